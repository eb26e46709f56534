// Stand-in for MPAndroidChart (com.github.mikephil.charting): the type of a line series (LineDataSet).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}

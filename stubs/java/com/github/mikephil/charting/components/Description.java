// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's description label (only
// ever switched off by the app, so it is not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

package com.velvifen.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The market lists' RecyclerView; item clicks go through the adapters.
 */
public class ItemClickRecyclerView extends RecyclerView {

    public ItemClickRecyclerView(Context context) {
        this(context, null);
    }

    public ItemClickRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

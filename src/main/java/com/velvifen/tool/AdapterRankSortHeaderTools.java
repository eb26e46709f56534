/*
 * Turns three header cells of a ranking list into three-state sort toggles over a caller-owned
 * list of HotListBean, by product name, price and price change. A click advances the clicked
 * column's level, zeroes the others and mirrors every level on its icon with setImageLevel. It
 * then sorts the list in place and notifies the success listener. Level 0 restores getInitSort
 * order, level 1 sorts ascending and level 2 sorts descending.
 */
package com.velvifen.tool;

import android.view.View;
import android.widget.ImageView;

import com.velvifen.R;
import com.velvifen.common.NormalSuccessListener;
import com.velvifen.entity.home.HotListBean;

import java.util.Collections;
import java.util.List;

public class AdapterRankSortHeaderTools {

    private final List<HotListBean> list;
    /**
     * Icons for product name, price and change; index i here is column i in levels and in
     * changeViewLevel.
     */
    private final ImageView[] imageViews = new ImageView[3];
    private final int[] levels = new int[]{0, 0, 0};
    private final NormalSuccessListener listener;

    public AdapterRankSortHeaderTools(List<HotListBean> list, View view, NormalSuccessListener listener) {
        this.list = list;
        this.listener = listener;
        imageViews[0] = view.findViewById(R.id.icon_symbol_header);
        imageViews[1] = view.findViewById(R.id.icon_price_header);
        imageViews[2] = view.findViewById(R.id.icon_chg_header);
        view.findViewById(R.id.layout_symbol_header).setOnClickListener(v -> changeViewLevel(0));
        view.findViewById(R.id.layout_price_header).setOnClickListener(v -> changeViewLevel(1));
        view.findViewById(R.id.layout_chg_header).setOnClickListener(v -> changeViewLevel(2));
    }

    private void changeViewLevel(int index) {
        for (int i = 0; i < imageViews.length; i++) {
            if (index == i) {
                // Repeated clicks on one header step through 1, 2, 0; clicking another header
                // first zeroes this one, so it starts again at ascending.
                if (++levels[i] > 2) {
                    levels[i] = 0;
                }
            } else {
                levels[i] = 0;
            }
            imageViews[i].setImageLevel(levels[i]);
        }
        // Runs after the levels update, because the comparators read levels[index] during the
        // sort.
        changeList(index);
    }

    private void changeList(int index) {
        if (index == 0) {
            Collections.sort(list, (o1, o2) -> {
                if (levels[index] == 0) {
                    return Integer.compare(o1.getInitSort(), o2.getInitSort());
                } else if (levels[index] == 1) {
                    return o1.getProduct_name().compareTo(o2.getProduct_name());
                } else {
                    return o2.getProduct_name().compareTo(o1.getProduct_name());
                }
            });
        } else if (index == 1) {
            Collections.sort(list, (o1, o2) -> {
                if (levels[index] == 0) {
                    return Integer.compare(o1.getInitSort(), o2.getInitSort());
                } else if (levels[index] == 1) {
                    // Prices are parsed from strings on every comparison; an empty or non-numeric
                    // price makes parseDouble throw NumberFormatException and the sort stops.
                    return Double.compare(Double.parseDouble(o1.getPrice()), Double.parseDouble(o2.getPrice()));
                } else {
                    return Double.compare(Double.parseDouble(o2.getPrice()), Double.parseDouble(o1.getPrice()));
                }
            });
        } else if (index == 2) {
            Collections.sort(list, (o1, o2) -> {
                if (levels[index] == 0) {
                    return Integer.compare(o1.getInitSort(), o2.getInitSort());
                } else if (levels[index] == 1) {
                    return Double.compare(Double.parseDouble(o1.getPrice_change()), Double.parseDouble(o2.getPrice_change()));
                } else {
                    return Double.compare(Double.parseDouble(o2.getPrice_change()), Double.parseDouble(o1.getPrice_change()));
                }
            });
        }
        // Called once per click after the in-place sort, so the caller can redraw from the
        // reordered list.
        listener.onSuccess();
    }
}

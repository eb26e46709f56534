/*
 * Turns four header cells of a market list into three-state sort toggles over a caller-owned list
 * of MarketData. A click on a header advances that column's level and resets the other columns to
 * zero. It then shows each level on its icon through setImageLevel, sorts the list in place and
 * calls the success listener so the caller can react to the new order. Level 0 restores the order
 * given by getSort, level 1 sorts ascending and level 2 sorts descending.
 */
package com.velvifen.tool;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvifen.R;
import com.velvifen.common.NormalSuccessListener;
import com.velvifen.entity.market.MarketData;

import java.util.Collections;
import java.util.List;

public class AdapterMarketSortHeaderTools {

    private final List<MarketData> list;
    /**
     * Icons for symbol, turnover, price and change, in that order; each index matches the index
     * passed to changeViewLevel and used in levels.
     */
    private final ImageView[] imageViews = new ImageView[4];
    /**
     * Current sort state per column, each 0, 1 or 2; after any click at most one entry is
     * non-zero.
     */
    private final int[] levels = new int[]{0, 0, 0, 0};
    private final NormalSuccessListener listener;

    public AdapterMarketSortHeaderTools(List<MarketData> list, View view, NormalSuccessListener listener) {
        this.list = list;
        this.listener = listener;
        imageViews[0] = view.findViewById(R.id.icon_symbol_header);
        imageViews[1] = view.findViewById(R.id.icon_vol_header);
        imageViews[2] = view.findViewById(R.id.icon_price_header);
        imageViews[3] = view.findViewById(R.id.icon_chg_header);
        view.findViewById(R.id.layout_symbol_header).setOnClickListener(v -> changeViewLevel(0));
        view.findViewById(R.id.layout_vol_header).setOnClickListener(v -> changeViewLevel(1));
        view.findViewById(R.id.layout_price_header).setOnClickListener(v -> changeViewLevel(2));
        view.findViewById(R.id.layout_chg_header).setOnClickListener(v -> changeViewLevel(3));
    }

    private void changeViewLevel(int index) {
        for (int i = 0; i < imageViews.length; i++) {
            if (index == i) {
                // Clicking the same header cycles 0, 1, 2, 0: three clicks on price give
                // ascending, then descending, then the original order.
                if (++levels[i] > 2) {
                    levels[i] = 0;
                }
            } else {
                levels[i] = 0;
            }
            imageViews[i].setImageLevel(levels[i]);
        }
        // Must run after the loop, because the comparators read levels[index] while sorting.
        changeList(index);
    }

    private void changeList(int index) {
        if (index == 0) {
            Collections.sort(list, (o1, o2) -> {
                if (levels[index] == 0) {
                    return Integer.compare(o1.getSort(), o2.getSort());
                } else if (levels[index] == 1) {
                    return o1.getSymbol().compareTo(o2.getSymbol());
                } else {
                    return o2.getSymbol().compareTo(o1.getSymbol());
                }
            });
        }
        if (index == 1) {
            Collections.sort(list, (o1, o2) -> {
                // Empty turnover strings count as 0, so in ascending order an empty entry sorts
                // before one worth 5; a non-empty string that is not a number makes parseDouble
                // throw.
                double num1 = TextUtils.isEmpty(o1.getTurnover()) ? 0d : Double.parseDouble(o1.getTurnover());
                double num2 = TextUtils.isEmpty(o2.getTurnover()) ? 0d : Double.parseDouble(o2.getTurnover());
                if (levels[index] == 0) {
                    return Integer.compare(o1.getSort(), o2.getSort());
                } else if (levels[index] == 1) {
                    return Double.compare(num1, num2);
                } else {
                    return Double.compare(num2, num1);
                }
            });
        } else if (index == 2) {
            Collections.sort(list, (o1, o2) -> {
                double num1 = TextUtils.isEmpty(o1.getLast_price()) ? 0d : Double.parseDouble(o1.getLast_price());
                double num2 = TextUtils.isEmpty(o2.getLast_price()) ? 0d : Double.parseDouble(o2.getLast_price());
                if (levels[index] == 0) {
                    return Integer.compare(o1.getSort(), o2.getSort());
                } else if (levels[index] == 1) {
                    return Double.compare(num1, num2);
                } else {
                    return Double.compare(num2, num1);
                }
            });
        } else if (index == 3) {
            Collections.sort(list, (o1, o2) -> {
                double num1 = TextUtils.isEmpty(o1.getChange()) ? 0d : Double.parseDouble(o1.getChange());
                double num2 = TextUtils.isEmpty(o2.getChange()) ? 0d : Double.parseDouble(o2.getChange());
                if (levels[index] == 0) {
                    return Integer.compare(o1.getSort(), o2.getSort());
                } else if (levels[index] == 1) {
                    return Double.compare(num1, num2);
                } else {
                    return Double.compare(num2, num1);
                }
            });
        }
        // Called after every click, including a level-0 restore.
        listener.onSuccess();
    }
}

/*
 * Builds a popup list of the given width and reports the index of the tapped row to a callback,
 * then closes. The configured window is an inner PopupWindow returned by getPop. One constructor
 * lists plain strings. The other lists CoinEntity items through an adapter that receives an id.
 * Taps on items whose isDisable(id) is true are ignored, and the popup stays open.
 */
package com.velvifen.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.velvifen.R;
import com.velvifen.adapter.DisableStringAdapter;
import com.velvifen.adapter.NormalStringAdapter;
import com.velvifen.common.OnResultListener;
import com.velvifen.entity.CoinEntity;
import com.velvifen.utils.DpPxUtils;
import com.velvifen.utils.permission.BaseUtils;

import java.util.List;

public class SpinnerPop extends PopupWindow {
    private final PopupWindow popupWindow;

    /**
     * Reports the clicked position as an index into valueList, and the caller maps that index back
     * to a value.
     */
    public SpinnerPop(Context context, int width, List<String> valueList, OnResultListener<Integer> onItemClick) {
        popupWindow = new PopupWindow(context);
        View pop = LayoutInflater.from(context).inflate(R.layout.pop_spinner, null);
        popupWindow.setContentView(pop);
        popupWindow.setWidth(width);
        // 12 or more entries fix the height at 428 dp so the list scrolls; fewer wrap their
        // content.
        popupWindow.setHeight(valueList.size() >= 12 ? DpPxUtils.dip2px(428F) : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        // Focus is enabled on the inner window, which is the one shown through getPop.
        popupWindow.setFocusable(true);

        RecyclerView recyclerView = pop.findViewById(R.id.recycle_view);
        BaseUtils.initVerticalRecyclerView(context, recyclerView);

        // valueList is handed to the adapter directly, with no copy made here.
        NormalStringAdapter adapter = new NormalStringAdapter(valueList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick.onResult(position);
            popupWindow.dismiss();
        });
    }

    /**
     * The same id is given to the adapter and to the click check, so both use the same
     * isDisable(id) test.
     */
    public SpinnerPop(Context context, int width, List<CoinEntity> valueList, int id, OnResultListener<Integer> onItemClick) {
        popupWindow = new PopupWindow(context);
        View pop = LayoutInflater.from(context).inflate(R.layout.pop_spinner, null);
        popupWindow.setContentView(pop);
        popupWindow.setWidth(width);
        popupWindow.setHeight(valueList.size() >= 12 ? DpPxUtils.dip2px(428F) : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        RecyclerView recyclerView = pop.findViewById(R.id.recycle_view);
        BaseUtils.initVerticalRecyclerView(context, recyclerView);

        DisableStringAdapter adapter = new DisableStringAdapter(valueList, id);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A disabled entry returns before both the callback and dismiss. Nothing is reported
            // and the popup remains visible.
            if (valueList.get(position).isDisable(id)) return;
            onItemClick.onResult(position);
            popupWindow.dismiss();
        });
    }

    /**
     * Callers show this returned window; the SpinnerPop instance itself is never configured.
     */
    public PopupWindow getPop() {
        return popupWindow;
    }
}

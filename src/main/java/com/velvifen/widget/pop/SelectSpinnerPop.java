/*
 * Builds a popup that lists strings, with a search box that filters them by case-insensitive
 * substring, and reports the picked string to a callback. The constructor configures an inner
 * PopupWindow rather than this object itself, and getPop hands that inner window to the caller for
 * showing. A working copy of the caller's list feeds the adapter, while the original list stays
 * the unfiltered source. Every edit of the search text rebuilds the copy from that source.
 */
package com.velvifen.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.velvifen.R;
import com.velvifen.adapter.NormalStringAdapter;
import com.velvifen.common.OnResultListener;
import com.velvifen.utils.DpPxUtils;
import com.velvifen.utils.permission.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectSpinnerPop extends PopupWindow {
    private final PopupWindow popupWindow;

    public SelectSpinnerPop(Context context, List<String> result, OnResultListener<String> onItemClick) {
        popupWindow = new PopupWindow(context);
        View pop = LayoutInflater.from(context).inflate(R.layout.select_pop_spinner, null);
        popupWindow.setContentView(pop);
        // The width is the screen width less 32 dp.
        popupWindow.setWidth(DpPxUtils.getScreenWidth() - DpPxUtils.dip2px(32F));
        // Height depends on the full list size, not the filtered one. With 12 or more items it is
        // fixed at 428 dp, so the list scrolls; with 11 or fewer it wraps its content.
        popupWindow.setHeight(result.size() >= 12 ? DpPxUtils.dip2px(428F) : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        // Focus is enabled so the search EditText can receive keyboard input.
        popupWindow.setFocusable(true);

        RecyclerView recyclerView = pop.findViewById(R.id.recycle_view);
        BaseUtils.initVerticalRecyclerView(context, recyclerView);

        // Copying the list means filtering never modifies the caller's list. The filter clears and
        // refills this copy in place and then notifies the adapter.
        List<String> tempResult = new ArrayList<>(result);
        NormalStringAdapter adapter = new NormalStringAdapter(tempResult);
        recyclerView.setAdapter(adapter);
        View noData = pop.findViewById(R.id.no_data);
        EditText searchInput = pop.findViewById(R.id.search_input);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Position 0 reports an empty string while the copy has as many items as the original.
            // For ["All", "A", "B"] unfiltered, tapping row 0 gives "". After typing "b" the copy
            // is ["B"], and tapping row 0 gives "B". A query that matches every item also keeps
            // the sizes equal, so row 0 still gives "".
            if (position == 0 && tempResult.size() == result.size()) {
                onItemClick.onResult("");
            } else {
                onItemClick.onResult(tempResult.get(position));
            }
            // The popup closes after every click, whichever branch ran.
            popupWindow.dismiss();
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The copy is rebuilt from the full original each time, so deleting characters
                // brings back items that were dropped earlier.
                tempResult.clear();
                if (TextUtils.isEmpty(text)) {
                    tempResult.addAll(result);
                } else {
                    for (String item : result) {
                        // Both strings are upper-cased, making "eth" match "ETH".
                        if (item.toUpperCase().contains(text.toUpperCase())) {
                            tempResult.add(item);
                        }
                    }
                }
                // The no-data view is shown only when nothing matches.
                noData.setVisibility(tempResult.size() > 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Callers must show this returned window. The SelectSpinnerPop object itself is left
     * unconfigured.
     */
    public PopupWindow getPop() {
        return popupWindow;
    }
}

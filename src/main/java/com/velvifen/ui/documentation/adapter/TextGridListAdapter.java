/*
 * Grid adapter that puts each string from its list into the tvCoin text of the
 * adapter_text_grid_list item layout, one item per string.
 */
package com.velvifen.ui.documentation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvifen.R;

public class TextGridListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextGridListAdapter() {
        super(R.layout.adapter_text_grid_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvCoin, item);
    }
}

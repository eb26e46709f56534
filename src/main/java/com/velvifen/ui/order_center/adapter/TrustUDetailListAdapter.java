/*
 * Adapter over a list of strings using the transaction details item layout. It keeps its own
 * reference to the list passed in, and setCurrentItem stores an index, starting at -1, and a show
 * flag, starting false.
 */
package com.velvifen.ui.order_center.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvifen.R;

import java.util.List;

public class TrustUDetailListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> data;
    private int index = -1;
    private boolean isShow = false;

    public TrustUDetailListAdapter(List<String> data) {
        super(R.layout.adapter_transaction_details_item, data);
        this.data = data;
    }

    public void setCurrentItem(int index, boolean isShow) {
        this.index = index;
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String bean) {
    }
}

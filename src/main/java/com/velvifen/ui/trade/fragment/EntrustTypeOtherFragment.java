/*
 * An explanation page for one non-limit order type, chosen by the type argument set in
 * getInstance. The listener is kept in a field, not in the arguments, and is attached to both help
 * buttons when the view is set up.
 */
package com.velvifen.ui.trade.fragment;

import android.os.Bundle;
import android.view.View;

import com.velvifen.R;
import com.velvifen.base.BaseFragment;

/**
 * @Description: 其它类型说明
 */
public class EntrustTypeOtherFragment extends BaseFragment {
    private View.OnClickListener listener;

    public EntrustTypeOtherFragment() {

    }

    public static EntrustTypeOtherFragment getInstance(String type, View.OnClickListener listener) {
        EntrustTypeOtherFragment fragment = new EntrustTypeOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        // Only "MARKET_PRICE" picks the market layout. Any other type, such as "SPOT_LIMIT", gets
        // the plan layout, so both layouts must contain help_yes and help_no.
        return getArguments().getString("type").equals("MARKET_PRICE") ? R.layout.fragment_entrust_type_info_market :
                R.layout.fragment_entrust_type_info_plan;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getRootView().findViewById(R.id.help_yes).setOnClickListener(listener);
        getRootView().findViewById(R.id.help_no).setOnClickListener(listener);
    }
}

/*
 * The limit-order explanation page, with buy and sell buttons that switch which side is shown
 * selected. The help yes and no buttons run the listener given through setListener. That listener
 * must be set before initViews runs, since it is read only once there.
 */
package com.velvifen.ui.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velvifen.base.BaseFragment;
import com.velvifen.databinding.FragmentEntrustTypeInfoLimitBinding;

/**
 * @Description:限价说明
 */
public class EntrustTypeLimitFragment extends BaseFragment {
    private FragmentEntrustTypeInfoLimitBinding binding;
    private View.OnClickListener listener;

    public EntrustTypeLimitFragment() {

    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getContentView(LayoutInflater inflater) {
        binding = FragmentEntrustTypeInfoLimitBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Opens on the buy side, and changeLimitView keeps lImage's selected state matching
        // limitBuy.
        binding.limitBuy.setSelected(true);
        binding.lImage.setSelected(true);
        binding.limitBuy.setOnClickListener(v -> changeLimitView(true));
        binding.limitSell.setOnClickListener(v -> changeLimitView(false));
        binding.help.helpNo.setOnClickListener(listener);
        binding.help.helpYes.setOnClickListener(listener);
    }

    private void changeLimitView(boolean isBuyType) {
        binding.limitBuy.setSelected(isBuyType);
        binding.limitSell.setSelected(!isBuyType);
        binding.lImage.setSelected(isBuyType);
    }
}

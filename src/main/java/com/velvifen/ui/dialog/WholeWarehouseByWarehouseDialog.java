/*
 * A bottom sheet that lets the user pick one of two position modes, 0 or 1, with the current one
 * read from the index argument. getInstance stores index and hasPos in the arguments and keeps the
 * callback in a field. initView reads them back to show the optional tip, highlight the current
 * option and wire both rows. Choosing the other option reports its type before closing, while
 * choosing the current one just closes.
 */
package com.velvifen.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvifen.R;
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment;
import com.velvifen.databinding.DialogOpenWarehouseByWarehouseLayoutBinding;

/**
 * @Description: 仓位合约模式设置
 */
public class WholeWarehouseByWarehouseDialog extends BaseImmersiveBottomSheetDialogFragment {
    private DialogOpenWarehouseByWarehouseLayoutBinding binding;

    private CallBack callBack;

    public static WholeWarehouseByWarehouseDialog getInstance(int index, boolean hasOrderPos, CallBack callBack){
        WholeWarehouseByWarehouseDialog dialog=new WholeWarehouseByWarehouseDialog();
        Bundle bundle=new Bundle();
        bundle.putInt("index",index);
        bundle.putBoolean("hasPos",hasOrderPos);
        dialog.setArguments(bundle);
        dialog.setCallBack(callBack);
        return dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogOpenWarehouseByWarehouseLayoutBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.iconClose.setOnClickListener(v -> dismiss());
        // A missing index falls back to 0. A value other than 0 or 1 highlights neither row, and
        // then both taps report.
        int index = getArguments().getInt("index", 0);
        if (getArguments().getBoolean("hasPos")) {
            binding.tvPositionTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvPositionTip.setVisibility(View.GONE);
        }
        binding.tvItemStatus1.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.tvItemStatus2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        binding.rlItem1.setBackgroundResource(index == 0 ? R.drawable.shape_bg_main_color_8 : R.drawable.shape_bg_gray_8);
        binding.rlItem2.setBackgroundResource(index == 1 ? R.drawable.shape_bg_main_color_8 : R.drawable.shape_bg_gray_8);

        binding.rlItem1.setOnClickListener(v -> {
            // With index 1, tapping this row sends callBack(0). With index 0 it only dismisses,
            // since nothing changes. A null callback is skipped.
            if (index != 0 && callBack != null) {
                callBack.callBack(0);
            }
            dismiss();
        });
        binding.rlItem2.setOnClickListener(v -> {
            if (index != 1 && callBack != null) {
                callBack.callBack(1);
            }
            dismiss();
        });
    }

    public interface CallBack {
        void callBack(int type);
    }
}

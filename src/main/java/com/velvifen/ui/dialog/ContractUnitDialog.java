/*
 * Bottom sheet that lets the user pick one option from each of two groups of rows (three rows in
 * the first, two in the second) and reports the pair through CallBack on confirm. getInstance puts
 * the starting pair into the arguments. initView reads that pair back, highlights the matching
 * rows and wires the click handlers. Each row click updates the pending choice and repaints its
 * group through setSelect or setBSelect, and confirm compares the pending pair with the starting
 * pair.
 */
package com.velvifen.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvifen.R;
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment;
import com.velvifen.databinding.DialogContractUnitLayoutBinding;
import com.velvifen.utils.VibrationUtils;

public class ContractUnitDialog extends BaseImmersiveBottomSheetDialogFragment {

    private DialogContractUnitLayoutBinding binding;
    private CallBack callBack;
    /**
     * index and bIndex keep the values the sheet opened with, so confirm can tell whether anything
     * changed; selectIndex and bSelectIndex hold the pending choice.
     */
    private int index;
    /**
     * The initial value of 1 is replaced in initView before any click handler can read it.
     */
    private int selectIndex = 1;
    private int bSelectIndex = 1;
    private int bIndex;

    /**
     * The callback lives in a field rather than the bundle, so it is set directly on the new
     * instance.
     */
    public static ContractUnitDialog getInstance(int index, int bIndex, CallBack callBack) {
        ContractUnitDialog dialog = new ContractUnitDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("bIndex", bIndex);
        dialog.setArguments(bundle);
        dialog.setCallBack(callBack);
        return dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogContractUnitLayoutBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Missing arguments default to 0, which matches no row, so nothing is highlighted until
        // the user taps one.
        selectIndex = getArguments().getInt("index", 0);
        bSelectIndex = getArguments().getInt("bIndex", 0);
        index = selectIndex;
        bIndex = bSelectIndex;
        setSelect(selectIndex);
        setBSelect(bSelectIndex);
        binding.iconClose.setOnClickListener(v -> dismiss());
        binding.brl1.setOnClickListener(v -> {
            bSelectIndex = 1;
            setBSelect(1);
        });
        binding.brl2.setOnClickListener(v -> {
            bSelectIndex = 2;
            setBSelect(2);
        });
        // The first group maps out of order: rl1 selects 2, rl2 selects 3 and rl3 selects 1.
        // setSelect uses the same mapping, so a value always lights the row that set it.
        binding.rl1.setOnClickListener(v -> {
            selectIndex = 2;
            setSelect(2);
        });
        binding.rl2.setOnClickListener(v -> {
            selectIndex = 3;
            setSelect(3);
        });
        binding.rl3.setOnClickListener(v -> {
            selectIndex = 1;
            setSelect(1);
        });
        binding.btnConfirm.setOnClickListener(v -> {
            if (callBack != null) {
                // Vibration comes before the check, so an early return still vibrates. When
                // selectIndex equals index and bSelectIndex equals bIndex, the callback is skipped
                // and the sheet stays open.
                VibrationUtils.INSTANCE.vibrateOnClick(requireContext(), 30, 150, 0, 0, 0);
                if (index == selectIndex && bIndex == bSelectIndex) {
                    return;
                }
                callBack.callBack(selectIndex, bSelectIndex);
                dismiss();
            }
        });
    }

    /**
     * Highlights only the row whose value matches and gives the other two the plain background;
     * for example, 3 highlights rl2 only. The parameter shadows the field, so this only paints and
     * never changes state.
     */
    private void setSelect(int selectIndex) {
        int bg_4 = R.drawable.shape_bg_main_color_setting_6;
        int bg_2 = R.drawable.shape_bg_6;
        int check_give = R.drawable.svg_icon_check_true;
        int check_no = R.drawable.svg_icon_check_false;

        binding.rl1.setBackgroundResource(selectIndex == 2 ? bg_4 : bg_2);
        binding.rl2.setBackgroundResource(selectIndex == 3 ? bg_4 : bg_2);
        binding.rl3.setBackgroundResource(selectIndex == 1 ? bg_4 : bg_2);
    }

    /**
     * Works the same way for the second group: 1 highlights brl1, 2 highlights brl2, and any other
     * value highlights neither.
     */
    private void setBSelect(int bSelectIndex) {
        int bg_4 = R.drawable.shape_bg_main_color_setting_6;
        int bg_2 = R.drawable.shape_bg_6;
        int check_give = R.drawable.svg_icon_check_true;
        int check_no = R.drawable.svg_icon_check_false;
        binding.brl1.setBackgroundResource(bSelectIndex == 1 ? bg_4 : bg_2);
        binding.brl2.setBackgroundResource(bSelectIndex == 2 ? bg_4 : bg_2);
    }

    /**
     * Receives the pending first-group and second-group values exactly as they stood when confirm
     * was pressed.
     */
    public interface CallBack {
        void callBack(int index, int bIndex);
    }
}

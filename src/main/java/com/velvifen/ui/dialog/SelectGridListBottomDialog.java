/*
 * Bottom sheet that shows a titled list of strings in a two-column grid with one entry
 * preselected, and reports which position is tapped. getInstance stores the list, title and
 * default index in the arguments. onCreateView inflates the layout, and initView reads those
 * values back into a SelectGridListAdapter. Tapping an item passes its position to the CallBack
 * and then dismisses.
 */
package com.velvifen.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvifen.adapter.SelectGridListAdapter;
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment;
import com.velvifen.databinding.DialogFragmentSelectGridListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格列表选择弹窗
 */
public class SelectGridListBottomDialog extends BaseImmersiveBottomSheetDialogFragment {

    private boolean isShow = false;
    private DialogFragmentSelectGridListBinding binding;
    private CallBack callBack;
    private String btnText;

    /**
     * The list is stored as a Serializable, which is why an ArrayList is taken rather than any
     * List.
     */
    public static SelectGridListBottomDialog getInstance(ArrayList<String> list, String title, int defaultSelectIndex, CallBack callBack) {
        SelectGridListBottomDialog dialog = new SelectGridListBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        bundle.putInt("index", defaultSelectIndex);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        dialog.setCallBack(callBack);
        return dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentSelectGridListBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Unchecked cast back to the list stored by getInstance; the default index falls back to
        // 0.
        List<String> list = (List<String>) getArguments().getSerializable("list");
        int defaultSelectIndex = getArguments().getInt("index", 0);
        String title = getArguments().getString("title");
        binding.tvTitle.setText(title);
        SelectGridListAdapter adapter = new SelectGridListAdapter(list);
        binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycleView.setAdapter(adapter);
        adapter.setCurrentItem(defaultSelectIndex, isShow);
        // The position is reported before dismiss; callBack is used without a null check, so a
        // callback has to be set before an item is tapped.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            callBack.callBack(position);
            dismiss();
        });
        binding.iconClose.setOnClickListener(v -> dismiss());
    }

    public interface CallBack {
        void callBack(int type);
    }
}

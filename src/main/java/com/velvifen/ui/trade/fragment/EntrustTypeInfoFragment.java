/*
 * A bottom sheet that explains order types on three swipeable pages, limit, market and spot limit,
 * with a tab strip above them. initViewPager builds the pages first and gives each the same
 * listener, which closes the sheet. initView then builds the tabs from the entrust_type_u string
 * array, binds them to the pager and opens both on the page given by the current argument. Tab
 * titles and pages are matched by position only.
 */
package com.velvifen.ui.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velvifen.R;
import com.velvifen.base.BaseBottomSheetDialogFragment;
import com.velvifen.common.MyCommonNavigatorAdapter;
import com.velvifen.common.ViewPager2Adapter;
import com.velvifen.customview.ViewPager2Helper;
import com.velvifen.databinding.FragmentEntrustTypeInfoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @Description: 委托类型说明
 */
public class EntrustTypeInfoFragment extends BaseBottomSheetDialogFragment {
    private FragmentEntrustTypeInfoBinding binding;

    public EntrustTypeInfoFragment() {
    }

    public static EntrustTypeInfoFragment getInstance(int current) {
        EntrustTypeInfoFragment dialog = new EntrustTypeInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current", current);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        windowHeight = 0.78f;
        binding = FragmentEntrustTypeInfoBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Runs first so the pager has its adapter and its three pages before the tabs are bound
        // and a page is selected below.
        initViewPager();
        //委托类型
        List<String> tabTitles = Arrays.asList(getResources().getStringArray(R.array.entrust_type_u));

        CommonNavigator tab = new CommonNavigator(getContext());
        tab.setAdapter(new MyCommonNavigatorAdapter(tabTitles, 1, R.color.color_939393, R.color.primaryText, 14, 12,
                2, 1, 4, index -> binding.viewPager.setCurrentItem(index)));
        binding.tab.setNavigator(tab);
        ViewPager2Helper.bind(binding.tab, binding.viewPager);

        // Defaults to 0, the limit page, when absent. The tab and the pager are set separately,
        // and false jumps to the page without a scroll animation.
        int current = getArguments().getInt("current");
        binding.tab.onPageSelected(current);
        binding.viewPager.setCurrentItem(current, false);
    }

    private void initViewPager() {
        View.OnClickListener click = v -> dismiss();
        List<Fragment> data = new ArrayList<>();
        EntrustTypeLimitFragment limitFragment = new EntrustTypeLimitFragment();
        limitFragment.setListener(click);
        data.add(limitFragment);

        data.add(EntrustTypeOtherFragment.getInstance("MARKET_PRICE", click));
        data.add(EntrustTypeOtherFragment.getInstance("SPOT_LIMIT", click));

        ViewPager2Adapter adapter = new ViewPager2Adapter(EntrustTypeInfoFragment.this, data);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count, here 3, keeps every page alive while the user swipes
        // between them.
        binding.viewPager.setOffscreenPageLimit(data.size());
    }
}

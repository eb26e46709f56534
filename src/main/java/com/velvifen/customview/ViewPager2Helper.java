/*
 * Keeps a MagicIndicator in step with a ViewPager2 by registering a page change callback that
 * forwards scroll offsets, selections and scroll state to it. Passing SELECT_TAB as type also
 * stores each selected position through LocalData; any other type only forwards.
 */
package com.velvifen.customview;

import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.data.LocalData;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPager2Helper {
    public static final int DEFAULT_NUM = 0;
    public static final int SELECT_TAB = 1;
    public static void bind(MagicIndicator magicIndicator, ViewPager2 viewPager2){
        bind(magicIndicator,viewPager2,DEFAULT_NUM);
    }


    /**
     * Each call registers a new callback, so binding one pager twice forwards every event twice.
     */
    public static void bind(MagicIndicator magicIndicator, ViewPager2 viewPager2,int type){
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
                if (SELECT_TAB == type){
                    // Runs only on selection, not during scrolling, so the stored value is the
                    // last selected page index.
                    LocalData.INSTANCE.setNSaveSelectTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}

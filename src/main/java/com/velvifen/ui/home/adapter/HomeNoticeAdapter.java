/*
 * Adapter for a list of Message objects. It shows each one's title in tv_title and its creation
 * time, passed through DateUtil.formatyMdHms, in tv_date of the notice item layout.
 */
package com.velvifen.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvifen.R;
import com.velvifen.entity.Message;
import com.velvifen.utils.DateUtil;

import java.util.List;

/**
 * @Description: 公告列表适配器
 */
public class HomeNoticeAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public HomeNoticeAdapter(List<Message> data) {
        super(R.layout.adapter_notice_list_item_new, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Message bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_date, DateUtil.formatyMdHms(bean.getCreateTime()));
    }
}

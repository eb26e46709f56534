/*
 * Binds each invited user to a row with registration time, name, remark, UID and a round avatar.
 * The upgrade button is registered as a child click for the adapter's listener.
 */
package com.velvifen.ui.uc.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.uc.InviteFriendsList
import com.velvifen.utils.DateUtil

class InviteUserListAdapter :
    BaseQuickAdapter<InviteFriendsList, BaseViewHolder>(R.layout.adapter_invite_friends_item) {
    override fun convert(helper: BaseViewHolder?, item: InviteFriendsList?) {
        // A null registration time is passed to the formatter as 0 rather than null.
        val reg_time = item?.reg_time ?: 0L
        helper?.setText(R.id.tvRegisterTime, DateUtil.formatMdHms(reg_time))
            ?.setText(R.id.tvUsername, item?.user_name)
            ?.setText(R.id.tvRemark, item?.source)
            ?.setText(R.id.tvUid, "UID:" + item?.uid)

        val view: ImageView? = helper?.getView(R.id.avatar)
        if (view != null) {
            // Glide loads with the adapter's context and crops to a circle; this is skipped if the
            // layout has no avatar view.
            Glide.with(mContext)
                .load(item?.avatar)
                .transform(CircleCrop())
                .into(view)
        }
        helper?.addOnClickListener(R.id.btnUpgrade)
    }
}

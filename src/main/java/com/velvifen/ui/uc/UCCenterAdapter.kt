/*
 * Binds MineItem entries to item_uc_center cells, taking the label and icon from bundled resources
 * or, when strId is 0, from a localized name and an icon URL loaded with Glide. Calling
 * setEditFlag rebinds every cell so that each shows its status view and selection state, while
 * isCommon only controls the label outside edit mode.
 */
package com.velvifen.ui.uc

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.uc.MineItem
import com.velvifen.utils.LanguageUtil

class UCCenterAdapter(val isCommon: Boolean = false) :
    BaseQuickAdapter<MineItem, BaseViewHolder>(R.layout.item_uc_center) {
    private var editFlag = false
    private var onlyOne = false
    /**
     * Read once when the adapter is built, so a later language change shows up only in a new
     * adapter.
     */
    private val isChinese = LanguageUtil.getInstance().languageIsChinese()
    fun setEditFlag(editFlag: Boolean) {
        this.editFlag = editFlag
        notifyDataSetChanged()
    }

    fun setOnlyOneFlag(onlyOne: Boolean) {
        // Skips the full rebind when the value is unchanged.
        if (this.onlyOne != onlyOne) {
            this.onlyOne = onlyOne
            notifyDataSetChanged()
        }
    }

    fun isOnlyOneFlag(): Boolean {
        return this.onlyOne
    }

    override fun convert(helper: BaseViewHolder, item: MineItem) {
        // setGone makes the view visible when the flag is true and gone otherwise, so the status
        // layout appears only in edit mode.
        helper.setGone(R.id.statusLay,editFlag)
        // A strId of 0 means the item has no bundled resources.
        if (item.type.strId != 0) {
            helper.setText(R.id.text, item.type.strId)
                .setImageResource(R.id.icon, item.type.imgId)
        } else {
            helper.setText(R.id.text, if(isChinese)item.type.nameCn else item.type.nameEn)
            Glide.with(mContext).load(item.type.icon)
                .into(helper.getView<View>(R.id.icon) as ImageView)
        }
        if (editFlag) {
            helper.getView<View>(R.id.status).isSelected = item.select
            helper.setGone(R.id.text, true)
        } else {
            // With isCommon true and edit mode off, the label is hidden and only the icon remains.
            helper.setGone(R.id.text, !isCommon)
        }
    }

}

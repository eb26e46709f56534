/*
 * Binds each DeviceManagerDataBean to an item_device_manager row: device name, formatted
 * last-online time, and a status card hidden for the current device. Registering ivDel as a child
 * click lets the activity's item-child listener handle deletes.
 */
package com.velvifen.ui.uc.device

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.uc.DeviceManagerDataBean
import com.velvifen.utils.DateUtil

class DeviceManagerAdapter : BaseQuickAdapter<DeviceManagerDataBean, BaseViewHolder>(R.layout.item_device_manager) {
    override fun convert(helper: BaseViewHolder?, item: DeviceManagerDataBean?) {
        helper?.setText(R.id.tvDeviceModel, item?.deviceName)
            ?.setText(R.id.tvTime, DateUtil.formatyMdHms(item?.lastOnlineTime?:0L))
            ?.setGone(R.id.cardStatus,item?.isCurrent?:false)
            ?.addOnClickListener(R.id.ivDel)
    }
}

package com.velvifen.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

/**
 * Share card of the newbie invitation: the position share sheet without the profit switches.
 */
class ShareInfoNewbieDialog(
    bitmap: Bitmap? = null,
    render: (Boolean, Boolean) -> Bitmap? = { _, _ -> null },
) : ShareInfoDialog(bitmap, render) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutProfitRate.visibility = View.GONE
        binding.layoutProfitNumber.visibility = View.GONE
    }
}

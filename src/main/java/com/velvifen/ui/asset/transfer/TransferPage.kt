/*
 * Lists the transfer tabs in display order, each pairing a title string resource with a fragment
 * factory.
 */
package com.velvifen.ui.asset.transfer

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.velvifen.R

enum class TransferPage(
    @param:StringRes val titleRes: Int,
    val factory: () -> Fragment
) {
    EMAIL(R.string.email, { TransferInSiteEmailFragment() }),
    UID(R.string.transfer_in_site_uid, { TransferInSiteEmailFragment() })
}

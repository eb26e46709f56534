/*
 * Shows a bottom sheet for depositing one coin: getInstance packs the address, coin and network
 * into the arguments, and onCreateView runs initView, which reads them back and fills the title, a
 * QR code of the address, the coin and network labels and a partly colored address. The save and
 * share buttons both go through saveToFile, which renders the content layout to a bitmap, stores
 * it in the gallery and then dismisses the sheet. Sharing happens only after a successful save
 * that returned a Uri.
 */
package com.velvifen.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.common.OnSaveSuccessListener
import com.velvifen.databinding.DialogBottomShareAddressBinding
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.onClick
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.zxing.sharePicture
import com.velvifen.utils.zxing.utils.EncodingUtils

class BottomShareAddressDialog : BaseBotSheetDialogFragment() {

    private val binding by lazy { DialogBottomShareAddressBinding.inflate(layoutInflater) }

    /**
     * These are assigned only inside initView's arguments block, so they stay uninitialized when
     * the dialog has no arguments; every read is inside that same block.
     */
    private lateinit var address: String
    private lateinit var coin: String
    private lateinit var network: String

    companion object{
        fun getInstance(address: String, coin: String, network: String): BottomShareAddressDialog {
            val dialog = BottomShareAddressDialog()
            val bundle = Bundle()
            bundle.putString("address", address)
            bundle.putString("coin", coin)
            bundle.putString("network", network)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return binding.root
    }

    private fun initView(){
        binding.closeBtn.onClick { dismiss() }
        arguments?.let {
            // A missing key or a stored null reads back as an empty string, and an empty address
            // gets no highlight span.
            address = it.getString("address", "")
            coin = it.getString("coin", "")
            network = it.getString("network", "")
            binding.depositToTitle.text = getString(R.string.format_deposit_to_uzx, coin)
            EncodingUtils.createQRCode(
                requireActivity(), address,
                DpPxUtils.dip2px(106f), DpPxUtils.dip2px(106f), null,
                binding.ivQrCode,
                DpPxUtils.dip2px(1f), DpPxUtils.dip2px(4f)
            )
            binding.coinName.text = coin
            binding.network.text = network
            // Highlight a short address fully, a long one only at its first and last six characters
            val color = getKtxColor(R.color.main_color)
            val spannable = SpannableString(address)
            val length = address.length
            if (address.isNotEmpty()) {
                // Example: a 12-character address is colored whole; a 34-character one gets spans
                // [0,6) and [28,34), leaving the middle 22 characters in the default color.
                if (length <= 12) {
                    spannable.setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannable.setSpan(ForegroundColorSpan(color), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(color), length - 6, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.address.text = spannable
            binding.saveImageBtn.onClick {
               saveToFile()
            }
            binding.shareImageBtn.onClick {
                saveToFile(true)
            }
        }

    }

    private fun saveToFile(isShare: Boolean = false){
        (binding.contentLay.parent as LinearLayout).removeViewAt(1)
        val bitmap = BaseUtils.layoutToBitmap(binding.contentLay)
        // Both outcomes dismiss the sheet, so it closes whether or not the image was stored.
        BaseUtils.saveImageToGallery(context, bitmap, object : OnSaveSuccessListener{
            override fun onSavedFail() {
                dismiss()
            }

            override fun onSavedSuccess(uri: Uri?) {
                dismiss()
                // The fragment has just been dismissed, so its context is checked for null before
                // sharing; a save that returns no Uri shares nothing.
                context?.let { ctx->
                    if (isShare && uri != null) {
                        sharePicture(uri, ctx)
                    }
                }
            }

        })
    }
}

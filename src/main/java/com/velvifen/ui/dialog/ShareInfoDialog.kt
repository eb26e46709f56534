package com.velvifen.ui.dialog

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.common.OnSaveSuccessListener
import com.velvifen.databinding.DialogShareInfoBinding
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.zxing.sharePicture

/**
 * Share card of a position. The two rows switch the profit rate and the profit amount on the card;
 * each switch re-renders it through [render]. The card is saved to the gallery or shared.
 */
open class ShareInfoDialog(
    private var bitmap: Bitmap? = null,
    private val render: (Boolean, Boolean) -> Bitmap? = { _, _ -> null },
) : BaseImmersiveBottomSheetDialogFragment() {

    protected lateinit var binding: DialogShareInfoBinding
    private var showRate = true
    private var showNumber = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogShareInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shareImgContent.setImageBitmap(bitmap)
        binding.checkViewRate.isSelected = showRate
        binding.checkViewNumber.isSelected = showNumber
        binding.iconClose.setOnClickListener { dismiss() }
        binding.layoutProfitRate.setOnClickListener {
            showRate = !showRate
            binding.checkViewRate.isSelected = showRate
            rerender()
        }
        binding.layoutProfitNumber.setOnClickListener {
            showNumber = !showNumber
            binding.checkViewNumber.isSelected = showNumber
            rerender()
        }
        binding.layoutSavePicture.setOnClickListener { save(false) }
        binding.layoutSaveMore.setOnClickListener { save(true) }
    }

    private fun rerender() {
        render(showRate, showNumber)?.let {
            bitmap = it
            binding.shareImgContent.setImageBitmap(it)
        }
    }

    /** Saves the card; with share set the saved picture is then offered to other apps. */
    private fun save(share: Boolean) {
        BaseUtils.saveImageToGallery(requireContext(), bitmap, object : OnSaveSuccessListener {
            override fun onSavedSuccess(uri: Uri?) {
                if (share && uri != null) sharePicture(uri, requireContext())
                dismiss()
            }

            override fun onSavedFail() {}
        })
    }
}

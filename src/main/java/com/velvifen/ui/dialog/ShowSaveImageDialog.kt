package com.velvifen.ui.dialog

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.common.OnSaveSuccessListener
import com.velvifen.databinding.DialogFragmentShowSaveImageBinding
import com.velvifen.ext.onClick
import com.velvifen.utils.permission.BaseUtils

/**
 * Bottom sheet showing a poster bitmap; its button saves the bitmap to the gallery. The setters
 * return the dialog so Java callers can chain them before show.
 */
class ShowSaveImageDialog : BaseBotSheetDialogFragment() {
    private val binding by lazy { DialogFragmentShowSaveImageBinding.inflate(layoutInflater) }
    private var bitmap: Bitmap? = null
    private var titleRes = 0
    private var btnRes = 0

    fun setBitmap(bitmap: Bitmap): ShowSaveImageDialog {
        this.bitmap = bitmap
        return this
    }

    fun setText(titleRes: Int, btnRes: Int): ShowSaveImageDialog {
        this.titleRes = titleRes
        this.btnRes = btnRes
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (titleRes != 0) binding.top.tvTitle.setText(titleRes)
        if (btnRes != 0) binding.btn.setText(btnRes)
        binding.image.setImageBitmap(bitmap)
        binding.top.iconClose.onClick { dismiss() }
        binding.btn.onClick {
            // The sheet closes whether or not the gallery accepted the picture.
            BaseUtils.saveImageToGallery(context, bitmap, object : OnSaveSuccessListener {
                override fun onSavedFail() {
                    dismiss()
                }

                override fun onSavedSuccess(uri: Uri?) {
                    dismiss()
                }
            })
        }
        return binding.root
    }
}

package com.velvifen.ui.dialog

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.common.OnSaveSuccessListener
import com.velvifen.databinding.DialogFragmentShowSaveImageBinding
import com.velvifen.utils.permission.BaseUtils

/**
 * Shows a rendered poster with a title and one button that saves it to the gallery.
 */
class ShowSaveImageDialog : BaseImmersiveBottomSheetDialogFragment() {

    private lateinit var binding: DialogFragmentShowSaveImageBinding
    private var bitmap: Bitmap? = null
    @StringRes private var titleRes = 0
    @StringRes private var btnRes = 0

    fun setBitmap(bitmap: Bitmap): ShowSaveImageDialog {
        this.bitmap = bitmap
        return this
    }

    fun setText(@StringRes title: Int, @StringRes button: Int): ShowSaveImageDialog {
        titleRes = title
        btnRes = button
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentShowSaveImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleRes != 0) binding.top.tvTitle.setText(titleRes)
        if (btnRes != 0) binding.btn.setText(btnRes)
        binding.image.setImageBitmap(bitmap)
        binding.top.iconClose.setOnClickListener { dismiss() }
        binding.btn.setOnClickListener {
            BaseUtils.saveImageToGallery(requireContext(), bitmap, object : OnSaveSuccessListener {
                override fun onSavedSuccess(uri: Uri?) {
                    dismiss()
                }

                override fun onSavedFail() {}
            })
        }
    }
}

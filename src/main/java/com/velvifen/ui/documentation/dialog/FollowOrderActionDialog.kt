/*
 * Shows a two-button confirmation dialog in a plain DialogFragment window stretched to full width.
 * Back and outside touches are disabled, so only the buttons close it. The left button dismisses
 * the dialog, and the right button runs the registered callback and then dismisses.
 */
package com.velvifen.ui.documentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velvifen.databinding.DialogFollowActionBinding

class FollowOrderActionDialog : DialogFragment() {
    private lateinit var binding: DialogFollowActionBinding
    private var onRightClickListerner: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 透明背景
        binding = DialogFollowActionBinding.inflate(inflater, container, false)
        // The window background is replaced so that only the layout's own drawing shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set after super.onStart, once the dialog window is shown, so that it
        // overrides the window's default dimensions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assumes the fragment is shown as a dialog; with showsDialog false, dialog is null
        // and the !! throws.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        initView()
        binding.btnLeft.setOnClickListener {
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            onRightClickListerner?.invoke()
            dismiss()
        }
    }

    /**
     * Register this before the user taps; otherwise the right button only dismisses.
     */
    fun setOnRightClickListerner(block: () -> Unit) {
        onRightClickListerner = block
    }

    private fun initView() {

    }
}

/*
 * Confirmation dialog with two buttons. The left button only dismisses; the right one runs the
 * callback from setOnRightClickListerner, then dismisses. Back presses and outside taps are
 * disabled, so only the buttons close it. The window gets a transparent background when the view
 * is created and a full-width, wrap-height size in onStart.
 */
package com.velvifen.ui.uc.device

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.velvifen.databinding.DialogDelDeviceBinding

class RemoveDeviceDialog : DialogFragment() {
    private lateinit var binding: DialogDelDeviceBinding
    /**
     * Kept only in memory; while it is null, the right button just dismisses.
     */
    private var onRightClickListerner: (() -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDelDeviceBinding.inflate(inflater, container, false)
        // 使dialog的背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    /**
     * Sizing is done here, once the dialog's window is showing, so the width matches the parent.
     */
    override fun onStart() {
        super.onStart()
        // 定制dialog的大小等属性
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.setCancelable(false);
        dialog!!.setCanceledOnTouchOutside(false);
        initView()
        binding.btnLeft.setOnClickListener { dismiss() }
        binding.btnRight.setOnClickListener {
            // The callback runs before dismiss, so the caller's loading popup is shown while the
            // dialog is still attached.
            onRightClickListerner?.invoke()
            dismiss()
        }
    }

    fun setOnRightClickListerner(block: () -> Unit) {
        onRightClickListerner = block
    }

    private fun initView() {

    }
}

/*
 * Asks the user to confirm removing a withdrawal address, reusing the device-delete layout with
 * its own title and message. The caller registers the confirm action with setOnRightClickListerner
 * before showing the dialog. The right button runs that action and then dismisses, and the left
 * button only dismisses. The action is held only in a field, so it must be set again if the system
 * recreates the fragment.
 */
package com.velvifen.ui.uc.withdraw

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.velvifen.R
import com.velvifen.databinding.DialogDelDeviceBinding

/**
 * 移除提现地址确认弹窗
 */
class RemoveAddressDialog : DialogFragment() {

    private lateinit var binding: DialogDelDeviceBinding
    private var onRightClickListerner: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDelDeviceBinding.inflate(inflater, container, false)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart, once the dialog window exists, so the dialog spans the
        // full screen width and wraps its content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initView() {

        binding.tvTitle.text = getString(R.string.remove_address)
        binding.tvMsg.text = getString(R.string.remove_address_tips)

        // 取消
        binding.btnLeft.setOnClickListener { dismiss() }
        // 确认
        binding.btnRight.setOnClickListener {
            onRightClickListerner?.invoke()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the dialog are ignored, so only the two buttons close it.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)

        initView()
    }

    fun setOnRightClickListerner(block: () -> Unit) {
        onRightClickListerner = block
    }
}

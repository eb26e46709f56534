package com.velvifen.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.velvifen.databinding.DialogConfirmInfoBinding

/**
 * Title and message with two buttons: the left one (labelled by the caller) only closes, the right
 * one runs the listener set by [setOnRightClickListerner] and closes.
 */
class CommonTipsDialog : DialogFragment() {

    private lateinit var binding: DialogConfirmInfoBinding
    private var onRightClick: (() -> Unit)? = null

    fun setOnRightClickListerner(listener: () -> Unit) {
        onRightClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConfirmInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setDimAmount(0.5f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvDesc.text = args.getString("desc")
        args.getString("leftText")?.let { binding.tvCancel.text = it }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            onRightClick?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(title: String, desc: String, leftText: String?): CommonTipsDialog {
            return CommonTipsDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("desc", desc)
                    putString("leftText", leftText)
                }
            }
        }
    }
}

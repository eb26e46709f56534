/*
 * Builds a one-button bottom sheet from strings that newInstance stores in its arguments and that
 * onCreateView reads back. The click listener lives in a plain field rather than in the arguments,
 * so setOnRightClickListerner must be called after construction, and a recreated fragment starts
 * without a listener.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomTips2Binding
import com.velvifen.ext.gone
import com.velvifen.ext.onClick

/**
 * Bottom sheet with a title, a message and one button; the button runs the right-click listener
 * and closes the sheet.
 */
class CommonTipsDialog : BaseBotSheetDialogFragment() {
    private val binding by lazy { DialogBottomTips2Binding.inflate(layoutInflater) }
    private var onRightClick: (() -> Unit)? = null

    companion object {
        fun newInstance(title: String, content: String, btnText: String): CommonTipsDialog {
            val dialog = CommonTipsDialog()
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("btnText", btnText)
            }
            return dialog
        }
    }

    fun setOnRightClickListerner(block: () -> Unit) {
        onRightClick = block
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.title.text = arguments?.getString("title")
        binding.content.text = arguments?.getString("content")
        binding.rightBtn.text = arguments?.getString("btnText")
        // Hiding the icon, the second message, the left button and the divider leaves a
        // single-button layout.
        binding.icon.gone()
        binding.content2.gone()
        binding.leftBtn.gone()
        binding.splitView.gone()
        binding.rightBtn.onClick {
            // With no listener set, the button only closes the sheet.
            onRightClick?.invoke()
            dismiss()
        }
        // The close button dismisses without calling the listener.
        binding.closeBtn.onClick { dismiss() }
        return binding.root
    }
}

/*
 * Builds the same transparent, dimmed dialog as ConfirmInfoDialog: the window comes from
 * onCreateDialog, the layout from onCreateView, and the texts and buttons are set in
 * onViewCreated. It differs in two ways: an empty desc stays visible as a blank row, and
 * showCancel can reduce the dialog to a single confirm button.
 */
package com.velvifen.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.velvifen.databinding.DialogConfirmInfo2Binding

/**
 * Like [ConfirmInfoDialog], with the cancel button shown only when showCancel is true.
 */
class ConfirmInfoDialog2(
    val title: String = "",
    val desc: String = "",
    val confirmText: String? = null,
    val function: () -> Unit = {},
    val showCancel: Boolean = true,
) : DialogFragment() {

    // Assigned in onCreateView and read only after that call.
    private lateinit var binding: DialogConfirmInfo2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConfirmInfo2Binding.inflate(inflater, container, false)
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
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        // A null confirmText keeps the layout's own label.
        confirmText?.let { binding.tvOk.text = it }
        // Hiding cancel also hides the divider between the buttons, so confirm stands alone.
        if (!showCancel) {
            binding.tvCancel.visibility = View.GONE
            binding.midBtnSplieView.visibility = View.GONE
        }
        // The listener is set even when cancel is hidden, since a gone view receives no taps.
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            // The action runs first, then the dialog closes.
            function()
            dismiss()
        }
    }
}

/*
 * Shows a centred confirmation dialog whose texts and action come from constructor properties.
 * onCreateDialog supplies a transparent, dimmed window, onCreateView inflates the layout, and
 * onViewCreated fills in the texts and wires the buttons. Because of this order, binding is read
 * only after onCreateView has set it.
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
import com.velvifen.databinding.DialogConfirmInfoBinding

/**
 * Title, description, cancel and confirm. Confirm runs onConfirm and closes; cancel only closes.
 * A null confirmText keeps the layout's own label.
 */
class ConfirmInfoDialog(
    val title: String = "",
    val info: String = "",
    val confirmText: String? = null,
    val onConfirm: () -> Unit = {},
) : DialogFragment() {

    // Reading this before onCreateView has assigned it throws.
    private lateinit var binding: DialogConfirmInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConfirmInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        val window: Window? = dialog.window
        // ColorDrawable(0) is fully transparent, so the window draws no background of its own
        // behind the layout.
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Darkens the content behind the dialog to half strength.
        window?.setDimAmount(0.5f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvDesc.text = info
        // An empty info hides the description row instead of leaving a blank gap.
        if (info.isEmpty()) binding.tvDesc.visibility = View.GONE
        confirmText?.let { binding.tvOk.text = it }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            // onConfirm runs before dismiss, while the dialog is still attached.
            onConfirm()
            dismiss()
        }
    }
}

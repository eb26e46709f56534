/*
 * Shows a centered tip dialog with an optional icon, a title, an optional description and up to
 * two buttons, each hidden when its text is empty. All content comes through the constructor.
 * onViewCreated applies it and wires each button to run its lambda and then dismiss.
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
import com.velvifen.R
import com.velvifen.databinding.DialogSuccessTipsBinding
import com.velvifen.utils.expend.isVisible

class TipsDialog(
    val icon: Int = R.drawable.ic_success,
    val title: String = "",
    val desc: String = "",
    private val leftBtnText: String = "",
    private val rightBtnText: String = "",
    private val leftBtnBgColor: Int = R.color.c_l_ED_n_262729,
    private val rightBtnBgColor: Int = R.color.main_color,
    private val onLeftBtnClickEvent: () -> Unit = {},
    private val onRightBtnClickEvent: () -> Unit = {}
) :
    DialogFragment() {

    private lateinit var binding: DialogSuccessTipsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSuccessTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        val window: Window? = dialog.window
        // Removes the default window background so only the inflated layout is drawn, and dims the
        // content behind by half.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setDimAmount(0.5f)
        return dialog
    }

    private fun initView() {
        // An icon id of 0 or less hides the icon and skips loading an image.
        if (icon > 0) {
            binding.icon.setImageResource(icon)
        }
        binding.icon.isVisible(icon > 0)
        binding.tvTitle.text = title
        binding.tvDesc.isVisible(desc.isNotEmpty())
        binding.tvDesc.text = desc
        binding.leftBtn.isVisible(leftBtnText.isNotEmpty())
        binding.leftBtn.text = leftBtnText
        // Button colors are color resource ids, resolved against the current context.
        binding.leftBtn.delegate.backgroundColor = requireContext().getColor(leftBtnBgColor)
        // The divider shows only when both buttons are visible, so a single button has no split
        // beside it.
        binding.buttonSplit.isVisible(leftBtnText.isNotEmpty() && rightBtnText.isNotEmpty())
        binding.rightBtn.isVisible(rightBtnText.isNotEmpty())
        binding.rightBtn.text = rightBtnText
        binding.rightBtn.delegate.backgroundColor = requireContext().getColor(rightBtnBgColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A back press or an outside tap closes the dialog without running either button lambda.
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        initView()
        // Each lambda runs before dismiss is called.
        binding.leftBtn.setOnClickListener {
            onLeftBtnClickEvent.invoke()
            dismiss()
        }

        binding.rightBtn.setOnClickListener {
            onRightBtnClickEvent.invoke()
            dismiss()
        }
    }
}

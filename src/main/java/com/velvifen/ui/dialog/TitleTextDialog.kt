/*
 * Shows a centered message dialog with a title, a description and a single OK button, which is the
 * only way to close it. The texts come from the constructor and are applied in onViewCreated. The
 * window is set up with a transparent background and dims the content behind by half.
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
import com.velvifen.databinding.DialogTitleTextBinding

class TitleTextDialog(
    val title: String = "",
    val desc: String = "",
    val isShowTitle:Boolean = true,
) :
    DialogFragment() {

    private lateinit var binding: DialogTitleTextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTitleTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setDimAmount(0.5f)
        return dialog
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        // GONE also frees the title's space, so the description moves up.
        if (!isShowTitle) {
            binding.tvTitle.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither a back press nor an outside tap closes it, so tvOk is the only exit.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        initView()
        binding.tvOk.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Shows a bottom sheet with a title and a body text taken from the arguments that getInstance
 * stores, plus a close button that dismisses it.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomTipsBinding

class BottomTipsDialog : BaseBotSheetDialogFragment() {

    private val binding by lazy { DialogBottomTipsBinding.inflate(layoutInflater) }

    companion object{
        fun getInstance(title: String,content: String): BottomTipsDialog {
            val dialog = BottomTipsDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return binding.root
    }

    private fun initView(){
        arguments?.let {
            // A missing key or a stored null reads back as an empty string, and with no arguments
            // at all both views are left unset; the close button is wired either way.
            val title = it.getString("title","")
            val content = it.getString("content","")
            binding.title.text = title
            binding.content.text = content
        }
        binding.closeBtn.setOnClickListener { dismiss() }

    }
}

/*
 * Shows a configurable bottom sheet: getInstance stores an icon resource, a title, two body texts
 * and two button labels in the arguments, and keeps the two click callbacks in fields. initView
 * then hides each view whose value is missing and shows and fills the rest, so a caller picks the
 * layout just by which parameters it passes.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomTips2Binding
import com.velvifen.ext.gone
import com.velvifen.ext.visibility

class BottomTipsDialog2 : BaseBotSheetDialogFragment() {
    /**
     * The callbacks are held only in these fields, not in the arguments, so an instance the
     * framework recreates from its arguments has no callbacks and its buttons just dismiss.
     */
    private var leftClickEvent: (() -> Unit)? = null
    private var rightClickEvent: (() -> Unit)? = null

    private val binding by lazy { DialogBottomTips2Binding.inflate(layoutInflater) }


    companion object {
        fun getInstance(
            title: String? = "",
            content: String? = "",
            content2: String? = "",
            icon: Int? = -1,
            leftBtnText: String? = null,
            rightBtnText: String? = null,
            leftClickEvent: (() -> Unit)? = null,
            rightClickEvent: (() -> Unit)? = null
        ): BottomTipsDialog2 {
            val dialog = BottomTipsDialog2()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("content2", content2)
            bundle.putString("leftBtnText", leftBtnText)
            bundle.putString("rightBtnText", rightBtnText)
            // A null icon becomes -1, the same value initView treats as no icon.
            bundle.putInt("icon", icon ?: -1)
            dialog.arguments = bundle
            dialog.leftClickEvent = leftClickEvent
            dialog.rightClickEvent = rightClickEvent
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return binding.root
    }

    private fun initView() {
        arguments?.let { args ->
            (args.getInt("icon", -1)).let {
                // Zero and negative values, including the -1 default, hide the icon; any positive
                // value is used as a drawable resource id.
                if (it <=0){
                    binding.icon.gone()
                }else{
                    binding.icon.visibility()
                    binding.icon.setImageResource(it)
                }
            }

            (args.getString("title", "")).let {
                // getString with a default turns both a missing key and a stored null into an
                // empty string, so null and empty text hide the view alike.
                if (it.isEmpty()){
                    binding.title.gone()
                }else{
                    binding.title.visibility()
                    binding.title.text = it
                }
            }
            (args.getString("content", "")).let {
                if (it.isEmpty()){
                    binding.content.gone()
                }else{
                    binding.content.visibility()
                    binding.content.text = it
                }
            }
            (args.getString("content2", "")).let {
                if (it.isEmpty()){
                    binding.content2.gone()
                }else{
                    binding.content2.visibility()
                    binding.content2.text = it
                }
            }

            (args.getString("leftBtnText", "")).let {
                // The divider is hidden when either button is hidden, so it keeps its layout
                // visibility only when both labels are non-empty.
                if (it.isEmpty()){
                    binding.leftBtn.gone()
                    binding.splitView.gone()
                }else{
                    binding.leftBtn.visibility()
                    binding.leftBtn.text = it
                    binding.leftBtn.setOnClickListener {
                        // The callback runs before the sheet dismisses; with no callback the
                        // button only dismisses.
                        leftClickEvent?.invoke()
                        dismiss()
                    }
                }
            }

            (args.getString("rightBtnText", "")).let {
                if (it.isEmpty()){
                    binding.rightBtn.gone()
                    binding.splitView.gone()
                }else{
                    binding.rightBtn.visibility()
                    binding.rightBtn.text = it
                    binding.rightBtn.setOnClickListener {
                        rightClickEvent?.invoke()
                        dismiss()
                    }
                }
            }

        }
        binding.closeBtn.setOnClickListener { dismiss() }
    }
}

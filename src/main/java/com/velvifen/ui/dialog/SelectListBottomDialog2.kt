/*
 * Provides the same string picker as a plain Dialog anchored at the bottom of the screen instead
 * of a fragment. The list, index, button settings and callback all come from setters. These
 * setters must run before the first show, because onCreate builds the view from them once. As a
 * LifecycleEventObserver, it dismisses itself when the observed lifecycle is destroyed while the
 * dialog is still showing. closeCode 1000 makes a tap report and close. Any other value makes a
 * tap only move the highlight, leaving the button to confirm.
 */
package com.velvifen.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvifen.R
import com.velvifen.adapter.SelectListAdapter
import com.velvifen.databinding.DialogFragmentSelectListBinding

class SelectListBottomDialog2(activity: Activity) : BaseUZXDialog(activity, BaseUZXDialog.DialogPosition.BOTTOM, R.style.dialog_new) , LifecycleEventObserver {
    private lateinit var binding: DialogFragmentSelectListBinding
    private var callBack: CallBack? = null
    private lateinit var clickCallBack: ClickCallBack
    private var index = 0
    private var isShow = false
    private var btnText: String? = null
    private var clickIndex = 0
    val activity: Activity = activity
    /**
     * Defaults to an empty list, but setDataList also accepts null and passes it to the adapter
     * unchanged.
     */
    private var list: List<String>? = emptyList()
    /**
     * 1000 means a tap closes the dialog. Any other value keeps it open until the button is
     * pressed.
     */
    private var closeCode = 1000

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // isShowing avoids calling dismiss on a dialog that is not on screen.
        if (event == Lifecycle.Event.ON_DESTROY && isShowing) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads its views. setContentView then
        // attaches the same root.
        binding = DialogFragmentSelectListBinding.inflate(getLayoutInflater())
        initView()
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val window = getWindow()
        if (window != null) {
            // Width fills the screen, and height wraps the list and the optional button.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawableResource(R.drawable.shape_bottom_radius_8)
        }
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }
    fun showButton(isShow :Boolean ,btnText :String?){
        this.isShow = isShow
        this.btnText =btnText
    }
    fun showButton(isShow :Boolean ,btnText :String?,code:Int){
        this.isShow = isShow
        this.btnText =btnText
        this.closeCode = code
    }
    fun setIndex(index :Int){
        this.index = index
    }
    fun setDataList(list : List<String>?){
        this.list = list
    }


    companion object {
        /**
         * Unlike the fragment version, the index is stored through setIndex, so it is the value
         * initView actually uses.
         */
        fun getInstance(activity: Activity,list: ArrayList<String>?, index: Int, callBack: CallBack): SelectListBottomDialog2 {
            val sampleDialogFragment = SelectListBottomDialog2(activity)
            sampleDialogFragment.setIndex(index)
            sampleDialogFragment.setDataList(list)
            sampleDialogFragment.setCallBack(callBack)
            return sampleDialogFragment
        }
    }


    //初始化布局
    private fun initView() {
        // Starts at the preselected position so the button reports it if nothing is tapped.
        clickIndex = index
        val adapter = SelectListAdapter(list)
        binding.recycleView.adapter = adapter
        adapter.setCurrentItem(index,isShow)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener { _, _, i ->
            clickIndex = i
            if (closeCode == 1000){
                // callBack is dereferenced with !!, so it must be set before any row is tapped.
                callBack!!.callBack(i)
                dismiss()
            }else{
                adapter.setCurrentItem(i)
            }
        }
        if(isShow){
            binding.line.visibility = View.VISIBLE
            binding.btnDismiss.visibility = View.VISIBLE
            binding.btnDismiss.text = btnText
            binding.btnDismiss.setOnClickListener {
                // Reports the preselected index if no item was tapped.
                callBack!!.callBack(clickIndex)
                dismiss()
            }
        }else{
            binding.line.visibility = View.GONE
            binding.btnDismiss.visibility = View.INVISIBLE
        }
    }



    interface CallBack {
        fun callBack(index: Int)
    }
    interface ClickCallBack {
        fun clickCallBack()
    }
}

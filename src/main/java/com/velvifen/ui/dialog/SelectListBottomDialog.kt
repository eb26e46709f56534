/*
 * Shows a bottom sheet with a list of strings and reports the chosen position through CallBack.
 * closeCode selects the mode. With the default 1000, a tap reports the position and closes the
 * sheet. With any other code, a tap only moves the highlight, and the optional button reports the
 * last tapped position. showButton must be called before the view is created, because initView
 * reads isShow and btnText only once.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvifen.adapter.SelectListAdapter
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogFragmentSelectListBinding

/**
 * Fragment-based dialog.
 */
class SelectListBottomDialog : BaseImmersiveBottomSheetDialogFragment() {
    private lateinit var binding: DialogFragmentSelectListBinding
    private var callBack: CallBack? = null
    private lateinit var clickCallBack: ClickCallBack
    /**
     * initView overwrites this with the "index" argument (default 0), so the value from setIndex
     * does not survive view creation.
     */
    private var index = 0
    private var isShow = false
    private var btnText: String? = null
    /**
     * Last tapped position. It starts equal to index, so the button can report the preselected
     * row.
     */
    private var clickIndex = 0
    /**
     * 1000 means a tap closes the sheet. Any other value keeps the sheet open until the button is
     * pressed.
     */
    private var closeCode = 1000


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

    companion object {
        /**
         * The list and index go into the arguments Bundle. The callback is set directly on the
         * instance.
         */
        fun getInstance(list: ArrayList<String>?, index: Int, callBack: CallBack): SelectListBottomDialog {
            val sampleDialogFragment = SelectListBottomDialog()
            val bundle = Bundle()
            bundle.putSerializable("list", list)
            bundle.putInt("index", index)
            sampleDialogFragment.arguments = bundle
            sampleDialogFragment.setCallBack(callBack)
            return sampleDialogFragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentSelectListBinding.inflate(inflater)
        initView()
        return binding.root
    }

    //初始化布局
    private fun initView() {
        val list = requireArguments().getSerializable("list") as List<String>?
        index = requireArguments().getInt("index",0)
        clickIndex = index
        val adapter = SelectListAdapter(list)

        binding.recycleView.adapter = adapter
        // Passes isShow so the adapter knows whether the confirm button is visible.
        adapter.setCurrentItem(index,isShow)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener { _, _, i ->
            clickIndex = i
            if (closeCode == 1000){
                callBack?.callBack(i)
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
                // If no item was tapped, this reports the preselected index.
                callBack?.callBack(clickIndex)
                dismiss()
            }
        }else{
            binding.line.visibility = View.GONE
            // INVISIBLE keeps the button's space in the layout, while GONE removes the divider
            // line completely.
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

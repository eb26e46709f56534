/*
 * Bottom sheet where the user picks one of three entrust-price setting modes, with the choice sent
 * back through a callback. getInstance stores the current mode in the arguments under "index", and
 * initView reads it to show the icon on the matching row. Each row's click sends an
 * EntrustPriceSettingChange event through the function given to handleEvent, then dismisses the
 * sheet. The rows run in reverse order of the mode constants: rlItem1 is TYPE_PLATFORM (3) and
 * rlItem3 is TYPE_ROBOT (1).
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogEntrustPriceSettingModeDialogBinding
import com.velvifen.viewmodel.UContractViewModel

class EntrustPriceSettingModeDialog : BaseImmersiveBottomSheetDialogFragment() {

    private lateinit var binding: DialogEntrustPriceSettingModeDialogBinding
    /**
     * Assigned only by handleEvent, which must run before a row with a different mode is tapped,
     * or the click throws UninitializedPropertyAccessException.
     */
    private lateinit var sendEvent: (UContractViewModel.Event) -> Unit

    companion object {
        //机器
        private const val TYPE_ROBOT = 1
        //标准
        private const val TYPE_STANDARD = 2
        //平台
        private const val TYPE_PLATFORM = 3
        fun getInstance(mode:Int) = EntrustPriceSettingModeDialog().apply {
            val bundle = Bundle()
            bundle.putInt("index",mode)
            arguments = bundle
        }
    }

    fun handleEvent(sendEvent: (UContractViewModel.Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEntrustPriceSettingModeDialogBinding.inflate(inflater)
        initView()
        return binding.root
    }

    private fun initView() {
        // A missing "index" argument falls back to TYPE_ROBOT, so the third row is marked.
        val curr = requireArguments().getInt("index",TYPE_ROBOT)
        when(curr){
            TYPE_ROBOT ->{
                binding.rlItem1Icon.visibility = View.INVISIBLE
                binding.rlItem2Icon.visibility = View.INVISIBLE
                binding.rlItem3Icon.visibility = View.VISIBLE
            }
            TYPE_STANDARD-> {
                binding.rlItem1Icon.visibility = View.INVISIBLE
                binding.rlItem2Icon.visibility = View.VISIBLE
                binding.rlItem3Icon.visibility = View.INVISIBLE
            }
            TYPE_PLATFORM ->{
                binding.rlItem1Icon.visibility = View.VISIBLE
                binding.rlItem2Icon.visibility = View.INVISIBLE
                binding.rlItem3Icon.visibility = View.INVISIBLE
            }
            else->{
                // Unknown modes, such as 0 or 4, mark the third row just as TYPE_ROBOT does.
                binding.rlItem1Icon.visibility = View.INVISIBLE
                binding.rlItem2Icon.visibility = View.INVISIBLE
                binding.rlItem3Icon.visibility = View.VISIBLE
            }
        }

        binding.rlItem1.setOnClickListener {
            // Tapping the row that is already selected sends no event and only closes the sheet.
            if (curr != TYPE_PLATFORM){
                sendEvent.invoke(UContractViewModel.Event.EntrustPriceSettingChange(TYPE_PLATFORM))
            }
            dismiss()
        }
        binding.rlItem2.setOnClickListener {
            if (curr != TYPE_STANDARD){
                sendEvent.invoke(UContractViewModel.Event.EntrustPriceSettingChange(TYPE_STANDARD))
            }
            dismiss()
        }
        binding.rlItem3.setOnClickListener {
            if (curr != TYPE_ROBOT){
                sendEvent.invoke(UContractViewModel.Event.EntrustPriceSettingChange(TYPE_ROBOT))
            }
            dismiss()
        }
    }

}

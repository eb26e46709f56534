/*
 * Bottom sheet offering take photo or choose from album, plus a confirm button. Tapping an option
 * only records it in TYPE_SELECT and swaps which of the two icons ivTake and ivAlbum is shown.
 * Confirm then runs the listener set through setOnTakePhotoListerner or setOnAlbumListerner and
 * dismisses. onStart sizes the sheet to 30% of the screen height and opens it expanded.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvifen.base.BaseBottomSheetDialogFragment
import com.velvifen.databinding.DialogPicSelectBinding
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.utils.DpPxUtils

class HeaderSelectDialogFragment: BaseBottomSheetDialogFragment() {

    private lateinit var binding : DialogPicSelectBinding
    /**
     * 0 means take photo and any other value means album; because it starts at 0, confirming
     * without tapping an option runs the take-photo listener.
     */
    private var TYPE_SELECT = 0

    private var onTakePhotoListerner: (() -> Unit)? = null
    private var onAlbumListerner: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPicSelectBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) {
            return
        }
        //高度
        val screenHeight =  DpPxUtils.getScreenHeight(context) *0.3f
        val dlg = dialog as BottomSheetDialog
        // The container is found by the Material library's design_bottom_sheet id, and the !!
        // below throws if the dialog has no such view.
        val sheet = dlg.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val layoutParams = sheet!!.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.height = screenHeight.toInt() //设置最大高度
        sheet.layoutParams = layoutParams
        val behaviour = BottomSheetBehavior.from(sheet)
        behaviour.peekHeight = screenHeight.toInt() //设置弹窗高度
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llTakePhoto.onClick{
            TYPE_SELECT  = 0
            binding.ivTake.visibility()
            binding.ivAlbum.gone()
        }

        binding.llChoseAlbum.onClick{
            TYPE_SELECT = 1
            binding.ivTake.gone()
            binding.ivAlbum.visibility()
        }

        binding.tvSure.onClick{
            if (TYPE_SELECT == 0){
                // A listener that was never set is skipped by the safe call, so confirm then only
                // closes the sheet.
                onTakePhotoListerner?.invoke()
            }else{
                onAlbumListerner?.invoke()
            }
            dismiss()
        }
    }

    interface OperateCallback{

        fun toTakePhoto()

        fun toChooseFromAlbum()

        fun cancelSelect()
    }

    fun setOnTakePhotoListerner(block:() -> Unit){
        onTakePhotoListerner = block
    }

    fun setOnAlbumListerner(block:() -> Unit){
        onAlbumListerner = block
    }
}

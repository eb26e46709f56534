/*
 * Hosts the newbie task list and reloads it through getListData when the page becomes visible or
 * resumes. isFirstIn makes only the first resume pass true in the last two arguments.
 */
package com.velvifen.ui.function.fragment

import android.os.Bundle
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.mv.business.BusinessVMFragment
import com.velvifen.databinding.FragmentNewbiePacketListBinding

class NewbiePackListFragment :
    BusinessVMFragment<NewbiePackListFragmentViewModel, FragmentNewbiePacketListBinding>() {

    /**
     * True until the first onResume runs, then false for the rest of the fragment's life.
     */
    private var isFirstIn = true

    companion object {

        fun getInstance(): NewbiePackListFragment {
            return NewbiePackListFragment()
        }
    }

    override fun initLayoutId() = R.layout.fragment_newbie_packet_list

    override fun initVMView(savedInstanceState: Bundle?) {

    }

    override fun initVMData() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isViewModelInitialized()) {
            mViewModel.isLogin.set(MyApplication.app.isLogin())
            // Visibility reloads pass false for all four arguments, including the two that
            // onResume ties to isFirstIn.
            mViewModel.getListData(false, false, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getListData(
            false,
            false,
            isFirstIn,
            isFirstIn
        )
        isFirstIn = false
    }
}

/*
 * Hosts the advanced-stage list as a data-bound fragment and reloads its view model whenever the
 * page becomes visible or resumes.
 */
package com.velvifen.ui.function.fragment

import android.os.Bundle
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.mv.business.BusinessVMFragment
import com.velvifen.databinding.FragmentAdvancedPacketListBinding

class AdvancedPackListFragment :
    BusinessVMFragment<AdvancePackListFragmentViewModel, FragmentAdvancedPacketListBinding>() {


    companion object {

        fun getInstance(): AdvancedPackListFragment {
            return AdvancedPackListFragment()
        }
    }

    override fun initLayoutId() = R.layout.fragment_advanced_packet_list

    override fun initVMView(savedInstanceState: Bundle?) {

    }

    override fun initVMData() {

    }

    /**
     * The isViewModelInitialized guard covers a visibility hint that arrives before the view model
     * exists. The login flag is refreshed before reloading so bindings see the current session.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isViewModelInitialized()) {
            mViewModel.isLogin.set(MyApplication.app.isLogin())
            mViewModel.initData()
        }
    }

    /**
     * This reload has no guard, so it runs on every resume as well as on visibility changes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.initData()
    }
}

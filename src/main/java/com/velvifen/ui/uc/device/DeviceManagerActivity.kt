/*
 * Shows the user's devices in a list and lets them remove one after confirming in a dialog.
 * initViews attaches the adapter and routes taps on a row's delete icon to RemoveDeviceDialog; its
 * right button shows a loading popup and asks UCViewModel to delete that device by id. Two
 * coroutines collect the view model's flows. The device list replaces the adapter's data, and the
 * delete result hides the popup and, on 200, reloads the list and shows a toast.
 */
package com.velvifen.ui.uc.device

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDeviceManagerBinding
import com.velvifen.entity.uc.DeviceManagerDataBean
import com.velvifen.ext.toast
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class DeviceManagerActivity : BaseActivity() {
    private val binding: ActivityDeviceManagerBinding by lazy { ActivityDeviceManagerBinding.inflate(layoutInflater) }
    private val viewModel: UCViewModel by lazy { UCViewModel() }
    private val adapter: DeviceManagerAdapter by lazy { DeviceManagerAdapter() }
    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: DeviceManagerDataBean? = this@DeviceManagerActivity.adapter.data[position]
            when (view.id) {
                R.id.ivDel->{
                    val dialog = RemoveDeviceDialog()
                    dialog.setOnRightClickListerner {
                        displayLoadingPopup()
                         viewModel.delDevice(bean?.id)
                    }
                    dialog.show(supportFragmentManager, "RemoveDeviceDialog")
                }
            }

        }
        viewModel.getDeviceList_2()
        lifecycleScope.launch {
            // Not wrapped in flowWithLifecycle, so list updates are applied until lifecycleScope
            // is cancelled on destroy, even while stopped.
            viewModel.deviceList.collect{
                adapter.setNewData(it)
            }
        }
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED.
            viewModel.deviceDel.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                // Only 200 counts as success; any other code just hides the popup and leaves the
                // list as it was.
                if (it == 200) {
                    viewModel.getDeviceList_2()
                    toast(getString(R.string.success))
                }
            }
        }
    }

}

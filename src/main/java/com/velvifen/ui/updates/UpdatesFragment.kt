/*
 * Shows a list of update items in a RecyclerView and reloads it every time the fragment resumes.
 * The view model's LiveData pushes each new state into the adapter. The "more" button opens a
 * details activity, and tapping an item opens a web page built from that item's id. The binding,
 * view model and adapter are created lazily on first use, so getContentView and initViews work on
 * the same instances.
 */
package com.velvifen.ui.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentUpdatesBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.home.UpdatesDetailsActivity
import com.velvifen.ui.home.adapter.HomeUpdatesAdapter
import com.velvifen.utils.OpenActUtils
import com.velvifen.viewmodel.UpdatesViewModel

class UpdatesFragment : BaseFragment() {
    /**
     * Inflated once per fragment instance, and getContentView hands out its root.
     */
    private val binding by lazy { FragmentUpdatesBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UpdatesViewModel() }
    private val adapter by lazy { HomeUpdatesAdapter() }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    companion object {
        fun newInstance(): UpdatesFragment {
            val args = Bundle()
            val fragment = UpdatesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.noticeRecycler.adapter = adapter
        binding.noticeRecycler.layoutManager = LinearLayoutManager(context)

        // A state whose updatesList is null leaves the adapter's current items in place instead of
        // clearing them.
        viewModel.updatesLiveData.observe(viewLifecycleOwner) { state ->
            state.updatesList?.let {
                adapter.submitList(it)
            }
        }
        binding.noticeMore.setOnClickListener {
            requireContext().jumpToActivity(UpdatesDetailsActivity::class.java)
        }
        // The item id is placed into a relative page path, which is passed with a title string
        // resource to the web screen.
        adapter.setOnItemClickListener {
            OpenActUtils.openWebAct(
                context,
                R.string.uzx_updates_title_detail,
                "dynamicdetail?id=${it.id}&"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initViews requests fresh data each time the fragment comes
        // back to the foreground, not just when it is first created.
        viewModel.getUpdates()
    }
}

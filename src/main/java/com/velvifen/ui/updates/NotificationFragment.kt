/*
 * Shows a short list of notices and refreshes it from the server every time the fragment resumes.
 * The refresh fetches one page, parses the array under data.content into Message objects, and
 * replaces the contents of noticeList before telling the adapter to redraw. Tapping a row opens
 * that notice's details by its id. The "more" button opens the login screen for logged-out users
 * and shows the notice dialog otherwise.
 */
package com.velvifen.ui.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.MyApplication
import com.velvifen.app.UrlFactoryHome
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentNotificationBinding
import com.velvifen.entity.Message
import com.velvifen.ui.dialog.NoticeAndDynamicsDialog
import com.velvifen.ui.home.adapter.HomeNoticeAdapter
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UpdatesViewModel
import org.json.JSONObject

class NotificationFragment : BaseFragment() {
    private val binding by lazy { FragmentNotificationBinding.inflate(layoutInflater) }

    private val viewModel: UpdatesViewModel by activityViewModels()

    private val noticeAdapter by lazy{
        HomeNoticeAdapter(noticeList)
    }
    /**
     * Filled and cleared in place by getNotice, and read by position in the click handler.
     */
    private var noticeList = mutableListOf<Message>()

    companion object {
        fun newInstance() = NotificationFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initAdapter()
    }
    private fun initAdapter(){
        binding.noticeRecycler.adapter = noticeAdapter
        BaseUtils.initVerticalRecyclerView(context,binding.noticeRecycler)
        binding.noticeRecycler.adapter = noticeAdapter
        noticeAdapter.setOnItemClickListener { adapter, view, position ->
            OpenActUtils.openNoticeDetails(context,noticeList[position].id)
        }
        binding.noticeMore.setOnClickListener {
            // Logged-out users go to login and never see the dialog.
            if(!MyApplication.getApp().isLogin()){
                OpenActUtils.openLoginAct()
                return@setOnClickListener
            }
            NoticeAndDynamicsDialog.getInstance().show(childFragmentManager, "NoticeAndDynamicsDialog")
        }
    }
    /**
     * The only caller uses the defaults, so each fetch asks for page 1 with 5 items.
     */
    private fun getNotice(pageIndex:Int?=1,pageSize:Int?=5){
        scopeNetLife {
            val result = Post<String>(UrlFactoryHome.getNoticesV1()){
                param("pageNo",pageIndex)
                param("pageSize",pageSize)
            }.await()
            // Any response without data.content as an array throws here, and the list is left
            // unchanged.
            val json = JSONObject(result)
            val listMessage: MutableList<Message> = Gson().fromJson(json.getJSONObject("data").getJSONArray("content").toString(),
                object : TypeToken<MutableList<Message>>() {}.type)

            // Clearing first means repeated resumes replace the rows instead of appending
            // duplicates.
            noticeList.clear()
            noticeList.addAll(listMessage)
            noticeAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the details or login screens.
        getNotice()
    }
}

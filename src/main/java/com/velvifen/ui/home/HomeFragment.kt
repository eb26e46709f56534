/*
 * Builds the home tab. initViews wires the click handlers, fills the grid of saved shortcut
 * entries and sets up two tabbed pagers (coin rankings and notices). It also starts the observers
 * for the hot list, positions, assets and banners. loadData runs on every resume and
 * pull-to-refresh and fetches the hot list and banners; it requests assets and security info only
 * for a logged-in user. onResume starts one job that runs the socket collectors, and onPause
 * cancels that job and unsubscribes the matching streams, so the socket data flows only while the
 * page is resumed.
 */
package com.velvifen.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentHomeBinding
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.home.HotListBean
import com.velvifen.entity.uc.MineItem
import com.velvifen.entity.uc.MineItemType
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.openWebUrl
import com.velvifen.manager.PositionDataManager
import com.velvifen.ui.adapter.ViewPagerAdapter
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.asset.dialog.AssetTotalCoinSelectDialog
import com.velvifen.ui.common.QRCodeScanActivity
import com.velvifen.ui.home.fragment.HomeCoinListFragment
import com.velvifen.ui.home.fragment.HomeSelfSelectListFragment
import com.velvifen.ui.home.fragment.HomeTabType
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.market.fragment.TabType
import com.velvifen.ui.message.MessageCenterActivity
import com.velvifen.ui.uc.UcCenterActivity
import com.velvifen.ui.updates.NotificationFragment
import com.velvifen.ui.updates.UpdatesFragment
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.permission.EasyPermissionsUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * This is a top-level mutable value, so every HomeFragment shares it. It is read once from
 * LocalData at class load. It sets the currency unit for the total-assets request and its label,
 * and it is preselected in the coin dialog.
 */
var coinName: String = LocalData.localCoinName

/**
 * MainActivity's first tab: user bar (avatar, search, scan, messages), total assets, banners,
 * the common entries, the coin rankings, the announcements and the platform updates.
 */
class HomeFragment : BaseFragment() {

    /**
     * The binding is inflated lazily on first access, which happens in getContentView. After that
     * the same binding is reused.
     */
    val binding by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    /**
     * The view model is built by calling the initializer directly instead of through a
     * ViewModelProvider, so the instance is owned by this fragment object.
     */
    val viewModel by lazy(HomeDataViewModelInitializer)

    val ucViewModel by lazy(UcViewModelInitializer)

    private val loginViewModel by lazy(LoginViewModelFactory)

    private val trialViewModel by lazy(TrialViewModelInitializer)

    private val commonAdapter by lazy(HomeCommonAdapterProvider)

    /**
     * Parallel lists with coinTitles: index i is both the tab title and the page fragment. Only
     * initCoinPager fills them, and it appends without clearing.
     */
    private val coinFragments = ArrayList<BaseFragment>()
    private val coinTitles = arrayListOf<String>()

    /** The socket collections run while the page is shown and stop when it is left. */
    private var socketJob: Job? = null

    /**
     * The launcher is registered as a field because AndroidX requires registerForActivityResult to
     * run before the fragment is created. A non-OK result, such as a cancelled scan, is ignored.
     */
    private val scanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { data ->
        if (data.resultCode == Activity.RESULT_OK) {
            // A SCANED status from loginScanFlow then opens SureLoginActivity (ScanLoginCollector).
            loginViewModel.loginScan(data.data?.getStringExtra("codeContent"))
        }
    }

    /**
     * The base class shows this root, so the binding is inflated here on first use.
     */
    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    /**
     * Click handlers are set first. After them come the grid, the two pagers and the observers,
     * and the app version is requested once per view setup.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        binding.layoutSearch.onClick { requireContext().jumpToActivity(SearchActivity::class.java) }
        binding.iconMenu.onClick { requireContext().jumpToActivity(UcCenterActivity::class.java) }
        binding.iconScan.onClick {
            // Scanning needs a logged-in user and then the camera permission. Only when both hold
            // does scanLauncher open the scanner, and its result comes back in the launcher's
            // callback.
            if (!MyApplication.getApp().isLogin()) {
                requireContext().jumpToActivity(LoginActivity::class.java)
            } else {
                EasyPermissionsUtil.hasPermissions(null, {
                    val intent = Intent(requireContext(), QRCodeScanActivity::class.java)
                    intent.putExtra("flag", true)
                    scanLauncher.launch(intent)
                }, *EasyPermissionsUtil.permissions_camera)
            }
        }
        binding.iconMessage.onClick {
            requireContext().jumpToActivity(if (MyApplication.getApp().isLogin()) MessageCenterActivity::class.java else LoginActivity::class.java)
        }
        binding.btnRecharge.onClick {
            requireContext().jumpToActivity(if (MyApplication.getApp().isLogin()) SelectDeposiCoinActivity::class.java else LoginActivity::class.java)
        }
        // Support chat: the token the server issues signs the user in to messaging (LoginTokenCollector).
        binding.topImage.onClick {
            if (!MyApplication.getApp().isLogin()) {
                requireContext().jumpToActivity(LoginActivity::class.java)
            } else {
                // The loading popup opens before the token request. The reply arrives through
                // zendeskTokenFlow, which is collected in initViewModel.
                displayLoadingPopup()
                ucViewModel.getZendeskToken()
            }
        }
        // The invite icon and the invite row open the same entry. Each goes through openItem, like
        // the shortcut grid.
        binding.iconInvite.onClick { openItem(MineItem(MineItemType.TYPE_INVITE)) }
        binding.llInvite.onClick { openItem(MineItem(MineItemType.TYPE_INVITE)) }
        binding.llFinancial.onClick { openItem(MineItem(MineItemType.TYPE_PLEDGE_INTEREST)) }
        binding.imageNewbie.onClick { openItem(MineItem(MineItemType.TYPE_NEWBIE_ACTIVITY)) }
        // The dialog preselects the current coinName, and CoinSymbolSelectListener receives the
        // coin that is picked.
        binding.textAssetUnit.onClick {
            val dialog = AssetTotalCoinSelectDialog()
            dialog.setOnCoinSelectClick(CoinSymbolSelectListener(this))
            dialog.setSelect(coinName)
            dialog.show(childFragmentManager, "AssetTotalCoinSelectDialog")
        }
        // The refresh indicator closes after a fixed 1500 ms delay, not when the requests started
        // by loadData complete.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.homeBanner.setImageLoader(BannerImageLoader())

        initCommonItems()
        initCoinPager()
        initNoticePager()
        initViewModel()
        ucViewModel.getAppVersion()
    }

    /** The common entries saved by the user centre ("common_set"), opened like its items. */
    private fun initCommonItems() {
        // The grid has 5 columns, so the sixth saved entry starts a second row.
        BaseUtils.initGridRecyclerView(context, binding.topRecyclerview, 5)
        // The default list holds the invite and help ids, comma-joined, as the stored format
        // expects.
        val def = MineItemType.TYPE_INVITE.id.toString() + "," + MineItemType.TYPE_HELP.id.toString()
        val common = SharedPreferenceInstance.getInstance().getStringValue("common_set", def)
        // An empty stored value falls back to the default. Entries that are not numbers are
        // dropped, as are ids for which getById yields null. For example, a stored list of one
        // valid id, "abc" and another valid id gives two items.
        val types = (if (BaseUtils.isEmptyString(common)) def else common).split(",")
            .mapNotNull { it.toIntOrNull()?.let { id -> MineItemType.getById(id) } }
        commonAdapter.setNewData(types.map { MineItem(it) })
        // getItem may return null for a stale position, and such a click does nothing.
        commonAdapter.setOnItemClickListener { _, _, position -> commonAdapter.getItem(position)?.let { openItem(it) } }
        binding.topRecyclerview.adapter = commonAdapter
    }

    private fun openItem(item: MineItem) {
        // openItemWithFollowState runs in lifecycleScope, so it is cancelled if the fragment is
        // destroyed while it is still running.
        lifecycleScope.launch { openItemWithFollowState(item) }
    }

    private fun initCoinPager() {
        // coin_item needs at least 5 entries, because indices 1 to 4 are read below and index 0 is
        // not used here.
        val coinList = resources.getStringArray(R.array.coin_item)
        coinTitles.add(getString(R.string.text_select_self))
        // Page 0 is the self-selected list. Pages 1 to 4 follow the types below in order, and page
        // 5 is ChiNext, which gives 6 pages in total.
        coinFragments.add(HomeSelfSelectListFragment.getInstance(TabType.Contract, true))
        // Titles follow CurrencyRankingActivity: coin_item 4 Newest, 1 Main, 2 Hot, 3 Increase.
        val types = listOf(HomeTabType.Newest, HomeTabType.Main, HomeTabType.Hot, HomeTabType.Increase)
        // This list is paired by index with types. For example, index 0 links coinList[4] with
        // Newest, which becomes tab 1.
        val titles = listOf(coinList[4], coinList[1], coinList[2], coinList[3])
        for (i in types.indices) {
            coinTitles.add(titles[i])
            coinFragments.add(HomeCoinListFragment.newInstance(types[i]))
        }
        coinTitles.add(getString(R.string.text_chi_next))
        coinFragments.add(HomeCoinListFragment.newInstance(HomeTabType.ChiNext))

        binding.viewPager2.adapter = ViewPagerAdapter(childFragmentManager, coinFragments)
        // The limit equals the page count of 6, which keeps every ranking page alive instead of
        // rebuilding it when the user switches tabs.
        binding.viewPager2.offscreenPageLimit = coinTitles.size
        val navigator = CommonNavigator(context)
        navigator.adapter = MyCommonNavigatorAdapter(
            coinTitles, false, R.color.main_color, 1, R.color.color_939393, R.color.primaryText, 14, 12, 2, 1, 0
        ) {
            // A tap on a tab moves the pager there. ViewPagerHelper.bind, below, moves the
            // indicator when the user swipes.
            binding.viewPager2.currentItem = it
        }
        binding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager2)
    }

    private fun initNoticePager() {
        // The titles match the pages by index: announcements are page 0 and updates are page 1.
        val titles = listOf(getString(R.string.announcement_center), getString(R.string.uzx_updates))
        binding.noticeViewPager.adapter =
            ViewPagerAdapter(childFragmentManager, listOf(NotificationFragment.newInstance(), UpdatesFragment.newInstance()))
        val navigator = CommonNavigator(context)
        navigator.adapter = MyCommonNavigatorAdapter(
            titles, false, R.color.main_color, 1, R.color.color_939393, R.color.primaryText, 14, 12, 2, 1, 0
        ) {
            binding.noticeViewPager.currentItem = it
        }
        binding.magicNoticeIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicNoticeIndicator, binding.noticeViewPager)
    }

    /**
     * HomeFragmentObserver hands back Any?, so the list casts in the two observers below are
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        viewModel.hotListBean.observe(this, HomeFragmentObserver { EmptyHotListCallback(it as List<HotListBean>) })
        // A null positions value becomes an empty list before it reaches PositionListCallback.
        PositionDataManager.currentPositionsListBean.observe(this, HomeFragmentObserver { PositionListCallback(this)((it as List<PositionItem>?).orEmpty()) })
        viewModel.assetsTotalBean.observe(this) {
            binding.textAssetUnit.text = coinName
            // A missing total is shown as "0". The value is formatted to 2 decimals, and the label
            // is reset to coinName.
            binding.textAssetValue.setText(NumberUtils.formatCS(it?.total_assets ?: "0", 2))
        }
        // An empty banner list hides the whole banner block. A click opens the link and name of
        // the banner at the tapped position.
        viewModel.homeBannerList.observe(this) { list ->
            binding.rlBanner.visibility = if (BaseUtils.isEmptyList(list)) View.GONE else View.VISIBLE
            binding.homeBanner.setImages(list.map { it.url })
                .setOnBannerListener { position -> requireContext().openWebUrl(list[position].linkUrl, list[position].name) }
                .start()
        }
        // isNewUser is read only once, when the views are set up. A later change does not update
        // this visibility.
        binding.imageNewbie.visibility = if (trialViewModel.isNewUser.get()) View.VISIBLE else View.GONE
        // flowWithLifecycle collects only while the fragment is at least STARTED and restarts the
        // collection each time it starts again.
        lifecycleScope.launch { ucViewModel.securityInfoFlow.flowWithLifecycle(lifecycle).collect(SecurityInfoCollector(this@HomeFragment)) }
        lifecycleScope.launch { ucViewModel.zendeskTokenFlow.flowWithLifecycle(lifecycle).collect(LoginTokenCollector(this@HomeFragment)) }
        lifecycleScope.launch { loginViewModel.loginScanFlow.flowWithLifecycle(lifecycle).collect(ScanLoginCollector(this@HomeFragment)) }
        lifecycleScope.launch { loginViewModel.loginScanConfirmFlow.flowWithLifecycle(lifecycle).collect(SuccessToastCollector(this@HomeFragment)) }
        lifecycleScope.launch { loginViewModel.thirdLoginFlow.flowWithLifecycle(lifecycle).collect(BindInviteCollector(this@HomeFragment)) }
        lifecycleScope.launch { requestPositionListAfterDelay() }
    }

    /**
     * The hot list and banners load for every user. Assets and security info load only after login
     * and use the current coinName as the unit.
     */
    override fun loadData() {
        viewModel.getHotList()
        viewModel.getBanners()
        binding.textAssetUnit.text = coinName
        if (MyApplication.getApp().isLogin()) {
            viewModel.getAssetsTotal(coinName)
            ucViewModel.getSecurityInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
        // The four collectors are children of one job, so a single cancel in onPause stops them
        // all. Each resume creates a new job.
        socketJob = lifecycleScope.launch {
            launch { collectLoginEvents() }
            launch { collectOverview() }
            launch { collectSpotOverview() }
            launch { collectRequest() }
        }
    }

    override fun onPause() {
        super.onPause()
        socketJob?.cancel()
        socketJob = null
        // Collection is cancelled first, and then the streams opened by the collectors are
        // unsubscribed.
        unregisterOverview()
    }
}

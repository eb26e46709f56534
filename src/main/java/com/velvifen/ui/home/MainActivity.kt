/*
 * Hosts five bottom-tab pages in a ViewPager2 that cannot be swiped, and routes launch intents to
 * one of those pages. Tab clicks and outside callers go through select, which keeps currentPage,
 * the tab highlights and the pager in step. The trade tab also opens and closes a mode-picker
 * overlay, and refreshLayoutTrade keeps that overlay's highlight in step. The companion starters
 * put extras on an Intent; onResume reads and removes them in a fixed priority order, which is why
 * onNewIntent must replace the stored intent first. UCViewModel flows drive the update dialog and
 * a one-time remote language switch, and EventBus events refresh user data from register in
 * onCreate until unregister in onDestroy.
 */
package com.velvifen.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.VersionAdapter
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseActivity
import com.velvifen.base.getData
import com.velvifen.base.getMarketTags
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityHomeBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.kline.SelectMainIndexEvent
import com.velvifen.entity.uc.UserResponse
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.statusBarHeight
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.ui.asset.AssetFragment
import com.velvifen.ui.documentation.FollowOrderActivity
import com.velvifen.ui.financial.fragment.FinancialHomeFragment
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.market.MarketFragment
import com.velvifen.ui.register.RegisterActivity
import com.velvifen.ui.trade.TradeFragment
import com.velvifen.ui.uc.UpdataDialog
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.NotificationClickUtil
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.permission.EasyPermissionsUtil
import com.velvifen.utils.toast.ToastUtils
import com.velvifen.viewmodel.UCViewModel
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Timer
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainActivity : BaseActivity() {


    /**
     * Time of the last back press that only showed the exit toast. It starts at 0, so the first
     * press always falls outside the 2000 ms window.
     */
    private var lastPressTime = 0L
    private lateinit var binding: ActivityHomeBinding
    private lateinit var tradeFragment : TradeFragment
    private lateinit var assetFragment : AssetFragment
    /**
     * Index of the page now shown. It starts at 0 to match llOne being selected in initViews, and
     * select compares against it to skip repeated selections.
     */
    private var currentPage = 0
    private val gson = Gson()
    private var timer: Timer? = null
    private val fragments = mutableListOf<Fragment>()
    private var code = ""//邀请码
    private var followProjectId = ""//跟单id
    /**
     * Built directly by its constructor on first use rather than through a ViewModelProvider, so
     * each activity instance gets its own copy and its flows.
     */
    private val ucViewModel: UCViewModel by lazy { UCViewModel() }
    /**
     * Lets only the first settingFlow emission change the language. Later emissions, such as those
     * from getUCSetting after login or NormalEvent refreshes, are ignored.
     */
    private var isFirstChangeLangByRemote = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the socket layer with the application context before any page fragment is
        // created, so the pages can subscribe as soon as they attach.
        SocketFlowManager.initWebSocket(MyApplication.app)
        // Registration for the @Subscribe handlers below; it is matched by unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        ucViewModel.getAppVersion()
        // flowWithLifecycle stops collecting while the activity is below STARTED, so the update
        // dialog is never shown on a stopped activity.
        lifecycleScope.launch {
            ucViewModel.updataVersionFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    // The dialog is added only when BaseUtils.checkNewVersion accepts the
                    // response; otherwise the emission is dropped.
                    if (BaseUtils.checkNewVersion(it, true)) {
                        UpdataDialog.newInstance(it).show(supportFragmentManager, "UpdataDialog")
                    }
                }
        }
        // binding is lateinit, so this line needs getContentView to have run inside
        // super.onCreate; it adds the status bar height as top padding and keeps the other sides.
        binding.flRoot.setPadding(binding.flRoot.paddingLeft, statusBarHeight, binding.flRoot.paddingRight, binding.flRoot.paddingBottom)
    }

    /**
     * Exit takes two presses. For example, a press at 10000 ms stores the time and shows the
     * toast; a second press at 11500 ms gives 1500 <= 2000, which removes the task and ends the
     * process. A second press at 12500 ms instead restarts the window.
     */
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        if (now - lastPressTime <= 2000) {
            finishAndRemoveTask()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } else {
            WonderfulToastUtils.showToast(resources.getText(R.string.exit_again).toString())
            lastPressTime = now
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onResume reads routing extras from getIntent(); without this, a new launch into the
        // existing instance would be routed from the old, already consumed intent.
        setIntent(intent)
    }

    override fun getContentView(): View {
        binding = ActivityHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Wires the tab bar, the trade-mode overlay and the pager, starts push setup, and watches the
     * remote language setting; the tab listeners need initViewPager2 to have run before any click.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        isNeedhide = false

        getData(this)
        binding.llOne.isSelected = true
        binding.llOne.setOnClickListener {
            VibrationUtils.vibrateOnClick(this, duration = 150)
            select(0)
        }
        binding.llTwo.setOnClickListener {
            VibrationUtils.vibrateOnClick(this, duration = 150)
            select(1)

        }

        // The third and fifth tabs need a logged-in user; otherwise the login screen opens and the
        // current page stays unchanged.
        binding.llContractNew.setOnClickListener {
            VibrationUtils.vibrateOnClick(this, duration = 150)
            if (BaseUtils.checkLoginAndTo()){
                select(3)
            }else{
                jumpToActivity(LoginActivity::class.java)
            }
        }
        binding.llFive.setOnClickListener {
            VibrationUtils.vibrateOnClick(this, duration = 150)
            if (BaseUtils.checkLoginAndTo()){
                select(4)
            }else{
                jumpToActivity(LoginActivity::class.java)
            }
        }
        // The first click moves to the trade page. Further clicks while on that page toggle the
        // mode-picker overlay, and the icon image follows whether the overlay is visible after the
        // toggle.
        binding.iconTrade.setOnClickListener{
            if (currentPage != 2){
                select(2)
            }else {
                if (binding.layoutTrade.layoutRoot.visibility != View.VISIBLE){
                    // From Android 15 on, system bar colors are left to the window insets
                    // controller, so only the navigation button tint is set. Older versions get a
                    // transparent status bar and a dimmed navigation bar behind the overlay.
                    if (VersionAdapter.isAndroid15OrAbove()){
                        setNavColor()
                    }else{
                        ImmersionBar.with(this)
                            .fitsSystemWindows(false)//设置使用沉浸式状态栏，
                            .statusBarDarkFont(!AndroidUtils.isNightMode())
                            .statusBarColor(android.R.color.transparent)//设置状态栏颜色为透明色
                            .navigationBarColor(com.velvifen.R.color.black60)
                            .init()
                    }
                    binding.layoutTrade.layoutRoot.visibility = View.VISIBLE
                }else {
                    initImmersionBar()
                    binding.layoutTrade.layoutRoot.visibility = View.GONE
                }
            }
            VibrationUtils.vibrateOnClick(this, duration = 150)
            binding.iconTrade.setImageResource(if (binding.layoutTrade.layoutRoot.visibility == View.VISIBLE) R.drawable.selector_home_tab_three_trade_show else R.drawable.selector_home_tab_three_trade)
        }
        getMarketTags(this)
        // Same toggle as iconTrade, so the tab label and the center icon behave identically.
        binding.llThree.setOnClickListener{
            if (currentPage != 2){
                select(2)
            }else {
                if (binding.layoutTrade.layoutRoot.visibility != View.VISIBLE){
                    if (VersionAdapter.isAndroid15OrAbove()){
                        setNavColor()
                    }else{
                        ImmersionBar.with(this)
                            .fitsSystemWindows(false)//设置使用沉浸式状态栏，
                            .statusBarDarkFont(!AndroidUtils.isNightMode())
                            .statusBarColor(android.R.color.transparent)//设置状态栏颜色为透明色
                            .navigationBarColor(com.velvifen.R.color.black60)
                            .init()
                    }
                    binding.layoutTrade.layoutRoot.visibility = View.VISIBLE
                }else {
                    initImmersionBar()
                    binding.layoutTrade.layoutRoot.visibility = View.GONE
                }
            }
            VibrationUtils.vibrateOnClick(this, duration = 150)
            binding.iconTrade.setImageResource(if (binding.layoutTrade.layoutRoot.visibility == View.VISIBLE) R.drawable.selector_home_tab_three_trade_show else R.drawable.selector_home_tab_three_trade)
        }
        // Tapping outside the mode buttons closes the overlay and puts the bar colors and the icon
        // back.
        binding.layoutTrade.layoutRoot.setOnClickListener {
            initImmersionBar()
            binding.layoutTrade.layoutRoot.visibility = View.GONE
            binding.iconTrade.isSelected = true
            binding.iconTrade.setImageResource(R.drawable.selector_home_tab_three_trade)
        }
        // Each mode view carries its trade-mode number as its tag: modeF 5, modeN 0, modeU 1,
        // modeB 2, modeS 4, modeO 3, modeFollow 11. The click handler branches on that tag.
        val tagViews = listOf(
            binding.layoutTrade.modeF,
            binding.layoutTrade.modeN,
            binding.layoutTrade.modeU,
            binding.layoutTrade.modeB,
            binding.layoutTrade.modeS,
            binding.layoutTrade.modeO,
            binding.layoutTrade.modeFollow,
        )
        val tagtAGS = intArrayOf(5,0,1,2,4,3,11)
        for (i in tagViews.indices) {
            tagViews[i].tag = tagtAGS[i]
            tagViews[i].setOnClickListener {
                VibrationUtils.vibrateOnClick(this, duration = 150)
                // Tag 11 opens copy trading only when the version response enables it. It uses the
                // replayed value if one exists, or else waits for the first emission; a null
                // response shows the tips toast.
                if(it.tag == 11){
                    lifecycleScope.launch {
                        val response = ucViewModel.updataVersionFlow.replayCache.firstOrNull() ?: ucViewModel.updataVersionFlow.firstOrNull()
                        withContext(Dispatchers.Main){
                            if (response?.features?.enable_copytrading == true){
                                if (BaseUtils.checkLoginAndTo()){
                                    jumpToActivity(FollowOrderActivity::class.java)
                                }else{
                                    jumpToActivity(LoginActivity::class.java)
                                }
                            }else{
                                ToastUtils.showToast(R.string.flow_order_tips, this@MainActivity)
                            }
                        }
                    }
                }else if (it.tag != 5){
                    changeThreeMode(it.tag as Int)
                    refreshLayoutTrade(it.tag as Int)
                }
                // Runs right after the click for every tag, so the overlay is already closed while
                // the copy-trading coroutine is still waiting for its response.
                initImmersionBar()
                binding.layoutTrade.layoutRoot.visibility = View.GONE
                binding.iconTrade.isSelected = true
                binding.iconTrade.setImageResource(R.drawable.selector_home_tab_three_trade)
            }
        }
        // Must come before any select call, because changeThreeMode and the onResume routing use
        // tradeFragment and assetFragment, which are lateinit and are assigned there.
        initViewPager2()

        checkBlindBoxAndIpArea()

        // The notification permission is only passed on from API 33, where POST_NOTIFICATIONS
        // exists, and only when Google Play services report SUCCESS, since push delivery relies on
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            val checkNotificationSuccess = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
            if (checkNotificationSuccess == ConnectionResult.SUCCESS) {
                EasyPermissionsUtil.hasPermissions(null, {
                    },
                        Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        initFCM()
        validDomain()
        // Without a login, user settings are loaded later by onLogin when a UserResponse event
        // arrives.
        if (MyApplication.getApp().isLogin()){
            getUCData()
        }
        lifecycleScope.launch {
            ucViewModel.settingFlow
                .flowWithLifecycle(lifecycle)
                .collect{
                    // The flag is cleared before the comparison, so even a matching first value
                    // stops any later remote switch.
                    if (isFirstChangeLangByRemote){
                        isFirstChangeLangByRemote = false
                        val languageCode = LanguageUtil.getInstance().getLanguageCode(it.language?:"")
                        // When the remote language differs, it is saved and applied, the FCM topic
                        // is subscribed again if a push token is known, and the main screen is
                        // restarted to show the new language.
                        if (LanguageUtil.getInstance().getLanguageCode() != languageCode){
                            SharedPreferenceInstance.getInstance().saveLanguageCode(LanguageUtil.getInstance().getLanguageCode(it.language?:""))
                            LanguageUtil.getInstance().changeLanguage()
                            if (!TextUtils.isEmpty(LocalData.pushToken)) {
                                BaseUtils.fcmSubscribeToTopic()
                            }
                            AndroidUtils.restartMain(MyApplication.app)
                        }
                    }
                }
        }
    }

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
            }
            context.startActivity(intent)
        }

        /**
         * Puts an invite code and a copy-trading project id on the intent; onResume handles "code"
         * before any other routing extra.
         */
        fun actionStart(context: Context, code: String,followProjectId:String) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("code", code)
                putExtra("followProjectId", followProjectId)
            }
            context.startActivity(intent)
        }

        /**
         * bizType should be 0 or more to be routed; onResume parses bizData as JSON and passes all
         * three values to NotificationClickUtil.
         */
        fun actionStartNotification(context: Context, bizData:String,bizType:Int,categoryCode:String) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("bizData", bizData)
                putExtra("bizType", bizType)
                putExtra("categoryCode", categoryCode)
            }
            context.startActivity(intent)
        }

        /**
         * Used for identity verification; onResume stores uid in Constant.scan_uid_result and
         * sends a logged-out user to login.
         */
        fun actionStartAuth(context: Context, rzType:String,uid:String) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("rzType", rzType)
                putExtra("uid", uid)
            }
            context.startActivity(intent)
        }

        /**
         * coinType 0 to 4 opens the trade page and switches to symbol in that mode; see onResume
         * for the other values.
         */
        fun changePageAndCoin(context: Context, symbol:String,coinType:Int) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("symbol", symbol)
                putExtra("coinType", coinType)

            }
            context.startActivity(intent)
        }

        fun changePage(context: Context, coinType:Int) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("coinType", coinType)
            }
            context.startActivity(intent)
        }

        /**
         * coinType 10 makes onResume select the asset page. A tabIndex of 0 or more also switches
         * the asset fragment's tab, and a negative one leaves it unchanged.
         */
        fun changeToAssetPage(context: Context, tabIndex: Int? = -1) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("assetTabIndex", tabIndex)
                putExtra("coinType", 10)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Marks the chosen mode in the overlay with a background and a check image. Only modes 5, 0,
     * 1, 2 and 11 have a marker; for example, tradeMode 1 marks modeU and image3 and clears the
     * other four. Mode 4 or 3 clears all five.
     */
    private fun refreshLayoutTrade(tradeMode:Int){
        binding.layoutTrade.modeF.setBackgroundResource(if(tradeMode == 5) R.drawable.shape_bg_edeff2_262729_8 else 0)
        binding.layoutTrade.image1.visibility = if(tradeMode == 5) View.VISIBLE else View.GONE
        binding.layoutTrade.modeN.setBackgroundResource(if(tradeMode == 0) R.drawable.shape_bg_edeff2_262729_8 else 0)
        binding.layoutTrade.image2.visibility = if(tradeMode == 0) View.VISIBLE else View.GONE
        binding.layoutTrade.modeU.setBackgroundResource(if(tradeMode == 1) R.drawable.shape_bg_edeff2_262729_8 else 0)
        binding.layoutTrade.image3.visibility = if(tradeMode == 1) View.VISIBLE else View.GONE
        binding.layoutTrade.modeB.setBackgroundResource(if(tradeMode == 2) R.drawable.shape_bg_edeff2_262729_8 else 0)
        binding.layoutTrade.image4.visibility = if(tradeMode == 2) View.VISIBLE else View.GONE
        binding.layoutTrade.modeFollow.setBackgroundResource(if(tradeMode == 11) R.drawable.shape_bg_edeff2_262729_8 else 0)
        binding.layoutTrade.image5.visibility = if(tradeMode == 11) View.VISIBLE else View.GONE
    }

    /**
     * Gets the FCM token asynchronously. On success it stores the token in LocalData, sends it to
     * the server when the user is logged in, and subscribes to the push topic. A failed task
     * changes nothing.
     */
    private fun initFCM(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                LocalData.pushToken = task.result
                if (task.result != null && MyApplication.getApp().isLogin()) ucViewModel.updatePushToken(task.result)
                BaseUtils.fcmSubscribeToTopic()
            }
        })
    }
    /**
     * The order in which fragments are added sets the page indexes used by select and onResume: 0
     * home, 1 market, 2 trade, 3 financial, 4 asset.
     */
    private fun initViewPager2() {
        tradeFragment = TradeFragment()
        assetFragment = AssetFragment()
        fragments.add(HomeFragment())
        fragments.add(MarketFragment())
        fragments.add(tradeFragment)
        fragments.add(FinancialHomeFragment())
        fragments.add(assetFragment)
        val mAdapter = ViewPager2Adapter(this, fragments)
        binding.viewPager2.adapter = mAdapter
        // With five pages, a limit of 4 keeps every page created, so switching tabs does not
        // rebuild a fragment.
        binding.viewPager2.offscreenPageLimit = 4
        // Swiping is off, so page changes happen only through select and the bar highlights stay
        // in step with the pager.
        binding.viewPager2.isUserInputEnabled = false
        // 禁止滑动
    }


    /**
     * A call for the page already shown does nothing. Otherwise it updates the tab highlights,
     * jumps without animation and, when leaving the trade page, closes the overlay and restores
     * the bar colors.
     */
    fun select(page: Int) {
        // 判断跳转页的位置，是否与当前页一致
        if (page != currentPage) {
            currentPage = page
            binding.llOne.isSelected = page == 0
            binding.llTwo.isSelected = page == 1
            binding.llThree.isSelected = page == 2
            binding.llContractNew.isSelected = page == 3
            binding.llFive.isSelected = page == 4
            // 使viewpager定位到固定页，false参数表示取消滑动动画
            binding.viewPager2.setCurrentItem(page, false)

            binding.iconTrade.isSelected = page == 2
            if (page != 2){
                if (binding.layoutTrade.layoutRoot.visibility == View.VISIBLE) {
                    initImmersionBar()
                    binding.layoutTrade.layoutRoot.visibility = View.GONE
                    binding.iconTrade.setImageResource(R.drawable.selector_home_tab_three_trade)
                }

            }
        }
    }

    fun jumpPage(index: Int) {
        select(index)
    }

    /**
     * tradeFragment is lateinit, so this and changeTradeCoin work only after initViews has run.
     */
    fun changeThreeMode(coinType:Int){
        tradeFragment.changeTradeMode(coinType)
        refreshLayoutTrade(coinType)
    }

    fun changeTradeCoin(coinType: Int, symbol: String){
        tradeFragment.changeTradeCoin(coinType,symbol)
        refreshLayoutTrade(coinType)
    }

    private fun rotateUp(){
        binding.iconTrade.animate()
            .rotation(-90F)
            .setDuration(300L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        binding.iconTrade.isSelected = true
    }

    private fun rotateBack(){
        binding.iconTrade.animate()
            .rotation(0F)
            .setDuration(300L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        binding.iconTrade.isSelected = false
    }


    /**
     * Consumes routing extras in priority order: invite code, then verification, then
     * notification. It then checks a pending scanned code and the night-mode flag, and finally
     * coinType page routing. Each extra is removed once handled, so the same intent is not routed
     * twice when the activity resumes again.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        // Shown once per intent, because the flag is removed right after the toast.
        if (intent.getBooleanExtra("smlt_flag", false)){
            WonderfulToastUtils.showToast(getString(R.string.paper_trade_exit))
            intent.removeExtra("smlt_flag")
        }

        //观察登陆状态
        if (MyApplication.getApp().isLoginStatusChange){
            MyApplication.getApp().isLoginStatusChange = false

        }

        var code = ""
        // A logged-out user with an invite code goes to registration, and the follow-order id is
        // kept in Constant.scan_code_result. A logged-in user only has the code extra removed.
        if (!TextUtils.isEmpty(intent.getStringExtra("code"))) {//优先邀请码
            code = intent.getStringExtra("followProjectId") ?: ""
            if (!MyApplication.getApp().isLogin){
                val intent2 = Intent(this, RegisterActivity::class.java)
                intent2.putExtra("code", intent.getStringExtra("code"))
                startActivity(intent2)
                Constant.scan_code_result = code
                intent.removeExtra("code")
                // Returns after "code" is removed from this activity's intent and before any
                // later routing runs.
                return
            }
            intent.removeExtra("code")
        } else if (!TextUtils.isEmpty(intent.getStringExtra("rzType"))) { //第二优先级KYC
            var uid = intent.getStringExtra("uid")
            Constant.scan_uid_result = uid?:""
            // When logged out, rzType is left on the intent and login opens; the next resume after
            // login sees it again and handles it.
            if (MyApplication.getApp().isLogin){
                if (!TextUtils.isEmpty(uid)) {
                    jumpAuth(uid!!)
                }
            }else{
                LoginActivity.actionStart(MyApplication.getApp())
                return
            }
            intent.removeExtra("rzType")
        } else if (intent.getIntExtra("bizType", -1) >= 0) {
            // bizData is parsed as JSON; a missing or empty value is an empty object. Any failure
            // drops the notification extras.
            try {
                NotificationClickUtil.getInstance().go(
                    this,
                    JSONObject(intent.getStringExtra("bizData").orEmpty().ifEmpty { "{}" }),
                    intent.getIntExtra("bizType", -1),
                    intent.getStringExtra("categoryCode")?:""
                )
                intent.removeExtra("bizData")
                intent.removeExtra("bizType")
                intent.removeExtra("categoryCode")
            } catch (e: Exception) {
                SentryLogcatAdapter.e("TAG", "notification click: ${e.message}")
                intent.removeExtra("bizData")
                intent.removeExtra("bizType")
                intent.removeExtra("categoryCode")
            }
        }

        // Uses a value left by an earlier scan or registration when this intent gave none.
        if (TextUtils.isEmpty(code)) {
            code = Constant.scan_code_result
        }

        // A pending code with a logged-in user is cleared and ends routing for this resume, so
        // coinType is not read until a later resume.
        if (!TextUtils.isEmpty(code) && MyApplication.getApp().isLogin) {
            Constant.scan_code_result = ""
            return
        }

        if (!TextUtils.isEmpty(Constant.scan_uid_result)) {
            jumpAuth(Constant.scan_uid_result)
        }

        //夜间模式
        if (intent.getBooleanExtra(Constant.NIGHT_MODE_FLAG, false)){
            intent.removeExtra(Constant.NIGHT_MODE_FLAG)
            Constant.change_night_mode = false
            return
        }

        //画面设置
        val coinType = intent.getIntExtra("coinType", -1)
        // -1 means no page was asked for; the extra is removed before routing, so each request is
        // acted on only once.
        if (coinType == -1)return
        val symbol = intent.getStringExtra("symbol")
        intent.removeExtra("coinType")

        //市场部分设置
        if (coinType in  0..4){ // 0 - 4 交易
            select(2)
            if (symbol == null || TextUtils.isEmpty(symbol)){
                changeThreeMode(coinType)
            }else{
                tradeFragment.changeTradeCoin(coinType,symbol)
                refreshLayoutTrade(coinType)
            }
        }else if (coinType == 6){
            select(3)
        }else if (coinType == 10){
            select(4)
            val tabIndex = intent.getIntExtra("assetTabIndex", -1)
            if (tabIndex >= 0) {
                assetFragment.changeTab(tabIndex)
            }

        }

    }


    private fun checkBlindBoxAndIpArea() {
    }

    private fun checkIpArea() {
        binding.root.postDelayed({
            if (MyApplication.getApp().isLogin){
                SharedPreferenceInstance.getInstance().getBooleanValue("show_ip_check", true)
            }
        }, 3000)
    }

    /**
     * A login result reloads user settings and the data loaded by getData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserResponse) {
        getUCData()
        getData(this)
    }

    /**
     * Only index is used for navigation; coinType and symbol are just logged. A null index changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMainIndexEvent(event: SelectMainIndexEvent) {
        val coinType = event.coinType
        val symbol = event.symbol
        SentryLogcatAdapter.e("TAG", "onSelectMainIndexEvent: $coinType $symbol")

        if (event.index != null) select(event.index)

    }

    private fun jumpAuth(uid: String) {
    }

    private fun validDomain() {
    }

    /**
     * Tags 112, 110 and 106 all reload the user settings, which can emit again on settingFlow; any
     * other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        if (normalEvent.tag == 112) {
            ucViewModel.getUCSetting()
        } else if (normalEvent.tag == 110) {
            ucViewModel.getUCSetting()
        } else if (normalEvent.tag == 106) {
            ucViewModel.getUCSetting()
        }
    }

    /**
     * Starts four independent requests on ucViewModel; their results come back through the view
     * model's flows.
     */
    private fun getUCData() {
        ucViewModel.getUCSetting()
        ucViewModel.getTradeConfig()
        ucViewModel.getSwitchSet()
        ucViewModel.getSecurityInfo()
    }

    /**
     * From Android 15 on, only the base setup runs; older versions also paint both system bars
     * with colorBgSecondary and choose status icon contrast from night mode.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
       if (!VersionAdapter.isAndroid15OrAbove()) {
           ImmersionBar.with(this)
               .fitsSystemWindows(false)//设置使用沉浸式状态栏
               .statusBarDarkFont(!AndroidUtils.isNightMode())
               .statusBarColor(com.velvifen.R.color.colorBgSecondary)
               .navigationBarColor(com.velvifen.R.color.colorBgSecondary)//设置底部导航栏颜色
               .init()
        }
    }

    /**
     * Sizes placeholder views from system insets: the top container to the status bar height, and
     * both bottom containers to the navigation bar height. Each listener returns the insets
     * unchanged, so child views still receive them.
     */
    override fun applyEdgeToEdge() {
        // 原生状态栏
        val view = findViewById<View>(R.id.topContainer)
        val viewBottom = findViewById<View>(R.id.bottomContainer)
        val viewHomeBottom = findViewById<View>(R.id.homeBottomContainer)


        //root
        val viewRoot = findViewById<View>(R.id.flRoot)
        ViewCompat.setOnApplyWindowInsetsListener(view, { view, WindowInsets ->
            val bars = WindowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // 设置占位视图的高度为状态栏的高度
            val lp = view.layoutParams
            lp.height = bars.top
            view.setLayoutParams(lp)
            // 返回 WindowInsets
            WindowInsets
        })

        ViewCompat.setOnApplyWindowInsetsListener(viewBottom, { view, WindowInsets ->
            val bars = WindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // 设置占位视图的高度为系统导航栏的高度
            val lp = view.layoutParams
            lp.height = bars.bottom
            view.setLayoutParams(lp)
            // 返回 WindowInsets
            WindowInsets
        })

        ViewCompat.setOnApplyWindowInsetsListener(viewHomeBottom, { view, WindowInsets ->
            val bars = WindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // 设置占位视图的高度为系统导航栏的高度
            val lp = view.layoutParams
            lp.height = bars.bottom
            view.setLayoutParams(lp)
            // 返回 WindowInsets
            WindowInsets
        })

        // Sets the root's bottom padding to the navigation bar height on every inset pass, and
        // sets its left, top and right padding to 0.
        ViewCompat.setOnApplyWindowInsetsListener(viewRoot, { view, WindowInsets ->
            val bars = WindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // 设置占位视图的padding为系统导航栏的高度
            view.setPadding(0, 0, 0, bars.bottom)
            // 返回 WindowInsets
            WindowInsets
        })
    }

    fun setNavColor(){
        // 获取 WindowInsetsController
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)

        // In night mode the navigation bar appearance is set to light, which gives dark buttons;
        // in day mode it is set to dark.
        insetsController.isAppearanceLightNavigationBars = AndroidUtils.isNightMode() // true 表示浅色背景用深色按钮
    }

    override fun onStart() {
        super.onStart()
    }

    override fun finish() {
        super.finish() // 调用父类的finish()方法
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate, so a destroyed activity no longer receives events or
        // stays reachable from EventBus.
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Runs the account center screen, which shows a logged-out layout with a short grid or a logged-in
 * layout with six grids of menu entries under a header of avatar, nickname, UID, VIP and
 * identity-verification state. onResume and login events call refreshStatus, which switches
 * layouts through initLoginStatus, paints the header from cached security info and asks
 * UCViewModel for fresh data. Collectors started in initViews then update the header and add or
 * remove the custom-activity and app-center entries. An edit mode moves entries into and out of
 * the "common" grid and saves them as a comma-separated id list under "common_set". QR scanning
 * goes through a camera-permission check, scanLauncher and LoginViewModel.
 */
package com.velvifen.ui.uc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvifen.app.Constant
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityUcCenterNewBinding
import com.velvifen.entity.uc.AppConfigVersion
import com.velvifen.entity.uc.LoginOutAction
import com.velvifen.entity.uc.MineItem
import com.velvifen.entity.uc.MineItemType
import com.velvifen.entity.uc.UserResponse
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.loadUrl
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import com.velvifen.ui.common.QRCodeScanActivity
import com.velvifen.ui.dialog.NormalHintDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.login.LoginViewModel
import com.velvifen.ui.register.RegisterActivity
import com.velvifen.ui.uc.kyc.KycHomeActivity
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.permission.EasyPermissionsUtil
import com.velvifen.viewmodel.UCViewModel
import com.velvifen.R
import com.velvifen.ui.uc.utils.MineItemOpener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zendesk.android.Zendesk

class UcCenterActivity : BaseActivity() {

  /**
   * Inflated on first use, and getContentView hands its root to the base activity, so every later
   * binding access works on that same view tree.
   */
  private val binding by lazy {
      ActivityUcCenterNewBinding.inflate(layoutInflater)
  }

  /**
   * Built with a plain constructor, so each activity instance gets its own copy.
   */
  private val viewModel by lazy {
      UCViewModel()
  }

  private val loginViewModel by lazy {
      LoginViewModel()
  }

  override fun getContentView(): View {
    return binding.root
  }

  /**
   * Written by initLoginStatus on each refresh and read only there to choose which layout is
   * visible.
   */
  private var isLogin: Boolean = false
  /**
   * Holds the non-common grid adapters of the logged-in layout in display order. Edit mode, the
   * only-one flag and setOtherData iterate it with !!, so it must be filled by
   * initYesLoginRecycler first.
   */
  private var adapterList: List<UCCenterAdapter>? = null
  /**
   * The first grid, built with isCommon = true, so an edit-mode click on it removes the entry
   * instead of toggling it.
   */
  private var commonAdapter: UCCenterAdapter? = null
  /**
   * Set to the fifth grid's adapter by initYesLoginRecycler; the app-center collector adds and
   * removes TYPE_APP_CENTER here.
   */
  var otherAdapter: UCCenterAdapter? = null
  /**
   * Set to the fourth grid's adapter; the joined-activity collector adds and removes
   * TYPE_CUSTOM_ACTIVITY here, and saveCommon re-marks its defaults here.
   */
  var welfareAdapter: UCCenterAdapter? = null
  private var financeAdapter: UCCenterAdapter? = null

  /**
   * Latest value from updataVersionFlow, passed to checkNewVersion and UpdataDialog when the
   * version label is tapped.
   */
  var version: AppConfigVersion? = null

  /**
   * Home page taken from appCenterFlow and handed to MineItemOpener when the app-center entry is
   * opened, with "" used if it is null.
   */
  var appCenterUrl: String? = ""

  override fun initViews(savedInstanceState: Bundle?) {
    // Paired with the unregister in onDestroy so that the @Subscribe handlers below receive events
    // only while this activity exists.
    EventBus.getDefault().register(this)

    viewModel.getAppVersion()

    // Tab 0 of UserCenterTabsActivity is the profile entry, while the settings icon opens tab 2 of
    // the same screen.
    binding.layoutUser.onClick {
        this.jumpToActivity(UserCenterTabsActivity::class.java, Bundle().apply {
            putInt("initial_tab", 0)
        })
    }
    binding.btnRz.onClick {
        this.jumpToActivity(KycHomeActivity::class.java)
    }
      binding.verifyTips.onClick {
          this.jumpToActivity(KycHomeActivity::class.java)
      }
    // The night mode is flipped first, then MainActivity starts with CLEAR_TASK | NEW_TASK, so the
    // whole task is rebuilt under the new theme and MainActivity gets NIGHT_MODE_FLAG.
    binding.ivTheme.onClick {
      AndroidUtils.changeNightMode()
      AndroidUtils.setNightModeStatus()
      val intent = Intent(this, MainActivity::class.java)
      intent.putExtra(Constant.NIGHT_MODE_FLAG, true)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
      startActivity(intent)
    }
    // Logged-in users get the tabbed user center; logged-out users get the standalone
    // SettingActivity.
    binding.ivSet.onClick {
      if (MyApplication.getApp().isLogin()) {
          this.jumpToActivity(UserCenterTabsActivity::class.java, Bundle().apply {
              putInt("initial_tab", 2)
          })
      } else {
          this.jumpToActivity(SettingActivity::class.java)
      }
    }

    // Scanning needs a session, so logged-out users go to login. Otherwise the scanner starts only
    // from the permission callback, and its result comes back through scanLauncher.
    binding.ivScan.onClick {
        if (!MyApplication.getApp().isLogin()) {
            this.jumpToActivity(LoginActivity::class.java)
        } else {
            val result = EasyPermissionsUtil.OnPermissionResult{
                val intent = Intent(this, QRCodeScanActivity::class.java)
                intent.putExtra("flag",true)
                scanLauncher.launch(intent)
            }
            EasyPermissionsUtil.hasPermissions(null, result, *EasyPermissionsUtil.permissions_camera)
        }
    }

    binding.ivEdit.onClick {
        toEditState(true)
    }

    // Edit mode is left before the common grid's current order is saved.
    binding.save.onClick {
        toEditState(false)
        saveCommon()
    }
    // Cancel throws away unsaved edits by rebuilding every grid from the stored "common_set". The
    // rebuild drops the dynamic entries, so they are added back from each flow's newest replayed
    // value. lastOrNull gives null when nothing has been replayed, and then nothing is added.
    binding.cancle.onClick {
        toEditState(false)
        initYesLoginRecycler()
        val joined = viewModel.joinedActivityFlow.replayCache.lastOrNull()
        if (joined != null && joined.hasParticipated != 0) {
            welfareAdapter?.addData(MineItem(MineItemType.TYPE_CUSTOM_ACTIVITY))
        }
        val appCenter = viewModel.appCenterFlow.replayCache.lastOrNull()
        if (appCenter != null && appCenter.show) {
            appCenterUrl = appCenter.homePage
            otherAdapter?.addData(MineItem(MineItemType.TYPE_APP_CENTER))
        }
    }
      binding.btnLogin.onClick {
          this.jumpToActivity(LoginActivity::class.java)
      }
      binding.tvRegist.onClick {
          this.jumpToActivity(RegisterActivity::class.java)
      }
      // The update dialog opens only when checkNewVersion reports a newer release for the stored
      // version.
      binding.tvVersion.onClick {
          //更新新版本
          if(BaseUtils.checkNewVersion(version,true)) {
              UpdataDialog.newInstance(version).show(supportFragmentManager,"UpdataDialog")
          }
      }
      binding.llUpdata.onClick {
          this.jumpToActivity(AboutActivity::class.java)
      }
    binding.flVipPower.onClick {
        OpenActUtils.openWebActNew(this, R.string.fee_level, "vip?")
    }
    // Copies the UID of the current security info; nothing happens while the flow holds null.
    binding.tvUserInfo.onClick {
        //uid点击复制
        viewModel.securityInfoFlow.value?.run {
                BaseUtils.copyText(binding.root.context, this.uid)
        }
    }

    // Starts with the installed version name; getNewVision replaces it when a newer release is
    // reported.
    binding.tvVersion.text = "V" + BaseUtils.getAppVersionName(MyApplication.getApp())
    binding.ivTheme.setImageResource(if (AndroidUtils.isNightMode()) R.drawable.svg_ic_theme_sun else R.drawable.svg_ic_theme_moon)


    // Not wrapped in flowWithLifecycle, so this collector keeps updating the header until
    // lifecycleScope is cancelled, even while the screen is stopped.
    lifecycleScope.launch {
        viewModel.securityInfoFlow.collect {

            it?.run {
                //头像 昵称 等级信息
                binding.ivHeader.loadUrl(this.avatar,this@UcCenterActivity)
                binding.tvNickName.text = this.nickname ?: getString(R.string.please_set_nick_name)
                // Status 0 shows the red not-verified label and the tip. Status 1 and any other
                // value, such as 2, show the green verified label and hide the tip.
                binding.btnRz.text = when(this.realAuthStatus){
                    0-> {
                        binding.btnRz.setTextColor(resources.getColor(R.color.typeRed))
                        binding.btnRz.setBackgroundResource(R.drawable.shape_rz_red_r3)
                        binding.verifyTips.visibility=View.VISIBLE
                        getString(R.string.rz_identity_no)
                    }
                    1->{
                        binding.btnRz.setTextColor(resources.getColor(R.color.typeGreen))
                        binding.btnRz.setBackgroundResource(R.drawable.shape_rz_green_r3)
                        binding.verifyTips.visibility=View.GONE
                        getString(R.string.verification)
                    }
                    else->{
                        binding.btnRz.setTextColor(resources.getColor(R.color.typeGreen))
                        binding.btnRz.setBackgroundResource(R.drawable.shape_rz_green_r3)
                        binding.verifyTips.visibility=View.GONE
                        getString(R.string.verification)
                    }
                }
                binding.tvUserInfo.text="UID:" + this.uid
                binding.tvVip.text="VIP "+this.disVipStr

            }
        }
    }

    lifecycleScope.launch {
        // A non-null token logs the user into Zendesk, and messaging opens only in the success
        // callback. Failures are only logged.
        viewModel.zendeskTokenFlow.flowWithLifecycle(lifecycle).collect { jwt ->
            hideLoadingPopup()
            jwt?.run {
                Zendesk.instance.loginUser(
                        this,
                        { user ->
                            Log.d("LOG_TAG", " : $user")
                            Zendesk.instance.messaging.showMessaging(this@UcCenterActivity)
                        },
                        { error ->
                            Log.e("LOG_TAG", " : ${error.stackTraceToString()}")
                        }
                )
            }
        }
    }

    lifecycleScope.launch {
        // Only status "SCANED" opens SureLoginActivity with the scan data as a parcelable; other
        // statuses are ignored.
        loginViewModel.loginScanFlow.flowWithLifecycle(lifecycle).collect {
            if(it.status == "SCANED"){
                this@UcCenterActivity.jumpToActivity(SureLoginActivity::class.java, Bundle().apply {
                    putParcelable("data", it)
                })
            }
        }
    }

    lifecycleScope.launch {
        // Only a confirm result of 200 shows the success toast.
        loginViewModel.loginScanConfirmFlow.flowWithLifecycle(lifecycle).collect {
            if(it==200){
                toast(R.string.success)
            }
        }
    }
    lifecycleScope.launch {
        // A non-zero hasParticipated adds one TYPE_CUSTOM_ACTIVITY entry to the welfare grid, and
        // the any() check stops repeated emissions from duplicating it. Null or zero removes every
        // such entry.
        viewModel.joinedActivityFlow.flowWithLifecycle(lifecycle).collect{
            if(it != null && it.hasParticipated !=0){
                val items = welfareAdapter?.data?.any { it.type == MineItemType.TYPE_CUSTOM_ACTIVITY }
                if (items == true) return@collect
                welfareAdapter?.addData(MineItem(MineItemType.TYPE_CUSTOM_ACTIVITY))
                welfareAdapter?.notifyDataSetChanged()
            }else{
                // Removes through the iterator of the adapter's own list, so there is no
                // concurrent-modification error while looping, and the full refresh afterwards
                // redraws the grid.
                val it = welfareAdapter?.data?.iterator()
                while (it?.hasNext() == true) {
                    if (it.next().type == MineItemType.TYPE_CUSTOM_ACTIVITY) {
                        it.remove()
                    }
                }
                welfareAdapter?.notifyDataSetChanged()
            }
        }
    }

    lifecycleScope.launch {
        // appCenterUrl is updated before the duplicate check, so a changed home page still takes
        // effect when the entry is already shown. A hidden or null status removes every
        // TYPE_APP_CENTER entry.
        viewModel.appCenterFlow.flowWithLifecycle(lifecycle).collect{
            if(it!= null && it.show){
                appCenterUrl = it.homePage
                val items = otherAdapter?.data?.any { it.type == MineItemType.TYPE_APP_CENTER }
                if (items == true) return@collect
                otherAdapter?.addData(MineItem(MineItemType.TYPE_APP_CENTER))
                otherAdapter?.notifyDataSetChanged()

            }else{
                val it = otherAdapter?.data?.iterator()
                while (it?.hasNext() == true) {
                    if (it.next().type == MineItemType.TYPE_APP_CENTER) {
                        it.remove()
                    }
                }
                otherAdapter?.notifyDataSetChanged()
            }
        }
    }

    // Must run before initYesLoginRecycler, because each adapter copies the current
    // itemClickListener reference when it is built and would otherwise keep null.
    initItemClickListener()

    getNewVision()
      initYesLoginRecycler()
  }

  /**
   * Stores each emission in version. When checkNewVersion reports an update, the label becomes
   * version_tips with the latest version, for example "v2.4.0", and the red badge is shown.
   */
  private fun getNewVision() {

    lifecycleScope.launch {
      viewModel.updataVersionFlow.flowWithLifecycle(lifecycle).collect {
        version = it
        val versionTips = "v${it?.upgrade?.android?.latest_version}"

        if (BaseUtils.checkNewVersion(it, true)) {
          binding.tvVersion.text =getString(R.string.version_tips,versionTips)
          binding.cardRed.visibility()

        }
      }
    }
  }

  /**
   * Shows either the logged-out grid or the logged-in layout. In SMLT mode the common-grid header,
   * edit icon and finance title are hidden and the trade and tool titles are relabeled. The name
   * and avatar come from currentUser, and refreshStatus may overwrite them from security info.
   */
  private fun initLoginStatus() {
    isLogin = MyApplication.getApp().isLogin()
    binding.recyclerNoLogin.isVisible = !isLogin
    binding.layoutYesLogin.isVisible = isLogin
      val versionTips = "v${BaseUtils.getAppVersionName(this)}"
    if (isLogin) {
      val currentUser = MyApplication.getApp().currentUser
      if (Constant.SMLT) {
          binding.iconRight.isVisible = false
          binding.textCommon.isVisible = false
          binding.ivEdit.isVisible = false
          binding.textFinances.isVisible = false
          binding.textTrade.setText(R.string.paper_trading)
          binding.textTool.setText(R.string.preferences)
          binding.textTool.visibility = View.VISIBLE
          binding.recyclerTool.visibility = View.VISIBLE
      } else {
          binding.tvUserInfo.visibility = View.VISIBLE
      }
      binding.tvNickName.text = currentUser.username
      Glide.with(this)
        .load(currentUser.avatar)
        .placeholder(R.drawable.icon_default_header)
        .into(binding.ivHeader)

        // The toolbar scan icon goes through BaseUtils.openScan, not through the permission path
        // used by ivScan.
        binding.bar.setRightIcon(AndroidUtils.getAttrResId(this,R.attr.scan_code)){
            BaseUtils.openScan(this@UcCenterActivity, true)
        }
    } else {
        binding.btnRz.isVisible = false

        // Rebuilt on every refresh while logged out, so each onResume gives the logged-out grid a
        // new adapter.
        initNoLoginRecycler()
    }
  }

    /**
     * One listener serves every grid. In edit mode, a tap in the common grid removes the entry and
     * clears its selection elsewhere. A tap in another grid toggles its selection and mirrors the
     * change into the common grid, and then the only-one flag is recomputed. Outside edit mode the
     * item is opened.
     */
    private fun initItemClickListener(){
        itemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MineItem?
            if (editFlag) {
                if ((adapter as UCCenterAdapter).isCommon) {
                    adapter.remove(position)
                    setOtherData(item)
                } else {
                    // Flips the flag: false becomes true and true becomes false. The safe calls
                    // leave a null item untouched.
                    item?.select = item?.select == false
                    adapter.notifyItemChanged(position)
                    setCommonData(item)
                }
                changeOnlyOne()
            } else {
                lifecycleScope.launch {
                    // Reads the oldest replayed version; with nothing replayed, enableCopytrading
                    // is false.
                    val version = viewModel.updataVersionFlow.replayCache.firstOrNull()
                    val enableCopytrading = version?.features?.enable_copytrading == true

                    // The open runs on the main thread; only the app-center entry gets the stored
                    // home page.
                    withContext(Dispatchers.Main) {
                        if(item?.type ==  MineItemType.TYPE_APP_CENTER){
                            MineItemOpener.openItem(this@UcCenterActivity, item,appCenterUrl ?: "",isFlowOrderEnable = enableCopytrading)
                        }
                        else{
                            MineItemOpener.openItem(this@UcCenterActivity, item,isFlowOrderEnable = enableCopytrading)
                        }
                    }
                }

            }
        }
    }
  /**
   * Finds the first entry of the same type across the non-common grids, clears its selection,
   * refreshes that one position and stops. Entries of that type in later grids keep their flag.
   */
  private fun setOtherData(item: MineItem?) {
    for (adapter in adapterList!!) {
      for (i in 0 until adapter.itemCount) {
        if (adapter.getItem(i)?.type == item?.type) {
         adapter.getItem(i)?.select = false
          adapter.notifyItemChanged(i)
          return
        }
      }
    }
  }

  /**
   * A deselected or null item removes the first common entry of the same type. A selected item is
   * appended to the common grid as the same object.
   */
  private fun setCommonData(item: MineItem?) {
    if (item == null || !item.select) {
      for (i in 0 until commonAdapter!!.itemCount) {
        if (commonAdapter!!.getItem(i)?.type == item?.type){
          commonAdapter!!.remove(i)
          return
        }
      }
    } else {
        commonAdapter?.addData(item)
    }
  }

  /**
   * True only when exactly one common entry remains, for example [INVITE] gives true and [INVITE,
   * HELP] gives false. The value is pushed to the common adapter and to every other adapter.
   */
  private fun changeOnlyOne() {
    val flag = commonAdapter!!.itemCount == 1
    commonAdapter!!.setOnlyOneFlag(flag)
    for (adapter in adapterList!!) {
      adapter.setOnlyOneFlag(flag)
    }
  }

  /**
   * Set only by toEditState and read by the click listener to choose between editing and opening.
   */
  private var editFlag: Boolean = false

  /**
   * Builds four 4-column grids with fixed, unselected entries and resets adapterList to empty, so
   * none of these adapters are kept in it.
   */
  private fun initSMLTRecycler() {
    val values = arrayOf(
        arrayOf(
            MineItemType.TYPE_U,
            MineItemType.TYPE_B
        ),
        arrayOf(
            MineItemType.TYPE_PART_PLAN,
            MineItemType.TYPE_INVITE,
            MineItemType.TYPE_NEWBIE_ACTIVITY
        ),
        arrayOf(
            MineItemType.TYPE_NOVICE,
            MineItemType.TYPE_ASSOCIATION,
            MineItemType.TYPE_HELP,
            MineItemType.TYPE_NOTICE,
            MineItemType.TYPE_RWA,
        ),
        arrayOf(
            MineItemType.TYPE_PREFERENCES
        )
    )

    adapterList = arrayListOf()
    val recyclers = arrayOf(binding.recyclerTrade, binding.recyclerWelfare, binding.recyclerHelp,binding.recyclerTool)
    for (index in recyclers.indices) {
      val recyclerView = recyclers[index]
      BaseUtils.initGridRecyclerView(this, recyclerView, 4)

      val newData = arrayListOf<MineItem>()
      for (value in values[index]) {
        newData.add(MineItem(value, false))
      }
      val adapter = UCCenterAdapter(false)
        adapter.setNewData(newData)
      adapter.onItemClickListener = itemClickListener
      recyclerView.adapter = adapter
    }
  }
    /**
     * Only read here to decide whether the welfare grid starts with TYPE_CUSTOM_ACTIVITY.
     */
    private var isHasDepositBonus = false
  private var itemClickListener: BaseQuickAdapter.OnItemClickListener? = null
  /**
   * Rebuilds all six logged-in grids from scratch with new adapters and new item objects.
   */
  private fun initYesLoginRecycler() {
    binding.textTool.visibility = View.VISIBLE
    binding.recyclerTool.visibility = View.VISIBLE

    //常用

    val def = MineItemType.TYPE_INVITE.id.toString() + "," + MineItemType.TYPE_HELP.id.toString()
    // With nothing stored, the default is the ids of INVITE and HELP. A stored empty string also
    // falls back to that default.
    val common = SharedPreferenceInstance.getInstance().getStringValue("common_set", def)
    val commonStr = if (BaseUtils.isEmptyString(common)) def else common

    // 将 String 转为 ID 并 filter 出异常 或 非法 ID

        val commonIds = commonStr.split(",").reversed().dropWhile { it.isEmpty() }.reversed().mapNotNull { idStr ->
        try {
            val id = idStr.toInt()
            if (MineItemType.getAllIds().contains(id)) id else null
        } catch (e: Exception) {
            null
        }
    }
    // Keeps the saved order, so the common grid shows entries in the order they were saved.
    val commonItems = commonIds.map { MineItemType.getById(it) }.toTypedArray()

    // 二维数组
    val arrayOfArrays = listOf(
        // 0：常用
        commonItems,

        // 1：交易中心
        arrayOf(
            MineItemType.TYPE_N,
            MineItemType.TYPE_U,
            MineItemType.TYPE_B,
            MineItemType.TYPE_FOLLOW
        ),

        // 2：金融服务
        arrayOf(
            MineItemType.TYPE_DAO,
            MineItemType.TYPE_PLEDGE_INTEREST,
            MineItemType.TYPE_CREDIT_CARD,
            MineItemType.TYPE_CHI_NEXT
        ),

        // 3：福利中心
        if(isHasDepositBonus){
            arrayOf(
                MineItemType.TYPE_PART_PLAN,
                MineItemType.TYPE_INVITE,
                MineItemType.TYPE_NEWBIE_ACTIVITY,
                MineItemType.TYPE_CUSTOM_ACTIVITY
            )

        }
        else{
            arrayOf(
                MineItemType.TYPE_PART_PLAN,
                MineItemType.TYPE_INVITE,
                MineItemType.TYPE_NEWBIE_ACTIVITY,

            )
        },

        // 4：客服中心
        arrayOf(
            MineItemType.TYPE_NOVICE,
            MineItemType.TYPE_ASSOCIATION,
            MineItemType.TYPE_HELP,
            MineItemType.TYPE_NOTICE,
            MineItemType.TYPE_PROOF,
            MineItemType.TYPE_RWA
        ),

        // 5：其它服务
        arrayOf(
            MineItemType.TYPE_API_NEW
        )
    )
    // Index 0 becomes commonAdapter with 6 columns. Indexes 1 to 5 join adapterList in order, and
    // indexes 2, 3 and 4 are also kept as finance, welfare and other.
    adapterList = arrayListOf()
    val recyclers = arrayOf(binding.recyclerCommon, binding.recyclerTrade, binding.recyclerFinance,binding.recyclerWelfare, binding.recyclerHelp,binding.recyclerTool)

    for (index in recyclers.indices) {
      val recyclerView = recyclers[index]
      if(index==0){
        BaseUtils.initGridRecyclerView(this, recyclerView, 6)
      }else{
        BaseUtils.initGridRecyclerView(this, recyclerView, 4)
      }

      val newData = arrayListOf<MineItem>()
      for (value in arrayOfArrays[index]) {
        // Marks each entry whose id is in the common list, so edit mode shows it as already
        // chosen. Every entry of grid 0 comes from commonIds and is therefore marked. The !!
        // relies on getById resolving every id that passed the getAllIds filter.
        val isCommon = commonIds.contains(value!!.id)
        newData.add(MineItem(value, isCommon))
      }
      val adapter = UCCenterAdapter(index==0)
      adapter.onItemClickListener = itemClickListener
      adapter.setNewData(newData)
        if(index==4){otherAdapter=adapter}
        if(index==3){welfareAdapter=adapter}
        if(index==2){financeAdapter=adapter}
      if (index == 0) {
        commonAdapter = adapter
      } else {
        (adapterList as ArrayList<UCCenterAdapter>).add(adapter)
      }

      recyclerView.adapter = adapter
    }
  }

  /**
   * The logged-out grid has three fixed entries in four columns and shares the same click
   * listener.
   */
  private fun initNoLoginRecycler() {
      BaseUtils.initGridRecyclerView(this,binding.recyclerNoLogin,4)
      var list = arrayListOf<MineItem>()
      list.add(MineItem(MineItemType.TYPE_ASSOCIATION))
      list.add(MineItem(MineItemType.TYPE_HELP))
      list.add(MineItem(MineItemType.TYPE_PREFERENCES))
      var adapter = UCCenterAdapter(false).apply {
          setNewData(list)
      }
      binding.recyclerNoLogin.adapter = adapter
      adapter.setOnItemClickListener(itemClickListener)
  }

  /**
   * The confirm button of the hint dialog calls checkSmltKey, which shows the loading popup.
   */
  private fun toPaperTrade() {
    NormalHintDialog(this)
        .setTitle(getString(R.string.paper_trading))
        .setHint(getString(R.string.paper_trade_info))
        .setRightContent(getString(R.string.to_trade))
        .setSureListener {
          checkSmltKey()
        }.show()
  }

  private fun checkSmltKey() {
    displayLoadingPopup()
  }

  private fun loginSmlt() {
  }

  private fun pagerTradeSuccess() {

  }

  /**
   * Switches MainActivity to the given page and closes this screen.
   */
  private fun toTrade(type: Int) {
    MainActivity.changePage(this, type)
    finish()
  }

  /**
   * Pushes the flag to the common adapter and every other adapter, and swaps the edit icon for
   * save, cancel and the hint. Entering edit mode recomputes the only-one flag. The !! calls need
   * initYesLoginRecycler to have run.
   */
  private fun toEditState(edit: Boolean) {
    editFlag = edit
    commonAdapter!!.setEditFlag(editFlag)
    for (adapter in adapterList!!) {
      adapter.setEditFlag(editFlag)
    }

    binding.ivEdit.isVisible = !edit
    binding.save.isVisible = edit
    binding.cancle.isVisible = edit
    binding.shortips.isVisible = edit
    if (editFlag) {
      changeOnlyOne()
    }

  }

  /**
   * If the common grid was emptied, it is refilled with NEWBIE_ACTIVITY, INVITE and CREDIT_CARD,
   * which differ from the INVITE,HELP default used at load, and the matching welfare and finance
   * entries are marked. Ids are then joined in display order with the trailing comma cut, so ids 3
   * and 8 give "3,8,", which is stored as "3,8".
   */
  private fun saveCommon() {
    val buff = StringBuilder()
    if (commonAdapter!!.data.isEmpty()) {
      commonAdapter!!.data.add(MineItem(MineItemType.TYPE_NEWBIE_ACTIVITY).apply { select = true })
      commonAdapter!!.data.add(MineItem(MineItemType.TYPE_INVITE).apply { select = true })
      commonAdapter!!.data.add(MineItem(MineItemType.TYPE_CREDIT_CARD).apply { select = true })
      welfareAdapter!!.data.forEach{
          if(it.type == MineItemType.TYPE_NEWBIE_ACTIVITY || it.type == MineItemType.TYPE_INVITE){
              it.select = true
          }
      }
      financeAdapter!!.data.forEach {
          if(it.type == MineItemType.TYPE_CREDIT_CARD){ it.select = true }
      }
      commonAdapter!!.notifyDataSetChanged()
      welfareAdapter!!.notifyDataSetChanged()
      financeAdapter!!.notifyDataSetChanged()

    }
    for (item in commonAdapter!!.data) {
      buff.append(item.type.id)
          .append(",")
    }
    val common = if (buff.isNotEmpty()) buff.substring(0, buff.length - 1) else ""
    SharedPreferenceInstance.getInstance().saveStringValue("common_set", common)
  }

  /**
   * A logout event closes this screen on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun OnLoginOutAction(event: LoginOutAction) {
    finish()
  }

  /**
   * A UserResponse event is treated as a login and refreshes the screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun OnLoginEvent(event: UserResponse) {
     refreshStatus()
  }
  /**
   * The header is painted at once from the cached getSecurityInfo, and fresh security info, VIP,
   * joined-activity and app-center data are requested; their results arrive through the collectors
   * in initViews. When logged out, null is emitted inside a coroutine because emit suspends, and
   * the collector then removes the custom-activity entry.
   */
  private fun refreshStatus() {
      initLoginStatus()

      if(MyApplication.getApp().isLogin()){
          var info = getSecurityInfo()
          info?.run {
              //头像 昵称 等级信息
              binding.ivHeader.loadUrl(avatar,this@UcCenterActivity)
              binding.tvNickName.text = nickname ?: getString(R.string.please_set_nick_name)
              binding.btnRz.text = when(realAuthStatus){
                  0->{
                      binding.btnRz.setTextColor(resources.getColor(R.color.typeRed))
                      binding.btnRz.setBackgroundResource(R.drawable.shape_rz_red_r3)
                      binding.verifyTips.visibility=View.VISIBLE
                      getString(R.string.rz_identity_no)
                  }
                  1-> {
                      binding.btnRz.setTextColor(resources.getColor(R.color.typeGreen))
                      binding.btnRz.setBackgroundResource(R.drawable.shape_rz_green_r3)
                      binding.verifyTips.visibility=View.GONE
                      getString(R.string.verification)
                  }
                  else->{
                      binding.btnRz.setTextColor(resources.getColor(R.color.typeGreen))
                      binding.btnRz.setBackgroundResource(R.drawable.shape_rz_green_r3)
                      binding.verifyTips.visibility=View.GONE
                      getString(R.string.verification)
                  }
              }
              binding.tvUserInfo.text="UID:" + uid
              binding.tvVip.text="VIP"+disVipStr
          }
          viewModel.getSecurityInfo()
          viewModel.getUserVip()
          viewModel.getJoinActivity()
          viewModel.getAppCenterStatus()
          binding.layoutUser.visibility()
          binding.llUnLogin.gone()
      }else{
          binding.layoutUser.gone()
          binding.llUnLogin.visibility()
          lifecycleScope.launch {
              viewModel.joinedActivityFlow.emit(null)
          }
      }
  }

  /**
   * Refreshes every time the screen returns, so login state and header data follow changes made on
   * other screens.
   */
  override fun onResume() {
    super.onResume()

    refreshStatus()
  }

  /**
   * Matches the register in initViews.
   */
  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. On RESULT_OK the "codeContent" extra, which may be null,
     * goes to loginScan, and the outcome arrives through loginScanFlow.
     */
    private val scanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { data ->
        if (data.resultCode == Activity.RESULT_OK) {
            val content = data?.data?.getStringExtra("codeContent")
            loginViewModel.loginScan(content)
        }
    }
}

/*
 * Base class for the app's activities that runs a fixed setup sequence in onCreate. It may restart
 * the task from StartActivity after a state restore, then registers the activity with
 * ActivityManage and sets the content from a layout id or a view. It next runs the initViews,
 * obtainData and fillWidget hooks in that order and posts loadData. It then styles the system
 * bars, locks portrait orientation and prepares a loading popup that fragments reach through
 * displayLoadingPopup and hideLoadingPopup. It also pins the font scale, routes touches to
 * keyboard handling, shows the update-tips dialog and wraps permission requests with a single
 * success callback.
 */
package com.velvifen.base

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.VersionAdapter
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.customview.TopBarView
import com.velvifen.ext.getKtxColor
import com.velvifen.manager.ui.UiDialogDispatcher
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.OnSystemBarChangeListener
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.utils.WonderfulKeyboardUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.utils.expend.showOnce
import com.velvifen.utils.permission.EasyPermissions
import com.velvifen.utils.permission.EasyPermissionsUtil

import io.sentry.android.core.SentryLogcatAdapter

/**
 * desc : activity基础类
 */
abstract class BaseActivity : AppCompatActivity(), OnSystemBarChangeListener,
    EasyPermissions.PermissionCallbacks {
    /**
     * Value compared against getActivityLayoutId() in onCreate: when the layout id equals it, the
     * content comes from getContentView() instead of a layout resource.
     */
    var NO_LAYOUT_ID = 0
    protected var isSetTitle: Boolean = false
    protected var isNeedChecke: Boolean = true
    /**
     * When true, every ACTION_DOWN in dispatchTouchEvent is first handed to
     * WonderfulKeyboardUtils.
     */
    protected var isNeedhide: Boolean = true

    /**
     * Used only on Android 15 and later, where the window draws behind the system bars. Padding
     * for the bars is then added separately by applyEdgeToEdge.
     */
    fun init15ImmersionBar() {
        if (VersionAdapter.isAndroid15OrAbove()) {
            // 关键：设置系统窗口可以延伸到边缘
            WindowCompat.setDecorFitsSystemWindows(window, false)

            window.navigationBarColor = getKtxColor(R.color.colorBgSecondary)
            window.statusBarColor = Color.TRANSPARENT
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            // A light appearance gives dark bar icons, so the icons are dark outside night mode
            // and light in night mode.
            insetsController.isAppearanceLightNavigationBars = !AndroidUtils.isNightMode()
            insetsController.isAppearanceLightStatusBars = !AndroidUtils.isNightMode()

            // 禁用对比度强化
            window.isNavigationBarContrastEnforced = false
            // 配置系统栏行为
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        }
    }


    /**
     * colorId is a color resource id, which getKtxColor resolves to the actual color.
     */
    fun setNavColor(colorId: Int) {
        window.navigationBarColor = getKtxColor(colorId)
    }

    /**
     * 初始化沉浸式状态栏
     */
    open fun initImmersionBar() {
        // Subclasses that return false from isImmersionBarEnabled leave the system bars entirely
        // untouched, both on restore and in onCreate.
        if (isImmersionBarEnabled()) {
            if (VersionAdapter.isAndroid15OrAbove()) {
                init15ImmersionBar()

            } else {
                // On versions before Android 15, ImmersionBar fits the content to the system
                // windows and colors both bars with colorBgSecondary.
                ImmersionBar.with(this)
                    .fitsSystemWindows(true)    //使用该属性必须指定状态栏颜色[statusBarColor或statusBarColorTransform]
                    .statusBarDarkFont(!AndroidUtils.isNightMode())
                    .statusBarColor(R.color.colorBgSecondary)
                    .navigationBarColor(R.color.colorBgSecondary)
                    .init()
            }
        }
    }

    override fun onRestoreActivityStatusBar() {
        // Reapplies the same bar styling that onCreate used, so any temporary change made
        // elsewhere is undone.
        initImmersionBar()
    }

    /**
     * 是否可以实现沉浸式，子类可以通过复写此方法选择不调用`ImmersionBar.with()`
     *
     * @return 是否使用immersionbar实现沉浸式
     */
    protected open fun isImmersionBarEnabled(): Boolean {
        return true
    }


    override fun onSetDialogStatusBar(theme: Int, darkFont: Boolean) {

    }

    /**
     * Only a false result forces portrait in onCreate, so returning true or null leaves the
     * orientation unchanged.
     */
    protected open fun isLandSpace(): Boolean? {
        return false
    }


    /**
     * Set to this activity near the end of onCreate. It stays null before that, and also when
     * onCreate returns early to restart from StartActivity.
     */
    var mContext: Context? = null

    override fun onStart() {
        super.onStart()
        checkShowLock()
        checkService()
    }

    /**
     * Scans the running processes for one whose name equals the package name and whose importance
     * is IMPORTANCE_FOREGROUND. A null process list counts as not in the foreground.
     */
    fun isAppOnForeground(): Boolean {
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    override fun onStop() {
        super.onStop()
        // When the last visible activity stops because the app went to the background, the
        // show-lock flag is saved as true.
        if (!isAppOnForeground()) {
            SharedPreferenceInstance.getInstance().saveIsNeedShowLock(true)
        }
    }


    /**
     * Forces fontScale to 1 so the system font-size setting never scales this activity's text. For
     * example, a user setting of 1.3 is reset to 1.0 and the configuration is reapplied. The
     * inequality check avoids updating on every call once the scale is already 1.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        res?.run {
            val config = configuration
            if (config.fontScale != 1f) {
                config.fontScale = 1f
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res!!
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(). Any exception from hiding the popup or from unregistering is
        // swallowed, so finish never throws here.
        try {
            hideLoadingPopup()
            ActivityManage.removeActivity(this)
        } catch (e: Exception) {
        }

    }


    protected open fun getContentView(): View? {
        return null
    }

    /**
     * 返回ContextView(也就是Layout布局文件的根节点)的资源id
     *
     * @return 资源id
     */
    protected open fun getActivityLayoutId(): Int {
        // The default means no layout resource, which makes onCreate fall back to
        // getContentView().
        return NO_LAYOUT_ID
    }


    /**
     * 是否使用DataBinding
     * @return
     */
    protected open fun isDataBind(): Boolean {
        return false
    }

    /**
     * 初始化Activity的View
     * @param savedInstanceState Activity启动Bundle
     */
    protected abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * 获取需要的参数
     */
    protected open fun obtainData() {

    }

    /**
     * Activity的View填充数据
     */
    protected fun fillWidget() {

    }

    /**
     * Activity加载数据
     */
    protected fun loadData() {

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtil.getInstance().updateLocaleConfiguration(newBase))
        SentryLogcatAdapter.e("tag", "attachBaseContext")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore with saved state, except during a night-mode change or in StartActivity
        // itself, the app is relaunched from StartActivity in a cleared task. The early return
        // skips registration and all later setup.
        if (!Constant.change_night_mode && savedInstanceState != null && this !is StartActivity) {
            SentryLogcatAdapter.e("tag", "onCreate savedInstanceState != null")
            val intent = Intent(this, StartActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
            return
        }

        ActivityManage.addActivity(this)

        // Data-binding subclasses skip this whole block, so they must set their own content.
        // initViews, obtainData, fillWidget and loadData are then not called from here.
        if (!isDataBind()) {
            val layoutId: Int = getActivityLayoutId()
            if (layoutId == NO_LAYOUT_ID) {
                val contentView: View? = getContentView()
                setContentView(contentView)
            } else {
                setContentView(layoutId)
            }
            // Any layout containing a TopBarView with id bar gets its left button wired to
            // finish().
            val titleBar = findViewById<TopBarView>(R.id.bar)
            titleBar?.setLeftListener { finish() }
            initViews(savedInstanceState)
            obtainData()
            fillWidget()
            // loadData is posted to the decor view, so it runs on a later pass of the main message
            // queue, after onCreate has returned.
            window.decorView.post {
                loadData()
            }
        }

        // Bar styling runs after setContentView so that it applies to the content already placed
        // in the window.
        initImmersionBar()


        if (isLandSpace() == false) {         // 判断是否是强制竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mContext = this
        // The popup is inflated here, so displayLoadingPopup before onCreate, or after the early
        // restart return, finds a null popup and does nothing.
        initLoadingPopup()

        if (VersionAdapter.isAndroid15OrAbove()) {
            applyEdgeToEdge()
        }
    }


    open fun applyEdgeToEdge() {
        // Acts on the first child of android.R.id.content, the root of the subclass layout. If
        // there is none, no insets listener is installed.
        val rootView =
            findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 根据需求处理不同边缘的padding
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }


    /**
     * 按下时处理软键盘
     * @param ev 触摸事件源
     * @return boolean
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isNeedhide) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                WonderfulKeyboardUtils.editKeyboard(ev, currentFocus, this)
            }
        }
        // The event is always passed on to normal dispatch, whether or not the keyboard utility
        // ran.
        return super.dispatchTouchEvent(ev)
    }

    protected fun checkShowLock() {
    }

    private fun checkService() {}

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * 加载进度弹窗
     */
    private var loadingPopup: PopupWindow? = null
    private fun initLoadingPopup() {
        val popupView: View = layoutInflater.inflate(R.layout.pop_loading, null)
        // The popup is created once per activity and is reused by every display and hide call.
        loadingPopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        loadingPopup?.let {
            // A background drawable is set so that outside touches can reach the popup and dismiss
            // it.
            it.setBackgroundDrawable(BitmapDrawable())
            // Without focus the popup does not take key or focus events from the activity window
            // underneath.
            it.isFocusable = false
            it.setClippingEnabled(false)
            //设置点击外面的地方消失
            it.isOutsideTouchable = true
            //刷新状态
            it.update()
        }
    }

    fun displayLoadingPopup() {
        // Showing a popup on a finishing or destroyed activity's window would fail, so those
        // states return early. Any other failure from showAtLocation is only printed.
        if (isFinishing || isDestroyed) {
            return
        }
        try {
            loadingPopup?.let {
                it.isOutsideTouchable = true
                it.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoadingPopup() {
        try {
            loadingPopup?.let {
                it.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The popup is dismissed before super.onDestroy() so it is not left attached to a window
        // that is being torn down.
        hideLoadingPopup()
        super.onDestroy()
    }

    /**
     * Created once on the first update-tips request and kept for later requests, so the same
     * TitleTextDialog instance is reused.
     */
    private var showingDialog: TitleTextDialog? = null
    private val TAG_UPDATE_TIPS_DIALOG = "tag_update_tips_dialog"

    /**
     * Only UPDATE_TIPS produces a dialog; every other event is ignored.
     */
    fun showDialogEvent(event: UiDialogDispatcher.DialogEvent) {
        // 避免在 Activity 已销毁后执行 UI 操作
        if (isFinishing || isDestroyed) return

        when (event) {
            UiDialogDispatcher.DialogEvent.UPDATE_TIPS -> {
                showUpdateTipsDialog()
            }

            else -> {
                // 其它事件占位
            }
        }
    }

    private fun showUpdateTipsDialog() {
        val fm = supportFragmentManager
        // 避免在状态已保存时提交对话框
        if (fm.isStateSaved) return

        // 如果已经存在同名对话框，则不重复显示
        if (fm.findFragmentByTag(TAG_UPDATE_TIPS_DIALOG) != null) return

        if (showingDialog == null) {
            val title = getString(R.string.Warm_prompt)
            val content = getString(R.string.update_tips)
            showingDialog = TitleTextDialog(title, content)
        }

        // 显示对话框
        showingDialog?.showOnce(supportFragmentManager, TAG_UPDATE_TIPS_DIALOG)
    }


    /**
     * 简化获取权限方法和回调
     * @param onPermissionResult 回调
     * @param hint 提示语
     * @param perms 权限列表
     */
    fun requestPermissions(onPermissionResult: EasyPermissionsUtil.OnPermissionResult?, hint: String?, vararg perms: String) {
        // Only one callback is kept at a time, so a new request replaces any pending callback. A
        // null hint falls back to the permissions_request string, and 1119 is the request code
        // passed through.
        this.onPermissionResult = onPermissionResult
        EasyPermissions.requestPermissions(this, hint ?: getString(R.string.permissions_request), 1119, *perms)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private var onPermissionResult: EasyPermissionsUtil.OnPermissionResult? = null

    override fun onPermissionsGranted(perms: MutableList<String>) {
        // The callback fires once and is then cleared, so a later grant without a new request does
        // nothing.
        onPermissionResult?.run {
            onSuccess()
            onPermissionResult = null
        }

    }

    override fun onPermissionsDenied(perms: MutableList<String>) {
        // A denial only shows a toast; the stored callback is not called.
        WonderfulToastUtils.showToast(getString(R.string.permissions_request))
    }


}

/*
 * Base fragment that builds its view from getLayoutId(), getContentView() or the constructor
 * layout. After the view exists, it runs the initViews, obtainData and fillWidget hooks in order
 * and notifies a lifecycle listener. It tracks a visibility flag across setUserVisibleHint,
 * hide/show changes, resume and pause, and calls onViewShow when the fragment becomes shown. It
 * holds its own reference to the root view and forwards the loading popup and finish calls to the
 * host activity when that activity is a BaseActivity.
 */
package com.velvifen.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.velvifen.common.OnFragmentLifeListener

abstract class BaseFragment : Fragment {
    protected var initData: Boolean = false
    /**
     * When getLayoutId() returns this value, onCreateView uses getContentView() instead of a
     * layout resource.
     */
    protected val NO_LAYOUT_ID = -1
    protected var isInit = false
    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * isInitFinish() function.
     */
    @get:JvmName("isInitFinishProperty")
    protected var isInitFinish = false
    /**
     * Renamed for the same reason, since Fragment already declares a final isVisible() method. The
     * value is only as current as the latest visibility hint, hide/show change, resume or pause.
     */
    @get:JvmName("isVisibleProperty")
    var isVisible = false
        protected set
    protected var isNeedLoad = true
    protected var rootView: View? = null
    protected var isSetTitle: Boolean = false
    constructor() : super() {

    }

    @get:JvmName("isFirstResumeProperty")
    protected var isFirstResume = true
    /**
     * Returns true on the first call only and false afterwards, because the flag is cleared as a
     * side effect.
     */
    protected fun isFirstResume(): Boolean {
        return if (isFirstResume) {
            isFirstResume = false
            true
        } else {
            false
        }
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {

    }
    /**
     * 获取 layoutId
     *
     * @return 布局id
     */
    @LayoutRes
    protected open fun getLayoutId() : Int {
        return  NO_LAYOUT_ID
    }

    var mContext: Context? = null
        protected set
    protected var immersionBar: ImmersionBar? = null

    fun isInitFinish(): Boolean {
        return isInitFinish
    }

    /**
     * 是否可以实现沉浸式，子类可以通过复写此方法选择不调用`ImmersionBar.with()`
     *
     * @return
     */
    protected open fun isImmersionBarEnabled(): Boolean {
        return true
    }


    /**
     * 初始化沉浸式
     */
    protected open fun initImmersionBar() {

    }


    protected var lifeListener: OnFragmentLifeListener? = null

    /**
     * 设置Fragment生命周期监听事件
     * @param listener 生命周期监听事件对象
     */
    fun setOnFragmentLifeListener(listener: OnFragmentLifeListener) {
        this.lifeListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout resource is inflated without attaching it to the container, because the
        // fragment manager adds the view itself. Otherwise a null getContentView falls back to
        // super, which inflates the constructor layout id if one was given.
        rootView = if (getLayoutId() != NO_LAYOUT_ID) {
            inflater.inflate(getLayoutId(), container, false)
        } else {
            getContentView(inflater) ?: super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    protected open fun getContentView(inflater: LayoutInflater):View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup order: the context is captured, immersion styling is applied if enabled, then the
        // three hooks run. Only after that is the fragment marked finished and the listener
        // notified.
        isInit = true
        mContext = context
        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }
        initViews(savedInstanceState)
        obtainData()
        fillWidget()

        isInitFinish = true
        lifeListener?.onCreateView()
    }

    /**
     * 获取页面需要的数据
     */
    protected open fun obtainData() {

    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState
     */
    protected abstract fun initViews(savedInstanceState: Bundle?)

    protected open fun fillWidget() {

    }

    /**
     * 加载数据
     */
    protected open fun loadData() {

    }


    /**
     *
     * ViewPager的官方解决方案是使用setUserVisibleHint()来实现Fragment可见和不可见的回调
     * 如果Fragment已经创建，那么Fragment可见和不可见都会直接调用了setUserVisibleHint
     * isVisibleToUser可见的判断代表Fragment是否可见
     *
     * @param isVisibleToUser 可以利用这个值来判断当前Fragment是否可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Used by ViewPager-style adapters to report whether this page is the visible one.
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The flag is true only when the fragment is shown and already resumed. onViewShow,
        // however, runs whenever it is shown, even before resume.
        isVisible = !hidden && isResumed
        if (!hidden) {
            onViewShow()
        }
    }

    protected open fun onViewShow() {

    }

    override fun onResume() {
        super.onResume()
        // isFirstResume() is evaluated first, so the one-time flag is always used up on the first
        // resume. That makes onViewShow run on the first resume even when hidden, and on later
        // resumes only when not hidden. For example, a hidden fragment resumed twice gets one
        // onViewShow call.
        isVisible = !isHidden
        if (isFirstResume() || !isHidden) {
            onViewShow()
        }
    }


    override fun onPause() {
        super.onPause()
        isVisible = false
    }

    /**
     * Does nothing when the host is not a BaseActivity or the fragment is detached.
     */
    fun displayLoadingPopup() {
        val mActivity = activity
        val baseActivity = if (mActivity is BaseActivity) mActivity else null
        baseActivity?.displayLoadingPopup()
    }

    fun hideLoadingPopup() {
        val mActivity = activity
        val baseActivity = if (mActivity is BaseActivity) mActivity else null
        baseActivity?.hideLoadingPopup()
    }

    /**
     * Returns the stored root, which is set in onCreateView and cleared after
     * super.onDestroyView(), in place of the Fragment's own view reference.
     */
    override fun getView(): View? {
        return rootView
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView() so the fragment already reports itself as not
        // initialized while its view is being torn down.
        isInitFinish = false
        super.onDestroyView()
        rootView = null
    }

    /**
     * 为了方便调用, 封装Activity Finish方法
     */
    protected fun finish() {
        val activity = activity
        activity?.finish()
    }

    fun getmActivity(): BaseActivity? {
        val mActivity = activity
        return mActivity as? BaseActivity
    }

    companion object {
        /**
         * 生成 ViewPager 中 Fragment 的名称
         *
         * @param viewId ViewPager控件的ID
         * @param id     Fragment对应的id
         * @return ViewPagerFragment Name
         */
        fun makeFragmentName(viewId: Int, id: Long): String {
            // Matches the tag format used by FragmentPagerAdapter, so the result can be passed to
            // findFragmentByTag. For example, viewId 100 and id 2 give "android:switcher:100:2".
            return "android:switcher:$viewId:$id"
        }
    }

}

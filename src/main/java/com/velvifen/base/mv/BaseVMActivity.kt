/*
 * Builds a base activity that sets a shared shell layout as content, creates the screen's
 * ViewModel from the subclass's first generic type argument, and swaps the child, error and empty
 * views according to status LiveData from that ViewModel. onCreate fixes the order: ViewModel
 * lookup, shell binding, base observers, child inflation from a ViewStub, then the subclass hooks
 * startObserve, initVMView and initVMData. Title, toast and finish signals from the ViewModel are
 * handled here too. Property callbacks and LiveData registered through the helper methods are
 * recorded so onDestroy can detach them together before unbinding.
 */
package com.velvifen.base.mv

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.VersionAdapter
import com.opnx.base.base.model.BaseToastModel
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.base.mv.model.BaseCustomModel
import com.velvifen.base.mv.model.BaseFinishModel
import com.velvifen.base.mv.model.BaseStatus
import com.velvifen.base.mv.model.BaseStatusModel
import com.velvifen.base.mv.model.BaseTitleModel
import com.velvifen.databinding.ActivityBaseVmBinding
import com.velvifen.utils.toast.ToastUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * BaseViewModel+ViewBinding+多种状态管理＋callback
 */
abstract class BaseVMActivity<VM : BaseVMViewModel, V : ViewDataBinding> : BaseActivity() {

    /**
     * Lazy, so the shell becomes the content view on first access, which is in onCreate when the
     * ViewModel is assigned; setting lifecycleOwner lets LiveData expressions in the shell layout
     * refresh.
     */
    protected val mBaseBinding: ActivityBaseVmBinding by lazy {
        val binding = DataBindingUtil.setContentView<ActivityBaseVmBinding>(
            this@BaseVMActivity, R.layout.activity_base_vm
        )
        binding.lifecycleOwner = this@BaseVMActivity
        binding
    }

    /**
     * Reads the binding that the ViewStubProxy holds once the child stub is inflated, so it is
     * usable only after initChild has run; the cast to V is unchecked.
     */
    val mViewBinding: V by lazy {
        mBaseBinding.baseChildView.binding as V
    }

    lateinit var mViewModel: VM
        protected set

    private lateinit var mDataBind: V

    private var mChildView: View? = null

    // 页面销毁时统一移除的观察者
    private val observableDataMap = mutableMapOf<BaseObservable, Observable.OnPropertyChangedCallback>()

    private val replacedCallbackList = mutableListOf<Pair<BaseObservable, Observable.OnPropertyChangedCallback>>()

    private val liveDataObserverList = mutableListOf<MutableLiveData<*>>()

    override fun isDataBind(): Boolean = true

    override fun initViews(state: Bundle?) {
    }


    /**
     * For a class declared as X : BaseVMActivity<MyVM, MyBinding>, actualTypeArguments[0] is MyVM,
     * so the direct superclass must carry the type arguments for the first branch to apply.
     */
    private fun getViewModelClz(): Class<VM> {
        val classType: Type? = javaClass.genericSuperclass
        return if (classType is ParameterizedType) {
            //获得泛型参数的类型
            classType.actualTypeArguments[0] as Class<VM>
        } else {
            classType as Class<VM>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelClz = getViewModelClz()
        // The provider returns the same instance across configuration changes of this activity, so
        // state in the ViewModel survives rotation.
        mViewModel = ViewModelProviders.of(this).get(viewModelClz)
        mBaseBinding.viewModel = mViewModel
        mBaseBinding.clBaseContainer.setBackgroundColor(
            ContextCompat.getColor(
                this,
                setRootViewBackgroundColor()
            )
        )
        // Must follow the mViewModel assignment, since every observe call reads it.
        startBaseObserve()
        initChild()
        startObserve()
        initVMView(savedInstanceState)
        initVMData()
    }

    private fun initChild() {
        // A ViewStub can be inflated only once, so the guard prevents a second inflation.
        if (!mBaseBinding.baseChildView.isInflated) {
            mBaseBinding.baseChildView.viewStub?.setLayoutResource(getLayoutId())
            mChildView = mBaseBinding.baseChildView.viewStub?.inflate()
            mChildView?.let {
                // Binds the inflated child root to get its generated binding, then passes the
                // ViewModel into the variable whose id comes from initModelBrId.
                mDataBind = DataBindingUtil.bind(it)!!
                mDataBind.setVariable(initModelBrId(), mViewModel)
            }
        }
        // Edge-to-edge handling is applied only when VersionAdapter reports Android 15 or above.
        if (VersionAdapter.isAndroid15OrAbove()) {
            applyEdgeToEdge()
        }
    }

    private fun startBaseObserve() {
        mViewModel.baseStatusModel.observe(this, Observer { baseStatusModel: BaseStatusModel ->
            setStatus(baseStatusModel)
        })
        mViewModel.baseTitleModel.observe(this, Observer { baseTitleModel: BaseTitleModel ->
            setTitle()
        })
        mViewModel.baseToastModel.observe(this, Observer { baseToastModel: BaseToastModel ->
            if (baseToastModel.contentId > 0) {
                ToastUtils.showToast(
                    getString(baseToastModel.contentId),
                    this
                )
            } else {
                baseToastModel.content?.let {
                    ToastUtils.showToast(
                        it,
                        this
                    )
                }
            }
        })
        mViewModel.baseFinishModel.observe(this, Observer { baseFinishModel: BaseFinishModel ->
            if (baseFinishModel.finish) {
                finish()
            }
        })
    }

    /**
     * Each known status leaves at most one of content, error or empty visible; error and empty
     * layouts are inflated on their first use and afterwards only shown or hidden.
     */
    private fun setStatus(baseStatusModel: BaseStatusModel) {
        when (baseStatusModel.netStatus) {
            BaseStatus.BASE_SHOW_LOADING -> displayLoadingPopup()

            BaseStatus.BASE_SHOW_CONTENT -> {
                hideLoadingPopup()
                mBaseBinding.baseError.root?.visibility = View.GONE
                mBaseBinding.baseEmpty.root?.visibility = View.GONE
                mChildView?.visibility = View.VISIBLE
            }
            BaseStatus.BASE_SHOW_NET_ERROR -> {
                if (!mBaseBinding.baseError.isInflated) {
                    val model = initErrorLayout()
                    mBaseBinding.baseError.viewStub?.setLayoutResource(model.resLayoutId)
                    var viewError = mBaseBinding.baseError.viewStub?.inflate()
                    // getBinding returns the binding created when a data-binding layout was
                    // inflated; if the layout has none, the safe call skips setVariable.
                    val binding = DataBindingUtil.getBinding<ViewDataBinding>(viewError!!)
                    binding?.setVariable(model.brId, mViewModel)
                }
                mBaseBinding.baseError.root?.visibility = View.VISIBLE
                hideLoadingPopup()
                mChildView?.visibility = View.GONE
            }
            BaseStatus.BASE_SHOW_DATA_EMPTY -> {
                if (!mBaseBinding.baseEmpty.isInflated) {
                    val model = initEmptyLayout()
                    mBaseBinding.baseEmpty.viewStub?.setLayoutResource(model.resLayoutId)
                    var viewEmpty = mBaseBinding.baseEmpty.viewStub?.inflate()
                    val binding = DataBindingUtil.getBinding<ViewDataBinding>(viewEmpty!!)
                    binding?.setVariable(model.brId, mViewModel)
                }
                mBaseBinding.baseEmpty.root?.visibility = View.VISIBLE
                hideLoadingPopup()
                mChildView?.visibility = View.GONE
            }
            else -> Log.d("llj", " netStatus = " + baseStatusModel.netStatus)
        }
    }

    /**
     * The title stub is inflated only once, so the child is shifted only once; the 48dp margin
     * becomes 96 px at a density of 2.0.
     */
    private fun setTitle() {
        if (!mBaseBinding.baseTitleLayout.isInflated) {
            mBaseBinding.baseTitleLayout.viewStub?.inflate()
            //重新计算mChildView 的布局
            mChildView?.let {
                // The child's layout params must be MarginLayoutParams for this cast to succeed.
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (48 * resources.displayMetrics.density).toInt()
                mChildView?.layoutParams = params
            }
        }
    }


    abstract fun initVMData()

    protected open fun startObserve() {}

    abstract fun initVMView(state: Bundle?)

    abstract fun getLayoutId(): Int

    // 子布局中绑定 ViewModel 的变量 id
    protected open fun initModelBrId(): Int {
        return 6
    }


    protected open fun setRootViewBackgroundColor(): Int {
        return R.color.colorPrimary
    }

    /**
     * Read only when the error stub is first inflated, so it supplies the layout and the binding
     * variable id that receives the ViewModel.
     */
    protected open fun initErrorLayout(): BaseCustomModel {
        return BaseCustomModel(R.layout.base_layout_error, 0)
    }

    protected open fun initLoadLayout(): Int {
        return R.layout.base_layout_loading
    }

    /**
     * Read only when the empty stub is first inflated, in the same way as the error layout.
     */
    protected open fun initEmptyLayout(): BaseCustomModel {
        return BaseCustomModel(R.layout.base_layout_empty, 0)
    }

    /**
     * Registering callback A and then B for the same observable leaves B in the map and
     * (observable, A) in the list, so both are detached on destroy.
     */
    fun addOnPropertyChangedCallback(
        observable: BaseObservable,
        callBack: Observable.OnPropertyChangedCallback
    ) {
        observable.addOnPropertyChangedCallback(callBack)
        // Keyed by observable; a replaced callback is kept in a separate list.
        // Every one is removed on destroy.
        observableDataMap.put(observable, callBack)?.let { replacedCallbackList.add(observable to it) }
    }

    fun addOnPropertyChangedCallback(
        observable: BaseObservable,
        callBack: (sender: Observable?, propertyId: Int) -> Unit
    ) {
        // Wraps the lambda in a callback object so there is an instance that can be stored and
        // removed later.
        val localBack = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                callBack.invoke(sender, propertyId)
            }
        }
        observable.addOnPropertyChangedCallback(localBack)
        observableDataMap.put(observable, localBack)?.let { replacedCallbackList.add(observable to it) }
    }


    /**
     * The observer is tied to this activity's lifecycle; the LiveData is recorded so
     * removeObservers(this) can detach every observer this activity owns on it, and repeated
     * entries only repeat a removal.
     */
    fun <T> addObserverListener(liveData: MutableLiveData<T>, observer: Observer<T>) {
        liveData.observe(this, observer)
        liveDataObserverList.add(liveData)
    }

    private fun removeAllDataListeners() {
        // 移除ObservableData观察者
        observableDataMap.forEach { data ->
            data.key.removeOnPropertyChangedCallback(data.value)
        }
        // Callbacks displaced from the map are removed here, since the map only holds the latest
        // one per observable.
        replacedCallbackList.forEach { (observable, callBack) ->
            observable.removeOnPropertyChangedCallback(callBack)
        }
        replacedCallbackList.clear()
        // 移除LiveData观察者
        liveDataObserverList.forEach {
            it.removeObservers(this)
        }
        observableDataMap.clear()
        liveDataObserverList.clear()
    }


    /**
     * Listener removal and unbinding run after super.onDestroy; unbinding releases the bindings'
     * own listeners on the views and the ViewModel.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeAllDataListeners()
        mViewModel.unregisterListeners(this)
        mDataBind.unbind()
        mBaseBinding.unbind()
    }

}

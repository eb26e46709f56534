/*
 * Base fragment that inflates a fixed data-binding shell layout, creates the view model whose
 * class is the subclass's first generic argument, and inflates the subclass's own layout into a
 * stub inside the shell. The view model's status, title, toast and finish LiveData drive the
 * shell. The status stream swaps between content, error, empty and loading stubs, and the title
 * stream inflates a header and shifts the content down. onViewCreated fixes the order: view model,
 * base observers, child inflation, then the subclass hooks startObserve, initVMView and
 * initVMData. Observers registered through the two helper methods are tracked and removed in
 * onDestroy.
 */
package com.velvifen.base.mv

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.base.mv.model.BaseCustomModel
import com.velvifen.base.mv.model.BaseStatus
import com.velvifen.base.mv.model.BaseStatusModel
import com.velvifen.databinding.FragmentBaseVmBinding
import com.velvifen.utils.toast.ToastUtils
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import java.util.LinkedHashMap

abstract class BaseVMFragment<VM : BaseVMViewModel, V : ViewDataBinding> : BaseFragment() {
    protected lateinit var mBaseBinding: FragmentBaseVmBinding
    lateinit var mViewModel: VM
        protected set
    private var mChildView: View? = null
    private lateinit var mDataBind: V
    /**
     * Casts the child stub's binding to V; the stub gets a binding only after initChild inflates
     * it, so this is only meaningful once onViewCreated has run.
     */
    val mViewBinding by lazy { mBaseBinding.baseChildView.binding as V }

    private fun getViewModelClz(): Class<VM> {
        // Reads the superclass as seen by the concrete subclass, e.g. for Foo :
        // BaseVMFragment<MyVM, MyBinding>() the first type argument is MyVM, which the view model
        // provider then instantiates.
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            type.actualTypeArguments[0] as Class<VM>
        } else {
            type as Class<VM>
        }
    }

    protected abstract fun initLayoutId(): Int

    //指定绑定的变量id，默认为6
    protected open fun initModelBrId(): Int {
        return 6
    }

    /**
     * Keyed by observable, so a second callback added for the same observable replaces the stored
     * one and only the latest is removed in removeAllDataListeners.
     */
    private val observableDataMap: LinkedHashMap<BaseObservable, Observable.OnPropertyChangedCallback> =
        LinkedHashMap()
    /**
     * LiveData instances observed through addObserverListener, kept so removeAllDataListeners can
     * call removeObservers on each.
     */
    private val liveDataObserverList: ArrayList<MutableLiveData<*>> = ArrayList()

    fun isBaseBindingInitialized(): Boolean {
        return ::mBaseBinding.isInitialized
    }

    fun isViewModelInitialized(): Boolean {
        return ::mViewModel.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The shell layout holds the stubs for title, child content, error, empty and loading
        // views, which the rest of this class inflates on demand.
        mBaseBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_base_vm,
                container,
                false
            )
        // Lets LiveData-bound expressions in the shell update within this fragment's lifecycle.
        mBaseBinding.lifecycleOwner = this
        rootView = mBaseBinding.root
        return mBaseBinding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mViewModelClz = getViewModelClz()
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(mViewModelClz)
        mBaseBinding.viewModel = mViewModel
        (mBaseBinding.root.findViewById(R.id.clBaseContainer) as ViewGroup).setBackgroundResource(
            getRootViewBackground()
        )
        /*--------基类观察----------*/
        startBaseObserve()
        /*-------子类继承----------*/
        initChild()
        // Subclass observers and hooks run only after the child layout exists and has the view
        // model bound, so initVMView and initVMData can use mViewBinding.
        startObserve()
        initVMView(savedInstanceState)
        initVMData()
    }

    private fun initChild() {
        // A ViewStub can be inflated only once, so the isInflated check keeps repeated calls from
        // inflating again.
        if (!mBaseBinding.baseChildView.isInflated) {
            val viewStub: ViewStub? = mBaseBinding.baseChildView.viewStub
            viewStub?.layoutResource = initLayoutId()
            mChildView = viewStub?.inflate()
            mChildView?.let {
                // The child layout must be a data binding layout; a null binding throws here.
                mDataBind = DataBindingUtil.bind<V>(it)!!
                mDataBind.setVariable(initModelBrId(), mViewModel)
            }
        }
    }


    protected open fun startObserve() {
    }

    private fun startBaseObserve() {
        // These observers use viewLifecycleOwner, so LiveData delivers values only once the view
        // is started, which is after initChild has set mChildView.
        mViewModel.baseStatusModel.observe(viewLifecycleOwner) {
            setStatus(it)
        }
        mViewModel.baseTitleModel.observe(viewLifecycleOwner) {
            setTitle()
        }
        mViewModel.baseToastModel.observe(viewLifecycleOwner) {
            // A positive resource id takes priority; otherwise the plain text is shown if present,
            // and a model with neither shows nothing.
            if (it.contentId > 0) {
                ToastUtils.showToast(getString(it.contentId), context)
            } else {
                it.content?.let { content -> ToastUtils.showToast(content, context) }
            }
        }
        mViewModel.baseFinishModel.observe(viewLifecycleOwner) {
            // baseFinishModel starts as false, so its first delivery does not close the activity.
            if (it.finish) activity?.finish()
        }
    }

    private fun setStatus(statusModel: BaseStatusModel) {
        // Error and empty views are inflated once from their stubs, and the child is then hidden;
        // loading keeps the child visible beneath a full-size loading view. This method changes
        // only the child's visibility, never that of the inflated overlays.
        when (statusModel.netStatus) {
            BaseStatus.BASE_SHOW_CONTENT -> {
                mChildView?.visibility = View.VISIBLE
            }
            BaseStatus.BASE_SHOW_NET_ERROR -> {
                if (!mBaseBinding.baseError.isInflated) {
                    val data = initErrorLayout()
                    mBaseBinding.baseError.viewStub?.run {
                        layoutResource = data.resLayoutId
                        // getBinding may return null, in which case no variable is set on the
                        // inflated view.
                        val inflate = this.inflate()
                        (DataBindingUtil.getBinding<ViewDataBinding>(inflate))?.setVariable(
                            data.brId,
                            mViewModel
                        )
                    }
                }
                mChildView?.visibility = View.GONE
            }
            BaseStatus.BASE_SHOW_DATA_EMPTY -> {
                if (!mBaseBinding.baseEmpty.isInflated) {
                    val data = initEmptyLayout()
                    mBaseBinding.baseEmpty.viewStub?.run {
                        layoutResource = data.resLayoutId
                        val inflate = this.inflate()
                        (DataBindingUtil.getBinding<ViewDataBinding>(inflate))?.setVariable(
                            data.brId,
                            mViewModel
                        )
                    }
                }
                mChildView?.visibility = View.GONE
            }
            BaseStatus.BASE_SHOW_LOADING -> {
                if (!mBaseBinding.baseLoad.isInflated) {
                    val result = mBaseBinding.baseLoad.viewStub?.run {
                        layoutResource = initLoadLayout()
                        this.inflate()
                    }
                    result?.run {
                        // Forces the loading view to fill the container whatever size its own
                        // layout declares.
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                mChildView?.visibility = View.VISIBLE
            }
            else -> {
                Log.d("llj", " netStatus = ${statusModel.netStatus}")
            }
        }
    }

    private fun setTitle() {
        // The title stub is inflated once, so only the first title event pushes the child down;
        // later events change nothing here.
        if (!mBaseBinding.baseTitleLayout.isInflated) {
            mBaseBinding.baseTitleLayout.viewStub?.run {
                inflate()
            }
            if (mChildView != null && context != null) {
                // The cast requires the child's parent to supply margin layout params.
                val params = mChildView?.layoutParams as ViewGroup.MarginLayoutParams
                // Converts 48 dp to pixels, e.g. density 2.0 gives a 96 px top margin; a missing
                // activity gives 0.
                params.topMargin = (activity?.resources?.displayMetrics?.density?.times(48))?.toInt() ?: 0
                mChildView?.layoutParams = params
            }
        }
    }

    abstract fun initVMView(savedInstanceState: Bundle?)

    abstract fun initVMData()


    /*-------------------base----------------------*/
    open fun getRootViewBackground(): Int {
        return R.color.transparent
    }

    /**
     * Pairs a layout id with a binding variable id; the inflated empty view receives the view
     * model under that variable.
     */
    protected open fun initEmptyLayout(): BaseCustomModel {
        return BaseCustomModel(R.layout.base_layout_empty, 0)
    }

    /**
     * Only an id is returned because no variable is bound on the loading view.
     */
    protected open fun initLoadLayout(): Int {
        return R.layout.base_layout_loading
    }

    protected open fun initErrorLayout(): BaseCustomModel {
        return BaseCustomModel(R.layout.base_layout_error, 0)
    }


    //数据观察者处理
    fun addOnPropertyChangedCallback(
        observable: BaseObservable,
        callBack: Observable.OnPropertyChangedCallback
    ) {
        observable.addOnPropertyChangedCallback(callBack)
        observableDataMap[observable] = callBack
    }

    fun <T> addObserverListener(liveData: MutableLiveData<T>, observer: Observer<T>) {
        // Uses the fragment itself, not its view lifecycle, as owner, so the observer lasts until
        // removeAllDataListeners runs in onDestroy.
        liveData.observe(this, observer)
        liveDataObserverList.add(liveData)
    }


    /**
     * 移除通过代码注册的所有观察者
     */
    private fun removeAllDataListeners() {
        for (entry in observableDataMap.entries) {
            entry.key.removeOnPropertyChangedCallback(entry.value)
        }
        for (liveData in liveDataObserverList) {
            liveData.removeObservers(this)
        }
        observableDataMap.clear()
        liveDataObserverList.clear()
    }

    /**
     * mDataBind is lateinit and is set only when initChild inflates the child, so the unbind below
     * relies on onViewCreated having run.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销的时候移除监听
        removeAllDataListeners()
        mViewModel.unregisterListeners(this)
        mDataBind.unbind()
        mBaseBinding.unbind()
    }
}

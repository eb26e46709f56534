/*
 * Wraps an inflated code-entry layout with a title label, an input field and a get-code button
 * that runs a countdown started from 60. Styled attributes set the first title and hint, and the
 * click and text listeners are wired once during construction. A tap calls onGetCodeListerber and,
 * when starCountDownNow is true, starts the countdown, which runs only after setOnGetCodeListerner
 * has supplied a coroutine scope. While it runs, the button is disabled and greyed and shows the
 * received count with an "s" suffix; when it finishes, the button label, colour and enabled state
 * are restored.
 */
package com.velvifen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.velvifen.R
import com.velvifen.databinding.ViewGetCodeBinding
import com.velvifen.ext.countDownCoroutine
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.visibility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the layout as this view's children; the first access,
     * inside init, triggers it.
     */
    private val binding: ViewGetCodeBinding by lazy {
        ViewGetCodeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_get_code, this, true)
        )
    }

    var onGetCodeListerber: (() -> Unit)? = null
    var onCodeInputListerber: (() -> Unit)? = null
    var starCountDownNow = true
    /**
     * Stays null until setOnGetCodeListerner runs; while it is null, taps never start the
     * countdown.
     */
    private var lifecycleScope: CoroutineScope? = null

    init {
        // attrs is null when the view is created from code, so nothing is read and the title keeps
        // its layout visibility.
        attrs?.run {
            val ty = context.obtainStyledAttributes(this, R.styleable.GetCodeView)
            val titleTips = ty.getString(R.styleable.GetCodeView_titleTips)
            val hintTxt = ty.getString(R.styleable.GetCodeView_hintTxt)
            if (titleTips.isNullOrEmpty()) {
                binding.hintEmail.gone()
            } else {
                binding.hintEmail.visibility()
                binding.hintEmail.text = titleTips
            }
            if (!hintTxt.isNullOrEmpty()) {
                binding.etCode.hint = hintTxt
            }
            ty.recycle()
        }
        initView()
    }

    private var mCountDownJob: Job? = null
    fun countDown(lifecycleScope: CoroutineScope) {
        // Cancelling the previous job keeps two countdowns from writing the button text at the
        // same time.
        mCountDownJob?.cancel()
        mCountDownJob = countDownCoroutine(
            60, scope = lifecycleScope, onTick = {
                binding.tvGetCode.text = "$it s"
            }, onStart = {
                binding.tvGetCode.text = "$it s"
                binding.tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.color_text_2))
                binding.tvGetCode.isEnabled = false
            }, onFinish = {
                binding.tvGetCode.text = context.getString(R.string.get_code)
                binding.tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                binding.tvGetCode.isEnabled = true
                mCountDownJob?.cancel()
            }
        )
    }


    private fun initView() {
        binding.tvGetCode.onClick {
            onGetCodeListerber?.invoke()
            if (starCountDownNow) {
                startCounDown()
            }
        }
        binding.etCode.onTextInputListener {
            onCodeInputListerber?.invoke()
        }
    }


    fun getCode(): String {
        return binding.etCode.getContent()
    }

    /**
     * JvmName keeps this getter's JVM signature from clashing with getCode(), and does the same
     * for title and hint against setTitle and setHint.
     */
    @get:JvmName("codeValue")
    val code: String get() = getCode()

    @get:JvmName("titleValue")
    @set:JvmName("titleAssign")
    var title: String?
        get() = binding.hintEmail.text?.toString()
        set(value) = setTitle(value)

    @get:JvmName("hintValue")
    @set:JvmName("hintAssign")
    var hint: String?
        get() = binding.etCode.hint?.toString()
        set(value) = setHint(value)


    /**
     * Only stores the values; with starCountDownNow false, the caller has to call startCounDown
     * itself.
     */
    fun setOnGetCodeListerner(
        lifecycleScope: CoroutineScope, starCountDownNow: Boolean = true, block: () -> Unit
    ) {
        this.onGetCodeListerber = block
        this.starCountDownNow = starCountDownNow
        this.lifecycleScope = lifecycleScope
    }

    fun onCodeInputListerner(block: () -> Unit) {
        this.onCodeInputListerber = block
    }


    /**
     * A null title leaves the label unchanged; unlike init, an empty string still makes the label
     * visible.
     */
    fun setTitle(title: String?) {
        title?.let {
            binding.hintEmail.visibility()
            binding.hintEmail.text = it
        }

    }

    fun setHint(hint: String?) {
        hint?.let {
            binding.etCode.hint = it
        }
    }


    fun startCounDown() {
        lifecycleScope?.let {
            countDown(it)
        }
    }

}

/*
 * Extension helpers for views, text fields, images and windows, so that callers attach click,
 * vibration and text listeners, toggle password masking, load images with Glide and change
 * visibility in one call. Most of them replace a listener on the receiver, so a second call
 * overrides the first. statusBarHeight is read from the application's resources once, when the
 * file's class loads, so MyApplication.app must already be set before it is first used.
 */
package com.velvifen.ext

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseActivity
import com.velvifen.utils.VibrationUtils

/**
 * Looks up the system dimension by name in the "android" package and converts it to pixels.
 */
val statusBarHeight:Int = MyApplication.app.resources.getDimensionPixelSize(MyApplication.app.resources.getIdentifier("status_bar_height", "dimen", "android"))

fun EditText.getContent():String{
    return this.text.toString()
}

val EditText.content: String
    @JvmName("content") get() = getContent()


/**
 * The callback gets the receiver itself, which is the same view the click listener reports.
 */
inline fun View.onClick(crossinline onClick:(view: View) -> Unit){
    this.setOnClickListener {
        onClick.invoke(this)
    }
}

/**
 * Each click vibrates first and then runs the callback. The context default is taken from the view
 * when this is called.
 */
inline fun View.vibrateOnClick(
    context: Context = this.context,
    amplitude: Int = 150,
    type: Int = 0,
    crossinline onClick: (view: View) -> Unit) {
    this.setOnClickListener {
        VibrationUtils.vibrateOnClick(context,amplitude=amplitude,type = type)
        onClick.invoke(this)
    }
}


inline fun EditText.onTextInputListener(crossinline block: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence is passed on as an empty string, so the block never sees null. It
            // fires on every edit, including programmatic setText.
            val title = s?.toString() ?: ""
            block.invoke(title)
        }
        override fun afterTextChanged(s: Editable?) {
        }
    })
}


fun EditText.showEye(ima:ImageView){

    // Toggles masking. If the field is masked, the method is cleared and the text is shown.
    // Otherwise masking is set again.
    transformationMethod = if(transformationMethod == PasswordTransformationMethod.getInstance()){
        null
    }else{
        PasswordTransformationMethod.getInstance()
    }

    // The icon is selected exactly when the text is visible. For example, a masked field becomes
    // visible and the icon becomes selected.
    ima.isSelected = transformationMethod != PasswordTransformationMethod.getInstance()
}

fun ImageView.loadUrl(url: String?,context: Context){

    Glide.with(context)
        .load(url)
        .transform(CircleCrop())
        .into(this)

}

fun ImageView.loadNormalUrl(url: String?,context: Context){

    Glide.with(context)
        .load(url)
        .into(this)
}


/**
 * 设置导航背景栏（仅 Android 15 及以上）
 *
 * needPadding 为 true 时，按导航栏高度给 decorView 设置底部内边距
 */
fun Window.setNavBarColor15Plus(color: Int, needPadding: Boolean = false) {
    // Below API 35 this returns without touching the window.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return

    // This replaces any earlier insets listener on the decor view and runs on every insets pass,
    // so the color and padding follow later changes to the navigation bar.
    decorView.setOnApplyWindowInsetsListener { view, insets ->
        val padding = insets.getInsets(WindowInsets.Type.navigationBars())

        // 设置背景色，需要时把内容抬高到导航栏之上
        view.setBackgroundColor(color)

        if(needPadding){
            // When needPadding is false, the existing padding is left untouched. When it is true,
            // any left, top or right padding is reset to zero.
            view.setPadding(0, 0, 0, padding.bottom)
        }
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }

    // Forces an insets pass now, so the color applies without waiting for the next layout.
    decorView.requestApplyInsets()
}


fun View.gone(){
    // Only a VISIBLE view is hidden, so an INVISIBLE view stays INVISIBLE.
    if(visibility == View.VISIBLE){
        visibility = View.GONE
    }
}

fun View.visibility(){
    if(visibility != View.VISIBLE){
        visibility = View.VISIBLE
    }
}

fun View.invisible(){
    if(visibility != View.INVISIBLE){
        visibility = View.INVISIBLE
    }
}

inline fun BaseActivity.collectFlow() {
}

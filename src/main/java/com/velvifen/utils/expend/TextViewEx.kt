/*
 * Data-binding adapters that map layout attribute values onto a TextView's text, text color,
 * typeface, compound drawable or input filters. Most adapters return early on null input, so the
 * view keeps whatever it already showed. The adapters that declare requireAll = false can run with
 * only some of their attributes set.
 */
package com.velvifen.utils.expend

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("bindText")
fun TextView.bindText(content: Any?) {
    // A null content stays null, which counts as empty, so the view is hidden.
    visibility = if (TextUtils.isEmpty(content?.toString())) {
        View.GONE
    } else {
        text=content.toString()
        View.VISIBLE
    }
}

@BindingAdapter(
    requireAll = false,
    value = ["bindEnableText", "bindNormalText", "bindIsEnable"]
)
fun TextView.bindEnableText(
    enableContent: Any?,
    normalContent: Any?,
    isEnable: Boolean?,
) {
    //当isEnable为空的时候  使用控件默认的enable
    if (isEnable != null) {
        // A true isEnable shows normalContent and a false one shows enableContent; when isEnable
        // is null, the view's own enabled flag chooses with the same mapping. A null text value
        // becomes an empty string.
        text = if (isEnable) normalContent?.toString() ?: "" else enableContent?.toString() ?: ""
    } else {
        if (isEnabled) {
            text = normalContent?.toString() ?: ""
        } else {
            text = enableContent?.toString() ?: ""
        }
    }

}

@BindingAdapter("isBindSelfTypeface")
fun TextView.bindSelfTypeface(isSelfTypeface: Boolean?) {
    if (isSelfTypeface != null && isSelfTypeface) {
        // The font is loaded from assets on every call with true; false or null leaves the current
        // typeface unchanged.
        typeface =
            Typeface.createFromAsset(context.assets, "fonts/title_font.ttf")
    }
}


/**
 * showStatus=true 显示content ， false 显示defaultContent
 * showStatus=null 时 content为空或为"null"则显示defaultContent，否则显示content
 */
@BindingAdapter(
    requireAll = false,
    value = ["bindingShowText", "bindingDefaultText", "bindingShowStatus"]
)
fun TextView.bindShowText(content: String?, defaultContent: String?, showStatus: Boolean?) {
    // With both texts null, the view's text is left as it was.
    if (content == null && defaultContent == null) return

    if (showStatus == null) {
        // A null content turns into the string "null" through toString, so it matches this check
        // and defaultContent is shown.
        text = if (TextUtils.isEmpty(content.toString()) || TextUtils.equals(
                "null",
                content.toString()
            )
        ) defaultContent.toString()
        else content.toString()
    } else {
        text = when {
            showStatus -> {
                // This return leaves the whole function, so the view's current text is kept.
                if (content == null || TextUtils.equals("null", content.toString())) return
                content.toString()
            }
            defaultContent == null || TextUtils.equals("null", defaultContent.toString()) -> return
            else -> defaultContent.toString()
        }

    }
}


@BindingAdapter("bindTextNoEmpty")
fun TextView.bindTextNoEmpty(content: String?) {
    // Null or empty input becomes a single space, so the view is never given empty text.
    text = if (content == null || content.isEmpty()) " " else content
}


@BindingAdapter(
    requireAll = false,
    value = ["drawableNormalImageDrawable", "drawableSelectImageDrawable", "isShowDrawableSelectStatus", "drawableDirection"]
)
fun TextView.bingDrawableSrc(
    drawableNormalImageDrawable: Drawable?, drawableSelectImageDrawable: Drawable?,
    isShowDrawableSelectStatus: Boolean = false, drawableDirection: Int? = 0
) {
    (if (isShowDrawableSelectStatus) drawableSelectImageDrawable else drawableNormalImageDrawable)?.let {
        // setCompoundDrawables draws a drawable using its bounds, so the chosen drawable is first
        // given its minimum size.
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }

    val drawable = if (isShowDrawableSelectStatus) drawableSelectImageDrawable else drawableNormalImageDrawable
    // 0 is left, 1 top, 2 right and 3 bottom; null or any other value leaves the drawables as they
    // were.
    when (drawableDirection) {
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, drawable, null, null)
        2 -> setCompoundDrawables(null, null, drawable, null)
        3 -> setCompoundDrawables(null, null, null, drawable)
    }

}

@BindingAdapter("bindMaxCharNumberText", "bindMaxCharNumber")
fun TextView.bindMaxCharNumber(value: String?, maxCharNumber: Int?) {
    if (value == null || maxCharNumber == null) return
    // Example: "abcdef" with maxCharNumber 4 becomes "abcd...".
    text = if (value.length > maxCharNumber) {
        value.substring(0, maxCharNumber) + "..."
    } else value
}

@BindingAdapter("bindTextColorOne", "bindTextColorTwo", "bindTextColorShowOne")
fun TextView.bindTextColor1(
    oneColor: Int?, twoColor: Int?, isShowOne: Boolean?
) {
    // All three values are needed; if any is null, the text color is not changed.
    if (oneColor == null || twoColor == null || isShowOne == null) return
    if (isShowOne) setTextColor(oneColor)
    else setTextColor(twoColor)
}


@BindingAdapter(value = ["bindFilters"])
fun TextView.bindFilters(fs: Array<InputFilter>?) {
    if (fs==null)return
    // The given array replaces all filters already on the view.
    filters = fs
}

@BindingAdapter(value = ["bindFilter"])
fun TextView.bindFilter(filter: InputFilter?) {
    if (filter==null)return
    // This replaces every existing filter with the single given one.
    filters = arrayOf(filter)
}

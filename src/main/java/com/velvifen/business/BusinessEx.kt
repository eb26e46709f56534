/*
 * Data-binding adapters for newbie-task rows, coin logos and a ColorQuantitySelector. The newbie
 * adapters turn a task type, status and login or new-user flags into button colors and localized
 * text. The selector adapters set its starting color and number and give both values two-way
 * binding. Setter adapters write only when the bound value differs, and inverse adapters read the
 * current value. The AttrChanged adapters keep the InverseBindingListener in a view tag and
 * register a change callback once per view; that callback reads the tag on every change, so a
 * replaced listener needs no re-registration.
 */
package com.velvifen.business

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.newbie.ComboNewbieItemBean
import com.velvifen.entity.newbie.NewbieType
import com.velvifen.widget.ColorQuantitySelector
import com.velvifen.widget.enableColorPicker
import com.velvifen.widget.roundview.RoundTextView

/**
 * 绑定新手任务状态按钮
 */
@BindingAdapter(
    value = ["bindNewbieType", "bindNewbieStatus", "bindIsLogin", "bindIsNewUser"],
    requireAll = true
)
fun RoundTextView.bindNewbieStatus(
    type: NewbieType?,
    status: Int?,
    isLogin: Boolean?,
    isNewUser: Boolean?,
) {
    // Returns without touching the view until all four values are non-null, so the previous colors
    // and text stay in place.
    if (type == null || status == null || isLogin == null || isNewUser == null) return
    // Default colors are set first, so branches that override nothing, such as rewarded or end,
    // show the bg_3 background with text_2 text.
    delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_3))
    setTextColor(ContextCompat.getColor(context, R.color.color_text_2))
    // Being logged out outranks every other input: it always shows go_register on the main-color
    // background, whatever the status or type.
    text = if (!isLogin) {
        delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color))
        setTextColor(ContextCompat.getColor(context, R.color.color_text_1))
        context.getString(R.string.go_register)
    } else {
        if (isNewUser) {
            // Status 1 gets a highlighted wait_reward button, and status 2 gets plain rewarded.
            // Any other value shows the type's action text in text_1 on the default background,
            // e.g. status 0 with FIRST_DEPOSIT gives go_deposit.
            when (status) {
                1 -> {
                    delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color))
                    setTextColor(ContextCompat.getColor(context, R.color.color_text_1))
                    context.getString(R.string.wait_reward)
                }

                2 -> {
                    context.getString(R.string.rewarded)
                }

                else -> {
                    setTextColor(ContextCompat.getColor(context, R.color.color_text_1))
                    // This when expression has no else branch, so a new NewbieType value stops
                    // compiling here until it is handled.
                    when (type) {
                        NewbieType.REGISTER -> context.getString(R.string.go_kyc)
                        NewbieType.FIRST_DEPOSIT -> context.getString(R.string.go_deposit)
                        NewbieType.BTC_TRADING,
                        NewbieType.BTC_TRADING_125X,
                        -> context.getString(R.string.to_trade)
                    }
                }
            }
        } else {
            // A logged-in user who is not a new user always sees end, whatever the status.
            context.getString(R.string.end)
        }
    }
}

@BindingAdapter(value = ["bindNewbieTitleBean"])
fun TextView.bindNewbieTitle(bean: ComboNewbieItemBean?) {
    if (bean == null) return
    // Only BTC_TRADING formats requirement into its title, and every type not listed,
    // BTC_TRADING_125X included, falls through to the 125x title.
    text = when (bean.type) {
        NewbieType.REGISTER -> context.getString(R.string.register_gift)
        NewbieType.FIRST_DEPOSIT -> context.getString(R.string.first_deposit)
        NewbieType.BTC_TRADING -> context.getString(R.string.foramt_btc_trade, bean.requirement)
        else -> context.getString(R.string.first_btc_125x_trade)
    }
}

@BindingAdapter(value = ["bindNewbieContentBean"])
fun TextView.bindNewbieContent(bean: ComboNewbieItemBean?) {
    if (bean == null) return
    // Argument order differs per type: deposit passes requirement then timeRequirement, while BTC
    // trading passes timeRequirement then requirement. Each order must match the placeholders of
    // its own format string.
    text = when (bean.type) {
        NewbieType.REGISTER -> context.getString(R.string.newsbit_task_register_tips)
        NewbieType.FIRST_DEPOSIT ->
            context.getString(R.string.format_newsbit_deposit_tips,
                bean.requirement,
                bean.timeRequirement)

        NewbieType.BTC_TRADING -> {
            context.getString(R.string.format_newsbit_btc_trad_tips,
                bean.timeRequirement,
                bean.requirement)
        }

        else -> {
            context.getString(R.string.format_newsbit_btc_trad_125x_tips, bean.requirement)
        }

    }
}

@BindingAdapter("bindCoinLogo")
fun ImageView.bindCoinLogo(coinName: String?) {
    if (coinName == null) return
    // A null coin name returns early and leaves the current image; otherwise the logo is loaded
    // and cropped to a circle.
    Glide.with(context).load(CoinData.getCoinLogo(coinName)).transform(CircleCrop()).into(this)
}


/**
 * 初始化颜色数量选择器颜色值
 * @param defaultColor Int 默认颜色值
 * @param isColorViewVisibility Boolean 是否显示颜色区域
 */
@BindingAdapter(
    value = ["bindDefaultColor", "bindColorViewVisibility"],
    requireAll = false
)
fun ColorQuantitySelector.bindInitColorData(
    defaultColor: Int?,
    isColorViewVisibility: Boolean?,
) {
    // With requireAll false, this runs when either attribute is set, and a missing one becomes
    // color 0 or a hidden color area.
    initColorConfig(defaultColor ?: 0, isColorViewVisibility ?: false)
}

/**
 * 初始化颜色数量选择器数量值
 * @param integer Int 默认数量
 * @param min Int 最小数量
 * @param max Int 最大数量
 */
@BindingAdapter(
    value = ["bindDefaultNumber", "bindNumberMin", "bindNumberMax"],
    requireAll = false
)
fun ColorQuantitySelector.bindInitNumberData(
    integer: Int?,
    min:Int?,
    max:Int?
) {
    // Arguments go as min, max, default, unlike the attribute order; with none set the range is 1
    // to 125 starting at 10.
    initNumberConfig(min?:1,max?:125,integer?:10)
}

var ColorQuantitySelector.color: Int
    get() = getColor()
    set(value) {
        setColor(value)
    }

var ColorQuantitySelector.number: Int
    get() = getNumber()
    set(value) {
        setNumber(value)
    }


/**
 * View tag keys; the four keys in this file differ, so the listener and flag tags for color and
 * number never overwrite each other.
 */
private const val TAG_KEY_COLOR_CHANGED_LISTENER = -4097

private const val TAG_KEY_COLOR_PICKER_INITIALIZED = -4098

@InverseBindingAdapter(attribute = "bindColorChangedValue")
fun ColorQuantitySelector.getColorChangedValue():Int{
    return color
}

@BindingAdapter(value = ["bindColorChangedValue"])
fun ColorQuantitySelector.bindColorChangedValue(newColorValue:Int?){
    // Skipping an unchanged value stops the two-way round trip, view change to onChange to model
    // to this adapter, from calling setColor again.
    if(newColorValue!=null&&newColorValue != color) {
        color = newColorValue
    }
}
private fun ColorQuantitySelector.getColorChangedListener():InverseBindingListener?{
    return getTag(TAG_KEY_COLOR_CHANGED_LISTENER) as? InverseBindingListener
}

private fun ColorQuantitySelector.setColorChangedListener(value: InverseBindingListener?) {
    setTag(TAG_KEY_COLOR_CHANGED_LISTENER, value)
}

@BindingAdapter(value = ["bindColorChangedValueAttrChanged"], requireAll = false)
fun ColorQuantitySelector.setBindColorChangedValueAttrChanged(listener: InverseBindingListener?) {
    setColorChangedListener(listener)
    // The flag tag makes enableColorPicker run only on the first non-null listener, not on every
    // rebind.
    if (listener != null && getTag(TAG_KEY_COLOR_PICKER_INITIALIZED) == null) {
        setTag(TAG_KEY_COLOR_PICKER_INITIALIZED, true)
        enableColorPicker(context) { _ ->
            getColorChangedListener()?.onChange()
        }
    }else if (listener == null) {
        setTag(TAG_KEY_COLOR_PICKER_INITIALIZED, null)
    }
}


private const val TAG_KEY_NUMBER_CHANGED_LISTENER = -4099

private const val TAG_KEY_NUMBER_LISTENER_INITIALIZED = -4100

@InverseBindingAdapter(attribute = "bindNumberChangedValue")
fun ColorQuantitySelector.getNumberChangedValue():Int{
    return number
}

@BindingAdapter(value = ["bindNumberChangedValue"])
fun ColorQuantitySelector.bindNumberChangedValue(newNumberValue:Int?){
    // Same guard as for color: an equal value is not written back, which breaks the
    // inverse-binding loop.
    if(newNumberValue!=null&&newNumberValue != number) {
        number = newNumberValue
    }
}
private fun ColorQuantitySelector.getNumberChangedListener():InverseBindingListener?{
    return getTag(TAG_KEY_NUMBER_CHANGED_LISTENER) as? InverseBindingListener
}

private fun ColorQuantitySelector.setNumberChangedListener(value: InverseBindingListener?) {
    setTag(TAG_KEY_NUMBER_CHANGED_LISTENER, value)
}

@BindingAdapter(value = ["bindNumberChangedValueAttrChanged"], requireAll = false)
fun ColorQuantitySelector.setBindNumberChangedValueAttrChanged(listener: InverseBindingListener?) {
    setNumberChangedListener(listener)
    // Registers the number-change callback once, and it forwards each change to whatever listener
    // the tag holds at that moment.
    if(listener != null && getTag(TAG_KEY_NUMBER_LISTENER_INITIALIZED) == null){
        setTag(TAG_KEY_NUMBER_LISTENER_INITIALIZED,true)
        setOnNumberChangeListener { _ ->
            getNumberChangedListener()?.onChange()
        }
    }else if (listener == null) {
        setTag(TAG_KEY_NUMBER_LISTENER_INITIALIZED, null)
        // Clearing the listener also removes the change callback and resets the flag, so a later
        // listener registers a fresh one.
        setOnNumberChangeListener(null)
    }
}

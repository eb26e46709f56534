/*
 * Shows an overview of the coin selected in a view model shared with the hosting activity. When
 * the selected symbol changes, the fragment resolves a coin name, asks the view model for that
 * coin's intro, and fills every view when the intro flow emits. The description is shortened or
 * shown in full by checkMore, whose state is kept in isExpanded. The link buttons read the intro's
 * latest value at the moment they are clicked.
 */
package com.velvifen.ui.kline

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentKlineOverviewBinding
import com.velvifen.ext.onClick
import com.velvifen.ext.openLinkInBrowser
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * K线页 - 币种概览
 */
class KlineOverviewFragment : BaseFragment() {

    /**
     * Inflated on first use; getContentView hands its root to the base class, so every later view
     * access goes through this same instance.
     */
    private val binding by lazy { FragmentKlineOverviewBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity rather than the fragment, so coinFlow, coinTypeFlow and the intro
     * flow are the same objects other screens of that activity see.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[KlineViewModel::class.java] }

    /**
     * Written by the coinFlow collector and read by the intro collector to look up the full name
     * and logo; it stays empty until the first symbol arrives.
     */
    var coinName = ""

    override fun getContentView(inflater: LayoutInflater): View = binding.root

    /**
     * Returns the text before the first "-", otherwise before the first "/", otherwise the whole
     * string: "BTC-USDT" gives "BTC", "ETH/USDT" gives "ETH", "SOL" stays "SOL", and "A-B/C" gives
     * "A" because the dash is checked first.
     */
    private fun findCoinName(s: String): String {
        return if (s.contains("-")) {
            s.substringBefore("-")
        } else if (s.contains("/")) {
            s.substringBefore("/")
        } else s
    }

    override fun initViews(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED and resumes
            // it afterwards.
            viewModel.coinFlow.flowWithLifecycle(lifecycle).collect {
                // coinTypeFlow picks which CoinData lookup is used; if that lookup returns null,
                // or the type is not 1, 2 or 3, the name is parsed from the symbol instead.
                coinName = when (viewModel.coinTypeFlow.value) {
                    1 -> {
                        CoinData.findSpotBySymbol(viewModel.coinFlow.value)?.base_coin ?: findCoinName(it)
                    }

                    2 -> {
                        CoinData.findCurrencyBySymbol(viewModel.coinFlow.value)?.base_coin_name ?: findCoinName(it)
                    }

                    3 -> {
                        CoinData.findBaseBySymbol(viewModel.coinFlow.value)?.quote_coin_name ?: findCoinName(it)
                    }

                    else -> {
                        findCoinName(it)
                    }
                }
                // Only requests the intro; the result comes back through klineCoinIntoBeanFlow and
                // is handled by the second collector.
                viewModel.getCoinIntro(coinName)
            }
        }
        lifecycleScope.launch {
            viewModel.klineCoinIntoBeanFlow.flowWithLifecycle(lifecycle).collect {
                // The bean may be null, so every field below is read with safe calls and falls
                // back to null or an empty string.
                binding.tvSymbol.text = it?.coinName
                // Full name and logo come from CoinData via coinName, not from the bean; if no
                // coin matches, these views keep whatever they showed before.
                CoinData.findCoin(coinName)?.let {
                    binding.tvSymbol2.text = it.name_full
                    Glide.with(requireContext())
                        .load(CoinData.getCoinLogo(it.coin_name))
                        .transform(CircleCrop())
                        .into(binding.ivLogo)
                }

                val fullText = it?.intro ?: ""

                // Uses the current isExpanded, which carries over from earlier emissions.
                checkMore(fullText)

                binding.llTwitter.visibility =
                    if (it?.twitter.isNullOrEmpty()) View.GONE
                    else View.VISIBLE

                binding.llTelegram.visibility =
                    if (it?.telegram.isNullOrEmpty()) View.GONE
                    else View.VISIBLE

                // The Reddit row is hidden whatever the bean contains.
                binding.llReddit.visibility = View.GONE

                binding.llTalk.visibility =
                    if (it?.facebookName.isNullOrEmpty()) View.GONE
                    else View.VISIBLE

                binding.tvTelegramName.text = it?.telegramName
                binding.tvTalkName.text = it?.facebookName

                // Ranks are prefixed, so 3 becomes "No.3"; a null rank gives an empty string.
                binding.tvHotRank.text = it?.hotRank?.let { r -> "No.$r" } ?: ""
                binding.tvMarketRank.text = it?.valueRank?.let { r -> "No.$r" } ?: ""

                binding.tvMarketValue.text = "$" + NumberUtils.formatCS(it?.marketValue, 2)
                binding.tvCirculationValue.text = "${NumberUtils.formatCS(it?.circulate, 0)}"
                binding.tvProportion.text = it?.addRatio?.let { r -> "$r%" } ?: ""
                // A missing date is passed to the formatter as 0.
                binding.tvFirstTime.text = DateUtil.formatyMd(it?.firstDate ?: 0)
                binding.tvFirstPrice.text = it?.firstPrice?.let { p -> "$" + p } ?: ""
                binding.tvMaxMarket.text = NumberUtils.formatCS(it?.supplyValue, 0)
                binding.tvCirculationRate.text = it?.circulateScale?.let { r -> "$r%" } ?: ""
                binding.tvLowPrice.text = it?.hisLowPrice?.let { p -> "$" + p } ?: ""
                binding.tvLowPriceDate.text =
                    "${getString(R.string.min_low_price)} · ${
                        DateUtil.formatyMd_bias(
                            it?.hisLowDate ?: 0
                        )
                    }"

                binding.tvHightPrice.text = it?.hisTopPrice?.let { p -> "$" + p } ?: ""
                binding.tvHightPriceDate.text =
                    "${
                        DateUtil.formatyMd_bias(
                            it?.hisTopDate ?: 0
                        )
                    } · ${getString(R.string.max_hight_price)}"

                // The right card's width is the full bar, and the left card is sized to low price
                // divided by top price, cut to 6 decimals. For example, low "2" and top "8" give
                // 0.25, so a 400 px bar makes the left card 100 px. A top price that is zero or
                // unparsable gives 0.5, which avoids dividing by zero. A missing low price gives
                // 0.
                val ml = binding.cardRight.width
                val percent =
                    if ((it?.hisTopPrice?.toDoubleOrNull() ?: 0.0) == 0.0) 0.5 else
                        it?.hisLowPrice?.strToBigDecimal()
                            ?.divide(it?.hisTopPrice?.strToBigDecimal(), 6, RoundingMode.DOWN)
                            ?.toDouble() ?: 0.0

                val layoutParams = binding.cardLeft.layoutParams
                // toInt truncates, and a right card that has not been laid out yet reports width
                // 0.
                layoutParams.width = (ml * percent).toInt()
                binding.cardLeft.layoutParams = layoutParams
            }
        }

        // Each handler reads the flow's value when clicked, so it follows the latest intro; a null
        // field is passed through to openLinkInBrowser as is.
        binding.btnGF.onClick {
            requireContext().openLinkInBrowser(viewModel.klineCoinIntoBeanFlow.value?.homeUrl)
        }

        binding.btnWeb.onClick {
            requireContext().openLinkInBrowser(viewModel.klineCoinIntoBeanFlow.value?.browser)
        }

        binding.btnGitgub.onClick {
            requireContext().openLinkInBrowser(viewModel.klineCoinIntoBeanFlow.value?.githubUrl)
        }

        binding.llTwitter.onClick {
            requireContext().openLinkInBrowser(viewModel.klineCoinIntoBeanFlow.value?.twitter)
        }

        binding.llTelegram.onClick {
            requireContext().openLinkInBrowser(viewModel.klineCoinIntoBeanFlow.value?.telegram)
        }

        binding.llTalk.onClick {
            requireContext().openLinkInBrowser(viewModel.klineCoinIntoBeanFlow.value?.facebook)
        }

    }

    // 是否展开状态
    private var isExpanded = false

    /**
     * Handles three cases: collapsed long text with a "more" link, expanded text with a "close"
     * link, and short collapsed text shown plainly.
     */
    private fun checkMore(fullText: String) {
        // The check is strictly greater than, so text of exactly 150 characters is shown whole
        // with no link.
        val maxLength = 150 // 设置默认展开的最大字符数

        val moreStr = "..." + getString(R.string.more)
        val closeStr = "..." + getString(R.string.close_str)

        // 根据是否展开来决定显示的文本
        val displayText = if (!isExpanded) {
            if (fullText.length > maxLength) {
                // With 200 characters, displayText is the first 150 plus moreStr, and the spans
                // below cover exactly the trailing moreStr characters.
                fullText.substring(0, maxLength) + moreStr
            } else {
                fullText
            }
        } else {
            // When expanded, closeStr is always appended, including for a later, shorter intro if
            // isExpanded is still true.
            fullText + closeStr
        }

        // 创建 SpannableString 对象
        val spannableString = SpannableString(displayText)

        // 创建 ClickableSpan 对象
        if (!isExpanded && fullText.length > maxLength) {
            // A click flips isExpanded and rebuilds the text through checkMore, so each tap
            // toggles between the two linked forms.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 展开或关闭文本
                    isExpanded = !isExpanded
                    // 重新设置文本和事件
                    binding.tvDec.text = fullText
                    // LinkMovementMethod is what lets the TextView deliver touches to
                    // ClickableSpan; without it, the link would not respond.
                    binding.tvDec.movementMethod = LinkMovementMethod.getInstance()
                    checkMore(fullText)
                }

                // Removes the default link underline; the colour comes from the
                // ForegroundColorSpan set on the same range.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 取消下划线
                }
            }

            // 设置 Span 的起始位置和结束位置
            spannableString.setSpan(
                clickableSpan,
                displayText.length - moreStr.length,
                displayText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置文本颜色
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.main_color)),
                displayText.length - moreStr.length,
                displayText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 应用到 TextView
            binding.tvDec.text = spannableString
            // Set again here because the plain-text branch does not set it.
            binding.tvDec.movementMethod = LinkMovementMethod.getInstance()
        } else if (isExpanded) {
            // Same as the collapsed-state span, but anchored on the trailing closeStr, so a click
            // returns to the collapsed form.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 展开或关闭文本
                    isExpanded = !isExpanded
                    // 重新设置文本和事件
                    binding.tvDec.text = fullText
                    binding.tvDec.movementMethod = LinkMovementMethod.getInstance()
                    checkMore(fullText)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 取消下划线
                }
            }

            // 设置 Span 的起始位置和结束位置
            spannableString.setSpan(
                clickableSpan,
                displayText.length - closeStr.length,
                displayText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置文本颜色
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.main_color)),
                displayText.length - closeStr.length,
                displayText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 应用到 TextView
            binding.tvDec.text = spannableString
            // Keeps the close link clickable after each rebuild.
            binding.tvDec.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // 直接显示完整文本
            binding.tvDec.text = displayText
        }
    }
}

/*
 * Shows an upgrade prompt built from the AppConfigVersion passed in through the fragment
 * arguments. newInstance stores it under "data", and the lazy property reads it back on first use.
 * onViewCreated fills in the texts for the current HTTP language and decides whether the dialog
 * may be dismissed. It also wires a slide-to-confirm seek bar and a button, both of which open the
 * Android upgrade URL in a browser. onStart stretches the window to full width and makes its
 * background transparent.
 */
package com.velvifen.ui.uc

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.velvifen.app.MyApplication
import com.velvifen.databinding.DialogUpdataVersionBinding
import com.velvifen.entity.uc.AppConfigVersion
import com.velvifen.ext.onClick
import com.velvifen.ext.openLinkInBrowser
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.VersionUtil
import com.velvifen.utils.permission.BaseUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 版本号更新
 */
class UpdataDialog : DialogFragment() {

    companion object {
        fun newInstance(data: AppConfigVersion?): UpdataDialog {
            return UpdataDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }

    /**
     * Reads the arguments on first access, so it is null when no data, or null data, was passed to
     * newInstance.
     */
    private val data by lazy {
        arguments?.getParcelable<AppConfigVersion>("data")
    }
    private lateinit var binding: DialogUpdataVersionBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdataVersionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data?.upgrade?.android?.apply {

            //版本升级页面文本
            val noteLanguageData =
                note?.get(LanguageUtil.getInstance().initHttpLanguageName())
            noteLanguageData?.let {
                binding.tvContent.text = it.label
                binding.tvTxt1.text = it.title
            }

            binding.tvVersion.text = latest_version
            // Only a compare result of -1 makes this false; a leading "v" is removed first, so
            // "v1.2.0" is compared as "1.2.0".
            val overMinVersion =
                VersionUtil.compare(
                    BaseUtils.getAppVersionName(MyApplication.getApp()),
                    min_support_version?.replace("v", "")
                ) != -1

            //是否是强制升级
            val isEableCancle = if (force == true) {
                false
            } else {
                // When force is false or null, dismissal depends only on the minimum-version
                // check.
                overMinVersion
            }

            // The value logged as force is force != true, so it reads true when the upgrade is not
            // forced.
            SentryLogcatAdapter.e("TAG", "isEableCancle: $isEableCancle  force:${force != true} overMinVersion:$overMinVersion")

            //判断是不是强制更新
            dialog?.setCanceledOnTouchOutside(isEableCancle)
            dialog?.setCancelable(isEableCancle)
            // Hiding the close icon removes the only visible dismiss control when the upgrade is
            // mandatory.
            binding.ivClose.visibility = if (isEableCancle) View.VISIBLE else View.GONE

            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Clamps any non-positive progress to zero.
                    if (progress <= 0) {
                        binding.seekBar.progress = 0
                    }
                    // Disabling the bar at 100 keeps further drags from starting another launch
                    // while the 300 ms delay runs.
                    if (progress >= 100) {
                        binding.seekBar.isEnabled = false
                        binding.seekBar.progress = 100
                        lifecycleScope.launch {
                            delay(300)
                            binding.seekBar.progress = 0
                            binding.seekBar.isEnabled = true

                            requireContext().openLinkInBrowser(url)
                            // A non-cancellable dialog stays open after the browser opens, so the
                            // prompt is still there when the user returns.
                            if (isEableCancle)
                            //弹框可消失的话 那就消失
                                dismiss()
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        }
        // Opens the same URL straight away, without the slider; the URL is null when no upgrade
        // data was given.
        binding.tvUpdata.onClick {
            requireContext().openLinkInBrowser(data?.upgrade?.android?.url)
        }

        binding.ivClose.onClick {
            dismiss()
        }
    }

}

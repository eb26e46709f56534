/*
 * Shows the signed-in user's promotion link and code, lets the user copy either one by tapping,
 * and opens web pages for invite records and rules. It also renders three poster bitmaps that each
 * carry a QR code of the link plus the code. initViews reads the link and code from the current
 * user, wires the title bar and click handlers, and then calls initPoster, which fills bitmapList.
 * onSave reads that list by index, so the list has to be filled before any poster tap is handled.
 * Users whose kolFlag is set also get a hint dialog that leads to another screen.
 */
package com.velvifen.ui.uc

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityInviteBinding
import com.velvifen.ext.onClick
import com.velvifen.ui.dialog.NormalHintDialog
import com.velvifen.ui.dialog.ShowSaveImageDialog
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.user
import com.velvifen.utils.zxing.utils.EncodingUtils
import com.velvifen.viewmodel.UCViewModel

class InviteActivity : BaseActivity() {

    private val inviteViewModel by lazy { UCViewModel() }
    private lateinit var code: String
    private lateinit var link: String
    /**
     * Posters are stored in the same order as the layout list, so index 0, 1 and 2 match image1,
     * image2 and image3 and the indices passed to onSave.
     */
    private val bitmapList = ArrayList<Bitmap>()
    private lateinit var binding: ActivityInviteBinding

    override fun getContentView(): View {
        binding = ActivityInviteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (MyApplication.getApp().currentUser == null) {
            finish()
        }
        val currentUser = com.velvifen.utils.user
        // When there is no user, the link and the code both fall back to empty strings, so the
        // concatenations below still produce text.
        link = currentUser?.promotionPrefix ?: ""
        code = currentUser?.promotionCode ?: ""
        binding.bar.setLeftListener { finish() }
        binding.bar.setTitle(getString(R.string.invite_friends))
        binding.bar.setRightIcon(
            AndroidUtils.getAttrResId(
                this,
                R.attr.icon_top_record
            )
        ) {
            OpenActUtils.openWebAct(
                this,
                R.string.invite_log,
                "invitelog?"
            )
        }
        val title1 = getString(R.string.invite_friend_title1)
        val title2 = getString(R.string.invite_friend_title2)
        var title3 = getString(R.string.invite_friend_title3)
        val spannableString = SpannableString(
            (title1 + title2 + title3).trimIndent()
        )
        // Highlight the middle part of the title
        val foregroundColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.c_blue))
        // The span offsets come from the raw lengths of title1 and title2. For example, a
        // 6-character title1 and a 4-character title2 colour the characters from 6 up to, but not
        // including, 10.
        spannableString.setSpan(
            foregroundColorSpan, title1.length, title1.length + title2.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.textTitle.text = spannableString
        binding.textLink.text = link + code
        binding.textCode.text = code

        binding.textCode.onClick() {
            BaseUtils.copyText(this, code)
        }

        binding.textLink.onClick() {
            BaseUtils.copyText(this, (link + code))
        }

        binding.viewStrategy1.onClick {
            OpenActUtils.openWebAct(this, R.string.invitation_rule, "rules?")
        }

        binding.viewStrategy2.onClick {
            OpenActUtils.openWebAct(this, R.string.rebaterules, "rebaterules?")
        }

        binding.box.onClick {
            getBox()
        }

        binding.image1.onClick { onSave(0) }
        binding.image2.onClick { onSave(1) }
        binding.image3.onClick { onSave(2) }

        initPoster()

        if (currentUser?.kolFlag == true) {
            showKol()
        }
    }

    private fun getBox() {
    }

    private fun showKol() {
        NormalHintDialog(this).apply {
            setTitle(getString(R.string.hint))
            setHint(getString(R.string.kol_hint))
            setRightContent(getString(R.string.view))
            setSureListener {
                OpenActUtils.openPartPlan(this@InviteActivity)
            }
        }.show()
    }

    private fun onSave(index: Int) {
        // A tap on an image that has no rendered poster is ignored instead of reading past the end
        // of the list.
        if (index >= bitmapList.size)
            return
        val dialog = ShowSaveImageDialog().apply {
            setText(R.string.share_poster, R.string.save_poster)
            setBitmap(bitmapList[index])
        }
        dialog.show(supportFragmentManager, "poster")
    }

    private fun initPoster() {
        // The QR code encodes the same link plus code shown in textLink, drawn 80dp square with
        // the app logo passed in, and one bitmap is shared by all three posters.
        val qrCode = EncodingUtils.createCodeBitmap(
            link + code,
            DpPxUtils.dip2px(80F),
            DpPxUtils.dip2px(80F),
            BitmapFactory.decodeResource(resources, R.mipmap.ic_cm_logo),
            DpPxUtils.dip2px(1F),
            DpPxUtils.dip2px(4F)
        )

        val layoutList = arrayListOf(
            R.layout.layout_invite_poster_item1,
            R.layout.layout_invite_poster_item2,
            R.layout.layout_invite_poster_item3
        )
        // Every poster is rendered at a fixed 375 by 503 dp converted to pixels, independent of
        // the on-screen size of the image views.
        val containerWidth = DpPxUtils.dip2px(375f)
        val containerHeight = DpPxUtils.dip2px(503f)
        layoutList.forEach {
            // The layout is inflated with no parent and filled with the QR code and code text
            // before it is turned into a bitmap.
            val child = LayoutInflater.from(this).inflate(it, null)
            child.findViewById<ImageView>(R.id.iconCode).setImageBitmap(qrCode)
            child.findViewById<TextView>(R.id.textCode).text =
                resources.getString(R.string.my_code, code)
            bitmapList.add(
                BaseUtils.layoutToBitmap(
                    child, containerWidth, containerHeight
                )
            )
        }
        val imageList =
            arrayListOf(binding.image1, binding.image2, binding.image3)
        // Only as many image views are set as there are bitmaps; with three layouts, that is all
        // three.
        for (i in bitmapList.indices) {
            imageList[i].setImageBitmap(bitmapList[i])
        }
    }
}

/*
 * Validation and formatting helpers for passwords, emails, phone numbers, authenticator codes and
 * invite codes, plus two ways to open a URL. Each check is a stateless pure function that returns
 * false rather than throwing on input it rejects. The link helpers hand the URL to another screen:
 * either the system browser through an ACTION_VIEW intent, or WebActivity with "url" and "title"
 * extras.
 */
package com.velvifen.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.velvifen.ui.common.WebActivity
import com.velvifen.utils.WonderfulStringUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Accepts 8 to 30 characters drawn only from letters, digits and the listed symbols, and requires
 * at least three of the four groups: upper case, lower case, digit and symbol. For example,
 * "abcdef12" fails because it has only two groups, while "Abcdef12" passes.
 */
fun isPswStandard(password: String): Boolean {
    // Input the helper reports as empty is rejected before the regex runs.
    if (WonderfulStringUtils.isEmpty(password.toString())) return false
    val pattern: Pattern =
        Pattern.compile("^(?:(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])|(?=.*[A-Z])(?=.*[a-z])(?=.*[!@#\$%^&*()_+\\-=':\"|,.<>/?~])|(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#\$%^&*()_+\\-=':\"|,.<>/?~])|(?=.*[a-z])(?=.*[0-9])(?=.*[!@#\$%^&*()_+\\-=':\"|,.<>/?~]))[A-Za-z0-9!@#\$%^&*()_+\\-=':\"|,.<>/?~]{8,30}$")

    val matcher: Matcher = pattern.matcher(password)

    return matcher.matches()
}

/**
 * A weaker rule than isPswStandard: any non-empty string with at least one digit and one ASCII
 * letter, with no length limit; null gives false.
 */
fun isValidPassword(password: String?): Boolean {
    if (password == null) return false
    val regex = "^(?=.*[0-9])(?=.*[a-zA-Z]).+$"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(password)

    return matcher.matches()
}

/**
 * No dot is needed after the @, so "a@localhost" passes here but fails isValidEmail.
 */
fun isEmail(email: String): Boolean {
    val p = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$")

    val m = p.matcher(email)
    return m.matches()
}

fun isValidEmail(email: String): Boolean {
    val emailRegex = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$"
    return Regex(emailRegex).matches(email)
}


fun isPhone(phone: String): Boolean {
    var isPhone = false
    // The only test is length above 6; characters are not checked.
    if (phone.isNotEmpty() && phone.length > 6) {
        isPhone = true
    }
    return isPhone
}

/**
 * ⏹ 功能描述：
 *  google验证
 */
fun String?.isGaCheck(): Boolean {
    // True only for exactly six ASCII digits, so "012345" passes and "12345" or "12a456" fails.
    if (isNullOrEmpty()) return false
    val pattern = "\\d+"
    val realPasswordReg = Pattern.compile(pattern).matcher(this)
    if (realPasswordReg.matches().not()) return false
    if (this.length != 6) return false
    return true
}


/**
 * ⏹ 功能描述：
 * 在浏览器中打开链接
 */
fun Context.openLinkInBrowser(url: String?) {
    // Null or empty URLs are ignored; a failure to start the intent is printed and not rethrown.
    if (!url.isNullOrEmpty()) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * ⏹ 功能描述：
 *  添加统一跳转方法
 */
fun Context.openWebUrl(url: String?, title: String) {
    // The title is always passed, but nothing is started when the URL is null or empty.
    if (!url.isNullOrEmpty()) {
        try {
            val intent = Intent()
            intent.setClass(this, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Masks the local part of the address, keeping only its first and last character.
 * Local parts of three characters or fewer are returned unchanged.
 */
fun partiallyDesensitizeEmail(email: String?): String? {
    if (email != null && email.contains("@")) {
        val atIndex = email.indexOf('@')
        val username = email.substring(0, atIndex)
        val domain = email.substring(atIndex)
        val length = username.length
        if (length <= 3) return email
        val prefix = username.substring(0, 1)
        val suffix = username.substring(length - 1)
        return "$prefix***$suffix" + domain
    }
    return email
}

/**
 * Exactly six characters from upper-case A-Z and 0-9, so "ab12cd" fails.
 */
fun isInviteCode(code: String): Boolean {
    val regex = "^[A-Z0-9]{6}$"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(code)
    return matcher.matches()
}

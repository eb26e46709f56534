/*
 * Shows one non-cancelable loading view over an activity and removes it on request or after a
 * timeout. The companion keeps the live instance in loadingDialog. show first calls hide, then
 * adds a new fragment under the tag "loading_dialog" and posts a timed hide. hide dismisses both
 * the stored instance and any fragment found by that tag, then clears the reference.
 */
package com.velvifen.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velvifen.R

class LoadingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Neither a back press nor an outside touch closes it; only hide removes it, whether
        // called directly or by the timer.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pop_loading, container, false)
    }

    companion object {
        private var loadingDialog: LoadingDialogFragment? = null
        fun show(activity: FragmentActivity, duration: Long = 5 * 1000L) {
            hide(activity)
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            loadingDialog = LoadingDialogFragment()
            // Captured so the delayed check can use !== to tell whether loadingDialog still holds
            // this same dialog.
            val shown = loadingDialog
            try {
                // show commits a fragment transaction, which throws IllegalStateException once the
                // activity state is saved; the exception is printed and no timer is posted.
                loadingDialog?.show(activity.supportFragmentManager, "loading_dialog")
                // The dialog hides itself after duration, 5000 ms by default, unless the activity
                // is finishing by then or a later show has replaced it.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity.isFinishing || activity.isDestroyed || loadingDialog !== shown) {
                        return@postDelayed
                    }
                    hide(activity)
                }, duration)
            } catch (t: IllegalStateException) {
                t.printStackTrace()
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        fun hide(activity: FragmentActivity) {
            try {
                loadingDialog?.dismissAllowingStateLoss()
                val taggedDialog =
                    activity.supportFragmentManager.findFragmentByTag("loading_dialog") as? LoadingDialogFragment
                // The tag lookup also reaches a loading fragment that loadingDialog does not point
                // to.
                taggedDialog?.dismissAllowingStateLoss()
            } catch (t: Exception) {
                t.printStackTrace()
            } finally {
                // Runs even when a dismissal throws, so the next show starts from null.
                loadingDialog = null
            }
        }
    }
}

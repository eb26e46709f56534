/*
 * Shows a DialogFragment only when the manager holds no fragment with that tag.
 */
package com.velvifen.utils.expend

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showOnce(fm: FragmentManager, tag: String) {
    if (fm.findFragmentByTag(tag) != null) {
        return
    }
    this.show(fm, tag)
}

/*
 * Opens the web activity through OpenActUtils.openWebV2Activity with a localized title, one of two
 * relative paths and false; project details also pass the coin as a parameter, while the growth
 * form passes an empty map.
 */
package com.velvifen.ui.chinext

import android.content.Context
import com.velvifen.R
import com.velvifen.utils.OpenActUtils

object ChinextUrlManage {
    const val PROJECT_DETAILS = "growth/details"

    const val PROJECT_FORM = "growth/form"

    fun openProjectDetails(context: Context, coin: String) {
        OpenActUtils.openWebV2Activity(
            context,
            context.getString(R.string.text_project_detail),
            PROJECT_DETAILS,
            false,
            mapOf("coin" to coin)
        )
    }

    fun openGrowthForm(context: Context) {
        OpenActUtils.openWebV2Activity(
            context,
            context.getString(R.string.uzx_growth_listing),
            PROJECT_FORM,
            false,
            mapOf()
        )
    }
}

/*
 * Lists the search tab kinds, each paired with its title string resource.
 */
package com.velvifen.ui.home

import com.velvifen.R

enum class SearchTabType(val nameResId: Int) {
    Self(R.string.text_select_self),
    ChiNext(R.string.text_chi_next),
    Spot(R.string.home_coin_type_spot),
    Contract(R.string.contract),
}

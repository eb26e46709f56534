/*
 * Declares six tab kinds, with no fields or behavior attached.
 */
package com.velvifen.ui.home.fragment

enum class HomeTabType {
    Self, Main, ChiNext, Hot, Increase, Newest
}

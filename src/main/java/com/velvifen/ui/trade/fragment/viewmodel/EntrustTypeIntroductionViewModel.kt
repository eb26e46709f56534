/*
 * Collects helpful and not-helpful feedback events for an introduction tab; onEvent matches every
 * Event subtype exhaustively, so a new subtype needs its own branch.
 */
package com.velvifen.ui.trade.fragment.viewmodel

import androidx.lifecycle.ViewModel

class EntrustTypeIntroductionViewModel : ViewModel() {


    fun onEvent(event: Event) {
        when (event) {
            is Event.IntroHelpLess -> {}
            is Event.IntroHelpful -> {}
        }
    }

    sealed interface Event {

        data class IntroHelpful(val tabName: String) : Event

        data class IntroHelpLess(val tabName: String) : Event
    }
}

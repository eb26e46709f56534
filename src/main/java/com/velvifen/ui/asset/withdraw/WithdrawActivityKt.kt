/*
 * Shared dialog-event flow with replay 1, so a late collector receives the latest event.
 */
package com.velvifen.ui.asset.withdraw

import kotlinx.coroutines.flow.MutableSharedFlow

val showVerifyDialogFlow= MutableSharedFlow<ShowDialogEvent>(1,1)

/*
 * Function object typed as () -> Unit, usable wherever a no-argument callback is expected.
 */
package com.velvifen.ui.asset.withdraw

object ConfirmInfoDialogAction: () -> Unit {

    override fun invoke() {

    }

}

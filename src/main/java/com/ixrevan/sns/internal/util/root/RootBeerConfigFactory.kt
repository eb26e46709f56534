/*
 * Builds a RootBeerConfig by running the RootBeer library's checks against the given context; the
 * class is itself a no-argument function, so callers get a fresh snapshot each time they invoke
 * it.
 */
package com.ixrevan.sns.internal.util.root

import android.content.Context
import com.scottyab.rootbeer.RootBeer

internal class RootBeerConfigFactory(private val context: Context) : () -> RootBeerConfig {
    override fun invoke(): RootBeerConfig {
        // Each invocation creates a new RootBeer instance and reruns every check.
        val rootBeer = RootBeer(context)
        return RootBeerConfig(
            detectRootManagementApps = rootBeer.detectRootManagementApps(),
            detectPotentiallyDangerousApps = rootBeer.detectPotentiallyDangerousApps(),
            checkForBinary = rootBeer.checkForBinary("su"),
            checkForDangerousProps = rootBeer.checkForDangerousProps(),
            checkForRWPaths = rootBeer.checkForRWPaths(),
            detectTestKeys = rootBeer.detectTestKeys(),
            checkSuExists = rootBeer.checkSuExists(),
            checkForRootNative = rootBeer.checkForRootNative(),
            checkForMagiskBinary = rootBeer.checkForMagiskBinary()
        )
    }
}

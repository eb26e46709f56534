// Stand-in for the ImmersionBar fork's com.gyf.immersionbar.VersionAdapter (the rest of ImmersionBar
// is the served com.geyifeng.immersionbar:immersionbar): tells whether the device runs Android 15+.
package com.gyf.immersionbar;

import android.os.Build;

public class VersionAdapter {
    public static boolean isAndroid15OrAbove() {
        return Build.VERSION.SDK_INT >= 35;
    }
}

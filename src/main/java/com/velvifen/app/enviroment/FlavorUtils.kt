/*
 * Reports the build environment, which is always Environment.PRO.
 */
package com.velvifen.app.enviroment

import com.velvifen.app.Environment

import kotlin.jvm.JvmStatic

object FlavorUtils {
    /**
     * @return 当前环境
     */
    @JvmStatic
    fun getEnvironment(): Environment {
        return Environment.PRO
    }
}

/*
 * Holds the Chrome package name and three fixed page addresses as compile-time string constants.
 */
package com.shockwave.w88.constant

object Constant {
    const val PACKAGE_CHROME    = "com.android.chrome"

    const val LINK_HOME         = "https://portal.example/song-khoe"
    const val LINK_SALE         = "https://portal.example/song-khoe"
    const val LINK_SUPPORT      = "https://portal.example/song-khoe"

}

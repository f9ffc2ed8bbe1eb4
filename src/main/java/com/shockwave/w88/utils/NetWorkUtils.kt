/*
 * Checks whether a network is up and starts intents that leave the app: one views the app's store
 * page, built from the context's package name, and one shares a text URL through a chooser. Each
 * call starts its intent on the context it is given.
 */
package com.shockwave.w88.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri

object NetWorkUtils {

    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and comparing with == true turns
        // that null into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The store page of this app.
     */
    fun getPackageAppInChPlay(context: Context) =
        "https://play.google.com/store/apps/details?id=" + context.packageName

    fun intentToChPlay(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getPackageAppInChPlay(context))))
    }

    fun shareUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        // With a null title the chooser shows its default heading; the send intent goes inside the
        // chooser intent.
        context.startActivity(Intent.createChooser(intent, null))
    }
}

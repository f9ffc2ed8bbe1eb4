/*
 * Home screen that routes image taps to web pages, the jackpot menu or settings, and needs two
 * back presses to leave. Home, promotion and support open BaseWebActivity through
 * handlerIntentWebView, with a title and URL in a bundle under ParamUtils.BUNDLE_KEY.
 * doubleBackToExitPressedOnce is the only state: onBackPressed sets it and a delayed task clears
 * it.
 */
package com.shockwave.w88.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.shockwave.w88.R
import com.shockwave.w88.constant.Constant
import com.shockwave.w88.utils.NetWorkUtils
import com.shockwave.w88.utils.ParamUtils
import com.shockwave.w88.widget.CImageView
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity(), CImageView.OnImageClickListener, View.OnClickListener {

    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        listener()
    }

    private fun listener() {
        // The four image views register through CImageView's own listener and settings through the
        // standard one, and this activity receives both kinds of tap in onClick.
        imgHome.setOnImageClickListener(this)
        imgGift.setOnImageClickListener(this)
        imgSupport.setOnImageClickListener(this)
        imgJackpot.setOnImageClickListener(this)
        imgSettings.setOnClickListener(this)
    }

    private fun handlerIntentWebView(title: String, url: String) {
        val bundle = Bundle()
        val intent = Intent(this, BaseWebActivity::class.java)
        bundle.apply {
            putString(ParamUtils.TITLE, title)
            putString(ParamUtils.URL, url)
        }
        intent.putExtra(ParamUtils.BUNDLE_KEY, bundle)
        startActivity(intent)
    }

    override fun onClick(view: View) {
        // Matches on view ids, so a view whose id is not listed does nothing.
        when (view.id) {
            imgHome.id -> handlerIntentWebView("Trang chủ", Constant.LINK_HOME)
            imgGift.id -> handlerIntentWebView("Khuyến mãi", Constant.LINK_SALE)
            imgSupport.id -> handlerIntentWebView("Hỗ trợ", Constant.LINK_SUPPORT)
            imgJackpot.id -> startActivity(Intent(this, MainJackpotActivity::class.java))
            imgSettings.id -> startActivity(Intent(this, SettingsActivity::class.java))
        }
    }

    private fun isPackageInstalled(packageApp: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageApp, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun handlerIntent(urlBundle: String) {
        if (NetWorkUtils.isNetworkConnected(this)) {
            if (!isPackageInstalled(Constant.PACKAGE_CHROME)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlBundle)))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlBundle))
                    .setPackage(Constant.PACKAGE_CHROME))
            }
        } else {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        // A second press while the flag is still set falls through to the default back handling
        // and leaves the screen.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, getString(R.string.double_tab), Toast.LENGTH_SHORT).show()

        // Handler() binds to the current thread's looper, so the reset runs on the main thread
        // 2000 ms later. Presses at 0 ms and 1500 ms exit, while a second press at 2500 ms only
        // shows the toast again.
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }
}

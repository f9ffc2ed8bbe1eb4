/*
 * Settings screen whose rows each start one action: home opens BaseWebActivity with a title and
 * URL, rate and more both go through NetWorkUtils.intentToChPlay, and share passes the result of
 * NetWorkUtils.getPackageAppInChPlay to NetWorkUtils.shareUrl.
 */
package com.shockwave.w88.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.shockwave.w88.R
import com.shockwave.w88.constant.Constant
import com.shockwave.w88.utils.NetWorkUtils
import com.shockwave.w88.utils.ParamUtils
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        btnBack.setOnClickListener {
            finish()
        }

        llHome.setOnClickListener {
            handlerIntentWebView("Trang chủ", Constant.LINK_HOME)
        }

        llRate.setOnClickListener {
            NetWorkUtils.intentToChPlay(this)
        }

        llShare.setOnClickListener {
            NetWorkUtils.shareUrl(this, NetWorkUtils.getPackageAppInChPlay(this))
        }
        llMore.setOnClickListener {
            NetWorkUtils.intentToChPlay(this)
        }
    }

    // Builds the same bundle as MainActivity's handlerIntentWebView, with title and URL under
    // ParamUtils.BUNDLE_KEY, so BaseWebActivity receives it the same way from both screens.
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
}

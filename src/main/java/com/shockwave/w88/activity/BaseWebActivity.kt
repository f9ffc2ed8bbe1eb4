package com.shockwave.w88.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.shockwave.w88.R
import com.shockwave.w88.utils.ParamUtils
import kotlinx.android.synthetic.main.activity_base_web.*

/**
 * Shows the "TILTE" and loads the "URL" that MainActivity and SettingsActivity put in "BUNDLE_KEY".
 */
class BaseWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_web)
        btnBack.setOnClickListener {
            finish()
        }
        val bundle = intent.getBundleExtra(ParamUtils.BUNDLE_KEY)
        txtTitle.text = bundle?.getString(ParamUtils.TITLE)
        // Links keep loading in this screen rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        bundle?.getString(ParamUtils.URL)?.let { webView.loadUrl(it) }
    }
}

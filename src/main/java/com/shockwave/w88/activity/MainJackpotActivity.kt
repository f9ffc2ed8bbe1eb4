/*
 * Menu of lottery types: the three regional entries open JackpotActivity with a prebuilt list, and
 * the other four open a results page in an external viewer. The two handlerIntent overloads split
 * that choice by argument type. A string resource id plus an ArrayList of JackpotModel builds the
 * bundle JackpotActivity reads, and a plain URL goes through the network check and the optional
 * package pin.
 */
package com.shockwave.w88.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.shockwave.w88.R
import com.shockwave.w88.constant.Constant
import com.shockwave.w88.model.JackpotModel
import com.shockwave.w88.utils.NetWorkUtils
import com.shockwave.w88.utils.ParamUtils
import com.shockwave.w88.widget.CImageView
import kotlinx.android.synthetic.main.activity_main_jackpot.*
import java.util.ArrayList

class MainJackpotActivity : AppCompatActivity(), CImageView.OnImageClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_jackpot)
        listener()
    }

    private fun listener() {
        btnBack.setOnClickListener {
            finish()
        }
        // Each image uses CImageView's listener, and its taps arrive in onClick below, matched by
        // view id.
        jackpot_north.setOnImageClickListener(this)
        jackpot_central.setOnImageClickListener(this)
        jackpot_south.setOnImageClickListener(this)
        jackpot_six_four.setOnImageClickListener(this)
        jackpot_six_five.setOnImageClickListener(this)
        jackpot_4d.setOnImageClickListener(this)
        jackpot_max_3d.setOnImageClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The title is passed as a string resource id and resolved inside handlerIntent, while
            // the list comes from ParamUtils.
            jackpot_north.id -> handlerIntent(R.string.jackpot_north, ParamUtils.getListNorth())
            jackpot_central.id -> handlerIntent(R.string.jackpot_central, ParamUtils.getListCentral())
            jackpot_south.id -> handlerIntent(R.string.jackpot_south, ParamUtils.getListSouth())
            jackpot_six_four.id -> handlerIntent("https://xskt.com.vn/#xsmega")
            jackpot_six_five.id -> handlerIntent("https://xskt.com.vn/#xspower")
            jackpot_4d.id -> handlerIntent("https://xskt.com.vn/#max4d")
            jackpot_max_3d.id -> handlerIntent("https://xskt.com.vn/#max3d")
        }
    }

    private fun handlerIntent(title: Int, list: ArrayList<JackpotModel>) {
        val intent = Intent(this, JackpotActivity::class.java)
        val bundle = Bundle()
        bundle.apply {
            // JackpotActivity reads these two entries back from the bundle under
            // ParamUtils.BUNDLE_KEY, so the keys must match on both sides.
            putString(ParamUtils.TITLE, getString(title))
            putParcelableArrayList(ParamUtils.KEY, list)
        }
        intent.putExtra(ParamUtils.BUNDLE_KEY, bundle)
        startActivity(intent)
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and the catch turns that
     * into false.
     */
    private fun isPackageInstalled() = try {
        packageManager.getPackageInfo(Constant.PACKAGE_CHROME, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun handlerIntent(urlBundle: String) {
        if (NetWorkUtils.isNetworkConnected(this)) {
            // The intent is pinned to the package only when it is installed, because a pin to a
            // missing package would find no handler.
            if (!isPackageInstalled()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlBundle)))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlBundle))
                    .setPackage(Constant.PACKAGE_CHROME))
            }
        } else {
            // With no connection nothing is started, and only a short toast is shown.
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }
}

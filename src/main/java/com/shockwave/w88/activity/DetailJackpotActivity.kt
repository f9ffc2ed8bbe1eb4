/*
 * Shows nine past-day result entries for one lottery and opens the chosen day's page outside the
 * app. onCreate builds the adapter first, then fills the shared list from the launching bundle's
 * title and base URL, then wires the back button. A tap reaches onItemClickClicked, which appends
 * a formatted date to that entry's URL and passes it to handlerIntent. handlerIntent shows a toast
 * when there is no network, and pins the view intent to Constant.PACKAGE_CHROME only when
 * isPackageInstalled finds that package.
 */
package com.shockwave.w88.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.shockwave.w88.R
import com.shockwave.w88.adapter.DetailJackpotAdapter
import com.shockwave.w88.callback.OnItemClickListener
import com.shockwave.w88.constant.Constant
import com.shockwave.w88.model.DetailJackpotModel
import com.shockwave.w88.utils.NetWorkUtils
import com.shockwave.w88.utils.ParamUtils
import com.shockwave.w88.utils.RecyclerUtils
import com.shockwave.w88.utils.TimeUtils
import kotlinx.android.synthetic.main.activity_detail_jackpot.*
import java.util.Date

class DetailJackpotActivity : AppCompatActivity(), OnItemClickListener {

    private lateinit var adapter: DetailJackpotAdapter
    /**
     * Filled once by handlerList and indexed by position in onItemClickClicked, so list indexes
     * match the rows the adapter shows.
     */
    private val list = arrayListOf<DetailJackpotModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_jackpot)
        // Must run before handlerList, which calls notifyDataSetChanged on the lateinit adapter
        // and would throw if it were not yet set.
        setUpAdapter()
        handlerList()
        listener()
    }

    private fun listener() {
        btnBack.setOnClickListener {
            finish()
        }
    }

    private fun handlerList() {
        val bundle = intent.getBundleExtra(ParamUtils.BUNDLE_KEY)
        val titleBundle = bundle?.getString(ParamUtils.TITLE)
        txtTitle.text = titleBundle
        // The !! throws if the bundle or its URL entry is absent, while the title above may stay
        // null.
        val urlBundle = bundle?.getString(ParamUtils.KEY)!!
        // One entry for each of the previous nine days
        (1..9).forEach {
            // The offset is it days in milliseconds: for it = 3, 3 * 86,400,000 = 259,200,000 ms,
            // and even it = 9 gives 777,600,000, which is still inside Int range before it is
            // subtracted from the Long current time.
            list.add(DetailJackpotModel("Kết quả " + titleBundle, urlBundle, Date().time - it * 24 * 60 * 60 * 1000))
        }
        adapter.notifyDataSetChanged()
    }

    private fun setUpAdapter() {
        adapter = DetailJackpotAdapter(list, this)
        RecyclerUtils.layoutLinear(this, recycler_view)
        recycler_view.adapter = adapter
    }

    override fun onItemClickClicked(position: Int) {
        // The entry's epoch millis become "ngay-" followed by day-month-year, and
        // R.string.date_format receives the base URL and that suffix as its two format arguments.
        val dateFormat = "ngay-" + TimeUtils.formatUTCToLocalDateTime(list[position].date, "dd-MM-yyyy")
        handlerIntent(getString(R.string.date_format, list[position].url, dateFormat))
    }

    private fun isPackageInstalled() = try {
        packageManager.getPackageInfo(Constant.PACKAGE_CHROME, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun handlerIntent(urlBundle: String) {
        if (NetWorkUtils.isNetworkConnected(this)) {
            // Pinning the intent to a package that is not installed would leave no activity to
            // handle it, so in that case the system picks any viewer.
            if (!isPackageInstalled()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlBundle)))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlBundle))
                    .setPackage(Constant.PACKAGE_CHROME))
            }
        } else {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }
}

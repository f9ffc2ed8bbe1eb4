/*
 * Lists the lottery entries passed in by the caller and forwards a tapped entry to
 * DetailJackpotActivity. The incoming bundle under ParamUtils.BUNDLE_KEY carries a title and a
 * parcelable list of JackpotModel under ParamUtils.KEY. The outgoing bundle reuses the same keys
 * but holds the entry's URL string under KEY, which DetailJackpotActivity reads back as its base
 * URL.
 */
package com.shockwave.w88.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.shockwave.w88.R
import com.shockwave.w88.adapter.JackpotAdapter
import com.shockwave.w88.callback.OnItemClickListener
import com.shockwave.w88.model.JackpotModel
import com.shockwave.w88.utils.ParamUtils
import com.shockwave.w88.utils.RecyclerUtils
import kotlinx.android.synthetic.main.activity_jackpot.*

class JackpotActivity : AppCompatActivity(), OnItemClickListener {

    private lateinit var adapter: JackpotAdapter
    private val list = arrayListOf<JackpotModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jackpot)
        btnBack.setOnClickListener {
            finish()
        }
        // The adapter must exist before handlerList calls notifyDataSetChanged on it.
        setUpAdapter()
        handlerList()
    }

    private fun handlerList() {
        val bundle = intent.getBundleExtra(ParamUtils.BUNDLE_KEY)
        txtTitle.text = bundle?.getString(ParamUtils.TITLE)
        // The !! throws when the bundle or its list is missing.
        list.addAll(bundle?.getParcelableArrayList(ParamUtils.KEY)!!)
        adapter.notifyDataSetChanged()
    }

    private fun setUpAdapter() {
        adapter = JackpotAdapter(list, this)
        RecyclerUtils.layoutLinear(this, recycler_view)
        recycler_view.adapter = adapter
    }

    override fun onItemClickClicked(position: Int) {
        val bundle = Bundle()
        val intent = Intent(this, DetailJackpotActivity::class.java)
        bundle.apply {
            putString(ParamUtils.KEY, list[position].url)
            putString(ParamUtils.TITLE, list[position].title)
        }
        intent.putExtra(ParamUtils.BUNDLE_KEY, bundle)
        startActivity(intent)
    }
}

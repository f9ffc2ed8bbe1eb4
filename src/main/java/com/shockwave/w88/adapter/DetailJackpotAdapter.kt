/*
 * Shows DetailJackpotModel entries in a RecyclerView, one item_detail_jackpot row each, with a
 * title and a formatted date. The adapter only reads the list it is given. A tapped row is
 * reported through OnItemClickListener as its index into that same list, so the caller looks the
 * item up itself.
 */
package com.shockwave.w88.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shockwave.w88.R
import com.shockwave.w88.callback.OnItemClickListener
import com.shockwave.w88.model.DetailJackpotModel
import com.shockwave.w88.utils.TimeUtils

class DetailJackpotAdapter(
    private val list: ArrayList<DetailJackpotModel>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<DetailJackpotAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_detail_jackpot, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.itemView.findViewById<TextView>(R.id.txtTitle).text = item.title
        // The Long date goes to TimeUtils with a pattern for day/month/year plus the full weekday
        // name, and the result is prefixed with "Ngày ".
        holder.itemView.findViewById<TextView>(R.id.txtDate).text = TimeUtils.formatUTCToLocalDateTime(
            item.date,
            "dd/MM/yyyy (EEEE)"
        ).let { "Ngày $it" }
        // The captured position is the one at bind time, so tapping the third row sends 2.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClickClicked(position)
        }
        // Both text colors are set on every bind, after the text.
        holder.itemView.findViewById<TextView>(R.id.txtTitle).setTextColor(holder.itemView.context.resources.getColor(android.R.color.black))
        holder.itemView.findViewById<TextView>(R.id.txtDate).setTextColor(holder.itemView.context.resources.getColor(android.R.color.black))
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

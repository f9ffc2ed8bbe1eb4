/*
 * Lists JackpotModel entries in a RecyclerView, inflating item_jackpot for each row and showing
 * only its title. A tap sends the row's position to OnItemClickListener, and the caller maps that
 * index back into the list it passed in.
 */
package com.shockwave.w88.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shockwave.w88.R
import com.shockwave.w88.callback.OnItemClickListener
import com.shockwave.w88.model.JackpotModel

class JackpotAdapter(
    private val list: ArrayList<JackpotModel>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<JackpotAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_jackpot, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.itemView.findViewById<TextView>(R.id.txtTitle).text = item.title
        // The url is not read here, so a listener that needs it reads list[position] itself; for
        // example, position 0 of getListNorth gives its first entry.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClickClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

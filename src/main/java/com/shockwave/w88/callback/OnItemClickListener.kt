/*
 * Single callback through which both adapters report a tapped row's position.
 */
package com.shockwave.w88.callback

interface OnItemClickListener {
    fun onItemClickClicked(position: Int)
}

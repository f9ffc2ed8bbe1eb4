/*
 * Gives a RecyclerView a LinearLayoutManager built from the given context, so rows stack
 * vertically.
 */
package com.shockwave.w88.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerUtils {

    fun layoutLinear(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
    }
}

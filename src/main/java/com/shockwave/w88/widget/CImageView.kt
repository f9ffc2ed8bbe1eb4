package com.shockwave.w88.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/**
 * An image button for layouts; a tap reports the view to its OnImageClickListener.
 */
class CImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    interface OnImageClickListener {
        fun onClick(view: View)
    }

    fun setOnImageClickListener(listener: OnImageClickListener) {
        setOnClickListener { listener.onClick(it) }
    }
}

/*
 * Holds one dated entry as a title, a url and a Long date.
 */
package com.shockwave.w88.model

class DetailJackpotModel(val title: String, val url: String, val date: Long)

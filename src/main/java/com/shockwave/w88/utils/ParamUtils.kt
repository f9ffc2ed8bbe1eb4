/*
 * Supplies string keys and three fixed lists of JackpotModel entries grouped by region: north,
 * south and central. Each getter builds a new ArrayList on every call, so one caller adding or
 * removing rows never changes what another caller gets. Each entry pairs a display title with a
 * short url slug. In each list the region-wide entry comes first.
 */
package com.shockwave.w88.utils

import com.shockwave.w88.model.JackpotModel

object ParamUtils {

    /**
     * Stored values are matched by these strings, not by the constant names, so changing a string
     * means nothing stored under the old one is found.
     */
    const val BUNDLE_KEY = "BUNDLE_KEY"
    const val KEY = "KEY"
    const val TITLE = "TILTE"
    const val URL = "URL"

    /**
     * Four entries, with the region-wide one first. The adapters report taps as indexes into this
     * order, so reordering shifts which entry a tap selects.
     */
    fun getListNorth(): ArrayList<JackpotModel> {
        val list: ArrayList<JackpotModel> = arrayListOf()
        list.add(JackpotModel("Xổ số Miền Bắc", "xsmb"))
        list.add(JackpotModel("Xổ số Điện toán 123", "xsdt123"))
        list.add(JackpotModel("Xổ số Điện toán 6x36", "xsdt6x36"))
        list.add(JackpotModel("Xổ số Thần tài 4", "xstt4"))
        return list
    }

    /**
     * Twenty-two entries: the region-wide one, then single provinces. Some slugs join two codes
     * with a hyphen, as for TP.HCM.
     */
    fun getListSouth(): ArrayList<JackpotModel> {
        val list: ArrayList<JackpotModel> = arrayListOf()
        list.add(JackpotModel("Xổ số Miền Nam", "xsmn"))
        list.add(JackpotModel("Xổ số An Giang", "xsag"))
        list.add(JackpotModel("Xổ số Bình Dương", "xsbd"))
        list.add(JackpotModel("Xổ số Bạc Liêu", "xsbl"))
        list.add(JackpotModel("Xổ số Bình Phước", "xsbp"))
        list.add(JackpotModel("Xổ số Bến Tre", "xsbt"))
        list.add(JackpotModel("Xổ số Bình Thuận", "xsbth"))
        list.add(JackpotModel("Xổ số Cà Mau", "xscm"))
        list.add(JackpotModel("Xổ số Cần Thơ", "xsct"))
        list.add(JackpotModel("Xổ số Đồng Nai", "xsdn"))
        list.add(JackpotModel("Xổ số Đồng Tháp", "xsdt"))
        list.add(JackpotModel("Xổ số TP.HCM", "xshcm-xstp"))
        list.add(JackpotModel("Xổ số Hậu Giang", "xshg"))
        list.add(JackpotModel("Xổ số Kiên Giang", "xskg"))
        list.add(JackpotModel("Xổ số Long An", "xsla"))
        list.add(JackpotModel("Xổ số Lâm Đồng", "xsld-xsdl"))
        list.add(JackpotModel("Xổ số Sóc Trăng", "xsst"))
        list.add(JackpotModel("Xổ số Tiền Giang", "xstg"))
        list.add(JackpotModel("Xổ số Tây Ninh", "xstn"))
        list.add(JackpotModel("Xổ số Trà Vinh", "xstv"))
        list.add(JackpotModel("Xổ số Vĩnh Long", "xsvl"))
        list.add(JackpotModel("Xổ số Vũng Tàu", "xsvt"))
        return list
    }

    /**
     * Fifteen entries in the same shape, region-wide first. Đà Nẵng and Quảng Nam also use
     * hyphen-joined slugs.
     */
    fun getListCentral(): ArrayList<JackpotModel> {
        val list: ArrayList<JackpotModel> = arrayListOf()
        list.add(JackpotModel("Xổ số Miền Trung", "xsmt"))
        list.add(JackpotModel("Xổ số Bình Định", "xsbdi"))
        list.add(JackpotModel("Xổ số Đắc Lắc", "xsdlk"))
        list.add(JackpotModel("Xổ số Đà Nẵng", "xsdng-xsdna"))
        list.add(JackpotModel("Xổ số Đắc Nông", "xsdno"))
        list.add(JackpotModel("Xổ số Gia Lai", "xsgl"))
        list.add(JackpotModel("Xổ số Khánh Hòa", "xskh"))
        list.add(JackpotModel("Xổ số Kon Tum", "xskt"))
        list.add(JackpotModel("Xổ số Ninh Thuận", "xsnt"))
        list.add(JackpotModel("Xổ số Phú Yên", "xspy"))
        list.add(JackpotModel("Xổ số Quảng Bình", "xsqb"))
        list.add(JackpotModel("Xổ số Quảng Ngãi", "xsqng"))
        list.add(JackpotModel("Xổ số Quảng Nam", "xsqnm-xsqna"))
        list.add(JackpotModel("Xổ số Quảng Trị", "xsqt"))
        list.add(JackpotModel("Xổ số Thừa Thiên Huế", "xstth"))
        return list
    }
}

/*
 * Holds one banner ad: its link and picture URLs, title, id and aid, the urlflg code that chooses
 * where a tap leads, and an optional datalist describing an external app.
 */
package com.demo.common.model.request

data class BannerAdRequest(var linkurl: String = "", var picurl: String = "", var id: String? = "", val title: String = "",
                           val urlflg: String = "", val aid: String = "", val datalist: DatalistBean?){
    data class DatalistBean(val idX: String? = null,
                            val appstoreUrl: String? = null,
                            val scheme: String? = "",
                            val androidscheme: String? = "",
                            val packageUrl: String? = "",
                            val describe: String? = null,
    )
}

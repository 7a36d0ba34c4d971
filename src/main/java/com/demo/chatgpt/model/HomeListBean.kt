/*
 * Holder of the advert entries that the chat screen's system config returns: mBanner is one top
 * banner page or the lower advertisement, with its picture, title and link. It is Serializable
 * because whole entries and lists of them travel in Bundles.
 */
package com.demo.chatgpt.model

import java.io.Serializable

class HomeListBean {
    class mBanner : Serializable {
        var id: String = ""
        var picurl: String = ""
        var title: String = ""
        var linkurl: String = ""
        var urlflg: String = ""
        var aid: String = ""
    }
}

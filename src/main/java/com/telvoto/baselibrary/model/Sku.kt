/*
 * Serializable holder pairing a list of ItemBean with a title that defaults to empty.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class Sku(var items: List<ItemBean>,
               var title: String = ""
        ): Serializable

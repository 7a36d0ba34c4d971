/*
 * Carries four exchange-related string fields, each empty by default, and implements
 * java.io.Serializable.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class Quantity(
    var exchange_limitation: String = "",
    var exchange_quantity: String = "",
    var exchanged: String = "",
    var exchange_prompt: String = "") : Serializable

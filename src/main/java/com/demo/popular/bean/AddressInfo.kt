/*
 * Holds an address with its longitude and latitude as strings, each defaulting to empty.
 */
package com.demo.popular.bean

data class AddressInfo(
        var address:String="",
        var longitude:String="",
        var latitude:String=""
)

/*
 * Holds a department key with its doc_count and selected values, all defaulted.
 */
package com.demo.guide.model

data class Depart(var key:String ="",
                  var doc_count:Int?=0,
                  var selected:Int?=0)

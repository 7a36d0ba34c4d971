/*
 * Holds id, title, hot_order_num and detail_url as mutable strings, each defaulting to empty.
 */
package com.demo.popular.bean

data class CourseHot(
   var  id:String="",
   var title:String="",
   var hot_order_num:String="",
   var  detail_url:String=""
)

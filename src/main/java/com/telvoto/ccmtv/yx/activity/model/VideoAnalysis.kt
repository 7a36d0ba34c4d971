/*
 * Nested data classes that hold a video analysis response: an outer code and message wrap Data,
 * whose AnalysisData carries a summary and lists of chapters and analysis items. Fields are
 * mutable and mostly nullable.
 */
package com.telvoto.ccmtv.yx.activity.model

data class VideoAnalysis(
        var code : String?,
        var message : String?,
        var data : Data?
){
     data class Data (

             var status : String?,
             var msg : String?,
             var analysis_status : Int? = 0,
             var mark : String?,
             var analysis_data : AnalysisData?

     ){
          /**
           * Defaults give an empty summary and empty lists, but every field stays nullable, so an
           * explicit null can still replace them.
           */
          data class AnalysisData (
               var is_show_ai_analysis : Int? = 0,
               var summary : String? = "",
               var chapter_data : List<Chapter>? = ArrayList(),
               var ai_analysis_data : List<Analysis>? = ArrayList()
          ){
               /**
                * Unlike its siblings, summary is non-nullable and must never hold null.
                */
               data class Chapter(
                       var start_time: String? = "",
                       var headline : String? = "",
                       var summary: String = ""
               )
               data class Analysis(
                       var id: String?  = "",
                       var title: String? = "",
                       var content: String? = "",
                       var is_have_result: String ? = "",
                       var result: String? = "",
                       var check: Int?  = 0
               )

          }

     }

}

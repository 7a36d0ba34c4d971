package com.demo.popular.bean

//定义一个实体类，用来描述格式化后的数据
data class FormetFile(
    var sizeType: Int=0,
    var fileSizeString:String=""
)

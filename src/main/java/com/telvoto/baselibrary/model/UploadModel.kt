/*
 * The file an upload task carries as its extra: shown name and local path.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * 上传文件
 */
class UploadModel : Serializable {
    var name: String = ""
    var url: String = ""
}

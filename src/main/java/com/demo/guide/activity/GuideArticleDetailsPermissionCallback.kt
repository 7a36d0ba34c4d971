/*
 * Runs once storage permission is granted and posts a downloadPublicaiton request with the user id
 * and the article's id_2 to Urls.CCMTVAPPTP, and GuideArticleDetailsPermittedReadCallback handles the reply.
 */
package com.demo.guide.activity

import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

/**
 * 注释：下载文献并查看
 */
class GuideArticleDetailsPermissionCallback(private val activity: GuideArticleDetailsActivity) : PermissionWithOutFinishCallBack() {

    override fun onSuccess() {
        var url= Urls.CCMTVAPPTP

        val obj=JSONObject()
        obj.put("act","downloadPublicaiton")
        obj.put("uid",Utils.getUid())
        // id_2 is the value the ARouter injector read from the "id" extra.
        obj.put("id",activity.id_2)
        OkGoUtils.post(url,obj.toString(),GuideArticleDetailsPermittedReadCallback(activity))
    }
}

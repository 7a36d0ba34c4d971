/*
 * Stores the "new_yun_user" object of a JSON response through Utils, along with its home URL and
 * face-auth flag. When that key is missing or does not hold an object, all three stored values are
 * reset to empty strings and false.
 */
package com.telvoto.ccmtv.yx.token

import com.telvoto.baselibrary.utils.Utils

import org.json.JSONObject

class UserToken {

    fun toSave(data: JSONObject) {
        if (data.has("new_yun_user")) {
            if (data["new_yun_user"] is JSONObject) {
                val newUser = data.getJSONObject("new_yun_user")
                Utils.saveNewUser(newUser.toString())

                // If home_url or open_face is missing, the value saved earlier is left unchanged.
                if (newUser.has("home_url")) {
                    Utils.saveYunUrl(newUser.getString("home_url"))
                }

                if (newUser.has("open_face")) {
                    Utils.saveFaceAuth(newUser.getBoolean("open_face"))
                }
            }else{
                Utils.saveNewUser("")
                Utils.saveYunUrl("")
                Utils.saveFaceAuth(false)
            }

        }else{
            Utils.saveNewUser("")
            Utils.saveYunUrl("")
            Utils.saveFaceAuth(false)
        }
    }
    companion object {
        val instance : UserToken by lazy (mode = LazyThreadSafetyMode.NONE) { UserToken() }
    }
}

/*
 * Models the creation-center reply as three nested layers: an outer code and message, then a
 * status and error message, then the task payload. Every property has a default, so fastjson can
 * fill a blank instance, and keys missing from the JSON leave empty strings, empty lists or zero
 * rather than null. @JSONField binds the server's snake_case keys to camelCase properties.
 */
package com.telvoto.ccmtv.yx.activity.upload

import com.alibaba.fastjson.annotation.JSONField

data class CreationCenterResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data_2(
            @JSONField(name = "base_task")
            var baseTask: List<BaseTask> = listOf(),
            @JSONField(name = "create_task")
            var createTask: List<CreateTask> = listOf(),
            var share: Share = Share(),
            @JSONField(name = "share_task")
            var shareTask: List<ShareTask> = listOf(),
            @JSONField(name = "show_new_create_center")
            var showNewCreateCenter: String = "",
            @JSONField(name = "task_rule")
            var taskRule: String = "",
            @JSONField(name = "task_userinfo")
            var taskUserinfo: TaskUserinfo = TaskUserinfo()
        ) {
            data class BaseTask(
                var about: String = "",
                var button: String = "",
                var finish: String = "",
                var finishnum: String = "",
                var id: String = "",
                var integral: String = "",
                var link: String = "",
                var norm: String = "",
                var prize: String = "",
                var title: String = ""
            )

            /**
             * Unlike BaseTask and ShareTask, which keep every count as a String, this type holds
             * its counts as nullable Ints that start at 0 when the key is absent.
             */
            data class CreateTask(
                var about: String = "",
                var button: String = "",
                @JSONField(name = "fin ishnum")
                var finIshnum: Int? = 0,
                var finish: String = "",
                var finishnum: Int? = 0,
                var id: String = "",
                var integral: String = "",
                var link: String = "",
                var norm: String = "",
                var prize: String = "",
                var title: String = ""
            )

            data class Share(
                var description: String = "",
                var linkurl: String = "",
                var shareicon: String = "",
                var show: String = "",
                var title: String = ""
            )

            data class ShareTask(
                var about: String = "",
                var button: String = "",
                var finish: String = "",
                var finishnum: String = "",
                var id: String = "",
                var integral: String = "",
                var link: String = "",
                var norm: String = "",
                var prize: String = "",
                var title: String = ""
            )

            /**
             * Every value here, money included, stays a String, so any arithmetic on it needs
             * parsing first.
             */
            data class TaskUserinfo(
                var icon: String = "",
                var money: String = "",
                @JSONField(name = "show_name")
                var showName: String = ""
            )
        }
    }
}

/*
 * Holds path strings as compile-time constants, each with two segments after a leading slash; the
 * first segment, such as /setting or /search, groups related entries.
 */
package com.demo.common.constans

object AroutConstans {
    const val SplashActivity = "/splash/SplashActivity"
    const val LoginActivity = "/login/LoginActivity"
    const val AudioDetailActivity = "/search/AudioDetailActivity"
    const val CustomActivity2 = "/search/CustomActivity2"

    const val LLClientMainActivity = "/popular/LLClientMainActivity"

    const val ActivityWebActivity = "/ccmtv/webactivity"

    const val SettingActivitySafePrivacy = "/setting/SettingActivitySafePrivacy"
    const val CancellationActivity = "/setting/CancellationActivity"


    const val MyYjfkActivity = "/feedback/MyYjfkActivity"



    const val NewMessageActivity = "/message/NewMessageActivity"
}

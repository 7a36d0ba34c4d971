/*
 * The server's addresses. Each is the base address, the system property "ccmtv.server" (ending in
 * "/"; default http://localhost:8080/), followed by the interface's path; page addresses lie under
 * files/pages/. The start command and the tests point the property at the server stand-in.
 */
package com.telvoto.baselibrary.config

import android.os.Environment

object Urls {
    @JvmField
    val baseUrl: String = System.getProperty("ccmtv.server", "http://localhost:8080/")!!.let { if (it.endsWith("/")) it else "$it/" }

    @JvmField val CCMTVAPPTP = baseUrl + "ccmtvtp/Home/CcmtvAppApi/index"
    @JvmField val CCMTVAPP = baseUrl + "api/CCMTVAPP"
    @JvmField val CCMTVAPPNEW = baseUrl + "api/CCMTVAPPNEW"
    @JvmField val CCMTVAPP_GpApi = baseUrl + "api/CCMTVAPP_GpApi"
    @JvmField val CCMTVAPP_ExamApi = baseUrl + "api/CCMTVAPP_ExamApi"
    @JvmField val CCMTVAPP_Gengwenwen = baseUrl + "api/CCMTVAPP_Gengwenwen"
    @JvmField val CCMTVAPP_PUTHApi = baseUrl + "api/CCMTVAPP_PUTHApi"
    @JvmField val CCMTVAPP_Commodity = baseUrl + "api/CCMTVAPP_Commodity"
    @JvmField val CCMTVAppPayNew = baseUrl + "api/CCMTVAppPayNew"
    @JvmField val CCMTVLIVE = baseUrl + "api/CCMTVLIVE"
    @JvmField val PATIENTAPP = baseUrl + "api/PATIENTAPP"
    @JvmField val Medical_examination = baseUrl + "api/Medical_examination"
    @JvmField val Medical_Living_Interface = baseUrl + "api/Medical_Living_Interface"
    @JvmField val CollegeLearning = baseUrl + "api/CollegeLearning"
    @JvmField val GpApplyfordelay = baseUrl + "api/GpApplyfordelay"
    @JvmField val TestHelpStar = baseUrl + "api/TestHelpStar"
    @JvmField val BloodTumor = baseUrl + "api/BloodTumor"
    @JvmField val Hospital_training = baseUrl + "api/Hospital_training"
    @JvmField val Learning_task1 = baseUrl + "api/Learning_task1"
    @JvmField val ccmtvapp_Myphoto = baseUrl + "api/ccmtvapp_Myphoto"
    @JvmField val newUrl = baseUrl + "api/newUrl"
    @JvmField val NEWOSSTOKEN = baseUrl + "api/NEWOSSTOKEN"
    @JvmField val CERTIFCOMPARE = baseUrl + "api/CERTIFCOMPARE"
    @JvmField val CERTIFBASEPHOTO = baseUrl + "api/CERTIFBASEPHOTO"

    /** Web pages: topics are read as Interface_URL + "/topic/<id>.html". */
    @JvmField val Interface_URL = baseUrl + "files"
    @JvmField val privacy = baseUrl + "files/pages/privacy.html"
    @JvmField val userprivacy = baseUrl + "files/pages/userprivacy.html"
    @JvmField val uploadprivacy = baseUrl + "files/pages/uploadprivacy.html"
    @JvmField val integral_rules = baseUrl + "files/pages/integral_rules.html"
    @JvmField val offiLetterUrl = baseUrl + "files/pages/offiLetter.docx"

    /** The app's folder on the device's storage. */
    @JvmField
    val ccmtvapp_basesdcardpath: String = Environment.getExternalStorageDirectory().absolutePath + "/ccmtvapp"
}

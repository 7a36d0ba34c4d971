/*
 * Application subclass that sets up DBFlow, installs MyCrashHandler and starts FlutterBoost when
 * the app starts. Its FlutterBoost delegate connects Flutter and native screens. pushNativeRoute
 * maps a Flutter page name to a native Activity, or to a routed web page when the name is unknown.
 * pushFlutterRoute opens Flutter pages in a FlutterBoostActivity on the cached engine. Native
 * screens are started from FlutterBoost's current activity and receive the route's request code.
 */
package com.telvoto.ccmtv.yx

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.demo.community.activity.PersonalHomeActivity
import com.demo.guide.activity.GuideArticleDetailsActivity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.ccmtv.yx.activity.medlineData.Article_details
import com.telvoto.ccmtv.yx.activity.upload.RealnameAuthenticationNewActivity
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import com.raizlabs.android.dbflow.config.AppGeneratedDatabaseHolder
import com.raizlabs.android.dbflow.config.BaseGeneratedDatabaseHolder
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager

open class MyMainApp : Application() {



    override fun onCreate() {
        super.onCreate()


        // Each addDatabaseHolder registers the tables generated in one module, and FlowManager
        // does not know the tables of any module whose holder is left out.
        FlowManager.init(FlowConfig.builder(this)
            .addDatabaseHolder(AppGeneratedDatabaseHolder::class.java)
                .addDatabaseHolder(BaseGeneratedDatabaseHolder::class.java) // 其他模块启用了dbflow必须要加这个
            .build())

        // The handler keeps the Application context, which outlives every activity it may have to
        // start from.
        Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler(this));



        FlutterBoost.instance().setup(this, object: FlutterBoostDelegate{
            override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                LogUtil.e("卡卡西flutter当前页面pushNativeRoute",options.pageName())
                // Page names must match the Flutter side exactly, and every native route tags its
                // intent with SOURCE_YNT as FROMTAG.
                when(options.pageName()){
                    "article"->{
                        val intent = Intent(FlutterBoost.instance().currentActivity(),Article_details::class.java)
                        intent.putExtra("FROMTAG",SourceEnum.SOURCE_YNT.value)
                        // Each argument passes through a string template, so the Activity receives
                        // it as text whatever its type.
                        intent.putExtra("aid","${options.arguments()["id"]}")
                        intent.putExtra("ynt_index","${options.arguments()["ynt_index"]}")
                        // Passing the route's request code ties this Activity's result to the
                        // Flutter push that opened it.
                        FlutterBoost.instance().currentActivity().startActivityForResult(intent,options.requestCode())

                    }
                    "video"->{
                        val intent = Intent(FlutterBoost.instance().currentActivity(), AliVodPlayerActivity::class.java)
                        intent.putExtra("FROMTAG",SourceEnum.SOURCE_YNT.value)
                        intent.putExtra("ynt_index","${options.arguments()["ynt_index"]}")
                        intent.putExtra("aid","${options.arguments()["id"]}")
                        FlutterBoost.instance().currentActivity().startActivityForResult(intent,options.requestCode())
                    }
                    "PersonalCenter"->{
                        val intent = Intent(FlutterBoost.instance().currentActivity(), PersonalHomeActivity::class.java)
                        // Here the id argument is stored under the auid key rather than aid.
                        intent.putExtra("auid","${options.arguments()["id"]}")
                        intent.putExtra("FROMTAG",SourceEnum.SOURCE_YNT.value)
                        FlutterBoost.instance().currentActivity().startActivityForResult(intent,options.requestCode())
                    }
                    "guide"->{
                        val intent = Intent(FlutterBoost.instance().currentActivity(), GuideArticleDetailsActivity::class.java)
                        intent.putExtra("FROMTAG",SourceEnum.SOURCE_YNT.value)
                        intent.putExtra("ynt_index","${options.arguments()["ynt_index"]}")
                        // The guide screen receives id as an Int that is parsed from the
                        // argument's text, so 42 becomes "42" and then 42 again.
                        "${options.arguments()["id"]}".toIntOrNull()?.let { intent.putExtra("id", it) }
                        FlutterBoost.instance().currentActivity().startActivityForResult(intent,options.requestCode())

                    }
                    "Authentication"->{
                        val intent = Intent(FlutterBoost.instance().currentActivity(), RealnameAuthenticationNewActivity::class.java)
                        intent.putExtra("FROMTAG",SourceEnum.SOURCE_YNT.value)
                        FlutterBoost.instance().currentActivity().startActivityForResult(intent,options.requestCode())

                    }
                    else -> {
                        // 其它的页面
                        try{
                            // When the page name is unknown, the link argument is opened through
                            // ARouter's /ccmtv/webactivity path.
                            val urlStr = options.arguments()["link"]?.toString() ?: ""
                            LogUtil.e("卡卡西flutter当前页面链接",urlStr)
                            // An empty link opens nothing.
                            if (urlStr.length>0){
                                ARouter.getInstance()
                                    .build("/ccmtv/webactivity")
                                    .withString("url","$urlStr")
                                    .withString("FROMTAG",SourceEnum.SOURCE_YNT.value)
                                    .navigation()
                            }
                        }catch (e:  Exception){
                            // A failure while reading the arguments or navigating is logged here
                            // and is not propagated out of pushNativeRoute.
                            e.printStackTrace()
                            LogUtil.e("数据异常",e.toString())
                        }

                    }
                }
            }

            override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                LogUtil.e("卡卡西原生跳flutter",options.requestCode().toString() + "")
                // Builds a transparent FlutterBoostActivity on the cached engine.
                // destroyEngineWithActivity(false) keeps the shared engine alive when this
                // activity closes. The uniqueId, page name and arguments identify the page to
                // FlutterBoost.
                val intent =
                    FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(FlutterBoost.instance().currentActivity())
                // This is started without a request code, so the push returns no activity result.
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }

        }
        ) { engine ->
            //回调
        }
    }
}

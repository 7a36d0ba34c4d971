/*
 * Shows a score report for one study or exam record. The id and system come from the launch
 * bundle, and a single request fetches the case score. The response fills a wave progress view
 * with the rounded total score, a five-axis radar chart and a list of per-type scores. initArgs
 * must run before initData, so that getScore sends the chosen id and type. The list adapter is
 * attached in initWidget but only gets data when the response arrives.
 */
package com.telvoto.mission.train

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.model.ScoreModel
import com.telvoto.mission.view.RadarView
import com.telvoto.mission.view.WaveView
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class ScoreActivity : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_score
    }

    private var studyId = ""
    private var type = "1"
    private var system = ""

    /**
     * A study_id takes priority over an exam_id and sets type "1", while an exam_id sets type "2".
     * If neither is present, studyId stays empty and type stays "1".
     */
    override fun initArgs(bundle: Bundle): Boolean {

        if (bundle.getString("study_id") != null) {
            studyId = bundle.getString("study_id") as String
            type = "1"
        } else if (bundle.getString("exam_id") != null) {
            studyId = bundle.getString("exam_id") as String
            type = "2"
        }
        if (bundle.getString("system") != null) {
            system = bundle.getString("system") as String
        }
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.score_report_text)
        findViewById<RecyclerView>(R.id.score_recycleView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.score_recycleView).adapter = listAdapter
    }

    override fun initData() {
        super.initData()
        getScore()
    }

    private fun getScore() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("act", "getCaseScoreV")
            jsonObject.put("ccmtv_uid", Utils.getUid())
            jsonObject.put("uid", Utils.getYunUid())
            jsonObject.put("hosid", Utils.getHosid())
            jsonObject.put("type", type)
            jsonObject.put("system", system)
            jsonObject.put("study_id", studyId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkGoUtils.post(Urls.newUrl, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                val model = JSON.parseObject(result, ScoreModel::class.java)
                val info = model.data?.info
                var time = info?.study_time
                // Drop a leading "00分" (zero minutes) from the study time
                if (time != null && time.startsWith("00分") && time.length >= 3) {
                    // Removes the first three characters, so "00分30秒" becomes "30秒".
                    time = time.substring(3, time.length)
                }
                findViewById<AppCompatTextView>(R.id.score_time_text).text = time
                val score = info?.total_score
                // The total score is parsed as a float and rounded, so "87.5" becomes 88. A
                // missing or empty score shows 0 on the wave.
                if (score != null && score.isNotEmpty()) {
                    val f = score.toFloat()
                    setWave((f).roundToInt())
                } else {
                    setWave(0)
                }
                val radar = model.data?.radar
                radar?.let { setRadar(radar = radar) }
                val typeCount = info?.type_count
                // A missing or empty list leaves the adapter's current data in place.
                if (typeCount != null && typeCount.size > 0)
                    listAdapter.setNewData(typeCount)
                // The scroll to the top is posted with a 300 ms delay, so it runs after the new
                // content has been set into the views.
                findViewById<NestedScrollView>(R.id.score_scrollView)?.postDelayed({
                    findViewById<NestedScrollView>(R.id.score_scrollView)?.smoothScrollTo(0, 0)
                }, 300)
            }
        })
    }

    /**
     * The wave height and horizontal shift are set before the progress. The score is passed
     * together with 5000.
     */
    private fun setWave(score: Int) {
        findViewById<WaveView>(R.id.score_train_wave)?.setWaveHeight(40)
        findViewById<WaveView>(R.id.score_train_wave)?.setTranslateX(10)
        findViewById<WaveView>(R.id.score_train_wave)?.setProgress(score, 5000)
    }


    private fun setRadar(radar: ScoreModel.Data.Radar) {
        // Each radar value is read as a two-digit percentage: "85" becomes "0.85" and then 0.85.
        // "100" is special-cased to 1.0 because "0.100" would parse as 0.10.
        val system = if (radar.system == "100") 1.0 else intToFloat("0." + radar.system).toDouble()
        val logic = if (radar.logic == "100") 1.0 else intToFloat("0." + radar.logic).toDouble()
        val accuracy = if (radar.accuracy == "100") 1.0 else intToFloat("0." + radar.accuracy).toDouble()
        val economy = if (radar.economy == "100") 1.0 else intToFloat("0." + radar.economy).toDouble()
        val agility = if (radar.agility == "100") 1.0 else intToFloat("0." + radar.agility).toDouble()
        // This array order decides which radar axis each value is drawn on.
        val percent = arrayOf(accuracy, economy, agility, logic, system)
        findViewById<RadarView>(R.id.icon_score_polygon)?.setPercent(percent)
    }

    /**
     * 四舍五入的形式保留2位小数
     */
    private fun intToFloat(percent: String?): String {
        // The value must be non-null, because !! throws on null. For example, "0.857" is formatted
        // as "0.86".
        val f = percent!!.toFloat()
        return String.format(Locale.US, "%.2f", f)
    }

    /**
     * Each Score item fills three text fields in its row: the full score, the score and the
     * invalid count.
     */
    private val listAdapter = object : BaseQuickAdapter<ScoreModel.Data.Info.Score, BaseViewHolder>(R.layout.item_score_text_layout) {
        override fun convert(helper: BaseViewHolder, item: ScoreModel.Data.Info.Score) {
            helper.setText(R.id.all_score_text, item.all_score)
            helper.setText(R.id.score_text, item.score)
            helper.setText(R.id.invalid_text, item.invalid)
        }
    }
}

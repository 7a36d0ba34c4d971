/*
 * Shows one training case as five swipeable tabs: basic information, consultation, physical
 * examination, accessory examinations and diagnosis. Each tab is a fragment built for the same id.
 * Case content is requested through TrainingPresenter in concurrent coroutines, and the presenter
 * answers through the TrainingContract.View callbacks, which pass each model on to its fragment.
 * The user's answers are read back from the consult, health and accessory fragments, either to
 * preview the operation record or, in submit, to post them and move on to DisposeActivity.
 * initData must run before any click or callback, because the lateinit fragment fields are only
 * assigned there.
 */
package com.telvoto.mission.train

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.adapter.FragmentAdapter
import com.telvoto.mission.fragment.AccessoryExaminationFragment
import com.telvoto.mission.fragment.BasicInformationFragment
import com.telvoto.mission.fragment.CaseDiagnoseFragment
import com.telvoto.mission.fragment.ConsultDiagnoseFragment
import com.telvoto.mission.fragment.HealthCheckupFragment
import com.telvoto.mission.model.AccessoryModel
import com.telvoto.mission.model.BasicInfoModel
import com.telvoto.mission.model.CaseDiagnoseModel
import com.telvoto.mission.model.CaseDiagnose
import com.telvoto.mission.model.HealthModel
import com.telvoto.mission.model.ReportModel
import com.telvoto.mission.view.TrainingContract
import com.telvoto.mission.view.TrainingPresenter
import com.lzy.okgo.model.Response

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class CaseTrainActivity : BaseActivity(), TrainingContract.View {

    /**
     * Tab titles, added in the same order as fragmentList, so entry i of each list describes the
     * same tab.
     */
    private var titles = mutableListOf<String>()
    private val fragmentList = mutableListOf<Fragment>()
    lateinit var basicFragment: BasicInformationFragment
    lateinit var consultFragment: ConsultDiagnoseFragment
    lateinit var healthFragment: HealthCheckupFragment
    lateinit var accessoryFragment: AccessoryExaminationFragment
    private lateinit var diagnoseFragment: CaseDiagnoseFragment
    /**
     * An empty string means the extra was not passed; both ids may be set at once.
     */
    var caseId="";
    var examId="";
    /**
     * Created in initData. It is nullable, so every call goes through ?. and does nothing before
     * then.
     */
    @JvmField
    var presenter: TrainingContract.Presenter? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_case_detail_layout
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // The null check keeps the empty default when the key is absent from the bundle.
            if(bundle.getString("case_id")!=null)caseId = bundle.getString("case_id")!!
            if(bundle.getString("exam_id")!=null)examId = bundle.getString("exam_id")!!
        }
        return super.initArgs(bundle)
    }


    override fun initBefore() {
        super.initBefore()
        hideTitleBar()
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<ImageView>(R.id.icon_case_back).setOnClickListener {
            finish()
        }
        //操作记录
       findViewById<TextView>(R.id.case_right_text).setOnClickListener {
           val bundle=Bundle();

           val consultList= ArrayList<CaseDiagnose.Data>()
           consultList.addAll(consultFragment.getConsult())

           val healthList= ArrayList<HealthModel.Item>()
           healthList.addAll(healthFragment.getHealth())

           val reportList= ArrayList<ReportModel.Accessory>()
           reportList.addAll(accessoryFragment.getAccessoryReport())

           bundle.putSerializable("consult",consultList)
           bundle.putSerializable("health",healthList)
           bundle.putSerializable("accessory",reportList)
           bundle.putSerializable("diagnose",diagnoseFragment.getDiagnose())

           // Always an empty list from this screen, so the record screen receives no dispose
           // entries.
           bundle.putSerializable("dispose",ArrayList<Any>())

           BaseActivity.runActivity(mContext, OperateRecordActivity::class.java,bundle)
       }


    }

    override fun initData() {
        super.initData()

        titles.add(resources.getString(R.string.basic_information))
        titles.add(resources.getString(R.string.consult_diagnose))
        titles.add(resources.getString(R.string.health_checkup))
        titles.add(resources.getString(R.string.accessory_examination))
        titles.add(resources.getString(R.string.diagnose_text))

        // caseId wins whenever it is non-empty. For example, caseId "" and examId "7" gives "7",
        // while caseId "3" and examId "7" gives "3".
        val id = if (caseId!=""){
            caseId
        }else{
            examId
        }

        basicFragment = BasicInformationFragment.newInstance(id)
        fragmentList.add(basicFragment)

        consultFragment = ConsultDiagnoseFragment.newInstance(id)
        fragmentList.add(consultFragment)

        healthFragment = HealthCheckupFragment.newInstance(id)
        fragmentList.add(healthFragment)

        accessoryFragment = AccessoryExaminationFragment.newInstance(id)
        fragmentList.add(accessoryFragment)

        diagnoseFragment = CaseDiagnoseFragment.newInstance(id)
        fragmentList.add(diagnoseFragment)

        findViewById<ViewPager>(R.id.case_detail_pager).adapter = FragmentAdapter(supportFragmentManager, fragmentList, titles);
        findViewById<ViewPager>(R.id.case_detail_pager).currentItem = 0;
        // With five pages and a limit of 5, every tab stays alive, so the getters used by the
        // record button and submit can read fragments that are not on screen.
        findViewById<ViewPager>(R.id.case_detail_pager).offscreenPageLimit = 5

        findViewById<SlidingTabLayout>(R.id.case_detail_tabLayout).setTabMode(1);
        findViewById<SlidingTabLayout>(R.id.case_detail_tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.case_detail_pager));
        // Stores the current time in milliseconds through Utils.
        Utils.saveTime(Date().time);

        //协程请求病例内容
        presenter = TrainingPresenter(this)
        // The four requests start together with async, and the launched coroutine waits for all of
        // them. Results reach the screen through the trainX callbacks, not through the awaited
        // values. All four receive the resolved id, and only getAccessory also receives examId.
        scope.launch {
            val basic = async { presenter?.getBasic(id) }
            val health = async { presenter?.getHealth(id) }
            val accessory = async { presenter?.getAccessory(id, examId) }
            val diagnose = async { presenter?.getDiagnose(id) }
            "${basic.await()} ${health.await()} ${accessory.await()} ${diagnose.await()}"
        }
    }

    /**
     * Builds the step-one payload and posts it. type is "2" when examId is non-empty and "1"
     * otherwise. If a put throws JSONException, the stack trace is printed and the partly filled
     * object is still sent.
     */
    fun submit(){
        val jsonObject=JSONObject()
        try {
            jsonObject.put("act","saveStep1Data")
            jsonObject.put("ccmtv_uid", Utils.getUid())
            jsonObject.put("uid",Utils.getYunUid())
            jsonObject.put("hosid", Utils.getHosid())
            jsonObject.put("papers_id",caseId)
            jsonObject.put("exam_id",examId)
            if (examId.isNotEmpty()) jsonObject.put("type","2") else jsonObject.put("type","1")
            // Each answer list is turned into a JSON string with fastjson and nested as a string
            // value inside the request object.
            jsonObject.put("inquiry_data",JSON.toJSONString(consultFragment.getConsult()))
            jsonObject.put("check_body_data", JSON.toJSONString(healthFragment.getHealth()))
            // acc_data comes from getReport, while the screens opened from here receive
            // getAccessoryReport.
            jsonObject.put("acc_data", JSON.toJSONString(accessoryFragment.getReport()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        OkGoUtils.post(Urls.newUrl, jsonObject.toString(), object : CommonStringCallback() {
            // Rebuilds the same bundle as the record button, adds both ids, opens DisposeActivity
            // and finishes this screen so Back does not return to it.
            override fun onSuccess(result: String?) {
                val bundle=Bundle();

                val consultList= ArrayList<CaseDiagnose.Data>()
                consultList.addAll(consultFragment.getConsult())

                val healthList= ArrayList<HealthModel.Item>()
                healthList.addAll(healthFragment.getHealth())

                val reportList= ArrayList<ReportModel.Accessory>()
                reportList.addAll(accessoryFragment.getAccessoryReport())

                bundle.apply {
                    putString("case_id",caseId)
                    putString("exam_id",examId)
                    putSerializable("consult",consultList)
                    putSerializable("health",healthList)
                    putSerializable("accessory",reportList)
                    putSerializable("diagnose",diagnoseFragment.getDiagnose())
                    putSerializable("dispose",ArrayList<Any>())
                }

                BaseActivity.runActivity(mContext, DisposeActivity::class.java,bundle)
                finish();
            }

            // Only delegates to the base callback, so the activity stays open and the answers are
            // kept.
            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines launched in initData once the activity is destroyed.
        scope.cancel()
    }

    /**
     * Runs the coroutines on the IO dispatcher and is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun showError(errorMsg: String) {

    }

    /**
     * Fills the basic tab and also copies the same patient fields into a ReportModel.Data.Info for
     * the accessory tab. When data is null, every copied field is null.
     */
    override fun trainBasic(data: BasicInfoModel.Data?) {
        basicFragment.showBasicInfo(data)
        accessoryFragment.basicInfo = (
            ReportModel.Data.Info(data?.paper_id, data?.system, data?.case_name, data?.name, data?.age, data?.sex,
                data?.description, data?.img, data?.ks, data?.patient_no, data?.bed_no, data?.sample_no, data?.doctor,
                data?.diagnosis, data?.date, data?.file_no, data?.region)
        )
    }

    /**
     * Passes the physical examination model straight to its tab.
     */
    override fun trainHealth(model: HealthModel) {
        healthFragment.showHealth(model)
    }

    /**
     * Passes the accessory examination model straight to its tab.
     */
    override fun trainAccessory(model: AccessoryModel) {
        accessoryFragment.showAccessory(model)
    }

    /**
     * Passes the diagnosis model straight to its tab.
     */
    override fun trainDiagnose(model: CaseDiagnoseModel) {
        diagnoseFragment.showDiagnose(model)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun setPresenter(presenter: TrainingContract.Presenter) {

    }

    /**
     * Thin wrappers over runActivity whose parameter types allow only the blood and CT report
     * screens.
     */
    companion object {
        fun toBloodActivity(context: Context?, toActivity: Class<BloodReportActivity>, bundle: Bundle) {
            BaseActivity.runActivity(context,toActivity,bundle)
        }

        fun toCTActivity(context: Context?, toActivity: Class<CTReportActivity>, bundle: Bundle) {
            BaseActivity.runActivity(context,toActivity,bundle)
        }
    }
}

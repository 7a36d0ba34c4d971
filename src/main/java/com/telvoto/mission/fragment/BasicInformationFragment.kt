/*
 * Shows a case's basic patient details: an image loaded through Glide, the name, a combined sex
 * and age line, and the illness description. A host creates the fragment through newInstance, then
 * pushes a BasicInfoModel.Data into showBasicInfo, which fills the views and keeps the object in
 * data.
 */
package com.telvoto.mission.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.mission.R
import com.telvoto.mission.model.BasicInfoModel

class BasicInformationFragment : BaseFragment() {
    var data: BasicInfoModel.Data? = null

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_basic_information_layout
    }

    override fun initData() {
        super.initData()
    }

    companion object {
        fun newInstance(caseId: String): BasicInformationFragment {
            val fragment = BasicInformationFragment()
            val bundle = Bundle()
            bundle.putString("case_id", caseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Finds every view through requireView, so it must run after the fragment's view exists or it
     * throws. With sex F and age 30 the middle line reads "F | 30"; a null data gives "null |
     * null".
     */
    fun showBasicInfo(data: BasicInfoModel.Data?) {
        val basicImg = requireView().findViewById<AppCompatImageView>(R.id.basic_info_img)
        Glide.with(this).load(data?.img).into(basicImg)
        val patientName = requireView().findViewById<AppCompatTextView>(R.id.patient_name)
        patientName.text = data?.case_name
        val buffer = StringBuffer()
        buffer.append(data?.sex.toString() + " | ")
        buffer.append(data?.age)
        val ageSex = requireView().findViewById<AppCompatTextView>(R.id.patient_sex_age_text)
        ageSex.text = buffer
        val historyContent =
            requireView().findViewById<AppCompatTextView>(R.id.illness_history_content)
        historyContent.text = data?.description
        this.data = data
    }
}

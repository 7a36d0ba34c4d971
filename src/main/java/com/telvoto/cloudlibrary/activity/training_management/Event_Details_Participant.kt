/*
 * Shows the participants of an event in two My_Participant_Fragment tabs and, for type "1", offers
 * a title-bar action that opens Select_staff. initArgs reads fid, id, type and activity level.
 * initWidget uses type both to show the right button and to pick the tab order, then loads the
 * pager. The two tabs differ only in is_Sign_in, which is 2 or 1.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.viewpager.TitleViewPager
import com.telvoto.cloudlibrary.R

class Event_Details_Participant : BaseActivity() {
    var fid = "";
    var the_activity_level = "";
    var id = "";
    var type = "";
    override fun initArgs(bundle: Bundle): Boolean {
        fid = bundle.getString("fid","");
        id = bundle.getString("id","");
        type = bundle.getString("type","");
        the_activity_level = bundle.getString("the_activity_level","");
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details_participant
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_51)
        titleBar.setRightText(R.string.label_training_86)
        // The right text is shown only when type is exactly "1"; the listener below is attached in
        // every case.
        titleBar.setRightVisible(type == "1")
        titleBar.setRightClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Select_staff receives fid and the activity level, the fixed flags is_screen "1"
                // and event_type "1", and this screen's title.
                runActivity(mContext,Select_staff::class.java, Bundle().apply {
                    putString("fid",fid)
                    putString("the_activity_level",the_activity_level)
                    putString("is_screen","1")
                    putString("event_type","1")
                    putString("title",getString(R.string.label_training_51))
                })
            }
        })

        // Tab order follows type. For "1", the label_training_93 tab with is_Sign_in 2 comes
        // first. For any other value, such as "0" or an empty type, the label_training_92 tab with
        // is_Sign_in 1 comes first.
        if (type == "1"){
            findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_training_93),My_Participant_Fragment().apply {
                setArguments(Bundle().apply {
                    putInt("is_Sign_in",2)
                    putString("is_ed",type)
                })
            })
            findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_training_92),My_Participant_Fragment().apply {
                setArguments(Bundle().apply {
                    putInt("is_Sign_in",1)
                    putString("is_ed",type)
                })
            })
        }else{
            findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_training_92),My_Participant_Fragment().apply {
                setArguments(Bundle().apply {
                    putInt("is_Sign_in",1)
                    putString("is_ed",type)
                })
            })
            findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_training_93),My_Participant_Fragment().apply {
                setArguments(Bundle().apply {
                    putInt("is_Sign_in",2)
                    putString("is_ed",type)
                })
            })
        }
        // Called only after both tabs have been added with put.
        findViewById<TitleViewPager>(R.id.pager).load()
    }
}

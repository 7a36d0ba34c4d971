/*
 * Shows leave records as three tabs in a TitleViewPager, each one an Event_details_leave_Fragment.
 * The tabs share the event id and type taken from the bundle. They differ only in their is_Sign_in
 * value, which is 4, 5 and 3 in tab order.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.viewpager.TitleViewPager
import com.telvoto.cloudlibrary.R

class Event_Details_Leave : BaseActivity() {
    var fid = ""
    var seid = ""
    var type = ""

    override fun initArgs(bundle: Bundle): Boolean {
        fid = bundle.getString("fid","");
        // The event id arrives under "id" and is passed to each fragment as "eid".
        seid = bundle.getString("id","");
        type = bundle.getString("type","");
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details_leave
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_104)

        findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_training_105),Event_details_leave_Fragment().apply {
            setArguments(Bundle().apply {
                // Each fragment reads its arguments from this bundle; all three tabs carry the
                // same is_ed and eid.
                putInt("is_Sign_in",4)
                putString("is_ed",type)
                putString("eid",seid)
            })
        })
        findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_training_106),Event_details_leave_Fragment().apply {
            setArguments(Bundle().apply {
                putInt("is_Sign_in",5)
                putString("is_ed",type)
                putString("eid",seid)
            })
        })
        findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_training_27),Event_details_leave_Fragment().apply {
            setArguments(Bundle().apply {
                putInt("is_Sign_in",3)
                putString("is_ed",type)
                putString("eid",seid)
            })
        })

        // Runs only once all three tabs have been added with put.
        findViewById<TitleViewPager>(R.id.pager).load()
    }
}

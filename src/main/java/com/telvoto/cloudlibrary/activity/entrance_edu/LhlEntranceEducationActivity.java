package com.telvoto.cloudlibrary.activity.entrance_edu;

import com.telvoto.cloudlibrary.activity.enterHos.EnterHospitalEducationActivity;

/**
 * The cloud tab's "rkedu" tool: the entrance (in-hospital) education list, the same screen as the
 * "ryedu" tool's EnterHospitalEducationActivity, with the title and fid that the tool hands in.
 */
public class LhlEntranceEducationActivity extends EnterHospitalEducationActivity {
}

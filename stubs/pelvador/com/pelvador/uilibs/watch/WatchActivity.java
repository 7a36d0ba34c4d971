// Stand-in for the Pelvador live SDK's watch screen (com.pelvador.uilibs.watch.WatchActivity): no player or live room;
// it shows which webinar was asked for (extra "param") and who is signed in.
package com.pelvador.uilibs.watch;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.data.UserInfo;
import com.pelvador.uilibs.Param;

public class WatchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Param param = (Param) getIntent().getSerializableExtra("param");
        UserInfo user = PelvadorSDK.getUserInfo();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("直播 " + (param != null ? param.webinar_id : "") + "\n" + (user != null ? user.nick_name : ""));
        setContentView(text);
    }
}

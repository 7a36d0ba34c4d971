package com.aliyun.vodplayerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.view.control.ControlViewShortVideo;
import com.aliyun.vodplayerview.view.tipsview.BuyView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The player view as the video screens drive it: play, seek, completion, and the trial's end views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AliyunVodPlayerViewTest {

    private AliyunVodPlayerView view;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new AliyunVodPlayerView(activity);
        activity.setContentView(view);
        UrlSource source = new UrlSource();
        source.setUri("http://127.0.0.1/video.mp4");
        view.setLocalSource(source);
        view.setAutoPlay(false);
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void playSeekAndCompletionReachTheListeners() {
        final List<Long> seconds = new ArrayList<>();
        final int[] prepared = {0};
        final int[] completed = {0};
        view.setOnPreparedListener(() -> prepared[0]++);
        view.setOnCurrentPositionChangeListener(seconds::add);
        view.setOnCompletionListener(() -> completed[0]++);

        view.start(); // before the source is prepared: plays once it is
        idle(0);
        assertEquals(1, prepared[0]);
        assertTrue(view.isPlaying());

        view.seekTo((int) (view.getDuration() - 1500));
        idle(Duration.ofSeconds(3).toMillis());
        assertEquals(1, completed[0]);
        assertFalse(view.isPlaying());
        assertEquals(view.getDuration() / 1000, (long) seconds.get(seconds.size() - 1));
        assertTrue(seconds.contains(view.getDuration() / 1000 - 1));
    }

    @Test
    public void aSeekBeforePreparedPlaysFromThere() {
        view.seekTo(30000); // the saved position, asked for as the source is still being prepared
        idle(1000);
        assertTrue(view.isPlaying());
        assertTrue(view.getCurrentPosition() >= 30000);
    }

    @Test
    public void trialEndShowsTheBuyViewAndAPurchaseLiftsIt() {
        final int[] ended = {0};
        final List<BuyView.TYPE> clicks = new ArrayList<>();
        view.setmOnTrailersEndListener(() -> ended[0]++);
        view.setOnBuyClickListener(clicks::add);
        view.showTrailersView(2, false, AliyunVodPlayerView.VideoEnum.CHARGE_VIDEO);
        view.start();
        idle(3000);

        assertFalse(view.isPlaying());
        assertEquals(1, ended[0]);
        View buyCell = view.mBuyView.findViewById(R.id.rl_cell);
        assertEquals(View.VISIBLE, buyCell.getVisibility());
        assertEquals(View.VISIBLE, view.mBuyView.findViewById(R.id.rl_no_vip).getVisibility());
        view.mBuyView.findViewById(R.id.rl_no_vip).performClick();
        assertEquals(BuyView.TYPE.NOTVIP, clicks.get(0));

        view.start(); // still within the trial's end: stays paused
        idle(0);
        assertFalse(view.isPlaying());

        view.mBuyView.hideAll(); // bought: as the video screen does
        view.setTry_see_time(-1);
        view.start();
        idle(0);
        assertTrue(view.isPlaying());
    }

    @Test
    public void trialEndOfAVipVideoShowsTheVipView() {
        view.showTrailersView(1, false, AliyunVodPlayerView.VideoEnum.VIP_VIDEO);
        view.start();
        idle(2000);
        assertFalse(view.isPlaying());
        assertEquals(View.VISIBLE, view.mVipView.findViewById(R.id.rl_cell).getVisibility());
        assertEquals(View.GONE, view.mBuyView.findViewById(R.id.rl_cell).getVisibility());
    }

    @Test
    public void theShortVideoBarMadeForAPlayerHoldsOneBar() {
        ControlViewShortVideo bar = new ControlViewShortVideo(view.getContext(), (AliPlayer) null);
        assertEquals(1, bar.getChildCount());
    }
}

/*
 * Shows a study pack's detail page with a preview video and lets the user collect, preview and buy
 * the pack or a single video. Server calls run on background threads and post their raw JSON to
 * one Handler, keyed by msg.what: 1 details, 2 play info, 3 WeChat order, 4 Alipay order, 5
 * collection, 6 Alipay result. The flow goes from details to building the tabs, then play info,
 * the clarities list and the Aliyun player source. The field tag marks a whole-pack purchase (-1)
 * or a single-video purchase (0), and it decides the price, the request fields and what follows a
 * successful payment. A receiver for "video of message" switches the preview video, starts
 * single-video purchases and handles WeChat payment results.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aliyun.utils.VcPlayerLog;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.enums.Theme;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.tipsview.AdView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.SkyVisitUtils;
import com.telvoto.baselibrary.widget.textview.FocuedTextView;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.home.ZoomOutPageTransformer;
import com.telvoto.ccmtv.yx.activity.pay.PayResult;
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity;
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity;
import com.telvoto.ccmtv.yx.old.activity.entity.Clarity;
import com.telvoto.ccmtv.yx.old.config.URLConfig;
import com.telvoto.ccmtv.yx.old.fragment.CommonProblemsFragment;
import com.telvoto.ccmtv.yx.old.fragment.CourseCatalogFragment;
import com.telvoto.ccmtv.yx.old.fragment.CourseIntroductionFragment;
import com.telvoto.ccmtv.yx.old.fragment.QuestionnaireSurveyFragment;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 播放内容页
 *
 */
public class LearningPackageActivity extends AppCompatActivity {

	/**
	 * Player view. onDestroy sets it to null, so the calls guarded by a null check do nothing
	 * after the activity is destroyed.
	 */
	@BindView(R.id.ali_video_view)
	AliyunVodPlayerView aliVideoView;

	@BindView(R.id.tv_video_title)
	FocuedTextView tvVideoTitle;// 视频标题
	@BindView(R.id.view_line)
	View viewLine;//分隔线
	@BindView(R.id.ll_cang)
	LinearLayout llCang;
	@BindView(R.id.ll_center)
	LinearLayout llCenter;
	@BindView(2131298850)
	LinearLayout llPay;
	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;// 底部

	@BindView(R.id.rl_view_test_play)
	RelativeLayout rlViewTestPlay;//试看布局
	@BindView(R.id.ll_test_play)
	LinearLayout llTestPlay;//试看按钮
	@BindView(R.id.ll_about_money)
	LinearLayout llAboutMoney;// 有关金额布局
	@BindView(R.id.tv_original_price)
	TextView tvOriginalPrice;//原价格
	@BindView(R.id.tv_new_price)
	TextView tvNewPrice;// 现价格
	@BindView(R.id.tv_discount_flag)
	TextView tvDiscountFlag;//折扣
	@BindView(R.id.tv_free)
	TextView tvFree;//免费
	@BindView(R.id.tv_zhang_num)
	TextView tvZhangNum;//商品数量标签
	@BindView(R.id.tv_zhang_jie)
	TextView tvZhangJie;//列表数量
	@BindView(R.id.tv_jie_num)
	TextView tvJieNum;
	@BindView(R.id.tv_people_num)
	TextView tvPeopleNum;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.tv_stu_type)
	TextView tvStuType;
	@BindView(R.id.tv_buy)
	TextView tvBuy;

	@BindView(R.id.tv_collection)
	TextView tvCollection;// 收藏
	@BindView(R.id.tv_all_buy)
	TextView tvAllBuy;// 立即购买
	@BindView(R.id.tablayout)
	TabLayout tablayout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	/**
	 * WeChat payment timestamp, taken from the order response in case 3 and copied into the PayReq
	 * by genPayReq.
	 */
	private String timestamp;
	/**
	 * These STS credential fields are filled from the optional "aliinfo" object in case 2. When
	 * alivid is non-empty they are copied into PlayParameter for a VidSts source.
	 */
	private String AccessKeyId;
	private String AccessKeySecret;
	private String SecurityToken;
	private String Expiration;
	/**
	 * Each map holds the server's "id" and "program" strings. The adapter holds this same list,
	 * not a copy, and reads "program" as the tab title.
	 */
	private List<Map<String, Object>> titleList = new ArrayList<>();// 存放标题数据
	private MyPagerAdapter adapter;
	/**
	 * Raised by one each time a MyPagerAdapter is built. It feeds into getItemId so that ids from
	 * a newer adapter never match those of an older one.
	 */
	private long pagerGeneration = 0;
	private Context context;
	/**
	 * First set by the details response. It is then replaced by the play response's "aid" or by a
	 * "play" broadcast. An empty string means the pack has no preview video.
	 */
	private String p_aid;// 视频ID
	private String pack_id;// 专题ID
	private String pack_title;// 专题标题
	private String picurl;// 视频默认关键帧

	// 阿里云
	private static final String DEFAULT_VID = "09cf8b916ecc4613aa4a0044f70a06fd";
	private static final String DEFAULT_ADV_VID = "c5a588e77bb24267921101189861ea30";

	private CourseIntroductionFragment fragment1;
	private CourseCatalogFragment fragment2;
	private CommonProblemsFragment fragment3;
	private QuestionnaireSurveyFragment fragment4;
	/**
	 * "1" means no trial limit. Any other value is parsed as a long and compared directly with the
	 * player's reported position.
	 */
	private String broadcast_time;//试播时常
	private String ispay;//购买状态：（1  免费 ； 2  付费 ；3 购买专题）
	private String adVideourl;//广告播放链接
	private String video_title;//视频标题
	private String single_money;
	private String single_aid;//单品购买ID
	private String p_fid;
	private String single_vipflg_Str;
	private AlivcShowMoreDialog showMoreDialog;
	/**
	 * -1 marks a whole-pack purchase and 0 a single-video purchase. It is read by ShowDialog, both
	 * payment requests, case 6 and the "wx_pay" broadcast.
	 */
	private int tag = -1;
	/**
	 * Empty selects a URL source built from clarities. A non-empty value selects a VidSts source
	 * with the STS credentials.
	 */
	private String alivid = "";
	/**
	 * Set in onPause to 1 if the player was playing and 0 otherwise. onResume reads it to decide
	 * whether to resume playback.
	 */
	private int leave_play_state = 0;
	private String enterUrl;
	private String entertime;
	private String leavetime;

	/**
	 * Filled by case 2 in the order 270P, 480P, 720P, skipping blank files, so its last entry is
	 * the highest clarity available. Callers clear it before requesting play info again because
	 * case 2 only appends.
	 */
	private List<Clarity> clarities = new ArrayList<Clarity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learning_package);
		// Views must be bound before updatePlayerViewMode and initview touch them.
		ButterKnife.bind(this);
		context = LearningPackageActivity.this;

		// Sizes the player for the starting orientation. onConfigurationChanged only covers later
		// rotations.
		updatePlayerViewMode();
		if (aliVideoView != null) {
			aliVideoView.setCoverResource(R.mipmap.icon_video);
			aliVideoView.showNetChange(false);
		}
		// Creates the WeChat API handle that the payment dialog checks for support and that
		// sendPayReq uses to send the request.
		msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		initview();
	}

	/**
	 * Needs the launching Intent to carry extras with "pack_id" and "pack_title". The details
	 * request starts here, before the receiver is registered.
	 */
	private void initview() {
		viewPager.setPageTransformer(false, new ZoomOutPageTransformer());
		sb = new StringBuffer();
		// The PayReq is created once and refilled by genPayReq for each WeChat order.
		req = new PayReq();
		pack_id = getIntent().getExtras().getString("pack_id");
		pack_title = getIntent().getExtras().getString("pack_title");
		// Sets a static field on PaymentActivity. Every instance of this page writes the same
		// value.
		PaymentActivity.payfor = "package";// 支付交易类型：专题
		initdata();

		tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
		IntentFilter filter = new IntentFilter();
		filter.addAction("video of message");
		// It handles play, buy and WeChat payment callbacks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// On Android 13 and later the receiver is registered as not exported, so only
			// broadcasts from this app reach it. Older versions use the two-argument form. It is
			// unregistered in onDestroy.
			registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mBroadcastReceiver, filter);
		}
	}

	/**
	 * 请求数据
	 */
	private void initdata() {
		// The progress dialog stays up across both requests. Case 1 hides it on error or when
		// there is no preview, and case 2 hides it once the play info arrives.
		MyProgressBarDialogTools.show(context);
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsobj = new JSONObject();
					jsobj.put("act", URLConfig.getCloudDetails);
					jsobj.put("uid", SharedPreferencesTools.getUid(context));
					jsobj.put("id", pack_id);

					// Blocking network call, kept off the main thread. The reply goes to the
					// handler as what=1 so that views are updated on the main thread.
					String result = HttpClientUtils.sendPostToGP(context, URLConfig.book_url, jsobj.toString());
					LogUtil.e("学习包详情数据：", result);
					Message msg = new Message();
					msg.what = 1;
					msg.obj = result;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		new Thread(runnable).start();
	}

	/**
	 * Requests play info for the current pack_id and p_aid, so p_aid must be set first. The reply
	 * is handled as what=2, which rebuilds the player.
	 */
	private void play_video() {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsobj = new JSONObject();
					jsobj.put("act", URLConfig.playCloudVideo);
					jsobj.put("uid", SharedPreferencesTools.getUid(context));
					jsobj.put("id", pack_id);
					jsobj.put("aid", p_aid);
					String result = HttpClientUtils.sendPostToGP(context, URLConfig.book_url, jsobj.toString());
					Message msg = new Message();
					msg.what = 2;
					msg.obj = result;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		new Thread(runnable).start();
	}

	/**
	 * 收藏
	 */
	private void make_collection() {
		// Sends only the pack id. Case 5 reads the new state from the reply's "data": "1" for
		// collected, "2" for not collected.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsobj = new JSONObject();
					jsobj.put("act", URLConfig.cloudCollection);
					jsobj.put("uid", SharedPreferencesTools.getUid(context));
					jsobj.put("id", pack_id);

					String result = HttpClientUtils.sendPostToGP(context, URLConfig.book_url, jsobj.toString());
					LogUtil.e("学习包 收藏数据：", result);
					Message msg = new Message();
					msg.what = 5;
					msg.obj = result;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		new Thread(runnable).start();
	}

	/**
	 * Built with no Looper argument during field setup on the main thread, so every handleMessage
	 * call runs there and may touch views.
	 */
	private Handler handler = new Handler() {
		@Override
		@SuppressWarnings("deprecation")
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case 1:
					try {
						// Prefixing "" turns a null obj into "null". Parsing that throws, and the
						// catch hides the progress dialog.
						JSONObject json = new JSONObject("" + msg.obj);

						// Success needs both code "200" and status "1". Either failure shows the
						// server's errorMessage and hides the dialog.
						if (json.getString("code").equals("200")) {
							if (json.getString("status").equals("1")) {
								JSONObject data = json.getJSONObject("data");

								String id = data.getString("id");
								String title = data.getString("title");
								String charge = data.getString("charge");//是否收费 1：是
								// money, activitymoney, vipflg_Str and activit are stored in
								// fields because ShowDialog and the payment requests read them
								// later.
								money = data.getString("money");//费用
								p_aid = data.getString("p_aid");// 视频聚合ID
								String my_collection = data.getString("my_collection");//0未收藏1已收藏
								String is_pay = data.getString("is_pay");//是否购买
								String count_pay = data.getString("count_pay");//订阅人数
								String count_directory = data.getString("count_directory");//多少章
								String count_videoarr = data.getString("count_videoarr");//多少节
								vipflg_Str = data.getString("vipflg");// 不同价格区间课组

								tvVideoTitle.setText(title);// 标题
								activit = data.getString("activit");//0未参与活动1活动进行中

								tvZhangJie.setText(count_directory + "章" + count_videoarr + "节");// 章节数
								// While an activity is running ("1"), activitymoney is shown as
								// the current price and the original money is shown struck through
								// beside a discount flag.
								if (activit.equals("1")) {
									activitymoney = data.getString("activitymoney");
									tvNewPrice.setText(activitymoney);
									tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
									tvOriginalPrice.setText(money);
									tvOriginalPrice.setVisibility(View.VISIBLE);
									tvDiscountFlag.setVisibility(View.VISIBLE);
								} else {
									tvNewPrice.setText(money);
									tvOriginalPrice.setVisibility(View.GONE);
									tvDiscountFlag.setVisibility(View.GONE);
								}
								if (my_collection.equals("0")) {
									tvCollection.setText("收藏");
								} else if (my_collection.equals("1")) {
									tvCollection.setText("已收藏");
								}
								// The buy button is enabled only when charge is "1" and is_pay is
								// "2". Example: charge "1" with is_pay "1" gives a grey,
								// unclickable button. Any other is_pay value leaves the button as
								// it was.
								if (charge.equals("1")) {//收费  charge为1 收费 否则是免费
									tvFree.setVisibility(View.GONE);
									llAboutMoney.setVisibility(View.VISIBLE);
									if (is_pay.equals("1")) {//已购买
										tvAllBuy.setClickable(false);//不可点击
										tvAllBuy.setBackground(getResources().getDrawable(R.drawable.study_buy_gray_button));
										tvAllBuy.setTextColor(getResources().getColor(R.color.black66));
									} else if (is_pay.equals("2")) {//未购买
										tvAllBuy.setClickable(true);// 可以点击
										tvAllBuy.setBackground(getResources().getDrawable(R.drawable.stu_pack_all_buy));
										tvAllBuy.setTextColor(getResources().getColor(R.color.white));
									}
								} else {//免费
									tvFree.setVisibility(View.VISIBLE);
									llAboutMoney.setVisibility(View.GONE);
									tvAllBuy.setClickable(false);//不可点击
									tvAllBuy.setBackground(getResources().getDrawable(R.drawable.study_buy_gray_button));
									tvAllBuy.setTextColor(getResources().getColor(R.color.black66));
								}
								// Cleared so that a reload after purchase does not append
								// duplicate tabs to the list the old adapter also holds.
								if (titleList.size() > 0) {
									titleList.clear();
								}
								JSONArray programList = data.getJSONArray("programList");
								ArrayList<Fragment> fragments = new ArrayList<>();
								for (int j = 0; j < programList.length(); j++) {
									JSONObject object = programList.getJSONObject(j);
									Map<String, Object> map = new HashMap<>();
									map.put("id", object.getString("id"));
									map.put("program", object.getString("program"));
									titleList.add(map);
									// The tab id picks the fragment. "catalog" gives a catalog
									// page and "comment" a common-problems page that also gets
									// charge and is_pay. Any other id gives an introduction page.
									// Each one gets the tab id and the pack id as "cid".
									if (object.getString("id").equals("catalog")) {
										Fragment fragment = new CourseCatalogFragment();
										Bundle b = new Bundle();
										b.putString("id", object.getString("id"));
										b.putString("cid", pack_id);
										fragment.setArguments(b);
										fragments.add(fragment);
									} else if (object.getString("id").equals("comment")) {
										Fragment fragment = new CommonProblemsFragment();
										Bundle b = new Bundle();
										b.putString("id", object.getString("id"));
										b.putString("cid", pack_id);
										b.putString("charge", charge);
										b.putString("is_pay", is_pay);
										fragment.setArguments(b);
										fragments.add(fragment);
									} else {
										Fragment fragment = new CourseIntroductionFragment();
										Bundle b = new Bundle();
										b.putString("id", object.getString("id"));
										b.putString("cid", pack_id);
										fragment.setArguments(b);
										fragments.add(fragment);
									}
								}
								// Keeps every page alive. For example, 3 tabs give a limit of 3,
								// so no page is destroyed while swiping.
								viewPager.setOffscreenPageLimit(fragments.size());

								// A fresh adapter gets a new generation. Its item ids then differ
								// from any fragments the manager still holds, so the new fragments
								// are attached instead of old ones being reused by tag.
								adapter = new MyPagerAdapter(getSupportFragmentManager(), titleList, fragments);
								viewPager.setAdapter(adapter);
								tablayout.setupWithViewPager(viewPager);

								// An empty p_aid means the pack has no preview video. In that case
								// the play request is skipped and the progress dialog shown by
								// initdata is hidden.
								if (p_aid.equals("")) {
									MyProgressBarDialogTools.hide();
									UIToast.showMessage("该专题暂无预览视频");
								} else play_video();

							} else {
								MyProgressBarDialogTools.hide();
								UIToast.showMessage(json.getString("errorMessage"));
							}
						} else {
							MyProgressBarDialogTools.hide();
							UIToast.showMessage(json.getString("errorMessage"));
						}
					} catch (Exception e) {
						e.printStackTrace();
						MyProgressBarDialogTools.hide();
					}
					break;
				case 2:
					try {
						JSONObject json = new JSONObject("" + msg.obj);
						if (json.getString("code").equals("200")) {
							if (json.getString("status").equals("1")) {
								JSONObject data = json.getJSONObject("data");
								// The play response's aid replaces p_aid, which onPause then uses
								// when building its visit URL.
								p_aid = data.getString("aid");// 视频ID
								video_title = data.getString("title");// 视频title
								p_fid = data.getString("fid");// 视频父ID
								picurl = data.getString("picurl");//视频关键帧
								data.getString("my_video_id");
								broadcast_time = data.getString("broadcast_time");//试看的时长
								ispay = data.getString("ispay");//是否购买(1  免费 ； 2  付费 ；3 购买专题)
								String isplay = data.getString("isplay");//是否是试播(1  试播 ； 2  非试播 ；)
							  	alivid = data.getString("alivid");//阿里云视频id
							  	// "aliinfo" is optional. Without it, the four credential fields
							  	// keep whatever they held before.
							  	if(data.has("aliinfo")) {
									JSONObject aliinfo = data.getJSONObject("aliinfo");
									SecurityToken = aliinfo.getString("SecurityToken");
									AccessKeyId = aliinfo.getString("AccessKeyId");
									AccessKeySecret = aliinfo.getString("AccessKeySecret");
									Expiration = aliinfo.getString("Expiration");
								}
								// Example: fluentFile "", SDFile "a", hdefinitionFile "b" gives
								// clarities [480P "a", 720P "b"], and the URL source then plays
								// "b".
								JSONObject smvpurl = data.getJSONObject("smvpurl");
								String fluentFile = smvpurl.getString("fluentFile");
								String SDFile = smvpurl.getString("SDFile");
								String hdefinitionFile = smvpurl.getString("hdefinitionFile");

								if (fluentFile.trim().length() > 0)
									clarities.add(new Clarity("标清", "270P", fluentFile.trim().toString()));
								if (SDFile.trim().length() > 0)
									clarities.add(new Clarity("高清", "480P", SDFile.trim()));
								if (hdefinitionFile.trim().length() > 0)
									clarities.add(new Clarity("超清", "720P", hdefinitionFile.trim()));

								MyProgressBarDialogTools.hide();
								// Called again for every successful play response, so listeners
								// and the source are set up anew each time.
								initAliVideoPlayer();
							} else {
								UIToast.showMessage(json.getString("msg"));
								MyProgressBarDialogTools.hide();
							}
						} else {
							UIToast.showMessage(json.getString("errorMessage"));
							MyProgressBarDialogTools.hide();
						}

					} catch (Exception e) {
						e.printStackTrace();
						MyProgressBarDialogTools.hide();
					}
					break;
				case 3://微信支付
					try {
						JSONObject json = new JSONObject("" + msg.obj);
						if (json.getInt("status") == 1) {
							// "resultdata" arrives as a JSON string inside the reply and is parsed
							// a second time. The fields it fills must be set before genPayReq
							// builds the request.
							JSONObject result = new JSONObject(json.getString("resultdata"));
							prepayId = result.getString("prepayid");
							trade_no = result.getString("trade_no");
							nonceStr = result.getString("noncestr");
							String sign = result.getString("sign");
							timestamp = result.getString("timestamp");
							genPayReq(sign);
						} else {
							UIToast.showMessage(json.getString("errorMessage"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 4://支付宝支付
					try {
						JSONObject json = new JSONObject("" + msg.obj);
						if (json.getInt("status") == 1) {
							JSONObject result = new JSONObject(json.getString("data"));
							out_trade_no = result.getString("out_trade_no");
							final String payInfo = result.getString("payInfo");
							// PayTask.pay blocks until the Alipay flow ends, so it runs on its own
							// thread. The result string comes back as what=6.
							UIToast.showMessage("支付宝支付中...");
							/**
							 * 提交支付请求
							 */
							Runnable payRunnable = new Runnable() {
								@Override
								public void run() {
									PayTask alipay = new PayTask(LearningPackageActivity.this);
									String result = alipay.pay(payInfo, true);
									Message msg = new Message();
									msg.what = 6;
									msg.obj = result;
									handler.sendMessage(msg);
								}
							};
							Thread payThread = new Thread(payRunnable);
							payThread.start();
						} else {
							UIToast.showMessage(json.getString("errorMessage"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 5:
					try {
						JSONObject json = new JSONObject("" + msg.obj);
						// On success the server's errorMessage is still shown as the toast, and
						// then the label follows "data".
						if (json.getInt("status") == 1) {
							UIToast.showMessage(json.getString("errorMessage"));
							String data1 = json.getString("data");

							if (data1.equals("1")) {// 已收藏
								tvCollection.setText("已收藏");
							} else if (data1.equals("2")) {
								tvCollection.setText("收藏");
							}
						} else {
							UIToast.showMessage(json.getString("errorMessage"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					break;
				case 6:
					PayResult payResult = new PayResult((String) msg.obj);
		 
					String resultInfo = payResult.getResult();

				    String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {

						// After a pack purchase the details are reloaded so the buy button and
						// trial state reflect it. Clarities are cleared first because the play
						// response that follows appends to them. A single-video purchase only
						// broadcasts "pay success".
						if (tag == -1) {
							if (clarities.size() > 0)
								clarities.clear();
							initdata();// 更新界面，刷新数据
						} else {
							Intent intent = new Intent();
							intent.setAction("pay success");
							sendBroadcast(intent);
						}
					}
					break;
				default:
					break;
			}
		};
	};

	/**
	 * adapter
	 */
	class MyPagerAdapter extends FragmentPagerAdapter {
		private ArrayList<Fragment> flist;
		// 创建一个Map类型的集合存储菜单目录
		private List<Map<String, Object>> list;
		private FragmentManager mFragmentManager;
		private final long generation;

		public MyPagerAdapter(FragmentManager fm, List<Map<String, Object>> titles, ArrayList<Fragment> fragments) {
			super(fm);
			this.list = titles;
			this.flist = fragments;
			// Raises the activity's counter, so each adapter instance has its own generation.
			this.generation = ++pagerGeneration;
		}

		@Override
		public long getItemId(int position) {
			// Puts the generation in the high 32 bits and the position in the low bits. Example:
			// generation 2, position 1 gives 8589934592 + 1 = 8589934593.
			return (generation << 32) + position;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return list.get(position).get("program").toString();
		}

		@Override
		public Fragment getItem(int position) {
			return flist.get(position);
		}

		@Override
		public int getCount() {

			// The count comes from the titles list, which getItem assumes matches the fragment
			// list.
			return list.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}

	/**
	 * 初始化播放器
	 */
	private void initAliVideoPlayer() {

		// Runs every time play info arrives. The trial overlay, the source type and the listeners
		// are all set again from the latest fields.
		aliVideoView.setcurrentPosition();

		aliVideoView.setCoverUri(picurl);
		aliVideoView.showShareBtn(false);
		aliVideoView.setIsDragSeekBar(true);
		aliVideoView.setIsShowSeekBar(true);
		aliVideoView.setSeekIsFollowGestures(true);
		aliVideoView.setKeepScreenOn(true);

		//设置主题
		aliVideoView.setTheme(Theme.Orange);
        // 设置是否自动播放
		aliVideoView.setAutoPlay(false);

		// Plays normally when broadcast_time is "1" or ispay is "1". Otherwise the trial overlay
		// is shown and the player's own play icon is hidden. The overlay's click listener is
		// cleared, so only llTestPlay inside it starts playback.
		if((broadcast_time.equals("1")) || (ispay.equals("1"))){// 正常播放
			rlViewTestPlay.setVisibility(View.GONE);
			aliVideoView.showPlayIcon(true);
		}else {
			rlViewTestPlay.setVisibility(View.VISIBLE);
			aliVideoView.showPlayIcon(false);
			rlViewTestPlay.setOnClickListener(null);
		}
        // PlayParameter fields are static and shared. With an empty alivid and no clarities,
        // PLAY_PARAM_URL keeps its earlier value.
        if(alivid.equals("")) {
			PlayParameter.PLAY_PARAM_TYPE = "localSource";
			if(clarities.size()>0)
				PlayParameter.PLAY_PARAM_URL = clarities.get(clarities.size()-1).videoUrl;
		}else {
        	PlayParameter.PLAY_PARAM_TYPE = "vidsts";
			PlayParameter.PLAY_PARAM_VID = alivid;
			PlayParameter.PLAY_PARAM_AK_ID = AccessKeyId;
			PlayParameter.PLAY_PARAM_AK_SECRE = AccessKeySecret;
			PlayParameter.PLAY_PARAM_SCU_TOKEN = SecurityToken;
		}

		aliVideoView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO);
		String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
		// The first argument turns caching off. The path, 3600 seconds and 300 MB limits are
		// passed anyway.
		aliVideoView.setPlayingCache(false, savePath, 60 * 60 /*时长, s */, 300 /*大小，MB*/);

		// Both listeners hold the activity weakly, so the player does not keep a destroyed
		// activity alive.
		aliVideoView.setOnCompletionListener(new MyCompletionListener(this));
		aliVideoView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
		aliVideoView.setOnCurrentPositionChangeListener(new AliyunVodPlayerView.OnCurrentPositionChangeListener() {
			@Override
			public void OnCurrentPosition(long position) {
				LogUtil.e("播放位置", String.valueOf(position));
				if(!aliVideoView.currentIsAdVideo()) {//非广告视频
					if (!broadcast_time.equals("1")) {
						if (ispay.equals("2")) {//付费
							// Example: broadcast_time "300" and ispay "2". The first position
							// report of 300 or more pauses playback, shows the play icon and
							// toasts. Later reports past the limit repeat this.
							if (position >= Long.parseLong(broadcast_time)) {
								aliVideoView.showPlayIcon(true);
								aliVideoView.setAutoPlay(false);
								aliVideoView.pause();
								UIToast.showMessage("试播结束");
							}
						}
					}
				}
			}
		});

		aliVideoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
			@Override
			public void onPrepared() {
			}
		});

		aliVideoView.setOnPlayIconClickListener(new AliyunVodPlayerView.OnPlayIconClickListener() {
			@Override
			public void click(View view) {
				// Both start paths require a preview id and at least one clarity, even when the
				// source is VidSts.
				if (p_aid.equals("")) {
					UIToast.showMessage("该专题暂无预览视频");
					return;
				}else if((clarities.size() == 0)){
					UIToast.showMessage( "暂无播放地址");
					return;
				}
				aliVideoView.showPlayIcon(false);
				aliVideoView.start();
			}

			@Override
			public void share(View view) {

			}
		});

		//试看事件拦截
		llTestPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (p_aid.equals("")) {
					UIToast.showMessage("该专题暂无预览视频");
					return;
				}else if((clarities.size() == 0)){
					UIToast.showMessage( "暂无播放地址");
					return;
				}
				rlViewTestPlay.setVisibility(View.GONE);
				aliVideoView.showPlayIcon(false);
				// On 4G the net-change prompt is shown instead of playing. Its listener either
				// starts playback or finishes the activity.
				if (NetWatchdog.is4GConnected(context)) {
					aliVideoView.showNetChange(true);
				}else {
					aliVideoView.startWatch();
					aliVideoView.start();
				}
			}
		});

		aliVideoView.setOnNetChangeClickListener(new AliyunVodPlayerView.OnNetChangeClickListener() {

			@Override
			public void onContinuePlay() {
				aliVideoView.showPlayIcon(false);
				aliVideoView.start();
				aliVideoView.showNetChange(false);
			}

			@Override
			public void onStopPlay() {
				finish();
			}
		});

		// 广告回调
		aliVideoView.setOnAdvClickListener(new AliyunVodPlayerView.OnAdvClickListener() {
			@Override
			public void click(AdView.ITEM item) {
				switch (item){
					case DETAIL_CELL:
						Intent intent = new Intent(context, ActivityWebActivity.class);
						intent.putExtra("title", "广告详情");
						startActivity(intent);
						break;
					case SKIP_CELL:
                        aliVideoView.pause();
						// Skipping an ad pauses the player and runs the same completion step as
						// the completion listener.
						onCompletion();

						break;
				}
			}
		});
		setPlaySource();
	}
	private void setPlaySource() {

        // The source is read from the static PlayParameter fields that initAliVideoPlayer has just
        // written.
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)){
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(PlayParameter.PLAY_PARAM_URL);
            int maxDelayTime = 5000;
            // URLs starting with "artp" get a 100 maximum delay instead of 5000. The config is
            // read, changed and written back before the source is set.
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                maxDelayTime = 100;
            }

            if (aliVideoView != null) {
                PlayerConfig mPlayerConfig = aliVideoView.getPlayerConfig();
                mPlayerConfig.mMaxDelayTime = maxDelayTime;
                mPlayerConfig.mEnableSEI = true;
                aliVideoView.setPlayerConfig(mPlayerConfig);
                aliVideoView.setLocalSource(urlSource);
            }
        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)){
            VidSts vidSts = new VidSts();
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
            // The region is not set in this class, so whatever PLAY_PARAM_REGION already holds is
            // used.
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
            if (aliVideoView != null) {
                aliVideoView.setVidSts(vidSts);
            }
        }
    }
    private void onCompletion() {

		//视频播放结束
		aliVideoView.currentIsAdVideo();
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
		// Re-applies the sizing and full-screen flags whenever the orientation changes.
		updatePlayerViewMode();
	}

	/**
	 * 设置播放器模式，横屏全屏
	 */
	private void updatePlayerViewMode() {
		if (aliVideoView != null) {
			int orientation = getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {//解除全屏
				//显示状态栏
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				aliVideoView.setSystemUiVisibility(View.VISIBLE);
				//设置view的布局，宽高
				RelativeLayout.LayoutParams mRlBottom=(RelativeLayout.LayoutParams) rlViewTestPlay.getLayoutParams();
				// Portrait uses a 16:9 box. Example: width 1080 gives 1080 × 9 / 16 = 607.5, cast
				// to 607. The trial overlay gets the same size so that it covers the player.
				mRlBottom.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
				mRlBottom.width = ViewGroup.LayoutParams.MATCH_PARENT;
				RelativeLayout.LayoutParams aliLayoutParams =
						(RelativeLayout.LayoutParams) aliVideoView.getLayoutParams();
				aliLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
				aliLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//全屏
				// On the listed devices, landscape only enlarges the player and skips the
				// full-screen window flags and immersive mode.
				if (!isStrangePhone()) {
					getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
					aliVideoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				}
				RelativeLayout.LayoutParams aliLayoutParams =
						(RelativeLayout.LayoutParams) aliVideoView.getLayoutParams();
				aliLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
				aliLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			}
		}
	}

	/**
	 * 判断是否为特殊机型（横屏时不设置全屏）
	 *
	 */
	protected boolean isStrangePhone() {
		// Matches Build.DEVICE case-insensitively. The "V4" and "m1metal" entries also require a
		// matching manufacturer.
		boolean strangePhone = "mx5".equalsIgnoreCase(Build.DEVICE)
				|| "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
				|| "Z00A_1".equalsIgnoreCase(Build.DEVICE)
				|| "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
				|| "hermes".equalsIgnoreCase(Build.DEVICE)
				|| ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
				|| ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
		VcPlayerLog.e("StrangePhone ", " Build.Device = " + Build.DEVICE +" , isStrange = " + strangePhone);
		return strangePhone;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (aliVideoView != null) {
			// The player sees each key first. If it returns false, the activity reports the key as
			// unhandled and skips super.
			boolean handler = aliVideoView.onKeyDown(keyCode, event);
			if (!handler) {
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 显示更多
	 *
	 * @param activity
	 */
	private void showMore(LearningPackageActivity activity) {
		// Starts from the player's current speed and volume. A new dialog is built on each call.
		showMoreDialog = new AlivcShowMoreDialog(activity);
		AliyunShowMoreValue mAlivcShowMoreValue = new AliyunShowMoreValue();
		mAlivcShowMoreValue.setSpeed(aliVideoView.getCurrentSpeed());
		mAlivcShowMoreValue.setVolume((int) aliVideoView.getCurrentVolume());
		ShowMoreView showMoreView = new ShowMoreView(activity, mAlivcShowMoreValue);
		showMoreDialog.setContentView(showMoreView);
		showMoreDialog.show();
		showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
			@Override
			public void onSpeedChanged(RadioGroup group, int checkedId) {
				// Maps each speed radio button to a player speed. Any other id leaves the speed
				// unchanged.
				if (checkedId == R.id.rb_speed_normal) {
					aliVideoView.changeSpeed(SpeedValue.One);
				} else if (checkedId == R.id.rb_speed_onequartern) {
					aliVideoView.changeSpeed(SpeedValue.OneQuartern);
				} else if (checkedId == R.id.rb_speed_onehalf) {
					aliVideoView.changeSpeed(SpeedValue.OneHalf);
				} else if (checkedId == R.id.rb_speed_twice) {
					aliVideoView.changeSpeed(SpeedValue.Twice);
				}
			}
		});
		showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
			@Override
			public void onBarrageClick() {
				TrackInfo trackInfos = aliVideoView.getMediaInfo().getTrackInfos().get(0);
				String url = trackInfos.getVodPlayUrl();

			}
		});
		if (aliVideoView != null) {
			showMoreView.setBrightness(aliVideoView.getScreenBrightness());
		}
		showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
			@Override
			public void onStart(SeekBar seekBar) {

			}

			@Override
			public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
				// Brightness progress goes both to the window, scaled to 0–1, and to the player.
				setWindowBrightness(progress);
				if (aliVideoView != null) {
					aliVideoView.setScreenBrightness(progress);
				}
			}

			@Override
			public void onStop(SeekBar seekBar) {

			}
		});

		if (aliVideoView != null) {
			showMoreView.setVoiceVolume(aliVideoView.getCurrentVolume());
		}
		showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
			@Override
			public void onStart(SeekBar seekBar) {

			}

			@Override
			public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress is scaled to a fraction. Example: 50 gives 0.5.
				aliVideoView.setCurrentVolume(progress / 100f);
			}

			@Override
			public void onStop(SeekBar seekBar) {

			}
		});
	}

	/**
	 * 设置屏幕亮度
	 *
	 * @param value 亮度值
	 */
	private void setWindowBrightness(int value) {
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Maps 0–255 onto 0–1. Example: 128 gives about 0.502.
		float f = value / 255.0f;
		lp.screenBrightness = f;
		window.setAttributes(lp);
	}

	private static class MyCompletionListener implements IPlayer.OnCompletionListener {

		private WeakReference<LearningPackageActivity> activityWeakReference;

		public MyCompletionListener(LearningPackageActivity activity) {
			activityWeakReference = new WeakReference<>(activity);
		}

		@Override
		public void onCompletion() {
			// Does nothing once the activity has been garbage collected.
			LearningPackageActivity activity = activityWeakReference.get();
			if (activity != null) {
				activity.onCompletion();
			}
		}
	}

	private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
		WeakReference<LearningPackageActivity> weakReference;

		MyShowMoreClickLisener(LearningPackageActivity activity) {
			weakReference = new WeakReference<>(activity);
		}

		@Override
		public void showMore() {
			// Same weak-reference guard as the completion listener.
			LearningPackageActivity activity = weakReference.get();
			if (activity != null) {
				activity.showMore(activity);
			}
		}
	}

	@OnClick({R.id.ll_cang, R.id.tv_all_buy})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_cang:
				make_collection();
				break;
			case R.id.tv_all_buy:
				// Resets tag to -1 so the dialog shows, and the payment sends, the pack price
				// rather than the last single-video values.
				tag = -1;
				ShowDialog();
				break;
		}
	}
////////////////////////////////////支付部分////////////////////////////////////////////////////////////////////////////

	private Dialog dialog;
	private String money = "";// 价格
	private String activitymoney;// 应付价格
	private String activit;//是否有活动
	private String vipflg_Str = "";// 不同价格区间课组
	// 微信支付参数
	StringBuffer sb;
	public String out_trade_no;// 支付宝交易单号
	public String orderInfo;
	public String prepayId;
	/**
	 * Static, so it is shared by all instances of this page. Case 3 writes it.
	 */
	public static String trade_no;// 微信交易单号
	public static String nonceStr;
	private IWXAPI msgApi;
	PayReq req;
	/**
	 * A field, so the last chosen method is preselected the next time the dialog opens. An empty
	 * string means none is selected.
	 */
	public String banktype = "alipay";// 支付宝:alipay、微信：wechat

	public void ShowDialog() {
		dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
		View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_cloud_pay, null);
		ImageView iv_cancle = (ImageView) inflate.findViewById(R.id.iv_cancle);
		final CheckBox pay_zhi_check = (CheckBox) inflate.findViewById(R.id.pay_zhi_check);
		final CheckBox pay_wei_check = (CheckBox) inflate.findViewById(R.id.pay_wei_check);
		final TextView tv_price = (TextView) inflate.findViewById(R.id.tv_price);
		Button bt_confirm = (Button) inflate.findViewById(R.id.bt_confirm);

		// For tag -1, activit must already be set by a details response. The price is
		// activitymoney while an activity runs, otherwise money. For single videos it is
		// single_money from the "buy" broadcast.
		if(tag==-1) {
			if (activit.equals("1"))
				tv_price.setText("￥" + activitymoney);
			else
				tv_price.setText("￥" + money);
		}else{
			tv_price.setText("￥" + single_money);
		}

		// 选择框
		if (banktype.equals("")) {
			pay_zhi_check.setChecked(true);
			Drawable drawable = context.getResources().getDrawable(R.mipmap.pay_checked);
			pay_zhi_check.setBackground(drawable);
		} else if (banktype.equals("alipay")) {
			pay_zhi_check.setChecked(true);
			Drawable drawable = context.getResources().getDrawable(R.mipmap.pay_checked);
			pay_zhi_check.setBackground(drawable);
		} else if (banktype.equals("wechat")) {
			pay_wei_check.setChecked(true);
			Drawable drawable = context.getResources().getDrawable(R.mipmap.pay_checked);
			pay_wei_check.setBackground(drawable);
		}
		pay_zhi_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean ischeck) {
				if (ischeck) {
					Drawable drawable = context.getResources().getDrawable(R.mipmap.pay_checked);
					pay_zhi_check.setBackground(drawable);
					Drawable drawable2 = context.getResources().getDrawable(R.mipmap.pay_unchecked);
					pay_wei_check.setBackground(drawable2);
					pay_wei_check.setChecked(false);
					// Set after unchecking the other box. That uncheck fires the other box's
					// listener, which sets banktype to "", so assigning here last leaves "alipay".
					banktype = "alipay";
				} else {
					Drawable drawable = context.getResources().getDrawable(R.mipmap.pay_unchecked);
					pay_zhi_check.setBackground(drawable);
					banktype = "";
				}
			}
		});
		pay_wei_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean ischeck) {
				if (ischeck) {
					Drawable drawable = context.getResources().getDrawable(R.mipmap.pay_checked);
					pay_wei_check.setBackground(drawable);
					Drawable drawable2 = context.getResources().getDrawable(R.mipmap.pay_unchecked);
					pay_zhi_check.setBackground(drawable2);
					pay_zhi_check.setChecked(false);
					// Set last for the same reason as the Alipay box, so the other box's uncheck
					// cannot clear it.
					banktype = "wechat";
				} else {
					Drawable drawable = context.getResources().getDrawable(R.mipmap.pay_unchecked);
					pay_wei_check.setBackground(drawable);
					banktype = "";
				}
			}
		});
		bt_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (banktype.equals("")) {
					UIToast.showMessage("请选择支付方式");
				} else {
					if ("wechat".equals(banktype)) {
						// A click within 3 seconds of the last accepted one returns early and
						// leaves the dialog open.
						if(isFastDoubleClick()) return;
						// 微信客户端支持支付的最低 API 版本
						boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 570425345;
						if (isPaySupported)
							wexinpay();
						else
							UIToast.showMessage("请安装或升级微信客户端~");
					} else {// 支付宝支付
						if(isFastDoubleClick()) return;
						alipaypay();
					}
					// Dismissed after any accepted payment choice, including when the WeChat
					// client is too old.
					dialog.dismiss();
				}
			}
		});

		iv_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(inflate);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
		dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialogWindow.setAttributes(dialogWindow.getAttributes());
		dialog.show();
	}

	/**
	 * 支付宝支付
	 */
	public void alipaypay() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsobj = new JSONObject();
					jsobj.put("uid", SharedPreferencesTools.getUid(context));
					if (tag == -1) {
						if (activit.equals("1"))//0未参与活动1活动进行中
							jsobj.put("money", activitymoney);
						else
							jsobj.put("money", money);
						jsobj.put("vipflg_str", vipflg_Str);
					} else {
						jsobj.put("money", single_money);
						jsobj.put("vipflg_str", single_vipflg_Str);
						jsobj.put("aid", single_aid);
					}
					jsobj.put("cid", pack_id);

					jsobj.put("type", "cloudpay");
					jsobj.put("banktype", "alipay");
					jsobj.put("act", URLConfig.alipayInfo);
					jsobj.put("system", "android");
					String result = HttpClientUtils.sendPost(LearningPackageActivity.this, URLConfig.CCMTVAPPNEW, jsobj.toString());
					Message msg = new Message();
					msg.what = 4;
					msg.obj = result;
					handler.sendMessage(msg);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}).start();
	}

	/**
	 * 微信支付
	 */
	public void wexinpay() {
		msgApi.registerApp("YOUR_WX_APP_ID");
		UIToast.showMessage("微信支付中...");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsobj = new JSONObject();
					jsobj.put("uid", SharedPreferencesTools.getUid(context));
					if (tag == -1) {
						if (activit.equals("1"))//0未参与活动1活动进行中
							jsobj.put("money", activitymoney);
						else
							jsobj.put("money", money);
						jsobj.put("vipflg_str", vipflg_Str);
					} else {
						jsobj.put("money", single_money);
						jsobj.put("vipflg_str", single_vipflg_Str);
						jsobj.put("aid", single_aid);
					}
					jsobj.put("cid", pack_id);
					jsobj.put("act", URLConfig.getInformation);
					LogUtil.e("微信支付：", jsobj.toString());
					String result = HttpClientUtils.sendPost(LearningPackageActivity.this, URLConfig.CCMTVAppPayNew, jsobj.toString());
					Message msg = new Message();
					msg.what = 3;
					msg.obj = result;
					handler.sendMessage(msg);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}).start();

	}

	/**
	 * Builds the WeChat request from the fields case 3 just stored, with the fixed package value
	 * "Sign=WXPay". Its outcome comes back through the "wx_pay" broadcast, not through this
	 * class's handler.
	 */
	private void genPayReq(String sign) {
		req.appId = "YOUR_WX_APP_ID";
		req.partnerId = "YOUR_WX_PARTNER_ID";
		req.prepayId = prepayId;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = nonceStr;
		req.timeStamp = timestamp;
		req.sign = sign;
		sendPayReq();
	}

	private void sendPayReq() {
		msgApi.registerApp("YOUR_WX_APP_ID");
		msgApi.sendReq(req);
	}

	@Override
	protected void onStop() {
		// Autoplay is turned off so that a return through onResume only resumes when
		// leave_play_state says playback was running.
		super.onStop();
		if (aliVideoView != null) {
			aliVideoView.setAutoPlay(false);
			aliVideoView.onStop();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		// The receiver is unregistered here, matching its registration in initview. The player is
		// then released and nulled.
		super.onDestroy();
		// 反注册
		unregisterReceiver(mBroadcastReceiver);
		if (aliVideoView != null) {
			aliVideoView.onDestroy();
			aliVideoView = null;
		}
	}

	@Override
	protected void onResume() {
		// Start time of this visit. onPause reports it together with the leave time.
		entertime= SkyVisitUtils.getCurrentTime();
		super.onResume();
		if (aliVideoView != null) {
			// Resumes only when the player's mPlayView is not showing and playback was running at
			// the last pause. Otherwise autoplay stays off.
			if (!aliVideoView.mPlayView.isShow()) {
				if (leave_play_state == 0) {
					aliVideoView.setAutoPlay(false);
				} else {
					aliVideoView.onResume();
					aliVideoView.setAutoPlay(true);
				}
			} else aliVideoView.setAutoPlay(false);
		}
	}

	@Override
	protected void onPause() {
		leavetime=SkyVisitUtils.getCurrentTime();
		// Builds the page URL from pack_id and p_aid and reports this visit's enter and leave
		// times.
		enterUrl="http://www.videoplatform.example/play/"+ pack_id+"/"+ p_aid+".html";
		SkyVisitUtils.OnlineStatistical(context,enterUrl,entertime,leavetime);
		super.onPause();

		if (aliVideoView != null) {
			// Saved for onResume to decide whether to resume playback.
			if (aliVideoView.isPlaying()) {
				leave_play_state = 1;
			} else leave_play_state = 0;
		}
	}
	/**
	 * 判断用户在某段时间内是否快速点击
	 *
	 * @return true为快速点击，不执行业务代码。 false为不快速点击，执行业务代码
	 */
	public static boolean isFastDoubleClick() {
		// lastClickTime is static, so the window is shared across instances. Example: accepted at
		// t, then a click at t+1000 gives 1000, which is inside (0, 3000), so it returns true
		// without moving the mark, and t+3500 is accepted. A gap of 0 ms counts as not fast.
		long currentTime = System.currentTimeMillis();
		long duration = currentTime - lastClickTime;
		if (0L < duration && duration < 3000) {
			return true;
		} else {
			lastClickTime = currentTime;
			return false;
		}
	}
	private static long lastClickTime;

	/**
	 * 注册一个广播接收者
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// "play" switches the preview: it clears clarities, takes the new aid, pauses and
			// requests play info. "buy" starts a single-video purchase with the broadcast's money,
			// vipflg and aid. "wx_pay" repeats what case 6 does after a successful Alipay payment.
			if (intent.getAction().equals("video of message")) {
				String flag = intent.getStringExtra("flag");
				if(flag.equals("play")){
					if(clarities.size()>0)
						clarities.clear();
					p_aid = intent.getStringExtra("aid");
					MyProgressBarDialogTools.show(context);
					aliVideoView.pause();
					play_video();
				}else if(flag.equals("buy")) {//视频单独购买
					tag = 0;
					single_money = intent.getStringExtra("money");
					single_vipflg_Str = intent.getStringExtra("vipflg");
					single_aid = intent.getStringExtra("aid");
					ShowDialog();
				}else if(flag.equals("wx_pay")){//微信支付回调
					if(tag==-1) {
						if(clarities.size()>0)
							clarities.clear();
						initdata();
					}else {
						Intent intent1 = new Intent();
						intent1.setAction("pay success");
						sendBroadcast(intent1);
					}
				}
			}
		}
	};


}

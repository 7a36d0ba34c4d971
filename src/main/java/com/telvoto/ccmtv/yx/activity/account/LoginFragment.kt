/*
 * Runs a login screen that offers account-and-password login, phone-and-SMS-code login, and WeChat
 * login, and then sends the user on to a main screen. initArgs reads reloadUrl and type.
 * initWidget wires every view listener. The login button and the WeChat button both require the
 * agreement toggle in tv_privacy_status, and the login button then follows whichever input layout
 * is visible. Each successful response stores the uid, token and account through Utils and
 * UserToken. It then either routes type 2 users to LLClientMainActivity, calls getgpRole for
 * doc-exam users, or broadcasts "position_home" and finishes or launches MainActivity2, depending
 * on the saved current system.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.sdk.android.push.CommonCallback
import com.demo.popular.activity.main.LLClientMainActivity
import com.demo.popular.activity.main.fragment.HomeFragment
import com.demo.popular.activity.main.fragment.MineFragment
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools
import com.telvoto.ccmtv.yx.token.UserToken
import com.lzy.okgo.model.Response

import org.json.JSONException
import org.json.JSONObject

class LoginFragment : BaseFragment() {
    companion object {
        /**
         * Packs reloadUrl and type into the arguments under the keys "reloadUrl" and "type".
         * initArgs reads them back under the same keys, so the two methods must keep their key
         * names in step.
         */
        fun newInstance(reloadUrl: String, type: Int): LoginFragment {
            val args = Bundle()
            args.putString("reloadUrl", reloadUrl)
            args.putInt("type", type)
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * When this is non-empty, the account-login path and getgpRole hand it back to the host
     * activity as an extra on a result with code 998.
     */
    var reloadUrl = ""
    /**
     * Holds the SMS code copied from pc_1 just before login() runs, and login() sends it as "num".
     * userStr holds the phone number in the same way and is sent as "mobphone".
     */
    var passStr: String? = null
    var userStr: String? = null
    /**
     * This is a 60-second countdown created in initWidget. It is started only when the send-code
     * response reports status 1, and it is cancelled in onDestroyView.
     */
    private var time: TimeCount? = null
    /**
     * False means the password field is masked. The iv_pwd click handler flips this flag together
     * with the field's transformation method and its icon.
     */
    private var passType = false
    /**
     * Agreement toggle, flipped by tapping tv_privacy_content. Both the login button and WeChat
     * login show label_login_28 and do nothing else while it is false.
     */
    var tv_privacy_status = false
    /**
     * Read from the arguments. A value of 2 hides WeChat login and routes a successful login to
     * LLClientMainActivity. The value is also sent as user_port and passed on to the
     * forgot-password and register screens.
     */
    var type = 0

    /**
     * A null bundle leaves the defaults ("" and 0). The `!!` throws if a bundle lacks "reloadUrl",
     * which newInstance always puts in.
     */
    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        if (bundle != null) {
            reloadUrl = bundle.getString("reloadUrl")!!
            type = bundle.getInt("type")
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_login
    }

    /**
     * Wires every view. It looks up views through requireView(), so it needs the fragment's view
     * to exist already. The account layout starts as the visible mode, which is why the
     * remember-password row is shown further down.
     */
    override fun initWidget(root: View) {
        super.initWidget(root)
        // The first send-code button. send_verification_code_new at the resend step calls the same
        // handler.
        requireView().findViewById<TextView>(R.id.send_verification_code).setOnClickListener { send_verification_code_onclick() }
        // A total of 60,000 ms ticking every 1,000 ms gives about sixty onTick calls before
        // onFinish re-enables the button.
        time = TimeCount(60 * 1000L, 1000L)
        //type为2时隐藏微信登录
        if (type == 2) {
            requireView().findViewById<LinearLayout>(R.id.login_wx_layout).visibility = View.GONE
        }
        // Builds the agreement text with characters 10 to 24 coloured and clickable. Both setSpan
        // calls use the range 10..25, so label_login_15 must be at least 25 characters long or
        // setSpan throws IndexOutOfBoundsException.
        val builder = SpannableStringBuilder()
        val span = ForegroundColorSpan(resources.getColor(R.color.app_colorMainBlue))
        builder.append(resources.getString(R.string.label_login_15))
        builder.setSpan(span, 10, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Tapping the span opens ActivityWebActivity with a title and a fixed agreement page URL
        // in its bundle.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                BaseActivity.runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                    putString("title", getString(R.string.label_setting_20))
                    putString("url", "https://www.medportal.example/loginreg/moblogin/agreement/agid/11")
                })
            }

            // Overridden so that the clickable part keeps the blue colour and loses the default
            // link underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.app_colorMainBlue)
                ds.isUnderlineText = false
            }
        }, 10, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Starts with the unselected radio icon on the left. The setBounds call is required
        // because setCompoundDrawables draws with the drawable's own bounds, which would otherwise
        // be empty.
        requireView().findViewById<TextView>(R.id.tv_privacy_content).apply {
            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_unselect)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(drawable, null, null, null)
        }.setText(builder)
        //需调用setMovementMethod，才能spannableString响应事件
        requireView().findViewById<TextView>(R.id.tv_privacy_content).movementMethod = LinkMovementMethod.getInstance()
        // Each tap on the agreement text flips tv_privacy_status and swaps the left icon between
        // select and unselect, using the same bounds rule as above.
        requireView().findViewById<TextView>(R.id.tv_privacy_content).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tv_privacy_status = !tv_privacy_status
                requireView().findViewById<TextView>(R.id.tv_privacy_content).apply {
                    val drawable = ContextCompat.getDrawable(mContext, if (tv_privacy_status) R.mipmap.ic_radiobutton_select else R.mipmap.ic_radiobutton_unselect)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawables(drawable, null, null, null)
                }
            }
        })
        //设置加粗
        val paint = requireView().findViewById<TextView>(R.id.phone_hint_text).paint
        paint.isFakeBoldText = true //设置为true即为粗体，false为不是粗体
        // The click is checked in this order: agreement toggle, then the visible layout (account
        // versus quick), then field checks.
        requireView().findViewById<TextView>(R.id.login_Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (tv_privacy_status) {
                    // The account layout being VISIBLE means account mode. In every other case the
                    // quick SMS path in the else branch runs.
                    if (requireView().findViewById<LinearLayout>(R.id.account_login_layout).visibility == View.VISIBLE) {
                        // Persists the typed account, and also the password if the remember box is
                        // checked, before the request is sent.
                        remenber()
                        val url1 = Urls.CCMTVAPPTP
                        val params = JSONObject()
                        params.put("userAccount", requireView().findViewById<EditText>(R.id.login_user).text.toString())
                        params.put("password", requireView().findViewById<EditText>(R.id.login_pass).text.toString())
                        params.put("act", "ulogin")
                        params.put("user_port", type)
                        // The body is a JSON string containing act "ulogin", the account, the
                        // password and user_port set to type.
                        OkGoUtils.post(url1, params.toString(), object : CommonStringLoadingCallback() {
                            override fun onSuccess(s: String) {
                                LogUtil.e("我要看的数据", s)
                                // The user record sits two levels deep, in data.data.
                                // getJSONObject throws JSONException if either level is missing.
                                val job = JSONObject(s).getJSONObject("data").getJSONObject("data")
                                Utils.saveUid(job.getString("uid"))
                                // The whole user object goes to UserToken, while uid, account,
                                // password, the remember flag and, when present, userName as phone
                                // go to Utils.
                                UserToken.instance.toSave(job)
                                Utils.saveAccount(requireView().findViewById<EditText>(R.id.login_user).text.toString())
                                Utils.savePassword(requireView().findViewById<EditText>(R.id.login_pass).text.toString())
                                Utils.saveisPass(requireView().findViewById<CheckBox>(R.id.checkbox).isChecked)
                                if (job.has("userName")) {
                                    Utils.savePhone(job.getString("userName"))
                                }
                                // For type 2, this sets the refresh flags on HomeFragment and
                                // MineFragment and points LLClientMainActivity at tab 0. If the
                                // saved current system is already 2, it only finishes. Otherwise
                                // it saves 2, starts LLClientMainActivity and then finishes.
                                if (type == 2) {
                                    HomeFragment.needRefresh = true
                                    MineFragment.needRefresh = true
                                    MineFragment.needRefreshHead = true
                                    LLClientMainActivity.toPosition = 0
                                    if (Utils.getCurrentSystem() == 2) {
                                        activity!!.finish()
                                    } else {
                                        Utils.saveCurrentSystem(2)
                                        runActivity(mContext, LLClientMainActivity::class.java)
                                        activity!!.finish()
                                    }
                                    return
                                } else {
                                    // On the non-type-2 path, the account is overwritten with the
                                    // server's userName, the login type is marked "account_login",
                                    // and mobphone replaces the phone when present.
                                    Utils.saveUid(job.getString("uid"))
                                    Utils.saveAccount(job.getString("userName"))
                                    Utils.savePassword(requireView().findViewById<EditText>(R.id.login_pass).text.toString())
                                    Utils.saveLogin_type("account_login")
                                    Utils.saveLogin_type_name("account_login")
                                    if (job.has("mobphone")) Utils.savePhone(job.getString("mobphone"))
                                    if (Utils.getUid().isNotEmpty()) {
                                        // Binds the push account to the uid. Only a successful
                                        // bind triggers updateUserVersion, and a failed bind is
                                        // ignored.
                                        BaseApplication.getCloudPushService().bindAccount(Utils.getUid(), object : CommonCallback {
                                            override fun onSuccess(s: String) {
                                                updateUserVersion()
                                            }

                                            override fun onFailed(errorCode: String?, errorMessage: String?) {}
                                        })
                                    }
                                    // Stored as true only when the key exists and equals "1". For
                                    // example, "1" gives true, while "0" or a missing key gives
                                    // false.
                                    Utils.saveIsdocexam(job.has("isdocexam") && job.getString("isdocexam") == "1")
                                    val isdocexam = Utils.getIsdocexam()
                                    if (isdocexam) {
                                        // Doc-exam users wait for getgpRole. It saves gp_type and
                                        // then does the same broadcast, result and navigation as
                                        // the else branch below.
                                        getgpRole()
                                    } else {
                                        //设置首页刷新
                                        val intent = Intent()
                                        intent.action = "position_home"
                                        // Broadcasts the "position_home" action, which the code's
                                        // own comment ties to a home refresh.
                                        activity!!.sendBroadcast(intent)
                                        if (reloadUrl.isNotEmpty()) {
                                            val intentRefresh = Intent()
                                            intentRefresh.putExtra("reloadUrl", reloadUrl)
                                            // Result code 998 carries reloadUrl back to whoever
                                            // started the host activity. No result is set when
                                            // reloadUrl is empty.
                                            activity!!.setResult(998, intentRefresh)
                                        }
                                        // If the saved current system is 1, it only finishes.
                                        // Otherwise it saves 1 and launches MainActivity2 with
                                        // three empty string extras before finishing.
                                        if (Utils.getCurrentSystem() == 1) {
                                            activity!!.finish()
                                        } else {
                                            Utils.saveCurrentSystem(1)
                                            runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                                                putString("is_search_patch", "")
                                                putString("message", "")
                                                putString("push_url", "")
                                            })
                                            activity!!.finish()
                                        }
                                    }
                                }
                            }
                        })
                    } else {
                        // Quick mode checks the phone first and then the code. Each failure shows
                        // a toast and returns before any request is sent.
                        userStr = requireView().findViewById<EditText>(R.id.quick_login_phone).text.toString()
                        if (TextUtils.isEmpty(userStr)) {
                            UIToast.showMessage(R.string.label_login_19)
                            requireView().findViewById<EditText>(R.id.quick_login_phone).requestFocus()
                            return
                        }
                        if (requireView().findViewById<EditText>(R.id.pc_1).text.isEmpty()) {
                            UIToast.showMessage(R.string.label_login_23)
                            requireView().findViewById<EditText>(R.id.login_user).requestFocus()
                            return
                        }
                        // passStr and userStr must both be set here, because login() reads these
                        // fields rather than taking parameters.
                        passStr = requireView().findViewById<EditText>(R.id.pc_1).text.toString()
                        login()
                    }
                } else {
                    UIToast.showMessage(R.string.label_login_28)
                }
            }
        })
        //两个输入框进行判断
        requireView().findViewById<EditText>(R.id.quick_login_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Enables the button only when the trimmed phone is exactly 11 characters and the
                // trimmed code is longer than 3. For example, 11 digits plus "1234" enables it,
                // while 11 digits plus "123" leaves it disabled with the button_bg3 background.
                if (requireView().findViewById<EditText>(R.id.quick_login_phone).text.toString().trim().length == 11 && requireView().findViewById<EditText>(R.id.pc_1).text.trim().length > 3) {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg1)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = true
                } else {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg3)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Applies the same rule as the phone watcher, so an edit in either quick-login field
        // re-evaluates the button.
        requireView().findViewById<EditText>(R.id.pc_1).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (requireView().findViewById<EditText>(R.id.quick_login_phone).text.toString().trim().length == 11 && requireView().findViewById<EditText>(R.id.pc_1).text.trim().length > 3) {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg1)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = true
                } else {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg3)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Any change to the account clears the password. Clearing the password fires its own
        // watcher, and this check then sees an empty password, so the button stays disabled until
        // a password is typed again.
        requireView().findViewById<EditText>(R.id.login_user).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                requireView().findViewById<EditText>(R.id.login_pass).setText("")
                if (requireView().findViewById<EditText>(R.id.login_user).text.toString().trim().isNotEmpty() && requireView().findViewById<EditText>(R.id.login_pass).text.toString().trim().isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg1)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = true
                } else {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg3)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // In account mode, the button is enabled when both the account and the password are
        // non-empty after trimming.
        requireView().findViewById<EditText>(R.id.login_pass).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (requireView().findViewById<EditText>(R.id.login_user).text.toString().trim().isNotEmpty() && requireView().findViewById<EditText>(R.id.login_pass).text.toString().trim().isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg1)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = true
                } else {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg3)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //账号登录显示记住密码
        requireView().findViewById<RelativeLayout>(R.id.remember_the_password).visibility = View.VISIBLE
        //动态切换快捷登录与账号登录
        requireView().findViewById<TextView>(R.id.login_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (requireView().findViewById<TextView>(R.id.login_phone).text.toString() == getString(R.string.label_login_10)) {
                    requireView().findViewById<EditText>(R.id.login_user).setText("")
                    requireView().findViewById<EditText>(R.id.quick_login_phone).setText("")
                    requireView().findViewById<EditText>(R.id.pc_1).setText("")
                    requireView().findViewById<LinearLayout>(R.id.account_login_layout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.quick_login_layout).visibility = View.VISIBLE
                    // In this toggle the remember row becomes INVISIBLE, so it keeps its space.
                    // The quick_login_img handler below uses GONE instead.
                    requireView().findViewById<RelativeLayout>(R.id.remember_the_password).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.login_phone).text = getString(R.string.label_login_11)
                    requireView().findViewById<TextView>(R.id.login_phone).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, R.mipmap.login_account), null, null)
                } else {
                    requireView().findViewById<TextView>(R.id.login_phone).text = getString(R.string.label_login_10)
                    requireView().findViewById<TextView>(R.id.login_phone).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, R.mipmap.login_phone), null, null)
                    requireView().findViewById<EditText>(R.id.login_user).setText("")
                    requireView().findViewById<EditText>(R.id.quick_login_phone).setText("")
                    requireView().findViewById<EditText>(R.id.pc_1).setText("")
                    requireView().findViewById<LinearLayout>(R.id.account_login_layout).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.quick_login_layout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.remember_the_password).visibility = View.VISIBLE
                }
            }
        })
        //微信登录
        requireView().findViewById<TextView>(R.id.login_wx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (tv_privacy_status) {
                    getWechatUserinfo(mContext as BaseActivity) { unionid, icon, nickname -> checkUnionidBindingUser(unionid, icon, nickname) }
                } else {
                    UIToast.showMessage(R.string.label_login_28)
                }
            }
        })
        //切换到快捷登录
        requireView().findViewById<TextView>(R.id.quick_login_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (requireView().findViewById<EditText>(R.id.quick_login_phone).text.toString().trim().length > 10) {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg1)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = true
                } else {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg3)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = false
                }
                requireView().findViewById<EditText>(R.id.login_user).setText("")
                requireView().findViewById<EditText>(R.id.quick_login_phone).setText("")
                requireView().findViewById<EditText>(R.id.pc_1).setText("")
                requireView().findViewById<LinearLayout>(R.id.account_login_layout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.quick_login_layout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.remember_the_password).visibility = View.GONE
            }
        })
        //切换到账号登录
        requireView().findViewById<TextView>(R.id.quick_login_text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (requireView().findViewById<EditText>(R.id.login_user).text.toString().trim().isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg1)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = true
                } else {
                    requireView().findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg3)
                    requireView().findViewById<TextView>(R.id.login_Button).isClickable = false
                }
                requireView().findViewById<EditText>(R.id.login_user).setText("")
                requireView().findViewById<EditText>(R.id.quick_login_phone).setText("")
                requireView().findViewById<EditText>(R.id.pc_1).setText("")
                requireView().findViewById<LinearLayout>(R.id.account_login_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.quick_login_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.remember_the_password).visibility = View.VISIBLE
            }
        })
        //跳转忘记密码
        requireView().findViewById<TextView>(R.id.login_forget_password).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Passes type on, so the forgot-password screen receives the same port value.
                runActivity(mContext, ForgetPassActivity::class.java, Bundle().apply { putInt("type", type) })
            }
        })
        //注册
        requireView().findViewById<TextView>(R.id.startRegist).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Saves current system 1 when type is 1 and 2 for any other type, including the
                // default 0, before opening registration.
                if (type == 1) Utils.saveCurrentSystem(1) else Utils.saveCurrentSystem(2)
                runActivity(mContext, RegisterActivity::class.java, Bundle().apply { putInt("type", type) })
            }
        })
        //密码的显示与隐藏
        requireView().findViewById<ImageView>(R.id.iv_pwd).setOnClickListener {
            // The first tap shows plain text with the open-eye icon, and the next tap masks it
            // again. passType keeps the icon and the mask in step.
            if (passType == false) {
                requireView().findViewById<ImageView>(R.id.iv_pwd).setImageResource(R.mipmap.pwd_open)
                // 正常显示
                requireView().findViewById<EditText>(R.id.login_pass).transformationMethod = HideReturnsTransformationMethod.getInstance()
                passType = true
            } else {
                passType = false
                requireView().findViewById<ImageView>(R.id.iv_pwd).setImageResource(R.mipmap.pwd_close)
                requireView().findViewById<EditText>(R.id.login_pass).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        //重新发送验证码
        requireView().findViewById<TextView>(R.id.send_verification_code_new).setOnClickListener { send_verification_code_onclick() }

        //记住密码
        requireView().findViewById<TextView>(R.id.remeberPass).setOnClickListener(object : View.OnClickListener {
            // Tapping the label flips the checkbox. That fires the checked-change listener below,
            // so saveisPass runs twice with the same value.
            override fun onClick(v: View) {
                val checkbox = requireView().findViewById<CheckBox>(R.id.checkbox)
                checkbox.isChecked = !checkbox.isChecked
                val b = checkbox.isChecked
                Utils.saveisPass(b)
            }
        })

        // Any direct change to the checkbox is persisted immediately as the remember flag.
        requireView().findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, isChecked -> Utils.saveisPass(isChecked) }

        requireView().findViewById<TextView>(R.id.startXieyi).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens AgreementActivity with no extras.
                runActivity(mContext, AgreementActivity::class.java)
            }
        })
    }

    /**
     * Restores the saved account, and the password when remember is on. The account must be set
     * before the password, because the account watcher clears login_pass whenever login_user
     * changes.
     */
    override fun initData() {
        super.initData()
        val b = Utils.getisPass()
        if (b) {
            val account = Utils.getAccount()
            val password = Utils.getPassword()
            requireView().findViewById<EditText>(R.id.login_user).setText(account)
            requireView().findViewById<EditText>(R.id.login_pass).setText(password)
            Utils.saveAccount(account)
            Utils.savePassword(password)
        } else {
            val account = Utils.getAccount()
            requireView().findViewById<EditText>(R.id.login_user).setText(account)
            // Puts the cursor after the restored account. For example, a 6-character account
            // places it at index 6.
            requireView().findViewById<EditText>(R.id.login_user).setSelection(account.length)
            Utils.saveAccount(account)
            // With remember off, the stored password is wiped and only the account is kept.
            Utils.savePassword("")
        }
    }

    override fun onDestroyView() {
        // Stops the countdown before the view goes away. TimeCount reads the view with `view?.`,
        // so a tick with no view does nothing.
        time?.cancel()
        super.onDestroyView()
    }

    /**
     * 发送验证码
     */
    fun send_verification_code_onclick() {
        if (LoginActivity.isChinaPhoneLegal(requireView().findViewById<EditText>(R.id.quick_login_phone).text.toString())) {
            remenber()
            val url1 = Urls.CCMTVAPPTP
            val params = JSONObject()
            params.put("act", "app_sendsms")
            // The value put here is the field's Editable rather than a String, and
            // params.toString() writes it into the request body.
            params.put("mobphone", requireView().findViewById<EditText>(R.id.quick_login_phone).text)
            OkGoUtils.post(url1, params.toString(), object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    try {
                        val jsonObject = JSONObject(s).getJSONObject("data")
                        if (jsonObject.getInt("status") == 1) {
                            // time is set in initWidget, so this `!!` holds for any click that
                            // arrives after initWidget.
                            time!!.start()
                        } else {
                            UIToast.showMessage(jsonObject.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else {
            UIToast.showMessage("请输入正确的手机号码！")
        }
    }

    /**
     * 获取职业身份信息
     */
    fun getgpRole() {
        try {
            val urls = Urls.CCMTVAPP_GpApi
            val param = JSONObject()
            param.put("act", "gpRole")
            param.put("uid", SharedPreferencesTools.getUid(mContext))
            OkGoUtils.post(urls, param.toString(), object : CommonStringCallback() {
                override fun onSuccess(s: String) {
                    try {
                        val job = JSONObject(s).getJSONObject("data").getJSONObject("data")
                        Utils.saveGp_type(job.getString("gp_type"))
                        //设置首页刷新
                        val intent = Intent()
                        intent.action = "position_home"
                        activity!!.sendBroadcast(intent)
                        if (reloadUrl.isNotEmpty()) {
                            val intent = Intent()
                            intent.putExtra("reloadUrl", reloadUrl)
                            activity!!.setResult(998, intent)
                        }
                        if (Utils.getCurrentSystem() == 1) {
                            activity!!.finish()
                        } else {
                            Utils.saveCurrentSystem(1)
                            runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                                putString("is_search_patch", "")
                                putString("message", "")
                                putString("push_url", "")
                            })
                            activity!!.finish()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.cleanUp()
                        UIToast.showMessage("登录失败")
                    }
                }

                // An error response also calls Utils.cleanUp, so no half-finished login is kept in
                // storage.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    Utils.cleanUp()
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 推送uid+cid
     */
    fun updateUserVersion() {
        if (Utils.getUid().isNotEmpty()) {
            try {
                val params = JSONObject()
                params.put("act", "updateUserVersion")
                params.put("uid", Utils.getUid())
                params.put("version", "android")
                params.put("cid", Utils.getAccount())
                params.put("new", "1")
                OkGoUtils.post(Urls.CCMTVAPP_GpApi, params.toString(), object : CommonStringCallback() {
                    override fun onSuccess(s: String) {}
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 快捷登录
     */
    fun login() {
        remenber()
        val url1 = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("mobphone", userStr)
        params.put("num", passStr)
        params.put("act", "app_sendsms_valid")
        params.put("user_port", type)
        OkGoUtils.post(url1, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                try {
                    // The user fields come from data.data, but isdocexam is read from the outer
                    // data object. The account path, by contrast, reads isdocexam from data.data.
                    val jsonObject = JSONObject(s).getJSONObject("data").getJSONObject("data")
                    val jsonObject1 = JSONObject(s).getJSONObject("data")
                    Utils.saveUid(jsonObject.getString("uid"))
                    UserToken.instance.toSave(jsonObject)
                    Utils.saveAccount(jsonObject.getString("username"))
                    // Quick login stores an empty password, marks the login type "quick_login" and
                    // uses the typed phone number as the stored phone.
                    Utils.savePassword("")
                    Utils.saveLogin_type("quick_login")
                    Utils.saveLogin_type_name("quick_login")
                    Utils.savePhone(userStr)
                    Utils.saveisPass(requireView().findViewById<CheckBox>(R.id.checkbox).isChecked)
                    if (Utils.getUid().isNotEmpty()) {
                        BaseApplication.getCloudPushService().bindAccount(Utils.getUid(), object : CommonCallback {
                            override fun onSuccess(s: String) {
                                updateUserVersion()
                            }

                            override fun onFailed(errorCode: String?, errorMessage: String?) {}
                        })
                    }
                    // Follows the same type-2 routing as the account path: it sets the refresh
                    // flags, finishes or launches LLClientMainActivity, and returns before the
                    // doc-exam check.
                    if (type == 2) {
                        HomeFragment.needRefresh = true
                        MineFragment.needRefresh = true
                        MineFragment.needRefreshHead = true
                        LLClientMainActivity.toPosition = 0
                        if (Utils.getCurrentSystem() == 2) {
                            activity!!.finish()
                        } else {
                            Utils.saveCurrentSystem(2)
                            runActivity(mContext, LLClientMainActivity::class.java)
                            activity!!.finish()
                        }
                        return
                    }
                    Utils.saveIsdocexam(jsonObject1.has("isdocexam") && jsonObject1.getString("isdocexam") == "1")
                    val isdocexam = Utils.getIsdocexam()
                    if (isdocexam) {
                        getgpRole()
                    } else {
                        //设置首页刷新
                        val intent = Intent()
                        intent.action = "position_home"
                        activity!!.sendBroadcast(intent)
                        // No reloadUrl result is set on this path before finishing or launching
                        // MainActivity2.
                        if (Utils.getCurrentSystem() == 1) {
                            activity!!.finish()
                        } else {
                            Utils.saveCurrentSystem(1)
                            runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                                putString("is_search_patch", "")
                                putString("message", "")
                                putString("push_url", "")
                            })
                            activity!!.finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 查询当前用户是否绑定微信
     */
    fun checkUnionidBindingUser(unionid: String, icon: String, nickname: String) {
        val url1 = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("unionid", unionid)
        params.put("icon", icon)
        params.put("act", "checkUnionidBindingUser")
        OkGoUtils.post(url1, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                val jsonObject = JSONObject(s).getJSONObject("data").getJSONObject("data")
                if (JSONObject(s).getJSONObject("data").getJSONObject("data").getString("is_bindwx") == "1") {
                    Utils.saveUid(jsonObject.getString("uid"))
                    UserToken.instance.toSave(jsonObject)
                    Utils.saveAccount(jsonObject.getString("userName"))
                    Utils.saveLogin_type("quick_login")
                    // A bound WeChat user is stored with login type "quick_login" but with the
                    // login type name "weChat".
                    Utils.saveLogin_type_name("weChat")
                    if (jsonObject.has("mobphone")) Utils.savePhone(jsonObject.getString("mobphone"))
                    Utils.saveIsdocexam(jsonObject.has("isdocexam") && jsonObject.getString("isdocexam") == "1")
                    val isdocexam = Utils.getIsdocexam()
                    if (isdocexam) {
                        getgpRole()
                    } else {
                        //设置首页刷新
                        val intent = Intent()
                        intent.action = "position_home"
                        activity!!.sendBroadcast(intent)
                        if (Utils.getCurrentSystem() == 1) {
                            activity!!.finish()
                        } else {
                            Utils.saveCurrentSystem(1)
                            runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                                putString("is_search_patch", "")
                                putString("message", "")
                                putString("push_url", "")
                            })
                            activity!!.finish()
                        }
                    }
                } else {
                    //转到绑定微信的页面
                    BaseActivity.runActivity(mContext, Wechat_login_bindingActivity::class.java, Bundle().apply {
                        putString("unionid", unionid)
                        putString("nickname", nickname)
                        putString("headimgurl", icon)
                    })
                    Utils.loginActivities.add(mContext as LoginActivity)
                }
            }
        })
    }

    /**
     * 记住密码
     */
    fun remenber() {
        if (requireView().findViewById<CheckBox>(R.id.checkbox).isChecked) {
            Utils.saveAccount(requireView().findViewById<EditText>(R.id.login_user).text.toString())
            Utils.savePassword(requireView().findViewById<EditText>(R.id.login_pass).text.toString())
        } else if (!requireView().findViewById<CheckBox>(R.id.checkbox).isChecked) {
            Utils.saveAccount(requireView().findViewById<EditText>(R.id.login_user).text.toString())
        }
    }

    /**
     * 验证码获取倒计时
     */
    inner class TimeCount      //参数依次为总时长,和计时的时间间隔
    (millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        // TimeCount is an inner class so that it can reach the fragment's view. When the countdown
        // ends, the code button shows "重新获取" again, becomes clickable and returns to the anniu3
        // background.
        override fun onFinish() {//计时完毕时触发
            view?.findViewById<TextView>(R.id.send_verification_code)?.text = "重新获取"
            view?.findViewById<TextView>(R.id.send_verification_code)?.isClickable = true
            view?.findViewById<TextView>(R.id.send_verification_code)?.setBackgroundResource(R.drawable.anniu3)
        }

        // The label uses whole seconds from integer division. For example, 45,600 ms left gives 45
        // and the text "45秒". The button stays unclickable with the anniu4 background on every
        // tick.
        override fun onTick(millisUntilFinished: Long) {//计时过程显示
            view?.findViewById<TextView>(R.id.send_verification_code)?.isClickable = false
            view?.findViewById<TextView>(R.id.send_verification_code)?.text = (millisUntilFinished / 1000).toString() + "秒"
            view?.findViewById<TextView>(R.id.send_verification_code)?.setBackgroundResource(R.drawable.anniu4)
        }
    }
}

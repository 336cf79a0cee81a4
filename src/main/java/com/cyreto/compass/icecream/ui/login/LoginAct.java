/*
 * Runs the login screen, where the user picks password mode or SMS-code mode, enters a phone
 * number and optionally a country, and submits to one of two login endpoints. Every click arrives
 * at onClick, which branches on the view id. The navigation and request branches first require the
 * isXieyiAgree flag, which only the llXieyi click toggles. The country name, code and id are read
 * from temp storage, which this class never writes; they are reread on each submit and in
 * onMessageEvent. A successful login goes through doLoginSuccess, and the CountDownTimer built in
 * initializeVariate locks tvCode for 60 seconds after each successful code send.
 */
package com.cyreto.compass.icecream.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.UserBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.common.ProtocolCommonAct;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.icecream.utils.ClickableSpanTouchListener;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAct extends BaseAppActivity {

    /**
     * These fields are assigned by LoginAct$$ViewBinder. They are null until bind runs and null
     * again after unbind.
     */
    LinearLayout llLeft1;
    LinearLayout llRight1;
    LinearLayout llLeft;
    LinearLayout llLeft2;
    LinearLayout llRight2;
    LinearLayout llRight;

    TextView tvCountry;
    LinearLayout llCountrySelect;
    EditTextWithDel etPhone;
    EditTextWithDel etCode;
    TextView tvCode;
    LinearLayout llCode;
    EditTextWithDel etPsd;
    LinearLayout llPsd;
    TextView tvRegister;
    TextView tvForget;
    TextView tvLogin;
    LinearLayout llWechat;
    ImageView ivXieyi;
    TextView tvXieyi;
    LinearLayout llXieyi;
    TextView tvCountryCode;

    private String recommender; //推荐人
    /**
     * Selects the endpoint that tvLogin calls: requestLogin with a password when true,
     * requestLoginCode with the SMS code when false. Only the llLeft1/llLeft2 and
     * llRight1/llRight2 clicks set it.
     */
    private boolean isPsdLogin = true;
    private CountDownTimer timer;
    private JSONObject jsonFromDownload;
    /**
     * Starts false, so every gated action is refused until the user taps llXieyi once. Each later
     * tap flips it and swaps ivXieyi's image.
     */
    private boolean isXieyiAgree;

    @Override
    protected void initializeVariate() {
        // Runs 60 000 ms in total with a tick every 1000 ms. onTick shows whole seconds left
        // through integer division, so 59 500 ms remaining displays as 59, and it keeps tvCode
        // unclickable until onFinish re-enables it. The null checks skip view updates when tvCode
        // has already been cleared by unbind.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCode != null) {
                    tvCode.setClickable(false);
                    mDataManager.setValueToView(tvCode, millisUntilFinished / 1000 + "s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                if (tvCode != null) {
                    tvCode.setClickable(true);
                    mDataManager.setValueToView(tvCode, "重新发送");
                }
            }
        };
    }

    @Override
    protected int[] getLayoutResource() {
        // This screen uses the single act_login layout.
        return new int[]{R.layout.act_login};
    }

    @Override
    protected void initializeNavigation() {
        // Swipe-back is turned off on the login screen. With a white status bar, dark status-bar
        // font is requested so the icons stay visible.
        setSwipeBackEnable(false);
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initializeView() {
        // Prefills the phone number that doLoginSuccess saved under account, so a returning user
        // does not retype it.
        if (!ZStringUtil.isBlank(mDataManager.readTempData("account"))) {
            mDataManager.setValueToView(etPhone, mDataManager.readTempData("account"));
        }
        // The stored country is shown only when a code exists. Otherwise tvCountry and
        // tvCountryCode keep the text the layout gave them.
        if (!ZStringUtil.isBlank(mDataManager.readTempData("Country_Code"))) {
            mDataManager.setValueToView(tvCountry, mDataManager.readTempData("Country_Name"));
            mDataManager.setValueToView(tvCountryCode, "+" + mDataManager.readTempData("Country_Code"));
        }
        // 设置协议
        String textOne = getString(R.string.yuedu);
        // The four pieces are joined and styled by character offsets computed from their lengths.
        // With lengths a, b, c and d, textOne covers [0,a), the first bracketed title [a,a+b),
        // textThree [a+b,a+b+c) and the second title [a+b+c,a+b+c+d). For example, a=5, b=6, c=1
        // and d=6 put the second link at 12..18. Because every offset comes from the lengths,
        // changing a string resource keeps the spans aligned.
        String textTwo = "《" + getString(R.string.yinsizhegnce) + "》";
        String textThree = getString(R.string.and);
        String textFour = "《" + getString(R.string.yonghuxieyi) + "》";
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(textOne + textTwo + textThree + textFour);
        spanBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), 0, textOne.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), textOne.length(),
                textOne.length() + textTwo.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // updateDrawState paints the first title in themeColor with no underline. A tap opens
        // WebViewAct with a title and a URL in the bundle.
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.themeColor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://api.app.example/privacy.html");
                mDataManager.gotoActivity(WebViewAct.class, bundle);
            }
        }, textOne.length(), textOne.length() + textTwo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)),
                textOne.length() + textTwo.length(), textOne.length() + textTwo.length() + textThree.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)),
                textOne.length() + textTwo.length() + textThree.length(),
                textOne.length() + textTwo.length() + textThree.length() + textFour.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Uses the same styling for the second title, but onClick opens ProtocolCommonAct and
        // passes only a from key.
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.themeColor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "服务协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, textOne.length() + textTwo.length() + textThree.length(), textOne.length() + textTwo.length() + textThree.length() + textFour.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // setText alone does not make clickable spans respond to taps, so a touch listener is
        // attached to dispatch them.
        tvXieyi.setText(spanBuilder);
        tvXieyi.setOnTouchListener(new ClickableSpanTouchListener());
    }

    @Override
    protected void loadDataFromServer() {
        // Only a version check runs on load. No login request is made until the user submits.
        appUtils.doCheckVersion(activity);
    }

    /**
     * Handles clicks for every view that LoginAct$$ViewBinder gave a listener. The map starts
     * empty on each click and is filled only by the branch that sends a request. A return inside a
     * case ends the click before any request is made.
     */
    public void onClick(View view) {
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tvCountry:
            case R.id.llCountrySelect:
                // When isXieyiAgree is false, a toast is shown and nothing else happens. The same
                // gate repeats for tvCode, tvForget, tvRegister and tvLogin.
                if (!isXieyiAgree) {
                    mDataManager.showToast(getString(R.string.remind_xieyi));
                    return;
                }
                gotoActivity(CountryListAct.class);
                break;
            case R.id.llLeft1:
            case R.id.llLeft2:
                // Password mode shows llLeft and llPsd and hides llRight and llCode; the llRight
                // branch does the exact opposite. Both ids of each pair lead to the same branch,
                // so either header switches the mode.
                mDataManager.setViewVisibility(llLeft, true);
                mDataManager.setViewVisibility(llRight, false);
                mDataManager.setViewVisibility(llPsd, true);
                mDataManager.setViewVisibility(llCode, false);
                this.isPsdLogin = true;
                break;
            case R.id.llRight1:
            case R.id.llRight2:
                mDataManager.setViewVisibility(llLeft, false);
                mDataManager.setViewVisibility(llRight, true);
                mDataManager.setViewVisibility(llPsd, false);
                mDataManager.setViewVisibility(llCode, true);
                this.isPsdLogin = false;
                break;
            case R.id.llXieyi:
                // Chooses the image for the new state before flipping the flag. If the flag is
                // currently true it becomes false and shows xy_xuanzhong_n; otherwise it shows
                // xy_xuanzhong_p.
                if (isXieyiAgree) {
                    ivXieyi.setImageResource(R.mipmap.xy_xuanzhong_n);
                } else {
                    ivXieyi.setImageResource(R.mipmap.xy_xuanzhong_p);
                }
                isXieyiAgree = !isXieyiAgree;
                break;
            case R.id.tvCode:
                if (!isXieyiAgree) {
                    mDataManager.showToast(getString(R.string.remind_xieyi));
                    return;
                }
                // A blank phone is always refused. The isMobile check applies only when no country
                // code is stored or the code is "86". For example, code "1" with "12345" passes,
                // while code "86" with "12345" is refused whenever isMobile rejects it.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast(getString(R.string.remind_phone));
                    return;
                } else {
                    // 86国家区号进行手机号正则匹配判断
                    if ((ZStringUtil.isBlank(mDataManager.readTempData("Country_Code")) || mDataManager.readTempData("Country_Code").equals("86"))
                            && !ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                        mDataManager.showToast(getString(R.string.remind_phone_error));
                        return;
                    }
                }
                // With no country chosen the request falls back to 86 and country id 44; otherwise
                // the chosen country's dialing code is sent as phoneCode.
                if (!ZStringUtil.isBlank(mDataManager.readTempData("Country_Name"))) {
                    map.put("phoneCode", mDataManager.readTempData("Country_Code"));
                    map.put("countryId", mDataManager.readTempData("Country_Id"));
                } else {
                    map.put("phoneCode", "86");
                    map.put("countryId", "44");
                }
                map.put("phone", mDataManager.getValueFromView(etPhone));
                map.put("type", "6");
                mModel.request(apiService.requestCode(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jData) {
                        super.onSuccess(jData);
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves tvCode clickable for an immediate retry. While
                        // counting, tvCode is unclickable, so start is not reached again before
                        // onFinish.
                        mDataManager.showToast(getString(R.string.code_send_success));
                        JSONObject jsonObject = JSON.parseObject(jData.getString("object"));
                        timer.start();
                        // In debug builds, the response's vstatus is copied into etCode, which
                        // fills in the code the login request will send. A missing object or key
                        // is caught and only logged, and the countdown has already started.
                        if (mDataManager.isAppDebug()) {
                            try {
                                String vstatus = jsonObject.getString("vstatus");
                                mDataManager.setValueToView(etCode, vstatus);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }, 2);
                break;
            case R.id.tvForget:
                if (!isXieyiAgree) {
                    mDataManager.showToast(getString(R.string.remind_xieyi));
                    return;
                }
                gotoActivity(ForgetPsdAct.class);
                break;
            case R.id.tvRegister:
                if (!isXieyiAgree) {
                    mDataManager.showToast(getString(R.string.remind_xieyi));
                    return;
                }
                gotoActivity(RegisterAct.class);
                break;
            case R.id.tvLogin:
                // This gate has no return, but the else-if chain still skips everything below it,
                // so the effect matches the other gates.
                if (!isXieyiAgree) {
                    mDataManager.showToast(getString(R.string.remind_xieyi));
                } else if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast(getString(R.string.remind_phone));
                    return;
                } else {
                    // 86国家区号进行手机号正则匹配判断
                    if ((ZStringUtil.isBlank(mDataManager.readTempData("Country_Code")) || mDataManager.readTempData("Country_Code").equals("86"))
                            && !ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                        mDataManager.showToast(getString(R.string.remind_phone_error));
                        return;
                    }

                    // Both modes send phoneCode and countryId with the same fallback as tvCode,
                    // and they add recommender only when it is non-blank. Password mode sends the
                    // phone as userName along with the password. Code mode sends it as phone, with
                    // the typed code as vstatus.
                    if (this.isPsdLogin) {
                        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsd))) {
                            mDataManager.showToast(getString(R.string.psd_input));
                            return;
                        }
                        map.put("userName", mDataManager.getValueFromView(etPhone));
                        map.put("password", mDataManager.getValueFromView(etPsd));
                        if (!ZStringUtil.isBlank(mDataManager.readTempData("Country_Name"))) {
                            map.put("phoneCode", mDataManager.readTempData("Country_Code"));
                            map.put("countryId", mDataManager.readTempData("Country_Id"));
                        } else {
                            map.put("phoneCode", "86");
                            map.put("countryId", "44");
                        }
                        if (!ZStringUtil.isBlank(recommender)) {
                            map.put("recommender", recommender);
                        }
                        // On success, each login endpoint hands the raw response to
                        // doLoginSuccess. A failure only runs ZnzHttpListener's default onFail.
                        mModel.request(apiService.requestLogin(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject jData) {
                                super.onSuccess(jData);
                                doLoginSuccess(jData);
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);
                    } else {
                        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))) {
                            mDataManager.showToast(getString(R.string.code_input));
                            return;
                        }
                        map.put("phone", mDataManager.getValueFromView(etPhone));
                        map.put("vstatus", mDataManager.getValueFromView(etCode));
                        if (!ZStringUtil.isBlank(mDataManager.readTempData("Country_Name"))) {
                            map.put("phoneCode", mDataManager.readTempData("Country_Code"));
                            map.put("countryId", mDataManager.readTempData("Country_Id"));
                        } else {
                            map.put("phoneCode", "86");
                            map.put("countryId", "44");
                        }
                        if (!ZStringUtil.isBlank(recommender)) {
                            map.put("recommender", recommender);
                        }
                        mModel.request(apiService.requestLoginCode(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject jData) {
                                super.onSuccess(jData);
                                doLoginSuccess(jData);
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parses the user from the object field of the response and saves it. It stores the token
     * under token_znz and the typed phone under account, which initializeView reads next time. It
     * then sets is_login, opens TabHomeAct with a cleared stack, kills every activity tracked by
     * ActivityStackManager and finishes this one. etPhone is read before finish, while the views
     * are still bound.
     */
    private void doLoginSuccess(JSONObject jData) {
        UserBean userBean = JSON.parseObject(jData.getString("object"), UserBean.class);
        appUtils.saveUserData(userBean);
        String authToken = userBean.getAuthToken();
        mDataManager.saveTempData("token_znz", authToken);
        mDataManager.saveTempData("account", mDataManager.getValueFromView(etPhone));
        mDataManager.saveBooleanTempData("is_login", true);
        mDataManager.gotoActivityWithClearStack(TabHomeAct.class);
        ActivityStackManager.getInstance().killAllActivity();
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes right after super.onCreate, so country-selection events posted while
        // this screen exists reach onMessageEvent.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate. Cancelling the timer stops
        // pending ticks from touching tvCode after the screen is destroyed.
        EventManager.unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can update views directly. Flags
     * other than REFRESH_COUNTRY_SELECT are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // REFRESH_COUNTRY_SELECT is posted after a country is chosen; the name and code are reread
        // from temp storage, where the chooser has already written them.
        switch (eventRefresh.getFlag()) {
            // country selected
            case EventTags.REFRESH_COUNTRY_SELECT:
                mDataManager.setValueToView(tvCountry, mDataManager.readTempData("Country_Name"));
                mDataManager.setValueToView(tvCountryCode, "+" + mDataManager.readTempData("Country_Code"));
                break;
            default:
                break;
        }
    }

}

/*
 * Registration screen: the user enters a phone number, requests a verification code, types a
 * password twice and submits. A stored country choice decides the dialing code sent with both
 * requests. The view binder routes clicks on five views to onClick, which dispatches on view id. A
 * successful registration saves the returned user, token, account and login flag through appUtils
 * and mDataManager, then opens TabHomeAct on a cleared back stack. Country data comes from
 * mDataManager's temp storage under Country_Code, Country_Name and Country_Id. It is shown in
 * initializeView and shown again on a REFRESH_COUNTRY_SELECT event while the screen is registered,
 * which is from onCreate to onDestroy.
 */
package com.cyreto.compass.icecream.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etPhone;
    EditTextWithDel etCode;
    TextView tvCode;
    EditTextWithDel etPsd;
    EditTextWithDel etPsdSure;
    TextView tvSubmit;
    TextView tvLoginGo;
    TextView tvCountry;
    LinearLayout llCountrySelect;
    TextView tvCountryCode;
    /**
     * Started only when a code request succeeds and cancelled in onDestroy, so its callbacks never
     * outlive the screen.
     */
    private CountDownTimer timer;
    private String recommender;
    private JSONObject jsonFromDownload;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_register, 5};
    }

    @Override
    protected void initializeVariate() {
        // Same 60000 ms countdown in 1000 ms steps as the password screen. A tick with 30400 ms
        // left shows 30400 / 1000 = 30 seconds, and onFinish re-enables tvCode with the resend
        // label.
        timer = new CountDownTimer(60000, 1000) {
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
    protected void initializeNavigation() {
        setTitleName("");
        ImmersionBar.with(this).statusBarColor(R.color.white)//状态栏颜色
                .transparentStatusBar()//透明状态栏
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色
                .init();
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeView() {
        // The stored name and code are shown only when Country_Code is non-blank, and the code
        // gets a "+" prefix, so a stored "1" appears as "+1". Otherwise the layout's own text is
        // left as is.
        if (!ZStringUtil.isBlank(mDataManager.readTempData("Country_Code"))) {
            mDataManager.setValueToView(tvCountry, mDataManager.readTempData("Country_Name"));
            mDataManager.setValueToView(tvCountryCode, "+" + mDataManager.readTempData("Country_Code"));
        }
    }

    public void onClick(View view) {
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            // Both country views fall through to this one case, which opens CountryListAct.
            // Nothing is read back here; the display is refreshed in onMessageEvent instead.
            case R.id.tvCountry:
            case R.id.llCountrySelect:
                gotoActivity(CountryListAct.class);
                break;
            case R.id.tvCode: {
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast(getString(R.string.phone_input));
                    return;
                }
                // The mobile-format check runs only when no code is stored or the stored code is
                // "86". With any other code it is skipped. For example, Country_Code "1" makes the
                // first part false, so a phone "12345" goes on to the request.
                if ((ZStringUtil.isBlank(mDataManager.readTempData("Country_Code")) || mDataManager.readTempData("Country_Code").equals("86"))
                        && !ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))
                ) {
                    mDataManager.showToast(getString(R.string.remind_phone_error));
                    return;
                }
                // When a country name is stored, both "phoneCode" and "countryId" come from stored
                // values, with "phoneCode" taken from Country_Code; otherwise the fixed pair
                // "86"/"44" is sent. Code and register requests must build these the same way.
                if (!ZStringUtil.isBlank(mDataManager.readTempData("Country_Name"))) {
                    map.put("phoneCode", mDataManager.readTempData("Country_Code"));//区号
                    map.put("countryId", mDataManager.readTempData("Country_Id"));//国籍id
                } else {
                    map.put("phoneCode", "86");//区号
                    map.put("countryId", "44");//国籍id
                }
                map.put("phone", mDataManager.getValueFromView(etPhone));
                map.put("type", "1");
                mModel.request(apiService.requestCode(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        mDataManager.showToast(getString(R.string.code_send_success));
                        // The response's "object" string is parsed as JSON. When isAppDebug() is
                        // true, its "vstatus" is put straight into etCode, and any exception there
                        // is only printed.
                        JSONObject jsonData = JSON.parseObject(object.getString("object"));
                        // Starting the countdown inside onSuccess keeps tvCode usable after a
                        // failed request.
                        timer.start();
                        if (mDataManager.isAppDebug()) {
                            try {
                                String code = jsonData.getString("vstatus");
                                mDataManager.setValueToView(etCode, code);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
            }
            break;
            case R.id.tvSubmit: {
                // The checks run in this order: phone, phone format, code, password, confirmation,
                // equality. The first one that fails shows a toast and returns before any request
                // is built.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast(getString(R.string.phone_input));
                    return;
                }
                if ((ZStringUtil.isBlank(mDataManager.readTempData("Country_Code")) || mDataManager.readTempData("Country_Code").equals("86"))
                        && !ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))
                ) {
                    mDataManager.showToast(getString(R.string.remind_phone_error));
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))) {
                    mDataManager.showToast(getString(R.string.code_input));
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsd))) {
                    mDataManager.showToast(getString(R.string.psd_input));
                    return;
                }
                // Length is counted in chars with both ends inclusive: 6 and 12 pass, while 5 or
                // 13 are rejected.
                if (mDataManager.getValueFromView(etPsd).length() < 6 || mDataManager.getValueFromView(etPsd).length() > 12) {
                    mDataManager.showToast("请输入6-12位密码");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsdSure))) {
                    mDataManager.showToast(getString(R.string.psd_sure));
                    return;
                }
                if (mDataManager.getValueFromView(etPsdSure).length() < 6 || mDataManager.getValueFromView(etPsdSure).length() > 12) {
                    mDataManager.showToast("请输入6-12位确认密码");
                    return;
                }
                // Both fields have already passed the 6-12 check, so only equality is left.
                // "abc123" against "abc124" stops here.
                if (!mDataManager.getValueFromView(etPsd).equals(mDataManager.getValueFromView(etPsdSure))) {
                    mDataManager.showToast("两次密码输入不一致");
                    return;
                }
                map.put("phone", mDataManager.getValueFromView(etPhone));
                map.put("password", mDataManager.getValueFromView(etPsd));
                map.put("repeatPassword", mDataManager.getValueFromView(etPsdSure));
                map.put("vstatus", mDataManager.getValueFromView(etCode));
                if (!ZStringUtil.isBlank(recommender)) {
                    map.put("recommender", recommender);
                }
                if (!ZStringUtil.isBlank(mDataManager.readTempData("Country_Name"))) {
                    map.put("phoneCode", mDataManager.readTempData("Country_Code"));//区号
                    map.put("countryId", mDataManager.readTempData("Country_Id"));//国籍id
                } else {
                    map.put("phoneCode", "86");//区号
                    map.put("countryId", "44");//国籍id
                }
                mModel.request(apiService.requestRegister(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // The response's "object" string is mapped to UserBean and saved through
                        // appUtils. Its auth token is stored as "token_znz", the typed phone as
                        // "account", and "is_login" is set to true. All of this happens before
                        // gotoActivityWithClearStack, so the values are in place when TabHomeAct
                        // starts.
                        UserBean userBean = JSON.parseObject(object.getString("object"), UserBean.class);
                        appUtils.saveUserData(userBean);
                        String token = userBean.getAuthToken();
                        mDataManager.saveTempData("token_znz", token);
                        mDataManager.saveTempData("account", mDataManager.getValueFromView(etPhone));
                        mDataManager.saveBooleanTempData("is_login", true);
                        gotoActivityWithClearStack(TabHomeAct.class);
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                }, 2);
            }
            break;
            case R.id.tvLoginGo: {
                // Going to login just closes this screen.
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this); // 注册EventBus
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered. Cancelling the countdown stops onTick/onFinish
        // from writing to tvCode after the activity is destroyed.
        EventManager.unregister(this);
        if (timer != null) {
            timer.cancel();// 取消倒计时
        }
    }

    /**
     * 通知刷新
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // REFRESH_COUNTRY_SELECT is posted after a country is picked, and the stored name and
            // code are shown again.
            case EventTags.REFRESH_COUNTRY_SELECT: {
                // The "+" prefix matches initializeView, so both paths show the dialing code the
                // same way.
                mDataManager.setValueToView(tvCountry, mDataManager.readTempData("Country_Name"));
                mDataManager.setValueToView(tvCountryCode, "+" + mDataManager.readTempData("Country_Code"));
            }
            break;
            default:
                break;
        }
    }

}

/*
 * Resets a password in two steps, both run through onClick. The code button checks the phone
 * number, requests an SMS code with type "2", and starts a 60-second countdown once the server
 * confirms. The submit button requires the phone, code and new password to be non-blank before
 * sending them. A successful reset shows a dialog whose only button closes the screen. The timer
 * created in initializeVariate is started by the code request and cancelled in onDestroy. The
 * activity also finishes on a REFRESH_PSD event, received from onCreate until onDestroy.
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
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Password reset by phone: requests an SMS code, then submits phone, code and new password.
 * Finishes when a REFRESH_PSD event arrives.
 */
public class ForgetPsdAct extends BaseAppActivity {
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etPhone;
    EditTextWithDel etCode;
    TextView tvCode;
    EditTextWithDel etPsd;
    TextView tvSubmit;
    ZnzToolBar znzToolBar;
    View lineNav;

    private CountDownTimer timer;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_forget_1,5};
    }

    @Override
    protected void initializeVariate() {
        // The countdown runs for 60000 ms and ticks every 1000 ms. Each tick shows the remaining
        // seconds using integer division, so 42500 ms left is shown as 42.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks keep a tick that comes after the views were unbound from
                // failing.
                if(tvCode!=null){
                    // The code button is kept unclickable for the whole countdown, so no second
                    // code can be requested; onFinish makes it clickable again.
                    tvCode.setClickable(false);
                    mDataManager.setValueToView(tvCode,millisUntilFinished / 1000 + "s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                if(tvCode!=null){
                    tvCode.setClickable(true);
                    mDataManager.setValueToView(tvCode,"重新发送");
                }
            }
        };
    }

    @Override
    protected void initializeNavigation() {
        // The toolbar title is set to an empty string, so no title text is shown.
        setTitleName("");
        ImmersionBar.with(this).statusBarColor(R.color.white).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
    }


    public void onClick(View view) {
        // A new map is built on each click and filled only by the branch that runs, so the two
        // requests never share keys.
        Map<String, String> subMap = new HashMap<>();
        switch (view.getId()) {
            case R.id.tvCode:
                // The request is sent only when the phone field is non-blank; otherwise a toast is
                // shown and nothing is sent.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast(getString(R.string.phone_input));
                    return;
                }
                subMap.put("phone", mDataManager.getValueFromView(etPhone));
                subMap.put("type", "2");
                mModel.request(apiService.requestCode(subMap), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        mDataManager.showToast(getString(R.string.code_send_success));
                        JSONObject jsonLogin = JSON.parseObject(response.getString("object"));
                        // The timer starts only after the server reports success, so a failed
                        // request leaves the button clickable for an immediate retry.
                        timer.start();
                        // In debug builds the code returned under "vstatus" is filled straight
                        // into the code field. Any exception while reading it is caught and
                        // printed, so the toast and the countdown that already ran are not
                        // affected.
                        if (mDataManager.isAppDebug()) {
                            try {
                                String vstatus = jsonLogin.getString("vstatus");
                                mDataManager.setValueToView(etCode, vstatus);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                }, 2);
                break;
            case R.id.tvSubmit:
                // The fields are checked in order phone, code, password, and only the first blank
                // one gets a toast.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast(getString(R.string.phone_input));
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
                subMap.put("phone", mDataManager.getValueFromView(etPhone));
                // The entered code is sent under the same "vstatus" key that the debug branch
                // reads from the code response.
                subMap.put("vstatus", mDataManager.getValueFromView(etCode));
                subMap.put("newPassword", mDataManager.getValueFromView(etPsd));
                mModel.request(apiService.requestForgetPsd(subMap), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // The dialog cannot be cancelled, so the screen closes only when the user
                        // presses its one button.
                        new UIAlertDialog(activity).builder().setCancelable(false).setMsg("密码找回成功，为了账号安全，请重新登录")
                                .setLeftButton("知道了", v -> {
                                    finish();
                                }).show();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                }, 2);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the REFRESH_PSD event is only
        // received while the activity exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Cancelling stops any countdown still running, so no onTick or onFinish calls arrive
        // after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh refresh) {
        // Only events whose flag is REFRESH_PSD close this screen; all other EventRefresh events
        // are ignored.
        if (refresh.getFlag() == EventTags.REFRESH_PSD) {
            finish();
        }
    }
}

/*
 * Screen that resets the account password from a phone number, a verification code and a new
 * password. The view binder fills its view fields and routes clicks on tvCode and tvSubmit to
 * onClick. A tap on tvCode requests a code, and on success starts a 60-second countdown that
 * disables and relabels that view. A tap on tvSubmit sends phone, code and new password, then
 * makes the user sign in again. The activity is registered with EventManager from onCreate to
 * onDestroy and closes itself on a REFRESH_PSD event.
 */
package com.cyreto.compass.icecream.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

public class PsdSettingAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etPhone;
    LinearLayout llPsdOld;
    EditTextWithDel etCode;
    TextView tvCode;
    EditTextWithDel etPsd;
    TextView tvSubmit;
    /**
     * Created in initializeVariate and started only after a code request succeeds. It is cancelled
     * in onDestroy, so no tick runs after the screen is gone.
     */
    private CountDownTimer timer;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_psd_setting, 1};
    }

    @Override
    protected void initializeVariate() {
        // Counts down 60000 ms in 1000 ms steps and shows whole seconds left. For example, 42500
        // ms left gives 42500 / 1000 = 42 in front of the resend suffix. onFinish makes tvCode
        // clickable again and shows the resend label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCode != null) {
                    // Disabling happens here rather than in onClick, so tvCode stays clickable
                    // until a code request has succeeded and the timer has actually started.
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
        setTitleName("修改密码");
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeView() {

    }

    public void onClick(View view) {
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tvCode: {
                // A blank phone field stops the request with a toast. No phone format check is
                // made on this screen.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号码");
                    return;
                }
                map.put("phone", mDataManager.getValueFromView(etPhone));
                map.put("type", "2");
                mModel.request(apiService.requestCode(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        mDataManager.showToast(getString(R.string.code_send_success));
                        // The response's "object" string is parsed as its own JSON object. Its
                        // "vstatus" entry is read only when isAppDebug() is true, and it is then
                        // copied into etCode. Any failure there is just printed.
                        JSONObject jsonData = JSON.parseObject(object.getString("object"));
                        // The countdown starts only on success, so a failed request leaves tvCode
                        // clickable for another try.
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
                }, 2);
            }
            break;
            case R.id.tvSubmit: {
                // Phone, code and new password are checked for blank in that order, and the first
                // blank one shows its toast and stops the submit. No length rule is applied to the
                // new password here, unlike registration.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号码");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))) {
                    mDataManager.showToast("请输入验证码");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsd))) {
                    mDataManager.showToast("请输入新密码");
                    return;
                }
                map.put("phone", mDataManager.getValueFromView(etPhone));
                map.put("vstatus", mDataManager.getValueFromView(etCode));
                map.put("newPassword", mDataManager.getValueFromView(etPsd));
                // Sends the phone, the code as "vstatus" and "newPassword". On success it shows a
                // dialog that cannot be cancelled, whose left button calls appUtils.appLogout, so
                // the user must sign in again.
                mModel.request(apiService.requestForgetPsd(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        new UIAlertDialog(activity).builder().setCancelable(false).setMsg("密码修改成功，为了账号安全，请重新登录")
                                .setLeftButton("知道了", v -> {
                                    appUtils.appLogout(activity);
                                }).show();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                }, 2);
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
        // Unregistering pairs with the register call in onCreate. Cancelling the timer stops
        // further onTick/onFinish calls that would write to tvCode.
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
            // REFRESH_PSD closes this screen when posted elsewhere.
            case EventTags.REFRESH_PSD: {
                finish();
            }
            break;
            default:
                break;
        }
    }
}

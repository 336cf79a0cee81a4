/*
 * Scans a QR code to bind the current user to a recommender. The camera preview runs between
 * onStart and onStop, and the scanner is released in onDestroy. Each decoded result arrives in
 * onScanQRCodeSuccess, which stops recognition and checks the text against a fixed URL prefix. It
 * then takes the value of the first query parameter as the recommender and asks for confirmation
 * before sending the bind request. A rejected code, a cancel and either request outcome restart
 * recognition with startSpot, so scanning goes on until the welcome dialog's button closes the
 * screen.
 */
package com.cyreto.compass.icecream.ui.common;

import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc  　　　　:扫描绑定推荐人
 * ===============================================================================  <br>
 */

public class ScanAct extends BaseAppActivity implements QRCodeView.Delegate {
    ZBarView zbarview;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_scan, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("扫码");
    }

    @Override
    protected void initializeView() {
        // Registering this activity as delegate routes decode results and camera errors to the
        // callbacks below.
        zbarview.setDelegate(this);
        zbarview.showScanRect();
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        zbarview.startCamera();  // 打开后置摄像头开始预览，但是并未开始识别
        zbarview.startSpotAndShowRect();  // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        zbarview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zbarview.onDestroy();  // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * Vibrates for 200 ms to acknowledge a decode; the vibrator service needs the VIBRATE
     * permission in the manifest.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Log.i("ScanAct", "result:" + result);
        // Recognition is stopped first so that no further results arrive while this one is checked
        // or the dialog is open.
        zbarview.stopSpot();
        if (ZStringUtil.isBlank(result)) {
            zbarview.startSpot();
            return;
        }
        if (!result.startsWith("https://api.vendor.example")) {
            mDataManager.showToast("请扫描四季逗专用户或者商家二维码");
            zbarview.startSpot();
            return;
        }
        String recommender = null;
        // The question mark is escaped because split takes a regular expression. For a code ending
        // in /u?rid=42&x=1, the query is rid=42&x=1, its first pair is rid=42, and the recommender
        // becomes 42. The parameter name is not checked, and a query of just key yields no value.
        String[] strings = result.split("\\?");
        if (strings.length > 1 && !ZStringUtil.isBlank(strings[1])) {
            String[] strings1 = strings[1].split("&");
            if (!ZStringUtil.isBlank(strings1[0])) {
                String[] strings2 = strings1[0].split("=");
                if (strings2.length > 1) {
                    recommender = strings2[1];
                }
            }
        }
        if (ZStringUtil.isBlank(recommender)){
            mDataManager.showToast("请扫描四季逗专用户或者商家二维码");
            zbarview.startSpot();
            return;
        }
        // Copied into a variable that is never reassigned, so the lambdas below can capture it.
        String finalRecommender = recommender;
        new UIAlertDialog(activity).builder()
                .setMsg("成为四季逗的忠实会员?")
                .setRightButton("取消", v -> zbarview.startSpot())
                .setLeftButton("确定", v -> {
                    Map<String, String> param = new HashMap<>();
                    param.put("recommender", finalRecommender);
                    mModel.request(apiService.requestScanBind(param), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            zbarview.startSpot();
                            // This dialog is not cancelable, so its only exit is the button, which
                            // finishes the scan screen.
                            new UIAlertDialog(activity).builder()
                                    .setMsg("欢迎成为新会员")
                                    .setCancelable(false)
                                    .setLeftButton("知道了", view -> finish()).show();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            zbarview.startSpot();
                        }
                    }, 2);
                }).show();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.i("ScanAct", "onScanQRCodeOpenCameraError");
    }
}

/*
 * Shows the contact screen and fills its four contact entries from the server. loadDataFromServer
 * requests the system dictionary list, walks the returned SuperBean entries, and stores each
 * matching value in a field and shows it. onClick, reached from the binder's listeners, uses those
 * stored fields to copy WeChat or QQ, dial the phone or open mail. initializeView sets the version
 * line and underlines the four entries.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContantUsAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivLogo;
    TextView tvVer;
    TextView tvWx;
    TextView tvQQ;
    TextView tvPhone;
    TextView tvEmail;
    private String qq;
    private String wechat;
    private String phone;
    private String email;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_contant_us, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("联系我们");
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
        // Produces the app name, a space, V and the version name; for a version name of 1.2 the
        // text ends in " V1.2".
        mDataManager.setValueToView(tvVer, getString(R.string.app_name) + " V" + ZStringUtil.getVersionName(context));

        // setFlags replaces all paint flags with the underline flag alone, which is why
        // anti-aliasing is switched back on right after, for each of the four views.
        tvQQ.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvQQ.getPaint().setAntiAlias(true);//抗锯齿
        tvWx.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvWx.getPaint().setAntiAlias(true);//抗锯齿
        tvEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvEmail.getPaint().setAntiAlias(true);//抗锯齿
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvPhone.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // The request carries only the type key, and fastjson converts the map before it is passed
        // to the api call.
        map.put("type", "5");
        mModel.request(apiService.requestDictSystemList(JSON.toJSON(map))
                , new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject resultInfo) {
                        super.onSuccess(resultInfo);
                        // The list arrives as a JSON string under the object key. Each entry's
                        // code picks which of the four fields and views it fills, and codes that
                        // match none are ignored. A later entry with the same code overwrites an
                        // earlier one.
                        List<SuperBean> arrays = JSON.parseArray(resultInfo.getString("object"), SuperBean.class);
                        for (SuperBean superBean : arrays) {
                            if (superBean.getCode().equals("qq")) {
                                qq = superBean.getValue();
                                mDataManager.setValueToView(tvQQ, qq);
                            }
                            if (superBean.getCode().equals("wechat")) {
                                wechat = superBean.getValue();
                                mDataManager.setValueToView(tvWx, wechat);
                            }
                            if (superBean.getCode().equals("phone")) {
                                phone = superBean.getValue();
                                mDataManager.setValueToView(tvPhone, phone);
                            }
                            if (superBean.getCode().equals("email")) {
                                email = superBean.getValue();
                                mDataManager.setValueToView(tvEmail, email);
                            }
                        }
                    }

                    @Override
                    public void onFail(String resultInfo) {
                        // On failure only the base listener's handling runs, so the fields and the
                        // views keep whatever they held before.
                        super.onFail(resultInfo);
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so base-class code inside it sees the view
        // fields unset.
        ButterKnife.bind(this);
    }

    /**
     * Each case acts on the value loadDataFromServer stored, so the result depends on that request
     * having finished. WeChat and QQ are copied with a toast, while the phone and email values go
     * to the dialer and mail helpers.
     */
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tvWx:
                mDataManager.copyToClipboard(wechat);
                mDataManager.showToast("微信已复制");
                break;
            case R.id.tvQQ:
                mDataManager.copyToClipboard(qq);
                mDataManager.showToast("QQ已复制");
                break;
            case R.id.tvPhone:
                mDataManager.callPhone(activity, phone);
                break;
            case R.id.tvEmail:
                mDataManager.openMail(email);
                break;
        }
    }
}

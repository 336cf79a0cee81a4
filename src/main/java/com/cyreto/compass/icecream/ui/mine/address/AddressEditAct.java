/*
 * Fills the form either from the passed address or, for a new one, from the stored country. On
 * submit it checks the four visible fields in order, then sends one map to save or update
 * depending on whether bean is set. Choosing a country is a round trip: tvCountry opens
 * CountryListAct, and the REFRESH_COUNTRY_SELECT event brings the name and code back through
 * setCountry. Because the event arrives while CountryListAct covers this screen, the form stays
 * registered from onCreate to onDestroy.
 */
package com.cyreto.compass.icecream.ui.mine.address;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.login.CountryListAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增/编辑收货地址
 * The address form: name, phone, country (the stored Country_Name/Country_Code, or one picked in
 * CountryListAct) and detail address. A new address goes to userlocation/save; the "bean" extra
 * (from AddressListAct's 编辑) makes it an edit sent to userlocation/update. Then REFRESH_ADDRESS is
 * posted and the form closes.
 */
public class AddressEditAct extends BaseAppActivity {

    EditText etName;
    EditText etPhone;
    TextView tvCountry;
    TextView tvCountryCode;
    EditText etAddress;
    TextView tvSubmit;

    private SuperBean bean;// 编辑的地址，新增时为空
    /**
     * Held apart from tvCountryCode because that view shows the code with a leading "+"; submit
     * sends this raw value.
     */
    private String countryCode;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_address_edit, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")) {
            bean = (SuperBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(bean == null ? "新增地址" : "编辑地址");
    }

    @Override
    protected void initializeView() {
        if (bean != null) {
            mDataManager.setValueToView(etName, bean.getUserName());
            mDataManager.setValueToView(etPhone, bean.getPhone());
            mDataManager.setValueToView(etAddress, bean.getDetailAddress());
            // An edit keeps the address's own country until another is picked, not the last stored
            // one.
            setCountry(bean.getCountry(), bean.getCountryCode());
        } else {
            // A new address starts with the last country stored as temp data, which may be blank.
            setCountry(mDataManager.readTempData("Country_Name"), mDataManager.readTempData("Country_Code"));
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    private void setCountry(String name, String code) {
        mDataManager.setValueToView(tvCountry, name);
        countryCode = code;
        // A blank code shows nothing instead of a bare "+"; a code of "1" shows "+1".
        mDataManager.setValueToView(tvCountryCode, ZStringUtil.isBlank(code) ? "" : "+" + code);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCountry:
                gotoActivity(CountryListAct.class);
                break;
            case R.id.tvSubmit:
                // The checks stop at the first blank field, so only one toast shows. Only the
                // country name is checked, not countryCode.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入收货人");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast(getString(R.string.phone_input));
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(tvCountry))) {
                    mDataManager.showToast(getString(R.string.country_select));
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etAddress))) {
                    mDataManager.showToast("请输入详细地址");
                    return;
                }
                // These keys serve both save and update; the update also adds the address id.
                Map<String, String> map = new HashMap<>();
                map.put("userName", mDataManager.getValueFromView(etName));
                map.put("phone", mDataManager.getValueFromView(etPhone));
                map.put("country", mDataManager.getValueFromView(tvCountry));
                map.put("countryCode", countryCode);
                map.put("detailAddress", mDataManager.getValueFromView(etAddress));
                ZnzHttpListener listener = new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Posted before finish so AddressListAct reloads while this form closes.
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ADDRESS));
                        finish();
                    }

                    @Override
                    public void onFail(String resultInfo) {
                        // On failure the form stays open with what was typed, so the user can
                        // submit again.
                        super.onFail(resultInfo);
                    }
                };
                if (bean == null) {
                    mModel.request(apiService.requestAddressAdd(map), listener, 2);
                } else {
                    // The id is what makes the request update the edited address instead of adding
                    // a new one.
                    map.put("id", bean.getId());
                    mModel.request(apiService.requestAddressEdit(map), listener, 2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onResume, since the country event is posted while
        // CountryListAct is in front.
        EventManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // REFRESH_COUNTRY_SELECT: a country was picked in CountryListAct, which also stored it as
        // temp data.
        if (event.getFlag() == EventTags.REFRESH_COUNTRY_SELECT) {
            setCountry(mDataManager.readTempData("Country_Name"), mDataManager.readTempData("Country_Code"));
        }
    }
}

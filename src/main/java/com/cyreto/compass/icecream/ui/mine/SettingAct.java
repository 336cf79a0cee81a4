/*
 * Builds the settings screen as a list of row descriptions and hands them to commonRowGroup in one
 * call. Each row carries its own click handler: clearing the cache, applying for account
 * cancellation, opening the service agreement, about and password pages, checking for an update,
 * and logging out. The cancellation and cache rows keep state across clicks through a stored flag
 * and a tagged value. The update row compares the server version with the installed one before
 * starting a download.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.UpdateBean;
import com.cyreto.compass.icecream.ui.common.ProtocolCommonAct;
import com.cyreto.compass.icecream.ui.login.PsdSettingAct;
import com.cyreto.compass.icecream.utils.DataCleanManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowDescription;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SettingAct extends BaseAppActivity {

    ZnzRowGroupView commonRowGroup;
    TextView tvLogout;
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;

    /**
     * Rows are collected here in the order they are added and passed to commonRowGroup once
     * initializeView has added them all; entries are only ever added, never removed.
     */
    private ArrayList<ZnzRowDescription> rowDescriptionList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_setting, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.setting));
    }

    @Override
    protected void initializeView() {

        // The try covers only the cache row. If building it throws, for example while computing
        // the cache size, the exception is printed, that row is left out and the other rows are
        // still added.
        try {
            // The row is tagged "huancun" so the click handler can rewrite its value later through
            // commonRowGroup without holding the row.
            rowDescriptionList.add(new ZnzRowDescription.Builder()
                    .withTitle(getString(R.string.setting_huancun))
                    .withValue(DataCleanManager.getTotalCacheSize(activity))
                    .withEnableArraw(true)
                    .withTag("huancun")
                    .withLineMargin(true)
                    .withRowHeight(DipUtil.dip2px(60))
                    .withTitleColor(mDataManager.getColor(R.color.text_color))
                    .withValueColor(mDataManager.getColor(R.color.text_gray))
                    .withOnClickListener(v -> new UIAlertDialog(activity).builder()
                            .setMsg(getString(R.string.remind_huancun))
                            .setRightButton(getString(R.string.alert_cancel), null)
                            .setLeftButton(getString(R.string.alert_sure), v1 -> {
                                // After the cache is cleared, the shown size is set directly to
                                // "0.0MB" through the tag rather than measured again.
                                DataCleanManager.clearAllCache(context);
                                commonRowGroup.setDataByTag("huancun", "0.0MB");
                            })
                            .show())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }


        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle(getString(R.string.account_zhuxiao))
                .withEnableArraw(true)
                .withRowHeight(DipUtil.dip2px(60))
                .withTitleColor(mDataManager.getColor(R.color.text_color))
                .withOnClickListener(v -> {
                    // The stored ZhuxiaoApply flag decides which dialog appears. Once it is set,
                    // clicks only show a notice that the request is pending, so the request cannot
                    // be repeated from this row.
                    if (mDataManager.readBooleanTempData("ZhuxiaoApply", false)) {
                        new UIAlertDialog(activity).builder()
                                .setMsg("您已经进行过注销申请，我们会在15个工作日内完成审核和注销事项，请您耐心等待。")
                                .setRightButton("知道了", v1 -> {

                                }).show();
                    } else {
                        new UIAlertDialog(activity).builder()
                                .setMsg("是否确定申请注销账号？注销后账号内所有数据将被清空，请谨慎操作。")
                                .setLeftButton("取消", null)
                                .setRightButton("确定", v1 -> {
                                    // The flag is saved before the confirmation dialog is shown;
                                    // pressing that dialog's button then logs the user out through
                                    // appUtils.appLogout.
                                    mDataManager.saveBooleanTempData("ZhuxiaoApply", true);
                                    new UIAlertDialog(activity).builder()
                                            .setMsg("注销申请成功，我们会在15个工作日内完成审核和注销事项，工作日不包括节假日。")
                                            .setRightButton("知道了", v2 -> appUtils.appLogout(activity)).show();
                                }).show();
                    }
                }).build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle(getString(R.string.setting_fuwu))
                .withEnableArraw(true)
                .withLineMargin(true)
                .withRowHeight(DipUtil.dip2px(60))
                .withTitleColor(mDataManager.getColor(R.color.text_color))
                .withOnClickListener(v -> {
                    // ProtocolCommonAct receives a "from" extra whose value is the service
                    // agreement title text.
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "服务协议");
                    gotoActivity(ProtocolCommonAct.class, bundle);
                }).build());
        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle(getString(R.string.setting_aboutus))
                .withEnableArraw(true)
                .withLineMargin(true)
                .withRowHeight(DipUtil.dip2px(60))
                .withTitleColor(mDataManager.getColor(R.color.text_color))
                .withOnClickListener(v -> gotoActivity(AboutUsAct.class))
                .build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle(getString(R.string.setting_psd_change))
                .withEnableArraw(true)
                .withLineMargin(true)
                .withRowHeight(DipUtil.dip2px(60))
                .withTitleColor(mDataManager.getColor(R.color.text_color))
                .withOnClickListener(v -> gotoActivity(PsdSettingAct.class))
                .build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle(getString(R.string.setting_update))
                .withValue("当前版本 v" + ZStringUtil.getVersionName(activity))
                .withEnableArraw(true)
                .withLineMargin(true)
                .withRowHeight(DipUtil.dip2px(60))
                .withTitleColor(mDataManager.getColor(R.color.text_color))
                .withOnClickListener(v -> {

                    // Each click sends a fresh update request with countryType set to "1".
                    Map<String, Object> params = new HashMap<>();
                    params.put("countryType", "1");
                    mModel.request(apiService.requestUpdate(params), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);

                            // A blank "object" field is treated as already being on the newest
                            // version.
                            if (ZStringUtil.isBlank(object.getString("object"))) {
                                mDataManager.showToast(getString(R.string.newest_version));
                            } else {
                                UpdateBean bean = JSON.parseObject(object.getString("object"), UpdateBean.class);
                                // A null parse result ends the handler without any message.
                                if (bean != null) {
                                    // The server version is turned into a number by deleting its
                                    // dots and compared with the installed version code. For
                                    // example, versionNo "1.2.3" becomes "123", so it counts as
                                    // newer when the local code is 122 or less.
                                    if (ZStringUtil.stringToInt(bean.getVersionNo().replaceAll("\\.", ""))
                                            > ZStringUtil.stringToInt(ZStringUtil.getVersionCode(context))) {
                                        // Only state "2" leads to a download. Any other state
                                        // shows the newest-version toast, the same as when the
                                        // server version is not higher.
                                        if (bean.getState().equals("2")) {
                                            // An isForceUpdate value of "2" makes the download a
                                            // forced upgrade; any other value leaves it optional.
                                            boolean forcedUpgrade = bean.getIsForceUpdate().equals("2");
                                            UpdateConfiguration configuration = new UpdateConfiguration()
                                                    .setJumpInstallPage(true)
                                                    .setShowNotification(true)
                                                    .setShowBgdToast(true)
                                                    .setForcedUpgrade(forcedUpgrade);
                                            // The download is configured on the shared
                                            // DownloadManager instance. Its version code is
                                            // derived from versionNo the same way as in the
                                            // comparison above, so "1.2.3" is registered as 123
                                            // with the name "1.2.3".
                                            DownloadManager manager = DownloadManager.getInstance(activity);
                                            manager.setApkName("bingqilin.apk")
                                                    .setApkUrl(bean.getPath())
                                                    .setSmallIcon(R.mipmap.logo)
                                                    .setShowNewerToast(false)
                                                    .setApkVersionCode(ZStringUtil.stringToInt(bean.getVersionNo().replaceAll("\\.", "")))
                                                    .setApkVersionName(bean.getVersionNo())
                                                    .setConfiguration(configuration)
                                                    .setApkDescription(bean.getContent()).download();
                                        } else {
                                            mDataManager.showToast(getString(R.string.newest_version));
                                        }
                                    } else {
                                        mDataManager.showToast(getString(R.string.newest_version));
                                    }
                                }
                            }
                        }
                    }, 2);
                })
                .build());


        // This row is added last and is the only row built with withEnableHideLine(true).
        // Confirming its dialog logs out through appUtils.appLogout, the same call the
        // cancellation flow ends with.
        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle(getString(R.string.setting_logout))
                .withEnableArraw(true)
                .withLineMargin(true)
                .withRowHeight(DipUtil.dip2px(60))
                .withEnableHideLine(true)
                .withTitleColor(mDataManager.getColor(R.color.text_color))
                .withOnClickListener(v -> new UIAlertDialog(activity).builder()
                        .setMsg(getString(R.string.setting_logout))
                        .setRightButton(getString(R.string.alert_cancel), null)
                        .setLeftButton(getString(R.string.alert_sure), v1 -> appUtils.appLogout(activity))
                        .show()).build());
        // The whole list is handed to the row group in one call after every row is built.
        commonRowGroup.notifyDataChanged(rowDescriptionList);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind fills the fields through the generated SettingAct$$ViewBinder after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDataFromServer() {

    }

}

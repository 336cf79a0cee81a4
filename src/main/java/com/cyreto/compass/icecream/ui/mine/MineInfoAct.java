/*
 * Shows and edits the current user's profile: avatar, nickname, sex and intro. loadDataFromServer
 * fetches the profile, caches it through appUtils and rebuilds three clickable rows in
 * commonRowGroup. Each row's handler sends one changed field with requestUpdateUserInfo. After a
 * successful update it posts REFRESH_USER_INFO and REFRESH_STATE and calls loadDataFromServer
 * again, so the rows are rebuilt from what the server now holds. The avatar goes through onClick,
 * which picks an image, uploads it and then sends the returned path the same way.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.UploadFileBean;
import com.cyreto.compass.icecream.bean.UserBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowDescription;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :修改个人资料
 */
public class MineInfoAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivHeader;
    LinearLayout llHeader;
    ZnzRowGroupView commonRowGroup;

    /**
     * Set after the first successful profile load; while it is true, reloads triggered by edits
     * skip the loading indicator.
     */
    boolean isLoaded;

    /**
     * Latest profile from the server. The row click handlers read it to prefill the edit popups,
     * so it is only usable after a load has succeeded.
     */
    UserBean bean;

    /**
     * Reused across reloads and cleared before each rebuild, so the group is never handed the rows
     * twice.
     */
    ArrayList<ZnzRowDescription> rowDescriptionList=new ArrayList<>();
    /**
     * Server code for the sex field: "1" for the boy label and "2" for the girl label. It stays
     * null until a profile with a non-blank sex is loaded or a choice is made.
     */
    String user_sex;
    /**
     * Server-side path of the last uploaded avatar, sent to the profile update as headImg.
     */
    private String img_path;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mine_info, 1};
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.mine_info));
        znzToolBar.setNavRightText(getString(R.string.save));
        // Each field is sent to the server as soon as it is edited, so the right-hand action only
        // has to close the screen.
        znzToolBar.setOnNavRightClickListener(v -> finish());
    }

    @Override
    protected void loadDataFromServer() {
        // Only the first load shows the loading indicator; reloads after an edit update the rows
        // in place.
        if (!isLoaded) {
            showLoding();
        }
        // The profile request is sent with an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        mModel.request(apiService.requestMine(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                hideLoding();
                isLoaded = true;
                // The profile sits under the "object" key of the response and is parsed straight
                // into a UserBean.
                bean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                ivHeader.loadHeaderImage(bean.getHeadImg());
                // Without this clear, each reload after an edit would append another three rows.
                rowDescriptionList.clear();
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle(getString(R.string.nickname))
                        .withValue(bean.getNickName())
                        .withHint(getString(R.string.remind_input))
                        .withEnableArraw(true)
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withValueColor(mDataManager.getColor(R.color.text_gray))
                        .withOnClickListener(v -> {
                            // The popup gets a hint and the current nickname; in the callback,
                            // msgs[0] holds the edited text.
                            PopupWindowManager.getInstance(activity).showPopEdit(v, new String[]{"请输入用户昵称", bean.getNickName()}, new PopupWindowManager.OnPopupWindowClickListener() {
                                @Override
                                public void onPopupWindowClick(String operate, String[] msgs) {
                                    // Nicknames longer than 16 characters are rejected locally
                                    // with a toast, and no request is sent: 16 characters pass, 17
                                    // do not.
                                    if (msgs[0].length() > 16) {
                                        mDataManager.showToast("昵称过长，至多16字");
                                        return;
                                    }
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("nickName", msgs[0]);
                                    mModel.request(apiService.requestUpdateUserInfo(params), new ZnzHttpListener() {

                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            // REFRESH_USER_INFO and REFRESH_STATE tell other
                                            // screens to refresh; MinePublishAct reloads its list
                                            // on REFRESH_STATE.
                                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                                            // The reload rebuilds every row from the server, so
                                            // the row shows the saved nickname rather than the
                                            // typed text.
                                            loadDataFromServer();
                                        }

                                        @Override
                                        public void onFail(String error) {
                                            super.onFail(error);
                                        }
                                    });
                                }
                            });
                        }).build());
                // Maps the server code to a label. A blank value leaves the label empty and
                // user_sex unchanged, "1" gives the boy label and "1", and any other value, such
                // as "0", gives the girl label and "2".
                String sex = "";
                if (!ZStringUtil.isBlank(bean.getSex()) ) {
                    if (bean.getSex().equals("1")){
                        sex=getString(R.string.boy);
                        user_sex="1";
                    }else{
                        sex=getString(R.string.gril);
                        user_sex="2";
                    }
                }
                // Only this row carries a tag, "sex", which the choice handler passes to
                // setDataByTag to update the row in place.
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle(getString(R.string.sex))
                        .withEnableArraw(true)
                        .withHint(getString(R.string.remind_sex_select))
                        .withValue(sex)
                        .withTag("sex")
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withValueColor(mDataManager.getColor(R.color.text_gray))
                        .withOnClickListener(v -> {
                            // The menu order fixes the index: which = 0 is the boy label and which
                            // = 1 is the girl label.
                            List<String> menuItems = new ArrayList<>();
                            menuItems.add(getString(R.string.boy));
                            menuItems.add(getString(R.string.gril));
                            new UIActionSheetDialog(activity).builder()
                                    .addSheetItemList(menuItems, null, which ->
                                    {
                                        // Shows the chosen label at once, before the server has
                                        // confirmed it.
                                        commonRowGroup.setDataByTag("sex", menuItems.get(which));
                                        // user_sex changes only when the chosen label equals one
                                        // of these literals, so R.string.boy and R.string.gril
                                        // must resolve to them; otherwise the previous user_sex
                                        // value is sent.
                                        switch (menuItems.get(which)) {
                                            case "男":
                                                user_sex="1";
                                                break;
                                            case "女":
                                                user_sex="2";
                                                break;
                                        }

                                        Map<String, Object> params = new HashMap<>();
                                        params.put("sex", user_sex);
                                        mModel.request(apiService.requestUpdateUserInfo(params), new ZnzHttpListener() {

                                            @Override
                                            public void onSuccess(JSONObject jsonObject) {
                                                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                                                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                                                loadDataFromServer();
                                            }

                                            @Override
                                            public void onFail(String error) {
                                                super.onFail(error);
                                            }
                                        });
                                    }).show();
                        }).build());
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle(getString(R.string.intro))
                        .withValue(bean.getRemark())
                        .withHint(getString(R.string.remind_intro))
                        .withEnableArraw(true)
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withValueColor(mDataManager.getColor(R.color.text_gray))
                        .withOnClickListener(v -> {
                            // Same flow as the nickname row, but for the remark field and with no
                            // length limit.
                            PopupWindowManager.getInstance(activity).showPopEdit(v, new String[]{"请输入简介", bean.getRemark()}, new PopupWindowManager.OnPopupWindowClickListener() {
                                @Override
                                public void onPopupWindowClick(String operate, String[] msgs) {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("remark", msgs[0]);
                                    mModel.request(apiService.requestUpdateUserInfo(params), new ZnzHttpListener() {

                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                                            loadDataFromServer();
                                        }

                                        @Override
                                        public void onFail(String error) {
                                            super.onFail(error);
                                        }
                                    });
                                }
                            });
                        }).build());
                // Hands the rebuilt rows to the group in nickname, sex, intro order.
                commonRowGroup.notifyDataChanged(rowDescriptionList);
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }


    @Override
    protected void initializeVariate() {

    }

    /**
     * The view binder attaches this to llHeader; any other id falls through the switch and does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llHeader:
                // Opens the picker for a single image. Only pathList.get(0) is used, and an empty
                // list does nothing.
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onSuccess(List<String> pathList, boolean isCameraImage) {
                        if (!pathList.isEmpty()) {
                            // The progress dialog stays up through both the upload and the profile
                            // update, and is hidden in the update's success callback.
                            showPd();
                            uploadImageSingle(pathList.get(0), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            super.onSuccess(jsonObject);
                                            // The upload response lists stored files under
                                            // "fileList"; the profile keeps the first entry's
                                            // path.
                                            List<UploadFileBean> nativeImages = JSONArray.parseArray(jsonObject.getString("fileList"), UploadFileBean.class);
                                            if (!nativeImages.isEmpty()) {
                                                img_path = nativeImages.get(0).getPath();
                                                // Shows the local file at once instead of waiting
                                                // for the server copy.
                                                ivHeader.loadHeaderImage(pathList.get(0));
                                            }
                                            Map<String, Object> params = new HashMap<>();
                                            // If fileList came back empty, img_path still holds
                                            // the previous upload's path, or null if there was
                                            // none.
                                            params.put("headImg", img_path);
                                            mModel.request(apiService.requestUpdateUserInfo(params), new ZnzHttpListener() {

                                                @Override
                                                public void onSuccess(JSONObject jsonObject) {
                                                    hidePd();
                                                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                                                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                                                    loadDataFromServer();
                                                }

                                                @Override
                                                public void onFail(String error) {
                                                    super.onFail(error);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFail(String error) {
                                            super.onFail(error);
                                        }
                                    }
                            );
                        }

                    }

                    // The picker's cancel, error, start and finish callbacks need no action here.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                }, true);
                break;
        }
    }
}

/*
 * Lets the user rate an order with stars, write a review and attach images, then posts it as a
 * comment. onClick checks the text and splits the chosen images into already-hosted URLs and local
 * files. The local files are compressed and uploaded on a background thread, and only then does
 * requsetUpload post the comment with every image reference collected in urls. A successful post
 * broadcasts an order refresh and closes the screen.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.UploadFileBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzStarView;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @description: 订单评价
 */
public class OrderScoreAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzStarView star;
    EditText etContent;
    UploadImageLayout uploadImageLayout;
    TextView tvSubmit;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;

    /**
     * Image references sent with the review; refilled on each submit, first with hosted URLs and
     * then with the entries the file upload returns.
     */
    private List<UploadFileBean> urls = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() { return new int[]{R.layout.act_score, 1}; }

    @Override
    protected void initializeNavigation() { setTitleName("发表评价"); }

    @Override
    protected void initializeView() {
        // Starts the rating at five stars, so a user who never touches the bar submits the full
        // rating.
        star.setStarNum(5.0F);
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void loadDataFromServer() {
    }

    /**
     * 提交评价
     */
    public void onClick() {
        String review = mDataManager.getValueFromView(etContent);
        if (ZStringUtil.isBlank(review)) {
            mDataManager.showToast("请输入评价内容");
            return;
        }

        runOnUiThread(() -> showPd("上传中"));
        List<String> allFiles = uploadImageLayout.getImageList();
        List<String> urlFiles = new ArrayList<>();
        List<String> localFiles = new ArrayList<>();
        // A path starting with "http" counts as already hosted and goes straight into urls; any
        // other path is a local file. For example, one hosted image and two gallery picks give one
        // entry in urlFiles and two in localFiles.
        for (String file : allFiles) {
            if (file.startsWith("http")) {
                urlFiles.add(file);
            } else {
                localFiles.add(file);
            }
        }
        // Clearing here drops entries from an earlier submit, so a retry does not send the same
        // pictures twice.
        urls.clear();
        if (!urlFiles.isEmpty()) {
            for (String path : urlFiles) {
                UploadFileBean bean = new UploadFileBean();
                bean.setPath(path);
                urls.add(bean);
            }
        }
        // With no local files there is nothing to compress or upload, so the comment is posted at
        // once with only the hosted URLs, or with no picList at all.
        if (localFiles.isEmpty()) {
            requsetUpload();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //压缩图片
                    final List<File> fileList = new ArrayList<>();
                    for (String path : localFiles) {
                        // Luban compresses each file asynchronously; ignoreBy(100) passes images
                        // of 100 KB or less through uncompressed.
                        Luban.with(activity).load(path).ignoreBy(100).setFocusAlpha(false)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        fileList.add(file);
                                        // The upload starts only when the count of compressed
                                        // files equals the count of local paths, so with two local
                                        // images it runs after the second onSuccess; files are
                                        // sent in the order compression finished.
                                        if (fileList.size() == localFiles.size()) {
                                            // 上传图片
                                            HashMap<String, String> params = new HashMap<>();
                                            uploadImageMulti(params, fileList, new ZnzHttpListener() {
                                                @Override
                                                public void onSuccess(JSONObject jsonObject) {
                                                    super.onSuccess(jsonObject);
                                                    // The server's fileList array is parsed into beans
                                                    // and appended after the hosted URLs before the
                                                    // comment is posted.
                                                    urls.addAll(JSONArray.parseArray(jsonObject.getString("fileList"), UploadFileBean.class));
                                                    requsetUpload();
                                                }
                                            });
                                        }
                                    }

                                    // A file that cannot be compressed ends the submit: no
                                    // upload and no comment, and the user is told.
                                    @Override
                                    public void onError(Throwable e) {
                                        hidePd();
                                        mDataManager.showToast("图片上传失败");
                                    }
                                }).launch();
                    }
                }
            }).start();
        }
    }

    // 提交评价请求
    private void requsetUpload() {
        // picList is sent only when there is at least one image; urls is serialized to JSON text
        // and parsed back, so the map holds a fastjson JSONArray rather than the bean list.
        Map<String, Object> map = new HashMap<>();
        if (!urls.isEmpty()) {
            map.put("picList", JSONArray.parseArray(JSON.toJSONString(urls)));
        }
        map.put("type", "8");
        map.put("fkId", id);
        map.put("remark", mDataManager.getValueFromView(etContent));
        // The rating is sent as a string, concatenated from whatever getStar() returns.
        map.put("grade", star.getStar() + "");
        mModel.request(apiService.requestCommentAdd(map),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        hidePd();
                        mDataManager.showToast("评价成功");
                        // Posts REFRESH_ORDER so that subscribers listening for that code can
                        // refresh.
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields through the generated binder, looking each one up
        // in this activity's current layout.
        ButterKnife.bind(this);
    }
}

/*
 * Lets the user write a post with either images or a single video, pick a location, and submit it.
 * initializeVariate reads the type extra into isVideo, and initializeView uses that flag to show
 * either the image grid or the video add button and to preset the location text. The toolbar's
 * right button checks the input and then takes one of three routes. Text-only posts go straight to
 * requestPublish. Image posts are compressed, uploaded together, and their returned paths are
 * stored in urls before requestPublish. A picked video is handed off over EventBus and the screen
 * closes. The location comes from the country list via REFRESH_COUNTRY_SELECT in English, or from
 * the city sidebar otherwise.
 */
package com.cyreto.compass.icecream.ui.state;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvorio.EasySideBarBuilder;
import com.garvorio.activity.SortCityActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.bean.UploadFileBean;
import com.cyreto.compass.icecream.bean.UploadStateBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.login.CountryListAct;
import com.cyreto.compass.icecream.utils.WeChatPresenter;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StatePublishAct extends BaseAppActivity {

    /**
     * These view fields are assigned directly by StatePublishAct$$ViewBinder, so they stay
     * package-visible and are null after unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditText etContent;
    UploadImageLayout uploadImageLayout;
    ImageView ivVideoAdd;

    /**
     * type keeps the raw extra; isVideo becomes true only when that extra is exactly "视频", and
     * stays false when the extra is missing, blank or anything else.
     */
    private String type ;
    private boolean isVideo ;
    HttpImageView ivVVVideo;
    ImageView ivVVPlay;
    ImageView ivVVDelete;
    FrameLayout flVV;
    /**
     * videoUrl is the local path of the picked video. A blank value means no video is chosen; the
     * picker sets it and the delete button clears it.
     */
    String videoUrl;

    /**
     * urls holds the server paths from the last multi-image upload. requestPublish sends picList
     * only when this list is non-empty.
     */
    List<String> urls = new ArrayList<>();
    TextView tvLocation;
    LinearLayout llLocation;
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state_publish,1};
    }

    @Override
    protected void initializeVariate() {
        // Without the extra, the screen runs in image mode.
        if(getIntent().hasExtra("type")){
            type = getIntent().getStringExtra("type");
            if(!ZStringUtil.isBlank(type)&&type.equals("视频")){
                isVideo = true;
            }
        }

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("");
        znzToolBar.setNavRightText(getString(R.string.tijiao));
        znzToolBar.setOnNavRightClickListener(view->{
            // The fast-click guard stops a second submit from starting another publish or upload
            // while the first may still be running.
            if(mDataManager.isFastClick()){
                mDataManager.showToast(getString(R.string.remind_pinfan));
                return;
            }
            List<String> imageList = uploadImageLayout.getImageList();
            // Video mode needs either text or a chosen video, and it does not check the location.
            // Text with no video publishes directly, without the progress dialog that image mode
            // shows.
            if(isVideo){
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))&&ZStringUtil.isBlank(videoUrl)){
                    mDataManager.showToast(getString(R.string.remind_neirong));
                    return;
                }
                if(ZStringUtil.isBlank(videoUrl)){
                    requestPublish();
                }else{
                    // In video mode with a video chosen, nothing is uploaded here. The local path
                    // and remark are handed off through REFRESH_UPLOAD_VIDEO, and the screen closes
                    // straight away.
                    UploadStateBean bean = new UploadStateBean();
                    bean.setVideoUrl(videoUrl);
                    // The handed-off bean gets type "2" when the inherited from value is "动态", and
                    // "1" in every other case, including a blank from.
                    if(!ZStringUtil.isBlank(from)&&from.equals("动态")){
                        bean.setType("2");
                    }else{
                        bean.setType("1");
                    }
                    if(!ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))){
                        bean.setRemark(mDataManager.getValueFromView(etContent));
                    }
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_UPLOAD_VIDEO,bean));
                    finish();

                }
            }else {
                // Image mode rejects a submit that has no text and no images, and also one with a
                // blank location.
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))&&imageList.isEmpty()){
                    mDataManager.showToast(getString(R.string.remind_neirong));
                    return ;
                }
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(tvLocation))){
                    mDataManager.showToast("请选择当前位置");
                    return ;
                }
                // The progress dialog stays up through compression and upload. It is closed by
                // requestPublish's success callback or by a compression error.
                runOnUiThread(()->{
                    showPd(getString(R.string.remind_publish));
                });
                // With no images, urls is not touched, so requestPublish sends whatever it
                // currently holds, which is empty unless an earlier upload filled it.
                if(imageList.isEmpty()){
                    requestPublish();
                }else{
                    //全部图片压缩完成后统一上传，再发布
                    Thread thread = new Thread(new Runnable() {
                        public void run() {
                            List<File> files = new ArrayList<>();
                            for (String item : imageList) {
                                // ignoreBy(100) tells Luban to leave files under 100 KB
                                // uncompressed and return them as they are.
                                Luban.with(activity)
                                        .load(item)
                                        .ignoreBy(100)
                                        .setFocusAlpha(false)
                                        .setCompressListener(new OnCompressListener() { //设置回调
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                files.add(file);
                                                // Upload and publish run once every image is in. A
                                                // failed image adds nothing: onError closes the
                                                // progress dialog and tells the user instead.
                                                if(files.size()==imageList.size()){
                                                    uploadImageMulti(new HashMap<>(), files, new ZnzHttpListener(){
                                                        @Override
                                                        public void onSuccess(JSONObject response) {
                                                            super.onSuccess(response);
                                                            // urls is cleared first, so paths from an earlier
                                                            // submit are not mixed into this post.
                                                            urls.clear();
                                                            // The upload response carries the stored files under
                                                            // fileList. Each entry's path is appended to urls in
                                                            // response order, and requestPublish then sends them
                                                            // as picList.
                                                            List<UploadFileBean> uploadFileBeans = JSONArray.parseArray(response.getString("fileList"), UploadFileBean.class);
                                                            for (UploadFileBean item : uploadFileBeans) {
                                                                urls.add(item.getPath());
                                                            }
                                                            requestPublish();
                                                        }
                                                    });

                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                hidePd();
                                                mDataManager.showToast("图片上传失败");
                                            }
                                        }).launch();//启动压缩
                            }
                        }
                    });
                    thread.start();
                }
            }
        });
    }

    /**
     * Builds a multipart request with bucket and dir form fields and one file part named imgFile,
     * sent with the image/jpg media type whatever the file's real format. The result goes to
     * uploadImageSingle and is reported to the caller's listener.
     */
    public void uploadVideo(String filePath, ZnzHttpListener listener){
        Map<String, String> file = new HashMap<>();
        file.put("bucket","imgmtzj");
        file.put("dir","post");
        File image = new File(filePath);
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), image);
        //这里对上传的文件是jpg格式的进行了写死，如果需要，可以自己动态获取格式进行赋值
        final MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", image.getName(), requestFile);
        mModel.request(apiService.uploadImageSingle(file,body), listener);
    }

    /**
     * Sends the post's text, the stored longitude and latitude, the location, and any uploaded
     * image paths. It opens the review dialog on success.
     */
    final void requestPublish(){
        Map<String, Object> map = new HashMap<>();
        map.put("content",mDataManager.getValueFromView(etContent));
        map.put("lng",appUtils.getLng());
        map.put("lat",appUtils.getLat());
        // The location field's meaning depends on language. In Chinese, country is fixed to "中国"
        // and tvLocation is sent as city. In English, tvLocation is sent as country and no city
        // key is added.
        if(!mDataManager.isEnglish()){
            map.put("country","中国");
            if(!ZStringUtil.isBlank(mDataManager.getValueFromView(tvLocation))){
                map.put("city",mDataManager.getValueFromView(tvLocation));
            }
        }else{
            if(!ZStringUtil.isBlank(mDataManager.getValueFromView(tvLocation))){
                map.put("country",mDataManager.getValueFromView(tvLocation));
            }
        }
        if(!urls.isEmpty()){
            // urls is serialized to JSON and parsed back, so picList is sent as a fastjson array
            // of path strings rather than as a Java list.
            map.put("picList",JSONArray.parseArray(JSON.toJSONString(urls)));
        }
        mModel.request(apiService.requestStatePublish(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                hidePd();
                // The dialog cannot be cancelled. The only way out is the button, which posts
                // REFRESH_STATE and then closes the screen.
                new UIAlertDialog(activity).builder().setCancelable(false).setTitle(getString(R.string.remind_wait_shenhe))
                        .setTitleColor(mDataManager.getColor(R.color.text_color)).setMsg(getString(R.string.remind_publish_success))
                        .setMsgColor(mDataManager.getColor(R.color.text_gray)).setRightButton(getString(R.string.remind_know), view -> {
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                    finish();
                }).show();
            }

            @Override
            public void onFail(String errMsg) {
                // A failed publish only goes through the base listener's handling; the screen
                // stays open with its input intact.
                super.onFail(errMsg);
            }
        });
    }

    @Override
    protected void initializeView() {
        // In video mode the image grid is hidden and the add button is sized from the screen
        // width. For example, a 1080 px wide screen where 80 dp is 240 px gives (1080 − 240) / 4 =
        // 210 px.
        if(isVideo){
            mDataManager.setViewVisibility(uploadImageLayout,false);
            mDataManager.setViewVisibility(ivVideoAdd,true);
            mDataManager.setViewLinearLayoutParams(ivVideoAdd,(mDataManager.getDeviceWidth(activity)- DipUtil.dip2px(80f))/4,1,1,15);
        }else{
            mDataManager.setViewVisibility(uploadImageLayout,true);
            mDataManager.setViewVisibility(ivVideoAdd,false);
        }
        // English always starts with "China". Otherwise the cached located city is used, and the
        // hint is shown only when no city is cached.
        if(mDataManager.isEnglish()){
            mDataManager.setValueToView(tvLocation,"China");
        }else{
            String city = mDataManager.readTempData("USER_CITY_DINGWEI");
            if(!ZStringUtil.isBlank(city)){
                mDataManager.setValueToView(tvLocation,city);
            }else{
                tvLocation.setHint("请选择当前位置");
            }

        }

    }


    @Override
    protected void loadDataFromServer() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregistration in onDestroy, so that REFRESH_COUNTRY_SELECT
        // from the country list can reach this screen while it is alive.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only REFRESH_COUNTRY_SELECT is acted on; every other flag falls through the switch with
        // no effect.
        switch (event.getFlag()) {
            // REFRESH_COUNTRY_SELECT carries a SuperBean. Its country name replaces the location
            // text.
            case EventTags.REFRESH_COUNTRY_SELECT:{
                SuperBean superBean = (SuperBean) event.getBean();
                mDataManager.setValueToView(tvLocation,superBean.getCountryName());
            }
            break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivVideoAdd:
                // RxPermissions emits true only when camera, write and read storage are all
                // granted; one refusal leads to the settings dialog.
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Set<MimeType> mimeTypes = new HashSet<>();
                                // Restricting the mime set to MP4 keeps images and other video
                                // formats out of the picker.
                                mimeTypes.add(MimeType.MP4);
                                //使用微信主题选择视频
                                ImagePicker.withMulti(new WeChatPresenter())
                                        /*设置选择的最大数*/.setMaxCount(1)
                                        /*每行显示个数*/.setColumnCount(4)
                                        /*选择模式,如果setVideoSinglePick设置为true，则不可以配置多选*/.setSelectMode(0)
                                        //设置过滤的类型
                                        .mimeTypes(mimeTypes)
                                        /*设置默认原图勾选*/.setDefaultOriginal(false)
                                        /*设置为单选模式，选择一个后回调*/.setVideoSinglePick(true)
                                        /*设置是否预览视频*/.setPreviewVideo(true)
                                        /*设置是否显示相机*/.showCamera(true)
                                        /*设置是否拦截预览事件*/.setPreview(false)
                                        //当VideoSinglePick为false时,如果mSingleWithAutoComplete为true,则多选不显示确认按钮,
                                        // 选择视频后立即回调,否则必须显示底部确认完成按钮来返回数据且不能看原视频,图片不受此影响
                                        .setSinglePickWithAutoComplete(true)
                                        /*设置视频时长，视频选择时会用到这个设置值,这个里面的时间单位是毫秒*/
                                        .setMaxVideoDuration(15 * 1000)
                                        .setMinVideoDuration(1 * 1000)
                                        /*打开选择器*/.pick(activity,new OnImagePickCompleteListener2() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                // Only the first item is used. Its path replaces
                                                // videoUrl, the preview frame replaces the add
                                                // button, and an empty result leaves the previous
                                                // state unchanged.
                                                if (!items.isEmpty()) {
                                                    ImageItem videoItem = items.get(0);
                                                    videoUrl = videoItem.getPath();
                                                    mDataManager.setViewVisibility(flVV,true);
                                                    mDataManager.setViewVisibility(ivVideoAdd,false);
                                                    ivVVVideo.loadRoundImage(videoUrl);
                                                }
                                            }

                                            @Override
                                            public void onPickFailed(PickerError error) {

                                            }
                                        });
                            } else {
                                // The dialog cannot be dismissed by tapping outside it. Cancel
                                // just closes it, and the positive button sends the user to the
                                // app's permission settings.
                                new AlertDialog.Builder(activity).setTitle("权限申请").setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限").setCancelable(false).
                                        setNegativeButton("取消", null)
                                        .setPositiveButton("去设置", (dialog, which) -> {
                                            mDataManager.openSettingPermissions(activity);
                                        }).show();
                            }
                        });
                break;
            case R.id.ivVVDelete:
                // Clearing videoUrl makes the next submit treat the post as having no video, and
                // the add button comes back so a new one can be picked.
                videoUrl = null;
                mDataManager.setViewVisibility(flVV,false);
                mDataManager.setViewVisibility(ivVideoAdd,true);
                break;
            case R.id.ivVVPlay:
                // Play does nothing without a chosen video; otherwise it passes the local path
                // under the "videoUrl" key to VideoPlayAct.
                if(ZStringUtil.isBlank(videoUrl)){
                    return ;
                }
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl",videoUrl);
                mDataManager.gotoActivity(VideoPlayAct.class,bundle);
                break;
            case R.id.llLocation:
                // The location picker follows the language. English opens the country list, which
                // answers through REFRESH_COUNTRY_SELECT. Chinese opens the city sidebar, which
                // writes the city straight into tvLocation.
                if(mDataManager.isEnglish()){
                    gotoActivity(CountryListAct.class);
                }else{
                    // The sidebar is seeded with the cached located city, the same value
                    // initializeView used for tvLocation.
                    new EasySideBarBuilder(activity)
                            .setIndexColor(mDataManager.getColor(R.color.text_color))
                            .setLocationCity(mDataManager.readTempData("USER_CITY_DINGWEI"))
                            .setMaxOffset(80)
                            .setOnCityClickListener(new SortCityActivity.OnCityClickListener() {
                                @Override
                                public void onCityClickListener(String s) {
                                    mDataManager.setValueToView(tvLocation,s);
                                }
                            })
                            .start();
                }

                break;
            default:break;
        }
    }
}

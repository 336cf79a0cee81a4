/*
 * Base activity that creates a BaseModel for requests, an AppUtils and a Retrofit ApiService when
 * it initializes, and copies the optional "from" and "id" intent extras into inherited fields. The
 * model created there is released in onDestroy. The three upload helpers each build multipart
 * image parts named "imgFile" and send them through mModel.request to the service's single or
 * multi upload call, and the caller's listener receives the result. The path-based helper
 * compresses the image first.
 */
package com.cyreto.compass.icecream.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.socks.library.KLog;
import com.cyreto.compass.icecream.api.ApiService;
import com.cyreto.compass.icecream.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseActivity;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseAppActivity extends BaseActivity {

    public BaseModel mModel;
    public AppUtils appUtils;
    public ApiService apiService;
    public boolean isLoaded;


    /**
     * This must run before any upload helper, because they use the mModel and apiService set here.
     * When an extra is absent, the inherited field is left unchanged.
     */
    @Override
    protected void initializeAppBusiness() {
        mModel = new BaseModel(activity, this);
        appUtils = AppUtils.getInstance(activity);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        if (getIntent().hasExtra("from")) from = getIntent().getStringExtra("from");
        if (getIntent().hasExtra("id")) id = getIntent().getStringExtra("id");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before
        // initializeAppBusiness has created the model.
        if (mModel != null) {
            mModel.MODestory();
        }
    }



    /**
     * //上传图片
     *
     * @param imgPath 图片路径
     */
    public void uploadImageSingle(String imgPath, final ZnzHttpListener mZNZNetWorkListener) {
        // These form fields are sent with the file. The map is final because the compression
        // callback below reads it.
        final Map<String, String> params = new HashMap<>();
        params.put("bucket", "imgmtzj");
        params.put("dir", "post");
        // Luban compresses the image asynchronously, and the request is sent only from onSuccess
        // with the compressed file. ignoreBy(100) leaves images under 100 KB uncompressed.
        Luban.with(context)
                .load(imgPath)
                .ignoreBy(100)
                .setFocusAlpha(false)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The part is always labeled image/jpg, whatever format the compressed
                        // file has.
                        RequestBody requestFilezCaidanImage = RequestBody.create(MediaType.parse("image/jpg"), file);
                        //imgFile为参数名，file.getName()为文件名
                        MultipartBody.Part bodyCaidanImage1 = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFilezCaidanImage);
                        mModel.request(apiService.uploadImageSingle(params, bodyCaidanImage1), mZNZNetWorkListener);
                    }

                    // A compression failure sends no request; it closes the progress dialog and
                    // reaches the listener as a failed request does.
                    @Override
                    public void onError(Throwable e) {
                        hidePd();
                        mZNZNetWorkListener.onFail(e.getMessage());
                    }
                }).launch();

    }

    //上传图片
    public void uploadImageSingle(Bitmap bitmap, final ZnzHttpListener mZNZNetWorkListener) {
        // Unlike the path version, this one sends a "type" field instead of bucket and dir, and it
        // turns the bitmap into a file with no compression step.
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        File file = BitmapUtil.BitmapToFile(bitmap);
        RequestBody requestFilefavatar = RequestBody.create(MediaType.parse("image/jpg"), file);
        //imgFile为参数名，file.getName()为文件名
        MultipartBody.Part bodyavatar = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFilefavatar);
        mModel.request(apiService.uploadImageSingle(params, bodyavatar), mZNZNetWorkListener);
    }


    //批量上传图片
    public void uploadImageMulti(Map<String,String> params, List<File> files, final ZnzHttpListener mZNZNetWorkListener) {
        try {
            // 创建 MultipartBody.Part 集合
            List<MultipartBody.Part> parts = new ArrayList<>();
            // An empty list sends a request with no file parts.
            for (File file : files) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                parts.add(MultipartBody.Part.createFormData("imgFile", file.getName(), requestBody));
            }
            // The bucket is written into the caller's map, so the map keeps this entry after the
            // call, and any bucket already in it is replaced.
            params.put("bucket", "imgtest");
            mModel.request(apiService.uploadImageMulti(params, parts), mZNZNetWorkListener);
        } catch (Exception e) {
            // A caught exception is only logged, and in that case this method gives the listener
            // no callback.
            KLog.e(e.toString());
        }
    }

}

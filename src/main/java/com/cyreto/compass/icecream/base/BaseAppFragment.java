/*
 * Base fragment that creates a BaseModel, a Retrofit ApiService and an AppUtils when the
 * fragment's business setup runs, and offers helpers that upload images through that model.
 */
package com.cyreto.compass.icecream.base;

import com.socks.library.KLog;
import com.cyreto.compass.icecream.api.ApiService;
import com.cyreto.compass.icecream.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseFragment;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BaseAppFragment extends BaseFragment {
    protected BaseModel mModel;
    protected ApiService apiService;
    protected AppUtils appUtils;

    @Override
    protected void initializeAppBusiness() {
        // The upload helpers use these fields, so they work only after this method has run.
        mModel = new BaseModel(activity, this);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        appUtils = AppUtils.getInstance(activity);
    }


    public void uploadImageSingle(String files, final ZnzHttpListener mZNZNetWorkListener) {
    }

    /**
     * Each file becomes a multipart part named "upload_file". The caller's params are sent as
     * given, with no bucket added as the activity version does. A caught exception is only logged,
     * so in that case the listener hears nothing from this method.
     */
    public void uploadImageMulti(Map<String,String> params, List<File> files, final ZnzHttpListener mZNZNetWorkListener) {
        try {
            // 创建 MultipartBody.Part 集合
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (File file : files) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                parts.add(MultipartBody.Part.createFormData("upload_file", file.getName(), requestBody));
            }
            mModel.request(apiService.uploadImageMulti(params, parts), mZNZNetWorkListener);
        } catch (Exception e) {
            KLog.e(e.toString());
        }
    }
}

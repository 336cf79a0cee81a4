package com.cyreto.compass.znzlibray.network.znzhttp;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

/**
 * Result of one request. onSuccess gets the whole reply envelope and keeps it in
 * responseObject; the default failure handling shows the message.
 */
public class ZnzHttpListener {

    protected JSONObject responseObject;

    public void onSuccess(JSONObject responseObject) {
        // An override that should keep the envelope must call super.
        this.responseObject = responseObject;
    }

    public void onFail(String error) {
        // A null or blank message, as from an exception without one, shows no toast.
        if (!ZStringUtil.isBlank(error)) {
            DataManager.getInstance(ZnzApplication.getContext()).showToast(error);
        }
    }
}

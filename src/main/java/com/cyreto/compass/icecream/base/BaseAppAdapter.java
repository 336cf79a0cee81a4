/*
 * Base adapter that gives each list adapter its own BaseModel, AppUtils and ApiService. Field
 * initializers build them after the superclass constructor returns, so they see whatever mContext
 * holds at that point.
 */
package com.cyreto.compass.icecream.base;

import com.cyreto.compass.icecream.api.ApiService;
import com.cyreto.compass.icecream.utils.AppUtils;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public abstract class BaseAppAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseModel mModel = new BaseModel(mContext);
    protected AppUtils appUtils = AppUtils.getInstance(mContext);
    public ApiService apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);

    public BaseAppAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

}

/*
 * Lists followed users with a button to stop following each one. convert fills the shared view
 * fields, adds a shadow to the row container and wires tvCancel to a cancel request for that row's
 * user; a tap elsewhere on the row opens that user's detail screen. Both paths use the bean's
 * followUserId, so every bean needs it set.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.mine.user.OtherDetailAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注
 */
public class PeopleSimpleAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvName;
    TextView tvSchool;
    TextView tvCancel;
    LinearLayout llContainer;

    public PeopleSimpleAdapter(List data) {
        super(R.layout.item_lv_people_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean bean) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        ivImage.loadHeaderImage(bean.getPhoto());
        mDataManager.setValueToView(tvName, bean.getName());

        tvCancel.setText("取消关注");
        // The lambda captures this call's bean, so a click cancels the follow for the user the row
        // was last bound with; nothing in this adapter removes the row from mDataList.
        tvCancel.setOnClickListener(view -> {
            Map<String, String> map = new HashMap();
            map.put("followUserId", bean.getFollowUserId());
            mModel.request(apiService.requestFocusCancel(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    // After a successful cancel it posts three refresh events so that other
                    // screens reload. Nothing is posted on failure.
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_FOCUS));
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                }
            }, 2);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // followUserId is passed as "id" to OtherDetailAct, the same id the cancel request sends.
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getFollowUserId());
        gotoActivity(OtherDetailAct.class, bundle);
    }
}

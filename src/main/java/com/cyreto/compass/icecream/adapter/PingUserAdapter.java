/*
 * Shows each member slot either as a user's avatar, with a marker for in-group users, or as a
 * placeholder. convert picks between the two views by the bean's name and, for real users, toggles
 * the marker by isPtType; taps are ignored.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class PingUserAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvTuan;
    FrameLayout flUser;
    LinearLayout llWehao;

    public PingUserAdapter(List data) {
        super(R.layout.item_lv_ping_user, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean superBean) {
        // Only a name exactly equal to "问号" takes the placeholder branch; a blank or null name and
        // any other text show the avatar.
        if (ZStringUtil.isBlank(superBean.getName()) || !superBean.getName().equals("问号")) {
            // 头像
            ivImage.loadHeaderImage(superBean.getPhoto());
            mDataManager.setViewVisibility(llWehao, false);
            mDataManager.setViewVisibility(flUser, true);

            // 团内
            if (ZStringUtil.isBlank(superBean.getIsPtType()) || !superBean.getIsPtType().equals("1")) {
                mDataManager.setViewVisibility(tvTuan, false);
            } else {
                mDataManager.setViewVisibility(tvTuan, true);
            }
        } else {
            // This branch leaves tvTuan and the avatar image untouched, so they keep whatever
            // state they last had.
            mDataManager.setViewVisibility(llWehao, true);
            mDataManager.setViewVisibility(flUser, false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

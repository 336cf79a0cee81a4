/*
 * Renders one reply inside a comment's nested list: avatar, name, time and reply text. When a
 * replied-to user name is present, that name prefixes the text. convert fills the bound view
 * fields from a SuperBean. A row tap opens CommentPopAct with the reply's fkId, bindNo and user id
 * so the user can answer that reply.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.common.CommentPopAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CommentStateChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvContent;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvTime;

    public CommentStateChildAdapter(List data) {
        super(R.layout.item_lv_comment_state_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        ivImage.loadHeaderImage(bean.getUserImage());
        mDataManager.setValueToView(tvName, bean.getName());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(mContext, bean.getCreateTime()));
        //被回复的用户昵称
        if (!ZStringUtil.isBlank(bean.getToName())) {
            // A non-blank toName produces three colored parts. The first is the reply string plus
            // a space in text_color. The second is toName in text_gray. The third is a colon, a
            // space and the remark in text_color. For example, toName X with remark ok reads as
            // the reply label, X, then ": ok".
            mDataManager.setTextViewColor(tvContent,
                    mContext.getString(R.string.reply) + " ", mDataManager.getColor(R.color.text_color),
                    bean.getToName(), mDataManager.getColor(R.color.text_gray),
                    ": " + bean.getRemark(), mDataManager.getColor(R.color.text_color));
        } else {
            // Without a target name, only the remark is shown, with no prefix.
            mDataManager.setValueToView(tvContent, bean.getRemark());
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This builds the same bundle as CommentStateAdapter.onItemClick, so toUserId points the
        // new reply at this reply's author rather than at the top-level commenter.
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getFkId());
        bundle.putString("from", "二级评论");
        bundle.putString("name", bean.getName());
        bundle.putString("bindNo", bean.getBindNo());
        bundle.putString("toUserId", bean.getUserId());
        gotoActivity(CommentPopAct.class, bundle);
    }
}

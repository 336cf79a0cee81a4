/*
 * Shows a list of product comments with avatar, name, rating, text, time, pictures and a like
 * button. convert fills the row views that CommentAdapter$$ViewBinder stored in the adapter's
 * fields from one SuperBean. The like handler checks login, then sends either a like or an unlike
 * request, chosen by the bean's isLike value. A successful request posts REFRESH_COMMENT instead
 * of changing the row itself.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzStarView;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommentAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * These fields are filled by CommentAdapter$$ViewBinder.bind and read by convert, so bind must
     * run for the row before convert uses them.
     */
    ImageView ivZan;
    TextView tvZan;
    LinearLayout llZan;
    LinearLayout llContainer;
    HttpImageView ivImage;
    TextView tvName;
    ZnzStarView star;
    TextView tvContent;
    TextView tvTime;
    NineGridView nineGird;

    /**
     * Every row is inflated from item_lv_comment.
     */
    public CommentAdapter(List<SuperBean> datas) {
        super(R.layout.item_lv_comment, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {

        setOnItemClickListener(this);

        // llContainer gets a shadow on each convert, since rows can be reused.
        appUtils.setShadow(llContainer);
        ivImage.loadHeaderImage(bean.getPhoto());
        mDataManager.setValueToView(tvName, bean.getName());
        mDataManager.setValueToView(tvContent, bean.getRemark());
        mDataManager.setValueToView(tvTime, bean.getCreateTime());
        mDataManager.setValueToView(tvZan, bean.getLikesNumber());

        // An isLike value of "1" shows the red like icon. Any other value, including blank, shows
        // the plain icon.
        if (!ZStringUtil.isBlank(bean.getIsLike()) && bean.getIsLike().equals("1")) {
            ivZan.setImageResource(R.mipmap.zanred);
        } else {
            ivZan.setImageResource(R.mipmap.zan);
        }

        // The rating bar appears only when grade is non-blank. For example "4.5" is parsed with
        // stringToFloat and shown as 4.5 stars.
        if (!ZStringUtil.isBlank(bean.getGrade())) {
            mDataManager.setViewVisibility(star, true);
            star.setStarNum(ZStringUtil.stringToFloat(bean.getGrade()));
        } else {
            mDataManager.setViewVisibility(star, false);
        }
        // getPictureEntities must be non-null. Its paths are copied in order into the nine-grid,
        // and the grid is hidden when the list is empty.
        if (!bean.getPictureEntities().isEmpty()) {
            mDataManager.setViewVisibility(nineGird, true);
            List<String> list = new ArrayList<>();
            for (SuperBean b : bean.getPictureEntities()) {
                list.add(b.getPath());
            }
            nineGird.setList(list);
        } else {
            mDataManager.setViewVisibility(nineGird, false);
        }

        llZan.setOnClickListener(v -> {
            // Nothing is sent unless doLoginJudge passes.
            if (!appUtils.doLoginJudge(mContext)) return;
            // Both branches send type "4" with the comment id as fkId. They differ only in calling
            // requestZanCancel when isLike is "1" and requestZan otherwise.
            if (!ZStringUtil.isBlank(bean.getIsLike()) && bean.getIsLike().equals("1")) {
                Map<String, String> map = new HashMap<>();
                map.put("type", "4");
                map.put("fkId", bean.getId());
                mModel.request(apiService.requestZanCancel(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        // The icon and count are not changed locally. REFRESH_COMMENT is posted so
                        // that listeners can reload the data.
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COMMENT));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }, 2);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("type", "4");
                map.put("fkId", bean.getId());
                mModel.request(apiService.requestZan(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COMMENT));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }, 2);
            }
        });

        ivImage.setOnClickListener(v -> {
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}

/*
 * Renders comment rows: author avatar and name, text, like and reply counts, time, and a nested
 * list of replies. It also handles taps on the row, the like button and the comment button, plus a
 * long press. convert fills the view fields from a SuperBean and builds a fresh
 * CommentStateChildAdapter showing at most three replies unless the row is expanded. Tapping tvAll
 * flips the bean's checked flag and redraws the whole list. Like and cancel requests go through
 * mModel, and on success they post REFRESH_COMMENT on EventBus rather than editing the row. Row
 * clicks and long clicks read the bean at the tapped position from mDataList.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cyreto.compass.icecream.ui.common.CommentPopAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own item click and long-click listener. Its package-private view fields are assigned
 * by the binder in the same package, and convert reads those fields rather than looking views up
 * through the BaseViewHolder.
 */
public class CommentStateAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    HttpImageView ivImage;
    TextView tvName;
    TextView tvTime;
    TextView tvCountComment;
    LinearLayout llComment;
    ImageView ivZan;
    TextView tvCountZan;
    LinearLayout llZan;
    TextView tvContent;
    RecyclerView rvRecycler;
    TextView tvAll;
    LinearLayout llCommentChild;

    /**
     * The raw List is expected to hold SuperBean items, because convert and both click handlers
     * treat each element as one.
     */
    public CommentStateAdapter(List data) {
        super(R.layout.item_lv_comment_state, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);
        ivImage.loadHeaderImage(bean.getUserImage());
        mDataManager.setValueToView(tvName, bean.getName(), "匿名用户");
        mDataManager.setValueToView(tvContent, bean.getRemark());
        mDataManager.setValueToView(tvCountZan, bean.getLikesNumber());
        mDataManager.setValueToView(tvCountComment, bean.getCommentNumber());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(mContext, bean.getCreateTime()));
        // isLike "1" shows the highlighted like icon
        if(!ZStringUtil.isBlank(bean.getIsLike()) && bean.getIsLike().equals("1")) {
            ivZan.setImageResource(R.mipmap.zanred);
        } else {
            // A null, blank or any other isLike value falls back to the plain icon.
            ivZan.setImageResource(R.mipmap.zan);
        }
        //二级评论list
        if(bean.getForumCommentEntities() != null) {
            // An empty list here and a null list (the else at the bottom) both hide
            // llCommentChild. Only a non-empty reply list shows the reply block.
            if (bean.getForumCommentEntities().isEmpty()) {
                mDataManager.setViewVisibility(llCommentChild, false);
            } else {
                mDataManager.setViewVisibility(llCommentChild, true);
                // The expand/collapse toggle appears only with more than three replies. With
                // exactly three it stays hidden, since all three already fit in the collapsed
                // view.
                if (bean.getForumCommentEntities().size() > 3) {
                    mDataManager.setViewVisibility(tvAll, true);
                } else {
                    mDataManager.setViewVisibility(tvAll, false);
                }
                //二级评论list
                List<SuperBean> childList = new ArrayList<>();
                // isChecked is the per-row expanded flag that the tvAll click flips. Expanded
                // shows every reply and labels the toggle as collapse, while collapsed shows at
                // most the first three and labels it as expand.
                if (bean.isChecked()) {//点击展开全部
                    tvAll.setText("收起>");
                    childList.addAll(bean.getForumCommentEntities());
                } else {
                    mDataManager.setValueToView(tvAll, "展开回复>");
                    if (bean.getForumCommentEntities().size() > 3) {
                        // With 5 replies the loop copies indices 0 to 2. Lists of three or fewer
                        // take the else branch and are copied whole, so get(i) never runs past the
                        // end.
                        for (int i = 0; i < 3; i++) {
                            childList.add(bean.getForumCommentEntities().get(i));
                        }
                    } else {
                        childList.addAll(bean.getForumCommentEntities());
                    }
                }
                // childList holds the same bean references as the parent's list, so this stamps
                // the parent comment's evaluate id and user id onto the stored reply beans
                // themselves.
                for (SuperBean childBean : childList) {
                    childBean.setEvaluateIdParent(bean.getEvaluateId());
                    childBean.setEvaluateUserIdParent(bean.getUserId());
                }
                // A new child adapter and layout manager are created on every bind, so the nested
                // list always reflects the current expanded state and reply list.
                CommentStateChildAdapter childAdapter = new CommentStateChildAdapter(childList);
                rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                rvRecycler.setAdapter(childAdapter);
                childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
            }
        } else {
            mDataManager.setViewVisibility(llCommentChild, false);
        }

        // The lambda captures this row's bean. Flipping its flag and calling notifyDataSetChanged
        // rebinds every row, which rebuilds the child list at its new length.
        tvAll.setOnClickListener(v -> {
            bean.setChecked(!bean.isChecked());
            notifyDataSetChanged();
        });
        ivImage.setOnClickListener(v -> {
        });
        // Opens CommentPopAct to reply to this comment, sending its evaluate id as id together
        // with the author name. The row click in onItemClick sends fkId, bindNo and toUserId
        // instead.
        llComment.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getEvaluateId());
            bundle.putString("from", "二级评论");
            bundle.putString("name", bean.getName());
            gotoActivity(CommentPopAct.class, bundle);
        });
        llZan.setOnClickListener(v -> {
            // Nothing is sent unless appUtils.doLoginJudge returns true for the current context.
            if (appUtils.doLoginJudge(mContext)) {
                // An isLike of "1" sends a cancel request, and every other value sends a like.
                if(!ZStringUtil.isBlank(bean.getIsLike()) && bean.getIsLike().equals("1")) {
                    // Both branches build the same map, type 4 and fkId set to bean.getId(), and
                    // differ only in the apiService endpoint called.
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "4");
                    map.put("fkId", bean.getId());//评论的id
                    mModel.request(apiService.requestZanCancel(map),new ZnzHttpListener(){
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // The icon and counter are not updated here. After a successful
                            // request, REFRESH_COMMENT is posted so that another screen
                            // can reload the data.
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COMMENT));
                        }

                        @Override
                        public void onFail(String error) {
                            // On failure the row is left as it is; only the base listener's
                            // handling runs.
                            super.onFail(error);
                        }
                    },2);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "4");
                    map.put("fkId", bean.getId());//评论的id
                    mModel.request(apiService.requestZan(map),new ZnzHttpListener(){
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COMMENT));
                        }

                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    },2);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mDataList directly. The bundle carries the bean's fkId as id, along
        // with bindNo and the author's user id as toUserId.
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getFkId());
        bundle.putString("from", "二级评论");
        bundle.putString("name", bean.getName());
        bundle.putString("bindNo", bean.getBindNo());
        bundle.putString("toUserId", bean.getUserId());
        gotoActivity(CommentPopAct.class, bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = mDataList.get(position);
        // The copy sheet is shown only when the comment text is not blank. Returning false leaves
        // the long press unconsumed.
        if(!ZStringUtil.isBlank(bean.getRemark())) {
            List<String> list = new ArrayList<>();
            list.add("复制内容");
            new UIActionSheetDialog(mContext)
                    .builder()
                    .addSheetItemList(list,null,which -> {
                        // The switch matches on the label text at the chosen index, so renaming
                        // the label means changing both the list entry and this case.
                        switch (list.get(which)) {
                            case "复制内容":
                                mDataManager.copyToClipboard(bean.getRemark());
                                mDataManager.showToast("内容已复制");
                                break;
                        }
                    })
                    .show();
        }
        return false;
    }
}

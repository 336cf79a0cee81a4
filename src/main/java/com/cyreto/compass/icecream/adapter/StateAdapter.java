/*
 * Binds each post in a feed list to one row and turns taps on that row into network actions.
 * convert fills the row from a SuperBean: author, text, relative time, like and comment counts,
 * place of origin, review badge, and either a video thumbnail or an image grid. It also installs
 * click handlers that delete a post, follow or unfollow its author, and like or unlike it through
 * mModel and apiService. On success those handlers post EventRefresh tags on the default EventBus
 * so listening screens reload. Tapping the row itself opens StateDetailAct.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.state.StateDetailAct;
import com.cyreto.compass.icecream.ui.state.VideoPlayAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is its own item click listener, so row taps arrive in onItemClick below.
 */
public class StateAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Row widgets assigned by StateAdapter$$ViewBinder.bind. They are single fields on the
     * adapter, not per holder, so convert writes to whichever views bind last assigned rather than
     * looking them up through helper.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvFocus;
    ImageView ivDelete;
    TextView tvContent;

    NineGridView nineGird;

    HttpImageView ivVideo;
    ImageView ivPlay;
    FrameLayout flVideo;
    TextView tvAddress;
    TextView tvTime;
    TextView tvComment;
    LinearLayout llComment;
    ImageView ivZan;
    TextView tvZan;
    LinearLayout llZan;
    LinearLayout llContainer;
    TextView tvState;

    /**
     * datas is a raw List handed to the generic superclass as the backing list, which is what the
     * unchecked suppression covers. Each row inflates R.layout.item_lv_state.
     */
    @SuppressWarnings("unchecked")
    public StateAdapter(List datas) {
        super(R.layout.item_lv_state, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // Registered on every bind so that onItemClick receives row taps.
        setOnItemClickListener(this);

        ivImage.loadHeaderImage(bean.getUserImage());
        mDataManager.setValueToView(tvContent, bean.getContent());
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(bean.getContent()));
        mDataManager.setValueToView(tvName, bean.getName());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(mContext, bean.getCreateTime()));
        // Prefers likesNumber and falls back to likeCount only when likesNumber is blank. For
        // example, likesNumber "" and likeCount "7" shows 7.
        if (!ZStringUtil.isBlank(bean.getLikesNumber())) {
            mDataManager.setValueToView(tvZan, bean.getLikesNumber());
        } else {
            mDataManager.setValueToView(tvZan, bean.getLikeCount());
        }
        mDataManager.setValueToView(tvComment, bean.getCommentNumber());

        // Here from is the adapter field, because the local from is declared further down. The
        // badge shows only when that field equals the literal "我的发布" and status is non-blank.
        // Status "0", "1" and "2" pick orange, green and red backgrounds with their strings. Any
        // other non-blank status shows tvState but leaves its text and background unchanged.
        if (!ZStringUtil.isBlank(from) && from.equals("我的发布")) {
            if (!ZStringUtil.isBlank(bean.getStatus())) {
                mDataManager.setViewVisibility(tvState, true);
                switch (bean.getStatus()) {
                    case "0"://待审核
                        tvState.setText(R.string.shenhedai);
                        tvState.setBackgroundResource(R.drawable.bg_round_orange_4);
                        break;
                    case "1"://审核通过
                        tvState.setText(R.string.shenhetongguo);
                        tvState.setBackgroundResource(R.drawable.bg_round_green_4);
                        break;
                    case "2"://审核拒绝
                        tvState.setText(R.string.shenhejujue);
                        tvState.setBackgroundResource(R.drawable.bg_round_red_4);
                        break;
                }
            } else {
                mDataManager.setViewVisibility(tvState, false);
            }
        } else {
            mDataManager.setViewVisibility(tvState, false);
        }

        // This local from shadows the field for the rest of the method and holds the place text.
        // City wins over country, and from stays empty when both are blank.
        String from = "";
        if (!ZStringUtil.isBlank(bean.getCity())) {
            from += bean.getCity();
        } else if (!ZStringUtil.isBlank(bean.getCountry())) {
            from += bean.getCountry();
        }

        // The label text is always written, but tvAddress is hidden when from is empty. For
        // example, a blank city and country "X" shows the come_from string, a full-width colon and
        // X.
        mDataManager.setValueToView(tvAddress, mContext.getString(R.string.come_from) + "：" + from);
        mDataManager.setViewVisibility(tvAddress,!ZStringUtil.isBlank(from));

        if (!ZStringUtil.isBlank(bean.getIsLike()) && bean.getIsLike().equals("1")) {//点赞了
            ivZan.setImageResource(R.mipmap.zanred);
        } else {//没有点赞
            ivZan.setImageResource(R.mipmap.zan);
        }

        // getPictureEntities() must return a non-null list here. A non-empty list with picType "1"
        // is shown as a video, any other picType as an image grid, and an empty list hides both.
        if (!bean.getPictureEntities().isEmpty()) {
            if (!ZStringUtil.isBlank(bean.getPicType()) && bean.getPicType().equals("1")) {//视频
                mDataManager.setViewVisibility(nineGird, false);
                mDataManager.setViewVisibility(flVideo, true);
                // The thumbnail comes from the bean's own path when it is set, otherwise from the
                // first entity's path. The player is always given the first entity's path as
                // videoUrl.
                if (!ZStringUtil.isBlank(bean.getPath())) {
                    ivVideo.loadSquareImage(bean.getPath());
                } else {
                    ivVideo.loadSquareImage(bean.getPictureEntities().get(0).getPath());
                }
                // The listener is set again on each bind so the lambda captures this row's bean,
                // not a bean from a row shown earlier in the same views.
                flVideo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", bean.getPictureEntities().get(0).getPath());
                    mDataManager.gotoActivity(VideoPlayAct.class, bundle);
                });
            } else {//图片
                mDataManager.setViewVisibility(nineGird, true);
                mDataManager.setViewVisibility(flVideo, false);
                // Collects every entity's path in list order for the grid, passing null paths
                // through as they are.
                List<String> imageList = new ArrayList<>();
                for (SuperBean sizeBean : bean.getPictureEntities()) {
                    imageList.add(sizeBean.getPath());
                }
                nineGird.setList(imageList);
            }
        } else {//都没有
            mDataManager.setViewVisibility(nineGird, false);
            mDataManager.setViewVisibility(flVideo, false);
        }

        //判断是否是我
        if (appUtils.isMine(bean.getCreateUser())) {
            mDataManager.setViewVisibility(tvFocus, false);
            mDataManager.setViewVisibility(ivDelete, true);
        } else {
            mDataManager.setViewVisibility(tvFocus, true);
            mDataManager.setViewVisibility(ivDelete, false);
            if (!ZStringUtil.isBlank(bean.getIsFollow()) && bean.getIsFollow().equals("2")) {//已关注
                tvFocus.setBackgroundResource(R.drawable.bg_round_gray_4);
                tvFocus.setTextColor(mDataManager.getColor(R.color.text_color));
                tvFocus.setText("已关注");
            } else {

                tvFocus.setBackgroundResource(R.drawable.bg_round_red_4);
                tvFocus.setTextColor(mDataManager.getColor(R.color.white));
                tvFocus.setText("关注");
            }
        }

        // Nothing is sent until the left button confirms, and the right button has no listener.
        // The id sent is communityId when present, else fkId, with type fixed at "1".
        ivDelete.setOnClickListener(v -> {
            new UIAlertDialog(mContext).builder()
                    .setMsg("是否确定删除？")
                    .setRightButton("取消", null)
                    .setLeftButton("确定", v1 -> {
                        Map map = new HashMap<>();
                        map.put("type", "1");
                        if (!ZStringUtil.isBlank(bean.getCommunityId())) {
                            map.put("id", bean.getCommunityId());
                        } else {
                            map.put("id", bean.getFkId());
                        }
                        mModel.request(apiService.requestDelete(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject json) {
                                super.onSuccess(json);
                                // On success, both REFRESH_USER_INFO and REFRESH_STATE are posted
                                // so listening screens reload. Failure only runs the default
                                // handling.
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);

                    }).show();
        });
        // The login check runs first, so a false result from doLoginJudge ends the click before
        // any status dialog or request. Status "0" and "2" then stop the request, while any other
        // status, blank included, proceeds.
        tvFocus.setOnClickListener(v -> {
            if (!appUtils.doLoginJudge(mContext)) return;//未登录
            if (!ZStringUtil.isBlank(bean.getStatus()) && bean.getStatus().equals("0")) {//待审核
                new UIAlertDialog(mContext).builder()
                        .setMsg("您的帖子未审核，无法操作")
                        .setRightButton("知道了", v1 -> {
                        }).show();
                return;
            }
            if (!ZStringUtil.isBlank(bean.getStatus()) && bean.getStatus().equals("2")) {//审核拒绝
                new UIAlertDialog(mContext).builder()
                        .setMsg("您的帖子审核不通过，无法操作")
                        .setRightButton("知道了", v1 -> {
                        }).show();
                return;
            }
            // The follow state picks cancel or add. Both post REFRESH_FOCUS and REFRESH_USER_INFO,
            // then REFRESH_FOCUS_STATE carrying the author id and "cancel" or "add".
            if (!ZStringUtil.isBlank(bean.getIsFollow()) && bean.getIsFollow().equals("2")) {//已关注
                // Both branches send the author's id, createUser, as followUserId; only the
                // endpoint differs.
                Map map = new HashMap<>();
                map.put("followUserId", bean.getCreateUser());
                mModel.request(apiService.requestFocusCancel(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_FOCUS));
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                        EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_FOCUS_STATE, bean.getCreateUser(), "cancel"));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }, 2);
            } else {
                Map map = new HashMap<>();
                map.put("followUserId", bean.getCreateUser());
                mModel.request(apiService.requestFocus(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_FOCUS));
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                        EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_FOCUS_STATE, bean.getCreateUser(), "add"));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }, 2);
            }
        });

        // Like has the same review-state guards as follow but no login check. It toggles on isLike
        // "1" and posts REFRESH_STATE on success; the icon is not changed locally.
        llZan.setOnClickListener(v -> {
            if (!ZStringUtil.isBlank(bean.getStatus()) && bean.getStatus().equals("0")) {//待审核
                new UIAlertDialog(mContext).builder()
                        .setMsg("您的帖子未审核，无法操作")
                        .setRightButton("知道了", v1 -> {
                        }).show();
                return;
            }
            if (!ZStringUtil.isBlank(bean.getStatus()) && bean.getStatus().equals("2")) {//审核拒绝
                new UIAlertDialog(mContext).builder()
                        .setMsg("您的帖子审核不通过，无法操作")
                        .setRightButton("知道了", v1 -> {
                        }).show();
                return;
            }
            // Both like calls key on the bean's id as fkId with type "1", not on communityId as
            // delete does.
            if (!ZStringUtil.isBlank(bean.getIsLike()) && bean.getIsLike().equals("1")) {//点赞了，就取消点赞
                Map map = new HashMap<>();
                map.put("type", "1");
                map.put("fkId", bean.getId());
                mModel.request(apiService.requestZanCancel(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }, 2);
            } else {
                Map map = new HashMap<>();
                map.put("type", "1");
                map.put("fkId", bean.getId());
                mModel.request(apiService.requestZan(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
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
        // position is used directly as an index into mDataList. The detail screen receives the
        // adapter's from field and the tapped bean's id.
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("id", bean.getId());
        gotoActivity(StateDetailAct.class, bundle);
    }
}

package com.cyreto.compass.icecream.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论弹窗
 * Writes a comment on a post (from "详情", id = the post) or a reply to a comment (from "二级评论",
 * id, name, bindNo and toUserId from the tapped comment), sends it with forumcomment/save, posts
 * REFRESH_COMMENT so the detail and its comment list reload, and closes.
 */
public class CommentPopAct extends BaseAppActivity {

    EditText etContent;
    TextView tvSend;

    private String name;
    private String bindNo;
    private String toUserId;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_comment_pop};
    }

    @Override
    protected void initializeVariate() {
        // Only a reply passes these extras. For a post comment they stay null and are left out of
        // the request.
        name = getIntent().getStringExtra("name");
        bindNo = getIntent().getStringExtra("bindNo");
        toUserId = getIntent().getStringExtra("toUserId");
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        // A reply names the one it answers in the hint, e.g. "回复 张三".
        if ("二级评论".equals(from) && !ZStringUtil.isBlank(name)) {
            etContent.setHint(getString(R.string.reply) + " " + name);
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSend:
                // Blank text stops here with a toast, and nothing is sent.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast(getString(R.string.remind_neirong));
                    return;
                }
                // type "1" comments on the post fkId; type "4" replies to the comment fkId (the
                // same type a comment's like uses), or, when bindNo is given, to the comment
                // thread bindNo, addressed to toUserId.
                Map<String, String> map = new HashMap<>();
                map.put("type", "二级评论".equals(from) ? "4" : "1");
                // id comes from the opening screen: the post for a comment, the tapped comment for
                // a reply.
                map.put("fkId", id);
                map.put("remark", mDataManager.getValueFromView(etContent));
                if (!ZStringUtil.isBlank(bindNo)) {
                    map.put("bindNo", bindNo);
                }
                if (!ZStringUtil.isBlank(toUserId)) {
                    map.put("toUserId", toUserId);
                }
                mModel.request(apiService.requestCommentAdd(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // Posted before finish, so the detail screen and its comment list get
                        // REFRESH_COMMENT and reload.
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COMMENT));
                        finish();
                    }

                    @Override
                    public void onFail(String error) {
                        // Only success closes the screen. On failure the typed text stays, so the
                        // user can send again.
                        super.onFail(error);
                    }
                });
                break;
        }
    }
}

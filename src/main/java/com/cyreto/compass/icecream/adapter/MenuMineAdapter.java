/*
 * Shows the user's menu entries with a title, a local icon and the bean's click action. When an
 * entry's title matches one of six fixed titles, a numeric badge is laid over it. The counts come
 * from a UserBean passed in through setUserBean, which stores it and rebinds every row; until then
 * convert creates no badge. Each row's badge is built once and reused on later binds.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.MenuBean;
import com.cyreto.compass.icecream.bean.UserBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MenuMineAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    /**
     * This holds the source of the badge counts. It is null until setUserBean is called, and while
     * it is null convert skips badges, so an existing badge keeps its last number.
     */
    UserBean userBean;

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
        // Rebinding every row lets each badge pick up the new counts.
        notifyDataSetChanged();
    }

    public MenuMineAdapter(List data) {
        super(R.layout.item_lv_menu_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, bean.getName());
        ivImage.setImageResource(bean.getResId());
        // Unlike MenuAdapter, the listener is taken straight from the bean, including null.
        llContainer.setOnClickListener(bean.getOnClickListener());
        if (userBean != null) {
            // Each of the six fixed titles selects one UserBean count string, and any other title
            // leaves the count at 0. For example, a title matching the fourth case with
            // getDpjCount "5" gives a badge of 5.
            int count = 0;
            switch (bean.getName()) {
                case "待付款":
                    count = ZStringUtil.stringToInt(userBean.getDfkCount());
                    break;
                case "待发货":
                    count = ZStringUtil.stringToInt(userBean.getDfhCount());
                    break;
                case "待收货":
                    count = ZStringUtil.stringToInt(userBean.getDshCount());
                    break;
                case "评价":
                    count = ZStringUtil.stringToInt(userBean.getDpjCount());
                    break;
                case "售后服务":
                    count = ZStringUtil.stringToInt(userBean.getShCount());
                    break;
                case "待分享":
                    count = ZStringUtil.stringToInt(userBean.getDfxCount());
                    break;
            }
            // The badge is kept as the title view's tag so it is created only once per view
            if (helper.getView(R.id.tvTitle).getTag() != null) {
                ((Badge) helper.getView(R.id.tvTitle).getTag()).setBadgeNumber(count);
            } else {
                // The new badge attaches to the row container at its top-end corner with small
                // offsets. It shows 10-size white text on red, with no shadow.
                Badge badge = new QBadgeView(mContext).bindTarget(helper.getView(R.id.llContainer))
                        .setBadgeNumber(count)
                        .setShowShadow(false)
                        .setBadgeTextSize(10, true)
                        .setBadgeTextColor(mDataManager.getColor(R.color.white))
                        .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                        .setGravityOffset(2, 8, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP);
                helper.setTag(R.id.tvTitle, badge);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}

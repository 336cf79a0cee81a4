package com.cyreto.compass.icecream.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.MenuAdapter;
import com.cyreto.compass.icecream.adapter.MenuMineAdapter;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.icecream.bean.MenuBean;
import com.cyreto.compass.icecream.bean.UserBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.mine.order.OrderTabAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The mine tab (tab 5 of TabHomeAct, logged-in users only): the avatar and nickname, which open
 * the profile; the order shortcuts with their counts, which open the orders on the matching tab;
 * and the entries to points, coupons, follows, posts, likes, settings, contact and complaints.
 * The user is loaded when the tab is first built and again on each REFRESH_USER_INFO.
 */
public class MineFrag extends BaseAppFragment {

    LinearLayout llHeader;
    HttpImageView ivHeader;
    TextView tvName;
    RecyclerView rvOrder;
    RecyclerView rvMenu;

    private MenuMineAdapter orderAdapter;
    private List<MenuBean> orderList = new ArrayList<>();
    private List<MenuBean> menuList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_mine};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        llHeader = ViewHolder.init(mContentView, R.id.llHeader);
        ivHeader = ViewHolder.init(mContentView, R.id.ivHeader);
        tvName = ViewHolder.init(mContentView, R.id.tvName);
        rvOrder = ViewHolder.init(mContentView, R.id.rvOrder);
        rvMenu = ViewHolder.init(mContentView, R.id.rvMenu);

        // The whole header row, not only the avatar, opens the profile.
        llHeader.setOnClickListener(v -> gotoActivity(MineInfoAct.class));

        // The names are the keys MenuMineAdapter reads the counts by, so they stay as written;
        // each entry opens the OrderTabAct tab it belongs to (rating is offered on finished orders).
        orderList.clear();
        orderList.add(new MenuBean("待付款", R.mipmap.ic_ali, v -> gotoOrder("待付款")));
        orderList.add(new MenuBean("待发货", R.mipmap.cb_n, v -> gotoOrder("待发货")));
        orderList.add(new MenuBean("待收货", R.mipmap.cb_p, v -> gotoOrder("待收货")));
        orderList.add(new MenuBean("评价", R.mipmap.favdan, v -> gotoOrder("已完成")));
        // After-sales opens the 退货 tab, the one OrderListFrag sends orderState "6" for.
        orderList.add(new MenuBean("售后服务", R.mipmap.ic_danxuanp, v -> gotoOrder("退货")));
        // 待分享 is not one of OrderListFrag's labels. If it reached one, no orderState would be sent
        // and all orders would be listed.
        orderList.add(new MenuBean("待分享", R.mipmap.share, v -> gotoOrder("待分享")));
        orderAdapter = new MenuMineAdapter(orderList);
        // The span is the entry count, so all six shortcuts share one row. Each added entry
        // narrows every cell.
        rvOrder.setLayoutManager(new GridLayoutManager(activity, orderList.size()));
        // The grid hands scrolling to its parent, so the page scrolls as one piece.
        rvOrder.setNestedScrollingEnabled(false);
        rvOrder.setAdapter(orderAdapter);

        // Clearing first keeps a second run of initializeView from doubling the entries.
        menuList.clear();
        menuList.add(new MenuBean(getString(R.string.mine_jifen), R.mipmap.ic_sign_p,
                v -> gotoActivity(MineScoreAct.class)));
        menuList.add(new MenuBean("优惠券", R.mipmap.ic_xuan_new_p,
                v -> gotoActivity(MineCouponAct.class)));
        menuList.add(new MenuBean("我的关注", R.mipmap.favdap,
                v -> gotoActivity(MineFocusAct.class)));
        menuList.add(new MenuBean(getString(R.string.mine_publish), R.mipmap.meun_all,
                v -> gotoActivity(MinePublishAct.class)));
        menuList.add(new MenuBean(getString(R.string.mine_zan), R.mipmap.zanred,
                v -> gotoActivity(MineStateZanAct.class)));
        menuList.add(new MenuBean(getString(R.string.setting), R.mipmap.gengduo,
                v -> gotoActivity(SettingAct.class)));
        menuList.add(new MenuBean("联系我们", R.mipmap.ic_wechat,
                v -> gotoActivity(ContantUsAct.class)));
        menuList.add(new MenuBean("投诉建议", R.mipmap.xy_xuanzhong_p,
                v -> gotoActivity(FeedbackAct.class)));
        // Four entries per row, so the eight entries fill two rows.
        rvMenu.setLayoutManager(new GridLayoutManager(activity, 4));
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setAdapter(new MenuAdapter(menuList));
    }

    /**
     * Reloads the user, saves it for the other screens, and shows its header and order counts.
     */
    @Override
    protected void loadDataFromServer() {
        // The request carries no arguments from here.
        HashMap<String, Object> params = new HashMap<>();
        mModel.request(apiService.requestMine(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The user sits as a JSON string under "object".
                UserBean userBean = JSON.parseObject(jsonObject.getString("object"),
                        UserBean.class);
                // The user is saved before the views are filled, so other screens read the new
                // user even if filling a view fails.
                appUtils.saveUserData(userBean);
                ivHeader.loadHeaderImage(userBean.getHeadImg());
                mDataManager.setValueToView(tvName, userBean.getNickName(), "未填写");
                // The shortcut counts are read from this bean by the entry names above.
                orderAdapter.setUserBean(userBean);
            }

            @Override
            public void onFail(String error) {
                // On failure the header and counts keep whatever they showed before.
                super.onFail(error);
            }
        });
    }

    /**
     * Opens the orders; OrderTabAct shows the tab named by from, or all orders for a name it has
     * no tab for.
     */
    private void gotoOrder(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("from", name);
        mDataManager.gotoActivity(OrderTabAct.class, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered for its whole life, not only while shown, so a
        // REFRESH_USER_INFO posted from another screen still reloads it.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // Only REFRESH_USER_INFO is handled. Other flags are ignored.
            case EventTags.REFRESH_USER_INFO:
                loadDataFromServer();
                break;
        }
    }
}

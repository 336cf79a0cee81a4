/*
 * Shows the signed-in user's shopping cart and lets them select rows to check out or to delete.
 * loadDataFromServer fetches the cart rows into dataList, resets each row to unchecked with its
 * count taken from num, and switches between the list and the empty view. doTotalComputer is the
 * one place that recomputes the select-all icon, isAll, the row totals, the selected quantity and
 * the price sum, and it reruns after every change to selection, mode or data. isManage switches
 * the submit button between delete and check-out.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.CartAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.mine.order.OrderConfirmAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/*
 * 购物车
 */
public class CartAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;

    RecyclerView rvRecycler;
    LinearLayout llNo;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView ivSelect;
    LinearLayout llAll;
    TextView tvPriceTotal;
    LinearLayout llTotalPrice;
    TextView tvSubmit;
    /**
     * Rows of the cart, mutated only by clear and addAll and never reassigned after the adapter is
     * built on it.
     */
    private List<SuperBean> dataList = new ArrayList<>();
    private CartAdapter adapter;
    /**
     * Sum of the counts of all checked rows, set by doTotalComputer; tvSubmit refuses to act while
     * it is zero. For checked rows with counts 2 and 1 it is 3.
     */
    private int totalSelctCount;
    /**
     * Matches whether every row is checked once doTotalComputer has run; the select-all click
     * toggles it before applying it to the rows.
     */
    private boolean isAll = false;
    /**
     * When true the toolbar offers finish, tvSubmit deletes and the price row is hidden.
     */
    boolean isManage = false;//ture编辑 false管理

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_cart, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.cart));
        znzToolBar.setNavRightText(getString(R.string.manage));

        // Each tap flips isManage and reapplies the labels and totals through doManageMode.
        znzToolBar.setOnNavRightClickListener(v -> {
            isManage = !isManage;
            doManageMode();
        });

    }

    @Override
    protected void initializeView() {
        adapter = new CartAdapter(dataList);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Pulling down reloads the whole cart, and a successful reload clears every selection.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });
    }


    @Override
    protected void loadDataFromServer() {
        // The loading view shows until a load returns a non-empty cart; an empty result leaves
        // isLoaded false, so the next load shows it again.
        if (!isLoaded) {
            showLoding();
        }
        // With no login no request is sent, so the list and totals keep their last state and
        // the loading indicator and the swipe spinner are put away.
        if (mDataManager.isLogin()) {
            Map<String, String> params = new HashMap<>();
            // Only page 1 with limit 100 is requested; no further pages are asked for.
            params.put("page", "1");
            params.put("limit", "100");
            mModel.request(apiService.requestCartList(params), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    // The swipe spinner stops 400 ms later on the main thread, and the null check
                    // covers the field having been cleared in the meantime.
                    Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .doOnCompleted(() -> {
                                if (mSwipeRefreshLayout != null) {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }
                            }).subscribe();
                    hideLoding();
                    // A blank "list" inside "page" counts as an empty cart.
                    dataList.clear();
                    if (ZStringUtil.isBlank(JSON.parseObject(jsonObject.getString("page")).getString("list"))) {
                        doNoDataList();
                        return;
                    }
                    // The page JSON is parsed a second time here to read the same list string as
                    // SuperBean rows.
                    dataList.addAll(JSON.parseArray(JSON.parseObject(jsonObject.getString("page")).getString("list"), SuperBean.class));
                    if (dataList.isEmpty()) {
                        doNoDataList();
                        return;
                    }
                    // Each fresh load starts with nothing selected and the count copied from the
                    // server's num, so any earlier selection is dropped.
                    for (SuperBean superBean : dataList) {
                        superBean.setChecked(false);
                        superBean.setCount(superBean.getNum());
                    }
                    mDataManager.setViewVisibility(llNo, false);
                    mDataManager.setViewVisibility(rvRecycler, true);
                    doTotalComputer();
                    isLoaded = true;
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                    // On failure only the spinner is stopped; dataList and the shown totals keep
                    // their previous contents.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            hideLoding();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Only the labels and the visibility of the price row change here; selections survive a mode
     * switch and are recounted by doTotalComputer afterwards.
     */
    final void doManageMode() {
        if (isManage) {//管理
            znzToolBar.setNavRightText(getString(R.string.finish));
            mDataManager.setValueToView(tvSubmit, getString(R.string.delete));
            mDataManager.setViewVisibility(llTotalPrice, false);
        } else {//完成
            znzToolBar.setNavRightText(getString(R.string.manage));
            mDataManager.setValueToView(tvSubmit, getString(R.string.jiesuan));
            mDataManager.setViewVisibility(llTotalPrice, true);
        }
        doTotalComputer();
    }


    private void doNoDataList() {
        Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }).subscribe();
        // Swaps the list for the empty view; doTotalComputer then takes its empty branch and
        // zeroes the totals.
        mDataManager.setViewVisibility(llNo, true);
        mDataManager.setViewVisibility(rvRecycler, false);
        doTotalComputer();
    }

    private void doTotalComputer() {
        // With no rows the price shows 0.00, the button label follows isManage and the select-all
        // icon is cleared, while isAll is left as it was.
        if (dataList.isEmpty()) {
            mDataManager.setValueToView(tvPriceTotal, "0.00");
            if (isManage) {
                mDataManager.setValueToView(tvSubmit, getString(R.string.delete));
            } else {
                mDataManager.setValueToView(tvSubmit, getString(R.string.jiesuan));
            }

            totalSelctCount = 0;
            ivSelect.setImageResource(R.mipmap.cb_n);
            return;
        }
        for (SuperBean entity : dataList) {
            entity.setEnable(doEnableJudge(entity));
        }
        int selectCount = 0;
        for (SuperBean entity : dataList) {
            if (entity.isChecked()) {
                selectCount++;
            }
        }
        // Select-all is lit only when every row is checked: three rows with two checked give cb_n
        // and isAll false.
        if (selectCount == dataList.size()) {
            ivSelect.setImageResource(R.mipmap.cb_p);
            isAll = true;
        } else {
            ivSelect.setImageResource(R.mipmap.cb_n);
            isAll = false;
        }
        // Each row's total is its count times its spec price, so count 2 and price 3.5 give 7.0
        // before getPriceFormat. Rows without a spec or price entity keep whatever totalPrice they
        // already had.
        for (SuperBean entity : dataList) {
            if (entity.getGoodsOneGg() != null && entity.getGoodsOneGg().getGoodsSpecifPriceEntity() != null) {
                // The pay price is reset to the plain spec price on every pass.
                entity.getGoodsOneGg().getGoodsSpecifPriceEntity().setPriceRealPay(entity.getGoodsOneGg().getGoodsSpecifPriceEntity().getGoodsSpecifPrice());
                entity.setTotalPrice(ZStringUtil.getPriceFormat(ZStringUtil.stringToDouble(entity.getCount()) * ZStringUtil.stringToDouble(entity.getGoodsOneGg().getGoodsSpecifPriceEntity().getGoodsSpecifPrice()) + ""));
            }
        }
        totalSelctCount = 0;
        double totalPrice = 0;
        // Only checked rows add to the quantity and the price. With rows of count 2 at 7.0 and
        // count 1 at 3.5 both checked, totalSelctCount is 3 and the sum is 10.5.
        for (SuperBean entity : dataList) {
            if (entity.isChecked()) {
                totalSelctCount += ZStringUtil.stringToInt(entity.getCount());
                totalPrice += ZStringUtil.stringToDouble(entity.getTotalPrice());
            }
        }
        mDataManager.setValueToView(tvPriceTotal, ZStringUtil.getPriceFormat(totalPrice + ""));
        // The adapter is refreshed because the loops above may change each row's enabled flag and
        // total.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Between onCreate and onDestroy, EventRefresh posts from other screens reach
        // onMessageEvent on the main thread.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // REFRESH_CART and REFRESH_GOODS reload the cart from the server; REFRESH_CART_SELECT only
        // recomputes from local data.
        if (event.getFlag() == EventTags.REFRESH_CART) {
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_CART_SELECT) {//刷新金额统计
            doTotalComputer();
        }
        if (event.getFlag() == EventTags.REFRESH_GOODS) {
            loadDataFromServer();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAll:
                // The toggle is applied to every row first; doTotalComputer then recomputes isAll
                // from the rows, which keeps it in step unless the list is empty.
                isAll = !isAll;
                if (isAll) {
                    ivSelect.setImageResource(R.mipmap.cb_p);
                    for (SuperBean entity : dataList) {
                        entity.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ivSelect.setImageResource(R.mipmap.cb_n);
                    for (SuperBean entity : dataList) {
                        entity.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                doTotalComputer();
                break;
            case R.id.tvSubmit: {
                // The guard uses the selected quantity, so the button only shows a toast until at
                // least one checked row has a count above zero.
                if (totalSelctCount <= 0) {
                    mDataManager.showToast("请先选择商品");
                    return;
                }
                if (isManage) {//删除
                    // Deletion waits for confirmation: the right button cancels with no action and
                    // the left one sends the delete.
                    new UIAlertDialog(activity).builder().setMsg("是否确定删除所选中的商品")
                            .setRightButton(getString(R.string.alert_cancel), null)
                            .setLeftButton(getString(R.string.alert_sure), v -> {
                                // Ids are collected when the confirm button is pressed, from the
                                // rows checked at that moment, and each shoppingCarId string is
                                // converted with stringToInt.
                                List<Integer> ids = new ArrayList<>();
                                for (SuperBean superBean : dataList) {
                                    if (superBean.isChecked()) {
                                        ids.add(ZStringUtil.stringToInt(superBean.getShoppingCarId()));
                                    }
                                }
                                mModel.request(apiService.requestCartDelete(ids), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        super.onSuccess(jsonObject);
                                        mDataManager.showToast("删除成功");
                                        // After a successful delete the screen leaves manage mode
                                        // and reloads, which also clears all selections.
                                        isManage = false;
                                        doManageMode();
                                        loadDataFromServer();
                                    }

                                    @Override
                                    public void onFail(String errMsg) {
                                        super.onFail(errMsg);
                                    }
                                }, 2);

                            }).show();
                } else {//结算
                    try {
                        // Copies spec and name onto every row that has them, checked or not.
                        for (SuperBean entity : dataList) {
                            if (entity.getGoodsOneGg() == null) {
                                continue;
                            }
                            // Puts the spec entity and the goods name on the row itself, so the
                            // copies handed on carry them as direct fields.
                            entity.setSelectGuige(entity.getGoodsOneGg().getGoodsSpecifPriceEntity());
                            entity.setGoodsName(entity.getGoodsOneGg().getGoodsName());
                        }
                        // The whole list is copied, so the order screen gets rows that share no
                        // objects with this cart. A row that cannot be serialized makes deepCopy
                        // throw, and the catch below only logs, so no navigation happens.
                        List<SuperBean> newList = deepCopy(dataList);
                        List<SuperBean> gwcDatas = new ArrayList<>();
                        for (SuperBean entity : newList) {
                            if (entity.isChecked()) {
                                gwcDatas.add(entity);
                            }
                        }
                        Bundle bundle = new Bundle();
                        // Only checked rows are passed, under the key dataList, along with a from
                        // entry of 购物车.
                        bundle.putSerializable("dataList", (Serializable) gwcDatas);
                        bundle.putString("from", "购物车");
                        gotoActivity(OrderConfirmAct.class, bundle);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                }


            }
            break;
        }
    }

    /**
     * 序列化深拷贝
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // The list and everything reachable from it are written to an in-memory byte array and
        // read back as a fresh object graph with equal contents. Every non-transient object
        // reached must be Serializable, or writeObject throws.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        // The unchecked cast holds because the object read back is the list written above.
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    /**
     * Returns true for any row, so doTotalComputer marks every row enabled.
     */
    private boolean doEnableJudge(SuperBean entity) {
        return true;
    }

}

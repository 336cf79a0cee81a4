/*
 * Shows one item and lets the user set a quantity, choose a spec, add the item to the cart, check
 * out, mark it as a favourite, share it or call. loadDataFromServer fills bean from the detail
 * request and picks a default currentGuige. It also refreshes the cart badge. The tap handler, the
 * popup callback and the EventBus handler all read bean and currentGuige, so they depend on a
 * successful load having set these first. Each successful change (favourite, cart add) and each
 * REFRESH_ORDER or REFRESH_GOODS event runs the whole load again instead of patching the views.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.mine.order.OrderConfirmAct;
import com.cyreto.compass.icecream.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Detail screen for one item whose id is id. The item is fetched from the server, a spec
 * (currentGuige) is picked, and the chosen quantity and spec are then sent either to the cart or
 * on to OrderConfirmAct.
 */
@SuppressWarnings("FieldCanBeLocal")
public class GoodsDetailAct extends BaseAppActivity {

    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    BGABanner banner;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvPriceOrgain;
    TextView tvCount;
    TextView tvGuige;
    LinearLayout llGuige;
    WebViewWithProgress wvHtml;
    LinearLayout llKefu;
    ImageView ivFav;
    LinearLayout llFav;
    LinearLayout llCart;
    TextView tvCartAdd;
    TextView tvSubmit;
    LinearLayout llBuy;
    LinearLayout llBack;
    LinearLayout llShare;
    LinearLayout llDingjin;
    ImageView ivJian;
    EditText etCount;
    ImageView ivAdd;
    LinearLayout llCount;
    TextView tvUnit;
    TextView tvShipei;
    LinearLayout llShipei;

    private List<SuperBean> listComment = new ArrayList<>();
    /**
     * The parsed detail of the item. It also carries the chosen quantity as a string in its count.
     * A new object replaces it on every successful load.
     */
    private SuperBean bean;
    /**
     * The badge on llCart. initializeView creates it with the number 0, and requestCartNum later
     * sets it to the server's cart count.
     */
    private Badge badge;
    /**
     * This spec is the one used for stock checks, the price line, cart requests and checkout. The
     * detail load sets it. A REFRESH_GOODS_TAG_SELECT event and the popup flow can change it.
     */
    private SuperBean currentGuige;

    private List<SuperBean> listKefu = new ArrayList<>();
    /**
     * Set to true when a load returns type "2", the only type that shows the quantity row with
     * plus and minus buttons.
     */
    private boolean isTaocan;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_goods_detail};
    }

    /**
     * The optional "from" extra is later mapped to the favourite request's type field in onClick.
     * If the extra is absent, that field keeps whatever value it already had.
     */
    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
    }

    @Override
    protected void initializeNavigation() {
        // Gives a white, transparent status bar with dark icons, so the icons stay readable on the
        // light screen.
        ImmersionBar.with(this).statusBarColor(R.color.white).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initializeView() {
        // The banner's size comes from the device width with factors 1 and 1. The banner items
        // below use the same 1:1 ratio, so the pictures show as squares.
        mDataManager.setViewFrameLayoutParams(banner, mDataManager.getDeviceWidth(activity), 1, 1);
        // The badge sits at the top end of llCart, moved up by 2, with small white text on red.
        badge = new QBadgeView(activity)
                .bindTarget(llCart)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(10, true)
                .setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                .setGravityOffset(0, -2, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * This runs on first load and again after favourite, cart-add, REFRESH_ORDER and REFRESH_GOODS
     * events. The loading indicator is shown only until one load has succeeded, so later refreshes
     * update the views without it.
     */
    @Override
    protected void loadDataFromServer() {
        if (!isLoaded) {
            showLoding();
        }
        mModel.request(
                apiService.requestGoodsDetail(id),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // A blank "object" means there is no item to show. A dialog that cannot be
                        // cancelled offers one button, which finishes the activity. bean stays as
                        // it was and isLoaded is not set.
                        if (ZStringUtil.isBlank(jsonObject.getString("object"))) {
                            new UIAlertDialog(activity).builder()
                                    .setMsg("该商品已下架或已停用")
                                    .setCancelable(false)
                                    .setLeftButton("知道了", view -> finish())
                                    .show();
                        } else {
                            bean = JSON.parseObject(jsonObject.getString("object"), SuperBean.class);

                            // The quantity is reset to 1 on every load, including a refresh after
                            // adding to the cart, and the quantity field and minus icon show it
                            // again. A count raised by the user does not survive that refresh.
                            bean.setCount("1");
                            etCount.setText(bean.getCount());
                            ivJian.setImageResource(R.mipmap.jian);
                            // The quantity row and its listeners are set up again on each load.
                            // setOnClickListener replaces the earlier listener, so only one set is
                            // active, and the lambdas read the bean field when clicked, so they
                            // use the newest bean.
                            if (!ZStringUtil.isBlank(bean.getType()) && bean.getType().equals("2")) {
                                isTaocan = true;
                                mDataManager.setViewVisibility(llCount, true);
                                mDataManager.setValueToView(tvUnit, bean.getUnit());
                                // The plus button stops at the current spec's stock. For example,
                                // with count "3" and stock "3" the next value 4 exceeds stock, so
                                // a toast is shown and the count stays at 3. With stock "5" the
                                // count becomes 4.
                                ivAdd.setOnClickListener(view -> {
                                    int count = ZStringUtil.stringToInt(bean.getCount());
                                    int nextCount = count + 1;
                                    if (nextCount > ZStringUtil.stringToInt(currentGuige.getGoodsSpecifStock())) {
                                        mDataManager.showToast("库存不足了");
                                        return;
                                    }
                                    count++;
                                    bean.setCount("" + count);
                                    etCount.setText(bean.getCount());
                                    // The minus icon shows whether a decrease is possible: jian at
                                    // 1 or below, jian2 above 1.
                                    if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                                        ivJian.setImageResource(R.mipmap.jian);
                                    } else {
                                        ivJian.setImageResource(R.mipmap.jian2);
                                    }
                                });
                                // At a count of 1 the minus button only shows a toast. For
                                // example, 2 drops to 1 and the icon returns to jian, after which
                                // further taps change nothing.
                                ivJian.setOnClickListener(view -> {
                                    int count = ZStringUtil.stringToInt(bean.getCount());
                                    if (count <= 1) {
                                        mDataManager.showToast("购买数量不能小于1");
                                    } else {
                                        count--;
                                        bean.setCount("" + count);
                                        etCount.setText(bean.getCount());
                                    }
                                    if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                                        ivJian.setImageResource(R.mipmap.jian);
                                    } else {
                                        ivJian.setImageResource(R.mipmap.jian2);
                                    }
                                });
                            } else {
                                // For types other than "2" the quantity row is hidden, so the
                                // count set to "1" above is what the cart and checkout paths send.
                                mDataManager.setViewVisibility(llCount, false);
                            }
                            // Only type "3" shows the row with the item's parts models.
                            if (!ZStringUtil.isBlank(bean.getType()) && bean.getType().equals("3")) {
                                mDataManager.setViewVisibility(llShipei, true);
                                mDataManager.setValueToView(tvShipei, bean.getGoodsPartsModels());
                            } else {
                                mDataManager.setViewVisibility(llShipei, false);
                            }
                            mDataManager.setValueToView(tvTitle, bean.getGoodsName());
                            // The sold figure is the sum of two volumes. For example, salesVolume
                            // "10" and xnSalesVolume "5" give the label followed by " 15".
                            mDataManager.setValueToView(tvCount, getString(R.string.yishou) + " " + (ZStringUtil.stringToInt(bean.getSalesVolume()) + ZStringUtil.stringToInt(bean.getXnSalesVolume())));
                            mDataManager.setValueToView(tvPrice, bean.getMinDepositPrice());
                            // The default spec is the first one in list order with stock above 0,
                            // and it is marked checked. For example, stocks 0, 4 and 2 select the
                            // second spec. If none has stock, the first spec becomes current but
                            // is not checked, and the later stock checks refuse it. An empty list
                            // leaves currentGuige and tvGuige as they were.
                            if (!bean.getGoodsSpecifPriceList().isEmpty()) {
                                boolean isDefault = false;
                                for (SuperBean guige : bean.getGoodsSpecifPriceList()) {
                                    if (ZStringUtil.stringToInt(guige.getGoodsSpecifStock()) > 0) {
                                        isDefault = true;
                                        guige.setChecked(true);
                                        currentGuige = guige;
                                        break;
                                    }
                                }
                                if (!isDefault) {
                                    currentGuige = bean.getGoodsSpecifPriceList().get(0);
                                }
                                mDataManager.setValueToView(tvGuige, currentGuige.getGoodsSpecifName());
                                // This line always uses the spec's own price, while tvPrice above
                                // shows getMinDepositPrice. A REFRESH_GOODS_TAG_SELECT event
                                // updates this line and tvGuige, not tvPrice.
                                mDataManager.setValueToView(tvPriceOrgain, getString(R.string.shoujia) + " " + getString(R.string.money_unit) + currentGuige.getGoodsSpecifPrice());
                            }
                            // The item's description is loaded as HTML content into the web view
                            // with a progress bar.
                            wvHtml.loadContent(bean.getGoodsDetails());
                            // isCollect "1" shows the favdap icon, and any other value, blank
                            // included, shows favdan. The same test picks the cancel or add
                            // request in the llFav case of onClick.
                            if (!ZStringUtil.isBlank(bean.getIsCollect()) && bean.getIsCollect().equals("1")) {
                                ivFav.setImageResource(R.mipmap.favdap);
                            } else {
                                ivFav.setImageResource(R.mipmap.favdan);
                            }
                            // The banner shows one page per picture through the banner_goods
                            // layout. The adapter and the click delegate below decide what each
                            // page shows and does.
                            banner.setData(R.layout.banner_goods, bean.getPictureList(), null);
                            banner.setAdapter(new BGABanner.Adapter<FrameLayout, SuperBean>() {
                                @Override
                                public void fillBannerItem(BGABanner banner, FrameLayout itemView, SuperBean model, int position) {
                                    LinearLayout llContainer = itemView.findViewById(R.id.llContainer);
                                    int screenWidth = mDataManager.getDeviceWidth(activity);
                                    // Each page is made square at screen width. For example, a
                                    // width of 1080 gives a 1080 by 1080 container.
                                    llContainer.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth * 1 / 1f)));
                                    HttpImageView ivImage = itemView.findViewById(R.id.ivImage);
                                    ivImage.loadRectImage(model.getPath());
                                }
                            });
                            banner.setDelegate(new BGABanner.Delegate<FrameLayout, SuperBean>() {
                                @Override
                                public void onBannerItemClick(BGABanner banner, FrameLayout itemView, SuperBean model, int position) {
                                    // The preview gets every picture path of the current bean, in
                                    // order, and opens at the tapped position, so the user can
                                    // swipe through all of them.
                                    List<String> listImg = new ArrayList<>();
                                    for (SuperBean superBean : bean.getPictureList()) {
                                        listImg.add(superBean.getPath());
                                    }
                                    mDataManager.showImagePreviewMulti(activity, listImg, position, banner);
                                }
                            });
                            // With exactly one picture, autoplay is turned off. With more pictures
                            // the banner's own autoplay setting stays in place.
                            if (!bean.getPictureList().isEmpty()) {
                                if (bean.getPictureList().size() == 1) {
                                    banner.setAutoPlayAble(false);
                                }
                            }
                            // isLoaded is set only here, on a successful load with an item, so
                            // only later calls skip the loading indicator.
                            hideLoding();
                            isLoaded = true;
                        }
                    }

                    @Override
                    public void onFail(String failMsg) {
                        super.onFail(failMsg);
                    }
                }
        );

        // The cart count request is sent with every load, whatever the detail request returns, and
        // runs alongside it.
        requestCartNum();
    }

    // 购物车数量
    private void requestCartNum() {
        Map<String, String> map = new HashMap<>();
        mModel.request(
                apiService.requestCartCount(map),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        badge.setBadgeNumber(ZStringUtil.stringToInt(jsonObject.getString("object")));
                    }

                    @Override
                    public void onFail(String failMsg) {
                        super.onFail(failMsg);
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits the period when onMessageEvent
        // can receive events to the life of this activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh update) {
        // REFRESH_GOODS_TAG_SELECT selects the spec whose id equals the event's value and unchecks
        // every other spec. An id that matches nothing leaves every spec unchecked, and
        // currentGuige, tvGuige and the price line unchanged.
        if (update.getFlag() == EventTags.REFRESH_GOODS_TAG_SELECT && !bean.getGoodsSpecifPriceList().isEmpty()) {
            for (SuperBean superBean : bean.getGoodsSpecifPriceList()) {
                if (superBean.getGoodsSpecifPriceId().equals(update.getValue())) {
                    currentGuige = superBean;
                    mDataManager.setValueToView(tvGuige, currentGuige.getGoodsSpecifName());
                    mDataManager.setValueToView(tvPriceOrgain, getString(R.string.shoujia) + " " + getString(R.string.money_unit) + currentGuige.getGoodsSpecifPrice());
                    superBean.setChecked(true);
                } else {
                    superBean.setChecked(false);
                }
            }
        }
        // Both REFRESH_ORDER and REFRESH_GOODS trigger a full reload, which also resets the count
        // to 1.
        if (update.getFlag() == EventTags.REFRESH_ORDER) {
            loadDataFromServer();
        }
        if (update.getFlag() == EventTags.REFRESH_GOODS) {
            loadDataFromServer();
        }
    }

    /**
     * Receives the taps wired by the view binder and tells them apart by id. Every case except
     * llBack and llShare first passes appUtils.doLoginJudge, and returns without any action when
     * it fails.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack: {
                finish();
                break;
            }
            case R.id.llFav: {
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                // A favourited item is removed with its id under the key "id", and an item that is
                // not favourited is added under the key "fkId". For from, "商品" sends type 1, "配件"
                // type 3 and "套餐" type 2. Any other value, or a blank one, sends no type.
                if (!ZStringUtil.isBlank(bean.getIsCollect()) && bean.getIsCollect().equals("1")) {
                    Map<String, String> map = new HashMap<>();
                    if (!ZStringUtil.isBlank(from)) {
                        switch (from) {
                            case "商品":
                                map.put("type", "1");
                                break;
                            case "配件":
                                map.put("type", "3");
                                break;
                            case "套餐":
                                map.put("type", "2");
                                break;
                        }
                    }
                    map.put("id", id);
                    mModel.request(
                            apiService.requestFavCancel(map),
                            new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    // Both favourite paths post REFRESH_FAV and then reload this
                                    // screen. The reload refreshes the ivFav icon from the
                                    // server's isCollect.
                                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_FAV));
                                    loadDataFromServer();
                                }

                                @Override
                                public void onFail(String failMsg) {
                                    super.onFail(failMsg);
                                }
                            }
                    );
                } else {
                    Map<String, String> map = new HashMap<>();
                    if (!ZStringUtil.isBlank(from)) {
                        switch (from) {
                            case "商品":
                                map.put("type", "1");
                                break;
                            case "配件":
                                map.put("type", "3");
                                break;
                            case "套餐":
                                map.put("type", "2");
                                break;
                        }
                    }
                    map.put("fkId", id);
                    mModel.request(
                            apiService.requestFav(map),
                            new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_FAV));
                                    loadDataFromServer();
                                }

                                @Override
                                public void onFail(String failMsg) {
                                    super.onFail(failMsg);
                                }
                            }
                    );
                }
                break;
            }
            case R.id.llCart: {
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                gotoActivity(CartAct.class);
                break;
            }
            case R.id.llShare: {
                // The share link is the app's share base followed by "goodDetail.html?id=" and the
                // item id, and an empty second argument is passed.
                mDataManager.openShare(appUtils.getShareUrl() + "goodDetail.html?id=" + id, "");
                break;
            }
            case R.id.llKefu: {
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                // Starts a call to a fixed number for every item.
                mDataManager.callPhone(
                        activity,
                        "13000000000"
                );
                break;
            }
            case R.id.tvCartAdd: {
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                // Type "3" adds the item to the cart straight away with the current count and
                // spec, without the popup. All other types go through doHanldeGuige, where the
                // popup decides.
                if (!ZStringUtil.isBlank(bean.getType()) && bean.getType().equals("3")) {
                    // No spec, or a spec with stock 0 or below or unparsable stock, blocks the
                    // action before any request. The same check is repeated in tvSubmit and the
                    // popup callback.
                    if (currentGuige == null || ZStringUtil.stringToInt(currentGuige.getGoodsSpecifStock()) <= 0) {
                        mDataManager.showToast(getString(R.string.remind_no_kucun));
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    // The type is always "GOODS" here, whatever the item's own type is. The spec
                    // is sent by its price id.
                    map.put("type", "GOODS");
                    map.put("goodsId", id);
                    map.put("num", bean.getCount());
                    map.put("goodsSpecifPriceId", currentGuige.getGoodsSpecifPriceId());
                    mModel.request(
                            apiService.requestCartAdd(map),
                            new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    mDataManager.showToast("加入成功");

                                    loadDataFromServer();
                                }

                                @Override
                                public void onFail(String failMsg) {
                                    super.onFail(failMsg);
                                }
                            },
                            2
                    );
                } else {
                    doHanldeGuige(view);
                }
                break;
            }
            case R.id.tvSubmit: {
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                if (!ZStringUtil.isBlank(bean.getType()) && bean.getType().equals("3")) {
                    if (currentGuige == null || ZStringUtil.stringToInt(currentGuige.getGoodsSpecifStock()) <= 0) {
                        mDataManager.showToast(getString(R.string.remind_no_kucun));
                        return;
                    }
                    List<SuperBean> list = new ArrayList<>();
                    // The pay price is set to the spec's own price before the spec is attached to
                    // bean for checkout.
                    currentGuige.setPriceRealPay(currentGuige.getGoodsSpecifPrice());

                    // The total is count times spec price. For example, count "3" and price "12.5"
                    // give 37.5, which getPriceFormat turns into the stored price string.
                    double countTotal = ZStringUtil.stringToDouble(bean.getCount()) * ZStringUtil.stringToDouble(currentGuige.getGoodsSpecifPrice());
                    bean.setTotalPrice(ZStringUtil.getPriceFormat(countTotal + ""));

                    // OrderConfirmAct receives a one-item list under "dataList", holding bean with
                    // the chosen spec attached.
                    bean.setSelectGuige(currentGuige);
                    list.add(bean);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataList", (Serializable) list);
                    gotoActivity(OrderConfirmAct.class,bundle);
                } else {
                    doHanldeGuige(view);
                }
                break;
            }
            case R.id.llGuige: {
                if (!appUtils.doLoginJudge(activity)) {
                    return;
                }
                // Unlike tvCartAdd and tvSubmit, this case opens the popup for every type, type
                // "3" included.
                doHanldeGuige(view);
                break;
            }
        }
    }

    /**
     * Opens the spec popup for the current bean and spec. Its callback's tag decides between
     * adding to the cart and going to checkout. Goods without a spec only say there is no stock.
     */
    private void doHanldeGuige(View view) {
        if (currentGuige == null) {
            mDataManager.showToast(getString(R.string.remind_no_kucun));
            return;
        }
        PopupWindowManager.getInstance(activity).showPopGoods(
                activity,
                view,
                bean,
                currentGuige,
                new PopupWindowManager.OnPopupWindowClickListener() {
                    @Override
                    public void onPopupWindowClick(String tag, String[] ids) {
                        // currentGuige is read when the callback runs, so the stock check and the
                        // request use whatever spec is current at that moment, not the one passed
                        // in when the popup opened.
                        if (ZStringUtil.stringToInt(currentGuige.getGoodsSpecifStock()) <= 0) {
                            mDataManager.showToast(getString(R.string.remind_no_kucun));
                            return;
                        }
                        // The tag string "加入购物车" sends the same cart-add request as the tvCartAdd
                        // case, and any other tag takes the checkout path.
                        if (tag.equals("加入购物车")) {
                            Map<String, String> map = new HashMap<>();
                            map.put("type", "GOODS");
                            map.put("goodsId", id);
                            map.put("num", bean.getCount());
                            map.put("goodsSpecifPriceId", currentGuige.getGoodsSpecifPriceId());
                            mModel.request(
                                    apiService.requestCartAdd(map),
                                    new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            super.onSuccess(jsonObject);
                                            mDataManager.showToast("加入成功");
                                            loadDataFromServer();
                                        }

                                        @Override
                                        public void onFail(String failMsg) {
                                            super.onFail(failMsg);
                                        }
                                    },
                                    2
                            );
                        } else {
                            // This checkout path builds the same single-item list, total and pay
                            // price as the tvSubmit case.
                            List<SuperBean> list = new ArrayList<>();
                            currentGuige.setPriceRealPay(currentGuige.getGoodsSpecifPrice());

                            double countTotal = ZStringUtil.stringToDouble(bean.getCount()) * ZStringUtil.stringToDouble(currentGuige.getGoodsSpecifPrice());
                            bean.setTotalPrice(ZStringUtil.getPriceFormat(countTotal + ""));

                            bean.setSelectGuige(currentGuige);
                            list.add(bean);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("dataList", (Serializable) list);
                            gotoActivity(OrderConfirmAct.class,bundle);
                        }
                    }
                }
        );
    }
}

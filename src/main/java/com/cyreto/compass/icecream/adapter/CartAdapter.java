/*
 * Shows the shopping cart list and handles row selection, quantity changes and opening a product.
 * convert reads one SuperBean into the row views that CartAdapter$$ViewBinder stored in the
 * adapter's fields. It also attaches click handlers that change the bean first and then either
 * redraw the list or send the new quantity to the server. Each change that succeeds posts
 * REFRESH_CART_SELECT on the EventBus, so other screens can recompute the cart.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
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
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;
import com.cyreto.compass.icecream.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One row per SuperBean. The bean holds the cart state (checked, count, enabled, manage mode) that
 * the handlers read and change.
 */
public class CartAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These fields are filled by CartAdapter$$ViewBinder.bind and nulled by its unbind. convert
     * reads them directly, so they must point at the current row's views before convert runs.
     */
    ImageView ivSelect;
    LinearLayout llSelect;
    HttpImageView ivImage;
    LinearLayout llWuXiao;
    TextView tvTitle;
    TextView tvGuige;
    TextView tvType;
    TextView tvPrice;
    ImageView ivJian;
    TextView tvCount;
    ImageView ivAdd;

    /**
     * Every row is inflated from item_lv_cart.
     */
    public CartAdapter(List<SuperBean> datas) {
        super(R.layout.item_lv_cart, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {

        // Registered again on every convert, so taps on a row always go to onItemClick below.
        setOnItemClickListener(this);

        // Image, specification name and price all come from goodsOneGg's price entity, so both
        // objects must be non-null for every bean.
        ivImage.loadSquareImage(bean.getGoodsOneGg().getGoodsSpecifPriceEntity().getGoodsSpecifImgPath());
        mDataManager.setValueToView(tvTitle, bean.getGoodsOneGg().getGoodsName());
        mDataManager.setValueToView(tvGuige, bean.getGoodsOneGg().getGoodsSpecifPriceEntity().getGoodsSpecifName());
        tvType.setText("售价 ");
        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + bean.getGoodsOneGg().getGoodsSpecifPriceEntity().getGoodsSpecifPrice());

        // llWuXiao is shown only for beans that are not enabled, so invalid items stay visibly
        // marked.
        if (bean.isEnable()) {
            mDataManager.setViewVisibility(llWuXiao, false);
        } else {
            mDataManager.setViewVisibility(llWuXiao, true);
        }
        mDataManager.setValueToView(tvCount, bean.getCount(), "1");
        // The minus icon follows the same limit as the minus handler below. A count of "1" (or
        // less) gets jian, where decreasing is refused, and "3" gets jian2.
        if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
            ivJian.setImageResource(R.mipmap.jian);
        } else {
            ivJian.setImageResource(R.mipmap.jian2);
        }
        if (bean.isChecked()) {
            ivSelect.setImageResource(R.mipmap.cb_p);
        } else {
            ivSelect.setImageResource(R.mipmap.cb_n);
        }
        // In manage mode any row can be checked, including one that is not enabled. Outside manage
        // mode a row that is not enabled is refused with a toast. notifyDataSetChanged redraws all
        // rows so the checkbox icon reflects the flipped flag.
        llSelect.setOnClickListener(v -> {
            if (bean.isManage()) {
                bean.setChecked(!bean.isChecked());
                notifyDataSetChanged();
                // REFRESH_CART_SELECT is posted after every selection or quantity change so that
                // listeners can react to the new cart state.
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_CART_SELECT));
            } else {
                if (!bean.isEnable()) {
                    mDataManager.showToast("该商品已失效");
                    return;
                }
                bean.setChecked(!bean.isChecked());
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_CART_SELECT));
            }
        });
        // Plus button: the stock check uses the count after adding one. With stock "5", a count of
        // "4" becomes 5 and is sent, while a count of "5" would become 6 and is refused.
        ivAdd.setOnClickListener(view -> {
            if (!bean.isEnable()) {
                mDataManager.showToast("该商品已失效");
                return;
            }
            int count = ZStringUtil.stringToInt(bean.getCount()) + 1;
            if (count > ZStringUtil.stringToInt(bean.getGoodsOneGg().getGoodsSpecifPriceEntity().getGoodsSpecifStock())) {
                mDataManager.showToast("库存不足了");
                return;
            }
            // The bean takes the new count before the request is sent and gets the old one back if
            // it fails. The count text is rewritten only in onSuccess.
            String oldCount = bean.getCount();
            bean.setCount(count+"");
            Map<String, String> map = new HashMap<>();
            map.put("shoppingCarId", bean.getShoppingCarId());
            map.put("num", bean.getCount());
            mModel.request(apiService.requestCartCountEdit(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    // The view is fetched from this row's holder instead of the tvCount field,
                    // because by the time the response arrives the field may point at another row.
                    mDataManager.setValueToView(holder.getView(R.id.tvCount), bean.getCount());
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_CART_SELECT));
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                    bean.setCount(oldCount);
                }
            }, 2);
        });
        // Minus button: lowers the count by one and sends the new value to the server; a failed
        // request puts the old count back.
        ivJian.setOnClickListener(view -> {
            if (!bean.isEnable()) {
                mDataManager.showToast("该商品已失效");
                return;
            }
            // A count of "2" becomes "1" and is sent. A count of "1" is refused, so the quantity
            // never drops below one through this button.
            int count = ZStringUtil.stringToInt(bean.getCount());
            if (count <= 1) {
                mDataManager.showToast("购买数量不能小于1");
                return;
            }
            String oldCount = bean.getCount();
            --count;
            bean.setCount(count + "");
            Map<String, String> map = new HashMap<>();
            map.put("shoppingCarId", bean.getShoppingCarId());
            map.put("num", bean.getCount());
            mModel.request(apiService.requestCartCountEdit(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    mDataManager.setValueToView(holder.getView(R.id.tvCount), bean.getCount());
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_CART_SELECT));
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                    bean.setCount(oldCount);
                }
            }, 2);
        });

        // Tapping the count opens a popup for entering a quantity. strings[0] from the popup is
        // stored in the bean and sent as it is. On success the row's count text is refreshed from
        // the holder.
        tvCount.setOnClickListener(view -> {
            if (!bean.isEnable()) {
                mDataManager.showToast("该商品已失效");
                return;
            }
            PopupWindowManager.getInstance(mContext).showPopCount(holder.getView(R.id.tvCount), bean, new PopupWindowManager.OnPopupWindowClickListener() {
                @Override
                public void onPopupWindowClick(String action, String[] strings) {
                    bean.setCount(strings[0]);
                    Map<String, String> map = new HashMap<>();
                    map.put("shoppingCarId", bean.getShoppingCarId());
                    map.put("num", bean.getCount());
                    mModel.request(apiService.requestCartCountEdit(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            super.onSuccess(result);
                            mDataManager.setValueToView(holder.getView(R.id.tvCount), bean.getCount());
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_CART_SELECT));
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    }, 2);
                }
            });
        });
    }

    /**
     * Opens the product detail page, passing the bean's goods id under the key "id".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = (SuperBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getGoodsId());
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}

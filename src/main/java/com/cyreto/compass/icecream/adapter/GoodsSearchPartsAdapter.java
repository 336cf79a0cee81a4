/*
 * Binds search-result goods rows where the user can change a quantity and add the item to the
 * cart, and opens GoodsDetailAct when a row is tapped. convert fills the adapter's bound view
 * fields from a SuperBean, falling back to other image and name fields when the primary ones are
 * blank. It attaches plus, minus and cart click handlers that close over that bean. The quantity
 * is kept as the bean's count string: plus and minus rewrite it and refresh the list, and the cart
 * request sends it.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;

public class GoodsSearchPartsAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.ivImage)
    HttpImageView ivImage;

    @Bind(R.id.tvNo)
    TextView tvNo;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.ivJian)
    ImageView ivJian;
    @Bind(R.id.etCount)
    EditText etCount;
    @Bind(R.id.ivAdd)
    ImageView ivAdd;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    @Bind(R.id.tvCart)
    TextView tvCart;


    public GoodsSearchPartsAdapter(List data) {
        super(R.layout.item_gv_good_search_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // The adapter registers itself as item-click listener on every bind, so row taps reach
        // onItemClick below.
        setOnItemClickListener(this);
        if (!ZStringUtil.isBlank(bean.getGoodsImgPath())) {
            ivImage.loadSquareImage(bean.getGoodsImgPath());
        } else {
            ivImage.loadSquareImage(bean.getImageUrl());
        }
        if (!ZStringUtil.isBlank(bean.getGoodsName())) {
            mDataManager.setValueToView(tvTitle, bean.getGoodsName());
        } else {
            mDataManager.setValueToView(tvTitle, bean.getCollectName());
        }
        // The price text is the currency-unit string, one space, then the minimum price passed
        // through getPriceFormat.
        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + " " + ZStringUtil.getPriceFormat(bean.getMinPrice()));
        mDataManager.setValueToView(tvNo, "ID：" + bean.getGoodsCode());
        mDataManager.setValueToView(etCount, bean.getCount());
        // The minus icon shows jian at a count of 1 or less and jian2 above it. Both click
        // handlers repeat this choice so the icon keeps up with the count.
        if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
            ivJian.setImageResource(R.mipmap.jian);
        } else {
            ivJian.setImageResource(R.mipmap.jian2);
        }
        ivAdd.setOnClickListener(v -> {
            // The stock limit comes from the first spec-price entry, so that list needs at least
            // one entry. For example, count "3" with stock "3" gives i = 4, which is more than 3,
            // so a toast is shown and the count stays "3".
            SuperBean mItemBean = bean.getGoodsSpecifPriceList().get(0);
            int i = ZStringUtil.stringToInt(bean.getCount()) + 1;
            if (i > ZStringUtil.stringToInt(mItemBean.getGoodsSpecifStock())) {
                mDataManager.showToast("库存不足了");
                return;
            }
            bean.setCount("" + i);
            etCount.setText(bean.getCount());
            if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
            notifyDataSetChanged();
        });
        ivJian.setOnClickListener(v -> {
            int i = ZStringUtil.stringToInt(bean.getCount());
            // The count never goes below 1. At "1" a toast is shown and nothing changes; at "2" it
            // becomes "1".
            if (i <= 1) {
                mDataManager.showToast("购买数量不能小于1");
            } else {
                i--;
                bean.setCount("" + i);
                etCount.setText(bean.getCount());
            }
            if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
            notifyDataSetChanged();
        });
        tvCart.setOnClickListener(v -> {
            // If doLoginJudge returns false, the handler returns and no cart request is sent.
            if (!appUtils.doLoginJudge(mContext))
                return;
            SuperBean mItemBean = bean.getGoodsSpecifPriceList().get(0);
            Map<String, String> queryFields = new HashMap<>();
            // The cart request sends type GOODS, the goods id, the current count and the first
            // spec entry's price id.
            queryFields.put("type", "GOODS");
            queryFields.put("goodsId", bean.getGoodsId());
            queryFields.put("num", bean.getCount());
            queryFields.put("goodsSpecifPriceId", mItemBean.getGoodsSpecifPriceId());
            mModel.request(apiService.requestCartAdd(queryFields), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    mDataManager.showToast("加入成功");
                    // On success a REFRESH_GOODS event is posted on the default EventBus so that
                    // its subscribers can reload.
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_GOODS));
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                }
            }, 2);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        // The detail id is the goods id, or fkId when the goods id is blank. The origin label is
        // the inherited from field, or a fixed default label when from is blank.
        if (!ZStringUtil.isBlank(bean.getGoodsId())) {
            bundle.putString("id", bean.getGoodsId());
        } else {
            bundle.putString("id", bean.getFkId());
        }
        if (!ZStringUtil.isBlank(from)) {
            bundle.putString("from", from);
        } else {
            bundle.putString("from", "商品");
        }
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}

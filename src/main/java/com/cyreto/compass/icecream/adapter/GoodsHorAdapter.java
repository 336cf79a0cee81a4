/*
 * Shows each goods item as a card with a square image, a name and a price, and opens the goods
 * detail screen when the shadow container around the card is tapped. Clicks are handled by that
 * per-row listener rather than by onItemClick, which does nothing.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

public class GoodsHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvPrice;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;

    public GoodsHorAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_goods_hor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        setOnItemClickListener(this);

        ivImage.loadSquareImage(bean.getGoodsImgPath());
        mDataManager.setValueToView(tvName, bean.getGoodsName());
        // The raw minimum price is appended right after the currency unit, without the space or
        // the getPriceFormat call used by the grid adapters.
        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + bean.getMinPrice());

        // The lambda captures this row's bean, so the id sent is the one bound here, and from is
        // always "商品".
        shContainer.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getGoodsId());
            bundle.putString("from", "商品");
            gotoActivity(GoodsDetailAct.class, bundle);
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

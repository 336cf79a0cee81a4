/*
 * Lists SuperBean goods as rows showing a square image, a name and a price, and opens
 * GoodsDetailAct for the tapped row. convert writes into the adapter's bound view fields and
 * registers the adapter as its own item-click listener. onItemClick takes the bean at the tapped
 * position and passes its goods id together with a fixed origin label.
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
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GoodsTaocanAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.ivImage)
    HttpImageView ivImage;

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    @Bind(R.id.tvView)
    TextView tvView;

    @Bind(R.id.llContainer)
    LinearLayout llContainer;

    public GoodsTaocanAdapter(List data) {
        super(R.layout.item_lv_goods_taocan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        ivImage.loadSquareImage(bean.getGoodsImgPath());
        // The image frame is sized from the device width minus 30 dp converted to pixels, so it
        // spans the screen less that margin.
        mDataManager.setViewFrameLayoutParams(ivImage, mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(30), 1, 1);
        mDataManager.setValueToView(tvName, bean.getGoodsName());
        // Unlike the search adapter, the currency unit and the raw minimum price are joined with
        // no space and no formatting.
        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + bean.getMinPrice());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id",  bean.getGoodsId());
        bundle.putString("from",  "套餐");
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}

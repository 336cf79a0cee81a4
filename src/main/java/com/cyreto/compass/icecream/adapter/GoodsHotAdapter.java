/*
 * Lays out hot goods three to a row, each with an image loaded as a square and a name. A tap opens
 * the detail screen for that item, passing its goods id and "商品" as the from value.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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

public class GoodsHotAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvName;
    FrameLayout flContainer;

    public GoodsHotAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_goods_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);

        // Three cells share the width left after dip2px(60). For example, a 1080 device width with
        // dip2px(60) returning 180 gives (1080 - 180) / 3 = 300 per cell.
        int width = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(60)) / 3;
        mDataManager.setViewLinearLayoutParams(flContainer, width, 1, 1);

        ivImage.loadSquareImage(bean.getGoodsImgPath());
        mDataManager.setValueToView(tvName, bean.getGoodsName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the bean straight from mDataList by position, so the position must be a valid
        // index into that list.
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getGoodsId());
        bundle.putString("from", "商品");
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}

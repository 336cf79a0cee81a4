/*
 * Shows package goods in a horizontal list. convert sizes each row from the screen width, then
 * sets name, price and image. Tapping the shadow container opens GoodsDetailAct. The row tap
 * callback does nothing, so navigation depends on shContainer's own listener.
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
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

public class TaocanHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvPrice;
    ZnzShadowLayout shContainer;
    LinearLayout llContainer;

    @SuppressWarnings("unchecked")
    public TaocanHorAdapter(List datas) {
        super(R.layout.item_lv_taocan_hor, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        // Row width is the screen width less 100dp, and the image height keeps a 280:750 ratio of
        // that width. For example, a 1080px width with dip2px(100) = 300 gives 780 * 280 / 750f =
        // 291.2, truncated to 291. The float divisor keeps the fraction until the cast.
        int height = (int) ((mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(100)) * 280 / 750f);
        mDataManager.setViewLinearLayoutParams(llContainer, mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(100), 750, 280);
        mDataManager.setViewLinearLayoutParams(ivImage, height, 1, 1);
        mDataManager.setValueToView(tvName, bean.getGoodsName());
        mDataManager.setValueToView(tvPrice, "¥" + bean.getMinPrice());

        ivImage.loadSquareImage(bean.getGoodsImgPath());

        shContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The detail screen gets goodsId and the fixed from value "套餐" for this list.
            bundle.putString("id", bean.getGoodsId());
            bundle.putString("from","套餐");
            gotoActivity(GoodsDetailAct.class, bundle);
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //条目点击
    }
}

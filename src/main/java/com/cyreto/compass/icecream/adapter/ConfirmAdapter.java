/*
 * Renders one SuperBean per row: the selected spec's image as a rounded picture, the goods name,
 * the spec name, the quantity prefixed with x, and the spec's pay price after the currency unit
 * string. The image, spec name and price all come from the bean's selected spec, while the name
 * and count come from the bean itself. The registered item click handler does nothing.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ConfirmAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvCount;
    TextView tvGuige;

    public ConfirmAdapter(List data) {
        super(R.layout.item_lv_confirm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);

        // Three of the five values come from getSelectGuige(), which is read without a null check,
        // so every bean must carry a selected spec before it is bound.
        ivImage.loadRoundImage(bean.getSelectGuige().getGoodsSpecifImgPath());
        // A count of 2 shows as x2.
        mDataManager.setValueToView(tvCount, "x" + bean.getCount());
        mDataManager.setValueToView(tvTitle, bean.getGoodsName());
        mDataManager.setValueToView(tvGuige, bean.getSelectGuige().getGoodsSpecifName());
        // The price is the money_unit string followed by getPriceRealPay, concatenated with no
        // number formatting.
        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + bean.getSelectGuige().getPriceRealPay());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

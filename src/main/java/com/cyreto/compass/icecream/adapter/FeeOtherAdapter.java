/*
 * Shows each fee row as a name and a price taken from a SuperBean, written into the tvName and
 * tvPrice fields filled by FeeOtherAdapter$$ViewBinder. Item taps reach an empty onItemClick.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class FeeOtherAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    TextView tvName;
    TextView tvPrice;

    public FeeOtherAdapter(List mDatas) {
        super(R.layout.item_lv_fee_other, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SuperBean o) {
        setOnItemClickListener(this);// 设置ItemClick监听
        mDataManager.setValueToView(tvName,o.getName());
        // The money_unit string resource is prepended to getPrice() by plain concatenation, so the
        // price shows exactly as the bean holds it, with no formatting or rounding. A null price
        // would appear as "null".
        mDataManager.setValueToView(tvPrice,mContext.getString(R.string.money_unit)+o.getPrice());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

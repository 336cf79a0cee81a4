/*
 * Renders each SuperBean as a row of three texts: getCountryName in tvTitle, getCountryNameEn in
 * tvIntro, and the bianhao string plus a colon plus getCountryCode in tvCode. Unlike the other
 * adapters here, convert never registers an item click listener, so onItemClick runs only if a
 * caller registers this adapter.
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

public class CountryAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    TextView tvTitle;
    TextView tvIntro;
    TextView tvCode;

    public CountryAdapter(List data) {
        super(R.layout.item_lv_country, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        mDataManager.setValueToView(tvTitle, bean.getCountryName());
        mDataManager.setValueToView(tvIntro, bean.getCountryNameEn());
        // With a code of 86 the text reads as the bianhao label followed by :86.
        mDataManager.setValueToView(tvCode, mContext.getString(R.string.bianhao) + ":" + bean.getCountryCode());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

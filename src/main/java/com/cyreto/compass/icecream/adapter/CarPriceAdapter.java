/*
 * Lists SuperBean car models with their price range, writing each bean's model name and price span
 * into the bound name and price fields.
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

public class CarPriceAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	TextView tvName;
	TextView tvPrice;

	public CarPriceAdapter(List data) {
		super(R.layout.item_lv_car_price, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final SuperBean bean) {
		setOnItemClickListener(this);
		mDataManager.setValueToView(tvName, bean.getModelName());
		// The range is start, a hyphen, end and the unit 万, so start 10 and end 20 show as
		// "10-20万".
		mDataManager.setValueToView(tvPrice, bean.getPriceStart() + "-" + bean.getPriceEnd() + "万");
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}

/*
 * Shows a list of SuperBean addresses in a quick recycler adapter: convert writes the name, phone,
 * joined address and a default marker into the view fields that the view binder fills, then
 * registers child clicks for delete, edit and the default row.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	TextView tvName;
	TextView tvPhone;
	TextView tvDef;
	TextView tvAddress;
	LinearLayout llDefault;
	TextView tvEdit;
	TextView tvDelete;

	public AddressAdapter(List data) {
		super(R.layout.item_lv_address, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final SuperBean bean) {
		mDataManager.setValueToView(tvName, bean.getUserName());
		mDataManager.setValueToView(tvPhone, bean.getPhone());

		// Country and detail address are joined with no separator and blank parts are skipped: "X"
		// and "Y" give "XY", and both blank give an empty string.
		String address = "";
		if(!ZStringUtil.isBlank(bean.getCountry())){
			address += bean.getCountry();
		}
		if(!ZStringUtil.isBlank(bean.getDetailAddress())){
			address += bean.getDetailAddress();
		}
		mDataManager.setValueToView(tvAddress, address);
		// Only the exact string "1" shows the default label; a null default type throws here.
		if(bean.getDefaultType().equals("1")){
			mDataManager.setViewVisibility(tvDef, true);
		}else{
			mDataManager.setViewVisibility(tvDef, false);
		}
		helper.addOnClickListener(R.id.tvDelete);
		helper.addOnClickListener(R.id.tvEdit);
		helper.addOnClickListener(R.id.llDefault);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}

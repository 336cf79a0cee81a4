/*
 * Lists location results with single selection: convert shows each result's key, address and a
 * check mark for the checked bean, and a tap moves the check. The selection is kept only in the
 * beans' checked flags.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.LocationBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class PoiResultAdapter extends BaseAppAdapter<LocationBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    TextView tvTitle;
    TextView tvContent;
    ImageView ivGou;

    public PoiResultAdapter(List data) {
        super(R.layout.item_lv_poi_result, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, LocationBean bean) {
        setOnItemClickListener(this);
        // getInfo() is dereferenced without a check, so every bean must carry an info object.
        mDataManager.setValueToView(tvTitle, bean.getInfo().getKey());
        mDataManager.setValueToView(tvContent, bean.getInfo().getAddress());
        mDataManager.setViewVisibility(ivGou, bean.isChecked());
    }

    /**
     * Clearing every flag first keeps at most one checked: with A checked, tapping C leaves only C
     * checked, and tapping the checked row keeps it checked.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 单选
        for (LocationBean bean : mDataList) {
            bean.setChecked(false);
        }
        LocationBean bean = mDataList.get(position);
        bean.setChecked(true);
        notifyDataSetChanged();
    }
}

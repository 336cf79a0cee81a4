/*
 * Lists types as a multi-select list: convert shows the name and one of two icons by the bean's
 * checked flag, and a tap flips that flag. Any number of beans can be checked at once, and the
 * selection is kept only in the beans themselves.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 类型
 * 多选
 */
public class SelectMultiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    ImageView ivImage;
    TextView tvName;

    public SelectMultiAdapter(List data) {
        super(R.layout.item_lv_select_muti, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean superBean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, superBean.getTypeName());
        if (superBean.isChecked()) {
            ivImage.setImageResource(R.mipmap.duoxuann);
        } else {
            ivImage.setImageResource(R.mipmap.duoxuanp);
        }
    }

    /**
     * Toggles only the tapped bean, then redraws every row through notifyDataSetChanged so the
     * icon follows the new flag.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = mDataList.get(position);
        bean.setChecked(!bean.isChecked());
        notifyDataSetChanged();
    }
}

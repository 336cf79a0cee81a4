/*
 * Shows a shop menu row with a label from name and an icon, using the adapter's bound view fields
 * rather than the helper. Rows are only drawn; the empty click handler is never registered.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MenuShopAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;

    public MenuShopAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        mDataManager.setValueToView(tvTitle, bean.getName());
        // Only the "全部" entry uses the local meun_all image; every other name, blank included,
        // loads the icon URL as a square image.
        if (!ZStringUtil.isBlank(bean.getName()) && bean.getName().equals("全部")) {
            ivImage.setImageResource(R.mipmap.meun_all);
        } else {
            ivImage.loadSquareImage(bean.getIcon());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}

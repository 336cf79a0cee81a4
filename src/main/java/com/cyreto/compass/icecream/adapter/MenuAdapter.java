/*
 * Shows MenuBean entries as rows with a title, an image, and a click action carried by the bean
 * itself. Taps are handled by the listener set on the row container; the adapter's own onItemClick
 * is empty.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.MenuBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class MenuAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;

    /**
     * Every row inflates item_lv_menu, and data is the MenuBean list to show.
     */
    public MenuAdapter(List data) {
        super(R.layout.item_lv_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, bean.getName());
        // A non-blank picture URL is loaded as a square image; otherwise the bean's local resource
        // id is shown.
        if (!ZStringUtil.isBlank(bean.getPicUrl())) {
            ivImage.loadSquareImage(bean.getPicUrl());
        } else {
            ivImage.setImageResource(bean.getResId());
        }
        // An entry without a listener clears the one a recycled view may still hold.
        if (bean.getOnClickListener() != null)
            llContainer.setOnClickListener(bean.getOnClickListener());
        else
            llContainer.setOnClickListener(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}

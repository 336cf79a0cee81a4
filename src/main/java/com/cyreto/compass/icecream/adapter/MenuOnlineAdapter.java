/*
 * Fills one menu row from a SuperBean with a label, an image and a checked or unchecked text
 * style. convert writes into the adapter's own view fields rather than the helper, so those fields
 * must refer to the row being drawn when it runs. The click handler is empty and is not registered
 * here.
 */
package com.cyreto.compass.icecream.adapter;

import android.graphics.Typeface;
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

public class MenuOnlineAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;
    LinearLayout llDark;

    public MenuOnlineAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_menu_pet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        // A non-blank typeName wins and supplies both the label and the path image; otherwise name
        // and picUrl are used the same way.
        if (!ZStringUtil.isBlank(bean.getTypeName())) {
            mDataManager.setValueToView(tvTitle, bean.getTypeName());
            if (!ZStringUtil.isBlank(bean.getTypeName()) && bean.getTypeName().equals("全部")) {
                // The "全部" item shows a local drawable: its own resId when that is non-zero, else
                // meun_all. For example, name "全部" with resId 0 shows meun_all.
                if (bean.getResId() != 0) {
                    ivImage.setImageResource(bean.getResId());
                } else {
                    ivImage.setImageResource(R.mipmap.meun_all);
                }
            } else {
                ivImage.loadSquareImage(bean.getPath());
            }
        } else {
            mDataManager.setValueToView(tvTitle, bean.getName());
            if (!ZStringUtil.isBlank(bean.getName()) && bean.getName().equals("全部")) {
                if (bean.getResId() != 0) {
                    ivImage.setImageResource(bean.getResId());
                } else {
                    ivImage.setImageResource(R.mipmap.meun_all);
                }
            } else {
                ivImage.loadSquareImage(bean.getPicUrl());
            }
        }
        // Both branches set colour and typeface, so a reused row never keeps the previous item's
        // style.
        if (bean.isChecked()) {
            tvTitle.setTextColor(mDataManager.getColor(R.color.status_color));
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            tvTitle.setTextColor(mDataManager.getColor(R.color.text_gray));
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}

/*
 * Fills a timeline row for each SuperBean with the formatted time and remark text, then gives the
 * first row a highlighted look and the rest a gray look, and hides the bottom line on the last
 * row. The row views are read from the adapter's own fields, which WuliuAdapter$$ViewBinder fills,
 * not from the holder passed to convert.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class WuliuAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{



    /**
     * The whole adapter shares these row views, and convert writes to them for whichever row it is
     * binding, so they must already be bound before convert runs.
     */
    View lineUp;
    ImageView ivState;
    View lineDown;
    TextView tvState;
    TextView tvTime;
    TextView tvRemark;
    TextView tvName;

    public WuliuAdapter(List datas) {
        super(R.layout.item_lv_wuliu, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        // The adapter registers itself as the click listener again on every bind, and its
        // onItemClick does nothing.
        setOnItemClickListener(this);

        // The time is shown as month-day and a 24-hour clock.
        mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(item.getTime(), "MM-dd HH:mm"));
        mDataManager.setValueToView(tvRemark, item.getContext());

        // Row 0 shows the icon instead of the state text and colors the name and time red. Every
        // other row shows the state text and uses gray for all three texts.
        if (helper.getAdapterPosition() == 0) {
            mDataManager.setViewVisibility(ivState, true);
            mDataManager.setViewVisibility(tvState, false);

            tvRemark.setTextColor(mDataManager.getColor(R.color.text_color));
            tvName.setTextColor(mDataManager.getColor(R.color.red));
            tvTime.setTextColor(mDataManager.getColor(R.color.red));
        } else {
            mDataManager.setViewVisibility(ivState, false);
            mDataManager.setViewVisibility(tvState, true);

            tvRemark.setTextColor(mDataManager.getColor(R.color.text_gray));
            tvName.setTextColor(mDataManager.getColor(R.color.text_gray));
            tvTime.setTextColor(mDataManager.getColor(R.color.text_gray));
        }

        // With three items, position 2 is the last row, so its lower line is made INVISIBLE, which
        // keeps its space in the layout. Positions 0 and 1 show the line.
        if (mDataList.size() >= 1) {
            if (helper.getAdapterPosition() == mDataList.size() - 1) {
                lineDown.setVisibility(View.INVISIBLE);
            } else {
                mDataManager.setViewVisibility(lineDown, true);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}

/*
 * Fills one day of a sign-in strip: a day label, a checked or unchecked sign icon, and the points
 * that day earns, which are visible only when the day is checked. The label text depends on
 * mDataManager.isEnglish().
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 签到
 */

public class SignAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;
    ImageView ivSign;
    TextView tvScore;

    public SignAdapter(List data) {
        super(R.layout.item_lv_sign, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean item) {
        setOnItemClickListener(this);
        // In English mode the title is shown as given, whether blank or not.
        if (mDataManager.isEnglish()) {
            mDataManager.setValueToView(tvTitle, item.getTitle());
        } else if (!ZStringUtil.isBlank(item.getTitle())) {
            // A non-English title becomes 周 plus its third character, so 星期三 becomes 周三. A title
            // shorter than three characters makes substring throw, and a blank title leaves
            // tvTitle unchanged.
            mDataManager.setValueToView(tvTitle, "周" + item.getTitle().substring(2, 3));
        }
        mDataManager.setValueToView(tvScore, "+" + item.getIntegral());
        if (item.isChecked()) {
            ivSign.setImageResource(R.mipmap.ic_sign_p);
            mDataManager.setViewVisibility(tvScore, true);
        } else {
            ivSign.setImageResource(R.mipmap.ic_sign_n);
            // INVISIBLE, unlike GONE, keeps the score's space in the layout, so checked and
            // unchecked rows keep the same size.
            tvScore.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}

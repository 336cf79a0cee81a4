/*
 * Binds each string of the list to a square grid cell sized to a third of the device width. An
 * image path loads as a centre-cropped image with a visible delete button. The "add" entry shows
 * either the custom add image or the default placeholder, with the delete button hidden. Taps on
 * the delete button go to the item-child click listener set by the owning layout.
 */
package com.cyreto.compass.znzlibray.views.uploadimage;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class PublishUploadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * These hold the views of the cell bound most recently and are reassigned on every convert
     * call.
     */
    FrameLayout flContainer;
    HttpImageView ivImage;
    ImageView ivDelete;
    /**
     * Zero means no custom add image was set, so the default placeholder resource is used.
     */
    private int addResId;
    private final int uploadMaxSize;

    public PublishUploadImageAdapter(List data,int uploadMaxSize) {
        super(R.layout.item_gv_upload_image, data);
        this.uploadMaxSize=uploadMaxSize;
    }

    public void setAddResId(int addResId) {
        this.addResId = addResId;
        // Rebinds every row so the add tile picks up the new image.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        flContainer = helper.getView(R.id.flContainer);
        ivImage = helper.getView(R.id.ivImage);
        ivDelete = helper.getView(R.id.ivDelete);
        // Splits the device width minus 20 dp across three columns. For example, 1080 px wide with
        // dip2px(20) giving 60 yields (1080-60)/3 = 340 px cells, and the image inside is 340
        // minus dip2px(10).
        int dWidth = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(20)) / 3;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(dWidth, dWidth);
        flContainer.setLayoutParams(param);
        int dImgWidth = dWidth - DipUtil.dip2px(10);
        FrameLayout.LayoutParams paramImg = new FrameLayout.LayoutParams(dImgWidth, dImgWidth);
        paramImg.gravity = Gravity.CENTER;
        ivImage.setLayoutParams(paramImg);
        if (!item.equals("add")) {
            ivImage.loadSquareImage(item);
            ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            if (addResId != 0) {
                ivImage.setImageResource(addResId);
            } else {
                ivImage.setImageResource(R.mipmap.zhanweitupian);
            }
            ivDelete.setVisibility(View.GONE);
        }
        // This registration lets the layout's item-child listener receive delete taps with the row
        // position.
        helper.addOnClickListener(R.id.ivDelete);
    }
}

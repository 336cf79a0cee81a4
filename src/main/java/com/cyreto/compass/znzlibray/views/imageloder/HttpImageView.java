package com.cyreto.compass.znzlibray.views.imageloder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * An ImageView that loads a url or a local file path with Glide, in the shape its method names.
 * A local video path shows the video's first frame.
 */
public class HttpImageView extends ImageView {

    private static final int DEFAULT_RADIUS_DP = 4;

    public HttpImageView(Context context) {
        super(context);
    }

    public HttpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cropped to fill a square slot.
     */
    public void loadSquareImage(String url) {
        // centerCrop fills the view's bounds, so the square shape comes from the view's own size.
        load(url, new RequestOptions().centerCrop());
    }

    public void loadRoundImage(String url) {
        loadRoundImage(url, DEFAULT_RADIUS_DP);
    }

    /**
     * Cropped to fill the view, with corners of radius dp.
     */
    public void loadRoundImage(String url, int radius) {
        // radius is in dp: the default 4 becomes 12 px at density 3. CenterCrop runs first, so the
        // corners are cut on the cropped image.
        load(url, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DipUtil.dip2px(radius))));
    }

    /**
     * A user's avatar, cut to a circle.
     */
    public void loadHeaderImage(String url) {
        load(url, RequestOptions.circleCropTransform());
    }

    /**
     * Cropped to fill a landscape slot (banners, video covers).
     */
    public void loadRectImage(String url) {
        // The same request as loadSquareImage; the landscape shape comes only from the view's
        // size.
        loadSquareImage(url);
    }

    /**
     * Cropped to fill a portrait slot.
     */
    public void loadVerImage(String url) {
        // Likewise here, the portrait shape comes only from the view's size.
        loadSquareImage(url);
    }

    private void load(String url, RequestOptions options) {
        // Loading into this view replaces any earlier request on it, so a reused view does not
        // show an older image.
        Glide.with(getContext())
                .load(url)
                .apply(options.placeholder(R.mipmap.zhanweitupian).error(R.mipmap.zhanweitupian))
                .into(this);
    }
}

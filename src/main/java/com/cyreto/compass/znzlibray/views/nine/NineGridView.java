package com.cyreto.compass.znzlibray.views.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.List;

/**
 * Up to nine images: a single one as a large square, more in rows of three. A tap opens the
 * preview of all the urls at the tapped one.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX = 9;
    private static final int COLUMNS = 3;

    private final int gap = DipUtil.dip2px(5);

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<String> urls) {
        removeAllViews();
        // Urls past the ninth get no cell, but the preview still receives the whole list, so
        // position matches the index in urls.
        for (int i = 0; i < Math.min(urls.size(), MAX); i++) {
            HttpImageView image = new HttpImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.loadSquareImage(urls.get(i));
            int position = i;
            image.setOnClickListener(v -> DataManager.getInstance(getContext())
                    .showImagePreviewMulti(getContext(), urls, position, v));
            addView(image);
        }
    }

    /**
     * Side of one cell for the current count: two thirds of the width for a single image, else a
     * third of the width less the gaps.
     */
    private int cellSize(int width) {
        // Integer division: 300px gives 200 for one image, else (300 - 2 * gap) / 3. Any remainder
        // is left at the right edge.
        return getChildCount() == 1 ? width * 2 / 3 : (width - (COLUMNS - 1) * gap) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int cell = cellSize(inner);
        // Rows are rounded up, so 4 images give 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // With no images the height is 0 and only the padding remains.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index 4 goes to column 1, row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}

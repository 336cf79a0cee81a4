/*
 * Lets the user attach either up to uploadMaxSize images in a three-column grid or one video shown
 * in a separate frame, switching visibility between the two. dataList is handed to
 * PublishUploadImageAdapter, and every change to it is followed by notifyDataSetChanged. The "add"
 * entry makes the adapter draw the add tile, and getImageList strips it out. The isReturnVideo
 * flag, set through setVideo, decides whether tapping add opens the photo picker or the video
 * picker, and how setImageList fills the view.
 */
package com.cyreto.compass.znzlibray.views.uploadimage;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.views.gallery.activity.VideoPreviewAct;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublishUploadImageLayout extends LinearLayout {
    private DataManager mDataManager;
    private RecyclerView rvUplodeImage;
    private FrameLayout flVideo;
    private HttpImageView ivVideo;
    private ImageView ivDelete, ivPlay;
    private LinearLayout llContainer;
    private PublishUploadImageAdapter adapter;
    // "add" is a placeholder entry that shows the add tile
    private List<String> dataList = new ArrayList<>();
    /**
     * Defaults to 9 and is overridden by the upload_max_size XML attribute.
     */
    private int uploadMaxSize = 9;
    /**
     * When false, picks go into the image grid. When true, a single video replaces the list and is
     * shown in flVideo.
     */
    private boolean isReturnVideo;
    private int addResId;

    public PublishUploadImageLayout(Context context) {
        super(context);
        init(context, null);
    }

    public PublishUploadImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        if (attrs != null) {
            // This is reached only from the XML constructor, and the typed array is recycled right
            // after the read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadImageLayout);
            uploadMaxSize = typedArray.getInteger(R.styleable.UploadImageLayout_upload_max_size, 9);
            typedArray.recycle();
        }
        mDataManager = DataManager.getInstance(context);
        LayoutInflater.from(context).inflate(R.layout.view_publish_upload_image, this);
        ivVideo = ViewHolder.init(this, R.id.ivVideo);
        flVideo = ViewHolder.init(this, R.id.flVideo);
        ivDelete = ViewHolder.init(this, R.id.ivDelete);
        ivPlay = ViewHolder.init(this, R.id.ivPlay);
        llContainer = ViewHolder.init(this, R.id.llContainer);
        // In video mode, dataList holds the video path at index 0, and that path is passed to the
        // preview screen.
        ivPlay.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("MP4_PATH", dataList.get(0));
            mDataManager.gotoActivity(VideoPreviewAct.class, bundle);
        });
        // Removing the video returns to a grid holding only the add tile. Because the list then
        // has one entry, llContainer is hidden.
        ivDelete.setOnClickListener(v -> {
            mDataManager.setViewVisibility(flVideo, false);
            mDataManager.setViewVisibility(rvUplodeImage, true);
            dataList.clear();
            dataList.add("add");
            adapter.notifyDataSetChanged();
            if (dataList.size() <= 1) {
                mDataManager.setViewVisibility(llContainer, false);
            } else {
                mDataManager.setViewVisibility(llContainer, true);
            }
        });
        rvUplodeImage = ViewHolder.init(this, R.id.rvUplodeImage);
        rvUplodeImage.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter gets the upload limit, while the add/remove logic below enforces it on
        // dataList.
        adapter = new PublishUploadImageAdapter(dataList, uploadMaxSize);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.ivDelete) {
                    // Removes the tapped photo. If the list was full and so had no add tile, one
                    // is appended so more can be picked.
                    dataList.remove(position);
                    if (!dataList.contains("add")) {
                        dataList.add("add");
                    }
                    adapter.notifyDataSetChanged();
                    // One entry or fewer means only the add tile is left, so llContainer is
                    // hidden.
                    if (dataList.size() <= 1) {
                        mDataManager.setViewVisibility(llContainer, false);
                    } else {
                        mDataManager.setViewVisibility(llContainer, true);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (dataList.get(position).equals("add")) {
                    if (!isReturnVideo) {
                        // Requests at most uploadMaxSize + 1 - dataList.size() images, where the
                        // +1 offsets the add tile in the list. For example, a limit of 9 with 3
                        // photos plus add (size 4) allows 6 more.
                        mDataManager.openPhotoSelectMulti((Activity) context, new IPhotoSelectCallback() {
                            @Override
                            public void onSuccess(List<String> path, boolean isOri) {
                                if (!path.isEmpty()) {
                                    mDataManager.setViewVisibility(flVideo, false);
                                    mDataManager.setViewVisibility(rvUplodeImage, true);
                                    // The add tile is removed before appending so it ends up last,
                                    // and it is put back only while below the limit. For example,
                                    // 3 photos plus 6 picked reach 9, so no add tile is shown.
                                    dataList.remove("add");
                                    dataList.addAll(path);
                                    if (dataList.size() < uploadMaxSize) {
                                        dataList.add("add");
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        }, uploadMaxSize + 1 - dataList.size());
                    } else {
                        // The video pick replaces the whole list with the returned path and hides
                        // the grid, so no add tile is kept.
                        mDataManager.openVideoSelect((Activity) context, new IPhotoSelectCallback() {
                            @Override
                            public void onSuccess(List<String> path, boolean isOri) {
                                if (!path.isEmpty()) {
                                    mDataManager.setViewVisibility(flVideo, true);
                                    mDataManager.setViewVisibility(rvUplodeImage, false);
                                    ivVideo.loadRoundImage(path.get(0));
                                    dataList.clear();
                                    dataList.addAll(path);
                                }
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else {
                    // The preview receives a copy without the add entry. Because the add tile is
                    // kept at the end, position still points at the same image.
                    List<String> imgData = new ArrayList<>(dataList);
                    imgData.remove("add");
                    mDataManager.showImagePreviewMulti(context, imgData, position, view);
                }
            }
        });
        rvUplodeImage.setAdapter(adapter);
        // The grid starts with just the add tile.
        dataList.add("add");
    }

    /**
     * Returns a copy of the entries without the add tile. In video mode, this is the video path.
     */
    public List<String> getImageList() {
        List<String> imageList = new ArrayList<>();
        imageList.addAll(dataList);
        imageList.remove("add");
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        // Shows llContainer regardless of list size, whereas the delete handlers hide it at one
        // entry or fewer.
        mDataManager.setViewVisibility(llContainer, true);
        if (!isReturnVideo) {
            mDataManager.setViewVisibility(flVideo, false);
            mDataManager.setViewVisibility(rvUplodeImage, true);
            dataList.clear();
            dataList.addAll(imageList);
            // The add tile is appended only while below the limit, as after a pick.
            if (dataList.size() < uploadMaxSize) {
                dataList.add("add");
            }
            adapter.notifyDataSetChanged();
        } else {
            // Video mode expects a non-empty list and shows only its first entry. An empty list
            // throws at get(0).
            mDataManager.setViewVisibility(flVideo, true);
            mDataManager.setViewVisibility(rvUplodeImage, false);
            dataList.clear();
            dataList.addAll(imageList);
            ivVideo.loadRoundImage(imageList.get(0));
        }
    }

    public boolean isVideo() {
        return isReturnVideo;
    }

    public void setVideo(boolean out) {
        // Set this before the user taps add or before calling setImageList, since both read the
        // flag to choose the mode.
        isReturnVideo = out;
    }

    /**
     * Stored here and forwarded so the adapter redraws the add tile with the new image.
     */
    public void setAddResId(int addResId) {
        this.addResId = addResId;
        adapter.setAddResId(addResId);
    }
}

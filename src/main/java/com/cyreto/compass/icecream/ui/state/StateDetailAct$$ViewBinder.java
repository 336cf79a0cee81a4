/*
 * Copies the views of a StateDetailAct layout into the activity's fields, and later clears them.
 * bind looks up each view by its resource id through the Finder, casts it to the field's declared
 * type and stores it on the target. Four of the views, ivImage, llZan, llFav and llBottom, also
 * get a click listener that forwards to target.onClick, so that one method handles all of their
 * taps. unbind sets the same fields back to null. The activity's fields can only be used between a
 * bind and the matching unbind.
 */
package com.cyreto.compass.icecream.ui.state;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

/**
 * Implements ButterKnife.ViewBinder so the library can call bind and unbind for a StateDetailAct.
 * The type parameter lets the same binder serve any subclass of that activity.
 */
public class StateDetailAct$$ViewBinder<T extends StateDetailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line follows the same pattern: find the view, cast it to the field's type, then
        // assign it. The order of the lines has no effect, because each lookup is independent of
        // the others.
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is declared as a plain View, so no castView step is needed.
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // The found view is kept in the local variable so the listener can be attached to the same
        // object that was cast into the field. The description mentions both the field and
        // onClick, so a lookup failure names both bindings.
        View view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
        target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
        // ButterKnife's debouncing listener ignores further clicks for a short time after it
        // delivers one. This works alongside the activity's own isFastClick check in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, and onClick chooses what to do by switching on
                // view.getId().
                target.onClick(p0);
            }
        });
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvContent = (ExpandableTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.nineGird = (NineGridView) finder.castView((View) finder.findRequiredView(source, R.id.nineGird, "field 'nineGird'"), R.id.nineGird, "field 'nineGird'");
        target.detailPlayer = (StandardGSYVideoPlayer) finder.castView((View) finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'"), R.id.detailPlayer, "field 'detailPlayer'");
        target.ivVideo = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivVideo, "field 'ivVideo'"), R.id.ivVideo, "field 'ivVideo'");
        target.ivPlay = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'");
        target.flVideo = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.flVideo, "field 'flVideo'"), R.id.flVideo, "field 'flVideo'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.ivZan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'"), R.id.ivZan, "field 'ivZan'");
        target.tvCountZan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountZan, "field 'tvCountZan'"), R.id.tvCountZan, "field 'tvCountZan'");
        // The same local variable is reused for each view that needs both a field and a listener.
        view = (View) finder.findRequiredView(source, R.id.llZan, "field 'llZan' and method 'onClick'");
        target.llZan = (LinearLayout) finder.castView(view, R.id.llZan, "field 'llZan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCountComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'"), R.id.tvCountComment, "field 'tvCountComment'");
        // llComment gets only a field and no listener, so taps on it never reach onClick.
        target.llComment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llComment, "field 'llComment'"), R.id.llComment, "field 'llComment'");
        target.collapsBarLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'"), R.id.collapsBarLayout, "field 'collapsBarLayout'");
        target.commonTabLayout = (ZnzTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.appBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
        target.commonViewPager = (ZnzViewPager) finder.castView((View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
        target.znzCoordinator = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'"), R.id.znzCoordinator, "field 'znzCoordinator'");
        target.tvComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
        target.ivFav = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivFav, "field 'ivFav'"), R.id.ivFav, "field 'ivFav'");
        target.tvCountFav = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountFav, "field 'tvCountFav'"), R.id.tvCountFav, "field 'tvCountFav'");
        view = (View) finder.findRequiredView(source, R.id.llFav, "field 'llFav' and method 'onClick'");
        target.llFav = (LinearLayout) finder.castView(view, R.id.llFav, "field 'llFav'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llBottom is the view whose tap opens the comment screen in onClick.
        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = (LinearLayout) finder.castView(view, R.id.llBottom, "field 'llBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvContent = null;
        target.nineGird = null;
        target.detailPlayer = null;
        target.ivVideo = null;
        target.ivPlay = null;
        target.flVideo = null;
        target.tvTime = null;
        target.ivZan = null;
        target.tvCountZan = null;
        target.llZan = null;
        target.tvCountComment = null;
        target.llComment = null;
        target.collapsBarLayout = null;
        target.commonTabLayout = null;
        target.tvCount = null;
        target.appBarLayout = null;
        target.commonViewPager = null;
        target.znzCoordinator = null;
        target.tvComment = null;
        target.ivFav = null;
        target.tvCountFav = null;
        target.llFav = null;
        target.llBottom = null;
    }
}

package com.garvorio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.garvorio.activity.SortCityActivity;

/**
 * Opens the city picker (SortCityActivity) with its options: the colour of the A–Z index, the
 * located city shown on top, how far (px) the touched index letter moves out, and who hears the
 * tapped city. The listener cannot travel in an Intent, so start() hands it to the picker's
 * static slot.
 */
public class EasySideBarBuilder {

    private final Activity activity;
    private int indexColor = Color.GRAY;
    private String locationCity;
    private int maxOffset = 80;
    private SortCityActivity.OnCityClickListener onCityClickListener;

    public EasySideBarBuilder(Activity activity) {
        this.activity = activity;
    }

    public EasySideBarBuilder setIndexColor(int indexColor) {
        this.indexColor = indexColor;
        return this;
    }

    public EasySideBarBuilder setLocationCity(String locationCity) {
        this.locationCity = locationCity;
        return this;
    }

    public EasySideBarBuilder setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        return this;
    }

    public EasySideBarBuilder setOnCityClickListener(SortCityActivity.OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
        return this;
    }

    public void start() {
        // The listener is put in the static slot before the picker starts, because an Intent
        // carries only parcelable data. A second start() replaces the listener of any picker that
        // is still open.
        SortCityActivity.cityClickListener = onCityClickListener;
        Intent intent = new Intent(activity, SortCityActivity.class);
        intent.putExtra(SortCityActivity.EXTRA_INDEX_COLOR, indexColor);
        // A null city goes in as a null extra, and the picker then shows no located-city header.
        intent.putExtra(SortCityActivity.EXTRA_LOCATION_CITY, locationCity);
        // 80 px is the same value the picker falls back to when this extra is missing.
        intent.putExtra(SortCityActivity.EXTRA_MAX_OFFSET, maxOffset);
        activity.startActivity(intent);
    }
}

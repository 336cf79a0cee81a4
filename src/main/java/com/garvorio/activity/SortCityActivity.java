/*
 * Builds the city picker's list and letter bar. onCreate reads the extras, loads and sorts the
 * cities, adds the optional located-city header, then wires list taps and the touch-driven index.
 * The lists cities and sections run in parallel, so the adapter and the index bar both look up a
 * city's letter by the same position. A tap passes the city to the static listener and finishes.
 * onDestroy clears that listener only when the picker is really closing.
 */
package com.garvorio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.garvorio.utils.PinyinUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * City picker: the located city on top, then the cities of res/raw/cities.txt (one a line) sorted
 * by pinyin and grouped under their first letter, with an A–Z index on the right that jumps the
 * list. A tapped city goes to the listener EasySideBarBuilder handed over, and the picker closes.
 */
public class SortCityActivity extends Activity {

    /**
     * Keys that EasySideBarBuilder.start() writes; onCreate reads them back with its own defaults
     * for any that are missing.
     */
    public static final String EXTRA_INDEX_COLOR = "indexColor";
    public static final String EXTRA_LOCATION_CITY = "locationCity";
    public static final String EXTRA_MAX_OFFSET = "maxOffset";

    /**
     * One TextView per character in the bar; a touch's y position maps to a position in this
     * string, and a city letter not found here becomes "#".
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Set by EasySideBarBuilder.start(); cleared once this picker closes.
     */
    public static OnCityClickListener cityClickListener;

    /**
     * sections.get(i) is the index letter of cities.get(i); loadCities fills both once, in sorted
     * order.
     */
    private final List<String> cities = new ArrayList<>();
    private final List<String> sections = new ArrayList<>();
    private ListView lvCity;
    private LinearLayout llIndex;
    private int maxOffset;

    public interface OnCityClickListener {
        void onCityClickListener(String city);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_city);
        lvCity = findViewById(R.id.lvCity);
        llIndex = findViewById(R.id.llIndex);
        // 0xFF999999 is an opaque grey, used only when the picker is started without this extra.
        int indexColor = getIntent().getIntExtra(EXTRA_INDEX_COLOR, 0xFF999999);
        maxOffset = getIntent().getIntExtra(EXTRA_MAX_OFFSET, 80);
        String locationCity = getIntent().getStringExtra(EXTRA_LOCATION_CITY);

        // Must run before the adapter is set, since getCount reads cities directly.
        loadCities();

        // A null, empty or all-blank locationCity adds no header, so a blank row never appears as
        // a pickable city.
        if (!TextUtils.isEmpty(locationCity) && !TextUtils.isEmpty(locationCity.trim())) {
            View header = getLayoutInflater().inflate(R.layout.item_sort_city, lvCity, false);
            ((TextView) header.findViewById(R.id.tvLetter)).setText("当前定位城市");
            ((TextView) header.findViewById(R.id.tvCity)).setText(locationCity);
            // Giving the header locationCity as its data and making it selectable lets
            // getItemAtPosition return that city, so the shared click handler treats the header
            // like any other row.
            lvCity.addHeaderView(header, locationCity, true);
        }
        lvCity.setAdapter(new CityAdapter());
        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            // position counts the header, so the item comes from the ListView rather than
            // cities.get(position); with a header, position 1 is cities.get(0).
            String city = (String) parent.getItemAtPosition(position);
            if (cityClickListener != null) {
                cityClickListener.onCityClickListener(city);
            }
            finish();
        });

        for (int i = 0; i < LETTERS.length(); i++) {
            TextView tvIndex = new TextView(this);
            tvIndex.setText(String.valueOf(LETTERS.charAt(i)));
            tvIndex.setTextColor(indexColor);
            tvIndex.setTextSize(12);
            tvIndex.setGravity(Gravity.CENTER);
            // Height 0 with weight 1 splits the bar evenly among the 26 letters, which the
            // y-to-letter mapping below relies on.
            llIndex.addView(tvIndex, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        }
        llIndex.setOnTouchListener((v, event) -> {
            // On a 520 px bar, y = 130 gives 130 / 520 * 26 = 6.5, truncated to 6, which is G.
            int index = (int) (event.getY() / v.getHeight() * LETTERS.length());
            // Clamps a finger dragged above or below the bar to A or Z.
            index = Math.max(0, Math.min(LETTERS.length() - 1, index));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // the touched letter moves out by maxOffset, the others stay in the bar
                    for (int i = 0; i < llIndex.getChildCount(); i++) {
                        llIndex.getChildAt(i).setTranslationX(i == index ? -maxOffset : 0);
                    }
                    // indexOf finds the first city of that letter's group; a letter with no cities
                    // gives -1 and the list does not move.
                    int position = sections.indexOf(String.valueOf(LETTERS.charAt(index)));
                    if (position >= 0) {
                        // Adds the header count so that the jump lands past the located-city row.
                        lvCity.setSelection(position + lvCity.getHeaderViewsCount());
                    }
                    break;
                // Up, cancel and any other action put every letter back in line.
                default:
                    for (int i = 0; i < llIndex.getChildCount(); i++) {
                        llIndex.getChildAt(i).setTranslationX(0);
                    }
                    break;
            }
            // Returning true keeps the move and up events of this gesture coming to this listener.
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroy for recreation leaves the listener in place, so the new instance can still
        // deliver the tap.
        if (isFinishing()) {
            cityClickListener = null;
        }
    }

    /**
     * Reads the city list, sorts it by full pinyin and notes each city's index letter ("#" for a
     * name that does not start with A–Z).
     */
    private void loadCities() {
        // Try-with-resources closes the reader, and with it the raw stream, on both the normal and
        // the error path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.cities), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    cities.add(line.trim());
                }
            }
        } catch (IOException e) {
            // On a read error the cities read so far are kept, sorted and shown.
            e.printStackTrace();
        }
        // Compares full pinyin strings lexicographically; getPingYin runs again on each
        // comparison.
        Collections.sort(cities, (a, b) -> PinyinUtils.getPingYin(a).compareTo(PinyinUtils.getPingYin(b)));
        for (String city : cities) {
            String alpha = PinyinUtils.getAlpha(city);
            String letter = alpha.isEmpty() ? "#" : alpha.substring(0, 1).toUpperCase();
            // Anything outside A–Z, such as a digit, becomes "#", and no index letter jumps to it.
            sections.add(LETTERS.contains(letter) ? letter : "#");
        }
    }

    private class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_sort_city, parent, false);
            TextView tvLetter = view.findViewById(R.id.tvLetter);
            TextView tvCity = view.findViewById(R.id.tvCity);
            // the letter heads only the first city of its group
            boolean first = position == 0 || !sections.get(position).equals(sections.get(position - 1));
            // Visibility is set on both branches because a recycled convertView may come from a
            // row that showed its letter.
            tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
            tvLetter.setText(sections.get(position));
            tvCity.setText(cities.get(position));
            return view;
        }
    }
}

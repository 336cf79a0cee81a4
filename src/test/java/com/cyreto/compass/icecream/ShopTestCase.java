package com.cyreto.compass.icecream;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.Catalog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the shop, search, device and after-sales tests share: finding goods, fragments, rows and
 * popups.
 */
public abstract class ShopTestCase extends AppTestCase {

    protected Catalog catalog() {
        return server.area(Catalog.class);
    }

    /**
     * The first goods of the catalogue with this name.
     */
    protected JSONObject goods(String name) {
        for (JSONObject item : catalog().goods()) {
            // A catalogue with no goods of this name ends the test with an AssertionError.
            if (item.getString("goodsName").equals(name)) {
                return item;
            }
        }
        throw new AssertionError("no goods " + name);
    }

    /**
     * The fragment of this type among the screen's fragments and their children.
     */
    protected static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type) {
        for (Fragment each : manager.getFragments()) {
            if (type.isInstance(each)) {
                return type.cast(each);
            }
            // The search is depth-first and the first match wins. Only added fragments have their
            // child managers searched.
            F child = each.isAdded() ? fragment(each.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The list's row at this position, scrolled to and laid out.
     */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measuring and laying out at the list's current size gives the scrolled row a view holder
        // without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * The goods names of the list's rows (none while it shows its empty view).
     */
    protected static List<String> names(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        List<String> names = new ArrayList<>();
        // Goods rows have view type 0. The loop stops at the first row of another type, so a list
        // showing only its empty view yields no names.
        for (int i = 0; i < adapter.getItemCount() && adapter.getItemViewType(i) == 0; i++) {
            names.add(((SuperBean) adapter.getItem(i)).getGoodsName());
        }
        return names;
    }

    /**
     * Pulls the list down, as a finger would, to refresh it.
     */
    protected void pull(SwipeRefreshLayout refresh) {
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, SwipeRefreshLayout.class, "mListener")).onRefresh();
        idle();
    }

    protected View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /**
     * The field must be declared on exactly this type. pull uses it to reach SwipeRefreshLayout's
     * listener and calls onRefresh as a pull-down would.
     */
    protected static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

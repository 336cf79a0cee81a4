/*
 * Adapts a List to RecyclerView rows built from one layout. If the list is empty and an empty
 * layout is set, the adapter reports one row of a separate type and inflates that layout instead.
 * For data rows, onCreateViewHolder wires item clicks and long clicks. onBindViewHolder binds the
 * subclass's fields, calls convert and, on the last row, posts a load-more request. The loading
 * flag blocks further requests until loadMoreComplete, loadMoreFail or loadMoreEnd clears it.
 */
package com.cyreto.compass.znzlibray.views.recyclerview;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;

import java.util.List;

import butterknife.ButterKnife;

/**
 * A list adapter over one row layout. Before convert runs, the subclass's view fields are bound
 * to the row being filled (its $$ViewBinder). It dispatches row, child and long clicks, shows an
 * empty view when there is no data, and asks for the next page when the last row is shown.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type of the single empty row. Data rows use 0, so the two types never collide.
     */
    private static final int TYPE_EMPTY = 0x111;

    /**
     * Starts as the application context. onCreateViewHolder replaces it with the parent's context,
     * so rows are inflated with the hosting screen's theme.
     */
    protected Context mContext;
    protected DataManager mDataManager;
    protected List<T> mDataList;
    protected String from;

    private final int layoutResId;
    private int emptyLayoutResId;
    private String emptyText;
    private boolean loadMoreEnable;
    /**
     * True from the moment a load-more request is posted until one of the loadMore* methods clears
     * it. This stops a re-bind of the last row from asking a second time.
     */
    private boolean loading;
    private Runnable loadMoreListener;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * data must not be null, because getItemCount and getItemViewType call methods on it directly.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mDataList = data;
        this.mContext = ZnzApplication.getContext();
        this.mDataManager = DataManager.getInstance(mContext);
    }

    protected abstract void convert(K helper, T item);

    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty list counts as 1 row when an empty layout is set and 0 rows otherwise. For
        // example, no data plus setEmptyView(layout) gives one empty row.
        return mDataList.isEmpty() && emptyLayoutResId != 0 ? 1 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so when there is data every position
        // is type 0.
        return mDataList.isEmpty() ? TYPE_EMPTY : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_EMPTY) {
            View empty = LayoutInflater.from(mContext).inflate(emptyLayoutResId, parent, false);
            // The empty layout may have no tvNoData view. In that case emptyText is not applied.
            TextView tvNoData = empty.findViewById(R.id.tvNoData);
            if (emptyText != null && tvNoData != null) {
                tvNoData.setText(emptyText);
            }
            return (K) new BaseViewHolder(empty);
        }
        K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        // The holder needs its adapter so addOnClickListener can find the child-click listener.
        // Empty rows never get one.
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is NO_POSITION while the row's position is unknown, for example
            // while the row is being removed. Such taps are dropped instead of being reported with
            // a stale index.
            if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        // Returns false, so the long press is not consumed, when there is no listener or no valid
        // position.
        holder.itemView.setOnLongClickListener(v -> onItemLongClickListener != null
                && holder.getAdapterPosition() != RecyclerView.NO_POSITION
                && onItemLongClickListener.onItemLongClick(this, v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // The empty row has no item to convert, and getItem would fail on an empty list.
        if (holder.getItemViewType() == TYPE_EMPTY) {
            return;
        }
        // Re-points the subclass's bound fields at this row's views before convert runs. The
        // fields refer to whichever row was bound last.
        ButterKnife.bind(this, holder.itemView);
        convert(holder, getItem(position));
        // Fires only on the last data row: with 20 items, that is position 19. post runs the
        // listener after the current bind pass, outside RecyclerView's layout, where changing the
        // adapter is allowed.
        if (position == mDataList.size() - 1 && loadMoreEnable && !loading && loadMoreListener != null) {
            loading = true;
            holder.itemView.post(loadMoreListener);
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void gotoActivity(Class<?> cls) {
        mDataManager.gotoActivity(cls);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        mDataManager.gotoActivity(cls, bundle);
    }

    // ---- header, empty view ----

    /**
     * The header rows' container; this adapter takes no headers, so there is none.
     */
    public LinearLayout getHeaderLayout() {
        return null;
    }

    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, null);
    }

    public void setEmptyView(int layoutResId, String text) {
        this.emptyLayoutResId = layoutResId;
        this.emptyText = text;
        // Refreshes the list so the new empty-row count from getItemCount takes effect.
        notifyDataSetChanged();
    }

    // ---- load more ----

    /**
     * Called with the next-page request when the last row is shown while loading more is on.
     */
    public void setOnLoadMoreListener(Runnable listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Only opens the gate. A request still needs a listener and loading to be false.
     */
    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnable = enable;
    }

    /**
     * loadMoreComplete and loadMoreFail both only clear loading, so the next bind of the last row
     * asks again.
     */
    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * Clears loading and turns load-more off, so no further requests are made until
     * setEnableLoadMore(true).
     */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        loadMoreEnable = false;
    }

    public void loadMoreFail() {
        loading = false;
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }
}

/*
 * A RecyclerView adapter that lists mData rows, each filled by the subclass's convert. It can add
 * two extra kinds of row: an empty view that replaces all rows while the list is empty, and a
 * load-more row at position mData.size(). getItemCount and getItemViewType work out which rows
 * exist from showsEmptyView and getLoadMoreViewCount, so each change to mData or to the load-more
 * state is paired with a matching notify call. Binding the load-more row in its default state asks
 * the listener for a page, and loadMoreComplete, loadMoreFail or loadMoreEnd reports the outcome.
 */
package com.example.mylibrary.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one layout per row, bound in convert. It can show an
 * empty view in place of an empty list and a load-more row under the items.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    /**
     * View types of the empty row and the load-more row; types from getDefItemViewType must not
     * equal these values, or item rows would be taken for those rows.
     */
    private static final int EMPTY_VIEW = 0x10000555;
    private static final int LOADING_VIEW = 0x10000222;

    /**
     * States held in mLoadMoreStatus: DEFAULT may ask for a page on bind, LOADING waits for a
     * result, FAIL waits for a tap, and END asks no more.
     */
    private static final int LOAD_MORE_DEFAULT = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_FAIL = 2;
    private static final int LOAD_MORE_END = 3;

    /**
     * mContext and mLayoutInflater are set in each onCreateViewHolder call, so they stay null
     * until the first row is created.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private FrameLayout mEmptyLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    /**
     * Set when a page is requested, and cleared by every result call and by setNewData and
     * setOnLoadMoreListener; it keeps a rebind of the row from asking twice.
     */
    private boolean mLoading = false;
    /**
     * Chosen by loadMoreEnd: when true, the END state hides the row instead of showing the end
     * text.
     */
    private boolean mEndGone = false;
    private int mLoadMoreStatus = LOAD_MORE_DEFAULT;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Package-visible so that BaseViewHolder's child click handlers can reach it.
     */
    OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // A null list becomes an empty ArrayList, so the size and isEmpty checks below can rely on
        // mData not being null.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    /**
     * Replaces the list (the caller's list is kept, not copied; null means empty) and starts
     * paging over: the load-more row may ask again.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Resets paging so that a row bound for the new list asks for a page again, even after
        // loadMoreEnd or an unanswered request.
        mLoading = false;
        mLoadMoreStatus = LOAD_MORE_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        // Read before adding. Coming from empty, the empty view row goes away and the load-more
        // row may appear, so only a full refresh matches.
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            // The new rows start where the old list ended, e.g. 10 items plus 5 gives an insert of
            // 5 at position 10.
            notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        }
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void remove(int position) {
        mData.remove(position);
        // When the last item goes, the empty view may appear and the load-more row drops out, so
        // everything is refreshed.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            // Rebinds every row after the removed one, e.g. removing position 2 of 6 rebinds
            // positions 2 to 4, so a position used in convert stays current.
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * The item at position, or null when position is outside the list.
     */
    public T getItem(int position) {
        // The range check lets callers such as BaseMultiItemQuickAdapter pass any position and
        // test the result for null.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    // ---- empty view ----

    /**
     * Shown as the only row while the list is empty.
     */
    public void setEmptyView(View emptyView) {
        // The wrapper FrameLayout is made once and only its content is swapped, so the holder of
        // the empty row keeps the same itemView.
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        // A redraw is needed only when the empty view is on screen.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        setEmptyView(view);
    }

    private boolean showsEmptyView() {
        // Without an empty view, an empty list has zero rows, since the load-more row also needs
        // items.
        return mEmptyLayout != null && mData.isEmpty();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        // Setting a listener also turns load more on and resets to DEFAULT; no notify is made
        // here, so the row shows up at the next refresh.
        this.mLoadMoreEnable = true;
        this.mLoading = false;
        this.mLoadMoreStatus = LOAD_MORE_DEFAULT;
    }

    public void setEnableLoadMore(boolean enable) {
        // Comparing the counts before and after tells whether the row at mData.size() appears or
        // goes, e.g. with 10 items, turning it off removes position 10.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(mData.size());
        } else if (oldCount == 0 && newCount == 1) {
            // A row that comes back starts in DEFAULT, so it asks for a page when bound.
            mLoadMoreStatus = LOAD_MORE_DEFAULT;
            notifyItemInserted(mData.size());
        }
    }

    /**
     * The page that was asked for has arrived; the load-more row may ask for the next one.
     */
    public void loadMoreComplete() {
        mLoading = false;
        mLoadMoreStatus = LOAD_MORE_DEFAULT;
        // Rebinding a shown row in DEFAULT makes it ask for the next page at once if it is still
        // in view.
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(mData.size());
        }
    }

    /**
     * There is nothing more to load: the row stops asking. With gone it disappears, otherwise it
     * says there is no more data.
     */
    public void loadMoreEnd(boolean gone) {
        // Three cases. A shown row that is to go is removed. A shown row that stays is rebound
        // with the end text. A row that was hidden, e.g. by an earlier loadMoreEnd(true), is
        // inserted again if it now counts.
        int oldCount = getLoadMoreViewCount();
        mLoading = false;
        mEndGone = gone;
        mLoadMoreStatus = LOAD_MORE_END;
        if (oldCount == 1 && gone) {
            notifyItemRemoved(mData.size());
        } else if (oldCount == 1) {
            notifyItemChanged(mData.size());
        } else if (getLoadMoreViewCount() == 1) {
            notifyItemInserted(mData.size());
        }
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * The page could not be loaded: the row offers a retry on tap.
     */
    public void loadMoreFail() {
        mLoading = false;
        mLoadMoreStatus = LOAD_MORE_FAIL;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(mData.size());
        }
    }

    private int getLoadMoreViewCount() {
        // No row without a listener, while disabled, or for an empty list; in each case
        // getItemCount is just mData.size().
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreStatus == LOAD_MORE_END && mEndGone) {
            return 0;
        }
        return 1;
    }

    /**
     * Rows come in without an animation, whatever the type.
     */
    public void openLoadAnimation(int animationType) {
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        // The empty view stands alone, with no item rows and no load-more row.
        if (showsEmptyView()) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        // Past the items only the load-more row can exist, since getItemCount adds at most one
        // row.
        if (position == mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        // The base adapter returns 0 for every row, so all item rows share mLayoutResId unless a
        // subclass overrides this.
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set here from the RecyclerView's Context; createBaseViewHolder(parent, layoutResId)
        // needs mLayoutInflater set before it is called.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            // The single empty layout may still sit in the parent of an earlier holder, and a View
            // that has a parent cannot be added elsewhere, so it is detached first.
            ViewGroup oldParent = (ViewGroup) mEmptyLayout.getParent();
            if (oldParent != null) {
                oldParent.removeView(mEmptyLayout);
            }
            return createBaseViewHolder(mEmptyLayout);
        }
        if (viewType == LOADING_VIEW) {
            TextView loadMoreView = new TextView(mContext);
            loadMoreView.setGravity(Gravity.CENTER);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            loadMoreView.setPadding(padding, padding, padding, padding);
            loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loadMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only matters after a failure: back in DEFAULT, the rebind from
                    // notifyItemChanged asks the listener for the page again.
                    if (mLoadMoreStatus == LOAD_MORE_FAIL) {
                        mLoadMoreStatus = LOAD_MORE_DEFAULT;
                        notifyItemChanged(mData.size());
                    }
                }
            });
            return createBaseViewHolder(loadMoreView);
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so inserts and removes since binding are taken into account;
                // NO_POSITION, for a row being removed, is ignored.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Builds a plain BaseViewHolder; its adapter field lets child click handlers reach
        // mOnItemChildClickListener.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Branches on the holder's type rather than on position, so the special rows never reach
        // convert.
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            bindLoadMoreView((TextView) holder.itemView);
            return;
        }
        convert(holder, getItem(position));
    }

    /**
     * A load-more row that comes into view asks the listener for the next page once; it asks
     * again only after loadMoreComplete (or a tap after loadMoreFail).
     */
    private void bindLoadMoreView(TextView view) {
        // Only the first bind in DEFAULT asks for a page; moving to LOADING and setting mLoading
        // make later binds of the same row just show text.
        if (mLoadMoreStatus == LOAD_MORE_DEFAULT && !mLoading) {
            mLoadMoreStatus = LOAD_MORE_LOADING;
            mLoading = true;
            final RequestLoadMoreListener listener = mRequestLoadMoreListener;
            // Posted so the call runs after the current bind, because RecyclerView does not allow
            // adapter changes while it lays out, and the listener may change the data at once.
            view.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMoreRequested();
                }
            });
        }
        // LOADING and DEFAULT both show the default text.
        switch (mLoadMoreStatus) {
            case LOAD_MORE_FAIL:
                view.setText("加载失败，请点我重试");
                break;
            case LOAD_MORE_END:
                view.setText("没有更多数据了");
                break;
            default:
                view.setText("正在加载...");
                break;
        }
    }

    /**
     * In a grid the empty view and the load-more row take a whole line.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // Keeps the lookup already in place, so item rows keep their own spans.
            final GridLayoutManager.SpanSizeLookup itemLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // Special rows fill the whole line, e.g. they take 3 columns when spanCount is
                    // 3.
                    if (viewType == EMPTY_VIEW || viewType == LOADING_VIEW) {
                        return gridManager.getSpanCount();
                    }
                    return itemLookup.getSpanSize(position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}

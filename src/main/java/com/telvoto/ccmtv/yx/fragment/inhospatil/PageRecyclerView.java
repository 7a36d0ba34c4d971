package com.telvoto.ccmtv.yx.fragment.inhospatil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A horizontal list shown a page at a time: each page holds rows x columns items (setPageSize), the
 * list snaps to whole columns, and a PageIndicatorView follows the page in view. Its adapter
 * (PageAdapter) leaves the holders to a CallBack.
 */
public class PageRecyclerView extends RecyclerView {

    private int spanRow = 1;
    private int spanColumn = 1;
    private int pageMargin = 0;
    private PageIndicatorView indicator;

    public PageRecyclerView(Context context) {
        this(context, null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setIndicator(PageIndicatorView indicator) {
        this.indicator = indicator;
    }

    /** Lays the items out spanRow to a column, page after page from left to right. */
    public void setPageSize(int spanRow, int spanColumn) {
        this.spanRow = spanRow <= 0 ? 1 : spanRow;
        this.spanColumn = spanColumn <= 0 ? 1 : spanColumn;
        setLayoutManager(new GridLayoutManager(getContext(), this.spanRow, HORIZONTAL, false));
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    /** Shows page (1-based) and marks it on the indicator. */
    public void setCurrentPage(int page) {
        int first = (page - 1) * spanRow * spanColumn;
        if (first >= 0) {
            scrollToPosition(first);
        }
        if (indicator != null && page >= 1) {
            indicator.setSelectedPage(page - 1);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && indicator != null && getChildCount() > 0) {
            int position = getChildAdapterPosition(getChildAt(0));
            if (position >= 0) {
                indicator.setSelectedPage(position / (spanRow * spanColumn));
            }
        }
    }

    /** Makes and binds the holders of a PageAdapter. */
    public interface CallBack {
        ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(ViewHolder holder, int position);

        int getItemViewType(int position);
    }

    /** Holds the data and sizes each item to its share of a page. */
    public class PageAdapter extends Adapter<ViewHolder> {

        private final List<?> dataList;
        private final CallBack callBack;

        public PageAdapter(List<?> dataList, CallBack callBack) {
            this.dataList = dataList;
            this.callBack = callBack;
            if (indicator != null) {
                int perPage = spanRow * spanColumn;
                indicator.initIndicator((dataList.size() + perPage - 1) / perPage);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = callBack.onCreateViewHolder(parent, viewType);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            int width = getWidth() - 2 * pageMargin;
            if (params != null && width > 0) {
                params.width = width / spanColumn;
                holder.itemView.setLayoutParams(params);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            callBack.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemViewType(int position) {
            return callBack.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}

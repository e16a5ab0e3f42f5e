/*
 * Keeps its own list of items, inflates layoutResId for every row, and on each bind sets the row's
 * click listener and then calls convert. addAllAndClear swaps the items and redraws all rows.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one row layout: subclasses fill each row in convert, and a tap on a row is handed to
 * the item click listener with the row's item.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected final List<T> mDatas = new ArrayList<>();
    private final Context mContext;
    private final int layoutResId;
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, Object item);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutResId) {
        this.mContext = context;
        this.layoutResId = layoutResId;
        if (datas != null) {
            // addAll copies the references, so later adds or removes on the caller's list leave
            // this adapter unchanged.
            mDatas.addAll(datas);
        }
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /** Replaces the items with those of list (none when it is null). */
    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        // Redraws every row, since no finer change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // Position is read at tap time, not captured at bind, so after rows shift the listener
            // gets the row's current position and item; e.g. a row bound at 3 reports 4 after an
            // insert above it. NO_POSITION means the row is being removed, and the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

/*
 * RecyclerView adapter that shows each string of a list as one item_park row and reports row taps
 * through an optional OnItemClickListener. It keeps the caller's list reference and reads it
 * directly for count and text, so changes to that list need a notify call before they show.
 */
package com.galtevo.gczb.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevo.gczb.R;

import java.util.List;

/**
 * 认证服务的产业园列表
 */
public class ParkAdapter extends RecyclerView.Adapter<ParkAdapter.ViewHolder> {
    private Context mContext;
    private List<String> list;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ParkAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * May be set at any time, because the listener is read only when a row is clicked; null means
     * taps are ignored.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_park, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvPark.setText(list.get(position));
        // A new listener is set on each bind. getAdapterPosition is read at click time instead of
        // the bound position, so the reported index stays correct after items shift. It can be
        // RecyclerView.NO_POSITION if the row has just been removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPark;

        ViewHolder(View itemView) {
            super(itemView);
            tvPark = itemView.findViewById(R.id.tv_park_name);
        }
    }
}

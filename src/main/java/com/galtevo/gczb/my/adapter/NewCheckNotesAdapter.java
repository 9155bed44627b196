/*
 * Shows a list of images by passing each path string through UploadHelper.getPriUrl and loading
 * the result with GlideUtil. The list is held by reference, so the owner's later changes to it
 * show once the adapter is notified. Taps and long presses go to optional listeners set through
 * the two setters. Each listener receives the row view and its adapter position at the moment of
 * the gesture.
 */
package com.galtevo.gczb.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.UploadHelper;

import java.util.List;

/**
 * 发票、凭证图片的宫格列表，点击预览，长按保存
 */
public class NewCheckNotesAdapter extends RecyclerView.Adapter<NewCheckNotesAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and as the context for building URLs and loading images.
     */
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports 0 and onBindViewHolder is never asked to
     * read it.
     */
    private List<String> mList;
    /**
     * Both listeners stay null until set. A null listener makes its gesture do nothing, though a
     * long press is still consumed.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public NewCheckNotesAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setmOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent here.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invoice_img, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each entry goes through getPriUrl before loading, so entries must be in whatever form
        // getPriUrl takes as input.
        GlideUtil.loaderImg(mContext, holder.img, UploadHelper.getInstance().getPriUrl(mContext, mList.get(position)));
        // Listeners are set again on every bind, replacing those left from the item this recycled
        // holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, so it follows inserts and removals made
                    // after binding. It is RecyclerView.NO_POSITION (-1) while the holder has no
                    // adapter position.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                }
                // Returning true consumes the long press even when no listener is set, so no
                // ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up img_invoice once per holder, so every later bind reuses that reference.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_invoice);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}

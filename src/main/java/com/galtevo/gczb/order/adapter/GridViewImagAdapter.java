/*
 * Backs a grid of chosen image paths followed by one trailing "add" tile, capped at nine cells.
 * getCount decides whether the add tile exists. getView loads each path into an image cell or
 * draws the add icon on the last cell. Taps on an image and on its delete icon both go through a
 * single OnItemClickListener, which receives the tapped view and position. The list is kept by
 * reference, so changes the caller makes to it show after the grid is redrawn.
 */
package com.galtevo.gczb.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;

import java.util.List;

/**
 * 宫格布局的图片的item
 */
public class GridViewImagAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    private LayoutInflater inflater;
    /**
     * Optional; while it is null, getView attaches no click handlers to either icon.
     */
    private GridViewImagAdapter.OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(GridViewImagAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public GridViewImagAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The count is the images plus one add tile, capped at nine. A null or empty list gives 1
        // (only the add tile), 3 paths give 4 and 8 paths give 9. With 9 paths the sum is 10,
        // which exceeds the cap, so 9 is returned and the add tile disappears.
        int count = 1;
        if (mList != null) {
            count = mList.size()+1;
        }
        if (count > 9) {
            return mList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is not reused, so each cell's
        // listeners capture only its own position.
        View view=inflater.inflate(R.layout.grid_item, parent, false);
        final ImageView iv =  view.findViewById(R.id.pic_iv);
        final ImageView ivdel =  view.findViewById(R.id.img_del);
        if (mOnItemClickListener != null) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(iv, position);
                }
            });
        }
        if (mOnItemClickListener != null) {
            ivdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete icon uses the same callback as the image; the receiver can tell
                    // the two apart by the view argument.
                    mOnItemClickListener.onItemClick(ivdel, position);
                }
            });
        }
        // Positions below mList.size() are image cells with a visible delete icon, and the
        // position equal to the size is the add tile with its delete icon hidden. With 3 paths,
        // positions 0–2 load images and position 3 shows the add icon.
        if (position < mList.size()) {//图片路径赋值
            String path = mList.get(position);
            GlideUtil.loaderImg(mContext, iv, path);
            ivdel.setVisibility(View.VISIBLE);
        } else {//设置添加为最后一位
            ivdel.setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.icon_sev_imgadd);
        }

        return view;
    }
    /**
     * Called with the tapped image or delete icon and the cell position; on the add tile the
     * position equals the list size.
     */
    public   interface   OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

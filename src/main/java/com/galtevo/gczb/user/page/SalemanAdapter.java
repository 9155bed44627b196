/*
 * Shows a list of strings in a RecyclerView, one row per entry, each row inflated from
 * item_salemanlv with its text put in the tv_saleman TextView. A caller may register an item click
 * listener through the setter. Rows bound after that get a click handler that reports the row's
 * current position to the listener.
 */
package com.galtevo.gczb.user.page;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevo.gczb.R;

import java.util.List;

public class SalemanAdapter extends RecyclerView.Adapter<SalemanAdapter.Myholder> {
    Context context;
    private List<String> salesList;

    public SalemanAdapter(Context context, List<String> salesList) {
        this.context = context;
        this.salesList = salesList;
    }
    /**
     * 修改条目点击监听 * */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Only rows bound after this call get a click handler, because onBindViewHolder attaches
        // it. Rows already on screen stay as they are until they are rebound.
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salemanlv,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder holder, int position) {

         holder.textView.setText(salesList.get(position));

        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than using the bind-time position
                    // argument, so the index still matches the row if items moved without a
                    // rebind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }

            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return salesList == null?0:salesList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder  {
        TextView textView;
        public Myholder(View itemView) {
            super(itemView);
            textView=(TextView) itemView.findViewById(R.id.tv_saleman);
        }

    }
    /**
     * 条目点击事件 */
    public interface OnItemClickListener{
        void onItemClick(View view, int position); }

    private OnItemClickListener mOnItemClickListener = null;
}

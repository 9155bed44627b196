/*
 * Shows a list of company name strings in a RecyclerView, with one row per string inflated from
 * item_laborcompany_name. The list given to the constructor is kept by reference. An optional
 * OnItemClickListener, set through setmOnItemClickListener, is wired to each row when that row is
 * bound.
 */
package com.galtevo.gczb.sendPackage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevo.gczb.R;

import java.util.List;

public class LaborCompanyAdapter extends RecyclerView.Adapter<LaborCompanyAdapter.Myholder> {
    Context context;
    private List<String> companynameList;//名称list
    private LaborCompanyAdapter.OnItemClickListener mOnItemClickListener;

    public LaborCompanyAdapter(Context context, List<String> companynameList) {
        this.context = context;
        this.companynameList = companynameList;
    }

    public void setmOnItemClickListener(LaborCompanyAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public LaborCompanyAdapter.Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_laborcompany_name, viewGroup, false);

        return new LaborCompanyAdapter.Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LaborCompanyAdapter.Myholder holder, final int i) {
        holder.textView.setText(companynameList.get(i));
        // The listener is checked at bind time, so it must be set before rows are bound. Rows
        // bound earlier get no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current layout position at click time rather than the
                    // bound index i, which can be stale if items move without a rebind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }

            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing on size().
        if (companynameList == null) {
            return 0;
        }
        return companynameList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        TextView textView;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_laborcompanyname);
        }
    }
}

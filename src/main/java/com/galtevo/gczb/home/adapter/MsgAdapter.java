/*
 * Shows an accordion list of question rows in which at most one row is expanded at a time. The
 * adapter keeps the expanded position in opened. Each bind compares the row's position with it to
 * show or hide the detail layout and to pick the arrow icon. A tap on a row's header updates
 * opened and asks for the affected rows to be rebound.
 */
package com.galtevo.gczb.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.FreeOfenProblem;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {

    private Context context;
    /**
     * -1 means no row is expanded, because no adapter position is negative.
     */
    private int opened = -1;



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot set to false keeps the XML layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_often_pro,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(position,null);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * The holder is its own click listener, so it can read its current adapter position when the
     * header is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView msgTime;
        private TextView msgContent;
        private TextView msgContentMore;
        private RelativeLayout msgRl;
        private LinearLayout msgLl;
        private ImageView problemTip;


        public ViewHolder(@NonNull View view) {
            super(view);
            msgTime=view.findViewById(R.id.msg_time);
            problemTip=view.findViewById(R.id.problemTip);
            msgContentMore =view.findViewById(R.id.msg_contentMore);
            msgRl=view.findViewById(R.id.msg_rl);
            msgLl=view.findViewById(R.id.msg_ll);
            // Only the header layout listens for taps; the detail layout shown below it does not
            // toggle the row.
            msgRl.setOnClickListener(this);
        }

        void bindView(int position,FreeOfenProblem msg){
            // Both the visibility and the icon are set in each branch, so a recycled holder never
            // keeps the expanded state of the row it showed before.
            if ( position==opened ){
                msgLl.setVisibility(View.VISIBLE);
                problemTip.setImageResource(R.mipmap.tipuder);
            }else {
                msgLl.setVisibility(View.GONE);
                problemTip.setImageResource(R.mipmap.icon_ofproblem_tip);
            }
        }

        @Override
        public void onClick(View v) {

            // Toggle: collapse the open item, or open this one and collapse the previous
            if (opened==getAdapterPosition() ){
                opened = -1;
                notifyItemChanged(getAdapterPosition());
            }else{
                // The previous position is saved before it is overwritten, so that row can be
                // redrawn collapsed. Example: with row 1 open, tapping row 3 rebinds row 1 closed
                // and row 3 open.
                int oldOpened = opened;
                opened = getAdapterPosition();
                notifyItemChanged(oldOpened);
                notifyItemChanged(opened);
            }

        }

    }


}

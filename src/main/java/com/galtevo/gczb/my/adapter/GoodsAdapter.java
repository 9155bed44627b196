/*
 * A plain RecyclerView adapter that shows a user's bank cards as card faces. Each row gets the
 * bank name, a masked tail of the card number, a small logo and a card background picked from the
 * bank name, plus a delete control. The list is the caller's own reference and is not copied, so
 * the caller's later changes appear once the adapter is notified. Delete taps are passed to an
 * OnDeleteListener, which is set only when the constructor's Context implements that interface.
 */
package com.galtevo.gczb.my.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;
import com.galtevo.gczb.my.event.OnDeleteListener;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    /**
     * Used directly both for binding and for getItemCount; it may be null, and a null list counts
     * as empty.
     */
    private List<SelectBankCardEntity.DataBean> list;
    private Context context;


    public GoodsAdapter (Context context, List<SelectBankCardEntity.DataBean> list){
        this.context=context;
        this.list=list;

        // When the context implements OnDeleteListener it becomes the receiver of delete taps. Any
        // other context leaves listener null, and delete taps then do nothing.
        if (context instanceof OnDeleteListener){
            listener= (OnDeleteListener) context;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the item XML's layout params
        // and leaves attaching the view to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.goods_adapter_item_layout, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Prefixing "" turns a null bank name into the text "null"; the null branch below then
        // overwrites it with a prompt.
        holder.img_select_name.setText(""+list.get(position).getBankName());
        String cardNo = list.get(position).getCardNo();
        if (!TextUtils.isEmpty(list.get(position).getCardNo())){
            if (list.get(position).getCardNo().length()>=4){
                if (TextUtils.isEmpty(list.get(position).getCardType())){
                    // With no card type, the last four digits follow three groups of mask dots:
                    // for "1234567890" the row shows the dots and then "7890". With a card type,
                    // only a space and the four digits are shown, and the type text itself is not
                    // displayed.
                    holder.bankCode.setText("・・・・ ・・・・ ・・・・" +cardNo.substring(cardNo.length()-4));
                }else {
                    holder.bankCode.setText(" "+cardNo.substring(cardNo.length()-4));
                }
            }
        }

        // These are ordered contains checks, so the first match decides both the logo and the card
        // background. An unmatched name gets the default logo and reuses the background of the
        // last named branch.
        if (list.get(position).getBankName() != null){
            if (list.get(position).getBankName().contains("工商银行")){
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.gongshang);
                holder.selectBankcard.setBackgroundResource(R.mipmap.gongshangyinghang);
            }else if (list.get(position).getBankName().contains("建设银行")){
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.jianshe);
                holder.selectBankcard.setBackgroundResource(R.mipmap.jiansheyinhang);
            }else if (list.get(position).getBankName().contains("招商银行")){
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.zhaoshang);
                holder.selectBankcard.setBackgroundResource(R.mipmap.zhaoshangyinhang);
            }else if (list.get(position).getBankName().contains("光大银行")){
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.guangda);
                holder.selectBankcard.setBackgroundResource(R.mipmap.guangdayinghang);
            }else if (list.get(position).getBankName().contains("民生银行")){
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.minsheng);
                holder.selectBankcard.setBackgroundResource(R.mipmap.minshengyinhang);
            }else if (list.get(position).getBankName().contains("交通银行")){
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.jiaotong);
                holder.selectBankcard.setBackgroundResource(R.mipmap.jiaotongyinhangg);
            }else if (list.get(position).getBankName().contains("平安银行")){
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.pingan);
                holder.selectBankcard.setBackgroundResource(R.mipmap.pinganyinhang);
            }else if (list.get(position).getBankName().contains("中国银行")){
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.zhongguo);
                holder.selectBankcard.setBackgroundResource(R.mipmap.zhongguoyinhang);
            }else {
                holder.img_select_banklogo.setBackgroundResource(R.mipmap.morenbank);
                holder.selectBankcard.setBackgroundResource(R.mipmap.zhongguoyinhang);
            }
        }else{
            // A null bank name means the row stands for no card, so the name field shows a prompt
            // instead.
            holder.img_select_name.setText("您还没有添加银行卡");
        }

        // A new listener is built on each bind and captures the bound position; it passes that
        // item's id, not its position, to the listener.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onDelete(list.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list==null){
            return 0;
        }else {
            return list.size();
        }
    }

    /**
     * Looks up each child view once, when the row is inflated, so binding reads the cached fields
     * instead of searching the view tree.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView img_select_name,tvDelete;
        TextView tv_select_bank_endnumber;
        TextView bankCode;
        RelativeLayout selectBankcard;
        ImageView img_select_banklogo,imgOk;
        public ViewHolder(View view) {
            super(view);
            tvDelete=(TextView) view.findViewById(R.id.tvDelete);
            img_select_name=(TextView) view.findViewById(R.id.tv_withdraw_select_bankname);
            tv_select_bank_endnumber=(TextView) view.findViewById(R.id.tv_select_bank_endnumber);
            bankCode=(TextView) view.findViewById(R.id.bankCode);
            img_select_banklogo=(ImageView) view.findViewById(R.id.img_select_banklogo);
            imgOk=(ImageView) view.findViewById(R.id.imgOk);
            selectBankcard = (RelativeLayout) view.findViewById(R.id.rl_select_bankcard);
        }
    }
    /**
     * Set only in the constructor; it stays null when the context does not implement
     * OnDeleteListener.
     */
    private OnDeleteListener listener;


}

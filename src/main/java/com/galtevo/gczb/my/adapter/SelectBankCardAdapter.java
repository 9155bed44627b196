/*
 * Binds each bank-card entry to one row of a card picker, showing the bank name, a masked card
 * number, a default-card badge and a bank logo. The list framework calls convert for every row it
 * binds, and convert fills the row's views from that single item. The logo is chosen by matching
 * substrings in the bank name, checked in a fixed order. Taps on the row container are registered
 * as child clicks, so the owning screen handles selection through the adapter's child-click
 * listener.
 */
package com.galtevo.gczb.my.adapter;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;

/**
 * Every view id looked up in convert must exist in the layout resource passed to the constructor.
 */
public class SelectBankCardAdapter extends BaseQuickAdapter<SelectBankCardEntity.DataBean, BaseViewHolder> {
    public SelectBankCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Fills one recycled row; each call sets only the views reached by its branches.
     */
    @Override
    protected void convert(BaseViewHolder helper, SelectBankCardEntity.DataBean item) {
        CardView cardView = helper.getView(R.id.cd_bankcard);
        LinearLayout layout = helper.getView(R.id.ll_selce_rzbankcard);
        helper.setText(R.id.tv_withdraw_select_bankname, item.getBankName());
        TextView tv_defult = helper.getView(R.id.tv_defult);
        // Kept as the raw value so both ends can be sliced out of it below.
        String bankCardEndNumber = item.getCardNo();

        // An empty or null card number, or one shorter than four characters, leaves the end-number
        // text unset for this row.
        if (!TextUtils.isEmpty(item.getCardNo())) {
            if(item.getCardNo().length()>=4) {
                // With no card type the text is the first four and last four characters around a
                // fixed mask, e.g. "6222021234567890" gives "6222 **** **** 7890".
                if (TextUtils.isEmpty(item.getCardType())) {
                    helper.setText(R.id.tv_select_bank_endnumber, bankCardEndNumber.substring(0, 4) + " **** **** " + bankCardEndNumber.substring(bankCardEndNumber.length() - 4, bankCardEndNumber.length()));
                } else {
                    // The card type is appended straight after the last four digits with no
                    // separator, e.g. "6222 **** **** 7890" followed by the type text.
                    helper.setText(R.id.tv_select_bank_endnumber, bankCardEndNumber.substring(0, 4) + " **** **** " + bankCardEndNumber.substring(bankCardEndNumber.length() - 4, bankCardEndNumber.length()) + item.getCardType());
                }
            }
        }
        // The badge is set both ways because rows are reused, so a non-default card must hide a
        // badge left by an earlier item.
        if (item.isDefaultCard()){
            tv_defult.setVisibility(View.VISIBLE);
        }else {
            tv_defult.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.rl_select_bankcard);

        // The checks use contains and stop at the first match, so a name holding several keywords
        // gets the icon of the earliest branch. Reordering the branches changes which logo wins.
        if (item.getBankName() != null) {
            if (item.getBankName().contains("农业银行")) {
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.nongyeyinh);
            }else if(item.getBankName().contains("工商银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.gongshang);
            }else if(item.getBankName().contains("建设银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.jianshe);
            }else if(item.getBankName().contains("招商银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.zhaoshang);
            }else if(item.getBankName().contains("浙商银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.zheshang);
            }else if(item.getBankName().contains("中兴银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.zhongxin);
            }else if(item.getBankName().contains("浦发银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.pufa);
            }else if(item.getBankName().contains("光大银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.guangda);
            }else if(item.getBankName().contains("广发银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.guangfa);
            }else if(item.getBankName().contains("兴业银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.xingye);
            }else if(item.getBankName().contains("民生银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.minsheng);
            }else if(item.getBankName().contains("交通银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.jiaotong);
            }else if(item.getBankName().contains("恒丰银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.hengfeng);
            }else if(item.getBankName().contains("渤海银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.bohai);
            }else if(item.getBankName().contains("华夏银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.huaixia);
            }else if(item.getBankName().contains("平安银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.pingan);
            }else if(item.getBankName().contains("邮政银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.youzhen);
            }else if(item.getBankName().contains("中国银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.zhongguo);
            }else if(item.getBankName().contains("北京银行")){
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.zhongguo);
            }else {
                helper.setImageResource(R.id.img_select_banklogo, R.mipmap.morenbank);
            }
        }else {
            helper.setImageResource(R.id.img_select_banklogo, R.mipmap.jia);
        }
    }
}

/*
 * Shows a wallet screen with a total balance that can be hidden, the linked bank card or an
 * add-card prompt, and rows that lead to offset, withdraw, card selection and account history.
 * getData asks AmountInfoPresenter for the wallet, and the reply returns through success with type
 * -151, which fills the amount fields and the card view. The data is requested again on every
 * resume and whenever a SelectBankCardEvent arrives. A non-company user for whom
 * UserUtils.getIsName() is false goes through a chain before adding a card: the noName dialog, the
 * getBiztoken reply (-3815), toFace with RPSDK, then the detectInfo reply (-3808), which opens
 * CertifiedActivity or reports an error. Both dialogs share the dialogs field.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.entity.FreeDetectInfoEntity;
import com.galtevo.gczb.home.entity.FreeGetBiztokenEntity;
import com.galtevo.gczb.home.page.CertifiedActivity;
import com.galtevo.gczb.home.presenter.FreeFaceIdPresenter;
import com.galtevo.gczb.my.entity.WalltAccountEntity;
import com.galtevo.gczb.my.event.SelectBankCardEvent;
import com.galtevo.gczb.my.presenter.AmountInfoPresenter;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SSAccountType;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;

import io.reactivex.functions.Consumer;

public class UserWalltActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tv_wallt_allmoney)
    TextView tv_AllMoney;
    @BindView(R.id.img_see)
    ImageButton img_see;
    @BindView(R.id.img_select_banklogo)
    ImageView img_select_Banklogo;
    @BindView(R.id.tv_select_bank_num)
    TextView tv_select_BankNum;
    @BindView(R.id.tv_wallt_bankname)
    TextView tv_wallt_BankName;
    @BindView(R.id.cd_bankcard)
    CardView cd_bankCard;
    @BindView(R.id.cd_nobankcard)
    CardView cd_nobankcard;
    @BindView(R.id.tv_userwallt_money)
    TextView tv_userWallMoney;
    @BindView(R.id.tv_welfatewallt_money)
    TextView tv_welfateWallt_Money;
    /**
     * These hold card and balance values from the last wallet reply. They stay null until a reply
     * arrives and are passed as they are into the withdraw and offset extras, so tapping those
     * rows early sends nulls.
     */
    String bankname=null;
    String account=null;
    String cardno=null;
    String bankCardId=null;
    String useraccount=null;
    String welfareaccount=null;
    /**
     * True while the total is masked. It starts false for each instance and only toGoneAccount
     * changes it; success reads the persisted isCheck_Amount flag instead.
     */
    boolean isChanged;
    AmountInfoPresenter amountInfoPresenter;
    FreeFaceIdPresenter faceIdPresenter;
    /**
     * Holds the em text of the last detect reply with error code 99, which showFaceMsg reads.
     */
    private String msg;
    /**
     * Holds the dialog last created by noName or showFaceMsg. Each button handler dismisses
     * whatever this field holds at the moment of the click.
     */
    private AlertDialog dialogs;

    @Override
    public void initView() {
        setTitle("我的账户");
        // Both presenters must exist before getData, which calls amountInfoPresenter.
        amountInfoPresenter =new AmountInfoPresenter(this);
        faceIdPresenter=new FreeFaceIdPresenter(this);
        getData();

        // A card chosen or changed on another screen posts SelectBankCardEvent, and reloading here
        // refreshes the card view without waiting for onResume.
        RxBus.getInstance().toObservable(this, SelectBankCardEvent.class)
                .subscribe(new Consumer<SelectBankCardEvent>() {
                    @Override
                    public void accept(SelectBankCardEvent selectBankCardEvent) throws Exception
                    {
                        getData();
                    }
                });
    }
    /**
     * Only starts the request; the result arrives later in success with type -151, or in netError.
     */
    public void getData(){
        amountInfoPresenter.walletAccount(this);
    }

    @OnClick(R.id.btn_back)
    public void thisActFinsh(){
        finish();
    }
    @OnClick(R.id.cd_nobankcard)
    public void toAddBankCard(){
        // Company accounts go straight to adding a card. Other accounts need UserUtils.getIsName()
        // to be true; otherwise the noName dialog offers the face check first.
        if(SSAccountType.SSAccountType_Company==Constant.accountType){
            startActivityForResult(new Intent(this, AddBankcardActivity.class),1001);
            // On API 28 and above, overridePendingTransition(0, 0) removes the transition
            // animation; the same check follows every navigation in this class.
            if(Build.VERSION.SDK_INT>27){
                overridePendingTransition(0, 0);
            }
        }else {
            if(UserUtils.getIsName()){
                startActivityForResult(new Intent(this, AddBankcardActivity.class),1001);
                if(Build.VERSION.SDK_INT>27){
                    overridePendingTransition(0, 0);
                }
            }else {
                noName();
            }
        }

    }
    @OnClick(R.id.cd_bankcard)
    public void toBankCard(){
        // Opened without a result code; a changed card comes back to this screen through
        // SelectBankCardEvent or onResume.
        intentJump(UserWalltActivity.this, SelectBankCardActivity.class,null);
        if(Build.VERSION.SDK_INT>27){
            overridePendingTransition(0, 0);
        }
    }
    @OnClick(R.id.rl_waltt_offset)
    public void toOffSet(){
        Bundle bundle=new Bundle();
        bundle.putString("welfareaccount",welfareaccount);
        intentJump(UserWalltActivity.this, MyWalltOffsetActivity.class,bundle);
        if(Build.VERSION.SDK_INT>27){
            overridePendingTransition(0, 0);
        }
    }
    @OnClick(R.id.rl_waltt_withdraw)
    public void toWithDraw(){
        Bundle bundle=new Bundle();
        // These extras come from the card in the last reply. When a later reply has no card they
        // keep their earlier values, or stay null.
        bundle.putString("bankname",bankname);
        bundle.putString("cardno",cardno);//卡号
        bundle.putString("bankCardId",bankCardId);
        intentJump(UserWalltActivity.this, MyWalltWithDrawActivity.class,bundle);
        if(Build.VERSION.SDK_INT>27){
            overridePendingTransition(0, 0);
        }
    }
    @OnClick(R.id.img_see)
    public void toGoneAccount(){
        // Toggles masking. From masked, it shows the raw account string, which is not passed
        // through num2thousand as it is in success. From unmasked, it shows four asterisks. Either
        // way the new state is persisted so later loads in success keep it.
        if(isChanged){
            img_see.setImageResource(R.mipmap.yan);
            tv_AllMoney.setText(account);
            isChanged=false;
            SharedPreferencesUtils.put(this,"isCheck_Amount",isChanged);
        }else {
            img_see.setImageResource(R.mipmap.jing);
            tv_AllMoney.setText("****");
            isChanged=true;
            SharedPreferencesUtils.put(this,"isCheck_Amount",isChanged);
        }
    }
    @OnClick(R.id.rl_wallt_detailed)
    public void toAccountlist(){
        intentJump(UserWalltActivity.this, FreeAccountsListActivity.class,null);
        if(Build.VERSION.SDK_INT>27){
            overridePendingTransition(0, 0);
        }
    }
    /**
     * Dispatches presenter replies by type: -151 for wallet data, -3815 for the face token and
     * -3808 for the detect result; any other type is ignored. message is cast to the matching
     * entity class, so a mismatch throws ClassCastException.
     */
    @Override
    public void success(int type, Object message) {
        if(type==-151){
            final WalltAccountEntity entity= (WalltAccountEntity) message;
            if(entity.getData()!=null)
            {
                // The amounts are kept as strings: account feeds the unmask toggle and
                // welfareaccount the offset extra.
                account = entity.getData().getTotalAmount();
                useraccount = entity.getData().getAmount();
                welfareaccount = entity.getData().getWelfareAmount();
                // The persisted mask flag overrides the amount. When unmasked, an empty total
                // shows 0.00 rather than a blank label.
                if((Boolean)SharedPreferencesUtils.get(mContext,"isCheck_Amount",false)){
                    img_see.setImageResource(R.mipmap.jing);
                    tv_AllMoney.setText("****");
                }else{
                    if(TextUtils.isEmpty(entity.getData().getTotalAmount())){
                        tv_AllMoney.setText("0.00");
                    }else {
                        tv_AllMoney.setText(MyUtils.num2thousand(entity.getData().getTotalAmount()));
                    }
                }
            }
            // If there is no data or no card, the card view is hidden and the add-card prompt is
            // shown; the bankname, cardno and bankCardId fields are not cleared in that case.
            if(entity.getData()!=null&&entity.getData().getBankCard()!=null){
                cd_bankCard.setVisibility(View.VISIBLE);
                cd_nobankcard.setVisibility(View.GONE);
                bankname = entity.getData().getBankCard().getBankName();
                cardno = entity.getData().getBankCard().getCardNo();
                bankCardId=entity.getData().getBankCard().getCardId();
                // The raw number is set first, so a number shorter than four characters stays
                // shown unmasked.
                tv_select_BankNum.setText(cardno);
                tv_wallt_BankName.setText(bankname);
                // Keeps the first and last four characters. For example, 6222000011112222 has 16
                // characters, so sstart is 12 and the result is 6222 **** **** 2222. A 4-character
                // number appears on both ends.
                if(!TextUtils.isEmpty(cardno)&&cardno.length()>=4){
                    int sstart = cardno.length() - 4;
                    tv_select_BankNum.setText(cardno.substring(0,4) + " **** **** " + cardno.substring(sstart,cardno.length()));
                }
                // Each bank check is a separate substring test, not an else-if, so a name that
                // matches several keywords ends with the style of the last match. With no match,
                // the logo and colour keep their previous state.
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("农业银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.nongyeyinh);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#25B8AF"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("工商银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.gongshang);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("建设银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.jianshe);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("招商银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.zhaoshang);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("浙商银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.zheshang);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("中兴银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.zhongxin);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("浦发银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.pufa);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("光大银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.guangda);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#E4BE26"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("广发银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.guangfa);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("兴业银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.xingye);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("民生银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.minsheng);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("交通银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.jiaotong);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("恒丰银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.hengfeng);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("渤海银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.bohai);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("华夏银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.huaixia);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("平安银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.pingan);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#E97D40"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("邮政银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.youzhen);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#25B8AF"));
                }
                if(!TextUtils.isEmpty(bankname)&&bankname.contains("中国银行")){
                    img_select_Banklogo.setBackgroundResource(R.mipmap.zhongguo);
                    cd_bankCard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                }
            }else {
                cd_bankCard.setVisibility(View.GONE);
                cd_nobankcard.setVisibility(View.VISIBLE);
            }
        }else if(type==-3815){
            // If the token reply has a null data payload, the flow ends silently.
            FreeGetBiztokenEntity freegetbiztoken= (FreeGetBiztokenEntity) message;
            if(freegetbiztoken.getData()!=null){
                final String bizToken = freegetbiztoken.getData().getBizToken();
                toFace(bizToken);
            }
        }else if(type==-3808){
            FreeDetectInfoEntity freeDetectInfoEntity= (FreeDetectInfoEntity)message;
            // Requires a non-null data payload. Code 0 stores the three returned strings and the
            // authentication flag in preferences before it opens CertifiedActivity.
            if(freeDetectInfoEntity.getData().getErrorCode()==0){
                String finaName = freeDetectInfoEntity.getData().getFinaName();
                String idCardNo = freeDetectInfoEntity.getData().getIdCardNo();
                String contactsPhone = freeDetectInfoEntity.getData().getContactsPhone();
                SharedPreferencesUtils.put(this,"finaname",finaName);
                SharedPreferencesUtils.put(this,"idCardNo",idCardNo);
                SharedPreferencesUtils.put(this,"mobile",contactsPhone);
                SharedPreferencesUtils.put(this,"haveAuthentication",freeDetectInfoEntity.getData().isHaveAuthentication());
                startActivity(new Intent(UserWalltActivity.this, CertifiedActivity.class));
                if(Build.VERSION.SDK_INT>27){
                    overridePendingTransition(0, 0);
                }
            }else if(freeDetectInfoEntity.getData().getErrorCode()==99){
                msg = freeDetectInfoEntity.getEm();
                showFaceMsg();
            }else {
                MyUtils.showShort(freeDetectInfoEntity.getData().errMsg);
            }

        }
    }

    @Override
    public void netError(String message) {
        MyUtils.showShort(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_wallt;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for example after
        // AddBankcardActivity or SelectBankCardActivity closes.
        getData();
    }

    /**
     * Shown when a non-company user without getIsName() tries to add a card. Confirming fetches a
     * face token with the stored user token, and that reply leads to toFace.
     */
    private void noName(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(UserWalltActivity.this);
        View view = LayoutInflater.from(UserWalltActivity.this).inflate(R.layout.dialog_addbank_noname, null);
        Button cancelp = view.findViewById(R.id.cancelp);
        Button certifiedp = view.findViewById(R.id.certifiedp);
        cancelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        certifiedp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
                String token= UserUtils.getToken();
                faceIdPresenter.getBiztoken(token,UserWalltActivity.this);
            }
        });
        // The dialog is shown first, and then its window is styled: a transparent background and
        // full width. setContentView then installs the inflated view as the dialog's content.
        dialogs=builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if(window!=null){
            //设置窗口背景透明度
            window.setBackgroundDrawableResource(R.color.transparent);
            //设置dialog布局
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(view);
        // Touches outside the dialog are ignored, so it closes through its buttons.
        dialogs.setCanceledOnTouchOutside(false);
    }
    /**
     * Camera permission is checked before write permission. If either is missing, only the
     * permission request is made; bizToken is not stored anywhere, so the face check is not
     * started from this call.
     */
    private void toFace(final String bizToken){
        if(MyPermissions.isOpenCamera(UserWalltActivity.this)){
            if(MyPermissions.isOpenWrite(UserWalltActivity.this)){
                // Whatever the audit result, the callback asks for detect info with the same
                // bizToken, and the outcome arrives as success type -3808.
                RPSDK.start(bizToken, UserWalltActivity.this, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        String token = UserUtils.getToken();
                        faceIdPresenter.detectInfo(token,bizToken,UserWalltActivity.this);
                    }
                });
            }else {
                MyPermissions.setWritePermissions(UserWalltActivity.this);
            }

        }else {
            MyPermissions.setCameraPermissions(UserWalltActivity.this);
        }
    }

    /**
     * msg must be at least 18 characters long, or the substring calls below throw
     * StringIndexOutOfBoundsException.
     */
    private void showFaceMsg(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(UserWalltActivity.this);
        View views = LayoutInflater.from(UserWalltActivity.this).inflate(R.layout.dialog_face_record, null);
        Button cancelp1 = views.findViewById(R.id.cancelp);
        Button certifiedp1 = views.findViewById(R.id.certifiedp);
        TextView tvCardId = views.findViewById(R.id.tvCardId);
        TextView tvPhoneCord = views.findViewById(R.id.tvPhoneCord);
        // For a 30-character msg, the first view shows characters 0 to 5, then " **** **** ", then
        // characters 14 to 17. The second view shows the last 11 characters, 19 to 29.
        tvCardId.setText(msg.substring(0,6)+" **** **** "+msg.substring(14,18));
        tvPhoneCord.setText(msg.substring(msg.length()-11,msg.length()));
        cancelp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        certifiedp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call
                // and needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400 000 0000");
                intent.setData(data);
                startActivity(intent);
                dialogs.dismiss();
            }
        });
        // Uses the same window setup as noName and replaces whatever dialogs held before.
        dialogs=builder.create();
        dialogs.show();
        builder.setView(views);
        Window window = dialogs.getWindow();
        if(window!=null){
            //设置窗口背景透明度
            window.setBackgroundDrawableResource(R.color.transparent);
            //设置dialog布局
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(views);
        dialogs.setCanceledOnTouchOutside(false);
    }

}

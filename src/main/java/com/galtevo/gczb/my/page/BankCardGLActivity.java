/*
 * Lists the user's bank cards with the default card moved to the top, and lets a tap choose a
 * card. A tap asks the server to make that card the default, returns its name, id, number and type
 * to the caller as RESULT_OK, and closes the screen. The activity is the callback for all three
 * presenters; success only handles code -184, the card-list reply. When the list is empty, a
 * placeholder and an add button appear; the title-bar text and plus icon also open
 * AddBankcardActivity.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.SelectBankCardAdapter;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;
import com.galtevo.gczb.my.presenter.DeleteBankCardPresenter;
import com.galtevo.gczb.my.presenter.SelectBankCardPrsenter;
import com.galtevo.gczb.my.presenter.SetDefaultBankCardPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;

import java.util.Collections;

//我的银行卡管理
public class BankCardGLActivity extends BaseActivity implements BaseView {
    @BindView(R.id.rv_select_bankcard)
    MyRecyclerView rv_selectbankcard;
    @BindView(R.id.ll_bankcardemtiy)
    LinearLayout ll_bankcardemtiy;
    @BindView(R.id.btn_addcard)
    Button btn_addcard;
    SelectBankCardAdapter selectBankCardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank_card;
    }

    /**
     * All three presenters report back through this activity's success and netError.
     */
    private SetDefaultBankCardPresenter setDefaultBankCardPresenter;
    private SelectBankCardPrsenter selectBankCardPrsenter;
    private DeleteBankCardPresenter deleteBankCardPresenter;

    @Override
    public void initView() {

        setTitle("银行卡管理");
        // The text and the image both open the same add-card screen; either may be shown depending
        // on the base title bar.
        setTvRight("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentJump(BankCardGLActivity.this, AddBankcardActivity.class, null);
            }
        });
        setImgRight(R.mipmap.jia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentJump(BankCardGLActivity.this, AddBankcardActivity.class, null);
            }
        });
        btn_addcard.setText("添加银行卡");
        setDefaultBankCardPresenter = new SetDefaultBankCardPresenter(this);
        selectBankCardPrsenter = new SelectBankCardPrsenter(this);
        deleteBankCardPresenter = new DeleteBankCardPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_selectbankcard.setLayoutManager(linearLayoutManager);
        selectBankCardAdapter = new SelectBankCardAdapter(R.layout.item_select_bank_card);
        rv_selectbankcard.setAdapter(selectBankCardAdapter);
        selectBankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SelectBankCardEntity.DataBean dataBean = (SelectBankCardEntity.DataBean) adapter.getData().get(position);
                // The list is redrawn, but the screen closes right after, so the caller's result
                // is what matters.
                adapter.notifyDataSetChanged();
                String banckCardName = dataBean.getBankName();
                String banckCardNum = dataBean.getCardNo();
                String cardType = dataBean.getCardType();
                String ID = dataBean.getId();
                // The request is sent and not awaited; the caller gets the card through setResult
                // whatever the server replies.
                setDefaultBankCardPresenter.setDefaultBankCard(ID, BankCardGLActivity.this);//设为默认银行卡
                Intent intent = new Intent();
                intent.putExtra("bankname", banckCardName);
                intent.putExtra("id", ID);
                intent.putExtra("cardno", banckCardNum);
                intent.putExtra("cardtype", cardType);
                // Always true, since the tapped card is the one being made default.
                intent.putExtra("isdefaultcard", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The first load also happens in onResume, which follows initView; success clears the
        // adapter before adding, so the two replies do not stack.
        getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume makes a card added in AddBankcardActivity appear when the user comes
        // back.
        selectBankCardAdapter.cleanRV();
        getData();
    }

    public void getData() {
        //获取银行卡列表
        selectBankCardPrsenter.selectBankCardV2(this);
    }


    @Override
    public void success(int type, Object o) {
        // -184: 银行卡列表请求
        if (type == -184) {
            // Cleared again on each reply so overlapping requests leave one copy of the list.
            selectBankCardAdapter.cleanRV();
            SelectBankCardEntity selectBankCardEntity = (SelectBankCardEntity) o;
            if (selectBankCardEntity.getData().size() == 0) {//空
                ll_bankcardemtiy.setVisibility(View.VISIBLE);
                btn_addcard.setVisibility(View.VISIBLE);
                btn_addcard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intentJump(BankCardGLActivity.this, AddBankcardActivity.class, null);
                    }
                });
            } else {
                ll_bankcardemtiy.setVisibility(View.GONE);
                btn_addcard.setVisibility(View.GONE);
                // Each default card is swapped into slot 0. Example: [A, B*, C] becomes [B, A, C].
                // With two defaults, [A*, B, C*], the last one wins: [C, B, A].
                for (int i = 0; i < selectBankCardEntity.getData().size(); i++) {
                    if (selectBankCardEntity.getData().get(i).isDefaultCard()) {
                        Collections.swap(selectBankCardEntity.getData(), i, 0);//将默认银行行卡转移到顶部
                    }
                }
                selectBankCardAdapter.addData(selectBankCardEntity.getData());
            }
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

}

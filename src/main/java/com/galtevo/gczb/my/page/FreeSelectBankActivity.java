/*
 * Lets the user pick one of their bank cards and hands it back to the calling screen. initView
 * wires the list, the add-card actions and three presenters, then asks SelectBankCardPrsenter for
 * the cards; the reply arrives in success(), which puts the default card first and fills the
 * adapter. Tapping a row's child view marks that card as default through
 * SetDefaultBankCardPresenter, returns its details as a RESULT_OK intent and finishes. onResume
 * reloads the list, so cards added on the add screen appear on return.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.FreeSelectBankAdapter;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;
import com.galtevo.gczb.my.presenter.DeleteBankCardPresenter;
import com.galtevo.gczb.my.presenter.SelectBankCardPrsenter;
import com.galtevo.gczb.my.presenter.SetDefaultBankCardPresenter;
import com.galtevo.gczb.utils.MyUtils;

import java.util.Collections;

public class FreeSelectBankActivity extends BaseActivity implements BaseView {

    /**
     * Adapter for the card rows; success() clears and refills it on each load.
     */
    FreeSelectBankAdapter selectBankCardAdapter;

    private SelectBankCardPrsenter selectBankCardPrsenter;
    private SetDefaultBankCardPresenter setDefaultBankCardPresenter;
    private DeleteBankCardPresenter deleteBankCardPresenter;

    @BindView(R.id.rv_select_bankcard)
    RecyclerView rv_selectbankcard;
    @BindView(R.id.ll_bankcardemtiy)
    LinearLayout ll_bankcardemtiy;
    @BindView(R.id.btn_addcard)
    Button btn_addcard;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank_card;
    }


    @Override
    public void initView() {

        setTitle("选择银行卡");

        // The text and the image on the right of the title bar both open AddBankcardActivity.
        setTvRight("新增", new  View.OnClickListener(){//设置右侧标题的点击事件
            @Override
            public void onClick(View view) {
                intentJump(FreeSelectBankActivity.this, AddBankcardActivity.class,null);
                // On API 28 and above, the transition animation is switched off by passing zero
                // for both enter and exit.
                if (Build.VERSION.SDK_INT > 27) {
                    overridePendingTransition(0, 0);
                }
            }
        });
        setImgRight(R.mipmap.jia, new  View.OnClickListener() {//设置右侧图片的点击事件
            @Override
            public void onClick(View view) {
                intentJump(FreeSelectBankActivity.this,AddBankcardActivity.class,null);
                if (Build.VERSION.SDK_INT > 27) {
                    overridePendingTransition(0, 0);
                }
            }
        });

        btn_addcard.setText("添加银行卡");

        // Each presenter receives this activity as its BaseView, so replies arrive through
        // success() and netError() on this class.
        setDefaultBankCardPresenter = new SetDefaultBankCardPresenter(this);
        selectBankCardPrsenter=new SelectBankCardPrsenter(this);
        deleteBankCardPresenter = new DeleteBankCardPresenter(this);
        //选择银行卡
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_selectbankcard.setLayoutManager(layoutManager);

        selectBankCardAdapter=new FreeSelectBankAdapter(R.layout.item_select_bank_free);
        rv_selectbankcard.setAdapter(selectBankCardAdapter);

        selectBankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which success() has reordered so
                // the default card sits at index 0.
                SelectBankCardEntity.DataBean dataBean = (SelectBankCardEntity.DataBean) adapter.getData().get(position);
                adapter.notifyDataSetChanged();

                String bankname = dataBean.getBankName();
                String cardno = dataBean.getCardNo();
                String cardtype = dataBean.getCardType();
                String Id = dataBean.getId();
               // The default-card request is sent but its reply is not awaited: the chosen card is
               // returned to the caller at once, with isdefaultcard set to true.
               setDefaultBankCardPresenter.setDefaultBankCard(Id,FreeSelectBankActivity.this);

                Intent intent = new Intent();
                intent.putExtra("bankname", bankname);
                intent.putExtra("id", Id);
                intent.putExtra("cardno", cardno);
                intent.putExtra("cardtype", cardtype);
                intent.putExtra("isdefaultcard", true);
                // The caller reads the bankname, id, cardno and cardtype extras from this
                // RESULT_OK intent; finish() closes the picker right after.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        getData();

    }

    public void getData() {
        selectBankCardPrsenter.selectBankCardV2(FreeSelectBankActivity.this);
    }


    @Override
    public void success(int event, Object object) {
        switch (event) {

            // Card-list reply: the adapter is emptied first, so repeated loads from initView and
            // every onResume never show duplicate rows.
            case -184:

                selectBankCardAdapter.cleanRV();
                SelectBankCardEntity selectBankCardEntity = (SelectBankCardEntity) object;
                // An empty list shows the empty-state layout instead of rows.
                if (selectBankCardEntity.getData().size() == 0) {
                    ll_bankcardemtiy.setVisibility(View.VISIBLE);
                } else {
                    ll_bankcardemtiy.setVisibility(View.GONE);

                    // Moves a default card to the front by swapping: for [A, B*, C] with B
                    // default, i = 1 swaps indexes 1 and 0, giving [B, A, C]; a default card
                    // already at index 0 swaps with itself and stays put.
                    for (int i = 0; i < selectBankCardEntity.getData().size(); i++) {
                        if (selectBankCardEntity.getData().get(i).isDefaultCard()) {
                            Collections.swap(selectBankCardEntity.getData(), i, 0);
                        }
                    }


                    selectBankCardAdapter.addData(selectBankCardEntity.getData());

                }

                break;


            default:
                break;
        }

    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }




    /**
     * Reloads whenever the screen returns to the foreground, for example after AddBankcardActivity
     * closes, so a newly added card appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        selectBankCardAdapter.cleanRV();
        getData();

    }

}

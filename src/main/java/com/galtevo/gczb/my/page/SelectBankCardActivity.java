/*
 * Shows the user's bank cards in a vertical list and hands the tapped card back to the calling
 * screen. initView wires the add-card actions, creates the three presenters and the adapter, then
 * asks selectBankCardV2 for data. onResume clears the adapter and asks again. Results arrive in
 * success, which either shows the empty-state views or moves the default card to the front and
 * fills the adapter. Tapping an item child sends a set-default request, packs the card's fields
 * into the result Intent and closes the screen.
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
import com.galtevo.gczb.my.adapter.SelectBankCardAdapter;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;
import com.galtevo.gczb.my.presenter.DeleteBankCardPresenter;
import com.galtevo.gczb.my.presenter.SelectBankCardPrsenter;
import com.galtevo.gczb.my.presenter.SetDefaultBankCardPresenter;
import com.galtevo.gczb.utils.MyUtils;

import java.util.Collections;

public class SelectBankCardActivity extends BaseActivity implements BaseView {
    @BindView(R.id.rv_select_bankcard)
    RecyclerView rv_selectbankcard;
    @BindView(R.id.ll_bankcardemtiy)
    LinearLayout ll_bankcardemtiy;
    @BindView(R.id.btn_addcard)
    Button btn_addcard;
    /**
     * success and onResume both dereference this adapter, so initView must create it before the
     * first onResume or response.
     */
    SelectBankCardAdapter selectBankCardAdapter;
    private SelectBankCardPrsenter selectBankCardPrsenter;
    private SetDefaultBankCardPresenter setDefaultBankCardPresenter;
    private DeleteBankCardPresenter deleteBankCardPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank_card;
    }

    @Override
    public void initView() {
        setTitle("选择银行卡");
        // The title text and the plus icon both open AddBankcardActivity. On API 28 and above
        // (SDK_INT > 27), overridePendingTransition(0, 0) switches off the transition animation.
        setTvRight("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentJump(SelectBankCardActivity.this, AddBankcardActivity.class, null);
                if (Build.VERSION.SDK_INT > 27) {
                    overridePendingTransition(0, 0);
                }
            }
        });
        setImgRight(R.mipmap.jia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentJump(SelectBankCardActivity.this, AddBankcardActivity.class, null);
                if (Build.VERSION.SDK_INT > 27) {
                    overridePendingTransition(0, 0);
                }
            }
        });
        btn_addcard.setText("添加银行卡");
        // Each presenter gets this activity as its BaseView.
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
                // The card is read by position from the adapter's own data. The set-default
                // request is sent, but finish() follows at once without waiting for a reply. The
                // caller gets the card through a RESULT_OK Intent whose isdefaultcard extra is
                // always true.
                SelectBankCardEntity.DataBean dataBean = (SelectBankCardEntity.DataBean) adapter.getData().get(position);
                adapter.notifyDataSetChanged();
                String bankname = dataBean.getBankName();
                String cardno = dataBean.getCardNo();
                String cardtype = dataBean.getCardType();
                String id = dataBean.getId();
                setDefaultBankCardPresenter.setDefaultBankCard(id, SelectBankCardActivity.this);
                Intent intent = new Intent();
                intent.putExtra("bankname", bankname);
                intent.putExtra("id", id);
                intent.putExtra("cardno", cardno);
                intent.putExtra("cardtype", cardtype);
                intent.putExtra("isdefaultcard", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getData();
    }

    /**
     * Called from both initView and onResume, so each of those triggers a fresh request with this
     * activity as callback.
     */
    public void getData() {
        selectBankCardPrsenter.selectBankCardV2(this);
    }

    @Override
    public void success(int requestFlag, Object entity) {
        // Only requestFlag -184 is acted on. Any other flag, together with its entity, falls to
        // the empty default branch.
        switch (requestFlag) {
            case -184:
                // The list is cleared before adding, so each response replaces the rows instead of
                // appending to them. This keeps repeated loads from stacking copies.
                selectBankCardAdapter.cleanRV();
                SelectBankCardEntity selectBankCardEntity = (SelectBankCardEntity) entity;
                if (selectBankCardEntity.getData().size() == 0) {
                    ll_bankcardemtiy.setVisibility(View.VISIBLE);
                    btn_addcard.setVisibility(View.VISIBLE);
                    // This listener is attached again on every empty response. It opens the add
                    // screen without the transition override that the title-bar actions use.
                    btn_addcard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intentJump(SelectBankCardActivity.this, AddBankcardActivity.class, null);
                        }
                    });
                } else {
                    ll_bankcardemtiy.setVisibility(View.GONE);
                    btn_addcard.setVisibility(View.GONE);
                    // move the default card to the top of the list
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
    public void netError(String error) {
        // A failure only shows the message. The list and the empty-state views keep whatever they
        // showed before.
        MyUtils.showShort(error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as after AddBankcardActivity closes, so the
        // list is fetched again. Until the reply arrives the list stays empty.
        selectBankCardAdapter.cleanRV();
        getData();
    }
}

/*
 * Wallet screen titled "钱包" with two entries: one opens UserWalltActivity and the other opens
 * WelfareAccountsActivity. On API 28 and above, both jumps suppress the transition animation.
 * Neither jump closes this screen.
 */
package com.galtevo.gczb.my.page;

import android.os.Build;

import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * //我的钱包
 */
public class SelectAccountActivity extends BaseActivity {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_account;
  }

  @Override
  public void initView() {
    setTitle("钱包");
  }

  @OnClick(R.id.ll_jyaccount)
  public void toWalltAaccount() {
    intentJump(this, UserWalltActivity.class, null);
    if (Build.VERSION.SDK_INT > 27) {
      overridePendingTransition(0, 0);
    }
  }
  
  @OnClick(R.id.ll_fuliaccount)
  public void toWelfareAccounts() {
    intentJump(this, WelfareAccountsActivity.class, null);
    if (Build.VERSION.SDK_INT > 27) {
      overridePendingTransition(0, 0);
    }
    
  }
}

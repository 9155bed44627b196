/*
 * Lets the user choose an industry from a bottom wheel picker filled with data loaded on demand,
 * then move on to the image step. Tapping the selector asks the presenter for the industry list.
 * The presenter answers through success(), which stores the list and then builds and shows the
 * picker. Confirming a row writes its name into the label and records its position.
 */
package com.galtevo.gczb.home.page;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.user.entity.IndustryEntity;
import com.galtevo.gczb.user.presenter.GetDataPresenter;
import com.galtevo.gczb.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class HiActivity extends BaseActivity implements BaseView {
  @BindView(R.id.tv_instury)
  TextView tv_instury;
  private List<IndustryEntity.DataBean> industryList;
  private OptionsPickerView pvOptions;
  /**
   * Holds the one-based position of the confirmed industry, so confirming the first row stores 1.
   * It is set only in the picker's confirm callback.
   */
  private int mPayType;
  private GetDataPresenter getDataPresenter;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_hi;
  }

  @Override
  public void initView() {
    setTitle("小Hi");
    getDataPresenter = new GetDataPresenter(this);
  }
  @OnClick(R.id.btn_next)
  public void toBtnNext(){
    intentJump(this, AddImageHiActivity.class,null);
  }
  @OnClick(R.id.rl_selcet_instry)
  public void selectInstry(){
    // Each tap sends a new request, and every successful reply builds and shows a fresh picker.
    getDataPresenter.industry();
  }

  @Override
  public void success(int type, Object object) {
    // Replies with any other result type are ignored, leaving the list and picker unchanged.
    if (type == -224) {
      industryList = ((IndustryEntity) object).getData();
      initOptionPicker();
    }
  }

  @Override
  public void netError(String msg) {
    MyUtils.showShort(msg);
  }
  private void initOptionPicker() {
    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int option1, int option2, int options3, View v) {
        // option1 is a wheel index. It maps straight into industryList because the names below are
        // added in the list's own order.
        tv_instury.setText(industryList.get(option1).getName());
        mPayType = option1 + 1;

      }
    }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
      @Override
      public void onOptionsSelectChanged(int option1, int option2, int options3) {

      }
    }).setSubmitText("确定")//确定按钮文字
      .setCancelText("取消")//取消按钮文字
      .setSubCalSize(16)//确定和取消文字大小
      .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
      .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
      .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色

      .setBgColor(Color.parseColor("#FFFFFF"))//滚轮背景颜色
      .setContentTextSize(18)
      .setCancelColor(Color.parseColor("#333333"))
      .isCenterLabel(true)
      .setOutSideCancelable(false)
      .isRestoreItem(true)
      .build();
    // Names are copied in list order, so the wheel's row i stays aligned with industryList.get(i).
    List<String> names = new ArrayList<>();
    for (IndustryEntity.DataBean industry : industryList) {
      names.add(industry.getName());
    }
    pvOptions.setPicker(names);
    pvOptions.show();
  }
}

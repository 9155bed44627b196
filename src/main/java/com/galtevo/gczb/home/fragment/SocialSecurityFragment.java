/*
 * Shows the breakdown of a calculation in thirteen text views, split into person and company
 * columns plus totals. It subscribes to CalculationResultEvent on RxBus in init. Each event
 * received overwrites every view with that event's values, and until one arrives the views show
 * whatever the layout defines.
 */
package com.galtevo.gczb.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.home.event.CalculationResultEvent;

import io.reactivex.functions.Consumer;

/**
 * 社保
 */
public class SocialSecurityFragment extends BaseFragment {

    /**
     * Filled by SocialSecurityFragment_ViewBinding from the inflated layout and set back to null
     * by its unbind.
     */
    @BindView(R.id.tv_person_yl)
    TextView tv_person_yl;
    @BindView(R.id.tv_company_yl)
    TextView tv_company_yl;
    @BindView(R.id.tv_person_sy)
    TextView tv_person_sy;
    @BindView(R.id.tv_company_sy)
    TextView tv_company_sy;
    @BindView(R.id.tv_person_gs)
    TextView tv_person_gs;
    @BindView(R.id.tv_company_gs)
    TextView tv_company_gs;
    @BindView(R.id.tv_person_syu)
    TextView tv_person_syu;
    @BindView(R.id.tv_company_syu)
    TextView tv_company_syu;
    @BindView(R.id.tv_person_yliao)
    TextView tv_person_yliao;
    @BindView(R.id.tv_company_yliao)
    TextView tv_company_yliao;
    @BindView(R.id.tv_company_total)
    TextView tv_company_total;
    @BindView(R.id.tv_person_total)
    TextView tv_person_total;

    @BindView(R.id.tv_total)
    TextView tv_total;

    @Override
    protected int setView() {
        return R.layout.fragment_social_security;
    }

    @Override
    protected void init(View view) {
        // The views are written inside the consumer, so they must already be bound whenever an
        // event is delivered.
        RxBus.getInstance().toObservable(this, CalculationResultEvent.class)
                .subscribe(new Consumer<CalculationResultEvent>() {
                    @Override
                    public void accept(CalculationResultEvent event) throws Exception {
                        //个人部分
                        tv_person_yl.setText(event.getPersonal_yanglao() + ".00");
                        tv_person_gs.setText(event.getPersonal_gongshang() + ".00");
                        tv_person_sy.setText(event.getPersonal_shiye() + ".00");
                        tv_person_syu.setText(event.getPersonal_shengyu() + ".00");
                        tv_person_yliao.setText(event.getPersonal_yiliao() + ".00");
                        //公司部分
                        tv_company_gs.setText(event.getGongshang() + ".00");
                        tv_company_sy.setText(event.getShiye() + ".00");
                        tv_company_syu.setText(event.getShengyu() + ".00");
                        tv_company_yl.setText(event.getYanglao() + ".00");
                        tv_company_yliao.setText(event.getYiliao() + ".00");
                        //求和数据
                        tv_company_total.setText(event.getCompanytotal());
                        tv_person_total.setText(event.getPersonaltotal());
                        tv_total.setText(event.getTotal());
                    }
                });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {


    }

}

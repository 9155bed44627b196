/*
 * Lets the user pick a province in the left list and one of its cities in the right list, both
 * parsed from baobeiposition.json, and returns the pick to the caller as an activity result.
 * initView wires both adapters and their click listeners, then initJsonData loads the data and
 * shows the first province's cities. A city tap, the city-list header from setHeadView or the
 * province-list header from setHeadView2 each set the result, post an AllReportedEvent on RxBus
 * and finish. The fields provice and cityList carry the shown province between these handlers.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.CityAdapter;
import com.galtevo.gczb.my.adapter.ProviceAdapter;
import com.galtevo.gczb.my.entity.ProvinceEntity;
import com.galtevo.gczb.my.entity.ProvinceEntity.CitiesBean;
import com.galtevo.gczb.my.event.AllReportedEvent;
import com.galtevo.gczb.utils.LocalJsonResolutionUtils;
import com.galtevo.gczb.utils.MyUtils;

import java.lang.reflect.Type;
import java.util.List;

public class CitySelectActivity extends BaseActivity {
    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    ProviceAdapter proviceAdapter;
    CityAdapter cityAdapter;
    String city, provice;
    /**
     * Read from the "bundle" extra, and 0 when that extra is absent; only the value 20 is tested,
     * and any other value adds the province header and the index offset.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initView() {
        setTitle("筛选报备");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        proviceAdapter = new ProviceAdapter(R.layout.item_city);
        cityAdapter = new CityAdapter(R.layout.item_city);
        rv_left.setLayoutManager(MyUtils.getVManager(this));
        rv_right.setLayoutManager(MyUtils.getVManager(this));
        rv_left.setAdapter(proviceAdapter);
        rv_right.setAdapter(cityAdapter);

        proviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProvinceEntity entity = (ProvinceEntity) adapter.getData().get(position);
                // When type is not 20 the setHeadView2 row sits above the provinces, so the index
                // passed is one higher than the data position: with type 0, tapping the third
                // province (position 2) passes 3, just as initJsonData passes 1 for the first.
                if (type == 20) {
                    proviceAdapter.setIndex(position);
                } else {
                    proviceAdapter.setIndex(position + 1);
                }
                provice = entity.getName();
                cityList = entity.getCities();
                cityAdapter.replaceData(cityList);
                // For the six names tested here the city list ends with no header; for any other
                // province the old header is dropped before a fresh setHeadView header is added,
                // so at most one is present.
                if (provice.equals("北京")) {
                    cityAdapter.removeAllHeaderView();
                } else if (provice.equals("上海")) {
                    cityAdapter.removeAllHeaderView();
                } else if (provice.equals("天津")) {
                    cityAdapter.removeAllHeaderView();
                } else if (provice.equals("台湾")) {
                    cityAdapter.removeAllHeaderView();
                } else if (provice.equals("香港")) {
                    cityAdapter.removeAllHeaderView();
                } else if (provice.equals("澳门")) {
                    cityAdapter.removeAllHeaderView();
                } else {
                    cityAdapter.removeAllHeaderView();
                    cityAdapter.addHeaderView(setHeadView());
                }
            }
        });
        cityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CitiesBean citiesBean = (CitiesBean) adapter.getData().get(position);
                city = citiesBean.getName();
                String cityId = citiesBean.getId();
                String proviceId = citiesBean.getProvinceId();

                Intent intent = new Intent();
                intent.putExtra("provice", provice);
                intent.putExtra("city", city);
                intent.putExtra("proviceId", proviceId);
                intent.putExtra("cityId", cityId);
                // setResult comes before finish so the caller receives the four extras; proviceId
                // comes from the city entry, not the province row.
                setResult(RESULT_OK, intent);
                RxBus.getInstance().post(new AllReportedEvent());
                finish();
            }
        });
        initJsonData();
    }

    private void initJsonData() {//解析数据
        String JsonData = LocalJsonResolutionUtils.getJson(this, "baobeiposition.json");//获取json文件数据

        // The TypeToken subclass keeps the List element type at runtime so Gson builds
        // ProvinceEntity objects; a null or empty result leaves both lists empty and provice null.
        Type listType = new TypeToken<List<ProvinceEntity>>() {}.getType();
        provinceList = new Gson().fromJson(JsonData, listType);
        if (provinceList != null && provinceList.size() > 0) {
            proviceAdapter.addData(provinceList);
            provice = provinceList.get(0).getName();
            cityList = provinceList.get(0).getCities();
            // cityAdapter gets no header here; a setHeadView header appears only after a province
            // is tapped.
            cityAdapter.addData(cityList);
            if (type != 20) {
                proviceAdapter.addHeaderView(setHeadView2());
                proviceAdapter.setIndex(1);
            }
        }
    }

    ProvinceEntity entity;

    /**
     * The header's label is read once from tv_bx2 into s, which the click sends as the city name
     * and also as the province name when none is set.
     */
    public View setHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.item_heard, null);
        LinearLayout ll_bx = headView.findViewById(R.id.ll_bx);
        TextView tv_bx = headView.findViewById(R.id.tv_bx2);
        String s = tv_bx.getText().toString();

        ll_bx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(provice)) {
                    provice = s;
                }
                Intent intent = new Intent();
                intent.putExtra("provice", provice);
                intent.putExtra("city", s);
                // The province id is taken from the first city of cityList, so this click needs
                // the current province to have at least one city; no cityId is sent.
                intent.putExtra("proviceId", cityList.get(0).getProvinceId());
                setResult(RESULT_OK, intent);
                RxBus.getInstance().post(new AllReportedEvent());
                finish();
            }
        });
        return headView;
    }

    /**
     * Returns "不限" for both province and city with no ids; greenview starts hidden and is shown,
     * with a white background, on the click just before the screen closes.
     */
    public View setHeadView2() {
        View headView = getLayoutInflater().inflate(R.layout.item_heard, null);
        LinearLayout ll_bx = headView.findViewById(R.id.ll_bx);
        TextView tv_bx = headView.findViewById(R.id.tv_bx2);
        View greenview = headView.findViewById(R.id.greenview);

        greenview.setVisibility(View.GONE);
        ll_bx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                greenview.setVisibility(View.VISIBLE);
                ll_bx.setBackgroundColor(Color.parseColor("#FFFFFF"));
                Intent intent = new Intent();
                intent.putExtra("provice", "不限");
                intent.putExtra("city", "不限");
                RxBus.getInstance().post(new AllReportedEvent());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return headView;
    }

    List<ProvinceEntity> provinceList;
    List<CitiesBean> cityList;
}

/*
 * Shows a searchable, letter-indexed list of cities with a header of a current-city button and a
 * grid of hot cities, and records the chosen city. initView links the views, registers the
 * listeners and then builds the data: filledData turns Constant.listCity into sorted models and
 * feeds the side bar its letters. filterData narrows what the adapter shows as the search text
 * changes. Every choice path writes Constant.cityName or Constant.cityId, posts a CitySelectEvent
 * on RxBus and finishes. The ListView header takes position 0, so list positions are one more than
 * adapter indexes.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.CityAdapter;
import com.galtevo.gczb.home.adapter.SortAdapter;
import com.galtevo.gczb.home.entity.GetCityEntity;
import com.galtevo.gczb.home.event.CitySelectEvent;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.view.city.CharacterParser;
import com.galtevo.gczb.utils.view.city.CitySortModel;
import com.galtevo.gczb.utils.view.city.EditTextWithDel;
import com.galtevo.gczb.utils.view.city.PinyinComparator;
import com.galtevo.gczb.utils.view.city.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityActivity extends BaseActivity {

    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    /**
     * Int read from the "location" key of the optional "bundle" extra; stays 0 when the extra is
     * absent. A value of 1 changes the header button's text.
     */
    private int loaction;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Full converted and pinyin-sorted city list; filterData falls back to it when the search box
     * is empty.
     */
    private List<CitySortModel> SourceDateList;
    private Button btn;
    private EditTextWithDel mEtCityName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    /**
     * Fixed hot-city names shown in the header grid; a grid click indexes this array directly with
     * the clicked position.
     */
    String[] headCityList = {"北京市","上海市","广州市","深圳市","武汉市","天津市",
            "西安市","南京市","杭州市","成都市","重庆市","三亚市"};

    @Override
    public void initView() {
        setTitle("城市列表");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if(bundle!=null){
            loaction = bundle.getInt("location");
        }
        mEtCityName = (EditTextWithDel) findViewById(R.id.et_search);

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sortListView = (ListView) findViewById(R.id.country_lvcountry);

        characterParser = CharacterParser.getInstance();

        // Runs before setAdapter so the side bar already has its popup view when setAdapter pushes
        // the index letters.
        initDatas();

        // The listeners read the adapter field only when they fire, so registering them before
        // setAdapter assigns it is fine.
        initEvents();

        setAdapter();
    }

    private void setAdapter() {
        SourceDateList = filledData(Constant.listCity);

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, new PinyinComparator());
        adapter = new SortAdapter(this, SourceDateList);
        // The header must be added before setAdapter, because older Android versions reject
        // addHeaderView after an adapter is set.
        sortListView.addHeaderView(initHeadView());
        sortListView.setAdapter(adapter);
    }


    private void initEvents() {
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position + 1);
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第0项是头部视图
                if(position!=0&&Constant.listCity!=null&&Constant.listCity.size()!=0){
                    // Reads from the adapter's current, possibly filtered, list, shifted by one
                    // for the header.
                    Constant.cityName = ((CitySortModel) adapter.getItem(position-1)).getName();
                    for (int i = 0; i < Constant.listCity.size(); i++) {
                        // Substring match: the first listed name that contains the chosen name
                        // supplies the city id; if none matches, nothing is posted and the screen
                        // stays open.
                        if(Constant.listCity.get(i).getName().contains(Constant.cityName)){
                            Constant.cityId = Constant.listCity.get(i).getCityId();
                            RxBus.getInstance().post(new CitySelectEvent());
                            CityActivity.this.finish();
                            break;
                        }
                    }

                }


            }
        });

        mEtCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, including deletions back to empty, which restores
                // the full list.
                filterData(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }



    private void initDatas() {
        sideBar.setTextView(dialog);
    }

    private View initHeadView(){
        View headerView = getLayoutInflater().inflate(R.layout.headview, null);
        GridView gridView = (GridView) headerView.findViewById(R.id.gv_hot_city);
        btn = (Button) headerView.findViewById(R.id.btn_city_name);
        // When loaction is 1 a toast is shown and the button gets placeholder text; otherwise it
        // shows the current Constant.cityName.
        if(loaction==1){
            MyUtils.showLong("定位失败请手动选择！");
            btn.setText("定位中...");
        }else {
            btn.setText(Constant.cityName);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resolves the id for the city already in Constant.cityName by the same contains
                // match as the list click; with no city data the click does nothing.
                if(Constant.listCity!=null&&Constant.listCity.size()!=0){
                    for (int i = 0; i < Constant.listCity.size(); i++) {
                        if(Constant.listCity.get(i).getName().contains(Constant.cityName)){
                            Constant.cityId = Constant.listCity.get(i).getCityId();
                            RxBus.getInstance().post(new CitySelectEvent());
                            CityActivity.this.finish();
                            break;
                        }
                    }
                }
            }
        });
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < headCityList.length; i++) {
            list.add(headCityList[i]);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no city data loaded, the name alone is stored and broadcast, and
                // Constant.cityId is left unchanged.
                if(Constant.listCity==null||Constant.listCity.size()==0){
                    for (int i = 0; i < headCityList.length; i++) {
                        Constant.cityName = headCityList[position];
                        // Persists the chosen name under the "location" preference key.
                        SharedPreferencesUtils.put(CityActivity.this.mContext, "location", Constant.cityName);
                        RxBus.getInstance().post(new CitySelectEvent());
                        CityActivity.this.finish();
                    }

                }else {
                    Constant.cityName = headCityList[position];
                    SharedPreferencesUtils.put(CityActivity.this.mContext, "location", Constant.cityName);
                    for (int i = 0; i < Constant.listCity.size(); i++) {
                        if(Constant.listCity.get(i).getName().contains(Constant.cityName)){
                            Constant.cityId = Constant.listCity.get(i).getCityId();
                            RxBus.getInstance().post(new CitySelectEvent());
                            CityActivity.this.finish();
                        }
                    }
                }



            }
        });
        CityAdapter cityAdapter = new CityAdapter(getApplicationContext(), R.layout.gridview_item, list);
        gridView.setAdapter(cityAdapter);
        return headerView;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<CitySortModel> filterDateList = new ArrayList<CitySortModel>();

        // An empty query shows the shared source list itself, not a copy, so the sort below
        // reorders SourceDateList in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (CitySortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // Keeps a city if the query appears anywhere in its name, ignoring case, or begins
                // its pinyin; typing 海 keeps 上海市 through the name check.
                if (name.toUpperCase().indexOf(
                        filterStr.toString().toUpperCase()) != -1
                        || characterParser.getSelling(name).toUpperCase()
                        .startsWith(filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, new PinyinComparator());
        // Only the adapter's data changes; SourceDateList keeps every city for the next query.
        adapter.updateListView(filterDateList);
    }

	/**
     * 为ListView填充数据
     * @return List<CitySortModel>
     */
    private List<CitySortModel> filledData(List<GetCityEntity.DataBean> listCity) {
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        ArrayList<String> listIndex = new ArrayList<String>();
        if(listCity != null){
            for (int i = 0; i < listCity.size(); i++) {
                CitySortModel sortModel = new CitySortModel();
                sortModel.setName(listCity.get(i).getName());
                // 汉字转换成拼音
                String pinyin = characterParser.getSelling(listCity.get(i).getName());
                // The initial is the upper-cased first pinyin character; only A to Z sets
                // sortLetters, so other initials are kept in the list without a letter.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                    // The contains check keeps each letter once, so ten cities starting with S add
                    // a single "S".
                    if (!listIndex.contains(sortString)) {
                        listIndex.add(sortString);
                    }
                }
                mSortList.add(sortModel);
            }
        }

        // Sorts the letters alphabetically, so the side bar offers only letters that occur among
        // the cities.
        Collections.sort(listIndex);
        sideBar.setIndexText(listIndex);
        return mSortList;
    }
}

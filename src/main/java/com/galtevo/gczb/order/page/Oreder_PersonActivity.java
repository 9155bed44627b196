/*
 * Shows a paged list of project entries filtered by a search string or a month taken from the
 * launching intent, and routes taps on each card and its buttons by project status. initView reads
 * the extras, builds the two presenters and the adapter, and calls getData. getData asks
 * PersonalPresenter for page `page` of 20 rows, and the rows come back through success with code
 * -216 to be appended. Pull-to-refresh and two RxBus events restart from page 1 through cleanData,
 * while load-more increments page and netError rolls it back. For status 11 the status button
 * takes a location fix, requesting fine location first and remembering the project id meanwhile,
 * and sends it through SavaWorlLocationPresenter, whose reply arrives as code -159.
 */
package com.galtevo.gczb.order.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.MyPagerPersonalProjectEntity;
import com.galtevo.gczb.my.page.NewCheckNotesActivity;
import com.galtevo.gczb.order.adapter.TotalPersonAdapter;
import com.galtevo.gczb.order.event.WaitFinshWorkEvent;
import com.galtevo.gczb.order.event.WaitPayEvent;
import com.galtevo.gczb.order.presenter.PersonalPresenter;
import com.galtevo.gczb.order.presenter.SavaWorlLocationPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.hedgehog.ratingbar.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Oreder_PersonActivity extends BaseActivity implements BaseView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    PersonalPresenter personalPresenter;
    SavaWorlLocationPresenter savaWorlLocationPresenter;
    TotalPersonAdapter totalPersonAdapter;
    /**
     * One-based page index sent to the presenter: load-more increments it, cleanData resets it to
     * 1, and a failed load-more decrements it so the next pull asks for the same page again.
     */
    private int page = 1;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Stays null without a "bundle" extra; monthSerach stays 0 without a "bundles" extra, and
     * getData treats null and 0 as no filter.
     */
    private String strSerach;
    private int monthSerach;

    private AlertDialog dialogs;
    /**
     * The pair (0.0, 0.0) marks "no fix"; saveLocation resets both to it before reading and
     * refuses to submit if they are still zero.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Project id held while permission request 200 is pending, so the save can resume in
     * onRequestPermissionsResult; cleared once used after a grant.
     */
    private String pendingProjectId;

    @Override
    public void initView() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            strSerach = bundle.getString("str");
        }

        // The month arrives in a separate extra named "bundles", not in the "bundle" extra that
        // carries the search string.
        Bundle bundles = getIntent().getBundleExtra("bundles");
        if (bundles != null){
            monthSerach = bundles.getInt("month");
        }

        personalPresenter = new PersonalPresenter(this);
        savaWorlLocationPresenter = new SavaWorlLocationPresenter(this);
        // startLocaion relies on this manager, so location work is only valid after initView has
        // run.
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        rv.setLayoutManager(MyUtils.getVManager(this));
        totalPersonAdapter = new TotalPersonAdapter(R.layout.item_neworder_new);
        rv.setAdapter(totalPersonAdapter);

        // One listener serves every clickable child; it tells them apart by view id, and every
        // item is cast to DataBean.
        totalPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MyPagerPersonalProjectEntity.DataBean dataBean = (MyPagerPersonalProjectEntity.DataBean) adapter.getData().get(position);
                if (R.id.card_view == view.getId()) {
                    Intent intent = new Intent(Oreder_PersonActivity.this, OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isClickFinishStatus", dataBean.isClickFinishStatus());
                    bundle.putString("id", dataBean.getProjectId());
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    // Only on API 28 and above is the opening transition replaced with no
                    // animation.
                    if (Build.VERSION.SDK_INT > 27) {
                        overridePendingTransition(0, 0);
                    }
                } else if (R.id.btn_item_demand_hall_statuss == view.getId()) {
                    // Finished entries that already have an evaluation get a read-only view of the
                    // three ratings; the status-9 block below builds the same dialog.
                    if (dataBean.getProjectStatus() == 8 && dataBean.isHaveEvaluation()) {
                        // Kept in a field so the button listener and onDestroy can dismiss it;
                        // each tap replaces the previous dialog.
                        dialogs = new AlertDialog.Builder(Oreder_PersonActivity.this).create();
                        final View evliuator = LayoutInflater.from(Oreder_PersonActivity.this).inflate(R.layout.evaluate_pop_window, null);
                        TextView tv_order_detail_title = evliuator.findViewById(R.id.tv_order_detail_title);
                        TextView tv_order_detail_person = evliuator.findViewById(R.id.tv_order_detail_person);
                        RatingBar ratingBar1 = evliuator.findViewById(R.id.ratingbar1);
                        RatingBar ratingBar2 = evliuator.findViewById(R.id.ratingbar2);
                        RatingBar ratingBar3 = evliuator.findViewById(R.id.ratingbar3);
                        Button btn_submit = evliuator.findViewById(R.id.btn_submit);
                        tv_order_detail_title.setText(dataBean.getTitle());
                        // The person line is hidden and the submit button is relabelled "确认"
                        // (confirm), and it only closes the dialog, so nothing is submitted.
                        tv_order_detail_person.setVisibility(View.GONE);
                        btn_submit.setText("确认");

                        // setmClickable(false) leaves the stars for display, so the stored scores
                        // cannot be changed here.
                        ratingBar1.setStar(dataBean.getItem1());
                        ratingBar1.setmClickable(false);
                        ratingBar2.setStar(dataBean.getItem2());
                        ratingBar2.setmClickable(false);
                        ratingBar3.setStar(dataBean.getItem3());
                        ratingBar3.setmClickable(false);

                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogs.dismiss();
                            }
                        });
                        // The window can be null, hence the check; a transparent background and
                        // full width make the inflated layout the visible dialog.
                        Window window = dialogs.getWindow();
                        if (null != window) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }

                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(evliuator);
                        dialogs.show();
                    }
                    if (dataBean.getProjectStatus() == 9 && dataBean.isHaveEvaluation()) {
                        dialogs = new AlertDialog.Builder(Oreder_PersonActivity.this).create();
                        final View evliuator = LayoutInflater.from(Oreder_PersonActivity.this).inflate(R.layout.evaluate_pop_window, null);
                        TextView tv_order_detail_title = evliuator.findViewById(R.id.tv_order_detail_title);
                        TextView tv_order_detail_person = evliuator.findViewById(R.id.tv_order_detail_person);
                        RatingBar ratingBar1 = evliuator.findViewById(R.id.ratingbar1);
                        RatingBar ratingBar2 = evliuator.findViewById(R.id.ratingbar2);
                        RatingBar ratingBar3 = evliuator.findViewById(R.id.ratingbar3);
                        Button btn_submit = evliuator.findViewById(R.id.btn_submit);
                        tv_order_detail_title.setText(dataBean.getTitle());
                        tv_order_detail_person.setVisibility(View.GONE);
                        btn_submit.setText("确认");
                        ratingBar1.setStar(dataBean.getItem1());
                        ratingBar1.setmClickable(false);
                        ratingBar2.setStar(dataBean.getItem2());
                        ratingBar2.setmClickable(false);
                        ratingBar3.setStar(dataBean.getItem3());
                        ratingBar3.setmClickable(false);

                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogs.dismiss();
                            }
                        });
                        Window window = dialogs.getWindow();
                        if (null != window) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }

                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(evliuator);
                        dialogs.show();
                    }
                    // Status 11 records the work location: with fine location granted it saves at
                    // once, otherwise it stores the id and requests code 200, which
                    // onRequestPermissionsResult handles.
                    if (dataBean.getProjectStatus() == 11) {

                        if (ContextCompat.checkSelfPermission(Oreder_PersonActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            pendingProjectId = dataBean.getProjectId();
                            ActivityCompat.requestPermissions(Oreder_PersonActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);

                        } else {
                            saveLocation(dataBean.getProjectId());
                        }

                    }
                } else if (R.id.btn_playcard == view.getId()) {//打卡

                    if (dataBean.getProjectStatus() == 8) {
                        //查看对账单
                        Intent intent = new Intent(Oreder_PersonActivity.this, NewCheckNotesActivity.class);
                        // The invoice field is a comma-separated list split into separate entries,
                        // e.g. "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"]; it must be non-null or
                        // split throws a NullPointerException.
                        String[] Arr = dataBean.getInvoiceFileEntity().split("\\,");
                        List<String> list = new ArrayList<String>();
                        for (int i = 0; i < Arr.length; i++) {
                            list.add(Arr[i]);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("mtitle", dataBean.getTitle());
                        bundle.putString("msummary", dataBean.getSummary());
                        bundle.putString("maddress", dataBean.getAddress());
                        bundle.putInt("mdays", dataBean.getDays());
                        bundle.putString("mamount", dataBean.getAmount());
                        bundle.putString("beginDate",dataBean.getBeginDate());
                        bundle.putString("endDate",dataBean.getEndDate());
                        bundle.putInt("mstatus", dataBean.getProjectStatus());
                        bundle.putString("companyName", dataBean.getCompanyName());
                        // The cast holds because ArrayList implements Serializable.
                        bundle.putSerializable("list", (Serializable) list);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                    // Status 11 opens the multi-picture picker for this project, keyed by its id.
                    if (dataBean.getProjectStatus() == 11) {
                        //选择图片进行上传
                        Intent intent = new Intent(Oreder_PersonActivity.this, SelectMultiplePicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataBean.getProjectId());
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                    // Status 9 opens the same statement screen with the same keys as status 8,
                    // only put in a different order.
                    if (dataBean.getProjectStatus() == 9) {
                        Intent intent = new Intent(Oreder_PersonActivity.this, NewCheckNotesActivity.class);
                        String[] Arr = dataBean.getInvoiceFileEntity().split("\\,");
                        List<String> list = new ArrayList<String>();
                        for (int i = 0; i < Arr.length; i++) {
                            list.add(Arr[i]);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("mtitle", dataBean.getTitle());
                        bundle.putString("msummary", dataBean.getSummary());
                        bundle.putString("maddress", dataBean.getAddress());
                        bundle.putInt("mdays", dataBean.getDays());
                        bundle.putString("mamount", dataBean.getAmount());
                        bundle.putInt("mstatus", dataBean.getProjectStatus());
                        bundle.putString("beginDate",dataBean.getBeginDate());
                        bundle.putString("endDate",dataBean.getEndDate());
                        bundle.putString("companyName", dataBean.getCompanyName());
                        bundle.putSerializable("list", (Serializable) list);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }

                }
            }
        });

        // Listeners go on before the first fetch so the first page's result meets a ready refresh
        // layout.
        initRefreshLayout();
        getData();

        // Both events reload the list from page 1, dropping rows already loaded.
        RxBus.getInstance().toObservable(this, WaitFinshWorkEvent.class).subscribe(new Consumer<WaitFinshWorkEvent>() {
            @Override
            public void accept(WaitFinshWorkEvent waitFinshWorkEvent) throws Exception {
                cleanData();
            }
        });

        RxBus.getInstance().toObservable(this, WaitPayEvent.class).subscribe(new Consumer<WaitPayEvent>() {
            @Override
            public void accept(WaitPayEvent waitPayEvent) throws Exception {
                cleanData();
            }
        });

    }

    /**
     * Each filter that is set issues its own request for the current page of 20; if both are set,
     * both results are appended, and if neither is set no request is made.
     */
    private void getData() {
        if (strSerach != null) {
            setTitle("搜索订单");
            personalPresenter.getPersonalProjectList(strSerach, 0, 0, page, 20, this);
        }
        if (monthSerach != 0){
            // The title carries the month number, e.g. month 3 gives "3月订单".
            setTitle(monthSerach+"月订单");
            personalPresenter.getPersonalProjectList("",monthSerach, 0, page, 20, this);
        }

    }


    @Override
    public void success(int code, Object o) {
        // -216 answers the list request from getData; -159 answers saveWorkLocation.
        if (code == -216) {
            MyPagerPersonalProjectEntity entity = (MyPagerPersonalProjectEntity) o;

            if (srl != null) {
                if (srl.isRefreshing()) {
                    srl.finishRefresh(200);
                }
            }
            if (srl != null) {
                if (srl.isLoading()) {
                    srl.finishLoadmore(200);
                }
            }
            // A short page means there is nothing more to fetch, e.g. 13 rows stops load-more
            // until cleanData re-enables it.
            if (entity.getData().size() < 20) {
                srl.setLoadmoreFinished(true);
            }

            // addData appends, so pages accumulate; only cleanData empties the adapter.
            totalPersonAdapter.addData(entity.getData());
            // The empty view depends on the adapter's total row count, so an empty later page does
            // not show it.
            if (totalPersonAdapter.getData().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (code == -159) {
            // Shows "打卡成功" (check-in succeeded) after the location was saved.
            MyUtils.showShort("打卡成功");
        }
    }

    @Override
    public void netError(String errorMsg) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            // Undoes the page++ made by the load-more listener so the failed page is requested
            // again.
            page--;
            srl.finishLoadmore(200);
        }
    }

    /**
     * The order matters: the page is reset and load-more re-enabled after a short page stopped it,
     * the rows are cleared, and only then is page 1 fetched, so old rows are not mixed with new
     * ones.
     */
    private void cleanData() {
        page = 1;
        srl.setLoadmoreFinished(false);
        if (totalPersonAdapter != null) {
            totalPersonAdapter.cleanRV();
        }
        getData();
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cleanData();

            }
        });

        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉加载更多
                page++;
                getData();
            }
        });

    }

    /**
     * Fills latitude and longitude from the last known fix, from GPS if that provider is enabled
     * and otherwise from the network. Callers in this class reach it only after fine location has
     * been granted.
     */
    @SuppressLint("MissingPermission")
    public void startLocaion() {

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // With GPS enabled but no cached fix, the coordinates keep their earlier values, which
            // saveLocation has just set to zero.
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();

            }
        } else {

            // Removes any earlier listener before registering a new one, so at most one listener
            // stays registered.
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        Log.e("Map", "Location changed : Lat: " + location.getLatitude() + " Lng: "
                                + location.getLongitude());
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };

            // Network updates are asked for at 1000 ms intervals with no minimum distance.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);

            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (location != null){
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    }


    private void saveLocation(String projectId) {
        // Zeroing first means a missing fix leaves the "no fix" marker rather than the previous
        // project's coordinates.
        latitude = 0.0;
        longitude = 0.0;
        startLocaion();
        // E.g. GPS enabled but no cached location leaves (0, 0) and shows "定位失败,请稍后重试" (location
        // failed, try again later) instead of sending.
        if (latitude == 0.0 && longitude == 0.0) {
            MyUtils.showShort("定位失败,请稍后重试");
        } else {
            savaWorlLocationPresenter.saveWorkLocation(projectId, latitude, longitude, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 200 is handled: a grant resumes the pending save and clears the id, or,
        // with no pending id, only refreshes the coordinates; a denial or an empty result shows a
        // toast asking to enable the permission in settings.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingProjectId != null) {
                        saveLocation(pendingProjectId);
                        pendingProjectId = null;
                    } else {
                        startLocaion();
                    }

                } else {
                    Toast.makeText(this,
                            "未开启定位权限,请手动到设置去开启权限",
                            Toast.LENGTH_LONG).show();
                }

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open dialog is dismissed so it is not left attached to the destroyed activity's
        // window.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
        // Stops the network updates registered in startLocaion.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oreder__person;
    }
}

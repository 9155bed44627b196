/*
 * Shows a paged list of the user's personal projects and turns taps on a row's card and buttons
 * into actions chosen by that row's project status. init wires the adapter, the click handler, the
 * refresh and load-more listeners and three RxBus subscriptions, and initData then loads page 1
 * through PersonalPresenter. Replies come back through success or netError, told apart by an int
 * code. The page field is shared by cleanData, the load-more listener and netError, which reset
 * it, advance it and roll it back. For a check-in, a missing location permission parks the project
 * id in pendingProjectId, and onRequestPermissionsResult later resumes through saveLocation.
 */
package com.galtevo.gczb.order.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.entity.MyPagerPersonalProjectEntity;
import com.galtevo.gczb.my.page.NewCheckNotesActivity;
import com.galtevo.gczb.order.adapter.TotalPersonAdapter;
import com.galtevo.gczb.order.event.WaitFinshWorkEvent;
import com.galtevo.gczb.order.event.WaitPayEvent;
import com.galtevo.gczb.order.page.LookPaymentVoucherActivity;
import com.galtevo.gczb.order.page.OrderDetailActivity;
import com.galtevo.gczb.order.page.SelectMultiplePicActivity;
import com.galtevo.gczb.order.presenter.PersonalPresenter;
import com.galtevo.gczb.order.presenter.SavaWorlLocationPresenter;
import com.galtevo.gczb.user.event.LoginEvent;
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

/**
 * Acts as the BaseView for both presenters, so list results and check-in results arrive through
 * the same success and netError callbacks.
 */
public class TotalFragmentPerson extends BaseFragment implements BaseView {

    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    TotalPersonAdapter totalPersonAdapter;
    PersonalPresenter personalPresenter;

    /**
     * Next page to request, starting at 1. It is incremented before a load-more call, reset to 1
     * by cleanData, and decremented by netError when a load-more fails, so a failed page is
     * retried rather than skipped.
     */
    private int page = 1;
    /**
     * Last coordinates read by startLocaion. saveLocation zeroes both first and treats a pair
     * still at 0.0, 0.0 as a failed fix.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private LocationManager locationManager;
    /**
     * Created once, lazily, in startLocaion and registered only on the network-provider path;
     * onDestroy unregisters it.
     */
    private LocationListener locationListener;
    /**
     * Project id waiting on the location permission prompt. It is set when the permission is
     * missing and cleared once onRequestPermissionsResult has used it.
     */
    private String pendingProjectId;
    /**
     * Holds the evaluation dialog most recently built, so its button listener and onHiddenChanged
     * can dismiss it; each new dialog replaces the reference.
     */
    private AlertDialog dialogs;

    //发送打卡保存位置
    SavaWorlLocationPresenter savaWorlLocationPresenter;

    @SuppressLint("CheckResult")
    @Override
    protected void init(View view) {
        // Both presenters report to this fragment with different success codes, which is why
        // success switches on the code.
        personalPresenter = new PersonalPresenter(this);
        savaWorlLocationPresenter = new SavaWorlLocationPresenter(this);
        // Kept for startLocaion, which runs from both the click handler and the permission
        // callback.
        locationManager = (LocationManager) getActivity().getSystemService(
                Context.LOCATION_SERVICE);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        totalPersonAdapter = new TotalPersonAdapter(R.layout.item_neworder_new);
        rv.setAdapter(totalPersonAdapter);

        // Dispatches first on the tapped child view and then on the row's project status. The
        // status checks are separate ifs, but a row has one status, so at most one fires per tap.
        totalPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the item read here includes rows
                // appended by earlier load-more calls.
                MyPagerPersonalProjectEntity.DataBean data = (MyPagerPersonalProjectEntity.DataBean) adapter.getData().get(position);
                if (R.id.card_view == view.getId()) {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isClickFinishStatus",data.isClickFinishStatus());
                    bundle.putString("id", data.getProjectId());
                    bundle.putString("companyName", data.getCompanyName());
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    // Only on API levels above 27, passing 0 for both animations makes the detail
                    // screen appear without a transition.
                    if (android.os.Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                } else if (R.id.btn_item_demand_hall_statuss == view.getId()) {

                    // Status 8 and status 9 with an evaluation present open the same read-only
                    // dialog; the two blocks differ only in the status they test.
                    if (data.getProjectStatus() == 8 && data.isHaveEvaluation()) {
                        // create runs before setView, so the inflated layout is attached
                        // afterwards in place of any builder content.
                        dialogs = new AlertDialog.Builder(getActivity()).create();
                        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.evaluate_pop_window, null);
                        TextView project = view1.findViewById(R.id.tv_order_detail_title);
                        TextView tv_order_detail_person = view1.findViewById(R.id.tv_order_detail_person);
                        RatingBar ratingBar1 = view1.findViewById(R.id.ratingbar1);
                        RatingBar ratingBar2 = view1.findViewById(R.id.ratingbar2);
                        RatingBar ratingBar3 =view1.findViewById(R.id.ratingbar3);
                        Button btn_submit = view1.findViewById(R.id.btn_submit);
                        project.setText(data.getTitle());
                        tv_order_detail_person.setVisibility(View.GONE);
                        btn_submit.setText("确认");
                        // Each bar shows one stored score, and setmClickable(false) stops the user
                        // from changing it, so the dialog only displays.
                        ratingBar1.setStar(data.getItem1());
                        ratingBar1.setmClickable(false);
                        ratingBar2.setStar(data.getItem2());
                        ratingBar2.setmClickable(false);
                        ratingBar3.setStar(data.getItem3());
                        ratingBar3.setmClickable(false);
                        // The button only closes the dialog; nothing is submitted.
                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogs.dismiss();
                            }
                        });

                        Window window = dialogs.getWindow();
                        if (window != null) {
                            //去除dialog圆角和默认阴影
                            window.setBackgroundDrawableResource(R.color.transparent);
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                            // screen width and is only as tall as its content.
                            window.setLayout(-1, -2);
                        }
                        // Tapping outside closes it as well, the same as the confirm button.
                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(view1);
                        dialogs.show();
                    }
                    // Same dialog as the status 8 block above.
                    if (data.getProjectStatus() == 9 && data.isHaveEvaluation()) {
                        dialogs = new AlertDialog.Builder(getActivity()).create();
                        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.evaluate_pop_window, null);
                        TextView project = view1.findViewById(R.id.tv_order_detail_title);
                        TextView tv_order_detail_person = view1.findViewById(R.id.tv_order_detail_person);
                        RatingBar ratingBar1 = view1.findViewById(R.id.ratingbar1);
                        RatingBar ratingBar2 = view1.findViewById(R.id.ratingbar2);
                        RatingBar ratingBar3 =view1.findViewById(R.id.ratingbar3);
                        Button btn_submit = view1.findViewById(R.id.btn_submit);
                        project.setText(data.getTitle());
                        tv_order_detail_person.setVisibility(View.GONE);
                        btn_submit.setText("确认");
                        ratingBar1.setStar(data.getItem1());
                        ratingBar1.setmClickable(false);
                        ratingBar2.setStar(data.getItem2());
                        ratingBar2.setmClickable(false);
                        ratingBar3.setStar(data.getItem3());
                        ratingBar3.setmClickable(false);
                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialogs.dismiss();

                            }
                        });

                        Window window = dialogs.getWindow();
                        if (window != null) {
                            //去除dialog圆角和默认阴影
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(-1, -2);
                        }
                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(view1);
                        dialogs.show();
                    }
                    // Status 7 opens the payment voucher screen with the project's details and its
                    // picture list.
                    if (data.getProjectStatus() == 7) {

                        Intent it = new Intent(getActivity(), LookPaymentVoucherActivity.class);
                        String payPic = data.getPayPic();
                        // payPic holds comma-separated entries; for example "a.jpg,b.jpg" becomes
                        // a two-entry list. The regex \\, matches a plain comma.
                        String[] split = payPic.split("\\,");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            list.add(split[i]);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("mtitle", data.getTitle());
                        bundle.putString("msummary", data.getSummary());
                        bundle.putString("maddress", data.getAddress());
                        bundle.putInt("mdays", data.getDays());
                        bundle.putString("mamount", data.getAmount());
                        bundle.putString("beginDate", data.getBeginDate());
                        bundle.putString("endDate", data.getEndDate());
                        bundle.putString("companyName", data.getCompanyName());
                        bundle.putInt("mstatus", data.getProjectStatus());
                        //传递list<image>
                        bundle.putSerializable("list", (Serializable) list);
                        it.putExtra("bundle", bundle);
                        startActivity(it);
                    }
                    //定位后保存打卡位置
                    if (data.getProjectStatus() == 11) {
                        // Without fine location permission, the id is parked and the system prompt
                        // is shown with request code 200, which onRequestPermissionsResult
                        // matches. With the permission, the save runs at once.
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            pendingProjectId = data.getProjectId();
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                        } else {
                            saveLocation(data.getProjectId());
                        }

                    }
                } else if (R.id.btn_playcard == view.getId()) {
                    // The playcard button also depends on status: 8 and 9 open the notes screen
                    // with the invoice files, and 11 opens the picture picker.
                    if (data.getProjectStatus() == 8) {

                        Intent it = new Intent(getActivity(), NewCheckNotesActivity.class);
                        // The invoice file field is split on commas the same way payPic is in the
                        // voucher branch, giving one list entry per file.
                        String payPic = data.getInvoiceFileEntity();
                        String[] split = payPic.split("\\,");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            list.add(split[i]);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("mtitle", data.getTitle());
                        bundle.putString("msummary", data.getSummary());
                        bundle.putString("maddress", data.getAddress());
                        bundle.putInt("mdays", data.getDays());
                        bundle.putString("mamount", data.getAmount());
                        bundle.putInt("mstatus", data.getProjectStatus());
                        bundle.putString("beginDate", data.getBeginDate());
                        bundle.putString("endDate", data.getEndDate());
                        bundle.putString("companyName", data.getCompanyName());
                        //传递list<image>
                        bundle.putSerializable("list", (Serializable) list);
                        it.putExtra("bundle", bundle);
                        startActivity(it);

                    }
                    if (data.getProjectStatus() == 11) {
                        // Only the project id is passed to the picker.
                        Intent it = new Intent(getActivity(), SelectMultiplePicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getProjectId());
                        it.putExtra("bundle", bundle);
                        startActivity(it);
                    }
                    // Identical to the status 8 branch, bundle keys included.
                    if (data.getProjectStatus() == 9) {

                        Intent it = new Intent(getActivity(),NewCheckNotesActivity.class);
                        String payPic = data.getInvoiceFileEntity();
                        String[] split = payPic.split("\\,");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            list.add(split[i]);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("mtitle", data.getTitle());
                        bundle.putString("msummary", data.getSummary());
                        bundle.putString("maddress", data.getAddress());
                        bundle.putInt("mdays", data.getDays());
                        bundle.putString("mamount", data.getAmount());
                        bundle.putInt("mstatus", data.getProjectStatus());
                        bundle.putString("beginDate", data.getBeginDate());
                        bundle.putString("endDate", data.getEndDate());
                        bundle.putString("companyName", data.getCompanyName());
                        //传递list<image>
                        bundle.putSerializable("list", (Serializable) list);
                        it.putExtra("bundle", bundle);
                        startActivity(it);

                    }

                }


            }
        });

        // 刷新加载
        initRefreshLayout();

        // Each of the three events below discards the loaded rows and reloads from page 1 through
        // cleanData.
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                cleanData();
            }
        });

        RxBus.getInstance().toObservable(this, WaitFinshWorkEvent.class).subscribe(new Consumer<WaitFinshWorkEvent>() {
            @Override
            public void accept(WaitFinshWorkEvent loginEvent) throws Exception {
                cleanData();
            }
        });

        RxBus.getInstance().toObservable(this, WaitPayEvent.class).subscribe(new Consumer<WaitPayEvent>() {
            @Override
            public void accept(WaitPayEvent loginEvent) throws Exception {
                cleanData();
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load; page is still 1 here.
        getData();
    }

    private void getData() {
        // Requests the current page with a page size of 20; success relies on that same 20 to
        // detect the last page.
        personalPresenter.getPersonalProjectList("", 0, 0, page, 20, getActivity());
    }

    @Override
    public void success(int t, Object y) {
        // The code tells which request finished: -216 carries the project list, and -159 answers
        // the check-in save.
        switch (t) {
            case -216:
                MyPagerPersonalProjectEntity entity = (MyPagerPersonalProjectEntity) y;
                // Stops whichever indicator is running, after a 200 ms delay, so both
                // pull-to-refresh and load-more replies are covered.
                if (srl != null && srl.isRefreshing()) {
                    srl.finishRefresh(200);
                }
                if (srl != null && srl.isLoading()) {
                    srl.finishLoadmore(200);
                }
                // A short page means the end. For example, 13 items closes load-more, while
                // exactly 20 leaves it open, and the next request may then return an empty page.
                if (entity.getData().size() < 20) {
                    srl.setLoadmoreFinished(true);
                }

                // Items are appended, never replaced. Only cleanData empties the list, so a
                // refresh clears it before this runs.
                totalPersonAdapter.addData(entity.getData());
                // The empty view depends on the adapter's total, so an empty later page does not
                // hide rows already shown.
                if (totalPersonAdapter.getData().size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
                break;
            case -159:
                // Confirms the check-in with a short message.
                MyUtils.showShort("打卡成功");
                break;
        }
    }

    /**
     * Resets paging: page goes back to 1, load-more is reopened in case an earlier short page
     * closed it, the rows are removed, and page 1 is requested again. Used by pull-to-refresh and
     * by all three RxBus events.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                cleanData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is advanced before the request, and netError steps it back on
                // failure. For example, if loading page 3 fails, page returns to 2 and the next
                // pull asks for 3 again.
                page++;
                getData();
            }
        });
    }

    /**
     * Fills latitude and longitude synchronously from a last known fix. With GPS enabled it reads
     * only the GPS fix; otherwise it registers the listener for network updates every 1000 ms with
     * no minimum distance and reads the network provider's last fix. The listener only logs, so
     * the coordinates change only through these reads, and a null fix leaves them untouched.
     */
    @SuppressLint("MissingPermission")
    public void startLocaion() {

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } else {
            // Created once and reused, so repeated calls register the same listener object again
            // rather than adding new ones.
            if (locationListener == null) locationListener = new LocationListener() {
                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }

                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        Log.e("Map", "Location changed : Lat: "
                                + location.getLatitude() + " Lng: "
                                + location.getLongitude());
                    }
                }
            };

            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 200 is the one sent from the status 11 click. A pending id gets saved;
            // otherwise only a location read is made.
            case 200:
                // An empty result array counts as a denial and shows the long message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingProjectId != null) {
                        saveLocation(pendingProjectId);
                        // Cleared after use so a later grant does not save the same project again.
                        pendingProjectId = null;
                    } else {
                        startLocaion();
                    }
                } else {
                    Toast.makeText(getActivity(), "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Zeroing first lets the 0.0, 0.0 check below tell a fresh fix from stale values. If no last
     * known fix exists, the save is skipped and a failure message is shown.
     */
    private void saveLocation(String projectId) {
        latitude = 0.0;
        longitude = 0.0;
        startLocaion();
        if (latitude == 0.0 && longitude == 0.0) {
            MyUtils.showShort("定位失败,请稍后重试");
        } else {
            savaWorlLocationPresenter.saveWorkLocation(projectId, latitude, longitude, getActivity());
        }
    }

    /**
     * Stops both indicators as success does. Only an interrupted load-more rolls page back,
     * because a refresh has already reset it to 1. The error text is then shown to the user.
     */
    @Override
    public void netError(String e) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            page--;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(e);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    @Override
    public void onDestroy() {
        // The listener exists only if the network path of startLocaion ran, so the null check
        // covers the GPS-only case.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment closes any evaluation dialog still showing.
        if (hidden) {
            if (dialogs != null && dialogs.isShowing()) {
                dialogs.dismiss();
            }
        }
    }
}

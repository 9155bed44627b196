/*
 * Shows completed orders the user received as a paged list with pull-to-refresh and load-more.
 * getData asks PersonalPresenter for page `page` in pages of 20. success with id -216 appends the
 * rows and closes the spinner, while netError steps page back after a failed load-more. cleanData
 * resets to page 1, clears the list and fetches again; it runs on pull-to-refresh and on
 * LoginEvent. Row buttons open the detail screen, a read-only dialog showing the order's stored
 * ratings, or the notes screen with the row's comma-separated file list.
 */
package com.galtevo.gczb.order.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.entity.MyPagerPersonalProjectEntity;
import com.galtevo.gczb.my.page.NewCheckNotesActivity;
import com.galtevo.gczb.order.adapter.AccomplishPersonAdapter;
import com.galtevo.gczb.order.page.OrderDetailActivity;
import com.galtevo.gczb.order.presenter.PersonalPresenter;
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
 * Describe:接收的订单--已完成
 */
public class AccomplishFragmentPerson extends BaseFragment implements BaseView {

    /**
     * Views injected from the layout returned by setView; init and every callback use them
     * directly, so they must be bound before init runs.
     */
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Keeps the rows from every page fetched since the last cleanData, because addData appends
     * rather than replaces.
     */
    AccomplishPersonAdapter accomplishPersonAdapter;

    //分页必须字段*****************************************
    private int page = 1;
    //分页必须字段*****************************************

    private int removePosition;//刷新列表时，要移除的item

    /**
     * Created with this fragment as its view, so its results arrive in success and netError.
     */
    PersonalPresenter personalPresenter;
    /**
     * Kept as a field so the confirm button and onHiddenChanged can dismiss the dialog that is
     * currently open.
     */
    private AlertDialog dialogs;
    /**
     * These score fields are never written in this class; the dialog takes its stars from the row
     * bean instead.
     */
    private int item1 =0;
    private int item2 =0;
    private int item3 = 0;

    @Override
    protected void init(View view) {
        personalPresenter = new PersonalPresenter(this);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        accomplishPersonAdapter = new AccomplishPersonAdapter(R.layout.item_neworder_new);
        rv.setAdapter(accomplishPersonAdapter);

        // One listener serves every clickable child of a row, and the branches below tell them
        // apart by view id.
        accomplishPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Declared final so it can be read from the anonymous listeners created inside
                // this method.
                final MyPagerPersonalProjectEntity.DataBean bean = (MyPagerPersonalProjectEntity.DataBean) adapter.getData().get(position);
                if (R.id.card_view == view.getId()){
                    // The detail screen gets only three values, packed into a Bundle that is
                    // stored under the extra key "bundle".
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    //这里简化了直接赋值了也有不简化的传递字段较多
                    bundle.putBoolean("isClickFinishStatus",bean.isClickFinishStatus());

                    bundle.putString("id",bean.getProjectId());
                    bundle.putString("companyName",bean.getCompanyName());

                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                    //动画
                    if (Build.VERSION.SDK_INT > 27) {//Build.VERSION_CODES.P
                        // On API levels above 27 this turns off the transition animation for the
                        // activity that was just started.
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
                else if (R.id.btn_item_demand_hall_statuss == view.getId()) {
                    // Unlike the published list, the dialog opens only when an evaluation already
                    // exists, because here it only displays one.
                    if (bean.isHaveEvaluation()){
                        dialogs = new AlertDialog.Builder(getActivity()).create();
                        LayoutInflater factory = LayoutInflater.from(getActivity());//提示框
                        View popupWindow_view = factory.inflate(R.layout.evaluate_pop_window, null);
                        TextView tv1 = popupWindow_view.findViewById(R.id.tv_order_detail_title);
                        TextView tv2 = popupWindow_view.findViewById(R.id.tv_order_detail_person);
                        // These local RatingBar variables hide the unused int fields with the same
                        // names.
                        RatingBar item1 = popupWindow_view.findViewById(R.id.ratingbar1);
                        RatingBar item2 = popupWindow_view.findViewById(R.id.ratingbar2);
                        RatingBar item3 = popupWindow_view.findViewById(R.id.ratingbar3);
                        Button button = popupWindow_view.findViewById(R.id.btn_submit);

                        tv1.setText(bean.getTitle());
                        // The person line is hidden, and the button only closes the dialog.
                        tv2.setVisibility(View.GONE);
                        button.setText("确认");
                        // Each bar shows the stored score and is made non-clickable, so the user
                        // cannot change it.
                        item1.setStar(bean.getItem1());
                        item1.setmClickable(false);
                        item2.setStar(bean.getItem2());
                        item2.setmClickable(false);
                        item3.setStar(bean.getItem3());
                        item3.setmClickable(false);

                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogs.dismiss();
                            }
                        });

                        // getWindow can return null, so the transparent background and full-width
                        // layout are applied only when a window exists.
                        Window window = dialogs.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                        dialogs.setCanceledOnTouchOutside(true);//设置为true时，点击popupwindow_view显示框以外部分时，就会消失窗口
                        dialogs.setView(popupWindow_view);
                        dialogs.show();
                    }
                }
                else if(R.id.btn_playcard==view.getId()){
                    Intent intent = new Intent(getActivity(), NewCheckNotesActivity.class);
                    // The escaped comma matches a literal comma, so "a.jpg,b.jpg" gives two
                    // entries; an empty string gives one empty entry.
                    String[] images  = bean.getInvoiceFileEntity().split("\\,");
                    List<String> list = new ArrayList<>();
                    for(int i=0;i<images.length;i++){
                        // The entries are copied into an ArrayList, which is Serializable, so the
                        // cast when putting it into the bundle holds.
                        list.add((String)images[i]);
                    }
                    Bundle bundle = new Bundle();
                    //这里简化了直接赋值了也有不简化的传递字段较多
                    bundle.putString("mtitle",bean.getTitle());//标题
                    bundle.putString("msummary",bean.getSummary());//描述
                    bundle.putString("maddress",bean.getAddress());//地址
                    bundle.putInt("mdays",bean.getDays());//天数
                    bundle.putString("mamount",bean.getAmount());//金额
                    bundle.putInt("mstatus",bean.getProjectStatus());
                    bundle.putString("beginDate",bean.getBeginDate());
                    bundle.putString("endDate",bean.getEndDate());
                    bundle.putString("companyName",bean.getCompanyName());
                    bundle.putSerializable("list", (Serializable) list);
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                }
            }
        });


        initRefreshLayout();

        //登录成功后重新获取列表
        RxBus.getInstance().toObservable(this,LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                // Reloads from page 1 so the list reflects the account that just logged in.
                cleanData();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load; page is still 1 at this point.
        getData();

    }

    //获取表单数据
    private void getData() {
        // The page size of 20 here must match the size check in success.
        personalPresenter.getPersonalProjectList("",0,5,page,20,getActivity());
    }

    //返回的数据
    @Override
    public void success(int id, Object o) {
        // -216 identifies the personal project list result; any other id is ignored.
        if (id == -216) {
            MyPagerPersonalProjectEntity entity = (MyPagerPersonalProjectEntity) o;

            // Only the spinner that is actually running is closed, each after a 200 ms delay.
            if (srl != null && srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }
            // A page shorter than 20 rows is taken as the last one; for example, 7 rows turns off
            // load-more until cleanData turns it back on.
            if (entity.getData().size() < 20)
                srl.setLoadmoreFinished(true);
            accomplishPersonAdapter.addData(entity.getData());

            // The empty-state view depends on the total row count after appending, not on the size
            // of this page.
            if (accomplishPersonAdapter.getData().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    // 分页初始化数据
    private void cleanData() {
        // Reset the page and re-enable load-more, then clear the rows before fetching, so page 1
        // is not appended after stale rows.
        page = 1;
        srl.setLoadmoreFinished(false);
        if (accomplishPersonAdapter != null)
            accomplishPersonAdapter.cleanRV();
        getData();
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout arg0) {
                cleanData();
            }
        });

        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 分页必须字段*****************************************
                page++;
                // page is incremented before the fetch; netError undoes the increment if the
                // request fails.
                getData();
            }
        });
    }

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {//当显示的Fragment中，有对话框弹出时，Fragment跳页面不会隐藏对话框，就需要自己隐藏对话框
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (dialogs != null && dialogs.isShowing()) {
                dialogs.dismiss();
            }
        }
    }

    @Override
    public void netError(String msg) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            // Rolling back means the next load-more retries the same page; for example, if page 2
            // fails, page goes back to 1 and the next load-more requests 2 again.
            page--;
            srl.finishLoadmore(200);
        }
    }
}

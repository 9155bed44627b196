/*
 * Shows a paged list of either customers or agents, chosen by the int "agentType" in the intent's
 * "bundle" extra, and requests 20 rows per page through the presenter, which is given this
 * activity as the view that receives results. Results arrive in success, where rows are appended
 * to the adapter and the headcount label is updated. Failures arrive in netError. Pull-to-refresh
 * resets the shared page counter to 1 and reloads, and load-more advances it by one. Tapping a
 * child view in a row opens the phone dialer with that row's contact number.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.MyAgentUserAdapter;
import com.galtevo.gczb.my.entity.AgentTeamEntity;
import com.galtevo.gczb.my.presenter.MyAgentUserPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyAgentUserActivity extends BaseActivity implements BaseView {

    @BindView(R.id.tv_seletype)
    TextView tv_seletype;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_agent)
    MyRecyclerView rv;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_preson_num)
    TextView tv_preson_num;

    /**
     * One-based page number sent with each request; refresh sets it back to 1, load-more adds one,
     * and a failed load-more subtracts one again.
     */
    int page = 1;
    MyAgentUserAdapter agentUserAdapter;
    MyAgentUserPresenter myAgentUserPresenter;
    /**
     * A value of 1 selects the customer list and 2 the team list; any other value sets no title
     * and makes getData send nothing.
     */
    int agenType;

    @Override
    public void initView() {
        myAgentUserPresenter = new MyAgentUserPresenter(this);

        agentUserAdapter = new MyAgentUserAdapter(R.layout.item_my_customer);
        rv.setLayoutManager(MyUtils.getVManager(this));
        rv.setAdapter(agentUserAdapter);

        Intent intent = getIntent();
        // The caller must put a Bundle under "bundle"; if it is absent, getBundleExtra returns
        // null and the next line throws.
        Bundle bundle = intent.getBundleExtra("bundle");
        agenType = bundle.getInt("agentType");
        if (agenType ==1){
            setTitle("我的客户");
            tv_seletype.setText("我的客户：");
        }else if (agenType ==2){
            setTitle("我的代理");
            tv_seletype.setText("我的代理：");
        }


        agentUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's current data, so the cast assumes every row
                // is a ListBean.
                AgentTeamEntity.DataBean.ListBean data = (AgentTeamEntity.DataBean.ListBean) adapter.getData().get(position);

                if (data.contactsPhone==null){
                    MyUtils.showShort("暂无手机号");
                }else {
                    // ACTION_DIAL only fills in the dialer and does not place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:" + data.getContactsPhone());
                    intent.setData(data1);
                    startActivity(intent);
                }

            }
        });

        // The first page is requested before the refresh listeners are attached.
        getData();
        initRefreshLayout();
    }

    private void getData() {
        if (agenType ==1){
            // The page size of 20 must match the "< 20" end-of-list check in success.
            myAgentUserPresenter.myCustomers(page, 20, this);
        }else if (agenType ==2){
            myAgentUserPresenter.myTeam(page, 20, this);
        }
    }


    @Override
    public void success(int code, Object o) {
        // Both result codes are handled by the same steps.
        if (code == -3790) {
            // On page 1, old rows are cleared before adding new ones so that a refresh does not
            // duplicate them.
            if (page == 1) {
                agentUserAdapter.cleanRV();
            }
            AgentTeamEntity agentTeamEntity = (AgentTeamEntity) o;
            if (srl != null && srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }
            // A short page marks the end of the list. For example, 45 rows arrive as pages of 20,
            // 20 and 5, and the third page stops load-more until cleanData turns it back on.
            if (agentTeamEntity.getData().getList().size() < 20) {
                srl.setLoadmoreFinished(true);
            }
            // An empty first page shows the no-data view and a zero count with a small white unit.
            if (page == 1 && agentTeamEntity.getData().getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                tv_preson_num.setText(Html.fromHtml("0<font color = \"#FFFFFF\"><small><small> 人</small></small></font>"));
            } else {
                llNoData.setVisibility(View.GONE);
                agentUserAdapter.addData(agentTeamEntity.getData().getList());
                // The count is the total number of rows in the adapter, not the size of this page;
                // after pages of 20 and 5 it reads "25人".
                String str = agentUserAdapter.getData().size() + "人";
                SpannableString spannableStr = new SpannableString(str);
                if (str.equals("人")) {
                    spannableStr.setSpan(new RelativeSizeSpan(0.5f), str.indexOf(String.valueOf(agentTeamEntity.getData().getList().size())), str.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//0.5f表示默认字体大小的一半
                }
                tv_preson_num.setText(spannableStr);
            }
        } else if (code == -3789) {
            if (page == 1) {
                agentUserAdapter.cleanRV();
            }
            AgentTeamEntity agentTeamEntity = (AgentTeamEntity) o;
            if (srl != null && srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }
            if (agentTeamEntity.getData().getList().size() < 20) {
                srl.setLoadmoreFinished(true);
            }
            if (page == 1 && agentTeamEntity.getData().getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                tv_preson_num.setText(Html.fromHtml("0<font color = \"#FFFFFF\"><small><small> 人</small></small></font>"));
            } else {
                llNoData.setVisibility(View.GONE);
                agentUserAdapter.addData(agentTeamEntity.getData().getList());
                String str = agentUserAdapter.getData().size() + "人";
                SpannableString spannableStr = new SpannableString(str);
                if (str.equals("人")) {
                    spannableStr.setSpan(new RelativeSizeSpan(0.5f), str.indexOf(String.valueOf(agentTeamEntity.getData().getList().size())), str.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //0.5f表示默认字体大小的一半
                }
                tv_preson_num.setText(spannableStr);
            }
        }


    }

    @Override
    public void netError(String msg) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            // This undoes the increment made in onLoadmore, so the next load-more asks for the
            // same page again.
            page--;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(msg);
    }

    private void cleanData() {
        page = 1;
        // Re-enables load-more, which a short page may have turned off.
        srl.setLoadmoreFinished(false);
        if (agentUserAdapter != null) {
            agentUserAdapter.cleanRV();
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
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page counter is increased before the request, and netError takes it back if
                // the request fails.
                page++;
                getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_agent_user;
    }
}

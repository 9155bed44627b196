/*
 * Shows the verification tools the user may install or open, taken from a JSON list cached in
 * SharedPreferences under "package". If the cache is empty the list is fetched once, stored, and
 * then shown; otherwise it is shown straight from the cache. The "type" extra picks how many tools
 * appear and whether the tax-verification row is visible. Tapping an item opens the matching app,
 * or its download page when it is not installed; the tax row opens a dialog that leads to a help
 * page in WebActivity.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.page.WebActivity;
import com.galtevo.gczb.my.adapter.AuthentiCationAdapter;
import com.galtevo.gczb.my.entity.GetPackAgeEntity;
import com.galtevo.gczb.my.presenter.GetPackAgePresenter;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SSCheckApkExist;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;

/**
 * 实名验证
 */
public class AuthenticationActivity extends BaseActivity {


    @BindView(R.id.rv_authentication)
    MyRecyclerView rv_authentication;
    @BindView(R.id.ll_my_identification)
    LinearLayout ll_my_identification;
    private AuthentiCationAdapter authentiCationAdapter;
    /**
     * Read from the intent bundle; stays 0 when there is no bundle, and then showPackages adds no
     * tools.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initView() {
        setTitle("实名认证");
        // The caller packs its extras in a Bundle under "bundle"; getInt gives 0 if "type" is
        // absent.
        Bundle extras = this.getIntent().getBundleExtra("bundle");
        if (extras != null) {
            type = extras.getInt("type");
        }
        authentiCationAdapter = new AuthentiCationAdapter(R.layout.item_authentication);
        rv_authentication.setLayoutManager(MyUtils.getVManager(this));
        rv_authentication.setAdapter(authentiCationAdapter);

        // An empty cache means no tool list has been fetched yet; once filled, it is reused here
        // without being refreshed.
        if (SharedPreferencesUtils.getStrings(this, "package", "").isEmpty()) {
            //从园区等入口进来时还没有取过认证工具列表：先取，再显示
            new GetPackAgePresenter(new BaseView() {
                @Override
                public void success(int code, Object data) {
                    // Storing the response as JSON under "package" lets showPackages and the click
                    // handler parse the same text the later branch reads.
                    SharedPreferencesUtils.put(mContext, "package", JSON.toJSONString(data));
                    showPackages();
                }

                @Override
                public void netError(String msg) {
                    // On failure only a toast appears; the list stays empty and the cache stays
                    // empty, so the next visit tries again.
                    MyUtils.showShort(msg);
                }
            }).getPackAge(this);
        } else {
            showPackages();
        }
        authentiCationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cache is parsed again on each tap; position matches the list index because
                // showPackages adds entries in order from index 0.
                String strings = SharedPreferencesUtils.getStrings(AuthenticationActivity.this, "package", "");
                GetPackAgeEntity getPackAgeEntity = new Gson().fromJson(strings, GetPackAgeEntity.class);
                String url = getPackAgeEntity.getData().get(position).getDownloadUrl();

                openThirdApp(getPackAgeEntity.getData().get(position).getPackageName(), url);
            }
        });

    }

    private void showPackages() {
        String strings = SharedPreferencesUtils.getStrings(this, "package", "");
        // Gson yields null for empty cached text, which leads to the "no tools" toast.
        GetPackAgeEntity getPackAgeEntity = new Gson().fromJson(strings, GetPackAgeEntity.class);
        if (getPackAgeEntity != null) {
            // Type 1 shows tool 0 and the tax row; types 2 and 3 show tools 0 and 1 and hide the
            // row; any other type adds nothing. The cached list must hold at least one or two
            // entries, or get throws.
            if (type == 1) {
                authentiCationAdapter.addData(getPackAgeEntity.getData().get(0));
                ll_my_identification.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                authentiCationAdapter.addData(getPackAgeEntity.getData().get(0));
                authentiCationAdapter.addData(getPackAgeEntity.getData().get(1));
                ll_my_identification.setVisibility(View.GONE);
            } else if (type == 3) {
                authentiCationAdapter.addData(getPackAgeEntity.getData().get(0));
                authentiCationAdapter.addData(getPackAgeEntity.getData().get(1));
                ll_my_identification.setVisibility(View.GONE);
            }

        } else {
            MyUtils.showShort("暂时没有认证工具！");
        }
    }

    private void openThirdApp(String pkgName, String apkDownUrl) {
        // Installed: start the app's launch intent. Not installed: open apkDownUrl in whatever
        // handles the link.
        if (SSCheckApkExist.checkApkExist(this, pkgName)) {
            //第三方app已安装
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkgName);
            startActivity(launchIntent);
        } else {
            //第三方app未安装，跳转到 apkDownUrl 下载该 APP
            Uri uri = Uri.parse(apkDownUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If nothing can handle the URL, the tap does nothing instead of crashing
            // startActivity.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Kept in a field so onDestroy can dismiss it; each click on the tax row replaces it with a
     * new dialog.
     */
    private AlertDialog dialogs;

    @OnClick(R.id.ll_my_identification)
    public void toSwRz() {
        dialogs = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_wxhint2, null);
        Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before leaving, so it is not still up when the user
                // returns.
                dialogs.dismiss();
                Intent intent = new Intent(AuthenticationActivity.this.mContext, WebActivity.class);
                // The help page's title and URL go to WebActivity in a Bundle under "bundle", the
                // same key this activity reads.
                intent.putExtra("bundle", HYShareBean.createShareBundle("税务认证流程", null, null, "https://www.app.example/help/html_002.html", 1));
                AuthenticationActivity.this.mContext.startActivity(intent);

            }
        });


        Window dialogWindow = dialogs.getWindow();
        if (dialogWindow != null) {
            // Clearing the window background and using full width lets dialog_wxhint2 draw its own
            // frame across the screen.
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setCanceledOnTouchOutside(true);
        dialogs.setView(view);
        dialogs.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }

}

/*
 * Presents a certification-services screen made of three parts. A banner opens a web page with
 * sharing turned on. A two-column grid of park names opens ParkActivity with the tapped position.
 * Six buttons each show the same dialog, which offers to dial a phone number. The layout comes
 * from getLayoutId and the views are filled in initView. The dialog is kept in the dialogs field
 * so that its own buttons and onDestroy can dismiss it.
 */
package com.galtevo.gczb.home.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.ParkAdapter;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class CertificationServicesActivity extends BaseActivity {


    @BindView(R.id.rv_park)
    RecyclerView rv_park;
    ParkAdapter parkAdapter;
    @BindView(R.id.img_banner)
    ImageView img_banner;

    List<String> list;

    @OnClick(R.id.img_banner)
    public void toNewDetail() {
        Intent intent = new Intent(this, WebActivity.class);
        // The share bundle carries the page title and address for WebActivity. The flag added next
        // is stored under KEY_WEBACTIVITY_SHOW_SHARE as true.
        Bundle bundle = HYShareBean.createShareBundle("互联网+人力资源产业园区政策文件",
                null,
                null,
                "https://api.example/gczb/news.html",
                1);
        bundle.putSerializable(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE, true);
        // The bundle is wrapped under the extra key "bundle", the same key used when opening
        // ParkActivity below.
        intent.putExtra("bundle", bundle);
        startActivity(intent);

        // The transition animation is suppressed only on API level 28 or higher (greater than 27).
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }


    /**
     * All six park buttons behave the same way: each shows the contact dialog, whichever park was
     * chosen.
     */
    @OnClick(R.id.btn_select_nmgpark)
    public void toNmgPark() {
        showDialog();
    }

    @OnClick(R.id.btn_select_hebpark)
    public void toHebPark() {
        showDialog();
    }

    @OnClick(R.id.btn_select_sxipark)
    public void toSxiPark() {
        showDialog();
    }

    @OnClick(R.id.btn_select_gzpark)
    public void toGzPark() {
        showDialog();
    }

    @OnClick(R.id.btn_select_sichuan)
    public void toSCPark() {
        showDialog();
    }

    @OnClick(R.id.btn_select_hubei)
    public void toHUBPark() {
        showDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_services;
    }


    @Override
    public void initView() {
        setTitle("认证服务");

        img_banner.setBackgroundResource(R.mipmap.banner);

        // The list order defines the position sent to ParkActivity; for example, tapping the third
        // entry sends type 2.
        list = new ArrayList<>();
        list.add("江西产业园");
        list.add("河南产业园");
        list.add("内蒙古产业园");
        list.add("江苏产业园");
        list.add("福建产业园");
        list.add("黑龙江产业园");
        list.add("浙江产业园");
        rv_park.setLayoutManager(MyUtils.getTableManager(this, 2));
        parkAdapter = new ParkAdapter(this, list);
        rv_park.setAdapter(parkAdapter);

        parkAdapter.setmOnItemClickListener(new ParkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CertificationServicesActivity.this, ParkActivity.class);
                Bundle bundle = new Bundle();
                // Only the position index is passed, not the park name, so reordering list changes
                // the type value each entry sends.
                bundle.putInt("type", position);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * Holds the most recently created dialog. Each showDialog call replaces it, and the click
     * handlers and onDestroy act on whatever it holds at that moment.
     */
    private AlertDialog dialogs;

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_wxhint, null);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_play_phone = dialogView.findViewById(R.id.tv_play_phone);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        tv_play_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in. The call is not placed
                // until the user confirms it there.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400 000 0000");
                intent.setData(data);
                startActivity(intent);
            }
        });

        dialogs = builder.create();
        dialogs.show();
        builder.setView(dialogView);
        // getWindow can return null, so styling is skipped in that case. The transparent
        // background and full-width, wrap-height layout let the inflated view set the visible
        // shape.
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Sets dialogView directly as the content of the dialog that is already showing.
        dialogs.setContentView(dialogView);
        // Taps outside the dialog no longer dismiss it. Its cancel and dial buttons dismiss it
        // explicitly.
        dialogs.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing when the activity is destroyed, so it is not
        // left attached to a finished activity's window.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }
}

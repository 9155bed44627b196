/*
 * Shows either a start-work dialog or a recognition-failure screen, depending on the "type" int in
 * the intent's "bundle" extra. Type 0 is also the result when no bundle is present; it opens a
 * dialog the user cannot cancel. The dialog's button asks SendSatrtMeassagePresenter to send a
 * message for projectId, and the activity passes itself to the presenter as its BaseView. When
 * success is called, a sticky ReCognitionEvent is posted on RxBus and the activity finishes. Any
 * other type shows a failure image and the "str" text, and the main button just closes the screen.
 */
package com.galtevo.gczb.demandHall.page;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.demandHall.event.ReCognitionEvent;
import com.galtevo.gczb.demandHall.presenter.SendSatrtMeassagePresenter;
import com.galtevo.gczb.utils.MyUtils;

public class FaceRecognitionActivity extends BaseActivity implements BaseView{
    @BindView(R.id.img_face_recognition)
    ImageView img;

    @BindView(R.id.btn_face_recognition)
    Button btn;

    @BindView(R.id.btn_face_recognition_back)
    Button btnBack;

    @BindView(R.id.tv_face_recognition)
    TextView tv;

    private AlertDialog.Builder builder;

    private AlertDialog dialog;

    /**
     * A value of 0 selects the dialog path; it stays 0 when the bundle is missing.
     */
    private int type=0;

    private String str=null;

    private String title=null;

    String projectId;

    SendSatrtMeassagePresenter sendSatrtMeassagePresenter;

    @Override
    public void initView() {

        // If the bundle is absent, title, str and projectId all stay null and the dialog path
        // runs.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            this.title = bundle.getString("title");
            this.str = bundle.getString("str");
            this.type = bundle.getInt("type");
            this.projectId = bundle.getString("projectId");
        }
        // Created before the branch because the dialog's click listener uses it.
        sendSatrtMeassagePresenter = new SendSatrtMeassagePresenter(this);
        if(type==0){
            builder=new AlertDialog.Builder(this);
            View view=getLayoutInflater().inflate(R.layout.diglog_startwork,null);
            builder.setView(view);
            dialog=builder.create();
            // Neither an outside touch nor Back closes the dialog; it is dismissed in onDestroy,
            // after success or another path has finished the activity.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            ImageButton cancel=view.findViewById(R.id.img_immediately);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                       sendSatrtMeassagePresenter.sendMessage(projectId,FaceRecognitionActivity.this);
                }
            });
            dialog.show();
            // Size and background are set after show(), on the dialog's live window. The dp_304 by
            // dp_410 dimension resources set its size, and ColorDrawable(0) is fully transparent,
            // so only the inflated layout is drawn.
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            p.width = getResources().getDimensionPixelSize(R.dimen.dp_304);
            p.height = getResources().getDimensionPixelSize(R.dimen.dp_410);
            dialog.getWindow().setAttributes(p);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }else {
            img.setBackgroundResource(R.mipmap.face_recognition_failure);
            btn.setText("返回需求大厅");
            tv.setText(str);
        }
        // Hidden on both paths, so btn is the visible button on the failure screen.
        btnBack.setVisibility(View.GONE);
        setTitle(title);
    }

    @OnClick(R.id.btn_face_recognition_back)
    public void to() {
        finish();
    }

    @OnClick(R.id.btn_face_recognition)
    public void toOut() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_recognition;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here because a dialog still showing when its activity is destroyed leaks its
        // window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    @Override
    public void success(int oper, Object obj) {
         // The arguments oper and obj are ignored; any success posts the event and closes the
         // screen.
         RxBus.getInstance().postSticky(new ReCognitionEvent());
         finish();
    }

    @Override
    public void netError(String s) {
        // An error only shows a short toast; the dialog stays open so the user can tap its button
        // again.
        MyUtils.showShort(s);
    }

}

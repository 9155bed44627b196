/*
 * Shows a live HH:mm clock and a clock-in button whose state follows the latest sticky
 * NeedCheckingEvent from RxBus. A background TimeThread posts a message to mHandler once a second,
 * and the handler writes the current time on the handler's thread. The event sets isArranged,
 * token and the two checking strings, which together pick the button's label and which of the two
 * marker views are shown. A tap either opens a blocking sign-in dialog, when the stored "needSign"
 * flag is true, or asks LaborWorkCheckPresenter to check in with the token. The presenter's
 * success callback then updates the label and markers.
 */
package com.galtevo.gczb.labor_user.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.labor_user.event.NeedCheckingEvent;
import com.galtevo.gczb.labor_user.page.LaborSingnedActivity;
import com.galtevo.gczb.labor_user.presenter.LaborWorkCheckPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockInFragment extends BaseFragment implements BaseView {
    /**
     * The what code of each clock tick; mHandler ignores messages with any other what.
     */
    private static final int msgKey1 = 1;
    @BindView(R.id.tv_clock_time)
    TextView tv_clock_time;
    @BindView(R.id.tv_clock_date)
    TextView tv_clock_date;
    @BindView(R.id.rl_clock_in)
    RelativeLayout rl_clock_in;
    @BindView(R.id.tv_zc_endclockin)
    TextView tv_zc_endclockin;
    @BindView(R.id.tv_zc_clockin)
    TextView tv_zc_clockin;

    private LaborWorkCheckPresenter labor_workCheckPresenter;
    /**
     * Starts true, so before any event arrives the button keeps the state set by its layout.
     */
    private boolean isArranged = true;
    /**
     * Null until the first event arrives, and passed unchanged to the presenter on tap.
     */
    private String token;
    private AlertDialog dialogs;
    /**
     * Empty when the event's morning value is 0, otherwise that value formatted as yyyyMM; below,
     * only whether it is empty is tested.
     */
    private String morningChecking;
    private String afternoonChecking;
    private TimeThread timeThread;

    @Override
    protected int setView() {
        return R.layout.fragment_clock_in;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init(View view) {
        labor_workCheckPresenter = new LaborWorkCheckPresenter(this);
        // Runs until onDestroyView interrupts it; each call to init creates and starts a new
        // thread.
        timeThread = new TimeThread();
        timeThread.start();
        // Because the subscription is sticky, an event posted before this fragment existed is
        // still delivered here at once.
        RxBus.getInstance().toObservableSticky(this, NeedCheckingEvent.class)
                .subscribe(new Consumer<NeedCheckingEvent>() {
                    @Override
                    public void accept(NeedCheckingEvent allEnvent) throws Exception {
                        isArranged = allEnvent.isNeedCheck();
                        token = allEnvent.getToken();
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
                        // A value of 0 gives an empty string, and any nonzero value gives a
                        // non-empty one.
                        if (allEnvent.getAfternoonChecking()==0){
                            afternoonChecking = "";
                        }else{
                            afternoonChecking = format.format(allEnvent.getAfternoonChecking());
                        }
                        if (allEnvent.getMorningChecking()==0){
                            morningChecking = "";
                        }else{
                            morningChecking = format.format(allEnvent.getMorningChecking());
                        }
                        //是否需要打卡
                        if (isArranged) {
                            rl_clock_in.setEnabled(true);
                            rl_clock_in.setBackgroundResource(R.drawable.init_btnyuanjiao);
                        } else {
                            // The early return below skips the marker branches, so marker
                            // visibility stays as it was before this event.
                            tv_clock_date.setText("未排班");
                            rl_clock_in.setEnabled(false);
                            rl_clock_in.setBackgroundResource(R.drawable.init_btnyuanjiao_disable);
                            return;
                        }
                        // The four branches cover every empty/non-empty pair: neither set shows
                        // labor_clock with both markers hidden, both set show labor_endclock with
                        // both markers, and exactly one set shows labor_endclock with only its own
                        // marker.
                        if (TextUtils.isEmpty(morningChecking) && TextUtils.isEmpty(afternoonChecking)){
                            tv_clock_date.setText(R.string.labor_clock);
                            tv_zc_clockin.setVisibility(View.GONE);
                            tv_zc_endclockin.setVisibility(View.GONE);
                        }else if (!TextUtils.isEmpty(morningChecking) && !TextUtils.isEmpty(afternoonChecking)){
                            tv_clock_date.setText(R.string.labor_endclock);
                            tv_zc_clockin.setVisibility(View.VISIBLE);
                            tv_zc_endclockin.setVisibility(View.VISIBLE);
                        }else if( !TextUtils.isEmpty(morningChecking) && TextUtils.isEmpty(afternoonChecking)){
                            tv_clock_date.setText(R.string.labor_endclock);
                            tv_zc_clockin.setVisibility(View.VISIBLE);
                            tv_zc_endclockin.setVisibility(View.GONE);
                        }else if( TextUtils.isEmpty(morningChecking) && !TextUtils.isEmpty(afternoonChecking)){
                            tv_clock_date.setText(R.string.labor_endclock);
                            tv_zc_clockin.setVisibility(View.GONE);
                            tv_zc_endclockin.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }


    //点击上下班打卡
    @OnClick(R.id.rl_clock_in)
    public void toRl_clock_in() {
        // With no stored value the default true applies, so the dialog is shown rather than the
        // check-in call.
        if ((boolean) SharedPreferencesUtils.get(getActivity(), "needSign", true)) {
            dialogs = new AlertDialog.Builder(getActivity()).create();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_singletext, null);
            LinearLayout ll_ok = view.findViewById(R.id.ll_ok);
            ll_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogs.dismiss();
                    Intent intent = new Intent(getActivity(), LaborSingnedActivity.class);
                    startActivity(intent);
                }
            });
            Window window = dialogs.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialogs.setCanceledOnTouchOutside(false);
            // With both cancel paths off, the dialog can only close through ll_ok, which also
            // opens LaborSingnedActivity.
            dialogs.setCancelable(false);
            dialogs.setView(view);
            dialogs.show();
        } else {
            labor_workCheckPresenter.labor_work_check(token, getActivity());
        }
    }


    @Override
    public void success(int what, Object obj) {
        // Only what equal to -128 updates the UI; every other value passed in is ignored.
        if (what == -128) {
            MyUtils.showShort("打卡成功");
            // If the label's current text equals this literal, the clock-in marker is revealed;
            // otherwise the end marker is. Either way the label ends as labor_endclock.
            if (tv_clock_date.getText().toString().equals("上班打卡")){
                tv_clock_date.setText(R.string.labor_endclock);
                tv_zc_clockin.setVisibility(View.VISIBLE);
            }else{
                tv_zc_endclockin.setVisibility(View.VISIBLE);
                tv_clock_date.setText(R.string.labor_endclock);
            }
        }
    }

    @Override
    public void netError(String mess) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == msgKey1) {
                tv_clock_time.setText(getNowTime());
            }
        }
    };


    // Posts a tick to the handler every second to refresh the clock, until the view is destroyed
    public class TimeThread extends Thread {
        @Override
        public void run() {
            // The sleep comes before the first send, so tv_clock_time keeps its layout text for
            // about one second after init.
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = msgKey1;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    // An interrupt during sleep ends the thread here; this is how onDestroyView
                    // stops it.
                    return;
                }
            } while (true);
        }
    }

    private String getNowTime() {
        // A new formatter on each call, using the device's default time zone.
        return new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void onDestroyView() {
        // Interrupting first stops new ticks; removing queued ticks afterwards keeps handleMessage
        // from writing to the view after it is destroyed.
        timeThread.interrupt();
        mHandler.removeMessages(msgKey1);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog only while it is showing, so its window does not outlive the
        // fragment.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }
}

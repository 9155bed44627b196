/*
 * Shows an in-app upgrade dialog backed by the Bugly Beta library. onCreate fills the text views
 * from Beta's upgrade info, wires the start and cancel buttons and registers a download listener.
 * Every state change, whether from a click or a listener callback, passes through updateBtn, which
 * relabels the start button and installs the saved file once the task is COMPLETE. The listener
 * also turns byte counts into a percentage, and it is removed in onDestroy.
 */
package com.galtevo.gczb.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.BuglyUpdateType;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends Activity {

    /**
     * Last download percentage, 0 to 100; the listener sets it and the Runnable it posts reads it.
     */
    private int progress;
    private TextView tv;
    private TextView title;
    private TextView version;
    private TextView size;
    private TextView content;
    private Button cancel;
    private Button start;
    private RelativeLayout rl_progress;
    private ProgressBar horizontalProgress;
    private TextView tv_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);

        // A transparent, centered window makes the layout float like a dialog.
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        tv = getView(R.id.tv);
        title = getView(R.id.title);
        version = getView(R.id.version);
        size = getView(R.id.size);
        content = getView(R.id.content);
        cancel = getView(R.id.cancel);
        start = getView(R.id.start);
        rl_progress = (RelativeLayout) findViewById(R.id.rl_progress);
        horizontalProgress = (ProgressBar) findViewById(R.id.horizontalProgress2);
        tv_progress = (TextView) findViewById(R.id.tv_progress);

        // Labels the button from the existing task state before any click; a task that is already
        // COMPLETE is installed right away.
        updateBtn(Beta.getStrategyTask());
        // Each of these views keeps its layout text as a prefix, and the value is appended to it.
        tv.setText(tv.getText().toString() + Beta.getStrategyTask().getSavedLength());
        title.setText(title.getText().toString() + Beta.getUpgradeInfo().title);
        version.setText(version.getText().toString() + Beta.getUpgradeInfo().versionName);
        size.setText(size.getText().toString() + Beta.getUpgradeInfo().fileSize);
        content.setText(Beta.getUpgradeInfo().newFeature + "");
        int upgradeType = Beta.getUpgradeInfo().upgradeType;
        // Suggest and constraint upgrade types hide the cancel button; other types keep it.
        if (BuglyUpdateType.BUGly_UpdataType_Suggest.getValue() == upgradeType) {
            cancel.setVisibility(View.GONE);
        }
        if (BuglyUpdateType.BUGly_UpdataType_Constraint.getValue() == upgradeType) {
            cancel.setVisibility(View.GONE);
        }
        if (BuglyUpdateType.BUGly_UpdataType_Handwork.getValue() == upgradeType) {
            //手动
        }


        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadTask downloadTask = Beta.startDownload();
                updateBtn(downloadTask);
                // The progress row appears only if the returned task is actually downloading.
                if (downloadTask.getStatus() == DownloadTask.DOWNLOADING) {
                    rl_progress.setVisibility(View.VISIBLE);
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Beta.cancelDownload();
                finish();

            }
        });

        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                updateBtn(downloadTask);

                long totalLength = downloadTask.getTotalLength();//下载包总大小
                long savedLength = downloadTask.getSavedLength();//当前下载大小
                // The zero checks avoid dividing by a zero total.
                if (totalLength != 0 && savedLength != 0) {
                    // Float division keeps the fraction: 512 of 2048 bytes gives 0.25 * 100 = 25,
                    // shown as "25%"; integer division would give 0.
                    progress = (int) ((float) savedLength / totalLength * 100);
                    UpgradeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            horizontalProgress.setProgress(progress);
                            tv_progress.setText(progress + "%");
                        }
                    });

                }
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {

                updateBtn(downloadTask);
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                updateBtn(downloadTask);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops Beta callbacks from reaching this destroyed activity's views.
        Beta.unregisterDownloadListener();


    }

    /**
     * Maps a task state to the start button label. COMPLETE also hides the progress row and calls
     * installApk, so every COMPLETE report calls it again. States not listed leave the label as it
     * is.
     */
    public void updateBtn(final DownloadTask task) {
        switch (task.getStatus()) {
            case DownloadTask.COMPLETE:
                start.setText("立即安装");
                rl_progress.setVisibility(View.GONE);
                Beta.installApk(task.getSaveFile());
                break;
            case DownloadTask.DOWNLOADING:
                start.setText("正在下载");
                break;
            case DownloadTask.PAUSED:
                start.setText("继续下载");
                break;
            case DownloadTask.DELETED:
            case DownloadTask.FAILED:
            case DownloadTask.INIT:
                start.setText("立即升级");
                break;
        }
    }


    /**
     * Back starts the home screen instead of finishing, so the dialog stays open behind it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.addCategory(Intent.CATEGORY_HOME);

        startActivity(intent);
    }

    /**
     * Casts findViewById to the type of the assigned field; a mismatch throws ClassCastException
     * at assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

}

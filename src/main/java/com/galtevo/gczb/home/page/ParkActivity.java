/*
 * Shows one or two buttons for a regional park, chosen by the integer "type" in the launching
 * intent's "bundle" extra. initView picks the title, the button labels and the click handlers for
 * that type. Type 0's button and type 1's first button open AuthenticationActivity with a type
 * code of their own. Every other handler opens the same contact dialog from showDialog. The dialog
 * is kept in a field so onDestroy can dismiss it if it is still showing.
 */
package com.galtevo.gczb.home.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.page.AuthenticationActivity;

public class ParkActivity extends BaseActivity {

    /**
     * btn_park gets a label and a handler in every branch below. btn_park2 is set visible only in
     * the type 1 branch; otherwise its visibility is whatever the layout gives it.
     */
    @BindView(R.id.btn_park)
    Button btn_park;
    @BindView(R.id.btn_park2)
    Button btn_park2;
    /**
     * Read once in initView. A value that matches none of the branches leaves the title and both
     * buttons as the layout defines them.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_park;
    }

    @Override
    public void initView() {

        // The "bundle" extra must be present or this line throws. A missing "type" key reads as 0
        // through Bundle.getInt's default, so it falls into the type 0 branch.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // The branches test distinct values, so their order has no effect on which one runs.
        if (type == 0) {//0 江西  3 江苏   7辽宁  5黑龙江 6浙江  4福建 8陕西 9四川 1 河南 2 内蒙古
            setTitle("江西产业园");
            btn_park.setText("江西余江产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // This number is AuthenticationActivity's own type code, not this screen's
                    // type: type 0 passes 1 here, and type 1 passes 2 below.
                    bundle.putInt("type", 1);
                    intentJump(ParkActivity.this, AuthenticationActivity.class, bundle);
                }

            });
        } else if (type == 1) {
            setTitle("河南产业园");
            btn_park.setText("河南兰考产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    intentJump(ParkActivity.this, AuthenticationActivity.class, bundle);
                }

            });
            // This is the only branch that makes the second button visible.
            btn_park2.setVisibility(View.VISIBLE);
            btn_park2.setText("河南杞县产业园");
            btn_park2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }

            });
        } else if (type == 2) {
            setTitle("内蒙古产业园");
            btn_park.setText("内蒙古产业园");
            // The second button's visibility is not changed here, so it appears only if the layout
            // already shows it.
            btn_park2.setText("内蒙古产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }
            });
            btn_park2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }
            });
        } else if (type == 3) {
            setTitle("江苏产业园");
            btn_park.setText("江苏徐州产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }
            });
        } else if (type == 7) {
            setTitle("辽宁产业园");
            btn_park.setText("辽宁沈阳产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }

            });
        } else if (type == 5) {
            setTitle("黑龙江产业园");
            btn_park.setText("黑龙江产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }

            });
        } else if (type == 6) {
            setTitle("浙江产业园");
            btn_park.setText("浙江玉环市产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }

            });
        } else if (type == 4) {
            setTitle("福建产业园");
            btn_park.setText("福建厦门产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }

            });
            // As in type 2, only the handler is set; the label and visibility come from the
            // layout.
            btn_park2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }
            });
        }else if (type == 8) {
            setTitle("陕西产业园");
            btn_park.setText("陕西西咸产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }

            });
        }else if (type == 9) {
            setTitle("四川产业园");
            btn_park.setText("四川成都产业园");
            btn_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }

            });
        }

    }

    /**
     * Holds the most recent dialog. Each showDialog call replaces it, so onDestroy can only
     * dismiss the last one built.
     */
    private AlertDialog dialogs;

    /**
     * Builds a new dialog on each call from the dialog_wxhint layout. The cancel text dismisses
     * it, and the other text opens the phone dialer with a fixed number.
     */
    private void showDialog() {
        dialogs = new AlertDialog.Builder(this).create();
        View vv = LayoutInflater.from(this).inflate(R.layout.dialog_wxhint, null);
        TextView tvCancel = vv.findViewById(R.id.tv_cancel);
        TextView tvPlayPhone = vv.findViewById(R.id.tv_play_phone);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        tvPlayPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is used here.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400 000 0000");
                intent.setData(data);
                startActivity(intent);
            }
        });

        // A transparent window background lets the inflated layout draw its own shape. The layout
        // call stretches the dialog to the full screen width and fits its height to the content.
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Touches outside the dialog do not close it; the cancel text dismisses it, and the back
        // key still cancels by default.
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.setView(vv);
        dialogs.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the window of the destroyed
        // activity.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }

    }
}

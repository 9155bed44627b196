/*
 * Base for screens that share a title bar. onCreate sets a common frame layout, inflates the
 * subclass layout from getLayoutId into its content area, binds ButterKnife fields, then calls
 * initView. Subclasses adjust the bar through setTitle, isShowTitle, setImgRight and setTvRight,
 * and start other screens with intentJump.
 */
package com.galtevo.gczb.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtevo.gczb.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The same object as this, set at the start of onCreate.
     */
    protected Activity mContext;
    private RelativeLayout rlTitle;
    private TextView tvTitle;
    private ImageView imgRight;
    private TextView tvRight;

    protected abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_base);
        rlTitle = findViewById(R.id.rl_base_title);
        tvTitle = findViewById(R.id.tv_base_title);
        imgRight = findViewById(R.id.img_base_right);
        tvRight = findViewById(R.id.tv_base_right);
        findViewById(R.id.img_base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout content = findViewById(R.id.fl_base_content);
        // Inflated and attached into fl_base_content before binding, so the binder can find views
        // from the subclass layout; initView runs last and can rely on the bound fields.
        LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only the bar's text view is updated; super.setTitle is not called.
        tvTitle.setText(title);
    }

    public void isShowTitle(boolean show) {
        rlTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitleColors(int color) {
        tvTitle.setTextColor(color);
    }

    public void setImgRight(int resId, View.OnClickListener listener) {
        imgRight.setImageResource(resId);
        // The content description follows the icon resource: the share, add and new-report icons
        // each get their own label, and every other resource gets the "更多" fallback.
        imgRight.setContentDescription(resId == R.mipmap.img_share ? "分享" : resId == R.mipmap.jia ? "添加"
                : resId == R.mipmap.creat ? "新建报备" : "更多");
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(listener);
    }

    public void setTvRight(String text, View.OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void intentJump(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            // Extras travel under the key "bundle", which receivers such as DemandDetailActivity
            // read back with getBundleExtra("bundle"); a null bundle adds no extra.
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view in the activity has focus, since there is then no window token
        // to hide the keyboard from.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

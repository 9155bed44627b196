/*
 * Shows one question and its HTML answer, both passed in the launching intent's "bundle" extra.
 * getHtmlData wraps the answer before the MyWebView loads it. As a BaseView, success ignores its
 * arguments and netError shows the message as a toast.
 */
package com.galtevo.gczb.home.page;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyWebView;

public class ProblemDetailActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.web)
    MyWebView wbContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_detail;
    }

    @Override
    public void initView() {
        setTitle("常见问题");
        // The "bundle" extra is read twice and must be present, or either read throws.
        String question = getIntent().getBundleExtra("bundle").getString("question");
        tvQuestion.setText(question);

        String content = getIntent().getBundleExtra("bundle").getString("content");
        // An empty or null answer leaves the web view unloaded, with its scrollbars unchanged.
        if (!TextUtils.isEmpty(content)) {
            String module = getHtmlData(content);
            wbContent.loadDataWithBaseURL(null, "" + module, "text/html", "utf-8", null);
            wbContent.setVerticalScrollBarEnabled(false);
            wbContent.setHorizontalScrollBarEnabled(false);

        }
    }

    @Override
    public void success(int requestCode, Object busBean) {

    }



    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
    /**
     * 将HTML格式化，图片适配屏幕
     */
    private String getHtmlData(String bodyHTML) {
        // The page width is fixed to the device width, and each image is scaled to fit that width
        // with its aspect ratio kept.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}

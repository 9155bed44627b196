/*
 * Shows a teacher's page in a WebView and shares it to the WEIXIN platforms through the UMeng
 * share SDK. initView reads the name, title, share URL, summary and cover image from the intent's
 * "bundle" extra. It then sets the title bar and share button, and loads the URL only if one was
 * given. The share button builds a UMWeb from the same URL with an isShare=1 parameter and opens
 * the share panel; umShareListener reports the outcome as a toast.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 谷仓课堂：名师专栏（老师的介绍页，可分享）
 */
public class ProficientActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_proficient_title)
    TextView tv_proficient_title;

    /**
     * These fields stay null when the intent carries no bundle.
     */
    private String name = null;
    private String title = null;
    private String shareUrl = null;
    private String summary = null;
    private String coverImg = null;

    /*分享*/
    UMWeb umWeb;
    /**
     * Each callback only shows a toast, and onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's string form is appended to the failure message.
            MyUtils.showShort("分享失败" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyUtils.showShort("取消分享");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proficient;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            name = bundle.getString("name");
            title = bundle.getString("title");
            shareUrl = bundle.getString("share_url");
            summary = bundle.getString("summary");
            coverImg = bundle.getString("cover_img");
        }
        // Falls back to the generic column title when no name is passed.
        setTitle(TextUtils.isEmpty(name) ? "名师专栏" : name);
        tv_proficient_title.setText(title);
        // The share button is set before the URL check, so it appears even when no page loads;
        // teacherShareWX repeats the check.
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teacherShareWX();
            }
        });
        // Without a URL the WebView is left unconfigured and blank.
        if (TextUtils.isEmpty(shareUrl)) {
            MyUtils.showShort("暂没有内容");
            return;
        }
        // JavaScript and DOM storage are enabled before loading. The plain WebViewClient keeps
        // link navigation inside this WebView instead of handing it to an external browser.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(shareUrl);
    }

    private void teacherShareWX() {
        if (TextUtils.isEmpty(shareUrl)) {
            MyUtils.showShort("暂无分享链接");
            return;
        }
        // Appends the flag with the right separator: "a?" gives "a?isShare=1", "a?x=1" gives
        // "a?x=1&isShare=1", and "a" gives "a?isShare=1".
        if (shareUrl.endsWith("?")) {//结尾带？
            umWeb = new UMWeb(shareUrl + "isShare=1");
        } else if (shareUrl.contains("?")) {//包含？不在结尾
            umWeb = new UMWeb(shareUrl + "&isShare=1");
        } else {
            umWeb = new UMWeb(shareUrl + "?isShare=1");
        }
        umWeb.setTitle(title);
        umWeb.setDescription(summary);
        // A thumbnail is attached only when a cover image URL exists.
        if (!TextUtils.isEmpty(coverImg)) {
            umWeb.setThumb(new UMImage(this, coverImg));
        }
        // The panel offers WEIXIN and WEIXIN_CIRCLE, and the result of the share goes to
        // umShareListener.
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(umWeb).setCallback(umShareListener).open();
    }
}

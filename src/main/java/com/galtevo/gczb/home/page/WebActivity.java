/*
 * Shows a web page passed in through the intent and lets the user share it to WeChat through the
 * UMeng share SDK. initView reads a serialized share bean and a show-share flag from the "bundle"
 * extra, sets the title, configures the WebView with the static setWeb, loads the URL and builds
 * the UMWeb object that sendWX later hands to ShareAction. A WebChromeClient drives the progress
 * bar and hides it one second after loading finishes, using the shared handler and runnable.
 * Without the bundle, only a toast is shown and no page is loaded.
 */
package com.galtevo.gczb.home.page;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.utils.BitmapUtil;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebActivity extends BaseActivity {

    /**
     * These four view fields are filled by WebActivity_ViewBinding, so they are null before
     * binding and again after unbind.
     */
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tx_title)
    TextView tx_title;
    @BindView(R.id.img_icon_share)
    ImageView img_iconshare;
    @BindView(R.id.psb_webview)
    ProgressBar psbWv;

    /**
     * Taken from the bundle; decides whether the share icon is shown.
     */
    private boolean showShareBtn;

    /**
     * Page address from the share bean, used both to load the page and as the base of the shared
     * link.
     */
    private String url;

    /**
     * Created in initView only when the bundle is present; the chrome client that posts to it is
     * installed in the same branch.
     */
    private Handler handler;

    //分享
    UMWeb umWeb;

    /**
     * Hides the progress bar; it is posted with a 1000 ms delay once progress reaches 100, so the
     * full bar stays visible briefly.
     */
    private  Runnable runnable=new Runnable() {
        @Override
        public void run() {
            psbWv.setVisibility(View.GONE);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {

        // Everything below depends on the "bundle" extra; if it is absent, only the else branch's
        // toast runs and the WebView is never configured.
        if (getIntent().getBundleExtra("bundle") != null) {
            HYShareBean hyShareBean = (HYShareBean) getIntent().getBundleExtra("bundle").getSerializable(HYAPPConstangs.KEY_SHARE_BEAN);
            url = hyShareBean.getmShareUrl();
            String title = hyShareBean.getmTitle();
            String content = hyShareBean.getmContent();
            String imagePath = hyShareBean.getmImagePath();


            // getBoolean returns false when the key is absent, so the share icon is hidden by
            // default.
            showShareBtn = getIntent().getBundleExtra("bundle").getBoolean(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE);

            if (showShareBtn) {
                img_iconshare.setVisibility(View.VISIBLE);
            } else {
                img_iconshare.setVisibility(View.GONE);
            }

            handler = new Handler();
            tx_title.setText(title);

            // setWeb returns the same WebView, so all settings are applied before loadUrl.
            setWeb(web).loadUrl(url);

            //带参数为... &isShare=1  不带参数为 ?isShare=1

            if(url.endsWith("?")){

                // A URL ending in "?" gets the parameter appended directly: "page?" becomes
                // "page?isShare=1".
                umWeb= new UMWeb(url + "isShare=1");
            }
            // A URL that already has a query, such as "page?id=7", becomes "page?id=7&isShare=1";
            // the endsWith check keeps this case apart from the previous one.
            if (url.contains("?")&&!url.endsWith("?")) {

                umWeb = new UMWeb(url + "&isShare=1");
            }

            // A URL without a query, such as "page", becomes "page?isShare=1". The three
            // conditions exclude each other and together cover every non-null URL, so umWeb is set
            // before setTitle.
            if (!url.contains("?")) {

                umWeb = new UMWeb(url + "?isShare=1");
            }

            umWeb.setTitle(title);
            // Only null content falls back to the fixed description; an empty string is passed
            // through as is.
            if (content==null) {
                umWeb.setDescription("示例平台——致力于为3.02亿灵活就业人员提供一站式智能结算解决方案");
            }else{
                umWeb.setDescription(content);
            }

            // A given image path is used as the thumbnail; otherwise the round launcher icon,
            // recolored by BitmapUtil.changeColor, is used.
            if (imagePath != null) {
                UMImage thumb = new UMImage(this, imagePath);
                umWeb.setThumb(thumb);
            } else {
                Bitmap bitmap=
                        BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher_round);

                UMImage thumb = new UMImage(this, BitmapUtil.changeColor(bitmap));
                umWeb.setThumb(thumb);
            }

            // This calls setWeb a second time, which reapplies every setting and installs a new
            // WebViewClient, only so setWebChromeClient can be chained.
            setWeb(web).setWebChromeClient(new WebChromeClient() {
                //监听网页加载进度
                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    // At 100 the hide is delayed; any lower value shows the bar again in case an
                    // earlier hide has already run.
                    if(newProgress == 100) {

                        //设置1s延迟
                        handler.postDelayed(runnable,1000);
                    }else {
                        if (psbWv.getVisibility() == View.GONE)
                            psbWv.setVisibility(View.VISIBLE);
                    }
                    // Values under 5 are raised to 5 so the bar shows a visible sliver from the
                    // start; for example, 0 is drawn as 5. The adjusted value is also what super
                    // receives.
                    if (newProgress<5){
                        newProgress=5;
                    }
                    psbWv.setProgress(newProgress);
                    super.onProgressChanged(view, newProgress);
                }
            });
        } else {
            // Only a toast is shown; the page stays blank.
            MyUtils.showShort("暂没有内容");

        }
    }

    /**
     * Tapping the back row closes the activity.
     */
    @OnClick(R.id.ll_icon_back)// 返回
    public void toFinish() {

        finish();

    }


    /**
     * Static, and it returns the same instance for chaining; each call sets the same options again
     * and replaces the WebViewClient.
     */
    @SuppressLint("NewApi")
    public static WebView setWeb(WebView webview) {

        WebSettings settings = webview.getSettings();
        // 启用javascript
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(false);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        webview.setInitialScale(1);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDomStorageEnabled(true);
        // 设置Web视图
        webview.setWebViewClient(new WebViewClient() {
             @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                 if (url.toString().contains("sina.cn")) {
                     view.loadUrl("http://ask.csdn.net/questions/178242");
                     return true;
                 }
             // Returning false lets the WebView load the link itself instead of passing it to
             // another app.
             return false;
              }

             @TargetApi(Build.VERSION_CODES.LOLLIPOP)
             @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest
                 request) {
                  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && request.getUrl().toString().contains("sina.cn")) {
                     view.loadUrl("http://ask.csdn.net/questions/178242");
                     return true;
                 }
              return false;
             }
        });
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // setMixedContentMode exists only from Lollipop, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        return webview;
    }

    /**
     * The share row opens the share panel through sendWX.
     */
    @OnClick(R.id.ll_icon_share)//分享
    public void to_IconShare() {
        sendWX();
    }

    /**
     * Turns each share outcome into a toast; onStart does nothing.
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

            // The toast appends the throwable's toString to the failure text.
            MyUtils.showShort("分享失败" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyUtils.showShort("取消分享");
        }

    };


    /**
     * Opens the UMeng share panel listing WeChat and WeChat Moments, with umWeb from initView as
     * the content; the outcome is reported to umShareListener.
     */
    private void sendWX() {

        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

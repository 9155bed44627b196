/*
 * Lesson detail page. initView reads the lesson id and title from the launching intent's "bundle"
 * extra and asks the presenter for the lesson. success renders the returned HTML content in the
 * WebView, and the share button builds a WeChat share from the same response. entity is the shared
 * state: success sets it, netError clears it, and sharing checks it first.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.entity.NewsDetailEntity;
import com.galtevo.gczb.my.presenter.LessonListPresenter;
import com.galtevo.gczb.utils.HtmlAdaptation.HtmlUtils;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class LessonDetailActivity extends BaseActivity implements BaseView {

    @BindView(R.id.web)
    WebView wbContent;
    @BindView(R.id.ll_news_share)
    LinearLayout ll_news_share;
    @BindView(R.id.tx_title)
    TextView tx_title;

    private String id = null;
    private String title = null;
    /**
     * Null until a detail response arrives; toNewsShare refuses to share while it is null.
     */
    private NewsDetailEntity entity;
    private String url;

    /*分享*/
    UMWeb umWeb;
    /**
     * Reports each share outcome as a toast; onError appends the throwable's text.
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
            MyUtils.showShort("分享失败" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyUtils.showShort("取消分享");
        }
    };
    LessonListPresenter listPresenter;

    @Override
    public void initView() {
        // Without the bundle, id stays null, and the request is still sent with it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (null != bundle) {
            id = bundle.getString("id");
            title = bundle.getString("title");
            tx_title.setText(title);
        }
        listPresenter = new LessonListPresenter(this);
        listPresenter.lessonDetail(id, this);
    }

    @Override
    public void success(int code, Object data) {
        if (data != null) {
            entity = (NewsDetailEntity) data;
            if (entity.getData() != null) {
                // Replaces every occurrence of the placeholder token with the file-upload server
                // prefix before HtmlUtils wraps the markup.
                String html = entity.getData().getContent().replace("DODO_FILESERVER_SUBSTITUTE", "https://files.example/real_file_upload");
                String htmlData = HtmlUtils.getHtmlModule(html);
                // With a null base URL and null history URL, the string loads as a standalone
                // UTF-8 page.
                wbContent.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
        // Clearing entity makes a later share tap show the no-link toast instead of sharing an old
        // response.
        entity = null;
    }

    @OnClick(R.id.ll_news_share)
    public void toNewsShare() {
        if (entity == null) {
            MyUtils.showShort("暂无分享链接");
            return;
        }
        newsShareWX();
    }

    private void newsShareWX() {

        if (entity.getData() != null) {
            url = entity.getData().getShareUrl();
            // Adds isShare=1 with the right separator. "page?" becomes "page?isShare=1",
            // "page?a=1" becomes "page?a=1&isShare=1", and "page" becomes "page?isShare=1".
            if (url.endsWith("?")) {//结尾带？
                umWeb = new UMWeb(url + "isShare=1");
            } else if (url.contains("?") && !url.endsWith("?")) {//包含？不在结尾
                umWeb = new UMWeb(url + "&isShare=1");
            } else if (!url.contains("?")) {
                umWeb = new UMWeb(url + "?isShare=1");
            }
            // The thumbnail, title and summary come from the same response as the link.
            UMImage thumb = new UMImage(this, entity.getData().getPic());
            umWeb.setThumb(thumb);
            umWeb.setTitle(entity.getData().getTitle());
            umWeb.setDescription(entity.getData().getSummary());
            // Opens the share panel with WeChat chat and Moments as choices and reports the result
            // through umShareListener.
            new ShareAction(LessonDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(umWeb).setCallback(umShareListener).open();
        }
    }

    @OnClick(R.id.ll_newsback)
    public void toNewsback() {
        this.finish();
    }


    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_detail;
    }
}

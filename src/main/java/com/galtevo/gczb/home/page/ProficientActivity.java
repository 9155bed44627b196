package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 名师专栏：讲师的课程介绍页（share_url），可分享
 */
public class ProficientActivity extends BaseActivity {

    private String title;
    private String shareUrl;
    private String summary;
    private String coverImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proficient;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String name = null;
        if (bundle != null) {
            name = bundle.getString("name");
            title = bundle.getString("title");
            shareUrl = bundle.getString("share_url");
            summary = bundle.getString("summary");
            coverImg = bundle.getString("cover_img");
        }
        setTitle(TextUtils.isEmpty(name) ? "名师专栏" : name);
        ((TextView) findViewById(R.id.tv_proficient_title)).setText(title);
        ((TextView) findViewById(R.id.tv_proficient_summary)).setText(summary);
        if (!TextUtils.isEmpty(shareUrl)) {
            WebActivity.setWeb((WebView) findViewById(R.id.web)).loadUrl(shareUrl);
            setImgRight(R.mipmap.img_share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareWX();
                }
            });
        }
    }

    private void shareWX() {
        UMWeb umWeb = new UMWeb(shareUrl.contains("?") ? shareUrl + "&isShare=1" : shareUrl + "?isShare=1");
        umWeb.setTitle(title);
        umWeb.setDescription(summary);
        if (!TextUtils.isEmpty(coverImg)) {
            umWeb.setThumb(new UMImage(this, coverImg));
        }
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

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
}

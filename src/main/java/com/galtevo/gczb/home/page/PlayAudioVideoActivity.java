/*
 * Plays a video whose URL, title, thumbnail, share link, summary and HTML body come from the
 * launching intent's "bundle" extra. initView reads these values, sets up the player with its
 * thumbnail, starts playback at once and shows the optional title and HTML. The share icon calls
 * videoShareWX, which adds an isShare=1 query flag to the share link and opens the share panel;
 * umShareListener reports the outcome as a toast. onPause releases all players, and onBackPressed
 * lets the player consume back first.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.HtmlAdaptation.HtmlUtils;
import com.galtevo.gczb.utils.MyJzvdStd;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

public class PlayAudioVideoActivity extends BaseActivity {
    @BindView(R.id.jz_video)
    MyJzvdStd jz_video;
    @BindView(R.id.tv_video_title)
    TextView tv_video_title;
    @BindView(R.id.web)
    WebView wbContent;

    private String title = null;
    private String url = null;
    private String imgUrl = null;
    private String shareUrl = null;
    private String sumMary = null;
    private String content = null;
    /**
     * Rebuilt on each share from the current shareUrl.
     */
    UMVideo video;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_audio_video;
    }

    public static PlayAudioVideoActivity instance = null;

    @Override
    public void initView() {
        setTitle("视频播放");
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoShareWX();
            }
        });
        // If the extra is absent, every string stays null, so the player is set up with a null URL
        // and both optional sections are skipped.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            imgUrl = bundle.getString("imgurl");
            shareUrl = bundle.getString("shareurl");
            sumMary = bundle.getString("summary");
            content = bundle.getString("content");
        }
        // The player must be set up before its thumbnail view is styled and before playback
        // starts.
        jz_video.setUp(url, title);
        jz_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.bannerImg(this, jz_video.thumbImageView, imgUrl);

        jz_video.startVideo();
        // An empty or null body leaves the WebView unloaded. Otherwise HtmlUtils builds the page
        // that is shown.
        if (!TextUtils.isEmpty(content)) {
            String module = HtmlUtils.getHtmlModule(content);
            wbContent.loadDataWithBaseURL(null, "" + module, "text/html", "utf-8", null);
        }
        if (!TextUtils.isEmpty(title)) {
            tv_video_title.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // A true result means the player handled the back press itself, so the activity stays
        // open.
        if (MyJzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback while the screen is not in front.
        MyJzvdStd.releaseAllVideos();
    }


    public void videoShareWX() {
        // With an empty or null share link, the share button does nothing.
        if (!TextUtils.isEmpty(shareUrl)) {
            // The three branches cover every non-empty string, so video is always set. For
            // example, "a/v" becomes "a/v?isShare=1", "a/v?id=3" becomes "a/v?id=3&isShare=1", and
            // "a/v?" becomes "a/v?isShare=1".
            if (shareUrl.endsWith("?")) {
                video = new UMVideo(shareUrl + "isShare=1");
            } else if (shareUrl.contains("?") && !shareUrl.endsWith("?")) {
                video = new UMVideo(shareUrl + "&isShare=1");
            } else if (!shareUrl.contains("?")) {
                video = new UMVideo(shareUrl + "?isShare=1");
            }
            video.setTitle(title);//视频的标题
            video.setDescription(sumMary);//视频的描述
            UMImage umImage = new UMImage(this, imgUrl);
            video.setThumb(umImage);  //设置视频缩略图
            // WEIXIN is preselected, and the panel lists WEIXIN and WEIXIN_CIRCLE as choices.
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(video)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .open();
        }

    }

    /**
     * onStart does nothing. The other three callbacks show a toast, and the error toast appends
     * the throwable's text.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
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

    /**
     * 将HTML格式化，图片适配屏幕
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport tag fixes the page width to the device width with no zoom. The style caps
        // image width at 100%, so a 1200px image in a 400px view is drawn 400px wide, keeping its
        // aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}

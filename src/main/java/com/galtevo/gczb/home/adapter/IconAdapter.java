/*
 * Builds the home icon grid from GetPicsEntity items; each cell shows a rounded picture and a
 * title and turns a tap into navigation. The target is chosen from the item's URL path and title,
 * which are captured when the cell is bound. An empty path shows a toast. A title with the
 * classroom keyword opens ClassRoomActivity. A path starting with https opens WebActivity with a
 * share bundle. A path containing native opens one of three service screens, chosen by title
 * keyword. Every branch except the legal screen also logs an Umeng analytics event.
 */
package com.galtevo.gczb.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.GetPicsEntity;
import com.galtevo.gczb.home.page.CertificationServicesActivity;
import com.galtevo.gczb.home.page.ClassRoomActivity;
import com.galtevo.gczb.home.page.FiscalTaxServicesActivity;
import com.galtevo.gczb.home.page.LegalServiceActivity;
import com.galtevo.gczb.home.page.WebActivity;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class IconAdapter extends ArrayAdapter<GetPicsEntity.DataBean> {
    /**
     * Layout inflated for each cell. Its root must be a RelativeLayout because getView casts it to
     * one.
     */
    private int resource;
    /**
     * Same list handed to the superclass, so item reads by position here match the count the grid
     * uses.
     */
    private List<GetPicsEntity.DataBean> lists;
    private Context mContext;

    public IconAdapter(@NonNull Context context, int resource, @NonNull List<GetPicsEntity.DataBean> objects) {
        super(context, resource, objects);
        this.resource = resource;
        this.mContext = context;
        this.lists = objects;
    }


    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        RelativeLayout relativeLayout;
        // A recycled cell is reused when the grid offers one; only a null convertView is inflated.
        // Inflating with a null parent means the root's XML layout params are not applied.
        if (null == convertView) {
            relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(resource, null);
        } else {
            relativeLayout = (RelativeLayout) convertView;
        }

        ImageView imageView = relativeLayout.findViewById(R.id.img_item_home_gv);

        TextView textView = relativeLayout.findViewById(R.id.tv_item_home_gv);
        textView.setText(lists.get(position).getTilte());

        // Copied into finals so the anonymous listener can read them; they hold this position's
        // values as of this bind.
        final String utlPath = lists.get(position).getUrlPath();
        final String title = lists.get(position).getTilte();

        GlideUtil.loaderCornersImg(mContext, imageView, lists.get(position).getPicPath());
        // A new listener is set on every bind and replaces the one a recycled cell carried, so a
        // tap acts on the current position.
        relativeLayout.findViewById(R.id.rl_item_home_gv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty or null path ends the tap after a toast, before any title or URL test,
                // including the classroom one.
                if(TextUtils.isEmpty(utlPath)){
                    MyUtils.showShort("没有跳转链接！");
                    return;
                }

                // The title test comes first, so an item titled with the classroom keyword opens
                // ClassRoomActivity even when its path starts with https.
                if (title.contains("课堂")){
                    MobclickAgent.onEvent(mContext, "KTDJ_1");
                    /* 展示云课堂*/
                    Intent intent = new Intent(mContext, ClassRoomActivity.class);
                    mContext.startActivity(intent);
                    // On API 28 and above the opening transition is turned off. This cast requires
                    // the adapter's context to be an Activity.
                    if (Build.VERSION.SDK_INT > 27) {
                        ((Activity) mContext).overridePendingTransition(0, 0);
                    }
                }else if (utlPath.startsWith("https")) {
                    // The item's title, picture and URL go into a share bundle, and the flag set
                    // below turns on sharing in WebActivity.
                    MobclickAgent.onEvent(mContext, "BX_1");
                    /*webview 展示H5页面*/
                    String name = lists.get(position).getTilte();
                    String urlpath = lists.get(position).getUrlPath();
                    String picpath = lists.get(position).getPicPath();
                    Intent intent = new Intent(mContext, WebActivity.class);
                    Bundle bundle = HYShareBean.createShareBundle(name, null, picpath, urlpath, 1);
                    bundle.putSerializable(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE, true);
                    intent.putExtra("bundle", bundle);
                    mContext.startActivity(intent);
                } else if (utlPath.contains("native")) {
                    // Reached only when the path does not start with https, because the branch
                    // above takes that case. The three title keywords are tested in order, and a
                    // title that matches none of them does nothing.
                    if (!utlPath.startsWith("https")){
                        /*调用原生页面*/
                        if (title.contains("财税")){
                            MobclickAgent.onEvent(mContext, "CSFW_1");
                            Intent mIntent = new Intent(mContext, FiscalTaxServicesActivity.class);
                            mContext.startActivity(mIntent);
                        }else if (title.contains("认证")){
                            MobclickAgent.onEvent(mContext, "RZFW_1");
                            Intent mIntent = new Intent(mContext, CertificationServicesActivity.class);
                            mContext.startActivity(mIntent);
                        }else if (title.contains("法律")){
                            // The legal screen opens without an analytics event, unlike the other
                            // two.
                            Intent mIntent = new Intent(mContext, LegalServiceActivity.class);
                            mContext.startActivity(mIntent);
                        }

                    }
                }

            }
        });
        return relativeLayout;
    }
}

/*
 * Holds the title, text, image path, link and integer type of one share request as a Serializable
 * value so it can travel inside an Android Bundle. createShareBean fills every field in one call,
 * and createShareBundle wraps that bean under HYAPPConstangs.KEY_SHARE_BEAN, so a receiver must
 * read it back with that same key and cast it to this class.
 */
package com.galtevo.gczb.share;

import android.os.Bundle;

import com.galtevo.gczb.utils.HYAPPConstangs;

import java.io.Serializable;

public class HYShareBean implements Serializable {

    /** 分享标题 */
    private String mTitle;
    /** 分享内容 */
    private String mContent;
    /** 分享图片地址 */
    private String mImagePath;
    /** 分享地址 */
    private String mShareUrl;

    /** 分享类型 */
    private int mType;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public String getmImagePath() {
        return mImagePath;
    }

    public void setmImagePath(String mImagePath) {
        this.mImagePath = mImagePath;
    }

    public String getmShareUrl() {
        return mShareUrl;
    }

    public void setmShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * No argument is checked, so null strings are stored as given and the type may be any int.
     */
    public static HYShareBean createShareBean(String mTitle, String mContent, String mImagePath, String mShareUrl,int mType){
        HYShareBean shareBean=new HYShareBean();
        shareBean.mTitle=mTitle;
        shareBean.mContent=mContent;
        shareBean.mImagePath=mImagePath;
        shareBean.mShareUrl=mShareUrl;
        shareBean.mType=mType;
        return shareBean;
    }

    /**
     * Every field must stay serializable, because putSerializable writes the whole bean when the
     * Bundle is serialized.
     */
    public static Bundle createShareBundle(String mTitle, String mContent, String mImagePath, String mShareUrl,int mType){
        HYShareBean shareBean=createShareBean(mTitle,mContent,mImagePath,mShareUrl,mType);

        Bundle bundle=new Bundle();
        bundle.putSerializable(HYAPPConstangs.KEY_SHARE_BEAN,shareBean);
        return bundle;
    }
}

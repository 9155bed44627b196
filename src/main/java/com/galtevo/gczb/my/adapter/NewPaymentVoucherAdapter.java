/*
 * Reuses the image list adapter unchanged, with the same row layout, URL loading and listeners,
 * under a separate type.
 */
package com.galtevo.gczb.my.adapter;

import android.content.Context;

import java.util.List;

/**
 * 付款凭证图片的宫格列表（LookPaymentVoucherActivity），同发票图片列表
 */
public class NewPaymentVoucherAdapter extends NewCheckNotesAdapter {

    public NewPaymentVoucherAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }
}

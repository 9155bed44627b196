/*
 * Shows one preview image in its own layout and lets a long press save it to the device gallery.
 * onViewCreated takes the UserViewInfo bean from the base class and attaches a long-press listener
 * to the image view. The listener opens a save prompt. On the 是 (yes) choice, with write access
 * granted, the image view's drawing cache is built and read 100 ms later on the fragment's
 * Handler. That bitmap is inserted into MediaStore and the cache is released. Without write
 * access, the permission is requested instead.
 */
package com.galtevo.gczb.my.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.UserViewInfo;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.previewlibrary.view.BasePhotoFragment;

public class SeeInvoiceFragment extends BasePhotoFragment {
    private UserViewInfo info;
    private AlertDialog.Builder builder;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the fragment.
     * It is used only for the delayed save.
     */
    private Handler mHandler;

    public SeeInvoiceFragment() {
        mHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        info = (UserViewInfo) getBeanViewInfo();
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("是否保存到相册?");
                // The 否 (no) label sits on the positive button with no listener, so it only closes
                // the dialog. The save runs from the negative 是 (yes) button.
                builder.setPositiveButton("否", null);
                builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //判断写入内存权限
                        if (MyPermissions.isOpenWrite(getActivity())) {
                            imageView.setDrawingCacheEnabled(true);
                            imageView.buildDrawingCache();
                            // The cache is read after a 100 ms delay rather than straight after
                            // buildDrawingCache. The success toast below is shown at once, before
                            // this runnable runs.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap bitmap = imageView.getDrawingCache();
                                    MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "发票", "description");
                                    imageView.destroyDrawingCache();
                                }
                            }, 100);
                            MyUtils.showShort("保存相册成功！");
                        } else {
                            MyPermissions.setWritePermissions(getActivity());
                        }
                    }
                });
                builder.show();
                return false;
            }
        });
    }
}

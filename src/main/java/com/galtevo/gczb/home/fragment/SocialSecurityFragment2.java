/*
 * Inflates the same fragment_social_security layout as SocialSecurityFragment but binds no views
 * and subscribes to no events, so the layout shows its defaults.
 */
package com.galtevo.gczb.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;

/**
 * 社保
 */
public class SocialSecurityFragment2 extends BaseFragment {

    @Override
    protected int setView() {
        return R.layout.fragment_social_security;
    }

    @Override
    protected void init(View view) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

}

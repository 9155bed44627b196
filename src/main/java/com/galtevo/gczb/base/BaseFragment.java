/*
 * Template for fragments: onCreateView inflates the layout id from setView, binds ButterKnife to
 * that view, then calls init and initData in that order, and onDestroyView releases the binding.
 */
package com.galtevo.gczb.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int setView();

    protected abstract void init(View view);

    protected abstract void initData(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(setView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        init(view);
        initData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran and set unbinder; the bound fields are cleared because the view
        // is gone while the fragment may live on.
        unbinder.unbind();
    }

    public static void hideSoftKeyboard(Activity activity) {
        BaseActivity.hideSoftKeyboard(activity);
    }
}

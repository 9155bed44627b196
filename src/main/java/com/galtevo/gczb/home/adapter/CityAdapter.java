/*
 * Fills one cell per city name by putting the name into the tv_hot_city view of the layout passed
 * at construction.
 */
package com.galtevo.gczb.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtevo.gczb.R;

import java.util.ArrayList;

/**
 * 城市列表头部的热门城市
 */
public class CityAdapter extends ArrayAdapter<String> {
    private int resource;
    /**
     * The same list handed to the superclass, read by position in getView.
     */
    private ArrayList<String> lists;

    public CityAdapter(@NonNull Context context, int resource, @NonNull ArrayList<String> objects) {
        super(context, resource, objects);
        this.resource = resource;
        this.lists = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses a recycled view when the list supplies one and inflates the constructor's layout
        // only otherwise. That layout must contain tv_hot_city.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TextView tvCity = view.findViewById(R.id.tv_hot_city);
        tvCity.setText(lists.get(position));
        return view;
    }
}

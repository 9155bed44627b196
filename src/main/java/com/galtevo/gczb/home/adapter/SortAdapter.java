/*
 * ListView adapter for a city list grouped by sort letter, showing a letter header above the first
 * city of each group. A section is the character code of a city's first sort letter. getView
 * compares a row's position with the first position holding that letter to decide whether the
 * header shows.
 */
package com.galtevo.gczb.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.city.CitySortModel;

import java.util.List;

/**
 * 按拼音首字母分组的城市列表
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<CitySortModel> list;
    private Context mContext;

    public SortAdapter(Context mContext, List<CitySortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<CitySortModel> list) {
        // Swaps in the new list reference and redraws. The list has to be already sorted, because
        // a header marks only the first occurrence of each letter.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_city, parent, false);
        }
        TextView tvLetter = view.findViewById(R.id.tv_catagory);
        TextView tvName = view.findViewById(R.id.tv_city_name);
        CitySortModel model = list.get(position);
        // 该分组的第一个城市显示首字母
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(model.getSortLetters());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvName.setText(model.getName());
        return view;
    }

    /**
     * 根据位置获取分类的首字母的char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        String letters = list.get(position).getSortLetters();
        // A null or empty sort letter gives '#' instead of failing on charAt(0).
        return letters == null || letters.isEmpty() ? '#' : letters.charAt(0);
    }

    /**
     * 根据分类的首字母的char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans linearly from the top and compares each row's upper-cased first letter; it returns
        // -1 when no row starts with that section.
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && letters.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}

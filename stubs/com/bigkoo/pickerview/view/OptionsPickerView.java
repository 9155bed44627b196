/* Stand-in for com.bigkoo.pickerview (not served by any registry): a single list of options; the highlighted one is passed to the listener on confirm. */
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<T> items = new ArrayList<>();
    private final ArrayAdapter<T> adapter;
    private final ListView listView;
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        adapter = new ArrayAdapter<T>(context, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, OptionsPickerView.this.options.textSizeContent);
                return view;
            }
        };
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = position;
                if (OptionsPickerView.this.options.optionsSelectChangeListener != null) {
                    OptionsPickerView.this.options.optionsSelectChangeListener.onOptionsSelectChanged(position, 0, 0);
                }
            }
        });
        contentContainer.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        adapter.notifyDataSetChanged();
        selected = 0;
        if (!items.isEmpty()) {
            listView.setItemChecked(0, true);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null && selected < items.size()) {
            options.optionsSelectListener.onOptionsSelect(selected, 0, 0, v);
        }
    }
}

/*
 * Shows a searchable list of resource-tax items read from resourcetax.json. initView attaches the
 * adapter and starts getData, which parses the file on a background thread. The parsed entity is
 * then posted to a Handler, which gives its list to the adapter on the main thread. Typing in the
 * search box runs the adapter's Filter, which keeps the items whose name contains the trimmed text
 * and swaps them in for display.
 */
package com.galtevo.gczb.home.page;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.entity.ResourceTaxEntity;
import com.galtevo.gczb.utils.LocalJsonResolutionUtils;
import com.galtevo.gczb.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：资源税 <br>
 */

public class ResourceTaxActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edit_resource_search)
    EditText et;
    TitleAdapter titleAdapter;
    /**
     * This is written by the loader thread; the UI side reads the copy carried in the message
     * instead.
     */
    ResourceTaxEntity entity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource_tax;
    }

    @Override
    public void initView() {
        setTitle("资源税");
        titleAdapter = new TitleAdapter();
        rv.setLayoutManager(MyUtils.getVManager(ResourceTaxActivity.this));
        rv.setAdapter(titleAdapter);
        getData();
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means text made only of spaces becomes an empty constraint, which
                // restores the full list.
                titleAdapter.getFilter().filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Reading and parsing happen off the UI thread so the screen is not blocked while
                // the file loads.
                String localJson = LocalJsonResolutionUtils.getJson(ResourceTaxActivity.this, "resourcetax.json");
                entity = LocalJsonResolutionUtils.JsonToObject(localJson, ResourceTaxEntity.class);
                Message message = new Message();
                message.obj = entity;
                // sendMessage hands the entity to the handler's thread, so the adapter is only
                // touched there.
                handler.sendMessage(message);
            }
        }.start();

    }

    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, and
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResourceTaxEntity data = (ResourceTaxEntity) msg.obj;
            // An empty list leaves the adapter as it is, so the screen stays blank.
            if (data.getResourcetax().size() != 0) {
                titleAdapter.notifyDataSetChanged();
                titleAdapter.appendList(data.getResourcetax());
            }
        }
    };

    class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleHolder> implements Filterable {
        private List<ResourceTaxEntity.ResourcetaxBean> mSourceList = new ArrayList<>();
        private List<ResourceTaxEntity.ResourcetaxBean> mFilterList = new ArrayList<>();

        /**
         * Both fields point at the same list at first; filtering later replaces only mFilterList,
         * so mSourceList keeps the full set.
         */
        private void appendList(List<ResourceTaxEntity.ResourcetaxBean> list) {
            mSourceList = list;
            mFilterList = list;
        }

        @Override
        public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TitleHolder(LayoutInflater.from(ResourceTaxActivity.this).inflate(R.layout.item_resource_tax, parent, false));
        }

        @Override
        public void onBindViewHolder(TitleHolder holder, int position) {
            holder.tv_name.setText(mFilterList.get(position).getName());
            holder.tv_detail.setText(mFilterList.get(position).getTax_item());
            holder.tv_tax.setText(mFilterList.get(position).getTax());
        }

        @Override
        public int getItemCount() {
            // The item count follows the filtered list, so rows shrink and grow with the search.
            return mFilterList.size();
        }

        class TitleHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_tax, tv_detail;

            public TitleHolder(View view) {
                super(view);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_tax = (TextView) view.findViewById(R.id.tv_tax);
                tv_detail = (TextView) view.findViewById(R.id.tv_detail);
            }
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        public Filter mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<ResourceTaxEntity.ResourcetaxBean> result = new ArrayList<>();
                String charString = constraint.toString();
                if (charString.isEmpty()) {
                    result.addAll(mSourceList);
                } else {
                    for (ResourceTaxEntity.ResourcetaxBean personBean : mSourceList) {
                        if (personBean.getName().contains(charString)) {
                            result.add(personBean);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filtered list replaces the displayed list wholesale before the adapter is
                // told to redraw.
                mFilterList = (ArrayList<ResourceTaxEntity.ResourcetaxBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}

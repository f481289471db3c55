/*
 * List adapter over RitConfig entries that shows each ritId in a reusable row and opens
 * ToolRitDetailActivity for the tapped entry, passing that entry's getRitInfo() as the rit_info
 * extra. Rows keep a RitViewHolder in their tag, so recycled views skip the layout lookups.
 */
package ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.ui.ToolRitDetailActivity;

import model.RitConfig;

import java.util.List;

public class RitAdapter extends BaseAdapter {
    public Context context;
    public List<RitConfig> items;

    public RitAdapter(Context context, List<RitConfig> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RitConfig ritConfig = (RitConfig) getItem(position);
        RitViewHolder holder;
        // A recycled row already holds its RitViewHolder in the tag; only a new row is inflated
        // and given one.
        if (convertView != null) {
            holder = (RitViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_rit_item, parent, false);
            holder = new RitViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.idView.setText(ritConfig.ritId);
        // The listener is replaced on every bind, so a recycled row opens the entry now at this
        // position rather than the one it first showed.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is started from the adapter's own context.
                Intent tt = new Intent(context, ToolRitDetailActivity.class);
                tt.putExtra("rit_info", ritConfig.getRitInfo());
                context.startActivity(tt);
            }
        });
        return convertView;
    }

    public static class RitViewHolder {

        public View rootView;
        public TextView idView;

        public RitViewHolder(View convertView) {
            rootView = convertView.findViewById(R.id.item_rit_root);
            idView = convertView.findViewById(R.id.item_rit_id);
        }
    }
}

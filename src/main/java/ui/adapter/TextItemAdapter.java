/*
 * List adapter over ConfigItem entries that shows each item's title and value in a two-text row,
 * caching the two TextViews in a holder kept in the row's tag.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;

import model.ConfigItem;

import java.util.List;

public class TextItemAdapter extends BaseAdapter {
    public Context context;
    public List<ConfigItem> items;

    public TextItemAdapter(Context context, List<ConfigItem> items) {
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
        final ConfigItem item = items.get(position);
        // New rows are inflated and given a holder, while recycled rows reuse the holder in their
        // tag. Both paths then write the current item's title and value, so no text from the row's
        // earlier item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_text_item, parent, false);
            TextViewHolder holder = new TextViewHolder(convertView);
            holder.titleView.setText(item.getTitle());
            holder.contentView.setText(item.getValue());
            convertView.setTag(holder);
        } else {
            TextViewHolder holder = (TextViewHolder) convertView.getTag();
            holder.titleView.setText(item.getTitle());
            holder.contentView.setText(item.getValue());
        }
        return convertView;
    }

    public static class TextViewHolder {
        public TextView titleView;
        public TextView contentView;

        /**
         * Looks up item_title and item_content once per inflated row.
         */
        public TextViewHolder(View view) {
            titleView = view.findViewById(R.id.item_title);
            contentView = view.findViewById(R.id.item_content);
        }
    }

}

/*
 * List adapter over ConfigItem entries that renders two kinds of row, chosen by each item's view
 * type. Type 0 inflates a title row with a selected or unselected icon, and type 1 builds a
 * CustomItemView. On first use a row stores a holder in its tag. On reuse, getView reads that
 * holder back and rebinds the current item, relying on the list to pass back only views of the
 * same type.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;

import model.ConfigItem;
import widget.CustomItemView;

import java.util.List;

public class MixedItemAdapter extends BaseAdapter {
    public Context context;
    public List<ConfigItem> items;

    public MixedItemAdapter(Context context, List<ConfigItem> items) {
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

    /**
     * Must match the number of distinct values getViewType can return, because the list keeps one
     * recycle pool per type; getView handles the values 0 and 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        ConfigItem item = items.get(position);
        return item.getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        final ConfigItem item = items.get(position);
        // A null convertView means no recycled row is available, so a new view and holder are
        // created and bound in one pass.
        if (convertView == null) {
            switch (viewType) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_text_item_global, parent, false);
                    ImageViewHolder imageHolder = new ImageViewHolder(convertView);
                    imageHolder.titleView.setText(item.getTitle());
                    // Only the exact string "1" marks the item as selected; any other value,
                    // including null, shows the unselected icon.
                    if ("1".equals(item.getValue())) {
                        imageHolder.selectIconView.setImageResource(R.drawable.item_select);
                    } else {
                        imageHolder.selectIconView.setImageResource(R.drawable.item_unselect);
                    }
                    convertView.setTag(imageHolder);
                    break;
                case 1:
                    // The custom view receives title, item and extra through its constructor for
                    // the first bind; later binds go through bind with the same arguments.
                    CustomItemView ce = new CustomItemView(context, item.getTitle(), item, item.getExtra());
                    CustomViewHolder customViewHolder = new CustomViewHolder(ce);
                    ce.setTag(customViewHolder);
                    convertView = ce;
                    break;
            }
        } else {
            switch (viewType) {
                case 0:
                    // A recycled type-0 view carries the ImageViewHolder that was set when it was
                    // created, so the cast matches.
                    ImageViewHolder holder = (ImageViewHolder) convertView.getTag();
                    holder.titleView.setText(item.getTitle());
                    if ("1".equals(item.getValue())) {
                        holder.selectIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.item_select));
                    } else {
                        holder.selectIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.item_unselect));
                    }
                    break;
                case 1:
                    ((CustomViewHolder) convertView.getTag()).customView.bind(item.getTitle(), item, item.getExtra());
                    break;
            }
        }
        return convertView;
    }

    public static class ImageViewHolder {
        public TextView titleView;
        public ImageView selectIconView;

        public ImageViewHolder(View view) {
            titleView = view.findViewById(R.id.item_title);
            selectIconView = view.findViewById(R.id.tt_item_select_img);
        }
    }

    public static class CustomViewHolder {

        public CustomItemView customView;

        public CustomViewHolder(View view) {
            customView = (CustomItemView) view;
        }
    }
}

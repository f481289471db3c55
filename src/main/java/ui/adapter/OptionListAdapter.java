/*
 * Single-choice list adapter over ToolOption entries that shows a check icon on the row at
 * selectedPosition. Changing the selection or replacing the list notifies the view, so every row
 * is rebuilt.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;

import model.ToolOption;

import java.util.List;

public class OptionListAdapter extends BaseAdapter {
    public Context context;
    public List<ToolOption> items;
    public int selectedPosition = 0;

    public OptionListAdapter(Context context, List<ToolOption> items) {
        this.context = context;
        this.items = items;
    }

    public ToolOption getSelectedItem() {
        // List.get throws IndexOutOfBoundsException when the list is empty or the position is past
        // its end.
        return items.get(selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public void setItems(List<ToolOption> items) {
        // selectedPosition is kept as it is, so it must still fall within the new list before
        // getSelectedItem is called.
        this.items = items;
        this.notifyDataSetChanged();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed view is ignored, so unselected rows
        // keep icon_ok at its layout default.
        view = LayoutInflater.from(context).inflate(R.layout.view_preview_input_item, viewGroup, false);
        TextView textView = view.findViewById(R.id.preview_input_title);
        textView.setText(items.get(position).getTitle());
        if (position == selectedPosition) {
            view.findViewById(R.id.icon_ok).setVisibility(View.VISIBLE);
        }
        return view;
    }
}

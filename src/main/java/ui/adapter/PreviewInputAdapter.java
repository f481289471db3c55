/*
 * Single-choice list adapter over PreviewInput entries. getView marks the row at selectedPosition
 * with icon_ok, and setSelectedPosition notifies the list so rows are rebuilt with the new mark.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;

import model.PreviewInput;

import java.util.List;

public class PreviewInputAdapter extends BaseAdapter {
    public Context context;
    public List<PreviewInput> items;
    public int selectedPosition = 0;

    public PreviewInputAdapter(Context context, List<PreviewInput> items) {
        this.context = context;
        this.items = items;
    }

    public PreviewInput getSelectedItem() {
        // Throws IndexOutOfBoundsException when the list is empty or selectedPosition is past its
        // end; the position starts at 0.
        return items.get(selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
        // Each call inflates a new row instead of reusing the passed view, so the icon never
        // carries over from another position's state.
        view = LayoutInflater.from(context).inflate(R.layout.view_preview_input_item, viewGroup, false);
        TextView textView = view.findViewById(R.id.preview_input_title);
        textView.setText(items.get(position).getTitle());
        if (position == selectedPosition) {
            view.findViewById(R.id.icon_ok).setVisibility(View.VISIBLE);
        }
        return view;
    }
}

/*
 * Backs a grid from two parallel arrays, labels and drawable resource IDs, filling one cell layout
 * per position with the label text and the matching image. The cell count comes from the label
 * array alone, so the image array must hold at least as many entries. A recycled cell is reused as
 * it comes in, and only its text and image are set again.
 */
package parth.app.dpandstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CategoryGridAdapter extends BaseAdapter {

    private final int[] ImageResId;
    private final String[] Label;
    private Context context;

    public CategoryGridAdapter(Context context, String[] Label, int[] ImageResId) {
        this.context = context;
        this.ImageResId = ImageResId;
        this.Label = Label;
    }

    @Override
    public int getCount() {
        return Label.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable ID is offered: each position returns null and ID 0, so click
        // handlers look up their data by position themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        if (convertView == null) {
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated against the parent for layout params but not attached, because the grid
            // attaches the returned view itself.
            convertView = inflater.inflate(R.layout.grid_category, parent, false);
        }
        TextView textview = (TextView) convertView.findViewById(R.id.grid_text);
        textview.setText(Label[position]);
        ImageView imageview = (ImageView) convertView.findViewById(R.id.grid_image);
        // Linking the image id to the view
        imageview.setImageResource(ImageResId[position]);
        return convertView;
    }
}

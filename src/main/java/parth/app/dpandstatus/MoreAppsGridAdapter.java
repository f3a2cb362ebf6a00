/*
 * Backs a grid of apps from three parallel arrays: labels, image URLs and app IDs. Each cell shows
 * its label, loads its image from the URL with Picasso while a loading drawable is shown, and
 * carries the app ID as the image view's tag, so a click handler can read it from the view. The
 * cell count follows the labels array, so the other two must be at least as long.
 */
package parth.app.dpandstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class MoreAppsGridAdapter extends BaseAdapter {

    private final String[] labels;
    private final String[] ImageUrls;
    private final String[] appids;
    private Context context;

    public MoreAppsGridAdapter(Context context, String[] label, String[] imageUrls, String[] appids) {
        this.context = context;
        this.ImageUrls = imageUrls;
        this.labels = label;
        this.appids = appids;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable ID is offered; a cell's data is reached through the tag set in
        // getView.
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
            convertView = inflater.inflate(R.layout.grid_moreapps, parent, false);
        }
        TextView textview = (TextView) convertView.findViewById(R.id.grid_text);
        textview.setText(labels[position]);
        ImageView imageview = (ImageView) convertView.findViewById(R.id.grid_image);
        // The tag is set again each time a cell is bound, so a recycled cell carries the ID of its
        // current position.
        imageview.setTag(appids[position]);

        // Linking the image url to the view
        Picasso.with(context).load(ImageUrls[position]).placeholder(R.drawable.loading).fit().into(imageview);
        return convertView;
    }
}

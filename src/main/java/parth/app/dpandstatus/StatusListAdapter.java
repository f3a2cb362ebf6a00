/*
 * Binds strings of the form "id]text" to rows of the given layout, putting the part before the
 * first "]" in a hidden TextView and the part after it in a visible one drawn in a font loaded
 * from assets. HindiStatusItemClickListener reads the ID back from the hidden view.
 */
package parth.app.dpandstatus;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class StatusListAdapter extends ArrayAdapter {
    /**
     * Holds the string bound last; it is overwritten on each call and only meaningful inside
     * getView.
     */
    String currentItem;
    Typeface typeface;
    private Context context;
    private int layoutResId;
    private List<String> items;
    private int selectedPosition = -1;

    public StatusListAdapter(Context context, int layoutResourceId, List<String> objects) {
        super(context, layoutResourceId, objects);
        this.context = context;
        layoutResId = layoutResourceId;
        items = objects;
        // The font is loaded once per adapter, not per row; createFromAsset fails here if the
        // asset file is missing.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/segoepr.ttf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so layout params on the row's root element in XML are
            // not applied.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, null);
        }
        TextView statustext = (TextView) convertView.findViewById(R.id.textView);
        TextView catid = (TextView) convertView.findViewById(R.id.hidden_value);
        // Items are stored as "id]text"
        if (items.get(position) != null) {
            currentItem = items.get(position);
            statustext.setTypeface(typeface);
            // A lone "]" is a literal in split's regex. Example: "12]Hello" gives "12" and
            // "Hello"; text after a second "]" is dropped, and an item with no "]" has no index 1
            // and throws.
            catid.setText(currentItem.split("]")[0]);
            statustext.setText(currentItem.split("]")[1]);

        }
        return convertView;
    }
}

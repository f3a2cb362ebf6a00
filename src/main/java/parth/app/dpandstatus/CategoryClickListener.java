/*
 * Opens the status list screen for a tapped category row, taking the category id and name from the
 * row's own text views.
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class CategoryClickListener implements AdapterView.OnItemClickListener {
    final StatusListFragment fragment;

    CategoryClickListener(final StatusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The id is read back from a hidden text view in the row, so the row layout must fill
        // hidden_value.
        TextView valueText = (TextView) view.findViewById(R.id.hidden_value);
        String catId = valueText.getText().toString();
        TextView statusNameText = (TextView) view.findViewById(R.id.textView);
        String catName = statusNameText.getText().toString();
// open the status list of the chosen category..
        Intent intent = new Intent(fragment.getContext(), statuslistActivity.class);
        intent.putExtra("catid", catId);
        intent.putExtra("catname", catName);
        intent.putExtra("ltype", "ENGLISH");
        // Started from the fragment with request code 0, so any result is delivered back to the
        // fragment.
        fragment.startActivityForResult(intent, 0);
    }
}

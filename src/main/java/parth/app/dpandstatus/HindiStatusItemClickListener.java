/*
 * Opens statuslistActivity for a tapped Hindi category, reading the ID and name from the tapped
 * row's hidden and visible text views instead of the data list, and marking the list type as
 * "HINDI".
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class HindiStatusItemClickListener implements AdapterView.OnItemClickListener {
    final HindiStatusFragment owner;

    HindiStatusItemClickListener(HindiStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String catId = ((TextView) view.findViewById(R.id.hidden_value)).getText().toString();
        String catName = ((TextView) view.findViewById(R.id.textView)).getText().toString();
        Intent intent = new Intent(owner.getContext(), statuslistActivity.class);
        intent.putExtra("catid", catId);
        intent.putExtra("catname", catName);
        // statuslistActivity.loadStatuses picks the Hindi endpoint for "HINDI" and the English one
        // for any other value.
        intent.putExtra("ltype", "HINDI");
        owner.startActivityForResult(intent, 0);
    }
}

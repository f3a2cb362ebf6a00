/*
 * Opens ListActivity for a tapped category, taking the ID and name at the tapped position from the
 * owning fragment's arrays and passing them as "catid" and "catname".
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final CategoryFragment owner;

    CategoryItemClickListener(CategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String catId = owner.categoryIds[position];
        String catName = owner.categoryNames[position];
        Intent intent = new Intent(owner.getContext(), ListActivity.class);
        intent.putExtra("catid", catId);
        intent.putExtra("catname", catName);
        // Started through the fragment with request code 0, so any result is delivered to the
        // fragment.
        owner.startActivityForResult(intent, 0);
    }
}

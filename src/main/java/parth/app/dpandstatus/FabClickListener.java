/*
 * Returns ListActivity's grid to its first cell with an animated scroll; the grid is looked up
 * when the button is tapped, not when the listener is built.
 */
package parth.app.dpandstatus;

import android.view.View;

/**
 * Scrolls ListActivity's grid back to its first cell from the floating button.
 */
class FabClickListener implements View.OnClickListener {
    final ListActivity owner;

    FabClickListener(ListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.gridView.smoothScrollToPosition(0);
    }
}

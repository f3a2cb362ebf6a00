/*
 * Builds one scrollable text page per entry in the activity's statuses, showing the text after the
 * first ']' in the activity's typeface.
 */
package parth.app.dpandstatus;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

class StatusPagerAdapter extends PagerAdapter {

    final statusActivity activity;
    int pageCount;

    StatusPagerAdapter(final statusActivity activity) {
        this.activity = activity;
        // Read once, so the pager keeps this count until a new adapter is set.
        this.pageCount = this.activity.totalCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        activity.inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = activity.inflater.inflate(R.layout.status_item, container, false);
        TextView st = (TextView) viewLayout.findViewById(R.id.txtStatus);
        st.setTypeface(activity.typeface);
        // The entry "5]Never give up" shows "Never give up", and an entry with no ']' throws
        // ArrayIndexOutOfBoundsException.
        st.setText(activity.statuses.get(position).split("]")[1]);

        st.setVerticalScrollBarEnabled(true);
        // The movement method lets a long status scroll inside its text view.
        st.setMovementMethod(new ScrollingMovementMethod());

        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs status_item's root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

}

/*
 * Supplies one image page per item of the single view activity, loading each picture with a
 * loading placeholder from the item's name, which holds its URL.
 */
package parth.app.dpandstatus;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

class ImagePagerAdapter extends PagerAdapter {

	final SingleViewActivity activity;
	int pageCount;
	String currentUrl;
	int screenWidth;
	LayoutInflater inflater;
	private Context context;

	public ImagePagerAdapter(SingleViewActivity activity, Context context) {
		this.activity = activity;
		// The count is read once here, so items added later are not paged until a new adapter is
		// built.
		this.pageCount = this.activity.itemCount;
		this.context = context;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the inflated view itself, so a page matches by identity.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		View viewLayout = inflater.inflate(R.layout.pager_item, container,
				false);
		// Holds the URL of the page built last, which can be a neighbour rather than the page on
		// screen, because the pager builds pages ahead.
		currentUrl = activity.items.get(position).getName();
		ImageView theImage = (ImageView) viewLayout.findViewById(R.id.grid_image);
		Picasso.with(context).load(currentUrl).placeholder(R.drawable.loading)
				.into(theImage);

		container.addView(viewLayout);

		return viewLayout;

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The cast needs the root of pager_item to be a LinearLayout.
		container.removeView((LinearLayout) object);

	}

}

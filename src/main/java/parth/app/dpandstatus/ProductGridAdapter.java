/*
 * Backs an image grid with a list of Product objects, loading each product's name as an image URL
 * into its cell with Picasso. The list is held by reference, so changes its owner makes, such as
 * LatestFragment shuffling it, show up after notifyDataSetChanged.
 */
package parth.app.dpandstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductGridAdapter extends BaseAdapter {

    /**
     * Kept as given, not copied; the caller keeps sharing it.
     */
    List<Product> products;
    private Context context;

    public ProductGridAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    public Product getProduct(int position) {
        return this.products.get(position);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports ID 0, so positions, not IDs, identify items.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        if (convertView == null) {
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated against the parent for layout params but not attached; the grid attaches
            // it.
            convertView = inflater.inflate(R.layout.grid_item, parent, false);
        }
        Product product = getProduct(position);
        ImageView imageview = (ImageView) convertView.findViewById(R.id.grid_image);
        // The loading drawable shows until the image arrives, and fit() scales it to the cell.
        Picasso.with(context).load(product.getName()).placeholder(R.drawable.loading).fit().into(imageview);
        return convertView;
    }
}

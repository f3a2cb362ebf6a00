/*
 * Plain value with an ID, a name string and a download count; LatestResponseListener stores an
 * image URL as the name. Equality looks only at the ID and the exact class.
 */
package parth.app.dpandstatus;

public class Product {
    private int id;
    private String name;
    private int downloads;

    /**
     * Leaves the name null and both numbers 0.
     */
    public Product() {
    }

    public Product(int id, String name, int downloads) {
        this.id = id;
        this.name = name;
        this.downloads = downloads;
    }

    public int getId() {
        return id;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public String getName() {
        return name;
    }

    public int getDownloads() {
        return downloads;
    }

    @Override
    public boolean equals(Object obj) {
        // Example: two Products with id 7 but different names and counts compare equal.
        boolean z = true;
        if (this != obj) {
            if (obj == null) {
                z = false;
            } else if (getClass() != obj.getClass()) {
                z = false;
            } else {
                if (this.id != ((Product) obj).id) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public String toString() {
        // The download count is printed under the label "flag".
        return "Product [id=" + this.id + ", name=" + this.name + ", flag=" + this.downloads + "]";
    }
}

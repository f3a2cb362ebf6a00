/*
 * Holds one public, non-final static string named as a brand prefix.
 */
package parth.app.dpandstatus;

public class BrandName {
    public static String brandPrefix = "d e m o.";
}

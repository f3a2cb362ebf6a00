/*
 * Holds one public, non-final static string with the app's name.
 */
package parth.app.dpandstatus;

public class AppName {
    public static String appName = "d p a n d s t a t u s";
}

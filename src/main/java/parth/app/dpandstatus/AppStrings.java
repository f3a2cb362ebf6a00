/*
 * Holds one static label string that any class can read or reassign.
 */
package parth.app.dpandstatus;

public class AppStrings {

    public static String label = "a p p.";
}

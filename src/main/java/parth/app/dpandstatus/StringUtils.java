/*
 * Removes every space character from a string and leaves tabs and newlines in place.
 */
package parth.app.dpandstatus;

public class StringUtils {
    public static String removeSpaces(String inputStr) {
        return inputStr.replace(" ", "");
    }
}

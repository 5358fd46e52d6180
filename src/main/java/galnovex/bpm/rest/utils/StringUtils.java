/*
 * Static helpers that check whether a string is blank and join an array's elements with a
 * separator.
 */
package galnovex.bpm.rest.utils;

public class StringUtils {

	public static boolean isBlank(String str) {
		// A null, empty or whitespace-only string such as "  " counts as blank.
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	public static String join(Object[] array, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < array.length; i++) {
			// The separator goes only between elements, so joining {a,b} with "," gives "a,b".
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(array[i]);
		}
		return sb.toString();
	}
}

package com.talmerex.utilities;

import org.apache.commons.lang.StringUtils;

/**
 * Utilities for string functions.
 */
public class StringUtility {

  /**
   * The new line string, using the {@link System#getProperty(String) property}
   * "line.separator". The value is set on class loading.
   */
  public static String NEW_LINE_CHARACTER = 
                                System.getProperty("line.separator");
  
	/**
	 * abbreviate needs a maximum width of at least 4 to fit the "..." marker, and all four limits
	 * meet that.
	 */
	private static final int LONG_STRING_MAX_LENGTH = 256;
	private static final int MEDIUM_STRING_MAX_LENGTH = 128;
	private static final int SHORT_STRING_MAX_LENGTH = 64;
	private static final int VERY_SHORT_STRING_MAX_LENGTH = 8;
  
  /**
   * Create a string containing all the elements separated by a separator.
   * <p>
   * Joins the elements into a String.
   * Inserts the separator between the elements, excluding the last element. 
   * </p>
   */
  public static String join(int[] array, String separator) {
    // Example: {1, 2, 3} with ", " gives "1, 2, 3", and an empty array gives "".
    StringBuffer joined = new StringBuffer(); 
    
    //Add string and separator to buffer
    for (int i = 0; i < array.length; i++) {
      joined.append(array[i]);
      joined.append(separator);
    }        
    
    //Remove last separator, if any element was added
    if (array.length > 0) {
      // After the loop the buffer always ends with exactly one separator, so cutting its length
      // removes only that one.
      joined.setLength(joined.length() - separator.length());
    }
    
    //Return concatenated string
    return joined.toString();
    
  }
  
	/** Returns null if argument is an empty string, else, returns the value. */
  public static String toNullIfEmpty(String value) {
    // Both null and "" give null, while whitespace such as " " is returned unchanged.
    return StringUtils.isEmpty(value) ? null : value;
  }
  
  /**
   * Change a (long) string to a long string, if argument is a String.
   * <p>
   * If other objects are passed, this function returns null. This method
   * accepts the argument to be one of the following:
   * <ul><li>Object or subclass
   *     <li>String
   *     <li>The argument is null
   * </ul>
   * </p>
   * @param value The String you want to process
   * @return A string that has ellipses in it if over {@link #LONG_STRING_MAX_LENGTH}
   * @see #trimToLongString(Object)
   * @see #toLongString(String)
   */
  public static String toLongString(Object value) {
  	// null is not an instance of String, so null and non-String values both give null.
  	if (!(value instanceof String)) {
			return null;
		}
    return toLongString((String) value);
  }
  
  /**
   * Trims the value before putting it through the {@linkplain #toLongString(Object) standard} method.
   * @param value The String you want to process
   * @return A trimmed string that has ellipses in it if over {@link #LONG_STRING_MAX_LENGTH}
   * @see #toLongString(Object)
   */
  public static String trimToLongString(Object value) {
  	if (!(value instanceof String)) {
  		return null;
  	}
  	// Trimming first means surrounding spaces do not count towards the limit, and a blank string
  	// trims to "".
  	return toLongString(StringUtils.trim((String) value));
  }

  /**
   * Change a (long) string to a long string.
   * @param value The String you want to process
   * @return A string that has ellipses in it if over {@link #LONG_STRING_MAX_LENGTH}
   */
  public static String toLongString(String value) {
    // A string over 256 characters becomes its first 253 characters plus "...", 256 in total.
    // Shorter strings and null pass through unchanged.
    return StringUtils.abbreviate(value, LONG_STRING_MAX_LENGTH);
  }
  
  /**
   * Change a (medium) string to a medium string if argument is a String.
   * <p>
   * If other objects are passed, this function returns null. This method
   * accepts the argument to be one of the following:
   * <ul><li>Object or subclass
   *     <li>String
   *     <li>The argument is null
   * </ul>
   * <table border width="100%">
   * <tr><td width="50%"><code>value</code> is a String</td>    <td>Calls the method for string</td></tr>
   * <tr><td width="50%"><code>value</code> is not a String</td><td>Returns null          </td></tr>
   * </table>
   * </p>
   * @param value The string you want to process
   * @return A string that has ellipses in it if over {@link #MEDIUM_STRING_MAX_LENGTH}
   * @see #trimToMediumString(Object)
   * @see #toMediumString(String)
   */
  public static String toMediumString(Object value) {
  	if (!(value instanceof String)) {
			return null;
		}
    return toMediumString((String) value);
  }

  /**
   * Trims the value before putting it through the {@linkplain #toMediumString(Object) standard} method.
   * @param value The String you want to process
   * @return A string that has ellipses in it if over {@link #MEDIUM_STRING_MAX_LENGTH}
   * @see #toMediumString(Object)
   */
  public static String trimToMediumString(Object value) {
  	if (!(value instanceof String)) {
  		return null;
  	}
  	return toMediumString(StringUtils.trim((String) value));
  }
  
  /**
   * Change a (medium) string to a medium string.
   * @param value The String you want to process
   * @return A string that has ellipses in it if over {@link #MEDIUM_STRING_MAX_LENGTH}
   */
  public static String toMediumString(String value) {
    // Over 128 characters the result is the first 125 plus "...". null gives null.
    return StringUtils.abbreviate(value, MEDIUM_STRING_MAX_LENGTH);
  }
  
  /**
   * Change a (short) string to a short string, if argument is a String.
   * <p>
   * If other objects are passed, this function returns null. This method
   * accepts the argument to be one of the following:
   * <ul><li>Object or subclass
   *     <li>String
   *     <li>The argument is null
   * </ul>
   * </p>
   * @param value The string you want to process
   * @return A string that has ellipses in it if over {@link #SHORT_STRING_MAX_LENGTH}
   * @see #trimToShortString(Object)
   * @see #toShortString(String)
   */
  public static String toShortString(Object value) {
  	if (!(value instanceof String)) {
			return null;
		}
    return toShortString((String) value);
  }

  /**
   * Trims the value before putting it through the {@linkplain #toShortString(Object) standard} method.
   * @param value The String you want to process
   * @return A string that has ellipses in it if over {@link #SHORT_STRING_MAX_LENGTH}
   * @see #toShortString(Object)
   */
  public static String trimToShortString(Object value) {
  	if (!(value instanceof String)) {
  		return null;
  	}
  	return toShortString(StringUtils.trim((String) value));
  }

  /**
   * Change a (short) string to a short string.
   * @param value The string you want to process
   * @return A string that has ellipses in it if over {@link #SHORT_STRING_MAX_LENGTH}
   */
  public static String toShortString(String value) {
    // Over 64 characters the result is the first 61 plus "...".
    return StringUtils.abbreviate(value, SHORT_STRING_MAX_LENGTH);
  }

  /**
   * Change a (very short) string to a very short string, if argument is a String.
   * <p>
   * If other objects are passed, this function returns null. This method
   * accepts the argument to be one of the following:
   * <ul><li>Object or subclass
   *     <li>String
   *     <li>The argument is null
   * </ul>
   * </p>
   * @param value The string you want to process
   * @return A string that has ellipses in it if over {@link #VERY_SHORT_STRING_MAX_LENGTH}
   * @see #trimToVeryShortString(Object)
   * @see #toVeryShortString(String)
   */
  public static String toVeryShortString(Object value) {
  	if (!(value instanceof String)) {
			return null;
		}
    return toVeryShortString((String) value);
  }

  /**
   * Trims the value before putting it through the {@linkplain #toVeryShortString(Object) standard} method.
   * @param value The very short String you want to process
   * @return A string that has ellipses in it if over {@link #VERY_SHORT_STRING_MAX_LENGTH}
   * @see #toVeryShortString(Object)
   */
  public static String trimToVeryShortString(Object value) {
  	if (!(value instanceof String)) {
  		return null;
  	}
  	return toVeryShortString(StringUtils.trim((String) value));
  }  

  /**
   * Change a (very short) string to a very short string.
   * @param value The string you want to process
   * @return A string that has ellipses in it if over {@link #VERY_SHORT_STRING_MAX_LENGTH}
   */
  public static String toVeryShortString(String value) {
    // Over 8 characters, "abcdefghij" becomes "abcde..." (5 + 3 = 8).
    return StringUtils.abbreviate(value, VERY_SHORT_STRING_MAX_LENGTH);
  }

}

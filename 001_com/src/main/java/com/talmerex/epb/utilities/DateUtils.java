/*
 * Returns the calendar year of a date as an Integer by formatting it with "yyyy" and parsing the
 * result; null input gives null.
 */
package com.talmerex.epb.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	private DateUtils() {
		// never instanciate
	}

	public static Integer getYearFromDate(Date date) {
		if (date != null) {
			final SimpleDateFormat simpleDateformat = new SimpleDateFormat(
					"yyyy");

			final String jaar = simpleDateformat.format(date);

			return Integer.valueOf(jaar);
		} else {
			return null;
		}
	}
}

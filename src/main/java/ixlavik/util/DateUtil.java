package ixlavik.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期与字符串转换
 */
public class DateUtil {

	/**
	 * A new formatter per call, since SimpleDateFormat is not thread-safe. A null date throws.
	 */
	public static String date2String(Date date, String pattern) {

		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * @return the date, or null for null or text that does not parse
	 */
	public static Date strToDate(String str, String pattern) {

		if (str == null) {

			return null;
		}
		try {

			// parse reads from the start and ignores trailing text, so "2020-01-02x" parses with
			// "yyyy-MM-dd".
			return new SimpleDateFormat(pattern).parse(str);
		} catch (ParseException e) {

			return null;
		}
	}
}

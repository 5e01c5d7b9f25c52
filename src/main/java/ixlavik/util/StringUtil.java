/*
 * Parses text with the JDK parsers and swallows their failures.
 */
package ixlavik.util;

/**
 * 字符串转换：null或无法转换的文本返回0或false
 */
public class StringUtil {

	public static int toInt(String str) {

		try {

			return Integer.parseInt(str);
		} catch (NumberFormatException e) {

			return 0;
		}
	}

	public static float toFloat(String str) {

		try {

			// Float.parseFloat throws NullPointerException for null, hence the second catch.
			return Float.parseFloat(str);
		} catch (NumberFormatException | NullPointerException e) {

			return 0;
		}
	}

	public static boolean toBoolean(String str) {

		return Boolean.parseBoolean(str);
	}
}

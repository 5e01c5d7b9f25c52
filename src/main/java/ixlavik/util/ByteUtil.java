/*
 * Each converter works one byte at a time and keeps no state.
 */
package ixlavik.util;

/**
 * 十六进制字符串与字节数组转换，每个字节两位十六进制数；null保持为null
 */
public class ByteUtil {

	public static byte[] convertHexString2Bytes(String hexString) {

		if (hexString == null) {

			return null;
		}
		// Odd length drops the last digit, e.g. "ABC" gives the single byte 0xAB, and a non-hex
		// pair throws NumberFormatException.
		byte[] bytes = new byte[hexString.length() / 2];
		for (int i = 0; i < bytes.length; i++) {

			bytes[i] = (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	public static String convertBytes2HexString(byte[] bytes) {

		if (bytes == null) {

			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {

			// %02X prints a negative byte unsigned, so -1 becomes "FF".
			sb.append(String.format("%02X", b));
		}
		return sb.toString();
	}
}

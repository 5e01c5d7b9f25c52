/*
 * One java.util.logging logger and one Jackson mapper are shared by three static methods. The two
 * parameter methods test isLoggable first, so no JSON is built while FINE is off.
 */
package ixlavik.loginfo;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 方法入参、出参及异常日志：入参、出参以FINE级别记录（默认不输出），异常以SEVERE级别记录。
 * Parameters are written as JSON, or as their plain text where Jackson can't; logging never
 * throws into the caller.
 */
public class SelfLogger {

	private static final Logger logger = Logger.getLogger(SelfLogger.class.getName());

	private static final ObjectMapper objMapper = new ObjectMapper();

	/**
	 * The varargs array is written as one JSON array, e.g. inputParam("a", 1) logs input: ["a",1].
	 */
	public static void inputParam(Object... params) {

		if (logger.isLoggable(Level.FINE)) {

			logger.fine("input: " + toText(params));
		}
	}

	public static void outputParam(Object param) {

		if (logger.isLoggable(Level.FINE)) {

			logger.fine("output: " + toText(param));
		}
	}

	public static void errorException(Exception e, String sourceClass, String sourceMethod, String message) {

		// logp records the given class and method names instead of inferring the caller.
		logger.logp(Level.SEVERE, sourceClass, sourceMethod, message, e);
	}

	private static String toText(Object param) {

		try {

			return objMapper.writeValueAsString(param);
		} catch (Exception e) {

			return String.valueOf(param);
		}
	}
}

/*
 * Maps a string to the constant held in a public static field of the given class, found by
 * reflection.
 */
package com.talmerex.epb.declaration.generator.utils;

import org.apache.log4j.Logger;

public class GeneratorEnumerationUtility {
	
	private static Logger logger = Logger.getLogger(GeneratorEnumerationUtility.class);
	
	public static final Object getEnumeration(String value, Class clazz) {
		if (logger.isDebugEnabled()) logger.debug("getting enumeration (value=" + value + ", clazz=" + clazz + ")");
		try {
			// The value is upper-cased to form the field name, so "heating" reads field HEATING. A
			// missing field, a null value or any other failure is logged and yields null.
			Object enumeration = clazz.getField(value.toUpperCase()).get(null);
			if (logger.isDebugEnabled()) logger.debug("enumeration: " + enumeration);
			return enumeration;
		} catch (Exception e) {
			logger.error("Could not convert String '" + value + "' to an enumeration of type '" + clazz + "'.", e);
			return null;
		}
	}
	
	private GeneratorEnumerationUtility() {
		// noninstantiable utility class
	}

}

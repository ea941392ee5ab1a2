/*
 * Logs an object's XML by invoking its public marshal(Writer) method through reflection, writing
 * into a StringWriter.
 */
package com.talmerex.epb.declaration.generator.utils;

import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class XMLLoggerUtility {
	
	public static void debug(String label, Object object, Class clazz, Logger logger) {
		try {
			Writer writer = new StringWriter();
			// Marshalling runs even when debug output is off. Any reflection or marshalling
			// failure is logged as an error instead of being thrown.
			Method marshalMethod = clazz.getMethod("marshal", PARAMETER_CLASS);
			marshalMethod.invoke(object, new Object[] {writer});
			if (logger.isDebugEnabled()) logger.debug(label + writer);
		} catch (Exception e) {
			logger.error("problem marshalling " + object, e);
		}
	}
	
	public static void debug(String label, Object object, Logger logger) {
		// Uses the object's runtime class, so the object must not be null here.
		debug(label, object, object.getClass(), logger);
	}
	
	private static final Class[] PARAMETER_CLASS = {Writer.class};
	
	private XMLLoggerUtility() {
		// noninstantiable utility class
	}

}

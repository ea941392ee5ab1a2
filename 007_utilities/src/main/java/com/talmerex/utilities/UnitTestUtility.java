package com.talmerex.utilities;

import java.util.Arrays;

import junit.framework.Assert;

/**
 * Utilities for JUnit testing.
 * <p>
 * Contains common methods for supporting the JUnit testing framework.
 * </p>
 */
public class UnitTestUtility {

	/**
	 * Assert that the object exists in the array of objects.
	 */
	public void assertContains(Object obj, Object[] objects) {
		// The match uses equals, and a null obj matches a null element. The method is not static,
		// so an instance is needed.
		Assert.assertTrue("The collection is missing an object.", Arrays.asList(objects).contains(obj));
	}
	
}

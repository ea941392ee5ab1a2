/*
 * Bundles the JUnit 3 test cases of the options package into one named suite, to which only
 * ApplicationOptionTest is added.
 */
package com.talmerex.epb.options;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Test for ApplicationOption classes
 *
 *
 */
public class AllTests {

	public static Test suite() {
		TestSuite suite = new TestSuite(
				"Test for com.talmerex.epb.options");
		//$JUnit-BEGIN$
		suite.addTestSuite(ApplicationOptionTest.class);
		//$JUnit-END$
		return suite;
	}
}

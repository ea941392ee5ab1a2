/*
 * Builds a JUnit 3 suite that runs the DefaultObserverTest and WeakBagTest cases together under
 * one suite name.
 */
package com.talmerex.epb.framework;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

	public static Test suite() {
		TestSuite suite= new TestSuite("Test for com.talmerex.epb.framework");
		suite.addTestSuite(DefaultObserverTest.class);
		suite.addTestSuite(WeakBagTest.class);
		return suite;
	}

}

/*
 * Gathers the tests of FormFormattingTest into one named JUnit 3 suite for the result views
 * package.
 */
package com.talmerex.epb.views.result;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for com.talmerex.epb.views.result");
        //$JUnit-BEGIN$
        suite.addTestSuite(FormFormattingTest.class);
        //$JUnit-END$
        return suite;
    }

}

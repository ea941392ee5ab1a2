/*
 * Builds a JUnit 3 suite from two test classes that are looked up by name at run time rather than
 * referenced directly. Each class object is cached in a static field on the first call to suite()
 * and reused on later calls.
 */
package com.talmerex.epb.humidification.tests;

import junit.framework.Test;
import junit.framework.TestSuite;

public class HumidificationTestSuite {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for com.talmerex.epb.checkers.epu.hum");

        suite.addTestSuite(generationEfficiencyHumidificationCheckerTestClass == null ? (generationEfficiencyHumidificationCheckerTestClass = classForName(
                "com.talmerex.epb.checkers.epu.hum.GenerationEfficiencyHumidificationCheckerTest")) : generationEfficiencyHumidificationCheckerTestClass);

        suite.addTestSuite(nedHumidificationCheckerTestClass == null ? (nedHumidificationCheckerTestClass = classForName(
                "com.talmerex.epb.checkers.epu.hum.NEDHumidificationCheckerTest")) : nedHumidificationCheckerTestClass);

        return suite;
    }

    static Class generationEfficiencyHumidificationCheckerTestClass;

    static Class nedHumidificationCheckerTestClass;

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError that keeps it as the
     * cause, so a missing test class surfaces as an unchecked error from suite(), which declares
     * no exceptions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

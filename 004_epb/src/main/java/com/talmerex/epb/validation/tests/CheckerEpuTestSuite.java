/*
 * Builds a JUnit 3 suite of two checker test classes loaded by name. Each Class is cached in a
 * static field, so later suite() calls skip the lookup.
 */
package com.talmerex.epb.validation.tests;

import junit.framework.Test;
import junit.framework.TestSuite;

public class CheckerEpuTestSuite {
    static Class characteristicValueTestClass;
    static Class referenceValueTestClass;

    public static Test suite() {
        TestSuite suite =
            new TestSuite("Test for com.talmerex.epb.checkers.epu");
        // The conditional assigns the cached field on the first call and reuses it afterwards.
        suite.addTestSuite(
            characteristicValueTestClass
                == null
                ? (characteristicValueTestClass =
                loadClass(
                    "com.talmerex.epb.checkers.epu.PECCharacteristicValueCheckerEPUTest"))
                : characteristicValueTestClass);
        suite.addTestSuite(
            referenceValueTestClass == null
                ? (referenceValueTestClass =
                loadClass(
                    "com.talmerex.epb.checkers.epu.PECReferenceValueCheckerEPUTest"))
                : referenceValueTestClass);
        return suite;
    }

    /**
     * A missing class becomes a NoClassDefFoundError carrying the ClassNotFoundException as its
     * cause, so suite() needs no checked-exception clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

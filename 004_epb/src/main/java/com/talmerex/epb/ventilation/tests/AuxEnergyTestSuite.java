/*
 * Builds a JUnit 3 suite from three test classes that are looked up by name at run time. Each
 * class object is cached in its own static field the first time suite() runs, and later calls
 * reuse the cached value instead of looking it up again.
 */
package com.talmerex.epb.ventilation.tests;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AuxEnergyTestSuite {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for com.talmerex.epb.checkers.epu.auxenergy");

        suite.addTestSuite(pecAuxEnergyCheckerEPUTestClass == null ? (pecAuxEnergyCheckerEPUTestClass = classForName(
                "com.talmerex.epb.checkers.epu.auxenergy.PECAuxEnergyCheckerEPUTest")) : pecAuxEnergyCheckerEPUTestClass);

        suite.addTestSuite(wpumpsMCheckerEPUTestClass == null ? (wpumpsMCheckerEPUTestClass = classForName(
                "com.talmerex.epb.checkers.epu.auxenergy.WpumpsMCheckerEPUTest")) : wpumpsMCheckerEPUTestClass);

        suite.addTestSuite(fanPowerUsageCheckerTestClass == null ? (fanPowerUsageCheckerTestClass = classForName(
                "com.talmerex.epb.checkers.epu.auxenergy.FanPowerUsageCheckerTest")) : fanPowerUsageCheckerTestClass);

        return suite;
    }

    static Class pecAuxEnergyCheckerEPUTestClass;

    static Class wpumpsMCheckerEPUTestClass;

    static Class fanPowerUsageCheckerTestClass;

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError carrying it as the cause, so
     * suite() can fail with an unchecked error without declaring any exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

/*
 * Builds a JUnit 3 suite that runs six GTC1 copy tests, loading each test class by its fully
 * qualified name. Each class is resolved once and cached in a static field, so a later call of
 * suite() reuses the cached Class instead of calling Class.forName again. A missing test class
 * surfaces as a NoClassDefFoundError from loadClass rather than as a checked exception, so suite()
 * needs no throws clause.
 */
package com.talmerex.epb.forms.GTC1;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests
{
    /**
     * Cache for the resolved test class; it stays null until suite() first loads it. Each of the
     * five fields below follows the same pattern.
     */
    static Class woonblokEPWCopyTestClass;
    static Class werkvloerrUVCopyTestClass;
    static Class trapHalUKCopyTestClass;
    static Class kantoorEPUCopyTestClass;
    static Class werkvloerKVCopyTestClass;
    static Class overloopUKVCopyTestClass;
    
    public static Test suite() {
        // A JUnit runner shows this name for the whole suite. The tests run in the order they are
        // added below, starting with WoonblokEPWCopyTest and ending with OverloopUKVCopyTest.
        final TestSuite testSuite = new TestSuite("Test for com.talmerex.epb.forms.GTC1");
        Class clazz;
        if (AllTests.woonblokEPWCopyTestClass == null) {
            clazz = (AllTests.woonblokEPWCopyTestClass = loadClass("com.talmerex.epb.forms.GTC1.WoonblokEPWCopyTest"));
        }
        else {
            clazz = AllTests.woonblokEPWCopyTestClass;
        }
        testSuite.addTestSuite(clazz);
        Class clazz2;
        if (AllTests.werkvloerrUVCopyTestClass == null) {
            clazz2 = (AllTests.werkvloerrUVCopyTestClass = loadClass("com.talmerex.epb.forms.GTC1.WerkvloerrUVCopyTest"));
        }
        else {
            clazz2 = AllTests.werkvloerrUVCopyTestClass;
        }
        testSuite.addTestSuite(clazz2);
        Class clazz3;
        if (AllTests.trapHalUKCopyTestClass == null) {
            clazz3 = (AllTests.trapHalUKCopyTestClass = loadClass("com.talmerex.epb.forms.GTC1.TrapHalUKCopyTest"));
        }
        else {
            clazz3 = AllTests.trapHalUKCopyTestClass;
        }
        testSuite.addTestSuite(clazz3);
        Class clazz4;
        if (AllTests.kantoorEPUCopyTestClass == null) {
            clazz4 = (AllTests.kantoorEPUCopyTestClass = loadClass("com.talmerex.epb.forms.GTC1.KantoorEPUCopyTest"));
        }
        else {
            clazz4 = AllTests.kantoorEPUCopyTestClass;
        }
        testSuite.addTestSuite(clazz4);
        Class clazz5;
        if (AllTests.werkvloerKVCopyTestClass == null) {
            clazz5 = (AllTests.werkvloerKVCopyTestClass = loadClass("com.talmerex.epb.forms.GTC1.WerkvloerKVCopyTest"));
        }
        else {
            clazz5 = AllTests.werkvloerKVCopyTestClass;
        }
        testSuite.addTestSuite(clazz5);
        Class clazz6;
        if (AllTests.overloopUKVCopyTestClass == null) {
            clazz6 = (AllTests.overloopUKVCopyTestClass = loadClass("com.talmerex.epb.forms.GTC1.OverloopUKVCopyTest"));
        }
        else {
            clazz6 = AllTests.overloopUKVCopyTestClass;
        }
        testSuite.addTestSuite(clazz6);
        return testSuite;
    }
    
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // Class.forName reports a missing class with a checked ClassNotFoundException. Setting
            // that exception as the cause of a NoClassDefFoundError keeps its message and stack
            // trace, and lets callers skip a catch block.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}

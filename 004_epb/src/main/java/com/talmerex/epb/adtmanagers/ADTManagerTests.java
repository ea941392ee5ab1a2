/*
 * Builds a JUnit suite from four ADT manager test classes. Each class is loaded by name on the
 * first call to suite and cached in a static field. Later calls reuse the cached Class.
 */
package com.talmerex.epb.adtmanagers;

import junit.framework.Test;
import junit.framework.TestSuite;

public class ADTManagerTests {

    public static Test suite() {
        TestSuite suite = new TestSuite( "Test for com.talmerex.epb.adtmanagers" );
        // $JUnit-BEGIN$
        suite.addTestSuite( transparantOpeningTestClass == null ?
                (transparantOpeningTestClass = loadClass( "com.talmerex.epb.adtmanagers.TransparantOpeningADTManagerTest" )) :
                    transparantOpeningTestClass );
        suite.addTestSuite( windowEpuTestClass == null ?
                (windowEpuTestClass = loadClass( "com.talmerex.epb.adtmanagers.WindowADTManagerEPUTest" )) :
                    windowEpuTestClass );
        suite.addTestSuite( windowEpwTestClass == null ?
                (windowEpwTestClass = loadClass( "com.talmerex.epb.adtmanagers.WindowADTManagerEPWTest" )) :
                    windowEpwTestClass );
        suite.addTestSuite( spaceTestClass == null ?
                (spaceTestClass = loadClass( "com.talmerex.epb.adtmanagers.SpaceADTManagerTest" )) :
                    spaceTestClass );
        // $JUnit-END$
        return suite;
    }
    /**
     * These fields stay null until suite first loads the class; after that the ternaries in suite
     * return the cached value.
     */
    static Class transparantOpeningTestClass;
    static Class windowEpuTestClass;
    static Class windowEpwTestClass;
    static Class spaceTestClass;

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError with the original cause, so a
     * missing test class stops suite building instead of being skipped.
     */
    static Class loadClass( String string ) {
        try {
            return Class.forName( string );
        } catch ( ClassNotFoundException e ) {
            throw ( NoClassDefFoundError ) new NoClassDefFoundError().initCause( e );
        }
    }
}

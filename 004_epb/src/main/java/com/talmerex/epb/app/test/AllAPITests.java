/*
 * Builds a JUnit 3 suite from four test classes looked up by fully qualified name at run time.
 * buildSuite resolves each name through loadClass and stores the resulting Class in a static
 * field, so a later call reuses it instead of resolving again. A name that cannot be resolved
 * stops the build with an unchecked error rather than a checked exception.
 */
package com.talmerex.epb.app.test;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Executes all the APITests located in this
 * package.
 *
 */
public class AllAPITests
{
	static Class epuVolumeAPITestClass;
	static Class epwVolumeAPITestClass;
	static Class ventilationZoneAPIEPUTestClass;
	static Class energySectorAPIEPWTestClass;
	
    public static Test buildSuite() 
    {
    	TestSuite suite = new TestSuite("Test for com.talmerex.epb.api.construction");
        
        // Each ternary assigns and returns in one expression: null means resolve and cache,
        // otherwise the cached Class is passed on.
        suite.addTestSuite((epuVolumeAPITestClass == null)?(epuVolumeAPITestClass = AllAPITests.loadClass("com.talmerex.epb.api.construction.EPUVolumeAPITest")):epuVolumeAPITestClass);
        suite.addTestSuite((epwVolumeAPITestClass == null)?(epwVolumeAPITestClass = AllAPITests.loadClass("com.talmerex.epb.api.construction.EPWVolumeAPITest")):epwVolumeAPITestClass);
        suite.addTestSuite((ventilationZoneAPIEPUTestClass == null)?(ventilationZoneAPIEPUTestClass = AllAPITests.loadClass("com.talmerex.epb.api.construction.VentilationZoneAPI_EPUTest")):ventilationZoneAPIEPUTestClass);
        suite.addTestSuite((energySectorAPIEPWTestClass == null)?(energySectorAPIEPWTestClass = AllAPITests.loadClass("com.talmerex.epb.api.construction.EnergySectorAPI_EPWTest")):energySectorAPIEPWTestClass);
		
		return suite;		
    }
    
    static Class loadClass(String name)
    {
        try 
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) 
        {
            // The cast is needed because initCause returns Throwable; the original
            // ClassNotFoundException stays attached as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}

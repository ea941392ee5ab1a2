/*
 * Builds a JUnit 3 suite that groups the form test classes under one named TestSuite, which a
 * runner obtains through the static suite() method.
 */
package com.talmerex.epb.forms;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllFormTests 
{

	/**
	 * Runs all the tests on Forms
	 */
	public static Test suite()
	{
		TestSuite suite = new TestSuite("Test for com.talmerex.epb.forms");
		//$JUnit-BEGIN$
        
        suite.addTestSuite(com.talmerex.epb.forms.FormComparerTest.class);
        // Each addTestSuite call runs every public test method of that class; a new form test
        // class runs here only once it is added to this list.
        suite.addTestSuite(com.talmerex.epb.forms.FormTest.class);
        suite.addTestSuite(com.talmerex.epb.forms.FormCopyApplicationTest.class);
		suite.addTestSuite(com.talmerex.epb.forms.ConnectionFormTest.class);
        suite.addTestSuite(com.talmerex.epb.forms.FormAssociationCopyTest.class);
     
        //$JUnit-END$
		return suite;
	}
}

/*
 * Combines the per-module suites for actions, ADT managers, APIs, checkers, forms, framework,
 * options, PDF, persistence, detailed cases, result views and calculators into one JUnit 3 suite.
 */
package com.talmerex.epb;

import com.talmerex.epb.adtmanagers.ADTManagerTests;
import com.talmerex.epb.validation.CheckerTestSuite2;
import com.talmerex.epb.binding.ActionTestSuite;
import com.talmerex.epb.app.test.AllAPITests;
import com.talmerex.epb.forms.AllFormTests;
import com.talmerex.epb.framework.AllTests;
import com.talmerex.epb.xml.PersistenceTestSuite;
import com.talmerex.epb.pdf.PdfTestSuite;
import com.talmerex.epb.tests.DetailedCases;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Root JUnit 3 suite for com.talmerex.epb; each module contributes its own suite, and the suites
 * run in the order they are added here.
 */
public class EpbTestSuite {

	/**
	 * JUnit 3 runners find this public static suite() method by reflection, and the name given to
	 * TestSuite labels the run in reports.
	 */
	public static Test suite() {
		TestSuite suite= new TestSuite("Test for com.talmerex.epb");
		
		suite.addTest(ActionTestSuite.createSuite());
		
		suite.addTest(ADTManagerTests.suite());
		suite.addTest(AllAPITests.buildSuite());

		suite.addTest(CheckerTestSuite2.createSuite());

		suite.addTest(AllFormTests.suite());
		suite.addTest(AllTests.suite());

		// Fully qualified names keep the several AllTests classes apart, because only the
		// framework one is imported.
		suite.addTest(com.talmerex.epb.options.AllTests.suite());
		
		suite.addTest(PdfTestSuite.createSuite());
		
		suite.addTest(PersistenceTestSuite.createPersistenceSuite());
		suite.addTest(DetailedCases.suite());
		suite.addTest(com.talmerex.epb.views.result.AllTests.suite());

		suite.addTest(com.talmerex.epb.calculation.calculators.tests.AllTests.suite());
		
		return suite;
	}

}

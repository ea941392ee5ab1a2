package com.talmerex.epb.pdf;

import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
 * The test suite to test the creation of PDF files.
 *
 */
public class PdfTestSuite extends TestSuite {
    /**
     * The constructor for the test suite.
     */
    public PdfTestSuite() {
        // With addTestSuite, JUnit creates one instance per test method, so the EPW constructor
        // loads the project once for each test.
        addTestSuite(EPUVolumeReportLayoutTest.class);
        addTestSuite(EPWReportLayoutTest.class);
    }
    
    public void run(TestResult result) {
        super.run(result);
    }
    
    /**
     * Create the test suite.
     * @return The test suite.
     */
    public static TestSuite createSuite() {
        return new PdfTestSuite();
    }
    
    
    /**
     * The main program entry point.
     * @param args The arguments.
     */
    public static void main(String[] args) throws Exception {
        // Opens the Swing runner for this suite.
        TestRunner.run(PdfTestSuite.class);
    }
}

package com.talmerex.epb.binding;

import com.talmerex.epb.actions.RemoveTableElementActionTest;

import junit.framework.Test;
import junit.framework.TestSuite;

public class ActionTestSuite{

    /**
     * Create a test suite of test classes
     * @return Test object
     */
    public static Test createSuite()
    {
        // Groups the action test classes into one suite for a JUnit runner. New test classes are
        // added below.
        TestSuite theSuite = new TestSuite("Test for com.talmerex.epb.actions");

        //classes to be tested
        theSuite.addTestSuite(RemoveTableElementActionTest.class);

        return theSuite;
    }
}

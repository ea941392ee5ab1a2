/*
 * Groups thirteen JUnit 3 checker test classes into one suite, which runs them in the order they
 * are added.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.checkers.ECharannprimenconsRefCheckerEPWTest;
import com.talmerex.epb.checkers.FModArtifCheckerTest;
import com.talmerex.epb.checkers.FModDaylCheckerTest;
import com.talmerex.epb.checkers.FSwitchCheckerTest;
import com.talmerex.epb.checkers.LRmrCheckerTest;
import com.talmerex.epb.checkers.PECCharacteristicValueCheckerEPWTest;
import com.talmerex.epb.checkers.SeperationConstruction_U_CheckerTest;
import com.talmerex.epb.checkers.WLightRmrCheckerTest;
import com.talmerex.epb.checkers.WLightSeciCheckerTest;
import com.talmerex.epb.checkers.WallATCheckerTest;
import com.talmerex.epb.checkers.WallEPUATCheckerTest;
import com.talmerex.epb.checkers.WindowATCheckerTest;
import com.talmerex.epb.checkers.WindowEPUATCheckerTest;
import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Suite for epb checkers
 */
public class CheckerTestSuite {
    /**
     * JUnit 3 runners look up this static suite() method. addTestSuite builds a sub-suite from
     * each class's public test methods, and the name string only labels the suite in runner
     * output. To include another checker test, import its class and add one addTestSuite line.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite("Test for com.talmerex.epb.checkers");
        suite.addTestSuite(FSwitchCheckerTest.class);
        suite.addTestSuite(WallATCheckerTest.class);
        suite.addTestSuite(WallEPUATCheckerTest.class);
        suite.addTestSuite(WindowEPUATCheckerTest.class);
        suite.addTestSuite(FModArtifCheckerTest.class);
        suite.addTestSuite(WLightSeciCheckerTest.class);
        suite.addTestSuite(WLightRmrCheckerTest.class);
        suite.addTestSuite(FModDaylCheckerTest.class);
        suite.addTestSuite(LRmrCheckerTest.class);
        suite.addTestSuite(PECCharacteristicValueCheckerEPWTest.class);
        suite.addTestSuite(ECharannprimenconsRefCheckerEPWTest.class);
        suite.addTestSuite(WindowATCheckerTest.class);
        suite.addTestSuite(SeperationConstruction_U_CheckerTest.class);
        return suite;
    }
}

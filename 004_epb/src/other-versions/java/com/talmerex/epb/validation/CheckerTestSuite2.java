/*
 * Gathers the validation test suites into one JUnit suite. createSuite builds a named TestSuite
 * and adds twelve sub-suites, from tap water through the EPU checkers, each obtained from its own
 * static factory. The sub-suites run in the order in which they are added.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.validation.auxiliary.epu.AuxiliaryEpuTestSuite;
import com.talmerex.epb.validation.auxiliary.epw.AuxiliaryEpwTestSuite;
import com.talmerex.epb.validation.construction.ConstructionTestSuite;
import com.talmerex.epb.validation.tests.CheckerEpuTestSuite;
import com.talmerex.epb.validation.hvac.auxenergy.AuxEnergyTestSuite;
import com.talmerex.epb.heating.test.HeatNCoolCheckerTestSuite;
import com.talmerex.epb.humidification.tests.HumidificationTestSuite;
import com.talmerex.epb.checkers.installation.InstallationCheckerSuite;
import com.talmerex.epb.validation.project.ProjectTestSuite;
import com.talmerex.epb.validation.space.SpaceTestSuite;
import com.talmerex.epb.checkers.tapwater.TapWaterTestSuite;

import junit.framework.Test;
import junit.framework.TestSuite;

public class CheckerTestSuite2
{
    public static Test createSuite()
    {
        TestSuite suite = new TestSuite("Test for com.talmerex.epb.checkers");
        // The sub-suite classes expose differently named factories, such as buildSuite, suite and
        // createSuite, so each call uses the name of its own class.
        suite.addTest(TapWaterTestSuite.buildSuite());
        suite.addTest(AuxiliaryEpwTestSuite.suite());
        suite.addTest(AuxiliaryEpuTestSuite.buildSuite());
        suite.addTest(ConstructionTestSuite.suite());
        suite.addTest(InstallationCheckerSuite.buildSuite());
        suite.addTest(SpaceTestSuite.createSuite());
        suite.addTest(CheckerTestSuite.suite());
        suite.addTest(ProjectTestSuite.suite());
        suite.addTest(AuxEnergyTestSuite.suite());
        suite.addTest(HeatNCoolCheckerTestSuite.heatNCoolCheckerSuite());
        suite.addTest(HumidificationTestSuite.suite());
        suite.addTest(CheckerEpuTestSuite.suite());
        return suite;
    }

}

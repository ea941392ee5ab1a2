/*
 * Assembles a JUnit 3 suite from four installation checker test classes, each loaded by its fully
 * qualified name. buildSuite fills a static Class field the first time and reuses it on later
 * calls. loadClass turns a missing class into an error, so a failed lookup stops building the
 * suite.
 */
package com.talmerex.epb.checkers.installation;

import junit.framework.Test;
import junit.framework.TestSuite;

public class InstallationCheckerSuite {

  public static Test buildSuite() {
    TestSuite suite = new TestSuite("Test for com.talmerex.epb.checkers.installation");

    // When the cached class is already set it is reused; otherwise the assignment inside the
    // conditional stores the newly loaded class.
    suite.addTestSuite(preheatEpwTestClass != null ? preheatEpwTestClass :
      (preheatEpwTestClass = loadClass("com.talmerex.epb.checkers.installation.PreheatReductionFactorCheckerEPWTest")));

    suite.addTestSuite(effEnergyTestClass != null ? effEnergyTestClass :
      (effEnergyTestClass = loadClass("com.talmerex.epb.checkers.installation.EffEnergyContributionCheckerTest")));

    suite.addTestSuite(electricityTestClass != null ? electricityTestClass :
      (electricityTestClass = loadClass("com.talmerex.epb.checkers.installation.ElectricityContributionCheckerTest")));

    suite.addTestSuite(preheatEpuTestClass != null ? preheatEpuTestClass :
      (preheatEpuTestClass = loadClass("com.talmerex.epb.checkers.installation.PreheatReductionFactorCheckerEPUTest")));

    return suite;
  }

  /**
   * Cache for the loaded test classes; each one stays null until buildSuite first loads it.
   */
  static Class preheatEpwTestClass,
  electricityTestClass, effEnergyTestClass, preheatEpuTestClass;

  static Class loadClass(String name) {
    Class cl = null;
    try {
      cl = Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      // initCause keeps the ClassNotFoundException as the cause of the unchecked error that is
      // thrown.
      throw(NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
    return cl;
  }
}

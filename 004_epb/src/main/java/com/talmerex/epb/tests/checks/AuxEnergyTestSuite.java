/*
 * Builds a JUnit 3 suite from three auxiliary-energy checker test classes. Each class is resolved
 * by name on the first call, cached in a static field and reused afterwards. The suites run in the
 * order they are added.
 */
package com.talmerex.epb.tests.checks;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AuxEnergyTestSuite {
   // Test classes are resolved by name once and cached here
   static Class auxEnergyVentilationCheckerTestClass;
   static Class pecAuxEnergyCheckerTestClass;
   static Class auxApparatusEnergyCheckerTestClass;

   /**
    * Each block takes the class from its cache field, or loads and caches it when the field is
    * null, and then adds its suite.
    */
   public static Test buildSuite() {
      TestSuite suite = new TestSuite("Test for com.talmerex.epb.checkers.epw.auxenergy");
      Class suiteClass;
      if(auxEnergyVentilationCheckerTestClass == null) {
         suiteClass = auxEnergyVentilationCheckerTestClass = loadClass("com.talmerex.epb.checkers.epw.auxenergy.AuxEnergyVentilationCheckerEPWTest");
      } else {
         suiteClass = auxEnergyVentilationCheckerTestClass;
      }

      suite.addTestSuite(suiteClass);
      if(pecAuxEnergyCheckerTestClass == null) {
         suiteClass = pecAuxEnergyCheckerTestClass = loadClass("com.talmerex.epb.checkers.epw.auxenergy.PECAuxEnergyCheckerEPWTest");
      } else {
         suiteClass = pecAuxEnergyCheckerTestClass;
      }

      suite.addTestSuite(suiteClass);
      if(auxApparatusEnergyCheckerTestClass == null) {
         suiteClass = auxApparatusEnergyCheckerTestClass = loadClass("com.talmerex.epb.checkers.epw.auxenergy.AuxApparatusEnergyCheckerTest");
      } else {
         suiteClass = auxApparatusEnergyCheckerTestClass;
      }

      suite.addTestSuite(suiteClass);
      return suite;
   }

   /**
    * A missing class is rethrown as an unchecked NoClassDefFoundError that carries the original
    * exception as its cause.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}

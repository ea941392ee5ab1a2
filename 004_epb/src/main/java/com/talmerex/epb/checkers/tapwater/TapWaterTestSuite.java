/*
 * Builds a JUnit 3 suite from five tap-water checker test classes. Each class is looked up by its
 * fully qualified name on the first call and stored in a static field. Later calls reuse the
 * stored Class. The order of the addTestSuite calls sets the order in which the suites run.
 */
package com.talmerex.epb.checkers.tapwater;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TapWaterTestSuite {
   // Test classes are resolved by name once and cached here
   static Class nTubingTapNodeCheckerTestClass;
   static Class eecTapWaterCheckerTestClass;
   static Class gedTapWaterCheckerTestClass;
   static Class generationEffTapNodeCheckerTestClass;
   static Class nedTapWaterCheckerTestClass;

   /**
    * Each block resolves one class, either from its cache field or through loadClass, and then
    * adds it. Repeated calls return a new TestSuite each time but do not look the classes up
    * again.
    */
   public static Test buildSuite() {
      TestSuite suite = new TestSuite("Test for com.talmerex.epb.checkers.tapwater");
      Class suiteClass;
      if(nTubingTapNodeCheckerTestClass == null) {
         // The chained assignment fills the cache and the local in one step. A null field means
         // the class has not been resolved yet.
         suiteClass = nTubingTapNodeCheckerTestClass = loadClass("com.talmerex.epb.checkers.tapwater.NTubingTapNodeCheckerTest");
      } else {
         suiteClass = nTubingTapNodeCheckerTestClass;
      }

      suite.addTestSuite(suiteClass);
      if(eecTapWaterCheckerTestClass == null) {
         suiteClass = eecTapWaterCheckerTestClass = loadClass("com.talmerex.epb.checkers.tapwater.EECTapWaterCheckerTest");
      } else {
         suiteClass = eecTapWaterCheckerTestClass;
      }

      suite.addTestSuite(suiteClass);
      if(gedTapWaterCheckerTestClass == null) {
         suiteClass = gedTapWaterCheckerTestClass = loadClass("com.talmerex.epb.checkers.tapwater.GEDTapWaterCheckerTest");
      } else {
         suiteClass = gedTapWaterCheckerTestClass;
      }

      suite.addTestSuite(suiteClass);
      if(generationEffTapNodeCheckerTestClass == null) {
         suiteClass = generationEffTapNodeCheckerTestClass = loadClass("com.talmerex.epb.checkers.tapwater.GenerationEffTapNodeCheckerTest");
      } else {
         suiteClass = generationEffTapNodeCheckerTestClass;
      }

      suite.addTestSuite(suiteClass);
      if(nedTapWaterCheckerTestClass == null) {
         suiteClass = nedTapWaterCheckerTestClass = loadClass("com.talmerex.epb.checkers.tapwater.NEDTapWaterCheckerTest");
      } else {
         suiteClass = nedTapWaterCheckerTestClass;
      }

      suite.addTestSuite(suiteClass);
      return suite;
   }

   /**
    * Class.forName also initializes the class. A missing class surfaces as an unchecked
    * NoClassDefFoundError that keeps the ClassNotFoundException as its cause, so buildSuite needs
    * no throws clause.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}

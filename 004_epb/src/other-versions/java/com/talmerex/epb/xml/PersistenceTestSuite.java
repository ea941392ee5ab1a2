/*
 * Builds a JUnit 3 suite that combines the loading and saving AllTests suites with
 * PersistentAspectsTest, a test class that is looked up by name.
 */
package com.talmerex.epb.xml;

import junit.framework.Test;
import junit.framework.TestSuite;

public class PersistenceTestSuite
{

  public static Test createPersistenceSuite()
  {
    TestSuite testsuite = new TestSuite("Test for com.talmerex.epb.persistence");
    testsuite.addTest(com.talmerex.epb.xml.loading.AllTests.suite());
    testsuite.addTest(com.talmerex.epb.xml.saving.AllTests.suite());
    // the test class is resolved by name on first use and cached
    testsuite.addTestSuite(persistentAspectsTestClass == null ? (persistentAspectsTestClass = classForName("com.talmerex.epb.persistence.PersistentAspectsTest")) : persistentAspectsTestClass);
    return testsuite;
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the cause, so
   * a missing test class fails suite construction with an Error.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
    }
  }

  /**
   * Stays null until createPersistenceSuite first resolves the class, and then holds the cached
   * result.
   */
  static Class persistentAspectsTestClass;
}

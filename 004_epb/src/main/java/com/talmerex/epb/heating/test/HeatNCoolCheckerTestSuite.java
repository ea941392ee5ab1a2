/*
 * Builds one JUnit 3 suite from fourteen checker test classes, each looked up by fully qualified
 * name at run time rather than referenced directly. heatNCoolCheckerSuite checks a static Class
 * field for each test and calls loadClass only while that field is null. It stores the result and
 * hands it to addTestSuite, so later calls in the same class loader reuse the cached Class
 * objects. loadClass turns a missing class into NoClassDefFoundError, and rethrow lets any failure
 * leave without a checked throws clause. A missing test class therefore stops suite construction
 * instead of being skipped.
 */
package com.talmerex.epb.heating.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class HeatNCoolCheckerTestSuite {
	/**
	 * Each static field caches one loaded test class: null means not yet loaded, and the fields
	 * are only written inside heatNCoolCheckerSuite.
	 */
	static Class generatorEffCoolingCalcCheckerTestClass;
	static Class hpTemperatureGainCheckerEPUTestClass;
	static Class thermalCapacityCalcCheckerTestClass;
	static Class qHeatGrossSeciMCheckerEPUTestClass;
	static Class qCoolGrossSeciMCheckerEPUTestClass;
	static Class generatorEffHeatingCalcCheckerEPUTestClass;
	static Class hpAirFlowCheckerEPUTestClass;
	static Class pecCoolingCheckerEPUTestClass;
	static Class nSysHeatNSysCoolCheckerEPUTestClass;
	static Class nedHeatingCalcCheckerEPUTestClass;
	static Class hpPumpsECCheckerEPUTestClass;
	static Class nedCoolingCalcCheckerEPUTestClass;
	static Class pecHeatingCheckerEPUTestClass;
	static Class hpStartTemperatureCheckerEPUTestClass;

	public static Test heatNCoolCheckerSuite() {
		// The suite name is only a label; the tests come from the class name strings below, so
		// renaming or moving a test class means changing its string here too.
		TestSuite suite = new TestSuite(
				"Test for com.talmerex.epb.checkers.epu.heatncool");
		// The same pattern repeats for every entry: the assignment inside the conditional both
		// caches and yields the class, so only the first call does a Class.forName lookup. Tests
		// run in the order of these addTestSuite calls.
		suite.addTestSuite(generatorEffCoolingCalcCheckerTestClass == null ? (generatorEffCoolingCalcCheckerTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.GeneratorEffCoolingCalcCheckerTest"))
				: generatorEffCoolingCalcCheckerTestClass);
		suite.addTestSuite(hpTemperatureGainCheckerEPUTestClass == null ? (hpTemperatureGainCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.HP_TemperatureGainCheckerEPUTest"))
				: hpTemperatureGainCheckerEPUTestClass);
		suite.addTestSuite(thermalCapacityCalcCheckerTestClass == null ? (thermalCapacityCalcCheckerTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.ThermalCapacityCalcCheckerTest"))
				: thermalCapacityCalcCheckerTestClass);
		suite.addTestSuite(qHeatGrossSeciMCheckerEPUTestClass == null ? (qHeatGrossSeciMCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.QHeatGrossSeciMCheckerEPUTest"))
				: qHeatGrossSeciMCheckerEPUTestClass);
		suite.addTestSuite(qCoolGrossSeciMCheckerEPUTestClass == null ? (qCoolGrossSeciMCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.QCoolGrossSeciMCheckerEPUTest"))
				: qCoolGrossSeciMCheckerEPUTestClass);
		suite.addTestSuite(generatorEffHeatingCalcCheckerEPUTestClass == null ? (generatorEffHeatingCalcCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.GeneratorEffHeatingCalcCheckerEPUTest"))
				: generatorEffHeatingCalcCheckerEPUTestClass);
		suite.addTestSuite(hpAirFlowCheckerEPUTestClass == null ? (hpAirFlowCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.HP_AirFlowCheckerEPUTest"))
				: hpAirFlowCheckerEPUTestClass);
		suite.addTestSuite(pecCoolingCheckerEPUTestClass == null ? (pecCoolingCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.PECCoolingCheckerEPUTest"))
				: pecCoolingCheckerEPUTestClass);
		suite.addTestSuite(nSysHeatNSysCoolCheckerEPUTestClass == null ? (nSysHeatNSysCoolCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.NSysHeatNSysCoolCheckerEPUTest"))
				: nSysHeatNSysCoolCheckerEPUTestClass);
		suite.addTestSuite(nedHeatingCalcCheckerEPUTestClass == null ? (nedHeatingCalcCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.NEDHeatingCalcCheckerEPUTest"))
				: nedHeatingCalcCheckerEPUTestClass);
		suite.addTestSuite(hpPumpsECCheckerEPUTestClass == null ? (hpPumpsECCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.HP_PumpsECCheckerEPUTest"))
				: hpPumpsECCheckerEPUTestClass);
		suite.addTestSuite(nedCoolingCalcCheckerEPUTestClass == null ? (nedCoolingCalcCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.NEDCoolingCalcCheckerEPUTest"))
				: nedCoolingCalcCheckerEPUTestClass);
		suite.addTestSuite(pecHeatingCheckerEPUTestClass == null ? (pecHeatingCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.PECHeatingCheckerEPUTest"))
				: pecHeatingCheckerEPUTestClass);
		suite.addTestSuite(hpStartTemperatureCheckerEPUTestClass == null ? (hpStartTemperatureCheckerEPUTestClass = loadClass("com.talmerex.epb.checkers.epu.heatncool.HP_StartTemperatureCheckerEPUTest"))
				: hpStartTemperatureCheckerEPUTestClass);
		return suite;
	}

	static Class loadClass(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				// initCause returns Throwable, so the new error is thrown as a plain Throwable and
				// caught just below, with the original ClassNotFoundException kept as its cause.
				throw new NoClassDefFoundError().initCause(ex);
			}
		} catch (Throwable t) {
			// Any Throwable is passed on unchanged, whether it is the NoClassDefFoundError above
			// or an ExceptionInInitializerError from the class's static initialisation. rethrow
			// never returns, so this return only satisfies the compiler.
			return rethrow(t);
		}
	}

	/**
	 * Because T is erased, the cast to T is not checked at run time and the original Throwable
	 * propagates as is without callers declaring it. The Class return type lets loadClass use the
	 * call in a return statement.
	 */
	private static <T extends Throwable> Class rethrow(Throwable t)
			throws T {
		throw (T) t;
	}
}

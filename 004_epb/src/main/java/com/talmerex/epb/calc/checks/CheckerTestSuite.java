/*
 * Builds one JUnit 3 suite from twenty ventilation checker test classes, resolving each one by its
 * fully qualified name at run time. createSuite reads one static Class field per test class and
 * fills a null field through loadClass, so later calls reuse the class already found. If any test
 * class cannot be resolved, building the suite stops with a NoClassDefFoundError; no suite is
 * returned with that class left out.
 */
package com.talmerex.epb.calc.checks;

import junit.framework.Test;
import junit.framework.TestSuite;

public class CheckerTestSuite {
	/**
	 * The order of the addTestSuite calls is the order in which the test classes run. The name
	 * passed to the TestSuite constructor is only a label; it plays no part in finding the
	 * classes.
	 */
	public static Test createSuite() {
		TestSuite suite = new TestSuite(
				"Test for com.talmerex.epb.checkers.ventilation");
		// Each block has the same shape. If the cache field is already set it is used as is;
		// otherwise the assignment inside the conditional stores the loaded class and hands that
		// same value to addTestSuite.
		suite
				.addTestSuite(supplyDesignRateCheckerTestClass != null ? supplyDesignRateCheckerTestClass
						: (supplyDesignRateCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.SupplyDesignRateCheckerTest")));
		suite
				.addTestSuite(spaceOccupationCheckerTestClass != null ? spaceOccupationCheckerTestClass
						: (spaceOccupationCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.SpaceOccupationCheckerTest")));
		suite
				.addTestSuite(ukvBtVentCheckerTestClass != null ? ukvBtVentCheckerTestClass
						: (ukvBtVentCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.UKVBtVentCheckerTest")));
		suite
				.addTestSuite(epwBtVentCheckerTestClass != null ? epwBtVentCheckerTestClass
						: (epwBtVentCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.EPWBtVentCheckerTest")));
		suite
				.addTestSuite(supplyTransmissionOpeningDesignRateCheckerTestClass != null ? supplyTransmissionOpeningDesignRateCheckerTestClass
						: (supplyTransmissionOpeningDesignRateCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.SupplyTransmissionOpeningDesignRateCheckerTest")));
		suite
				.addTestSuite(spaceSurfaceCheckerResVentTestClass != null ? spaceSurfaceCheckerResVentTestClass
						: (spaceSurfaceCheckerResVentTestClass = loadClass("com.talmerex.epb.checkers.ventilation.SpaceSurfaceCheckerResVentTest")));
		suite
				.addTestSuite(exhaustDesignRateCheckerTestClass != null ? exhaustDesignRateCheckerTestClass
						: (exhaustDesignRateCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.ExhaustDesignRateCheckerTest")));
		suite
				.addTestSuite(aorExhaustDesignRateCheckerTestClass != null ? aorExhaustDesignRateCheckerTestClass
						: (aorExhaustDesignRateCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.AORExhaustDesignRateCheckerTest")));
		suite
				.addTestSuite(qSupplyRmrMaxCheckerResVentTestClass != null ? qSupplyRmrMaxCheckerResVentTestClass
						: (qSupplyRmrMaxCheckerResVentTestClass = loadClass("com.talmerex.epb.checkers.ventilation.QSupplyRmrMaxCheckerResVentTest")));
		suite
				.addTestSuite(uvBtVentCheckerTestClass != null ? uvBtVentCheckerTestClass
						: (uvBtVentCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.UVBtVentCheckerTest")));
		suite
				.addTestSuite(exhaustTransmissionOpeningDesignRateCheckerTestClass != null ? exhaustTransmissionOpeningDesignRateCheckerTestClass
						: (exhaustTransmissionOpeningDesignRateCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.ExhaustTransmissionOpeningDesignRateCheckerTest")));
		suite
				.addTestSuite(minOccupationCheckerTestClass != null ? minOccupationCheckerTestClass
						: (minOccupationCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.MinOccupationCheckerTest")));
		suite
				.addTestSuite(aorSupplyDesignRateCheckerTestClass != null ? aorSupplyDesignRateCheckerTestClass
						: (aorSupplyDesignRateCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.AORSupplyDesignRateCheckerTest")));
		suite
				.addTestSuite(spaceDefinitionCheckerTestClass != null ? spaceDefinitionCheckerTestClass
						: (spaceDefinitionCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.SpaceDefinitionCheckerTest")));
		suite
				.addTestSuite(spaceSurfaceCheckerTestClass != null ? spaceSurfaceCheckerTestClass
						: (spaceSurfaceCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.SpaceSurfaceCheckerTest")));
		suite
				.addTestSuite(qExhaustRmrCombiCheckerTestClass != null ? qExhaustRmrCombiCheckerTestClass
						: (qExhaustRmrCombiCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.QExhaustRmrCombiCheckerTest")));
		suite
				.addTestSuite(supplyGrateDesignRateCheckerTestClass != null ? supplyGrateDesignRateCheckerTestClass
						: (supplyGrateDesignRateCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.SupplyGrateDesignRateCheckerTest")));
		suite
				.addTestSuite(epuBtVentCheckerTestClass != null ? epuBtVentCheckerTestClass
						: (epuBtVentCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.EPUBtVentCheckerTest")));
		suite
				.addTestSuite(exhaustGrateDesignRateCheckerTestClass != null ? exhaustGrateDesignRateCheckerTestClass
						: (exhaustGrateDesignRateCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.ExhaustGrateDesignRateCheckerTest")));
		suite
				.addTestSuite(kvBtVentCheckerTestClass != null ? kvBtVentCheckerTestClass
						: (kvBtVentCheckerTestClass = loadClass("com.talmerex.epb.checkers.ventilation.KVBtVentCheckerTest")));
		return suite;
	}

	/**
	 * These twenty fields are package-private and static, so every call to createSuite shares
	 * them. Each starts null and is set the first time its class is resolved.
	 */
	static Class supplyDesignRateCheckerTestClass;

	static Class spaceOccupationCheckerTestClass;

	static Class ukvBtVentCheckerTestClass;

	static Class epwBtVentCheckerTestClass;

	static Class supplyTransmissionOpeningDesignRateCheckerTestClass;

	static Class spaceSurfaceCheckerResVentTestClass;

	static Class exhaustDesignRateCheckerTestClass;

	static Class aorExhaustDesignRateCheckerTestClass;

	static Class qSupplyRmrMaxCheckerResVentTestClass;

	static Class uvBtVentCheckerTestClass;

	static Class exhaustTransmissionOpeningDesignRateCheckerTestClass;

	static Class minOccupationCheckerTestClass;

	static Class aorSupplyDesignRateCheckerTestClass;

	static Class spaceDefinitionCheckerTestClass;

	static Class spaceSurfaceCheckerTestClass;

	static Class qExhaustRmrCombiCheckerTestClass;

	static Class supplyGrateDesignRateCheckerTestClass;

	static Class epuBtVentCheckerTestClass;

	static Class exhaustGrateDesignRateCheckerTestClass;

	static Class kvBtVentCheckerTestClass;

	/**
	 * Class.forName uses the caller's class loader and also initializes the class it finds.
	 * ClassNotFoundException is checked, so it is wrapped in an unchecked NoClassDefFoundError
	 * that keeps it as the cause. initCause returns Throwable, which is why the result is cast
	 * back.
	 */
	static Class loadClass(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException x) {
				throw (NoClassDefFoundError) new NoClassDefFoundError()
						.initCause(x);
			}
		} catch (Throwable thrown) {
			// This catch receives the wrapped error, plus any other Throwable raised while loading
			// or initializing the class. rethrow then throws it on without changing its type.
			throw rethrow(thrown);
		}
	}

	/**
	 * Throws its argument exactly as it is and never returns. The RuntimeException return type
	 * lets callers write throw rethrow(...), so the method is seen to end there. The cast to T is
	 * erased, so it cannot fail, and no checked exception has to be declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}
}

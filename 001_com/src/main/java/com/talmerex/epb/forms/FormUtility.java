/*
 * Static helpers over Form trees: walking parent links to the nearest ancestor of a given type,
 * adding non-empty values to a claim form, and a deep comparison of two form graphs. areEqual runs
 * testEquality in both directions; testEquality dispatches on the value's class and hands nested
 * forms to testFormEquality, which recurses back into testEquality for each aspect. Each pass gets
 * two fresh maps that are shared down the whole recursion: one pairs forms of one graph with forms
 * of the other, the other caches pairs already proven equal.
 */
package com.talmerex.epb.forms;

import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.options.ApplicationOption;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class FormUtility {

	public static String getClaimName(Form selectedForm) {
		Form claimForm = getParentOfType(ClaimForm.class, selectedForm);
		// Empty string when no ClaimForm is found on the parent chain.
		return claimForm == null ? "" : claimForm.toString();
	}

	public static ProjectForm getParentProjectForm(Form selectedForm) {
		return (ProjectForm) getParentOfType(ProjectForm.class, selectedForm);
	}

	public static ClaimForm getParentClaimForm(Form selectedForm) {
		return (ClaimForm) getParentOfType(ClaimForm.class, selectedForm);
	}

	/**
	 * Starts with selectedForm itself, so a form of the requested type is returned unchanged;
	 * returns null if selectedForm is null or the chain ends without a match.
	 */
	public static Form getParentOfType(Class clazz, Form selectedForm) {
		Form next = selectedForm;

		while (next != null && !clazz.isInstance(next)) {
			next = next.getParent();
		}

		return next;
	}

	/**
	 * Null values and the empty string are skipped; any other value, including a whitespace-only
	 * string, goes to addElement, and a ConstraintFailedException is only printed, so the caller
	 * is not told the value was rejected.
	 */
	public static void addToClaimFormIfNotNullOrEmpty(String key, Object value,
			Form claimForm) {
		if (value != null) {
			if (value instanceof String) {
				String valueString = (String) value;
				if (!"".equalsIgnoreCase(valueString)) {
					try {
						claimForm.addElement(key, value);
					} catch (ConstraintFailedException e) {
						e.printStackTrace();
					}
				}

				// if String
			} else {
				try {
					// if not String
					claimForm.addElement(key, value);
				} catch (ConstraintFailedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private final static Logger logger = Logger
			.getLogger(FormUtility.class);

	/**
	 * Modes for areEqual; any value other than PERSISTENT_ELEMENTS compares all aspects.
	 */
	public static final int ALL_ELEMENTS = 0;
	public static final int PERSISTENT_ELEMENTS = 1;

	/**
	 * Both directions are needed because testFormEquality only walks the aspects of its first
	 * form; in PERSISTENT_ELEMENTS mode sizes are not compared, so an aspect present only in the
	 * second form would be missed by a single pass.
	 */
	public static boolean areEqual(Form one, Form other, int testForPersistent) {
		return testEquality(one, other, testForPersistent, 0, new HashMap(),
				new HashMap())
				&& testEquality(other, one, testForPersistent, 0, new HashMap(),
						new HashMap());
	}

	private static void report(Object one, Object other, int level) {
		if (logger.isDebugEnabled()) {
			logger.debug("Level [" + level + "] Fail: " + one.getClass().getName() + " " + one + " --- "
					+ other.getClass().getName() + " " + other);
		}
	}

	private static void reportNull(Object one, Object other, int level) {
		if (logger.isDebugEnabled()) {
			logger.debug("Level [" + level + "] Fail: " + one + " --- " + other);
		}
	}


	private static void reportSize(Object one, int oneSize, Object other, int otherSize, int level) {
		if (logger.isDebugEnabled()) {
			logger.info("Level [" + level + "] Fail: " + one + ", " + oneSize + " --- " + other + ", " + otherSize);
		}
	}

	private static boolean testEquality(Object one, Object other, int persistentTest, int level,
			Map mapForStructuralComparison, Map allReadyFoundToBeEqual) {
		// Two nulls are equal, exactly one null is unequal, and identical references match without
		// further checks.
		if (((one == null) & (other == null))) {
			return true;
		} else if (((one != null) & (other != null))) {
			if (one == other) {
				return true;
			}

			// Values of different runtime classes do not match, apart from the one case handled
			// below, so Integer 1 and Long 1 compare unequal.
			if (one.getClass().equals(other.getClass())) {
				if (one instanceof String || one instanceof Number || one instanceof Boolean || one instanceof Date
						|| one instanceof ApplicationOption) {
					boolean result = one.equals(other);
					if(!result) {
						report(one, other, level);
					}

					return result;
				} else if (one instanceof double[]) {
					double[] oneDoubleArray = (double[]) one;
					double[] otherDoubleArray = (double[]) other;

					if (oneDoubleArray.length != otherDoubleArray.length) {
						return false;
					}

					if (((oneDoubleArray.length == 0) & (otherDoubleArray.length == 0))) {
						return true;
					}

					// Elements are compared with !=, so a NaN element never matches and 0.0
					// matches -0.0.
					for (int i = 0; i < oneDoubleArray.length; i++) {
						if (oneDoubleArray[i] != otherDoubleArray[i]) {
							report(oneDoubleArray, otherDoubleArray, level);
							return false;
						}
					}

					return true;
				} else if (one instanceof Object[]) {
					Object[] oneObjectArray = (Object[]) one;
					Object[] otherObjectArray = (Object[]) other;

					if (oneObjectArray.length != otherObjectArray.length) {
						return false;
					}

					if (((oneObjectArray.length == 0) & (otherObjectArray.length == 0))) {
						return true;
					}

					// Elements are compared pairwise at the same level, sharing both maps with the
					// outer call.
					for (int i = 0; i < oneObjectArray.length; i++) {
						if (!testEquality(oneObjectArray[i], otherObjectArray[i], persistentTest, level,
								mapForStructuralComparison, allReadyFoundToBeEqual)) {
							if (logger.isDebugEnabled()) {
								logger.debug("Level [" + level + "] Failed on array element.");
								report(oneObjectArray, otherObjectArray, level);
							}
							return false;
						}
					}

					return true;
				} else if (one instanceof Form) {
					return testFormEquality((Form) one, (Form) other, persistentTest, level, mapForStructuralComparison,
							allReadyFoundToBeEqual);
				} else if (one instanceof ILookupInstruction) {
					ILookupInstruction oneInstruction = (ILookupInstruction) one;
					ILookupInstruction otherInstruction = (ILookupInstruction) other;

					// Lookup instructions match when their values match; nothing else about them
					// is compared.
					return testEquality(oneInstruction.getValue(), otherInstruction.getValue(), persistentTest, level,
							mapForStructuralComparison, allReadyFoundToBeEqual);
				} else if (one instanceof List) {
					List oneList = (List) one;
					List otherList = (List) other;

					// Lists must match in size and then element by element in iteration order, so
					// the same elements in a different order are unequal.
					if (oneList.size() != otherList.size()) {
						reportSize(oneList, oneList.size(), otherList, otherList.size(), level);
						return false;
					}

					if (oneList.size() == 0) {
						return true;
					}

					Iterator oneIterator = ((List) one).iterator();
					Iterator otherIterator = ((List) other).iterator();

					while (oneIterator.hasNext() & otherIterator.hasNext()) {
						Object oneNext = oneIterator.next();
						Object otherNext = otherIterator.next();

						if (!testEquality(oneNext, otherNext, persistentTest, level, mapForStructuralComparison,
								allReadyFoundToBeEqual)) {
							if (logger.isDebugEnabled()) {
								logger.info("Level [" + level + "] Failed on List element.");
								report(oneList, otherList, level);
							}
							return false;
						}
					}

					return true;
				} else {
					if (!one.equals(other)) {
						report(one, other, level);
						return false;
					}

					return true;
				}
			} else { // getClass not the same
				// A ThermalBridgeCalculationOption equals a String holding its toString text, in
				// either argument order.
				if (one instanceof ThermalBridgeCalculationOption) {
					if (other instanceof String) {
						if (((ThermalBridgeCalculationOption) one).toString().equals(other)) {
							return true;
						}
					}
				} else if (other instanceof ThermalBridgeCalculationOption) {
					if (one instanceof String) {
						if (((ThermalBridgeCalculationOption) other).toString().equals(one)) {
							return true;
						}
					}
				}


				report(one, other, level);
				return false;
			}
		} else { // one == null XOR other == null
			reportNull(one, other, level);
			return false;
		}
	}


	private static boolean testFormEquality(Form one, Form other, int persistentTest, int level,
			Map mapForStructuralComparison, Map allReadyFoundToBeEqual) {
		level++;
		if (logger.isDebugEnabled()) {
			logger.debug("Level [" + level + "] " + one + " ( " + one.getClass() + " ).");
		}

		// A form already paired with a different partner means the two graphs share objects
		// differently, for example one graph reusing a child form where the other holds two
		// distinct children, so the forms are unequal.
		Object oneMappedOnObjectOfOther = mapForStructuralComparison.get(one);
		if (oneMappedOnObjectOfOther != null) {
			if (oneMappedOnObjectOfOther != other) {
				if (logger.isDebugEnabled()) {
					logger.info("Structural difference");
				}
				level--;
				return false;
			}
		}

		Object otherMappedOnObjectOfOne = mapForStructuralComparison.get(other);
		if (otherMappedOnObjectOfOne != null) {
			if (otherMappedOnObjectOfOne != one) {
				if (logger.isDebugEnabled()) {
					logger.info("Structural difference");
				}
				level--;
				return false;
			}
		}

		if (allReadyFoundToBeEqual.get(one) == other && allReadyFoundToBeEqual.get(other) == one) {
			level--;
			return true;
		} else if (oneMappedOnObjectOfOther == other & otherMappedOnObjectOfOne == one) {
			level--;
			return true;
		}

		// Recorded both ways before recursing, so the checks above catch this pair, or a
		// conflicting pairing, when it is met again.
		mapForStructuralComparison.put(one, other);
		mapForStructuralComparison.put(other, one);


		// Sizes are compared only in full mode; on a mismatch the aspect keys are gathered into
		// sorted sets just to log which keys each side lacks, then the forms are unequal.
		if (persistentTest != PERSISTENT_ELEMENTS) {
			if (one.size() != other.size()) {

				reportSize(one, one.size(), other, other.size(), level);

				Iterator oneIterator = one.getContents();
				Iterator otherIterator = other.getContents();

				Set oneSet = new TreeSet();
				Set otherSet = new TreeSet();

				while (oneIterator.hasNext()) {
					Map.Entry entry = (Map.Entry)  oneIterator.next();
					oneSet.add(entry.getKey());
				}

				while (otherIterator.hasNext()) {
					Map.Entry entry = (Map.Entry)  otherIterator.next();
					otherSet.add(entry.getKey());
				}

				oneIterator = oneSet.iterator();
				otherIterator = otherSet.iterator();
				while (oneIterator.hasNext()) {
					Object object = oneIterator.next();
					if (!otherSet.contains(object)) {
						if (logger.isDebugEnabled()) {
							logger.info(
									object + " present in form1 " + one + " and not in form2 " + other);
						}
					}
				}

				while (otherIterator.hasNext()) {
					Object object = otherIterator.next();
					if (!oneSet.contains(object)) {
						if (logger.isDebugEnabled()) {
							logger.info(
									object + " present in form2 " + other + " and not in form1 " + one);
						}
					}
				}

				level--;
				return false;
			}
		}

		Iterator contents = one.getContents();

		while (contents.hasNext()) {
			Map.Entry entry = (Map.Entry) contents.next();
			Object aspectO = entry.getKey();
			String aspect = (String) aspectO;
			// This aspect is skipped in every mode.
			if (aspect.equals("dummy_volume")) {
				continue;
			}

			if (persistentTest == PERSISTENT_ELEMENTS) {
				// Persistence is judged from the first form's aspects only; the reverse pass in
				// areEqual covers the second form's.
				if (!one.getPersistentAspects().contains(aspect)) {
					if (logger.isDebugEnabled()) {
						logger.info("Level [" + level + "] " + aspect + " not marked as persistent. Skipped.");
					}
					continue;
				}
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Level [" + level + "] " + aspect + " will be compared.");
			}

			Object oneObject = entry.getValue();
			Object otherObject = other.getValue(aspect);

			if (!testEquality(oneObject, otherObject, persistentTest, level, mapForStructuralComparison, allReadyFoundToBeEqual)) {
				if (logger.isDebugEnabled()) {
					logger.info("Level [" + level + "] Failed testing " + aspect + " of " + one + "( " + one.getClass() + " ).");
				}
				level--;
				return false;
			}
		}

		// Cached only after every aspect matched, so a later meeting of the same pair returns true
		// at once.
		allReadyFoundToBeEqual.put(one, other);
		allReadyFoundToBeEqual.put(other, one);

		level--;
		return true;
	}

	/**
	 * Private so the class, whose members are all static, cannot be instantiated.
	 */
	private FormUtility() {
	}

}

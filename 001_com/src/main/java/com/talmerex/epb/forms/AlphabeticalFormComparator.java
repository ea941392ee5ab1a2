/*
 * Raw Comparator for Form objects; an argument of any other type fails with ClassCastException.
 */
package com.talmerex.epb.forms;

import java.util.Comparator;

/**
 * Orders forms by name, ignoring case; forms without a name come last. The adaptors sort through
 * a TreeSet, which drops elements that compare as 0, so two different forms with the same name
 * are still told apart (by identity hash) and both kept.
 */
public class AlphabeticalFormComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		// Equal references return 0 before the tie-break, so a form is never ordered against
		// itself.
		if (o1 == o2) {
			return 0;
		}
		String name1 = ((Form) o1).getName();
		String name2 = ((Form) o2).getName();
		int result;
		if (name1 == null) {
			result = (name2 == null) ? 0 : 1;
		} else if (name2 == null) {
			result = -1;
		} else {
			result = name1.compareToIgnoreCase(name2);
		}
		if (result == 0) {
			// For example, forms named "Wall" and "wall" compare as 0 when case is ignored, so
			// their identity hashes decide the order.
			result = Integer.compare(System.identityHashCode(o1), System.identityHashCode(o2));
		}
		return result;
	}
}

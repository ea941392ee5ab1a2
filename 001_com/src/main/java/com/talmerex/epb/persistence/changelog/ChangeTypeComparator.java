/*
 * Orders change types ascending by getOrderIndex, e.g. a type at 10 comes before
 * DeltaPTo2PaChangeType at 50; any non-type argument raises ClassCastException.
 */
package com.talmerex.epb.persistence.changelog;

import java.util.Comparator;

public class ChangeTypeComparator implements Comparator {

	public int compare(Object obj1, Object obj2) {
		if(obj1 instanceof IChangeType && obj2 instanceof IChangeType) {
			return ((IChangeType)obj1).getOrderIndex() - ((IChangeType)obj2).getOrderIndex();
		}
		else {
			throw new ClassCastException("Can not compare objects that are not change types");
		}
	}

}

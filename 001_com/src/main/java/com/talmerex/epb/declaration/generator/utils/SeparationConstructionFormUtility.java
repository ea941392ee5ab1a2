/*
 * Pairs each separation construction of a volume form with its result forms. The results come from
 * the volume's "umaxsepcons" collection and are matched by unique ID.
 */
package com.talmerex.epb.declaration.generator.utils;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SeparationConstructionFormUtility {
	
	/**
	 * The returned iterator runs over a new list, with one join per construction, in the order of
	 * the volume's "separationscons" collection.
	 */
	public static Iterator getResultsIterator(Form volumeForm) {
		List resultList = new LinkedList();
		Iterator separationConstructionsIterator = volumeForm.getIterator("separationscons");
		while (separationConstructionsIterator.hasNext()) {
			resultList.add(getResult(volumeForm, (SeparationConstructionForm) separationConstructionsIterator.next()));
		}
		return resultList.iterator();
	}
	
	public static SeparationConstructionJoin getResult(Form volume, SeparationConstructionForm separationConstructionForm) {
		if (volume == null || separationConstructionForm == null) return null;
		
		Long uniqueID = (Long) separationConstructionForm.getElement("getUniqueID");
		SeparationConstructionForm opaqueResult = null, glazingResult = null;
		Iterator iter = volume.getIterator("umaxsepcons");
		while (iter.hasNext()) {
			SeparationConstructionForm resultForm = (SeparationConstructionForm) iter.next();
			// Results are matched on the Long read under "getUniqueID". The construction's ID must
			// therefore be present whenever the volume has any results.
			if (uniqueID.equals(resultForm.getElement("getUniqueID")) == false) continue;
			// A result with the isGlazing property fills the glazing slot and any other result
			// fills the opaque slot. A later match overwrites an earlier one of the same kind, and
			// with no match both slots stay null.
			if (resultForm.hasPropertySatisfied("isGlazing")) {
				glazingResult = resultForm;
			} else {
				opaqueResult = resultForm;
			}
		}
		
		return new SeparationConstructionJoin(separationConstructionForm, opaqueResult, glazingResult);
	}
	
	private SeparationConstructionFormUtility() {
		// noninstantiable utility class
	}

}

/*
 * Immutable holder of a separation construction together with its optional opaque and glazing
 * result forms. The construction is required and the results may be null. equals and hashCode take
 * all three into account.
 */
package com.talmerex.epb.declaration.generator.utils;

import com.talmerex.epb.forms.construction.SeparationConstructionForm;

import org.apache.commons.lang.ObjectUtils;

public class SeparationConstructionJoin {
	
	/**
	 * Throws IllegalArgumentException on a null construction. Null results are accepted and
	 * reported by hasOpaqueResult and hasGlazingResult.
	 */
	public SeparationConstructionJoin(SeparationConstructionForm separationConstruction, SeparationConstructionForm opaqueResult, SeparationConstructionForm glazingResult) {
		if (separationConstruction == null) {
			throw new IllegalArgumentException("Can not create a separation construction join without a separation construction.");
		}
		this.separationConstruction = separationConstruction;
		this.opaqueResult = opaqueResult;
		this.glazingResult = glazingResult;
	}
	
	public boolean hasGlazingResult() {
		return getGlazingResult() != null;
	}
	
	public boolean hasOpaqueResult() {
		return getOpaqueResult() != null;
	}
	
	public SeparationConstructionForm getSeparationConstruction() {
		return separationConstruction;
	}
	
	public SeparationConstructionForm getGlazingResult() {
		return glazingResult;
	}
	
	public SeparationConstructionForm getOpaqueResult() {
		return opaqueResult;
	}
	
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SeparationConstructionJoin)) return false;
		SeparationConstructionJoin other = (SeparationConstructionJoin) obj;
		// ObjectUtils.equals treats two nulls as equal, so two joins with the same construction
		// and no results match.
		return ObjectUtils.equals(separationConstruction, other.separationConstruction) &&
			ObjectUtils.equals(opaqueResult, other.opaqueResult) &&
			ObjectUtils.equals(glazingResult, other.glazingResult);
	}
	
	/**
	 * XOR of the hash codes of the non-null members. The construction needs no null check, because
	 * the constructor rejects null. Equal joins give equal codes as long as the forms' own equals
	 * and hashCode agree.
	 */
	public int hashCode() {
		int hashCode = 0;
		hashCode ^= separationConstruction.hashCode();
		if (opaqueResult != null) hashCode ^= opaqueResult.hashCode();
		if (glazingResult != null) hashCode ^= glazingResult.hashCode();
		return hashCode;
	}
	
	private final SeparationConstructionForm separationConstruction, opaqueResult, glazingResult;
	
}

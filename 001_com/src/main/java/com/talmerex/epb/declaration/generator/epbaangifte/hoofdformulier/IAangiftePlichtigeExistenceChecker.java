/*
 * Contract for two boolean queries on a ClaimForm: one per slot index, one without.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.forms.project.ClaimForm;

public interface IAangiftePlichtigeExistenceChecker {
	boolean exists(ClaimForm claim, int index);
	boolean hasAangiftePlichtige2(ClaimForm claim);
}

/*
 * Contract for building one AangiftePlichtige by slot; AangiftePlichtigeGenerator accepts indexes
 * 0 to 15.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.AangiftePlichtige;
import com.talmerex.epb.forms.project.ClaimForm;

public interface IAangiftePlichtigeGenerator {
	AangiftePlichtige generate(ClaimForm claim, int index);
}

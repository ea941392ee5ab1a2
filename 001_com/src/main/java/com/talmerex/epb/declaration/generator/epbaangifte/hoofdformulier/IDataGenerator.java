/*
 * Contract for building the Data element, which holds the declaration dates, from a ClaimForm.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Data;
import com.talmerex.epb.forms.project.ClaimForm;

public interface IDataGenerator {
	Data generate(ClaimForm claim);
}

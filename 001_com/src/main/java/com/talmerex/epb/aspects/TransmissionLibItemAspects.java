/*
 * Extends EquivalenceProofForm, so every implementer also inherits that interface's members.
 */
package com.talmerex.epb.aspects;

import com.talmerex.epb.forms.EquivalenceProofForm;

public interface TransmissionLibItemAspects extends EquivalenceProofForm{
	final String U_IND = "get_U_ind";
	final String CALC_METHOD = "wt_calcmethod";
}

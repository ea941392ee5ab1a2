/*
 * Window calculation keys. By extending EquivalenceProofForm, implementers also inherit that
 * interface's members.
 */
package com.talmerex.epb.constants;

import com.talmerex.epb.forms.EquivalenceProofForm;

public interface WindowCalcKeys extends EquivalenceProofForm{
	public final static String U_IND = "get_U_ind";
	
	public final static String CALC_METHOD = "wt_calcmethod";
}

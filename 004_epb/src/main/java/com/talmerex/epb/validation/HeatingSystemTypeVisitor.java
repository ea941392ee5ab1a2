/*
 * Requires the heating system type on EPW heating forms, then the emission system type for central
 * systems or the local generator for local ones; an empty type adds nothing more. check is
 * inherited from BaseRequirementsVisitor.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.HeatingSystemType;

public class HeatingSystemTypeVisitor extends BaseRequirementsVisitor {

	@Override
	public void visitHNC_FormEPW(HNC_FormEPW hnc_FormEPW) {
		requireElement(hnc_FormEPW, "heatingsystemtype");
		
		Object hst = hnc_FormEPW.getElement("heatingsystemtype");
		if (hst == HeatingSystemType.CENTRAL) {
			requireElement(hnc_FormEPW, "emissionSystemType");
		} else if (hst == HeatingSystemType.LOCAL) {
			requireElement(hnc_FormEPW, "localheatgenerator");
		}
		
	}

}

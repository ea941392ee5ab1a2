/*
 * At an EPU volume form it adds whatever epuVisitor reports for that form and does not visit the
 * volume's children. epuVisitor has a default and can be replaced through setEpuVisitor.
 */
package com.talmerex.epb.cooling;

import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.validation.EnergySectorVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.construction.EPUVolumeForm;

public class VolumeFuelVisitor extends BaseRequirementsVisitor {
	MissingInputChecker epuVisitor = new EnergySectorVisitor();
	
	@Override
    public void visitEPUVolumeForm(EPUVolumeForm form) {
		addMissingInputs(epuVisitor.check(form));
		
	}

    public void setEpuVisitor(MissingInputChecker epuVisitor) {
    	this.epuVisitor = epuVisitor;
    }
}

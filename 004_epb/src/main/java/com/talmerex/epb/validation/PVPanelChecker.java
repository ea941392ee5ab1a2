/*
 * Finds every PV panel of an EPW or EPU volume by walking its pvpanels collection, then requires
 * ten panel inputs on each panel. These include type, transformator, number, positioning,
 * orientation, slope and the four alpha fields. check clears earlier results before the walk.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.PVPanelForm;

import java.util.Vector;

public class PVPanelChecker extends MissingInputChecker {
  private static final String[] requiredInutFromPVPanel = new String[]{
	"type","transformator","number","positioning","orientation","slope","alphah","alphav","alphasl","alphasr"
};

public Vector check(Form form) {
    missingInputs.clear();
    form.accept(this);
    return missingInputs;
}

public void visitEPWVolumeForm(EPWVolumeForm epw) {
    epw.traverseCollection(this, "pvpanels");
}

public void visitEPUVolumeForm(EPUVolumeForm epu) {
    epu.traverseCollection(this, "pvpanels");
}

public void visitPVPanelForm(PVPanelForm pvPanel) {
    requireElements(pvPanel, requiredInutFromPVPanel);
}
}

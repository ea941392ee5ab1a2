package com.talmerex.epb.views.installation.hnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.installation.EnergySectorHeatCoolEPW_INode;
import com.talmerex.epb.views.EditorScreens;
import com.talmerex.epb.views.installation.hnc.epw.HeatingAndCoolingInstallationViewEPW;

import org.junit.Test;

/** J45: heating and cooling of an EPW energy sector; the emission's control per space reaches the system's form. */
public class HeatingAndCoolingScreenTest {

	@Test
	public void controlPerSpaceReachesForm() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"),
				EnergySectorHeatCoolEPW_INode.class, "gelijkvloers");
		assertTrue(screen.view() instanceof HeatingAndCoolingInstallationViewEPW);
		Form system = (Form) screen.api().getData().getElement("heatingandcoolingsystem");
		Object before = system.getElement("controlPerSpace");
		screen.press("label.controlperspace");
		assertEquals(!Boolean.TRUE.equals(before), system.getElement("controlPerSpace"));
	}
}

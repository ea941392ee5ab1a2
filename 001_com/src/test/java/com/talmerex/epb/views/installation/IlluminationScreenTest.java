/*
 * Adds a lighting fitting and a switching system on the lighting screen of space "Ruimte 1" in
 * "Kantoor EPU", and checks that the space form gained one of each.
 */
package com.talmerex.epb.views.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.installation.SpaceIllumination_INode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** Lighting of an EPU space; an added fitting and an added switching system reach the space. */
public class IlluminationScreenTest {

	@Test
	public void addFittingAndSwitchingSystemReachSpace() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Kantoor EPU"),
				SpaceIllumination_INode.class, "Ruimte 1");
		assertTrue(screen.view() instanceof SpaceIlluminationView);
		Form space = screen.api().getData();
		int fittings = space.getNoOfElements("fittings");
		int switching = space.getNoOfElements("switchingsystems");
		// The button that adds a switching system is on another tab, so that tab is selected
		// before it is pressed.
		screen.press("label.fitting.add").tab("label.switch.tabtitle").press("label.switchingsystem.add");
		assertEquals(fittings + 1, space.getNoOfElements("fittings"));
		assertEquals(switching + 1, space.getNoOfElements("switchingsystems"));
	}
}

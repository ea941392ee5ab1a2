/*
 * Presses the add-panel button on the PV screen of the "Woonblok EPW" volume and checks that the
 * volume's pvpanels count rose by one.
 */
package com.talmerex.epb.views.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.installation.PVPanelsEPW_INode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** PV systems of an EPW volume; an added PV panel reaches the volume. */
public class PVSystemsScreenTest {

	@Test
	public void addPVPanelReachesVolume() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"), PVPanelsEPW_INode.class,
				null);
		assertTrue(screen.view() instanceof PVSystemsViewEPW);
		Form volume = screen.api().getData();
		int before = volume.getNoOfElements("pvpanels");
		screen.press("button.pvpanel.add");
		assertEquals(before + 1, volume.getNoOfElements("pvpanels"));
	}
}

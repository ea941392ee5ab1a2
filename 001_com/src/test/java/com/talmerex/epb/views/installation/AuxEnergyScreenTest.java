/*
 * Opens the auxiliary energy screen of the "Woonblok EPW" subproject and presses its add buttons.
 * It then checks that the volume's form received one apparatus and one pilot flame.
 */
package com.talmerex.epb.views.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.installation.AuxEnergyEPW_INode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** Auxiliary energy of an EPW volume; an apparatus gets a connection per energy sector, a pilot flame is added. */
public class AuxEnergyScreenTest {

	@Test
	public void addApparatusAndPilotFlameReachVolume() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"), AuxEnergyEPW_INode.class,
				null);
		assertTrue(screen.view() instanceof AuxEnergyEPWView);
		Form volume = screen.api().getData();
		int apparatus = volume.getNoOfElements("auxapparatus");
		int flames = volume.getNoOfElements("pilotflames");
		// press returns the screen, so the two button presses are chained and run in order.
		screen.press("button.apparatus.add").press("label.addpilotflame");
		assertEquals(apparatus + 1, volume.getNoOfElements("auxapparatus"));
		// The new apparatus sits at the old count, its index. It must have exactly one connection
		// for each energy sector of the volume; with 2 sectors, for example, it has 2
		// esconnections.
		assertEquals(volume.getNoOfElements("energysectors"),
				volume.getElementForIndex("auxapparatus", apparatus).getNoOfElements("esconnections"));
		assertEquals(flames + 1, volume.getNoOfElements("pilotflames"));
	}
}

/*
 * Adds a collector on the thermal solar screen of the "Woonblok EPW" volume and checks that the
 * volume's suncollectors count rose by one.
 */
package com.talmerex.epb.views.installation.tse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.installation.ThermalSunEnergyEPW_INode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** Thermal solar energy of an EPW volume; an added collector reaches the volume. */
public class ThermalSolarScreenTest {

	@Test
	public void addCollectorReachesVolume() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"),
				ThermalSunEnergyEPW_INode.class, null);
		assertTrue(screen.view() instanceof ThermalSunEnergyViewEPW);
		Form volume = screen.api().getData();
		int before = volume.getNoOfElements("suncollectors");
		screen.press("button.tse.addcollector");
		assertEquals(before + 1, volume.getNoOfElements("suncollectors"));
	}
}

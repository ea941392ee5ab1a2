/*
 * Adds a humidifier on the humidification screen of the "Kantoor EPU" volume and checks the new
 * element's count and its generated name.
 */
package com.talmerex.epb.views.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.nodemodels.installation.Humidifier_INode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** Humidification of an EPU volume; an added humidifier reaches the volume, named by its number. */
public class HumidifierScreenTest {

	@Test
	public void addHumidifierReachesVolume() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Kantoor EPU"), Humidifier_INode.class,
				null);
		assertTrue(screen.view() instanceof HumidifierInstallationView);
		Form volume = screen.api().getData();
		int before = volume.getNoOfElements("humidifiers");
		screen.press("button.addhumidifier");
		assertEquals(before + 1, volume.getNoOfElements("humidifiers"));
		// The name is the localized default name followed by the 1-based number of the new
		// humidifier: with 2 humidifiers before, the new one ends in 3.
		assertEquals(LocaleManager.INSTANCE.getString("default.name.humidifier") + (before + 1),
				volume.getElementForIndex("humidifiers", before).getName());
	}
}

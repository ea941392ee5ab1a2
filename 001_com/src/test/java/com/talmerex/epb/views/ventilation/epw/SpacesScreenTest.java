/*
 * Opens the EPW subproject, selects its energy sector "gelijkvloers" in the ventilation tree and
 * checks that the spaces view is shown. Pressing add-space must raise the sector form's spaces
 * count by exactly one.
 */
package com.talmerex.epb.views.ventilation.epw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epw.EnergySectorEPW_VNode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** The spaces of an EPW energy sector (ventilation tree); "add space" puts a new space in the sector's form. */
public class SpacesScreenTest {

	@Test
	public void addSpaceReachesEnergySector() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"), EnergySectorEPW_VNode.class,
				"gelijkvloers");
		assertTrue(screen.view() instanceof Spaces5InputViewEPW);
		Form sector = screen.api().getData();
		// Counted before the press, so the assertion holds whatever spaces the test project
		// already has.
		int before = sector.getNoOfElements("spaces");
		screen.press("button.addspace");
		assertEquals(before + 1, sector.getNoOfElements("spaces"));
	}
}

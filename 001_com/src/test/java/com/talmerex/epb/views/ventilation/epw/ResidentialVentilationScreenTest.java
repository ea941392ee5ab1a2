/*
 * Opens the EPW subproject, selects space "Woonkamer11" and checks that the residential view is
 * shown. On the supply properties tab it presses add-grate and expects one more grate at index
 * before, with deltap set to Pa.PA_2.
 */
package com.talmerex.epb.views.ventilation.epw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.options.Pa;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epw.SpaceEPW_VNode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** Residential ventilation of a space; an added supply grate reaches the space with the residential 2 Pa. */
public class ResidentialVentilationScreenTest {

	@Test
	public void addGrateReachesSpace() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"), SpaceEPW_VNode.class,
				"Woonkamer11");
		assertTrue(screen.view() instanceof VentilationResidentialInputViewEPW);
		Form space = screen.api().getData();
		int before = space.getNoOfElements("supplygrates");
		screen.tab("label.ventilation.supplyproperties").press("button.ventilation.addgrate");
		assertEquals(before + 1, space.getNoOfElements("supplygrates"));
		// The default pressure is compared by identity-style enum equality with Pa.PA_2, so a null
		// deltap fails here.
		assertEquals(Pa.PA_2, space.getElementForIndex("supplygrates", before).getElement("deltap"));
	}
}

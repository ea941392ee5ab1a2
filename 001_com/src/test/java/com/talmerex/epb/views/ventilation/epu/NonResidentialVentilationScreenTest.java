/*
 * Opens the EPU office subproject, selects space "Ruimte 1" and checks that the non-residential
 * view is shown. On the supply properties tab it presses add-opening and expects one more supplyto
 * at index before. That opening's deltap is expected to be null, unlike a residential grate, which
 * gets 2 Pa.
 */
package com.talmerex.epb.views.ventilation.epu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epu.SpaceEPU_VNode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** Non-residential ventilation of an EPU space; an added supply opening reaches the space, without the residential default. */
public class NonResidentialVentilationScreenTest {

	@Test
	public void addSupplyOpeningReachesSpace() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Kantoor EPU"), SpaceEPU_VNode.class,
				"Ruimte 1");
		assertTrue(screen.view() instanceof VentilationNonResidentialInputViewEPU);
		Form space = screen.api().getData();
		int before = space.getNoOfElements("supplytos");
		screen.tab("label.ventilation.supplyproperties").press("button.ventilation.addopening");
		assertEquals(before + 1, space.getNoOfElements("supplytos"));
		// A null deltap means the new opening gets no pressure difference by default.
		assertNull(space.getElementForIndex("supplytos", before).getElement("deltap"));
	}
}

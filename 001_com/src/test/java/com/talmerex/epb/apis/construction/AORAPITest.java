/*
 * Creates a new-AOR sub file in a newly built subproject and checks the volume it gets and the
 * screen that opens on it. It then switches the AOR calculation through AORAPI. After controlData
 * binds the API to the volume, setCalcType(TRUE) allows a facade, winter air tightness and
 * set_V_u. setCalcType(FALSE) then removes the facades and clears set_V_u, so the order of these
 * calls matters.
 */
package com.talmerex.epb.apis.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.adtmanagers.construction.AORADTManager;
import com.talmerex.epb.apis.project.NewProject;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.nodemodels.construction.AORVolume_DNode;
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.application.MainView;


import org.junit.Test;

/**
 * A sub file for a new adjacent unheated space gets an AOR volume, listed with the project's AORs; its screen
 * opens on it, the detailed method takes facades and air tightness, and the standard method drops them again.
 */
public class AORAPITest {

	@Test
	public void newAORSubFileGetsDetailedOrStandardAORVolume() throws Exception {
		SubFileForm subFileForm = NewProject.subFile(NewProject.newlyBuiltSubProject("Deel"), "Serre", SubFileFunction.NEW_AOR, null);

		Form volume = (Form) subFileForm.getElement("volume");
		assertTrue(volume instanceof AORADTManager);
		// A count of one shows that creating the sub file also put its volume in the project's
		// "aors" list.
		assertEquals(1, MainView.getInstance().getMainAPI().getProjectData().getNoOfElements("aors"));
		AORAPI aor = new AORAPI();
		aor.controlData(volume);
		AORVolume_DNode node = new AORVolume_DNode(aor);
		// The node needs the main frame as parent before selectionEvent builds the view it
		// displays.
		node.setParent(Application.getInstance().getMainFrame());
		node.selectionEvent();
		assertNotNull(node.getViewToDisplay().getJComponent());

		aor.setCalcType(Boolean.TRUE);
		Form facade = aor.addFacade("Gevel");
		aor.editWinterAirTightness(AirTightnessOption.SMALL_VENTILATION_OPENINGS);
		aor.editDoubleValue(40.0, "set_V_u");
		// addFacade names the facade from its base name with an index, so "Gevel" becomes
		// "Gevel1".
		assertEquals("Gevel1", facade.getElement("setName"));
		assertSame(AirTightnessOption.SMALL_VENTILATION_OPENINGS, volume.getElement("setAirTightness_heat"));

		aor.setCalcType(Boolean.FALSE);
		// Switching back to the standard method empties the facade list that the detailed method
		// filled.
		assertEquals(0, volume.getNoOfElements("facades"));
		assertNull(volume.getElement("set_V_u"));
	}
}

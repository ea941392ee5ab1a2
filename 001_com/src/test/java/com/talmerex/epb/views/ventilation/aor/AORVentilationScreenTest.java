package com.talmerex.epb.views.ventilation.aor;

import static org.junit.Assert.assertEquals;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.construction.AORVolume_DNode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** J44: AOR ventilation; supply through the AOR is set on its form and a supply grate is added to it. */
public class AORVentilationScreenTest {

	@Test
	public void supplyThroughAORAndGrateReachForm() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Patio"), AORVolume_DNode.class, null);
		Form aor = screen.api().getData();
		int before = aor.getNoOfElements("supplygrates");
		screen.tab("aor.tab.ventilation").press("supply_trough_aor");
		assertEquals(Boolean.TRUE, aor.getElement("setIsSupplyThroughAOR"));
		screen.press("button.ventilation.addgrate");
		assertEquals(before + 1, aor.getNoOfElements("supplygrates"));
	}
}

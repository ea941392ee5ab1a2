/*
 * Exercises the ventilation tab of the AOR volume of the patio subproject through EditorScreens.
 * The first test presses supply-through-AOR and add-grate and reads the results from the form. The
 * second finds the exhaust-class combo by its first item being a SupplyType. It switches that
 * combo to mechanical, then grate, then mechanical again on the event thread. It then counts
 * MechanicalExhaustHole entries among the ADT's exhausts and expects one, so choosing mechanical
 * again must not leave a second hole.
 */
package com.talmerex.epb.views.ventilation.aor;

import static org.junit.Assert.assertEquals;

import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adtmanagers.construction.AORADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.construction.AORVolume_DNode;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.views.EditorScreens;

import java.util.Iterator;

import javax.swing.JComboBox;

import org.junit.Test;

/** AOR ventilation; supply through the AOR is set on its form and a supply grate is added to it. */
public class AORVentilationScreenTest {

	@Test
	public void supplyThroughAORAndGrateReachForm() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Patio"), AORVolume_DNode.class, null);
		Form aor = screen.api().getData();
		int before = aor.getNoOfElements("supplygrates");
		// tab returns the screen, so the press on that tab can be chained; the button is named by
		// its resource key.
		screen.tab("aor.tab.ventilation").press("supply_trough_aor");
		assertEquals(Boolean.TRUE, aor.getElement("setIsSupplyThroughAOR"));
		screen.press("button.ventilation.addgrate");
		assertEquals(before + 1, aor.getNoOfElements("supplygrates"));
	}

	/** Choosing mechanical exhaust, then grate, then mechanical again leaves one mechanical exhaust on the AOR. */
	@Test
	public void exhaustClassChosenAgainKeepsOneMechanicalExhaust() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Patio"), AORVolume_DNode.class, null);
		// Cast because the second test reads the exhausts through getADT, which Form does not
		// offer.
		AORADTManager aor = (AORADTManager) screen.api().getData();
		screen.tab("aor.tab.ventilation");
		JComboBox exhaustClass = null;
		for (JComboBox combo : EditorScreens.components(screen.view(), JComboBox.class)) {
			// The last combo whose first item is a SupplyType is kept; the count check ensures
			// getItemAt(0) exists.
			if (combo.getItemCount() > 0 && combo.getItemAt(0) instanceof SupplyType) {
				exhaustClass = combo;
			}
		}
		final JComboBox combo = exhaustClass;
		// All three selections run in one event-thread task, in order, before the exhausts are
		// counted.
		EditorScreens.onEdt(new Runnable() {
			public void run() {
				combo.setSelectedItem(SupplyType.MECH_ADJACENT);
				combo.setSelectedItem(SupplyType.SUPPLY_GRATE_ADJACENT);
				combo.setSelectedItem(SupplyType.MECH_ADJACENT);
			}
		});
		int holes = 0;
		for (Iterator it = aor.getADT().getExhausts(); it.hasNext();) {
			// Exhausts of any other class add 0, so only mechanical holes are counted.
			holes += it.next() instanceof MechanicalExhaustHole ? 1 : 0;
		}
		assertEquals(1, holes);
	}
}

/*
 * On the ventilation screen of "Woonblok EPW", picks the first system type that enables
 * preheating. It then presses preheating and adds a location, and checks both changes on the zone
 * form.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.installation.VentilationEPW_INode;
import com.talmerex.epb.views.EditorScreens;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

/**
 * The ventilation system of an EPW ventilation zone; a system type with preheating is chosen, preheating is
 * set and a location is added, all on the zone's form.
 */
public class VentilationSystemScreenTest {

	@Test
	public void preheatingAndLocationReachZone() throws Exception {
		final EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"),
				VentilationEPW_INode.class, null);
		assertTrue(screen.view() instanceof VentilationSystemEPWInputView);
		final Form zone = screen.api().getData();
		// The first combo found depth-first is taken to be the system type combo.
		final JComboBox system = EditorScreens.components(screen.view(), JComboBox.class).get(0);
		final AbstractButton preheating = screen.button(VentilationSystemEPInputView.PREHEATING);
		EditorScreens.onEdt(new Runnable() {
			public void run() {
				// Tries each type in list order and stops at the first one that enables the
				// preheating button. If no type enables it, the assertion below fails.
				for (int i = 0; i < system.getItemCount() && !preheating.isEnabled(); i++) {
					system.setSelectedIndex(i);
				}
			}
		});
		assertTrue(preheating.isEnabled());
		int before = zone.getNoOfElements("locations");
		// The preheating press must set the flag to Boolean.TRUE, which assumes preheating was off
		// before the press.
		screen.press(VentilationSystemEPInputView.PREHEATING).press("button.addlocation");
		assertEquals(Boolean.TRUE, zone.getElement("setPreheatingOfVentilationAir"));
		assertEquals(before + 1, zone.getNoOfElements("locations"));
	}
}

/*
 * Works on the heating and cooling screen of the "gelijkvloers" energy sector in "Woonblok EPW".
 * One test toggles control per space and checks the change on the system's form. The other checks
 * that the buffer-tank-inside box is enabled again after a heating combo goes to local and back to
 * central.
 */
package com.talmerex.epb.views.installation.hnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.installation.EnergySectorHeatCoolEPW_INode;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.views.EditorScreens;
import com.talmerex.epb.views.installation.hnc.epw.HeatingAndCoolingInstallationViewEPW;

import javax.swing.JComboBox;

import org.junit.Test;

/** Heating and cooling of an EPW energy sector; the emission's control per space reaches the system's form. */
public class HeatingAndCoolingScreenTest {

	@Test
	public void controlPerSpaceReachesForm() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"),
				EnergySectorHeatCoolEPW_INode.class, "gelijkvloers");
		assertTrue(screen.view() instanceof HeatingAndCoolingInstallationViewEPW);
		// The system is a form nested in the energy sector's form, so the check reads it from that
		// nested form.
		Form system = (Form) screen.api().getData().getElement("heatingandcoolingsystem");
		Object before = system.getElement("controlPerSpace");
		screen.press("label.controlperspace");
		// Pressing toggles the value: if it was unset or false, true is expected; if it was true,
		// false is expected.
		assertEquals(!Boolean.TRUE.equals(before), system.getElement("controlPerSpace"));
	}

	@Test
	public void insideBufferTankBoxFollowsBufferTankAfterLocalHeating() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"),
				EnergySectorHeatCoolEPW_INode.class, "gelijkvloers");
		// The buffer tank must be present for the inside box to apply, so it is switched on only
		// if it is not already on, which keeps the test independent of the project's initial
		// state.
		if (!screen.button("label.buffertankpresent").isSelected()) {
			screen.press("label.buffertankpresent");
		}
		for (final JComboBox combo : EditorScreens.components(screen.view(), JComboBox.class)) {
			// Enum constants are compared by identity; only combos that currently show CENTRAL are
			// switched.
			if (combo.getSelectedItem() == HeatingSystemType.CENTRAL) {
				EditorScreens.onEdt(new Runnable() {
					public void run() {
						// The change to LOCAL and back to CENTRAL runs in one event-thread task,
						// and the box must be enabled after the return to CENTRAL.
						combo.setSelectedItem(HeatingSystemType.LOCAL);
						combo.setSelectedItem(HeatingSystemType.CENTRAL);
					}
				});
			}
		}
		assertTrue(screen.button("label.buffertankinside").isEnabled());
	}
}

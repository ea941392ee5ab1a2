/*
 * Opens the EPW subproject through EditorScreens, selects its tap water system node and presses
 * the add-tap-point button. The new tap point is expected at index before, the end of the list,
 * and named with the localized default tap-node name followed by the new count; e.g. with two
 * existing points the suffix is 3.
 */
package com.talmerex.epb.views.tapwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.nodemodels.installation.TapWaterSystem_INode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** Domestic hot water of an EPW volume; an added tap point reaches the tap system, named by its number. */
public class TapWaterScreenTest {

	@Test
	public void addTapNodeReachesTapSystem() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"), TapWaterSystem_INode.class,
				null);
		assertTrue(screen.view() instanceof TapWaterSystemView);
		Form system = screen.api().getData();
		// Counted before the press, so the assertions check exactly one addition and where it was
		// placed.
		int before = system.getNoOfElements("tapnodes");
		screen.press("button.addtapnode");
		assertEquals(before + 1, system.getNoOfElements("tapnodes"));
		assertEquals(LocaleManager.INSTANCE.getString("name.default.tapnode") + (before + 1),
				system.getElementForIndex("tapnodes", before).getName());
	}
}

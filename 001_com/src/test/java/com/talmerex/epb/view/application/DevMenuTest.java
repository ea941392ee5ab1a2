package com.talmerex.epb.view.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.MainView;

import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.UIManager;

import org.junit.Test;

/**
 * The DEV menu of a non-public build (the tests' version_runtime): its items load the test projects GTC1 and
 * GTC3 deel 1-4 and the test library into the running program and set the Metal look and feel.
 */
public class DevMenuTest {

	@Test
	public void devItemsLoadTheTestDataAndSetMetal() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		JMenuBar bar = Application.getInstance().getMainFrame().getJMenuBar();
		JMenu dev = bar.getMenu(bar.getMenuCount() - 1);
		assertEquals("DEV", dev.getText());
		MainAPI main = MainView.getInstance().getMainAPI();
		for (int i = 1; i <= 5; i++) {
			dev.getItem(i).doClick();
			assertTrue(dev.getItem(i).getText(), main.getProjectData().getIterator("subprojects").hasNext());
		}
		// deel 2's renovation sub-project names its volumes after the name the menu's load passes
		dev.getItem(3).doClick();
		StringBuilder volumes = new StringBuilder();
		for (Iterator<?> subprojects = main.getProjectData().getIterator("subprojects"); subprojects.hasNext();) {
			for (Iterator<?> covering = ((Form) subprojects.next()).getIterator("coveringkvolumes"); covering.hasNext();) {
				volumes.append(((Form) covering.next()).getName()).append(';');
			}
		}
		assertTrue(volumes.toString(), volumes.indexOf("Kantoorblok 1loadTestProject") >= 0);
		main.makeNewProject();
		dev.getItem(6).doClick();
		assertTrue(main.getLibraryData().getIterator("walllibraryitems").hasNext());
		UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
		((JMenu) dev.getItem(7)).getItem(0).doClick();
		assertEquals("Metal", UIManager.getLookAndFeel().getID());
	}
}

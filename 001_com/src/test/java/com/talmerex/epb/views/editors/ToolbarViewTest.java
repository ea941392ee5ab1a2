/*
 * Clicks the toolbar's workspace toggle buttons in turn, with the GTC1 test project loaded, and
 * checks which editor or view becomes active after each click. It then selects a subfile in the
 * toolbar combo and expects that volume's editor to open. All clicks and checks run in one
 * event-thread task, because each switch happens synchronously when the button is clicked.
 */
package com.talmerex.epb.views.editors;

import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The toolbar's buttons switch the workspace to the project, the project library, the covering installations
 * and the global library, and choosing a subfile of the GTC1 project in the combo opens its volume's editor.
 */
public class ToolbarViewTest {

	@Test
	public void toolbarSwitchesTheWorkspace() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		final MainView mainView = MainView.getInstance();
		mainView.getMainAPI().loadTestProject(GTC1Project.class);
		final List<JToggleButton> buttons = new ArrayList<JToggleButton>();
		// Index 0 is the project, 1 the project library, 2 the global library and 3 the covering
		// installations. This mapping depends on the order in which collectToggleButtons finds the
		// buttons.
		collectToggleButtons(mainView.getToolbarView(), buttons);
		final Component globalLibraryView = (Component) SpringApplicationContext.getBean("globalLibraryContentView");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				buttons.get(1).doClick();
				assertTrue(mainView.getActiveEditor() instanceof LibraryEditor);
				buttons.get(3).doClick();
				assertTrue(mainView.getActiveEditor() instanceof CoveringInstallationsEditor);
				buttons.get(2).doClick();
				// The global library is a separate view and not an editor, so it is checked by
				// visibility, with the active editor hidden.
				assertTrue(globalLibraryView.isVisible() && !mainView.getActiveEditor().isVisible());
				buttons.get(0).doClick();
				assertTrue(mainView.getActiveEditor() instanceof ProjectEditor && !globalLibraryView.isVisible());
				JComboBox subprojects = mainView.getToolbarView().getSubprojectsComboBox();
				// Selects the subfile whose label ends with "Werkvloer KV"; if several match, the
				// last one is selected.
				for (int i = 0; i < subprojects.getItemCount(); i++) {
					if (subprojects.getItemAt(i).toString().endsWith("Werkvloer KV")) {
						subprojects.setSelectedIndex(i);
					}
				}
				assertTrue(mainView.getActiveEditor() instanceof KVEditor);
			}
		});
	}

	/**
	 * Collects toggle buttons depth-first in component order and does not search inside a toggle
	 * button itself.
	 */
	private static void collectToggleButtons(Container container, List<JToggleButton> buttons) {
		for (Component component : container.getComponents()) {
			if (component instanceof JToggleButton) {
				buttons.add((JToggleButton) component);
			} else if (component instanceof Container) {
				collectToggleButtons((Container) component, buttons);
			}
		}
	}
}

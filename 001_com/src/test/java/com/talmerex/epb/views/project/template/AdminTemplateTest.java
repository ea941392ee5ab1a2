/*
 * Checks that the parties entered in the project template dialog are written to the project on
 * confirmation and copied into a subproject added afterwards. The presenter shows a modal dialog,
 * so showView runs on its own thread. The test waits for the dialog to become visible, then fills
 * and confirms it from the event thread. After that the project form is read. An
 * AddSubProjectAction aimed at the same ProjectAPI then adds a subproject whose fields are
 * compared with the names entered.
 */
package com.talmerex.epb.views.project.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Architect;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.application.NewProjectAction;
import com.talmerex.epb.actions.project.AddSubProjectAction;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The parties entered in the project template dialog ("Project sjabloon": declarant 1 and architect) end up
 * in the project form on OK, and a claim (subproject) added afterwards takes them.
 */
public class AdminTemplateTest {

	@Test
	public void templatePartiesReachProjectAndClaims() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		((NewProjectAction) SpringApplicationContext.getBean("newAction")).makeNewProject();
		ProjectAPI project = new ProjectAPI();
		project.controlData(MainView.getInstance().getMainAPI().getProjectData());

		// As ProjectInfoPresenterImpl opens it; the dialog is modal and is filled in from the event thread.
		final AdminTemplatePresenterImpl presenter = (AdminTemplatePresenterImpl) SpringApplicationContext.getBean("adminTemplatePresenter");
		presenter.setStatusReporter(MainView.getInstance().getStatusReporter());
		presenter.connectToAPI(project);
		// The dialog component is fetched before it is shown, so this thread can poll its
		// visibility.
		final Container dialog = (Container) presenter.getComponent();
		// showView does not return while the modal dialog is open, so it runs on a separate
		// thread; on this thread the test would stop here.
		Thread shown = new Thread(presenter::showView);
		shown.start();
		// Polls every 50 ms until the dialog is visible; the loop has no other exit.
		while (!dialog.isVisible()) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> {
			find(dialog, JTextField.class, "declaring1name").setText("Janssens");
			find(dialog, JTextField.class, "architectname").setText("Peeters");
			// The save button is found by its component name, not its label, and clicking it
			// closes the dialog and lets showView return.
			find(dialog, JButton.class, "btnBewaren").doClick();
		});
		// Waits at most 10 seconds for showView to return; the assertion below checks that the
		// dialog closed, not that the thread ended.
		shown.join(10000);
		assertFalse(dialog.isVisible());

		assertEquals("Janssens", ((Aangifteplichtige) project.getData().getElement("aangifteplichtige1")).getAchternaam());
		assertEquals("Peeters", ((Architect) project.getData().getElement("architect")).getAchternaam());
		// actionPerformed is called directly with a null event, so the action runs without any
		// button; the new subproject is expected to copy declaring1name and architectname from the
		// project's parties.
		AddSubProjectAction add = new AddSubProjectAction(LocaleManager.INSTANCE.getResourceBundle());
		add.setTargetAPI(project);
		add.actionPerformed(null);
		// next() takes the first subproject; a freshly made project is expected to have none
		// before, so this is the one just added.
		Form claim = (Form) project.getData().getIterator("subprojects").next();
		assertEquals("Janssens", claim.getElement("declaring1name"));
		assertEquals("Peeters", claim.getElement("architectname"));
	}

	private static <T extends Component> T find(Container container, Class<T> type, String name) {
		for (Component component : container.getComponents()) {
			// Matches the component name, not its text; name must be non-null or the call throws.
			if (type.isInstance(component) && name.equals(component.getName())) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

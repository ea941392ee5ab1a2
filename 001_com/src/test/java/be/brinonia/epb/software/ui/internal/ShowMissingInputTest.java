/*
 * Clears the first declarer's name on a GTC1 claim and runs the missing-input menu action on it.
 * It then reads the listed text from the HTML pane in the window that opens. For the declaration
 * it also fires a link activation on the pane and looks for the field marked yellow in the main
 * frame. Both actions run on the Swing event thread through invokeAndWait, so the window and the
 * marking exist by the time the test searches the component trees. Each test hides its window at
 * the end, because show() returns the first visible missing-input frame it finds.
 */
package be.brinonia.epb.software.ui.internal;

import static org.junit.Assert.assertTrue;

import be.brinonia.epb.software.ui.MissingInputPresenter;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.declaration.AangifteChecker;
import com.talmerex.epb.checkers.startverklaring.StartverklaringChecker;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.application.IMainView;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.Test;

/**
 * The "Ontbrekende invoer tonen" actions of the declaration and start declaration menus list the
 * fields an incomplete claim lacks; choosing an entry of the declaration's list marks the field on its screen.
 */
public class ShowMissingInputTest {

	@Test
	public void declarationMissingInputIsListedAndMarked() throws Exception {
		// Both tests load GTC1 into the shared main API before changing it.
		MainAPI api = loadGTC1();
		SubProjectForm bouwComplex = (SubProjectForm) api.getProjectData().getIterator("subprojects").next();
		ClaimForm claim = null;
		// The last subfile named "Woonblok EPW" is kept as the claim.
		for (Iterator<?> it = bouwComplex.getIterator("subfiles"); it.hasNext();) {
			SubFileForm subFile = (SubFileForm) it.next();
			if ("Woonblok EPW".equals(subFile.getElement("subfilename"))) {
				claim = subFile;
			}
		}
		// Clearing "declaring1name" makes the claim incomplete, so the missing-input presenter
		// shows a list instead of the no-missing-input presenter.
		claim.clear("declaring1name");
		ShowMissingInputMenuItemActionCreator creator = new ShowMissingInputMenuItemActionCreator();
		creator.setMainView((IMainView) SpringApplicationContext.getBean("mainView"));
		creator.setMissingInputChecker(new AangifteChecker());
		creator.setMissingInputPresenter((MissingInputPresenter) SpringApplicationContext.getBean("missingInputPresenter"));
		creator.setNoMissingInputPresenter(new NoMissingInputPresenterImpl());
		// The creator is made with new, so the main view, checker and both presenters above are
		// its whole wiring.
		final HTMLMissingInputView view = show(creator.createAction(claim));
		// The title and the listed text are passed as assertion messages, so a failure shows what
		// was actually displayed.
		assertTrue(view.getTitle(), view.getTitle().endsWith("- Woonblok EPW"));
		assertTrue(listedText(view), listedText(view).contains("declaring1name"));

		final MissingInputHTMLEditorPane list = (MissingInputHTMLEditorPane) find(view, MissingInputHTMLEditorPane.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The event carries no URL, only the description "0"; the test counts on the pane
				// reading that as the entry whose field it then marks.
				list.fireHyperlinkUpdate(new HyperlinkEvent(list, HyperlinkEvent.EventType.ACTIVATED, null, "0"));
			}
		});
		// A field counts as marked when a component in the main frame has the field's name as its
		// component name and exactly Color.YELLOW as background.
		assertTrue(markedField(Application.getInstance().getMainFrame(), "declaring1name"));
		// Hiding the window keeps the next test's show() from returning this frame instead of its
		// own.
		view.setVisible(false);
	}

	@Test
	public void startverklaringMissingInputIsListed() throws Exception {
		MainAPI api = loadGTC1();
		ClaimForm subProject = null;
		// Subprojects are searched by "subprojectname"; a SubProjectForm is stored in a ClaimForm
		// variable, so a subproject serves here as the claim.
		for (Iterator<?> it = api.getProjectData().getIterator("subprojects"); it.hasNext();) {
			SubProjectForm form = (SubProjectForm) it.next();
			if ("Renovatie kantoor UV".equals(form.getElement("subprojectname"))) {
				subProject = form;
			}
		}
		subProject.clear("declaring1name");
		ShowStartverklaringMissingInputMenuItemActionCreator creator = new ShowStartverklaringMissingInputMenuItemActionCreator();
		creator.setMainView((IMainView) SpringApplicationContext.getBean("mainView"));
		creator.setMissingInputChecker((MissingInputChecker) new StartverklaringChecker());
		creator.setMissingInputPresenter((MissingInputPresenter) SpringApplicationContext.getBean("missingInputPresenter"));
		creator.setNoMissingInputPresenter(new NoMissingInputStartverklaringPresenterImpl());
		HTMLMissingInputView view = show(creator.createAction(subProject));
		// Start declaration entries are prefixed with the subproject's name and " : ".
		assertTrue(listedText(view), listedText(view).contains("Renovatie kantoor UV : declaring1name"));
		view.setVisible(false);
	}

	private static MainAPI loadGTC1() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.loadTestProject(GTC1Project.class);
		return api;
	}

	/** Performs the menu action on the event thread and returns the missing input window it shows. */
	private static HTMLMissingInputView show(final Action action) throws Exception {
		// invokeAndWait returns only after the action has run on the event thread, so a window it
		// opens is already listed among the frames.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				action.actionPerformed(null);
			}
		});
		// Frame.getFrames also returns hidden frames, so only a visible HTMLMissingInputView
		// counts. The first one found is returned.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof HTMLMissingInputView && frame.isVisible()) {
				return (HTMLMissingInputView) frame;
			}
		}
		throw new AssertionError("no missing input window shown");
	}

	private static String listedText(HTMLMissingInputView view) throws Exception {
		MissingInputHTMLEditorPane list = (MissingInputHTMLEditorPane) find(view, MissingInputHTMLEditorPane.class);
		// The document's getText gives its text content from offset 0 over its full length.
		return list.getDocument().getText(0, list.getDocument().getLength());
	}

	/**
	 * Depth-first search in component order that returns the first component of the type, or null.
	 * Callers cast the result without a null check.
	 */
	private static Component find(Container container, Class<?> type) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				return component;
			}
			Component found = component instanceof Container ? find((Container) component, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Walks the whole tree depth-first and stops at the first component that has the name and a
	 * yellow background.
	 */
	private static boolean markedField(Container container, String name) {
		for (Component component : container.getComponents()) {
			if (name.equals(component.getName()) && Color.YELLOW.equals(component.getBackground())) {
				return true;
			}
			if (component instanceof Container && markedField((Container) component, name)) {
				return true;
			}
		}
		return false;
	}
}

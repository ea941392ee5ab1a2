/*
 * Drives the heat generator presenter against the running program: it loads the program if no main
 * frame exists, gives the presenter a new HeatGenerator, and finds the details view among the main
 * frame's owned windows. It then enters 98.0, asks the presenter to evaluate it, and checks both
 * the emptied field and the status bar text.
 */
package be.brinonia.epb.library.global.heatgenerator.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import be.brinonia.epb.library.global.entity.HeatGenerator;
import be.brinonia.epb.library.global.heatgenerator.ui.HeatGeneratorDetailsPresenter;

import com.talmerex.epb.Application;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.application.StatusBarView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Window;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * The global library's heat generator dialog, a window of the program's frame, refuses a test efficiency out
 * of range: the field is emptied and the range message shows in the program's status bar.
 */
public class HeatGeneratorDetailsPresenterTest {

	@Test
	public void efficiencyOutOfRangeIsRefusedInTheStatusBar() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		HeatGeneratorDetailsPresenter presenter = (HeatGeneratorDetailsPresenter) SpringApplicationContext
				.getBean("heatGeneratorDetailsPresenter");
		presenter.setModel(new HeatGenerator());
		HeatGeneratorDetailsViewImpl view = null;
		// The last matching owned window is taken; if none matches, view stays null and the next
		// use throws.
		for (Window window : Application.getInstance().getMainFrame().getOwnedWindows()) {
			if (window instanceof HeatGeneratorDetailsViewImpl) {
				view = (HeatGeneratorDetailsViewImpl) window;
			}
		}

		view.setTestEfficiency(98.0);
		presenter.evaluateTestEfficiency();

		assertNull(view.getTestEfficiency());
		StatusBarView statusBar = (StatusBarView) MainView.getInstance().getStatusReporter();
		// The expected text names the value 98.0 and the bounds 0.0 and 1.12; the status bar's
		// second child is taken to be its message label.
		assertEquals("Waarde 98.0 moet liggen tussen 0.0 en 1.12", ((JLabel) statusBar.getComponent(1)).getText());
	}
}

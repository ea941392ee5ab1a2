/*
 * Wires the global library's direct-input wall dialog by hand: the view gets the componentHelper
 * bean and is initialised, then the presenter gets the view and is initialised, and finally it
 * receives a wall with U 0.5. showDialog(true) runs on a thread of its own, which leaves the test
 * thread free to read the view and cancel while the dialog is shown.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import static org.junit.Assert.assertEquals;

import be.brinonia.epb.library.global.entity.DirectInputWall;
import be.brinonia.ui.components.ComponentHelperBean;

import com.talmerex.epb.Application;
import com.talmerex.utilities.spring.SpringApplicationContext;

import org.junit.Test;

/**
 * The global library's direct-input wall dialog, wired as library-context.xml wires it, opens with the U-value
 * of the wall it edits.
 */
public class DirectInputWallDetailsDialogPresenterTest {

	@Test
	public void dialogShowsTheEditedWallsUValue() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		DirectInputWallDetailsDialogViewImpl view = new DirectInputWallDetailsDialogViewImpl();
		view.setComponentHelper((ComponentHelperBean) SpringApplicationContext.getBean("componentHelper"));
		view.init();
		final DirectInputWallDetailsDialogPresenterImpl presenter = new DirectInputWallDetailsDialogPresenterImpl();
		presenter.setView(view);
		presenter.init();
		DirectInputWall wall = new DirectInputWall();
		wall.setName("Muur A");
		wall.setUValue(0.5);
		presenter.setModel(wall);

		Thread dialog = new Thread(() -> presenter.showDialog(true));
		dialog.start();
		// Polling also stops if the dialog thread ends, so a dialog that never appears cannot hang
		// the test.
		while (dialog.isAlive() && !view.isVisible()) {
			Thread.sleep(50);
		}
		Double shown = view.getWallUValue();
		presenter.choiceCancelled();
		// Waits at most 5 s for the dialog thread to finish after the cancel.
		dialog.join(5000);

		assertEquals(0.5, shown, 0);
	}
}

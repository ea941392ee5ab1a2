/*
 * Builds an old-format project file from the GTC1 test project and checks that opening it runs the
 * conversion wizard from start to end. The loaded project is saved and decrypted to XML. The
 * current namespace URI is swapped for the 1.8.5 one and the first start_date is replaced, and the
 * XML is written back through EPBFile's wrapping stream. A background thread clicks the wizard
 * through, so it must be started before reportOpeningOldVersion is called. Afterwards the test
 * checks the returned file, the kept original, the change log, and that the reopened subproject
 * has no start date.
 */
package com.talmerex.epb.actions.bwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.application.OpenProjectAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.wizard.DWizard;
import com.talmerex.epb.framework.wizard.WizardCommands;
import com.talmerex.epb.persistence.EPBDecryptor;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.persistence.EPBNameSpaces;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Opening a 1.8.5 file (a saved GTC1 project, decrypted, put in the 1.8.5 namespace with a subproject start
 * date before 1900, encrypted again) runs the conversion wizard, which shows and saves the change log, keeps a
 * copy of the original and writes the converted current-version file that is then opened.
 */
public class ConvertOldProjectActionTest {

	@Test(timeout = 120000)
	public void olderFormatIsConvertedWithChangeLog() throws Exception {
		// The application is loaded only when no main frame exists yet, so tests sharing one JVM
		// reuse the same instance.
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.loadTestProject(GTC1Project.class);
		File dir = Files.createTempDirectory("bwc").toFile();
		File saved = new File(dir, "huidig.epb");
		// This current-version save is only the source of the XML; it is not opened again.
		api.saveProject(EPBFileFactory.createNewEPBFile(saved.getPath()));
		new EPBDecryptor().decrypt(saved);
		// The text is decoded and re-encoded as UTF-16 on both sides, so the replacements act on
		// the same characters that are written back. The pattern \d+ matches only an unsigned run
		// of digits, so only the first non-negative start_date attribute is replaced.
		String xml = new String(Files.readAllBytes(new File(saved.getPath() + ".xml").toPath()), "UTF-16")
				.replace(EPBNameSpaces.NS_CURRENT.getURI(), EPBNameSpaces.NS_1_8_5.getURI())
				.replaceFirst(" start_date=\"\\d+\"", " start_date=\"-3000000000000\"");
		File old = new File(dir, "oud.epb");
		// The bytes go through EPBFile's wrapping stream so that createEPBFile can read the result
		// as an .epb. The stream must be closed before the file is read.
		OutputStream out = EPBFile.wrapOutputStream(new FileOutputStream(old));
		out.write(xml.getBytes("UTF-16"));
		out.close();
		EPBFile oldFile = EPBFileFactory.createEPBFile(old);
		// Precondition: the namespace swap alone must make the file count as older than the
		// current version, otherwise no conversion takes place.
		assertFalse(oldFile.isFromCurrentVersion());
		File target = new File(dir, "omgezet.epb");
		// Started first so the thread is already polling when reportOpeningOldVersion shows the
		// wizard; on the location step it hands target to the file chooser.
		pressNextUntilClosed(target);

		OpenProjectAction openAction = (OpenProjectAction) SpringApplicationContext.getBean("openProjectAction");
		EPBFile converted = openAction.reportOpeningOldVersion(oldFile);

		// The converted file must be the one chosen in the wizard, which is why target was passed
		// to the clicker thread.
		assertEquals(target, converted);
		assertTrue(converted.isFromCurrentVersion());
		assertTrue(new File(dir, "origineel_1.8.5_omgezet.epb").isFile());
		// The log name is built from the target name and both versions. It is read with the
		// platform default charset.
		String log = new String(Files.readAllBytes(new File(dir, "omgezet.epb_wijzigingen_1.8.5_naar_1.8.6.txt").toPath()));
		assertTrue(log, log.contains("BouwComplex"));
		openAction.openEPBFile(converted, false);
		Form subProject = (Form) api.getProjectData().getIterator("subprojects").next();
		assertEquals("BouwComplex", subProject.getElement("subprojectname"));
		// The start date set to a negative value is not kept in the reopened subproject.
		assertNull(subProject.getElement("startdate"));
	}

	/** Presses the wizard's Next button until it closes, choosing the target file on the location step. */
	private static void pressNextUntilClosed(final File target) {
		new Thread() {
			@Override
			public void run() {
				try {
					boolean seen = false;
					// Polls every 200 ms for at most 600 rounds, about 120 s, which matches the
					// test's timeout.
					for (int i = 0; i < 600; i++) {
						Thread.sleep(200);
						boolean showing = false;
						for (Window window : Window.getWindows()) {
							if (window instanceof DWizard && window.isShowing()) {
								// seen stays true once any wizard has shown; showing is reset
								// every round, so it tells whether a wizard is still open.
								seen = showing = true;
								// Finding and clicking run on the event thread through
								// invokeAndWait, so each click finishes before the next sleep.
								SwingUtilities.invokeAndWait(new Runnable() {
									public void run() {
										// The chooser is searched only inside the current step's
										// component, so target is set only on a step that shows
										// one.
										JFileChooser chooser = find(((DWizard) window).getCurrentComponent(), JFileChooser.class, null);
										if (chooser != null) {
											chooser.setSelectedFile(target);
										}
										// The Next button is recognised by its action command. If
										// find returns null, doClick throws; the exception is
										// caught below and the thread stops.
										find(window, AbstractButton.class, WizardCommands.NEXT).doClick();
									}
								});
							}
						}
						// Returns only after a wizard has been seen and none is showing any more.
						// Before the first wizard appears, the loop keeps waiting.
						if (seen && !showing) {
							return;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Depth-first search that returns the first showing component of the given type. When
	 * actionCommand is given, it must also match, and the component is then cast to
	 * AbstractButton, so such calls must ask for a button type. Returns null when nothing matches.
	 */
	private static <T extends Component> T find(Component component, Class<T> type, String actionCommand) {
		if (type.isInstance(component) && component.isShowing()
				&& (actionCommand == null || actionCommand.equals(((AbstractButton) component).getActionCommand()))) {
			return type.cast(component);
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type, actionCommand);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

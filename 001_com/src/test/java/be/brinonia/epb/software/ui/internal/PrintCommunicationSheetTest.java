/*
 * Loads the GTC1 test project, finds the claim "Woonblok EPW" among the first subproject's
 * subfiles and runs the print action for it. The action writes to a temporary file, then iText
 * reads the result back to check the page count and the first page's text. The action creator is
 * made with new rather than taken from the context, so its builder, volume factory and message
 * source are set by hand before createAction is called.
 */
package be.brinonia.epb.software.ui.internal;

import static org.junit.Assert.assertTrue;

import be.brinonia.epb.software.communication.CommunicationSheetBuilder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.junit.Test;
import org.springframework.context.support.MessageSourceAccessor;

/**
 * The print menu's action for a claim writes the claim's results sheet as PDF (the chosen file stands in
 * for the file chooser); iText reads it back with its pages and the claim's title.
 */
public class PrintCommunicationSheetTest {

	@Test
	public void printActionWritesTheResultsSheet() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		// loadTestProject replaces the shared main API's project data with the GTC1 project, so
		// the search below runs on known data.
		api.loadTestProject(GTC1Project.class);
		SubProjectForm bouwComplex = (SubProjectForm) api.getProjectData().getIterator("subprojects").next();
		ClaimForm claim = null;
		// The loop keeps the last subfile with that name; if none matches, claim stays null and is
		// passed to createAction as is.
		for (Iterator<?> it = bouwComplex.getIterator("subfiles"); it.hasNext();) {
			SubFileForm subFile = (SubFileForm) it.next();
			if ("Woonblok EPW".equals(subFile.getElement("subfilename"))) {
				claim = subFile;
			}
		}

		// A temporary file stands in for the output the action would otherwise ask for.
		final File file = File.createTempFile("resultatenblad", ".pdf");
		CreatePrintMenuItemActionCreator creator = new CreatePrintMenuItemActionCreator() {
			@Override
			protected OutputStream getOutputStream(String volumeName) {
				try {
					return new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					return null;
				}
			}
		};
		// These three setters are the creator's whole wiring here, because this instance does not
		// come from the context.
		creator.setCommunicationSheetBuilder((CommunicationSheetBuilder) SpringApplicationContext.getBean("communicationSheetBuilder"));
		creator.setVolumeFactory((VolumeFactory) SpringApplicationContext.getBean("volumeFactory"));
		creator.setMessageSourceAccessor((MessageSourceAccessor) SpringApplicationContext.getBean("messageSourceAccessor"));
		// The action runs directly on the test thread, with no event.
		creator.createAction(claim).actionPerformed(null);

		PdfReader reader = new PdfReader(file.getPath());
		assertTrue(reader.getNumberOfPages() >= 2);
		// iText numbers pages from 1, so this is the first page's text. It is passed as the
		// assertion message, so a failure shows what the page holds.
		String firstPage = new PdfTextExtractor(reader).getTextFromPage(1);
		assertTrue(firstPage, firstPage.contains("Resultatenblad : Woonblok EPW"));
		assertTrue(firstPage, firstPage.contains("Globale projectcase_v4"));
		// The reader is closed before the delete so the file is no longer held open.
		reader.close();
		file.delete();
	}
}

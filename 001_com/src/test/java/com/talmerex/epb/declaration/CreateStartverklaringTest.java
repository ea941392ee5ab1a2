/*
 * Reuses CreateDeclarationTest's loading and claim search to pick the composite sub project,
 * checks that it is valid for a start declaration, writes the archive to a temp file and reads its
 * XML back. Like a declaration, the archive holds the project file and an XML message, both named
 * after the file's base name. The test checks the root tag and fields of the sub project, the
 * reporter and the first sub file.
 */
package com.talmerex.epb.declaration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.project.ClaimForm;

import java.io.File;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The start declaration (.epbs) of the GTC1 sub project "BouwComplex" (one with sub files), made through the
 * ProjectAPI calls of the "Startverklaring maken" menu action, holds the sub project's own data.
 */
public class CreateStartverklaringTest {

	@Test
	public void startverklaringHoldsTheSubProjectData() throws Exception {
		MainAPI api = CreateDeclarationTest.loadGTC1();
		// The sub project is found through the walker's beginCompositeSubProject callback, which
		// passes it on as a claim.
		ClaimForm subProject = CreateDeclarationTest.findClaim(api, "BouwComplex");
		ProjectAPI projectAPI = new ProjectAPI();
		// A fresh empty list is handed to the validity check; the test does not read it
		// afterwards.
		assertTrue(projectAPI.isValidForStartverklaring(subProject, new ArrayList<Object>()));

		File file = File.createTempFile("startverklaring", ".epbs");
		projectAPI.createAndSaveStartverklaring(file, subProject, api.getProjectData(), api.getLibraryData());

		String base = file.getName().replace(".epbs", "");
		try (ZipFile zip = new ZipFile(file)) {
			assertNotNull(zip.getEntry(base + ".epb"));
			Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(zip.getInputStream(zip.getEntry(base + ".xml")));
			Element root = xml.getDocumentElement();
			// getTagName returns the qualified name, so the namespace prefix is part of the
			// expected value.
			assertEquals("startverklaring:EPBStartverklaringBericht", root.getTagName());
			assertEquals("BouwComplex", CreateDeclarationTest.text(root, "BepalendeStructuur", "Name"));
			assertEquals("D01", CreateDeclarationTest.text(root, "BepalendeStructuur", "Code"));
			assertEquals("EP12345", CreateDeclarationTest.text(root, "Verslaggever", "ReportingCode"));
			assertEquals("Kantoor EPU", CreateDeclarationTest.text(root, "SubFile", "Name"));
		}
		file.delete();
	}
}

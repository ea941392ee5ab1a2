/*
 * Loads the GTC1 test project and finds a claim as the declaration menus list them. It checks that
 * a written declaration archive holds the claim's data, and that a saved and reopened project
 * still yields a valid claim. loadGTC1, findClaim and text are package-level helpers that
 * CreateStartverklaringTest reuses. findClaim walks the project tree with the Spring-configured
 * declaration filter; text reads the first child element under the first parent element of a
 * parsed XML document.
 */
package com.talmerex.epb.declaration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.walker.ClaimWalker;
import com.talmerex.epb.walker.IClaimFilter;
import com.talmerex.epb.walker.IClaimWalkListener;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.File;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The declaration (.epba) of a claim of the GTC1 test project, made through the ProjectAPI calls of the
 * "Aangifte maken" menu action, holds the claim's own data in its XML and the project as .epb.
 */
public class CreateDeclarationTest {

	@Test
	public void declarationHoldsTheClaimData() throws Exception {
		MainAPI api = loadGTC1();
		ClaimForm claim = findClaim(api, "BouwComplex - Woonblok EPW");
		ProjectAPI projectAPI = new ProjectAPI();
		// Validity is asserted first, so a write failure can be told apart from a claim that was
		// never valid.
		assertTrue(projectAPI.isValidForDeclaration(claim));

		File file = File.createTempFile("declaration", ".epba");
		projectAPI.createAndSaveDeclaration(file, claim, api.getProjectData(), api.getLibraryData());

		// Entries inside the archive carry the temp file's base name: for example
		// declaration123.epba holds declaration123.epb and declaration123.xml.
		String base = file.getName().replace(".epba", "");
		try (ZipFile zip = new ZipFile(file)) {
			assertNotNull(zip.getEntry(base + ".epb"));
			Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(zip.getInputStream(zip.getEntry(base + ".xml")));
			assertEquals("Q007", text(xml.getDocumentElement(), "Dossier", "Code"));
			assertEquals("Woonblok EPW", text(xml.getDocumentElement(), "SubFile", "Name"));
			assertEquals("Luc", text(xml.getDocumentElement(), "AangiftePlichtige", "FirstName"));
			assertEquals("100", text(xml.getDocumentElement(), "Eisen", "ELevel"));
			// Only the first Architect element is checked, and it must hold exactly one Naam
			// child, not just at least one.
			Element architect = (Element) xml.getElementsByTagName("Architect").item(0);
			assertEquals(1, architect.getElementsByTagName("Naam").getLength());
		}
		file.delete();
	}

	@Test
	public void epuClaimReadBackFromItsFileIsValid() throws Exception {
		MainAPI api = loadGTC1();
		File file = File.createTempFile("declaration", ".epb");
		// The project is saved to a new file and opened again from it, so the claim found
		// afterwards comes from the read-back data, not from the loaded test project.
		api.saveProject(EPBFileFactory.createNewEPBFile(file.getPath()));
		api.openProject(EPBFileFactory.createEPBFile(file.getPath()));
		assertTrue(new ProjectAPI().isValidForDeclaration(findClaim(api, "BouwComplex - Kantoor EPU")));
		file.delete();
	}

	static MainAPI loadGTC1() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.loadTestProject(GTC1Project.class);
		return api;
	}

	/** The claim of the given label among those the declaration menus offer. */
	static ClaimForm findClaim(MainAPI api, final String label) {
		// A one-element array lets the anonymous listener store its match, since it can only
		// capture final locals.
		final ClaimForm[] found = new ClaimForm[1];
		ClaimWalker walker = new ClaimWalker();
		walker.setClaimFilter((IClaimFilter) SpringApplicationContext.getBean("declarationClaimFilter"));
		walker.setClaimWalkListener(new IClaimWalkListener() {
			public void claim(ClaimForm claim) {
				// Labels are compared through toString; when several claims share a label, the
				// last one walked is kept.
				if (label.equals(claim.toString())) {
					found[0] = claim;
				}
			}
			// A composite sub project is passed on as a claim when the walk enters it, which is
			// how a sub project label such as "BouwComplex" can be found.
			public void beginCompositeSubProject(SubProjectForm subProject) {
				claim(subProject);
			}
			public void endCompositeSubProject(SubProjectForm subProject) {
			}
			public void filteredClaim(ClaimForm claim) {
			}
		});
		walker.walk(api.getProjectData());
		// The label doubles as the failure message when no claim matched it.
		assertNotNull(label, found[0]);
		return found[0];
	}

	/**
	 * When the parent or child tag is absent, item(0) yields null and the next call throws a
	 * NullPointerException, which fails the calling test.
	 */
	static String text(Element root, String parent, String child) {
		Element element = (Element) root.getElementsByTagName(parent).item(0);
		return element.getElementsByTagName(child).item(0).getTextContent();
	}
}

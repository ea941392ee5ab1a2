/*
 * Saves a new project whose name holds non-ASCII characters and checks that the saved bytes do not
 * show a given string when read as UTF-16 text. It then runs EPBDecryptor.main on the file and
 * parses the XML written beside it with dom4j. Getting the name back unchanged shows that both
 * decryption and character encoding held.
 */
package com.talmerex.epb.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.views.application.MainView;

import java.io.File;
import java.nio.file.Files;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.Test;

/**
 * EPBDecryptor's main turns a saved (encrypted) .epb into a readable XML file beside it.
 */
public class EPBDecryptorTest {

	@Test
	public void decryptsASavedProjectToXml() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.makeNewProject();
		// The accented characters make the name check at the end fail if the XML is written or
		// read in the wrong encoding.
		api.getProjectData().addElement("setName", "Ontcijferd \u00e9\u00e9n");
		File file = File.createTempFile("decrypt", ".epb");
		file.deleteOnExit();
		api.saveProject(EPBFileFactory.createNewEPBFile(file.getPath()));
		assertFalse(new String(Files.readAllBytes(file.toPath()), "UTF-16").contains("epbsoft"));

		EPBDecryptor.main(new String[] {file.getPath()});

		// The output path is the input path with .xml appended, for example decrypt123.epb.xml.
		File xml = new File(file.getPath() + ".xml");
		xml.deleteOnExit();
		Document document = new SAXReader().read(xml);
		assertEquals(EPBNameSpaces.NS_CURRENT, document.getRootElement().getNamespace());
		assertEquals("Ontcijferd \u00e9\u00e9n", document.getRootElement().element("project").attributeValue("name"));
	}
}

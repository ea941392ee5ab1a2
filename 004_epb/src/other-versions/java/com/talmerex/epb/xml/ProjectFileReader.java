/*
 * Reads a project file by decrypting the stream with the cipher from DesCipherFactory and parsing
 * the plain XML with JDOM. The resulting document is handed, together with the library and project
 * forms, to ProjectXmlReader.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.crypto.CipherInputStream;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;

public class ProjectFileReader {
  public void loadFile(File file, Form library, Form project) throws Exception {
    loadStream(new FileInputStream(file), library, project);
  }

  public void loadStream(InputStream in, Form library, Form project) throws Exception {
    CipherInputStream cin = null;
    try {
      cin = new CipherInputStream(new BufferedInputStream(in),
                                  DesCipherFactory.createDefaultDecryptCipher());
      parseXml(cin, library, project);
      // parseXml closes the stream it receives, so cin is cleared after success to skip a second
      // close. If parsing throws, this finally closes the stream again.
      cin = null;
    } finally {
      if (cin != null) {
        cin.close();
      }
    }
  }

  public void parseXml( InputStream in, Form library, Form project)
      throws Exception {
    try {
      // The parse is non-validating, and both kinds of external entity are switched off before
      // build is called.
      SAXBuilder builder = new SAXBuilder(false);
      // do not resolve external entities from project files
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      Document doc = builder.build(in);
      new ProjectXmlReader().read(doc, library, project);
    } finally {
      if (in != null) {
        in.close();
      }
    }
  }
}

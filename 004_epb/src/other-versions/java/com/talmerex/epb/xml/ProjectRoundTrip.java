/*
 * Test base that writes a library and a project to a temporary file through EncryptedXmlWriter,
 * then reads the file back into fresh forms with ProjectFileReader. The original and loaded forms
 * are kept in public fields so subclasses can compare them. Subclasses supply createLoader, which
 * runs after the library is built and the empty project is created, but before the write.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.application.GlobalTestCaseLoader;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.LibraryElements;

import java.io.File;

public abstract class ProjectRoundTrip {
  public ProjectForm project;
  public ProjectForm loadedProject;
  public LibraryForm library;
  public LibraryForm loadedLibrary;
  /**
   * A relative path, resolved against the working directory and shared by every instance.
   */
  private static final File TEMP_FILE = new File("tmp1.epb");

  public GlobalTestCaseLoader runRoundTrip() throws Exception {
    library = new LibraryForm();
    LibraryElements.makeLibrary(library);
    project = new ProjectForm();
    GlobalTestCaseLoader loader = createLoader();
    EncryptedXmlWriter writer = new EncryptedXmlWriter();
    ProjectFileReader reader = new ProjectFileReader();
    writer.writeFile(TEMP_FILE, library, project);
    loadedProject = new ProjectForm();
    loadedLibrary = new LibraryForm();
    reader.loadFile(TEMP_FILE, loadedLibrary, loadedProject);
    // The file is deleted only when both writing and reading succeed; an exception from either
    // leaves it on disk.
    if (TEMP_FILE.exists()) {
      TEMP_FILE.delete();
    }
    return loader;
  }

  public abstract GlobalTestCaseLoader createLoader() throws Exception;

  public static File getTempFile() {
    return TEMP_FILE;
  }

  public LibraryForm getLibrary() {
    return library;
  }

  public void setLibrary(final LibraryForm library) {
    this.library = library;
  }

  public LibraryForm getLoadedLibrary() {
    return loadedLibrary;
  }

  public void setLoadedLibrary(final LibraryForm loadedLibrary) {
    this.loadedLibrary = loadedLibrary;
  }

  public ProjectForm getProject() {
    return project;
  }

  public void setProject(final ProjectForm project) {
    this.project = project;
  }

  public ProjectForm getLoadedProject() {
    return loadedProject;
  }

  public void setLoadedProject(final ProjectForm loadedProject) {
    this.loadedProject = loadedProject;
  }
}

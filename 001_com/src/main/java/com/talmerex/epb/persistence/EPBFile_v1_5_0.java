/*
 * Reads a project stored in the 1.5.0 layout: readProject parses the stream into an XML document
 * through the inherited getXmlDocument, then hands it to the 1.5.0 project unmarshaller, which
 * fills the caller's project and library forms.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.ProjectUnmarshaller_v1_5_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EPBFile_v1_5_0 extends EPBFile {

    public EPBFile_v1_5_0(File file) {
        super(file);
    }

    public EPBFile_v1_5_0(String file) {
        super(file);
    }

    /** {@inheritDoc} */
    @Override
    public void readProject(ProjectForm project, LibraryForm library, InputStream inputStream, IChangeLogger changeLogger) throws ConstraintFailedException, IOException {
        // Built first because the unmarshaller takes it; it carries the NS_1_5 namespace and the
        // change logger.
        UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_5, changeLogger);
        new ProjectUnmarshaller_v1_5_0(helper)
                .unmarshall(getXmlDocument(inputStream), library, project);
    }

    @Override
    public String getFileVersion() {
        return "1.5.0";
    }

}

/*
 * Reads a project stored in the 1.6.0 layout, parsing the stream with the inherited getXmlDocument
 * and handing the document to the 1.6.0 project unmarshaller, which fills the caller's project and
 * library forms.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.ProjectUnmarshaller_v1_6_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EPBFile_v1_6_0 extends EPBFile {

    public EPBFile_v1_6_0(File file) {
        super(file);
    }

    public EPBFile_v1_6_0(String file) {
        super(file);
    }

    /** {@inheritDoc} */
    @Override
    public void readProject(ProjectForm project, LibraryForm library, InputStream inputStream, IChangeLogger changeLogger) throws ConstraintFailedException, IOException {
        // The namespace passed is NS_1_6; the helper also carries the change logger into the
        // unmarshaller.
        UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_6, changeLogger);
        new ProjectUnmarshaller_v1_6_0(helper).unmarshall(getXmlDocument(inputStream), library, project);
    }

    @Override
    public String getFileVersion() {
        // Reports 1.6.0 even though the namespace constant used when reading is named NS_1_6.
        return "1.6.0";
    }

}

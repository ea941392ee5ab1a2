/*
 * Reads a project stored in the 1.5.1 layout by parsing the stream with the inherited
 * getXmlDocument and passing the document to the 1.5.0 project unmarshaller, which fills the given
 * project and library forms.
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

public class EPBFile_v1_5_1 extends EPBFile {

    public EPBFile_v1_5_1(File file) {
        super(file);
    }

    public EPBFile_v1_5_1(String file) {
        super(file);
    }

    /** {@inheritDoc} */
    @Override
    public void readProject(ProjectForm project, LibraryForm library, InputStream inputStream, IChangeLogger changeLogger) throws ConstraintFailedException, IOException {
        // Only the namespace differs from the 1.5.0 reader: NS_1_5_1 goes into the helper while
        // the 1.5.0 unmarshaller is reused.
        UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_5_1, changeLogger);
        new ProjectUnmarshaller_v1_5_0(helper).unmarshall(getXmlDocument(inputStream), library, project);
    }

    @Override
    public String getFileVersion() {
        return "1.5.1";
    }

}

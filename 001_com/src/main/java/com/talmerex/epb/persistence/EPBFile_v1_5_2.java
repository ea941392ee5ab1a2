/*
 * Reads a project stored in the 1.5.2 layout: the inherited getXmlDocument parses the stream, and
 * a 1.5.2 project unmarshaller, driven by a helper bound to NS_1_5_2, fills the given project and
 * library forms.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_5_2.ProjectUnmarshaller_v1_5_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EPBFile_v1_5_2 extends EPBFile {

    public EPBFile_v1_5_2(File file) {
        super(file);
    }

    public EPBFile_v1_5_2(String file) {
        super(file);
    }

    /** {@inheritDoc} */
    @Override
    public void readProject(ProjectForm project, LibraryForm library, InputStream inputStream, IChangeLogger changeLogger) throws ConstraintFailedException, IOException {
        UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_5_2, changeLogger);
        // The document comes first, then library, then project, which is the reverse of this
        // method's parameter order; keep that order when editing.
        new ProjectUnmarshaller_v1_5_2(helper).unmarshall(getXmlDocument(inputStream), library, project);
    }

    @Override
    public String getFileVersion() {
        return "1.5.2";
    }

}

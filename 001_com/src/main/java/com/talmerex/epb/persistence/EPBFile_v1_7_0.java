/*
 * Reads a project stored in the 1.7.0 layout: the inherited getXmlDocument parses the stream, then
 * the 1.7.0 project unmarshaller, imported from the v1_7 package, fills the given project and
 * library forms using a helper bound to the NS_1_7 namespace.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_7.ProjectUnmarshaller_v1_7_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("WeakerAccess")
public class EPBFile_v1_7_0 extends EPBFile {

    private static final long serialVersionUID = 1L; //!< Identifier for serializability

    /**
     * Constructor to load from a file.
     * @param file - The file to load from.
     */
    public EPBFile_v1_7_0(File file) {
        super(file);
    }

    /**
     * Constructor takes the file name.
     * @param fileName - The file name.
     */
    public EPBFile_v1_7_0(String fileName) {
        super(fileName);
    }

    /** {@inheritDoc} */
    @Override
    public void readProject(ProjectForm project, LibraryForm library, InputStream inputStream, IChangeLogger changeLogger) throws ConstraintFailedException, IOException {
        UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_7, changeLogger);
        // Document first, then library, then project, reversing the order of this method's
        // parameters.
        new ProjectUnmarshaller_v1_7_0(helper).unmarshall(getXmlDocument(inputStream), library, project);
    }

    @Override
    public String getFileVersion() {
        // Reports 1.7.0 although the namespace constant used above is named NS_1_7.
        return "1.7.0";
    }

}

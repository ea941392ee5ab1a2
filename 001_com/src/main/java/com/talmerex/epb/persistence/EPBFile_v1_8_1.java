/*
 * Reads a project stored in the 1.8.1 layout by reusing the 1.8.0 project unmarshaller: the
 * inherited getXmlDocument parses the stream and the unmarshaller fills the given project and
 * library forms. Constructors just forward to EPBFile.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_8_0.ProjectUnmarshaller_v1_8_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("WeakerAccess")
public class EPBFile_v1_8_1 extends EPBFile {

    private static final long serialVersionUID = 1L; //!< Identifier for serializability

    /**
     * Constructor to load from a file.
     * @param file - The file to load from.
     */
    public EPBFile_v1_8_1(File file) {
        super(file);
    }

    /**
     * Constructor takes the file name.
     * @param fileName - The file name.
     */
    public EPBFile_v1_8_1(String fileName) {
        super(fileName);
    }

    /** {@inheritDoc} */
    @Override
    public void readProject(ProjectForm project, LibraryForm library, InputStream inputStream, IChangeLogger changeLogger) throws ConstraintFailedException, IOException {
        // The namespace NS_1_8_1 is the only thing separating this reader from the 1.8.0 one; the
        // unmarshaller class is shared.
        UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_8_1, changeLogger);
        // Document, library, project: reversed from this method's own parameter order.
        new ProjectUnmarshaller_v1_8_0(helper).unmarshall(getXmlDocument(inputStream), library, project);
    }

    @Override
    public String getFileVersion() {
        // Reports 1.8.1 even though the 1.8.0 unmarshaller does the reading.
        return "1.8.1";
    }

}

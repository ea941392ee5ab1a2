/*
 * Reads a project stored in the 1.8.4 layout using the 1.8.3 project unmarshaller: the stream is
 * parsed by the inherited getXmlDocument and the result fills the given project and library forms.
 * Constructors only forward to EPBFile.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_8_3.ProjectUnmarshaller_v1_8_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("WeakerAccess")
public class EPBFile_v1_8_4 extends EPBFile {

    /**
     * Kept at 1 to stay compatible with earlier serialized instances.
     */
    private static final long serialVersionUID = 1L; //!< Identifier for serializability

    /**
     * Constructor to load from a file.
     * @param file - The file to load from.
     */
    public EPBFile_v1_8_4(File file) {
        super(file);
    }

    /**
     * Constructor takes the file name.
     * @param fileName - The file name.
     */
    public EPBFile_v1_8_4(String fileName) {
        super(fileName);
    }

    /** {@inheritDoc} */
    @Override
    public void readProject(ProjectForm project, LibraryForm library, InputStream inputStream, IChangeLogger changeLogger) throws ConstraintFailedException, IOException {
        // NS_1_8_4 is the only thing separating this reader from the 1.8.3 one; the unmarshaller
        // class is shared.
        UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_8_4, changeLogger);
        new ProjectUnmarshaller_v1_8_3(helper).unmarshall(getXmlDocument(inputStream), library, project);
    }

    @Override
    public String getFileVersion() {
        // Reports 1.8.4 although the 1.8.3 unmarshaller does the work.
        return "1.8.4";
    }

}

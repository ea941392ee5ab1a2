/*
 * Reads a project stored in the 1.6.2 layout. The stream is parsed by the inherited
 * getXmlDocument, and the resulting document goes to the 1.6.2 project unmarshaller, which writes
 * into the caller's project and library forms; both constructors simply forward to EPBFile.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_6_2.ProjectUnmarshaller_v1_6_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("WeakerAccess")
public class EPBFile_v1_6_2 extends EPBFile {

    private static final long serialVersionUID = 1L; //!< Identifier for serializability

    /**
     * Constructor to load from a file.
     * @param file - The file to load from.
     */
    public EPBFile_v1_6_2(File file) {
        super(file);
    }

    /**
     * Constructor takes the file name.
     * @param fileName - The file name.
     */
    public EPBFile_v1_6_2(String fileName) {
        super(fileName);
    }

    /** {@inheritDoc} */
    @Override
    public void readProject(ProjectForm project, LibraryForm library, InputStream inputStream, IChangeLogger changeLogger) throws ConstraintFailedException, IOException {
        UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_6_2, changeLogger);
        // Arguments go as document, library, project, the reverse of this method's own
        // project-then-library order.
        new ProjectUnmarshaller_v1_6_2(helper).unmarshall(getXmlDocument(inputStream), library, project);
    }

    @Override
    public String getFileVersion() {
        // Returned as a literal; it is separate from the NS_1_6_2 constant used when reading.
        return "1.6.2";
    }

}

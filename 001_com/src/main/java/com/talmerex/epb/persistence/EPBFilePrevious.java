package com.talmerex.epb.persistence;

import java.io.File;

/**
 * Inherits all reading from the 1.8.5 reader, so it uses NS_1_8_5 and ProjectUnmarshaller_v1_8_3
 * and reports "1.8.5".
 */
public class EPBFilePrevious extends EPBFile_v1_8_5 {

    /**
     * Constructor takes the file name.
     * @param fileName The file name, and location of the file.
     */
    public EPBFilePrevious(String fileName) {
        super(fileName);
    }

    /**
     * Constructor takes the file.
     * @param file The file.
     */
    public EPBFilePrevious(File file) {
        super(file);
    }

}

/*
 * Project file class for the newest format. It reuses all reading and writing from EPBFile_v1_8_6
 * and reports itself as current.
 */
package com.talmerex.epb.persistence;

import java.io.File;

public class EPBFileCurrent extends EPBFile_v1_8_6 {

    public EPBFileCurrent(String path) {
        super(path);
    }

    public EPBFileCurrent(File file) {
        super(file);
    }

    @Override
    public boolean isFromCurrentVersion() {
        return true;
    }
}

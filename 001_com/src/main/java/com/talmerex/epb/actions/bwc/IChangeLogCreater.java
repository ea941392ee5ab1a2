package com.talmerex.epb.actions.bwc;

import com.talmerex.epb.persistence.EPBFile;

/**
 * Builds the change-log text for converting the given old project file.
 */
public interface IChangeLogCreater {

    /**
     * returns the change log
     * 
     * @param epbFile
     * @return the change log as text
     */
    public String createLog(EPBFile epbFile);

}

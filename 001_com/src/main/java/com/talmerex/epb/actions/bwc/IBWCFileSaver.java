/*
 * Writes the files produced by a conversion, passing any failure on to the caller.
 */
package com.talmerex.epb.actions.bwc;

public interface IBWCFileSaver {

    public void saveFiles() throws Exception;
}

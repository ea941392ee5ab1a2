package com.talmerex.epb.ant.declaration;

import java.io.File;
import java.io.FilenameFilter;

public class EPBFileFilter implements FilenameFilter {

    /**
     * The match ignores case, so "A.EPB" passes too. Only the name is checked.
     */
    @Override
    public boolean accept(File dir, String name) {
        //is an EPB file if it ends with .epb
        return name.toLowerCase().endsWith(".epb");
    }

}

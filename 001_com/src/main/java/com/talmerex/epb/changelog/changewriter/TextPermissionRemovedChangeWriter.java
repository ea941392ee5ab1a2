/*
 * Supplies the permission and the project name of a removed permission as two parameters. All
 * matching calls fill and return one array held by the writer.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.PermissionRemovedChange;

import org.apache.log4j.Logger;

public class TextPermissionRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextPermissionRemovedChangeWriter.class);
    /**
     * Allocated once. Each matching call overwrites this same array and returns it, so a caller
     * that keeps an earlier result sees it change on the next call.
     */
    private Object[] params;

    public TextPermissionRemovedChangeWriter() {
        params = new Object[2];
    }

    @Override
    protected Object[] getParams(IChange change) {
        // A mismatched change type is logged as a warning and gets an empty array, and the shared
        // array is left untouched.
        if (!(change instanceof PermissionRemovedChange)) {
            logger.warn("Used TextPermissionRemovedChangeWriter for a non PermissionRemovedChange!");
            return new Object[0];
        }

        PermissionRemovedChange permissionRemovedChange = (PermissionRemovedChange) change;
        params[0] = permissionRemovedChange.getPermission();
        params[1] = permissionRemovedChange.getProjectName();

        return params;
    }

    @Override
    public Class getChangeClass() {
        return PermissionRemovedChange.class;
    }
}

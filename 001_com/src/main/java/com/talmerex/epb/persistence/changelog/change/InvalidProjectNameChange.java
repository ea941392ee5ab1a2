/*
 * Records one change-log entry naming a project, pairing a fixed change ID and order index 10 with
 * the shared InvalidProjectChangeType singleton. The name is required at construction and is the
 * only field used for equality and hashing.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidProjectNameChange implements IChange {

    private final static String CHANGE_ID = "bwc.change.invalid.project.name";
    private final static int ORDER_INDEX = 10;

    private final String projectName;

    public InvalidProjectNameChange(String projectName) {
        // Rejecting null here lets hashCode call projectName.hashCode() without a guard.
        if (projectName == null) {
            throw new IllegalArgumentException("projectName cannot be null.");
        }
        this.projectName = projectName;
    }

    public String getChangeID() {
        return CHANGE_ID;
    }

    public IChangeType getChangeType() {
        return InvalidProjectChangeType.INSTANCE;
    }

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Equal to any InvalidProjectNameChange with the same project name; the ID and order are
     * constants, so they need no comparison.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof InvalidProjectNameChange)) {
            return false;
        }
        InvalidProjectNameChange other = (InvalidProjectNameChange)obj;
        return ObjectUtils.equals(projectName, other.projectName);
    }

    public int hashCode() {
        return projectName.hashCode();
    }

    public String toString() {
        return "ProjectNameChange[" + projectName + "]";
    }
}

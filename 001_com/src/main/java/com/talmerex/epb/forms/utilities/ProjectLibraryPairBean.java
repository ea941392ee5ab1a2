/*
 * Holds a project form and a library form, both checked for null once in the constructor and never
 * reassigned inside this class. Equality comes in two flavours, plain and persisted, which differ
 * only in the mode number passed to FormUtility.areEqual for each of the two forms.
 */
package com.talmerex.epb.forms.utilities;

import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;

/**
 * Bean containing a project and library pair.
 */
public class ProjectLibraryPairBean {

    protected ProjectForm projectForm;
    protected LibraryForm libraryForm;

    public ProjectLibraryPairBean(ProjectForm projectForm, LibraryForm libraryForm) {
        if (projectForm==null){
            throw new IllegalArgumentException("Can not create a ProjectLibraryPairBean without a project.");
        }
        if (libraryForm==null){
            throw new IllegalArgumentException("Can not create a ProjectLibraryPairBean without a library.");
        }
        this.projectForm = projectForm;
        this.libraryForm = libraryForm;
    }

    public LibraryForm getLibraryForm() {
        return libraryForm;
    }

    public ProjectForm getProjectForm() {
        return projectForm;
    }

    public boolean equals(Object o) {
        // Plain equality passes mode 0, while equalsPersisted passes 1.
        return equals(o, 0);
    }

    public boolean equalsPersisted(Object o) {
        return equals(o, 1);
    }

    private boolean equals(Object o, int mode) {
        // instanceof is false for null, so equals(null) returns false; the library comparison is
        // skipped when the projects already differ.
        if (!(o instanceof ProjectLibraryPairBean)) {
            return false;
        }
        ProjectLibraryPairBean other = (ProjectLibraryPairBean) o;
        return FormUtility.areEqual(this.projectForm, other.projectForm, mode)
                && FormUtility.areEqual(this.libraryForm, other.libraryForm, mode);
    }

    public int hashCode() {
        return super.hashCode();
    }
}

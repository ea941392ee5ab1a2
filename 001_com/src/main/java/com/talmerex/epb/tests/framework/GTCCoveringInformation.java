/*
 * Holds the covering-installations part of a project. The constructor takes the
 * "coveringinstallations" element from the project form, creates a CoveringInstallationsAPI and
 * calls controlData with that form; the getters expose both.
 */
package com.talmerex.epb.tests.framework;

import com.talmerex.epb.apis.installation.CoveringInstallationsAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.GTCLibrary;

public class GTCCoveringInformation extends GTCObject {

    protected CoveringInstallationsForm coveringInstallations;
    protected CoveringInstallationsAPI coveringInstallationsAPI;

    public GTCCoveringInformation(GTCLibrary library, ProjectForm project) throws ConstraintFailedException {
        super(library);
        // The cast throws ClassCastException when the element has another type; a null element
        // passes the cast and reaches controlData as null.
        coveringInstallations = (CoveringInstallationsForm)project.getElement("coveringinstallations");
        coveringInstallationsAPI = new CoveringInstallationsAPI();
        coveringInstallationsAPI.controlData(coveringInstallations);
    }

    public CoveringInstallationsForm getCoveringInstallations() {
        return coveringInstallations;
    }

    public CoveringInstallationsAPI getCoveringInstallationsAPI() {
        return coveringInstallationsAPI;
    }
}

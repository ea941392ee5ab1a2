/*
 * Sub-file variant of the claim fixture: it passes its SubFileForm up as the claim form and binds
 * its own SubFileAPI to that same form.
 */
package com.talmerex.epb.tests.framework;

import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.tests.GTCLibrary;

public abstract class GTCSubFile extends GTCClaimFile {

    protected SubFileAPI subFileAPI;

    public GTCSubFile(GTCLibrary libraryElements, SubFileForm subFileForm) {
        super(libraryElements, subFileForm);
        subFileAPI = new SubFileAPI();
        subFileAPI.controlData(subFileForm);
    }

    public SubFileForm getSubFileForm() {
        return (SubFileForm)claimForm;
    }
}

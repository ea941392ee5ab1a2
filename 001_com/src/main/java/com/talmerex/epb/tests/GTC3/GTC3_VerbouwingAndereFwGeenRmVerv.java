/*
 * Defines a GTC1_RenovatieWoonblokU sub-project set up as a renovation with an OTHER function
 * conversion and windows not replaced. Each constructor applies those three edits after the
 * superclass constructor returns. The two-argument constructor delegates with NAME and a fixed
 * suffix. fillDetailedInformation overrides the inherited version and sets only the
 * functionindustry flag.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC1.GTC1_RenovatieWoonblokU;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VerbouwingAndereFwGeenRmVerv extends GTC1_RenovatieWoonblokU {

    /**
     * Subclasses hide this with their own NAME and pass it to the four-argument constructor, so
     * this value reaches the superclass only through the two-argument constructor.
     */
    public static String NAME = "Verbouwing Andere functiewijziging Geen ramen vervangen";

    public GTC3_VerbouwingAndereFwGeenRmVerv(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
        super(name, libraryElements, subProjectForm);
        this.subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
        this.subProjectAPI.editFunctionConversionType(FunctionConversionType.OTHER);
        this.subProjectAPI.editBooleanValue(Boolean.FALSE,"windowsreplaced");
    }

    public GTC3_VerbouwingAndereFwGeenRmVerv(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm, String nameToAdd) throws ConstraintFailedException {
        super(name, libraryElements, subProjectForm, nameToAdd);
        this.subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
        this.subProjectAPI.editFunctionConversionType(FunctionConversionType.OTHER);
        this.subProjectAPI.editBooleanValue(Boolean.FALSE,"windowsreplaced");
    }

    @Override
    protected void fillDetailedInformation(ApplicationAPI applicationAPI) throws ConstraintFailedException {
        // Does not call super, so whatever the inherited version fills is skipped for this type
        // and for any subclass that does not override it again.
        applicationAPI.editBooleanValue(Boolean.TRUE, "functionindustry");
    }

    public GTC3_VerbouwingAndereFwGeenRmVerv(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
       this(NAME, libraryElements, subProjectForm, "gtc3_vafgrv");
    }
}

/*
 * Base for the GTC3 test projects. loadSubProjects builds two sub-projects, a GTC3_BestaandSas and
 * a GTC3_VerbouwingGnFwRmVervNtIndus, and has each one load its volume from the other. Subclasses
 * extend loadSubProjects by calling this version first. That way bestaand_sas and
 * verbouwingGnFwRmVervNtIndus are already set before a subclass passes them on to its own
 * sub-projects.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.framework.GTCProject;

import org.apache.log4j.Logger;

public abstract class GTC3Project extends GTCProject {

    protected static final String KLEINER_D_800_NT_RES = "kleiner d 800 nt-res";
    protected static final String GROTER_D_800_NT_RES = "groter d 800 nt-res";
    protected static final String KLEINER_D_800_RES = "kleiner d 800 res";
    protected static final String GROTER_D_800_RES = "groter d 800 res";

    public GTC3_VerbouwingGnFwRmVervNtIndus verbouwingGnFwRmVervNtIndus;

    public GTC3_BestaandSas bestaand_sas;

    public static Logger logger = Logger.getLogger(GTC3Project.class.getName());

    public GTC3Project(LibraryForm libraryForm, ProjectForm form, String kName) throws ConstraintFailedException {
        super(libraryForm, form, kName);
    }

    public GTC3Project(String kName) throws ConstraintFailedException{
        super(kName);
    }

    @Override
    protected void loadSubProjects(ProjectAPI projectAPI, String kName) throws ConstraintFailedException {
        // kName is handed only to this sub-project. Both objects are built before either
        // loadVolume call, because each call needs the other object to exist already.
        verbouwingGnFwRmVervNtIndus = new GTC3_VerbouwingGnFwRmVervNtIndus(library, projectAPI.addSubProject(""),kName);
        
        bestaand_sas = new GTC3_BestaandSas(library, projectAPI.addSubProject(""));

        //sub Projects
        bestaand_sas.loadVolume(verbouwingGnFwRmVervNtIndus);

        verbouwingGnFwRmVervNtIndus.loadVolume(bestaand_sas);
    }

    public GTC3_BestaandSas getBestaand_sas() {
        return bestaand_sas;
    }

    public GTC3_VerbouwingGnFwRmVervNtIndus getVerbouwingGnFwRmVervNtIndus() {
        return verbouwingGnFwRmVervNtIndus;
    }

}

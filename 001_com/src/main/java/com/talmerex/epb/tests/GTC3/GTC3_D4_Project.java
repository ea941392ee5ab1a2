/*
 * Adds a GTC3_Ontmanteling and eight Verbouwing sub-projects to the base pair. Ontmanteling loads
 * its volume from this whole project, while every Verbouwing sub-project loads from bestaand_sas.
 * It also builds a second GTC3_VerbouwingGnFwRmVervNtIndus, named from kName, and stores it in the
 * inherited field. The overriding getter therefore returns that second instance.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.GTC3.ontmanteling.GTC3_Ontmanteling;

public class GTC3_D4_Project extends GTC3Project  {


    public static final String ONTMANTELING = "Ontmanteling";

    /**
     * No field for GTC3_VerbouwingGnFwRmVervNtIndus is declared here; the public one inherited
     * from GTC3Project is reused instead.
     */
    protected GTC3_Ontmanteling ontmanteling;
    protected GTC3_VerbouwingAndereFwGeenRmVerv verbouwingAndereFwGeenRmVerv;
    protected GTC3_VerbouwingAndereFwRmVervNtIndus verbouwingAndereFwRmVervNtIndus;
    protected GTC3_VerbouwingAndereFwRmVervVollIndus verbouwingAndereFwRmVervVollIndus;
    protected GTC3_VerbouwingGnFwGeenRmVerv verbouwingGnFwGeenRmVerv;


    protected GTC3_VerbouwingGnFwRmVervVollIndus verbouwingGnFwRmVervVollIndus;

    protected GTC3_VerbouwingIndustrieNaarWonen verbouwingIndustrieNaarWonen;
    protected GTC3_VerbouwingNietVerwarmdNaarVerwarmd verbouwingNietVerwarmdNaarVerwarmd;


    public GTC3_D4_Project(LibraryForm libraryForm, ProjectForm form, String kName) throws ConstraintFailedException {
        super(libraryForm, form, kName);
    }


    public GTC3_D4_Project(String kName) throws ConstraintFailedException{
        super(kName);
    }

    @Override
    protected void loadSubProjects(ProjectAPI projectAPI, String kName) throws ConstraintFailedException {
        // Runs first: the base pair, including bestaand_sas, must exist before the Verbouwing
        // sub-projects below load their volumes from it.
        super.loadSubProjects(projectAPI, kName);
        ontmanteling = new GTC3_Ontmanteling(library, projectAPI.addSubProject(""));
        verbouwingAndereFwGeenRmVerv = new GTC3_VerbouwingAndereFwGeenRmVerv(library, projectAPI.addSubProject(""));
        verbouwingAndereFwRmVervNtIndus = new GTC3_VerbouwingAndereFwRmVervNtIndus(library, projectAPI.addSubProject(""));
        verbouwingAndereFwRmVervVollIndus = new GTC3_VerbouwingAndereFwRmVervVollIndus(library, projectAPI.addSubProject(""));
        verbouwingGnFwGeenRmVerv = new GTC3_VerbouwingGnFwGeenRmVerv(library, projectAPI.addSubProject(""));
        // Overwrites the inherited field set by super.loadSubProjects. This instance gets kName
        // plus a fixed suffix as its third argument. bestaand_sas had already loaded its volume
        // from the earlier instance, which stays added as a sub-project.
        verbouwingGnFwRmVervNtIndus = new GTC3_VerbouwingGnFwRmVervNtIndus(library, projectAPI.addSubProject(""), kName+"verbouwingGnFwRmVervNtIndus");
        verbouwingGnFwRmVervVollIndus = new GTC3_VerbouwingGnFwRmVervVollIndus(library, projectAPI.addSubProject(""));

        verbouwingIndustrieNaarWonen = new GTC3_VerbouwingIndustrieNaarWonen(library, projectAPI.addSubProject(""));
        verbouwingNietVerwarmdNaarVerwarmd = new GTC3_VerbouwingNietVerwarmdNaarVerwarmd(library, projectAPI.addSubProject(""));

        //sub Projects
        ontmanteling.loadVolume(this);

        // Each Verbouwing sub-project, the new GTC3_VerbouwingGnFwRmVervNtIndus included, takes
        // bestaand_sas as its volume source.
        verbouwingAndereFwGeenRmVerv.loadVolume(bestaand_sas);
        verbouwingAndereFwRmVervNtIndus.loadVolume(bestaand_sas);
        verbouwingAndereFwRmVervVollIndus.loadVolume(bestaand_sas);
        verbouwingGnFwGeenRmVerv.loadVolume(bestaand_sas);
        verbouwingGnFwRmVervNtIndus.loadVolume(bestaand_sas);
        verbouwingGnFwRmVervVollIndus.loadVolume(bestaand_sas);
        verbouwingIndustrieNaarWonen.loadVolume(bestaand_sas);
        verbouwingNietVerwarmdNaarVerwarmd.loadVolume(bestaand_sas);

    }

    public GTC3_Ontmanteling getOntmanteling() {
        return ontmanteling;
    }

    public GTC3_VerbouwingAndereFwGeenRmVerv getVerbouwingAndereFwGeenRmVerv() {
        return verbouwingAndereFwGeenRmVerv;
    }

    public GTC3_VerbouwingAndereFwRmVervNtIndus getVerbouwingAndereFwRmVervNtIndus() {
        return verbouwingAndereFwRmVervNtIndus;
    }

    public GTC3_VerbouwingAndereFwRmVervVollIndus getVerbouwingAndereFwRmVervVollIndus() {
        return verbouwingAndereFwRmVervVollIndus;
    }

    public GTC3_VerbouwingGnFwGeenRmVerv getVerbouwingGnFwGeenRmVerv() {
        return verbouwingGnFwGeenRmVerv;
    }

    /**
     * Marked as an override because GTC3Project has the same getter. Both read the same inherited
     * field, so after loadSubProjects this returns the instance built here.
     */
    @Override
    public GTC3_VerbouwingGnFwRmVervNtIndus getVerbouwingGnFwRmVervNtIndus() {
        return verbouwingGnFwRmVervNtIndus;
    }

    public GTC3_VerbouwingGnFwRmVervVollIndus getVerbouwingGnFwRmVervVollIndus() {
        return verbouwingGnFwRmVervVollIndus;
    }

    public GTC3_VerbouwingIndustrieNaarWonen getVerbouwingIndustrieNaarWonen() {
        return verbouwingIndustrieNaarWonen;
    }

    public GTC3_VerbouwingNietVerwarmdNaarVerwarmd getVerbouwingNietVerwarmdNaarVerwarmd() {
        return verbouwingNietVerwarmdNaarVerwarmd;
    }
}

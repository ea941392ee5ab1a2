/*
 * Extends the GTC3 base project with two more sub-projects, a GTC3_NieuwBouw and a
 * GTC3_VolledigeHerbouw. Each of them loads its volume from this whole project rather than from a
 * single sibling. The base pair is created first through super.loadSubProjects, and the getters
 * return the two instances stored here.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.GTC3.nieuwbouw.GTC3_NieuwBouw;
import com.talmerex.epb.tests.GTC3.volledigeherbouw.GTC3_VolledigeHerbouw;

import org.apache.log4j.Logger;

public class GTC3_D1_Project extends GTC3Project  {

    public static final String NIEUWBOUW = "Nieuwbouw";
    public static final String VOLLEDIGE_HERBOUW = "Volledige herbouw";

    protected GTC3_NieuwBouw nieuwbouw;
    protected GTC3_VolledigeHerbouw volledige_herbouw;

    /**
     * Hides GTC3Project.logger, so code in this class logs under this class's name.
     */
    public static Logger logger = Logger.getLogger(GTC3_D1_Project.class.getName());



    public GTC3_D1_Project(LibraryForm libraryForm, ProjectForm form, String kName) throws ConstraintFailedException {
        super(libraryForm, form, kName);
    }


    public GTC3_D1_Project(String kName) throws ConstraintFailedException{
        super(kName);
    }

    @Override
    protected void loadSubProjects(ProjectAPI projectAPI, String kName) throws ConstraintFailedException {
        // Must run first: it adds the base pair of sub-projects and sets bestaand_sas and
        // verbouwingGnFwRmVervNtIndus before the two new sub-projects are added after them.
        super.loadSubProjects(projectAPI, kName);
        nieuwbouw = new GTC3_NieuwBouw(library, projectAPI.addSubProject(""));
        volledige_herbouw = new GTC3_VolledigeHerbouw(library, projectAPI.addSubProject(""));
        //sub Projects
        nieuwbouw.loadVolume(this);
        volledige_herbouw.loadVolume(this);
    }

    public GTC3_NieuwBouw getNieuwbouw() {
        return nieuwbouw;
    }


    public GTC3_VolledigeHerbouw getVolledige_herbouw() {
        return volledige_herbouw;
    }

}

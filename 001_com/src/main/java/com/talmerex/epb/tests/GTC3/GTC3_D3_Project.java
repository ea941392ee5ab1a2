/*
 * Adds four Gedeeltelijke herbouw sub-projects to the base pair, one for each mix of the
 * kleiner/groter d 800 and res/nt-res labels. super.loadSubProjects runs first so that
 * bestaand_sas exists. All four sub-projects are then added through projectAPI, and only
 * afterwards are their volumes loaded. The kleiner nt-res one loads from bestaand_sas, while the
 * other three load from this whole project. The getters return the instances stored here.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.GTC3.gedeeltelijkeherbouwgn.GTC3_GedeeltelijkeHerbouwGroterD800NtRes;
import com.talmerex.epb.tests.GTC3.gedeeltelijkeherbouwgr.GTC3_GedeeltelijkeHerbouwGroterD800Res;
import com.talmerex.epb.tests.GTC3.gedeeltelijkeherbouwkn.GTC3_GedeeltelijkeHerbouwKleinerD800NtRes;
import com.talmerex.epb.tests.GTC3.gedeeltelijkeherbouwkr.GTC3_GedeeltelijkeHerbouwKleinerD800Res;

import org.apache.log4j.Logger;

public class GTC3_D3_Project extends GTC3Project  {

    /**
     * Label strings. The four longer ones read as GEDEELTELIJKE_HERBOUW's text, a space and a
     * GTC3Project suffix, written out as literals rather than built from those constants.
     */
    public static final String GEDEELTELIJKE_HERBOUW = "Gedeeltelijke herbouw";
    public static final String GEDEELTELIJKE_HERBOUW_KLEINER_D_800_NT_RES = "Gedeeltelijke herbouw kleiner d 800 nt-res";
    public static final String GEDEELTELIJKE_HERBOUW_GROTER_D_800_NT_RES = "Gedeeltelijke herbouw groter d 800 nt-res";
    public static final String GEDEELTELIJKE_HERBOUW_KLEINER_D_800_RES = "Gedeeltelijke herbouw kleiner d 800 res";
    public static final String GEDEELTELIJKE_HERBOUW_GROTER_D_800_RES = "Gedeeltelijke herbouw groter d 800 res";



    protected GTC3_GedeeltelijkeHerbouwKleinerD800NtRes  gedeeltelijke_herbouw_kleiner_d_800_nt_res;
    protected GTC3_GedeeltelijkeHerbouwGroterD800NtRes gedeeltelijke_herbouw_groter_d_800_nt_res;
    protected GTC3_GedeeltelijkeHerbouwKleinerD800Res gedeeltelijke_herbouw_kleiner_d_800_res;
    protected GTC3_GedeeltelijkeHerbouwGroterD800Res gedeeltelijke_herbouw_groter_d_800_res;


    /**
     * Hides GTC3Project.logger, so code in this class logs under this class's name.
     */
    public static Logger logger = Logger.getLogger(GTC3_D3_Project.class.getName());

    public GTC3_D3_Project(LibraryForm libraryForm, ProjectForm form, String kName) throws ConstraintFailedException {
        super(libraryForm, form, kName);
    }


    public GTC3_D3_Project(String kName) throws ConstraintFailedException{
        super(kName);
    }

    @Override
    protected void loadSubProjects(ProjectAPI projectAPI, String kName) throws ConstraintFailedException {
        // Must come first: it sets bestaand_sas, which the kleiner nt-res sub-project below loads
        // its volume from.
        super.loadSubProjects(projectAPI, kName);
        // All four are created, each as a new sub-project of projectAPI, before any volume is
        // loaded, so every loadVolume call below finds its siblings already constructed.
        gedeeltelijke_herbouw_kleiner_d_800_nt_res = new GTC3_GedeeltelijkeHerbouwKleinerD800NtRes(library, projectAPI.addSubProject(""));
        gedeeltelijke_herbouw_groter_d_800_nt_res = new GTC3_GedeeltelijkeHerbouwGroterD800NtRes(library, projectAPI.addSubProject(""));
        gedeeltelijke_herbouw_kleiner_d_800_res = new GTC3_GedeeltelijkeHerbouwKleinerD800Res(library, projectAPI.addSubProject(""));
        gedeeltelijke_herbouw_groter_d_800_res = new GTC3_GedeeltelijkeHerbouwGroterD800Res(library, projectAPI.addSubProject(""));

        // Both groter sub-projects and, further down, the kleiner res one take this whole project
        // as their volume source.
        gedeeltelijke_herbouw_groter_d_800_nt_res.loadVolume(this);
        gedeeltelijke_herbouw_groter_d_800_res.loadVolume(this);

        // Only this sub-project reads its volume from bestaand_sas rather than from the whole
        // project.
        gedeeltelijke_herbouw_kleiner_d_800_nt_res.loadVolume(bestaand_sas);
        gedeeltelijke_herbouw_kleiner_d_800_res.loadVolume(this);

    }


    public GTC3_GedeeltelijkeHerbouwGroterD800NtRes getGedeeltelijke_herbouw_groter_d_800_nt_res() {
        return gedeeltelijke_herbouw_groter_d_800_nt_res;
    }

    public GTC3_GedeeltelijkeHerbouwGroterD800Res getGedeeltelijke_herbouw_groter_d_800_res() {
        return gedeeltelijke_herbouw_groter_d_800_res;
    }

    public GTC3_GedeeltelijkeHerbouwKleinerD800NtRes getGedeeltelijke_herbouw_kleiner_d_800_nt_res() {
        return gedeeltelijke_herbouw_kleiner_d_800_nt_res;
    }

    public GTC3_GedeeltelijkeHerbouwKleinerD800Res getGedeeltelijke_herbouw_kleiner_d_800_res() {
        return gedeeltelijke_herbouw_kleiner_d_800_res;
    }
}

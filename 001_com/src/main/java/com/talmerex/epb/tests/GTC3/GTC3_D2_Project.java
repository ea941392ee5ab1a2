/*
 * Adds four Uitbreiding sub-projects to the base pair, one for each mix of the kleiner/groter d
 * 800 and res/nt-res labels. After super.loadSubProjects has created bestaand_sas, all four are
 * constructed and only then are their volumes loaded. Three of them load from this whole project,
 * and the kleiner nt-res one loads from bestaand_sas alone. The getters return the instances
 * stored here.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.GTC3.uitbreidinggn.GTC3_UitbreidingGroterD800NtRes;
import com.talmerex.epb.tests.GTC3.uitbreidinggr.GTC3_UitbreidingGroterD800Res;
import com.talmerex.epb.tests.GTC3.uitbreidingkn.GTC3_UitBreidingKleinderD800NtRes;
import com.talmerex.epb.tests.GTC3.uitbreidingkr.GTC3_UitbreidingKleinerD800Res;

import org.apache.log4j.Logger;

public class GTC3_D2_Project extends GTC3Project  {

    /**
     * Label strings. The four longer ones read as UITBREIDING's text, a space and the matching
     * GTC3Project suffix, written out as literals rather than built from those constants.
     */
    public static final String UITBREIDING = "Uitbreiding";
    public static final String UITBREIDING_KLEINER_D_800_NT_RES = "Uitbreiding kleiner d 800 nt-res";
    public static final String UITBREIDING_GROTER_D_800_NT_RES = "Uitbreiding groter d 800 nt-res";
    public static final String UITBREIDING_KLEINER_D_800_RES = "Uitbreiding kleiner d 800 res";
    public static final String UITBREIDING_GROTER_D_800_RES = "Uitbreiding groter d 800 res";


    protected GTC3_UitBreidingKleinderD800NtRes  uitbreiding_kleiner_d_800_nt_res;
    protected GTC3_UitbreidingGroterD800NtRes uitbreiding_groter_d_800_nt_res;
    protected GTC3_UitbreidingKleinerD800Res uitbreiding_kleiner_d_800_res;
    protected GTC3_UitbreidingGroterD800Res uitbreiding_groter_d_800_res;



    /**
     * Hides GTC3Project.logger, so code in this class logs under this class's name.
     */
    public static Logger logger = Logger.getLogger(GTC3_D2_Project.class.getName());

    public GTC3_D2_Project(LibraryForm libraryForm, ProjectForm form, String kName) throws ConstraintFailedException {
        super(libraryForm, form, kName);
    }


    public GTC3_D2_Project(String kName) throws ConstraintFailedException{
        super(kName);
    }

    @Override
    protected void loadSubProjects(ProjectAPI projectAPI, String kName) throws ConstraintFailedException {
        // Runs first so that bestaand_sas is already set when it is passed on below.
        super.loadSubProjects(projectAPI, kName);
        //KLEINER_D_800_NT_RES
        uitbreiding_kleiner_d_800_nt_res = new GTC3_UitBreidingKleinderD800NtRes(library, projectAPI.addSubProject(""));
        uitbreiding_groter_d_800_nt_res = new GTC3_UitbreidingGroterD800NtRes(library, projectAPI.addSubProject(""));
        uitbreiding_kleiner_d_800_res = new GTC3_UitbreidingKleinerD800Res(library, projectAPI.addSubProject(""));
        uitbreiding_groter_d_800_res = new GTC3_UitbreidingGroterD800Res(library, projectAPI.addSubProject(""));

        // Volumes are loaded only after all four sub-projects exist. Both groter sub-projects and
        // the kleiner res one take this project as their source.
        uitbreiding_groter_d_800_nt_res.loadVolume(this);
        uitbreiding_groter_d_800_res.loadVolume(this);

        // Unlike its three siblings, this one loads its volume from bestaand_sas alone, not from
        // the whole project.
        uitbreiding_kleiner_d_800_nt_res.loadVolume(bestaand_sas);
        uitbreiding_kleiner_d_800_res.loadVolume(this);

    }


    public GTC3_UitbreidingGroterD800NtRes getUitbreiding_groter_d_800_nt_res() {
        return uitbreiding_groter_d_800_nt_res;
    }

    public GTC3_UitbreidingGroterD800Res getUitbreiding_groter_d_800_res() {
        return uitbreiding_groter_d_800_res;
    }

    public GTC3_UitBreidingKleinderD800NtRes getUitbreiding_kleiner_d_800_nt_res() {
        return uitbreiding_kleiner_d_800_nt_res;
    }

    public GTC3_UitbreidingKleinerD800Res getUitbreiding_kleiner_d_800_res() {
        return uitbreiding_kleiner_d_800_res;
    }
}

/*
 * Sets up one sub-project and its nine subfiles in two phases. The constructor binds subProjectAPI
 * to the inherited claimForm and writes the sub-project name, type, declaring-builder flag and
 * start date. It then creates each subfile from a fresh form returned by
 * subProjectAPI.addSubFile(""), and most subfiles also get one of the inherited covering forms.
 * loadVolume runs later. Its userData must be a GTC1Project, or the cast throws
 * ClassCastException. It passes each subfile its own argument: another subfile, the project's
 * getBestaand_sas() result, the project itself, or null.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCSubProject;

import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

/**
 * The constructor sets every subfile field before it returns, and loadVolume dereferences each one
 * without a null check, so loadVolume needs a fully constructed object.
 */
public class GTC1_BouwComplex extends GTCSubProject{

    // API
    protected SubProjectAPI subProjectAPI = new SubProjectAPI();

    // Naam
    public static String NAME = "BouwComplex";

    // Logger
    public static Logger logger = Logger.getLogger(GTC1_BouwComplex.class.getName());

    // Subfiles
    public GTC1_BouwComplex_KantoorEPU     kantoor_EPU;
    public GTC1_BouwComplex_OverloopUKV    overloop_UKV;
    public GTC1_BouwComplex_Patio          patio;
    public GTC1_BouwComplex_TraphalUK      traphal_UK;
    public GTC1_BouwComplex_WerkvloerKV    werkvloer_KV;
    public GTC1_BouwComplex_WerkvloerUV    werkvloer_UV;
    public GTC1_BouwComplex_WoonblokEPW    woonblok_EPW;
    public GTC1_BouwComplex_Woonblok2EPW   woonblok2_EPW;
    public GTC1_BouwComplex_Woonblok3EPW   woonblok3_EPW;

    // Constructors
    public GTC1_BouwComplex(GTCLibrary library, SubProjectForm subProjectForm) throws ConstraintFailedException {
        // claimForm, library and the covering forms kantoorblok_1, kantoorblok_2, woonblok and
        // woonblok2 used below are not declared here, so they come from GTCSubProject.
        super(library, subProjectForm);

        // Link subProjectAPI
        subProjectAPI.controlData(claimForm);

        // SubProject Items
        subProjectAPI.editStringValue(NAME, "subprojectname");
        subProjectAPI.editSubProjectType(ProjectType.NEWLY_BUILD, false);
        // Each editXValue call takes the value first and the property key second, so here the
        // "declaringbuilder" key gets false.
        subProjectAPI.editBooleanValue(false, "declaringbuilder");
        // new GregorianCalendar() starts at the current time, and set(year, month, day) replaces
        // only those three fields. The hour, minute, second and millisecond in getTime() therefore
        // differ from run to run.
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(2011,0,27);
        subProjectAPI.editDateValue(cal.getTime(), "startdate");

        // Create SubFiles
        createKantoorEPUSubFile();
        createWerkvloerKVSubFile();
        createWerkvloerUVSubFile();
        createOverloopUKVSubFile();
        createTraphalUKSubFile();
        createWoonblokEPWSubFile();
        createWoonblok2EPWSubFile();
        createWoonblok3EPWSubFile();
        createPatioSubFile();
    }

    // Create Layout Methods
    protected void createKantoorEPUSubFile() throws ConstraintFailedException {
        // The inherited kantoorblok_1 is the covering form here, and no other subfile receives it.
        kantoor_EPU = new GTC1_BouwComplex_KantoorEPU(library, kantoorblok_1, subProjectAPI.addSubFile(""));
    }

    protected void createWerkvloerKVSubFile() throws ConstraintFailedException {
        // werkvloer_KV and overloop_UKV share kantoorblok_2 as their covering form, while
        // werkvloer_UV and the patio get none.
        werkvloer_KV = new GTC1_BouwComplex_WerkvloerKV(library, kantoorblok_2 , subProjectAPI.addSubFile(""));
    }

    protected void createWerkvloerUVSubFile() throws ConstraintFailedException {
        werkvloer_UV = new GTC1_BouwComplex_WerkvloerUV(library, subProjectAPI.addSubFile(""));
    }

    protected void createOverloopUKVSubFile() throws ConstraintFailedException {
        overloop_UKV = new GTC1_BouwComplex_OverloopUKV(library, kantoorblok_2 , subProjectAPI.addSubFile(""));
    }

    protected void createTraphalUKSubFile() throws ConstraintFailedException {
        // traphal_UK and woonblok_EPW share woonblok; the Traphal constructor stores it through
        // editCoveringKVolume.
        traphal_UK = new GTC1_BouwComplex_TraphalUK(library, woonblok , subProjectAPI.addSubFile(""));
    }

    protected void createWoonblokEPWSubFile() throws ConstraintFailedException {
        woonblok_EPW = new GTC1_BouwComplex_WoonblokEPW(library, woonblok , subProjectAPI.addSubFile(""));
    }

    protected void createWoonblok2EPWSubFile() throws ConstraintFailedException {
        // woonblok2_EPW and woonblok3_EPW both receive woonblok2, not woonblok.
        woonblok2_EPW = new GTC1_BouwComplex_Woonblok2EPW(library, woonblok2 , subProjectAPI.addSubFile(""));
    }

    protected void createWoonblok3EPWSubFile() throws ConstraintFailedException {
        woonblok3_EPW = new GTC1_BouwComplex_Woonblok3EPW(library, woonblok2, subProjectAPI.addSubFile(""));
    }
    
    protected void createPatioSubFile() throws ConstraintFailedException {
        patio = new GTC1_BouwComplex_Patio(library, subProjectAPI.addSubFile(""));
    }

    // Get-methods
    public GTC1_BouwComplex_KantoorEPU getKantoor_EPU() {
        // The getters return the live fields, so changes a caller makes to a returned subfile show
        // up in this sub-project.
        return kantoor_EPU;
    }

    public GTC1_BouwComplex_OverloopUKV getOverloop_UKV() {
        return overloop_UKV;
    }

    public GTC1_BouwComplex_Patio getPatio() {
        return patio;
    }

    public GTC1_BouwComplex_TraphalUK getTraphal_UK() {
        return traphal_UK;
    }

    public GTC1_BouwComplex_WerkvloerKV getWerkvloer_KV() {
        return werkvloer_KV;
    }

    public GTC1_BouwComplex_WerkvloerUV getWerkvloer_UV() {
        return werkvloer_UV;
    }
    
    public GTC1_BouwComplex_WoonblokEPW getWoonblok_EPW() {
        return woonblok_EPW;
    }

    public GTC1_BouwComplex_Woonblok2EPW getWoonblok2_EPW() {
        return woonblok2_EPW;
    }

    public GTC1_BouwComplex_Woonblok3EPW getWoonblok3_EPW() {
        return woonblok3_EPW;
    }

    // Volume management
    @Override
    public void loadVolume(Object userData) throws ConstraintFailedException {
        // Connect to project
        GTC1Project project = ((GTC1Project) userData);

        // EPU:
        // Binnen connected to epw
        kantoor_EPU.loadVolume(woonblok_EPW);

        // KV:
        // Wand tussen bestaande sas
        werkvloer_KV.loadVolume(project.getBestaand_sas());

        // UV:
        werkvloer_UV.loadVolume(project.getBestaand_sas());

        // UKV:
        // Binnen connected to KV
        overloop_UKV.loadVolume(werkvloer_KV);

        // UK:
        // Binnen connected to bestaande sas
        traphal_UK.loadVolume(project.getBestaand_sas());

        // EPW:
        // Binnen hetzelfde project
        woonblok_EPW.loadVolume(project);
        // Each of the three EPW subfiles receives the whole project. Earlier in this method,
        // kantoor_EPU.loadVolume was handed woonblok_EPW before that subfile's own loadVolume ran,
        // so reordering these calls changes the state woonblok_EPW is in when kantoor_EPU gets it.
        woonblok2_EPW.loadVolume(project);
        // The patio is loaded after this with null. GTC1_BouwComplex_Patio.loadVolume never reads
        // its argument, so null causes no error there.
        woonblok3_EPW.loadVolume(project);

        // AOR
        patio.loadVolume(null);
    }
    
}

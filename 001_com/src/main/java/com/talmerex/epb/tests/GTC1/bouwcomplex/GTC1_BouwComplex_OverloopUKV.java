/*
 * Describes one subfile. The constructor names it, sets its function to
 * COMMON_VOLUMES_NONRESIDENTIAL, attaches the covering form it is given and fills the
 * administrative items. loadVolume later builds the volume's contents: three facades holding walls
 * and a window, then one space with a supply grate and an exhaust grate. Each API object edits
 * whichever form it was last bound to with controlData, so apiFAC and apiWAL are rebound before
 * each new facade or wall, and later edits reach only that form. loadVolume does not read its
 * userData argument, and the public form fields stay null until it has run.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukcp.FacadeAPI_CP;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCSubFile;

public class GTC1_BouwComplex_OverloopUKV extends GTCSubFile{

    // Info
    public static String NAME = "Overloop UKV";

    // Subfile layout elements
    public SpaceForm space1;

    /**
     * These fields keep handles on forms created in loadVolume. muur1, the three facades and the
     * floor stay local to that method.
     */
    public SupplyGrateADTManagerEPU toevR03;
    public ExhaustGrateADTManagerEPU afvR01;
    public WallForm muur3;
    public WindowForm raam1;

    // Constructors
    public GTC1_BouwComplex_OverloopUKV(GTCLibrary libraryElements, CoveringKVolumeForm coveringKVolumeForm, SubFileForm subFileForm) throws ConstraintFailedException {
        super(libraryElements, subFileForm);

        // Add Name and Description
        subFileAPI.editStringValue(NAME, "subfilename");
        subFileAPI.editStringValue("Aanpassingen", "description");
        subFileAPI.editFunction(SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL);
        // The sub-project passes kantoorblok_2 here, as it does for werkvloer_KV.
        subFileAPI.editCoveringKVolume(coveringKVolumeForm);
        
        // Fill administrative
        fillClaimAdministrativeItems(subFileAPI);
    }

    // Add construction items
    @Override
    public void loadVolume(Object userData) throws ConstraintFailedException{
        // Get volume form
            Form volume = getVolume();
        // Volume
        UKVCommonPartAPI apiUKV = new UKVCommonPartAPI();
        // Binds the common-part API to the subfile's volume form; addFacade and addSpace below
        // attach their forms under this volume.
        apiUKV.controlData(volume);
        apiUKV.editDoubleValue(180.0, "setVolumeInCubicMeters");

            // Facade - Muurbuiten
            FacadeAPI_CP apiFAC = new FacadeAPI_CP();
            // This facade is bounded by BoundaryType.OUTSIDE at slope 90.0 and carries one wall
            // and one window.
            FacadeForm Muurbuiten = apiUKV.addFacade("Muurbuiten");
            apiFAC.controlData(Muurbuiten);
            apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
            apiFAC.editDoubleValue(90.0, "setSlopeInDegrees");

                // Wall
                    WallAPI_EPU apiWAL = new WallAPI_EPU();
                    WallForm muur1 = apiFAC.addWall("Muur1");
                    apiWAL.controlData(muur1);
                    apiWAL.editDoubleValue(100.0, "setSurface");
                    apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
                    apiWAL.editType(library.muur01b);

                    // Window
                        WindowAPI_EPU apiWIN = new WindowAPI_EPU();
                        // The window is added through apiFAC, so it belongs to the Muurbuiten
                        // facade, not to muur1. Its name "Venster 2" matches the second window in
                        // the Traphal subfile.
                        raam1 = apiFAC.addWindow("Venster 2");
                        apiWIN.controlData(raam1);
                        apiWIN.editDoubleValue(2.0, "setSurface");
                        apiWIN.editIntegerValue(3, "set_n_j");
                        // The window theta is 45.0 while its facade slope is 90.0; these are
                        // separate values.
                        apiWIN.editDoubleValue(45.0, "set_theta_In_Degrees");
                        apiWIN.editIPAwning1(library.luik1);
                        apiWIN.editType(library.window05);


            // Facade - Muurbinnen
            FacadeForm Muurbinnen = apiUKV.addFacade("Muurbinnen");
            // Rebinding apiFAC here ends all edits to Muurbuiten, and from this point edits go to
            // the AVR-bound Muurbinnen facade.
            apiFAC.controlData(Muurbinnen);
            apiFAC.editAdjacentSpace(BoundaryType.AVR);
            apiFAC.editDoubleValue(90.0, "setSlopeInDegrees");

                // Wall
                muur3 = apiFAC.addWall("Muur3");
                // apiWAL moves from muur1 to muur3, which is kept in a field.
                apiWAL.controlData(muur3);
                apiWAL.editDoubleValue(25.0, "setSurface");
                apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
                apiWAL.editType(library.muur04);

            // Facade - Vloer
            FacadeForm Vloer = apiUKV.addFacade("Vloer");
            apiFAC.controlData(Vloer);
            apiFAC.editAdjacentSpace(BoundaryType.GROUND);
            apiFAC.editDoubleValue(180.0, "setSlopeInDegrees");

                // The floor is added with addWall under the ground facade and has the same name,
                // "Vloer". Its slope and its theta are both 180.0.
                WallForm vloer = apiFAC.addWall("Vloer");
                apiWAL.controlData(vloer);
                apiWAL.editDoubleValue(18.0, "setSurface");
                apiWAL.editDoubleValue(180.0, "set_theta_In_Degrees");
                apiWAL.editType(library.vloer01);

        // Ruimte 1
        SpaceAPI apiSPA = new SpaceAPI();
        // The space is added through the volume API, not a facade, and gets 20.0 for set_A_f_rmr.
        space1 = apiUKV.addSpace("Ruimte 1");
        apiSPA.controlData(space1);
        apiSPA.editDoubleValue(20.0, "set_A_f_rmr");
        apiSPA.editSpaceCategory(SpaceCategory.PUBLIC);
        apiSPA.editSpaceType(SpaceType.DEPARTURE_HALL);

        apiSPA.editBooleanValue(false, "setDesignKnown");
        apiSPA.editBooleanValue(true, "setSmokingAllowed");

        // The supply type is set on the space before the grate is added, and a separate API is
        // then bound to the returned toevR03.
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
            SupplyGrateAPI apiSUP = new SupplyGrateAPI();
            toevR03 = apiSPA.addSupplyGrate();
            apiSUP.controlData(toevR03);
            apiSUP.editStringValue("overloop_ToevR03", "setName");
            apiSUP.editSupplyGrate(library.ToevR3);
            // Both grates use Pa.PA_2. Only the exhaust grate also sets
            // set_A_exhaust_ducti_design, to 900.0.
            apiSUP.editPa(Pa.PA_2);

        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
            ExhaustGrateAPI apiEXH = new ExhaustGrateAPI();
            afvR01 = apiSPA.addExhaustGrate();
            apiEXH.controlData(afvR01);
            apiEXH.editStringValue("overloop_AfvR01", "setName");
            apiEXH.editExhaustGrate(library.AfvR1);
            apiEXH.editPa(Pa.PA_2);
            apiEXH.editDoubleValue(900.0, "set_A_exhaust_ducti_design");
    }
    
}

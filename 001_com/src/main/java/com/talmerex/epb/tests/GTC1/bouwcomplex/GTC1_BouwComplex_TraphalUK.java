/*
 * Describes the Traphal subfile. The constructor names it, sets its function to
 * COMMON_VOLUMES_RESIDENTIAL, stores the covering form it receives (woonblok from the sub-project)
 * and fills the administrative items. loadVolume binds UKCommonPartAPI to the subfile's volume,
 * sets it to 31.0 cubic meters and builds four facades: Muurbuiten with three walls and two
 * windows, Verandamuur and Muurbinnen with one wall each, and Vloer with two walls. No space or
 * grate is added. The userData argument, which the sub-project fills with the project's
 * getBestaand_sas() result, is not read.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukcp.FacadeAPI_CP;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCSubFile;

public class GTC1_BouwComplex_TraphalUK extends GTCSubFile {
    // Info
    public static String NAME = "Traphal UK";

    // Subfile layout elements
    public WallForm muur2;
    /**
     * muur2, dak2 and grondmuur are public handles set only by loadVolume; the other walls and the
     * windows stay local.
     */
    public WallForm dak2;
    public WallForm grondmuur;

    // Constructors
    public GTC1_BouwComplex_TraphalUK(GTCLibrary libraryElements, CoveringKVolumeForm coveringKVolumeForm, SubFileForm subFileForm) throws ConstraintFailedException {
        super(libraryElements, subFileForm);

        // Add Name and Description
        subFileAPI.editStringValue(NAME, "subfilename");
        subFileAPI.editStringValue("Aanpassingen", "description");
        subFileAPI.editFunction(SubFileFunction.COMMON_VOLUMES_RESIDENTIAL);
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
        UKCommonPartAPI api = new UKCommonPartAPI();
        // This subfile uses UKCommonPartAPI where the Overloop subfile uses UKVCommonPartAPI. Both
        // are bound to the form returned by getVolume.
        api.controlData(volume);
        // 31.0 is also the surface given to the roof wall dak2 below.
        api.editDoubleValue(31.0, "setVolumeInCubicMeters");

            // Facade - Muurbuiten
            FacadeAPI_CP apiFAC = new FacadeAPI_CP();
            FacadeForm Muurbuiten = api.addFacade("Muurbuiten");
            apiFAC.controlData(Muurbuiten);
            apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
            apiFAC.editDoubleValue(90.0, "setSlopeInDegrees");

                // Muur1
                WallAPI_EPU apiWAL = new WallAPI_EPU();
                WallForm muur1 = apiFAC.addWall("Muur1");
                apiWAL.controlData(muur1);
                apiWAL.editDoubleValue(25.0, "setSurface");
                apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
                apiWAL.editType(library.muur01);

            // The roof is added through addWall on the Muurbuiten facade, whose slope stays 90.0,
            // and gets its own theta of 15.0.
            dak2 = apiFAC.addWall("Dak");
            apiWAL.controlData(dak2);
            apiWAL.editDoubleValue(31.0, "setSurface");
            apiWAL.editDoubleValue(15.0, "set_theta_In_Degrees");
            apiWAL.editType(library.dak02);

            // The door is modeled as a wall of type library.opDoor03, not as a window.
            WallForm deur = apiFAC.addWall("Deur");
            apiWAL.controlData(deur);
            apiWAL.editDoubleValue(2.0, "setSurface");
            apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
            apiWAL.editType(library.opDoor03);

            // Venster1
            WindowAPI_EPU apiWIN = new WindowAPI_EPU();
            // apiWIN is created once and rebound from venster1 to raam2, and both windows have
            // surface 2.0.
            WindowForm venster1 = apiFAC.addWindow("Venster 1");
            apiWIN.controlData(venster1);
            apiWIN.editDoubleValue(2.0, "setSurface");
            apiWIN.editIntegerValue(1, "set_n_j");
            apiWIN.editDoubleValue(90.0, "set_theta_In_Degrees");
            apiWIN.editType(library.window01);

            // Venster2
            WindowForm raam2 = apiFAC.addWindow("Venster 2");
            apiWIN.controlData(raam2);
            apiWIN.editDoubleValue(2.0, "setSurface");
            apiWIN.editIntegerValue(3, "set_n_j");
            apiWIN.editDoubleValue(45.0, "set_theta_In_Degrees");
            // Only the second window sets an awning, luik1. It matches Venster 2 in the Overloop
            // subfile except for the type, window06 instead of window05.
            apiWIN.editIPAwning1(library.luik1);
            apiWIN.editType(library.window06);

            // Facade - Verandamuur
            FacadeForm Verandamuur = api.addFacade("Verandamuur");
            // Verandamuur is a second OUTSIDE facade at slope 90.0 that holds only muur2.
            apiFAC.controlData(Verandamuur);
            apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
            apiFAC.editDoubleValue(90.0, "setSlopeInDegrees");

                // Muur2
                muur2 = apiFAC.addWall("Muur2");
                apiWAL.controlData(muur2);
                apiWAL.editDoubleValue(10.0, "setSurface");
                apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
                apiWAL.editType(library.muur04b);

            // Facade - Muurbinnen
            FacadeForm Muurbinnen = api.addFacade("Muurbinnen");
            apiFAC.controlData(Muurbinnen);
            apiFAC.editAdjacentSpace(BoundaryType.AVR);
            // This facade uses 10.0 for its slope and for its wall's theta. Every other non-ground
            // facade shown uses 90.0.
            apiFAC.editDoubleValue(10.0, "setSlopeInDegrees");

                // Muur3
                WallForm muur3 = apiFAC.addWall("Muur3");
                apiWAL.controlData(muur3);
                apiWAL.editDoubleValue(25.0, "setSurface");
                apiWAL.editDoubleValue(10.0, "set_theta_In_Degrees");
                apiWAL.editType(library.muur02);

            // Facade - Vloer
            FacadeForm Vloer = api.addFacade("Vloer");
            apiFAC.controlData(Vloer);
            apiFAC.editAdjacentSpace(BoundaryType.GROUND);
            apiFAC.editDoubleValue(180.0, "setSlopeInDegrees");

            WallForm vloer = apiFAC.addWall("Vloer");
            apiWAL.controlData(vloer);
            // The floor surface is set to 20.005, with three decimals, where the other surfaces
            // are whole numbers.
            apiWAL.editDoubleValue(20.005, "setSurface");
            apiWAL.editDoubleValue(180.0, "set_theta_In_Degrees");
            apiWAL.editType(library.vloer04);

            // Grondmuur
            grondmuur = apiFAC.addWall("Grondmuur");
            // apiFAC is still bound to Vloer, so grondmuur is added to the ground facade even
            // though its theta is 90.0.
            apiWAL.controlData(grondmuur);
            apiWAL.editDoubleValue(10.0, "setSurface");
            apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
            apiWAL.editType(library.muur05);
    }
}

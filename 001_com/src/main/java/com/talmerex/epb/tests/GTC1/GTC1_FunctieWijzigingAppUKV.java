/*
 * Builds a test subproject for a renovation that converts a nonheated unit into a heated one, then
 * fills its ventilation volume with four facades and nine nonresidential spaces. The constructors
 * write administrative values through the inherited subProjectAPI. loadVolume later receives a
 * claim file, uses that file's volume as the neighbour of one facade, and drives a set of editor
 * objects. Each editor is pointed at a form with controlData, and every edit after that goes to
 * that form until the next controlData call, so the order of calls decides which element gets each
 * value. Some of the created forms are kept in public fields after loading.
 */
package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukv.FacadeAPI_UKV;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.apis.ventilation.TransmissionOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubProject;

/**
 * The public constructor sets up the subproject's administration, and loadVolume fills the
 * building model; the two steps are separate calls.
 */
public class GTC1_FunctieWijzigingAppUKV extends GTCSubProject {

    /**
     * Default subproject name passed by the two-argument constructor. The field is a non-final
     * static, so assigning it changes the name of every instance built through that constructor
     * afterwards.
     */
    public static String NAME = "Functiewijziging Appartement UKV";

    /**
     * Every form field stays null until loadVolume has run. This one is the second window of the
     * outside facade: three units, a 45 degree angle and an awning.
     */
    public WindowForm app_raam2;
    /**
     * Wall on the facade whose neighbour is the volume taken from the claim file.
     */
    public WallForm app_muur2;
    /**
     * Exhaust grate of Ruimte 2, given the name app_AfvR01 through the "setName" key.
     */
    public ExhaustGrateForm afvR01;
    /**
     * Supply grate of Ruimte 2, given the name app_ToevR03.
     */
    public SupplyGrateForm toevR03;
    /**
     * The nine spaces in the order loadVolume adds them; spaceN holds the form labelled "Ruimte
     * N".
     */
    public SpaceForm space1;
    public SpaceForm space2;
    public SpaceForm space3;
    public SpaceForm space4;
    public SpaceForm space5;
    public SpaceForm space6;
    public SpaceForm space7;
    public SpaceForm space8;
    public SpaceForm space9;

    /**
     * super runs first, and subProjectAPI is used straight after it, so the superclass must have
     * it ready by the time super returns. The administrative values are then written in a fixed
     * sequence: name, project type, conversion type, claim items, detailed information.
     */
    public GTC1_FunctieWijzigingAppUKV(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm, String kName) throws ConstraintFailedException {
        super(libraryElements, subProjectForm, kName);

        // General Administratie Info
        subProjectAPI.editStringValue(name, "subprojectname");
        subProjectAPI.editSubProjectType(ProjectType.RENOVATION, false);
        // Marks the renovation as a conversion from nonheated to heated use.
        subProjectAPI.editFunctionConversionType(FunctionConversionType.FROM_NONHEATED_TO_HEATED);

        // Functie Administratieinfo
        this.fillClaimAdministrativeItems(subProjectAPI);
        this.fillDetailedInformation(subProjectAPI);
    }

    /**
     * Sets two boolean flags, residential function and one-family house, on the given API; the
     * constructor passes subProjectAPI.
     */
    protected void fillDetailedInformation(ApplicationAPI api) throws ConstraintFailedException {
        api.editBooleanValue(Boolean.TRUE, "functionresidential");
        api.editBooleanValue(Boolean.TRUE, "functiontypeonefamilyhouse");
    }

    /**
     * Convenience constructor that uses NAME as the subproject name and the class name as kName,
     * then runs the full constructor above.
     */
    public GTC1_FunctieWijzigingAppUKV(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
        this(NAME, libraryElements, subProjectForm, "GTC1_FunctieWijzigingAppUKV");
    }

    /**
     * Builds the object from a claim form and calls only super. No name, project type, conversion
     * type or claim fields are edited on this path.
     */
    protected GTC1_FunctieWijzigingAppUKV(GTCLibrary libraryElements, ClaimForm claimForm) throws ConstraintFailedException {
        super(libraryElements, claimForm);
    }

    @Override
    public void loadVolume(Object userData) throws ConstraintFailedException {
        // This volume becomes the adjacent space of the Verandamuur facade further down.
        Form boundaryVolume = ((GTCClaimFile) userData).getVolume();

        // Editors are created fresh on each call and hold only the form they were last bound to.
        // The supply and exhaust grate editors declared here are used from Ruimte 4 onward; Ruimte
        // 2 uses its own pair.
        UKVVolumeAPI apiUKV = new UKVVolumeAPI();
        SupplyGrateAPI supplyGrateAPI = new SupplyGrateAPI();
        ExhaustGrateAPI exhaustGrateAPI = new ExhaustGrateAPI();
        // Both opening editors are declared through the shared base type. Only controlData,
        // editOpeningType, editPa and editDoubleValue are called on them, and each space's
        // openings reach them through addSupplyTO or addExhaustTO.
        TransmissionOpeningAPI supplyTOAPI = new SupplyTOAPI();
        TransmissionOpeningAPI exhaustTOAPI = new ExhaustTOAPI();

        // Binds the volume editor to this subproject's own volume. Every addFacade and addSpace
        // below creates its element inside that volume.
        apiUKV.controlData(this.getVolume());
        // The volume is set to 31 cubic metres.
        apiUKV.editDoubleValue(new Double(31.0), "setVolumeInCubicMeters");

        // One facade editor is shared by all four facades; each new facade form is bound to it
        // before its edits.
        FacadeAPI_UKV apiFAC = new FacadeAPI_UKV();
        FacadeForm faceForm;

        /**
         //Buitengevel
         */
        faceForm = apiUKV.addFacade("Muurbuiten");
        // The outside facade is vertical, at a 90 degree slope, and borders the outside.
        apiFAC.controlData(faceForm);
        apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
        apiFAC.editDoubleValue(new Double(90.0), "setSlopeInDegrees");

        WallAPI_EPU apiWAL = new WallAPI_EPU();
        // Its wall has 25 surface, with an angle of 90 that matches the facade slope. The
        // construction type comes from library.muur01.
        WallForm muur1 = apiFAC.addWall("Muur1");
        apiWAL.controlData(muur1);
        apiWAL.editDoubleValue(new Double(25.0), "setSurface");
        apiWAL.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWAL.editType(library.muur01);

        WindowAPI_EPU apiWIN = new WindowAPI_EPU();
        // The first window is kept only in a local, so it cannot be reached after loading. It has
        // 2 surface, one unit and a 90 degree angle.
        WindowForm venster1 = apiFAC.addWindow("Venster 1");
        apiWIN.controlData(venster1);
        apiWIN.editDoubleValue(new Double(2.0), "setSurface");
        apiWIN.editIntegerValue(new Integer(1), "set_n_j");
        apiWIN.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWIN.editType(library.window01);

        // apiWIN is reused for the second window. The controlData call on the next line rebinds
        // it; without that call, these edits would overwrite Venster 1.
        app_raam2 = apiFAC.addWindow("Venster 2");
        apiWIN.controlData(app_raam2);
        apiWIN.editDoubleValue(new Double(2.0), "setSurface");
        apiWIN.editIntegerValue(new Integer(3), "set_n_j");
        apiWIN.editDoubleValue(new Double(45.0), "set_theta_In_Degrees");
        // The awning comes from the library, and only this window gets one.
        apiWIN.editIPAwning1(library.luik1);
        apiWIN.editType(library.window02);

        /**
         //verandamuur
         */
        faceForm = apiUKV.addFacade("Verandamuur");
        apiFAC.controlData(faceForm);
        // The neighbour here is a Form, the claim file's volume, rather than a BoundaryType.
        apiFAC.editAdjacentSpace(boundaryVolume);
        apiFAC.editDoubleValue(new Double(90.0), "setSlopeInDegrees");

        // apiWAL is rebound from Muur1 to this wall, which gets 10 surface and the muur04 type.
        app_muur2 = apiFAC.addWall("Muur2");
        apiWAL.controlData(app_muur2);
        apiWAL.editDoubleValue(new Double(10.0), "setSurface");
        apiWAL.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWAL.editType(library.muur04);

        /**
         //Muurbinnen
         */
        faceForm = apiUKV.addFacade("Muurbinnen");
        apiFAC.controlData(faceForm);
        // This facade borders an AVR boundary at a 10 degree slope, and its wall uses the same 10
        // degree angle.
        apiFAC.editAdjacentSpace(BoundaryType.AVR);
        apiFAC.editDoubleValue(new Double(10.0), "setSlopeInDegrees");

        WallForm muur3 = apiFAC.addWall("Muur3");
        apiWAL.controlData(muur3);
        apiWAL.editDoubleValue(new Double(25.0), "setSurface");
        apiWAL.editDoubleValue(new Double(10.0), "set_theta_In_Degrees");
        apiWAL.editType(library.muur02);

        /**
         //Vloer
         */
        faceForm = apiUKV.addFacade("Vloer");
        apiFAC.controlData(faceForm);
        // The floor borders the ground at 180 degrees, and its element is added as a wall with the
        // same angle.
        apiFAC.editAdjacentSpace(BoundaryType.GROUND);
        apiFAC.editDoubleValue(new Double(180.0), "setSlopeInDegrees");
        WallForm vloer = apiFAC.addWall("Vloer");

        apiWAL.controlData(vloer);
        apiWAL.editDoubleValue(new Double(20.0), "setSurface");
        apiWAL.editDoubleValue(new Double(180.0), "set_theta_In_Degrees");
        apiWAL.editType(library.vloer01);

        // A single space editor serves all nine spaces. Each addSpace result is bound to it
        // straight away, so any grate or opening added afterwards through apiSPA belongs to the
        // space bound last.
        SpaceAPI apiSPA = new SpaceAPI();

        /**
         * Ruimte 1
         */
        this.space1 = apiUKV.addSpace("Ruimte 1");
        // Ruimte 1 is a 60 m² office whose design is not known. Air flows are given directly:
        // mechanical supply of 40 fresh and 30 non-fresh, and mechanical exhaust of 120, with no
        // grates or openings.
        apiSPA.controlData(this.space1);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(Double.valueOf(60.0), "set_A_f_rmr");
        apiSPA.editSpaceCategory(SpaceCategory.OFFICE);
        apiSPA.editSpaceType(SpaceType.OFFICE);

        apiSPA.editBooleanValue(Boolean.FALSE, "setDesignKnown");
        apiSPA.editBooleanValue(Boolean.FALSE, "setSmokingAllowed");

        apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        apiSPA.editDoubleValue(Double.valueOf(40.0), "set_q_supply_design_fresh");
        apiSPA.editDoubleValue(Double.valueOf(30.0), "set_q_supply_design_non_fresh");

        apiSPA.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        apiSPA.editDoubleValue(Double.valueOf(120.0), "set_q_exhaust_design");
        
        // The demand flag is set to true for this space; later spaces set it with the same key.
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        /**
         * Ruimte 2
         */
        this.space2 = apiUKV.addSpace("Ruimte 2");
        // Ruimte 2 is an 80 m² teaching room with a known design for 4 persons. Its air passes
        // through one supply grate and one exhaust grate.
        apiSPA.controlData(this.space2);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(new Double(80.0), "set_A_f_rmr");
        apiSPA.editSpaceCategory(SpaceCategory.SCHOOL);
        apiSPA.editSpaceType(SpaceType.TEACHING_ROOM);
        apiSPA.editBooleanValue(new Boolean(true), "setDesignKnown");
        apiSPA.editIntegerValue(new Integer(4), "set_n_pers_design");
        apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");

        // The supply type is set before the grate is added, the same order every space below
        // follows.
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        SupplyGrateForm form;

        /**
         * Toevoerregister
         */
        SupplyGrateAPI apiSUP = new SupplyGrateAPI();
        // addSupplyGrate is called while apiSPA is still bound to space2, so the grate belongs to
        // Ruimte 2.
        this.toevR03 = apiSPA.addSupplyGrate();
        apiSUP.controlData(this.toevR03);
        apiSUP.editStringValue("app_ToevR03", "setName");
        apiSUP.editSupplyGrate(library.ToevR3);
        // Every grate and opening in this method gets the same Pa.PA_2 setting.
        apiSUP.editPa(Pa.PA_2);

        // The exhaust type is switched only after the supply grate is finished; apiSPA is still
        // bound to space2.
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);

        /**
         *  Afvoerregister
         */
        ExhaustGrateAPI apiEXH = new ExhaustGrateAPI();
        this.afvR01 = apiSPA.addExhaustGrate();
        apiEXH.controlData(this.afvR01);
        apiEXH.editStringValue("app_AfvR01", "setName");
        apiEXH.editExhaustGrate(library.AfvR1);
        apiEXH.editPa(Pa.PA_2);
        // The exhaust grate's duct design value is 900; Ruimte 8's grate uses 200.
        apiEXH.editDoubleValue(new Double(900.0), "set_A_exhaust_ducti_design");

        /**
         *  Ruimte 3
         */
        this.space3 = apiUKV.addSpace("Ruimte 3");
        // Ruimte 3 is a 60 m² office with no known design. Each side combines transfer openings
        // with mechanical flow.
        apiSPA.controlData(this.space3);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(new Double(60.0), "set_A_f_rmr");

        apiSPA.editSpaceCategory(SpaceCategory.OFFICE);
        apiSPA.editSpaceType(SpaceType.OFFICE);

        apiSPA.editBooleanValue(new Boolean(false), "setDesignKnown");
        apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        // The supply side gets two transfer openings, then the 40 fresh and 30 non-fresh design
        // flows.
        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY);

        /** Sluis R1 deur van ruimte naar gang */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        // The first opening uses the door element DrsR1 from the library. The form from
        // addSupplyTO is not kept, only bound to the editor.
        supplyTOAPI.editOpeningType(library.DrsR1);
        supplyTOAPI.editPa(Pa.PA_2);

        // gaps onder deur van ruimte naar gang
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        // The second opening is a generic gap type, so its area is given explicitly on the next
        // lines, as 100.
        supplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        supplyTOAPI.editPa(Pa.PA_2);
        supplyTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        apiSPA.editDoubleValue(new Double(40.0), "set_q_supply_design_fresh");
        apiSPA.editDoubleValue(new Double(30.0), "set_q_supply_design_non_fresh");

        // The exhaust side repeats the same door and gap pair, followed by a mechanical exhaust
        // design flow of 120.
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST);
        
        /**  Sluis R1 deur van ruimte naar gang */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(library.DrsR1);
        exhaustTOAPI.editPa(Pa.PA_2);
       
        /**  gaps onder deur van ruimte naar gang */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        exhaustTOAPI.editPa(Pa.PA_2);
        exhaustTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");
        
        // The exhaust design flow is written after the openings, while apiSPA is still bound to
        // space3.
        apiSPA.editDoubleValue(new Double(120.0), "set_q_exhaust_design");

        //------------------------------------------------------------------------------------------------------------------------------------	
        /**
         * Ruimte 4
         */
        this.space4 = apiUKV.addSpace("Ruimte 4");
        // Ruimte 4 matches Ruimte 3, except that the supply side uses grate ToevR1 with the two
        // openings instead of design flows.
        apiSPA.controlData(this.space4);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(new Double(60.0), "set_A_f_rmr");

        apiSPA.editSpaceCategory(SpaceCategory.OFFICE);
        apiSPA.editSpaceType(SpaceType.OFFICE);

        apiSPA.editBooleanValue(new Boolean(false), "setDesignKnown");
        apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);

        // The local form is reassigned for each supply grate in Ruimte 4, 6, 7, 8 and 9. It is
        // used only to bind supplyGrateAPI, so no grate form from these spaces is kept.
        form = apiSPA.addSupplyGrate();
        supplyGrateAPI.controlData(form);
        supplyGrateAPI.editSupplyGrate(library.ToevR1);
        supplyGrateAPI.editPa(Pa.PA_2);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(library.DrsR1);
        supplyTOAPI.editPa(Pa.PA_2);

        /**
         * gaps onder deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        supplyTOAPI.editPa(Pa.PA_2);
        supplyTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        // The exhaust side again has door DrsR1, a gap of 100 and a design flow of 120.
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(library.DrsR1);
        exhaustTOAPI.editPa(Pa.PA_2);

        /**
         * gaps onder deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        exhaustTOAPI.editPa(Pa.PA_2);
        exhaustTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        apiSPA.editDoubleValue(new Double(120.0), "set_q_exhaust_design");

        //------------------------------------------------------------------------------------------------------------------------------------	
        /**
         *  Ruimte 5
         */
        this.space5 = apiUKV.addSpace("Ruimte 5");
        // Ruimte 5 is another 60 m² office with a transfer-opening-and-supply-grate type. Only the
        // two transfer openings are added on its supply side.
        apiSPA.controlData(this.space5);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(new Double(60.0), "set_A_f_rmr");

        apiSPA.editSpaceCategory(SpaceCategory.OFFICE);
        apiSPA.editSpaceType(SpaceType.OFFICE);

        apiSPA.editBooleanValue(new Boolean(false), "setDesignKnown");
        apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(library.DrsR1);
        supplyTOAPI.editPa(Pa.PA_2);

        // gaps onder deur van ruimte naar gang
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        supplyTOAPI.editPa(Pa.PA_2);
        supplyTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        // Its exhaust matches Ruimte 4: two openings and a mechanical design flow of 120.
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(library.DrsR1);
        exhaustTOAPI.editPa(Pa.PA_2);

        /**
         * gaps onder deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        exhaustTOAPI.editPa(Pa.PA_2);
        exhaustTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        apiSPA.editDoubleValue(new Double(120.0), "set_q_exhaust_design");

        //------------------------------------------------------------------------------------------------------------------------------------	
        /**
         *   Ruimte 6
         */
        this.space6 = apiUKV.addSpace("Ruimte 6");
        // Ruimte 6 is a 60 m² photography studio in the workspot category. Its supply gap is 200,
        // against 100 on the exhaust side.
        apiSPA.controlData(this.space6);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(new Double(60.0), "set_A_f_rmr");

        apiSPA.editSpaceCategory(SpaceCategory.WORKSPOT);
        apiSPA.editSpaceType(SpaceType.PHOTOGRAPH_STUDIO);

        apiSPA.editBooleanValue(new Boolean(false), "setDesignKnown");
        apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");

        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);

        form = apiSPA.addSupplyGrate();
        supplyGrateAPI.controlData(form);
        supplyGrateAPI.editSupplyGrate(library.ToevR1);
        supplyGrateAPI.editPa(Pa.PA_2);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(library.DrsR1);
        supplyTOAPI.editPa(Pa.PA_2);
        /**
         * gaps onder deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        supplyTOAPI.editPa(Pa.PA_2);
        // This supply gap is double the size used in Ruimte 3 to 5.
        supplyTOAPI.editDoubleValue(new Double(200.0), "set_A_opening");

        // The exhaust side has a door, a 100 gap and a mechanical flow of 120.
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(library.DrsR1);
        exhaustTOAPI.editPa(Pa.PA_2);

        /**
         * gaps onder deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        exhaustTOAPI.editPa(Pa.PA_2);
        exhaustTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        apiSPA.editDoubleValue(new Double(120.0), "set_q_exhaust_design");

        //------------------------------------------------------------------------------------------------------------------------------------	
        /**
         *    Ruimte 7
         */
        this.space7 = apiUKV.addSpace("Ruimte 7");
        // Ruimte 7 is a 30 m² launderette in the shopping category, with grate and opening supply.
        apiSPA.controlData(this.space7);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(new Double(30.0), "set_A_f_rmr");

        apiSPA.editSpaceCategory(SpaceCategory.SHOPPING);
        apiSPA.editSpaceType(SpaceType.LAUNDRETTE);

        apiSPA.editBooleanValue(new Boolean(false), "setDesignKnown");
        apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);

        form = apiSPA.addSupplyGrate();
        supplyGrateAPI.controlData(form);
        supplyGrateAPI.editSupplyGrate(library.ToevR1);
        supplyGrateAPI.editPa(Pa.PA_2);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(library.DrsR1);
        supplyTOAPI.editPa(Pa.PA_2);
        /**
         * gaps onder deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        supplyTOAPI.editPa(Pa.PA_2);
        supplyTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        // The exhaust here uses transfer openings only. Just the door and the gap are added, and
        // no exhaust design flow is edited for this space.
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(library.DrsR1);
        exhaustTOAPI.editPa(Pa.PA_2);

        /**
         * gaps onder deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        exhaustTOAPI.editPa(Pa.PA_2);
        exhaustTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        //------------------------------------------------------------------------------------------------------------------------------------	
        /**
         *    Ruimte 8
         */
        this.space8 = apiUKV.addSpace("Ruimte 8");
        // Ruimte 8 is a 600 m² discotheque in the sports category, with grate and opening supply.
        apiSPA.controlData(this.space8);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(new Double(600.0), "set_A_f_rmr");

        apiSPA.editSpaceCategory(SpaceCategory.SPORTS);
        apiSPA.editSpaceType(SpaceType.DISCOTHEQUE);

        apiSPA.editBooleanValue(new Boolean(false), "setDesignKnown");
        apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);

        form = apiSPA.addSupplyGrate();
        supplyGrateAPI.controlData(form);
        supplyGrateAPI.editSupplyGrate(library.ToevR1);
        supplyGrateAPI.editPa(Pa.PA_2);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(library.DrsR1);
        supplyTOAPI.editPa(Pa.PA_2);
        /**
         * gaps onder deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        supplyTOAPI.editPa(Pa.PA_2);
        supplyTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        // The exhaust combines grate AfvR2 with the two transfer openings, and no q_exhaust_design
        // is edited for this space.
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE);

        /**
         *  Afvoerregister
         */
        ExhaustGrateForm exForm = apiSPA.addExhaustGrate();
        // The exhaust grate form exists only in this local; its duct design value is 200.
        exhaustGrateAPI.controlData(exForm);
        exhaustGrateAPI.editExhaustGrate(library.AfvR2);
        exhaustGrateAPI.editPa(Pa.PA_2);
        exhaustGrateAPI.editDoubleValue(new Double(200.0), "set_A_exhaust_ducti_design");

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(library.DrsR1);
        exhaustTOAPI.editPa(Pa.PA_2);

        /**
         * gaps onder deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        exhaustTOAPI.editPa(Pa.PA_2);
        exhaustTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        //------------------------------------------------------------------------------------------------------------------------------------	
        /**
         *  Ruimte 9
         */
        this.space9 = apiUKV.addSpace("Ruimte 9");
        // Ruimte 9 is a 60 m² space that gets only the toilets category. No space type,
        // design-known flag or smoking flag is edited for it.
        apiSPA.controlData(this.space9);
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
        apiSPA.editDoubleValue(new Double(60.0), "set_A_f_rmr");

        apiSPA.editSpaceCategory(SpaceCategory.TOILETS);
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);

        form = apiSPA.addSupplyGrate();
        supplyGrateAPI.controlData(form);
        supplyGrateAPI.editSupplyGrate(library.ToevR1);
        supplyGrateAPI.editPa(Pa.PA_2);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(library.DrsR1);
        supplyTOAPI.editPa(Pa.PA_2);
        /**
         * gaps onder deur van ruimte naar gang
         */
        supplyTOAPI.controlData(apiSPA.addSupplyTO());
        supplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        supplyTOAPI.editPa(Pa.PA_2);
        // As in Ruimte 6, the supply gap is 200 while the exhaust gap stays at 100.
        supplyTOAPI.editDoubleValue(new Double(200.0), "set_A_opening");

        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST);

        /**
         * Sluis R1 deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(library.DrsR1);
        exhaustTOAPI.editPa(Pa.PA_2);

        /**
         * gaps onder deur van ruimte naar gang
         */
        exhaustTOAPI.controlData(apiSPA.addExhaustTO());
        exhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        exhaustTOAPI.editPa(Pa.PA_2);
        exhaustTOAPI.editDoubleValue(new Double(100.0), "set_A_opening");

        // This is the last edit. The method returns with apiSPA still bound to space9, and the
        // editors are not used after it returns.
        apiSPA.editDoubleValue(new Double(120.0), "set_q_exhaust_design");
    }
}

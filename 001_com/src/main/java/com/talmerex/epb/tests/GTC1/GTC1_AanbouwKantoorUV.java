/*
 * Builds one test subproject, an extension with an office function, and fills its volume with
 * facades, walls, windows and spaces through a set of form-editing APIs. The constructor writes
 * the subproject-level values through the inherited subProjectAPI, then fillDetailedInformation
 * adds the function flags. loadVolume runs later with a GTCClaimFile as userData. It takes that
 * file's volume as a neighbouring boundary, sets this volume's size and then adds forms one by
 * one. Each API object edits only the form last passed to its controlData, so every edit belongs
 * to the nearest earlier controlData on the same API instance.
 */
package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.umax.FacadeAPI_U;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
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
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubProject;

/**
 * The public form fields are assigned only in loadVolume, so they stay null until it has run. The
 * private facade fields hold the parent of each group of walls and windows.
 */
public class GTC1_AanbouwKantoorUV extends GTCSubProject {

    /**
     * Public, static and not final, so any code can reassign it. The constructor reads it when
     * naming the subproject, so a change made before construction shows up in that name.
     */
    public static String NAME = "Aanbouw kantoor UV";

    /**
     * Set in space 2 of loadVolume and kept as fields. The grates of later spaces are created and
     * configured without being stored.
     */
    public ExhaustGrateForm afvR01;
    public SupplyGrateForm toevR03;

    /**
     * Window and wall forms that code outside this class can reach after loading. Each is assigned
     * once in loadVolume, under the facade it was added to.
     */
    public WindowForm aanbouw_muurBuitenVenster2;
    public WallForm aanbouw_verandamuurMuur2;
    public WallForm aanbouw_keldermuurMuur4;
    public WallForm aanbouw_kruipkelderVloer2;
    public WallForm aanbouw_kruipkelderMuur5;
    public WallForm aanbouw_kruipkelcerVloer3;
    public WindowForm aanbouw_buitenMuur2Gordijngevel3;
    public WindowForm aanbouw_buitenMuur2Glaswand;
    public WindowForm aanbouw_buitenMuur2Venster4;

    /**
     * One field per space added in loadVolume, in the same order as there. Space 11 is stored
     * under a differently prefixed name.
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
    public SpaceForm space10;
    public SpaceForm aanbouw_space11;
    public SpaceForm space12;

    /**
     * Each private facade is the parent that addWall and addWindow attach children to while apiFAC
     * is bound to it.
     */
    private FacadeForm aanbouw_muurBuiten1;
    private WallForm   aanbouw_muurBuiten1muur1;
    private WindowForm aanbouw_muurBuiten1Venster1;

    private FacadeForm aanbouw_verandamuur;
    private WindowForm    aanbouw_verandamuurRaam3;

    private FacadeForm  aanbouw_muurbinnen;
    private WallForm    aanbouw_muurbinnenMuur3;

    private FacadeForm aanbouw_Vloer;
    private WallForm aanbouw_vloerVloer;

    private FacadeForm aanbouw_keldermuur;

    private FacadeForm aanbouw_kruipkelder;

    private FacadeForm aanbouw_buitenMuur2;


    /**
     * The short id string goes to the superclass together with the library and the form, and after
     * super returns every edit here goes through subProjectAPI. The name and type are set first,
     * then the two boolean flags, then the administrative items, then the detailed information.
     * Because fillDetailedInformation is called from the constructor, an override in a subclass
     * runs before that subclass's own field initialisers.
     */
    public GTC1_AanbouwKantoorUV(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
        super(libraryElements, subProjectForm, "gtc1_akuv");

        subProjectAPI.editStringValue(NAME, "subprojectname");
        // The second argument is passed as false, and what it controls is decided inside the API.
        subProjectAPI.editSubProjectType(ProjectType.EXTENSION, false);
        subProjectAPI.editBooleanValue(false, "volumegrt800");
        subProjectAPI.editBooleanValue(false, "containtshousingunit");
        fillClaimAdministrativeItems(subProjectAPI);

        fillDetailedInformation(subProjectAPI);
    }

    /**
     * Edits whatever API the caller passes instead of reading the field; the constructor passes
     * subProjectAPI. Boxed Boolean constants are used here, where the constructor uses primitive
     * literals.
     */
    protected void fillDetailedInformation(ApplicationAPI api) throws ConstraintFailedException {
        api.editBooleanValue(Boolean.FALSE, "functiontypenormalhousing");
        api.editBooleanValue(Boolean.TRUE, "functionoffice");
    }

    /**
     * Throws ClassCastException if userData is not a GTCClaimFile. Throws
     * ConstraintFailedException as soon as any edit is rejected, and since there is no catch here,
     * forms added before the failure are not removed by this method.
     */
    @Override
    public void loadVolume(Object userData) throws ConstraintFailedException
    {
        Form                boundaryVolume;
        UVVolumeAPI         api;
        FacadeAPI_U         apiFAC;
        WallAPI_EPU         apiWAL;
        WindowAPI_EPU       apiWIN;
        SpaceAPI            apiSPA;
        SupplyGrateAPI      apiSUP;
        ExhaustGrateAPI     apiEXH;
        double              testvolume;

        /* Open the boundary */
        GTCClaimFile 	claimFile = (GTCClaimFile) userData;
        // This is the claim file's volume, not this subproject's own, and it is used only as the
        // neighbour of the veranda facade.
        boundaryVolume = claimFile.getVolume();

        /* Add object to subproject by means of the application and the relevant API */

        api = new UVVolumeAPI();
        // Binds the volume API to this subproject's own volume from the inherited getVolume. Every
        // addFacade and addSpace below attaches to that volume, so this call must come first.
        api.controlData(getVolume());
        // The volume is fixed at 31 and passed under a string key; the local is used only for that
        // one call.
        testvolume = 31.;
        api.editDoubleValue(testvolume, "setVolumeInCubicMeters");

        // One facade API serves all seven facades, and its addWall and addWindow calls go to
        // whichever facade it was bound to last.
        apiFAC = new FacadeAPI_U();

        // The facade slope and each child's theta are set explicitly and separately; here both are
        // 90.0.
        this.aanbouw_muurBuiten1 = api.addFacade("AK_Muurbuiten");
        apiFAC.controlData( this.aanbouw_muurBuiten1 );
        apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
        apiFAC.editDoubleValue(90.0, "setSlopeInDegrees");


        // The wall and window APIs are also shared across all facades, so each new wall or window
        // must be bound with controlData before its own edits.
        apiWAL = new WallAPI_EPU();

        this.aanbouw_muurBuiten1muur1 = apiFAC.addWall("Muur1");
        apiWAL.controlData( this.aanbouw_muurBuiten1muur1 );
        apiWAL.editDoubleValue(25., "setSurface");
        apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
        apiWAL.editType(library.muur01);


        apiWIN= new WindowAPI_EPU();

        // The count set_n_j is 1 here, while Venster 2 uses 3 and the curtain wall and glass wall
        // use 2.
        this.aanbouw_muurBuiten1Venster1 = apiFAC.addWindow( "Venster 1" );
        apiWIN.controlData(this.aanbouw_muurBuiten1Venster1);
        apiWIN.editDoubleValue(2., "setSurface");
        apiWIN.editIntegerValue(1, "set_n_j");
        apiWIN.editDoubleValue(90.0, "set_theta_In_Degrees");
        apiWIN.editType( library.window01 );

        //afscherming zomer
        this.aanbouw_muurBuitenVenster2 = apiFAC.addWindow( "Venster 2" );
        apiWIN.controlData(this.aanbouw_muurBuitenVenster2);
        apiWIN.editDoubleValue(2., "setSurface");
        apiWIN.editIntegerValue(3, "set_n_j");
        apiWIN.editDoubleValue(45.0, "set_theta_In_Degrees");

        // Called after controlData on Venster 2, so the awning applies to that window; it sits
        // between the angle edit and the type edit.
        apiWIN.editIPAwning1(library.luik1);

        apiWIN.editType( library.window02 );

        this.aanbouw_verandamuur = api.addFacade("AK_Verandamuur");
        apiFAC.controlData(this.aanbouw_verandamuur );
        // Takes the claim file's volume as its neighbour instead of a BoundaryType constant, which
        // links this subproject to the volume the claim file holds.
        apiFAC.editAdjacentSpace(boundaryVolume);
        apiFAC.editDoubleValue(90.0, "setSlopeInDegrees");

        this.aanbouw_verandamuurMuur2 = apiFAC.addWall("Muur2");
        apiWAL.controlData(this.aanbouw_verandamuurMuur2);
        apiWAL.editDoubleValue(10., "setSurface");
        apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
        apiWAL.editType(library.me07);


        this.aanbouw_verandamuurRaam3 = apiFAC.addWindow( "Venster 3");
        apiWIN.controlData(this.aanbouw_verandamuurRaam3);
        apiWIN.editDoubleValue(2., "setSurface");
        apiWIN.editIntegerValue(1, "set_n_j");
        apiWIN.editDoubleValue(90.0, "set_theta_In_Degrees");
        apiWIN.editType( library.fe1 );

        this.aanbouw_muurbinnen = api.addFacade("AK_Muurbinnen");
        apiFAC.controlData(this.aanbouw_muurbinnen);
        apiFAC.editAdjacentSpace(BoundaryType.AVR);
        // Slope 10 degrees, matched by theta 10 on Muur3 below.
        apiFAC.editDoubleValue(10.0, "setSlopeInDegrees");

        aanbouw_muurbinnenMuur3 = apiFAC.addWall("Muur3");
        apiWAL.controlData(this.aanbouw_muurbinnenMuur3);
        apiWAL.editDoubleValue(25., "setSurface");
        apiWAL.editDoubleValue(10.0, "set_theta_In_Degrees");
        apiWAL.editType( library.muur02);

        // Floor facades use 180 degrees for both slope and theta, and so does the crawl space
        // facade further down.
        this.aanbouw_Vloer = api.addFacade("Vloer");
        apiFAC.controlData(aanbouw_Vloer);
        apiFAC.editAdjacentSpace(BoundaryType.GROUND);
        apiFAC.editDoubleValue(180.0, "setSlopeInDegrees");

        this.aanbouw_vloerVloer = apiFAC.addWall("vloer");
        apiWAL.controlData(aanbouw_vloerVloer);
        apiWAL.editDoubleValue(20., "setSurface");
        apiWAL.editDoubleValue(180.0, "set_theta_In_Degrees");
        apiWAL.editType( library.vloer01);


        aanbouw_keldermuur = api.addFacade("Keldermuur");
        apiFAC.controlData(aanbouw_keldermuur);
        apiFAC.editAdjacentSpace(BoundaryType.BASEMENT_NOT_CLOSED);
        apiFAC.editDoubleValue(90.0, "setSlopeInDegrees");

        aanbouw_keldermuurMuur4 = apiFAC.addWall("Muur4");
        apiWAL.controlData(aanbouw_keldermuurMuur4);
        apiWAL.editDoubleValue(10., "setSurface");
        apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
        apiWAL.editType(library.me07);

        // Holds three walls, two with theta 180 and one with theta 90, with surfaces totalling 20
        // + 5 + 5 = 30.
        aanbouw_kruipkelder = api.addFacade("Kruipkelder");
        apiFAC.controlData(aanbouw_kruipkelder);
        apiFAC.editAdjacentSpace(BoundaryType.BASEMENT_NOT_VENTILATED);
        apiFAC.editDoubleValue(180.0, "setSlopeInDegrees");

        this.aanbouw_kruipkelderVloer2 = apiFAC.addWall("Vloer2");
        apiWAL.controlData(aanbouw_kruipkelderVloer2);
        apiWAL.editDoubleValue(20., "setSurface");
        apiWAL.editDoubleValue(180.0, "set_theta_In_Degrees");
        apiWAL.editType( library.vloer05);

        aanbouw_kruipkelderMuur5 = apiFAC.addWall("Muur5");
        apiWAL.controlData(aanbouw_kruipkelderMuur5);
        apiWAL.editDoubleValue(5., "setSurface");
        apiWAL.editDoubleValue(90.0, "set_theta_In_Degrees");
        apiWAL.editType(library.me07);

        aanbouw_kruipkelcerVloer3 = apiFAC.addWall("Vloer3");
        apiWAL.controlData(aanbouw_kruipkelcerVloer3);
        apiWAL.editDoubleValue(5., "setSurface");
        apiWAL.editDoubleValue(180.0, "set_theta_In_Degrees");
        apiWAL.editType( library.vloer06);

        aanbouw_buitenMuur2 = api.addFacade("buitenmuur");
        apiFAC.controlData(aanbouw_buitenMuur2);
        apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
        apiFAC.editDoubleValue(90.0, "setSlopeInDegrees");

        aanbouw_buitenMuur2Gordijngevel3 = apiFAC.addWindow("Gordijngevel3");
        apiWIN.controlData( aanbouw_buitenMuur2Gordijngevel3);
        apiWIN.editDoubleValue(3., "setSurface");
        apiWIN.editIntegerValue(2, "set_n_j");
        // Theta is 0.0 here while the facade slope is 90.0; the two values are set independently.
        apiWIN.editDoubleValue(0.0, "set_theta_In_Degrees");
        apiWIN.editType( library.curtainwall3);
        aanbouw_buitenMuur2Glaswand = apiFAC.addWindow("Glaswand");

        apiWIN.controlData( aanbouw_buitenMuur2Glaswand);
        apiWIN.editDoubleValue(4., "setSurface");
        apiWIN.editIntegerValue(2, "set_n_j");
        apiWIN.editDoubleValue(90.0, "set_theta_In_Degrees");
        apiWIN.editType(library.glassblock2);

        //afscherming zomer
        apiWIN.editIPAwning1(library.luik2);

        // The window surfaces on this facade add up to 3 + 4 + 50 = 57 across three windows, and
        // no wall is added to it.
        this.aanbouw_buitenMuur2Venster4 = apiFAC.addWindow("Venster4");
        apiWIN.controlData( aanbouw_buitenMuur2Venster4);
        apiWIN.editDoubleValue(50., "setSurface");
        apiWIN.editIntegerValue(1, "set_n_j");
        apiWIN.editDoubleValue(90.0, "set_theta_In_Degrees");
        apiWIN.editType(library.fe1);

        // apiSPA stays bound to the current space while apiSUP and apiEXH are rebound to grates,
        // so space edits can continue after grate edits.
        apiSPA = new SpaceAPI();
        apiSUP = new SupplyGrateAPI();
        apiEXH = new ExhaustGrateAPI();

        /* Space 1 */
        this.space1 = api.addSpace("Ruimte 1");
        // Mechanical supply is given as two flows, 40 and 30, and exhaust as one flow of 120. No
        // grate is added to this space.
        apiSPA.controlData(this.space1 );
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL );
        apiSPA.editDoubleValue( 60.0, "set_A_f_rmr");
        apiSPA.editSpaceCategory( SpaceCategory.OFFICE);
        apiSPA.editSpaceType(SpaceType.OFFICE);
        apiSPA.editBooleanValue(false, "setDesignKnown");
        apiSPA.editBooleanValue(false, "setSmokingAllowed");
        apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        apiSPA.editDoubleValue(40., "set_q_supply_design_fresh");
        apiSPA.editDoubleValue(30., "set_q_supply_design_non_fresh");
        apiSPA.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        apiSPA.editDoubleValue(120., "set_q_exhaust_design");

        /* Space 2 */
        this.space2 = api.addSpace("Ruimte 2");
        apiSPA.controlData(this.space2 );
        apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL );
        apiSPA.editDoubleValue( 80.0, "set_A_f_rmr");
        apiSPA.editSpaceCategory( SpaceCategory.SCHOOL);
        apiSPA.editSpaceType(SpaceType.TEACHING_ROOM);
        apiSPA.editBooleanValue(true, "setDesignKnown");
        apiSPA.editIntegerValue(4, "set_n_pers_design");
        apiSPA.editBooleanValue(false, "setSmokingAllowed");
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        // Called on apiSPA while it is bound to space 2, so the grate belongs to that space. The
        // returned form is stored in a field and then bound to apiSUP.
        this.toevR03 = apiSPA.addSupplyGrate();
        apiSUP.controlData(this.toevR03 );
        apiSUP.editStringValue("aanbouw_ToevR03", "setName");
        apiSUP.editSupplyGrate(library.ToevR3);
        apiSUP.editPa(Pa.PA_2);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
        this.afvR01 = apiSPA.addExhaustGrate();
        apiEXH.controlData(this.afvR01 );
        apiEXH.editStringValue("aanbouw_AfvR01", "setName");
        apiEXH.editExhaustGrate(library.AfvR1);
        apiEXH.editPa(Pa.PA_2);
        // Duct area 900 is set only on the exhaust grate. The supply grate gets a name, a library
        // grate and a Pa value only.
        apiEXH.editDoubleValue(900., "set_A_exhaust_ducti_design");

        /* Space 3 */
        this.space3 = api.addSpace("Woonkamer1");
        apiSPA.controlData(this.space3  );
        // The only space given a description. Residential spaces use editSpaceKind in place of the
        // category and type used for the non-residential ones.
        apiSPA.editStringValue("TESTER", "description");
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.LIVING_ROOM);
        apiSPA.editDoubleValue(10., "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
        // One supply grate and two exhaust grates, the exhaust ones with duct areas 10 and 200.
        // Their forms stay in locals and are not stored in fields.
        SupplyGrateForm toe1 = apiSPA.addSupplyGrate();
        apiSUP.controlData(toe1);
        apiSUP.editSupplyGrate(library.ToevR1);
        ExhaustGrateForm afv1 = apiSPA.addExhaustGrate();
        apiEXH.controlData(afv1);
        apiEXH.editExhaustGrate(library.AfvR5);
        apiEXH.editDoubleValue(10., "set_A_exhaust_ducti_design");
        ExhaustGrateForm afv2 = apiSPA.addExhaustGrate();
        apiEXH.controlData(afv2);
        apiEXH.editExhaustGrate(library.AfvR1);
        apiEXH.editDoubleValue(200., "set_A_exhaust_ducti_design");

        /* Space 4 */
        this.space4 = api.addSpace("Woonkamer2");
        apiSPA.controlData(this.space4  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.LIVING_ROOM);
        apiSPA.editDoubleValue(30., "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);
        // Both transfer-opening APIs are typed as TransmissionOpeningAPI but built as the supply
        // and exhaust variants. They are reused for spaces 7, 9, 10 and 11.
        TransmissionOpeningAPI apiSUPTO = new SupplyTOAPI();
        TransmissionOpeningAPI apiEXHTO = new ExhaustTOAPI();
        // Two supply openings: the first takes a library opening type only, the second a gap type
        // plus an area of 140. The exhaust side mirrors this.
        apiSUPTO.controlData(apiSPA.addSupplyTO());
        apiSUPTO.editOpeningType(library.DrsR4);
        apiSUPTO.controlData(apiSPA.addSupplyTO());
        apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiSUPTO.editDoubleValue( 140., "set_A_opening");
        apiEXHTO.controlData(apiSPA.addExhaustTO());
        apiEXHTO.editOpeningType(library.DrsR4);
        apiEXHTO.controlData(apiSPA.addExhaustTO());
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiEXHTO.editDoubleValue(140., "set_A_opening");

        /* Space 5 */
        this.space5 = api.addSpace("Woonkamer3");
        apiSPA.controlData(this.space5  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.LIVING_ROOM);
        apiSPA.editDoubleValue(60., "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        apiSPA.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        apiSPA.editDoubleValue(120., "set_q_supply_design_fresh");
        apiSPA.editDoubleValue(80., "set_q_supply_design_non_fresh");
        apiSPA.editDoubleValue(70., "set_q_exhaust_design");

        /* Space 6 */
        this.space6 = api.addSpace("Toilet");
        apiSPA.controlData(this.space6  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.TOILET);
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        // The grate form is not kept, because apiSUP is bound straight to the return value. The
        // exhaust flow edit after it still reaches the space through apiSPA.
        apiSUP.controlData(apiSPA.addSupplyGrate());
        apiSUP.editSupplyGrate(library.ToevR1);
        apiSPA.editDoubleValue(70., "set_q_exhaust_design");

        /* Space 7 */
        this.space7 = api.addSpace("Keuken1");
        apiSPA.controlData(this.space7  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.OPEN_KITCHEN);
        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING);
        apiSPA.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        apiSUPTO.controlData(apiSPA.addSupplyTO());
        apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        // Area 50000 here, against 120 or 140 on the other gap openings.
        apiSUPTO.editDoubleValue( 50000., "set_A_opening");
        apiSPA.editDoubleValue(70., "set_q_exhaust_design");

        /* Space 8 */
        this.space8 = api.addSpace("Keuken2");
        apiSPA.controlData(this.space8  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.KITCHEN);
        apiSPA.editDoubleValue(13., "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
        apiSPA.editDoubleValue(120., "set_q_supply_design_fresh");
        apiSPA.editDoubleValue(80., "set_q_supply_design_non_fresh");
        // The same grate pair as Woonkamer1, library grates with duct areas 10 and 200, added
        // without keeping the forms.
        apiEXH.controlData(apiSPA.addExhaustGrate());
        apiEXH.editExhaustGrate(library.AfvR5);
        apiEXH.editDoubleValue(10., "set_A_exhaust_ducti_design");
        apiEXH.controlData(apiSPA.addExhaustGrate());
        apiEXH.editExhaustGrate(library.AfvR1);
        apiEXH.editDoubleValue(200., "set_A_exhaust_ducti_design");

        /* Space 9 */
        this.space9 = api.addSpace("Keuken3");
        apiSPA.controlData(this.space9  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.KITCHEN);
        apiSPA.editDoubleValue(20., "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);
        apiSPA.editDoubleValue(120., "set_q_supply_design_fresh");
        apiSPA.editDoubleValue(80., "set_q_supply_design_non_fresh");
        // Exhaust is by transfer opening with area 120, and the supply flows of 120 and 80 repeat
        // those of Woonkamer3.
        apiEXHTO.controlData(apiSPA.addExhaustTO());
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiEXHTO.editDoubleValue(120., "set_A_opening");

        /* Space 10 */
        this.space10 = api.addSpace("Slaapkamer1");
        apiSPA.controlData(this.space10  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        // Combines a transfer-opening supply of area 120 with one exhaust grate of duct area 10,
        // on a floor area of 5.
        apiSPA.editSpaceKind(SpaceKind.RECREATION_ROOM);
        apiSPA.editDoubleValue(5., "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
        apiSUPTO.controlData(apiSPA.addSupplyTO());
        apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiSUPTO.editDoubleValue(120., "set_A_opening");
        apiEXH.controlData(apiSPA.addExhaustGrate());
        apiEXH.editExhaustGrate(library.AfvR5);
        apiEXH.editDoubleValue(10., "set_A_exhaust_ducti_design");

        /* Space 11 */
        this.aanbouw_space11 = api.addSpace("Slaapkamer2");
        apiSPA.controlData(this.aanbouw_space11  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.RECREATION_ROOM);
        apiSPA.editDoubleValue(10., "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);
        apiSPA.editDoubleValue(120., "set_q_supply_design_fresh");
        apiSPA.editDoubleValue(80., "set_q_supply_design_non_fresh");
        apiEXHTO.controlData(apiSPA.addExhaustTO());
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiEXHTO.editDoubleValue(140., "set_A_opening");

        /* Space 12 */
        this.space12 = api.addSpace("Slaapkamer3");
        apiSPA.controlData(this.space12  );
        apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
        apiSPA.editSpaceKind(SpaceKind.RECREATION_ROOM);
        apiSPA.editDoubleValue(30., "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        apiSPA.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        apiSPA.editDoubleValue(120., "set_q_supply_design_fresh");
        apiSPA.editDoubleValue(80., "set_q_supply_design_non_fresh");
        apiSPA.editDoubleValue(70., "set_q_exhaust_design");
    }
}

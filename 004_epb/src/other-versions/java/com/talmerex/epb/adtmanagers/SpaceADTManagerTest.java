/*
 * Drives the space editing layer end to end: setUp builds a project, file, volume, ventilation
 * zone and energy sector, each test adds a space through the sector's API and types it as one
 * residential or non-residential kind, and the asserts check that the model object behind the
 * space manager reflects each edit. Every API controller acts on the form it last received through
 * controlData, and helpers share those controllers, so call order decides what an edit touches.
 * Library items are mutated after linking to check that model objects read them live. Create
 * helpers add a new space, and set helpers re-type an existing one.
 */
package com.talmerex.epb.adtmanagers;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;
import com.talmerex.epb.adt.input.residentialventilation.Bathroom;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.Kitchen;
import com.talmerex.epb.adt.input.residentialventilation.LivingRoom;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.OpenKitchen;
import com.talmerex.epb.adt.input.residentialventilation.OtherSpace;
import com.talmerex.epb.adt.input.residentialventilation.RecreationRoom;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Toilet;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.installation.FittingADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.SwitchSystemADTManagerEPU;
import com.talmerex.epb.adtmanagers.library.FittingTypeADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.apis.installation.FittingAPI;
import com.talmerex.epb.apis.installation.SwitchingSystemAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.apis.ventilation.TransmissionOpeningAPI;
import com.talmerex.epb.energy.HumanSpaceCategory;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.TransmissionOpeningLibraryItemForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.options.TransmissionOpening;

import java.util.Vector;

import junit.framework.TestCase;

/**
 * JUnit 3 makes a new instance for each test method and calls setUp first, so the instance fields
 * below start fresh for each test. The static Class fields at the end are shared across those
 * instances.
 */
public class SpaceADTManagerTest extends  TestCase {
    /**
     * Boxed flags, passed to edit calls and to library item constructors that take Boolean
     * objects.
     */
    private final static Boolean T = Boolean.TRUE;
    private final static Boolean F = Boolean.FALSE;
    /**
     * Primitive copies, so that assertEquals picks its boolean overload when compared with the
     * primitive getters of the model objects.
     */
    private final static boolean t = T;
    private final static boolean f = F;
    /**
     * Controllers shared by all helpers. Each one edits only the form it was last given through
     * controlData, so a helper that re-points a controller changes what later calls on it affect.
     */
    private EPWVolumeAPI volumeApi = new EPWVolumeAPI();
    private EnergySectorAPI_EPW energySectorApi = new EnergySectorAPI_EPW();
    private VentilationZoneAPI_EPW ventilationZoneApi = new VentilationZoneAPI_EPW();
    private SupplyGrateAPI supplyGrateApi = new SupplyGrateAPI();
    private ExhaustGrateAPI exhaustGrateApi = new ExhaustGrateAPI();
    private SupplyTOAPI supplyTransmissionOpeningApi = new SupplyTOAPI();
    private ExhaustTOAPI exhaustTransmissionOpeningApi = new ExhaustTOAPI();
    private FittingAPI fittingApi = new FittingAPI();
    private SwitchingSystemAPI switchingSystemApi = new SwitchingSystemAPI();
    /**
     * Library items rebuilt by createLibraryItems. The check helpers mutate them, and the asserts
     * expect grates, openings and fittings linked to them to show the new values.
     */
    private SupplygrateLibraryItemForm supplyGrateItem;
    private SupplygrateLibraryItemForm lineSupplyGrateItem;
    private TransmissionOpeningLibraryItemForm transmissionOpeningItem;
    private ExhaustGrateLibraryItemForm exhaustGrateItem;
    private ExhaustGrateLibraryItemForm nonControllableExhaustGrateItem;
    private FittingLibraryItemForm fittingTypeItem;
    private FittingLibraryItemForm secondFittingTypeItem;



    /**
     * Library items come first so that later helpers can link grates and fittings to them. The
     * hierarchy leaves energySectorApi controlling the sector that every create helper adds its
     * space to.
     */
    @Override
    public void setUp() throws Exception {
        createLibraryItems();
        createProjectHierarchy();
    }

    /**
     * Each level is created through its parent's API and then handed to its own controller. This
     * order matters because addVentilationZone and addEnergySector act on the form that the
     * controller currently holds.
     */
    private void createProjectHierarchy() throws ConstraintException {
        SubProjectForm project= new SubProjectForm(null, null);
        SubFileForm file= new SubFileForm(null,project);
        EPWVolumeADTManager   volumeForm= new EPWVolumeADTManager(null,file);
        volumeApi.controlData(volumeForm);
        file.addElement("volume", volumeForm);
        // Empty strings are passed as the names of the new zone and the new sector.
        VentilationZoneForm ventilationForm= volumeApi.addVentilationZone("");
        ventilationZoneApi.controlData(ventilationForm);
        EnergySectorForm energySectorForm= ventilationZoneApi.addEnergySector("");
        energySectorApi.controlData(energySectorForm);
    }

    /**
     * Builds each library item from three strings and a flag (plus a grate type for supply
     * grates), then stores per-pressure values as named elements. Grates and openings read the 2pa
     * values after editPa(Pa.PA_2) and the 10pa values after Pa.PA_10. For example,
     * supplyGrateItem gives height 20 and rate 2 at 2 Pa, which checkGrates asserts as get_L0_pa
     * and get_q_design_pa.
     */
    private void createLibraryItems() throws ConstraintException {
        // The T flag is read back as isControlable on linked supply grates, and FIXED_GRATE leaves
        // isLineGrate false.
        supplyGrateItem = new SupplygrateLibraryItemForm("FSG", "GR", "GR1",T, GrateType.FIXED_GRATE);
        supplyGrateItem.addElement("height2pa", new Double(20));
        supplyGrateItem.addElement("height10pa", new Double(100));
        supplyGrateItem.addElement("rate2pa", new Double(2));
        supplyGrateItem.addElement("rate10pa", new Double(10));
        // Line grate with F, so a grate switched to it reports isLineGrate true and isControlable
        // false. At 10 Pa, its height 101 and rate 11 are what checkGrates expects.
        lineSupplyGrateItem = new SupplygrateLibraryItemForm("LSG", "GR", "GR2",F, GrateType.LINE_GRATE);
        lineSupplyGrateItem.addElement("height2pa", new Double(21));
        lineSupplyGrateItem.addElement("height10pa", new Double(101));
        lineSupplyGrateItem.addElement("rate2pa", new Double(3));
        lineSupplyGrateItem.addElement("rate10pa", new Double(11));
        // The T flag is read back as isFixed on linked openings. Rate 25 at 2 Pa is what
        // checkGrates asserts for a supply opening.
        transmissionOpeningItem = new TransmissionOpeningLibraryItemForm("TO", "TO", "TO1",T);
        transmissionOpeningItem.addElement("rate2pa", new Double(25));
        transmissionOpeningItem.addElement("rate10pa", new Double(50));
        // Rate 50 at 2 Pa is what checkGrates asserts for the default exhaust grate after
        // editExhaustGrateDefaults.
        exhaustGrateItem = new ExhaustGrateLibraryItemForm("EG", "GR", "GR3",T);
        exhaustGrateItem.addElement("rate2pa", new Double(50));
        exhaustGrateItem.addElement("rate10pa", new Double(100));
        // The F flag makes a linked exhaust grate report isControlable false. At 10 Pa this item
        // yields the rate 101 that checkGrates asserts.
        nonControllableExhaustGrateItem = new ExhaustGrateLibraryItemForm("EG", "GR", "GR4", F);
        nonControllableExhaustGrateItem.addElement("rate2pa", new Double(22));
        nonControllableExhaustGrateItem.addElement("rate10pa", new Double(101));
        // Fitting type stored in a FittingLibraryItemForm field, with both flags T.
        // checkNonResidentialVentilation reads these flags back as isFluxKnown and
        // isLightStrengthCustomizable. It reads set_n_j and set_PHI_m through lamp 0 of the type.
        fittingTypeItem = new FittingTypeADTManagerEPU("FITTING1", "FIT", "FIT1", T, T);
        fittingTypeItem.addElement("set_N2_k", new Double(0.1));
        fittingTypeItem.addElement("set_N4_k", new Double(0.2));
        fittingTypeItem.addElement("set_N5_k", new Double(0.63));
        fittingTypeItem.addElement("set_n_j", new Integer(5));
        fittingTypeItem.addElement("set_P_fitting_k", new Double(150));
        fittingTypeItem.addElement("get_PHIS_k", new Double(12));
        fittingTypeItem.addElement("set_PHI_m", new Double(81));
        // Second type with both flags F and different numbers. A fitting switched to it must
        // report these numbers and false flags until the item is edited again.
        secondFittingTypeItem= new FittingTypeADTManagerEPU("FITTING2", "FIT", "FIT2", F, F);
        secondFittingTypeItem.addElement("set_N2_k", new Double(0.51));
        secondFittingTypeItem.addElement("set_N4_k", new Double(0.78));
        secondFittingTypeItem.addElement("set_N5_k", new Double(0.65));
        secondFittingTypeItem.addElement("set_n_j", new Integer(2));
        secondFittingTypeItem.addElement("set_P_fitting_k", new Double(85));
        secondFittingTypeItem.addElement("get_PHIS_k", new Double(7));
        secondFittingTypeItem.addElement("set_PHI_m", new Double(32));
    }

    /**
     * Each single-kind test gets a freshly added space from its create helper and passes that
     * controller to the matching check.
     */
    public void testNonResidentialNonHumanSpace() throws ConstraintException {
        checkNonHumanSpace(createNonHumanSpace());
    }

    public void testNonResidentialSpecialSpace() throws ConstraintException {
        checkSpecialSpace(createSpecialSpace());
    }

    public void testNonResidentialHumanSpace() throws ConstraintException {
        checkHumanSpace(createHumanSpace());
    }

    public void testResidentialLivingRoomSpace() throws ConstraintException {
        checkLivingRoom(createLivingRoomSpace());
    }

    public void testResidentialRecreationRoomSpace() throws ConstraintException {
        checkRecreationRoom(createRecreationRoomSpace());
    }

    public void testResidentialKitchenSpace() throws ConstraintException {
        checkKitchen(createKitchenSpace());
    }

    public void testResidentialOpenKitchenSpace() throws ConstraintException {
        checkOpenKitchen(createOpenKitchenSpace());
    }

    public void testResidentialBathroomSpace() throws ConstraintException {
        checkBathroom(createBathroomSpace());
    }

    public void testResidentialToiletSpace() throws ConstraintException {
        checkToilet(createToiletSpace());
    }

    public void testResidentialOtherSpace() throws ConstraintException {
        checkOtherSpace(createOtherSpace());
    }

    /**
     * Walks one space through every kind by re-typing it with the set helpers. createLibraryItems
     * runs before each step because the previous check mutated the items; for example, checkGrates
     * sets supplyGrateItem height2pa to 321. Fresh items restore the values, such as 20 and 2,
     * that the next checkGrates expects.
     */
    public void testAllSpaceTypes() throws ConstraintException {
        SpaceAPI spaceApi = createNonHumanSpace();
        checkNonHumanSpace(spaceApi);
        createLibraryItems();
        setSpecialSpaceValues(spaceApi);
        checkSpecialSpace(spaceApi);
        createLibraryItems();
        setRestaurantHumanSpace(spaceApi);
        checkHumanSpace(spaceApi);
        createLibraryItems();
        setLivingRoomSpace(spaceApi);
        checkLivingRoom(spaceApi);
        createLibraryItems();
        setRecreationRoomSpace(spaceApi);
        checkRecreationRoom(spaceApi);
        createLibraryItems();
        setKitchenSpace(spaceApi);
        checkKitchen(spaceApi);
        createLibraryItems();
        setOpenKitchenSpace(spaceApi);
        checkOpenKitchen(spaceApi);
        createLibraryItems();
        setBathroomSpace(spaceApi);
        checkBathroom(spaceApi);
        createLibraryItems();
        setToiletSpace(spaceApi);
        checkToilet(spaceApi);
        createLibraryItems();
        setHallSpace(spaceApi);
        checkOtherSpace(spaceApi);
    }

    /**
     * A non-human space starts with no bathroom and an unknown number of 0. After the TOILETS
     * category edit, the class stays NonHumanSpace. The later asserts expect hasBathroom to become
     * true and the number and its known flag to follow the generic edits.
     */
    private void checkNonHumanSpace(SpaceAPI api) throws ConstraintException {
        // Every check reads the model object through the manager held by the API, so the asserts
        // see what the edits did to that object.
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        NonHumanSpace nonHumanSpace = (NonHumanSpace) spaceADTManager.getADT();
        // The class is looked up by name once and cached in the static field, so later asserts
        // compare against the same Class object.
        assertEquals(nonHumanSpaceClass==null?(nonHumanSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace")):nonHumanSpaceClass, nonHumanSpace.getClass());
        assertEquals(f, nonHumanSpace.hasBathroom());
        assertEquals(0.0, nonHumanSpace.getNumber(), 0.1);
        assertEquals(f, nonHumanSpace.isNumberKnown());
        // The full grate, mechanical and lighting checks run before the category edit. The
        // category change therefore happens on a space holding a mechanical supply and exhaust but
        // no fittings or switching systems.
        checkNonResidentialVentilation(api);
        // The model object is read again after this edit, so the following asserts use whatever
        // the manager holds now.
        api.editSpaceCategory(SpaceCategory.TOILETS);
        nonHumanSpace = (NonHumanSpace) spaceADTManager.getADT();
        assertEquals(nonHumanSpaceClass==null?(nonHumanSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace")):nonHumanSpaceClass, nonHumanSpace.getClass());
        // The string argument names the value being edited, here the known flag and then the
        // number itself.
        api.editBooleanValue(T,"setNumberKnown");
        api.editDoubleValue(new Double(5),"setNumber");
        assertEquals(t, nonHumanSpace.hasBathroom());
        assertEquals(5.0, nonHumanSpace.getNumber(), 0.1);
        assertEquals(t, nonHumanSpace.isNumberKnown());
    }

    /**
     * setSpecialSpaceValues gives a special space only a floor area and a design supply rate, so
     * no supply or exhaust entries are expected. This holds even when testAllSpaceTypes arrives
     * here from a space that held a mechanical supply and exhaust. The rate is read back through
     * getSpaceResults, and an edit of 27 under the set_q_supply_rmr_design key must show up there.
     */
    private void checkSpecialSpace(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        SpecialSpace specialSpace = (SpecialSpace) spaceADTManager.getADT();
        assertEquals(specialSpaceClass==null?(specialSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.SpecialSpace")):specialSpaceClass, specialSpace.getClass());
        assertEquals(50.0, specialSpace.get_A_f_rmr(), 0.1);
        assertEquals(t, specialSpace.hasDemand());
        assertEquals(0, specialSpace.getSupplyCount());
        assertEquals(0, specialSpace.getExhaustCount());
        assertEquals(12.0, specialSpace.getSpaceResults().get_q_supply_design_rmr(), 0.1);
        api.editDoubleValue(new Double(27),"set_q_supply_rmr_design");
        assertEquals(27.0, specialSpace.getSpaceResults().get_q_supply_design_rmr(), 0.1);
    }

    /**
     * Starts from the restaurant set-up: floor area 50, smoking allowed, and design known with 8
     * persons. Clearing the design-known flag must drop the person count to 0. The check re-reads
     * the model object after every category edit. Type edits within a category are asserted on the
     * reference taken after the latest category change.
     */
    private void checkHumanSpace(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        HumanSpace humanSpace = (HumanSpace) spaceADTManager.getADT();
        assertEquals(humanSpaceClass==null?(humanSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.HumanSpace")):humanSpaceClass, humanSpace.getClass());
        assertEquals(50.0, humanSpace.get_A_f_rmr(), 0.1);
        assertEquals(t, humanSpace.hasDemand());
        assertEquals(t, humanSpace.isSmokingAllowed());
        assertEquals(t, humanSpace.isDesignKnown());
        assertEquals(8.0, humanSpace.get_n_pers_design(), 0.1);
        assertEquals(HumanSpaceCategory.RESTAURANT, humanSpace.getType());
        // The grate and ventilation checks run before any category change, while the space is
        // still the restaurant built by setRestaurantHumanSpace.
        checkNonResidentialVentilation(api);
        api.editBooleanValue(F, "setDesignKnown");
        api.editBooleanValue(F, "setSmokingAllowed");
        assertEquals(f, humanSpace.isSmokingAllowed());
        assertEquals(f, humanSpace.isDesignKnown());
        assertEquals(0.0, humanSpace.get_n_pers_design(), 0.1);
        // KITCHEN is applied under the BAR category without re-reading the model object.
        api.editSpaceType(SpaceType.KITCHEN);
        assertEquals(HumanSpaceCategory.KITCHEN, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.HOTEL);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.SLEEP_CHAMBER);
        assertEquals(HumanSpaceCategory.SLEEP_CHAMBER, humanSpace.getType());
        api.editSpaceType(SpaceType.DORMITORY);
        assertEquals(HumanSpaceCategory.DORMITORY, humanSpace.getType());
        api.editSpaceType(SpaceType.LOBBY);
        assertEquals(HumanSpaceCategory.LOBBY, humanSpace.getType());
        api.editSpaceType(SpaceType.MEETING_ROOM);
        assertEquals(HumanSpaceCategory.MEETING_ROOM, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.OFFICE);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.OFFICE);
        assertEquals(HumanSpaceCategory.OFFICE, humanSpace.getType());
        api.editSpaceType(SpaceType.RECEPTION_SPACE);
        assertEquals(HumanSpaceCategory.RECEPTION_SPACE, humanSpace.getType());
        api.editSpaceType(SpaceType.MAIN_ENTRANCE);
        assertEquals(HumanSpaceCategory.MAIN_ENTRANCE, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.PUBLIC);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.WAITING_ROOM);
        assertEquals(HumanSpaceCategory.WAITING_ROOM, humanSpace.getType());
        api.editSpaceType(SpaceType.LIBRARY);
        assertEquals(HumanSpaceCategory.LIBRARY, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.MEETING);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.RELIGIOUS_BUILDINGS);
        assertEquals(HumanSpaceCategory.RELIGIOUS_BUILDINGS, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.SHOPPING);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.SHOP);
        assertEquals(HumanSpaceCategory.SHOP, humanSpace.getType());
        api.editSpaceType(SpaceType.SHOPPING_CENTRE);
        assertEquals(HumanSpaceCategory.SHOPPING_CENTRE, humanSpace.getType());
        api.editSpaceType(SpaceType.BARBER_SHOP);
        assertEquals(HumanSpaceCategory.BARBER_SHOP, humanSpace.getType());
        api.editSpaceType(SpaceType.FURNITURE_SHOP);
        assertEquals(HumanSpaceCategory.FURNITURE_SHOP, humanSpace.getType());
        api.editSpaceType(SpaceType.PRODUCTS_HOUSE);
        assertEquals(HumanSpaceCategory.PRODUCTS_HOUSE, humanSpace.getType());
        api.editSpaceType(SpaceType.LAUNDRETTE);
        assertEquals(HumanSpaceCategory.LAUNDRETTE, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.SPORTS);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.SPORT_HALL);
        assertEquals(HumanSpaceCategory.SPORT_HALL, humanSpace.getType());
        api.editSpaceType(SpaceType.DRESSING_ROOM);
        assertEquals(HumanSpaceCategory.DRESSING_ROOM, humanSpace.getType());
        api.editSpaceType(SpaceType.PUBLIC_PLATFORM);
        assertEquals(HumanSpaceCategory.PUBLIC_PLATFORM, humanSpace.getType());
        api.editSpaceType(SpaceType.DISCOTHEQUE);
        assertEquals(HumanSpaceCategory.DISCOTHEQUE, humanSpace.getType());
        api.editSpaceType(SpaceType.SPORTS_CLUB);
        assertEquals(HumanSpaceCategory.SPORTS_CLUB, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.WORKSPOT);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.PHOTOGRAPH_STUDIO);
        assertEquals(HumanSpaceCategory.PHOTOGRAPH_STUDIO, humanSpace.getType());
        api.editSpaceType(SpaceType.PHARMACY);
        assertEquals(HumanSpaceCategory.PHARMACY, humanSpace.getType());
        api.editSpaceType(SpaceType.BANK_COUNTER);
        assertEquals(HumanSpaceCategory.BANK_COUNTER, humanSpace.getType());
        api.editSpaceType(SpaceType.COPY_CENTER);
        assertEquals(HumanSpaceCategory.COPY_CENTER, humanSpace.getType());
        api.editSpaceType(SpaceType.COMPUTER_ROOM);
        assertEquals(HumanSpaceCategory.COMPUTER_ROOM, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.SCHOOL);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.TEACHING_ROOM);
        assertEquals(HumanSpaceCategory.TEACHING_ROOM, humanSpace.getType());
        api.editSpaceType(SpaceType.POLYVALENT_ROOM);
        assertEquals(HumanSpaceCategory.POLYVALENT_ROOM, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.HEALTHCARE);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.PATIENT_ROOM);
        assertEquals(HumanSpaceCategory.PATIENT_ROOM, humanSpace.getType());
        api.editSpaceType(SpaceType.LABORATORY);
        assertEquals(HumanSpaceCategory.LABORATORY, humanSpace.getType());
        api.editSpaceType(SpaceType.OPERATION_ROOM);
        assertEquals(HumanSpaceCategory.OPERATION_ROOM, humanSpace.getType());
        // Under CORRECTIONAL, the WAITING_ROOM type maps to the same HumanSpaceCategory as it does
        // under PUBLIC.
        api.editSpaceCategory(SpaceCategory.CORRECTIONAL);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.PRISON_CELL);
        assertEquals(HumanSpaceCategory.PRISON_CELL, humanSpace.getType());
        api.editSpaceType(SpaceType.GUARD_POST);
        assertEquals(HumanSpaceCategory.GUARD_POST, humanSpace.getType());
        api.editSpaceType(SpaceType.WAITING_ROOM);
        assertEquals(HumanSpaceCategory.WAITING_ROOM, humanSpace.getType());
        api.editSpaceCategory(SpaceCategory.OTHER);
        humanSpace = (HumanSpace) spaceADTManager.getADT();
        api.editSpaceType(SpaceType.OTHERS);
        assertEquals(HumanSpaceCategory.OTHERS, humanSpace.getType());
    }

    /**
     * The residential kinds share one check shape. The class must exactly match the kind chosen by
     * the set helper, then the common grate and mechanical sequence follows.
     */
    private void checkLivingRoom(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        LivingRoom space = (LivingRoom) spaceADTManager.getADT();
        assertEquals(livingRoomClass==null?(livingRoomClass = classForName("com.talmerex.epb.adt.input.residentialventilation.LivingRoom")):livingRoomClass, space.getClass());
        checkResidentialVentilation(api);
    }

    private void checkRecreationRoom(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        RecreationRoom space = (RecreationRoom) spaceADTManager.getADT();
        assertEquals(recreationRoomClass==null?(recreationRoomClass = classForName("com.talmerex.epb.adt.input.residentialventilation.RecreationRoom")):recreationRoomClass, space.getClass());
        checkResidentialVentilation(api);
    }

    private void checkKitchen(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        Kitchen space = (Kitchen) spaceADTManager.getADT();
        assertEquals(kitchenClass==null?(kitchenClass = classForName("com.talmerex.epb.adt.input.residentialventilation.Kitchen")):kitchenClass, space.getClass());
        checkResidentialVentilation(api);
    }

    /**
     * The class assert requires the exact OpenKitchen class, so an open kitchen that produced a
     * Kitchen would fail here.
     */
    private void checkOpenKitchen(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        OpenKitchen space = (OpenKitchen) spaceADTManager.getADT();
        assertEquals(openKitchenClass==null?(openKitchenClass = classForName("com.talmerex.epb.adt.input.residentialventilation.OpenKitchen")):openKitchenClass, space.getClass());
        checkResidentialVentilation(api);
    }

    private void checkBathroom(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        Bathroom space = (Bathroom) spaceADTManager.getADT();
        assertEquals(bathroomClass==null?(bathroomClass = classForName("com.talmerex.epb.adt.input.residentialventilation.Bathroom")):bathroomClass, space.getClass());
        checkResidentialVentilation(api);
    }

    private void checkToilet(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        Toilet space = (Toilet) spaceADTManager.getADT();
        assertEquals(toiletClass==null?(toiletClass = classForName("com.talmerex.epb.adt.input.residentialventilation.Toilet")):toiletClass, space.getClass());
        checkResidentialVentilation(api);
    }

    /**
     * HALL is expected to produce an OtherSpace with demand. Each later kind edit must complete
     * without a ConstraintException, and the class asserts after them use the object fetched
     * before the edits. Unlike the other residential kinds, no grate or mechanical sequence is
     * run.
     */
    private void checkOtherSpace(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        OtherSpace space = (OtherSpace) spaceADTManager.getADT();
        assertEquals(otherSpaceClass==null?(otherSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.OtherSpace")):otherSpaceClass, space.getClass());
        assertEquals(t,space.hasDemand());
        api.editSpaceKind(SpaceKind.STORAGE);
        assertEquals(otherSpaceClass==null?(otherSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.OtherSpace")):otherSpaceClass, space.getClass());
        api.editSpaceKind(SpaceKind.ATTIC);
        assertEquals(otherSpaceClass==null?(otherSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.OtherSpace")):otherSpaceClass, space.getClass());
        api.editSpaceKind(SpaceKind.GARAGE);
        assertEquals(otherSpaceClass==null?(otherSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.OtherSpace")):otherSpaceClass, space.getClass());
        api.editSpaceKind(SpaceKind.SPECIAL_ROOM);
        assertEquals(otherSpaceClass==null?(otherSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.OtherSpace")):otherSpaceClass, space.getClass());
        api.editSpaceKind(SpaceKind.OTHER);
        assertEquals(otherSpaceClass==null?(otherSpaceClass = classForName("com.talmerex.epb.adt.input.residentialventilation.OtherSpace")):otherSpaceClass, space.getClass());
    }

    /**
     * Shared by non-human and human spaces. Grate-based supply and exhaust use ROMethod.
     * checkGrates leaves both lists empty, so switching to mechanical then gives exactly one hole
     * each, filled through the space API with fresh 1.5, non-fresh 2.5 and exhaust 3.5. The
     * lighting part checks what addFittingAndSwitching set, mutates and swaps the fitting type,
     * walks the switching options, and finally removes the fitting and the switching system.
     */
    private void checkNonResidentialVentilation(SpaceAPI api) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) api.getData();
        NonResidentialSpace space = (NonResidentialSpace) spaceADTManager.getADT();
        assertEquals(roMethodClass==null?(roMethodClass = classForName("com.talmerex.epb.adt.input.residentialventilation.ROMethod")):roMethodClass, space.getSupplyMethod().getClass());
        assertEquals(roMethodClass==null?(roMethodClass = classForName("com.talmerex.epb.adt.input.residentialventilation.ROMethod")):roMethodClass, space.getExhaustMethod().getClass());
        checkGrates(api);
        // The supply method is read again from the same space object, so the switch to MechMethod
        // is expected on that object.
        api.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        assertEquals(mechMethodClass==null?(mechMethodClass = classForName("com.talmerex.epb.adt.input.residentialventilation.MechMethod")):mechMethodClass, space.getSupplyMethod().getClass());
        api.editDoubleValue(new Double(1.5), "set_q_supply_design_fresh");
        api.editDoubleValue(new Double(2.5), "set_q_supply_design_non_fresh");
        // Only one entry after two flow edits: both values are expected in the single
        // MechanicalSupplyHole.
        assertEquals(1, space.getSupplyCount());
        assertEquals(1.5, ((MechanicalSupplyHole) space.getSupply(0)).get_q_supply_design_fresh(), 0.1);
        assertEquals(2.5, ((MechanicalSupplyHole) space.getSupply(0)).get_q_supply_design_non_fresh(), 0.1);
        api.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        assertEquals(mechMethodClass==null?(mechMethodClass = classForName("com.talmerex.epb.adt.input.residentialventilation.MechMethod")):mechMethodClass, space.getExhaustMethod().getClass());
        api.editDoubleValue(new Double(3.5), "set_q_exhaust_design");
        assertEquals(1, space.getExhaustCount());
        assertEquals(3.5, ((MechanicalExhaustHole) space.getExhaust(0)).get_q_exhaust_design(), 0.1);
        assertEquals(t,space.isFittingsFixed());
        assertEquals(t,space.isLrmrCalculatedInternally());
        assertEquals(1,space.getFittingCount());
        // 4 is the set_n_k value from addFittingAndSwitching. The type values that follow come
        // from fittingTypeItem.
        assertEquals(4,space.getFitting(0).get_n_k());
        assertEquals(0.1, space.getFitting(0).getType().get_N2_k(), 0.1);
        assertEquals(0.2, space.getFitting(0).getType().get_N4_k(), 0.1);
        assertEquals(0.63, space.getFitting(0).getType().get_N5_k(), 0.01);
        assertEquals(150.0, space.getFitting(0).getType().get_P_fitting_k(), 0.1);
        assertEquals(81.0, space.getFitting(0).getType().getLamp(0).get_PHI_m(), 0.1);
        assertEquals(5,space.getFitting(0).getType().getLamp(0).get_n_j());
        assertEquals(t,space.getFitting(0).isCeilingFitting());
        assertEquals(t,space.getFitting(0).getType().isFluxKnown());
        assertEquals(t,space.getFitting(0).getType().isLightStrengthCustomizable());
        assertEquals(1,space.getSwitchingSystemCount());
        // The MANUAL option set in addFittingAndSwitching is reported as the type string
        // MANUAL_ON_OFF, with no central switch.
        assertEquals("MANUAL_ON_OFF",space.getSwitchingSystem(0).getType());
        assertEquals(f,space.getSwitchingSystem(0).hasCentralSwitch());
        assertEquals(t,space.getSwitchingSystem(0).isA_sKnown());
        assertEquals(5.0,space.getSwitchingSystem(0).get_A_s(),0.1);
        // The automation flags, daylight area 4.23 and A_m 1.45 all come from
        // addFittingAndSwitching.
        assertEquals(t, space.get_arti_all_auto());
        assertEquals(t, space.get_dayl_all_auto());
        assertEquals(t, space.get_daylareaKnown());
        assertEquals(4.23, space.get_A_f_rmr_daylarea(), 0.1);
        assertEquals(t, space.getIsA_mKnown());
        assertEquals(1.45, space.get_A_m(), 0.1);
        // Edits the library item after it was linked. The asserts below expect the fitting's type
        // to return the new values, for example P_fitting_k 5000 instead of 150.
        fittingTypeItem.addElement("set_N2_k", new Double(0.4));
        fittingTypeItem.addElement("set_N4_k", new Double(0.98));
        fittingTypeItem.addElement("set_N5_k", new Double(0.24));
        fittingTypeItem.addElement("set_n_j", new Integer(2));
        fittingTypeItem.addElement("set_P_fitting_k", new Double(5000));
        fittingTypeItem.addElement("get_PHIS_k", new Double(62));
        fittingTypeItem.addElement("set_PHI_m", new Double(12));
        assertEquals(0.4, space.getFitting(0).getType().get_N2_k(), 0.1);
        assertEquals(0.98, space.getFitting(0).getType().get_N4_k(), 0.01);
        assertEquals(0.24, space.getFitting(0).getType().get_N5_k(), 0.01);
        assertEquals(5000.0, space.getFitting(0).getType().get_P_fitting_k(), 0.1);
        assertEquals(12.0, space.getFitting(0).getType().getLamp(0).get_PHI_m(), 0.1);
        assertEquals(2,space.getFitting(0).getType().getLamp(0).get_n_j());
        // The fitting is taken from the space form's fittings Vector, so fittingApi controls this
        // space's fitting no matter what it held before. The Vector is expected to hold exactly
        // one entry.
        FittingForm fitting = (FittingForm) ((Vector) api.getData().getElement("fittings")).get(0);
        fittingApi.controlData(fitting);
        fittingApi.editIntegerValue(new Integer(12), "set_n_k");
        // Switching to secondFittingTypeItem replaces every type value, for example N2_k 0.51 and
        // n_j 2. The n_k of 12 stays on the fitting itself.
        fittingApi.editFittingType(secondFittingTypeItem);
        fittingApi.editBooleanValue(F,"setIsCeilingFitting");
        assertEquals(1,space.getFittingCount());
        assertEquals(12,space.getFitting(0).get_n_k());
        assertEquals(0.51, space.getFitting(0).getType().get_N2_k(), 0.1);
        assertEquals(0.78, space.getFitting(0).getType().get_N4_k(), 0.1);
        assertEquals(0.65, space.getFitting(0).getType().get_N5_k(), 0.1);
        assertEquals(85.0, space.getFitting(0).getType().get_P_fitting_k(), 0.1);
        assertEquals(32.0, space.getFitting(0).getType().getLamp(0).get_PHI_m(), 0.1);
        assertEquals(2,space.getFitting(0).getType().getLamp(0).get_n_j());
        assertEquals(f,space.getFitting(0).isCeilingFitting());
        assertEquals(f,space.getFitting(0).getType().isFluxKnown());
        assertEquals(f,space.getFitting(0).getType().isLightStrengthCustomizable());
        // Flags added later to the second item must also reach the linked type.
        secondFittingTypeItem.addElement("setLightStrengthCustomizable", T);
        secondFittingTypeItem.addElement("setIsFluxKnown", T);
        assertEquals(t,space.getFitting(0).getType().isFluxKnown());
        assertEquals(t,space.getFitting(0).getType().isLightStrengthCustomizable());
        // Uses the same pattern as fittings, through the switchingsystems Vector.
        SwitchingSystemForm switchingSystem = (SwitchingSystemForm) ((Vector) api.getData().getElement("switchingsystems")).get(0);
        switchingSystemApi.controlData(switchingSystem);
        switchingSystemApi.editDoubleValue(new Double(4),"set_A_s");
        assertEquals(4.0,space.getSwitchingSystem(0).get_A_s(), 0.1);
        switchingSystemApi.editBooleanValue(F,"setIsA_sKnown");
        assertEquals(f,space.getSwitchingSystem(0).isA_sKnown());
        // Each switching option maps to a type string. CENTRAL sets a central switch.
        // PRES_DET_COMPLETE_OFF clears it and reads AUTO_ON_OFF_COMPLETE. PRES_DET_DIPPED_OFF
        // reads AUTO_ON_OFF_DIM, MANUAL_COMPLETE_OFF reads MANUAL_ON_AUTO_OFF_COMPLETE, and
        // MANUAL_DIPPED_OFF reads MANUAL_ON_OFF_DIM.
        switchingSystemApi.editSystemType(SwitchingSystemOption.CENTRAL);
        assertEquals(t,space.getSwitchingSystem(0).hasCentralSwitch());
        switchingSystemApi.editSystemType(SwitchingSystemOption.PRES_DET_COMPLETE_OFF);
        assertEquals(f,space.getSwitchingSystem(0).hasCentralSwitch());
        assertEquals("AUTO_ON_OFF_COMPLETE",space.getSwitchingSystem(0).getType());
        switchingSystemApi.editSystemType(SwitchingSystemOption.PRES_DET_DIPPED_OFF);
        assertEquals("AUTO_ON_OFF_DIM",space.getSwitchingSystem(0).getType());
        switchingSystemApi.editSystemType(SwitchingSystemOption.MANUAL_COMPLETE_OFF);
        assertEquals("MANUAL_ON_AUTO_OFF_COMPLETE",space.getSwitchingSystem(0).getType());
        switchingSystemApi.editSystemType(SwitchingSystemOption.MANUAL_DIPPED_OFF);
        assertEquals("MANUAL_ON_OFF_DIM",space.getSwitchingSystem(0).getType());
        api.editDoubleValue(new Double(5.62), "set_A_f_rmr_daylarea");
        api.editDoubleValue(new Double(6.21), "set_A_m");
        assertEquals(5.62, space.get_A_f_rmr_daylarea(), 0.1);
        assertEquals(6.21, space.get_A_m(), 0.1);
        api.editBooleanValue(F, "setIsA_mKnown");
        assertEquals(f, space.getIsA_mKnown());
        api.editBooleanValue(F, "set_daylareaKnown");
        assertEquals(f, space.get_daylareaKnown());
        api.editBooleanValue(F, "set_dayl_all_auto");
        assertEquals(f, space.get_dayl_all_auto());
        api.editBooleanValue(F, "set_arti_all_auto");
        assertEquals(f, space.get_arti_all_auto());
        // With internal calculation off, a value stored under the get_L_rmr key is read back as
        // L_rmr 1495.
        api.editBooleanValue(F, "setLrmrCalculatedInternally");
        assertEquals(f, space.isLrmrCalculatedInternally());
        api.editDoubleValue(new Double(1495.0), "get_L_rmr");
        assertEquals(1495.0, space.get_L_rmr(), 0.1);
        api.editBooleanValue(F, "setFittingsFixed");
        assertEquals(f,space.isFittingsFixed());
        // Destroying through the sub-APIs must also detach the objects from the space, so both
        // counts fall to 0.
        fittingApi.destructData(fitting);
        assertEquals(0,space.getFittingCount());
        switchingSystemApi.destructData(switchingSystem);
        assertEquals(0,space.getSwitchingSystemCount());
    }

    /**
     * Residential counterpart of the non-residential check, without the lighting part. Floor area
     * 50 and demand come from addDefaultGrates, and grates use ROMethod. Then come the grate
     * checks and the same switch to mechanical supply and exhaust with 1.5, 2.5 and 3.5.
     */
    private void checkResidentialVentilation(SpaceAPI spaceApi) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) spaceApi.getData();
        ResidentialSpace space = (ResidentialSpace) spaceADTManager.getADT();
        assertEquals(50.0, space.get_A_f_rmr(), 0.1);
        assertEquals(t, space.hasDemand());
        assertEquals(roMethodClass==null?(roMethodClass = classForName("com.talmerex.epb.adt.input.residentialventilation.ROMethod")):roMethodClass, space.getSupplyMethod().getClass());
        assertEquals(roMethodClass==null?(roMethodClass = classForName("com.talmerex.epb.adt.input.residentialventilation.ROMethod")):roMethodClass, space.getExhaustMethod().getClass());
        checkGrates(spaceApi);
        spaceApi.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        assertEquals(mechMethodClass==null?(mechMethodClass = classForName("com.talmerex.epb.adt.input.residentialventilation.MechMethod")):mechMethodClass, space.getSupplyMethod().getClass());
        spaceApi.editDoubleValue(new Double(1.5), "set_q_supply_design_fresh");
        spaceApi.editDoubleValue(new Double(2.5), "set_q_supply_design_non_fresh");
        assertEquals(1, space.getSupplyCount());
        assertEquals(1.5, ((MechanicalSupplyHole) space.getSupply(0)).get_q_supply_design_fresh(), 0.1);
        assertEquals(2.5, ((MechanicalSupplyHole) space.getSupply(0)).get_q_supply_design_non_fresh(), 0.1);
        spaceApi.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        assertEquals(mechMethodClass==null?(mechMethodClass = classForName("com.talmerex.epb.adt.input.residentialventilation.MechMethod")):mechMethodClass, space.getExhaustMethod().getClass());
        spaceApi.editDoubleValue(new Double(3.5), "set_q_exhaust_design");
        assertEquals(1, space.getExhaustCount());
        assertEquals(3.5, ((MechanicalExhaustHole) space.getExhaust(0)).get_q_exhaust_design(), 0.1);
    }

    /**
     * Works on the grates added by addDefaultGrates and relies on supplyGrateApi and
     * exhaustGrateApi still controlling them, since destructData is called without an argument. It
     * checks live links to library items and replaces the grates with line and non-controllable
     * ones at 10 Pa. It then switches both sides to transfer openings and gaps, and ends with no
     * supply or exhaust entries.
     */
    private void checkGrates(SpaceAPI spaceApi) throws ConstraintException {
        SpaceADTManager spaceADTManager = (SpaceADTManager) spaceApi.getData();
        Space space = spaceADTManager.getADT();
        // 50 comes from addDefaultGrates and 6.3 from editExhaustGrateDefaults. At 2 Pa, the
        // supply grate reads height 20 and rate 2, and the exhaust grate reads rate 50.
        assertEquals(50.0, space.get_A_f_rmr(), 0.1);
        assertEquals(t, space.hasDemand());
        assertEquals(1, space.getSupplyCount());
        assertEquals(supplyGrateClass==null?(supplyGrateClass = classForName("com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate")):supplyGrateClass, space.getSupply(0).getClass());
        // get_l is 0 because no length has been edited yet.
        assertEquals(0.0, ((SupplyGrate) space.getSupply(0)).get_l(), 0.1);
        assertEquals(20.0, ((SupplyGrate) space.getSupply(0)).get_L0_pa(), 0.1);
        assertEquals(2.0, ((SupplyGrate) space.getSupply(0)).get_q_design_pa(), 0.1);
        assertEquals(t, ((SupplyGrate) space.getSupply(0)).isControlable());
        assertEquals(f, ((SupplyGrate) space.getSupply(0)).isLineGrate());
        assertEquals(1, space.getExhaustCount());
        assertEquals(exhaustGrateClass==null?(exhaustGrateClass = classForName("com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate")):exhaustGrateClass, space.getExhaust(0).getClass());
        assertEquals(6.3, ((ExhaustGrate) space.getExhaust(0)).get_A_exhaust_ducti_design(), 0.1);
        assertEquals(50.0, ((ExhaustGrate) space.getExhaust(0)).get_q_design_pa(), 0.1);
        assertEquals(t, ((ExhaustGrate) space.getExhaust(0)).isControlable());
        spaceApi.editDoubleValue(new Double(25.0), "set_A_f_rmr");
        assertEquals(25.0, space.get_A_f_rmr(), 0.1);
        // Only the 2pa values matter because the grate is set to 2 Pa: height 321 and rate 456 are
        // expected, while 123 and 654 stay unread.
        supplyGrateItem.addElement("height2pa", new Double(321));
        supplyGrateItem.addElement("height10pa", new Double(123));
        assertEquals(321.0, ((SupplyGrate) space.getSupply(0)).get_L0_pa(), 0.1);
        supplyGrateItem.addElement("rate2pa", new Double(456));
        supplyGrateItem.addElement("rate10pa", new Double(654));
        assertEquals(456.0, ((SupplyGrate) space.getSupply(0)).get_q_design_pa(), 0.1);
        // Removes whichever grate supplyGrateApi controls, which at this point is the one from
        // addDefaultGrates.
        supplyGrateApi.destructData();
        assertEquals(0, space.getSupplyCount());
        SupplyGrateADTManagerEPU supplyGrate1 = spaceApi.addSupplyGrate();
        assertEquals(1, space.getSupplyCount());
        supplyGrateApi.controlData(supplyGrate1);
        editSupplyGrateDefaults(supplyGrateApi);
        // The line grate replaces the defaults, and 10 Pa selects its 10pa pair, giving height 101
        // and rate 11.
        supplyGrateApi.editSupplyGrate(lineSupplyGrateItem);
        supplyGrateApi.editPa(Pa.PA_10);
        assertEquals(1, space.getSupplyCount());
        assertEquals(t, ((SupplyGrate) space.getSupply(0)).isLineGrate());
        assertEquals(101.0, ((SupplyGrate) space.getSupply(0)).get_L0_pa(), 0.1);
        assertEquals(11.0, ((SupplyGrate) space.getSupply(0)).get_q_design_pa(), 0.1);
        assertEquals(f, ((SupplyGrate) space.getSupply(0)).isControlable());
        supplyGrateApi.editDoubleValue(new Double(10.0), "set_l");
        assertEquals(10.0, ((SupplyGrate) space.getSupply(0)).get_l(), 0.1);
        // The exhaust grate is still at 2 Pa, so only the new rate2pa of 11 shows up.
        exhaustGrateItem.addElement("rate2pa", new Double(11));
        exhaustGrateItem.addElement("rate10pa", new Double(22));
        assertEquals(11.0, ((ExhaustGrate) space.getExhaust(0)).get_q_design_pa(), 0.1);
        exhaustGrateApi.destructData();
        assertEquals(0, space.getExhaustCount());
        ExhaustGrateADTManagerEPU exhaustGrate1 = spaceApi.addExhaustGrate();
        assertEquals(1, space.getExhaustCount());
        exhaustGrateApi.controlData(exhaustGrate1);
        editExhaustGrateDefaults(exhaustGrateApi);
        // At 10 Pa, the non-controllable item yields rate 101.
        exhaustGrateApi.editExhaustGrate(nonControllableExhaustGrateItem);
        exhaustGrateApi.editPa(Pa.PA_10);
        assertEquals(1, space.getExhaustCount());
        assertEquals(101.0, ((ExhaustGrate) space.getExhaust(0)).get_q_design_pa(), 0.1);
        assertEquals(f, ((ExhaustGrate) space.getExhaust(0)).isControlable());
        exhaustGrateApi.editDoubleValue(new Double(2.3), "set_A_exhaust_ducti_design");
        assertEquals(2.3, ((ExhaustGrate) space.getExhaust(0)).get_A_exhaust_ducti_design(), 0.1);
        // Switching the supply type to transfer openings drops the grate, leaving no supply entry
        // until addSupplyTO.
        spaceApi.editSupplyType(SupplyType.TRANSFER_OPENING);
        assertEquals(0, space.getSupplyCount());
        SupplyTransmissionOpeningADTManagerEPU supplyTransmissionOpening1 = spaceApi.addSupplyTO();
        supplyTransmissionOpeningApi.controlData(supplyTransmissionOpening1);
        // Linking the item at 2 Pa gives rate 25 and isFixed true from the item's T flag.
        editOpeningDefaults(supplyTransmissionOpeningApi);
        assertEquals(1, space.getSupplyCount());
        assertEquals(supplyTransmissionOpeningClass==null?(supplyTransmissionOpeningClass = classForName("com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening")):supplyTransmissionOpeningClass, space.getSupply(0).getClass());
        assertEquals(25.0, ((SupplyTranmsissionOpening) space.getSupply(0)).get_q_design_pa(), 0.1);
        assertEquals(t, ((SupplyTranmsissionOpening) space.getSupply(0)).isFixed());
        // Item edits are read live: after moving to 10 Pa, the rate is the new rate10pa of 42, and
        // isFixed follows the item's new F.
        transmissionOpeningItem.addElement("rate2pa", new Double(18));
        transmissionOpeningItem.addElement("rate10pa", new Double(42));
        transmissionOpeningItem.addElement("setIsFixed", F);
        supplyTransmissionOpeningApi.editPa(Pa.PA_10);
        assertEquals(42.0, ((SupplyTranmsissionOpening) space.getSupply(0)).get_q_design_pa(), 0.1);
        assertEquals(f, ((SupplyTranmsissionOpening) space.getSupply(0)).isFixed());
        // The gap option swaps the supply entry to a SupplyGap, still as a single entry. At 2 Pa,
        // isRateCalculatedWith10P is false, and the area 42.3 set after the swap is kept.
        supplyTransmissionOpeningApi.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        supplyTransmissionOpeningApi.editPa(Pa.PA_2);
        supplyTransmissionOpeningApi.editDoubleValue(new Double(42.3), "set_A_opening");
        assertEquals(1, space.getSupplyCount());
        assertEquals(supplyGapClass==null?(supplyGapClass = classForName("com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap")):supplyGapClass, space.getSupply(0).getClass());
        assertEquals(42.3, ((SupplyGap) space.getSupply(0)).get_A_opening(), 0.1);
        assertEquals(t, ((SupplyGap) space.getSupply(0)).isHeightLargerThan5mm());
        assertEquals(f, ((SupplyGap) space.getSupply(0)).isRateCalculatedWith10P());
        // Follows the same path on the exhaust side, then toggles the pressure flag: PA_10 sets
        // isRateCalculatedWith10P and PA_2 clears it.
        spaceApi.editExhaustType(ExhaustType.TRANSFER_OPENING);
        assertEquals(0, space.getExhaustCount());
        ExhaustTransmissionOpeningADTManagerEPU exhaustTransmissionOpening1 = spaceApi.addExhaustTO();
        exhaustTransmissionOpeningApi.controlData(exhaustTransmissionOpening1);
        exhaustTransmissionOpeningApi.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        exhaustTransmissionOpeningApi.editPa(Pa.PA_10);
        exhaustTransmissionOpeningApi.editDoubleValue(new Double(4.12), "set_A_opening");
        assertEquals(1, space.getExhaustCount());
        assertEquals(exhaustGapClass==null?(exhaustGapClass = classForName("com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap")):exhaustGapClass, space.getExhaust(0).getClass());
        assertEquals(4.12, ((ExhaustGap) space.getExhaust(0)).get_A_opening(), 0.1);
        assertEquals(t, ((ExhaustGap) space.getExhaust(0)).isHeightLargerThan5mm());
        assertEquals(t, ((ExhaustGap) space.getExhaust(0)).isRateCalculatedWith10P());
        exhaustTransmissionOpeningApi.editPa(Pa.PA_2);
        assertEquals(f, ((ExhaustGap) space.getExhaust(0)).isRateCalculatedWith10P());
        // Passing the library item instead of an option turns the gap back into an opening. At 2
        // Pa, it reads the rate2pa of 18 set earlier on the shared item.
        exhaustTransmissionOpeningApi.editOpeningType(transmissionOpeningItem);
        exhaustTransmissionOpeningApi.editPa(Pa.PA_2);
        assertEquals(1, space.getExhaustCount());
        assertEquals(exhaustTransmissionOpeningClass==null?(exhaustTransmissionOpeningClass = classForName("com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening")):exhaustTransmissionOpeningClass, space.getExhaust(0).getClass());
        assertEquals(18.0, ((ExhaustTransmissionOpening) space.getExhaust(0)).get_q_design_pa(), 0.1);
        assertEquals(f, ((ExhaustTransmissionOpening) space.getExhaust(0)).isFixed());
        // Supply is removed through its own API and exhaust through the space API, covering both
        // ways of detaching an opening.
        supplyTransmissionOpeningApi.destructData();
        assertEquals(0, space.getSupplyCount());
        spaceApi.removeExhaustTO(exhaustTransmissionOpeningApi.getData());
        assertEquals(0, space.getExhaustCount());
    }

    /**
     * All create helpers share one shape: add a space to the sector that energySectorApi controls,
     * give it a new SpaceAPI, then apply the matching set helper.
     */
    private SpaceAPI createNonHumanSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setNonResidentialNonHuman(api);
        return api;
    }

    /**
     * The function is set before the category, then configureTechnicalSystems adds lighting and
     * grates to the non-residential space.
     */
    private SpaceAPI setNonResidentialNonHuman(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.NONRESIDENTIAL);
        api.editSpaceCategory(SpaceCategory.NON_HUMAN);
        configureTechnicalSystems(api);
        return api;
    }

    private SpaceAPI createSpecialSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setSpecialSpaceValues(api);
        return api;
    }

    /**
     * No technical systems or grates are added, which is why checkSpecialSpace expects zero supply
     * and exhaust entries.
     */
    private SpaceAPI setSpecialSpaceValues(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.NONRESIDENTIAL);
        api.editSpaceCategory(SpaceCategory.SPECIAL);
        api.editDoubleValue(new Double(50.0), "set_A_f_rmr");
        api.editDoubleValue(new Double(12.0), "set_q_supply_rmr_design");
        return api;
    }

    private SpaceAPI createHumanSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setRestaurantHumanSpace(api);
        return api;
    }

    /**
     * BAR with RESTAURANT gives the RESTAURANT human category. Design known with 8 persons and
     * smoking allowed are the values checkHumanSpace reads first.
     */
    private SpaceAPI setRestaurantHumanSpace(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.NONRESIDENTIAL);
        api.editSpaceCategory(SpaceCategory.BAR);
        api.editSpaceType(SpaceType.RESTAURANT);
        api.editBooleanValue(T, "setDesignKnown");
        api.editDoubleValue((new Double(8.0)), "set_n_pers_design");
        api.editBooleanValue(T, "setSmokingAllowed");
        configureTechnicalSystems(api);
        return api;
    }

    private SpaceAPI createLivingRoomSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setLivingRoomSpace(api);
        return api;
    }

    /**
     * Each residential set helper sets the function, then a kind, then adds the default grates. No
     * lighting is configured for residential spaces.
     */
    private SpaceAPI setLivingRoomSpace(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.RESIDENTIAL);
        api.editSpaceKind(SpaceKind.LIVING_ROOM);
        setDefaultGrates(api);
        return api;
    }

    private SpaceAPI createRecreationRoomSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setRecreationRoomSpace(api);
        return api;
    }

    private SpaceAPI setRecreationRoomSpace(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.RESIDENTIAL);
        api.editSpaceKind(SpaceKind.RECREATION_ROOM);
        setDefaultGrates(api);
        return api;
    }

    private SpaceAPI createKitchenSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setKitchenSpace(api);
        return api;
    }

    private SpaceAPI setKitchenSpace(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.RESIDENTIAL);
        api.editSpaceKind(SpaceKind.KITCHEN);
        setDefaultGrates(api);
        return api;
    }

    private SpaceAPI createOpenKitchenSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setOpenKitchenSpace(api);
        return api;
    }

    private SpaceAPI setOpenKitchenSpace(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.RESIDENTIAL);
        api.editSpaceKind(SpaceKind.OPEN_KITCHEN);
        setDefaultGrates(api);
        return api;
    }

    private SpaceAPI createBathroomSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setBathroomSpace(api);
        return api;
    }

    private SpaceAPI setBathroomSpace(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.RESIDENTIAL);
        api.editSpaceKind(SpaceKind.BATH_ROOM);
        setDefaultGrates(api);
        return api;
    }

    private SpaceAPI createToiletSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setToiletSpace(api);
        return api;
    }

    private SpaceAPI setToiletSpace(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.RESIDENTIAL);
        api.editSpaceKind(SpaceKind.TOILET);
        setDefaultGrates(api);
        return api;
    }

    private SpaceAPI createOtherSpace() throws ConstraintException {
        SpaceForm space = energySectorApi.addSpace(null);
        SpaceAPI api= new SpaceAPI();
        api.controlData(space);
        setHallSpace(api);
        return api;
    }

    /**
     * HALL is the kind used for the other-space test, and checkOtherSpace expects it to produce an
     * OtherSpace.
     */
    private SpaceAPI setHallSpace(SpaceAPI api) throws ConstraintException {
        api.editFunction(SpaceFunction.RESIDENTIAL);
        api.editSpaceKind(SpaceKind.HALL);
        setDefaultGrates(api);
        return api;
    }

    /**
     * Lighting goes first and grates last, so supplyGrateApi and exhaustGrateApi end up
     * controlling the grates that checkGrates destroys without naming them.
     */
    private SpaceAPI configureTechnicalSystems(SpaceAPI api) throws ConstraintException {
        addFittingAndSwitching(api);
        addDefaultGrates(api);
        return api;
    }

    /**
     * Sets fixed fittings with internally calculated L_rmr, one ceiling fitting with n_k 4 of
     * fittingTypeItem, one MANUAL switching system with known A_s 5, and daylight values 4.23 and
     * 1.45. checkNonResidentialVentilation asserts each of these.
     */
    private SpaceAPI addFittingAndSwitching(SpaceAPI api) throws ConstraintException {
        api.editBooleanValue(T, "setFittingsFixed");
        api.editBooleanValue(T, "setLrmrCalculatedInternally");
        FittingADTManagerEPU fittingAdt = api.addFitting();
        fittingApi.controlData(fittingAdt);
        fittingApi.editIntegerValue(new Integer(4), "set_n_k");
        fittingApi.editFittingType(fittingTypeItem);
        fittingApi.editBooleanValue(T, "setIsCeilingFitting");
        SwitchSystemADTManagerEPU switchingSystemAdt = api.addSwitchingSystem();
        switchingSystemApi.controlData(switchingSystemAdt);
        switchingSystemApi.editSystemType(SwitchingSystemOption.MANUAL);
        switchingSystemApi.editBooleanValue(T, "setIsA_sKnown");
        switchingSystemApi.editDoubleValue(new Double(5.0), "set_A_s");
        api.editBooleanValue(T, "set_arti_all_auto");
        api.editBooleanValue(T, "set_dayl_all_auto");
        api.editBooleanValue(T, "set_daylareaKnown");
        api.editDoubleValue(new Double(4.23), "set_A_f_rmr_daylarea");
        api.editBooleanValue(T, "setIsA_mKnown");
        api.editDoubleValue(new Double(1.45), "set_A_m");
        return api;
    }

    /**
     * Residential entry point that only delegates to addDefaultGrates.
     */
    private SpaceAPI setDefaultGrates(SpaceAPI api) throws ConstraintException {
        addDefaultGrates(api);
        return api;
    }

    /**
     * The area and both ventilation types are set before the grates are added. Each grate is
     * handed to its controller before its defaults are edited, so the edits land on the new grate.
     * Both controllers are left holding these grates for checkGrates.
     */
    private SpaceAPI addDefaultGrates(SpaceAPI api) throws ConstraintException {
        api.editDoubleValue(new Double(50.0), "set_A_f_rmr");
        api.editSupplyType(SupplyType.SUPPLY_GRATE);
        api.editExhaustType(ExhaustType.EXHAUST_GRATE);
        SupplyGrateADTManagerEPU supplyGrate1 = api.addSupplyGrate();
        supplyGrateApi.controlData(supplyGrate1);
        editSupplyGrateDefaults(supplyGrateApi);
        ExhaustGrateADTManagerEPU exhaustGrate1 = api.addExhaustGrate();
        exhaustGrateApi.controlData(exhaustGrate1);
        editExhaustGrateDefaults(exhaustGrateApi);
        return api;
    }

    /**
     * Links supplyGrateItem at 2 Pa, which selects its height2pa and rate2pa values. checkGrates
     * calls it again on a replacement grate before switching to the line grate.
     */
    private SupplyGrateAPI editSupplyGrateDefaults(SupplyGrateAPI api) throws ConstraintException {
        api.editSupplyGrate(supplyGrateItem);
        api.editPa(Pa.PA_2);
        return api;
    }

    /**
     * Links exhaustGrateItem at 2 Pa and sets A_exhaust_ducti_design to 6.3, the value checkGrates
     * asserts.
     */
    private ExhaustGrateAPI editExhaustGrateDefaults(ExhaustGrateAPI api) throws ConstraintException {
        api.editExhaustGrate(exhaustGrateItem);
        api.editPa(Pa.PA_2);
        api.editDoubleValue(new Double(6.3), "set_A_exhaust_ducti_design");
        return api;
    }

    /**
     * Takes the shared TransmissionOpeningAPI type and is used here with the supply opening
     * controller. It links transmissionOpeningItem at 2 Pa, giving the rate 25 checked afterwards.
     */
    private TransmissionOpeningAPI editOpeningDefaults(TransmissionOpeningAPI api) throws ConstraintException {
        api.editOpeningType(transmissionOpeningItem);
        api.editPa(Pa.PA_2);
        return api;
    }


    /**
     * Filled lazily by the class-name lookups in the asserts. Being static, a Class found in one
     * test instance is reused by later ones.
     */
    static Class nonHumanSpaceClass;
    static Class specialSpaceClass;
    static Class humanSpaceClass;
    static Class livingRoomClass;
    static Class recreationRoomClass;
    static Class kitchenClass;
    static Class openKitchenClass;
    static Class bathroomClass;
    static Class toiletClass;
    static Class otherSpaceClass;
    static Class roMethodClass;
    static Class mechMethodClass;
    static Class supplyGrateClass;
    static Class exhaustGrateClass;
    static Class supplyTransmissionOpeningClass;
    static Class supplyGapClass;
    static Class exhaustGapClass;
    static Class exhaustTransmissionOpeningClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries it as the
     * cause. The lookups can then sit inside assert expressions without try blocks, and a missing
     * class fails the test as an error.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

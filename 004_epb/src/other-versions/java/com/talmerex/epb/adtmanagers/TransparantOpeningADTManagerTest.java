/*
 * Tests the window library item API end to end: each test binds a WindowLibItemAPI to a
 * WindowLibItemData, drives it through edit calls, then casts the data's ADT to the expected
 * opening class and checks the values it reports. setUp builds standalone library items (two
 * glazings, a fixed and a slot supply grate, two fill panels, a PVC and a metal profile), and
 * their values later come back through the opening. Several checks edit those library items after
 * they are linked and expect the opening to follow the change. Tests pair a create or configure
 * helper with a verify helper, and the default-method helpers share the profileForm and
 * altProfileForm fields, so configure must run before verify. The two all-profiles tests reuse one
 * API across every profile kind and rebuild the fixture between phases.
 */
package com.talmerex.epb.adtmanagers;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.FillPanel;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.HardwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.MetalProfiledOpening;
import com.talmerex.epb.adt.input.library.PURProfiledOpening;
import com.talmerex.epb.adt.input.library.PVCProfiledOpening;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.SteelSpaceHolder;
import com.talmerex.epb.adt.input.library.ThermalSpaceHolder;
import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager.WindowLibItemData;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.apis.library.GlazingLibItemAPI;
import com.talmerex.epb.apis.library.SupplyGrateLibItemAPI;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.apis.library.WindowProfileLibItemAPI;
import com.talmerex.epb.energy.ChamberConfiguration2;
import com.talmerex.epb.energy.ProfileThickness2;
import com.talmerex.epb.energy.RebarDiameter;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WindowProfiles;

import junit.framework.TestCase;

/**
 * JUnit 3 runs every public no-argument method whose name starts with test, calling setUp before
 * and tearDown after each one, so each test starts from freshly built library items.
 */
public class TransparantOpeningADTManagerTest extends TestCase {

    /**
     * Boxed flags handed to the API's edit calls, for example the grate flags and the
     * wt_borderConnection value.
     */
    private static final Boolean T = Boolean.TRUE;
    private static final Boolean F = Boolean.FALSE;
    /**
     * Unboxed copies of T and F, used as the expected value in assertEquals so boolean results are
     * compared as primitives.
     */
    private static final boolean trueFlag = T;
    private static final boolean falseFlag = F;
    /**
     * Library glazing items: glazingForm holds GL01 with single glazing and is the one both common
     * helpers link; altGlazingForm holds GL02 with multiple glazing and is linked only by
     * verifyGlazingAndSupplyGrate.
     */
    private Form glazingForm;
    private Form altGlazingForm;
    /**
     * Supply grate items: supplyGrateForm is a fixed grate linked by both common helpers,
     * altSupplyGrateForm a slot grate linked only during verification.
     */
    private Form supplyGrateForm;
    private Form altSupplyGrateForm;
    /**
     * Fill panel items, typed as Form but built from FillPanelLibraryItemADTManager;
     * fillPanelManager (0.42) is linked by applyDefaultCommon and altFillPanelManager (1.56)
     * replaces it in verifyFillPanelAndGlazing.
     */
    private Form fillPanelManager;
    private Form altFillPanelManager;
    /**
     * Forms of the two profiles added by a configureDefault helper; the matching verifyDefault
     * helper rebinds windowProfileApi to them to edit profile 0 and profile 1, so they only refer
     * to the current opening after a configureDefault call on the same API.
     */
    private Form profileForm;
    private Form altProfileForm;
    /**
     * Library profile items: libraryProfileForm is PVC item PR1 with value 0.45 and
     * metalProfileForm is metal-with-interruption item PR2 with value 3.88; the verify helpers
     * read these values back as U_f.
     */
    private Form libraryProfileForm;
    private Form metalProfileForm;
    /**
     * One API per item type; the edits after each controlData call are aimed at the object just
     * bound, so every edit sequence below begins by binding its target.
     */
    private GlazingLibItemAPI glazingItemApi;
    private SupplyGrateLibItemAPI supplyGrateApi;
    /**
     * windowProfileApi is shared by all profile forms and is rebound before each block of profile
     * edits, since the same instance serves profile 0, profile 1 and any profile added later.
     */
    private WindowProfileAPI windowProfileApi;
    private FillPanelLibItemAPI fillPanelApi;
    private WindowProfileLibItemAPI windowProfileLibApi;

    /**
     * @see TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        // The APIs are created first because each library item below is built by binding a new
        // form or manager to its API and then editing it.
        glazingItemApi = new GlazingLibItemAPI();
        supplyGrateApi = new SupplyGrateLibItemAPI();
        windowProfileApi = new WindowProfileAPI();
        fillPanelApi = new FillPanelLibItemAPI();
        windowProfileLibApi = new WindowProfileLibItemAPI();

        glazingForm = new GlazingLibraryItemForm(null, null);
        glazingItemApi.controlData(glazingForm);
        // GL01 gets U 0.9, g 0.45 and single glazing; verifyGlazingAndSupplyGrate expects exactly
        // these as the opening's U_g, g_g_perpendicular and hasSingleGlazing until it edits the
        // item.
        glazingItemApi.editLibraryItem("GL", "GL01", new Double(0.9), new Double(0.45), GlazingOption.SINGLE);

        altGlazingForm = new GlazingLibraryItemForm(null, null);
        glazingItemApi.controlData(altGlazingForm);
        // GL02 gets U 1.5, g 0.12 and multiple glazing, read back only once altGlazingForm becomes
        // the opening's glazing product.
        glazingItemApi.editLibraryItem("GL", "GL02", new Double(1.5), new Double(0.12), GlazingOption.MULTIPLE);

        supplyGrateForm = new SupplygrateLibraryItemForm(null, null, null, null, null);
        supplyGrateApi.controlData(supplyGrateForm);
        // Fixed grate Grate1 from manufacturer GM; the last two numbers, 5.0 and 6.0, are what the
        // opening reports as U_r and A_r, checked with a 0.1 tolerance.
        supplyGrateApi.editFixedSupplyGrateLibraryItem("FixedGrate", "GM", "Grate1", GrateType.FIXED_GRATE, new Double(2.4), new Double(10.4), T, T, new Double(5.0),
                new Double(6.0));

        altSupplyGrateForm = new SupplygrateLibraryItemForm(null, null, null, null, null);
        supplyGrateApi.controlData(altSupplyGrateForm);
        // Slot grate Grate2; its last number, 5.5, is read back as U_r once the grate is linked,
        // while A_r is then set on the opening itself through wt_a_r.
        supplyGrateApi.editSlotSupplyGrateLibraryItem("SlotGrate", "GM", "Grate2", GrateType.LINE_GRATE, new Double(2.6), new Double(2.3), new Double(1.2), new Double(7.2), F, T,
                new Double(5.5));

        fillPanelManager = new FillPanelLibraryItemADTManager();
        fillPanelApi.controlData(fillPanelManager);
        // The value is keyed by the string get_U_ind_fill; 0.42 is what the opening's fill panel
        // reports as U_p.
        fillPanelApi.editDoubleValue(new Double(0.42), "get_U_ind_fill");

        altFillPanelManager = new FillPanelLibraryItemADTManager();
        fillPanelApi.controlData(altFillPanelManager);
        // Second fill panel with 1.56, checked after editFillpannel swaps it in.
        fillPanelApi.editDoubleValue(new Double(1.56), "get_U_ind_fill");

        // The profile type is fixed by the form constructor, so linking this item gives a PVC
        // opening and linking metalProfileForm gives a metal one with thermal interruption, as
        // verifySimplifiedLibrary and verifyDefaultLibrary assert.
        libraryProfileForm = new WindowProfileLibraryItemForm(null, null, WindowProfiles.PVC);
        windowProfileLibApi.controlData(libraryProfileForm);
        windowProfileLibApi.editLibraryItem("PR", "PR1", new Double(0.45));

        metalProfileForm = new WindowProfileLibraryItemForm(null, null, WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        windowProfileLibApi.controlData(metalProfileForm);
        windowProfileLibApi.editLibraryItem("PR", "PR2", new Double(3.88));
    }

    /**
     * Drops the fixture references; the all-profiles tests call it together with setUp between
     * phases to get fresh library items. profileForm and altProfileForm are not cleared here
     * because each configureDefault helper reassigns them.
     */
    @Override
    protected void tearDown() throws Exception {
        metalProfileForm = null;
        libraryProfileForm = null;
        altFillPanelManager = null;
        fillPanelManager = null;
        altSupplyGrateForm = null;
        supplyGrateForm = null;
        altGlazingForm = null;
        glazingForm = null;
        windowProfileLibApi = null;
        fillPanelApi = null;
        windowProfileApi = null;
        supplyGrateApi = null;
        glazingItemApi = null;
    }

    public void testSimplifiedHardWoodProfile() throws ConstraintException {
        // Each single-kind test builds a new API and data with a create helper and hands it
        // straight to the matching verify helper.
        final WindowLibItemAPI api = createSimplifiedHardwood();
        verifySimplifiedHardwood(api);
    }

    public void testSimplifiedSoftWoodProfile() throws ConstraintException {
        final WindowLibItemAPI api = createSimplifiedSoftwood();
        verifySimplifiedSoftwood(api);
    }

    public void testSimplifiedPVCProfile() throws ConstraintException {
        final WindowLibItemAPI api = createSimplifiedPvc();
        verifySimplifiedPvc(api);
    }

    public void testSimplifiedPURProfile() throws ConstraintException {
        final WindowLibItemAPI api = createSimplifiedPur();
        // The PUR checks live in doTestSimplifiedPURProfile, which takes a parameter and does not
        // start with test, so JUnit does not run it on its own.
        doTestSimplifiedPURProfile(api);
    }

    public void testSimplifiedMetalWithTIProfile() throws ConstraintException {
        final WindowLibItemAPI api = createSimplifiedMetalWithTI();
        verifySimplifiedMetalWithTI(api);
    }

    public void testSimplifiedMetalWithoutTIProfile() throws ConstraintException {
        final WindowLibItemAPI api = createSimplifiedMetalWithoutTI();
        verifySimplifiedMetalWithoutTI(api);
    }

    public void testSimplifiedLibraryProfile() throws ConstraintException {
        final WindowLibItemAPI api = createSimplifiedLibrary();
        verifySimplifiedLibrary(api);
    }

    public void testSimplifiedAllProfiles() throws Exception {
        // One API passes through all seven simplified kinds in turn: only the first phase uses a
        // create helper and later ones reconfigure the same api, so each verify cast only passes
        // if reconfiguring puts an opening of the new class into the data.
        WindowLibItemAPI api = createSimplifiedHardwood();
        verifySimplifiedHardwood(api);
        // The verify helpers edit glazingForm and supplyGrateForm in place and relink the opening
        // to the alternate items, so the fixture is rebuilt before the next configure links fresh
        // items with the original values (0.9, 0.45, 5.0, 6.0) that the next verify expects.
        tearDown();
        setUp();

        configureSimplifiedSoftwood(api);
        verifySimplifiedSoftwood(api);
        tearDown();
        setUp();

        configureSimplifiedPvc(api);
        verifySimplifiedPvc(api);
        tearDown();
        setUp();

        configureSimplifiedPur(api);
        doTestSimplifiedPURProfile(api);
        tearDown();
        setUp();

        // verifySimplifiedLibrary leaves a metal opening behind after switching to
        // metalProfileForm, and this phase must turn it back into a PVC library opening before the
        // metal phases run.
        configureSimplifiedLibrary(api);
        verifySimplifiedLibrary(api);
        tearDown();
        setUp();

        configureSimplifiedMetalWithTI(api);
        verifySimplifiedMetalWithTI(api);
        tearDown();
        setUp();

        configureSimplifiedMetalWithoutTI(api);
        verifySimplifiedMetalWithoutTI(api);
    }

    public void testDefaultHardWoodProfile() throws ConstraintException {
        // Default-method tests mirror the simplified ones but build two window profiles each and
        // check per-profile values and fill-panel data.
        final WindowLibItemAPI api = createDefaultHardwood();
        verifyDefaultHardwood(api);
    }

    public void testDefaultSoftWoodProfile() throws ConstraintException {
        final WindowLibItemAPI api = createDefaultSoftwood();
        verifyDefaultSoftwood(api);
    }

    public void testDefaultPVCProfile() throws ConstraintException {
        final WindowLibItemAPI api = createDefaultPvc();
        verifyDefaultPvc(api);
    }

    public void testDefaultPURProfile() throws ConstraintException {
        final WindowLibItemAPI api = createDefaultPur();
        verifyDefaultPur(api);
    }

    public void testDefaultMetalWithTIProfile() throws ConstraintException {
        final WindowLibItemAPI api = createDefaultMetalWithTI();
        verifyDefaultMetalWithTI(api);
    }

    public void testDefaultMetalWithoutTIProfile() throws ConstraintException {
        final WindowLibItemAPI api = createDefaultMetalWithoutTI();
        verifyDefaultMetalWithoutTI(api);
    }

    public void testDefaultLibraryProfile() throws ConstraintException {
        final WindowLibItemAPI api = createDefaultLibrary();
        verifyDefaultLibrary(api);
    }

    public void testDefaultAllProfiles() throws Exception {
        // Same phased reuse as testSimplifiedAllProfiles; each verifyDefault helper asserts
        // exactly two profiles, so every phase depends on reconfiguring leaving only the two
        // profiles its own configure helper adds, even after earlier phases added theirs.
        WindowLibItemAPI api = createDefaultHardwood();
        verifyDefaultHardwood(api);
        tearDown();
        setUp();

        configureDefaultSoftwood(api);
        verifyDefaultSoftwood(api);
        tearDown();
        setUp();

        configureDefaultPvc(api);
        verifyDefaultPvc(api);
        tearDown();
        setUp();

        // Here library runs before PUR; verifyDefaultLibrary ends with a metal opening holding one
        // profile, which configureDefaultPur must turn back into a two-profile PUR opening.
        configureDefaultLibrary(api);
        verifyDefaultLibrary(api);
        tearDown();
        setUp();

        configureDefaultPur(api);
        verifyDefaultPur(api);
        tearDown();
        setUp();

        configureDefaultMetalWithTI(api);
        verifyDefaultMetalWithTI(api);
        tearDown();
        setUp();

        configureDefaultMetalWithoutTI(api);
        verifyDefaultMetalWithoutTI(api);
    }

    private void verifySimplifiedHardwood(WindowLibItemAPI api) throws ConstraintException {
        // The cast throws ClassCastException if the data holds an unrelated opening class, and the
        // getClass check below is stricter still, rejecting subclasses.
        final HardwoodProfiledOpening adt = (HardwoodProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(HardwoodProfiledOpening.class, adt.getClass());
        // THICKNESS_90 from configureSimplifiedHardwood comes back as D_F_90_MM; the edit to 150
        // is read from the adt already held, so the edit must change this same object rather than
        // install a new one.
        assertEquals(ProfileThickness2.D_F_90_MM, adt.getProfileThickness());

        api.editAvgProfileThickness(ProfileThickness.THICKNESS_150);
        assertEquals(ProfileThickness2.D_F_150_MM, adt.getProfileThickness());

        verifyCommonOpening(api, adt);
    }

    private void verifySimplifiedSoftwood(WindowLibItemAPI api) throws ConstraintException {
        final SoftwoodProfiledOpening adt = (SoftwoodProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(SoftwoodProfiledOpening.class, adt.getClass());
        // THICKNESS_110 from configure reads back as D_F_110_MM; the edit to THICKNESS_60 is again
        // read from the object already held.
        assertEquals(ProfileThickness2.D_F_110_MM, adt.getProfileThickness());

        api.editAvgProfileThickness(ProfileThickness.THICKNESS_60);
        assertEquals(ProfileThickness2.D_F_60_MM, adt.getProfileThickness());

        verifyCommonOpening(api, adt);
    }

    private void verifySimplifiedPvc(WindowLibItemAPI api) throws ConstraintException {
        final PVCProfiledOpening adt = (PVCProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(PVCProfiledOpening.class, adt.getClass());
        // CHAMBER_NO_3 from configure shows up as QUANT_3, and the options UNKNOWN is expected to
        // map to the energy-side UNKNOWN.
        assertEquals(ChamberConfiguration2.QUANT_3, adt.getChamberConfiguration());

        api.editChamberConfiguration(ChamberConfiguration.UNKNOWN);
        assertEquals(ChamberConfiguration2.UNKNOWN, adt.getChamberConfiguration());

        verifyCommonOpening(api, adt);
    }

    /**
     * Public but named doTest and taking a parameter, so JUnit 3 only runs it through the tests
     * that call it. PUR has no kind-specific setting here, so only the class and the common values
     * are checked.
     */
    public void doTestSimplifiedPURProfile(WindowLibItemAPI api) throws ConstraintException {
        final PURProfiledOpening adt = (PURProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(PURProfiledOpening.class, adt.getClass());
        verifyCommonOpening(api, adt);
    }

    private void verifySimplifiedMetalWithTI(WindowLibItemAPI api) throws ConstraintException {
        final MetalProfiledOpening adt = (MetalProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(MetalProfiledOpening.class, adt.getClass());
        // The metal kind with interruption reports true; INTERRUPTION_12 from configure maps to
        // D_12_MM, and the assertion below expects ThermalInterruption.UNKNOWN to map to D_10_MM.
        assertEquals(trueFlag, adt.hasThermalInterruption());

        assertEquals(RebarDiameter.D_12_MM, adt.getThermalInterruptionDistance());
        api.editThermalInterruption(ThermalInterruption.UNKNOWN);
        assertEquals(RebarDiameter.D_10_MM, adt.getThermalInterruptionDistance());

        verifyCommonOpening(api, adt);
    }

    private void verifySimplifiedMetalWithoutTI(WindowLibItemAPI api) throws ConstraintException {
        final MetalProfiledOpening adt = (MetalProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(MetalProfiledOpening.class, adt.getClass());
        // The same MetalProfiledOpening class serves both metal kinds; only hasThermalInterruption
        // tells them apart.
        assertEquals(falseFlag, adt.hasThermalInterruption());

        verifyCommonOpening(api, adt);
    }

    private void verifySimplifiedLibrary(WindowLibItemAPI api) throws ConstraintException {
        // The data is kept in a local because the opening is read twice: linking a library profile
        // of another type is expected to put a different opening class into the data, so the
        // earlier PVC reference cannot be reused.
        final WindowLibItemData data = (WindowLibItemData) api.getData();

        final PVCProfiledOpening adt = (PVCProfiledOpening) data.getADT();
        assertEquals(PVCProfiledOpening.class, adt.getClass());
        assertEquals(0.45, adt.get_U_f(), 0.01);

        // metalProfileForm is a metal-with-interruption item, so the re-read opening is a
        // MetalProfiledOpening whose U_f, 3.88, comes from that item.
        api.editProfileProduct(metalProfileForm);

        final MetalProfiledOpening adt_metal = (MetalProfiledOpening) data.getADT();
        assertEquals(MetalProfiledOpening.class, adt_metal.getClass());
        assertEquals(trueFlag, adt_metal.hasThermalInterruption());
        assertEquals(3.88, adt_metal.get_U_f(), 0.01);

        verifyCommonOpening(api, adt_metal);
    }

    private void verifyDefaultHardwood(WindowLibItemAPI api) throws ConstraintException {
        // The two profiles were configured with UNKNOWN, expected back as
        // ProfileThickness2.DEFAULT, and THICKNESS_100; each is edited through windowProfileApi
        // bound to its form and read from the profile at the same index, so profile order follows
        // addWindowProfile order.
        final HardwoodProfiledOpening adt = (HardwoodProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(HardwoodProfiledOpening.class, adt.getClass());
        assertEquals(2, adt.getProfileCount());

        assertEquals(ProfileThickness2.DEFAULT, adt.getProfile(0).getProfileThickness());
        assertEquals(0.08, adt.getProfile(0).get_A_f(), 0.01);

        // profileForm came from the first addWindowProfile call, so its edits must appear on
        // getProfile(0) of the opening already held.
        windowProfileApi.controlData(profileForm);
        windowProfileApi.editThickness(ProfileThickness.THICKNESS_130);
        windowProfileApi.editDoubleValue(new Double(0.02), "set_A_f");
        assertEquals(ProfileThickness2.D_F_130_MM, adt.getProfile(0).getProfileThickness());
        assertEquals(0.02, adt.getProfile(0).get_A_f(), 0.01);

        assertEquals(ProfileThickness2.D_F_100_MM, adt.getProfile(1).getProfileThickness());
        assertEquals(0.14, adt.getProfile(1).get_A_f(), 0.01);

        // altProfileForm belongs to the second profile, so these edits must change getProfile(1)
        // and leave profile 0 as just checked.
        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editThickness(ProfileThickness.THICKNESS_90);
        windowProfileApi.editDoubleValue(new Double(0.21), "set_A_f");
        assertEquals(ProfileThickness2.D_F_90_MM, adt.getProfile(1).getProfileThickness());
        assertEquals(0.21, adt.getProfile(1).get_A_f(), 0.01);

        verifyFillPanelAndGlazing(api, adt);
    }

    private void verifyDefaultSoftwood(WindowLibItemAPI api) throws ConstraintException {
        // Profile 0 was set to THICKNESS_100 and profile 1 to DEFAULT_50, which is expected back
        // as ProfileThickness2.DEFAULT; both are then edited, to 150 and 120.
        final SoftwoodProfiledOpening adt = (SoftwoodProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(SoftwoodProfiledOpening.class, adt.getClass());
        assertEquals(2, adt.getProfileCount());

        assertEquals(ProfileThickness2.D_F_100_MM, adt.getProfile(0).getProfileThickness());
        assertEquals(0.2, adt.getProfile(0).get_A_f(), 0.01);

        windowProfileApi.controlData(profileForm);
        windowProfileApi.editThickness(ProfileThickness.THICKNESS_150);
        windowProfileApi.editDoubleValue(new Double(0.78), "set_A_f");
        assertEquals(ProfileThickness2.D_F_150_MM, adt.getProfile(0).getProfileThickness());
        assertEquals(0.78, adt.getProfile(0).get_A_f(), 0.01);

        assertEquals(ProfileThickness2.DEFAULT, adt.getProfile(1).getProfileThickness());
        assertEquals(0.03, adt.getProfile(1).get_A_f(), 0.01);

        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editThickness(ProfileThickness.THICKNESS_120);
        windowProfileApi.editDoubleValue(new Double(0.9), "set_A_f");
        assertEquals(ProfileThickness2.D_F_120_MM, adt.getProfile(1).getProfileThickness());
        assertEquals(0.9, adt.getProfile(1).get_A_f(), 0.01);

        verifyFillPanelAndGlazing(api, adt);
    }

    private void verifyDefaultPvc(WindowLibItemAPI api) throws ConstraintException {
        // Chamber counts: UNKNOWN stays UNKNOWN and CHAMBER_NO_3 becomes QUANT_3; the edits then
        // move profile 0 to QUANT_2 and profile 1 back to UNKNOWN.
        final PVCProfiledOpening adt = (PVCProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(PVCProfiledOpening.class, adt.getClass());
        assertEquals(2, adt.getProfileCount());

        assertEquals(ChamberConfiguration2.UNKNOWN, adt.getProfile(0).getChamberConfiguration());
        assertEquals(0.12, adt.getProfile(0).get_A_f(), 0.01);

        windowProfileApi.controlData(profileForm);
        windowProfileApi.editChambercount(ChamberConfiguration.CHAMBER_NO_2);
        windowProfileApi.editDoubleValue(new Double(0.31), "set_A_f");
        assertEquals(ChamberConfiguration2.QUANT_2, adt.getProfile(0).getChamberConfiguration());
        assertEquals(0.31, adt.getProfile(0).get_A_f(), 0.01);

        assertEquals(ChamberConfiguration2.QUANT_3, adt.getProfile(1).getChamberConfiguration());
        assertEquals(0.23, adt.getProfile(1).get_A_f(), 0.01);

        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editChambercount(ChamberConfiguration.UNKNOWN);
        windowProfileApi.editDoubleValue(new Double(0.74), "set_A_f");
        assertEquals(ChamberConfiguration2.UNKNOWN, adt.getProfile(1).getChamberConfiguration());
        assertEquals(0.74, adt.getProfile(1).get_A_f(), 0.01);

        verifyFillPanelAndGlazing(api, adt);
    }

    private void verifyDefaultPur(WindowLibItemAPI api) throws ConstraintException {
        // PUR profiles carry no kind-specific setting here, so only A_f is set and checked per
        // profile, starting from 0.12 and 0.23.
        final PURProfiledOpening adt = (PURProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(PURProfiledOpening.class, adt.getClass());
        assertEquals(2, adt.getProfileCount());

        assertEquals(0.12, adt.getProfile(0).get_A_f(), 0.01);

        windowProfileApi.controlData(profileForm);
        windowProfileApi.editDoubleValue(new Double(0.456), "set_A_f");
        assertEquals(0.456, adt.getProfile(0).get_A_f(), 0.01);

        assertEquals(0.23, adt.getProfile(1).get_A_f(), 0.01);

        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editDoubleValue(new Double(0.111), "set_A_f");
        assertEquals(0.111, adt.getProfile(1).get_A_f(), 0.01);

        verifyFillPanelAndGlazing(api, adt);
    }

    private void verifyDefaultMetalWithTI(WindowLibItemAPI api) throws ConstraintException {
        // For metal profiles editThickness takes ThermalInterruption values and the result is read
        // with getThermalInterruptionDistance: UNKNOWN and INTERRUPTION_10 are both expected as
        // D_10_MM, while 36 and 16 map to D_36_MM and D_16_MM.
        final MetalProfiledOpening adt = (MetalProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(MetalProfiledOpening.class, adt.getClass());
        assertEquals(trueFlag, adt.hasThermalInterruption());
        assertEquals(2, adt.getProfileCount());

        assertEquals(RebarDiameter.D_10_MM, adt.getProfile(0).getThermalInterruptionDistance());
        assertEquals(0.12, adt.getProfile(0).get_A_f(), 0.01);

        windowProfileApi.controlData(profileForm);
        windowProfileApi.editThickness(ThermalInterruption.INTERRUPTION_36);
        windowProfileApi.editDoubleValue(new Double(0.456), "set_A_f");
        assertEquals(RebarDiameter.D_36_MM, adt.getProfile(0).getThermalInterruptionDistance());
        assertEquals(0.456, adt.getProfile(0).get_A_f(), 0.01);

        assertEquals(RebarDiameter.D_10_MM, adt.getProfile(1).getThermalInterruptionDistance());
        assertEquals(0.23, adt.getProfile(1).get_A_f(), 0.01);

        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editThickness(ThermalInterruption.INTERRUPTION_16);
        windowProfileApi.editDoubleValue(new Double(0.123), "set_A_f");
        assertEquals(RebarDiameter.D_16_MM, adt.getProfile(1).getThermalInterruptionDistance());
        assertEquals(0.123, adt.getProfile(1).get_A_f(), 0.01);

        verifyFillPanelAndGlazing(api, adt);
    }

    private void verifyDefaultMetalWithoutTI(WindowLibItemAPI api) throws ConstraintException {
        // Without interruption the profiles only carry A_f, like PUR, and hasThermalInterruption
        // must be false.
        final MetalProfiledOpening adt = (MetalProfiledOpening) ((WindowLibItemData) api.getData()).getADT();

        assertEquals(MetalProfiledOpening.class, adt.getClass());
        assertEquals(falseFlag, adt.hasThermalInterruption());
        assertEquals(2, adt.getProfileCount());

        assertEquals(0.12, adt.getProfile(0).get_A_f(), 0.01);

        windowProfileApi.controlData(profileForm);
        windowProfileApi.editDoubleValue(new Double(0.456), "set_A_f");
        assertEquals(0.456, adt.getProfile(0).get_A_f(), 0.01);

        assertEquals(0.23, adt.getProfile(1).get_A_f(), 0.01);

        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editDoubleValue(new Double(0.123), "set_A_f");
        assertEquals(0.123, adt.getProfile(1).get_A_f(), 0.01);

        verifyFillPanelAndGlazing(api, adt);
    }

    private void verifyDefaultLibrary(WindowLibItemAPI api) throws ConstraintException {
        // Both profiles link libraryProfileForm, so profile 0 reports its 0.45 as U_f, while A_f
        // 0.12 was set on that profile alone.
        final WindowLibItemData data = (WindowLibItemData) api.getData();

        final PVCProfiledOpening adt = (PVCProfiledOpening) data.getADT();
        assertEquals(PVCProfiledOpening.class, adt.getClass());
        assertEquals(2, adt.getProfileCount());

        assertEquals(0.45, adt.getProfile(0).get_U_f(), 0.01);
        assertEquals(0.12, adt.getProfile(0).get_A_f(), 0.01);

        // destructData on a new WindowProfileAPI removes altProfileForm's profile from the
        // opening, taking the count from 2 to 1 on the adt already held.
        new WindowProfileAPI().destructData(altProfileForm);
        assertEquals(1, adt.getProfileCount());

        // After switching the type to metal with interruption, a profile is added and linked to
        // metalProfileForm; the assertions then expect a metal opening whose only profile is this
        // new one, so the remaining PVC profile is not carried over.
        api.editProfileType(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        profileForm = api.addWindowProfile();
        windowProfileApi.controlData(profileForm);
        windowProfileApi.editProduct(metalProfileForm);
        windowProfileApi.editDoubleValue(new Double(0.32), "set_A_f");

        final MetalProfiledOpening metal_adt = (MetalProfiledOpening) data.getADT();
        assertEquals(MetalProfiledOpening.class, metal_adt.getClass());
        assertEquals(1, metal_adt.getProfileCount());

        assertEquals(3.88, metal_adt.getProfile(0).get_U_f(), 0.01);
        assertEquals(0.32, metal_adt.getProfile(0).get_A_f(), 0.01);

        // Editing the linked metal library item itself to 2.04 must show up in the profile, so
        // profiles follow their library item's current value rather than the value at link time.
        windowProfileLibApi.controlData(metalProfileForm);
        windowProfileLibApi.editLibraryItem("PR", "PR2", new Double(2.04));
        assertEquals(2.04, metal_adt.getProfile(0).get_U_f(), 0.01);

        verifyFillPanelAndGlazing(api, metal_adt);
    }

    private void verifyCommonOpening(WindowLibItemAPI api, FacadeOpening opening) throws ConstraintException {
        // Shared by all simplified kinds: A_w 3.1 and useDefaultCalculation false come from
        // configure plus applySimplifiedCommon, and A_w is edited only after the glazing and grate
        // checks.
        assertEquals(3.1, opening.get_A_w(), 0.01);

        assertEquals(falseFlag, opening.useDefaultCalculation());

        verifyGlazingAndSupplyGrate(api, opening);

        // get_A_w is the same key applySimplifiedCommon used to set 3.1, so this edit overwrites
        // that value.
        api.editDoubleValue(new Double(1.32), "get_A_w");
        assertEquals(1.32, opening.get_A_w(), 0.01);
    }

    private void verifyFillPanelAndGlazing(WindowLibItemAPI api, FacadeOpening opening) throws ConstraintException {
        // Shared by all default kinds, starting from what applyDefaultCommon set: A_g 2.8, l_g
        // 3.45 on the space holder, fill panel U_p 0.42 from fillPanelManager, A_p 1.23, l_p 1.38,
        // Psi_p 3.2 and the border flag false.
        assertEquals(trueFlag, opening.useDefaultCalculation());

        assertEquals(2.8, opening.get_A_g(), 0.01);
        assertEquals(3.45, opening.getSpaceHolder().get_l_g(), 0.01);

        assertEquals(FillPanel.class, opening.getFillPannel().getClass());
        assertEquals(0.42, opening.getFillPannel().get_U_p(), 0.01);
        assertEquals(1.23, opening.getFillPannel().get_A_p(), 0.01);
        assertEquals(1.38, opening.getFillPannel().get_l_p(), 0.01);
        assertEquals(3.2, opening.getFillPannel().get_Psi_p(), 0.01);
        assertEquals(falseFlag, opening.getFillPannel().hasNoBorderConnection());

        // Glazing and grate checks run in the middle, so the A_g and l_g edits below happen on an
        // opening already relinked to GL02, the slot grate and the thermal space holder.
        verifyGlazingAndSupplyGrate(api, opening);

        api.editDoubleValue(new Double(1.32), "wt_a_g");
        assertEquals(1.32, opening.get_A_g(), 0.01);

        api.editDoubleValue(new Double(1.78), "wt_l_g");
        assertEquals(1.78, opening.getSpaceHolder().get_l_g(), 0.01);

        // Swapping the fill panel item changes U_p to 1.56; the geometry values are then edited
        // and read back one at a time.
        api.editFillpannel(altFillPanelManager);
        assertEquals(1.56, opening.getFillPannel().get_U_p(), 0.01);

        api.editDoubleValue(new Double(3.45), "wt_a_p");
        assertEquals(3.45, opening.getFillPannel().get_A_p(), 0.01);

        api.editDoubleValue(new Double(2.78), "wt_l_p");
        assertEquals(2.78, opening.getFillPannel().get_l_p(), 0.01);

        api.editDoubleValue(new Double(3.54), "get_Psi_p");
        assertEquals(3.54, opening.getFillPannel().get_Psi_p(), 0.01);

        // wt_borderConnection set to T reads back through hasNoBorderConnection as true, the same
        // sense in which applyDefaultCommon's F read back as false.
        api.editBooleanValue(T, "wt_borderConnection");
        assertEquals(trueFlag, opening.getFillPannel().hasNoBorderConnection());
    }

    private void verifyGlazingAndSupplyGrate(WindowLibItemAPI api, FacadeOpening opening) throws ConstraintException {
        // Runs for both calculation methods after configure linked glazingForm, the steel space
        // holder and supplyGrateForm. It edits glazingForm and supplyGrateForm in place and
        // relinks the opening to the alternate grate and glazing, which is why the all-profiles
        // tests rebuild the fixture before the next phase.
        assertEquals(0.9, opening.get_U_g(), 0.01);
        assertEquals(0.45, opening.get_g_g_perpendicular(), 0.01);
        assertEquals(trueFlag, opening.hasSingleGlazing());

        // SpaceHolder.ALUMINIUM_AND_STEEL from the common helpers is expected as SteelSpaceHolder,
        // and THERMALLY_IMPROVED later as ThermalSpaceHolder.
        assertEquals(SteelSpaceHolder.class, opening.getSpaceHolder().getClass());

        assertEquals(FixedSupplyGrate.class, opening.getSupplyGrate().getClass());
        assertEquals(5.0, opening.getSupplyGrate().get_U_r(), 0.1);
        assertEquals(6.0, opening.getSupplyGrate().get_A_r(), 0.1);

        // Re-editing the same fixed grate item with 1.2 and 4.21 in its last two slots must change
        // the linked opening, so the opening reads the item's current values.
        supplyGrateApi.controlData(supplyGrateForm);
        supplyGrateApi.editFixedSupplyGrateLibraryItem("FixedGrate", "GM", "Grate1", GrateType.FIXED_GRATE, new Double(2.4), new Double(10.4), T, T, new Double(1.2), new Double(4.21));
        assertEquals(1.2, opening.getSupplyGrate().get_U_r(), 0.01);
        assertEquals(4.21, opening.getSupplyGrate().get_A_r(), 0.01);

        // After the slot grate is linked, wt_a_r sets A_r to 1.2 on the opening, while U_r 5.5
        // comes from the slot item.
        api.editVentilation(altSupplyGrateForm);
        api.editDoubleValue(new Double(1.2), "wt_a_r");
        assertEquals(SlotSupplyGrate.class, opening.getSupplyGrate().getClass());
        assertEquals(5.5, opening.getSupplyGrate().get_U_r(), 0.01);
        assertEquals(1.2, opening.getSupplyGrate().get_A_r(), 0.01);

        api.editSpaceholder(SpaceHolder.THERMALLY_IMPROVED);
        assertEquals(ThermalSpaceHolder.class, opening.getSpaceHolder().getClass());

        // Same pattern for glazing: editing GL01 to 0.45, 0.33 and MULTIPLE is expected in the
        // linked opening, flipping hasSingleGlazing to false.
        glazingItemApi.controlData(glazingForm);
        glazingItemApi.editLibraryItem("GL", "GL01", new Double(0.45), new Double(0.33), GlazingOption.MULTIPLE);
        assertEquals(0.45, opening.get_U_g(), 0.01);
        assertEquals(0.33, opening.get_g_g_perpendicular(), 0.01);
        assertEquals(falseFlag, opening.hasSingleGlazing());

        // Relinking to GL02 brings in its 1.5 and 0.12; it is also multiple glazing, so the flag
        // stays false.
        api.editGlazingProduct(altGlazingForm);
        assertEquals(1.5, opening.get_U_g(), 0.01);
        assertEquals(0.12, opening.get_g_g_perpendicular(), 0.01);
        assertEquals(falseFlag, opening.hasSingleGlazing());
    }

    /** Create and return a window with simplified calculation method.
     * Simplified calculation for hardwood
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createSimplifiedHardwood() throws ConstraintException {
        // Each create helper binds a new data object to a new API and leaves all edits to its
        // configure helper, which the all-profiles tests also call on an existing API.
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureSimplifiedHardwood(api);
    }

    /** Configure a window with simplified calculation method.
     * Simplified calculation for hardwood
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureSimplifiedHardwood(WindowLibItemAPI api) throws ConstraintException {
        // The calculation method is set first and the profile kind next; verifySimplifiedHardwood
        // then expects the opening class to match this kind. Simplified helpers choose the kind
        // with editProfileManufacturer, default ones with editProfileType.
        api.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        api.editProfileManufacturer(WindowProfiles.HARDWOOD);
        // THICKNESS_90 is what verifySimplifiedHardwood expects as D_F_90_MM before it edits the
        // value.
        api.editAvgProfileThickness(ProfileThickness.THICKNESS_90);
        applySimplifiedCommon(api);

        return api;
    }

    /** Create and return a window with simplified calculation method.
     * Simplified calculation for softwood
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createSimplifiedSoftwood() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureSimplifiedSoftwood(api);
    }

    /** Configure a window with simplified calculation method.
     * Simplified calculation for softwood
     *
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureSimplifiedSoftwood(WindowLibItemAPI api) throws ConstraintException {

        api.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        api.editProfileManufacturer(WindowProfiles.SOFTWOOD);
        // THICKNESS_110 is read back as D_F_110_MM in verifySimplifiedSoftwood.
        api.editAvgProfileThickness(ProfileThickness.THICKNESS_110);
        applySimplifiedCommon(api);

        return api;
    }

    /** Create and return a window with simplified calculation method.
     * Simplified calculation for PVC
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createSimplifiedPvc() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureSimplifiedPvc(api);
    }

    /** Confgure a window with simplified calculation method.
     * Simplified calculation for PVC
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureSimplifiedPvc(WindowLibItemAPI api) throws ConstraintException {

        api.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        api.editProfileManufacturer(WindowProfiles.PVC);
        // CHAMBER_NO_3 becomes QUANT_3 in verifySimplifiedPvc.
        api.editChamberConfiguration(ChamberConfiguration.CHAMBER_NO_3);
        applySimplifiedCommon(api);

        return api;
    }

    /** Create and return a window with simplified calculation method.
     * Simplified calculation for PUR
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createSimplifiedPur() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureSimplifiedPur(api);
    }

    /** Configure a window with simplified calculation method.
     * Simplified calculation for PUR
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureSimplifiedPur(WindowLibItemAPI api) throws ConstraintException {

        api.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        api.editProfileManufacturer(WindowProfiles.PUR);
        applySimplifiedCommon(api);

        return api;
    }

    /** Create and return a window with simplified calculation method.
     * Simplified calculation for metal with thermal interruption
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createSimplifiedMetalWithTI() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureSimplifiedMetalWithTI(api);
    }

    /** Configure a window with simplified calculation method.
     * Simplified calculation for metal with thermal interruption
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureSimplifiedMetalWithTI(WindowLibItemAPI api) throws ConstraintException {

        api.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        api.editProfileManufacturer(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        // INTERRUPTION_12 is read back as D_12_MM in verifySimplifiedMetalWithTI.
        api.editThermalInterruption(ThermalInterruption.INTERRUPTION_12);
        applySimplifiedCommon(api);

        return api;
    }

    /** Create and return a window with simplified calculation method.
     * Simplified calculation for metal without thermal interruption
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createSimplifiedMetalWithoutTI() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureSimplifiedMetalWithoutTI(api);
    }

    /** Configure a window with simplified calculation method.
     * Simplified calculation for metal without thermal interruption
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureSimplifiedMetalWithoutTI(WindowLibItemAPI api) throws ConstraintException {

        api.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        api.editProfileManufacturer(WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);
        applySimplifiedCommon(api);

        return api;
    }

    /** Create and return a window with simplified calculation method.
     * Simplified calculation for library
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createSimplifiedLibrary() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureSimplifiedLibrary(api);
    }

    /** Configure a window with simplified calculation method.
     * Simplified calculation for library
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureSimplifiedLibrary(WindowLibItemAPI api) throws ConstraintException {

        api.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        // For the library kind the manufacturer is the string PR, the manufacturer of both library
        // profile items, and the linked product decides the opening class, PVC here.
        api.editProfileManufacturer("PR");
        api.editProfileProduct(libraryProfileForm);
        applySimplifiedCommon(api);

        return api;
    }

    /** Create and return a window with default calculation method.
     * Default calculation for hardwood
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createDefaultHardwood() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureDefaultHardwood(api);
    }

    /** Configure a window with default calculation method.
     * Default calculation for hardwood
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureDefaultHardwood(WindowLibItemAPI api) throws ConstraintException {
        // Default helpers select the type, add two profiles and edit each through
        // windowProfileApi, storing the returned forms in profileForm and altProfileForm for the
        // verify helper.
        api.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT);
        api.editProfileType(WindowProfiles.HARDWOOD);

        // addWindowProfile returns the form of the new profile; this first one becomes
        // getProfile(0) in verifyDefaultHardwood.
        profileForm = api.addWindowProfile();
        windowProfileApi.controlData(profileForm);
        // UNKNOWN thickness is expected back as ProfileThickness2.DEFAULT.
        windowProfileApi.editThickness(ProfileThickness.UNKNOWN);
        windowProfileApi.editDoubleValue(new Double(0.08), "set_A_f");

        altProfileForm = api.addWindowProfile();
        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editThickness(ProfileThickness.THICKNESS_100);
        windowProfileApi.editDoubleValue(new Double(0.14), "set_A_f");
        applyDefaultCommon(api);

        return api;
    }

    /** Create and return a window with default calculation method.
     * Default calculation for softwood
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createDefaultSoftwood() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureDefaultSoftwood(api);
    }

    /** Configure a window with default calculation method.
     * Default calculation for softwood
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureDefaultSoftwood(WindowLibItemAPI api) throws ConstraintException {
        api.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT);
        api.editProfileType(WindowProfiles.SOFTWOOD);

        profileForm = api.addWindowProfile();
        windowProfileApi.controlData(profileForm);
        windowProfileApi.editThickness(ProfileThickness.THICKNESS_100);
        windowProfileApi.editDoubleValue(new Double(0.2), "set_A_f");

        altProfileForm = api.addWindowProfile();
        windowProfileApi.controlData(altProfileForm);
        // DEFAULT_50 is expected back as ProfileThickness2.DEFAULT, like UNKNOWN for hardwood.
        windowProfileApi.editThickness(ProfileThickness.DEFAULT_50);
        windowProfileApi.editDoubleValue(new Double(0.03), "set_A_f");
        applyDefaultCommon(api);

        return api;
    }

    /** Create and return a window with default calculation method.
     * Default calculation for PVC
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createDefaultPvc() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureDefaultPvc(api);
    }

    /** Configure a window with default calculation method.
     * Default calculation for PVC
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureDefaultPvc(WindowLibItemAPI api) throws ConstraintException {
        api.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT);
        api.editProfileType(WindowProfiles.PVC);

        profileForm = api.addWindowProfile();
        windowProfileApi.controlData(profileForm);
        // UNKNOWN chamber count stays UNKNOWN; the second profile's CHAMBER_NO_3 becomes QUANT_3.
        windowProfileApi.editChambercount(ChamberConfiguration.UNKNOWN);
        windowProfileApi.editDoubleValue(new Double(0.12), "set_A_f");

        altProfileForm = api.addWindowProfile();
        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editChambercount(ChamberConfiguration.CHAMBER_NO_3);
        windowProfileApi.editDoubleValue(new Double(0.23), "set_A_f");
        applyDefaultCommon(api);

        return api;
    }

    /** Create and return a window with default calculation method.
     * Default calculation for PUR
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createDefaultPur() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureDefaultPur(api);
    }

    /** Configure a window with default calculation method.
     * Default calculation for PUR
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureDefaultPur(WindowLibItemAPI api) throws ConstraintException {
        api.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT);
        api.editProfileType(WindowProfiles.PUR);

        // PUR profiles get only an A_f value, 0.12 and 0.23.
        profileForm = api.addWindowProfile();
        windowProfileApi.controlData(profileForm);
        windowProfileApi.editDoubleValue(new Double(0.12), "set_A_f");

        altProfileForm = api.addWindowProfile();
        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editDoubleValue(new Double(0.23), "set_A_f");
        applyDefaultCommon(api);

        return api;
    }

    /** Create and return a window with default calculation method.
     * Default calculation for metal with thermal interruption
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createDefaultMetalWithTI() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureDefaultMetalWithTI(api);
    }

    /** Configure a window with default calculation method.
     * Default calculation for metal with thermal interruption
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureDefaultMetalWithTI(WindowLibItemAPI api) throws ConstraintException {
        api.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT);
        api.editProfileType(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);

        profileForm = api.addWindowProfile();
        windowProfileApi.controlData(profileForm);
        // editThickness takes a ThermalInterruption value for metal profiles; UNKNOWN and
        // INTERRUPTION_10 are both expected as D_10_MM.
        windowProfileApi.editThickness(ThermalInterruption.UNKNOWN);
        windowProfileApi.editDoubleValue(new Double(0.12), "set_A_f");

        altProfileForm = api.addWindowProfile();
        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editThickness(ThermalInterruption.INTERRUPTION_10);
        windowProfileApi.editDoubleValue(new Double(0.23), "set_A_f");
        applyDefaultCommon(api);

        return api;
    }

    /** Create and return a window with default calculation method.
     * Default calculation for metal without thermal interruption
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createDefaultMetalWithoutTI() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureDefaultMetalWithoutTI(api);
    }

    /** Configure a window with default calculation method.
     * Default calculation for metal without thermal interruption
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureDefaultMetalWithoutTI(WindowLibItemAPI api) throws ConstraintException {
        api.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT);
        api.editProfileType(WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);

        profileForm = api.addWindowProfile();
        windowProfileApi.controlData(profileForm);
        windowProfileApi.editDoubleValue(new Double(0.12), "set_A_f");

        altProfileForm = api.addWindowProfile();
        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editDoubleValue(new Double(0.23), "set_A_f");
        applyDefaultCommon(api);

        return api;
    }

    /** Create and return a window with default calculation method.
     * Default calculation for library
     *
     * @return Window
     * @throws ConstraintException if window could not be created
     */
    private WindowLibItemAPI createDefaultLibrary() throws ConstraintException {
        final WindowLibItemData data = new WindowLibItemData();
        final WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(data);

        return configureDefaultLibrary(api);
    }

    /** Configure a window with default calculation method.
     * Default calculation for library
     *
     * @param api API for window
     *
     * @throws ConstraintException if window could not be configure
     */
    private WindowLibItemAPI configureDefaultLibrary(WindowLibItemAPI api) throws ConstraintException {
        api.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT);
        api.editProfileType(WindowProfiles.PVC);
        // Type PVC matches libraryProfileForm, which both profiles link; their U_f then comes from
        // that item (0.45) while A_f, 0.12 and 0.13, is set per profile.
        api.editProfileManufacturer("PF");

        profileForm = api.addWindowProfile();
        windowProfileApi.controlData(profileForm);
        windowProfileApi.editProduct(libraryProfileForm);
        windowProfileApi.editDoubleValue(new Double(0.12), "set_A_f");

        altProfileForm = api.addWindowProfile();
        windowProfileApi.controlData(altProfileForm);
        windowProfileApi.editProduct(libraryProfileForm);
        windowProfileApi.editDoubleValue(new Double(0.13), "set_A_f");
        applyDefaultCommon(api);
        return api;
    }

    private void applySimplifiedCommon(WindowLibItemAPI api) throws ConstraintException {
        // Common simplified values: A_w 3.1 under the key get_A_w, the name, GL01 glazing, the
        // steel space holder and the fixed grate. The glazing manufacturer GL is set before the
        // product glazingForm, whose manufacturer is also GL.
        api.editDoubleValue(new Double(3.1), "get_A_w");
        api.editStringValue("simplifiedWindow", "setName");
        api.editGlazingManufacturer("GL");
        api.editGlazingProduct(glazingForm);
        api.editSpaceholder(SpaceHolder.ALUMINIUM_AND_STEEL);
        api.editVentilation(supplyGrateForm);
    }

    private void applyDefaultCommon(WindowLibItemAPI api) throws ConstraintException {
        // Common default values, read back by verifyFillPanelAndGlazing and
        // verifyGlazingAndSupplyGrate; unlike the simplified helper it sets no A_w.
        api.editStringValue("defaultWindow", "setName");
        api.editGlazingManufacturer("GL");
        api.editGlazingProduct(glazingForm);
        api.editDoubleValue(new Double(2.8), "wt_a_g");
        api.editSpaceholder(SpaceHolder.ALUMINIUM_AND_STEEL);
        // wt_l_g is set after the space holder is chosen and is read back from getSpaceHolder.
        api.editDoubleValue(new Double(3.45), "wt_l_g");
        api.editVentilation(supplyGrateForm);
        // The fill panel item is linked before its border, l_p, A_p and Psi_p values are set, and
        // those values are read back from getFillPannel.
        api.editFillpannel(fillPanelManager);
        api.editBooleanValue(F, "wt_borderConnection");
        api.editDoubleValue(new Double(1.38), "wt_l_p");
        api.editDoubleValue(new Double(1.23), "wt_a_p");
        api.editDoubleValue(new Double(3.2), "get_Psi_p");
    }
}

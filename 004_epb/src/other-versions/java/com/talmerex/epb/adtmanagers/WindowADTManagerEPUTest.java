/*
 * Unit tests for the window manager, which turns a window form and its library type into a
 * transparent-element object (`Window`, `TransparantDoor`, `GlassBlock` or `CurtainWall`) read
 * through `getADT`. `setUp` builds the library forms and then a chain of APIs, each bound to the
 * child form its parent's `add*` call returned. Each test adds a window to the outside facade,
 * binds a `WindowAPI_EPU` to it, and configures it through `configure*` and
 * `applyCommonWindowSettings`. The `check*` methods then assert on the resulting object. They also
 * change library forms and API values afterwards and expect the object to reflect those changes.
 * The checks mutate shared forms, so any reuse of a window must rebuild the library forms first,
 * as `testAllTypes` does.
 */
package com.talmerex.epb.adtmanagers;

import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.SubFileAORADTManager;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.energy.AwningMovability;
import com.talmerex.epb.energy.awning.AwningSystemType;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import junit.framework.TestCase;

/**
 * Under JUnit 3 each test method runs on a fresh instance, so the API fields and forms below start
 * new for every test and are filled by `setUp`.
 */
public class WindowADTManagerEPUTest extends TestCase {

    /**
     * `T` and `F` exist only to derive the primitive shorthands `t` and `f`, which the checks pass
     * to `assertEquals` against `isCalcMethodDefault()`.
     */
    private static final Boolean T = Boolean.TRUE;
    private static final Boolean F = Boolean.FALSE;
    private static final boolean t = T.booleanValue();
    private static final boolean f = F.booleanValue();

    /**
     * These four APIs are bound in `buildApiChain` from volume down to facade; only `facadeAPI` is
     * used afterwards, as the parent for every window the tests create.
     */
    EPUVolumeAPI volumeAPI = new EPUVolumeAPI();
    VentilationZoneAPI_EPU ventilationZoneAPI = new VentilationZoneAPI_EPU();
    EnergySectorAPI_EPU energySectorAPI = new EnergySectorAPI_EPU();
    FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
    /**
     * The two glazing products are referenced by the simplified, default and door window types.
     * Their values (.99/1.2 and .33/4.5) are what the checks expect for sun entry factor and U_g
     * before and after switching products.
     */
    private Form glazingForm1;
    private Form glazingForm2;
    /**
     * One library type form per kind of transparent element. Each is passed to `editType`, and the
     * checks later edit it in place.
     */
    private Form simplifiedWindowData;
    private Form defaultWindowData;
    private Form eqWindowData;
    private Form transparantDoorData;
    private Form glassBlockForm;
    private Form curtainWallForm;
    /**
     * The four awning library forms: the first three fill the two in-plane slots and the
     * not-in-plane slot in `applyCommonWindowSettings`. `awningDetailForm` is swapped in later by
     * `checkCommonProperties`.
     */
    private Form awningOutsideForm;
    private Form awningDetailForm;
    private Form awningNotInplaneForm;
    private Form shutterAwningForm;
    /**
     * Holds the window on the second facade built in `buildApiChain`. It is typed `Form` but is
     * always a `WindowADTManagerEPU`, which is why `checkCommonProperties` can cast it both to
     * `WindowForm` and to the manager.
     */
    private Form windowManager;

    public WindowADTManagerEPUTest() {
        super();
    }

    /**
     * The library forms must exist before the chain is built, because `buildApiChain` gives the
     * opposite window the type `defaultWindowData`.
     */
    public void setUp() throws Exception {
        createLibraryForms();
        buildApiChain();
    }

    /**
     * Builds volume → ventilation zone → energy sector → facade by binding each API with
     * `controlData` to the form its parent's `add*` returned. It then builds a second facade under
     * a separate AOR manager that carries one window, used later as an opposite window.
     */
    private void buildApiChain() throws ConstraintException {
        /*Volume*/
        EPUVolumeADTManager volumeManager = new EPUVolumeADTManager(null, null);
        volumeAPI.controlData(volumeManager);
        VentilationZoneForm ventilationZoneManager = volumeAPI.addVentilationZone(null);
        /*Ventilation zone*/
        ventilationZoneAPI.controlData(ventilationZoneManager);
        EnergySectorForm es = ventilationZoneAPI.addEnergySector("");
        /*Energy sector*/
        energySectorAPI.controlData(es);
        FacadeForm f = energySectorAPI.addFacade(null);
        /*Facade*/
        facadeAPI.controlData(f);
        // Sets the first facade's adjacent space to outside; every window the tests add lives on
        // this facade.
        facadeAPI.editAdjacentSpace(BoundaryType.OUTSIDE);
        /*Start AOR*/
        SubFileAORADTManager aorManager = new SubFileAORADTManager();
        new AORAPI();
        AORAPI aorAPI = new AORAPI();
        aorAPI.controlData(aorManager);
        FacadeForm f2 = aorAPI.addFacade(null);
        FacadeAPI_EPU f2API = new FacadeAPI_EPU();
        f2API.controlData(f2);
        /*set opposite adjacent space*/
        f2API.editAdjacentSpace(BoundaryType.OUTSIDE);
        // This window is built directly on the second facade form rather than through `addWindow`,
        // so it is separate from the windows under test.
        windowManager = new WindowADTManagerEPU(null, f2);
        WindowAPI_EPU wAPI = new WindowAPI_EPU();
        wAPI.controlData(windowManager);

        // Typed with the default window data and given its own name and geometry (theta 90 here,
        // unlike the 180 used for tested windows). Its object is only compared by
        // reference-equality checks in `checkCommonProperties`.
        wAPI.editType(this.defaultWindowData);
        wAPI.editStringValue("Opposite window", "setName");
        wAPI.editIntegerValue(new Integer(1), "set_n_j");
        wAPI.editDoubleValue(new Double(25), "setSurface");
        wAPI.editDoubleValue(new Double(90), "set_phi_In_Degrees");
        wAPI.editDoubleValue(new Double(90), "set_theta_In_Degrees");

    }

    /**
     * Creates new form objects on every call, so calling it again discards any edits the checks
     * made. Windows configured earlier keep pointing at the old objects until `editType` or an
     * awning edit is called again.
     */
    private void createLibraryForms() throws ConstraintException {
        glazingForm1 = new GlazingLibraryItemForm("GL", "GL1");
        // Keys are the setter or element names the forms understand. These two values set the
        // perpendicular g value and U_g that windows using this product report.
        glazingForm1.addElement("set_g_g_perpendicular", new Double(.99));
        glazingForm1.addElement("set_U_g", new Double(1.2));

        glazingForm2 = new GlazingLibraryItemForm("GL", "GL2");
        glazingForm2.addElement("set_g_g_perpendicular", new Double(.33));
        glazingForm2.addElement("set_U_g", new Double(4.5));

        // Simplified window type: calc method `SIMPLIFIED_VENTILATION`, glazing from
        // `glazingForm1`, plus frame and overall U values.
        simplifiedWindowData = new TransparantOpeningADTManager.WindowLibItemData();
        simplifiedWindowData.addElement("wt_a_g", new Double(1.66));
        simplifiedWindowData.addElement("wt_calcmethod", FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        simplifiedWindowData.addElement("get_U_ind", new Double(1.74));
        simplifiedWindowData.addElement("wt_glazingproductid", glazingForm1);
        simplifiedWindowData.addElement("get_U_f", new Double(1.3));

        // Same element values as the simplified type but with the `DEFAULT` calc method, so the
        // two tests differ only in that choice.
        defaultWindowData = new TransparantOpeningADTManager.WindowLibItemData();
        defaultWindowData.addElement("wt_a_g", new Double(1.66));
        defaultWindowData.addElement("wt_calcmethod", FacadeOpeningCalcMethod.DEFAULT);
        defaultWindowData.addElement("get_U_ind", new Double(1.74));
        defaultWindowData.addElement("wt_glazingproductid", glazingForm1);
        defaultWindowData.addElement("get_U_f", new Double(1.3));

        // The EQ type has no glazing product and no frame U value. Its g value and U_g are given
        // directly, which is why `checkEqWindow` expects U_f of 0.0.
        eqWindowData = new TransparantOpeningADTManager.WindowLibItemData();
        eqWindowData.addElement("wt_a_g", new Double(1.66));
        eqWindowData.addElement("wt_calcmethod", FacadeOpeningCalcMethod.EQ);
        eqWindowData.addElement("wt_gvalue", new Double(0.99));
        eqWindowData.addElement("get_U_g", new Double(1.2));
        eqWindowData.addElement("get_U_ind", new Double(1.74));

        // Door data uses the `DEFAULT` calc method, yet `checkTransparantDoor` expects
        // `isCalcMethodDefault()` to be false for the resulting door.
        transparantDoorData = new TransparantOpeningADTManager.TransparantDoorLibItemData();
        transparantDoorData.addElement("wt_calcmethod", FacadeOpeningCalcMethod.DEFAULT);
        transparantDoorData.addElement("wt_a_g", new Double(1.66));
        transparantDoorData.addElement("get_U_g", new Double(1.2));
        transparantDoorData.addElement("get_U_ind", new Double(1.74));
        transparantDoorData.addElement("wt_glazingproductid", glazingForm1);
        transparantDoorData.addElement("get_U_f", new Double(1.3));

        // Glass block has no U_g or U_f element; the check expects U_f 0.0 and does not assert
        // U_g.
        glassBlockForm = new GlassblockLibraryItemForm();
        glassBlockForm.addElement("wt_a_g", new Double(1.66));
        glassBlockForm.addElement("wt_gvalue", new Double(0.99));
        glassBlockForm.addElement("get_U_ind", new Double(1.74));

        // Curtain wall gives g value and U_g directly, like the EQ window, with no frame U value.
        curtainWallForm = new CurtainWallLibraryItemForm();
        curtainWallForm.addElement("wt_a_g", new Double(1.66));
        curtainWallForm.addElement("wt_gvalue", new Double(0.99));
        curtainWallForm.addElement("get_U_g", new Double(1.2));
        curtainWallForm.addElement("get_U_ind", new Double(1.74));

        // Manual outside awning for in-plane slot 1. The checks expect an F_c of 0.5 although the
        // form sets none.
        awningOutsideForm = new AwningLibraryItemForm();
        awningOutsideForm.addElement("type", AwningType.INPLANE_DEFAULT);
        awningOutsideForm.addElement("setMovability", AwningControl.MANUAL);
        awningOutsideForm.addElement("setSystem", AwningSystem.OUTSIDE_AWNING);
        
        // Detail awning with an explicit F_c of 4.1 and no system. When it is put in slot 2, the
        // check expects system `NO_AWNING`, F_c 4.1 and R_luik 0.
        awningDetailForm = new AwningLibraryItemForm();
        awningDetailForm.addElement("type", AwningType.INPLANE_DETAIL);
        awningDetailForm.addElement("setMovability", AwningControl.MANUAL);
        awningDetailForm.addElement("set_F_c", 4.1);
                
        // Not-in-plane awning with only a sun transmission value. The checks expect its F_c to
        // stay -1 whatever that value is.
        awningNotInplaneForm = new AwningLibraryItemForm();
        awningNotInplaneForm.addElement("type", AwningType.NOT_INPLANE);
        awningNotInplaneForm.addElement("setMovability", AwningControl.MANUAL);
        awningNotInplaneForm.addElement("suntranmission", .225);
                
        // Automatic inside shutter for in-plane slot 2. `get_R` 1.45 is expected back as the
        // awning's R_luik.
        shutterAwningForm = new AwningLibraryItemForm();
        shutterAwningForm.addElement("type", AwningType.SHUTTER);
        shutterAwningForm.addElement("setMovability", AwningControl.AUTOMATIC);
        shutterAwningForm.addElement("setSystem", AwningSystem.INSIDE_AWNING);
        shutterAwningForm.addElement("get_R", new Double(1.45));
    }

    /**
     * Each single-type test creates a fresh window on the facade and runs the matching check once.
     */
    public void testSimplifiedWindow() throws ConstraintException {
        checkSimplifiedWindow(createSimplifiedWindow());
    }

    public void testDefaultWindow() throws ConstraintException {
        checkDefaultWindow(createDefaultWindow());
    }

    public void testEqWindow() throws ConstraintException {
        checkEqWindow(createEqWindow());
    }

    public void testTrDoor() throws ConstraintException {
        checkTransparantDoor(createTransparantDoor());
    }


    public void testGlassBlock() throws ConstraintException {
        checkGlassBlock(createGlassBlock());
    }

    public void testCurtainWall() throws ConstraintException {
        checkCurtainWall(createCurtainWall());
    }

    /**
     * Reuses one window and retypes it through every kind in turn. Before each reconfiguration,
     * `createLibraryForms` rebuilds the forms the previous check mutated, so the next check again
     * sees the original values (.99, 1.2, 1.74 and the first awning setup). Without that call the
     * glazing and awning assertions would fail.
     */
    public void testAllTypes() throws Exception {
        WindowAPI_EPU api=createSimplifiedWindow();
        checkSimplifiedWindow(api);
        createLibraryForms();
        configureDefaultWindow(api);
        checkDefaultWindow(api);
        createLibraryForms();
        configureEqWindow(api);
        checkEqWindow(api);
        createLibraryForms();
        configureTransparantDoor(api);
        checkTransparantDoor(api);
        createLibraryForms();
        configureGlassBlock(api);
        checkGlassBlock(api);
        createLibraryForms();
        configureCurtainWall(api);
        checkCurtainWall(api);
    }



    /**
     * With the simplified method the glazed area is not the library's 1.66: the test expects 5 *
     * 3.5 = 17.5 at first and 4.0 after `get_U_f` changes. The remaining expectations come from
     * `glazingForm1` and the frame value 1.3.
     */
    private void checkSimplifiedWindow(WindowAPI_EPU api) throws ConstraintException {
        WindowADTManagerEPU mp = (WindowADTManagerEPU) api.getData();
        Window adt = (Window) mp.getADT();

        assertEquals(f, adt.isCalcMethodDefault());
        assertEquals(5 * 3.5, adt.get_A_g_j(), .01);
        assertEquals(1.3, adt.get_U_f(), .01);
        assertEquals(1.2, adt.get_U_g(), .01);
        // Runs the shared property checks, which also edit geometry and awnings. Those edits do
        // not touch the glazing values asserted next.
        this.checkWindowClass(api);

        // Editing the glazing product in place after configuration; the refetched object is
        // expected to report the new g value and U_g.
        glazingForm1.addElement("set_g_g_perpendicular", new Double(.12));
        glazingForm1.addElement("set_U_g", new Double(6.7));

        adt = (Window) mp.getADT();
        assertEquals(.12, adt.getPerpendicularSunEntryFactor(), .01);
        assertEquals(6.7, adt.get_U_g(), .01);

        // The object is fetched before the form edit and then asserted on, so the test expects it
        // to read the library form live rather than hold a snapshot.
        adt = (Window) mp.getADT();
        simplifiedWindowData.addElement("get_U_f", new Double(2.31));
        assertEquals(4., adt.get_A_g_j(), .01);

        simplifiedWindowData.addElement("get_U_ind", new Double(2.31));
        assertEquals(2.31, ((Window) mp.getADT()).get_U_ind(), .01);

        // Pointing the window type at the other glazing product should switch g and U_g to 0.33
        // and 4.5.
        simplifiedWindowData.addElement("wt_glazingproductid", glazingForm2);
        adt = (Window) mp.getADT();
        assertEquals(.33, adt.getPerpendicularSunEntryFactor(), .01);
        assertEquals(4.5, adt.get_U_g(), .01);
    }

    /**
     * Same flow as the simplified check, but with the `DEFAULT` method the glazed area equals the
     * library's 1.66 and no area edit is tested.
     */
    private void checkDefaultWindow(WindowAPI_EPU api) throws ConstraintException {
        WindowADTManagerEPU windowManager = (WindowADTManagerEPU) api.getData();
        Window adt = (Window) windowManager.getADT();

        assertEquals(t, adt.isCalcMethodDefault());
        assertEquals(1.66, adt.get_A_g_j(), .01);
        assertEquals(1.3, adt.get_U_f(), .01);
        assertEquals(1.2, adt.get_U_g(), .01);
        this.checkWindowClass(api);

        glazingForm1.addElement("set_g_g_perpendicular", new Double(.12));
        glazingForm1.addElement("set_U_g", new Double(6.7));

        adt = (Window) windowManager.getADT();
        assertEquals(.12, adt.getPerpendicularSunEntryFactor(), .01);
        assertEquals(6.7, adt.get_U_g(), .01);

        // The fetched object is not used before being replaced; the assertion below fetches again
        // after the U_ind edit.
        adt = (Window) windowManager.getADT();
        defaultWindowData.addElement("get_U_ind", new Double(2.31));

        assertEquals(2.31, ((Window) windowManager.getADT()).get_U_ind(), .01);

        defaultWindowData.addElement("wt_glazingproductid", glazingForm2);
        adt = (Window) windowManager.getADT();
        assertEquals(.33, adt.getPerpendicularSunEntryFactor(), .01);
        assertEquals(4.5, adt.get_U_g(), .01);
    }

    /**
     * The EQ window is expected to report the default calc method, to take U_g and g straight from
     * its own form, and to have U_f 0.0 since it has no frame value.
     */
    private void checkEqWindow(WindowAPI_EPU api) throws ConstraintException {
        WindowADTManagerEPU mp = (WindowADTManagerEPU) api.getData();
        Window adt = (Window) mp.getADT();
        assertEquals(t, adt.isCalcMethodDefault());
        assertEquals(1.66, adt.get_A_g_j(), .01);
        assertEquals(0.0, adt.get_U_f(), .01);
        assertEquals(1.2, adt.get_U_g(), .01);
        this.checkWindowClass(api);

        // All four type values are changed together, then one refetch must show every new value,
        // including area 3.0 in place of 1.66.
        eqWindowData.addElement("get_U_ind", new Double(2.31));
        eqWindowData.addElement("wt_gvalue", new Double(.33));
        eqWindowData.addElement("get_U_g", new Double(4.51));
        eqWindowData.addElement("wt_a_g", new Double(3.));

        adt = (Window) mp.getADT();
        assertEquals(2.31, adt.get_U_ind(), .01);

        assertEquals(.33, adt.getPerpendicularSunEntryFactor(), .01);
        assertEquals(4.51, adt.get_U_g(), .01);
        assertEquals(3., adt.get_A_g_j(), .01);

    }

    /**
     * Calls `checkCommonProperties` directly rather than `checkWindowClass`, since the latter
     * asserts the exact class `Window` and would fail for a door.
     */
    private void checkTransparantDoor(WindowAPI_EPU api) throws ConstraintException {
        WindowADTManagerEPU mp = (WindowADTManagerEPU) api.getData();
        TransparantDoor adt = (TransparantDoor) mp.getADT();
        assertEquals(TransparantDoor.class, adt.getClass());
        assertEquals(f, adt.isCalcMethodDefault());
        assertEquals(1.66, adt.get_A_g_j(), .01);

        assertEquals(1.3, adt.get_U_f(), .01);
        this.checkCommonProperties(api);

        glazingForm1.addElement("set_g_g_perpendicular", new Double(.12));
        glazingForm1.addElement("set_U_g", new Double(6.7));

        // Only the sun entry factor is checked after the glazing edit; the door's U_g is not
        // asserted anywhere in this check.
        assertEquals(.12, ((TransparantDoor) mp.getADT()).getPerpendicularSunEntryFactor(), .01);

        adt = (TransparantDoor) mp.getADT();
        transparantDoorData.addElement("get_U_ind", new Double(2.31));
        assertEquals(2.31, ((TransparantDoor) mp.getADT()).get_U_ind(), .01);

        transparantDoorData.addElement("wt_glazingproductid", glazingForm2);
        assertEquals(.33, ((TransparantDoor) mp.getADT()).getPerpendicularSunEntryFactor(), .01);

    }

    /**
     * Glass block has no frame or glazing U; the check expects U_f 0.0 and takes g and area from
     * its own form.
     */
    private void checkGlassBlock(WindowAPI_EPU api) throws ConstraintException {
        WindowADTManagerEPU mp = (WindowADTManagerEPU) api.getData();
        GlassBlock adt = (GlassBlock) mp.getADT();
        assertEquals(GlassBlock.class, adt.getClass());
        assertEquals(1.66, adt.get_A_g_j(), .01);
        assertEquals(0.0, adt.get_U_f(), .01);
        this.checkCommonProperties(api);

        glassBlockForm.addElement("get_U_ind", new Double(2.31));
        glassBlockForm.addElement("wt_gvalue", new Double(.33));
        glassBlockForm.addElement("wt_a_g", new Double(3.));
        adt = (GlassBlock) mp.getADT();
        assertEquals(2.31, adt.get_U_ind(), .01);

        assertEquals(.33, adt.getPerpendicularSunEntryFactor(), .01);
        assertEquals(3., adt.get_A_g_j(), .01);
    }

    /**
     * Curtain wall, like EQ, reads g, U_g and area from its own form. The area tolerance here is
     * 0.1 rather than 0.01.
     */
    private void checkCurtainWall(WindowAPI_EPU api) throws ConstraintException {
        WindowADTManagerEPU mp = (WindowADTManagerEPU) api.getData();
        CurtainWall adt = (CurtainWall) mp.getADT();
        assertEquals(CurtainWall.class, adt.getClass());
        assertEquals(1.66, adt.get_A_g_j(), .01);
        assertEquals(0.0, adt.get_U_f(), .01);
        assertEquals(1.2, adt.get_U_g(), .01);
        this.checkCommonProperties(api);

        curtainWallForm.addElement("get_U_ind", new Double(2.31));
        curtainWallForm.addElement("wt_gvalue", new Double(.33));
        curtainWallForm.addElement("wt_a_g", new Double(3.));
        curtainWallForm.addElement("get_U_g", new Double(4.56));
        adt = (CurtainWall) mp.getADT();
        assertEquals(2.31, adt.get_U_ind(), .01);
        assertEquals(.33, adt.getPerpendicularSunEntryFactor(), .01);
        assertEquals(3., adt.get_A_g_j(), .1);
        assertEquals(4.56, adt.get_U_g(), .01);
    }

    /**
     * Shared properties are checked and edited first; the object is then expected to be exactly
     * `Window`, not a subclass such as `TransparantDoor`.
     */
    private void checkWindowClass(WindowAPI_EPU api) throws ConstraintException {
        this.checkCommonProperties(api);
        WindowADTManagerEPU mp = (WindowADTManagerEPU) api.getData();
        Window adt = (Window) mp.getADT();
        assertEquals(Window.class, adt.getClass());

    }

    /**
     * Asserts the values set by `configure*` and `applyCommonWindowSettings`, plus fixed ones:
     * R_1_ind 0.04 and R_2_ind 0.13, set nowhere here, and the awning F_c values. It then edits
     * values through the API and through the awning forms. Because the same object is asserted
     * after each edit, the test expects changes to show up without refetching. It leaves the
     * window and the awning forms changed, so callers that reuse either must reconfigure and
     * rebuild.
     */
    private void checkCommonProperties(WindowAPI_EPU api) throws ConstraintException {
        WindowADTManagerEPU mp = (WindowADTManagerEPU) api.getData();
        TransparantSC adt = mp.getADT();

        assertEquals("Window", adt.getName());
        assertEquals(1, adt.get_n_j());
        // Each alpha angle was set to a distinct value (10 to 70), so a setter writing the wrong
        // angle would fail here.
        assertEquals(30.0, adt.get_alpha_l(), .1);
        assertEquals(40.0, adt.get_alpha_r(), .1);
        assertEquals(10.0, adt.get_alpha_h(), .1);
        assertEquals(20.0, adt.get_alpha_v(), .1);
        assertEquals(60.0, adt.get_alpha_l_aw(), .1);
        assertEquals(70.0, adt.get_alpha_r_aw(), .1);
        assertEquals(50.0, adt.get_alpha_v_aw(), .1);
        assertEquals(25.0, adt.getSurface(), .1);
        assertEquals(1.74, adt.get_U_ind(), .01);
        assertEquals(0.04, adt.get_R_1_ind(), .01);
        assertEquals(0.13, adt.get_R_2_ind(), .01);
        // Theta 180 and phi 90 come from `applyCommonWindowSettings`; the opposite window used
        // theta 90.
        assertEquals(180.0, adt.get_theta_In_Degrees(), .1);
        assertEquals(f, adt.isShadowingDefault());
        assertEquals(90.0, adt.get_phi_In_Degrees(), .1);
        assertEquals(.99, adt.getPerpendicularSunEntryFactor(), .01);

        // Slot A reflects `awningOutsideForm`: `AwningControl.MANUAL` maps to
        // `AwningMovability.MANUAL`, and F_c 0.5 is expected without the form setting it.
        assertEquals(AwningMovability.MANUAL, adt.getAwning_A().getMovability());
        assertEquals(AwningSystemType.OUTSIDE_AWNING, adt.getAwning_A().getSystem());
        assertEquals(0.5, adt.getAwning_A().get_F_c(), .01);

        // Slot B reflects the shutter form; its `get_R` 1.45 is returned as R_luik, and F_c 0.9 is
        // expected.
        assertEquals(AwningMovability.AUTOMATIC, adt.getAwning_B().getMovability());
        assertEquals(AwningSystemType.INSIDE_AWNING, adt.getAwning_B().getSystem());
        assertEquals(0.9, adt.getAwning_B().get_F_c(), .01);
        assertEquals(1.45, adt.getAwning_B().get_R_luik(), .01);

        // The not-in-plane slot reports system `NO_AWNING` and F_c -1 even though its form has
        // movability and sun transmission.
        assertEquals(AwningMovability.MANUAL, adt.getAwning_C().getMovability());
        assertEquals(AwningSystemType.NO_AWNING, adt.getAwning_C().getSystem());
        assertEquals(-1, adt.getAwning_C().get_F_c(), .1);


        assertEquals(t, adt.hasBuildingRelatedAwning());

        // API edits are checked on the object fetched before them.
        api.editIntegerValue(new Integer(3), "set_n_j");
        assertEquals(3, adt.get_n_j());

        api.editDoubleValue(new Double(5), "setSurface");
        assertEquals(5.0, adt.getSurface(), .1);


        api.editDoubleValue(new Double(180), "set_phi_In_Degrees");
        assertEquals(180.0, adt.get_phi_In_Degrees(), .1);

        api.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        assertEquals(90.0, adt.get_theta_In_Degrees(), .1);


        api.editDoubleValue(new Double(45.0), "set_alpha_h");
        assertEquals(45.0, adt.get_alpha_h(), .1);

        api.editDoubleValue(new Double(45.0), "set_alpha_v");
        assertEquals(45.0, adt.get_alpha_v(), .1);

        api.editDoubleValue(new Double(45.0), "set_alpha_l");
        assertEquals(45.0, adt.get_alpha_l(), .1);

        api.editDoubleValue(new Double(45.0), "set_alpha_r");
        assertEquals(45.0, adt.get_alpha_r(), .1);

        api.editDoubleValue(new Double(45.0), "set_alpha_v_aw");
        assertEquals(45.0, adt.get_alpha_v_aw(), .1);

        api.editDoubleValue(new Double(45.0), "set_alpha_l_aw");
        assertEquals(45.0, adt.get_alpha_l_aw(), .1);

        api.editDoubleValue(new Double(45.0), "set_alpha_r_aw");
        assertEquals(45.0, adt.get_alpha_r_aw(), .1);

        // Alias for the object fetched at the start; the form edits below are asserted on it
        // without calling `getADT`.
        TransparantSC adt2 = adt;

        // Changes slot A's source form in place: FIXED with `OTHER_AWNING` should read back as
        // `OTHER_CASES` with F_c 1.0.
        this.awningOutsideForm.addElement("setMovability", AwningControl.FIXED);
        this.awningOutsideForm.addElement("setSystem", AwningSystem.OTHER_AWNING);
        assertEquals(AwningMovability.FIXED, adt2.getAwning_A().getMovability());
        assertEquals(AwningSystemType.OTHER_CASES, adt2.getAwning_A().getSystem());
        assertEquals(1.0, adt2.getAwning_A().get_F_c(), .1);

        // Shutter form edited in place: manual with an unventilated intermediate system should
        // give F_c 0.6, and the new R of 2.12 should be returned as R_luik.
        this.shutterAwningForm.addElement("setMovability", AwningControl.MANUAL);
        this.shutterAwningForm.addElement("setSystem", AwningSystem.UNVENTILATED_INTER_AWNING);
        this.shutterAwningForm.addElement("get_R", new Double(2.12));
        assertEquals(AwningMovability.MANUAL, adt2.getAwning_B().getMovability());
        assertEquals(AwningSystemType.UNVENTILATED_INTER_AWNING, adt2.getAwning_B().getSystem());
        assertEquals(0.6, adt2.getAwning_B().get_F_c(), .1);
        assertEquals(2.12, adt2.getAwning_B().get_R_luik(), .01);

        // Changing the not-in-plane form still leaves its F_c at -1.0.
        this.awningNotInplaneForm.addElement("setMovability", AwningControl.AUTOMATIC);
        this.awningNotInplaneForm.addElement("suntranmission", .021);
        assertEquals(-1.0, adt2.getAwning_C().get_F_c(), .1);

        // Moving the shutter form into slot 1 should make slot A report all of its current values;
        // the object is refetched after each slot edit.
        api.editIPAwning1(shutterAwningForm);
        adt2 = mp.getADT();
        assertEquals(AwningMovability.MANUAL, adt2.getAwning_A().getMovability());
        assertEquals(AwningSystemType.UNVENTILATED_INTER_AWNING, adt2.getAwning_A().getSystem());
        assertEquals(0.6, adt2.getAwning_A().get_F_c(), .1);
        assertEquals(2.12, adt2.getAwning_A().get_R_luik(), .01);

        // The detail form in slot 2 has no system element, so the expected system is `NO_AWNING`,
        // with its own F_c 4.1 and R_luik 0.
        api.editIPAwning2(awningDetailForm);
        adt2 = mp.getADT();
        assertEquals(AwningMovability.MANUAL, adt2.getAwning_B().getMovability());
        assertEquals(AwningSystemType.NO_AWNING, adt2.getAwning_B().getSystem());
        assertEquals(4.1, adt2.getAwning_B().get_F_c(), .01);
        assertEquals(0, adt2.getAwning_B().get_R_luik(), .01);

        // The not-in-plane slot takes the `Awning.NO_AWNING` option instead of a form, giving
        // movability `NO_AWNING` and F_c -1.
        api.editNIPAwning(Awning.NO_AWNING);
        adt2 = mp.getADT();
        assertEquals(AwningMovability.NO_AWNING, adt2.getAwning_C().getMovability());
        assertEquals(AwningSystemType.NO_AWNING, adt2.getAwning_C().getSystem());
        assertEquals(-1.0, adt2.getAwning_C().get_F_c(), .1);

        // The opposite window's object is fetched from its manager so it can be compared with what
        // the tested window reports.
        TransparantSC adtWin = ((WindowADTManagerEPU) this.windowManager).getADT();
        assertEquals(null, adt2.getOppositeWindow());
        // Setting the opposite window and then setting it to null should report that window's
        // object and then null again.
        api.editOppositeWindow((WindowForm) this.windowManager);
        assertEquals(adtWin, adt2.getOppositeWindow());
        api.editOppositeWindow(null);
        assertEquals(null, adt2.getOppositeWindow());

    }

    /**
     * Every `create*` method adds a new window to the outside facade and binds a new API to it
     * before configuring. Each test therefore works on its own window, while the opposite window
     * from `setUp` sits on the other facade.
     */
    private WindowAPI_EPU createSimplifiedWindow() throws ConstraintException {
        WindowForm windowManager = facadeAPI.addWindow(null);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(windowManager);

        return configureSimplifiedWindow(api);
    }

    /**
     * The name is set to "Window" because `checkCommonProperties` asserts that name. The type is
     * set before the common settings, which include awnings and geometry.
     */
    private WindowAPI_EPU configureSimplifiedWindow(WindowAPI_EPU api) throws ConstraintException{

        api.editStringValue("Window", "setName");
        api.editType(simplifiedWindowData);

        return this.applyCommonWindowSettings(api);

    }

    /**
     * Same steps as `createSimplifiedWindow`, differing only in the type applied.
     */
    private WindowAPI_EPU createDefaultWindow() throws ConstraintException {
        WindowForm windowManager = facadeAPI.addWindow(null);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(windowManager);

        return configureDefaultWindow(api);
    }

    /**
     * Also called by `testAllTypes` on an already configured window, so it resets the name and
     * type and reapplies all common settings that the previous check changed.
     */
    private WindowAPI_EPU configureDefaultWindow(WindowAPI_EPU api) throws ConstraintException {
        api.editStringValue("Window", "setName");
        api.editType(defaultWindowData);

        return this.applyCommonWindowSettings(api);

    }

    /**
     * Creates and binds a new window, then applies the EQ type.
     */
    private WindowAPI_EPU createEqWindow() throws ConstraintException {
        WindowForm windowManager = facadeAPI.addWindow(null);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(windowManager);

        return configureEqWindow( api);
    }

    /**
     * Reused by `testAllTypes` to retype the shared window as an EQ window.
     */
    private WindowAPI_EPU configureEqWindow(WindowAPI_EPU api) throws ConstraintException {
        api.editStringValue("Window", "setName");
        api.editType(eqWindowData);

        return this.applyCommonWindowSettings(api);
    }

    /**
     * Creates and binds a new window, then applies the door type.
     */
    private WindowAPI_EPU createTransparantDoor() throws ConstraintException {
        WindowForm windowManager = facadeAPI.addWindow(null);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(windowManager);

        return configureTransparantDoor(api);
    }

    /**
     * Retypes the window with door data; the same manager then yields a `TransparantDoor` from
     * `getADT`.
     */
    private WindowAPI_EPU configureTransparantDoor(WindowAPI_EPU api) throws ConstraintException {
        api.editStringValue("Window", "setName");
        api.editType(transparantDoorData);

        return this.applyCommonWindowSettings(api);
    }

    /**
     * Creates and binds a new window, then applies the glass block type.
     */
    private WindowAPI_EPU createGlassBlock() throws ConstraintException {
        WindowForm windowManager = facadeAPI.addWindow(null);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(windowManager);

        return configureGlassBlock(api);
    }

    /**
     * Retypes the window with the glass block form; `getADT` then yields a `GlassBlock`.
     */
    private WindowAPI_EPU configureGlassBlock(WindowAPI_EPU api) throws ConstraintException {
        api.editStringValue("Window", "setName");
        api.editType(glassBlockForm);

        return this.applyCommonWindowSettings(api);
    }

    /**
     * Creates and binds a new window, then applies the curtain wall type.
     */
    private WindowAPI_EPU createCurtainWall() throws ConstraintException {
        WindowForm windowManager = facadeAPI.addWindow(null);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(windowManager);

        return configureCurtainWall(api);
    }

    /**
     * Retypes the window with the curtain wall form; `getADT` then yields a `CurtainWall`.
     */
    private WindowAPI_EPU configureCurtainWall(WindowAPI_EPU api) throws ConstraintException {
        api.editStringValue("Window", "setName");
        api.editType(curtainWallForm);

        return this.applyCommonWindowSettings(api);
    }
    
    /**
     * Sets the values `checkCommonProperties` expects: one unit, surface 25, phi 90, theta 180,
     * the three awning forms in their slots, and angles 10 to 70. It returns the same API for
     * chaining.
     */
    private WindowAPI_EPU applyCommonWindowSettings(WindowAPI_EPU api) throws ConstraintException{
        api.editIntegerValue(new Integer(1), "set_n_j");
        api.editDoubleValue(new Double(25), "setSurface");
        api.editDoubleValue(new Double(90), "set_phi_In_Degrees");
        api.editDoubleValue(new Double(180), "set_theta_In_Degrees");

        // Binds the current awning form objects; after `createLibraryForms` replaces them, this
        // call must run again for the window to use the new ones.
        api.editIPAwning1(awningOutsideForm);
        api.editIPAwning2(shutterAwningForm);
        api.editNIPAwning(awningNotInplaneForm);

        api.editDoubleValue(new Double(10.0), "set_alpha_h");

        api.editDoubleValue(new Double(20.0), "set_alpha_v");

        api.editDoubleValue(new Double(30.0), "set_alpha_l");

        api.editDoubleValue(new Double(40.0), "set_alpha_r");

        api.editDoubleValue(new Double(50.0), "set_alpha_v_aw");

        api.editDoubleValue(new Double(60.0), "set_alpha_l_aw");

        api.editDoubleValue(new Double(70.0), "set_alpha_r_aw");

        return api;

    }

}

/*
 * Unit tests for EPW window forms: build a building chain, attach windows of each opening type
 * from library items, and assert what the window's calculation object reports. Shared library
 * forms are created first and then wired into window forms through WindowAPI_EPW. The checks edit
 * both the window (through the API) and the referenced library forms directly. The tests therefore
 * expect window values to follow later library edits. Because the checks change the shared library
 * forms, any check that runs later must first recreate those forms.
 */
package com.talmerex.epb.adtmanagers;

import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.SubFileAORADTManager;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPW;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.energy.AwningMovability;
import com.talmerex.epb.energy.AwningSystem2;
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
 * A JUnit 3 TestCase: every public method whose name starts with "test" runs on its own fresh
 * instance, with setUp called first, so the fields below start anew for each test.
 */
public class WindowADTManagerEPWTest extends TestCase {

	/**
	 * Boolean constants unboxed into primitives so that assertEquals compares boolean values
	 * rather than Boolean objects.
	 */
	private static final Boolean TRUE_OBJECT = Boolean.TRUE;
	private static final Boolean FALSE_OBJECT = Boolean.FALSE;
	private static final boolean TRUE_PRIMITIVE = TRUE_OBJECT;
	private static final boolean FALSE_PRIMITIVE = FALSE_OBJECT;

    /**
     * API objects kept as fields because buildBuildingChain binds them to the chain's forms; every
     * create* method adds its window to the facade bound to facadeApi.
     */
    EPWVolumeAPI volumeApi = new EPWVolumeAPI();
    EnergySectorAPI_EPW energySectorApi = new EnergySectorAPI_EPW();
    FacadeAPI_EPW facadeApi = new FacadeAPI_EPW();

	/**
	 * Library forms shared by all windows of a test; the check methods overwrite their values in
	 * place, so their current contents depend on which checks have already run.
	 */
	private Form glazingItem1;
	private Form glazingItem2;
	private Form simplifiedWindowItem;
	private Form defaultWindowItem;
	private Form eqWindowItem;
	private Form doorItem;
	private Form glassBlockItem;
	private Form curtainWallItem;
	private Form simpleAwningItem;
	private Form detailAwningItem;
	private Form notInplaneAwningItem;
	private Form shutterAwningItem;
	/**
	 * Holds the EPU window manager as a Form; checkWindowProperties casts it back to
	 * WindowADTManagerEPU to read its ADT and to WindowForm to set it as an opposite window.
	 */
	private Form oppositeWindowForm;

    /**
     * Library items must exist before the chain is built, because the opposite EPU window is typed
     * from defaultWindowItem during buildBuildingChain.
     */
    public void setUp() throws Exception {
    	createLibraryItems();
        buildBuildingChain();
    }

	/**
	 * Builds volume, ventilation zone, energy sector and an outside facade for the EPW windows,
	 * plus a separate AOR volume whose outside facade holds one EPU window. Each API is bound with
	 * controlData before its add call, and that add call returns the child form that the next API
	 * binds.
	 */
	private void buildBuildingChain() throws ConstraintException {
		// add epw volume
		EPWVolumeADTManager volumeMngr = new EPWVolumeADTManager(null,null);
        volumeApi.controlData(volumeMngr);
        VentilationZoneForm form = volumeApi.addVentilationZone(null);
        
        // add ventilation zone
        VentilationZoneAPI_EPW vzApi = new VentilationZoneAPI_EPW();
        vzApi.controlData(form);
        EnergySectorForm form1 = vzApi.addEnergySector("");

        // add energy sector
        energySectorApi.controlData(form1);
        FacadeForm form2 = energySectorApi.addFacade(null);            
        
        // add facade
        facadeApi.controlData(form2);
        // The facade is given an outside boundary, and every EPW window in these tests is added to
        // it.
        facadeApi.editAdjacentSpace(BoundaryType.OUTSIDE);
        
        // add epu volume
        SubFileAORADTManager volume2Mngr = new SubFileAORADTManager();
        new AORAPI();
        AORAPI volumeApi2 = new AORAPI();
        volumeApi2.controlData(volume2Mngr);
        FacadeForm facadeForm2 = volumeApi2.addFacade(null);
        
        // add epu facade
        FacadeAPI_EPU facadeApi2 = new FacadeAPI_EPU();
        facadeApi2.controlData(facadeForm2);
        facadeApi2.editAdjacentSpace(BoundaryType.OUTSIDE);
        
        // add epu window to epu facade
        oppositeWindowForm = new WindowADTManagerEPU(null, facadeForm2);
        WindowAPI_EPU windowAPI = new WindowAPI_EPU();
        windowAPI.controlData(oppositeWindowForm);
        windowAPI.editType(defaultWindowItem);
        windowAPI.editStringValue("Opposite window", "setName");
        windowAPI.editIntegerValue(new Integer(1), "set_n_j");
        windowAPI.editDoubleValue(new Double(25), "setSurface");
	    windowAPI.editDoubleValue(new Double(90), "set_phi_In_Degrees");
	    windowAPI.editDoubleValue(new Double(90), "set_theta_In_Degrees");        
	}

	/**
	 * Rebuilds every library form with its starting values; testAllTypes calls it again between
	 * checks to undo the edits each check makes.
	 */
	private void createLibraryItems() throws ConstraintException {
        
        // create glazing items
        glazingItem1 = new GlazingLibraryItemForm("GL", "GL1");
        glazingItem1.addElement("set_g_g_perpendicular", new Double(0.99));
        glazingItem1.addElement("set_U_g", new Double(1.2));

        // create glazing items
        glazingItem2 = new GlazingLibraryItemForm("GL", "GL2");
        glazingItem2.addElement("set_g_g_perpendicular", new Double(0.33));
        glazingItem2.addElement("set_U_g", new Double(4.5));

        // create simplified window item
        simplifiedWindowItem = new TransparantOpeningADTManager.WindowLibItemData();
        simplifiedWindowItem.addElement("wt_a_g", new Double(1.66));
        simplifiedWindowItem.addElement("wt_calcmethod", FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        simplifiedWindowItem.addElement("get_U_ind", new Double(1.74));
        simplifiedWindowItem.addElement("wt_glazingproductid", glazingItem1);
        simplifiedWindowItem.addElement("get_U_f", new Double(1.3));

        // create default window item
        defaultWindowItem = new TransparantOpeningADTManager.WindowLibItemData();
        defaultWindowItem.addElement("wt_a_g", new Double(1.66));
        defaultWindowItem.addElement("wt_calcmethod", FacadeOpeningCalcMethod.DEFAULT);
        defaultWindowItem.addElement("get_U_ind", new Double(1.74));
        defaultWindowItem.addElement("wt_glazingproductid", glazingItem1);
        defaultWindowItem.addElement("get_U_f", new Double(1.3));
        
        // create eq window item
        eqWindowItem = new TransparantOpeningADTManager.WindowLibItemData();
        eqWindowItem.addElement("wt_a_g", new Double(1.66));
        eqWindowItem.addElement("wt_calcmethod", FacadeOpeningCalcMethod.EQ);
        eqWindowItem.addElement("wt_gvalue", new Double(0.99));
        eqWindowItem.addElement("get_U_g", new Double(1.2));
        eqWindowItem.addElement("get_U_ind", new Double(1.74));

        // create transparant door item
        doorItem = new TransparantOpeningADTManager.TransparantDoorLibItemData();
        doorItem.addElement("wt_calcmethod", FacadeOpeningCalcMethod.DEFAULT);
        doorItem.addElement("wt_a_g", new Double(1.66));
        doorItem.addElement("get_U_g", new Double(1.2));
        doorItem.addElement("get_U_ind", new Double(1.74));
        doorItem.addElement("wt_glazingproductid", glazingItem1);
        doorItem.addElement("get_U_f", new Double(1.3));
        
        // create glassblock item
        glassBlockItem = new GlassblockLibraryItemForm();
        glassBlockItem.addElement("wt_a_g", new Double(1.66));
        glassBlockItem.addElement("wt_gvalue", new Double(0.99));
        glassBlockItem.addElement("get_U_ind", new Double(1.74));

        // create curtainwall item
        curtainWallItem = new CurtainWallLibraryItemForm();
        curtainWallItem.addElement("wt_a_g", new Double(1.66));
        curtainWallItem.addElement("wt_gvalue", new Double(0.99));
        curtainWallItem.addElement("get_U_g", new Double(1.2));
        curtainWallItem.addElement("get_U_ind", new Double(1.74));

        // create awning item
        simpleAwningItem = new AwningLibraryItemForm();
        simpleAwningItem.addElement("type", AwningType.INPLANE_DEFAULT);
        simpleAwningItem.addElement("setMovability", AwningControl.MANUAL);
	    simpleAwningItem.addElement("setSystem", AwningSystem.OUTSIDE_AWNING);

	    // create detail awning item
	    detailAwningItem = new AwningLibraryItemForm();
	    detailAwningItem.addElement("type", AwningType.INPLANE_DETAIL);
	    detailAwningItem.addElement("setMovability", AwningControl.MANUAL);
	    detailAwningItem.addElement("set_F_c", new Double(4.10));

	    // create not inplane awning item
	    notInplaneAwningItem = new AwningLibraryItemForm();
	    notInplaneAwningItem.addElement("type", AwningType.NOT_INPLANE);
	    notInplaneAwningItem.addElement("setMovability", AwningControl.MANUAL);
	    notInplaneAwningItem.addElement("suntranmission", new Double(0.225));

	    // create shutter aw item
	    shutterAwningItem = new AwningLibraryItemForm();
	    shutterAwningItem.addElement("type", AwningType.SHUTTER);
	    shutterAwningItem.addElement("setMovability", AwningControl.AUTOMATIC);
	    shutterAwningItem.addElement("setSystem", AwningSystem.INSIDE_AWNING);
	    shutterAwningItem.addElement("get_R", new Double(1.45));
	}

	/**
	 * Each single-type test adds a new window to the facade, configures it from one library item
	 * and runs the matching check.
	 */
	public void testSimplifiedWindow () throws ConstraintException {
		checkSimplifiedWindow(createSimplifiedWindow());
	}

	public void testDefaultWindow () throws ConstraintException {
		checkDefaultWindow(createDefaultWindow());
	}

	public void testEqWindow () throws ConstraintException {
		checkEqWindow(createEqWindow());
	}

	public void testTrDoor () throws ConstraintException {
		checkTransparantDoor(createTransparantDoor());
	}

	public void testGlassBlock () throws ConstraintException {
		checkGlassBlock(createGlassBlock());
	}

	public void testCurtainWall () throws ConstraintException {
		checkCurtainWall(createCurtainWall());
	}

	/**
	 * Reconfigures one window through every opening type in turn, so the test expects that
	 * changing the type of an existing window yields the new ADT class and values.
	 */
	public void testAllTypes () throws Exception {
		WindowAPI_EPW api = createSimplifiedWindow();
		checkSimplifiedWindow(api);
		// The previous check changed glazing, window and awning library values, so they are
		// recreated to give the next check its expected starting numbers.
		createLibraryItems();
		// Reconfiguring also resets name, n_j, surface, orientation, awnings and angles, which
		// checkWindowProperties changed on this same window.
		configureDefaultWindow(api);
		checkDefaultWindow(api);
		createLibraryItems();
		configureEqWindow(api);
		checkEqWindow(api);
		createLibraryItems();
		configureTransparantDoor(api);
		checkTransparantDoor(api);
		createLibraryItems();
		configureGlassBlock(api);
		checkGlassBlock(api);
		createLibraryItems();
		configureCurtainWall(api);
		checkCurtainWall(api);
	}

	/**
	 * Checks a window typed from simplifiedWindowItem, then edits its glazing product and item
	 * values and expects the ADT to reflect each edit.
	 */
	private void checkSimplifiedWindow(WindowAPI_EPW api)
			throws ConstraintException {
		// check object
		WindowADTManagerEPW mngr = (WindowADTManagerEPW) api.getData();
		Window adt = (Window) mngr.getADT();
		assertEquals(FALSE_PRIMITIVE, adt.isCalcMethodDefault());
		// U_f 1.3 comes from the window item, while U_g 1.2 comes from glazingItem1 rather than
		// from the window item.
		assertEquals(17.5, adt.get_A_g_j(), 0.01);
		assertEquals(1.3, adt.get_U_f(), 0.01);
		assertEquals(1.2, adt.get_U_g(), 0.01);
	
		// check class
		checkWindowClass(api);
		
		// edit glazing product 1
		glazingItem1.addElement("set_g_g_perpendicular", new Double(0.12));
		glazingItem1.addElement("set_U_g", new Double(6.7));
		// check product edits
		adt = (Window) mngr.getADT();
		assertEquals(0.12, adt.getPerpendicularSunEntryFactor(), 0.01);
		assertEquals(6.7, adt.get_U_g(), 0.01);
		
		// edit get_U_f
		adt = (Window) mngr.getADT();
		simplifiedWindowItem.addElement("get_U_f", new Double(2.31));
		assertEquals(4.0, adt.get_A_g_j(), 0.01);
		
		// edit get_U_ind
		simplifiedWindowItem.addElement("get_U_ind", new Double(2.31));
		assertEquals(2.31, ((Window) mngr.getADT()).get_U_ind(), 0.01);

		// choose alternate product
		simplifiedWindowItem.addElement("wt_glazingproductid", glazingItem2);
		// check product edits
		adt = (Window) mngr.getADT();
		assertEquals(0.33, adt.getPerpendicularSunEntryFactor(), 0.01);
		assertEquals(4.5,  adt.get_U_g(), 0.01);
	}

	/**
	 * Same sequence as the simplified check, except the default calculation method is expected to
	 * report A_g_j unchanged from the item (1.66).
	 */
	private void checkDefaultWindow(WindowAPI_EPW api)
			throws ConstraintException {
		// check object
		WindowADTManagerEPW mngr = (WindowADTManagerEPW) api.getData();
		Window adt = (Window) mngr.getADT();
		assertEquals(TRUE_PRIMITIVE, adt.isCalcMethodDefault());
		assertEquals(1.66, adt.get_A_g_j(), 0.01);
		assertEquals(1.3, adt.get_U_f(), 0.01);
		assertEquals(1.2, adt.get_U_g(), 0.01);
	
		// check class
		checkWindowClass(api);
		
		// edit glazing product 1
		glazingItem1.addElement("set_g_g_perpendicular", new Double(0.12));
		glazingItem1.addElement("set_U_g", new Double(6.7));
		// check product edits
		adt = (Window) mngr.getADT();
		assertEquals(0.12, adt.getPerpendicularSunEntryFactor(), 0.01);
		assertEquals(6.7, adt.get_U_g(), 0.01);
		
		// edit get_U_ind
		adt = (Window) mngr.getADT();
		defaultWindowItem.addElement("get_U_ind", new Double(2.31));
		assertEquals(2.31, ((Window) mngr.getADT()).get_U_ind(), 0.01);

		// choose alternate product
		defaultWindowItem.addElement("wt_glazingproductid", glazingItem2);
		// check product edits
		adt = (Window) mngr.getADT();
		assertEquals(0.33, adt.getPerpendicularSunEntryFactor(), 0.01);
		assertEquals(4.5,  adt.get_U_g(), 0.01);
	}

	/**
	 * The EQ window takes U_g, g value, A_g and U_ind straight from its item, so all four item
	 * edits are expected to show up in one read.
	 */
	private void checkEqWindow(WindowAPI_EPW api)
			throws ConstraintException {
		// check object
		WindowADTManagerEPW mngr = (WindowADTManagerEPW) api.getData();
		Window adt = (Window) mngr.getADT();
		assertEquals(TRUE_PRIMITIVE, adt.isCalcMethodDefault());
		assertEquals(1.66, adt.get_A_g_j(), 0.01);
		assertEquals(0, adt.get_U_f(), 0.01);
		assertEquals(1.2, adt.get_U_g(), 0.01);
	
		// check class
		checkWindowClass(api);
		
		// edit eq window item
		eqWindowItem.addElement("get_U_ind", new Double(2.31));
		eqWindowItem.addElement("wt_gvalue", new Double(0.33));
		eqWindowItem.addElement("get_U_g", new Double(4.51));
		eqWindowItem.addElement("wt_a_g", new Double(3.0));
		// check product edits
		adt = (Window) mngr.getADT();
		assertEquals(2.31, adt.get_U_ind(), 0.01);
		assertEquals(0.33, adt.getPerpendicularSunEntryFactor(), 0.01);
		assertEquals(4.51, adt.get_U_g(), 0.01);
		assertEquals(3.0, adt.get_A_g_j(), 0.01);
	}

	/**
	 * TransparantDoor is cast directly and its class asserted, so this check calls
	 * checkWindowProperties rather than checkWindowClass, which asserts the Window class.
	 */
	private void checkTransparantDoor(WindowAPI_EPW api)
			throws ConstraintException {		
		// check object
		WindowADTManagerEPW mngr = (WindowADTManagerEPW) api.getData();
		TransparantDoor adt = (TransparantDoor) mngr.getADT();
		// getClass equality is exact, so a subclass of TransparantDoor would fail this assertion.
		assertEquals(TransparantDoor.class, adt.getClass());
		assertEquals(FALSE_PRIMITIVE, adt.isCalcMethodDefault());
		assertEquals(1.66, adt.get_A_g_j(), 0.01);
		assertEquals(1.3, adt.get_U_f(), 0.01);
	
		// check common window properties
		checkWindowProperties(api);
		
		// edit glazing product 1
		glazingItem1.addElement("set_g_g_perpendicular", new Double(0.12));
		glazingItem1.addElement("set_U_g", new Double(6.7));
		// check product edits
		adt = (TransparantDoor) mngr.getADT();
		assertEquals(0.12, adt.getPerpendicularSunEntryFactor(), 0.01);
		
		// edit get_U_ind
		adt = (TransparantDoor) mngr.getADT();
		doorItem.addElement("get_U_ind", new Double(2.31));
		assertEquals(2.31, ((TransparantDoor) mngr.getADT()).get_U_ind(), 0.01);

		// choose alternate product
		doorItem.addElement("wt_glazingproductid", glazingItem2);
		// check product edits
		adt = (TransparantDoor) mngr.getADT();
		assertEquals(0.33, adt.getPerpendicularSunEntryFactor(), 0.01);
	}

	/**
	 * The glass block has no glazing product, so only edits to its own item (U_ind, g value, A_g)
	 * are checked.
	 */
	private void checkGlassBlock(WindowAPI_EPW api)
			throws ConstraintException {
		// check object
		WindowADTManagerEPW mngr = (WindowADTManagerEPW) api.getData();
		GlassBlock adt = (GlassBlock) mngr.getADT();
		assertEquals(GlassBlock.class, adt.getClass());
		assertEquals(1.66, adt.get_A_g_j(), 0.01);
		assertEquals(0, adt.get_U_f(), 0.01);
	
		// check common window properties
		checkWindowProperties(api);
		
		// edit glass block item
		glassBlockItem.addElement("get_U_ind", new Double(2.31));
		glassBlockItem.addElement("wt_gvalue", new Double(0.33));
		glassBlockItem.addElement("wt_a_g", new Double(3.0));
		// check product edits
		adt = (GlassBlock) mngr.getADT();
		assertEquals(2.31, adt.get_U_ind(), 0.01);
		assertEquals(0.33, adt.getPerpendicularSunEntryFactor(), 0.01);
		assertEquals(3.0, adt.get_A_g_j(), 0.01);
	}

	/**
	 * The curtain wall is checked like the glass block, plus its own U_g, which is edited from 1.2
	 * to 4.56.
	 */
	private void checkCurtainWall(WindowAPI_EPW api)
			throws ConstraintException {
		// check object
		WindowADTManagerEPW mngr = (WindowADTManagerEPW) api.getData();
		CurtainWall adt = (CurtainWall) mngr.getADT();
		assertEquals(CurtainWall.class, adt.getClass());
		assertEquals(1.66, adt.get_A_g_j(), 0.01);
		assertEquals(0, adt.get_U_f(), 0.01);
		assertEquals(1.2, adt.get_U_g(), 0.01);
	
		// check common window properties
		checkWindowProperties(api);
		
		// edit curtain wall item
		curtainWallItem.addElement("get_U_ind", new Double(2.31));
		curtainWallItem.addElement("wt_gvalue", new Double(0.33));
		curtainWallItem.addElement("wt_a_g", new Double(3.0));
		curtainWallItem.addElement("get_U_g", new Double(4.56));
		// check product edits
		adt = (CurtainWall) mngr.getADT();
		assertEquals(2.31, adt.get_U_ind(), 0.01);
		assertEquals(0.33, adt.getPerpendicularSunEntryFactor(), 0.01);
		assertEquals(3.0, adt.get_A_g_j(), 0.01);
		assertEquals(4.56, adt.get_U_g(), 0.01);
	}

	/**
	 * Runs the shared property checks and then asserts that the ADT's class is exactly Window.
	 */
	private void checkWindowClass(WindowAPI_EPW api)
			throws ConstraintException {
		checkWindowProperties(api);
		Window adt = (Window) ((WindowADTManagerEPW) api.getData()).getADT();
		assertEquals(Window.class, adt.getClass());
	}

	/**
	 * Asserts the values set by configureWindowCommon and the awning items, edits each through the
	 * API or the library forms, and finally links and unlinks the opposite window. The caller must
	 * not have changed U_ind or the glazing values yet.
	 */
	private void checkWindowProperties(WindowAPI_EPW api)
			throws ConstraintException {
		WindowADTManagerEPW mngr = (WindowADTManagerEPW) api.getData();
		// The ADT is fetched once, and later assertions after API edits read this same object, so
		// the test expects value edits to act on it in place.
		TransparantSC adt = mngr.getADT();
		
		// check window properties
		assertEquals("Window", adt.getName());
		assertEquals(1, adt.get_n_j());
		assertEquals(30, adt.get_alpha_l(), 0.1);
		assertEquals(40, adt.get_alpha_r(), 0.1);
		assertEquals(10, adt.get_alpha_h(), 0.1);
		assertEquals(20, adt.get_alpha_v(), 0.1);
		assertEquals(60, adt.get_alpha_l_aw(), 0.1);
		assertEquals(70, adt.get_alpha_r_aw(), 0.1);
		assertEquals(50, adt.get_alpha_v_aw(), 0.1);
		assertEquals(25, adt.getSurface(), 0.01);
		assertEquals(1.74, adt.get_U_ind(), 0.01);
		// R_1_ind and R_2_ind are never set in this test, so the expected 0.04 and 0.13 come from
		// the manager or ADT.
		assertEquals(0.04, adt.get_R_1_ind(), 0.01);
		assertEquals(0.13, adt.get_R_2_ind(), 0.01);
		assertEquals(180, adt.get_theta_In_Degrees(), 0.1);
		assertEquals(FALSE_PRIMITIVE, adt.isShadowingDefault());
		assertEquals(90, adt.get_phi_In_Degrees(), 0.1);
		assertEquals(0.99, adt.getPerpendicularSunEntryFactor(), 0.01);

		// check awnings
		assertEquals(AwningMovability.MANUAL,
		             adt.getAwning_A().getMovability());
		assertEquals(AwningSystem2.OUTSIDE_AWNING,
                adt.getAwning_A().getSystem());
		assertEquals(0.5,
		             adt.getAwning_A().get_F_c(), 0.01);
		assertEquals(AwningMovability.AUTOMATIC,
	             adt.getAwning_B().getMovability());
		assertEquals(AwningSystem2.INSIDE_AWNING,
            adt.getAwning_B().getSystem());
		assertEquals(0.9,
		             adt.getAwning_B().get_F_c(), 0.01);
		assertEquals(1.45,
                adt.getAwning_B().get_R_luik(), 0.01);
		assertEquals(AwningMovability.MANUAL,
	             adt.getAwning_C().getMovability());
		assertEquals(AwningSystem2.NO_AWNING,
           adt.getAwning_C().getSystem());
		// The not-in-plane awning is expected to report F_c -1, and this stays so even after its
		// transmission and movability are edited below.
		assertEquals(-1,
		             adt.getAwning_C().get_F_c(), 0.1);
		assertEquals(TRUE_PRIMITIVE, adt.hasBuildingRelatedAwning());

		// edit window properties
		api.editIntegerValue(new Integer(3), "set_n_j");
		assertEquals(3, adt.get_n_j());
		
		api.editDoubleValue(new Double(5), "setSurface");
		assertEquals(5, adt.getSurface(), 0.1);
		
		api.editDoubleValue(new Double(180), "set_phi_In_Degrees");
		assertEquals(180, adt.get_phi_In_Degrees(), 0.1);
		api.editDoubleValue(new Double(90), "set_theta_In_Degrees");
		assertEquals(90, adt.get_theta_In_Degrees(), 0.1);
		
		api.editDoubleValue(new Double(45), "set_alpha_h");
		assertEquals(45, adt.get_alpha_h(), 0.1);
		api.editDoubleValue(new Double(45), "set_alpha_v");
		assertEquals(45, adt.get_alpha_v(), 0.1);
		api.editDoubleValue(new Double(45), "set_alpha_l");
		assertEquals(45, adt.get_alpha_l(), 0.1);
		api.editDoubleValue(new Double(45), "set_alpha_r");
		assertEquals(45, adt.get_alpha_r(), 0.1);
		api.editDoubleValue(new Double(45), "set_alpha_v_aw");
		assertEquals(45, adt.get_alpha_v_aw(), 0.1);
		api.editDoubleValue(new Double(45), "set_alpha_l_aw");
		assertEquals(45, adt.get_alpha_l_aw(), 0.1);
		api.editDoubleValue(new Double(45), "set_alpha_r_aw");
		assertEquals(45, adt.get_alpha_r_aw(), 0.1);
		
		// edit awning A
		simpleAwningItem.addElement("setMovability", AwningControl.FIXED);
		simpleAwningItem.addElement("setSystem", AwningSystem.OTHER_AWNING);
		assertEquals(AwningMovability.FIXED,
			             adt.getAwning_A().getMovability());
		assertEquals(AwningSystem2.OTHER_CASES,
	                adt.getAwning_A().getSystem());
		assertEquals(1.0,
			             adt.getAwning_A().get_F_c(), 0.1);
		// edit awning B
		shutterAwningItem.addElement("setMovability", AwningControl.MANUAL);
		shutterAwningItem.addElement("setSystem", AwningSystem.UNVENTILATED_INTER_AWNING);
		shutterAwningItem.addElement("get_R", new Double(2.12));
		assertEquals(AwningMovability.MANUAL,
	             adt.getAwning_B().getMovability());
		assertEquals(AwningSystem2.UNVENTILATED_INTER_AWNING,
            adt.getAwning_B().getSystem());
		assertEquals(0.6,
		             adt.getAwning_B().get_F_c(), 0.01);
		assertEquals(2.12,
                adt.getAwning_B().get_R_luik(), 0.01);
		// edit awning C
		notInplaneAwningItem.addElement("setMovability", AwningControl.AUTOMATIC);
		notInplaneAwningItem.addElement("suntranmission", new Double(0.021));
		assertEquals(-1.0,
		             adt.getAwning_C().get_F_c(), 0.1);
		
		// edit IP awnings instead
		api.editIPAwning1(shutterAwningItem);
		adt = mngr.getADT();
		assertEquals(AwningMovability.MANUAL,
		             adt.getAwning_A().getMovability());
		assertEquals(AwningSystem2.UNVENTILATED_INTER_AWNING,
		             adt.getAwning_A().getSystem());
		assertEquals(0.6,
		             adt.getAwning_A().get_F_c(), 0.01);
		assertEquals(2.12,
	                 adt.getAwning_A().get_R_luik(), 0.01);

	    // The detail item gives F_c 4.1 directly and sets no system or R, so awning B is expected
	    // to show NO_AWNING and R_luik 0.
	    api.editIPAwning2(detailAwningItem);
	    adt = mngr.getADT();
	    assertEquals(AwningMovability.MANUAL,
	                 adt.getAwning_B().getMovability());
	    assertEquals(AwningSystem2.NO_AWNING,
	                 adt.getAwning_B().getSystem());
	    assertEquals(4.1,
	                 adt.getAwning_B().get_F_c(), 0.01);
	    assertEquals(0.0,
	                 adt.getAwning_B().get_R_luik(), 0.01);

	    // The last slot takes the NO_AWNING option instead of a library form, which is expected to
	    // set its movability to NO_AWNING as well.
	    api.editNIPAwning(Awning.NO_AWNING);
	    adt = mngr.getADT();
	    assertEquals(AwningMovability.NO_AWNING,
	                 adt.getAwning_C().getMovability());
	    assertEquals(AwningSystem2.NO_AWNING,
	                 adt.getAwning_C().getSystem());
	    assertEquals(-1.0,
	                 adt.getAwning_C().get_F_c(), 0.1);
	    
	    // check initial opposite window
	    WindowADTManagerEPU otherMngr = (WindowADTManagerEPU) oppositeWindowForm;
	    TransparantSC otherAdt = otherMngr.getADT();
	    assertEquals(null, adt.getOppositeWindow());
	    
	    // set window
	    api.editOppositeWindow((WindowForm) oppositeWindowForm);
	    assertEquals(otherAdt, adt.getOppositeWindow());
	    
	    // reset opposite window
	    api.editOppositeWindow(null);
	    assertEquals(null, adt.getOppositeWindow());
	    
	}

	/**
	 * Adds a new window to the shared EPW facade and binds a fresh API to it with controlData,
	 * which must come before any edit call; then it applies the simplified configuration.
	 */
	private WindowAPI_EPW createSimplifiedWindow() throws ConstraintException {
        WindowForm form = facadeApi.addWindow(null);
        WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(form);
		configureSimplifiedWindow(api);
		return api;
	}

	/**
	 * Sets the name that checkWindowProperties asserts, picks the library item that fixes the
	 * opening type, then applies the values shared by all types.
	 */
	private WindowAPI_EPW configureSimplifiedWindow(WindowAPI_EPW api) throws ConstraintException {
	    // configure window
	    api.editStringValue("Window", "setName");
		api.editType(simplifiedWindowItem);
		configureWindowCommon(api);
		return api;
	}

	/**
	 * Same as createSimplifiedWindow, but the window is typed from defaultWindowItem.
	 */
	private WindowAPI_EPW createDefaultWindow() throws ConstraintException {
        WindowForm form = facadeApi.addWindow(null);
        WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(form);
		configureDefaultWindow(api);
		return api;
	}

	private WindowAPI_EPW configureDefaultWindow(WindowAPI_EPW api) throws ConstraintException {
	    // configure window
	    api.editStringValue("Window", "setName");
		api.editType(defaultWindowItem);
		configureWindowCommon(api);
		return api;
	}

	/**
	 * Same pattern as the other create methods, using the EQ window item.
	 */
	private WindowAPI_EPW createEqWindow() throws ConstraintException {
        WindowForm form = facadeApi.addWindow(null);
        WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(form);
		configureEqWindow(api);
		return api;
	}

	private WindowAPI_EPW configureEqWindow(WindowAPI_EPW api) throws ConstraintException {
	    // configure window
	    api.editStringValue("Window", "setName");
		api.editType(eqWindowItem);
		configureWindowCommon(api);
		return api;
	}

	/**
	 * Same pattern, using the transparent door item.
	 */
	private WindowAPI_EPW createTransparantDoor() throws ConstraintException {
        WindowForm form = facadeApi.addWindow(null);
        WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(form);
		configureTransparantDoor(api);
		return api;
	}

	private WindowAPI_EPW configureTransparantDoor(WindowAPI_EPW api) throws ConstraintException {
	    // configure window
	    api.editStringValue("Window", "setName");
		api.editType(doorItem);
		configureWindowCommon(api);
		return api;
	}

	/**
	 * Same pattern, using the glass block item.
	 */
	private WindowAPI_EPW createGlassBlock() throws ConstraintException {
        WindowForm form = facadeApi.addWindow(null);
        WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(form);
		configureGlassBlock(api);
		return api;
	}

	private WindowAPI_EPW configureGlassBlock(WindowAPI_EPW api) throws ConstraintException {
	    // configure window
	    api.editStringValue("Window", "setName");
		api.editType(glassBlockItem);
		configureWindowCommon(api);
		return api;
	}

	/**
	 * Same pattern, using the curtain wall item.
	 */
	private WindowAPI_EPW createCurtainWall() throws ConstraintException {
        WindowForm form = facadeApi.addWindow(null);
        WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(form);
		configureCurtainWall(api);
		return api;
	}

	private WindowAPI_EPW configureCurtainWall(WindowAPI_EPW api) throws ConstraintException {
	    // configure window
	    api.editStringValue("Window", "setName");
		api.editType(curtainWallItem);
		configureWindowCommon(api);
		return api;
	}

	/**
	 * Applies the starting values that checkWindowProperties asserts; each angle gets a distinct
	 * value (10 to 70) so that a value landing on the wrong field shows up in the assertions.
	 */
	private WindowAPI_EPW configureWindowCommon(WindowAPI_EPW api) throws ConstraintException {
		// configure nj and surface
		api.editIntegerValue(new Integer(1), "set_n_j");
	    api.editDoubleValue(new Double(25), "setSurface");
		
		// configure orientation
	    api.editDoubleValue(new Double(90), "set_phi_In_Degrees");
	    api.editDoubleValue(new Double(180), "set_theta_In_Degrees");
	    
	    // configure awnings
	    api.editIPAwning1(simpleAwningItem);
	    api.editIPAwning2(shutterAwningItem);
	    api.editNIPAwning(notInplaneAwningItem);

	    // configure shadings
		api.editDoubleValue(new Double(10), "set_alpha_h");
		api.editDoubleValue(new Double(20), "set_alpha_v");
		api.editDoubleValue(new Double(30), "set_alpha_l");
		api.editDoubleValue(new Double(40), "set_alpha_r");
		api.editDoubleValue(new Double(50), "set_alpha_v_aw");
		api.editDoubleValue(new Double(60), "set_alpha_l_aw");
		api.editDoubleValue(new Double(70), "set_alpha_r_aw");
		return api;
	}

}

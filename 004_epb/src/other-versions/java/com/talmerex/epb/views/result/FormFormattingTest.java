/*
 * Checks the text that InputValidationFeedbackView gives when asked to describe missing input on
 * each kind of input form. Most tests build a form in one of two ways: they name a top-level form
 * through addElement under the key setName, or they attach a child form to a freshly built parent
 * form under a list key. Each test then passes the form to assertFeedback. That helper wraps the
 * form in a MissingInput with the shared aspect constant and compares the view's description with
 * the expected string. setUp rebuilds the view from the resource bundle field before each test, so
 * tests share no view state.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPU;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.MainView;

import java.util.Locale;
import java.util.ResourceBundle;

import junit.framework.TestCase;

/**
 * Written in JUnit 3 style: the runner calls each public void no-argument method whose name starts
 * with test, and calls setUp before each one, on a fresh instance of this class.
 */
public class FormFormattingTest extends TestCase {
	
	/**
	 * Every test passes this same aspect, so the expected strings differ only with the form that
	 * is built.
	 */
	private static final String DEF_MISSING_ASPECT = "";
	
	/**
	 * Names set directly on top-level forms through setName; each matching test expects the
	 * description to be exactly the name it set.
	 */
	private static final String TEST_ENERGYSECTOREPU_NAME = "testEnergySectorFormEPU";
	private static final String TEST_AORFORM_NAME = "testAORForm";
	private static final String TEST_ENERGYSECTOREPW_NAME = "testEnergySectorFormEPW";
	private static final String TEST_EPUVOLUME_NAME = "testEPUVolumeForm";
	private static final String TEST_EPWVOLUME_NAME = "testEPWVolumeForm";
	private static final String TEST_FACADEEPU_NAME = "testFacadeFormEPU";
	private static final String TEST_FACADEEPW_NAME = "testFacadeFormEPW";
	private static final String TEST_FLOORCONSTRUCTION_NAME = "testFloorConstructionForm";
	private static final String TEST_SPACE_NAME = "testSpaceForm";
	private static final String TEST_VENTILATIONZONEEPU_NAME = "testVentilationZoneFormEPU";
	private static final String TEST_VENTILATIONZONEEPW_NAME = "testVentilationZoneFormEPW";
	private static final String TEST_WALLEPU_NAME = "testWallFormEPU";
	private static final String TEST_WALLEPW_NAME = "testWallFormEPW";
	private static final String TEST_WINDOWEPU_NAME = "testWindowFormEPU";
	private static final String TEST_WINDOWEPW_NAME = "testWindowFormEPW";
	
	/**
	 * Names for the common-part forms; they follow the same set-then-expect pattern as the
	 * construction forms above.
	 */
	private static final String TEST_UKCOMMONPART_NAME = "testUKCommonPart";
	private static final String TEST_UKVCOMMONPART_NAME = "testUKVCommonPart";
	
	/**
	 * The two HNC names are not set on the HNC forms themselves but on the energy sector forms
	 * those HNC forms are built over.
	 */
	private static final String TEST_HNCEPU_NAME = "testHNC_FormEPU";
	private static final String TEST_HNCEPW_NAME = "testHNC_FormEPW";
	private static final String TEST_HUMIDIFIER_NAME = "testHumidifierForm";
	private static final String TEST_PILOTFLAME_NAME = "testPilotFlameForm";
	
	private static final String TEST_KVVOLUME_NAME = "testKVVolume";
	
	private static final String TEST_CIRCLINE_NAME = "testCirculationLineForm";
	private static final String TEST_TAPNODE_NAME = "testTapNodeForm";
	/**
	 * Unlike the other constants in this group, this one is never set on a form: testTapSystemForm
	 * supplies no name and expects this fixed label.
	 */
	private static final String TEST_TAPSYSTEM_NAME = "Tapwatersysteem";

	private static final String TEST_UKVOLUME_NAME = "testUKVolume";
	private static final String TEST_UKVVOLUME_NAME = "testUKVVolume";
	private static final String TEST_UVOLUME_NAME = "testUVolume";
	private static final String TEST_UVVOLUME_NAME = "testUVVolume";
	
	/**
	 * Expected labels for forms attached to a parent list rather than named. Each is a type label
	 * followed by 1, and each such test adds its form as the only entry under the parent's list
	 * key.
	 */
	private static final String TEST_SUPPLYGRATE_NAME = "Toevoerrooster 1";
	private static final String TEST_SUPPLYTO_NAME = "Doorstroomopening (als toevoer)  1";
	private static final String TEST_EXHAUSTTO_NAME = "Doorstroomopening (als afvoer) 1";
	private static final String TEST_EXHAUSTGRATE_NAME = "Afvoerrooster 1";
	
	private static final String TEST_PVPANEL_NAME = "Fotovolta\u00d4sch zonnepaneel 1";
	private static final String TEST_FAN_NAME = "Ventilator 1";
	private static final String TEST_FITTING_NAME = "Armatuur 1";
	
	/**
	 * The EPU and EPW variants of each warm edge share one expected label, so both class families
	 * must yield the same text.
	 */
	private static final String TEST_LWEEPU_NAME = "Lijnkoudebrug 1";
	private static final String TEST_PWEEPU_NAME = "Puntkoudebrug 1";
	private static final String TEST_LWEEPW_NAME = "Lijnkoudebrug 1";
	private static final String TEST_PWEEPW_NAME = "Puntkoudebrug 1";
	private static final String TEST_SUNCOLLECTOR_NAME = "Zonnecollector 1";
	private static final String TEST_SWITCHINGSYSTEM_NAME = "Schakelend systeem 1";
	/**
	 * The EPU and EPW ventilation locations are likewise expected to produce identical text.
	 */
	private static final String TEST_VENTILATIONLOCATIONEPW_NAME = "Ventilatieplaats 1";
	private static final String TEST_VENTILATIONLOCATIONEPU_NAME = "Ventilatieplaats 1";
	private static final String TEST_AIRHEATINGDEDICATEDFAN_NAME = "Ventilator voor luchtverwarming en bewuste ventilatie 1";
	private static final String TEST_AUXAPPARATUS_NAME = "Elektrisch hulpapparaat 1";
	private static final String TEST_DEDICATEDFAN_NAME = "Ventilator enkel voor bewuste ventilatie 1";
	private static final String TEST_DETAILEDAIRHEATINGFAN_NAME = "Ventilator enkel voor luchtverwarming 1";
	/**
	 * Built from a label plus TEST_ENERGYSECTOREPW_NAME, which is the name
	 * testDefaultAirheatingfanForm gives the parent sector. If that name changes, this expected
	 * string has to change with it.
	 */
	private static final String TEST_DEFAULTAIRHEATINGFAN_NAME = "Luchtverwarmingsventilatoren van energiesector testEnergySectorFormEPW";
	
	private static final String TEST_TUBESEGMENT_NAME = "Circulatieleidingssegment 1";
	/**
	 * Same text as TEST_DETAILEDAIRHEATINGFAN_NAME: the connection form is expected to be
	 * described like the fan it is registered under.
	 */
	private static final String TEST_AIRHEATINGFANESCONNECTION_NAME = "Ventilator enkel voor luchtverwarming 1"; 
	/**
	 * Same text as TEST_FAN_NAME, for the same reason, with a FanForm as the owner.
	 */
	private static final String TEST_FANESCONNECTION_NAME = "Ventilator 1";
	
	/**
	 * Rebuilt by setUp before every test, so no description state carries from one test to the
	 * next.
	 */
	InputValidationFeedbackView feedbackView; 
	/**
	 * Loaded for each test-case instance with MainView's default base name and the application's
	 * locale. The view is built over this bundle, and the expected labels here are compared with
	 * what it returns.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(MainView.DEFAULT_RESOURCE, new Locale(ApplicationWindow.LOCALE));
	
	/**
	 * JUnit calls this before each test method, so every assertion runs against a new view.
	 */
	public void setUp() {
		feedbackView = new InputValidationFeedbackView(
				resourceBundle); 
	}
	
	/**
	 * Top-level pattern: the form is built with both constructor arguments null, named under
	 * setName, and its description is expected to be that name alone.
	 */
	public void testEnergySectorFormEPU() throws ConstraintException{
		EnergySectorFormEPU form = new EnergySectorFormEPU(null, null);
		form.addElement("setName", TEST_ENERGYSECTOREPU_NAME);
		
		assertFeedback(TEST_ENERGYSECTOREPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Child pattern: the form gets its parent in the constructor and is then also registered in
	 * the parent's supplygrates list. The expected text is the numbered label, with no name set on
	 * the form.
	 */
	public void testSupplyGrateForm() throws ConstraintException{
		SpaceForm parent = new SpaceForm(null, null);
		SupplyGrateForm form = new SupplyGrateForm(parent);
		parent.addElement("supplygrates", form);
		
		assertFeedback(TEST_SUPPLYGRATE_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Exhaust transmission openings use the exhausttos list of a space form; the supply variant
	 * below uses supplytos.
	 */
	public void testExhaustTransmissionOpeningForm() throws ConstraintException{
		SpaceForm parent = new SpaceForm(null, null);
		ExhaustTOForm form = new ExhaustTOForm(parent);
		parent.addElement("exhausttos", form);

		assertFeedback(TEST_EXHAUSTTO_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testSupplyTransmissionOpeningForm() throws ConstraintException{
		SpaceForm parent = new SpaceForm(null, null);
		SupplyTOForm form = new SupplyTOForm(parent);
		parent.addElement("supplytos", form);

		assertFeedback(TEST_SUPPLYTO_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Grates and transmission openings all hang off a SpaceForm, each under its own list key.
	 */
	public void testExhaustGrate() throws ConstraintException{
		SpaceForm parent = new SpaceForm(null, null);
		ExhaustGrateForm form = new ExhaustGrateForm(parent);
		parent.addElement("exhaustgrates", form);

		assertFeedback(TEST_EXHAUSTGRATE_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Same top-level pattern as the energy sector test; the AOR form needs no parent to be
	 * described by its name.
	 */
	public void testAORForm() throws ConstraintException{
		AORForm form = new AORForm(null, null);
		form.addElement("setName", TEST_AORFORM_NAME);
		assertFeedback(TEST_AORFORM_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * This is the method JUnit runs; it delegates to the one-argument overload below.
	 */
	public void testPilotFlameForm() throws ConstraintException {
		testPilotFlameForm(null);
	}
	
	public void testPilotFlameForm(PilotFlameForm form) throws ConstraintException {
		PilotFlameForm form1 = new PilotFlameForm(null);
		// PilotFlameForm takes a single constructor argument, unlike most top-level forms here,
		// but it is still named through setName.
		form1.addElement("setName", TEST_PILOTFLAME_NAME);
		assertFeedback(TEST_PILOTFLAME_NAME, DEF_MISSING_ASPECT, form1);
	}
	
	/**
	 * The PV panel is parented by an EPU volume, not a space, and is registered under pvpanels.
	 */
	public void testPVPanelForm() throws ConstraintException{
		EPUVolumeForm parent = new EPUVolumeForm(null, null);
		PVPanelForm form = new PVPanelForm(parent);
		parent.addElement("pvpanels", form);
		
		assertFeedback(TEST_PVPANEL_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testSpaceForm() throws ConstraintException{
		SpaceForm form = new SpaceForm(null, null);
		form.addElement("setName", TEST_SPACE_NAME);
		assertFeedback(TEST_SPACE_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testEPUVolumeForm() throws ConstraintException {
		EPUVolumeForm form = new EPUVolumeForm(null, null);
		form.addElement("setName", TEST_EPUVOLUME_NAME);
		
		assertFeedback(TEST_EPUVOLUME_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testFacadeFormEPU() throws ConstraintException{
		FacadeFormEPU form = new FacadeFormEPU(null, null);
		form.addElement("setName",TEST_FACADEEPU_NAME);
		
		assertFeedback(TEST_FACADEEPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * FanForm takes its parent as the second constructor argument, and it is registered under fans
	 * in the EPU volume.
	 */
	public void testFanForm() throws ConstraintException {
		EPUVolumeForm parent = new EPUVolumeForm(null, null);
		FanForm form = new FanForm(null, parent);
		parent.addElement("fans", form);
		
		assertFeedback(TEST_FAN_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Two-level chain: the fan is registered in the volume, and the connection is registered in
	 * the fan. The connection is also tied to a separate, unnamed energy sector, yet the expected
	 * text is the fan's label, not anything from that sector.
	 */
	public void testFanEnergySectorConnectionForm() throws ConstraintException{
		EPUVolumeForm parent1 = new EPUVolumeForm(null, null);
		FanForm parent2 = new FanForm(null, parent1);
		// Despite the variable name, this is an EPU energy sector form; it is passed as the
		// connection's second constructor argument.
		EnergySectorFormEPU ventilationZoneForm = new EnergySectorFormEPU(null, null);
		FanEnergySectorConnectionForm form = new FanEnergySectorConnectionForm(parent2, ventilationZoneForm);
		parent1.addElement("fans", parent2);
		parent2.addElement("esconnections", form);
		
		assertFeedback(TEST_FANESCONNECTION_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Fittings are registered under the fittings list of a space form.
	 */
	public void testFittingForm() throws ConstraintException{
		SpaceForm parent = new SpaceForm(null, null);
		FittingForm form = new FittingForm(parent);
		parent.addElement("fittings", form);
		assertFeedback(TEST_FITTING_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testFloorConstructionForm() throws ConstraintException{
		FloorConstructionForm form = new FloorConstructionForm(null, null);
		form.addElement("setName", TEST_FLOORCONSTRUCTION_NAME);
		
		assertFeedback(TEST_FLOORCONSTRUCTION_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * The HNC form is built over a named energy sector, and the test expects its description to be
	 * that sector's name, TEST_HNCEPU_NAME.
	 */
	public void testHNC_FormEPU() throws ConstraintException{
		EnergySectorFormEPU hnc_form = new EnergySectorFormEPU(null, null);
		hnc_form.addElement("setName", TEST_HNCEPU_NAME);
		HNC_FormEPU form = new HNC_FormEPU(hnc_form);
		
		assertFeedback(TEST_HNCEPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testHumidifierForm() throws ConstraintException{
		HumidifierForm form = new HumidifierForm(null, null);
		form.addElement("setName", TEST_HUMIDIFIER_NAME);
		
		assertFeedback(TEST_HUMIDIFIER_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Warm edges are children of a facade, registered under linewarmedges; point warm edges use
	 * pointwarmedges.
	 */
	public void testLineWarmEdgeEPU() throws ConstraintException{
		FacadeFormEPU parent = new FacadeFormEPU(null, null);
		LineWarmEdgeFormEPU form = new LineWarmEdgeFormEPU(parent);
		parent.addElement("linewarmedges", form);
		
		assertFeedback(TEST_LWEEPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testPointWarmEdgeEPU() throws ConstraintException{
		FacadeFormEPU parent = new FacadeFormEPU(null, null);
		PointWarmEdgeFormEPU form = new PointWarmEdgeFormEPU(parent);
		parent.addElement("pointwarmedges", form);
		
		assertFeedback(TEST_PWEEPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Switching systems are registered under switchingsystems in a space form.
	 */
	public void testSwitchingSystemForm() throws ConstraintException{
		SpaceForm parent = new SpaceForm(null, null);
		SwitchingSystemForm form = new SwitchingSystemForm(parent);
		parent.addElement("switchingsystems", form);
		
		assertFeedback(TEST_SWITCHINGSYSTEM_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * The location is registered under locations in its ventilation zone; the EPW test uses the
	 * same key and label.
	 */
	public void testVentilationLocationFormEPU() throws ConstraintException{
		VentilationZoneFormEPU parent = new VentilationZoneFormEPU(null, null);
		VentilationLocationFormEPU form = new VentilationLocationFormEPU(null, parent);
		parent.addElement("locations", form);
		assertFeedback(TEST_VENTILATIONLOCATIONEPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testVentilationZoneFormEPU() throws ConstraintException{
		VentilationZoneFormEPU form = new VentilationZoneFormEPU(null, null);
		form.addElement("setName", TEST_VENTILATIONZONEEPU_NAME);
		
		assertFeedback(TEST_VENTILATIONZONEEPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testWallFormEPU() throws ConstraintException{
		WallFormEPU form = new WallFormEPU(null, null);
		form.addElement("setName", TEST_WALLEPU_NAME);
		
		assertFeedback(TEST_WALLEPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testWindowFormEPU() throws ConstraintException{
		WindowFormEPU form = new WindowFormEPU(null, null);
		form.addElement("setName", TEST_WINDOWEPU_NAME);
		
		assertFeedback(TEST_WINDOWEPU_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Registered under dedicatedairheatingfans. The other EPW fan tests use dedicatedfans and
	 * detaileddedicatedfans, so each fan class has its own list key in the zone.
	 */
	public void testAirheatingDedicatedFanForm() throws ConstraintException{
		VentilationZoneFormEPW parent = new VentilationZoneFormEPW(null, null);
		AirHeatingDedicatedFanForm form = new AirHeatingDedicatedFanForm(null, parent);
		parent.addElement("dedicatedairheatingfans", form);
		
		assertFeedback(TEST_AIRHEATINGDEDICATEDFAN_NAME, DEF_MISSING_ASPECT, form);

	}
	
	/**
	 * Same two-level shape as the fan connection test, but with EPW classes: the detailed
	 * air-heating fan goes into the zone, and the connection goes into that fan.
	 */
	public void testAirheatingFanESConnectionForm() throws ConstraintException{
		VentilationZoneFormEPW parent1 = new VentilationZoneFormEPW(null, null);
		DetailedAirheatingFanForm parent2 = new DetailedAirheatingFanForm(null, parent1);
		EnergySectorFormEPW epwForm = new EnergySectorFormEPW(null, null);
		AirheatingFanESConnectionForm form = new AirheatingFanESConnectionForm(parent2,
				epwForm);
		// The detailed fan is registered under detaileddedicatedfans, the same key used in
		// testDetailedAirheatingFanForm.
		parent1.addElement("detaileddedicatedfans", parent2);
		parent2.addElement("esconnections", form);
		
		assertFeedback(TEST_AIRHEATINGFANESCONNECTION_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testApparatusESConnectionForm(ApparatusESConnectionForm form){
	}
	
	/**
	 * Auxiliary apparatus is parented by an EPW volume and registered under auxapparatus.
	 */
	public void testAuxApparatusForm() throws ConstraintException{
		EPWVolumeForm parent = new EPWVolumeForm(null, null);
		AuxApparatusForm form = new AuxApparatusForm(parent);
		parent.addElement("auxapparatus", form);
		
		assertFeedback(TEST_AUXAPPARATUS_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testCirculationLineForm() throws ConstraintException{
		CirculationLineForm form = new CirculationLineForm(null, null);
		form.addElement("setName", TEST_CIRCLINE_NAME);
		
		assertFeedback(TEST_CIRCLINE_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * The dedicated fan is registered under dedicatedfans in an EPW ventilation zone.
	 */
	public void testDedicatedFanForm() throws ConstraintException{
		VentilationZoneFormEPW parent = new VentilationZoneFormEPW(null, null);
		DedicatedFanForm form = new DedicatedFanForm(null, parent);
		parent.addElement("dedicatedfans", form);
		
		assertFeedback(TEST_DEDICATEDFAN_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Here the child is built with its parent but never added to a list; instead, the expected
	 * text embeds the parent's name. With the parent named testEnergySectorFormEPW, the expected
	 * text is Luchtverwarmingsventilatoren van energiesector testEnergySectorFormEPW.
	 */
	public void testDefaultAirheatingfanForm() throws ConstraintException{
		EnergySectorFormEPW parent = new EnergySectorFormEPW(null, null);
		// This must be set before the assertion, because the expected label ends with this name.
		parent.addElement("setName", TEST_ENERGYSECTOREPW_NAME);
		DefaultAirheatingFanForm form = new DefaultAirheatingFanForm(null, parent);
		
		assertFeedback(TEST_DEFAULTAIRHEATINGFAN_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testDetailedAirheatingFanForm() throws ConstraintException{
		VentilationZoneFormEPW parent = new VentilationZoneFormEPW(null, null);
		DetailedAirheatingFanForm form = new DetailedAirheatingFanForm(null, parent);
		parent.addElement("detaileddedicatedfans", form);
		
		assertFeedback(TEST_DETAILEDAIRHEATINGFAN_NAME, DEF_MISSING_ASPECT, form);
	}
	
	
	public void testEnergySectorFormEPW() throws ConstraintException{
		EnergySectorFormEPW form = new EnergySectorFormEPW(null, null);
		form.addElement("setName", TEST_ENERGYSECTOREPW_NAME);
		
		assertFeedback(TEST_ENERGYSECTOREPW_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testEPWVolumeForm() throws ConstraintException {
		EPWVolumeForm form = new EPWVolumeForm(null, null);
		form.addElement("setName", TEST_EPWVOLUME_NAME);
		
		assertFeedback(TEST_EPWVOLUME_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testFacadeFormEPW() throws ConstraintException {
		FacadeFormEPW form = new FacadeFormEPW(null, null);
		form.addElement("setName", TEST_FACADEEPW_NAME);
		
		assertFeedback(TEST_FACADEEPW_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * EPW counterpart of testHNC_FormEPU: the expected description is the name of the wrapped EPW
	 * energy sector.
	 */
	public void testHNC_FormEPW() throws ConstraintException {
		EnergySectorFormEPW hnc_form = new EnergySectorFormEPW(null, null);
		hnc_form.addElement("setName", TEST_HNCEPW_NAME);
		HNC_FormEPW form = new HNC_FormEPW(hnc_form);
		
		assertFeedback(TEST_HNCEPW_NAME, DEF_MISSING_ASPECT, form);
	}
	
	
	/**
	 * Uses the same linewarmedges key and the same expected label as the EPU warm edge test.
	 */
	public void testLineWarmEdge() throws ConstraintException {
		FacadeFormEPW parent = new FacadeFormEPW(null, null);
		LineWarmEdgeFormEPW wmBridge = new LineWarmEdgeFormEPW(parent);
		parent.addElement("linewarmedges", wmBridge);
		
		assertFeedback(TEST_LWEEPW_NAME, DEF_MISSING_ASPECT, wmBridge);
	}
	
	/**
	 * Uses the same pointwarmedges key and the same expected label as the EPU point warm edge
	 * test.
	 */
	public void testPointWarmEdgeEPW() throws ConstraintException {
		FacadeFormEPW parent = new FacadeFormEPW(null, null);
		PointWarmEdgeFormEPW wmBridge = new PointWarmEdgeFormEPW(parent);
		parent.addElement("pointwarmedges", wmBridge);
		
		assertFeedback(TEST_PWEEPW_NAME, DEF_MISSING_ASPECT, wmBridge);
	}
	
	public void testTapNodeForm() throws ConstraintException {
		TapNodeForm form = new TapNodeForm(null, null);
		form.addElement("setName", TEST_TAPNODE_NAME);
		
		assertFeedback(TEST_TAPNODE_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * No name and no parent are supplied; the expected text is a fixed label without a number.
	 */
	public void testTapSystemForm() throws ConstraintException{
		TapSystemForm form = new TapSystemForm(null);
		
		assertFeedback(TEST_TAPSYSTEM_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Tube segments take their circulation line as the second constructor argument and are
	 * registered under tubesegments.
	 */
	public void testTubeSegmentForm() throws ConstraintException{
		CirculationLineForm parent = new CirculationLineForm(null, null);
		TubeSegmentForm form = new TubeSegmentForm(null, parent);
		parent.addElement("tubesegments", form);
		
		assertFeedback(TEST_TUBESEGMENT_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testVentilationLocationFormEPW() throws ConstraintException{
		VentilationZoneFormEPW parent = new VentilationZoneFormEPW(null, null);
		VentilationLocationFormEPW form = new VentilationLocationFormEPW(null, parent);
		parent.addElement("locations", form);
		assertFeedback(TEST_VENTILATIONLOCATIONEPW_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testVentilationZoneFormEPW() throws ConstraintException{
		VentilationZoneFormEPW form = new VentilationZoneFormEPW(null, null);
		form.addElement("setName", TEST_VENTILATIONZONEEPW_NAME);
		assertFeedback(TEST_VENTILATIONZONEEPW_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testWallFormEPW() throws ConstraintException {
		WallFormEPW form = new WallFormEPW(null, null);
		form.addElement("setName", TEST_WALLEPW_NAME);
		
		assertFeedback(TEST_WALLEPW_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testWindowFormEPW() throws ConstraintException {
		WindowFormEPW form = new WindowFormEPW(null, null);
		form.addElement("setName", TEST_WINDOWEPW_NAME);
		
		assertFeedback(TEST_WINDOWEPW_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * The remaining volume and common-part tests all follow the top-level pattern: construct with
	 * nulls, set the name, expect that name back.
	 */
	public void testKVVolume() throws ConstraintException{
		KVVolumeForm form = new KVVolumeForm(null, null);
		form.addElement("setName", TEST_KVVOLUME_NAME);
		
		assertFeedback(TEST_KVVOLUME_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testUVolume() throws ConstraintException{
		UVolumeForm form = new UVolumeForm(null, null);
		form.addElement("setName", TEST_UVOLUME_NAME);
		assertFeedback(TEST_UVOLUME_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * As with the pilot flame test, JUnit runs this no-argument method, which delegates to the
	 * overload below.
	 */
	public void testUVVolume() throws ConstraintException{
		testUVVolume(null);
	}
	
	public void testUVVolume(UVVolumeForm form) throws ConstraintException{
		UVVolumeForm form1 = new UVVolumeForm(null, null);
		form1.addElement("setName", TEST_UVVOLUME_NAME);
		
		assertFeedback(TEST_UVVOLUME_NAME, DEF_MISSING_ASPECT, form1);
	}
	
	public void testUKVVolume() throws ConstraintException{
		UKVVolumeForm form = new UKVVolumeForm(null, null);
		form.addElement("setName", TEST_UKVVOLUME_NAME);
		
		assertFeedback(TEST_UKVVOLUME_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testUKCommonPart() throws ConstraintException{
		UKCommonPartForm form = new UKCommonPartForm(null, null);
		form.addElement("setName", TEST_UKCOMMONPART_NAME);
		
		assertFeedback(TEST_UKCOMMONPART_NAME, DEF_MISSING_ASPECT, form);
	}
	
	public void testUKVCommonPart() throws ConstraintException{
		UKVCommonPartForm form = new UKVCommonPartForm(null, null);
		form.addElement("setName", TEST_UKVCOMMONPART_NAME);
		
		assertFeedback(TEST_UKVCOMMONPART_NAME, DEF_MISSING_ASPECT, form);
	}
	
	/**
	 * Sun collectors are parented by an EPW volume and registered under suncollectors.
	 */
	public void testSunCollectorForm() throws ConstraintException{
		EPWVolumeForm parent = new EPWVolumeForm(null, null);
		SunCollectorForm form = new SunCollectorForm(parent);
		parent.addElement("suncollectors", form);
		assertFeedback(TEST_SUNCOLLECTOR_NAME, DEF_MISSING_ASPECT, form);
	}
	
	////////////////////////
	///ASSERT FUNCTIONS ///
	//////////////////////
	private void assertFeedback(String expectedName, String aspect, Form form){
		// Every test funnels through here: the aspect and the form become one MissingInput, which
		// is the only input passed to describeMissingInput.
		MissingInput input = new MissingInput(aspect, form);
		// The expected value comes first, so a failure reports the expected and actual
		// descriptions the right way round.
		assertEquals(expectedName, feedbackView.describeMissingInput(input));
	}
	
}

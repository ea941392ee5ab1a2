/*
 * Turns a tree of building forms into a JDOM element tree rooted at an "epuv" element, using the
 * visitor pattern. toElement builds and pushes the root, then form.accept dispatches to one of the
 * visit methods below. Each visit method takes the element on top of the inherited elementStack as
 * its parent, creates its own element through the XmlContext, attaches it, and fills its
 * attributes from form values. Methods whose forms own nested collections push their element
 * before traversing and pop it afterwards, so the stack top is the element that new children
 * belong to; an unmatched push or pop would put later siblings at the wrong depth.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPU;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;

import org.jdom.Element;

public class EpuXmlWriter extends XmlWriterBase {

	/**
	 * Every element below is created through this context, so it must be set before any visit
	 * runs.
	 */
	public EpuXmlWriter(XmlContext context) {
		this.context = context;		
	}
	
	/**
	 * The parent's root setup runs first. Then the "epuv" element is created with no form attached
	 * and pushed, so top-level visits see it as their parent. Reassigning rootElement here means
	 * each call starts a new tree.
	 */
	public void createRoot() {
		super.createRoot();
		rootElement = context.createElement(null, "epuv");
		elementStack.push(rootElement);
	}
	
	/**
	 * One call yields one document: createRoot starts a fresh root, accept walks the whole form
	 * tree, and the final pop removes the root that createRoot pushed.
	 */
	public Element toElement(Form form) {
		createRoot();
		form.accept(this);
		elementStack.pop();
		return rootElement;
	}

	/**
	 * The volume gets no element of its own. Its data becomes attributes on the root, and because
	 * the root is still on top of the stack, every collection traversed here lands directly under
	 * "epuv".
	 */
	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {

		//Set global data for the volume
		rootElement.setAttribute("name",getFormValue(form,"setName"));
		rootElement.setAttribute("autocontrolheat75",getFormValue(form,
				"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater"));
		rootElement.setAttribute("autocontrolcool75",getFormValue(form,
				"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater"));
		rootElement.setAttribute("flowleak",getFormValue(form,"setFlowLeak_heat"));
								 
		rootElement.setAttribute("defflowleak",getFormValue(form,"useDefaultFlowLeakForHeating"));
		rootElement.setAttribute("tse",getFormValue(form,"thermalsunenergy"));
		
		// The element returned by writeMonthlyValues for the "get_f_as_heat" key is added as a
		// child of the root.
		rootElement.addContent(writeMonthlyValues(form,
				"fasheat",
				"get_f_as_heat"));

		// The order of these traversals fixes the order of sibling elements under the root, from
		// ventilation zones first to pilot flames last. A reader that selects children by name, as
		// JDOM's getChildren does, does not depend on this order.
		form.traverseCollection(this, "ventilationzones");
		form.traverseCollection(this, "humidifiers");
		form.traverseCollection(this, "fans");
		form.traverseCollection(this, "pvpanels");		
		// Unlike the collections around it, FlowLeakEQForm is a single child, visited through
		// traverseChildElement.
		form.traverseChildElement(this, "FlowLeakEQForm");
		form.traverseCollection(this, "pilotflames");
	}
	
	@Override
	public void visitPVPanelForm(PVPanelForm form) {
		// Leaf element: nothing is pushed, so a PV panel gets no visited children. Its
		// transformator and positioning sub-elements come from writeFormElement and are appended
		// directly.
		Element parent = (Element)elementStack.peek();
		Element pveln = context.createElement(form,"pvpanel");
		parent.addContent(pveln);
		
		pveln.setAttribute("name",getFormValue(form,"setName"));
		pveln.setAttribute("orientation",getFormValue(form,"orientation"));
		pveln.setAttribute("slope",getFormValue(form,"slope"));
		pveln.setAttribute("number",getFormValue(form,"number"));
		pveln.setAttribute("alpha_sr",getFormValue(form,"alphasr"));
		pveln.setAttribute("alpha_sl",getFormValue(form,"alphasl"));
		pveln.setAttribute("alpha_v",getFormValue(form,"alphav"));
		pveln.setAttribute("alpah_h",getFormValue(form,"alphah"));
		pveln.setAttribute("type",getFormInt(form,"type"));
		
		pveln.addContent(writeFormElement(form, "transformator", "transformator"));		
		pveln.addContent(writeFormElement(form, "positioning", "positioning"));
	}

	@Override
	public void visitVentilationZoneFormEPU(VentilationZoneFormEPU epu) {	
		Element parent = (Element)elementStack.peek();
		// The "vensystype" child is added before the push, so it comes before the energy sectors
		// and locations in this element's content.
		Element vzel = context.createElement(epu,"vzepu");
		parent.addContent(vzel);
		vzel.setAttribute("name",getFormValue(epu,"setName"));
		vzel.setAttribute("preheat",getFormValue(epu,
				"setPreheatingOfVentilationAir"));
		vzel.setAttribute("recirculation",getFormValue(epu,
				"setRecirculationOfVentilationAir"));
		vzel.setAttribute("nightworking", getFormValue(epu,
				"setAutomaticNightFunction"));
		vzel.setAttribute("cooling",getFormValue(epu,"setCoolingOfSupplyAir"));
		vzel.addContent(writeFormElement(epu,"vensystype","setVentilationsystem"));
		// With vzel on top, every energy sector and ventilation location visited here becomes its
		// child. The pop then restores the previous parent for the next zone in the collection.
		elementStack.push(vzel);		
		epu.traverseCollection(this,"energysectors");
		epu.traverseCollection(this,"locations");
		elementStack.pop();
	}

	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU epu) {
		Element parent = (Element)elementStack.peek();
		// Sectors open the next nesting level. Traced through this file, a window ends up at epuv
		// > vzepu > esepu > facepu > winepu: the zone pushes vzepu, the sector pushes esepu, the
		// facade pushes facepu, and the window attaches to the top of the stack.
		Element esel = context.createElement(epu, "esepu");
		parent.addContent(esel);
		esel.setAttribute("name",getFormValue(epu,"setName"));
		esel.setAttribute("volume",getFormValue(epu,"setVolumeInCubicMeters"));
		esel.setAttribute("connectedtotse",getFormValue(epu,"setConnectedToTSE"));
		esel.setAttribute("suckfitting70", getFormValue(epu,
				"setIsAtLeast70PercentOfArmaturesVented"));
		esel.setAttribute("calcillumination", getFormValue(epu,
				"setIlluminationCalculationTypeCustom"));
		esel.setAttribute("calcetc", getFormValue(epu,
				"setIsETCCalcDefault"));
		esel.addContent(writeFormElement(epu, "calcventilation",
				"setVentilationCalcTypeCharacteristic"));
		// The single heating and cooling system child is visited first, then facades, floor
		// constructions and spaces, all nested under esel.
		elementStack.push(esel);
		epu.traverseChildElement(this, "heatingandcoolingsystem");
		epu.traverseCollection(this, "facades");
		epu.traverseCollection(this, "floorconstructs");
		epu.traverseCollection(this, "spaces");
		elementStack.pop();
	}

	@Override
	public void visitFacadeFormEPU(FacadeFormEPU epu) {
		Element parent = (Element)elementStack.peek();
		// The adjacent space goes out as a reference child element, not an attribute.
		Element fel = context.createElement(epu, "facepu");
		parent.addContent(fel);
		fel.setAttribute("name",getFormValue(epu,"setName"));
		fel.setAttribute("orientation",getFormValue(epu,"setOrientationInDegrees"));
		fel.setAttribute("slope",getFormValue(epu,"setSlopeInDegrees"));
		fel.addContent(writeReference(epu,"adjacent","adjacentspace"));
		// Windows, walls, point warm edges and line warm edges are nested under the facade in that
		// order. The pop returns the parent role to the energy sector element.
		elementStack.push(fel);
		epu.traverseCollection(this, "windows");
		epu.traverseCollection(this, "walls");
		epu.traverseCollection(this, "pointwarmedges");
		epu.traverseCollection(this, "linewarmedges");
		elementStack.pop();		
	}

	@Override
	public void visitFloorConstructionForm(FloorConstructionForm form) {
		Element parent = (Element)elementStack.peek();
		// Floor constructions push nothing; mass and realization become child elements through
		// writeFormElement.
		Element flel = context.createElement(form, "flcepu");
		parent.addContent(flel);
		flel.setAttribute("name",getFormValue(form,"setName"));
		flel.setAttribute("surface",getFormValue(form,"setUsedSurface"));		
		flel.addContent(writeFormElement(form,"mass","mass"));
		flel.addContent(writeFormElement(form,"flcreal","realization"));
	}

	@Override
	public void visitSpaceForm(SpaceForm form) {
		Element parent = (Element)elementStack.peek();
		Element sel = context.createElement(form, "space");
		parent.addContent(sel);
		
		sel.setAttribute("name",getFormValue(form,"setName"));
		sel.setAttribute("surface",getFormValue(form,"set_A_f_rmr"));
		sel.setAttribute("calcauxvar",getFormValue(form,"setLrmrCalculatedInternally"));
		sel.setAttribute("artiall",getFormValue(form,"set_arti_all_auto"));		
		sel.setAttribute("daylall",getFormValue(form,"set_dayl_all_auto"));
		sel.setAttribute("daylareaknown",getFormValue(form,"set_daylareaKnown"));
		sel.setAttribute("daylightarea",getFormValue(form,"set_A_f_rmr_daylarea"));
		sel.setAttribute("amknown",getFormValue(form,"setIsA_mKnown"));
		sel.setAttribute("amvalue",getFormValue(form,"set_A_m"));
		// "lrmr" and "designratesup" are read with getter-style keys (get_L_rmr,
		// get_q_supply_design_rmr), unlike the setter-style keys around them.
		sel.setAttribute("lrmr",getFormValue(form,"get_L_rmr"));
		sel.setAttribute("fixed",getFormValue(form,"setFittingsFixed"));
		sel.setAttribute("personsknown",getFormValue(form,"setDesignKnown"));
		sel.setAttribute("persons",getFormValue(form,"set_n_pers_design"));
		sel.setAttribute("toiletsknown",getFormValue(form,"setNumberKnown"));
		sel.setAttribute("toilets",getFormValue(form,"setNumber"));
		sel.setAttribute("smoking",getFormValue(form,"setSmokingAllowed"));
		sel.setAttribute("mechsup1",getFormValue(form,"set_q_supply_design_fresh"));
		sel.setAttribute("mechsup2",getFormValue(form,"set_q_supply_design_non_fresh"));
		sel.setAttribute("mechexh",getFormValue(form,"set_q_exhaust_design"));
		sel.setAttribute("description",getFormValue(form,"description"));
		sel.setAttribute("designratesup",getFormValue(form,"get_q_supply_design_rmr"));
		
		sel.addContent(writeFormElement(form,"spcategory","category"));
		sel.addContent(writeFormElement(form,"sptype","type"));
		sel.addContent(writeFormElement(form,"suptype","supplytype"));
		sel.addContent(writeFormElement(form,"exhtype","exhausttype"));
		sel.addContent(writeFormElement(form,"function","setFunction"));
		// This attribute is set after the child elements were added. JDOM keeps attributes apart
		// from content, so the late position does not change the element's child order.
		sel.setAttribute("newwindows",getFormValue(form,"setHasNewWindows"));
		
		// Fittings, switching systems, supply and exhaust grates and transmission openings nest
		// under the space element, followed by the single L_rmr_EQ child. When called from
		// visitEnergySectorFormEPU, the pop hands the parent role back to that sector's element.
		elementStack.push(sel);
		form.traverseCollection(this, "fittings");
		form.traverseCollection(this, "switchingsystems");
		form.traverseCollection(this, "supplygrates");
		form.traverseCollection(this, "supplytos");
		form.traverseCollection(this, "exhaustgrates");
		form.traverseCollection(this, "exhausttos");
		form.traverseChildElement(this, "L_rmr_EQ");			
		elementStack.pop();
		
	}

	@Override
	public void visitWallFormEPU(WallFormEPU epu) {
		// Walls and windows are leaves here: they attach to the facade element on top of the stack
		// and push nothing.
		Element parent = (Element)elementStack.peek();		
		Element wall = context.createElement(epu, "wllepu");
		parent.addContent(wall);		
		wall.setAttribute("name",getFormValue(epu,"setName"));
		wall.setAttribute("surface",getFormValue(epu,"setSurface"));		
		wall.setAttribute("slope",getFormValue(epu,"set_theta_In_Degrees"));
		wall.setAttribute("type",getFormInt(epu,"setType"));
	}

	@Override
	public void visitWindowFormEPU(WindowFormEPU epu) {
		Element parent = (Element)elementStack.peek();		
		Element win = context.createElement(epu, "winepu");
		parent.addContent(win);		
		win.setAttribute("name",getFormValue(epu,"setName"));
		win.setAttribute("number",getFormValue(epu,"set_n_j"));
		win.setAttribute("surface",getFormValue(epu,"setSurface"));			
		win.setAttribute("orientation",getFormValue(epu,"set_phi_In_Degrees"));
		win.setAttribute("slope",getFormValue(epu,"set_theta_In_Degrees"));		
		win.setAttribute("alpha_sr",getFormValue(epu,"set_alpha_r"));
		win.setAttribute("alpha_sl",getFormValue(epu,"set_alpha_l"));
		win.setAttribute("alpha_v",getFormValue(epu,"set_alpha_v"));
		win.setAttribute("alpah_h",getFormValue(epu,"set_alpha_h"));
		win.setAttribute("alpha_sraw",getFormValue(epu,"set_alpha_r_aw"));
		win.setAttribute("alpha_slaw",getFormValue(epu,"set_alpha_l_aw"));
		win.setAttribute("alpha_vaw",getFormValue(epu,"set_alpha_v_aw"));
		win.setAttribute("permanentawn1",
				getFormValue(epu,"setPermanentlyUsed_a"));
		win.setAttribute("permanentawn2",
				getFormValue(epu,"setPermanentlyUsed_b"));
		win.setAttribute("type",getFormInt(epu,"setType"));
		win.addContent(writeFormElement(epu, "shadowing", "setIsShadowingDefault"));
		// The three awning values are written as reference child elements "awntype1", "awntype2"
		// and "buildawning", after the shadowing element.
		win.addContent(writeReference(epu, "awntype1","awning1"));
		win.addContent(writeReference(epu, "awntype2","awning2"));
		win.addContent(writeReference(epu, "buildawning","awning3"));		
		// writeWindowChildren receives win directly rather than through the stack, so whatever it
		// adds goes under this window without any push or pop.
		writeWindowChildren(epu,win);
	}

	@Override
	public void visitPointWarmEdge(PointWarmEdgeFormEPU epu) {
		// Point and line warm edges are leaves under the facade: one element each, carrying only
		// attributes.
		Element parent = (Element)elementStack.peek();		
		Element pwe = context.createElement(epu, "pweepu");
		parent.addContent(pwe);
		pwe.setAttribute("name",getFormValue(epu,"setName"));
		pwe.setAttribute("chi",getFormValue(epu,"set_CHI"));
		pwe.setAttribute("number",getFormValue(epu,"set_n"));
	}

	@Override
	public void visitLineWarmEdge(LineWarmEdgeFormEPU epu) {
		Element parent = (Element)elementStack.peek();		
		Element lwe = context.createElement(epu, "lweepu");
		parent.addContent(lwe);
		lwe.setAttribute("name",getFormValue(epu,"setName"));
		lwe.setAttribute("psivalue",getFormValue(epu,"set_PSI"));
		lwe.setAttribute("length",getFormValue(epu,"set_l"));
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU epu) {
		Element parent = (Element)elementStack.peek();
		Element hncel = context.createElement(epu, "hcsysepu");
		parent.addContent(hncel);
		hncel.setAttribute("name", getFormValue(epu, "setName"));
		hncel.setAttribute("controlperspace", getFormValue(epu,
				"setControlHeatingAndCoolgin"));
		hncel.setAttribute("mixedair", getFormValue(epu,
				"setMixedHeatedAndCooledAir"));
		hncel.setAttribute("insidevolume", getFormValue(epu, 
				"setInsideHeatedVolume"));
		hncel.setAttribute("kettlecool", getFormValue(epu, "setKettleCanCoolDown"));
		hncel.setAttribute("designtempknown", getFormValue(epu,
				"designtempknown"));
		hncel.setAttribute("designtemp",getFormValue(epu,
				"setDesignReturnTemperature"));
		hncel.setAttribute("thetasupplydesignknown", getFormValue(epu, 
				"setSupplyTempToEmissionKnown"));
		hncel.setAttribute("deltathetadesignknown", 
				getFormValue(epu, "setTempDiffSupplyToReturnKnown"));
		hncel.setAttribute("pumppresent", 
				getFormValue(epu, "setHasHeatSupplyToEvaporator"));
		hncel.setAttribute("ppumpsknown", getFormValue(epu, "setPumpPowerKnown"));
		hncel.setAttribute("defaultcalculation", 
				getFormValue(epu, "setIs_f_AHU_default"));
		hncel.setAttribute("thetasupplydesign",
				getFormValue(epu, "set_theta_supply_design"));
		hncel.setAttribute("deltathetadesign",
				getFormValue(epu, "set_delta_theta_design"));
		hncel.setAttribute("ppumps", getFormValue(epu, "set_P_pumps"));
		hncel.setAttribute("vsupply", getFormValue(epu, "set_V_supply"));
		hncel.setAttribute("vextr", getFormValue(epu, "set_V_extr"));		
		hncel.addContent(writeReference(epu,"heatpump", "heatPump_type"));
		hncel.addContent(writeFormElement(epu, "hsystypeepu", "heatingsystemtype"));
		hncel.addContent(writeFormElement(epu, "csystypeepu","coolingsystemtype"));
		hncel.addContent(writeFormElement(epu, "htm", "heatingtransportmedium"));
		hncel.addContent(writeFormElement(epu, "ctm", "coolingtransportmedium"));
		hncel.addContent(writeFormElement(epu, "emmsysepw", "emissionSystemType"));
		hncel.addContent(writeFormElement(epu, "locheatgenid", "localheatgenerator"));
		hncel.addContent(writeReference(epu, "heatgenid", "centralheatgenerator"));
		hncel.addContent(writeReference(epu, "coolgenid", "coolinggenerator"));
		
		// The efficiency values come from getter-style keys and are stored as plain attributes
		// next to the two equivalence sub-trees written below.
		hncel.setAttribute("n_sys_heat", getFormValue(epu, "get_eta_sys_heat"));
		hncel.setAttribute("n_sys_cool", getFormValue(epu, "get_eta_sys_cool"));
		Form heat = (Form)epu.getElementForPersistence("n_sys_heat_equivalence");
		Form cool = (Form)epu.getElementForPersistence("n_sys_cool_equivalence");
		Element hneq = context.createElement(heat, "n_sys_heat_eq");
		Element cneq = context.createElement(cool, "n_sys_cool_eq");
		// Both wrappers are appended before either form is visited, so the heat wrapper always
		// precedes the cool wrapper in hncel's content.
		hncel.addContent(hneq);	
		hncel.addContent(cneq);
		
		elementStack.push(hneq);
		heat.accept(this);
		// Each accept is bracketed by a push and a pop. Without this pop, hneq would stay on the
		// stack after the method returns, and later siblings of hncel would be written into it.
		elementStack.pop();
		
		elementStack.push(cneq);
		cool.accept(this);
		elementStack.pop();
	}

	@Override
	public void visitHumidifierForm(HumidifierForm form) {
		Element parent = (Element)elementStack.peek();
		// Humidifiers are traversed from the volume, so when reached from there this leaf element
		// sits directly under the root. Its type is written as the "humsysid" reference child.
		Element hel = context.createElement(form, "hum");
		parent.addContent(hel);
		hel.setAttribute("name",getFormValue(form,"setName"));
		hel.setAttribute("designrate",getFormValue(form,"set_V_supply_j_design"));		
		hel.setAttribute("insidevolume",getFormValue(form,"setInsideHeatedVolume"));
		hel.setAttribute("transport",getFormValue(form,"setAbleToTransportVapor"));
		hel.setAttribute("cooldown",getFormValue(form,"setKettleCanCoolDown"));
		hel.setAttribute("tempknown",getFormValue(form,"retourTempKnown"));
		hel.setAttribute("retourtemp",getFormValue(form,"setRetourTemp"));
		hel.setAttribute("connectedtotse",getFormValue(form,"setConnectedToTSE"));		
		hel.addContent(writeReference(form, "humsysid", "type"));
	}

	@Override
	public void visitFittingForm(FittingForm form) {
		Element parent = (Element)elementStack.peek();
		// Fittings are leaves under a space element, carrying only attributes.
		Element fel = context.createElement(form, "fit");
		parent.addContent(fel);		
		fel.setAttribute("name",getFormValue(form,"setName"));
		fel.setAttribute("number",getFormValue(form,"set_n_k"));
		fel.setAttribute("fittypeid",getFormInt(form,"setType"));
		fel.setAttribute("isceiling",getFormValue(form,"setIsCeilingFitting"));
	}	
	
	@Override
	public void visitSwitchingSystemForm(SwitchingSystemForm form) {
		Element parent = (Element)elementStack.peek();
		// Switching systems are leaves under a space; the type becomes the "switchsystype" child
		// element.
		Element ssel = context.createElement(form, "switchsys");
		parent.addContent(ssel);
		ssel.setAttribute("name",getFormValue(form,"setName"));
		ssel.setAttribute("asknown",getFormValue(form,"setIsA_sKnown"));
		ssel.setAttribute("asvalue",getFormValue(form,"set_A_s"));
		ssel.addContent(writeFormElement(form, "switchsystype", "type"));
	}

	@Override
	public void visitFanForm(FanForm form) {
		Element parent = (Element)elementStack.peek();
		// Fans are traversed from the volume, so they sit directly under the root. Pushing the fan
		// element makes each of its energy sector connections a "fanesconn" child of "fanepu".
		Element fel = context.createElement(form, "fanepu");
		parent.addContent(fel);
		fel.setAttribute("name",getFormValue(form,"setName"));
		fel.setAttribute("power",getFormValue(form,"set_P_instal_j"));
		fel.addContent(writeFormElement(form,"fanctrl","control"));
		elementStack.push(fel);
		form.traverseCollection(this, "esconnections");
		elementStack.pop();		
	}	
	
	@Override
	public void visitFanEnergySectorConnectionForm(FanEnergySectorConnectionForm form) {
		Element parent = (Element)elementStack.peek();
		Element sel = context.createElement(form, "fanesconn");
		parent.addContent(sel);
		sel.setAttribute("name",getFormValue(form,"setName"));
		// The energy sector is recorded only as the "esid" attribute from getFormInt, not as a
		// nested element. The sector's own element is written under its ventilation zone.
		sel.setAttribute("esid",getFormInt(form,"energysector"));
		sel.setAttribute("connected",getFormValue(form,"connected"));
		sel.setAttribute("airflow",getFormValue(form,"set_V_seci_j"));
	}		
	
	@Override
	public void visitVentilationLocationFormEPU(VentilationLocationFormEPU epu) {
		Element parent = (Element)elementStack.peek();
		// Locations are traversed after the energy sectors in visitVentilationZoneFormEPU, so
		// their elements follow the sectors inside "vzepu". They push nothing.
		Element vel = context.createElement(epu, "venloc");
		parent.addContent(vel);
		vel.setAttribute("name",getFormValue(epu,"setName"));
		vel.setAttribute("cntevalsup",getFormValue(epu,"setContinuedEvaluationSupply"));
		vel.setAttribute("cntevalexh",getFormValue(epu,"setContinuedEvaluationExhaust"));
		vel.setAttribute("designratesup",getFormValue(epu,"designflowinlet"));
		vel.setAttribute("customratesup",getFormValue(epu,"givenflowinlet"));
		vel.setAttribute("designrateexh",getFormValue(epu,"designflowoutlet"));
		vel.setAttribute("customrateexh",getFormValue(epu,"givenflowoutlet"));
		vel.setAttribute("hgsys",getFormInt(epu,"heatgainingsystem"));
		vel.addContent(writeFormElement(epu,"venloctype","type"));
		vel.addContent(writeFormElement(epu,"bypass","bypass"));	
	}

	@Override
	public void visitSupplyGrateForm(SupplyGrateForm form) {
		Element parent = (Element)elementStack.peek();
		// Supply grates, like the other grates and transmission openings below, are leaves under a
		// space element, and each ends with a "deltap" child.
		Element sel = context.createElement(form, "supgr");
		parent.addContent(sel);
		
		sel.setAttribute("name",getFormValue(form,"setName"));
		sel.setAttribute("length",getFormValue(form,"set_l"));
		sel.setAttribute("supgrtypeid",getFormInt(form,"type"));

		sel.addContent(writeFormElement(form,"deltap","deltap"));		
	}

	@Override
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm form) {
		Element parent = (Element)elementStack.peek();
		Element sel = context.createElement(form, "supto");
		parent.addContent(sel);
		
		sel.setAttribute("name",getFormValue(form,"setName"));
		sel.setAttribute("section",getFormValue(form,"set_A_opening"));

		// The "gap" reference here is built from the "type" key; this supply opening writes no
		// separate type id attribute.
		sel.addContent(writeReference(form, "gap", "type"));		
		sel.addContent(writeFormElement(form,"deltap","deltap"));		
	}

	@Override
	public void visitExhaustGrate(ExhaustGrateForm form) {
		Element parent = (Element)elementStack.peek();
		Element sel = context.createElement(form, "exhgr");
		parent.addContent(sel);
		
		sel.setAttribute("name",getFormValue(form,"setName"));
		sel.setAttribute("surface",getFormValue(form,"set_A_exhaust_ducti_design"));
		sel.setAttribute("exhgrtypeid",getFormInt(form,"type"));	

		sel.addContent(writeFormElement(form,"deltap","deltap"));		
	}

	@Override
	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm form) {
		Element parent = (Element)elementStack.peek();
		Element sel = context.createElement(form, "exhto");
		parent.addContent(sel);
		
		sel.setAttribute("name",getFormValue(form,"setName"));
		sel.setAttribute("section",getFormValue(form,"set_A_opening"));
		// Both this "exhtotypeid" attribute and the "gap" reference below are taken from the same
		// "type" key.
		sel.setAttribute("exhtotypeid",getFormInt(form,"type"));

		sel.addContent(writeReference(form, "gap", "type"));		
		sel.addContent(writeFormElement(form,"deltap","deltap"));		
	}	
	
	@Override
	public void visitPilotFlameForm(PilotFlameForm form) {
		Element parent = (Element)elementStack.peek();
		// Pilot flames are traversed last from the volume, so their "flames" elements are the last
		// children of the root. Each holds one "fuel" child.
		Element fel = context.createElement(form, "flames");
		parent.addContent(fel);
		fel.setAttribute("name",getFormValue(form,"setName"));
		fel.addContent(writeFormElement(form,"fuel","fuel"));
	}

}

/*
 * Turns a tree of energy-performance forms, headed by a volume form, into a dom4j element tree
 * whose root is an "epwv" element. It works as a visitor. marshall prepares the root and pushes it
 * on the inherited parents stack. The form's accept call then dispatches to a visit method here,
 * which creates its element under whatever element is on top of the stack and fills attributes
 * from the form's aspects. A visit method with nested forms pushes its own element while it
 * traverses them, so their elements land inside it, and every such push is popped again in the
 * same method. Circulation lines go to CirculationLineMarshaller, and part of each space goes to
 * SpaceMarshaller.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * The root element and the parents stack are instance state shared by every visit method. A single
 * instance therefore builds one tree per marshall call, and overlapping calls on the same instance
 * would mix their elements.
 */
public class EPWVolumeMarshaller extends FormMarshaller {
	
	/**
	 * Built once in the constructor and reused for every circulation line met during traversal. It
	 * is given this marshaller and the same element generator.
	 */
	private CirculationLineMarshaller circLineMarshaller;
	
	/**
	 * Sets the inherited generator that every createElement call below uses, then builds the
	 * circulation-line helper with that same generator.
	 */
	public EPWVolumeMarshaller(ElementGenerator elGenerator) {
		this.elGenerator = elGenerator;
		circLineMarshaller = new CirculationLineMarshaller(this, elGenerator);
	}
	
	@Override
	public void init() {
		super.init();
		marshallingRoot = elGenerator.createElement(null, "epwv");
		parents.push(marshallingRoot);	
	}
	
	/**
	 * Each call builds a new root through init and returns it filled. The form's accept call picks
	 * the visit method; for a volume form that is visitEPWVolumeForm, which writes onto the root
	 * instead of creating a second element.
	 */
	public Element marshall(Form epwVolume) {
		init();
		epwVolume.accept(this);
		// Removes the root pushed by init, so the stack returns to its depth before init's push.
		// The returned root keeps every element added beneath it.
		parents.pop();
		return marshallingRoot;
	}

	@Override
	public void visitEPWVolumeForm(EPWVolumeForm form) {
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"name", getAspect(form, "setName")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"flowleak", getAspect(form, "setFlowLeak")));

		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"defflowleak", getAspect(form, "useDefaultFlowLeak")));

		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"tse", getAspect(form, "thermalsunenergy")));

		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"externalcalculation", getAspect(form, "setCalculatedExternally")));

		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_heat", getAspect(form, "setF_scale_ep_heat")));

		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_aux", getAspect(form, "setF_scale_ep_aux")));

		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_cool", getAspect(form, "setF_scale_ep_cool")));

		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_pv", getAspect(form, "setF_scale_ep_p_pv")));

		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_cogen", getAspect(form, "setF_scale_ep_cogen")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_comment", getAspect(form, "addcomment")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_pages", getAspect(form, "pages")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_reference", getAspect(form, "reference")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"scale_water", getAspect(form, "setF_scale_ep_water")));
		
		// The month-array value for the "get_f_as_heat" aspect is added before any traversal, so
		// it precedes every child element of the root.
		marshallingRoot.add(marshallMonthArray(form, "fasheat", "get_f_as_heat"));
		form.traverseCollection(this, "ventilationzones");
		// The tap water system is a single child, so traverseChildElement is used instead of
		// traverseCollection. Its visit method pushes its own element for the circulation lines
		// and tap nodes.
		form.traverseChildElement(this, "tapwatersystem");
		
		
		form.traverseCollection(this, "auxapparatus");
		form.traverseCollection(this, "suncollectors");
		form.traverseCollection(this, "pvpanels");
		
		form.traverseChildElement(this, "FlowLeakEQForm");
		form.traverseCollection(this, "pilotflames");
		
		// The comment element is always added, even when the form holds no value. On null it stays
		// empty; otherwise it carries the value's toString text.
		Element comment_by_reporter = elGenerator.createElement(null, "comment_by_reporter");
		Object comment = form.getElementForPersistence("comment_by_reporter");
		if (comment != null) comment_by_reporter.addText(comment.toString());
		marshallingRoot.add(comment_by_reporter);
		
		// In dom4j, attributes and child elements are kept separately, so setting this attribute
		// after the children were added does not place it after them in the element content.
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot,
				"reference_surface", getAspect(form, "get_A_ref")));

	}
	
	@Override
	public void visitPVPanelForm(PVPanelForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "pvpanel");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "orientation", getAspect(form, "orientation")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(form, "slope")));
		el.add(DocumentHelper.createAttribute(el, "number", getAspect(form, "number")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sr", getAspect(form, "alphasr")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sl", getAspect(form, "alphasl")));
		el.add(DocumentHelper.createAttribute(el, "alpha_v", getAspect(form, "alphav")));
		el.add(DocumentHelper.createAttribute(el, "alpah_h", getAspect(form, "alphah")));
		// The type is written through fetchId rather than getAspect. The same split is used below
		// wherever a form refers to another form, such as energy sectors, heat-gaining systems and
		// grate types.
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(form, "type")));
		
		el.add(marshallOption(form, "pvplace", "place"));
		el.add(DocumentHelper.createAttribute(el, "pvdateplacement", getAspect(form, "date_placement")));
		el.add(marshallOption(form, "transformator", "transformator"));
		el.add(marshallOption(form, "positioning", "positioning"));
	}
	
	@Override
	public void visitSunCollectorForm(SunCollectorForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "suncollector");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "orientation", getAspect(form, "orientation")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(form, "slope")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sr", getAspect(form, "alphasr")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sl", getAspect(form, "alphasl")));
		el.add(DocumentHelper.createAttribute(el, "alpha_v", getAspect(form, "alphav")));
		el.add(DocumentHelper.createAttribute(el, "alpah_h", getAspect(form, "alphah")));
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(form, "type")));
		
		el.add(marshallOption(form, "shadowing", "shadowing"));
		
	}
	
	@Override
	public void visitAuxApparatusForm(AuxApparatusForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "auxappepw");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(marshallOption(form, "auxapptype", "type"));
		el.add(marshallOption(form, "auxapprealization", "realization"));
		parents.push(el);
		form.traverseCollection(this, "esconnections");
		parents.pop();
	}
	
	@Override
	public void visitApparatusESConnectionForm(ApparatusESConnectionForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "auxappesconnection");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "esepwid", fetchId(form, "energysector")));
		el.add(DocumentHelper.createAttribute(el, "connected", getAspect(form, "connected")));
	}
	
	@Override
	public void visitVentilationZoneFormEPW(VentilationZoneFormEPW form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "vzepw");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));	
		
		el.add(DocumentHelper.createAttribute(el, "dedfanspresent", getAspect(form, "setHasFansForDedicated")));			
		el.add(DocumentHelper.createAttribute(el, "ahfanspresent", getAspect(form, "setHasFansForHeating")));
		
		el.add(DocumentHelper.createAttribute(el, "dedventmethod", getAspect(form, "setIsCalculationMethodVentDefault")));			
		el.add(DocumentHelper.createAttribute(el, "ahventmethod", getAspect(form, "setIsCalculationMethodHeatDefault")));
		
		el.add(DocumentHelper.createAttribute(el, "ahdedheatpumppresent", getAspect(form, "setExhaustAirIsHeatSourceForCogen")));
		el.add(DocumentHelper.createAttribute(el, "pnom", getAspect(form, "set_P_instal_j")));
		el.add(DocumentHelper.createAttribute(el, "preheat", getAspect(form, "setPreheatingOfVentilationAir")));
	
		el.add(DocumentHelper.createAttribute(el, "multiplicationfactor_m", getAspect(form, "set_m_seci")));
		el.add(DocumentHelper.createAttribute(el, "mulitiplicationfactor_m_default", getAspect(form, "setIs_m_seci_default")));

		el.add(DocumentHelper.createAttribute(el, "reductiefactor_v", getAspect(form, "set_v_reductionfactor")));
		el.add(DocumentHelper.createAttribute(el, "reductionfactor_v_default", getAspect(form, "setIs_v_reductionfactor_seci_default")));
		
		el.add(marshallOption(form, "fantype", "fantypededicated"));
		el.add(marshallOption(form, "ahdedfantype", "fantypeairheating"));
		el.add(marshallOption(form, "vensystype", "setVentilationsystem"));
		// Collections and equivalence forms
		
		parents.push(el);
		form.traverseCollection(this, "energysectors");
		
		form.traverseCollection(this, "dedicatedfans");
		form.traverseCollection(this, "defaultairheatingfans");
		form.traverseCollection(this, "detaileddedicatedfans");
		form.traverseCollection(this, "dedicatedairheatingfans");
		
		form.traverseCollection(this, "locations");	
		// The m-factor equivalence is traversed as a visitable child. The v-factor equivalence
		// below is instead fetched and written directly by marshallEqForm under the fixed name
		// "rf_equivalence".
		form.traverseChildElement(this, "multiplicationfactor_m_equivalence");
		
		// The cast requires the stored element to be a Default_EQ_ProofForm; any other type throws
		// ClassCastException here. marshallEqForm attaches to the stack top, so this element lands
		// inside "vzepw" only because the zone's push above is still in effect.
		Default_EQ_ProofForm eqForm = (Default_EQ_ProofForm) form.getElement("reductionfactor_v_equivalence");
		marshallEqForm(eqForm, "rf_equivalence");
		
		parents.pop();
	}
	
	/**
	 * Writes an equivalence-proof form as an element named by the caller, with name, reference,
	 * pages and addcomment attributes. It adds the element under the current stack top and pushes
	 * nothing, so callers must first push the owning element. For example,
	 * visitVentilationLocationFormEPW pushes "venloc" before writing "leakin_eq", which makes it a
	 * child of "venloc".
	 */
	private void marshallEqForm(Default_EQ_ProofForm eqForm, String parentNode) {
		Element el = elGenerator.createElement(eqForm, parentNode);
		Element parent = parents.peek();
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(eqForm, "setName")));	
		el.add(DocumentHelper.createAttribute(el, "reference", getAspect(eqForm, "reference")));	
		el.add(DocumentHelper.createAttribute(el, "pages", getAspect(eqForm, "pages")));	
		el.add(DocumentHelper.createAttribute(el, "addcomment", getAspect(eqForm, "addcomment")));	
		
	}
	
	@Override
	public void visitDedicatedFanForm(DedicatedFanForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "dedfan");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "power", getAspect(form, "set_PHI_fans_vent")));
		
	}
	
	@Override
	public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "defahfan");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "esid", fetchId(form, "energysector")));
		el.add(DocumentHelper.createAttribute(el, "pnom", getAspect(form, "set_P_instal_j")));
		el.add(marshallOption(form, "type", "setIsAlternatingCurrentPowered"));
	}
	
	@Override
	public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "detahfan");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "power", getAspect(form, "set_PHI_fans_heat")));
		el.add(DocumentHelper.createAttribute(el, "pnom", getAspect(form, "set_P_instal_j")));
		parents.push(el);
		form.traverseCollection(this, "esconnections");
		parents.pop();
	}
	
	@Override
	public void visitAirheatingFanESConnectionForm(AirheatingFanESConnectionForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "ahfanesconnection");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "esepwid", fetchId(form, "energysector")));
		el.add(DocumentHelper.createAttribute(el, "connected", getAspect(form, "connected")));
	}
	@Override
	public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "ahded");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "power", getAspect(form, "set_PHI_fans_heat")));
		el.add(DocumentHelper.createAttribute(el, "pnom", getAspect(form, "set_P_instal_j")));
	}
	@Override
	public void visitVentilationLocationFormEPW(VentilationLocationFormEPW form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "venloc");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "cntevalsup", getAspect(form, "setContinuedEvaluationSupply")));
		el.add(DocumentHelper.createAttribute(el, "flowinknown", getAspect(form, "FLOW_IN_KNOWN")));
		el.add(DocumentHelper.createAttribute(el, "leakinknown", getAspect(form, "LEAK_IN_KNOWN")));
		el.add(DocumentHelper.createAttribute(el, "cntevalexh", getAspect(form, "setContinuedEvaluationExhaust")));
		el.add(DocumentHelper.createAttribute(el, "flowoutknown", getAspect(form, "FLOW_OUT_KNOWN")));
		el.add(DocumentHelper.createAttribute(el, "leakoutknown", getAspect(form, "LEAK_OUT_KNOWN")));

		el.add(DocumentHelper.createAttribute(el, "flowincustom", getAspect(form, "FLOW_IN_CUSTOM")));
		parents.push(el);
		Default_EQ_ProofForm eqFormFlowInCustom = 
				(Default_EQ_ProofForm) form.getElement("FLOW_IN_CUSTOM_EQ");
		marshallEqForm(eqFormFlowInCustom, "flowincustom_eq");
		parents.pop();
		
		el.add(DocumentHelper.createAttribute(el, "flowindefault", getAspect(form, "FLOW_IN_DEFAULT")));
		el.add(DocumentHelper.createAttribute(el, "leakin", getAspect(form, "LEAK_IN")));
		parents.push(el);
		Default_EQ_ProofForm eqFormLeakIn = 
				(Default_EQ_ProofForm) form.getElement("LEAK_IN_EQ");
		marshallEqForm(eqFormLeakIn, "leakin_eq");
		parents.pop();
		
		el.add(DocumentHelper.createAttribute(el, "nomflowin", getAspect(form, "NOM_FLOW_IN")));

		el.add(DocumentHelper.createAttribute(el, "flowoutcustom", getAspect(form, "FLOW_OUT_CUSTOM")));
		parents.push(el);
		Default_EQ_ProofForm eqFormFlowOutCustom = 
				(Default_EQ_ProofForm) form.getElement("FLOW_OUT_CUSTOM_EQ");
		marshallEqForm(eqFormFlowOutCustom, "flowoutcustom_eq");
		parents.pop();
		
		el.add(DocumentHelper.createAttribute(el, "flowoutdefault", getAspect(form, "FLOW_OUT_DEFAULT")));
		el.add(DocumentHelper.createAttribute(el, "leakout", getAspect(form, "LEAK_OUT")));
		
		parents.push(el);
		Default_EQ_ProofForm eqFormLeakOut = 
				(Default_EQ_ProofForm) form.getElement("LEAK_OUT_EQ");
		marshallEqForm(eqFormLeakOut, "leakout_eq");
		parents.pop();
		
		el.add(DocumentHelper.createAttribute(el, "nomflowout", getAspect(form, "NOM_OUT_FLOW")));
	
		// The linked heat-gaining system is recorded by id. The type and bypass options come last.
		el.add(DocumentHelper.createAttribute(el, "hgsys", fetchId(form, "heatgainingsystem")));

		el.add(marshallOption(form, "venloctype", "type"));
		el.add(marshallOption(form, "bypass", "bypass"));
		

		
	}

	@Override
	public void visitTapSystemForm(TapSystemForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "twsys");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		
		parents.push(el);
		
		form.traverseCollection(this, "circlines");
		form.traverseCollection(this, "tapnodes");
		parents.pop();
	}

	@Override
	public void visitCirculationLineForm(CirculationLineForm circLine) {
		Element  parent = parents.peek();
		circLineMarshaller.marshallCircLine(parent, circLine);
	}

	@Override
	public void visitTapNodeForm(TapNodeForm tapnode) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(tapnode,"tn");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(tapnode, "setName")));
		el.add(DocumentHelper.createAttribute(el, "lengthknown", getAspect(tapnode, "setTubeLengthKnown")));
		el.add(DocumentHelper.createAttribute(el, "length", getAspect(tapnode, "setTubeLengthInMeters")));
		el.add(DocumentHelper.createAttribute(el, "heatstorage", getAspect(tapnode, "setHeatStorage")));
		// The circulation line the node is connected to is recorded by id through fetchId, under
		// "clid".
		el.add(DocumentHelper.createAttribute(el, "clid", fetchId(tapnode, "connected")));
		el.add(DocumentHelper.createAttribute(el, "connectedtotse", getAspect(tapnode, "setConnectedToTSE")));
		el.add(marshallOption(tapnode, "tntype", "type"));
		// The heat generator is written through marshallMixedOptionType under "tnheatgenid",
		// unlike the plain options around it.
		el.add(marshallMixedOptionType(tapnode, "tnheatgenid", "generator"));
		el.add(marshallOption(tapnode, "fuel", "fuel"));
		el.add(marshallOption(tapnode, "connection_warmtewisselaar", "warmtewisselaar"));		
		
		
		el.add(DocumentHelper.createAttribute(el, "reductiefactor_tap", getAspect(tapnode, "set_reductionfactor")));
		el.add(DocumentHelper.createAttribute(el, "reductiefactor_gross_tap", getAspect(tapnode, "set_reductionfactor_gross")));
		el.add(DocumentHelper.createAttribute(el, "reductionfactor_default_tap", getAspect(tapnode, "setIs_reductionfactor_default")));
		el.add(DocumentHelper.createAttribute(el, "is_douche", getAspect(tapnode, "setDouche")));
		
		parents.push(el);		
		
		Default_EQ_ProofForm eqFormHeat = 
				(Default_EQ_ProofForm) tapnode.getElement("reductionfactor_equivalence");
				marshallEqForm(eqFormHeat, "rf_equivalence_tap");		
		
		Default_EQ_ProofForm eqFormRfGross = 
				(Default_EQ_ProofForm) tapnode.getElement("reductionfactor_gross_equivalence");
				marshallEqForm(eqFormRfGross, "rf_gross_equivalence_tap");
		parents.pop();
	}

	@Override
	public void visitEnergySectorFormEPW(EnergySectorFormEPW form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "esepw");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "volume", getAspect(form, "setVolumeInCubicMeters")));
		el.add(DocumentHelper.createAttribute(el, "connectedtotse", getAspect(form, "setConnectedToTSE")));
		el.add(marshallOption(form, "constructiontype", "constructionType"));
		
		parents.push(el);		
		form.traverseChildElement(this, "heatingandcoolingsystem");
		form.traverseCollection(this, "spaces");
		form.traverseCollection(this, "facades");
		parents.pop();

	}

	@Override
	public void visitHNC_FormEPW(HNC_FormEPW form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "hcsysepw");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "controlperspace", getAspect(form, "controlPerSpace")));
		el.add(DocumentHelper.createAttribute(el, "variabletemp", getAspect(form, "variableStartTemp")));	
		el.add(DocumentHelper.createAttribute(el, "infrontofglazing", getAspect(form, "setInFrontOfGlazing")));
		el.add(DocumentHelper.createAttribute(el, "pipesinside", getAspect(form, "pipesInside")));	
		el.add(DocumentHelper.createAttribute(el, "bufferpresent", getAspect(form, "bufferTankPresent")));
		el.add(DocumentHelper.createAttribute(el, "bufferinside", getAspect(form, "bufferTankInside")));
		el.add(DocumentHelper.createAttribute(el, "heating_bill_individual", getAspect(form, "setHeatingBillIndividual")));
		el.add(DocumentHelper.createAttribute(el, "insidevolume", getAspect(form, "setInsideHeatedVolume")));
		el.add(DocumentHelper.createAttribute(el, "kettlecool", getAspect(form, "setKettleCanCoolDown")));

		el.add(DocumentHelper.createAttribute(el, "designtempknown", getAspect(form, "designtempknown")));
		el.add(DocumentHelper.createAttribute(el, "designtemp", getAspect(form, "setDesignReturnTemperature")));
		parents.push(el);
		
		
		Default_EQ_ProofForm eqFormDesingTemp = 
				(Default_EQ_ProofForm) form.getElement("designreturntemperature_equivalence");			
		marshallEqForm(eqFormDesingTemp, "designtemp_eq");
		
		parents.pop();
		
		el.add(DocumentHelper.createAttribute(el, "thetasupplydesignknown", getAspect(form, "setSupplyTempToEmissionKnown")));
		el.add(DocumentHelper.createAttribute(el, "deltathetadesignknown", getAspect(form, "setTempDiffSupplyToReturnKnown")));		
		el.add(DocumentHelper.createAttribute(el, "pumppresent", getAspect(form, "setHasHeatSupplyToEvaporator")));
		el.add(DocumentHelper.createAttribute(el, "ppumpsknown", getAspect(form, "setPumpPowerKnown")));
		el.add(DocumentHelper.createAttribute(el, "defaultcalculation", getAspect(form, "setIs_f_AHU_default")));
		el.add(DocumentHelper.createAttribute(el, "thetasupplydesign", getAspect(form, "set_theta_supply_design")));
		
		parents.push(el);
		
		Default_EQ_ProofForm eqFormThetaDesingTemp = 
				(Default_EQ_ProofForm) form.getElement("thetasupplyequivalence");
		marshallEqForm(eqFormThetaDesingTemp, "thetadesigntemp_eq");
		
		parents.pop();
		el.add(DocumentHelper.createAttribute(el, "deltathetadesign", getAspect(form, "set_delta_theta_design")));
		el.add(DocumentHelper.createAttribute(el, "ppumps", getAspect(form, "set_P_pumps")));
		el.add(DocumentHelper.createAttribute(el, "vsupply", getAspect(form, "set_V_supply")));
		el.add(DocumentHelper.createAttribute(el, "vextr", getAspect(form, "set_V_extr")));
			
		el.add(marshallMixedOptionType(form, "heatpump", "heatPump_type"));
		el.add(marshallOption(form, "hsystypeepw", "heatingsystemtype"));		
		el.add(marshallOption(form, "csystypeepw", "coolingsystemtype"));
		el.add(marshallOption(form, "emmsysepw", "emissionSystemType"));
		el.add(marshallOption(form, "generatortype", "localheatgenerator"));
		el.add(marshallMixedOptionType(form, "heatgenid", "centralheatgenerator"));
		
	}

	@Override
	public void visitSpaceForm(SpaceForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "space");
		parent.add(el);
		
		SpaceMarshaller spaceMarshaller = new SpaceMarshaller(form, el);
		spaceMarshaller.marshallSpaceForm();
		
		el.add(DocumentHelper.createAttribute(el, "description", getAspect(form, "description")));
		
		// The design supply rate is written only when the form lists "set_q_supply_rmr_design"
		// among its persistent aspects. Otherwise the attribute is left out entirely rather than
		// written empty.
		if (form.getPersistentAspects().contains("set_q_supply_rmr_design"))
			el.add(DocumentHelper.createAttribute(el, "designratesup", getAspect(form, "set_q_supply_rmr_design")));
		el.add(marshallOption(form, "kind", "kind"));

		// The children of "space" appear in a fixed order: supply grates, supply transmission
		// openings, exhaust grates, then exhaust transmission openings.
		parents.push(el);
		form.traverseCollection(this, "supplygrates");
		form.traverseCollection(this, "supplytos");
		form.traverseCollection(this, "exhaustgrates");
		form.traverseCollection(this, "exhausttos");
		parents.pop();
	}

	@Override
	public void visitFacadeFormEPW(FacadeFormEPW facade) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(facade, "facepw");
		parent.add(el);
			
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(facade, "setName")));
		el.add(DocumentHelper.createAttribute(el, "orientation", getAspect(facade, "setOrientationInDegrees")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(facade, "setSlopeInDegrees")));
		el.add(marshallMixedOptionType(facade, "adjacent", "adjacentspace"));
				
		parents.push(el);
		facade.traverseCollection(this, "windows");
		facade.traverseCollection(this, "walls");
		parents.pop();
	}

	@Override
	public void visitWindowFormEPW(WindowFormEPW window) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(window, "winepw");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(window, "setName")));		
		el.add(DocumentHelper.createAttribute(el, "number", getAspect(window, "set_n_j")));		
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(window, "setSurface")));
		el.add(DocumentHelper.createAttribute(el, "orientation", getAspect(window, "set_phi_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(window, "set_theta_In_Degrees")));
	
		el.add(DocumentHelper.createAttribute(el, "alpha_sr", getAspect(window, "set_alpha_r")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sl", getAspect(window, "set_alpha_l")));
		el.add(DocumentHelper.createAttribute(el, "alpha_v", getAspect(window, "set_alpha_v")));
		el.add(DocumentHelper.createAttribute(el, "alpah_h", getAspect(window, "set_alpha_h")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sraw", getAspect(window, "set_alpha_r_aw")));
		el.add(DocumentHelper.createAttribute(el, "alpha_slaw", getAspect(window, "set_alpha_l_aw")));
		el.add(DocumentHelper.createAttribute(el, "alpha_vaw", getAspect(window, "set_alpha_v_aw")));
		el.add(DocumentHelper.createAttribute(el, "is_existing", getAspect(window, "setExistingSeparationConstruction")));
		// The type here comes through fetchId from the "setType" aspect, whereas the grates and
		// openings use a "type" aspect.
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(window, "setType")));
		el.add(marshallOption(window, "shadowing", "setIsShadowingDefault"));

		el.add(marshallMixedOptionType(window, "awntype1", "awning1"));
		el.add(marshallMixedOptionType(window, "awntype2", "awning2"));
		el.add(marshallMixedOptionType(window, "buildawning", "awning3"));
		
		interruptElementMarshalling(window, el);
		
	}
	
	@Override
	public void visitWallFormEPW(WallFormEPW wall) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(wall, "wllepw");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(wall, "setName")));	
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(wall, "setSurface")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(wall, "set_theta_In_Degrees")));
		
		el.add(DocumentHelper.createAttribute(el, "is_existing", getAspect(wall, "setExistingSeparationConstruction")));
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(wall, "setType")));
		
	}

	@Override
	public void visitSupplyGrateForm(SupplyGrateForm grate) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(grate, "supgr");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(grate, "setName")));
		el.add(DocumentHelper.createAttribute(el, "length", getAspect(grate, "set_l")));
		el.add(DocumentHelper.createAttribute(el, "supgrtypeid", fetchId(grate, "type")));
		el.add(marshallOption(grate, "deltap", "deltap"));
		
	}

	@Override
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm transmissionopening) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(transmissionopening, "supto");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(transmissionopening, "setName")));
		el.add(DocumentHelper.createAttribute(el, "section", getAspect(transmissionopening, "set_A_opening")));
		el.add(marshallMixedOptionType(transmissionopening, "gap", "type"));
		el.add(marshallOption(transmissionopening, "deltap", "deltap"));
	}

	@Override
	public void visitExhaustGrate(ExhaustGrateForm grate) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(grate, "exhgr");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(grate, "setName")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(grate, "set_A_exhaust_ducti_design")));
		el.add(DocumentHelper.createAttribute(el, "exhgrtypeid", fetchId(grate, "type")));
		el.add(marshallOption(grate, "deltap", "deltap"));
		
	}

	@Override
	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm transmissionopening) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(transmissionopening, "exhto");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(transmissionopening, "setName")));
		el.add(DocumentHelper.createAttribute(el, "section", getAspect(transmissionopening, "set_A_opening")));
		el.add(DocumentHelper.createAttribute(el, "exhtotypeid", fetchId(transmissionopening, "type")));	
		el.add(marshallMixedOptionType(transmissionopening, "gap", "type"));	
		el.add(marshallOption(transmissionopening, "deltap", "deltap"));
	}

	@Override
	public void visitPilotFlameForm(PilotFlameForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "flames");
		parent.add(el);
		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "number_of_flames", getAspect(form, "set_n_pilot_j")));
		el.add(marshallOption(form, "fuel", "fuel"));
		
	}

}

/*
 * Turns the form tree of one volume into a dom4j element tree rooted at an "epuv" element, working
 * as a visitor over the forms. marshall resets state and lets the volume form accept this visitor.
 * Each visit method then creates an element for its form through the ElementGenerator and attaches
 * it to the element on top of the shared parents stack. It fills that element with attributes read
 * from the form's aspects. Methods whose forms have children push their own element, traverse the
 * child collections so the nested visit calls land under it, and pop it afterwards. Pushes and
 * pops must stay paired, because an unbalanced stack makes every later sibling attach to the wrong
 * parent.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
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
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * The attribute and element names passed as string literals throughout this class are the keys
 * written into the XML. Renaming one therefore changes the stored format, even where the spelling
 * looks unusual.
 */
public class EPUVolumeMarshaller extends FormMarshaller {
	
	/**
	 * The generator creates every element here, the root included, so it has to be non-null before
	 * marshall runs.
	 */
	public EPUVolumeMarshaller(ElementGenerator elGenerator) {
		this.elGenerator = elGenerator;
	}
	
	/**
	 * Runs the inherited reset first and only then builds the new root, so the stack receives the
	 * root after whatever state the superclass sets up.
	 */
	@Override
	public void init() {
		super.init();
		// The root is created with a null form argument. The volume form is only handed over later
		// through accept, and its values are then written onto this element as attributes.
		marshallingRoot = elGenerator.createElement(null, "epuv");
		// With the root on top, the volume's top-level collections (ventilation zones,
		// humidifiers, fans, PV panels, the flow leak proof and pilot flames) attach directly
		// under "epuv".
		parents.push(marshallingRoot);		
	}

	/**
	 * Calls init itself, so each call builds a fresh root element instead of adding to the one
	 * returned before. accept then dispatches to the visit method matching the form's runtime
	 * type.
	 */
	public Element marshall(Form epuVolume) {
		init();
		epuVolume.accept(this);
		// Pops the root pushed in init; in this class that is the one push not paired within a
		// single visit method.
		parents.pop();
		return marshallingRoot;
	}

	/**
	 * Unlike the other visit methods, this one creates no new element of its own. It writes the
	 * volume's values onto marshallingRoot directly, and the root is also the stack top that its
	 * traversals below use.
	 */
	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		
		// The left string is the stored attribute name and the right one is the aspect read
		// through getAspect. For example, the aspect "setName" is saved as the attribute name.
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "name", getAspect(epuVolume, "setName")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "autocontrolheat75", getAspect(epuVolume, "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "autocontrolcool75", getAspect(epuVolume, "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "flowleak", getAspect(epuVolume, "setFlowLeak")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "defflowleak", getAspect(epuVolume, "useDefaultFlowLeak")));
		// The thermal sun energy aspect is stored under the short key tse.
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "tse", getAspect(epuVolume, "thermalsunenergy")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_heat", getAspect(epuVolume, "setF_scale_ep_heat")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_aux", getAspect(epuVolume, "setF_scale_ep_aux")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_cool", getAspect(epuVolume, "setF_scale_ep_cool")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_pv", getAspect(epuVolume, "setF_scale_ep_p_pv")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_cogen", getAspect(epuVolume, "setF_scale_ep_cogen")));
		// The comment, pages and reference aspects carry a scale_ prefix in their keys even though
		// they are not scale factors.
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_comment", getAspect(epuVolume, "addcomment")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_pages", getAspect(epuVolume, "pages")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_reference", getAspect(epuVolume, "reference")));		
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_hum", getAspect(epuVolume, "setF_scale_ep_hum")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "scale_light", getAspect(epuVolume, "setF_scale_ep_light")));
		
		// marshallMonthArray yields a node named fasheat built from the "get_f_as_heat" aspect,
		// and that node is added as a child of the root.
		marshallingRoot.add(marshallMonthArray(epuVolume, "fasheat", "get_f_as_heat"));
		
		// traverseCollection passes this marshaller to the forms of the named collection. The
		// resulting child elements appear under the root in the order of these calls: zones,
		// humidifiers, fans, then PV panels.
		epuVolume.traverseCollection(this, "ventilationzones");
		epuVolume.traverseCollection(this, "humidifiers");
		epuVolume.traverseCollection(this, "fans");
		epuVolume.traverseCollection(this, "pvpanels");
		// traverseChildElement handles one single child form stored under the given key, again
		// attaching under the root.
		epuVolume.traverseChildElement(this, "FlowLeakEQForm");
		
		// Pilot flames are traversed after the flow leak proof, so their elements follow it among
		// the root's children.
		epuVolume.traverseCollection(this, "pilotflames");
		
		// The comment_by_reporter element is always added. When no comment is stored it stays
		// empty, so the output contains this child in both cases.
		Element comment_by_reporter = elGenerator.createElement(null, "comment_by_reporter");
		Object comment = epuVolume.getElementForPersistence("comment_by_reporter");
		// toString is called only on a non-null value, so a missing comment leaves the element
		// without text rather than failing.
		if (comment != null) comment_by_reporter.addText(comment.toString());
		marshallingRoot.add(comment_by_reporter);
		
		// These three attributes are added after the child elements. dom4j keeps attributes apart
		// from an element's content, so adding them here does not change the order of the
		// children.
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "reference_surface", getAspect(epuVolume, "get_A_ref")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "participation_amount", getAspect(epuVolume, "set_P_RE_participation_amount")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "participation_energy_amount", getAspect(epuVolume, "set_P_RE_energy_amount")));
	}
	/**
	 * PV panels come from the volume's collection, so they hang under the root. They have no
	 * children, so nothing is pushed.
	 */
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
		// Written as "alpah_h", exactly as the window element below also writes it; the saved
		// files carry this spelling.
		el.add(DocumentHelper.createAttribute(el, "alpah_h", getAspect(form, "alphah")));
		
		// The panel type goes through fetchId rather than getAspect, while place, transformator
		// and positioning become nodes from marshallOption that are appended to the panel element.
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(form, "type")));
		el.add(marshallOption(form, "pvplace", "place"));
		el.add(DocumentHelper.createAttribute(el, "pvdateplacement", getAspect(form, "date_placement")));
		
		el.add(marshallOption(form, "transformator", "transformator"));
		el.add(marshallOption(form, "positioning", "positioning"));
	}
	
	/**
	 * When this runs the stack holds only the root, so the zone element goes directly under
	 * "epuv". Pushing it makes the energy sectors, locations and both proofs nest inside "vzepu".
	 * The pop restores the root for the next zone.
	 */
	@Override
	public void visitVentilationZoneFormEPU(VentilationZoneFormEPU vz) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(vz, "vzepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(vz, "setName")));
		el.add(DocumentHelper.createAttribute(el, "preheat", getAspect(vz, "setPreheatingOfVentilationAir")));
		el.add(DocumentHelper.createAttribute(el, "recirculation", getAspect(vz, "setRecirculationOfVentilationAir")));
		el.add(DocumentHelper.createAttribute(el, "nightworking", getAspect(vz, "setAutomaticNightFunction")));
		el.add(DocumentHelper.createAttribute(el, "cooling", getAspect(vz, "setCoolingOfSupplyAir")));
		
		// The reduction factor for heating and for cooling each get a value attribute and a
		// separate default flag.
		el.add(DocumentHelper.createAttribute(el, "reductiefactor_v_heat", getAspect(vz, "set_v_reductionfactor_heat")));
		el.add(DocumentHelper.createAttribute(el, "reductionfactor_v_default_heat", getAspect(vz, "setIs_v_reductionfactor_seci_default_heat")));
		el.add(DocumentHelper.createAttribute(el, "reductiefactor_v_cool", getAspect(vz, "set_v_reductionfactor_cool")));
		el.add(DocumentHelper.createAttribute(el, "reductionfactor_v_default_cool", getAspect(vz, "setIs_v_reductionfactor_seci_default_cool")));
		
		// The ventilation system type is an option node, not a plain attribute.
		el.add(marshallOption(vz, "vensystype", "setVentilationsystem"));
		parents.push(el);
			vz.traverseCollection(this, "energysectors");
			vz.traverseCollection(this, "locations");
			// getElement returns the heating proof form, which is cast to Default_EQ_ProofForm; a
			// stored form of any other type fails here with a ClassCastException. Both proofs are
			// written while the zone element is still on top, which marshallEqForm depends on.
			Default_EQ_ProofForm eqFormHeat = (Default_EQ_ProofForm) vz.getElement("reductionfactor_v_equivalence_heat");
			marshallEqForm(eqFormHeat, "rf_equivalence_heat");
			Default_EQ_ProofForm eqFormCool = (Default_EQ_ProofForm) vz.getElement("reductionfactor_v_equivalence_cool");
			marshallEqForm(eqFormCool, "rf_equivalence_cool");
		parents.pop();
	}
	
	/**
	 * Takes no parent argument and attaches to parents.peek(), so callers must push the intended
	 * owner first. For example, in visitHNC_FormEPU the stack top is the energy sector element, so
	 * the system element is pushed around each call to put the proof inside hcsysepu. Only name,
	 * reference, pages and addcomment are written, and the proof form is not visited.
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
	
	/**
	 * Energy sectors come from a zone's collection, so the stack here is root, then zone. After
	 * the push it is root, zone, sector, and the heating and cooling system, facades, floor
	 * constructions and spaces become children of "esepu" in that order.
	 */
	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(es, "esepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(es, "setName")));
		el.add(DocumentHelper.createAttribute(el, "volume", getAspect(es, "setVolumeInCubicMeters")));
		el.add(DocumentHelper.createAttribute(el, "connectedtotse", getAspect(es, "setConnectedToTSE")));
		el.add(DocumentHelper.createAttribute(el, "suckfitting70", getAspect(es, "setIsAtLeast70PercentOfArmaturesVented")));
		el.add(DocumentHelper.createAttribute(el, "calcillumination", getAspect(es, "setIlluminationCalculationTypeCustom")));
		el.add(DocumentHelper.createAttribute(el, "calcetc", getAspect(es, "setIsETCCalcDefault")));
		// The ventilation calculation choice is written as an option node from marshallOption.
		el.add(marshallOption(es, "calcventilation", "setVentilationCalcTypeCharacteristic"));
		parents.push(el);
			es.traverseChildElement(this, "heatingandcoolingsystem");
			es.traverseCollection(this, "facades");
			es.traverseCollection(this, "floorconstructs");
			es.traverseCollection(this, "spaces");
		parents.pop();
	}
	
	/**
	 * Facades sit under an energy sector. The adjacent space is a node from
	 * marshallMixedOptionType, and the facade element is pushed so its windows and walls nest
	 * inside it.
	 */
	@Override
	public void visitFacadeFormEPU(FacadeFormEPU facade) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(facade, "facepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(facade, "setName")));
		el.add(DocumentHelper.createAttribute(el, "orientation", getAspect(facade, "setOrientationInDegrees")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(facade, "setSlopeInDegrees")));
		el.add(marshallMixedOptionType(facade, "adjacent", "adjacentspace"));
				parents.push(el);
					// Windows are traversed before walls, so window elements come first inside
					// "facepu".
					facade.traverseCollection(this, "windows");
					facade.traverseCollection(this, "walls");
				parents.pop();
	}
	
	/**
	 * Floor constructions have no children and push nothing; mass and realization are option
	 * nodes.
	 */
	@Override
	public void visitFloorConstructionForm(FloorConstructionForm floorConstruction) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(floorConstruction, "flcepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(floorConstruction, "setName")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(floorConstruction, "setUsedSurface")));
		el.add(marshallOption(floorConstruction, "mass", "mass"));
		el.add(marshallOption(floorConstruction, "flcreal", "realization"));
	}

	/**
	 * The space element is created and attached first, then handed to a SpaceMarshaller. That
	 * marshaller writes into the same element before this method adds the remaining attributes and
	 * children.
	 */
	@Override
	public void visitSpaceForm(SpaceForm spaceForm) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(spaceForm, "space");
		parent.add(el);

		// A new SpaceMarshaller is built for each space. It receives the element directly instead
		// of going through the parents stack.
		SpaceMarshaller spaceMarshaller = new SpaceMarshaller(spaceForm, el);
		spaceMarshaller.marshallSpaceForm();

		el.add(DocumentHelper.createAttribute(el, "calcauxvar", getAspect(spaceForm, "setLrmrCalculatedInternally")));
		el.add(DocumentHelper.createAttribute(el, "artiall", getAspect(spaceForm, "set_arti_all_auto")));
		el.add(DocumentHelper.createAttribute(el, "daylall", getAspect(spaceForm, "set_dayl_all_auto")));
		el.add(DocumentHelper.createAttribute(el, "daylareaknown", getAspect(spaceForm, "set_daylareaKnown")));
		el.add(DocumentHelper.createAttribute(el, "daylightarea", getAspect(spaceForm, "set_A_f_rmr_daylarea")));
		el.add(DocumentHelper.createAttribute(el, "amknown", getAspect(spaceForm, "setIsA_mKnown")));
		el.add(DocumentHelper.createAttribute(el, "amvalue", getAspect(spaceForm, "set_A_m")));
		// lrmr is read through a getter aspect, next to the flag that says whether it is
		// calculated internally.
		el.add(DocumentHelper.createAttribute(el, "lrmr", getAspect(spaceForm, "get_L_rmr")));
		el.add(DocumentHelper.createAttribute(el, "fixed", getAspect(spaceForm, "setFittingsFixed")));
		el.add(DocumentHelper.createAttribute(el, "description", getAspect(spaceForm, "description")));

		// designratesup is added only when the space's persistent aspects contain
		// set_q_supply_rmr_design. A space without that aspect therefore gets no designratesup
		// attribute at all.
		if (spaceForm.getPersistentAspects().contains("set_q_supply_rmr_design")) el.add(DocumentHelper.createAttribute(el, "designratesup", getAspect(spaceForm, "set_q_supply_rmr_design")));

		// At this point the stack holds four entries: root, zone, sector and this space. Every
		// fitting, switching system, grate and transmission opening visited below peeks the space
		// element, and the pop makes the sector the top again for the next space.
		parents.push(el);
		spaceForm.traverseCollection(this, "fittings");
		spaceForm.traverseCollection(this, "switchingsystems");
		spaceForm.traverseCollection(this, "supplygrates");
		spaceForm.traverseCollection(this, "supplytos");
		spaceForm.traverseCollection(this, "exhaustgrates");
		spaceForm.traverseCollection(this, "exhausttos");
		// L_rmr_EQ is one single child form, visited last, so its element follows the six
		// collections.
		spaceForm.traverseChildElement(this, "L_rmr_EQ");
		parents.pop();
	}



	/**
	 * Walls hang under the facade pushed in visitFacadeFormEPU. The slope is read from
	 * set_theta_In_Degrees, and the type goes through fetchId.
	 */
	@Override
	public void visitWallFormEPU(WallFormEPU wall) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(wall, "wllepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(wall, "setName")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(wall, "setSurface")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(wall, "set_theta_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "is_existing", getAspect(wall, "setExistingSeparationConstruction")));
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(wall, "setType")));
	}

	/**
	 * Windows push nothing, so any element created for them goes straight under the facade. At the
	 * end the window element itself is passed to interruptElementMarshalling.
	 */
	@Override
	public void visitWindowFormEPU(WindowFormEPU form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "winepu");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "number", getAspect(form, "set_n_j")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(form, "setSurface")));
		el.add(DocumentHelper.createAttribute(el, "orientation", getAspect(form, "set_phi_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(form, "set_theta_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sr", getAspect(form, "set_alpha_r")));
		el.add(DocumentHelper.createAttribute(el, "alpha_sl", getAspect(form, "set_alpha_l")));
		el.add(DocumentHelper.createAttribute(el, "alpha_v", getAspect(form, "set_alpha_v")));
		el.add(DocumentHelper.createAttribute(el, "alpah_h", getAspect(form, "set_alpha_h")));

		// The _aw aspects are stored in attributes of their own, next to the plain alpha
		// attributes above; a window gets both sets.
		el.add(DocumentHelper.createAttribute(el, "alpha_sraw", getAspect(form, "set_alpha_r_aw")));
		el.add(DocumentHelper.createAttribute(el, "alpha_slaw", getAspect(form, "set_alpha_l_aw")));
		el.add(DocumentHelper.createAttribute(el, "alpha_vaw", getAspect(form, "set_alpha_v_aw")));

		// The two permanent-use flags belong to the first and second awning and are stored as
		// permanentawn1 and permanentawn2.
		el.add(DocumentHelper.createAttribute(el, "permanentawn1", getAspect(form, "setPermanentlyUsed_a")));
		el.add(DocumentHelper.createAttribute(el, "permanentawn2", getAspect(form, "setPermanentlyUsed_b")));

		el.add(DocumentHelper.createAttribute(el, "is_existing", getAspect(form, "setExistingSeparationConstruction")));
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(form, "setType")));
		// Shadowing is an option node, and the three awning aspects each become a node from
		// marshallMixedOptionType that is appended to the window element.
		el.add(marshallOption(form, "shadowing", "setIsShadowingDefault"));
		el.add(marshallMixedOptionType(form, "awntype1", "awning1"));
		el.add(marshallMixedOptionType(form, "awntype2", "awning2"));
		el.add(marshallMixedOptionType(form, "buildawning", "awning3"));
		// interrupt element marshalling
		interruptElementMarshalling(form, el);
	}
	
	/**
	 * Reached through the energy sector's "heatingandcoolingsystem" child, so the element goes
	 * under esepu. Attributes and nested proof elements are interleaved. The element is pushed
	 * only around each marshallEqForm call and popped right after.
	 */
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "hcsysepu");
		parent.add(el);		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "controlperspace", getAspect(form, "setControlHeatingAndCoolgin")));
		el.add(DocumentHelper.createAttribute(el, "mixedair", getAspect(form, "setMixedHeatedAndCooledAir")));
		el.add(DocumentHelper.createAttribute(el, "insidevolume", getAspect(form, "setInsideHeatedVolume")));
		el.add(DocumentHelper.createAttribute(el, "kettlecool", getAspect(form, "setKettleCanCoolDown")));
		
		el.add(DocumentHelper.createAttribute(el, "designtempknown", getAspect(form, "designtempknown")));
		el.add(DocumentHelper.createAttribute(el, "designtemp", getAspect(form, "setDesignReturnTemperature")));
		el.add(DocumentHelper.createAttribute(el, "gen_eff_kb", getAspect(form, "setGenerationEfficiencyKb")));	
		el.add(DocumentHelper.createAttribute(el, "max_co_emiss_kb", getAspect(form, "setMaxCoEmissionKb")));		
		
		// Without this push, marshallEqForm would attach designtemp_eq to the energy sector
		// element instead of to this system element.
		parents.push(el);
		Default_EQ_ProofForm eqFormDesingTemp = (Default_EQ_ProofForm) form.getElement("designreturntemperature_equivalence");
		marshallEqForm(eqFormDesingTemp, "designtemp_eq");
		parents.pop();
		
		el.add(DocumentHelper.createAttribute(el, "thetasupplydesignknown", getAspect(form, "setSupplyTempToEmissionKnown")));
		el.add(DocumentHelper.createAttribute(el, "deltathetadesignknown", getAspect(form, "setTempDiffSupplyToReturnKnown")));
		el.add(DocumentHelper.createAttribute(el, "pumppresent", getAspect(form, "setHasHeatSupplyToEvaporator")));
		el.add(DocumentHelper.createAttribute(el, "ppumpsknown", getAspect(form, "setPumpPowerKnown")));			
		el.add(DocumentHelper.createAttribute(el, "defaultcalculation", getAspect(form, "setIs_f_AHU_default")));
		
		el.add(DocumentHelper.createAttribute(el, "thetasupplydesign", getAspect(form, "set_theta_supply_design")));
		// The same push and pop is repeated for the supply temperature proof, placing
		// thetadesigntemp_eq inside hcsysepu next to designtemp_eq.
		parents.push(el);
		Default_EQ_ProofForm eqFormThetaSupplyDesingTemp = (Default_EQ_ProofForm) form.getElement("thetasupplyequivalence");
		marshallEqForm(eqFormThetaSupplyDesingTemp, "thetadesigntemp_eq");
		parents.pop();
		
		el.add(DocumentHelper.createAttribute(el, "deltathetadesign", getAspect(form, "set_delta_theta_design")));
		el.add(DocumentHelper.createAttribute(el, "ppumps", getAspect(form, "set_P_pumps")));
		el.add(DocumentHelper.createAttribute(el, "vsupply", getAspect(form, "set_V_supply")));
		el.add(DocumentHelper.createAttribute(el, "vextr", getAspect(form, "set_V_extr")));		
				
		// The heat pump, central heat generator and cooling generator go through
		// marshallMixedOptionType, while the system types, transport media, emission type and
		// local generator use marshallOption.
		el.add(marshallMixedOptionType(form, "heatpump", "heatPump_type"));
		el.add(marshallOption(form, "hsystypeepu", "heatingsystemtype"));
		el.add(marshallOption(form, "csystypeepu", "coolingsystemtype"));
		el.add(marshallOption(form, "htm", "heatingtransportmedium"));
		el.add(marshallOption(form, "ctm", "coolingtransportmedium"));
		el.add(marshallOption(form, "emmsysepw", "emissionSystemType"));
		el.add(marshallOption(form, "locheatgenid", "localheatgenerator"));
		el.add(marshallMixedOptionType(form, "heatgenid", "centralheatgenerator"));
		el.add(marshallMixedOptionType(form, "coolgenid", "coolinggenerator"));
		
	
		
		// The system efficiencies are read through getter aspects and saved as n_sys_heat and
		// n_sys_cool.
		el.add(DocumentHelper.createAttribute(el, "n_sys_heat", getAspect(form, "get_eta_sys_heat")));
		el.add(DocumentHelper.createAttribute(el, "n_sys_cool", getAspect(form, "get_eta_sys_cool")));
	
		// Both equivalence forms come from getElementForPersistence and are cast to Form. For each
		// one, a wrapper element is created and added to this element, then pushed while the form
		// accepts this visitor. Whatever element the form's own visit method creates therefore
		// lands inside n_sys_heat_eq or n_sys_cool_eq.
		Form eqHeatForm = (Form) form.getElementForPersistence("n_sys_heat_equivalence");
		Form eqCoolForm = (Form) form.getElementForPersistence("n_sys_cool_equivalence");
		Element eqHeat = elGenerator.createElement(eqHeatForm, "n_sys_heat_eq");
		Element eqCool = elGenerator.createElement(eqCoolForm,"n_sys_cool_eq");
		el.add(eqHeat);
		el.add(eqCool);
		parents.push(eqHeat);
			eqHeatForm.accept(this);
		parents.pop();
		// Heat is popped before cool is pushed, so each wrapper holds only its own form's output.
		// The last pop leaves the energy sector on top again.
		parents.push(eqCool);
			eqCoolForm.accept(this);
		parents.pop();	
	}
	
	/**
	 * Humidifiers come from the volume's collection and hang under the root. As in
	 * visitHNC_FormEPU, the element is pushed only around each proof write, and many attribute
	 * keys (thetasupplydesign, ppumps, vsupply, vextr, heatpump) are shared with hcsysepu.
	 */
	@Override
	public void visitHumidifierForm(HumidifierForm form) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "hum");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "designrate", getAspect(form, "set_V_supply_j_design")));
		el.add(DocumentHelper.createAttribute(el, "insidevolume", getAspect(form, "setInsideHeatedVolume")));
		el.add(DocumentHelper.createAttribute(el, "transport", getAspect(form, "setAbleToTransportVapor")));
		el.add(DocumentHelper.createAttribute(el, "cooldown", getAspect(form, "setKettleCanCoolDown")));
		el.add(DocumentHelper.createAttribute(el, "tempknown", getAspect(form, "retourTempKnown")));
		el.add(DocumentHelper.createAttribute(el, "retourtemp", getAspect(form, "setRetourTemp")));
		// Pushing the humidifier element puts retourtemp_eq inside "hum" rather than under the
		// root.
		parents.push(el);
		Default_EQ_ProofForm eqFormDesingTemp = (Default_EQ_ProofForm) form.getElement("returntemperature_equivalence");
		marshallEqForm(eqFormDesingTemp, "retourtemp_eq");
		parents.pop();		
		el.add(DocumentHelper.createAttribute(el,
				"connectedtotse", getAspect(form, "setConnectedToTSE")));
		// The humidifier type is a node from marshallMixedOptionType stored as humsysid.
		el.add(marshallMixedOptionType(form, "humsysid", "type"));
		el.add(DocumentHelper.createAttribute(el, "gen_eff_kb", getAspect(form, "setGenerationEfficiencyKb")));	
		el.add(DocumentHelper.createAttribute(el, "max_co_emiss_kb", getAspect(form, "setMaxCoEmissionKb")));
		
		el.add(DocumentHelper.createAttribute(el, "thetasupplydesignknown", getAspect(form, "setSupplyTempToEmissionKnown")));
		el.add(DocumentHelper.createAttribute(el, "deltathetadesignknown", getAspect(form, "setTempDiffSupplyToReturnKnown")));
		el.add(DocumentHelper.createAttribute(el, "pumppresent", getAspect(form, "setHasHeatSupplyToEvaporator")));
		el.add(DocumentHelper.createAttribute(el, "ppumpsknown", getAspect(form, "setPumpPowerKnown")));			
		el.add(DocumentHelper.createAttribute(el, "defaultcalculation", getAspect(form, "setIs_f_AHU_default")));
		
		el.add(DocumentHelper.createAttribute(el, "thetasupplydesign", getAspect(form, "set_theta_supply_design")));
		// The second proof, thetadesigntemp_eq, is placed inside "hum" in the same way; the pop
		// restores the root before the remaining attributes are added.
		parents.push(el);
		Default_EQ_ProofForm eqFormThetaSupplyDesingTemp = (Default_EQ_ProofForm) form.getElement("thetasupplyequivalence");
		marshallEqForm(eqFormThetaSupplyDesingTemp, "thetadesigntemp_eq");
		parents.pop();				
		el.add(DocumentHelper.createAttribute(el, "deltathetadesign", getAspect(form, "set_delta_theta_design")));
		el.add(DocumentHelper.createAttribute(el, "ppumps", getAspect(form, "set_P_pumps")));
		el.add(DocumentHelper.createAttribute(el, "vsupply", getAspect(form, "set_V_supply")));
		el.add(DocumentHelper.createAttribute(el, "vextr", getAspect(form, "set_V_extr")));		
				
		el.add(marshallMixedOptionType(form, "heatpump", "heatPump_type"));	
	}

	/**
	 * Fittings are listed under a space. The count comes from set_n_k, and fittypeid goes through
	 * fetchId.
	 */
	@Override
	public void visitFittingForm(FittingForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "fit");
		parent.add(el);		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "number", getAspect(form, "set_n_k")));
		el.add(DocumentHelper.createAttribute(el, "fittypeid", fetchId(form, "setType")));
		el.add(DocumentHelper.createAttribute(el, "isceiling", getAspect(form, "setIsCeilingFitting")));		
	}

 	/**
 	 * Switching systems also hang under a space. asknown and asvalue are both written, whatever
 	 * value the known flag holds.
 	 */
 	@Override
	public void visitSwitchingSystemForm(SwitchingSystemForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "switchsys");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "asknown", getAspect(form, "setIsA_sKnown")));
		el.add(DocumentHelper.createAttribute(el, "asvalue", getAspect(form, "set_A_s")));
		el.add(marshallOption(form, "switchsystype", "type"));
	}
	
	/**
	 * Fans come from the volume's collection and sit under the root. The fan element is pushed so
	 * that each of its energy sector connections becomes a fanesconn child of that fan.
	 */
	@Override
	public void visitFanForm(FanForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "fanepu");
		parent.add(el);		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "power", getAspect(form, "set_P_instal_j")));
		el.add(marshallOption(form, "fanctrl", "control"));
				parents.push(el);
					form.traverseCollection(this, "esconnections");
				parents.pop();
	}
	
	/**
	 * Written under the fan pushed in visitFanForm. esid is taken through fetchId on the
	 * "energysector" aspect, with the connected flag and airflow stored beside it.
	 */
	@Override
	public void visitFanEnergySectorConnectionForm(FanEnergySectorConnectionForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "fanesconn");
		parent.add(el);		
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "esid", fetchId(form, "energysector")));
		el.add(DocumentHelper.createAttribute(el, "connected", getAspect(form, "connected")));
		el.add(DocumentHelper.createAttribute(el, "airflow", getAspect(form, "set_V_seci_j")));
	}
	
	/**
	 * Locations are traversed from the zone after its energy sectors, so venloc elements follow
	 * the esepu ones within vzepu. Supply and exhaust each get a design rate and a given rate, and
	 * hgsys goes through fetchId.
	 */
	@Override
	public void visitVentilationLocationFormEPU(VentilationLocationFormEPU form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "venloc");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "cntevalsup", getAspect(form, "setContinuedEvaluationSupply")));
		el.add(DocumentHelper.createAttribute(el, "cntevalexh", getAspect(form, "setContinuedEvaluationExhaust")));
		el.add(DocumentHelper.createAttribute(el, "designratesup", getAspect(form, "designflowinlet")));
		el.add(DocumentHelper.createAttribute(el, "customratesup", getAspect(form, "givenflowinlet")));
		el.add(DocumentHelper.createAttribute(el, "designrateexh", getAspect(form, "designflowoutlet")));
		el.add(DocumentHelper.createAttribute(el, "customrateexh", getAspect(form, "givenflowoutlet")));
		el.add(DocumentHelper.createAttribute(el, "hgsys", fetchId(form, "heatgainingsystem")));
		el.add(marshallOption(form, "venloctype", "type"));
		el.add(marshallOption(form, "bypass", "bypass"));
	}
	
	/**
	 * Supply grates sit under a space. The type goes through fetchId, and deltap is an option
	 * node.
	 */
	@Override
	public void visitSupplyGrateForm(SupplyGrateForm grate) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(grate, "supgr");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(grate, "setName")));
		el.add(DocumentHelper.createAttribute(el, "length", getAspect(grate, "set_l")));
		el.add(DocumentHelper.createAttribute(el, "supgrtypeid", fetchId(grate, "type")));
		el.add(marshallOption(grate, "deltap", "deltap"));
	}
	
	/**
	 * The opening's "type" aspect is written only once here, through marshallMixedOptionType under
	 * the name gap.
	 */
	@Override
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "supto");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "section", getAspect(form, "set_A_opening")));
		el.add(marshallMixedOptionType(form, "gap", "type"));
		el.add(marshallOption(form, "deltap", "deltap"));
	}
	
	/**
	 * Exhaust grates sit under a space, with the design duct area stored as surface and the type
	 * taken through fetchId.
	 */
	@Override
	public void visitExhaustGrate(ExhaustGrateForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "exhgr");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(form, "set_A_exhaust_ducti_design")));
		el.add(DocumentHelper.createAttribute(el, "exhgrtypeid", fetchId(form, "type")));
		el.add(marshallOption(form, "deltap", "deltap"));
	}
	
	/**
	 * Unlike the supply opening, this method writes the "type" aspect twice: once through fetchId
	 * as exhtotypeid, and once through marshallMixedOptionType as gap.
	 */
	@Override
	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "exhto");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "section", getAspect(form, "set_A_opening")));
		el.add(DocumentHelper.createAttribute(el, "exhtotypeid", fetchId(form, "type")));
		el.add(marshallMixedOptionType(form, "gap", "type"));
		el.add(marshallOption(form, "deltap", "deltap"));
	}
	
	/**
	 * Pilot flames hang under the root after the flow leak proof. The flame count is read from
	 * set_n_pilot_j, and the fuel is an option node.
	 */
	@Override
	public void visitPilotFlameForm(PilotFlameForm form) {
		Element  parent = parents.peek();
		Element el = elGenerator.createElement(form, "flames");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "number_of_flames", getAspect(form, "set_n_pilot_j")));
		el.add(marshallOption(form, "fuel", "fuel"));		
	}
}

/*
 * Edits the data of one space form in response to user input and runs the per-space checks and
 * calculations. Each calculate method first runs its checker over getData(). If nothing is
 * missing, it takes the space object from the manager bound in controlData, runs the paired
 * calculator and copies one named output group back into the form. Otherwise it clears that group,
 * and it returns the checker's list of missing inputs. The edit methods store a property, then
 * clear or default the properties that depend on it, and some of them recompute the supply and
 * exhaust design rates. controlData has to run before any method that reads spaceManager.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.installation.FittingADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.SwitchSystemADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calc.checks.LivingSpaceVisitor;
import com.talmerex.epb.calc.checks.SpaceVisitor2;
import com.talmerex.epb.calc.checks.SpaceRequirementVisitor;
import com.talmerex.epb.calc.checks.SpaceSupplyCollector;
import com.talmerex.epb.calc.checks.SpaceExhaustCollector;
import com.talmerex.epb.calc.checks.SpaceDetailRequirementVisitor;
import com.talmerex.epb.validation.FillSpaceRmrVisitor;
import com.talmerex.epb.validation.SpaceDiplayRequirementVisitor;
import com.talmerex.epb.validation.SpaceCalculatorChecker;
import com.talmerex.epb.validation.SpaceDaylightChecker;
import com.talmerex.epb.calculation.OccupancyVisitor;
import com.talmerex.epb.calculation.ResidentialSpaceCalculator;
import com.talmerex.epb.calculation.SpaceLightingCalculator;
import com.talmerex.epb.calculation.SpaceCalculator;
import com.talmerex.epb.calc.outputs.energy.SpaceResultsVisitor;
import com.talmerex.epb.calc.outputs.energy.SpaceDispatcher2;
import com.talmerex.epb.calc.outputs.energy.SpaceRouter;
import com.talmerex.epb.calc.outputs.energy.VentMethodVisitor;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;

import java.util.Iterator;
import java.util.Vector;

public class SpaceAPI extends ApplicationAPI {
	/**
	 * Checkers, each paired with a calculator in the next group, decide whether that calculator
	 * may run; each instance is kept for the life of this API and reused on every call.
	 */
	private FillSpaceRmrVisitor wLightRmrCheck = new FillSpaceRmrVisitor();
	private SpaceDiplayRequirementVisitor auxVariableCheck = new SpaceDiplayRequirementVisitor();
	private SpaceDetailRequirementVisitor designSurfaceCheck = new SpaceDetailRequirementVisitor();
	private SpaceVisitor2 minimalOccupationCheck = new SpaceVisitor2();
	private SpaceRequirementVisitor minRateCheck = new SpaceRequirementVisitor();
	private SpaceSupplyCollector supplyDesignRateCheck = new SpaceSupplyCollector();
	private SpaceExhaustCollector exhaustDesignRateCheck = new SpaceExhaustCollector();
	private SpaceCalculatorChecker artificialLightCheck = new SpaceCalculatorChecker();
	private SpaceDaylightChecker daylightCheck = new SpaceDaylightChecker();
	private LivingSpaceVisitor maxRateCheck = new LivingSpaceVisitor();
	
	/**
	 * Calculators that write into the space object or its results object, which the calculate
	 * methods then copy into the form.
	 */
	private SpaceLightingCalculator auxVariableCalculator = new SpaceLightingCalculator();
	private SpaceCalculator lightCalculator = new SpaceCalculator();
	private OccupancyVisitor designSurfaceCalculator = new OccupancyVisitor();
	private SpaceResultsVisitor occupationCalculator = new SpaceResultsVisitor();
	private SpaceDispatcher2 minRateCalculator = new SpaceDispatcher2();
	private SpaceRouter rateCalculator = new SpaceRouter();
	private ResidentialSpaceCalculator fModCalculator = new ResidentialSpaceCalculator();
	private VentMethodVisitor maxRateCalculator = new VentMethodVisitor();
	
	/**
	 * Taken from the container passed to controlData. It stays null until then, so addFitting and
	 * every calculation need controlData first.
	 */
	private SpaceADTManager spaceManager;

	/**
	 * The base class handles the container first, then the same object is kept as the space
	 * manager and registered with itself; a container that is not a SpaceADTManager throws
	 * ClassCastException.
	 */
	public void controlData(Form container) {
		super.controlData(container);
		spaceManager = (SpaceADTManager) container;
		container.register(spaceManager);
	}

	/**
	 * Does nothing when the stored category is the same object. Otherwise it stores the category,
	 * clears the space type and resets the properties the new category does not use. Toilets drop
	 * design occupancy, smoking and description. Special spaces drop number and design occupancy
	 * and every supply and exhaust part, type and design rate. All other categories drop number
	 * and description.
	 */
	public void editSpaceCategory(SpaceCategory cat) throws ConstraintException {
		if (getData().getElement("category") != cat) {
			getData().addElement("category", cat);
			// editSpaceType(null) already recalculates both rates, but it does so before the
			// category resets below, which is why the rates are recalculated again at the end.
			editSpaceType(null);
			if (cat == SpaceCategory.TOILETS) {
				getData().addElement("setDesignKnown", new Boolean(false));
				getData().addElement("set_n_pers_design", null);
				getData().addElement("setSmokingAllowed", new Boolean(false));
				getData().addElement("description", null);
			} else if (cat == SpaceCategory.SPECIAL) {
				getData().addElement("setNumberKnown", new Boolean(false));
				getData().addElement("setNumber", null);
				getData().addElement("setDesignKnown", new Boolean(false));
				getData().addElement("set_n_pers_design", null);
				getData().addElement("setSmokingAllowed", new Boolean(false));
				String[] dependentProperties = new String[]{"exhaustgrates", "exhausttos", "exhausttype",
						"supplygrates", "set_q_supply_design_fresh", "set_q_supply_design_non_fresh", 
						"supplytos", "supplytype", "set_q_exhaust_design"};
				getData().clear(dependentProperties);
			} else {
				getData().addElement("setNumberKnown", new Boolean(false));
				getData().addElement("setNumber", null);
				getData().addElement("description", null);
			}
			// Runs after the resets so the rate outputs follow the cleared properties; if an input
			// is now missing, the output group is cleared instead.
			calculateSupplyDesignRate();
			calculateExhaustDesignRate();			
		}
	}

	/**
	 * Storing null clears the type. Both design rates are recomputed because the rate checkers
	 * read the type.
	 */
	public void editSpaceType(SpaceType t) throws ConstraintException {
		getData().addElement("type", t);
		calculateSupplyDesignRate();
		calculateExhaustDesignRate();			
	}

	/**
	 * The fitting is built around the space manager, not around getData() as the grates and
	 * switching systems are, and is appended to the fittings collection.
	 */
	public FittingADTManagerEPU addFitting() throws ConstraintException {
		FittingADTManagerEPU fitting = new FittingADTManagerEPU(spaceManager);
		getData().addElement("fittings", fitting);
		return fitting;
	}

	/**
	 * Removes the supply parts the chosen type does not include: grates, transfer openings, or the
	 * two manual design rates. Types with a mechanical part keep the rates and get a default
	 * non-fresh rate. For example, TRANSFER_OPENING_AND_SUPPLY_GRATE keeps both grates and
	 * openings and clears both rates. A null or unlisted type is only stored, and nothing is
	 * recalculated here.
	 */
	public void editSupplyType(SupplyType st) throws ConstraintException {
		getData().addElement("supplytype", st);
		if (st == SupplyType.MECHANICAL_SUPPLY) {
			getData().clear("supplygrates");
			getData().clear("supplytos");
			addDefaultNonFreshSupply();
		} else if (st == SupplyType.SUPPLY_GRATE) {
			getData().clear("supplytos");
			String[] dependentProperties = new String[]{"set_q_supply_design_fresh", "set_q_supply_design_non_fresh"};
			getData().clear(dependentProperties);
		} else if (st == SupplyType.TRANSFER_OPENING) {
			getData().clear("supplygrates");
			String[] dependentProperties = new String[]{"set_q_supply_design_fresh", "set_q_supply_design_non_fresh"};
			getData().clear(dependentProperties);
		} else if (st == SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY) {
			getData().clear("supplygrates");
			addDefaultNonFreshSupply();
		} else if (st == SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE) {
			String[] dependentProperties = new String[]{"set_q_supply_design_fresh", "set_q_supply_design_non_fresh"};
			getData().clear(dependentProperties);
		}
	}
	
	/**
	 * Writes 0 only when no non-fresh rate is stored, so a value the user entered survives a
	 * switch between the two mechanical types.
	 */
	private void addDefaultNonFreshSupply() throws ConstraintException {
		if (getData().getElement("set_q_supply_design_non_fresh") == null) {
			getData().addElement("set_q_supply_design_non_fresh", new Double(0));
		}
	}

	public Vector calculateAuxVariable() {
		auxVariableCheck.check(getData());
		if (auxVariableCheck.getMissingInputs().isEmpty()) {
			// Unlike the other calculations, results are copied from the space object itself
			// rather than from its results object.
			Space space = spaceManager.getADT();
			auxVariableCalculator.calculateSpace(space);
			getData().extractData(space, CalculationOutput.AUX_VARIABLE_ILL);
		} else {
			getData().clear(CalculationOutput.AUX_VARIABLE_ILL);
		}
		// An empty list means the output group was just filled.
		return auxVariableCheck.getMissingInputs();
	}

	/**
	 * Also triggered from editDoubleValue on get_L_rmr and from editBooleanValue on
	 * setLrmrCalculatedInternally.
	 */
	public Vector calculate_W_light_rmr() {
		wLightRmrCheck.check(getData());
		if (wLightRmrCheck.getMissingInputs().isEmpty()) {
			Space space = spaceManager.getADT();
			lightCalculator.calculateSpace(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.ENERGY_CONSUMPTION_ILL);
		} else {
			getData().clear(CalculationOutput.ENERGY_CONSUMPTION_ILL);
		}
		return wLightRmrCheck.getMissingInputs();
	}

	public Vector calculateDesignSurface() {
		designSurfaceCheck.check(getData());
		if (designSurfaceCheck.getMissingInputs().isEmpty()) {
			Space space = (Space) spaceManager.getADT();
			designSurfaceCalculator.dispatch(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.A_PERS);
		} else {
			getData().clear(CalculationOutput.A_PERS);
		}
		return designSurfaceCheck.getMissingInputs();
	}

	/**
	 * The checker and the calculator here are different types, and the calculator is driven
	 * through visitSpace rather than dispatch.
	 */
	public Vector calculateMinimalOccupation() {
		minimalOccupationCheck.check(getData());
		if (minimalOccupationCheck.getMissingInputs().isEmpty()) {
			Space space = (Space) spaceManager.getADT();
			occupationCalculator.visitSpace(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.N_PERS);
		} else {
			getData().clear(CalculationOutput.N_PERS);
		}
		return minimalOccupationCheck.getMissingInputs();
	}

	public Vector calculateMinRate() {
		minRateCheck.check(getData());
		if (minRateCheck.getMissingInputs().isEmpty()) {
			Space space = (Space) spaceManager.getADT();
			minRateCalculator.dispatch(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.MIN_RATE);
		} else {
			getData().clear(CalculationOutput.MIN_RATE);
		}
		return minRateCheck.getMissingInputs();
	}
	
	/**
	 * The supply and exhaust methods share one router that computes over the whole space. Each
	 * copies only its own output group, so calling both routes the space twice.
	 */
	public Vector calculateSupplyDesignRate() {
		supplyDesignRateCheck.check(getData());
		if (supplyDesignRateCheck.getMissingInputs().isEmpty()) {
			Space space = (Space) spaceManager.getADT();
			rateCalculator.route(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.SUPPLY_DESIGN_RATE);
		} else {
			getData().clear(CalculationOutput.SUPPLY_DESIGN_RATE);
		}
		return supplyDesignRateCheck.getMissingInputs();
	}
	
	public Vector calculateExhaustDesignRate() {
		exhaustDesignRateCheck.check(getData());
		if (exhaustDesignRateCheck.getMissingInputs().isEmpty()) {
			Space space = (Space) spaceManager.getADT();
			rateCalculator.route(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.EXHAUST_DESIGN_RATE);
		} else {
			getData().clear(CalculationOutput.EXHAUST_DESIGN_RATE);
		}
		return exhaustDesignRateCheck.getMissingInputs();
	}

	public SwitchSystemADTManagerEPU addSwitchingSystem() throws ConstraintException {
		// Built around the form data, unlike addFitting, which uses the space manager.
		SwitchSystemADTManagerEPU ssys = new SwitchSystemADTManagerEPU(getData());
		getData().addElement("switchingsystems", ssys);
		return ssys;
	}

	public SupplyGrateADTManagerEPU addSupplyGrate() throws ConstraintException {
		SupplyGrateADTManagerEPU grate = new SupplyGrateADTManagerEPU(getData());
		getData().addElement("supplygrates", grate);
		// For residential spaces a new grate starts with pressure difference Pa.PA_2; for any
		// other function deltap stays unset.
		if (getData().getElement("setFunction") == SpaceFunction.RESIDENTIAL) {
			grate.addElement("deltap", Pa.PA_2);
		}
		return grate;
	}

	public SupplyTransmissionOpeningADTManagerEPU addSupplyTO() throws ConstraintException {
		SupplyTransmissionOpeningADTManagerEPU to = new SupplyTransmissionOpeningADTManagerEPU(getData());
		// Same residential deltap default as supply grates.
		getData().addElement("supplytos", to);
		if (getData().getElement("setFunction") == SpaceFunction.RESIDENTIAL) {
			to.addElement("deltap", Pa.PA_2);
		}
		return to;
	}

	/**
	 * Mirrors editSupplyType, but no default rate is added. The mechanical types keep
	 * set_q_exhaust_design, and the grate or opening types clear it. For example,
	 * TRANSFER_OPENING_AND_MECHANICAL_EXHAUST drops grates and keeps openings and the rate.
	 */
	public void editExhaustType(ExhaustType et) throws ConstraintException {
		getData().addElement("exhausttype", et);
		if (et == ExhaustType.MECHANICAL_EXHAUST) {
			getData().clear("exhaustgrates");
			getData().clear("exhausttos");
		} else if (et == ExhaustType.EXHAUST_GRATE) {
			getData().clear("exhausttos");
			String[] dependentProperties = new String[]{"set_q_exhaust_design"};
			getData().clear(dependentProperties);
		} else if (et == ExhaustType.TRANSFER_OPENING) {
			getData().clear("exhaustgrates");
			String[] dependentProperties = new String[]{"set_q_exhaust_design"};
			getData().clear(dependentProperties);
		} else if (et == ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST) {
			getData().clear("exhaustgrates");
		} else if (et == ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE) {
			String[] dependentProperties = new String[]{"set_q_exhaust_design"};
			getData().clear(dependentProperties);
		}
	}

	public ExhaustGrateADTManagerEPU addExhaustGrate() throws ConstraintException {
		ExhaustGrateADTManagerEPU grate = new ExhaustGrateADTManagerEPU(getData());
		getData().addElement("exhaustgrates", grate);
		if (getData().getElement("setFunction") == SpaceFunction.RESIDENTIAL) {
			grate.addElement("deltap", Pa.PA_2);
		}
		return grate;
	}

	public ExhaustTransmissionOpeningADTManagerEPU addExhaustTO() throws ConstraintException {
		ExhaustTransmissionOpeningADTManagerEPU to = new ExhaustTransmissionOpeningADTManagerEPU(getData());
		getData().addElement("exhausttos", to);
		if (getData().getElement("setFunction") == SpaceFunction.RESIDENTIAL) {
			to.addElement("deltap", Pa.PA_2);
		}
		return to;
	}

	/**
	 * Removes the given form from the exhausttos collection; no rate is recalculated.
	 */
	public void removeExhaustTO(Form exhaustTo) {
		getData().removeElement("exhausttos", exhaustTo);
	}

	/**
	 * Both checkers run, and every f-mod output is cleared before anything is computed. The
	 * calculator runs whenever a space exists, whatever the checks say. The artificial and
	 * daylight factors are copied only when their checker allows it, and the area factor is always
	 * copied. Both return paths give null rather than a missing-input list.
	 */
	public Vector calculate_f_mods() {
		artificialLightCheck.check(getData());
		daylightCheck.check(getData());
		getData().clear(CalculationOutput.F_MODS);
		Space space = spaceManager.getADT();
		if (space == null) {
			return null;
		}
		fModCalculator.calculateSpace((Space) space);
		if (artificialLightCheck.canCalculate()) {
			getData().extractData(((Space) space).getSpaceResults(), CalculationOutput.F_MOD_ARTIF);
		}
		if (daylightCheck.canCalculate()) {
			getData().extractData(((Space) space).getSpaceResults(), CalculationOutput.F_MOD_DAYL);
		}
		getData().extractData(((Space) space).getSpaceResults(), CalculationOutput.F_MOD_AREA);
		return null;
	}

	/**
	 * A null argument is ignored. False also sets the daylight area to 0, while true leaves any
	 * stored area.
	 */
	public void editDaylAreaKnown(Boolean b) throws ConstraintException {
		if (b != null) {
			getData().addElement("set_daylareaKnown", b);
			if (b == false) {
				getData().addElement("set_A_f_rmr_daylarea", new Double(0));
			}
		}
	}

	/**
	 * kind is reset only when the new function is a different object from the stored one; the
	 * demand flag is recomputed either way.
	 */
	public void editFunction(Object function) throws ConstraintException {
		Object current = getData().getElement("setFunction");
		getData().addElement("setFunction", function);
		if (function != current) {
			getData().addElement("kind", null);
		}
		updateHasDemand();
	}

	/**
	 * Walks two parents up: this form's parent must be a UVVolumeForm and its parent a ClaimForm.
	 * setHasDemand is false only for a renovation project where setHasNewWindows is not satisfied.
	 * For example, a renovation with new windows, a new-build project, or a form outside that
	 * chain all get true.
	 */
	private void updateHasDemand() throws ConstraintException {
		Object securityFacade = getData().getElement("parent");
		if (securityFacade instanceof UVVolumeForm) {
			Object volume = ((UVVolumeForm) securityFacade).getElement("parent");
			if (volume instanceof ClaimForm) {
				if (((ClaimForm) volume).getElement("type") == ProjectType.RENOVATION) {
					if (!getData().hasPropertySatisfied("setHasNewWindows")) {
						getData().addElement("setHasDemand", false);
						return;
					}
				}
			}
		}
		getData().addElement("setHasDemand", true);
	}

	/**
	 * After the base class stores the value, a change to get_L_rmr recalculates lighting energy. A
	 * change to set_A_f_rmr re-applies the surface constraints of every switching system.
	 */
	public void editDoubleValue(Double d, String id) throws ConstraintException {
		super.editDoubleValue(d, id);
		if (id == "get_L_rmr") {
			calculate_W_light_rmr();
		}
		if (id == "set_A_f_rmr") {
			Iterator<SwitchingSystemForm> iterator = getData().findCollectionIterator("switchingsystems");
			while (iterator.hasNext()) {
				SwitchingSystemForm current = iterator.next();
				current.applyConstraints("surface");
			}
		}
	}
	/**
	 * Dispatches follow-up work on the id after the base class stores the value.
	 */
	public void editBooleanValue(Boolean b, String id) throws ConstraintException {
		super.editBooleanValue(b, id);
		// Recalculates, then, when the flag is now set, clears the reference, pages and comment of
		// the L_rmr_EQ sub-form. Finally it nulls get_L_rmr, which through editDoubleValue
		// recalculates once more.
		if (id == "setLrmrCalculatedInternally") {
			calculate_W_light_rmr();
			if (getData().hasPropertySatisfied(id) == true) {
				((Form) getData().getElement("L_rmr_EQ")).clear(new String[]{"reference", "pages", "addcomment"});
			}
			editDoubleValue(null, "get_L_rmr");
		} else if (id == "setFittingsFixed") {
			// Re-enters this method, so fixing the fittings also forces internal calculation of
			// L_rmr with all its follow-up steps.
			editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		} else if (id == "setHasNewWindows") {
			updateHasDemand();
		} else  if (id == "setNumberKnown") {
			// Switching a known flag off clears the value it guarded; the same holds for
			// setDesignKnown below.
			if (getData().hasPropertySatisfied(id) == false) {
				editDoubleValue(null, "setNumber");
			}
		} else if (id == "set_arti_all_auto") {
			resetAutoSurfaceFlag();
		} else if (id == "set_dayl_all_auto") {
			// Turning daylight auto off marks the daylight area unknown (area 0) and may reset
			// setIsA_mKnown.
			if (getData().hasPropertySatisfied(id) == false) {
				editDaylAreaKnown(false);
				resetAutoSurfaceFlag();
			}	
		} else if (id == "setIsA_mKnown") {
			// Any change to setIsA_mKnown clears set_A_m.
			getData().addElement("set_A_m", null);
		} else if (id == "setDesignKnown") {
			if (getData().hasPropertySatisfied(id) == false) {
				editDoubleValue(null, "set_n_pers_design");
			}
		}
	}
	
	/**
	 * The condition holds only when neither auto flag is satisfied. For example, arti false and
	 * dayl false give (true & true) != false, which is true, so setIsA_mKnown is set to false, and
	 * that in turn clears set_A_m.
	 */
	private void resetAutoSurfaceFlag() throws ConstraintException {
		boolean isAutoArti = getData().hasPropertySatisfied("set_arti_all_auto");
		boolean isAutoDayl = getData().hasPropertySatisfied("set_dayl_all_auto");
		if (((!isAutoArti) & (!isAutoDayl)) != false) {
			editBooleanValue(false, "setIsA_mKnown");
		}
	}

	/**
	 * For any kind other than living room, recreation room, kitchen or bath room, including null,
	 * the floor area is cleared through editDoubleValue, which also re-applies the
	 * switching-system surface constraints.
	 */
	public void editSpaceKind(SpaceKind kind) throws ConstraintException {
		getData().addElement("kind", kind);
		if ((kind != SpaceKind.LIVING_ROOM) & (kind != SpaceKind.RECREATION_ROOM) & (kind != SpaceKind.KITCHEN) & (kind != SpaceKind.BATH_ROOM)) {
			editDoubleValue(null, "set_A_f_rmr");
		}
	}

	/**
	 * Gated on canCalculate rather than on an empty missing list. The space is cast to
	 * ResidentialSpace, so a space of another class throws ClassCastException.
	 */
	public Vector calculateMaxRate() {
		maxRateCheck.check(getData());
		if (maxRateCheck.canCalculate()) {
			ResidentialSpace space = (ResidentialSpace) spaceManager.getADT();
			maxRateCalculator.process(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.MAX_DESIGN_RATE);
		} else {
			getData().clear(CalculationOutput.MAX_DESIGN_RATE);
		}
		return maxRateCheck.getMissingInputs();
	}

}

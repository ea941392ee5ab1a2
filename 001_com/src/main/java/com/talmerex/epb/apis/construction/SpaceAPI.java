/*
 * Keeps one space form and its Space ADT in step while the user edits them. Edits to category,
 * type, function, kind and the supply or exhaust types store the new value, clear the inputs that
 * no longer apply, and often re-run calculations. Each calculate method uses the same steps: a
 * checker inspects the form, a calculator writes results into the ADT, and extractData copies the
 * named outputs back into the form. Edits can cascade, because several editors call
 * editBooleanValue or editDoubleValue again. controlData must run first, since it binds
 * adtmanager, which most methods read.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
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
import com.talmerex.epb.calculation.calculators.AuxVariableIlluminationCalculator;
import com.talmerex.epb.calculation.calculators.EnergyConsumptionIlluminationCalculator;
import com.talmerex.epb.calculation.calculators.ModulatingSystemFactorCalculator;
import com.talmerex.epb.calculation.calculators.SpaceDesignSurfaceCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.DesignRateCalculatorEPU;
import com.talmerex.epb.calculation.calculators.ventilation.MinOccupationCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.MinRateCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.ResidentialMaxRateCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.VentilationCalculator;
import com.talmerex.epb.checkers.FModArtifChecker;
import com.talmerex.epb.checkers.FModDaylChecker;
import com.talmerex.epb.checkers.LRmrChecker;
import com.talmerex.epb.checkers.WLightRmrChecker;
import com.talmerex.epb.checkers.ventilation.ExhaustDesignRateChecker;
import com.talmerex.epb.checkers.ventilation.MinOccupationChecker;
import com.talmerex.epb.checkers.ventilation.QSupplyRmrMaxCheckerResVent;
import com.talmerex.epb.checkers.ventilation.SpaceDefinitionChecker;
import com.talmerex.epb.checkers.ventilation.SpaceOccupationChecker;
import com.talmerex.epb.checkers.ventilation.SupplyDesignRateChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.daos.DAOFactory;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.TransmissionOpeningForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.utils.SpaceKindUtility;
import com.talmerex.epb.utils.SpaceUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class SpaceAPI extends ApplicationAPI
{
	/**
	 * Each checker gates one calculation. checkRequiredInput records the incomplete forms, and the
	 * calculation runs only when that list is empty or isComplete() holds.
	 */
	private LRmrChecker auxVariableChecker;
	private WLightRmrChecker aWLightRmrChecker;
	private SpaceDefinitionChecker spaceDefinitionChecker;
	private MinOccupationChecker minOccupationChecker;
	private SpaceOccupationChecker spaceOccupationChecker;
	private SupplyDesignRateChecker supplyDesignRateChecker;
	private ExhaustDesignRateChecker exhaustDesignRateChecker;
	private FModArtifChecker f_mod_artifChecker;
	private FModDaylChecker f_mod_daylChecker;
	private QSupplyRmrMaxCheckerResVent maxCheckerResVent;
	
	/**
	 * Calculators write into the Space ADT, mostly into its SpaceResults. The form sees a value
	 * only after extractData copies that output.
	 */
	private AuxVariableIlluminationCalculator auxVariableCalculator;
	private EnergyConsumptionIlluminationCalculator aWLightRmrCalculator;
	private SpaceDesignSurfaceCalculator designSurfaceCalculator;
	private MinOccupationCalculator minOccupationCalculator;
	private MinRateCalculator minRateCalculator;
	private DesignRateCalculatorEPU designRateCalculator;
	private ModulatingSystemFactorCalculator modulSystemFactorCalculator;
	private ResidentialMaxRateCalculator maxRateCalculator;

	/**
	 * Set in controlData. Until then it is null, and any method that reads the ADT fails.
	 */
	private SpaceADTManager adtmanager;
	/**
	 * Used only by calculateExhaustDesignRate, which passes it to the space as a visitor. It is
	 * created once and reused on every call.
	 */
	private VentilationCalculator ventilationCalculator = new VentilationCalculator();
	
	/**
	 * Creates one instance of each checker and calculator. The form is not stored here; each check
	 * receives getData() when it runs.
	 */
	public SpaceAPI()
	{
		super();
		
		auxVariableChecker = new LRmrChecker();
		aWLightRmrChecker = new WLightRmrChecker();
		spaceDefinitionChecker = new SpaceDefinitionChecker();
		minOccupationChecker = new MinOccupationChecker();
		spaceOccupationChecker = new SpaceOccupationChecker();
		supplyDesignRateChecker = new SupplyDesignRateChecker();
		exhaustDesignRateChecker = new ExhaustDesignRateChecker();
		maxCheckerResVent = new QSupplyRmrMaxCheckerResVent();
		
		auxVariableCalculator = new AuxVariableIlluminationCalculator();
		aWLightRmrCalculator = new EnergyConsumptionIlluminationCalculator();
		designSurfaceCalculator = new SpaceDesignSurfaceCalculator();
		minOccupationCalculator = new MinOccupationCalculator();
		minRateCalculator = new MinRateCalculator();
		designRateCalculator = new DesignRateCalculatorEPU();
		modulSystemFactorCalculator = new ModulatingSystemFactorCalculator();
		f_mod_artifChecker = new FModArtifChecker();
		f_mod_daylChecker = new FModDaylChecker();
		maxRateCalculator = new ResidentialMaxRateCalculator();
	}
	
	@Override
	public void controlData(Form data)
	{
		super.controlData(data);
		// The form passed in is itself the ADT manager, so it must be a SpaceADTManager. It is
		// then registered on itself.
		adtmanager = (SpaceADTManager) data;
		data.register(adtmanager);
	}
	
	public void editSpaceCategory(SpaceCategory choise) throws ConstraintFailedException 
	{
		// Categories are enum constants, so comparing by identity is enough. Choosing the current
		// category again changes nothing.
		Object oldChoise = getData().getElement("category");
		if (oldChoise!=choise) 
		{
			getData().addElement("category", choise);
			
			Space space = adtmanager.getADT();
			if (space instanceof NonResidentialSpace) {
				((NonResidentialSpace) space).setSpaceCategory(choise);
			}
			
			// Resetting the type first means a category switch never keeps a type chosen under the
			// old category. The rate calculations inside this call run before the clears below.
			editSpaceType(null);
			if(choise==SpaceCategory.TOILETS) 
			{
				getData().addElement("setDesignKnown", Boolean.FALSE);			
				getData().addElement("set_n_pers_design", null);
				getData().addElement("setSmokingAllowed", Boolean.FALSE);
				getData().addElement("description", null);
			}
			else if(choise==SpaceCategory.SPECIAL || choise==SpaceCategory.NON_HUMAN || choise==SpaceCategory.TRAPHAL || choise==SpaceCategory.LAADENLOSRUIMTE) 
			{
				getData().addElement("setNumberKnown", Boolean.FALSE);
				getData().addElement("setNumber", null);
				getData().addElement("setDesignKnown", Boolean.FALSE);
				getData().addElement("set_n_pers_design",  null);
				getData().addElement("setSmokingAllowed", Boolean.FALSE);
				getData().clear("exhaustgrates","exhausttos","exhausttype","supplygrates","set_q_supply_design_fresh","set_q_supply_design_non_fresh","supplytos","supplytype","set_q_exhaust_design");
			}
			else
			{
				getData().addElement("setNumberKnown", Boolean.FALSE);			
				getData().addElement("setNumber",null);
				getData().addElement("description", null);
			}
			
			// The persistence flag is read from the category just stored. It is true only for
			// SPECIAL, TRAPHAL and LAADENLOSRUIMTE.
			adtmanager.makeDesignSupplyRatePersistent(shouldDesignSupplyRateBePersisted());
			
			// Recalculated after the clears, so both design rates reflect the emptied inputs.
			// Incomplete input clears the old result.
			calculateSupplyDesignRate();
			calculateExhaustDesignRate();
		}
	}

	/**
	 * Reads the category back from the ADT manager, not from the choice passed in. A null category
	 * gives false.
	 */
	private boolean shouldDesignSupplyRateBePersisted() 
	{
		Object category = adtmanager.getElement("category");
		return SpaceCategory.SPECIAL.equals(category) || SpaceCategory.TRAPHAL.equals(category) || SpaceCategory.LAADENLOSRUIMTE.equals(category);
	}
	
	/**
	 * Null is allowed and acts as a reset. The incomplete-form lists returned by the two
	 * recalculations are discarded.
	 */
	public void editSpaceType(SpaceType choise) throws ConstraintFailedException 
	{
		getData().addElement("type", choise);
		
		calculateSupplyDesignRate();
		calculateExhaustDesignRate();
	}
	
	
	/**
	 * The fitting is built around the ADT manager and appended to the fittings collection. The
	 * caller fills in its values.
	 */
	public FittingADTManagerEPU addFitting() throws ConstraintFailedException 
	{
		FittingADTManagerEPU item= new FittingADTManagerEPU(adtmanager);
		getData().addElement("fittings", item);
		return item;
	}
		
	
	/*******************************************************************
	 *   WZV parameters
	 */
	public void editSupplyType(SupplyType choise) throws ConstraintFailedException
	{
		// Each supply type clears the inputs of the other types: supply grates, supply openings
		// (supplytos) and the fresh and non-fresh design rates. A null choice matches no branch,
		// so only the stored type changes.
		getData().addElement("supplytype", choise);
		
		if(choise==SupplyType.MECHANICAL_SUPPLY)
		{
			getData().clear("supplygrates");
			getData().clear("supplytos");
			
			// Mechanical supply keeps its design rates. The non-fresh part gets a default only
			// when it is empty.
			resetRecicledAirValue();
		}
		else if(choise==SupplyType.SUPPLY_GRATE)
		{
			getData().clear("supplytos");
			getData().clear("set_q_supply_design_fresh","set_q_supply_design_non_fresh");			
		}
		else if(choise==SupplyType.TRANSFER_OPENING)
		{
			getData().clear("supplygrates");
			getData().clear("set_q_supply_design_fresh","set_q_supply_design_non_fresh");
		}
		else if(choise==SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY)
		{
			// The combined opening and mechanical type keeps both the openings and the design
			// rates, so only the grates go.
			getData().clear("supplygrates");
			resetRecicledAirValue();
		}
		else if(choise==SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE)
		{
			getData().clear("set_q_supply_design_fresh","set_q_supply_design_non_fresh");
		}
		else if(choise==SupplyType.GEEN_TOEVOER)
		{
			getData().clear("supplygrates");
			getData().clear("supplytos");
			getData().clear("set_q_supply_design_fresh","set_q_supply_design_non_fresh");
			
			resetRecicledAirValue();			
		}
	}
	
	/**
	 * Fills only a missing value. A stored 1.5 stays 1.5, while null becomes 0.0.
	 */
	private void resetRecicledAirValue() throws ConstraintFailedException
	{
		if(getData().getElement("set_q_supply_design_non_fresh")==null)
		{
			getData().addElement("set_q_supply_design_non_fresh", new Double(0.0));
		}
	}
	
	public Vector calculateAuxVariable()
	{
		// When input is incomplete, the output is cleared rather than left with an old value. The
		// returned Vector lists the incomplete forms and is empty on success.
		auxVariableChecker.checkRequiredInput(getData());
		
		if (auxVariableChecker.getIncompleteForms().isEmpty())
		{
			Space space = adtmanager.getADT();
			auxVariableCalculator.calculate(space);
			// Unlike the other calculations, the output is read from the Space itself, not from
			// its SpaceResults.
			getData().extractData(space, CalculationOutput.AUX_VARIABLE_ILL);
		}	
		else
		{
			getData().clear(CalculationOutput.AUX_VARIABLE_ILL);
		}
		
		return auxVariableChecker.getIncompleteForms(); 
	}

	/**
	 * Also called from editDoubleValue each time get_L_rmr changes, so the energy result follows
	 * L_rmr.
	 */
	public Vector calculate_W_light_rmr()
	{
		aWLightRmrChecker.checkRequiredInput(getData());
		
		if (aWLightRmrChecker.getIncompleteForms().isEmpty())
		{
			Space space = adtmanager.getADT();
			aWLightRmrCalculator.calculate(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.ENERGY_CONSUMPTION_ILL);
		}	
		else
		{
			getData().clear(CalculationOutput.ENERGY_CONSUMPTION_ILL);
		}
		
		return aWLightRmrChecker.getIncompleteForms(); 
	}
	
	/**
	 * Same steps as above. The space definition check gates the A_PERS output.
	 */
	public Vector calculateDesignSurface()
	{
		spaceDefinitionChecker.checkRequiredInput(getData());
		
		if (spaceDefinitionChecker.getIncompleteForms().isEmpty())
		{
			Space space = adtmanager.getADT();
			designSurfaceCalculator.calculate(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.A_PERS);
		}	
		else
		{
			getData().clear(CalculationOutput.A_PERS);
		}
		
		return spaceDefinitionChecker.getIncompleteForms(); 
	}
	
	/**
	 * The calculator writes N_PERS into the space results. Incomplete input clears it in the form.
	 */
	public Vector calculateMinimalOccupation()
	{
		minOccupationChecker.checkRequiredInput(getData());
		
		if (minOccupationChecker.getIncompleteForms().isEmpty())
		{
			Space space = adtmanager.getADT();
			
			minOccupationCalculator.calculate(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.N_PERS);
		}	
		else
		{
			getData().clear(CalculationOutput.N_PERS);
		}
		
		return minOccupationChecker.getIncompleteForms(); 
	}


	/**
	 * The occupation checker gates MIN_RATE. editOnlyConnExistingSpace calls this when its flag
	 * goes back to false.
	 */
	public Vector calculateMinRate()
	{
		spaceOccupationChecker.checkRequiredInput(getData());
		
		if (spaceOccupationChecker.getIncompleteForms().isEmpty())
		{
			Space space = adtmanager.getADT();
			
			minRateCalculator.calculate(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.MIN_RATE);
		}	
		else
		{
			getData().clear(CalculationOutput.MIN_RATE);
		}
		
		return spaceOccupationChecker.getIncompleteForms(); 
	}

	
	/**
	 * Runs after every category and type edit. With incomplete input it clears the previous
	 * SUPPLY_DESIGN_RATE.
	 */
	public Vector calculateSupplyDesignRate()
	{
		supplyDesignRateChecker.checkRequiredInput(getData());
		
		if (supplyDesignRateChecker.getIncompleteForms().isEmpty())
		{
			Space space = adtmanager.getADT();
			designRateCalculator.calculate(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.SUPPLY_DESIGN_RATE);
		}	
		else
		{
			getData().clear(CalculationOutput.SUPPLY_DESIGN_RATE);
		}
		
		return supplyDesignRateChecker.getIncompleteForms(); 
	}
	
	/**
	 * Runs the same DesignRateCalculatorEPU as the supply path and copies EXHAUST_DESIGN_RATE. It
	 * is gated on isComplete() rather than on an empty list.
	 */
	public Vector _calculateExhaustDesignRate()
	{
		exhaustDesignRateChecker.checkRequiredInput(getData());
		
		if (exhaustDesignRateChecker.isComplete())
		{
			Space space = adtmanager.getADT();
			designRateCalculator.calculate(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.EXHAUST_DESIGN_RATE);
		}	
		else
		{
			getData().clear(CalculationOutput.EXHAUST_DESIGN_RATE);
		}
		
		return exhaustDesignRateChecker.getIncompleteForms(); 
	}

	/**
	 * The editors in this class use this exhaust path.
	 */
	public Vector calculateExhaustDesignRate()
	{
		Space space = adtmanager.getADT();
		// With no ADT, nothing is reset or checked. The method returns whatever list the checker
		// produced last.
		if(space != null)
		{
			// The stored exhaust design result is reset before the check, so no earlier value
			// survives in the ADT when the input turns out incomplete.
			space.getSpaceResults().reset_q_exhaust_design();
			exhaustDesignRateChecker.checkRequiredInput(getData());
			
			if (exhaustDesignRateChecker.isComplete())
			{
				// The visitor computes the rates over the whole space. Only the design and combi
				// exhaust rates are then copied into the form.
				space.acceptVisitor(ventilationCalculator);
				getData().extractData(space.getSpaceResults(), "get_q_exhaust_rmr_design", "get_q_exhaust_rmr_combi");
			}	
			else
			{
				getData().clear("get_q_exhaust_rmr_design", "get_q_exhaust_rmr_combi");
			}
		}
		
		return exhaustDesignRateChecker.getIncompleteForms(); 
	}
	
	
	
	public SwitchSystemADTManagerEPU addSwitchingSystem() throws ConstraintFailedException
	{
		// The switching system wraps the form and is appended to switchingsystems. editDoubleValue
		// re-applies its constraints when set_A_f_rmr changes.
		SwitchSystemADTManagerEPU item = new SwitchSystemADTManagerEPU(getData());
		getData().addElement("switchingsystems", item);
		return item;
	}
	
	
	public SupplyGrateADTManagerEPU addSupplyGrate() throws ConstraintFailedException
	{
		SupplyGrateADTManagerEPU item = new SupplyGrateADTManagerEPU(getData());
		getData().addElement("supplygrates", item);
		// A new grate in a residential space gets the default deltap PA_2. Otherwise deltap stays
		// unset. updateDeltaPs applies the same rule to existing items when the function changes.
		if (SpaceUtility.isResidentieel((SpaceForm) getData()))
		{
			item.addElement("deltap", Pa.PA_2);
		}
		return item;
	}

	public SupplyTransmissionOpeningADTManagerEPU addSupplyTO() throws ConstraintFailedException {
		SupplyTransmissionOpeningADTManagerEPU item = new SupplyTransmissionOpeningADTManagerEPU(getData());
		getData().addElement("supplytos", item);
		// Same deltap default as for supply grates. The opening is appended to supplytos.
		if (SpaceUtility.isResidentieel((SpaceForm) getData()))
		{
			item.addElement("deltap", Pa.PA_2);
		}
		return item;
	}
	
	/**
	 * Mirrors editSupplyType on the exhaust side: each type clears the grates, openings or
	 * mechanical design rate it doesn't use. A null type only stores null.
	 */
	public void editExhaustType(ExhaustType type) throws ConstraintFailedException
	{
		getData().addElement("exhausttype", type);
		
		if(type==ExhaustType.MECHANICAL_EXHAUST)
		{
			getData().clear("exhaustgrates");
			getData().clear("exhausttos");
		}
		else if(type==ExhaustType.EXHAUST_GRATE)
		{
			getData().clear("exhausttos");
			getData().clear("set_q_exhaust_design");
		}
		else if(type==ExhaustType.TRANSFER_OPENING)
		{
			getData().clear("exhaustgrates");
			getData().clear("set_q_exhaust_design");
		}
		else if(type==ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST)
		{
			// The combined opening and mechanical exhaust keeps both the openings and
			// set_q_exhaust_design.
			getData().clear("exhaustgrates");
		}
		else if(type==ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE)
		{
			getData().clear("set_q_exhaust_design");
		}
		else if(type==ExhaustType.GEEN_AFVOER)
		{
			getData().clear("exhaustgrates");
			getData().clear("exhausttos");
			getData().clear("set_q_exhaust_design");
		}
	}

	public ExhaustGrateADTManagerEPU addExhaustGrate() throws ConstraintFailedException
	{
		ExhaustGrateADTManagerEPU item= new ExhaustGrateADTManagerEPU(getData());
		getData().addElement("exhaustgrates", item);
		// Residential exhaust grates get deltap PA_2 on creation, just like supply grates.
		if (SpaceUtility.isResidentieel((SpaceForm) getData()))
		{
			item.addElement("deltap", Pa.PA_2);
		}
		return item;
	}
	
	public ExhaustTransmissionOpeningADTManagerEPU addExhaustTO() throws ConstraintFailedException
	{
		ExhaustTransmissionOpeningADTManagerEPU item = new ExhaustTransmissionOpeningADTManagerEPU(getData());
		getData().addElement("exhausttos", item);
		if (SpaceUtility.isResidentieel((SpaceForm) getData()))
		{
			item.addElement("deltap", Pa.PA_2);
		}
		return item;
	}

	/**
	 * Only removes the item from exhausttos. No exhaust rate is recalculated here.
	 */
	public void removeExhaustTO(Form exhaustTO)
	{
		getData().removeElement("exhausttos", exhaustTO);
	}

	/*******************************************************************
	 *   WVR parameters
	 */
	
	public Vector calculate_f_mods()
	{
		// Both checkers run before the clear. Every F_MODS output is then emptied, so a factor
		// with incomplete input ends up empty rather than stale.
		f_mod_artifChecker.checkRequiredInput(getData());
		f_mod_daylChecker.checkRequiredInput(getData());
	
		getData().clear(CalculationOutput.F_MODS);
		
		Object adt = adtmanager.getADT();
		if (adt!=null)
		{
			// The calculator runs on the ADT whatever the checkers found. Only the copying into
			// the form is gated.
			modulSystemFactorCalculator.calculate((Space) adt);	
		}
		else
		{
			// Every path returns null, so callers get no incomplete-form list from this method.
			return null;
		}
		
		if (f_mod_artifChecker.isComplete())
		{
			getData().extractData(((Space) adt).getSpaceResults(), CalculationOutput.F_MOD_ARTIF);
		}
		
		
		if (f_mod_daylChecker.isComplete())
		{
			getData().extractData(((Space) adt).getSpaceResults(), CalculationOutput.F_MOD_DAYL);
		}
		
		// The area factor is copied without any check.
		getData().extractData(((Space) adt).getSpaceResults(), CalculationOutput.F_MOD_AREA);
		return null;
	}

	/**
	 * A null value leaves everything unchanged. Setting false also stores 0.0 as the daylight
	 * area, so the area never stays at an old value.
	 */
	public void editDaylAreaKnown(Boolean known) throws ConstraintFailedException 
	{
		if (known!=null) 
		{
			getData().addElement("set_daylareaKnown", known);
			if(!known) {
				getData().addElement("set_A_f_rmr_daylarea", new Double(0.0));
			}
		}
	}
	
	
	public void editFunction(Object function) throws ConstraintFailedException
	{
		// Read the old function before overwriting it. Both the change test and
		// evaluateSupplyAndExhaustTypes compare against it.
		Object oldFunction = getData().getElement("setFunction");
		getData().addElement("setFunction", function);
		
		if (function!=oldFunction) {
			getData().addElement("kind", null);//reset to no value when function changes
			// A change of function drops the new-window and surface input. It then derives deltap
			// again for every grate and opening from the new function.
			evaluateSpaceWithoutDemandSelection();
			updateDeltaPs();
		}
	
		// Runs on every edit, but acts only on a change from NONRESIDENTIAL to RESIDENTIAL.
		evaluateSupplyAndExhaustTypes(oldFunction, function);	
		
		// Demand is worked out last, after the function, kind and surface input are settled.
		setDemand();
	}

	public void editOnlyConnExistingSpace(Object onlyConnExistSpace) throws ConstraintFailedException
	{
		SpaceForm spaceForm = (SpaceForm) getData();
		// The cast makes a non-Boolean value throw ClassCastException. A null value is stored and
		// then matches neither branch below.
		spaceForm.addElement("onlyconnexistspace", (Boolean) onlyConnExistSpace);
		
		ClaimForm claimForm = (ClaimForm) FormUtility.getParentOfType(ClaimForm.class, spaceForm);
		// Without a ClaimForm parent, the flag is stored and nothing else happens.
		if (claimForm != null)
		{
			if (Boolean.TRUE.equals(onlyConnExistSpace)) 
			{
				// The dry check comes first. A dry space gets its three exhaust rates set to 0.0.
				// Failing that, a wet kind gets its two supply rates set to 0.0. Other kinds keep
				// their values.
				if (SpaceUtility.isDryConnExistSpace(claimForm, getData())) 
				{
					editDoubleValue(Double.valueOf(0.0), "get_q_exhaust_rmr_min");
					editDoubleValue(Double.valueOf(0.0), "get_q_exhaust_rmr_design");
					editDoubleValue(Double.valueOf(0.0), "get_q_exhaust_rmr_combi");				
				}
				else if (SpaceKindUtility.isWetSpace((SpaceKind) getData().getElement("kind")))
				{
					editDoubleValue(Double.valueOf(0.0), "get_q_supply_rmr_min");
					editDoubleValue(Double.valueOf(0.0), "get_q_supply_design_rmr");
				}
			}
			else if (Boolean.FALSE.equals(onlyConnExistSpace))
			{
				// Going back to false recalculates the minimum rate and both design rates from
				// current input, replacing the zeros set above.
				calculateMinRate();
				calculateExhaustDesignRate();
				calculateSupplyDesignRate();
			}
		}
	}

	/**
	 * The combined transfer-opening types are reset when a space becomes residential. Passing null
	 * to the type editors stores null and clears nothing.
	 */
	private void evaluateSupplyAndExhaustTypes(Object oldFunction, Object newFunction) throws ConstraintFailedException 
	{
		if (oldFunction == SpaceFunction.NONRESIDENTIAL && newFunction == SpaceFunction.RESIDENTIAL)
		{
			SupplyType supplyType = (SupplyType) getData().getElement("supplytype");
			if (supplyType == SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY 
				|| supplyType == SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE)
			{
				editSupplyType(null);
			}
			
			ExhaustType exhaustType = (ExhaustType) getData().getElement("exhausttype");
			if (exhaustType == ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE
				|| exhaustType == ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST)
			{
				editExhaustType(null);
			}		
		}
		
	}

	private void updateDeltaPs() throws ConstraintFailedException
	{
		// Residential spaces get PA_2 on every supply and exhaust grate and opening. Any other
		// space gets null on all of them, which removes the default.
		Pa deltaP = SpaceUtility.isResidentieel((SpaceForm) getData()) ? Pa.PA_2 : null; 
		
		// supply grates
		Iterator supplyGrateIt = getData().getIterator("supplygrates");
		while (supplyGrateIt.hasNext()){
			((SupplyGrateForm) supplyGrateIt.next()).addElement("deltap", deltaP);
		}
		
		// Exhaust grates
		Iterator exhaustGrateIt = getData().getIterator("exhaustgrates");
		while (exhaustGrateIt.hasNext()){
			((ExhaustGrateForm) exhaustGrateIt.next()).addElement("deltap", deltaP);
		}

		// Exhaust transmission openings
		Iterator exhaustTOIt = getData().getIterator("exhausttos");
		while (exhaustTOIt.hasNext()) {
			((TransmissionOpeningForm) exhaustTOIt.next()).addElement("deltap", deltaP);
		}
		
		// supply transmission openings
		Iterator supplyTOIt = getData().getIterator("supplytos");
		while (supplyTOIt.hasNext()) {
			((TransmissionOpeningForm) supplyTOIt.next()).addElement("deltap", deltaP);
		}
	}
	
	/**
	 * Only renovation claims can turn demand off. That happens when setHasNewWindows is not
	 * satisfied and isUKVVolumeForm is false.
	 */
	private void setDemand() throws ConstraintFailedException {
		
		SpaceForm spaceForm = (SpaceForm) getData();
		ClaimForm claimForm = (ClaimForm) FormUtility.getParentOfType(ClaimForm.class, spaceForm);
		
		if (claimForm!=null && claimForm.getElement("type")==ProjectType.RENOVATION) {
			if (!spaceForm.hasPropertySatisfied("setHasNewWindows")) {
				if (!SpaceUtility.isUKVVolumeForm(spaceForm)) {
					// Clearing category, type, supply type and exhaust type removes the
					// ventilation setup of a space that has no demand.
					getData().addElement("setHasDemand",false);
					getData().clear("category","type","supplytype","exhausttype");
					// The early return stops the final assignment from overwriting false. Every
					// other path, including having no ClaimForm parent, ends with setHasDemand
					// true.
					return;
				} else {
					if (!SpaceUtility.isResidentieel(spaceForm)) {
						getData().addElement("setHasDemand",true);
					} 
				}
			} 
		}

		getData().addElement("setHasDemand",true);
		
	}
	
	
	@Override
	public void editDoubleValue(Double value, String aspect) throws ConstraintFailedException
	{
		// The parent stores the value first. The follow-ups below read the stored value.
		super.editDoubleValue(value, aspect);
		
		if (aspect == "get_L_rmr") 
		{
			// L_rmr feeds the light energy result, so that result is recalculated.
			calculate_W_light_rmr();
		}

		if (aspect == "set_A_f_rmr") 
		{
			// Every switching system re-applies the constraints on its surface and set_A_s aspects
			// after the space's set_A_f_rmr changes.
			Iterator switchingSystems = getData().findCollectionIterator("switchingsystems");
			while (switchingSystems.hasNext())
			{
				SwitchingSystemForm ss = (SwitchingSystemForm) switchingSystems.next();
				ss.applyConstraints("surface");
				ss.applyConstraints("set_A_s");
			}
		}
		
		
	}

	@Override
	public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException
	{
		// The value is stored first, then handled by aspect. Several branches call
		// editBooleanValue or editDoubleValue again, so one edit can cascade through others.
		super.editBooleanValue(value, aspect);
		
		if (aspect == "setLrmrCalculatedInternally") 
		{
			// The energy is recalculated first. If the flag is now satisfied, reference, pages and
			// addcomment on the L_rmr_EQ form are cleared. Nulling get_L_rmr then runs
			// calculate_W_light_rmr again through editDoubleValue.
			calculate_W_light_rmr();
			if (getData().hasPropertySatisfied(aspect))
			{
				((Form) getData().getElement("L_rmr_EQ")).clear("reference", "pages", "addcomment");
			}
			
			editDoubleValue(null, "get_L_rmr");
		}
		else if (aspect == "setFittingsFixed")
		{
			// Fixing the fittings forces the internal L_rmr calculation and runs the branch above.
			editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		}
		else if (aspect == "setHasNewWindows") 
		{
			// New windows change the surface input and can change the renovation demand, so both
			// are reset.
			resetSurfaceInput();
			setDemand();
		}
		else if (aspect == "setNumberKnown") 
		{
			if (!getData().hasPropertySatisfied("setNumberKnown")){
				// Turning the known-number flag off also nulls setNumber.
				editDoubleValue(null, "setNumber");
			} 
		}
		else if (aspect == "set_arti_all_auto") 
		{
			clear_AM();
		}
		else if (aspect == "set_dayl_all_auto") 
		{
			// Turning daylight auto off sets the daylight area to unknown with area 0.0. It then
			// checks whether A_m should stay known.
			if (!getData().hasPropertySatisfied("set_dayl_all_auto")) 
			{
				editDaylAreaKnown(Boolean.FALSE);
				clear_AM();
			}
		}
		else if (aspect == "setIsA_mKnown") 
		{
			// Any change to setIsA_mKnown, true or false, clears set_A_m.
			getData().addElement("set_A_m", null);
		}
		else if (aspect == "setDesignKnown") 
		{
			if (!getData().hasPropertySatisfied("setDesignKnown")){
				// Turning the design flag off also nulls set_n_pers_design.
				editDoubleValue(null, "set_n_pers_design");
			} 
		}
		
		

		
	}
	
	private void clear_AM() throws ConstraintFailedException 
	{
		// The non-short-circuit & calls both checks. setIsA_mKnown goes false only when neither
		// auto flag is satisfied. For example, set_arti_all_auto true with set_dayl_all_auto false
		// leaves A_m untouched.
		boolean clearAm = !getData().hasPropertySatisfied( "set_arti_all_auto") & !getData().hasPropertySatisfied("set_dayl_all_auto");
		if (clearAm){
			editBooleanValue(Boolean.FALSE, "setIsA_mKnown");
		}
	}

	public void editSpaceKind(SpaceKind spaceKind) throws ConstraintFailedException {
		// The kind is stored first because both later steps read it. Re-applying
		// onlyconnexistspace then zeroes the rates that fit the new wet or dry kind.
		getData().addElement("kind", spaceKind);
		evaluateSpaceKindInfluence(spaceKind);
		editOnlyConnExistingSpace(getData().getElement("onlyconnexistspace"));
	}
	
	private void evaluateSpaceKindInfluence(SpaceKind spaceKind) throws ConstraintFailedException {
		// Wet spaces and kinds without ventilation demand lose their new-window and surface input.
		if (SpaceKindUtility.isWetSpace(spaceKind) || SpaceKindUtility.hasNoVentilationDemand(spaceKind)) {
			evaluateSpaceWithoutDemandSelection();
		} 
	}
	
	private void evaluateSpaceWithoutDemandSelection() throws ConstraintFailedException
	{
			// Setting setHasNewWindows false runs its editBooleanValue branch, which already
			// resets the surface input and runs setDemand. The surface input is then reset once
			// more.
			editBooleanValue(Boolean.FALSE, "setHasNewWindows");
			resetSurfaceInput();
	}

	private void resetSurfaceInput() throws ConstraintFailedException {
		// Nulling set_A_f_rmr goes through editDoubleValue, so switching-system constraints are
		// re-applied as well.
		editDoubleValue(null, "set_A_f_rmr");
		editDoubleValue(null, "set_windows_meters");
	}
	
	public Vector calculateMaxRate()
	{
		maxCheckerResVent.checkRequiredInput(getData());
		
		if (maxCheckerResVent.isComplete())
		{
			// When the checker is complete, the ADT must be a ResidentialSpace, or this cast
			// throws ClassCastException.
			ResidentialSpace space = (ResidentialSpace) adtmanager.getADT();
			maxRateCalculator.calculate(space);
			getData().extractData(space.getSpaceResults(), CalculationOutput.MAX_DESIGN_RATE);
		}	
		else
		{
			getData().clear(CalculationOutput.MAX_DESIGN_RATE);
		}
		
		return maxCheckerResVent.getIncompleteForms(); 
	}

	@Override
	public void doDestruct() {
		// Removal goes through the shared DAO factory and passes the whole space form.
		DAOFactory.getInstance().getSpaceDAO().removeSpace((SpaceForm) getData());		
	}

	

	@Override
	public Form copy(String prefix, String nameAspect){
			// The code aspect is not copied.
			List<String> ignoreAspects = new ArrayList<String>();
			ignoreAspects.add("code");
			
			if(getData() != null){
				try {

					Form copy = getData().copy(ignoreAspects);
					String name = (String) copy.getElement(nameAspect);
					String copyName = prefix+name;
					// The prefixed name is used only if it fits in 60 characters. For example, an
					// 8-character prefix with a 55-character name gives 63, so the copy keeps the
					// unprefixed name.
					if (copyName.length()>60)
						copy.addElement(nameAspect, name);
					else
						copy.addElement(nameAspect, copyName);
					
					return copy;
				} catch (Exception e) {
					logger.error("", e);
					return null;
				}
			} else {
				return null;
			}
		}
}

package com.talmerex.epb.validation;

import com.talmerex.epb.calc.checks.SpaceRequirementVisitor;
import com.talmerex.epb.calc.checks.SpaceSupplyCollector;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.Shadowing;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class will check for missing input
 * on an energy sector.
 */
public class EnergySectorValidator
extends MissingInputChecker {
	
	// Collaborating checkers
	private MissingInputChecker energySectorChecker =
		new SpaceSupplyCollector();
	private MissingInputChecker spaceChecker =
		new SpaceRequirementVisitor();
	private MissingInputChecker energySectorSystemChecker =
		new EpuVolumeChecker();
	private MissingInputChecker energySectorVentChecker =
		new EpuValidator();
	private MissingInputChecker ventilationZoneChecker =
		new EpuVentilationZoneChecker();
	
	private static final String[] requiredInputFromLWE = {
		"set_PSI",
		"set_l"
	};
	private static final String[] requiredInputFromPWE = {
		"set_CHI",
		"set_n"
	};
	private static final String[] requiredInputFromAOR = {
		"setDetailedCalculation",
		"setAirTightness_cool",
		"set_V_u",
		"setAirTightness_heat",
	};
	private static final String[] requiredFromWall = {
		"set_theta_In_Degrees",
		"setType",
		"setSurface"
	};
	private static final String[] requiredFromAORWindow = {
		"set_theta_In_Degrees",
		"setType",
		"set_n_j",
		"setSurface",
		"set_phi_In_Degrees",
	};
	private static final String[] requiredFromVolumeWindow = {
		"set_theta_In_Degrees",
		"setType",
		"set_n_j",
		"setSurface",
		"set_phi_In_Degrees",
	};
	private static final String[] requiredInputFromAwningWindow = {
		"set_alpha_v_aw",
		"set_alpha_r_aw",
		"set_alpha_l_aw",
	};
	private static final String[] requiredInputFromShadowingWindow = {
		"set_alpha_h",
		"set_alpha_v",
		"set_alpha_r",
		"set_alpha_l",
	};

	/**
	 * Check a particular energy sector for missing
	 * inputs.
	 *
	 * This method will return a list of 'missingInputs'
	 * 
	 */
	public Vector check(Form form) {
		// Clears the shared list so earlier results do not carry over. The returned Vector is this
		// same field and is emptied by the next check().
		missingInputs.clear();
		form.accept(this);
		return missingInputs;
	}

	public void visitEPUVolumeForm(EPUVolumeForm epu){
		// The heating flow leak is only required when the default is not used.
		if(!epu.hasPropertySatisfied("useDefaultFlowLeakForHeating")){
				requireElement(epu,"setFlowLeak_heat");
		}
	}

	public void visitVentilationZoneFormEPU(VentilationZoneFormEPU epu) {

		// Check the ventilation zone
		addMissingInputs(ventilationZoneChecker.check(epu));

		// Traverse UP the tree
		epu.traverseChildElement(this,"parent");

	}

	/**
	 * Generic visitor method used to analyse the energy
	 * sector structure.
	 */
	public void visitEnergySectorFormEPU(EnergySectorFormEPU epu) {
		// Each collaborator returns its own list. The call order fixes the order of entries in the
		// result.
		addMissingInputs(energySectorVentChecker.check(epu));
		addMissingInputs(energySectorChecker.check(epu));
		addMissingInputs(energySectorSystemChecker.check(epu));
		
		// Traverse parent
		epu.traverseChildElement(this,"parent");
		// Traverse children
		epu.traverseCollection(this,"facades");
		epu.traverseCollection(this,"spaces");
		// Runs after the spaces are traversed; an empty spaces collection is reported as missing.
		requireAtLeastOne(epu,"spaces");
		// Heating/cooling system and fan inputs are only required for a REAL ventilation
		// calculation.
		if(epu.getElement("setVentilationCalcTypeCharacteristic")==AuxVentilationCalculation.REAL) {
			// Check system
			epu.traverseChildElement(this,"heatingandcoolingsystem");
			checkFanConnections(epu);
		}
	}

	public void visitFacadeFormEPU(FacadeFormEPU epu) {
		// Traverse to children
		epu.traverseCollection(this,"walls");
		epu.traverseCollection(this,"windows");
		epu.traverseCollection(this,"linewarmedges");
		epu.traverseCollection(this,"pointwarmedges");
		// Ensure adjacent space is set
		requireElement(epu,"adjacentspace");
		// instanceof is false for null, so an unset adjacent space is reported only by the line
		// above.
		Object temp = epu.getElement("adjacentspace");
		if(temp instanceof AORForm){
			// Ensure adjacent space works
			Form aor = (Form) temp;
			// An AOR is only checked when its detailed calculation flag is satisfied.
			if(aor.hasPropertySatisfied("setDetailedCalculation")){
				aor.accept(this);
			}
		}
	}

	public void visitWallFormEPU(WallFormEPU epu) {
		//Check specific inputs
		requireElements(epu,requiredFromWall);
	}

	public void visitWindowFormEPU(WindowFormEPU epu) {
		//Check specific inputs
		requireElements(epu,requiredFromVolumeWindow);
		checkWindowShading(epu);
	}
	
	public void visitLineWarmEdge(LineWarmEdgeFormEPU epu) {
		//Check specific inputs
		requireElements(epu,requiredInputFromLWE);
	}
	public void visitPointWarmEdge(PointWarmEdgeFormEPU epu) {
		//Check specific inputs
		requireElements(epu,requiredInputFromPWE);
	}


	public void visitAORForm(AORForm form) {
		//Check specific input the space
		requireElements(form,requiredInputFromAOR);
		// Traverse each facade
		Iterator facades 	= form.findCollectionIterator("facades");
		while(facades.hasNext()){
			// Facades, walls and windows are cast to their EPU types; other types throw
			// ClassCastException.
			FacadeFormEPU facade = (FacadeFormEPU) facades.next();
			requireElement(facade,"adjacentspace"); // Ensure adjacent space is connected
			// Traverse walls
			Iterator walls = facade.findCollectionIterator("walls");
			while(walls.hasNext()){
				WallFormEPU wall = (WallFormEPU) walls.next();
				requireElements(wall,requiredFromWall);
			}
			// Traverse windows
			Iterator windows = facade.findCollectionIterator("windows");
			while(windows.hasNext()){
				WindowFormEPU window = (WindowFormEPU) windows.next();
				requireElements(window,requiredFromAORWindow);
				checkWindowShading(window);
			}
			facade.traverseCollection(this,"linewarmedges");
			facade.traverseCollection(this,"pointwarmedges");
		}
	}
	
	public void visitSpaceForm(SpaceForm form){
		addMissingInputs(spaceChecker.check(form));
	}

	/**
	 * Visit the cooling install and ensure the required inputs are set.
	 */
	public void visitHNC_FormEPU(HNC_FormEPU hnc) {
		// Class sensitive inputs
		requireElement(hnc,"coolingsystemtype");
		Object coolingType = hnc.getElement("coolingsystemtype");
		// CENTRAL needs generator and transport medium, and LOCAL needs the generator only. Other
		// values or an unset type add nothing beyond the coolingsystemtype entry.
		if(coolingType==CoolingSystemType.CENTRAL){
			requireElement(hnc,"coolinggenerator");
			requireElement(hnc,"coolingtransportmedium");
		}else if(coolingType==CoolingSystemType.LOCAL){
			requireElement(hnc,"coolinggenerator");
		}
	}

	/**
	 * Require power and flow rate on fans that are connected
	 * to the energy sector.
	 */
	private void checkFanConnections(EnergySectorFormEPU epu){
		// Assumes sector -> ventilation zone -> EPU volume; any other parent type throws
		// ClassCastException.
		EPUVolumeForm epuForm = (EPUVolumeForm) 
			((VentilationZoneFormEPU) epu.getElement("parent")).getElement("parent");
		
		Iterator fans = epuForm.findCollectionIterator("fans");
		while(fans.hasNext()){
			FanForm fan = (FanForm) fans.next();
			Iterator conns = fan.findCollectionIterator("esconnections");
			while(conns.hasNext()){
				FanEnergySectorConnectionForm conn 
					= (FanEnergySectorConnectionForm) conns.next();
				// This is a connection to the current energy sector. 
				if(conn.getElement("energysector")==epu 
						&& conn.hasPropertySatisfied("connected")){
					requireElement(fan,"control");
					requireElement(fan,"set_P_instal_j");
					requireElement(conn,"set_V_seci_j");
				}
			}
		}
	}
	
	/**
	 * If the window is the type with shading devices, then
	 * ensure inputs are entered.
	 */
	private void checkWindowShading(WindowFormEPU window) {
		// Anything but NO_AWNING, including null, requires the awning angles.
		if(window.getElement("awning3")!=Awning.NO_AWNING){
			requireElements(window,requiredInputFromAwningWindow);
		}
		// Shading angles are required only for DETAILED shadowing, and the awning check above
		// applies whatever the shadowing mode.
		if(window.getElement("setIsShadowingDefault")==
			Shadowing.DETAILED
		){
			requireElements(window,requiredInputFromShadowingWindow);
		}	
	}
	
	// Setters
	/**
	 * Set the ventilation zone checker
	 */
	public void setVentilationZoneChecker(MissingInputChecker checker) {
		this.ventilationZoneChecker = checker;
	}

	/**
	 * Set the space input checker
	 */
	public void setSpaceChecker(MissingInputChecker checker) {
		this.spaceChecker = checker;
	}

	/**
	 * Set the energy sector space checker
	 */
	public void setEnergySectorChecker(MissingInputChecker checker) {
		this.energySectorChecker = checker;
	}

	/**
	 * Set the ventilation validator
	 */
	public void setEnergySectorVentChecker(MissingInputChecker checker) {
		this.energySectorVentChecker = checker;
	}

	/**
	 * Set the system input validator
	 */
	public void setEnergySectorSystemChecker(MissingInputChecker checker) {
		this.energySectorSystemChecker = checker;
	}

}

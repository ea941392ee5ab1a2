/*
 * Lists the inputs still missing for the heating calculation of an EPU building by walking the
 * form tree as a visitor from the form given to checkRequiredInput. From an energy sector it
 * climbs to the ventilation zone and volume and descends into facades, walls, windows and spaces.
 * For the real ventilation calculation it also visits the heating and cooling system and the fans
 * connected to the sector. Five nested checkers do sub-checks, and their results are merged into
 * this checker's incompleteForms, which each call clears first and then returns as the same
 * vector.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adtmanagers.construction.WallAdtManager;
import com.talmerex.epb.adtmanagers.construction.WindowAdtManager;
import com.talmerex.epb.checkers.ventilation.SpaceOccupationChecker;
import com.talmerex.epb.checkers.ventilation.SupplyDesignRateChecker;
import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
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

public class NEDHeatingCalcCheckerEPU extends MissingInputChecker{
	/**
	 * Each nested checker runs on a sub-form and returns its own vector; mergeResults copies the
	 * MissingInput entries here, skips any already present and logs any other object as an error.
	 */
	private MissingInputChecker supplyDesignRateChecker= 
        new SupplyDesignRateChecker();
	private MissingInputChecker spaceOccupationChecker=
		new SpaceOccupationChecker();
	private MissingInputChecker wLightSeciChecker=
		new WLightSeciChecker();
	private MissingInputChecker thermalCapacityChecker=
		new ThermalCapacityCalcChecker();
    
    private MissingInputChecker reductionFactorChecker=
        new PreheatReductionFactorCheckerEPU();
    
    
    /**
     * Element names checked with check(form, String[]); each one whose value is null becomes its
     * own MissingInput.
     */
    private final static String []requiredInputFromAOR=new String[]{
            "setDetailedCalculation","setAirTightness_cool",
            "set_V_u","setAirTightness_heat"};
    
    private final static String []requiredFromWall=new String []{
            "set_theta_In_Degrees","setType"};
    
    /**
     * Same names as requiredFromVolumeWindow, but AOR windows and volume windows read separate
     * arrays, so either list can change without affecting the other.
     */
    private final static String []requiredFromAORWindow=new String []{
            "set_theta_In_Degrees","setType","set_n_j","set_phi_In_Degrees"};
    
    private final static String []requiredFromVolumeWindow=new String []{
        "set_theta_In_Degrees","setType","set_n_j","set_phi_In_Degrees"};
    
	private final static String []requiredInputFromAwningWindow=
		    new String[]{"set_alpha_v_aw",
		    "set_alpha_r_aw","set_alpha_l_aw"};
	
	private final static String []requiredInputFromShadowingWindow=
	    new String[]{"set_alpha_h","set_alpha_v","set_alpha_r","set_alpha_l"};
    
    
    
    /**
     * The vector is cleared before the walk, so every entry returned comes from this walk alone.
     */
    public Vector<Object> checkRequiredInput(Form form){
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }
    
    
    public void visitEPUVolumeForm(EPUVolumeForm epuVolume){
        // The flow leak value is required only when the volume does not use the default.
        if (!epuVolume.hasPropertySatisfied("useDefaultFlowLeak")){
            check(epuVolume, "setFlowLeak");
        }
    }
    
    
    public void visitVentilationZoneFormEPU(VentilationZoneFormEPU vz){
        // Heating and cooling reduction factors are each required only when their own default flag
        // is not satisfied.
        if (!vz.hasPropertySatisfied("setIs_v_reductionfactor_seci_default_heat")){
            check(vz, "set_v_reductionfactor_heat");
        }
        
        if (!vz.hasPropertySatisfied("setIs_v_reductionfactor_seci_default_cool")){
            check(vz, "set_v_reductionfactor_cool"); 
        }
        
        mergeResults(reductionFactorChecker.checkRequiredInput(vz));
        // Visiting the parent reaches the volume's checks; addMissingInput drops duplicates if
        // several sectors share it.
        vz.traverseChildElement(this, "parent");
    }
    
    
    
    
    /**
     * Sub-checker results are merged before the walk moves to the zone, facades and spaces; an
     * entry repeated along the way is kept once.
     */
    public void visitEnergySectorFormEPU(EnergySectorFormEPU es){
    	mergeResults(
    			thermalCapacityChecker.checkRequiredInput(es));
    	
        mergeResults(supplyDesignRateChecker.checkRequiredInput(es));
        mergeResults(wLightSeciChecker.checkRequiredInput(es));
        es.traverseChildElement(this, "parent");
        
            

        es.traverseCollection(this, "facades");
        es.traverseCollection(this, "spaces");
                
        // Adds "spaces" when the sector has no space at all, for example a count of 0 against the
        // minimum of 1.
        checkCollection(es,"spaces");
        
        //the heating and cooling system and the fans are only checked
        //for the real ventilation calculation
        Object calcMethod=es.getElement("setVentilationCalcTypeCharacteristic");
        if (calcMethod==AuxVentilationCalculation.REAL){
            es.traverseChildElement(this, "heatingandcoolingsystem");
            checkFansConnectedToEnergysector(es);
        }                
    }
        
    
    public void visitFacadeFormEPU(FacadeFormEPU facade){
        facade.traverseCollection(this,"walls");
        facade.traverseCollection(this,"windows");
        check(facade, "adjacentspace");
        // A facade needs at least one wall or one window.
        checkTwoCollections(facade, "walls", "windows", 1);
        
        Object boundary=facade.getElement("adjacentspace");
        // Only an adjacent AOR with a detailed calculation is checked further: each of its facades
        // must hold a wall or a window, and the AOR is then visited. An AOR bordering several
        // facades is visited once per facade, and the repeated entries are dropped.
        if (boundary instanceof AORForm){
            Form aor=(Form)boundary;
            if (aor.hasPropertySatisfied("setDetailedCalculation")){
                Iterator<FacadeForm> facadeFormIterator=aor.getIterator("facades");
                while (facadeFormIterator.hasNext()) {
                    FacadeForm facadeForm = facadeFormIterator.next();
                    checkTwoCollections(facadeForm, "walls", "windows", 1);
                }
                aor.accept(this);
            }
        }
    }
    
    /**
     * Reports only under aspect1's name, and only when both counts are under the minimum. With a
     * minimum of 1, 0 walls and 2 windows add nothing, while 0 and 0 add "walls".
     */
    private void checkTwoCollections(Form form,String aspect1,String aspect2,int minimum){
        if (form.getNoOfElements(aspect1)<minimum && form.getNoOfElements(aspect2)<minimum){
            addMissingInput(aspect1,form);
        }
    }
    
    
    public void visitWallFormEPU(WallFormEPU wall){
        check(wall, requiredFromWall);
        // A surface check needs the construction data, so it runs only when the wall also acts as
        // a WallAdtManager.
        if (wall instanceof WallAdtManager) {
	        SeparationConstruction separationConstruction=((WallAdtManager)wall).getADT();
			checkSurface(wall, separationConstruction);
        }
    }
    
    
    public void visitWindowFormEPU(WindowFormEPU window){    	
        check(window,requiredFromVolumeWindow);
        if (window instanceof WindowAdtManager) {
	        SeparationConstruction separationConstruction=((WindowAdtManager)window).getADT();
	        checkSurface(window, separationConstruction);
        }
		checkWindowAngles(window);
    }
    
    
    /**
     * AOR facades, walls and windows are iterated here instead of visited, so the visit methods
     * for them do not run; the casts throw ClassCastException for elements of any other type.
     */
    public void visitAORForm(AORForm aor){
        check(aor,requiredInputFromAOR);
        
        Iterator<Object> aorFacades=aor.findCollectionIterator("facades");
        while (aorFacades.hasNext()){
            FacadeFormEPU facade=(FacadeFormEPU)(aorFacades.next());
            check(facade,"adjacentspace");
            
            Iterator<Object> aorWalls=facade.findCollectionIterator("walls");
            while (aorWalls.hasNext()){
                WallFormEPU wall=(WallFormEPU)aorWalls.next();
                check(wall, requiredFromWall);
                if (wall instanceof WallAdtManager) {
	                SeparationConstruction separationConstruction=((WallAdtManager)wall).getADT();
	                checkSurface(wall, separationConstruction);
                }
            }
            
            Iterator<Object> aorWindows=facade.findCollectionIterator("windows");
            while (aorWindows.hasNext()){
                WindowFormEPU window=(WindowFormEPU)aorWindows.next();
                check(window, requiredFromAORWindow);
                if (window instanceof WindowAdtManager) {
	                SeparationConstruction separationConstruction=((WindowAdtManager)window).getADT();
	                checkSurface(window, separationConstruction);
                }
                checkWindowAngles(window);
            }
        }
    }
    
    
    public void visitSpaceForm(SpaceForm space){
    	mergeResults(spaceOccupationChecker.checkRequiredInput(space));
    }
    
    
    public void visitHNC_FormEPU(HNC_FormEPU coolSystem){
        check(coolSystem, "coolingsystemtype");
        Object coolingSystem=coolSystem.getElement("coolingsystemtype");
        
        // CENTRAL needs a generator and a transport medium, LOCAL only a generator, and any other
        // value nothing more.
        if (coolingSystem==CoolingSystemType.CENTRAL){
            check(coolSystem, "coolinggenerator");          
            check(coolSystem, "coolingtransportmedium");
        }else if (coolingSystem==CoolingSystemType.LOCAL){
            check(coolSystem, "coolinggenerator");
        }
    }
    
    
    /*
     * Goes from the energy sector to its volume and through the volume's fans.
     * For every fan connected to this energy sector it checks control and
     * set_P_instal_j of the fan and set_V_seci_j of the connection.
     */
    private void checkFansConnectedToEnergysector(EnergySectorFormEPU es){
        // Requires the sector's parent to be a ventilation zone whose own parent is the EPU volume
        // that owns the fans.
        VentilationZoneFormEPU vz=(VentilationZoneFormEPU)es.getElement("parent");
        EPUVolumeForm epuVolume=(EPUVolumeForm)vz.getElement("parent");
        
        Iterator<Object> fans=epuVolume.findCollectionIterator("fans");
        while (fans.hasNext()){
            FanForm fan=(FanForm)(fans.next());
            Iterator<Object> connections=fan.findCollectionIterator("esconnections");
            while (connections.hasNext()){
                FanEnergySectorConnectionForm connection=
                    (FanEnergySectorConnectionForm)(connections.next());
                // The connection must point to this exact sector object and be marked connected. A
                // fan serving several sectors is checked once per sector, and the repeated entries
                // are dropped.
                if (connection.getElement("energysector")==es && connection.hasPropertySatisfied("connected")){
                    check(fan,"control");
                    check(fan,"set_P_instal_j");
                    check(connection,"set_V_seci_j");
                }
            }        
        }
    }
    
	private void checkWindowAngles(WindowFormEPU window) {
		// Awning angles are required for any awning3 value other than NO_AWNING, including null;
		// shadowing angles only for DETAILED.
		if (window.getElement("awning3")!=Awning.NO_AWNING){
			check(window, requiredInputFromAwningWindow);
		}
		
		if (window.getElement("setIsShadowingDefault")==Shadowing.DETAILED){
			check(window, requiredInputFromShadowingWindow);
		}
	}
	

	/**
	 * These setters replace the nested checkers created by the field initialisers.
	 */
	public void setReductionFactorChecker(
			MissingInputChecker reductionFactorChecker) {
		this.reductionFactorChecker = reductionFactorChecker;
	}


	public void setSpaceOccupationChecker(
			MissingInputChecker spaceOccupationChecker) {
		this.spaceOccupationChecker = spaceOccupationChecker;
	}


	public void setSupplyDesignRateChecker(
			MissingInputChecker supplyDesignRateChecker) {
		this.supplyDesignRateChecker = supplyDesignRateChecker;
	}


	public void setThermalCapacityChecker(
			MissingInputChecker thermalCapacityChecker) {
		this.thermalCapacityChecker = thermalCapacityChecker;
	}


	public void setWLightSeciChecker(MissingInputChecker lightSeciChecker) {
		wLightSeciChecker = lightSeciChecker;
	}
    
	/**
	 * Without construction data the surface is required. With data it is required only for a
	 * non-null label other than SEPARATION_2 or SEPARATION_3, so a null label or SEPARATION_2
	 * skips it.
	 */
	private void checkSurface(Form form, SeparationConstruction separationConstruction) {
		if (separationConstruction != null){
			UMaxLabels uMaxLabel = separationConstruction.getUMaxLabel();
			if (uMaxLabel!=null && uMaxLabel !=UMaxLabels.SEPARATION_2 && uMaxLabel !=UMaxLabels.SEPARATION_3){
				 check(form,"setSurface");				
			}
		}else{
			check(form,"setSurface");
		}
	}


}

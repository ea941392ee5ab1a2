/*
 * Computes lighting results for one residential space along two paths, chosen by isFittingsFixed.
 * With fixed fittings, it runs the space lighting calculator, artificial area and nominal power,
 * then chooses how light power is derived and runs the fitting calculator. It then stores the
 * largest switch-system factor and runs four LightingCalculator steps in order. Otherwise it runs
 * the space lighting calculator and a single get_L_rmr-based power step.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.calculation.space.LightingCalculator;

import java.util.Iterator;

public class SpaceCalculator {
	private ResidentialSpaceCalculator fittingModel = new ResidentialSpaceCalculator();
	private SwitchSystemCalculator switchSystemModel = new SwitchSystemCalculator();
	private SpaceLightingCalculator lightingModel = new SpaceLightingCalculator();
	
    public void calculateSpace(Space space){

    	SpaceResults results = (SpaceResults)space.getSpaceResults();

    	if(space.isFittingsFixed()){
    		
    		lightingModel.calculateSpace(space);
        	LightingCalculator.computeArtificialArea(space);
        	LightingCalculator.computeSpaceNominalPower(space);


    		//DetermineIf the space is "customizable" light strength controlled. 
    		boolean allFittingsCustomizable = true;
    		// A single fitting whose type is not light-strength customizable makes the whole space
    		// non-customizable, and the loop stops there. A space with no fittings stays
    		// customizable.
    		for(Iterator i = space.getFittings(); i.hasNext();){
    			FittingEPU fitting = (FittingEPU)i.next();
    			if(!fitting.getType().isLightStrengthCustomizable()){
    				allFittingsCustomizable = false;
    				break;
    			}
    		}

    		results.setAllFittingsCustomizable(allFittingsCustomizable);

    		if(results.isAllFittingsCustomizable()){
    			 // Length-based power is used only when every fitting is customizable and
    			 // get_L_rmr is non-zero; every other case uses nominal power.
    			 if (space.get_L_rmr()!=0){
    		        	LightingCalculator.computeSpacePowerFromLength(space);
    		        }else{
    		        	LightingCalculator.computeSpaceLightPowerFromNominal(space);	
    		        }
    		}else{
	        	LightingCalculator.computeSpaceLightPowerFromNominal(space);
    		}

        	fittingModel.calculateSpace(space);

    		//Calc. and get the max of the switch system controller factors
    		SwitchSystemEPU switchSystem;
    		// Starts at 0 and keeps the maximum, and each switch system is calculated before its
    		// factor is read. Example: factors 0.7 and 0.9 give 0.9. No switch systems, or all
    		// factors at 0, give 1.
    		double f_switch = 0;
    		for(Iterator i = space.getSwitchSystems(); i.hasNext();){
    			switchSystem = (SwitchSystemEPU)i.next();
    			switchSystemModel.calculateSwitchSystem(switchSystem);
    			f_switch = Math.max(f_switch, switchSystem.get_f_switch());
    		}
    		if (f_switch == 0){
    			f_switch =1;
    		}
    		results.set_f_switch(f_switch);
    		
        	// The control power reset comes before the daylit and artificial power steps, and
        	// combining runs last so it sees both.
        	LightingCalculator.resetSpaceControlPower(space);
        	LightingCalculator.computeDaylitLightPower(space);
        	LightingCalculator.computeArtificialLightPower(space);
        	LightingCalculator.combineSpaceLightPower(space);
    		
    	}else{
    		// Without fixed fittings, no customizability check, fitting calculation or switch
    		// factor is computed.
    		lightingModel.calculateSpace(space);
        	LightingCalculator.computeSpaceLightPowerRmr(space);
    	}
    }
    
}

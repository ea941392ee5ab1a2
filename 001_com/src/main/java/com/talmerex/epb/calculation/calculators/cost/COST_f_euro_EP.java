/*
 * The class is declared abstract although every method has a body, so callers work through a
 * subclass such as COST_f_euro_EPU. calculate runs the nine fuel methods in a fixed order, butane
 * through wood. Each of these methods delegates to the matching no-argument
 * COST_ADTCom_EP.calculate_f_euro_ method. The last two methods take a single heat supply or
 * generator and are not reached from calculate. COST_f_euro_EPU declares same-named overloads that
 * take an EPVolume instead.
 */
package com.talmerex.epb.calculation.calculators.cost;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatSupply;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatGenerator;
import com.talmerex.epb.calculation.adtcommunication.cost.COST_ADTCom_EP;

public abstract class COST_f_euro_EP {
	
	/**
	 * Each step is a public method, so a subclass can override a single fuel without changing this
	 * order.
	 */
	public void calculate(EPVolume adt){
		calculate_butane(adt);
		calculate_coals(adt);
		calculate_electricity(adt);
		calculate_gasOil(adt);
		calculate_LPG(adt);
		calculate_naturalGas(adt);
		calculate_propane(adt);
		calculate_PV(adt);
		calculate_wood(adt);
	}

	public void calculate_butane(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_butane();
	}

	public void calculate_coals(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_coals();
	}

	public void calculate_electricity(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_electricity();
	}

	public void calculate_gasOil(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_gasOil();
	}

	public void calculate_LPG(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_LPG();
	}

	public void calculate_naturalGas(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_naturalGas();
	}

	public void calculate_propane(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_propane();
	}

	public void calculate_PV(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_PV();
	}

	public void calculate_wood(EPVolume epVolume){
		COST_ADTCom_EP.calculate_f_euro_wood();
	}

    public void calculate_exhheatsupply(ExternalHeatSupply extHeatsupply) {
        COST_ADTCom_EP.calculate_f_euro_extheatsupply(extHeatsupply);
    }

    public void calculate_pref_not_pref(PreferentNotPreferentHeatGenerator generator){
        COST_ADTCom_EP.calculate_f_euro_pref_not_pref(generator);
    }
}

/*
 * Computes an EPU sector's monthly transmission energy for heating and for cooling and stores each
 * on the sector's EPU results. Both combine the month's transmission coefficient, a fixed value,
 * the air temperature ClimateData.BELGIUM gives for the month index and the month factor. One
 * month index selects the climate temperature, the month factor and the results slot, so all three
 * must share one indexing.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formulas.EpuCoolingTransmissionFormulas;
import com.talmerex.epb.calc.formulas.TransmissionFormulas;
import com.talmerex.epb.calculation2.ClimateData;
import com.talmerex.epb.parameters.MonthFactors;

public class EpuTransferCalculator extends BuildingHeatTransfer
{

	public static void computeHeatingTransferEnergyEpu( int this_month_i, EnergySectorEPU this_energySectorEPU )
    {
        EnergySectorResultsEPU lESRes = this_energySectorEPU.getResultsEPU();
        
        // Needs H_T_heat_seci_m for the month set first; the fixed 19 is what separates this from
        // the EPW heating version, which passes 18.
        lESRes.set_Q_T_heat_seci_m( this_month_i,
                            TransmissionFormulas.transmissionEnergy(lESRes.get_H_T_heat_seci_m( this_month_i ),
                                                   19,
                                                   ClimateData.BELGIUM.getAirTemperatureByIndex(this_month_i ),
                                                   MonthFactors.forMonth( this_month_i ).getFactor()
                                                 )
                        );
    }
	
	public static void computeCoolingTransferEnergyEpu( int this_month_i, EnergySectorEPU this_energySectorEPU)
	{
        EnergySectorResultsEPU lESRes = this_energySectorEPU.getResultsEPU();
        
        // The EPU cooling formula takes one more argument than the heating one, the fixed 2.0,
        // after 23.0 and the month temperature.
        lESRes.set_Q_T_cool_seci_m( this_month_i,
                            EpuCoolingTransmissionFormulas.transmissionEnergy( lESRes.get_H_T_cool_seci_m( this_month_i ),
                                                        23.0,
                                                        ClimateData.BELGIUM.getAirTemperatureByIndex(this_month_i ),
                                                        2.0,
                                                        MonthFactors.forMonth( this_month_i ).getFactor()
                                                 )
                );
		
	}


}

/*
 * Computes an EPW sector's monthly transmission energy for heating, overheating and cooling, plus
 * the overheating transmission coefficient that the overheating energy reads. Each method takes
 * inputs from the sector's EPW results and combines them with ClimateData.BELGIUM's air
 * temperature and MonthFactors' factor for the same month index. It then writes one monthly value
 * back. Heating and overheating share the formula and the fixed 18 and differ only in the
 * coefficient they read.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calc.formulas.EpwCoolingTransmissionFormulas;
import com.talmerex.epb.calc.formulas.TransmissionFormulas;
import com.talmerex.epb.calculation2.ClimateData;
import com.talmerex.epb.parameters.MonthFactors;

public class EpwTransferCalculator extends BuildingHeatTransfer
{

	public static void computeHeatingTransferEnergy( int this_month_i, EnergySectorEPW this_energySectorEPW )
    {
        EnergySectorResultsEPW lESRes = this_energySectorEPW.getResultsEPW();
        
        // Reads H_T_heat_seci_m for the month, which must be set beforehand.
        lESRes.set_Q_T_heat_seci_m( this_month_i,
                            TransmissionFormulas.transmissionEnergy(lESRes.get_H_T_heat_seci_m( this_month_i ),
                                                   18,
                                                   ClimateData.BELGIUM.getAirTemperatureByIndex(this_month_i ),
                                                   MonthFactors.forMonth( this_month_i ).getFactor()
                                                 )
                        );
    }
	
	
	public static void computeOverheatingCoefficient( int this_month_i, EnergySectorEPW this_energySectorEPW )
    {
        EnergySectorResultsEPW lESRes = this_energySectorEPW.getResultsEPW();
        // None of the inputs depend on the month, L_D_seci and H_u_cooling_seci being sector-wide
        // and the middle argument fixed at 0; the month only picks the slot written.
        lESRes.set_H_T_overh_seci_m(this_month_i, TransmissionFormulas.transmissionCoefficient( lESRes.get_L_D_seci(),
                                                        0,
                                                        lESRes.get_H_u_cooling_seci()
                                                        )
                                    );
    }
	
	/**
	 * Needs computeOverheatingCoefficient first. The result goes into Q_T_overh_seci_m, apart from
	 * the heating value that computeHeatingTransferEnergy writes.
	 */
	public static void computeOverheatingTransferEnergy( int this_month_i, EnergySectorEPW this_energySectorEPW )
    {
        EnergySectorResultsEPW lESRes = this_energySectorEPW.getResultsEPW();
        
        // Mirrors computeHeatingTransferEnergy with the overheating coefficient in place of the
        // heating one, so both use the same fixed 18 and month inputs.
        lESRes.set_Q_T_overh_seci_m( this_month_i,
        							TransmissionFormulas.transmissionEnergy(lESRes.get_H_T_overh_seci_m(this_month_i),
        																						 18,
                                                   ClimateData.BELGIUM.getAirTemperatureByIndex(this_month_i),
                                                   MonthFactors.forMonth( this_month_i ).getFactor()
                                                 )
                        );
    }
	
	
	public static void computeCoolingTransferEnergy( int this_month_i, EnergySectorEPW this_energySectorEPW )
    {
        EnergySectorResultsEPW lESRes = this_energySectorEPW.getResultsEPW();
        
        // Uses the EPW cooling formula with 23.0 and the extra 2.0 argument, and needs
        // H_T_cool_seci_m for the month set first.
        lESRes.set_Q_T_cool_seci_m( this_month_i,
                            EpwCoolingTransmissionFormulas.transmissionEnergy( lESRes.get_H_T_cool_seci_m( this_month_i ),
                                                        23.0,
                                                        ClimateData.BELGIUM.getAirTemperatureByIndex(this_month_i ),
                                                        2.0,
                                                        MonthFactors.forMonth( this_month_i ).getFactor()
                                                 )
                        );
    }
}

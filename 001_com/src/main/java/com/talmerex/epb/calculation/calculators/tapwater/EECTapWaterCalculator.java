/*
 * Computes monthly final tap water values with EECTapWater. For each of the twelve months it first
 * computes a value per tap node of the system, then the system-wide value for that month. The node
 * iterator is fetched again each month because an iterator is used up after one pass.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.calculation.adtcommunication.tapwater.EECTapWater;

import java.util.Iterator;

public class EECTapWaterCalculator {
    public void calculate(EPWVolume epwVolume){
        calculate(epwVolume.getTapWaterSystem());
    }

    public void calculate(TapWaterSystem tapWaterSystem){
        //TODO get only tapNodes connected to finalflow
        for (int month = 0; month < 12 ; month++) {
            Iterator tapNodes =  tapWaterSystem.getTapNodes();
            while (tapNodes.hasNext()){
                TapNode tapNode = (TapNode) tapNodes.next();
                EECTapWater.calculate_Q_water_nodei_final_m_pref(month,tapNode);
            }
            EECTapWater.calculate_Q_water_final_m(month,tapWaterSystem);
        }
    }
}

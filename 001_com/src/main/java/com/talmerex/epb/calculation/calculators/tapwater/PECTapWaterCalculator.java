/*
 * Computes monthly E_p values with PECTapWater. For each of the twelve months it computes one
 * value per tap node of the system, then the system value for that month. The node iterator is
 * fetched anew each month, since an iterator is used up after one pass.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.calculation.adtcommunication.tapwater.PECTapWater;

import java.util.Iterator;

public class PECTapWaterCalculator {
    public void calculate(EPWVolume epwVolume){
        calculate(epwVolume.getTapWaterSystem());
    }

    public void calculate(TapWaterSystem tapWaterSystem){
        //TODO get only tapNodes connected to finalflow
        for (int month = 0; month < 12; month++) {
            Iterator tapNodes = tapWaterSystem.getTapNodes();
            while (tapNodes.hasNext()){
                TapNode tapNode = (TapNode) tapNodes.next();
                PECTapWater.calculate_E_p_water_m_nodei(month,tapNode);
            }
            PECTapWater.calculate_E_p_water_m(month,tapWaterSystem);
        }
    }
}

/*
 * Computes monthly gross tap water values with GEDTapWater, visiting each tap node so that baths
 * and sinks are handled by their own methods, then computing the system value for the month.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapNodeVisitor;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.calculation.adtcommunication.tapwater.GEDTapWater;

import java.util.Iterator;

public class GEDTapWaterCalculator implements TapNodeVisitor {
    /**
     * Holds the month of the loop in calculate(TapWaterSystem) for the visit methods, which get no
     * month argument. Because of this, one instance must not run two calculations at once.
     */
    private int month;
    public void calculate(EPWVolume epwVolume){
        calculate(epwVolume.getTapWaterSystem());
    }

    public void calculate(TapWaterSystem tapWaterSystem){
        for (month = 0; month < 12 ; month++) {
            Iterator tapNodes =  tapWaterSystem.getTapNodes();
            while (tapNodes.hasNext()) {
                TapNode tapNode = (TapNode) tapNodes.next();
                tapNode.acceptVisitor(this);
            }
            GEDTapWater.calculate_Q_water_gross_m(month,tapWaterSystem);
        }
    }
    @Override
    public void visitBath(Bath bath) {
        GEDTapWater.calculate_Q_water_nodei_gross_m(month,bath);
        // Copies the bath's gross reduction factor into its results object each month, after the
        // node calculation.
        bath.getResults().set_reductionfactor_gross(bath.get_reductionfactor_gross());
    }

    @Override
    public void visitSink(Sink sink) {
        GEDTapWater.calculate_Q_water_nodei_gross_m(month,sink);
        sink.getResults().set_reductionfactor_gross(sink.get_reductionfactor_gross());
    }
}

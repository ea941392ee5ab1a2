/*
 * Monthly net tap-water flow for each bath and sink, computed from the tap-water system's parent
 * volume in cubic metres, the node's share f_nodei and the month factor, and summed onto the
 * system. The fraction setters must run before the flow steps. clearNodeNetFlow writes 0.0 for a
 * node and adds nothing to the system total.
 */
package com.talmerex.epb.tapwater.flow;

import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.calc.formulas.tapwater.TapWaterNetFlowFormulas;
import com.talmerex.epb.standard.MonthFactors;

public class TapWaterNetFlow {

    /**
     * Needs f_nodei from setBathFraction; month i selects the factor from MonthFactors.
     */
    public static void calculateBathNetFlow(int i, Bath bath) {
        TapNodeResults results = bath.getResults();
        double netFlow = TapWaterNetFlowFormulas.bathNetFlow(1.0, bath.getParentTapWaterSystem().getParentVolume().getVolumeInCubicMeters(),
                results.get_f_nodei(), MonthFactors.forMonth(i).getFactor());
        results.set_Q_water_nodei_net_m(i, netFlow);
        bath.getParentTapWaterSystem().getResults().add_Q_water_net_m_sum(i, netFlow);
    }

    /**
     * Adding 0.0 leaves the system sum unchanged, so this only overwrites any earlier net value
     * stored on the node for month i.
     */
    public static void clearNodeNetFlow(int i, TapNode tapNode){
        TapNodeResults results = tapNode.getResults();
        double netFlow = 0.0;
        results.set_Q_water_nodei_net_m(i, netFlow);
        tapNode.getParentTapWaterSystem().getResults().add_Q_water_net_m_sum(i,netFlow);
    }

    /**
     * Share derived from the system's bath count, so every bath of one system gets the same
     * f_nodei.
     */
    public static void setBathFraction(Bath bath) {
        TapNodeResults results = bath.getResults();
        int numberOfBaths = bath.getParentTapWaterSystem().getNumberOfBaths();
        double baths_f_nodeiFraction = TapWaterNetFlowFormulas.nodeFraction(numberOfBaths);
        results.set_f_nodei(baths_f_nodeiFraction);
    }

    // sink
    public static void calculateSinkNetFlow(int i, Sink sink){
        TapNodeResults results = sink.getResults();
        double netFlow = TapWaterNetFlowFormulas.sinkNetFlow(1.0, sink.getParentTapWaterSystem().getParentVolume().getVolumeInCubicMeters(),
                results.get_f_nodei(), MonthFactors.forMonth(i).getFactor());
        results.set_Q_water_nodei_net_m(i, netFlow);
        sink.getParentTapWaterSystem().getResults().add_Q_water_net_m_sum(i, netFlow);
    }

    /**
     * Sink share from the system's sink count; it is written to f_nodei just as for baths.
     */
    public static void setSinkFraction(Sink sink) {
        TapNodeResults results = sink.getResults();
        int numberOfsinks = sink.getParentTapWaterSystem().getNumberOfSinks();
        double baths_f_nodeiFraction = TapWaterNetFlowFormulas.nodeFraction(numberOfsinks);
        results.set_f_nodei(baths_f_nodeiFraction);
    }

    /**
     * Publishes the net sum for month i after all bath, sink and clear steps for that month.
     */
    public static void sumNetFlow(int i, TapWaterSystem tapWaterSystem) {
        TapWaterSystemResults results = tapWaterSystem.getResults();
        results.set_Q_water_net_m(i,results.get_Q_water_net_m_sum(i));
    }

}

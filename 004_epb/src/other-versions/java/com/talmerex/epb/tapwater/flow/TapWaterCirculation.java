/*
 * Monthly tap-water distribution steps: tubing efficiency per bath or sink, circulation outflow
 * per node, and heat loss per tube segment at an ambient temperature chosen by segment kind. These
 * feed the circulation efficiency per line, then node system efficiency and gross flow. Per-item
 * steps add into sums on the parent circulation line or tap-water system, and the sum methods copy
 * those sums into the month's value, so all adds for month i must finish first. theta_amb_m_j is
 * one value per month on the shared line results, so each segment's ambient setter must run
 * immediately before its addSegmentLoss.
 */
package com.talmerex.epb.tapwater.flow;

import com.talmerex.epb.adt.input.tapwater.AORTubeSegment;
import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.InsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.OutsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.input.tapwater.TubeSegment;
import com.talmerex.epb.adt.results.CirculationLineResults;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.calc.formulas.tapwater.TapWaterDistributionFormulas;
import com.talmerex.epb.calculation2.ClimateData;
import com.talmerex.epb.standard.MonthFactors;

public class TapWaterCirculation {
    /**
     * Needs the node's net flow from TapWaterNetFlow and n_sys_nodei_m for month i. The gross
     * value is stored on the node and added to the system's gross sum.
     */
    public static void calculateGrossFlow(int i, TapNode tapNode) {
        TapNodeResults results = tapNode.getResults();
        double finalFlow = TapWaterDistributionFormulas.grossFlow(1.0, results.get_Q_water_nodei_net_m(i), results.get_n_sys_nodei_m(i));
        results.set_Q_water_nodei_gross_m(i, finalFlow);
        tapNode.getParentTapWaterSystem().getResults().add_Q_water_gross_m_sum(i, finalFlow);
    }

    /**
     * Efficiency from the bath's tube length in metres, with 1.0 as the second argument.
     */
    public static void calculateBathTubingEfficiency(Bath bath) {
        double tubingEfficiency = TapWaterDistributionFormulas.bathTubingEfficiency(bath.getTubeLengthInMeters(), 1.0);
        bath.getResults().set_n_tubing_nodei(tubingEfficiency);
    }

    /**
     * Fixed 0.72 used instead of the length-based value; whichever of the two bath steps runs last
     * decides n_tubing_nodei.
     */
    public static void setBathTubingDefault(Bath bath) {
        double default_f_tubing = 0.72;
        bath.getResults().set_n_tubing_nodei(default_f_tubing);
    }

    /**
     * Sink counterpart of calculateBathTubingEfficiency.
     */
    public static void calculateSinkTubingEfficiency(Sink sink) {
        double tubingEfficiency = TapWaterDistributionFormulas.sinkTubingEfficiency(sink.getTubeLengthInMeters(), 1.0);
        sink.getResults().set_n_tubing_nodei(tubingEfficiency);
    }

    /**
     * Fixed 0.24 for sinks, replacing the length-based value.
     */
    public static void setSinkTubingDefault(Sink sink) {
        double default_f_tubing = 0.24;
        sink.getResults().set_n_tubing_nodei(default_f_tubing);
    }

    /**
     * Uses the node's net flow for month i and its tubing efficiency, so a tubing step must run
     * first. The outflow is kept on the node and added into its circulation line's per-node sum.
     */
    public static void calculateCirculationOutflow(int i, TapNode tapNode) {
        TapNodeResults results = tapNode.getResults();
        CirculationLineResults circulationLineResults = tapNode.getCircLine().getResults();
        double outflow = TapWaterDistributionFormulas.circulationOutflow(results.get_Q_water_nodei_net_m(i), results.get_n_tubing_nodei());
        results.set_Q_waterout_circk_nodei_m(i,outflow);
        circulationLineResults.add_Q_waterout_circk_nodei_m_sum(i,outflow);
    }

    /**
     * Publishes the summed node outflow as Q_waterout_circk_nodes_m, the value
     * calculateCirculationEfficiency reads.
     */
    public static void sumCirculationOutflow(int i, CirculationLine circulationLine) {
        CirculationLineResults results = circulationLine.getResults();
        results.set_Q_waterout_circk_nodes_m(i,results.get_Q_waterout_circk_nodei_m_sum(i));
    }

    /**
     * Loss from segment length, the line's current ambient temperature for month i and the segment
     * resistance, added to the line's segment-loss sum.
     */
    public static void addSegmentLoss(int i, TubeSegment tubeSegment) {
        CirculationLineResults circulationLineResults = tubeSegment.getParentCirculationLine().getResults();
        double segmentLoss = TapWaterDistributionFormulas.segmentLoss(tubeSegment.getLength(), circulationLineResults.get_theta_amb_m_j(i), tubeSegment.getResistence());
        circulationLineResults.add_Q_loss_segj_m_sum(i, segmentLoss);
    }

    /**
     * Inside segments get a fixed 18.0 in every month; i only chooses the slot written.
     */
    public static void setInsideAmbientTemp(int i, InsideTubeSegment insideTubeSegment) {
        double ambientTemperature = 18.0;
        insideTubeSegment.getParentCirculationLine().getResults().set_theta_amb_m_j(i, ambientTemperature);
    }

    public static void setOutsideAmbientTemp(int i, OutsideTubeSegment outsideTubeSegment) {
        // thetaBe is out side air temperature from data
        double outsideAmbientTemperature = ClimateData.BELGIUM.getAirTemperatureByIndex(i);
        outsideTubeSegment.getParentCirculationLine().getResults().set_theta_amb_m_j(i,outsideAmbientTemperature);
    }

    /**
     * The AOR segment ambient temperature is derived from the month's outside air temperature
     * rather than used directly.
     */
    public static void setAorAmbientTemp(int i, AORTubeSegment aorTubeSegment) {
        double theta_u = ClimateData.BELGIUM.getAirTemperatureByIndex(i); // this is outside temp
        double thetaAor = TapWaterDistributionFormulas.aorAmbientTemperature(theta_u);
        aorTubeSegment.getParentCirculationLine().getResults().set_theta_amb_m_j(i, thetaAor);
    }

    /**
     * Run after addSegmentLoss for every segment of the line for month i.
     */
    public static void sumSegmentLoss(int i, CirculationLine circulationLine) {
        CirculationLineResults results = circulationLine.getResults();
        double segmentLossSum = results.get_Q_loss_segj_m_sum(i);
        results.set_Q_loss_segs_m(i,segmentLossSum);
    }

    /**
     * Combines summed node outflow, the MonthFactors factor for month i and summed segment loss;
     * both sum steps must run first.
     */
    public static void calculateCirculationEfficiency(int i, CirculationLine circulationLine) {
        CirculationLineResults results = circulationLine.getResults();
        double f_annex = MonthFactors.forMonth(i).getFactor();
        double circEff = TapWaterDistributionFormulas.circulationEfficiency(results.get_Q_waterout_circk_nodes_m(i),f_annex,results.get_Q_loss_segs_m(i));
        results.set_n_water_circk_m(i, circEff);
    }

    /**
     * Node system efficiency from its tubing efficiency and its circulation line's efficiency for
     * month i.
     */
    public static void calculateNodeSystemEfficiency(int i, TapNode tapNode) {
        TapNodeResults results = tapNode.getResults();
        double nodeSystemEff = TapWaterDistributionFormulas.systemEfficiency(results.get_n_tubing_nodei(), tapNode.getCircLine().getResults().get_n_water_circk_m(i));
        results.set_n_sys_nodei_m(i, nodeSystemEff);
    }

    /**
     * Alternative where only tubing counts: n_sys_nodei_m equals n_tubing_nodei, for example 0.72
     * for a bath on the default.
     */
    public static void setNodeSystemEfficiency(int i, TapNode tapNode) {
        TapNodeResults results = tapNode.getResults();
        double tubingEfficiency = results.get_n_tubing_nodei();
        results.set_n_sys_nodei_m(i, tubingEfficiency);
    }

    /**
     * Publishes the gross sum after every node's calculateGrossFlow for month i.
     */
    public static void sumGrossFlow(int i, TapWaterSystem tapWaterSystem) {
        TapWaterSystemResults results = tapWaterSystem.getResults();
        results.set_Q_water_gross_m(i,results.get_Q_water_gross_m_sum(i));
    }
}

/*
 * Runs the monthly and annual circulation-line calculations of GEDTapWater for every circulation
 * line of a tap water system. For each of the twelve months it handles the line's tap nodes, then
 * visits each tube segment through TubeSegmentVisitor, then computes the line totals; the annual
 * figures follow the monthly loop. The month field carries the current month into the visit
 * callbacks, so one instance must not run two calculations at the same time.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.AORTubeSegment;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.InsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.OutsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.input.tapwater.TubeSegmentVisitor;
import com.talmerex.epb.calculation.adtcommunication.tapwater.GEDTapWater;

import java.util.Iterator;

public class CircLineSystemEffCalculator implements TubeSegmentVisitor {
    /**
     * Set only by the loop in calculate(CirculationLine), and read by the visit methods. Calling
     * them outside that loop uses whatever month was left there, which is 12 after a finished run.
     */
    private int month;
    public void calculate(EPWVolume epwVolume){
        calculate(epwVolume.getTapWaterSystem());
    }

    public void calculate(TapWaterSystem system){
        Iterator circLines = system.getCirulationLines();
        while(circLines.hasNext()){
            CirculationLine circLine = (CirculationLine) circLines.next();
            calculate(circLine);
        }
    }

    public void calculate(CirculationLine circLine){
        for (month = 0; month < 12 ; month++) {
            // Fresh iterators are fetched each month because an iterator is used up after one
            // pass.
            Iterator tapNodes = circLine.getTapNodes();
            while (tapNodes.hasNext()){
                TapNode tapNode = (TapNode) tapNodes.next();
                GEDTapWater.calculate_Q_waterout_circk_nodei_m(month,tapNode);
            }
            GEDTapWater.calculate_Q_waterout_circk_m(month,circLine);
            circLine.acceptVisitor(this);
            GEDTapWater.calculate_Q_loss_segs_m(month,circLine);
            GEDTapWater.calculate_Q_water_in_circk_m(month,circLine);
            GEDTapWater.calculate_n_water_circk_m(month,circLine);
        }
        GEDTapWater.calculate_Q_water_out_circk_an(circLine);
        GEDTapWater.calculate_Q_water_in_circk_an(circLine);
        GEDTapWater.calculate_n_water_circk_an(circLine);
    }

    @Override
    public void visitInsideTubeSegment(InsideTubeSegment tube) {
        GEDTapWater.calculate_theta_emb_m_j_inside(month,tube);
        GEDTapWater.calculate_Q_loss_segj_m(month,tube);
    }

    @Override
    public void visitOutsideTubeSegment(OutsideTubeSegment tube) {
        GEDTapWater.calculate_theta_emb_m_j_outisde(month,tube);
        GEDTapWater.calculate_Q_loss_segj_m(month,tube);
    }

    @Override
    public void visitAORTubeSegment(AORTubeSegment aorTubeSegment) {
        GEDTapWater.calculate_theta_emb_m_j_aor(month,aorTubeSegment);
        GEDTapWater.calculate_Q_loss_segj_m(month,aorTubeSegment);
    }
}

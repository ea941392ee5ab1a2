/*
 * Computes cooling transmission losses of the AOR boundaries of an energy sector, once and not per
 * month, by visiting every boundary of the sector. For each AOR boundary it first works out U
 * values and loss terms for the separation constructions of its parent facades and of the boundary
 * itself. It then combines these into the boundary loss and a cooling b factor, which is detailed
 * or default depending on the boundary. Each boundary's share goes into the sector total. Every
 * other boundary kind is ignored, and the sector value is computed after all boundaries.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLosses;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLossesEPU;

import java.util.Iterator;

/**
 * This is the SubProcessor that handles the cooling specific transmission heat
 * losses of the inner space, which is called SpecificTLAORCoolingCalculator.
 */
public class SpecificTLAORCoolingCalculator implements BoundaryVisitor {

    /**
     * One U calculator reused for every separation construction visited.
     */
    private UConversionCalculator uCalculator = new UConversionCalculator();
    /**
     * Sector being processed. It is set for the run so calculate_aor_es can find parent facades,
     * and reset to null afterwards.
     */
    private EnergySector energySector;

    /**
     * Calculates the cooling Transmission losses per sector.
     *
     * @param energySector : the sector which needs to be calculated.
     */
    public void calculate(EnergySector energySector) {
        // Must be set before any boundary accepts the visitor, because visitAORBoundary and
        // calculate_aor_es read it.
        this.energySector = energySector;
        Iterator boundaries = energySector.getBoundaries();
        while (boundaries.hasNext()) {
            Boundary boundary = (Boundary) boundaries.next();
            boundary.accept(this);
        }
        //H_u_cooling_SECi
        TransmissionLosses.calculate_H_u_cooling_seci(energySector);
        // Releases the sector once all boundaries and the sector value are done.
        this.energySector = null;
    }

    /**
     * For each separation construction of the AOR boundary, computes U first and then the outside
     * loss term that uses it.
     */
    public void calculate_aor_outside(AORBoundary boundary) {
        Iterator constructIterator = boundary.getSeperationConstructions();
        while (constructIterator.hasNext()) {
            SeparationConstruction construct = (SeparationConstruction) constructIterator.next();
            uCalculator.calculate(construct); //U
            TransmissionLossesEPU.calculate_L_ue_AOR_sepi(construct); //L_ue_AOR_sepi
        }
    }

    /**
     * For each separation construction of each parent facade, computes U first and then its AOR_ES
     * loss term. After that it derives the boundary-level AOR_ES value, which is taken after the
     * facade loop.
     */
    public void calculate_aor_es(Boundary boundary) {

        //LOOK FOR PARENTS
        Iterator facades = boundary.getParentFacadess(energySector);
        while (facades.hasNext()) {
            Facade facade = (Facade) facades.next();
            Iterator constructIterator = facade.getSeperationConstructions().iterator();
            while (constructIterator.hasNext()) {
                SeparationConstruction construct = (SeparationConstruction) constructIterator.next();
                uCalculator.calculate(construct); //U
                TransmissionLosses.calculate_L_ui_AOR_ES_temp_sepi(construct); //L_ui_AOR_ES_temp_sepi
            }
        }
        TransmissionLosses.calculate_L_ui_AOR_ES_temp_aor(boundary); //L_ui_AOR_ES_temp_aor
    }

    @Override
    public void visitAORBoundary(AORBoundary boundary) {

        //Boundary-specific transmission losses
        calculate_aor_es(boundary);
        calculate_aor_outside(boundary);
        TransmissionLosses.calculate_L_ue_AOR_aor(boundary);

        // Detailed boundaries get H_V_ue, H_ue and a detailed b. All others get only a default b.
        if (boundary.usesDetailedCalculation()) {
            //H
            TransmissionLosses.calculate_H_V_ue_cooling(boundary); //H_V_ue_cooling 
            TransmissionLosses.calculate_H_ue_cooling_AOR(boundary); //H_ue_cooling_AOR
            TransmissionLosses.calculate_b_cooling_detailed(boundary); //b_cooling_detailed
        } else {
            TransmissionLosses.calculate_b_cooling_default(boundary);  //b_cooling_default
        }
        // Boundary share of the sector cooling loss; it runs on both branches, after b is set.
        TransmissionLosses.calculate_H_u_cooling_aor(boundary, energySector); //H_u_cooling_aor
    }

    @Override
    public void visitAVRBoundary(AVRBoundary boundary) {
    }

    @Override
    public void visitGroundBoundary(GroundBoundary boundary) {
    }

    @Override
    public void visitOutsideBoundary(OutsideBoundary boundary) {
    }

    @Override
    public void visitOuterBasementBoundary(OuterBasementBoundary boundary) {
    }

    @Override
    public void visitVolumeBoundary(Volume volume) {
    }

}

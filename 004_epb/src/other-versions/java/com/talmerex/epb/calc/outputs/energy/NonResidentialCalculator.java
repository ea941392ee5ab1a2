/*
 * Calculates the ventilation of an EPU volume. An EPVolume is walked through its ventilation zones
 * and their energy sectors; any other volume is walked through its spaces directly. Each space is
 * dispatched, visited by kind to set its minimum flow reference, and then has its exhaust and
 * supply rmr ok flags updated. After every space, the volume's minimum supply and then its supply
 * design are computed.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.ventilation.flow.VentilationFlowCalculator;

import java.util.Iterator;

public class NonResidentialCalculator implements NonResidentialSpaceVisitor{

    private EnergySectorCalculator sectorVisitor = new EnergySectorCalculator();
    private NonResidentialSpaceDispatcher spaceVisitor = new NonResidentialSpaceDispatcher();

    public void calculateVolume(EPUVolume volume){
        // EP volumes are walked through their ventilation zones and energy sectors
        if(volume instanceof EPVolume){
            Iterator<VentilationZoneEPU> venIter = volume.getVentilationZonesIterator();
            while(venIter.hasNext()){
                Iterator<EnergySectorEPU> secIter = venIter.next().getEnergySectorsIterator();
                while(secIter.hasNext()){
                    calculateSector(secIter.next());
                }
            }
        }
        else{
            Iterator<NonResidentialSpace> spaceIter = volume.getSpaces();
            while(spaceIter.hasNext()){
                calculateSpace(spaceIter.next());
            }
        }
        // Both volume steps run after all sectors or spaces of the volume, minimum supply first.
        VentilationFlowCalculator.computeVolumeMinSupply(volume);
        VentilationFlowCalculator.updateVolumeSupplyDesign(volume);
    }

    private void calculateSector(EnergySectorEPU sector) {
        // initSector already runs each of the sector's spaces through the processor's
        // calculateSpace, so each space is processed there and then again by this class's
        // calculateSpace below.
        sectorVisitor.initSector(sector);
        Iterator<NonResidentialSpace> spaceIter = sector.getSpaces();
        while(spaceIter.hasNext()){
            calculateSpace(spaceIter.next());
        }
        // The sector minimum supply is updated after all of its spaces.
        VentilationFlowCalculator.updateSectorMinSupply(sector);
    }

    private void calculateSpace(NonResidentialSpace space){
        spaceVisitor.dispatch(space);
        space.accept(this);
        // The ok flags are updated after the visit has set the minimum flow reference.
        VentilationFlowCalculator.updateExhaustRmrOk((Space) space);
        VentilationFlowCalculator.updateSupplyRmrOk(space);
    }

    @Override
    public void visitHumamSpace(HumanSpace hs) {
        // A known design selects the design-based minimum flow reference; otherwise the plain
        // reference is used.
        if(hs.isDesignKnown()){
            VentilationFlowCalculator.setHumanMinFlowRefDesign(hs);
        }
        else{
            VentilationFlowCalculator.setHumanMinFlowRef(hs);
        }
    }

    /**
     * Non-human spaces get no minimum flow reference in this pass.
     */
    @Override
    public void visitNonHumanSpace(NonHumanSpace nhs) {

    }

    @Override
    public void visitSpecialSpace(SpecialSpace ss) {
        VentilationFlowCalculator.setSpecialSpaceMinFlow(ss);
    }
}

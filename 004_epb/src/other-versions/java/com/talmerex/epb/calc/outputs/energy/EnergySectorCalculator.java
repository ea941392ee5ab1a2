/*
 * Extends the non-residential space processor to work on a whole energy sector. initSector zeroes
 * the sector's supply and exhaust design volumes and runs each of the sector's spaces through the
 * inherited calculateSpace. After all spaces, it updates the sector exhaust design and then the
 * supply design. finalizeSector first reruns that initialization, then passes the sector's design
 * flows into the parent volume's design sums.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.ventilation.flow.VentilationFlowCalculator;

import java.util.Iterator;

public class EnergySectorCalculator extends NonResidentialSpaceProcessor {

    public void finalizeSector(EnergySectorEPU sector){
        EnergySectorResultsEPU sectorResults = sector.getResultsEPU();
        EPUVolumeResults volumeResults = sector.getParentEPUVolume().getResultsEPU();
        // The sector is recalculated before its design flows are read, so the values subtracted
        // come from this pass; for example a sector supply design of 120 is passed as -120 to
        // add_q_supply_epu_design_sum.
        initSector(sector);
        sectorResults.get_V_supply_seci_design();
        // the sector's design flows are subtracted from the volume sums
        volumeResults.add_q_supply_epu_design_sum(0 - sectorResults.get_V_supply_seci_design());
        volumeResults.add_q_exhaust_epu_design_sum(0 - sectorResults.get_V_exhaust_seci_design());
    }

    public void initSector(EnergySectorEPU sector){
        EnergySectorResults results = sector.getResultsES();
        // Reset before the space loop so the sector's design volumes reflect only this pass.
        results.set_V_supply_seci_design(0);
        results.set_V_exhaust_seci_design(0);
        Iterator<NonResidentialSpace> spaceIterator = sector.getSpaces();
        while(spaceIterator.hasNext()){
            calculateSpace(spaceIterator.next());
        }
        // Both sector updates run only after every space in the sector has been calculated,
        // exhaust first.
        VentilationFlowCalculator.updateSectorExhaustDesign(sector);
        VentilationFlowCalculator.updateSectorSupplyDesign(sector);
    }

}

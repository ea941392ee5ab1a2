/*
 * Computes a volume's K-related heat transfer results, either directly or, when it belongs to a
 * covering volume, through a temporary integrated volume. Both paths rely on calculateVolume,
 * which processes each building construction for one month and then derives the K values and their
 * Bt.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.calc.energysector.BuildingHeatTransfer;
import com.talmerex.epb.calc.volume.HeatTransferCalc;
import com.talmerex.epb.calculation.ConstructionCollector;
import com.talmerex.epb.calculation.FacadeBoundaryCalculator;
import com.talmerex.epb.calculation.FacadeBoundaryCalculator2;

import java.util.Iterator;

public class CoveringVolumeCalculator 
{
  /**
   * Month index passed to the heat transfer calculations; only this one month is calculated here.
   */
  private static final int JANUARY = 0;

    public void calculateCovering( Volume volume )
    {
        if (volume.partOfACoveringVolume())
        {
            volume.getParentIntegratedKVolume().set_K_claim(volume.get_K_claim());
            // The virtual volume is built from the parent after the parent receives this volume's
            // K claim. It is calculated in full, read by calcBtKWithGd and destroyed only
            // afterwards, so destroy must stay last.
            Volume virtualVolume = volume.getParentIntegratedKVolume().createIntegratedKVolume();
            calculateVolume(virtualVolume);
            new FacadeBoundaryCalculator2().processVolume(volume);
	    for (Iterator i = volume.getParentIntegratedKVolume().getVolumes(); i.hasNext();)
	    {
		Volume currentVolume = (Volume) i.next();
		// Only common parts of the covering volume are processed and add to this volume's ATGd sum
		// before calcATGd combines it.
		if (currentVolume.isCommonPart())
		{
		    new FacadeBoundaryCalculator2().processVolume(currentVolume);
		    HeatTransferCalc.addATGdSum(volume, currentVolume);
		}
	   }   
	   HeatTransferCalc.calcATGd( volume ); 
           HeatTransferCalc.calcBtKWithGd( volume, virtualVolume );
           virtualVolume.destroy();  
        }
        else 
        {
            calculateVolume( volume );
        }
    }
    
    
    public void calculateVolume(Volume volume)
    {
        for (Iterator i = volume.getBuildingConstructions(); i.hasNext();)
        {
            BuildingConstruction buildingConstruction = (BuildingConstruction) i.next();
            new FacadeBoundaryCalculator().processConstruction(buildingConstruction);
            (new ConstructionCollector()).process(buildingConstruction);
            BuildingHeatTransfer.calculateConstructionHeatTransfer( JANUARY, buildingConstruction );
            HeatTransferCalc.addHTHeatingKp( JANUARY, buildingConstruction );
        } 
        // Totals are taken only after every construction has added its heat transfer; Um, C, K and
        // Bt K then follow in that order.
        HeatTransferCalc.calcHTHeatingKp( volume );
        new FacadeBoundaryCalculator2().processVolume(volume);
        HeatTransferCalc.calcUmKp(volume);
        HeatTransferCalc.calcCKp(volume);
        HeatTransferCalc.calcKKp(volume);
        HeatTransferCalc.calcBtK(volume);
    }
    
}

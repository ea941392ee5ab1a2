/*
 * Computes the ventilation Bt of a volume from its spaces, its AOR boundaries and its common
 * parts. calculate handles the volume's spaces, then every AOR boundary connected for ventilation,
 * then each common part's spaces, and combines the three totals in calcBtV. For each space with
 * demand, the space and then its exhaust method dispatch back into this visitor. currentSpace is a
 * field because the exhaust method visit methods receive only the method and read the space from
 * it.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandMechMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandROMethod;
import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.calc.volume.VentilationBtCalc;
import com.talmerex.epb.calc.outputs.energy.AorBoundaryCalculator;
import com.talmerex.epb.calc.outputs.energy.CategoryCalculator;
import com.talmerex.epb.calc.outputs.energy.MinExhaustCalculator;
import com.talmerex.epb.calc.outputs.energy.NonResidentialSpaceProcessor;
import com.talmerex.epb.calc.outputs.energy.SpaceDispatcher;
import com.talmerex.epb.calc.outputs.energy.VentMethodVisitor;

import java.util.Iterator;

public class VentilationCalculator implements SpaceVisitor, ResidentialVentMethodVisitor, NonResidentialVentMethodVisitor
{
    private Space currentSpace;
    /**
     * The helpers are created once per instance and reused for every space and boundary.
     */
    private MinExhaustCalculator residentialSpaceCalculator = new MinExhaustCalculator();
    private NonResidentialSpaceProcessor nonResidentialSpaceCalculator = new NonResidentialSpaceProcessor();
    private SpaceDispatcher residentialDemandCalculator = new SpaceDispatcher();
    private VentMethodVisitor ventMethodCalculator = new VentMethodVisitor();
    private CategoryCalculator ventSpaceCalculator = new CategoryCalculator();
    private AorBoundaryCalculator aorVentilationCalculator = new AorBoundaryCalculator();
    private AORBoundary currentAORBoundary;
    private CommonPart currentCommonPart;
    
    public VentilationCalculator()
    {
    }
    
    public void calculate( Volume volume )
    {
         calculateSpaces( volume );
         
         // Each AOR boundary is calculated before its own Bt; totalBtVentAor combines them only
         // after the loop.
         for( Iterator i = volume.getConnectedAORsForVentilation(); i.hasNext();  )
         {
             currentAORBoundary = (AORBoundary)i.next();
             aorVentilationCalculator.calculateBoundary(currentAORBoundary);
             VentilationBtCalc.calcBtVentAor(currentAORBoundary);
         }
         VentilationBtCalc.totalBtVentAor( volume );
         
         // Common parts go through the same space calculation as the volume and add their result
         // to the volume's Gd sum. calcBtV runs last, once both the AOR and Gd totals exist.
         for( Iterator i = volume.getCommonParts(); i.hasNext(); )
         {
             currentCommonPart = (CommonPart)i.next();
             calculateSpaces(currentCommonPart);
             VentilationBtCalc.addBtVentGd(currentCommonPart, volume);
         }
         
         VentilationBtCalc.totalBtVentGd(volume);
         VentilationBtCalc.calcBtV( volume );
    }
    
    private void calculateSpaces( Volume volume )
    {
        for( Iterator i = volume.getSpaces(); i.hasNext(); )
        {
            currentSpace = (Space)i.next();
            // Spaces without demand are skipped entirely, but totalBtVentRmr still runs, so a
            // volume with no demanding spaces still gets its total.
            if( currentSpace.hasDemand() )
            {
                // The visit runs the space and exhaust method calculations before the supply,
                // exhaust and Bt steps for the same space.
                currentSpace.acceptVisitor( this );
                VentilationBtCalc.calcSupplyMinRmr( currentSpace );
                VentilationBtCalc.calcSupplyMaxRmr( currentSpace );
                VentilationBtCalc.calcExhaustRmrVent( currentSpace );
                VentilationBtCalc.calcBtVentRmr(currentSpace);
            }
        }
        VentilationBtCalc.totalBtVentRmr(volume);
    }
     
    public void visitResidentialSpace(ResidentialSpace residentialSpace)
    {
        // Residential spaces are calculated by category, then method, then demand, before their
        // exhaust method is visited.
        ventSpaceCalculator.calculateSpace(residentialSpace);
        ventMethodCalculator.process(residentialSpace);
        residentialDemandCalculator.dispatch(residentialSpace);
        residentialSpace.getExhaustMethod().accept(this);
    }
    
    public void visitNonResidentialSpace(NonResidentialSpace nonResidentialSpace)
    {
        nonResidentialSpaceCalculator.calculateSpace( nonResidentialSpace );
        // Non-residential spaces reset the minimum exhaust instead of computing it.
        residentialSpaceCalculator.resetMinExhaust(nonResidentialSpace);
        nonResidentialSpace.getExhaustMethod().accept(this);
    }
    
    public void visitDOMethod(DOMethod doMethod)
    {
        // DO, DO with mech and mech copy the combined exhaust value, while DO with RO and RO
        // calculate it. Each reads the currentSpace set in calculateSpaces.
        VentilationBtCalc.copyExhaustRmrCombi( currentSpace ); 
    }
    
    public void visitDOandMechMethod(DOandMechMethod doMechMethod)
    {
        VentilationBtCalc.copyExhaustRmrCombi( currentSpace );
    }
    
    public void visitDOandROMethod(DOandROMethod doroMethod)
    {
        VentilationBtCalc.calcExhaustRmrCombi( currentSpace );
    }
    
    public void visitROMethod(ROMethod roMethod)
    {
        VentilationBtCalc.calcExhaustRmrCombi(currentSpace);
    }
    
    public void visitMechMethod(MechMethod mechMethod)
    {
        VentilationBtCalc.copyExhaustRmrCombi(currentSpace);
    }
    
}

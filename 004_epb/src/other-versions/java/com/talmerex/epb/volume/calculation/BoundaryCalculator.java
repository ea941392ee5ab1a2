/*
 * Computes U-max fines for a volume's separation constructions and folds them into the volume's Bt
 * results. calculateFacades sets currentVolume and currentFacade, then lets each facade's boundary
 * dispatch back into a visit method. Every visit method reads those fields, and all but one case
 * of visitVolumeBoundary run calculateConstructions, which picks the formula per construction in
 * calculateByLabel. After the facade loop, the volume's windows are summed up as one synthetic
 * window, ExemptionAssigner applies exemptions, and the Bt U and window results are written back.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.CurtainWallVisitor;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.energy.ResultOption;
import com.talmerex.epb.calc.volume.ConstructionFineCalc;
import com.talmerex.epb.calculation.ConstructionCollector;
import com.talmerex.epb.calculation.SeparationConstructionCalculator;

import java.util.Iterator;
import java.util.List;

public class BoundaryCalculator implements BoundaryVisitor, CurtainWallVisitor
{
    private ConstructionCollector constructionCollector = new ConstructionCollector();
    private SeparationConstructionCalculator constructionCalculator = new SeparationConstructionCalculator();
    /**
     * Set by calculateFacades before each boundary accept call, because the visit methods get no
     * facade or volume argument and read these instead.
     */
    private Volume currentVolume;
    private Facade currentFacade;

    public BoundaryCalculator()
    {
    }
    
    public void calculate( Volume volume )
    {
      // A KV volume's own facades are not processed here, only its common parts. For any other
      // volume, the volume comes first, then every common part.
      if( !(volume instanceof KVVolume) )
         calculateFacades( volume );
      
      for( Iterator i = volume.getCommonParts(); i.hasNext(); )
      {
          CommonPart cp = (CommonPart)i.next();
          calculateFacades( cp );
          // Each common part's contribution is added right after its facades are calculated;
          // calcBtWCp combines the sums once the loop is done.
          ConstructionFineCalc.addBtWCpSum(volume, cp);
      }
      
      ConstructionFineCalc.calcBtWCp(volume);
    }
    
    private void calculateFacades( Volume volume )
    {
        currentVolume = volume;
        for( Iterator i = volume.getFacades(); i.hasNext(); )
        {
            currentFacade = (Facade)i.next();
            // The U-max constructions must exist before the boundary visit, since the visit paths
            // end in calculateConstructions, which iterates them.
            currentFacade.createUMaxSeperationConstructions();
            currentFacade.getBoundary().accept( this );
        }
                // Runs only after every facade has been visited, once each window has added its H
                // and A totals in calculateConstructions.
                ConstructionFineCalc.calcUwAvg(volume);
                ConstructionFineCalc.calcDeltaU(volume);
                Facade outsideFacade = new Facade();
                outsideFacade.setBoundary(new OutsideBoundary());
                // One synthetic window stands for the volume's windows: average U, total window
                // surface, the window Bt as its fine and delta U as its threshold.
                Window outside = new Window();
                outside.setU(volume.getResults().get_U_w_avg());
                outside.setSurface(volume.getResults().get_A_total_w());
                outside.setFine(volume.getResults().get_Bt_w());
                outside.setFineTreshold(volume.getResults().get_delta_U());
                outside.setCalcMethodDefault(true);
                outside.set_A_g_j( volume.getResults().get_A_total_w() );
                // ExemptionAssigner only exempts constructions marked NO, so with a zero fine the
                // window keeps the status Window gives it.
                if (outside.getFine() > 0)
                {
                    outside.setExempt(ResultOption.NO);
                }
                outsideFacade.addWindow(outside);
                
                ExemptionAssigner exemptionAssigner = new ExemptionAssigner();
                // Exemption can recalculate constructions and change their exempt status, so it
                // must run before the Bt U sums below.
                exemptionAssigner.assignExemptions(volume, outside);
		
                for( Iterator i = volume.getUMaxSeperationConstructions(); i.hasNext(); )
                    ConstructionFineCalc.addBtUSum((SeperationConstruction)i.next(), volume);
		ConstructionFineCalc.addBtUSum(outside, volume);
                ConstructionFineCalc.calcBtU( volume );
                // Read back from the synthetic window after exemption, so the results reflect any
                // exemption it received.
                volume.getResults().set_Bt_w( outside.getFine() );
                volume.getResults().setExempt( outside.getExempt() );
    }

    private void calculateConstructions(Facade f)
    {
        for( SeperationConstruction sc : (List<SeperationConstruction>) f.getUMaxSeperationConstructions() )
        {
            constructionCalculator.calculateSeparationConstruction(sc);
	    
	    // Only windows take Bu from the boundary here and add their H and A to the current
	    // volume's window totals, before the per-label fine.
	    if( sc instanceof Window ) 
	    {
		    ConstructionFineCalc.calcConstructionBuFromBoundary( sc );
		    ConstructionFineCalc.addWindowHTotal( (Window)sc, currentVolume );
		    ConstructionFineCalc.addWindowATotal( (Window)sc, currentVolume );
	    }

            calculateByLabel( sc ); 
            // A positive fine makes the construction a candidate for ExemptionAssigner; a zero or
            // negative fine leaves its status unchanged.
            if( sc.getFine() > 0.0 ) sc.setExempt( ResultOption.NO );
       }
    }
    
    /**
     * Chooses the fine formula from the U-max label index; an index outside 0 to 11 computes
     * nothing. It reads no instance fields, so ExemptionAssigner can call it on a fresh instance
     * to recompute a construction with a surface reduction set. Label 0 needs a Window, 10 a
     * CurtainWall and 11 a GlassBlock, or the cast fails.
     */
    public void calculateByLabel(SeperationConstruction sc)
    {
	switch( sc.getUMaxLabel().getIndex() )
	{
		case 0: 
				ConstructionFineCalc.calcConstructionBuFromUg( sc ); 
			       	ConstructionFineCalc.calcWindowFine((Window) sc); 
				break;

		case 1: 
				ConstructionFineCalc.calcConstructionBuFromBoundary( sc );
			       	ConstructionFineCalc.calcConstructionFineU( sc );
				break;

		case 2:
				ConstructionFineCalc.calcConstructionBuFromBoundary( sc );
			       	ConstructionFineCalc.calcConstructionFineUPlain( sc );
				break;

		case 3:
				ConstructionFineCalc.calcConstructionFineR( sc );
				break;

		case 4:
				ConstructionFineCalc.calcConstructionFineRAlt( sc );
				break;

		case 5:
				ConstructionFineCalc.calcConstructionBu( sc );
				break;

		case 6: 
				ConstructionFineCalc.calcConstructionBuFromBoundary( sc );
				ConstructionFineCalc.calcConstructionFineUr( sc );
				break;

		case 7:
				ConstructionFineCalc.calcConstructionBuFromBoundary( sc );
			       	ConstructionFineCalc.calcConstructionFineUnj( sc );
				break;

		case 8: 
				ConstructionFineCalc.calcConstructionFineUStore( sc );
				break;

		case 9: 
				ConstructionFineCalc.calcConstructionFineUStoreBu( sc );
				break;

		// A curtain wall is handled part by part through the two CurtainWall visit methods below:
		// wall surfaces take Bu from the boundary, glazing surfaces from Ug.
		case 10: 
				((CurtainWall)sc).acceptCWVisitor( this );
				break;

                case 11:
				ConstructionFineCalc.calcConstructionBuFromBoundary( sc );
                                ConstructionFineCalc.calcGlassBlockFine((GlassBlock) sc);
				break;
	}
		
   }
    
    /**
     * visitAorBoundary van BoundaryVisitor
     */ 
    public void visitAORBoundary(AORBoundary aorBoundary)
    {     
        // Only AOR boundaries are passed to the collector with the current volume, before the
        // constructions are calculated.
        constructionCollector.processBoundary(aorBoundary, currentVolume);
        calculateConstructions(currentFacade);
    }
    
    /**
     * visitAvrBoundary van BoundaryVisitor
     */ 
    public void visitAVRBoundary(AVRBoundary avrBoundary)
    {          
        calculateConstructions(currentFacade);
    }
    
    /**
     * visitOutsideBoundary van BoundaryVisitor
     */ 
    public void visitOutsideBoundary(OutsideBoundary outsideBoundary)
    {       
        calculateConstructions(currentFacade);
    }
    
    /**
     * visitGroundBoundary van BoundaryVisitor
     */ 
    public void visitGroundBoundary(GroundBoundary groundBoundary)
    {          
        calculateConstructions(currentFacade);
    }
    
    /**
     * visitOuterBasement van BoundaryVisitor
     */ 
    public void visitOuterBasementBoundary(OuterBasementBoundary ouaterBasementBoundary)
    {          
        calculateConstructions(currentFacade);
    }

    public void visitVolumeBoundary(Volume connectedVolume)
    {
        // A living volume always calculates. An industry volume skips only when the connected
        // volume is also industry: industry next to industry gives no fines, industry next to a
        // living volume does. Any other volume always calculates.
        if( currentVolume.hasLivingPurpose() )
        {
            calculateConstructions(currentFacade);
        }
        else if( currentVolume.hasIndustryPurpose() )
        {
            if( !connectedVolume.hasIndustryPurpose() )
                calculateConstructions(currentFacade);
        }
        else calculateConstructions(currentFacade);
    }

    public void visitWallSurfaceCurtainWall(CurtainWall.WallSurfaceCurtainWall wallSurfaceCurtainWall)
    {
        ConstructionFineCalc.calcConstructionBuFromBoundary( wallSurfaceCurtainWall );
        ConstructionFineCalc.calcCurtainWallFine(wallSurfaceCurtainWall);
    }

    public void visitGlazingSurfaceCurtainWall(CurtainWall.GlazingSurfaceCurtainWall glazingSurfaceCurtainWall)
    {
        ConstructionFineCalc.calcConstructionBuFromUg( glazingSurfaceCurtainWall );
        ConstructionFineCalc.calcCurtainWallFineUg(glazingSurfaceCurtainWall);
    }

}

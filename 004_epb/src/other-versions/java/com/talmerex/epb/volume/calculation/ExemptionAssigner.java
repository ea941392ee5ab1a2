package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.CurtainWallVisitor;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.energy.ResultOption;
import com.talmerex.epb.energy.UMaxCategory;
import com.talmerex.epb.calc.volume.ConstructionFineCalc;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Visits the U-max separation constructions of a volume and spends the A_2percentage_claim area on
 * them as exemptions until that claim is used up.
 */
public class ExemptionAssigner implements SeperationConstructionVisitor, CurtainWallVisitor
{
    /**
     * Set by each assignExemptions call and read by every visit method, so one instance handles
     * one volume at a time.
     */
    private Volume volume;

    public void assignExemptions(Volume volume, Window exemptionWindow)
    {
        this.volume = volume;
        // TreeSet keeps the constructions' natural ordering, which decides who is exempted first;
        // constructions that compare equal are kept only once.
        SortedSet<SeperationConstruction> sortedConstructions = new TreeSet<SeperationConstruction>();

        // The exemption window is sorted in with the others but, unlike them, adds no claim in the
        // loop below.
        sortedConstructions.add(exemptionWindow); //Build the sorted
        //construction set
        for (Iterator i = volume.getUMaxSeperationConstructions(); i.hasNext(); )
        {
            SeperationConstruction sc = (SeperationConstruction) i.next();
            sortedConstructions.add(sc);
	    // SEPARATION_2 and SEPARATION_3 constructions neither add to the claim here nor get
	    // exempted later.
	    if( sc.getUMaxLabel() != UMaxCategory.SEPARATION_2 & sc.getUMaxLabel() != UMaxCategory.SEPARATION_3 ) 
	    {
		ExemptionApplier ea = new ExemptionApplier();
		ea.apply( sc );
	    }
        }
        // Claim totals are computed only after every construction has added its share.
        ConstructionFineCalc.calcAClaim(volume);
        ConstructionFineCalc.calcAClaim2Percentage(volume);

        Iterator i = sortedConstructions.iterator();

        // Stops when the constructions run out or the remaining claim is no longer positive.
        while (i.hasNext() & volume.getResults().get_A_2percentage_claim() > 0)
        {
            SeperationConstruction sc = (SeperationConstruction) i.next();
            if( sc.getUMaxLabel() != UMaxCategory.SEPARATION_2 & sc.getUMaxLabel() != UMaxCategory.SEPARATION_3 ) 
	    {
	    	sc.accept(this);
	    }
        }
    }

    /**
     * Only adds each construction's claim share; a separate visitor lets the same constructions be
     * walked without exempting them.
     */
    private class ExemptionApplier implements SeperationConstructionVisitor, CurtainWallVisitor
    {
        public void apply(SeperationConstruction construction)
        {
            construction.accept(this);
        }

        /**
         * Methode die doorgegeven wordt aan de Wall voor Visitor Design pattern.
         */
        public void visitWall(Wall wall)
        {
            ConstructionFineCalc.addAClaimWall(wall, volume);
        }

        /**
         * Methode die doorgegeven wordt aan het Window voor Visitor Design pattern.
         */
        public void visitWindow(Window window)
        {
            ConstructionFineCalc.addAClaimWindow(window, volume);
        }

        /**
         * Methode die aangeroepen wordt voor de CurtainWall. De delen van de CurtainWall worden vervolgens
         * bezocht.
         */
        public void visitCurtainWall(CurtainWall curtainWall)
        {
            // Passing this applier makes the curtain wall's parts add claim instead of being
            // exempted.
            curtainWall.acceptCWVisitor(this);
        }

        /**
         * Methode die aangeroepen wordt voor de GlassBlock.
         */
        public void visitGlassBlock(GlassBlock glassBlock)
        {
            ConstructionFineCalc.addGlassBlockAClaim(glassBlock, volume);
        }

        public void visitWallSurfaceCurtainWall(CurtainWall.WallSurfaceCurtainWall wallSurfaceCurtainWall)
        {
            ConstructionFineCalc.addCurtainWallAClaim(wallSurfaceCurtainWall, volume);
        }

        public void visitGlazingSurfaceCurtainWall(CurtainWall.GlazingSurfaceCurtainWall glazingSurfaceCurtainWall)
        {
            // glazing surfaces add no claim here
        }

        public void visitTransparantDoor(TransparantDoor transparantDoor)
        {
            ConstructionFineCalc.addTransparantDoorAClaim(transparantDoor, volume);
        }

    }

    /**
     * Methode die doorgegeven wordt aan de Wall voor Visitor Design pattern.
     */
    public void visitWall(Wall wall)
    {
        exemptConstruction(wall);
    }

    /**
     * Methode die doorgegeven wordt aan het Window voor Visitor Design pattern.
     * In deze methode wordt bepaald of het window vrijgesteld moet worden.
     */
    public void visitWindow(Window window)
    {
        exemptConstruction(window);
    }

    /**
     * Methode die aangeroepen wordt voor de CurtainWall. De delen van de CurtainWall worden vervolgens
     * bezocht.
     */
    public void visitCurtainWall(CurtainWall curtainWall)
    {
        // Passing the outer visitor makes each curtain wall part a separate exemption candidate.
        curtainWall.acceptCWVisitor(this);
    }

    /**
     * Methode die aangeroepen wordt voor de GlassBlock.
     */
    public void visitGlassBlock(GlassBlock glassBlock)
    {
         exemptConstruction(glassBlock);
    }

    public void visitTransparantDoor(TransparantDoor transparantDoor)
    {
         exemptConstruction(transparantDoor);
    }


    /**
     * Touches only constructions still marked NO; each one either takes the whole claim it can or
     * ends the claim as a partial exemption.
     */
    private void exemptConstruction(SeperationConstruction seperationConstruction)
    {
        if (seperationConstruction.getExempt() == ResultOption.NO)
        {

            // Strictly less: a surface equal to the claim goes partial. E.g. claim 10, surface 6
            // is fully exempt; surface 12 gets a reduction of 10.
            if (seperationConstruction.getTotalSurface() < volume.getResults().get_A_2percentage_claim())
            { //completely exempt that construction
                ConstructionFineCalc.subAClaim2Percentage(seperationConstruction, volume);
                seperationConstruction.setExempt(ResultOption.YES);
            }
            else
            { //do a partial exemption of the construction
                //set the surface reduction
                seperationConstruction.set_Surface_reduction(volume.getResults().get_A_2percentage_claim());

                //execute the reduction on the model
                BoundaryCalculator boundaryCalculator = new BoundaryCalculator();
                // The fine is recalculated with the reduction set, then the reduction is reset to
                // 0.0 so it affects only this calculation.
                boundaryCalculator.calculateByLabel(seperationConstruction);

                //reset the surface reduction
                seperationConstruction.set_Surface_reduction(0.0);

                //set exempt partially
                seperationConstruction.setExempt(ResultOption.PARTIAL);

                //substract the surface from the A to claim
                volume.getResults().sub_A_2percentage_claim(seperationConstruction.getTotalSurface());
            }
        }
    }

   /**
    * Like exemptConstruction, but measured by the glazing's A_g claim and cut through its A_g
    * claim reduction.
    */
   private void exemptGlazing(TransparantSC sc)
    {
        if (sc.getExempt() == ResultOption.NO && volume.getResults().get_A_2percentage_claim() > 0)
        {

            if ( sc.get_A_g_claim() < volume.getResults().get_A_2percentage_claim() )
            { //completely exempt that construction
                ConstructionFineCalc.subAClaim2PercentageSc(sc, volume);
                sc.setExempt(ResultOption.YES);
            }
            else
            { //do a partial exemption of the construction
                //set the surface reduction
                sc.set_A_g_claim_reduction( volume.getResults().get_A_2percentage_claim() );

                //execute the reduction on the model
                BoundaryCalculator boundaryCalculator = new BoundaryCalculator();
                boundaryCalculator.calculateByLabel(sc);

                //reset the surface reduction
                sc.set_A_g_claim_reduction(0.0);

                //set exempt partially
                sc.setExempt(ResultOption.PARTIAL);

                //substract the surface from the A to claim
                volume.getResults().sub_A_2percentage_claim( sc.get_A_g_claim() );
            }
        }
    }


    /**
     * Methode voor CurtainWall die bepaalt of de WallSurface vrijgesteld moet worden.
     */
    public void visitWallSurfaceCurtainWall(CurtainWall.WallSurfaceCurtainWall wallSurfaceCurtainWall)
    {
        exemptConstruction(wallSurfaceCurtainWall);
    }

    /**
     * Methode voor CurtainWall die bepaalt of de GlazingSurface vrijgesteld moet worden.
     */
    public void visitGlazingSurfaceCurtainWall(CurtainWall.GlazingSurfaceCurtainWall glazingSurfaceCurtainWall)
    {
        // Glazing surfaces are exempted by glass area rather than total surface.
        exemptGlazing( glazingSurfaceCurtainWall );
    }
}

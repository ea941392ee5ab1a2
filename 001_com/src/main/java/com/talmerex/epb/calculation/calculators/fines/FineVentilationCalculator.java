/*
 * Calculates ventilation fines for a volume in three passes: its spaces, the AORs connected to it
 * for ventilation, and its common parts, each followed by a total before the overall fine is
 * formed. Each space with demand is dispatched by type to the residential or non-residential rate
 * calculators and then to a combi calculator, whose inner visitors pick an exhaust formula from
 * the space's exhaust method and, for residential grate exhaust, from the room category. The
 * current space is kept in a field shared with the inner classes, which set it for their dispatch
 * and restore it afterwards.
 */
package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandMechMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandROMethod;
import com.talmerex.epb.adt.input.residentialventilation.Dry1Category;
import com.talmerex.epb.adt.input.residentialventilation.Dry2Category;
import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.NoDemandCategory;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialCategoryVisitor;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.Wet1Category;
import com.talmerex.epb.adt.input.residentialventilation.Wet2Category;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.calculation.adtcommunication.fines.VentilationFines;
import com.talmerex.epb.calculation.calculators.ventilation.AORDesignRateCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.NonResidentialDesignRateCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.NonResidentialMinRateCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.ResidentialDesignRateCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.ResidentialMaxRateCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.ResidentialMinRateCalculator;

import java.util.Iterator;

/**
 * The Class FineVentilationCalculator is responsible for calculating the fine for the 
 * ventilation rate for each space.
 * 
 * calculate() -> calculate_partly() 
 *                    for each space -> accept space/visitNon/ResidentialSpace
 *                                          calculate fines for residential and non residential 
 *
 * FYI:
 * The fines can be calculated for: non residential and residential spaces.
 * For both we have to calculate minAirflow, AirFLow and the combination of both.
 * The combination of both is used in combination with the exhaust method.
 * 
 */
public class FineVentilationCalculator implements SpaceVisitor {

  
  /**
   * Space being processed; the per-space loop sets it and the inner combi calculators read it in
   * their visit methods.
   */
  private Space space;
  
  /**
   * AOR currently being processed in the AOR loop.
   */
  private AORBoundary aor;

  /**
   * Common part currently being processed in the common-part loop.
   */
  private CommonPart cp;

  // Dependencies
  private NonResidentialMinRateCalculator nonResidentialMinRateCalc = new NonResidentialMinRateCalculator();
  private NonResidentialDesignRateCalculator nonResidentialDesignRateCalc = new NonResidentialDesignRateCalculator();
  /**
   * Inner-class instances created with this object as their enclosing instance, so they read and
   * swap this object's space field.
   */
  private FineNonResidentialCombiCalculator nonResidentialCombiCalculator = new FineNonResidentialCombiCalculator();

  private ResidentialMinRateCalculator residentialMinRateCalc = new ResidentialMinRateCalculator();
  private ResidentialMaxRateCalculator residentialMaxRateCalc = new ResidentialMaxRateCalculator();
  private ResidentialDesignRateCalculator residentialDesignRateCalc = new ResidentialDesignRateCalculator();
  private FineResidentialCombiCalculator residentialCombiCalculator = new FineResidentialCombiCalculator();
  
  private AORDesignRateCalculator aorDesignRateCalc = new AORDesignRateCalculator();

  /**********************************************************************************************************************
   *** Calculate methods 
   ***********************************************************************************************************************/

  public void calculate(Volume volume) {

    // rooms
    this.calculate_partly(volume);

    // AOR's
    volume.getVolumeCount();

    Iterator<AORBoundary> aorIterator = volume.getConnectedAORsForVentilation();
    while (aorIterator.hasNext()) {
      {
        this.aor = aorIterator.next();
        // Design rate first, then the AOR fine, for each connected AOR in turn.
        this.aorDesignRateCalc.calculate(this.aor);
        VentilationFines.calculate_Bt_vent_aor(this.aor);
      }
    }
    // The AOR total is formed only after every connected AOR has its own fine.
    VentilationFines.calculate_Bt_vent_aor_tot(volume);

    // Gemeenschappelijk delen
    Iterator<CommonPart> commonIterator = volume.getCommonParts();
    while (commonIterator.hasNext()) {
      {
        this.cp = commonIterator.next();
        // The full space pass runs on the common part first, so its per-space fines and room total
        // are calculated before calculate_Bt_vent_gd combines the common part with the volume.
        this.calculate_partly(this.cp);
        VentilationFines.calculate_Bt_vent_gd(this.cp, volume);
      }
    }
    // Order: the total over common parts, then its fraction, then the overall ventilation fine.
    VentilationFines.calculate_Bt_vent_gd_tot(volume);
    VentilationFines.calculate_Bt_vent_gd_fraction(volume);
    VentilationFines.calculate_Bt_vent(volume);
  }

  private void calculate_partly(Volume volume) {

    Iterator<Space> spaceIterator = volume.getSpaces();
    while (spaceIterator.hasNext()) {
      {
        this.space = spaceIterator.next();
        // Spaces without demand are skipped entirely: no rate calculators and no per-space fines
        // run for them.
        if(space.hasDemand()) {
          // Dispatches to visitResidentialSpace or visitNonResidentialSpace, which run the space's
          // rate calculators before the four fine steps below.
          this.space.acceptVisitor(this);
  
          // Per space: minimum supply, maximum supply and exhaust fines, then the combined room
          // fine.
          VentilationFines.calculate_Bt_vent_supply_min_rmr(this.space);
          VentilationFines.calculate_Bt_vent_supply_max_rmr(this.space);
          VentilationFines.calculate_Bt_vent_exhaust_rmr(this.space);
          VentilationFines.calculate_Bt_vent_rmr(this.space);
        }
      }
    }
    // The room total runs once after the loop, also for a volume with no spaces or none with
    // demand.
    VentilationFines.calculate_Bt_vent_rmr_tot(volume);

  }
  
  
  /**********************************************************************************************************************
   *** VisitSpace methods 
   ***********************************************************************************************************************/

  public void visitResidentialSpace(ResidentialSpace residentialSpace) {
    //Residential calculators
    this.residentialDesignRateCalc.calculate(residentialSpace);
    // The combi calculator runs last for a residential space, after the design, maximum and
    // minimum rates.
    this.residentialMaxRateCalc.calculate(residentialSpace);
    this.residentialMinRateCalc.calculate(residentialSpace);
    this.residentialCombiCalculator.calculate(residentialSpace);
  }
  
  public void visitNonResidentialSpace(NonResidentialSpace nonResidentialSpace) {
    //NonResidential calculators
    this.nonResidentialDesignRateCalc.calculate(nonResidentialSpace);
    // Non-residential spaces have no maximum-rate step; design and minimum rates come before the
    // combi calculator.
    this.nonResidentialMinRateCalc.calculate(nonResidentialSpace);
    this.nonResidentialCombiCalculator.calculate(nonResidentialSpace);
  }
  
  
  /**********************************************************************************************************************
   *** FineResidentialCombiCalculator
   ***********************************************************************************************************************/
  
  class FineResidentialCombiCalculator implements ResidentialVentMethodVisitor , ResidentialCategoryVisitor {
    
    /**
     * Saves the outer space field, points it at this space while the exhaust method dispatches
     * back here, and restores it, so the visit methods read the right space and the outer loop's
     * field is unchanged on return.
     */
    public void calculate(ResidentialSpace residentialSpace) {
      Space spaceBeforeAccept = FineVentilationCalculator.this.space;
      FineVentilationCalculator.this.space = residentialSpace;
      residentialSpace.getExhaustMethod().accept(this);
      FineVentilationCalculator.this.space = spaceBeforeAccept;
    }
  
    // visitable by exhaustMethod
    public void visitMechMethod(MechMethod mechMethod) {
        // Mechanical exhaust uses the shared mechanical formula whatever the room category.
        calculateCombiMechanical(space);
    }

    /**
     * Grate exhaust dispatches a second time, on the room category, so dry and non-dry rooms get
     * different formulas.
     */
    public void visitROMethod(ROMethod roMethod) {
      ((ResidentialSpace)space).accept(this);//Can only be done on residential space (accepts with visitors)
    }

    public void visitDOMethod(DOMethod doMethod) {
        calculateCombiMechanical(space);
    }
    
    /**
     * The category parameter shadows the space field, so the visited category object itself is
     * passed on; Wet1, Wet2 and no-demand rooms share the non-dry formula, Dry1 and Dry2 the dry
     * one.
     */
    public void visitCategoryWet2(Wet2Category space) {
      calculateCombiNonDry(space);
    }
    public void visitCategoryDry2(Dry2Category space) {
      calculateCombiDry(space);
    }

    public void visitCategoryWet1(Wet1Category space) {
      calculateCombiNonDry(space);
    }

    public void visitNoDemandCategory(NoDemandCategory space) {
      calculateCombiNonDry(space);
    }
    
    
    public void visitCategoryDry1(Dry1Category space) {
      calculateCombiDry(space);
    }  
    //Dry: Exhaust is calculated differently than nondry
    private void calculateCombiDry(Space space) {
      VentilationFines.calculate_q_exhaust_rmr_combi_grates_dryroom(space);
    }
    //NonDry: Exhaust is calculated differently than dry
    private void calculateCombiNonDry(Space space) {
      VentilationFines.calculate_q_exhaust_rmr_combi_grates_nondryroom(space);
    }

    
  }
  
  /**********************************************************************************************************************
   *** FineNonResidentialCombiCalculator
   ***********************************************************************************************************************/
  class FineNonResidentialCombiCalculator implements NonResidentialVentMethodVisitor{
    
    /**
     * Same save, set and restore of the space field as the residential calculator, dispatching on
     * the non-residential exhaust method.
     */
    public void calculate(NonResidentialSpace nonResidentialSpace) {
      Space spaceBeforeAccept = FineVentilationCalculator.this.space;
      FineVentilationCalculator.this.space = nonResidentialSpace;
      nonResidentialSpace.getExhaustMethod().accept(this);
      FineVentilationCalculator.this.space = spaceBeforeAccept;
    }
    
    /**
     * Mechanical, DO and DO-with-mechanical exhaust all use the mechanical formula; RO and
     * DO-with-RO use the grate formula.
     */
    public void visitMechMethod(MechMethod mechMethod) {
      calculateCombiMechanical(space);
    }

    public void visitROMethod(ROMethod roMethod) {
      //Exhaust is calculated different than the mechanical exhaust methods
      calculateCombiGrates(FineVentilationCalculator.this.space);
    }

    public void visitDOMethod(DOMethod doMethod) {
      calculateCombiMechanical(space);
    }

    public void visitDOandROMethod(DOandROMethod doAndROMethod) {
      //Exhaust is calculated different than the mechanical exhaust methods
        calculateCombiGrates(FineVentilationCalculator.this.space);
    }
    
    public void visitDOandMechMethod(DOandMechMethod doandMechMethod) {
      calculateCombiMechanical(space);
    }
    
    //RO and ROandDO which both use grates so this method covers both calculation.
    private void calculateCombiGrates(Space space) {
      //Exhaust is calculated differently when air has a better quality than ETA 3 
      if (space.hasAirQualityBetterThenETA3()) {
        VentilationFines.calculate_q_exhaust_rmr_combi_grates_goodair(space);
      }
      else {
        VentilationFines.calculate_q_exhaust_rmr_combi_grates_badair(space);
      }
    }
  }
  
  /**********************************************************************************************************************
   *** Private method for calculation
   ***********************************************************************************************************************/
  /**
   * --used on mechanical exhaust ventilation
   */
  private void calculateCombiMechanical(Space space) {
    // Shared by both inner calculators for every mechanical-type exhaust method.
    VentilationFines.calculate_q_exhaust_rmr_combi_mechanical(space);
  }
}

/*
 * Calculates U-max fines for a volume and for each of its common parts. Each pass sets the volume
 * and facade fields, builds every facade's U-max constructions and lets the facade's boundary pick
 * a visit method, which either skips the facade or computes each construction's fine by its label;
 * curtain walls are split further through the curtain-wall visitor. The window results are folded
 * into one temporary total window for the 2% algorithm, per-construction exemption parts are
 * summed, and the volume results take their window fine and exemption from that window. The
 * common-part results are finally combined into the volume's totals.
 */
package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeparationConstruction;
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
import com.talmerex.epb.adt.input.windows.TotalWindow;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.calculation.adtcommunication.fines.UMaxFines;
import com.talmerex.epb.calculation.calculators.SpecificTLAORHeatingCalculator;
import com.talmerex.epb.calculation.calculators.UConversionCalculator;
import com.talmerex.epb.data.primitives.ExemptSetting;

import java.util.Iterator;
import java.util.List;

public class FineUMaxCalculator implements BoundaryVisitor, CurtainWallVisitor {

  /**
   * Computes the b-value for AOR boundaries before their constructions are processed.
   */
  private SpecificTLAORHeatingCalculator bValueCalculator = new SpecificTLAORHeatingCalculator();
  private UConversionCalculator uConversionCalculator = new UConversionCalculator();

  /**
   * Volume of the current pass; set at the start of each per-volume pass and read by the visit
   * methods, so after the common-part loop it holds the last common part.
   */
  private Volume volume;
  /**
   * Facade whose boundary is currently accepting this visitor; every visit method hands it to the
   * per-facade pass.
   */
  private Facade facade;
  
  
  public void calculate(Volume volume) {
    // A KV volume skips the per-volume pass on itself and uses calculate_no_Bt_u_ instead; every
    // other volume type runs the full pass.
    if(!(volume instanceof KVVolume)) {
      this.calculatePartly(volume);
    }
    else{
      UMaxFines.calculate_no_Bt_u_(volume);
    }
    UMaxFines.calculate_Bt_U_no_cp_no_aor(volume);
    
    //Calc for each facade where Bt_U is based on the part of the facade connected to the commonpart 
    Iterator iterCommonPart = volume.getCommonParts();
    while(iterCommonPart.hasNext()) {
      CommonPart cp = (CommonPart) iterCommonPart.next();
      // Runs the same per-volume pass on the common part, which replaces the volume field; the
      // method parameter is therefore what is passed to calculate_Bt_w_cp next.
      calculatePartly(cp);
      UMaxFines.calculate_Bt_w_cp(volume,cp);
    }
    // These steps run after all common parts: the total over common parts, then its fraction, then
    // the overall window fine.
    UMaxFines.calculate_Bt_w_cp_total(volume);
    UMaxFines.calculate_Bt_w_cp_fraction(volume);
    UMaxFines.calculate_Bt_w_total(volume);
  }
  
  
  private void calculatePartly(Volume volume) {
    this.volume = volume;

    Iterator facadeIterator = volume.getFacades();
    while (facadeIterator.hasNext()) {
      facade = (Facade) facadeIterator.next();
      // The constructions must exist before the boundary accepts the visitor, because the
      // per-facade pass iterates the list built here.
      facade.createUMaxSeperationConstructions();
      // The boundary calls its matching visit method, which decides whether this facade's
      // constructions get fines.
      facade.getBoundary().accept(this);
    }
    
    //bepaal U-w gemiddeld -> Average_U_wall_method
    UMaxFines.calculate_U_w_avg(volume);
    // Both volume-level steps run after the facade loop, so every window has already been added to
    // the window sums during its facade's pass.
    UMaxFines.calculate_Bt_w(volume);
    
    //use 2% algoritme
    Facade tempFacade = new Facade();
    // The temporary window sits on a facade with an outside boundary and stands for all windows of
    // the volume as one.
    tempFacade.setBoundary(new OutsideBoundary());

    TotalWindow tempWindow = new TotalWindow();
    // U and U_g both take the average window U, and surface and glazing area both take the total
    // window area, with one pane count; for example 30 m² of windows at an average U of 1.8 become
    // one 30 m² window with U 1.8.
    tempWindow.setU(volume.getResults().get_U_w_avg());
    tempWindow.set_U_g(volume.getResults().get_U_w_avg());
    tempWindow.setSurface(volume.getResults().get_A_total_w());
    // Starts from the volume's window fine, with delta_U as the fine threshold.
    tempWindow.setFine(volume.getResults().get_Bt_w());
    tempWindow.setFineTreshold(volume.getResults().get_delta_U());
    tempWindow.setCalcMethodDefault(true);
    tempWindow.set_A_g_j(volume.getResults().get_A_total_w());
    tempWindow.set_n_j(1);
    
    // A zero or negative fine leaves the exemption setting as it was.
    if(tempWindow.getFine() > 0) { //fine > 0  => not an exemption
      tempWindow.setExempt(ExemptSetting.NO);
    }
    
    tempFacade.addWindow(tempWindow);

    //calculate fine with 2% algorithm
    TwoPercentageAlgorithm twoPercentageAlgorithm= new TwoPercentageAlgorithm();
    // The algorithm works on the temporary window, whose fine and exemption are read back into the
    // results further down.
    twoPercentageAlgorithm.calculate(volume,tempWindow);  
    
    //summate exemption for each construction and windcatch part and exclude this part from outside calc
    List<SeparationConstruction> separationConstructions = volume.getUMaxSeperationConstructionList();
    // Adds each volume-level U-max construction's exemption part.
    for (SeparationConstruction separationConstruction : separationConstructions) {
        UMaxFines.calculate_Bt_ep_constr(separationConstruction, volume);
    }
    
    //Added the part that needs to be calculated as outside calculation for each facade  
    UMaxFines.calculate_Bt_ep_constr(tempWindow,volume);
    UMaxFines.calculate_Bt_ep(volume);
    
    // Overwrites the Bt_w set by calculate_Bt_w with the fine left on the temporary window after
    // the 2% pass.
    volume.getResults().set_Bt_w(tempWindow.getFine());
    volume.getResults().setExempt(tempWindow.getExempt());
    
    // Calculate A_T_non_free_2pc
    UMaxFines.calculate_A_T_non_free_2pc(volume);
    
  }
  
  /**
   * Per-facade pass: converts each construction's U, adds windows to the current volume's window
   * sums, resets exempt surfaces, then computes the fine by label.
   */
  private void calculatePartly(Facade facade) {

    Iterator facadeSeperationConstructions = facade.getUMaxSeperationConstructions().iterator();
    while (facadeSeperationConstructions.hasNext()) {
      SeparationConstruction constr = (SeparationConstruction) facadeSeperationConstructions.next();
      uConversionCalculator.calculate(constr);
      
      if(constr instanceof Window) {
        // Only windows feed bU and the volume's window heat-loss and area sums; these run inside
        // the facade loop, ahead of the volume-level average.
        UMaxFines.calculate_bU(constr);
        UMaxFines.calculate_H_total_w((Window)constr, volume);
        UMaxFines.calculate_A_total_w((Window)constr, volume);
      }
      // Every construction starts with nothing exempt, so its full area counts as non-exempt: a 12
      // m² wall gets 0 exempt and 12 non-exempt.
      setExemptAndNonExemptSurface(constr);
      
      if(constr instanceof TransparantSC) {
        // Transparent constructions also reset the glazing split, with the whole claimed glazing
        // area A_g_claim non-exempt.
        setExemptAndNonExemptGlazingSurface((TransparantSC) constr);
      }
      
      calculate(constr);

      // As with the temporary window, only a positive fine forces the setting to NO.
      if(constr.getFine() > 0) { //fine > 0  => not an exemption
        constr.setExempt(ExemptSetting.NO);
      }
    }
  }
  
  private void setExemptAndNonExemptSurface(SeparationConstruction separationConstruction) {
    separationConstruction.setExemptSurface(0.0);
    separationConstruction.setNonExemptSurface(separationConstruction.getSurface());
  }

  private void setExemptAndNonExemptGlazingSurface(TransparantSC transparantSeparationConstruction) {
    transparantSeparationConstruction.setExemptGlazingSurface(0.0);
    transparantSeparationConstruction.setNonExemptGlazingSurface(transparantSeparationConstruction.get_A_g_claim());
  }
  
  /**
   * Chooses the fine formula by the construction's U-max label ID; IDs 0, 10, 11 and 12 cast the
   * construction to Window, CurtainWall, GlassBlock and TotalWindow, so a label that does not
   * match the object's type throws ClassCastException. IDs 3, 4, 5, 8 and 9 go straight to the
   * fine without a bU step, and IDs outside 0 to 12 get no fine.
   */
  public void calculate(SeparationConstruction construction) {
    switch (construction.getUMaxLabel().getSettingID()) {
        case 0:
            UMaxFines.calculate_bU_glz(construction);
            UMaxFines.calculateUMaxFine_Bt_window((Window) construction);
            break;
        case 1:
            UMaxFines.calculate_bU(construction);
            UMaxFines.calculateUMaxFine_Bt_roof(construction);
            break;
        case 2:
            UMaxFines.calculate_bU(construction);
            UMaxFines.calculateUMaxFine_Bt_wall(construction);
            break;
        case 3:
            UMaxFines.calculateUMaxFine_Bt_wallground(construction);
            break;
        case 4:
            UMaxFines.calculateUMaxFine_Bt_wallbasement(construction);
            break;    
        case 5:
            UMaxFines.calculateUMaxFine_Bt_flooroutside(construction);
            break;
        case 6:
            UMaxFines.calculate_bU(construction);
            UMaxFines.calculateUMaxFine_Bt_floorground(construction);
            break;
        case 7:
            UMaxFines.calculate_bU(construction);
            UMaxFines.calculateUMaxFine_Bt_door(construction);
            break;
        case 8:
            UMaxFines.calculateUMaxFine_Bt_seperation2(construction);
            break;
        case 9:
            UMaxFines.calculateUMaxFine_Bt_separation3(construction);
            break;
        // Curtain walls dispatch again, through the curtain-wall visitor, to their wall or glazing
        // part.
        case 10:
            ((CurtainWall) construction).acceptCWVisitor(this);
            break;
        case 11:
            UMaxFines.calculate_bU(construction); //only U_u needed
            UMaxFines.calculateUMaxFine_Bt_gb((GlassBlock) construction);
            break;
        case 12:
            UMaxFines.calculate_bU_glz(construction);
            UMaxFines.calculateUMaxFine_Bt_totalWindow((TotalWindow) construction);
            break;
        default: //Others are not calculated
            break;
    }
  }
  


  // boundary
  public void visitAORBoundary(AORBoundary boundary) {
    // The AOR b-value is computed for this boundary and the current volume before the facade's
    // constructions are processed.
    this.bValueCalculator.calculate(boundary, this.volume);
    this.calculatePartly(this.facade);
  }

  public void visitAVRBoundary(AVRBoundary boundary) {
    this.calculatePartly(this.facade);
  }

  public void visitOutsideBoundary(OutsideBoundary boundary) {
    this.calculatePartly(this.facade);
  }

  public void visitGroundBoundary(GroundBoundary boundary) {
    this.calculatePartly(this.facade);
  }

  public void visitOuterBasementBoundary(OuterBasementBoundary bandary) {
    this.calculatePartly(this.facade);
  }

  public void visitVolumeBoundary(Volume boundary) {
    // Living volumes always get fines on a facade bordering another volume; industrial volumes
    // only when the neighbouring volume is not industrial, so a wall between two industrial
    // volumes is skipped; any other purpose computes everything.
    if (this.volume.hasLivingPurpose()) {
      this.calculatePartly(this.facade);
    }
    else if (this.volume.hasIndustryPurpose()) {
      if (boundary.hasIndustryPurpose() == false) {
        this.calculatePartly(this.facade);
      }
    }
    else{ // indien anders alles berekenen zodat het geen Nul is
      this.calculatePartly(this.facade);
    }
  }

  /**
   * WallSurfaceCurtainWall
   */
  public void visitWallSurfaceCurtainWall(CurtainWall.WallSurfaceCurtainWall cw) {
    // The opaque wall part of a curtain wall uses bU, while the glazing part below uses the
    // glazing variant bU_glz.
    UMaxFines.calculate_bU(cw);
    UMaxFines.calculateUMaxFine_Bt_cw(cw);
  }

  /**
   * GlazingSurfaceCurtainWall
   */
  public void visitGlazingSurfaceCurtainWall(CurtainWall.GlazingSurfaceCurtainWall cw) {
    UMaxFines.calculate_bU_glz(cw);
    UMaxFines.calculateUMaxFine_Bt_cw_glz(cw);
  }

}

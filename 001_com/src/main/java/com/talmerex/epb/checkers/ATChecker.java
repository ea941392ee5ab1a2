/*
 * Walks a volume down to its walls and windows and records which required inputs are missing.
 * Entry goes through the default checker, which clears the shared incompleteForms list and lets
 * the form accept this visitor. Volumes pass control to their energy sectors, and energy sectors
 * pass it to their facades. Each facade must name its adjacent space, and its windows and walls
 * are then visited. A wall or window must give a surface only when its parent's adjacent space is
 * a volume-enclosing boundary or an AOR form.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.options.BoundaryType;

import java.util.Vector;

public class ATChecker  extends DefaultMissingInputChecker {

  @Override
  public Vector<Object> checkRequiredInput(Form volume) {
    // A facade passed in directly is refused with IllegalArgumentException; facades are only
    // checked when the walk reaches them from a volume or an energy sector.
    if (volume instanceof FacadeFormEPW | volume instanceof FacadeFormEPU) {
      throw new IllegalArgumentException(); 
    }
    return super.checkRequiredInput(volume);
  }
  
  @Override
  public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
    epwVolume.traverseCollection(this, "energysectors");
  }
  
  @Override
  public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
    epuVolume.traverseCollection(this, "energysectors");
  }
  
  @Override
  public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
    es.traverseCollection(this, "facades");
  }
  
  @Override
  public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
    es.traverseCollection(this, "facades");
  }
  
  @Override
  public void visitFacadeFormEPW(FacadeFormEPW facade) {
    check(facade, "adjacentspace");
    facade.traverseCollection(this, "windows");
    facade.traverseCollection(this, "walls");
  }

  @Override
  public void visitFacadeFormEPU(FacadeFormEPU facade) {
    check(facade, "adjacentspace");
    facade.traverseCollection(this, "windows");
    facade.traverseCollection(this, "walls");
  }

  @Override
  public void visitWallFormEPW(WallFormEPW form) {
    checkSurfaceByBoundaryType(form);
  }

  @Override
  public void visitWallFormEPU(WallFormEPU form) {
    checkSurfaceByBoundaryType(form);
  }

  @Override
  public void visitWindowFormEPW(WindowFormEPW form) {
    checkSurfaceByBoundaryType(form);
  }

  @Override
  public void visitWindowFormEPU(WindowFormEPU form) {
    checkSurfaceByBoundaryType(form);
  }

  /**
   * setSurface is required only when the parent's adjacentspace is in
   * BoundaryType.volumeEnclosingBoundaries or is an AORForm; for any other boundary value the
   * surface is not asked for.
   */
  private void checkSurfaceByBoundaryType(Form form) {
    Object boundaryType = form.getParent().getElement("adjacentspace");
    if (BoundaryType.volumeEnclosingBoundaries.contains(boundaryType) || boundaryType instanceof AORForm) {
      check(form, "setSurface");
    }
  }
}

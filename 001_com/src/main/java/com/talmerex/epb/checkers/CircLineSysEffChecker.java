/*
 * Checks a circulation line together with every EPW volume whose tap water it serves.
 * checkRequiredInput clears incompleteForms, runs this visitor and returns that same list.
 * Starting from the line, the code climbs to the project and looks at each claim's volume. It
 * enters only those volumes that have a tap node connected to this line. An entered volume runs
 * the NED tap water sub-checker, and each of its tap nodes runs the tubing sub-checker, with
 * results going through mergeResults. Last comes the line's own tube segments.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;

import java.util.Iterator;
import java.util.Vector;

public class CircLineSysEffChecker extends MissingInputChecker {

  private static final String[] requiredInputFromTubeSegment = new String[] { "setLength", "setResistence", "environment"}; 
  private MissingInputChecker nedChecker = new NEDTapWaterChecker();
  private MissingInputChecker nTubingChecker = new NTubingTapNodeChecker();


  @Override
  public Vector checkRequiredInput(Form form) {
    incompleteForms.clear();
    form.accept(this);
    return incompleteForms;
  }

  @Override
  public void visitCirculationLineForm(CirculationLineForm circLine) {
    // The casts require the line's parent to be a CoveringInstallationsForm whose parent is a
    // ProjectForm.
    CoveringInstallationsForm parent = (CoveringInstallationsForm) circLine.getElement("parent");
    ProjectForm project = (ProjectForm) parent.getElement("parent");
    Iterator claims = project.findCollectionIterator("claims");
    while (claims.hasNext()) {
      ClaimForm claim = (ClaimForm) claims.next();
      Form volume = (Form)claim.getElement("volume");
      if (volume instanceof EPWVolumeForm && areConnected((EPWVolumeForm)volume, circLine)) {
        volume.accept(this);       
      }
    }
    checkCircLine(circLine);
  }

  /**
   * The link is by identity: a tap node counts only if its connected element is this very line
   * object. The volume must have a tapwatersystem.
   */
  private boolean areConnected(EPWVolumeForm epwVolume, CirculationLineForm circLine) {
    TapSystemForm tapSystem = (TapSystemForm)epwVolume.getElement("tapwatersystem");
    Iterator tapNodes = tapSystem.getIterator("tapnodes");
    while (tapNodes.hasNext()) {
      TapNodeForm tapNode = (TapNodeForm)tapNodes.next();
      if (tapNode.getElement("connected") == circLine) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
    mergeResults(nedChecker.checkRequiredInput(epwVolume));
    TapSystemForm tapSystem = (TapSystemForm)epwVolume.getElement("tapwatersystem");
    // Once a volume is linked, all of its tap nodes are checked, not only those on this line.
    tapSystem.traverseCollection(this, "tapnodes");
  }

  @Override
  public void visitTapNodeForm(TapNodeForm tapNode) {
    mergeResults(nTubingChecker.checkRequiredInput(tapNode));
  }

  private void checkCircLine(CirculationLineForm circLine) {
    // The tubesegments collection itself is checked, and then each segment must give setLength,
    // setResistence and environment.
    checkCollection(circLine, "tubesegments");
    circLine.traverseCollection(this, "tubesegments");
  }

  @Override
  public void visitTubeSegmentForm(TubeSegmentForm segment) {
    check(segment, requiredInputFromTubeSegment);
  }

  public void setNedChecker(MissingInputChecker nedChecker) {
    this.nedChecker = nedChecker;
  }

  public void setNTubingChecker(MissingInputChecker nTubingChecker) {
    this.nTubingChecker = nTubingChecker;
  }
}

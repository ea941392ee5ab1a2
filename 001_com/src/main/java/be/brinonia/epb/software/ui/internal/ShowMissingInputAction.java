/*
 * Menu action for one claim form. It starts the calculations through ProjectAPI, clears marking in
 * the main window and collects missing input from the checker. With nothing missing, it hides the
 * missing-input view and passes the claim to the no-missing-input presenter, which asks what to
 * create next. Otherwise it loads the entries into the missing-input presenter, titled with the
 * claim's label, and shows the list. Every setter, including setClaimForm, must be called before
 * actionPerformed; ShowMissingInputMenuItemActionCreator does this.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.ui.ClaimsMenuAction;
import be.brinonia.epb.software.ui.MissingInputPresenter;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.utils.CreatorUtils;
import com.talmerex.epb.views.application.IMainView;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

public class ShowMissingInputAction extends AbstractAction implements ClaimsMenuAction {
  private MissingInputChecker missingInputChecker;
  private IMainView mainView;
  private MissingInputPresenter missingInputPresenter;
  private ClaimForm claim;
  private NoMissingInputPresenter noMissingInputPresenter;

  public void setClaimForm(ClaimForm claim) {
    this.claim = claim;
  }

  /**
   * Stores the text under Action.NAME, which Swing menu items built from this action show as their
   * label.
   */
  public void setName(String name) {
    putValue(NAME, name);
  }

  public void setMainView(IMainView mainView) {
    this.mainView = mainView;
  }

  public void setMissingInputChecker(MissingInputChecker missingInputChecker) {
    this.missingInputChecker = missingInputChecker;
  }

  public void setMissingInputPresenter(MissingInputPresenter missingInputPresenter) {
    this.missingInputPresenter = missingInputPresenter;
  }

  public void setNoMissingInputPresenter(NoMissingInputPresenter noMissingInputPresenter) {
    this.noMissingInputPresenter = noMissingInputPresenter;
  }

  public void actionPerformed(ActionEvent event) {
    ProjectAPI projectAPI = new ProjectAPI();
    // Runs before the checks, so they see the claim after the calculations are started.
    projectAPI.initiateCalculationsForDeclaration(claim);
    mainView.unmarkActiveDetailedView();
    Vector<MissingInput> missingInput = getMissingInput(claim);
    // An empty list selects the dialog path, and any open missing-input list is hidden first.
    if (missingInput.isEmpty()) {
      missingInputPresenter.hideView();
      noMissingInputPresenter.setClaimForm(claim);
      noMissingInputPresenter.showView();
    } else {
      missingInputPresenter.setModel(missingInput);
      missingInputPresenter.setModelName(CreatorUtils.getLabel(claim));
      missingInputPresenter.showView();
    }
  }

  private Vector<MissingInput> getMissingInput(ClaimForm claim) {
    // The scale-factor and emission checks run after this, but the list returned comes only from
    // checkRequiredInput.
    Vector<Object> missingInput = missingInputChecker.checkRequiredInput(claim);
    missingInputChecker.checkScaleFactorsEPU(claim);
    missingInputChecker.checkScaleFactorsEPW(claim);
    Form volumeForm=(Form)claim.getElement("volume");
    // The emission check runs only when the claim's "volume" element is an EPVolumeForm; a null
    // element fails instanceof anyway.
    if(volumeForm!=null && volumeForm instanceof EPVolumeForm){
      missingInputChecker.checkEmissionForm(volumeForm);
    }
    Vector<MissingInput> result=new Vector<MissingInput>(missingInput.size());
    // Each element is cast to MissingInput; an element of another type throws ClassCastException.
    for (Object object: missingInput) {
      result.add((MissingInput)object);
    }
    return result;
  }
}

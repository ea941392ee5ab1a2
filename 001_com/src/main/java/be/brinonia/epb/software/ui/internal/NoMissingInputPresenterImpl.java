/*
 * Asks the user, in a yes/no dialog with localized texts, whether to create a declaration for a
 * claim with no missing input. On yes, the parent project form is wrapped in a new ApplicationForm
 * under "project", and MainAPI.controlData runs on it. Then a CreateDeclarationAction is built for
 * the claim and fired. The main view, message accessor and claim form must be set before showView,
 * and the main view must be a java.awt.Component for the cast.
 */
package be.brinonia.epb.software.ui.internal;

import com.talmerex.epb.actions.project.CreateDeclarationAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ApplicationForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.views.application.IMainView;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import org.springframework.context.support.MessageSourceAccessor;

public class NoMissingInputPresenterImpl implements NoMissingInputPresenter {
  /**
   * These are message keys that MessageSourceAccessor resolves to displayed text, not the text
   * itself.
   */
  private static final String TITLE = "dialog.no.missing.input.title";
  private static final String MESSAGE = "dialog.no.missing.input.declaration.msg";
  private static final String YES = "dialog.no.missing.input.yes";
  private static final String NO = "dialog.no.missing.input.no";

  private IMainView mainView;
  private MessageSourceAccessor messageSourceAccessor;
  private CreateDeclarationAction createDeclarationAction;
  private ClaimForm claimForm;

  public void setMainView(IMainView mainView) {
    this.mainView = mainView;
  }

  public void setClaimForm(ClaimForm claimForm){
    this.claimForm=claimForm;
  }

  public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
    this.messageSourceAccessor = messageSourceAccessor;
  }

  public void showView() {
    // custom dialog

    String[] options = { messageSourceAccessor.getMessage(YES), messageSourceAccessor.getMessage(NO) };
    // The dialog blocks until the user answers and returns the index of the chosen button. The
    // first option (yes) gives 0, which equals YES_OPTION, so only that button proceeds. The
    // second option gives 1, and closing the dialog gives -1; both do nothing.
    int showOptionDialog = JOptionPane.showOptionDialog((Component)mainView,
        messageSourceAccessor.getMessage(MESSAGE), messageSourceAccessor.getMessage(TITLE),
        JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
    if (showOptionDialog == JOptionPane.YES_OPTION) {
      ProjectAPI projectAPI = new ProjectAPI();
      ProjectForm projectForm = FormUtility.getParentProjectForm(claimForm);
      MainAPI mainAPI = new MainAPI();
      ApplicationForm applicationForm = new ApplicationForm();
      try {
        // A ConstraintFailedException is only printed, so controlData and the declaration action
        // still run.
        applicationForm.addElement("project", projectForm); //$NON-NLS-1$
      } catch (ConstraintFailedException e) {
        e.printStackTrace();
      }

      mainAPI.controlData(applicationForm);
      // A new action is built for each confirmation and fired at once with a synthetic event.
      createDeclarationAction = new CreateDeclarationAction(claimForm, projectAPI, mainAPI);
      createDeclarationAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "create declaration")); //$NON-NLS-1$
    }
  }
}

/*
 * Asks the user, in a yes/no dialog, whether to create a startverklaring for a claim with no
 * missing input, using the same title and button keys as the declaration dialog but its own
 * message key. On yes, the claim's parent project form is placed as "project" in a new
 * ApplicationForm and checked with MainAPI.controlData. A CreateStartverklaringAction is then
 * built for the claim and fired. The main view, message accessor and claim form must be set first,
 * and the main view must be a java.awt.Component.
 */
package be.brinonia.epb.software.ui.internal;

import com.talmerex.epb.actions.project.CreateStartverklaringAction;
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

public class NoMissingInputStartverklaringPresenterImpl implements NoMissingInputPresenter {
  private static final String TITLE = "dialog.no.missing.input.title";
  /**
   * Only this key differs from the declaration dialog; the title and button keys are shared.
   */
  private static final String MESSAGE = "dialog.no.missing.input.startverklaring.msg";
  private static final String YES = "dialog.no.missing.input.yes";
  private static final String NO = "dialog.no.missing.input.no";

  private IMainView mainView;
  private MessageSourceAccessor messageSourceAccessor;
  private CreateStartverklaringAction createStartverklaringnAction;
  private ClaimForm claimForm;

  public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
    this.messageSourceAccessor = messageSourceAccessor;
  }

  public void showView() {
    // custom dialog
    String[] options = { messageSourceAccessor.getMessage(YES), messageSourceAccessor.getMessage(NO) };
    // The returned index is 0 only for the first button, which matches YES_OPTION. The second
    // button gives 1 and closing the dialog gives -1, so both skip the creation.
    int showOptionDialog = JOptionPane.showOptionDialog((Component)mainView,
        messageSourceAccessor.getMessage(MESSAGE), messageSourceAccessor.getMessage(TITLE),
        JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
    if (showOptionDialog == JOptionPane.YES_OPTION) {
      ProjectAPI projectAPI = new ProjectAPI();
      ProjectForm projectForm = FormUtility.getParentProjectForm(claimForm);
      MainAPI mainAPI = new MainAPI();
      ApplicationForm applicationForm = new ApplicationForm();
      try {
        // If adding the project fails, the exception is printed and the flow goes on to
        // controlData and the action regardless.
        applicationForm.addElement("project", projectForm); //$NON-NLS-1$
      } catch (ConstraintFailedException e) {
        e.printStackTrace();
      }

      mainAPI.controlData(applicationForm);
      // A fresh action is created per confirmation and triggered right away with a synthetic
      // ACTION_PERFORMED event.
      createStartverklaringnAction = new CreateStartverklaringAction(claimForm, projectAPI, mainAPI);
      createStartverklaringnAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "create startverklaring")); //$NON-NLS-1$
    }
  }

  public void setMainView(IMainView mainView) {
    this.mainView = mainView;
  }

  public void setClaimForm(ClaimForm claimForm) {
    this.claimForm=claimForm;
  }
}

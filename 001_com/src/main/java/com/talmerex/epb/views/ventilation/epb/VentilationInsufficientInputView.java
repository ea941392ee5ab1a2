/*
 * Shows a single label, whose text is looked up through the inherited res under a message key, in
 * place of ventilation input fields. The constructor builds the label and then lays it out.
 * Connecting to and disconnecting from the API do nothing.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public abstract class VentilationInsufficientInputView extends JPanelView
{
  private static final String MESSAGE =
      "label.ventilation.insufficientmessage";

  protected JLabel message;

  protected VentilationInsufficientInputView(JFrame parent)
  {
    super(parent);
    // The label must exist before the layout step adds it. A subclass override of either method
    // runs before that subclass's own field initializers.
    makeChildComponents();
    setLayoutManagerAndConstraints();
  }

  protected void makeChildComponents()
  {
    message =
        new JLabel(res.getString(MESSAGE));
  }

  protected void setLayoutManagerAndConstraints()
  {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
    add(message, gbc);
  }

  @Override
  public void connectToAPI(ApplicationAPI api)
  {

  }

  @Override
  public void disconnectToAPI()
  {

  }

}

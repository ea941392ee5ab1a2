/*
 * Commits the text field's content as the target's string value for the given aspect and stores
 * blank text as null.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.text.JTextComponent;

public class EditUitzonderingOpmerkingAction extends EditStringValueAction{

  public EditUitzonderingOpmerkingAction(ResourceBundle res,
                                         JTextComponent textField,
                                         String aspect) {
    super(res, textField, aspect);
  }

  public void actionPerformed(ActionEvent evt) {
    // Returns quietly when no target is connected.
    if (target == null) return;
    try {
      String  textContent = ((JTextComponent) component).getText();
      // Whitespace-only text, such as "\t", is stored as null, not as an empty string.
      if (textContent != null && textContent.trim().equals("")) {
        textContent = null;
      }
      target.editStringValue(textContent, aspect);
      reportNoError();
    } catch (ConstraintFailedException e) {
      try {
        // After a constraint failure the aspect is reset to an empty string, and then the failure
        // is reported to this action.
        target.editStringValue("", aspect);
      } catch (ConstraintFailedException e1) {
        e.accept(this);
      }
      e.accept(this);
    }
  }
}

/*
 * Table removal action that asks the user to confirm removing a circulation line in a warning
 * dialog built from bundle texts, and returns the dialog answer from startUserInteraction for the
 * superclass to act on.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.RemoveTableElementAction;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class RemoveCirculationLineAction extends RemoveTableElementAction {

  private static final String OK = "warning.ok";
  private static final String CANCEL = "warning.cancel";
  private static final String TITLE = "warning.title";
  private static final String MESSAGE = "warning.removecircline.msg";

  public RemoveCirculationLineAction(ResourceBundle res, JTable table, JFrame parent) {
    super(res, table);
    // The parent frame is kept in the inherited field so the dialog is positioned relative to it.
    this.parent = parent;
  }

  @Override
  protected int startUserInteraction(){
    Object[] options = new Object[]{
      getResources().getString(OK),
      getResources().getString(CANCEL),
    };
    
    // Returns 0 for OK, 1 for Cancel, or JOptionPane.CLOSED_OPTION (-1) when the dialog is closed
    // without a choice.
    int choise = JOptionPane.showOptionDialog(
                                              parent,
                                              getResources().getString(MESSAGE),
                                              getResources().getString(TITLE),
                                              JOptionPane.DEFAULT_OPTION,  
                                              JOptionPane.WARNING_MESSAGE, 
                                              null, 
                                              options, 
                                              options[0]);

      return choise;
  }

}

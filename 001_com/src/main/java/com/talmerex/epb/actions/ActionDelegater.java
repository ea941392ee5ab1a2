/*
 * Forwards action, focus and cell-editor events to a replaceable DefaultViewAction target, so one
 * listener registered on a component can later be pointed at another action.
 */
package com.talmerex.epb.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ResourceBundle;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class ActionDelegater extends DefaultViewAction implements ActionListener, CellEditorListener, FocusListener {

  /**
   * Must be set, through the two-argument constructor or setTarget, before any event arrives. For
   * the cell-editor events it must also implement CellEditorListener, or the cast fails.
   */
  private DefaultViewAction target;

  public ActionDelegater(ResourceBundle res) {
    super(res);
  }

  public ActionDelegater(DefaultViewAction target, ResourceBundle res) {
    this(res);
    this.target = target;
  }

  public void setTarget(DefaultViewAction target) {
    this.target = target;
  }

  public void actionPerformed(ActionEvent evt) {
    target.actionPerformed(evt);
  }

  public void editingCanceled(ChangeEvent evt) {
    ((CellEditorListener) target).editingCanceled(evt);
  }

  public void editingStopped(ChangeEvent evt) {
    ((CellEditorListener) target).editingStopped(evt);
  }

  public void focusGained(FocusEvent evt) {
    target.focusGained(evt);
  }

  public void focusLost(FocusEvent evt) {
    target.focusLost(evt);
  }

}

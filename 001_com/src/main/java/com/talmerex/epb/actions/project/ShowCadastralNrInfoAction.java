/*
 * Shows an information dialog about cadastral numbers, with text from the resource bundle, over
 * the application's main frame.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.DefaultViewAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ShowCadastralNrInfoAction extends DefaultViewAction
    implements ActionListener {

  /**
   * Reuses the shared warning title key, although the dialog uses the information icon.
   */
  private static final String INFO_TITLE  = "warning.title";
  private static final String INFO_MSG    = "info.cadastralnrs";

  public ShowCadastralNrInfoAction(ResourceBundle res) {
    super(res);
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    // Looks up the main frame through the Application singleton, not a stored parent.
    JOptionPane.showMessageDialog(Application.getInstance().
                                    getMainFrame(),
                                  res.getString(INFO_MSG),
                                  res.getString(INFO_TITLE),
                                  JOptionPane.INFORMATION_MESSAGE);
  }
}

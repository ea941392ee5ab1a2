/*
 * Adds an HP library item when triggered. The item is created in the library first, then edited in
 * a dialog that also receives error reports, and it is removed again if the dialog ends canceled.
 */
package com.talmerex.epb.actions.library.hp;

import com.talmerex.epb.actions.library.LibraryAction;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddHPLibItemDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddHPLibItemAction extends LibraryAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddHPLibItemAction.class.getName());
	
 public AddHPLibItemAction(JFrame parent, ResourceBundle res) {
   super(parent, res);
 }

 public void actionPerformed(ActionEvent evt) {
   try {
     // The item exists before the dialog opens, so a cancel must remove it again.
     HPLibItemAPI api = target.addHPLibraryItem();
     AddHPLibItemDialog dialog = new AddHPLibItemDialog(parent, getResources());
     dialog.connectToAPI(api);
     setErrorReporter(dialog);
     dialog.setVisible(true);
     dialog.disconnectToAPI();
     if (dialog.isCanceled()) {
     	target.removeHPLibraryItem(api.getData());
     }
   } catch (ConstraintFailedException e) {
  	 // Constraint failures are only logged, not shown to the user.
  	 logger.error("", e);
   }
 }
}

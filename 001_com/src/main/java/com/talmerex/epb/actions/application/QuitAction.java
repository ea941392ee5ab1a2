/*
 * Exits the application once unsaved changes are dealt with, using the same three-choice save
 * dialog as the other project actions. A save that fails with anything other than
 * FileNotFoundException shows the dialog again.
 */
package com.talmerex.epb.actions.application;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.files.EPBFileSaver;
import com.talmerex.epb.views.SaveProjectOptionDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.commons.lang.BooleanUtils;

/**
 * Quits the application, first asking the user whether unsaved changes
 * should be saved.
 */
public class QuitAction implements ActionListener {
	private MainAPI api;
	private EPBFileSaver fileSaver;
	
	public void setApi(MainAPI api) {
		this.api = api;
	}
	
	public void setFileSaver(EPBFileSaver fileSaver) {
		this.fileSaver = fileSaver;
	}
	
	public void actionPerformed(ActionEvent evt) {
		boolean quitApplication=false;
		while (!quitApplication) {
		if (BooleanUtils.isTrue((Boolean) api.getProjectData().getElement(
				"user_has_changed_something"))) {
			// Choice 2 cancels, 1 exits without saving, and 0 saves first and then exits.
			int choice=SaveProjectOptionDialog.showOptionDialog();	
			if (choice==2){
				return;
			}
			if (choice==1){
				Application.getInstance().exitApplication();
				}
				
			if (choice==0){
				// The saver must be pointed at the current API before it checks for or writes the
				// file.
				fileSaver.setApi(api);
				try {
					if (fileSaver.fileAlreadyExists()){		// save
						fileSaver.saveFile();
						}
						else{
							fileSaver.saveNewFile();
						}	
					quitApplication= true;
					Application.getInstance().exitApplication();
					
				} catch (FileNotFoundException fnfe) {
					// A FileNotFoundException ends the action without quitting.
					return;
				} catch (Exception e){		
					// Only a failed save is reported; the saver has already reported an IOException.
					if (!quitApplication && !(e instanceof IOException)) fileSaver.reportSaveError();
				}
				
				
			}
		}else{
			quitApplication= true;
			Application.getInstance().exitApplication();
			
		}
		}
	}
}

/*
 * Starts a fresh project. If the project data says the user has changed something, a save dialog
 * lets the user save first, discard the changes or cancel. The target API then resets the project,
 * and a set of example library items is loaded. The API, the file saver and the message source are
 * injected through setters and must all be set before the action fires. The example items get
 * their texts from message keys, while their numeric values are fixed in code.
 */
package com.talmerex.epb.actions.application;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.OpDoorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.files.EPBFileSaver;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.views.SaveProjectOptionDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;

import org.apache.commons.lang.BooleanUtils;
import org.apache.log4j.Logger;
import org.springframework.context.support.MessageSourceAccessor;

public class NewProjectAction implements ActionListener {

	private static final Logger logger = Logger.getLogger( NewProjectAction.class );
	
	/**
	 * Message keys for the texts of the example library items; each one is resolved through the
	 * message source accessor when the library is filled.
	 */
	private static final String EX_GL1_MANUFACTURER = "example.libglazing1.manufacturer";
	private static final String EX_GL1_PRODUCTID = "example.libglazing1.productid";
	private static final String EX_GL2_MANUFACTURER = "example.libglazing2.manufacturer";
	private static final String EX_GL2_PRODUCTID = "example.libglazing2.productid";
	private static final String EX_GRATE1_NAME = "example.libsupplygrate1.name";
	private static final String EX_GRATE1_MANUFACTURER = "example.libsupplygrate1.manufacturer";
	private static final String EX_GRATE1_PRODUCTID = "example.libsupplygrate1.productid";
	private static final String EX_GRATE2_NAME = "example.libsupplygrate2.name";
	private static final String EX_GRATE2_MANUFACTURER = "example.libsupplygrate2.manufacturer";
	private static final String EX_GRATE2_PRODUCTID = "example.libsupplygrate2.productid";
	private static final String EX_OPDOOR1_NAME = "example.libopdoor1.name";
	private static final String EX_OPDOOR1_REFERENCE = "example.libopdoor1.reference";
	private static final String EX_OPDOOR1_COMMENT = "example.libopdoor1.comment";
	private static final String EX_OPDOOR2_NAME = "example.libopdoor2.name";
	private static final String EX_OPDOOR2_REFERENCE = "example.libopdoor2.reference";
	private static final String EX_OPDOOR2_COMMENT = "example.libopdoor2.comment";
	private static final String EX_OPDOOR3_NAME = "example.libopdoor3.name";
	private static final String EX_OPDOOR3_REFERENCE = "example.libopdoor3.reference";
	private static final String EX_OPDOOR3_COMMENT = "example.libopdoor3.comment";
	private static final String EX_OPDOOR4_NAME = "example.libopdoor4.name";
	private static final String EX_OPDOOR4_REFERENCE = "example.libopdoor4.reference";
	private static final String EX_OPDOOR4_COMMENT = "example.libopdoor4.comment";
	
	private EPBFileSaver epbFileSaver;
	/**
	 * Main application API whose project is reset; it is also read for the
	 * "user_has_changed_something" flag.
	 */
	private MainAPI target;
	private MessageSourceAccessor messageSourceAccessor;
	
	public void setApi(MainAPI api) {
		this.target = api;
	}
	
	public void setEpbFileSaver(EPBFileSaver epbFileSaver) {
		this.epbFileSaver = epbFileSaver;
	}
	
	public void actionPerformed(ActionEvent evt) {
		executeAction();

	}
	
	/**
	 * Every branch either returns or sets newApplication, except a save that throws something
	 * other than FileNotFoundException; that exception is swallowed, so the loop shows the dialog
	 * again.
	 */
	public void executeAction() {
		boolean newApplication = false;
		while (!newApplication) {
			// A missing flag counts as unchanged, because BooleanUtils.isTrue returns false for
			// null.
			if (BooleanUtils.isTrue((Boolean) target.getProjectData().getElement(
					"user_has_changed_something"))) {
				// Choice 2 cancels, 1 discards the changes, and 0 saves first; any other value
				// leaves newApplication false, so the loop shows the dialog again.
				int choice = SaveProjectOptionDialog.showOptionDialog();
				if (choice == 2) {
					return;
				}
				if (choice == 1) {
					newApplication = true;
					makeNewProject();
				}
				if (choice == 0) {
					// The saver must be pointed at the current API before it checks for or writes
					// the file.
					epbFileSaver.setApi(target);
					try {
						// An existing file is saved in place; otherwise saveNewFile is used.
						if (epbFileSaver.fileAlreadyExists()) { // save
							epbFileSaver.saveFile();
						} else {
							epbFileSaver.saveNewFile();
						}
						newApplication = true;
						makeNewProject();
					} catch (FileNotFoundException fnfe) {
						return;
					} catch (Exception e){		
					}
					
					
				}
			} else {
				newApplication = true;
				makeNewProject();
			}
		}
	}
	
	/**
	 * Resets the project and refills the library with example items. A ConstraintFailedException
	 * is only logged, so a failure partway through loading leaves a reset project with only part
	 * of the example library.
	 */
	public void makeNewProject() {
		try {
			// The instanceof test is false for a null target, so nothing happens when no API is
			// set.
			if (target instanceof MainAPI) {
				target.makeNewProject();
				// Boolean.TRUE is passed as ignoreForUserWarning to every library call below.
				loadTempLibrary(Boolean.TRUE);
				this.logger.info("Started new project.");
			}
		} catch (ConstraintFailedException e) {
			this.logger.error("",e);
		}
	}
	
	/**
	 * Adds two glazing items, two supply grates and four opaque doors to the LibraryAPI singleton,
	 * in that order, and hands ignoreForUserWarning to each call. The meaning of each positional
	 * numeric argument is set by the LibraryAPI method it goes to.
	 */
	private void loadTempLibrary(Boolean ignoreForUserWarning) throws ConstraintFailedException {

		// The first glazing is SINGLE with 5.7 and 0.85; the second is MULTIPLE with 3.3 and 0.75.
		LibraryAPI.getInstance().addGlazingLibraryItem(
				 messageSourceAccessor.getMessage(EX_GL1_MANUFACTURER), 
				 messageSourceAccessor.getMessage(EX_GL1_PRODUCTID), 
				 new Double(5.7), 
				 new Double(0.85), 
				 GlazingOption.SINGLE, 
				 ignoreForUserWarning);
		LibraryAPI.getInstance().addGlazingLibraryItem(
				 messageSourceAccessor.getMessage(EX_GL2_MANUFACTURER), 
				 messageSourceAccessor.getMessage(EX_GL2_PRODUCTID), 
				 new Double(3.3), 
				 new Double(0.75), 
				 GlazingOption.MULTIPLE, 
				 ignoreForUserWarning);
		// The fixed grate gets 50, 112, true, false, 6.0 and 0.077; the slot grate gets 63, 0.1,
		// 141, 0.1, true, false and 6.0.
		LibraryAPI.getInstance().addFixedSupplyGrate(
				messageSourceAccessor.getMessage(EX_GRATE1_NAME), 
				messageSourceAccessor.getMessage(EX_GRATE1_MANUFACTURER), 
				messageSourceAccessor.getMessage(EX_GRATE1_PRODUCTID),
				new Double(50), 
				new Double(112), 
				new Boolean(true), 
				new Boolean(false), 
				new Double(6.0),
				new Double(0.077),
				ignoreForUserWarning);
		LibraryAPI.getInstance().addSlotSupplyGrate(
				messageSourceAccessor.getMessage(EX_GRATE2_NAME), 
				messageSourceAccessor.getMessage(EX_GRATE2_MANUFACTURER), 
				messageSourceAccessor.getMessage(EX_GRATE2_PRODUCTID),
				new Double(63),
				new Double(0.1),
				new Double(141), 
				new Double(0.1), 
				new Boolean(true), 
				new Boolean(false), 
				new Double(6.0),
				ignoreForUserWarning);
		// Each door is created and then edited one aspect at a time, by aspect name. All four
		// doors use the EQ method, equivalence true and pages 0. They differ only in their texts
		// and in get_U_ind, which is 6.0, 4.0, 5.0 and 3.0.
		OpDoorLibItemAPI door01 = LibraryAPI.getInstance().addOpaqueDoor(ignoreForUserWarning);
		door01.editCalculationMethod(FacadeOpeningCalcMethod.EQ, ignoreForUserWarning);
		door01.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR1_NAME), "setName", ignoreForUserWarning);
		door01.editBooleanValue(new Boolean(true), "setEquivalence", ignoreForUserWarning);
		door01.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR1_REFERENCE), "reference", ignoreForUserWarning);
		door01.editIntegerValue(new Integer(0), "pages", ignoreForUserWarning);
		door01.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR1_COMMENT), "addcomment", ignoreForUserWarning);
		door01.editDoubleValue(new Double(6.0) , "get_U_ind", ignoreForUserWarning);
		OpDoorLibItemAPI door02 = LibraryAPI.getInstance().addOpaqueDoor( ignoreForUserWarning);
		door02.editCalculationMethod(FacadeOpeningCalcMethod.EQ, ignoreForUserWarning);
		door02.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR2_NAME), "setName", ignoreForUserWarning);
		door02.editBooleanValue(new Boolean(true), "setEquivalence", ignoreForUserWarning);
		door02.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR2_REFERENCE), "reference", ignoreForUserWarning);
		door02.editIntegerValue(new Integer(0), "pages", ignoreForUserWarning);
		door02.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR2_COMMENT), "addcomment", ignoreForUserWarning);
		door02.editDoubleValue(new Double(4.0), "get_U_ind", ignoreForUserWarning);
		OpDoorLibItemAPI door03 = LibraryAPI.getInstance().addOpaqueDoor(ignoreForUserWarning);
		door03.editCalculationMethod(FacadeOpeningCalcMethod.EQ, ignoreForUserWarning);
		door03.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR3_NAME), "setName", ignoreForUserWarning);
		door03.editBooleanValue(new Boolean(true), "setEquivalence", ignoreForUserWarning);
		door03.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR3_REFERENCE), "reference", ignoreForUserWarning);
		door03.editIntegerValue(new Integer(0), "pages", ignoreForUserWarning);
		door03.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR3_COMMENT), "addcomment", ignoreForUserWarning);
		door03.editDoubleValue(new Double(5.0), "get_U_ind", ignoreForUserWarning);
		OpDoorLibItemAPI door04 = LibraryAPI.getInstance().addOpaqueDoor(ignoreForUserWarning);
		door04.editCalculationMethod(FacadeOpeningCalcMethod.EQ, ignoreForUserWarning);
		door04.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR4_NAME), "setName", ignoreForUserWarning);
		door04.editBooleanValue(new Boolean(true), "setEquivalence", ignoreForUserWarning);
		door04.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR4_REFERENCE), "reference", ignoreForUserWarning);
		door04.editIntegerValue(new Integer(0), "pages", ignoreForUserWarning);
		door04.editStringValue(messageSourceAccessor.getMessage(EX_OPDOOR4_COMMENT), "addcomment", ignoreForUserWarning);
		door04.editDoubleValue(new Double(3.0), "get_U_ind", ignoreForUserWarning);
	}

	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
	
	
}

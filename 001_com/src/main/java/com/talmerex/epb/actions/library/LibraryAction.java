/*
 * Base for library actions: it holds the LibraryAPI to act on, the frame that owns their dialogs
 * and a StatusReporter, and it turns input errors into status text. Number-format and range errors
 * go to errorReporter, which must be set first, while the two name-length handlers use the
 * inherited statusReporter.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.ExternalHeatSupplyNameMaxLengthException;
import com.talmerex.epb.constraints.PreferentNotPreferentHeatGeneratorNameMaxLengthException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.framework.StatusReporter;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class LibraryAction extends DefaultViewAction {
	protected LibraryAPI target;
	protected JFrame parent;
	protected StatusReporter errorReporter;

	public LibraryAction(JFrame parent, ResourceBundle res) {
		super(res);
		this.parent = parent;
	}
	
	public void setTargetAPI(ApplicationAPI api) {
		// Throws ClassCastException unless the API is a LibraryAPI.
		target = (LibraryAPI) api;
	}

	public void setErrorReporter(StatusReporter reporter) {
		errorReporter = reporter;
	}

  
	public void reportNumberFormatException(NumberFormatException e) {
		String er = "";
		// Drops the first 18 characters, the length of the JDK prefix "For input string: ", so For
		// input string: "12a" yields "12a" with its quotes; a message of 18 characters or fewer
		// leaves er empty.
		if(e.getMessage().length() > 18){
			er = e.getMessage().substring(18, e.getMessage().length());
    }
		errorReporter.displayStatus(er + " " + getResources().getString("error.numberformat"));
	}

	public void reportConstraintFailedException(ConstraintFailedException e) {
		// Passes this action to the exception's accept, which can call back the catch methods
		// overridden below.
		e.accept(this);
	}
	
  @Override
	public void catchRangeConstraintException(RangeConstraintFailedException ex) {
		// For example, value 150, min 0 and max 100 give "<range1>150 <range2>0 <range3>100 ",
		// with a space after each number.
		errorReporter.displayStatus(getResources().getString("error.range1") + 
				   						  ex.getValue()  															+ " " +
	                         getResources().getString("error.range2") +
	                         ex.getMin() 	   															+ " " +
	                         getResources().getString("error.range3") +
	       											 ex.getMax()                                   + " "    );
	}
	
	@Override
	public void catchExternalHeatSupplyNameMaxLengthException(ExternalHeatSupplyNameMaxLengthException maxTextLengthException){
		// Fills the maximum length into the key's MessageFormat placeholder; the next handler
		// shares this key.
		String msg = MessageFormat.format(res
				.getString("error.naam.max.length"), maxTextLengthException
				.getMaxLength());
		statusReporter.displayStatus(msg);
	}
	
	@Override
	public void catchPreferentNotPreferentHeatGeneratorNameMaxLengthException(PreferentNotPreferentHeatGeneratorNameMaxLengthException maxTextLengthException){
		String msg = MessageFormat.format(res
				.getString("error.naam.max.length"), maxTextLengthException
				.getMaxLength());
		statusReporter.displayStatus(msg);
	}
	}

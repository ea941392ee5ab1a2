package com.talmerex.epb.apis.application;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.framework.Observer;

import java.util.Collection;

/**
 * Wraps one Form and forwards edits, observer wiring, selection and copying to it. Most methods
 * use getData() without a null check, so a non-null form must be linked via controlData first.
 */
public abstract class ApplicationAPI {

	protected Form data;

	/**
	 * The Getter for the Form that is linked with this ApplicationAPI.
	 * 
	 * @return The form connected to this ApplicationAPI
	 */
	public Form getData() {
		return data;
	}

	/**
	 * Link a new form to this ApplicationAPI.
	 * 
	 * @param data
	 *            The new form to connect
	 */
	public void controlData(Form data) {

		this.data = data;
	}

	/**
	 * Get rid of the data linked to this ApplicationAPI.
	 * 
	 * @throws ConstraintException ConstraintException
	 */
	public final void destructData() throws ConstraintException {
		// Without data nothing happens and beforeDestruct is not called. The field keeps its
		// reference after destruct.
		if (this.data != null) {
			// If this hook throws ConstraintException, the form is not destructed.
			beforeDestruct();
			
			data.destruct();
		}
	}
	
	/**
	 * should be overridden to perform extra logic needed before 
	 * the data is destructed.
	 * 
	 * @throws ConstraintException 
	 */
	protected void beforeDestruct() throws ConstraintException{}

	/**
	 * Get rid of the data linked to this ApplicationAPI, after firstly
	 * connecting a new Form to this ApplicationAPI.
	 * 
	 * @param data form to access
	 * @throws ConstraintException ConstraintException
	 */
	public final void destructData(Form data) throws ConstraintException {
		// The given form replaces the current one and stays linked after destruction.
		controlData(data);

		destructData();
	}

	/**
	 * Check if an aspect that already holds a value would change if a
	 * certain new value would be put in it.
	 * 
	 * @param aspect aspect to update
	 * @param value new value of aspect 
	 * @return true if the aspect holds a value and would change when the new value would be put in it.
	 */
	public boolean aspectChangeDangerous(String aspect, Object value) {
		boolean result = false;

		if (aspect != null) {
			Object o = getData().getElement(aspect);
			// An aspect holding no value is never dangerous; a null aspect name also gives false.
			if (o == null) {
				result = false;
			} else {
				result = aspectWillChange(aspect, value);
			}
		}

		return result;
	}

	/**
	 * Check if an aspect would change if a certain value would be put in it.
	 * 
	 * @param aspect aspect
	 * @param value value 
	 * @return true if the aspect would change if the new value would be put in it.
	 */
	public boolean aspectWillChange(String aspect, Object value) {
		boolean result = true;

		if (aspect != null) {

			Object o = getData().getElement(aspect);

			// Reference comparison: two equal but distinct objects, such as two separate Double
			// 1.0 values, count as a change. A null aspect name gives true.
			result = o != value;
		}

		return result;
	}

	/**
	 * Touch a certain aspect, so all observers of the aspect are unduced to
	 * execute their aspectUpdate functions.
	 * 
	 * @param aspect
	 *            The aspect to touch
	 */
	public void touchAspect(String aspect) {
		getData().touch(aspect);
	}

	/**
	 * Connect an observer to the data linked with this ApplicationAPI.
	 * 
	 * @param observer
	 *            The observer to register.
	 */
	public void registerDataObserver(Observer observer) {
		// The observer connects itself. Unregistering just calls disconnect() and does not refer
		// to this data.
		observer.connect(this.data);
	}

	/**
	 * Disconnect an observer from the data linked with this ApplicationAPI.
	 * 
	 * @param observer
	 *            The observer to unregister.
	 */
	public void unregisterDataObserver(Observer observer) {
		observer.disconnect();
	}

	/**
	 * Edit method for a certain Aspect of the form on a selected Aspectname
	 * 
	 * @param change The new value to put into a certain aspect.
	 * @param aspectName The aspect to edit
	 * @throws ConstraintException ConstraintException
	 */
	public void editStringValue(String change, String aspectName)
		throws ConstraintException {
		// All edit methods forward to addElement; they differ only in the parameter type.
		getData().addElement(aspectName, change);
	}

	/**
	 * Edit method for a certain Aspect of the form on a selected Aspectname
	 * 
	 * @param change
	 * @param aspectName
	 * @throws ConstraintException ConstraintException
	 */
	public void editDateValue(Object change, String aspectName)
		throws ConstraintException {
		getData().addElement(aspectName, change);
	}

	/**
	 * Edit method for a certain Aspect of the form on a selected Aspectname
	 * 
	 * @param change
	 * @param aspectName
	 * @throws ConstraintException ConstraintException
	 */
	public void editDoubleValue(Double change, String aspectName)
		throws ConstraintException {
		getData().addElement(aspectName, change);
	}

	/**
	 * Edit method for a certain Aspect of the form on a selected Aspectname
	 * 
	 * @param change
	 * @param aspectName
	 * @throws ConstraintException ConstraintException
	 */
	public void editBooleanValue(Boolean change, String aspectName)
		throws ConstraintException {
		getData().addElement(aspectName, change);
	}

	/**
	 * Edit method for a certain Aspect of the form on a selected Aspectname
	 * 
	 * @param change
	 * @param aspectName
	 * @throws ConstraintException ConstraintException
	 */
	public void editIntegerValue(Integer change, String aspectName)
		throws ConstraintException {
		getData().addElement(aspectName, change);
	}
	
	/**
	 * Edit method for a Double Array.
	 * 
	 * @param change The new value to put on a certain element of a certain collection
	 * @param aspectName The collection of the aspect to edit
	 * @param index The index of the Aspect to edit.
	 * @throws ConstraintException ConstraintException
	 */
	public void editDoubleArrayValue(Double change, String aspectName, int index) throws ConstraintException{
		getData().addElementToArray(change, aspectName, index);
	}
	

	/**
	 * Collect all forms with a given aspect selected 
	 * 
	 * @param aspect Aspect
	 * @param selection The value to select the given aspect on.
	 * @return Collection of the selected forms
	 */
	public Collection collect(String aspect, String selection) {
		return getData().select(aspect, selection);
	}

	/**
	 * Collect all forms with a certain SelectionCondition satisfied
	 * 
	 * @param aspect Aspect
	 * @param selection the selectioncondition to satisfy for all forms that are handed back.
	 * @return Collection of the selected forms
	 */
	public Collection collect(String aspect, SelectionCondition selection) {
		return getData().select(aspect, selection);
	}
	
	/**
	 * Disconnect all observers of an Aspect
	 * 
	 * @param aspectName
	 */	
	public void disconnectMyObserversFrom(String aspectName) {
		// The aspect value must be a Form, or the cast fails.
		Form f = (Form) getData().getElement(aspectName);

		if (f != null)
			getData().disconnect(f);
	}
	
	/**
	 * Pass all observers of an Aspect
	 * 
	 * @param content Aspect
	 * @param aspectNames all aspects to pass to
	 */
	public void passMyObserversTo(String content, String[] aspectNames) {
		Form f = (Form) getData().getElement(content);

		if (f != null)
			getData().passObservers(f, aspectNames);
	}

	/**
	 * Copies this form with the given form name. The Form is the input object, 
	 * with the Aspect with aspectname: <i>Aspect</i> is changed to 
	 * <i>changedFormName</i> + Aspect of the initial form.
	 * 
	 * @param changeFormName Text to add to the name of the projectcase
	 * @param aspectId Aspect to change
	 * @return form with changed id
	 */
	public Form copy(String changeFormName, String aspectId) {
		Form form = getData();

		if (form != null) {

			Form f = null;

			try {
				// Any failure, including a non-String aspect value, is printed and yields null
				// instead of an exception.
				f = getData().copy();
				String name = (String) f.getElement(aspectId);
				// New value is the prefix followed by the old one, e.g. "copy " + "A" gives "copy
				// A".
				f.addElement(aspectId, changeFormName + name);
			} catch (Exception e) {
				System.err.println(e.getMessage());
				e.printStackTrace();
				
				return null;
			}

			return (Form) f;
		} else {
			return null;
		}
	}

	/**
	 * Adds a certain copied Form as the given aspect to this Applicationapi. 
	 * 
	 * @param aspectName Aspectname
	 * @param copiedForm CopiedForm
	 * @throws FailedToCopyException FailedToCopyException
	 */
	public void addCopiedElement(String aspectName, Form copiedForm) throws FailedToCopyException{
		try{
			// The ConstraintException is wrapped with the aspect name and the form so the caller
			// knows which copy failed.
			getData().addElement(aspectName, copiedForm);
		}catch(ConstraintException e){
			 e.printStackTrace();
			 throw new FailedToCopyException(aspectName, copiedForm, e);
		}
		
	}
}

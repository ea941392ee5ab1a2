/*
 * Wraps one Form held in `data` and exposes it to views by aspect name. Getters read elements, the
 * edit methods pass values to `Form.addElement`, and the observer methods attach a view to that
 * form. Destruction runs the subclass hook `doDestruct` before `Form.destruct`. The resource
 * bundle is loaded for Dutch by default and can be replaced with `setLocale`. Most methods call
 * `getData()` without a null check, so `controlData` must have supplied a form before they are
 * used.
 */
package com.talmerex.epb.apis.application;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.framework.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public abstract class ApplicationAPI {

	static public Logger logger = Logger.getLogger(ApplicationAPI.class.getName());

	protected Form data;

	private static final String DEFAULT_RESOURCES = "ApplicationResources";
	private static final Locale DEFAULT_LOCALE = new Locale("nl");
	
	/**
	 * Loaded once per instance at construction; `setLocale` replaces it with the bundle for
	 * another locale.
	 */
	protected ResourceBundle res = ResourceBundle.getBundle(DEFAULT_RESOURCES, DEFAULT_LOCALE);	

	// ------------------------------
	// icontroller interface methods
	// ------------------------------

	public Form getData() {
		return data;
	}

	public void controlData(Form data) {
		this.data = data;
	}
	
	/**
	 * Does nothing when no form is held; otherwise the subclass hook runs first, while the form is
	 * still intact.
	 */
	public final void destructData() throws ConstraintFailedException {
		if (data != null) {
			doDestruct();
			data.destruct();
		}		
	}

	protected void doDestruct() throws ConstraintFailedException {}
	
	/**
	 * Replaces the held form with the given one before destroying it, so afterwards this API still
	 * refers to the destroyed form.
	 */
	public final void destructData(Form data) throws ConstraintFailedException {		
		controlData(data);
		destructData();
	}

	/**
	 * True only when the aspect is non-null, the form already holds a non-null value for it, and
	 * `aspectWillChange` reports a change; setting a value where none existed is never considered
	 * dangerous.
	 */
	public boolean aspectChangeDangerous(String aspect, Object newValue) {

		if (aspect != null) {
			Object oldValue = getData().getElement(aspect);

			if (oldValue == null) {
				return false;
			} else {
				return aspectWillChange(aspect, newValue);
			}
		} else {
			return false;
		}
	}

	/**
	 * Compares by reference, not `equals`, so two distinct String objects with the same text count
	 * as a change; a null aspect always counts as a change.
	 */
	public boolean aspectWillChange(String aspect, Object newValue) {

		if (aspect != null) {
			Object oldValue = getData().getElement(aspect);

			return oldValue != newValue;
		} else {
			return true;
		}
	}


	public void touchAspect(String aspect) {
		getData().touch(aspect);
	}

	/**
	 * Allow the view to register itself as an observer of the data given by the
	 * calling subclass.
	 * 
	 * @param o
	 *            the view
	 */
	public void registerDataObserver(Observer o) {
		// Connects the observer to the form held at call time; a later `controlData` does not move
		// the connection.
		o.connect(data);
	}

	/**
	 * Allow the view to deregister itself as an observer of the data given by
	 * the calling subclass. i.e. sever the connection between the view and the
	 * data
	 * 
	 * @param o
	 *            the view
	 */
	public void unregisterDataObserver(Observer o) {
		o.disconnect();
	}

	// ------------------------------
	// getter methods
	// ------------------------------

	public String getStringValue(String aspect) {
		// Returns the empty string both when no form is held and when the aspect has no value, so
		// callers cannot tell these cases apart.
		if (data != null) {
			Object object = data.getElement(aspect);
			if (object != null) {
				return object.toString();
			}
		}

		return "";
	}
	
	// ------------------------------
	// setter methods
	// ------------------------------

	// --------------------------------------
	//       editing values
	// ---------------------------------------

	public void editObjectValue (Object object, String aspect) throws ConstraintFailedException {
		getData().addElement(aspect, object);
	}

	public void editStringValue(String content, String aspect) throws ConstraintFailedException {
		getData().addElement(aspect,content);		
	}

	/**
	 * Unlike the two-argument form, passes true and the `ignoreForUserWarning` flag as the extra
	 * `addElement` arguments; the other typed overloads with that flag do the same.
	 */
	public void editStringValue(String content, String aspect, Boolean ignoreForUserWarning) throws ConstraintFailedException {
		getData().addElement(aspect, content, true, ignoreForUserWarning);
	}
			
	public void editDateValue (Date date, String aspect) throws ConstraintFailedException {
		getData().addElement(aspect, date);
	}
	
	public void editDoubleValue(Double content, String aspect) throws ConstraintFailedException {
		getData().addElement(aspect,content);
	}

	public void editDoubleValue(Double content, String aspect, Boolean ignoreForUserWarning) throws ConstraintFailedException {
		getData().addElement(aspect, content, true, ignoreForUserWarning);
	}
	
	public void editBooleanValue(Boolean value, String aspect, Boolean ignoreForUserWarning) throws ConstraintFailedException{
		getData().addElement(aspect, value, true, ignoreForUserWarning);
	}
	
	public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException{
			getData().addElement(aspect, value);
	}
	
	public void editIntegerValue(Integer newValue, String aspect) throws ConstraintFailedException {
		getData().addElement(aspect, newValue);
	}

	public void editIntegerValue(Integer newValue, String aspect, Boolean ignoreForUserWarning) throws ConstraintFailedException {
		getData().addElement(aspect, newValue, true, ignoreForUserWarning);
	}

	public void editDoubleArrayValue (Double value, String aspect, int index) throws ConstraintFailedException {
		getData().addElementToArray(value, aspect, index);
	}

	public Collection collect(String elementAspect, String collectionAspect) {
		return getData().select(elementAspect, collectionAspect);
	}

	public Collection collect(String aspect, SelectionCondition condition) {
		return getData().select(aspect, condition);
	}

	
	public void disconnectMyObserversFrom(String aspect) {
		
		// The element, when present, must be a Form, or the cast throws ClassCastException.
		Object subData = getData().getElement(aspect);
		
		if (subData != null) {

			getData().disconnect((Form)subData);			
		} 
		
	}
	
	public void passMyObserversTo(String aspect, String[] aspects) {

		Object subData = getData().getElement(aspect);
		
		if (subData != null) {
			getData().passObservers((Form) subData, aspects);
		}
	}
	
	public Form copy(String prefix, String nameAspect) {
		return copy(prefix, nameAspect, new ArrayList());
	}
	
	/**
	 * Copies the form without `ignoreAspects` and prefixes its name, e.g. prefix "Copy " and name
	 * "A" give "Copy A". Any exception is logged and yields null, as does having no form.
	 */
	public Form copy(String prefix, String nameAspect, List ignoreAspects) {

		if (getData() != null) {
			try {

				Form copy = getData().copy(ignoreAspects);				
				// A null name is concatenated as the text "null".
				String name = (String) copy.getElement(nameAspect);
				copy.addElement(nameAspect, prefix+name);
				return copy;
				
			} catch (Exception e) {
				logger.error("", e);
				return null;
			}
		}
		return null;
	}
	
	public void addCopiedElement(String collectionAspect, Form copy) throws FailedToCopyException {

		// A constraint failure is logged and rethrown wrapped with the collection aspect and the
		// copy, so callers handle only `FailedToCopyException`.
		try {
			getData().addElement(collectionAspect, copy);
		} catch (ConstraintFailedException e) {
			logger.error("", e);
			throw new FailedToCopyException(collectionAspect, copy, e);			
		}
	}
	
	public void addToCollection(String collectionAspect, Object value) {
		// Always passes `Boolean.FALSE` as the third argument.
		getData().addToCollection(collectionAspect, value, Boolean.FALSE);
	}
	
	/** sets the specific locale for the current API */
	public void setLocale (Locale locale) {
		res = ResourceBundle.getBundle(DEFAULT_RESOURCES, locale);
	}
}

/*
 * Passes the state of the form element wt_fillpannel on to every registered adaptor. When a form
 * is evaluated, each adaptor is told either that a fill panel applies or that none does. Adaptors
 * must be added through addAdaptor before evaluation in order to be notified.
 */
package com.talmerex.epb.listeners.library;

import com.talmerex.epb.aspects.FacadeOpeningAspects;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;

import java.util.Iterator;
import java.util.Vector;

public class WindowFillPanelDependencyController extends DependencyController
	implements FacadeOpeningAspects{

	/**
	 * Adaptors are notified in the order they were added, and Vector synchronizes each add.
	 */
	private Vector<WindowFillPanelDependencyAdaptor> adaptors = new Vector<WindowFillPanelDependencyAdaptor>();
	
	public WindowFillPanelDependencyController(){
		super("wt_fillpannel");
	}
	
	public void addAdaptor(WindowFillPanelDependencyAdaptor adaptor){
		adaptors.add(adaptor);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.listeners.framework.DependencyController#evalDependency(com.talmerex.epb.forms.Form)
	 */
	public void evalDependency(Form data) {
		// Any non-null value counts as a fill panel; only a missing or null element selects the
		// no-fill branch.
		Object value = data.getElement("wt_fillpannel");
		if(value != null){
			Iterator iter = adaptors.iterator();
			while(iter.hasNext()){
				WindowFillPanelDependencyAdaptor adaptor = (WindowFillPanelDependencyAdaptor)iter.next();
				adaptor.adaptToFillPanel();
			}
		}else {
			Iterator iter = adaptors.iterator();
			while(iter.hasNext()){
				WindowFillPanelDependencyAdaptor adaptor = (WindowFillPanelDependencyAdaptor)iter.next();
				adaptor.adaptToNoFillPanel();
			}
		}
	}

}

/*
 * Adds no elements beyond the facade base. It re-sources events to itself before passing them to
 * an observer, and sends visitors to their EPW facade callback.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FacadeFormEPW extends FacadeForm{

	public FacadeFormEPW(Object _oid, Form _parent){
		super(_oid, _parent);
	}

	public FacadeFormEPW() {
		this(null, null);
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent _evnt, Observer observer) {
		_evnt.setSource(this);
		observer.notify(_evnt);
	}

	@Override
	public void accept(FormVisitor _v) {
		_v.visitFacadeFormEPW(this);
	}

}

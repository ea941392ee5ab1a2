/*
 * Records an aspect of a form that lacks input. The form is held only through a weak reference, so
 * a MissingInput does not keep its form reachable. Equality combines the aspect name with the
 * identity of the form.
 */
package com.talmerex.epb.forms;

import java.lang.ref.WeakReference;

public class MissingInput {
	private String aspect;

	public String toString() {
		return aspect;
	}

	/**
	 * Because the reference is weak, getForm can return null once the form has been collected.
	 */
	private WeakReference formRef;

	/**
	 * The no-argument constructor leaves formRef null, so setForm must be called before getForm.
	 */
	public MissingInput() {
		super();
	}

	public MissingInput(String aspect, Form form) {
		this.aspect = aspect;
		this.formRef = new WeakReference(form);
	}

	public String getAspect() {
		return aspect;
	}

	public void setAspect(String aspect) {
		this.aspect = aspect;
	}

	public Form getForm() {
		return (Form) formRef.get();
	}

	public void setForm(Form form) {
		this.formRef = new WeakReference(form);
	}

	/**
	 * Aspects are compared with equals and forms by identity. The non-short-circuit & evaluates
	 * both sides, and a null aspect on this object throws NullPointerException.
	 */
	public boolean equals(Object o) {
		if (o instanceof MissingInput) {
			MissingInput mi = (MissingInput) o;
			return (this.aspect.equals(mi.getAspect()) & this.getForm() == mi
					.getForm());
		} else {
			return false;
		}
	}

}

/*
 * Extends ClaimForm with a sub-file's persistent data: its name, parent, type, code, destination,
 * building form and function flags, participation fields, and occupation and end-of-work dates,
 * plus a transient validity element. When a parent is given, the type is copied from the parent's
 * type element. Two CopyInstruction elements are then registered, one with the path parent then
 * subprojectname and one with subfilename. Visitors go to visitSubFile and observers get events
 * whose source is this form. toString joins the parent's subproject name with the sub-file name.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.DateConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SubFileForm extends ClaimForm {
	// Attributes of this form
	public final static String CODE = "code";
	public final static String UMAX_OR_KLEVEL = "umaxorklevel";

	public final static String ADJACENT_FUNCTION = "adjacentspace";
	public final static String BUILDING_FORM_CLOSED = "buildingformclosed";
	public final static String BUILDING_FORM_HALF_OPEN = "buildingformhalfopen";
	public final static String BUILDING_FORM_OPEN = "buildingformopen";
	public final static String VALIDITY = "validity";
	public final static String PREVIOUS_COVERING_K_VOLUME = "previouscoveringkvolume";

	public final static String SCHOOL_PUBLIC = "schoolpublic";
	public final static String SCHOOL_PRIVATE = "schoolprivate";
	public final static String OFFICE_PUBLIC = "officepublic";
	public final static String OFFICE_PRIVATE = "officeprivate";
	public final static String PARTICIPATION = "participation";
	public final static String PARTICIPATION_UNIQUE_NUMBER = "participation_unique_number";
	public final static String PARTICIPATION_UNIQUE_NUMBER_SS = "participation_unique_number_ss";
	public final static String PARTICIPATION_AMOUNT = "participation_amount";
	public final static String PARTICIPATION_ENERGY_AMOUNT = "participation_energy_amount";

	public SubFileForm() {
		// Builds a form with no name and no parent, so the type stays null and toString falls back
		// to the superclass text.
		this(null, null);
	}

	/**
	 * The ClaimForm no-argument constructor runs implicitly before any of these elements are set.
	 */
	public SubFileForm(String name, Form parent) {
		initPersistentElement("subfilename", name);
		initPersistentElement("parent", parent);
		initPersistentElement("type", null);

		// primitive elements
		initPersistentElement(CODE, null); // string
		initPersistentElement("destination", null);
		initPersistentElement(UMAX_OR_KLEVEL, null);

		initPersistentElement(ADJACENT_FUNCTION, null);
		initPersistentElement(BUILDING_FORM_CLOSED, Boolean.FALSE);
		initPersistentElement(BUILDING_FORM_HALF_OPEN, Boolean.FALSE);
		initPersistentElement(BUILDING_FORM_OPEN, Boolean.FALSE);
		initPersistentElement(SCHOOL_PRIVATE, Boolean.FALSE);
		initPersistentElement(SCHOOL_PUBLIC, Boolean.FALSE);
		initPersistentElement(OFFICE_PRIVATE, Boolean.FALSE);
		initPersistentElement(OFFICE_PUBLIC, Boolean.FALSE);

		initPersistentElement(PARTICIPATION, Boolean.FALSE);
		initPersistentElement(PARTICIPATION_UNIQUE_NUMBER, null);
		// Unlike the other participation fields, the SS entry starts as a Default_EQ_ProofForm
		// that holds a reference to this half-built form.
		initPersistentElement(PARTICIPATION_UNIQUE_NUMBER_SS, new Default_EQ_ProofForm(this));
		initPersistentElement(PARTICIPATION_AMOUNT, null);
		initPersistentElement(PARTICIPATION_ENERGY_AMOUNT, null);

		initPersistentElement("functiontypenormalhousing", Boolean.FALSE);
		initPersistentElement("functiontypesocialhousing", Boolean.FALSE);

		// primitive transient element
		initTransientElement(VALIDITY, null);

		// occupation and end-of-work dates
		initPersistentElement("occupationdate", null);
		// The occupation date and the end-of-work date are both checked with the same
		// OCCUPATION_DATE constraint.
		addConstraint("occupationdate", DateConstraint.OCCUPATION_DATE);
		initPersistentElement("endworkdate", null);
		addConstraint("endworkdate", DateConstraint.OCCUPATION_DATE);

		// add some constraints.
		addConstraint(PARTICIPATION_AMOUNT, new ClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		// Both participation amounts accept any non-negative value, for example 0.0 or 1500.0 but
		// not -1.0.
		addConstraint(PARTICIPATION_ENERGY_AMOUNT, new ClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));

		//ad the type.
		if (parent != null)
			addValue("type", parent.getElement("type"));

		// Alias editing
		initPersistentElement("subprojectname", new CopyInstruction(new String[] { "parent",
				"subprojectname" }));
		// namealias is transient and points at this form's own subfilename, while subprojectname
		// above is persistent and uses the path parent then subprojectname.
		initTransientElement("namealias", new CopyInstruction(new String[] { "subfilename" }));
	}

	public void accept(FormVisitor visitor) {
		visitor.visitSubFile(this);

	}

	public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
		event.setSource(this);
		observer.notify(event);
	}

	public String toString() {
		Object name = getElement("subfilename");
		// The cast throws ClassCastException if the parent element holds something other than a
		// Form.
		Form parent = (Form) (getElement("parent"));

		// Without a parent there is no subproject name to prefix, so the superclass text is
		// returned.
		if (parent == null)
			return super.toString();
		else {
			String fullName = null;
			Object parentAlias = parent.getElement("subprojectname");
			// The non-short-circuit & evaluates both null checks. For example, alias "A" and name
			// "B" give "A - B"; if either is null, the superclass text is used instead.
			if (name != null & parentAlias != null)
				fullName = parentAlias + " - " + name;
			else
				fullName = super.toString();
			return fullName;
		}
	}
}

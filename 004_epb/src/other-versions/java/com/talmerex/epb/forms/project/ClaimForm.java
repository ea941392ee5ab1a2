/*
 * Abstract base shared by SubProjectForm and SubFileForm: it declares the key strings for claim
 * data and the contact details of the declaring party, the reporting firm and the architect, and
 * its constructor registers most of them with null or false defaults. Some declared keys, such as
 * SUBFILENAME, SUBPROJECTNAME, TYPE and FUNCTION, are not registered here. Each subclass registers
 * the ones it needs after calling super(). toString builds a label from whichever naming key holds
 * a value.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.forms.Form;

public abstract class ClaimForm extends Form {
		
	/**
	 * Registered last in the constructor, with Boolean.FALSE as its default.
	 */
	public static final String SELECTED="selected"; 
	/**
	 * project name constant
	 */
	public static final String SUBPROJECTNAME="subprojectname";
	public static final String SUBFILENAME="subfilename";
	/**
	 * TYPE and FUNCTION are registered by the subclasses, not by this constructor.
	 */
	public static final String TYPE="type";
	/**
	 * The constant name and the stored string differ ("destination"), so code should refer to the
	 * constant, not the literal.
	 */
	public static final String FUNCTION="destination";
	/**
	 * U_MAX is a flag that defaults to false, while K_LEVEL and E_LEVEL, declared next to it,
	 * default to null.
	 */
	public static final String U_MAX="umax";
	public static final String K_LEVEL="klevel";
	public static final String E_LEVEL="elevel";
	/**
	 * The key string is "summercomfort", not a form of the constant's name.
	 */
	public static final String OVERHEATING="summercomfort";
	public static final String VENTILATION="ventilation";
	public static final String VOLUME="volume";
	
	public static final String HOUSENR="housenr";
	public static final String BOXNR="boxnr";
	public static final String REPORTING_CODE="reportingcode";
	
	public static final String BUILDER_NAME="buildername";
	public static final String BUILDER_REGISTRATIONNR="builderregistrationnr";
	public static final String STARTWORKING_DATE="startworkingdate";
	public static final String OCCUPATION_DATE="occupationdate";
	public static final String STARTDECLARATION_DATE="startdeclarationdate";
	public static final String TRANSFER_OF_PROPERTY="transferofproperty";
	
	public static final String COVERING_K_VOLUME="coveringkvolume";
	public static final String DESCRIPTION="description";
	
	public static final String DECLARING_FIRM="declaringfirm";
	public static final String DECLARING_NAME1="declaringname1";
	public static final String DECLARING_NAME2="declaringname2";
	public static final String DECLARING_STREET="declaringstreet";
	public static final String DECLARING_POSTNR="declaringpostnr";
	public static final String DECLARING_TELNR="declaringtelnr";
	/**
	 * The first-name keys use the string "frontname", here and for the reporting and architect
	 * groups, so look them up only through these constants.
	 */
	public static final String DECLARING_FIRSTNAME1="declaringfrontname1";
	public static final String DECLARING_FIRSTNAME2="declaringfrontname2";
	public static final String DECLARING_HOUSENR="declaringhousenr";
	public static final String DECLARING_BOXNR="declaringboxnr";
	public static final String DECLARING_CITY="declaringcity";
	public static final String DECLARING_EMAIL="declaringemail";
	public static final String DECLARING_COUNTRY="declaringcountry";
	public static final String DECLARING_FUNCTION="declaringfunction";
	public static final String DECLARING_LEGITIMATIONNUMBER="declaringlegitimationnumber";
	
	public static final String REPORTING_FIRM="reportingfirm";
	public static final String REPORTING_NAME="reportingname";
	public static final String REPORTING_STREET="reportingstreet";
	public static final String REPORTING_POSTNR="reportingpostnr";
	public static final String REPORTING_TELNR="reportingtelnr";
	public static final String REPORTING_FIRSTNAME="reportingfrontname";
	public static final String REPORTING_HOUSENR="reportinghousenr";
	public static final String REPORTING_BOXNR="reportingboxnr";
	public static final String REPORTING_CITY="reportingcity";
	public static final String REPORTING_EMAIL="reportingemail";
	public static final String REPORTING_COUNTRY="reportingcountry";
	
	public static final String ARCHITECT_FIRM="architectfirm";
	public static final String ARCHITECT_NAME="architectname";
	public static final String ARCHITECT_STREET="architectstreet";
	public static final String ARCHITECT_POSTNR="architectpostnr";
	public static final String ARCHITECT_TELNR="architecttelnr";
	public static final String ARCHITECT_FIRSTNAME="architectfrontname";
	public static final String ARCHITECT_HOUSENR="architecthousenr";
	public static final String ARCHITECT_BOXNR="architectboxnr";
	public static final String ARCHITECT_CITY="architectcity";
	public static final String ARCHITECT_EMAIL="architectemail";
	public static final String ARCHITECT_COUNTRY="architectcountry";
	
	
	/**
	 * Both subclasses call super() with no arguments, so they arrive here with a null name and
	 * parent. They then store their own name and parent as aspects.
	 */
	public ClaimForm() {
		this(null,null);
	}
	
	/**
	 * The name and parent go to Form unchanged, and the claim aspects are registered after that.
	 */
	public ClaimForm(Object name,Form parent) {
		super(name,parent);
		
		// VOLUME is added as a composite aspect with no initial value, unlike the plain persistent
		// keys below.
		addCompositeAspect(VOLUME, null);
				
		addPersistentAspect(COVERING_K_VOLUME, null);
		
		// new Boolean(false) makes a separate instance, unlike Boolean.FALSE at
		// TRANSFER_OF_PROPERTY. These defaults are equal under equals but not under ==.
		addPersistentAspect(U_MAX, new Boolean(false));
		addPersistentAspect(K_LEVEL, null);
		addPersistentAspect(E_LEVEL, null);
		addPersistentAspect(OVERHEATING, new Boolean(false));
		addPersistentAspect(VENTILATION, new Boolean(false));
		
		
		addPersistentAspect(HOUSENR, null);
		addPersistentAspect(BOXNR, null);
		
		addPersistentAspect(TRANSFER_OF_PROPERTY, Boolean.FALSE);
		addPersistentAspect(BUILDER_NAME, null);
		addPersistentAspect(BUILDER_REGISTRATIONNR, null);
		addPersistentAspect(OCCUPATION_DATE, null);
		addPersistentAspect(REPORTING_CODE, null);
		
		addPersistentAspect(STARTDECLARATION_DATE, null);
		addPersistentAspect(STARTWORKING_DATE, null);
		addPersistentAspect(DESCRIPTION, null);
				
		
		//declaring
		//address
		addPersistentAspect(DECLARING_FIRM, null);
		addPersistentAspect(DECLARING_NAME1, null);
		addPersistentAspect(DECLARING_NAME2, null);
				
		addPersistentAspect(DECLARING_STREET, null);
		addPersistentAspect(DECLARING_POSTNR, null);
		addPersistentAspect(DECLARING_TELNR, null);
				
		addPersistentAspect(DECLARING_FIRSTNAME1, null);
		addPersistentAspect(DECLARING_FIRSTNAME2, null);
		addPersistentAspect(DECLARING_HOUSENR, null);
		addPersistentAspect(DECLARING_BOXNR, null);
		addPersistentAspect(DECLARING_CITY, null);
		addPersistentAspect(DECLARING_COUNTRY, null);
		addPersistentAspect(DECLARING_EMAIL, null);
		
		addPersistentAspect(DECLARING_FUNCTION, null);
		addPersistentAspect(DECLARING_LEGITIMATIONNUMBER, null);
				
		//reporting company 
		addPersistentAspect(REPORTING_FIRM, null);
		addPersistentAspect(REPORTING_NAME, null);
		addPersistentAspect(REPORTING_STREET, null);
		addPersistentAspect(REPORTING_POSTNR, null);
		addPersistentAspect(REPORTING_TELNR, null);
				
		addPersistentAspect(REPORTING_FIRSTNAME, null);
		addPersistentAspect(REPORTING_HOUSENR, null);
		addPersistentAspect(REPORTING_BOXNR, null);
		addPersistentAspect(REPORTING_CITY, null);
		addPersistentAspect(REPORTING_EMAIL, null);
		addPersistentAspect(REPORTING_COUNTRY, null);

		//architect 
		addPersistentAspect(ARCHITECT_FIRM, null);
		addPersistentAspect(ARCHITECT_NAME, null);
		addPersistentAspect(ARCHITECT_STREET, null);
		addPersistentAspect(ARCHITECT_POSTNR, null);
		addPersistentAspect(ARCHITECT_TELNR, null);
				
		addPersistentAspect(ARCHITECT_FIRSTNAME, null);
		addPersistentAspect(ARCHITECT_HOUSENR, null);
		addPersistentAspect(ARCHITECT_BOXNR, null);
		addPersistentAspect(ARCHITECT_CITY, null);
		addPersistentAspect(ARCHITECT_EMAIL, null);
		addPersistentAspect(ARCHITECT_COUNTRY, null);
		
		addPersistentAspect(SELECTED, Boolean.FALSE);
		
		
	}
	
	/**
	 * The label prefers the sub file name, then the subproject name, then setName. If all three
	 * are null, the label is an empty string.
	 */
	public String toString() {
		
		// For example, with no sub file name and a subproject name of "Hall", the label is "Hall".
		// Any stored object is turned into text through its own toString.
		Object ret=getElement(SUBFILENAME);
		if (ret==null) ret=getElement(SUBPROJECTNAME);
		if (ret==null) ret=getElement("setName");
		
		return ret==null ? "" : ret.toString();
		
	}

}

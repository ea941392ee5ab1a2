package com.talmerex.epb.forms;

import be.brinonia.epb.software.FormAspectPair;

import java.lang.ref.WeakReference;

/**
 * Representation of missing inputs at an entity level. This class is
 * used as a storage medium for identifying missing inputs in forms.
 * It contains the aspect that points to the missing input and the
 * entity. This way, it allows us to give accurate feedback to the
 * user. This also means that we have to keep the MissingInput object
 * synchronized with the aspect in the form.
 * 
 */
public class MissingInput implements FormAspectPair {
    /**
     * The aspect in the file that points to the missing input
     */
    private String aspect;

    /**
     * A weak reference does not keep the form alive, so getForm can return null once the form has
     * been collected.
     */
    private WeakReference<Form> formReference;

    /*
     *  Identifier to distinguish different missing inputs from the same form.
     *  e.g form4 will contain 4 pairs (where for example "spaces" appears 4 times)
     */
    private String extraPath = "";
    
    /**
     * Empty by default; only the four- and five-argument constructors set it.
     */
    private String errorMessage = "";
    
    /**
     * Stays 0 unless the five-argument constructor or setTableRowIndex sets it.
     */
    private int tableRowIndex = 0;

    public String toString() {
        return aspect;
    }
    
    public MissingInput(String aspect, Form form) {
        this.aspect = aspect;
        this.formReference =  new WeakReference<Form>(form);
    }

    /* (non-Javadoc)
     * extra information
     */
    public MissingInput(String aspect, Form form, String extraPath) {
    	this(aspect, form);
    	this.extraPath = extraPath;
    }
    
    public MissingInput(String aspect, Form form, String extraPath, String errorMessage) {
    	this(aspect, form, extraPath);
    	this.errorMessage = errorMessage;
    }
    
    public MissingInput(String aspect, Form form, String extraPath, String errorMessage, int tableRowIndex) {
    	// Chains to the three-argument constructor and sets the message itself; the result matches
    	// chaining through the four-argument one.
    	this(aspect, form, extraPath);
    	this.errorMessage = errorMessage;
    	this.tableRowIndex = tableRowIndex;
    }

    /**
     * Leaves aspect and formReference null, so setAspect and setForm must be called before
     * getForm, equals or hashCode.
     */
    public MissingInput() {

    }

    /**
     * @see be.brinonia.epb.software.FormAspectPair#getAspect()
     */
    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    /**
     * @see be.brinonia.epb.software.FormAspectPair#getForm()
     */
    public Form getForm() {
        return this.formReference.get();
    }

    public void setForm(Form form) {
        this.formReference = new WeakReference<Form>(form);
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof MissingInput) {
            MissingInput input = (MissingInput) o;
            // Equality uses only the aspect and the identity of the form; extraPath, errorMessage
            // and tableRowIndex are ignored, so two inputs differing only in extraPath are equal.
            result = aspect.equals(input.getAspect()) &&
                formReference.get() == input.getForm();
        }
        return result;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Built from the same two parts as equals; requires a non-null aspect and a form that is
        // still reachable.
        return aspect.hashCode() ^ formReference.get().hashCode();
    }

    /**
     * @return The class of the entity to which the input belongs
     */
    public Class<? extends Form> getEntityType() {
        // Requires the form to be still reachable, since it calls getClass on the result of
        // getForm.
        return getForm().getClass();
    }

	public String getExtraPath() {
		return extraPath;
	}

	public void setExtraPath(String extraPath) {
		this.extraPath = extraPath;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getTableRowIndex() {
		return tableRowIndex;
	}

	public void setTableRowIndex(int tableRowIndex) {
		this.tableRowIndex = tableRowIndex;
	}
	
	
}

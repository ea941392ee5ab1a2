package com.talmerex.epb.persistence.elementmanagement;

import com.talmerex.epb.forms.Form;

/**
 * The form creator creates a form.
 * It is used when a referenced form is read but can not yet be found in the map
 * of forms per ID.
 *
 * @see com.talmerex.epb.persistence.elementmanagement.ElementReader
 *
 */
public interface FormCreator {

    /**
     * Creates a form.
     *
     * @return the created form
     */
    public Form create();

}

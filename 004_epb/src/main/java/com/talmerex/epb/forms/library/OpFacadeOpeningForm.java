/*
 * Abstract facade opening type that adds nothing to FacadeOpeningForm itself.
 */
package com.talmerex.epb.forms.library;

public abstract class OpFacadeOpeningForm extends FacadeOpeningForm {


    public OpFacadeOpeningForm() {
    }
    
}

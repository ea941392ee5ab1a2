package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.ConstructieSoortType;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

/**
 * ConstructieSoortenMapper defines the methods available to map construction types to declaration construction types.
 * 
 */
public interface IConstructieSoortMapper
{
    /**
     * Maps the given wall type to the declaration construction type used in the declaration document.
     * 
     * @param wallType the wall type
     * @return the construction type
     */
    ConstructieSoortType map(WallForm wallType);

    /**
     * Maps the given form to the declaration construction type used in the declaration document.
     * 
     * @param separationForm the separation form
     * @return the construction type
     */
    ConstructieSoortType map(SeparationConstructionForm separationForm);

    /**
     * Maps the given window form to the declaration construction type used in the declaration document.
     * 
     * @param windowForm the window form
     * @return the construction type
     */
    ConstructieSoortType map(WindowForm windowForm);

}

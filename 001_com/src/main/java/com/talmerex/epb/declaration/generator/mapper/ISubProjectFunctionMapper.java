package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.FunctionSubProjectType;

/**
 * SubProjectFunctionMapper defines the methods available to map function project to declaration document function
 * project.
 * 
 */
public interface ISubProjectFunctionMapper
{
    /**
     * Maps the given options to the declaration function project used in the declaration document.
     * 
     * @param residential is the function residential/appartement
     * @param office is the function office
     * @param school is the function school
     * @param industry is the function industry
     * @param other is the function other
     * @return the function project
     */
    FunctionSubProjectType[] map(Object residential, Object office, Object school, Object industry, Object other);
}

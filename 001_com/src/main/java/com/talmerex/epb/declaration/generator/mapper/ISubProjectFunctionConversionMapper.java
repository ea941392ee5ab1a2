package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.FunctionConversionType;

/**
 * SubProjectFunctionConversionMapper defines the methods available to map function conversions project to declaration
 * document function conversions project.
 * 
 */
public interface ISubProjectFunctionConversionMapper
{
    /**
     * Maps the given functionConversionType to the declaration function conversion project used in the declaration
     * document.
     * 
     * @param functionConversionType the function conversion type
     * @return the function conversion type
     */
    FunctionConversionType map(Object functionConversionType);
}

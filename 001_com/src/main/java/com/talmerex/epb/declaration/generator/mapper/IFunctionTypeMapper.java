package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.FunctionTypeType;
import com.talmerex.epb.declaration.generator.utils.FunctionTypeMatrix;

/**
 * FunctionTypeMapper defines the methods available to map FunctionTypeMatrix object to declaration FunctionTypeType
 * list.
 */
public interface IFunctionTypeMapper
{
    /**
     * Maps the given matrix to the function types used in the declaration document.
     * 
     * @param matrix the function type matrix
     * @return the function types
     */
    FunctionTypeType[] map(FunctionTypeMatrix matrix);
}

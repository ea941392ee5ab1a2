package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.FunctionSubFileType;

/**
 * SubFileFunctionMapper defines the methods available to map subfiles to declaration document subfiles.
 * 
 */
public interface ISubFileFunctionMapper
{
    /**
     * Maps the given subFileFunction to the declaration subfiles used in the declaration document.
     * 
     * @param function the subfile function
     * @return the document subfile
     */
    FunctionSubFileType map(Object function);
}

package com.talmerex.epb.declaration.generator.mapper;

/**
 * ELevelMapper defines the methods available to map string to declaration eLevel.
 */
public interface IELevelMapper
{
    /**
     * Maps the given strings to the declaration eLevel used in the declaration document.
     * 
     * @param eLevelOption the eLevel
     * @return the document content eLevel
     */
    int map(Object eLevelOption);
}

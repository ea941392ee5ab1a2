package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.AardWerkzaamhedenType;

/**
 * AardWerkzaamhedenMapper defines the methods available to map objects to declaration AardWerkzaamhedenType.
 */
public interface IAardWerkzaamhedenMapper
{
    /**
     * Maps the given booleans to the declaration type used in the declaration document.
     * 
     * @param constructionUpdated is the wall already constructed and is it updated
     * @param constructionNew    is the wall already constructed and is it a new wall
     * @param justUpdated is the wall already constructed and does it just need to be updated
     * @return the document content AardWerkzaamhedenType
     */
    AardWerkzaamhedenType map(Object constructionUpdated, Object constructionNew, Object justUpdated);
}

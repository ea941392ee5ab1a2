package com.talmerex.epb.declaration.generator.mapper;

/**
 * DateMapper defines the methods available to map object to declaration date.
 * 
 */
public interface IDateMapper
{
    /**
     * Maps the given options to the declaration date used in the declaration document.
     * 
     * @param date the date
     * @return the document content date
     */
    String map(Object date);
}

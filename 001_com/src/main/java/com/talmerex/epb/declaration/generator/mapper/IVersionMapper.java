package com.talmerex.epb.declaration.generator.mapper;

/**
 * VersionMapper defines the methods available to get version corresponding to object
 */
public interface IVersionMapper
{
    /**
     * get the application version
     * 
     * @return the application version
     */
    String getApplicationVersion();

    /**
     * get the declaration schema version
     * 
     * @return declaration schema version
     */
    String getDeclarationSchemaVersion();
}

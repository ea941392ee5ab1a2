/*
 * Supplies version strings: the application version straight from RuntimeAPI, and a schema version
 * rebuilt from DeclarationVersion.
 */
package com.talmerex.epb.declaration.generator.mapper;

import be.brinonia.declaration.version.DeclarationVersion;

import com.talmerex.epb.apis.application.RuntimeAPI;

import org.apache.commons.lang.StringUtils;

/**
 * @see IVersionMapper
 */
public class VersionMapper implements IVersionMapper
{
    /**
     * @see IVersionMapper#getApplicationVersion()
     */
    @Override
    public String getApplicationVersion()
    {
        // This delegates with no caching; each call asks RuntimeAPI again.
        return RuntimeAPI.INSTANCE.getLongVersion();
    }

    /**
     * @see IVersionMapper#getDeclarationSchemaVersion()
     */
    @Override
    public String getDeclarationSchemaVersion()
    {
        DeclarationVersion declarationVersion = new DeclarationVersion();
        String version = declarationVersion.getVersion();
        // Only the characters at index 0 and index 2 are used, each padded with a leading zero:
        // version "3.1" gives "03.01.0000".
        String major = StringUtils.substring(version, 0, 1);
        String minor = StringUtils.substring(version, 2, 3);

        return "0" + major + ".0" + minor + ".0000";
    }
}

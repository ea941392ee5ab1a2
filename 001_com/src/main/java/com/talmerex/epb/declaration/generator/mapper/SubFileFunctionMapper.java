/*
 * Translates a SubFileFunction option into the matching FunctionSubFileType constant of the
 * declaration document through an if-else chain. When nothing matches, it logs at info level and
 * returns null.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.FunctionSubFileType;
import com.talmerex.epb.options.SubFileFunction;

import org.apache.log4j.Logger;

/**
 * @see ISubFileFunctionMapper
 */
public class SubFileFunctionMapper implements ISubFileFunctionMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(SubFileFunctionMapper.class);

    /**
     * @see ISubFileFunctionMapper#map(java.lang.Object)
     */
    @Override
    public FunctionSubFileType map(final Object function)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping FunctionSubFileType for (function=" + function + ")");
        }
        // This stays null unless a branch below matches, so null is the result for any unknown
        // option.
        FunctionSubFileType functionSubFileType = null;

        // Each test calls equals on the SubFileFunction constant, so a null argument fails every
        // test and reaches the else branch without a NullPointerException; the first matching
        // branch wins.
        if (SubFileFunction.RESIDENCE.equals(function))
        {
            functionSubFileType = FunctionSubFileType.WONEN;
        }
        else if (SubFileFunction.RESIDENCE_OFFICE.equals(function))
        {
            // Options with an office part map to the MET_KANTOOR variant of the same base type,
            // for example RESIDENCE_OFFICE to WONEN_MET_KANTOOR and INDUSTRY_OFFICE to
            // INDUSTRIE_MET_KANTOOR.
            functionSubFileType = FunctionSubFileType.WONEN_MET_KANTOOR;
        }
        else if (SubFileFunction.SCHOOL.equals(function))
        {
            functionSubFileType = FunctionSubFileType.SCHOOL;
        }
        else if (SubFileFunction.OFFICE.equals(function))
        {
            functionSubFileType = FunctionSubFileType.KANTOOR;
        }
        else if (SubFileFunction.OTHER.equals(function))
        {
            functionSubFileType = FunctionSubFileType.ANDERE;
        }
        else if (SubFileFunction.OTHER_OFFICE.equals(function))
        {
            functionSubFileType = FunctionSubFileType.ANDERE_MET_KANTOOR;
        }
        else if (SubFileFunction.INDUSTRY.equals(function))
        {
            functionSubFileType = FunctionSubFileType.INDUSTRIE;
        }
        else if (SubFileFunction.INDUSTRY_OFFICE.equals(function))
        {
            functionSubFileType = FunctionSubFileType.INDUSTRIE_MET_KANTOOR;
        }
        else if (SubFileFunction.COMMON_VOLUMES_RESIDENTIAL.equals(function))
        {
            // Both common-volume options map to GD constants, split into residential and
            // non-residential.
            functionSubFileType = FunctionSubFileType.GD_RESIDENTIEEL;
        }
        else if (SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL.equals(function))
        {
            functionSubFileType = FunctionSubFileType.GD_NIET_RESIDENTIEEL;
        }
        else if (SubFileFunction.NEW_AOR.equals(function))
        {
            functionSubFileType = FunctionSubFileType.NIEUWE_AOR;
        }
        else
        {
            // Unlike ELevelMapper and KLevelMapper, no sentinel number is used here; the caller
            // receives null.
            logger.info("Could not map FunctionSubFileType for (function=" + function + ")");
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("FunctionSubFileType: " + functionSubFileType);
        }

        return functionSubFileType;
    }
}

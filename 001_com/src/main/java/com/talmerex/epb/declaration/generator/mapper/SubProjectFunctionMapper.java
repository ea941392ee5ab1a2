/*
 * Builds the array of FunctionSubProjectType constants for a sub-project from five flag objects,
 * one per function.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.FunctionSubProjectType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @see ISubProjectFunctionMapper
 */
public class SubProjectFunctionMapper implements ISubProjectFunctionMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(SubProjectFunctionMapper.class);

    /**
     * @see ISubProjectFunctionMapper#map(java.lang.Object, java.lang.Object, java.lang.Object, java.lang.Object,
     * java.lang.Object)
     */
    @Override
    public FunctionSubProjectType[] map(final Object residential, final Object office, final Object school,
        final Object industry, final Object other)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping FunctionSubProjectType for (residencial=" + residential +
                ", office=" + office + ", school=" + school + ", industry=" + industry +
                ", other=" + other + ")");
        }
        // Constants are added in the fixed order of the checks below: with residential and
        // industry set, the result is [WONEN, INDUSTRIE], and with no flags set it is an empty
        // array, never null.
        List functionList = new ArrayList();

        // Boolean.TRUE.equals counts only a Boolean true: null, Boolean.FALSE or a String such as
        // "true" are all skipped without error.
        if (Boolean.TRUE.equals(residential))
        {
            functionList.add(FunctionSubProjectType.WONEN);
        }

        if (Boolean.TRUE.equals(office))
        {
            functionList.add(FunctionSubProjectType.KANTOOR);
        }

        if (Boolean.TRUE.equals(school))
        {
            functionList.add(FunctionSubProjectType.SCHOOL);
        }

        if (Boolean.TRUE.equals(industry))
        {
            functionList.add(FunctionSubProjectType.INDUSTRIE);
        }

        if (Boolean.TRUE.equals(other))
        {
            // Any combination of flags is accepted; nothing stops other from appearing alongside
            // the specific functions.
            functionList.add(FunctionSubProjectType.ANDERE);
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("FunctionSubProjectType: " + functionList);
        }

        // The array is sized to the list, so List.toArray fills it in place.
        FunctionSubProjectType[] functions = new FunctionSubProjectType[functionList.size()];
        functionList.toArray(functions);
        return functions;
    }
}

/*
 * Turns an ELevel option into its integer value from geteValue(); null and any object that is not
 * an ELevel both yield Integer.MAX_VALUE.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.options.ELevel;

import org.apache.log4j.Logger;

/**
 * @see IELevelMapper
 */
public class ELevelMapper implements IELevelMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(ELevelMapper.class);

    /**
     * @see IELevelMapper#map(Object)
     */
    @Override
    public int map(final Object eLevelOption)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping eLevel for " + eLevelOption);
        }

        if (eLevelOption == null)
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Can not map a ELevel for null.");
            }
            // Integer.MAX_VALUE is the no-level result; null is logged only at debug level, unlike
            // the info message for an unsupported type.
            return Integer.MAX_VALUE;
        }
        if (eLevelOption instanceof ELevel)
        {
            return ((ELevel) eLevelOption).geteValue();
        }
        logger.info("Could not map '" + eLevelOption + "' to a E-level.");
        return Integer.MAX_VALUE;
    }
}

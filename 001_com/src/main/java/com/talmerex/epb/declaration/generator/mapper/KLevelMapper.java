/*
 * Maps a KLevel option to the integer calculation value of one of four supported levels (K45, K55,
 * K65 and K40), using Integer.MAX_VALUE for null or any other object.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.options.KLevel;

import org.apache.log4j.Logger;

/**
 * @see IKLevelMapper
 */
public class KLevelMapper implements IKLevelMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(KLevelMapper.class);

    /**
     * @see IKLevelMapper#map(Object)
     */
    @Override
    public int map(final Object kLevelOption)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping KLevel for " + kLevelOption);
        }

        if (kLevelOption == null)
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Can not map a KLevel for null.");
            }
            return Integer.MAX_VALUE;
        }

        int kLevel;

        // Each test calls equals on the constant, not on the argument, and the first match wins;
        // the calculation value is turned into an int with intValue().
        if (KLevel.K45.equals(kLevelOption))
        {
            kLevel = KLevel.K45.getCalculationValue().intValue();
        }
        else if (KLevel.K55.equals(kLevelOption))
        {
            kLevel = KLevel.K55.getCalculationValue().intValue();
        }
        else if (KLevel.K65.equals(kLevelOption))
        {
            kLevel = KLevel.K65.getCalculationValue().intValue();
        }
        else if (KLevel.K40.equals(kLevelOption))
        {
            kLevel = KLevel.K40.getCalculationValue().intValue();
        }
        else
        {
            // An unsupported option gets the same Integer.MAX_VALUE result as null, but is logged
            // at info rather than debug level.
            kLevel = Integer.MAX_VALUE;
            logger.info("Could not map '" + kLevelOption + "' to a K-level.");
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("KLevel: " + kLevel);
        }

        return kLevel;
    }
}

/*
 * Formats a date object as text through the ISO 8601 formatter that DateFormatUtility supplies.
 * Null maps to null, and a formatting failure is logged and rethrown.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.utilities.text.DateFormatUtility;

import org.apache.log4j.Logger;

/**
 * @see IDateMapper
 */
public class ISO8601DateMapper implements IDateMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(ISO8601DateMapper.class);

    /**
     * @see IDateMapper#map(java.lang.Object)
     */
    @Override
    public String map(final Object date)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping Date for " + date);
        }

        if (date == null)
        {
            logger.info("Can not map a Date for null.");
            return null;
        }

        String dateString;
        try
        {
            dateString = DateFormatUtility.getIS08601DateFormat().format(date);
        }
        catch (IllegalArgumentException exc)
        {
            logger.info("Could not map '" + date + "' to a date.");
            // The IllegalArgumentException is rethrown after logging, so an object the formatter
            // cannot handle stops the caller instead of producing a null date.
            throw exc;
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("Date: " + dateString);
        }

        return dateString;
    }
}

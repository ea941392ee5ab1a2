package com.talmerex.utilities.text;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Utility for dates and their formats.
 * 
 */
public class DateFormatUtility
{
    /** IS08601 date format for caching the format local. */
    private static final DateFormat iso8601DateFormatCache = new SimpleDateFormat("yyyy-MM-dd");

    /** Display a timestamp with milliseconds precision */
    private static final DateFormat timeFormatWithmsPrecision = new SimpleDateFormat("HH:mm:ss.SSS");

    /**
     * Get the IS08601 date format.
     * 
     * @return The format in the format "yyyy-MM-dd"
     */
    public static DateFormat getIS08601DateFormat()
    {
        // Every caller gets the same instance; SimpleDateFormat is not synchronized, so threads
        // must not use it at once, and a time zone change affects all callers.
        return (iso8601DateFormatCache);
    }

    /**
     * Get the Time format with ms precision ("HH:mm:ss.SSS").
     * 
     * @return The format
     */
    public static DateFormat getTimeFormatWithmsPrecision()
    {
        // The same shared-instance rule applies here.
        return (timeFormatWithmsPrecision);
    }

    /**
     * Hidden constructor
     */
    private DateFormatUtility()
    {
    }
}

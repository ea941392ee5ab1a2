/*
 * Converts a country code object into the document's CountryType by passing its string form to
 * GeneratorEnumerationUtility with the CountryType class. When the input is null or no enumeration
 * comes back, it logs at info level and returns null.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.CountryType;
import com.talmerex.epb.declaration.generator.utils.GeneratorEnumerationUtility;

import org.apache.log4j.Logger;

/**
 * @see ICountryMapper
 */
public class CountryMapper implements ICountryMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(CountryMapper.class);

    /**
     * @see ICountryMapper#map(java.lang.Object)
     */
    @Override
    public CountryType map(final Object iso3166TwoLetterCountryCode)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping Country for " + iso3166TwoLetterCountryCode);
        }

        // A null input returns before toString() is called, which would otherwise throw a
        // NullPointerException.
        if (iso3166TwoLetterCountryCode == null)
        {
            logger.info("Can not map a null country code to a CountryType.");
            return null;
        }

        CountryType country = (CountryType) GeneratorEnumerationUtility.getEnumeration(iso3166TwoLetterCountryCode
            .toString(), CountryType.class);

        // The null result is still returned; the info message only records the miss.
        if (country == null)
        {
            logger.info("Could not map '" + iso3166TwoLetterCountryCode + "' to a CountryType.");
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("Country: " + country);
        }

        return country;
    }
}

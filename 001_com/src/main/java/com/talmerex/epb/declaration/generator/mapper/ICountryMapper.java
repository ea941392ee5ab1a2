package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.CountryType;

/**
 * CountryMapper defines the methods available to map object to declaration country.
 * 
 */
public interface ICountryMapper
{
    /**
     * Maps the given options to the declaration country used in the declaration document.
     * 
     * @param iso3166TwoLetterCountryCode country
     * @return the document content country
     */
    CountryType map(Object iso3166TwoLetterCountryCode);
}

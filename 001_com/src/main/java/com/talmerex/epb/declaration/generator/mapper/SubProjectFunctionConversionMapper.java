/*
 * Maps an options-side FunctionConversionType to the document's FunctionConversionType of the same
 * simple name. Any other value, including null, falls back to GEEN, so the result is never null.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.FunctionConversionType;

import org.apache.log4j.Logger;

/**
 * @see ISubProjectFunctionConversionMapper
 */
public class SubProjectFunctionConversionMapper implements ISubProjectFunctionConversionMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(SubProjectFunctionConversionMapper.class);

    /**
     * @see ISubProjectFunctionConversionMapper#map(java.lang.Object)
     */
    @Override
    public FunctionConversionType map(final Object functionConversionType)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping FunctionConversionType for (functionConversionType=" + functionConversionType + ")");
        }
        FunctionConversionType functionConversion = null;

        // The options type is written fully qualified because the imported FunctionConversionType
        // refers to the document type.
        if (com.talmerex.epb.options.FunctionConversionType.FROM_NONHEATED_TO_HEATED.equals(functionConversionType))
        {
            functionConversion = FunctionConversionType.NIET_VERWARMD;
        }
        else if (com.talmerex.epb.options.FunctionConversionType.FROM_INDUSTRY_TO_RESIDENTIAL
            .equals(functionConversionType))
        {
            functionConversion = FunctionConversionType.INDUSTRIE;
        }
        else if (com.talmerex.epb.options.FunctionConversionType.OTHER.equals(functionConversionType))
        {
            functionConversion = FunctionConversionType.ANDERE;
        }
        else
        {
            // Unlike SubFileFunctionMapper, no info message is logged for the fallback, so an
            // unknown value looks the same to the caller as a genuine absence of conversion.
            functionConversion = FunctionConversionType.GEEN;
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("FunctionConversionType: " + functionConversion);
        }

        return functionConversion;
    }
}

/*
 * Converts an ExemptSetting value into the declaration's VrijstellingType: YES to JA, PARTIAL to
 * GEDEELTELIJK, NO_FINE to GEEN_BOETE and NO to NEE.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.declaration.document.types.VrijstellingType;

import org.apache.log4j.Logger;

/**
 * @see IVrijstellingMapper
 */
public class VrijstellingMapper implements IVrijstellingMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(VrijstellingMapper.class);

    /**
     * @see IVrijstellingMapper#map(java.lang.Object)
     */
    @Override
    public VrijstellingType map(final Object exemptSetting)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping VrijstellingType for (exemptSetting=" + exemptSetting + ")");
        }
        // This is null until a branch matches, and it is the result when none does.
        VrijstellingType vrijstellingType = null;

        // Equals is called on the ExemptSetting constant, so null input reaches the else branch
        // without a NullPointerException; the first match wins.
        if (ExemptSetting.YES.equals(exemptSetting))
        {
            vrijstellingType = VrijstellingType.JA;
        }
        else if (ExemptSetting.PARTIAL.equals(exemptSetting))
        {
            vrijstellingType = VrijstellingType.GEDEELTELIJK;
        }
        else if (ExemptSetting.NO_FINE.equals(exemptSetting))
        {
            vrijstellingType = VrijstellingType.GEEN_BOETE;
        }
        else if (ExemptSetting.NO.equals(exemptSetting))
        {
            vrijstellingType = VrijstellingType.NEE;
        }
        else
        {
            // Any other value, null included, is logged at info level and returned as null, so
            // callers must handle a missing VrijstellingType.
            logger.info("Could not map VrijstellingType for (exemptSetting=" + exemptSetting + ")");
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("VrijstellingType: " + vrijstellingType);
        }

        return vrijstellingType;
    }
}

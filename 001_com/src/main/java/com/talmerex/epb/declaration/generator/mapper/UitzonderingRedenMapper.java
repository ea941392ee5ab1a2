/*
 * Maps an UitzonderingType option onto the UitzonderingRedenType constant of the same name for the
 * declaration document. It covers seven exception reasons and returns null for anything else.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.UitzonderingRedenType;
import com.talmerex.epb.options.UitzonderingType;

import org.apache.log4j.Logger;

/**
 * @see IUitzonderingRedenMapper
 */
public class UitzonderingRedenMapper implements IUitzonderingRedenMapper
{
    /**
     * @see org.apache.log4j.Logger
     */
    private static Logger LOG = Logger.getLogger(UitzonderingRedenMapper.class);

    /**
     * @see IUitzonderingRedenMapper#map(java.lang.Object)
     */
    @Override
    public UitzonderingRedenType map(final Object uitzonderingType)
    {
        if (LOG.isDebugEnabled())
        {
            LOG.debug("Mapping UitzonderingRedeType for (uitzonderingRedenType=" + uitzonderingType + ")");
        }
        // Every branch below assigns this variable, including the else branch, which sets null
        // explicitly.
        UitzonderingRedenType uitzonderingReden = null;

        // Each test calls equals on the UitzonderingType constant, so null input falls through to
        // the else branch without error, and the first match wins.
        if (UitzonderingType.GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN.equals(uitzonderingType))
        {
            uitzonderingReden = UitzonderingRedenType.GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN;
        }
        else if (UitzonderingType.BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR.equals(uitzonderingType))
        {
            uitzonderingReden = UitzonderingRedenType.BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR;
        }
        else if (UitzonderingType.NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR.equals(uitzonderingType))
        {
            uitzonderingReden = UitzonderingRedenType.NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR;
        }
        else if (UitzonderingType.BESCHERMD_MONUMENT.equals(uitzonderingType))
        {
            uitzonderingReden = UitzonderingRedenType.BESCHERMD_MONUMENT;
        }
        else if (UitzonderingType.GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT.equals(uitzonderingType))
        {
            uitzonderingReden = UitzonderingRedenType.GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT;
        }
        else if (UitzonderingType.GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED.equals(uitzonderingType))
        {
            uitzonderingReden = UitzonderingRedenType.GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED;
        }
        else if (UitzonderingType.INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES.equals(uitzonderingType))
        {
            uitzonderingReden = UitzonderingRedenType.INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES;
        }
        else
        {
            // Unlike SubFileFunctionMapper and VrijstellingMapper, an unmatched or null reason is
            // not logged at info level; only the debug line below shows the null result.
            uitzonderingReden = null;
        }
        
        if (LOG.isDebugEnabled())
        {
            LOG.debug("uitzonderingReden: " + uitzonderingReden);
        }
        
        // Callers get null both for null input and for a reason outside the seven listed, and
        // cannot tell the two apart.
        return uitzonderingReden;
    }
}

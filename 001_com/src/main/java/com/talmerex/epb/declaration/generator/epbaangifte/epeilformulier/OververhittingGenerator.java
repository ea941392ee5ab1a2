/*
 * Builds an Oververhitting record from an energy sector form. It copies the sector name, the
 * excess-norm figures, the fine value and the volume, and adds the enclosing ventilation zone's
 * name when the sector's parent is one. Doubles are rounded to int with Math.round, and the other
 * numbers go through BigDecimalUtility. A null sector gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Oververhitting;
import com.talmerex.epb.declaration.document.OververhittingTypeChoice;
import com.talmerex.epb.declaration.document.OververhittingTypeChoiceSequence;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.utilities.StringUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class OververhittingGenerator implements IOververhittingGenerator {

    /** the logger */
    private static final Logger logger = Logger.getLogger(OververhittingGenerator.class);


    /* (non-Javadoc)
     * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IOververhittingGenerator#generate(com.talmerex.epb.forms.construction.EnergySectorFormEPW)
     */
    @Override
    public Oververhitting generate(EnergySectorFormEPW energySector) {
        logger.debug("generating oververhitting");
        if (energySector == null) {
            logger.info("Can not generate an Oververhitting for a null energy sector.");
            return null;
        }
        Oververhitting oververhitting = new Oververhitting();
        //type
        OververhittingTypeChoice choice = new OververhittingTypeChoice();
        // The sequence must exist before the next line writes the sector name into it; the
        // ventilation-zone name is later written into the same sequence through the choice.
        choice.setOververhittingTypeChoiceSequence(new OververhittingTypeChoiceSequence());
        choice.getOververhittingTypeChoiceSequence().setEnergieSectorNaam(StringUtility.toLongString(energySector.getElement("setName")));
        oververhitting.setOververhittingTypeChoice(choice);
        //qTransMax
        oververhitting.setQExcNormA((int) Math.round( ((Double) energySector.getElement("get_Q_excessnorm_seci_a")).doubleValue()));
        //fOH
        oververhitting.setFineExc(BigDecimalUtility.convertAndRound(energySector.getElement("get_Bt_overh_seci"), 2));
        //normale oververhitting
        Double oiEis = (Double) energySector.getElement("get_Q_excessnorm_max");
        // Unlike "get_Q_excessnorm_seci_a", which is unboxed directly and so must be present, this
        // maximum is optional and is left unset when null.
        if(oiEis != null){
            // Math.round gives a long, which is cast to int; for example 12.5 becomes 13 and 12.4
            // becomes 12.
            oververhitting.setOiEis((int) Math.round(oiEis.doubleValue()));
        }
        // Only a VentilationZoneFormEPW parent supplies a zone name; any other parent, or none,
        // leaves it unset.
        if (energySector.getParent() instanceof VentilationZoneFormEPW) {
            VentilationZoneFormEPW ventilatiezone = (VentilationZoneFormEPW) energySector.getParent();
            oververhitting.getOververhittingTypeChoice().getOververhittingTypeChoiceSequence().setVentilatiezoneNaam((String) ventilatiezone.getElement("setName"));
        }
        // volume
        oververhitting.setVolume(BigDecimalUtility.convertAndRound(energySector.getElement("setVolumeInCubicMeters"), 3));
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("oververhitting: ", oververhitting, Oververhitting.class, logger);
        }
        return oververhitting;


    }
}

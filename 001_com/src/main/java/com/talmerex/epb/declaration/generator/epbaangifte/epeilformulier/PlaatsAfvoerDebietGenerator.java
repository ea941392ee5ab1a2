/*
 * Builds an Afvoerdebiet from a VentilationLocationForm by copying its exhaust-flow data. This
 * covers the continuous-measurement flag, the set flow, whether a measured value is known, the
 * measured value with its proof, the default value, and leak losses. The injected
 * stavingsstukGenerator turns the proof forms into StavingsStuk objects and must be set first.
 * Null input, or any other Form kind, yields null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Afvoerdebiet;
import com.talmerex.epb.declaration.document.AfvoerkanaalLekVerliezen;
import com.talmerex.epb.declaration.document.Meetwaarde;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class PlaatsAfvoerDebietGenerator implements IPlaatsAfvoerDebietGenerator {

    /** the log */
    private static final Logger LOGGER = Logger.getLogger(PlaatsAfvoerDebietGenerator.class);
    /**
     * Package-private and typed as the concrete StavingsstukGenerator; null until
     * setStavingsstukGenerator is called, and used for the measured value on every call.
     */
    StavingsstukGenerator stavingsstukGenerator;

    @Override
    public Afvoerdebiet generate(Form ventilationLocationFormEPW) {
        LOGGER.debug("generating Afvoerdebiet");
        if (ventilationLocationFormEPW == null) {
            LOGGER.info("Can not generate a Afvoerdebiet for a null form.");
            return null;
        }
        // Input that is not a VentilationLocationForm is skipped rather than rejected, so callers
        // must handle a null result.
        if (!(ventilationLocationFormEPW instanceof VentilationLocationForm)) {
            LOGGER.debug("Skipping generation of Afvoerdebiet for ventilationLocationFormEPW " + ventilationLocationFormEPW);
            return null;
        }

        Afvoerdebiet afvoerDebiet = new Afvoerdebiet();

        //ctmeting
        afvoerDebiet.setCtmetingDebietUit((Boolean) ventilationLocationFormEPW.getElement("setContinuedEvaluationExhaust"));

        //instelldebiet
        afvoerDebiet.setInstelDebietUit((BigDecimalUtility.convertAndRound(ventilationLocationFormEPW.getElement("NOM_OUT_FLOW"), 3)));

        //meetwaarde afvoer gekend
        afvoerDebiet.setMeetwaardeAfvoerGekend((Boolean) ventilationLocationFormEPW.getElement("FLOW_OUT_KNOWN"));

        //meetwaarde
        Meetwaarde meetwaarde = new Meetwaarde();
        // The Meetwaarde is built from FLOW_OUT_CUSTOM and its proof on every call, whatever the
        // FLOW_OUT_KNOWN flag copied above says.
        meetwaarde.setWaarde((BigDecimalUtility.convertAndRound(ventilationLocationFormEPW.getElement("FLOW_OUT_CUSTOM"), 3)));
        // The cast requires FLOW_OUT_CUSTOM_EQ to be a Default_EQ_ProofForm or null.
        meetwaarde.setStavingsStuk(stavingsstukGenerator.generate((Default_EQ_ProofForm) ventilationLocationFormEPW.getElement("FLOW_OUT_CUSTOM_EQ")));
        afvoerDebiet.setMeetwaarde(meetwaarde);

        //standaardwaarde
        afvoerDebiet.setEis((BigDecimalUtility.convertAndRound(ventilationLocationFormEPW.getElement("FLOW_OUT_DEFAULT"), 3)));

        //met lekverliezen
        afvoerDebiet.setAfvoerkanaalLekVerliezenGekend((Boolean) ventilationLocationFormEPW.getElement("LEAK_OUT_KNOWN"));
        //lek verlies
        if (Boolean.TRUE.equals(afvoerDebiet.getAfvoerkanaalLekVerliezenGekend())) {
            // Only a flag equal to Boolean.TRUE adds leak losses; Boolean.TRUE.equals tolerates a
            // null flag, so both null and false skip LEAK_OUT and its proof.
            AfvoerkanaalLekVerliezen afvoerKanaalLekVerliezen = new AfvoerkanaalLekVerliezen();
            // Rounded like the other flows, with 3 as the rounding argument.
            afvoerKanaalLekVerliezen.setWaarde((BigDecimalUtility.convertAndRound(ventilationLocationFormEPW.getElement("LEAK_OUT"), 3)));
            afvoerKanaalLekVerliezen.setStavingsStuk(stavingsstukGenerator.generate((Default_EQ_ProofForm) ventilationLocationFormEPW.getElement("LEAK_OUT_EQ")));
            afvoerDebiet.setAfvoerkanaalLekVerliezen(afvoerKanaalLekVerliezen);
        }

        if (LOGGER.isDebugEnabled()) {
            XMLLoggerUtility.debug("afvoerDebiet: ", afvoerDebiet, Afvoerdebiet.class, LOGGER);
        }
        return afvoerDebiet;
    }

    /**
     * @param stavingsstukGenerator the stavingsstukGenerator to set
     */
    public void setStavingsstukGenerator(StavingsstukGenerator stavingsstukGenerator) {
        this.stavingsstukGenerator = stavingsstukGenerator;
    }
}

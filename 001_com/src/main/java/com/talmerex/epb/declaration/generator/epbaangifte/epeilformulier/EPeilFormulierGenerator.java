/*
 * Builds the e-peil part of a declaration document from one volume form, and returns null when the
 * form is null or not an EPVolumeForm. Each ventilation zone and each EPW energy sector of the
 * volume goes to its own per-item generator, and every result is added to the form. The warm
 * tapwater, in- en exfiltratie, thermische zonne-energie, PV, overzicht, boete and
 * gelijkwaardigheid parts each come from a generator that reads the whole volume form. The
 * hulpenergie part is generated only when the auxapparatus iterator has at least one entry.
 * Collaborators are injected through setters and none is checked for null, so every collaborator a
 * call reaches must be set first.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EPeilFormulier;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.gelijkwaardigheid.IGelijkwaardigheidGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie.IHulpEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie.IInExFiltratieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv.IPVGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.IThermischeZonneEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.IWarmtapwaterGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class EPeilFormulierGenerator implements IEPeilFormulierGenerator {
    private static final Logger logger = Logger.getLogger(EPeilFormulierGenerator.class);

    /**
     * Injected collaborators, each producing one part of the form. Each is called at most once per
     * generate call, except the ventilatiezone and oververhitting generators, which run once per
     * matching child.
     */
    private IOverzichtGenerator overzichtGenerator;
    private IBoeteGenerator boeteGenerator;
    private IGelijkwaardigheidGenerator gelijkwaardigheidToegestaanGenerator;
    private IOververhittingGenerator oververhittingGenerator;
    private IVentilatiezoneGenerator ventilatiezoneGenerator;
    private IHulpEnergieGenerator hulpEnergieGenerator;
    private IWarmtapwaterGenerator warmTapwaterGenerator;
    private IInExFiltratieGenerator inExFiltratieGenerator;
    private IThermischeZonneEnergieGenerator thermischeZonneEnergieGenerator;
    private IPVGenerator pvGenerator;

    @Override
    public EPeilFormulier generate(final Form volumeForm) {
        logger.debug("generating e-peil formulier");
        if (volumeForm == null) {
            logger.info("Can not generate an e-peil formulier for a null volume.");
            return null;
        }
        // Only EPVolumeForm instances get a form; any other Form subtype is skipped with a debug
        // log and is not treated as an error.
        if (!(volumeForm instanceof EPVolumeForm)) {
            logger.debug("Skipping generation of e-peil formulier because volume" + volumeForm
                    + " does not have a e-claim.");
            return null;
        }
        final EPeilFormulier ePeilFormulier = new EPeilFormulier();

        // Children of ventilationzones that are not VentilationZoneForm are ignored, so fewer
        // ventilatiezones can be added than there are children; for example, three children of
        // which one has another type yield two entries.
        for (final Iterator<Object> itVentilationZones = volumeForm.getIterator("ventilationzones"); itVentilationZones
                .hasNext();) {
            final Object ventilationZoneObj = itVentilationZones.next();
            if (ventilationZoneObj instanceof VentilationZoneForm) {
                ePeilFormulier.addVentilatiezone(ventilatiezoneGenerator
                        .generate((VentilationZoneForm) ventilationZoneObj));
            }
        }
        // hasNext serves only as an emptiness test, and the entries are not read here. With no
        // auxapparatus entries the hulpenergie part stays unset and its generator is never called.
        if (volumeForm.getIterator("auxapparatus").hasNext()) {
            ePeilFormulier.setHulpenergie(hulpEnergieGenerator.generate(volumeForm));
        }
        // These four parts are set unconditionally, so each generator is called even for a volume
        // without matching data and decides for itself what to return.
        ePeilFormulier.setWarmTapwater(warmTapwaterGenerator.generate(volumeForm));
        ePeilFormulier.setInEnExfiltratie(inExFiltratieGenerator.generate(volumeForm));
        ePeilFormulier.setThermischeZonneenergie(thermischeZonneEnergieGenerator.generate(volumeForm));
        ePeilFormulier.setPV(pvGenerator.generate(volumeForm));

        ePeilFormulier.setEPeilFormulierTypeOverzicht(overzichtGenerator.generate(volumeForm));
        ePeilFormulier.setEPeilFormulierTypeBoete(boeteGenerator.generate(volumeForm));

        // Only EnergySectorFormEPW sectors yield an oververhitting entry; other sector types in
        // energysectors are skipped.
        for (final Iterator<Object> it = volumeForm.getIterator("energysectors"); it.hasNext();) {
            final Object energySectorObj = it.next();
            if (energySectorObj instanceof EnergySectorFormEPW) {
                ePeilFormulier
                        .addOververhitting(oververhittingGenerator.generate((EnergySectorFormEPW) energySectorObj));
            }
        }
        ePeilFormulier.setGelijkwaardigheid(gelijkwaardigheidToegestaanGenerator.generate(volumeForm));

        // The guard keeps the XML debug dump from being built when debug logging is off.
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("ePeilFormulier: ", ePeilFormulier, EPeilFormulier.class, logger);
        }
        return ePeilFormulier;
    }

    /**
     * Setter injection without validation: null is accepted here and only fails with a
     * NullPointerException once generate reaches that collaborator.
     */
    public void setOverzichtGenerator(final IOverzichtGenerator overzichtGenerator) {
        this.overzichtGenerator = overzichtGenerator;
    }

    public void setBoeteGenerator(final IBoeteGenerator boeteGenerator) {
        this.boeteGenerator = boeteGenerator;
    }

    public void setGelijkwaardigheidToegestaanGenerator(final IGelijkwaardigheidGenerator gelijkwaardigheidGenerator) {
        gelijkwaardigheidToegestaanGenerator = gelijkwaardigheidGenerator;
    }

    public void setOververhittingGenerator(final IOververhittingGenerator oververhittingGenerator) {
        this.oververhittingGenerator = oververhittingGenerator;
    }

    public void setVentilatiezoneGenerator(final IVentilatiezoneGenerator ventilatiezoneGenerator) {
        this.ventilatiezoneGenerator = ventilatiezoneGenerator;
    }

    public void setHulpEnergieGenerator(final IHulpEnergieGenerator hulpEnergieGenerator) {
        this.hulpEnergieGenerator = hulpEnergieGenerator;
    }

    public void setWarmTapwaterGenerator(final IWarmtapwaterGenerator warmTapwaterGenerator) {
        this.warmTapwaterGenerator = warmTapwaterGenerator;
    }

    public void setInExFiltratieGenerator(final IInExFiltratieGenerator inExFiltratieGenerator) {
        this.inExFiltratieGenerator = inExFiltratieGenerator;
    }

    public void setThermischeZonneEnergieGenerator(
            final IThermischeZonneEnergieGenerator thermischeZonneEnergieGenerator) {
        this.thermischeZonneEnergieGenerator = thermischeZonneEnergieGenerator;
    }

    public void setPvGenerator(final IPVGenerator pvGenerator) {
        this.pvGenerator = pvGenerator;
    }
}

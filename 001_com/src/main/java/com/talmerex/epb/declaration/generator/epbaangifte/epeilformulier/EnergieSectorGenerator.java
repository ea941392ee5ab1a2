/*
 * Converts one energy sector form into an Energiesector part holding its name, constructietype,
 * volume, a thermische capaciteit fixed at zero, and the ruimteverwarming and koeling parts from
 * injected generators. When the form is also an EPW or EPU ADT manager, generateVerwarming runs a
 * fresh heating calculator on its ADT. It then copies the yearly totals and monthly series into
 * seven sections, each with a totaal and months, plus a twelve-month benuttingsfactor. Monthly
 * series are rounded through the injected maand generator, and yearly totals are rounded to whole
 * numbers here. Null input, or input that is not an EnergySectorForm, returns null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.calculation.calculators.NEDHeatingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.NEDHeatingCalculatorEPW;
import com.talmerex.epb.declaration.document.Benuttingsfactor;
import com.talmerex.epb.declaration.document.BrutoEnergiebehoefte;
import com.talmerex.epb.declaration.document.EindeEnergieverbruik;
import com.talmerex.epb.declaration.document.Energiesector;
import com.talmerex.epb.declaration.document.InterneWinsten;
import com.talmerex.epb.declaration.document.NettoEnergiebehoefte;
import com.talmerex.epb.declaration.document.Transmissieverliezen;
import com.talmerex.epb.declaration.document.Ventilatieverliezen;
import com.talmerex.epb.declaration.document.Zonnewinsten;
import com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.utilities.StringUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;

public class EnergieSectorGenerator implements IEnergieSectorGenerator {
    private static final Logger LOGGER = Logger.getLogger(EnergieSectorGenerator.class);

    /**
     * Injected collaborators, not checked for null; maandRoundedGenerator is reached only when the
     * form is an EPW or EPU ADT manager.
     */
    private IRuimteVerwarmingGenerator ruimteVerwarmingGenerator;
    private IKoelingGenerator koelingGenerator;
    private IMaandRoundedGenerator maandRoundedGenerator;

    @Override
    public Energiesector generate(final Form energySectorForm) {
        LOGGER.debug("generating energiesector");
        if (energySectorForm == null) {
            LOGGER.info("Can not generate an energiesector for a null energySectorForm.");
            return null;
        }
        if (!(energySectorForm instanceof EnergySectorForm)) {
            LOGGER.debug("Skipping generation of energiesector for energySectorForm " + energySectorForm
                    + " does not have a e-claim.");
            return null;
        }
        final Energiesector energieSector = new Energiesector();
        energieSector.setNaam(StringUtility.toLongString(energySectorForm.getElement("setName")));
        // The element is cast without a type check, so a value of another type throws
        // ClassCastException; null is allowed and leaves constructieType unset.
        final ConstructionTypeOption type = (ConstructionTypeOption) energySectorForm.getElement("constructionType");
        // Maps the four known construction options one to one; any other option value also leaves
        // constructieType unset.
        if (type != null) {
            if (type.equals(ConstructionTypeOption.LIGHT)) {
                energieSector.setConstructieType(EnergieSectorConstructieType.LICHT);
            } else if (type.equals(ConstructionTypeOption.MEDIUM_HEAVY)) {
                energieSector.setConstructieType(EnergieSectorConstructieType.MATIG_ZWAAR);
            } else if (type.equals(ConstructionTypeOption.SEMI_HEAVY)) {
                energieSector.setConstructieType(EnergieSectorConstructieType.HALF_ZWAAR);
            } else if (type.equals(ConstructionTypeOption.HEAVY)) {
                energieSector.setConstructieType(EnergieSectorConstructieType.ZWAAR);
            }
        }

        // The raw setVolumeInCubicMeters element is passed to BigDecimalUtility with 3 as the
        // rounding argument.
        energieSector.setVolume(BigDecimalUtility.convertAndRound(energySectorForm.getElement("setVolumeInCubicMeters"),
                3));
        // Always written as 0, whatever the form holds.
        energieSector.setThermischeCapaciteit(0);
        energieSector.setRuimteverwarming(ruimteVerwarmingGenerator.generate(energySectorForm));
        energieSector.setKoeling(koelingGenerator.generate(energySectorForm));
        // This can leave every heating section unset when the form is not an ADT manager, but
        // generate still returns the sector.
        generateVerwarming(energieSector, energySectorForm);

        if (LOGGER.isDebugEnabled()) {
            XMLLoggerUtility.debug("energieSector: ", energieSector, Energiesector.class, LOGGER);
        }
        return energieSector;
    }

    /**
     * Fills the heating sections from a freshly calculated result set. Each call builds a new
     * calculator and runs it on the form's ADT, so generating the same form twice repeats the
     * calculation.
     */
    private void generateVerwarming(final Energiesector energieSector, final Form energySectorForm) {
        EnergySectorResults results = null;
        if (energySectorForm instanceof EnergySectorADTManagerEPW) {
            final EnergySectorADTManagerEPW adtManager = (EnergySectorADTManagerEPW) energySectorForm;
            final NEDHeatingCalculatorEPW calculatorEPW = new NEDHeatingCalculatorEPW();
            // The calculator runs on the same ADT whose getResultsES is read next, so the results
            // are read only after this calculation has run.
            calculatorEPW.calculate(adtManager.getADT());
            results = adtManager.getADT().getResultsES();
        } else if (energySectorForm instanceof EnergySectorADTManagerEPU) {
            final EnergySectorADTManagerEPU adtManager = (EnergySectorADTManagerEPU) energySectorForm;
            final NEDHeatingCalculatorEPU calculatorEPU = new NEDHeatingCalculatorEPU();
            calculatorEPU.calculate(adtManager.getADT());
            results = adtManager.getADT().getResultsES();
        } else {
            LOGGER.info("Can not generate verwarming for a non adt manager: results are needed.");
            return;
        }

        final Transmissieverliezen tv = new Transmissieverliezen();
        // Math.round rounds half up and returns a long, which is then narrowed to int; for
        // example, 1234.5 becomes 1235 and -2.5 becomes -2. The same pattern gives every totaal
        // below.
        tv.setTotaal((int) Math.round(results.get_Q_T_heat_a()));
        // ArrayUtils.toObject boxes each double into a Double array for the maand generator; a
        // null array gives null.
        final Double[] tvMaanden = ArrayUtils.toObject(results.get_Q_T_heat());
        tv.setMaand(maandRoundedGenerator.generate(tvMaanden));
        energieSector.setTransmissieverliezen(tv);

        final Ventilatieverliezen vv = new Ventilatieverliezen();
        vv.setTotaal((int) Math.round(results.get_Q_V_heat_a()));
        final Double[] vvMaanden = ArrayUtils.toObject(results.get_Q_V_heat());
        vv.setMaand(maandRoundedGenerator.generate(vvMaanden));
        energieSector.setVentilatieverliezen(vv);

        final InterneWinsten iw = new InterneWinsten();
        iw.setTotaal((int) Math.round(results.get_Q_i_heat_a()));
        final Double[] iwMaanden = ArrayUtils.toObject(results.get_Q_i_heat());
        iw.setMaand(maandRoundedGenerator.generate(iwMaanden));
        energieSector.setInterneWinsten(iw);

        final Zonnewinsten zw = new Zonnewinsten();
        zw.setTotaal((int) Math.round(results.get_Q_s_heat_a()));
        final Double[] zwMaanden = ArrayUtils.toObject(results.get_Q_s_heat());
        zw.setMaand(maandRoundedGenerator.generate(zwMaanden));
        energieSector.setZonnewinsten(zw);

        // Unlike the other sections, benuttingsfactor has no totaal, and its months are rounded
        // here with 4 as the rounding argument instead of going through the maand generator.
        final Benuttingsfactor bf = new Benuttingsfactor();
        final Double[] bfMaanden = ArrayUtils.toObject(results.get_n_util_heat());
        // Indexes 0 to 11 map to jan through dec, so the array must hold at least twelve values or
        // an ArrayIndexOutOfBoundsException is thrown; a null array fails with a
        // NullPointerException.
        bf.setJan(BigDecimalUtility.convertAndRound(bfMaanden[0], 4).doubleValue());
        bf.setFeb(BigDecimalUtility.convertAndRound(bfMaanden[1], 4).doubleValue());
        bf.setMaa(BigDecimalUtility.convertAndRound(bfMaanden[2], 4).doubleValue());
        bf.setApr(BigDecimalUtility.convertAndRound(bfMaanden[3], 4).doubleValue());
        bf.setMei(BigDecimalUtility.convertAndRound(bfMaanden[4], 4).doubleValue());
        bf.setJun(BigDecimalUtility.convertAndRound(bfMaanden[5], 4).doubleValue());
        bf.setJul(BigDecimalUtility.convertAndRound(bfMaanden[6], 4).doubleValue());
        bf.setAug(BigDecimalUtility.convertAndRound(bfMaanden[7], 4).doubleValue());
        bf.setSep(BigDecimalUtility.convertAndRound(bfMaanden[8], 4).doubleValue());
        bf.setOkt(BigDecimalUtility.convertAndRound(bfMaanden[9], 4).doubleValue());
        bf.setNov(BigDecimalUtility.convertAndRound(bfMaanden[10], 4).doubleValue());
        bf.setDec(BigDecimalUtility.convertAndRound(bfMaanden[11], 4).doubleValue());
        energieSector.setBenuttingsfactor(bf);

        final NettoEnergiebehoefte ne = new NettoEnergiebehoefte();
        ne.setTotaal((int) Math.round(results.get_Q_heat_net_a()));
        final Double[] neMaand = ArrayUtils.toObject(results.get_Q_heat_net());
        ne.setMaand(maandRoundedGenerator.generate(neMaand));
        energieSector.setNettoEnergiebehoefte(ne);

        final BrutoEnergiebehoefte be = new BrutoEnergiebehoefte();
        be.setTotaal((int) Math.round(results.get_Q_heat_gross_a()));
        // The months come from the seci getter, while the totaal above uses the yearly gross
        // value.
        final Double[] beMaand = ArrayUtils.toObject(results.get_Q_heat_gross_seci());
        be.setMaand(maandRoundedGenerator.generate(beMaand));
        energieSector.setBrutoEnergiebehoefte(be);

        final EindeEnergieverbruik ee = new EindeEnergieverbruik();
        // The totaal and the months both come from the pref variants of the final results.
        ee.setTotaal((int) Math.round(results.get_Q_heat_final_seci_m_pref_a()));
        final Double[] eeMaand = ArrayUtils.toObject(results.get_Q_heat_final_seci_m_pref());
        ee.setMaand(maandRoundedGenerator.generate(eeMaand));
        energieSector.setEindeEnergieverbruik(ee);
    }

    public void setRuimteVerwarmingGenerator(final IRuimteVerwarmingGenerator ruimteGenerator) {
        ruimteVerwarmingGenerator = ruimteGenerator;
    }

    public void setKoelingGenerator(final IKoelingGenerator koelingGenerator) {
        this.koelingGenerator = koelingGenerator;
    }

    public void setMaandRoundedGenerator(final IMaandRoundedGenerator maandRoundedGenerator) {
        this.maandRoundedGenerator = maandRoundedGenerator;
    }
}

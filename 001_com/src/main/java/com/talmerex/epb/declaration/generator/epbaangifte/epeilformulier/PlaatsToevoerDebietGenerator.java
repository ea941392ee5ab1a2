/*
 * Builds the Toevoerdebiet (supply flow) part of a Plaats from a ventilation location form.
 * Element values are read by key and copied as casts or through BigDecimal conversion with
 * precision argument 3. The measured value and the duct leak losses each carry a StavingsStuk,
 * made by the injected StavingsstukGenerator from a proof form element. The leak-loss block is
 * built only when LEAK_IN_KNOWN is Boolean.TRUE. The measured value block is always attached, even
 * when FLOW_IN_KNOWN is false or null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.MeetwaardeToevoerDebiet;
import com.talmerex.epb.declaration.document.Toevoerdebiet;
import com.talmerex.epb.declaration.document.ToevoerkanaalLekVerliezen;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * Must have its StavingsstukGenerator set before generate is called, because both proof blocks
 * dereference it.
 */
public class PlaatsToevoerDebietGenerator implements IPlaatsToevoerDebietGenerator {

  // Classes.
  private static final Logger LOGGER = Logger.getLogger(PlaatsToevoerDebietGenerator.class);

  // Subgenerators.
  StavingsstukGenerator stavingsstukGenerator;

  /**
   * Generates a {@link Toevoerdebiet} from a {@link VentilationLocationForm}.
   * 
   * @param ventilationLocationFormEPW
   * @return
   */
  @Override
  public Toevoerdebiet generate(final Form ventilationLocationFormEPW) {

    LOGGER.debug("generating Toevoerdebiet");

    if (ventilationLocationFormEPW == null) {
      LOGGER.info("Can not generate a Toevoerdebiet for a null form.");
      return null;
    }
    
    // check if generator can handle the given form.
    if (!(ventilationLocationFormEPW instanceof VentilationLocationForm)) {
      LOGGER.debug("Skipping generation of Toevoerdebiet for ventilationLocationFormEPW "
          + ventilationLocationFormEPW);
      // Null input and forms other than VentilationLocationForm both return null, so
      // PlaatsGenerator then stores a null toevoerdebiet.
      return null;
    }

    Toevoerdebiet toevoerDebiet = new Toevoerdebiet();

    // CtMetingDebietIn
    toevoerDebiet.setCtMetingDebietIn((Boolean) ventilationLocationFormEPW
        .getElement("setContinuedEvaluationSupply"));
    // InstelDebietIn.
    toevoerDebiet.setInstelDebietIn(BigDecimalUtility.convertAndRound(
        ventilationLocationFormEPW.getElement("NOM_FLOW_IN"), 3));

    // MeetwaardeToevoerGekend
    toevoerDebiet.setMeetwaardeToevoerGekend((Boolean) ventilationLocationFormEPW
        .getElement("FLOW_IN_KNOWN"));
    // MeetwaardeToevoerDebiet
    MeetwaardeToevoerDebiet meetWaardeToevoerDebiet = new MeetwaardeToevoerDebiet();
    // FLOW_IN_CUSTOM is copied whatever FLOW_IN_KNOWN holds, so the Waarde can be set even when
    // the measured value is marked unknown.
    meetWaardeToevoerDebiet.setWaarde(BigDecimalUtility.convertAndRound(
        ventilationLocationFormEPW.getElement("FLOW_IN_CUSTOM"), 3));
    // The element must be a Default_EQ_ProofForm or null. A null proof form, or one without a
    // reference, makes StavingsstukGenerator return null, which leaves the stavingsStuk empty.
    meetWaardeToevoerDebiet.setStavingsStuk(stavingsstukGenerator
        .generate((Default_EQ_ProofForm) ventilationLocationFormEPW
            .getElement("FLOW_IN_CUSTOM_EQ")));
    toevoerDebiet.setMeetwaardeToevoerDebiet(meetWaardeToevoerDebiet);

    // GeeistToevoerdebiet.
    toevoerDebiet.setGeeistToevoerdebiet(BigDecimalUtility.convertAndRound(
        ventilationLocationFormEPW.getElement("FLOW_IN_DEFAULT"), 3));

    // ToevoerkanaalLekVerliezenGekend.
    toevoerDebiet.setToevoerkanaalLekVerliezenGekend((Boolean) ventilationLocationFormEPW
        .getElement("LEAK_IN_KNOWN"));
    // ToevoerkanaalLekVerliezen.
    if (Boolean.TRUE.equals(toevoerDebiet.getToevoerkanaalLekVerliezenGekend())) {
      // Reached only for TRUE. Both null and false skip this block, so LEAK_IN and LEAK_IN_EQ are
      // then never read.
      ToevoerkanaalLekVerliezen toevoerkanaalLekVerliezen = new ToevoerkanaalLekVerliezen();
      toevoerkanaalLekVerliezen.setWaarde(BigDecimalUtility.convertAndRound(
          ventilationLocationFormEPW.getElement("LEAK_IN"), 3));
      toevoerkanaalLekVerliezen.setStavingsStuk(stavingsstukGenerator
          .generate((Default_EQ_ProofForm) ventilationLocationFormEPW
              .getElement("LEAK_IN_EQ")));
      toevoerDebiet.setToevoerkanaalLekVerliezen(toevoerkanaalLekVerliezen);
    }

    // log xml if debug enabled.
    if (LOGGER.isDebugEnabled()) {
      XMLLoggerUtility.debug("toevoerDebiet: ", toevoerDebiet, Toevoerdebiet.class, LOGGER);
    }

    return toevoerDebiet;
  }

  // subgenerator setters.
  public void setStavingsstukGenerator(StavingsstukGenerator stavingsstukGenerator) {
    this.stavingsstukGenerator = stavingsstukGenerator;
  }

}

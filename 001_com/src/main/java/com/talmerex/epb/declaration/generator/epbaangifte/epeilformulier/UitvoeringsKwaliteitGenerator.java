/*
 * Builds the Uitvoeringskwaliteit element from a ventilation zone form. It holds a flag saying
 * whether the default multiplication factor m applies, the factor from set_m_seci with precision
 * argument 3, and a StavingsStuk made from the multiplicationfactor_m_equivalence proof form. The
 * steps match ReductieVentilatieGenerator but use the m keys and precision 3 instead of 2. Null
 * input, or a form that is not a VentilationZoneForm, gives null. The IStavingsstukGenerator must
 * be set first.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Uitvoeringskwaliteit;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class UitvoeringsKwaliteitGenerator implements IUitvoeringsKwaliteitGenerator {
  
  // Classes.
  private static final Logger logger = Logger.getLogger(UitvoeringsKwaliteitGenerator.class);

  // Subgenerators.
  private IStavingsstukGenerator stavingsStukGenerator;

  /**
   * Generates a Uitvoeringskwaliteit object.
   * @param ventilationZoneFormEPW
   * @return
   */
  @Override
  public Uitvoeringskwaliteit generate(final Form ventilationZoneFormEPW) {
    logger.debug("generating Uitvoeringskwaliteit");
    
    // no early bind.
    if (ventilationZoneFormEPW == null) {
      logger.info("Can not generate a Uitvoeringskwaliteit for a null form.");
      return null;
    }
    
    // check generator compability.
    if (!(ventilationZoneFormEPW instanceof VentilationZoneForm)) {
      logger.debug("Skipping generation of Uitvoeringskwaliteit for ventilationZoneFormEPW "
          + ventilationZoneFormEPW + " does not have a e-claim.");
      // The check accepts any VentilationZoneForm, not only the EPW variant the parameter name
      // suggests.
      return null;
    }
    
    // create uitvoeringskwaliteit.
    Uitvoeringskwaliteit uitvoeringsKwaliteit = new Uitvoeringskwaliteit();
    
    /* VentilatieEisenUitvoeringsKwaliteit */
    Boolean kwaliteit = Boolean.FALSE;
    // An absent setIs_m_seci_default counts as false, so the flag is always a non-null Boolean. A
    // present value must be a Boolean or the cast fails.
    if (ventilationZoneFormEPW.getElement("setIs_m_seci_default") != null) {
      if (((Boolean) ventilationZoneFormEPW
          .getElement("setIs_m_seci_default"))
          .booleanValue()) {
        kwaliteit = Boolean.TRUE;
      }
    }
    // The factor and proof below are copied whether this flag is true or false.
    uitvoeringsKwaliteit.setUitvoeringskwaliteit(kwaliteit);
    
    /* VentilatieEisenVermenigvuldigingsFactorM */
    uitvoeringsKwaliteit.setVermeningvuldigingsFactorM(BigDecimalUtility
        .convertAndRound(
            ventilationZoneFormEPW.getElement("set_m_seci"), 3));

    // proof form.
    Default_EQ_ProofForm proofForm = (Default_EQ_ProofForm) ventilationZoneFormEPW
        .getElement("multiplicationfactor_m_equivalence");

    /* VentilatieEisenVermenigvuldigingsStavingsstuk */
    uitvoeringsKwaliteit.setStavingsStuk(stavingsStukGenerator
        .generate(proofForm));

    // log xml if debug enabled.
    if (logger.isDebugEnabled()) {
      XMLLoggerUtility.debug("uitvoeringsKwaliteit: ", uitvoeringsKwaliteit,
          Uitvoeringskwaliteit.class, logger);
    }
    
    // The stavingsStuk is null when the proof form is missing or has no reference, as
    // StavingsstukGenerator returns null in both cases.
    return uitvoeringsKwaliteit;
  }

  public void setStavingsStukGenerator(
      IStavingsstukGenerator stavingsStukGenerator) {
    this.stavingsStukGenerator = stavingsStukGenerator;
  }
}

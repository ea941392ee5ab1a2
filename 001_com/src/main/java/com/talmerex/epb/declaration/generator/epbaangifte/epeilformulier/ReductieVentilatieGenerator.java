/*
 * Builds the Reductieventilatie element from a ventilation zone form. It holds a flag saying
 * whether the default reduction factor is used, the factor converted with precision argument 2,
 * and a StavingsStuk made from the reductionfactor_v_equivalence proof form. Null input, or a form
 * that is not a VentilationZoneForm, gives null. The injected IStavingsstukGenerator must be set
 * before generate runs.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Reductieventilatie;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class ReductieVentilatieGenerator implements IReductieVentilatieGenerator {

  // Classes.
  private static final Logger logger = Logger.getLogger(ReductieVentilatieGenerator.class);

  // Subgenerators.
  private IStavingsstukGenerator stavingsStukGenerator;

  @Override
  public Reductieventilatie generate(final Form form) {
    logger.debug("generating Reductieventilatie");

    // no early bind posible.
    if (form == null) {
      logger.info("Can not generate a Reductieventilatie for a null form.");
      return null;
    }

    // check generator compatibility.
    if (!(form instanceof VentilationZoneForm)) {
      logger.debug("Skipping generation of Reductieventilatie for form "
          + form + " does not have a e-claim.");
      return null;
    }

    Reductieventilatie reductieVentilatie = new Reductieventilatie();

    /* VentilatieEisenKwaliteit */
    Boolean kwaliteit = Boolean.FALSE;
    // A missing value counts as false, so the flag is never null. A present value must be a
    // Boolean.
    if (form.getElement("setIs_v_reductionfactor_seci_default") != null) {
      if (((Boolean) form
          .getElement("setIs_v_reductionfactor_seci_default")).booleanValue()) {
        kwaliteit = Boolean.TRUE;
      }
    }
    // The factor and its proof below are filled whatever this flag holds. With a null proof
    // element, StavingsstukGenerator returns null.
    reductieVentilatie.setReductieventilatie(kwaliteit);

    /* VentilatieEisenReductieFactor. */
    reductieVentilatie.setReductieFactor(BigDecimalUtility.convertAndRound(
        form.getElement("set_v_reductionfactor"), 2));

    // proof form.
    Default_EQ_ProofForm proofForm = (Default_EQ_ProofForm) form
        .getElement("reductionfactor_v_equivalence");

    /* VentilatieEisenReductieStavingsstuk . */
    reductieVentilatie.setStavingsStuk(stavingsStukGenerator
        .generate(proofForm));


    // log xml if debug enabled.
    if (logger.isDebugEnabled()) {
      XMLLoggerUtility.debug("reductieVentilatie: ", reductieVentilatie,
          Reductieventilatie.class, logger);
    }

    return reductieVentilatie;
  }

  public void setStavingsStukGenerator(
      IStavingsstukGenerator stavingsStukGenerator) {
    this.stavingsStukGenerator = stavingsStukGenerator;
  }

}

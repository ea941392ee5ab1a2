package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Toepassing;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;

import org.apache.log4j.Logger;

/**
 * Maps the fan application flags of a VentilationZoneFormEPW to a Toepassing.
 */
public class ToepassingGenerator implements IToepassingGenerator {

  // Classes.
  private static final Logger logger = Logger.getLogger(ToepassingGenerator.class);

  /**
   * Generates a {@link Toepassing} from a {@link VentilationZoneFormEPW}.
   * 
   * @param ventilationZoneFormEPW
   * @return
   */
  @Override
  public Toepassing generate(final Form ventilationZoneFormEPW) {

    // Returns null for a null form or one that is not a VentilationZoneFormEPW. Both flags are
    // copied as Boolean objects, so a missing element leaves its flag null.
    logger.debug("generating Toepassing");

    // no early bind possible.
    if (ventilationZoneFormEPW == null) {
      logger.info("Can not generate a Toepassing for a null form.");
      return null;
    }

    // check if generator can handle the given form.
    if (!(ventilationZoneFormEPW instanceof VentilationZoneFormEPW)) {
      logger
          .debug("Skipping generation of Toepassing for ventilationZoneFormEPW "
              + ventilationZoneFormEPW + " does not have a e-claim.");
      return null;
    }

    // Create the Toepassing.
    Toepassing toepassing = new Toepassing();

    // enkelbewust
    toepassing.setEnkelBewust((Boolean) ventilationZoneFormEPW
        .getElement("setHasFansForDedicated"));
    // enkelbewust en luchtverwarming
    toepassing.setEnkelBewustEnLuchtverwarming((Boolean) ventilationZoneFormEPW
        .getElement("setHasFansForHeating"));

    // log xml if debug enabled.
    if (logger.isDebugEnabled()) {
      XMLLoggerUtility.debug("toepassing: ", toepassing, Toepassing.class,
          logger);
    }

    return toepassing;
  }

}

/*
 * Builds a Plaats element for a declaration from a ventilation location form. It copies the
 * heat-recovery set name and the given number, then maps the location type and the bypass option
 * onto declaration enums. The supply and exhaust flow parts are handed to two injected
 * subgenerators. Which of those run depends on the mapped soort, so the soort must be set before
 * the flow steps. Both subgenerators are set through the setters and must be present before
 * generate is called.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Plaats;
import com.talmerex.epb.declaration.document.types.PlaatsSoortType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.VentilationLocation;

import org.apache.log4j.Logger;

public class PlaatsGenerator implements IPlaatsGenerator {

  // Classes.
  private static final Logger LOGGER = Logger.getLogger(PlaatsGenerator.class);

  // Subgenerators.
  private IPlaatsToevoerDebietGenerator toevoerdebietGenerator;
  /**
   * Called only when the soort is AFVOER or TOEVOER_EN_AFVOER. The toevoer generator above is
   * called only for TOEVOER or TOEVOER_EN_AFVOER.
   */
  private IPlaatsAfvoerDebietGenerator afvoerdebietGenerator;

  /**
   * Generates a {@link Plaats} from a {@link VentilationLocationForm}.
   * 
   * @param ventilationLocationFormEPW
   * @param nummer
   * @return
   */
  @Override
  public Plaats generate(final Form ventilationLocationFormEPW, final Integer nummer) {
    LOGGER.debug("generating Plaats");
    // no early bind possible.
    if (ventilationLocationFormEPW == null) {
      LOGGER.info("Can not generate a Plaats for a null form.");
      return null;
    }
    // check if generator can handle the given form.
    if (!(ventilationLocationFormEPW instanceof VentilationLocationForm)) {
      LOGGER.debug("Skipping generation of Plaats for ventilationLocationFormEPW "
          + ventilationLocationFormEPW);
      // A null form or one that is not a VentilationLocationForm yields null rather than an
      // exception, so callers must handle null.
      return null;
    }

    Plaats plaats = new Plaats();

    // Wtw.
    HeatgainSystemLibraryItemForm hslif =
        (HeatgainSystemLibraryItemForm) ventilationLocationFormEPW.getElement("heatgainingsystem");
    // When present, the heatgainingsystem element must be a HeatgainSystemLibraryItemForm or the
    // cast above fails. When it is absent, Wtw stays null.
    if (hslif != null) {
      plaats.setWtw((String) hslif.getElement("setName"));
    }

    // nummer
    plaats.setNummer(nummer);

    // Soort.
    VentilationLocation ventLocation =
        (VentilationLocation) ventilationLocationFormEPW.getElement("type");
    // A VentilationLocation other than the three handled here leaves soort null, and that skips
    // both flow subgenerators below.
    if (ventLocation != null) {
      if (ventLocation.equals(VentilationLocation.INLET)) {
        plaats.setSoort(PlaatsSoortType.TOEVOER);
      } else if (ventLocation.equals(VentilationLocation.INLET_AND_OUTLET)) {
        plaats.setSoort(PlaatsSoortType.TOEVOER_EN_AFVOER);
      } else if (ventLocation.equals(VentilationLocation.OUTLET)) {
        plaats.setSoort(PlaatsSoortType.AFVOER);
      }
    }

    // Bypass.
    BypassType bypassType = (BypassType) ventilationLocationFormEPW.getElement("bypass");
    // The form enum is mapped onto the declaration enum of the same simple name, hence the fully
    // qualified names. An unmatched value leaves bypass null.
    if (bypassType != null) {
      if (bypassType.equals(BypassType.COMPLETE_BYPASS)) {
        plaats.setBypass(com.talmerex.epb.declaration.document.types.BypassType.MET_VOLLEDIGE_BYPASS_OF_VOLLEDIGE_INACTIVERING);
      } else if (bypassType.equals(BypassType.NO_BYPASS)) {
        plaats.setBypass(com.talmerex.epb.declaration.document.types.BypassType.ZONDER_BYPASS);
      } else if (bypassType.equals(BypassType.INCOMPLETE_BYPASS)) {
        plaats.setBypass(com.talmerex.epb.declaration.document.types.BypassType.MET_ONVOLLEDIGE_BYPASS_OF_ONVOLLEDIGE_INACTIVERING);
      }
    }

    // Toevoerdebiet.
    if (plaats.getSoort() != null && !plaats.getSoort().equals(PlaatsSoortType.AFVOER)) {
      plaats.setToevoerdebiet(toevoerdebietGenerator.generate(ventilationLocationFormEPW));
    }

    // Afvoerdebiet.
    if (plaats.getSoort() != null && !plaats.getSoort().equals(PlaatsSoortType.TOEVOER)) {
      plaats.setAfvoerdebiet(afvoerdebietGenerator.generate(ventilationLocationFormEPW));
    }

    // log xml if debug enabled.
    if (LOGGER.isDebugEnabled()) {
      XMLLoggerUtility.debug("Plaats: ", plaats, Plaats.class, LOGGER);
    }

    return plaats;
  }

  // subgenerator setters.
  public void setToevoerdebietGenerator(IPlaatsToevoerDebietGenerator toevoerdebietGenerator) {
    this.toevoerdebietGenerator = toevoerdebietGenerator;
  }

  public void setAfvoerdebietGenerator(IPlaatsAfvoerDebietGenerator afvoerdebietGenerator) {
    this.afvoerdebietGenerator = afvoerdebietGenerator;
  }
}

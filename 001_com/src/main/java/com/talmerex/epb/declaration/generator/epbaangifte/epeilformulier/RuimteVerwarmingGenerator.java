/*
 * Builds the Ruimteverwarming (space heating) element from an energy sector form. It takes the
 * form's heatingandcoolingsystem element and passes that one object to three injected
 * subgenerators, for heating type, system efficiency and generation efficiency. Null input, or a
 * form that is not an EnergySectorForm, gives null. All three subgenerators must be set through
 * the setters before generate is called.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Ruimteverwarming;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;

import org.apache.log4j.Logger;

public class RuimteVerwarmingGenerator implements IRuimteVerwarmingGenerator {
  
  // Classes.
  private static final Logger logger = Logger.getLogger(RuimteVerwarmingGenerator.class);

  //Subgenerators.
  private IVerwarmingsTypeGenerator verwarmingsTypeGenerator;
  private ISysteemRendementGenerator systeemRendermentGenerator;
  private IOpwekkingsRendementGenerator opwekkingsRendementGenerator;

  /**
   * Generates a {@link Ruimteverwarming} from a {@link EnergySectorForm}.
   * 
   * @param form
   * @return
   */
  @Override
  public Ruimteverwarming generate(final Form form) {
    logger.debug("generating Ruimteverwarming");
    
    // No early bind.
    if (form == null) {
      logger.info("Can not generate a Ruimteverwarming for a null form.");
      return null;
    }
    
    // Check if generator matches the form.
    if (!(form instanceof EnergySectorForm)) {
      logger.debug("Skipping generation of Ruimteverwarming for energySectorForm "
          + form + " does not have a e-claim.");
      // The heatingandcoolingsystem element must be an HNC_Form or null. When it is null, each
      // subgenerator decides the result; SysteemRendementGenerator, for example, then returns
      // null.
      return null;
    }
    
    // Cast the form to a heatingandCoolingform.
    HNC_Form hncForm= (HNC_Form) form.getElement("heatingandcoolingsystem");
    
    // create the object.
    Ruimteverwarming ruimteverwarming = new Ruimteverwarming();
    
    // Verwarmingstype.
    ruimteverwarming.setVerwarmingsType(verwarmingsTypeGenerator.generate(hncForm));
    
    // Systeemrendement.
    ruimteverwarming.setSysteemRendement(systeemRendermentGenerator.generate(hncForm));
    
    // opwekkingsrendement.
    ruimteverwarming.setOpwekkingsRendement(opwekkingsRendementGenerator.generate(hncForm));
    
    // log xml if debug enabled.
    if (logger.isDebugEnabled()) {
      XMLLoggerUtility.debug("ruimteverwarming: ", ruimteverwarming, Ruimteverwarming.class, logger);
    }
    
    // Any subgenerator that returned null leaves its field null in the returned object.
    return ruimteverwarming;
  }
  
  //Subgenerator setters.
  public void setVerwarmingsTypeGenerator(
      IVerwarmingsTypeGenerator verwarmingsTypeGenerator) {
    this.verwarmingsTypeGenerator = verwarmingsTypeGenerator;
  }
  
  public void setSysteemRendermentGenerator(
      ISysteemRendementGenerator systeemRendermentGenerator) {
    this.systeemRendermentGenerator = systeemRendermentGenerator;
  }

  public void setOpwekkingsRendementGenerator(
      IOpwekkingsRendementGenerator opwekkingsRendementGenerator) {
    this.opwekkingsRendementGenerator = opwekkingsRendementGenerator;
  }
}

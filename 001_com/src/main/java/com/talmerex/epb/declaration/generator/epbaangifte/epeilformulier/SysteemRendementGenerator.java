/*
 * Builds the SysteemRendement element from a heating and cooling form. The system efficiency from
 * get_eta_sys_heat, with precision argument 2, is set for every non-null form. Heat emission,
 * distribution and storage parts are added by three injected subgenerators, and only when the form
 * is an HNC_FormEPW. A null form gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.SysteemRendement;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * The three subgenerators are needed only for HNC_FormEPW input, since other forms return before
 * they are used.
 */
public class SysteemRendementGenerator implements ISysteemRendementGenerator {
  
  // Classes.
  private static final Logger logger = Logger.getLogger(SysteemRendementGenerator.class);
  
  // Subgenerators.
  private IWarmteAfgifteGenerator warmteAfgifteGenerator;
  private IWarmteVerdelingGenerator warmteVerdelingGenerator;
  private IWarmteOpslagGenerator warmteOpslagGenerator;
  
  /**
   * Generates a {@link SysteemRendement} from a heating and cooling form.
   * 
   * @param hncForm
   * @return SysteemRendement
   */
  @Override
  public SysteemRendement generate(final Form hncForm) {
    logger.debug("generating SysteemRendement");
    
    // No earlybind.
    if (hncForm == null) {
      logger.info("Can not generate a SysteemRendement for a null volume.");
      return null;
    }

    SysteemRendement systeemRendement = new SysteemRendement();

    // systeemrendement.
    systeemRendement.setSysteemRendement(BigDecimalUtility.convertAndRound(
        hncForm.getElement("get_eta_sys_heat"), 2));
    
    // Any other Form subtype returns here with only the efficiency filled in. The debug XML
    // logging below is then not reached.
    if (!(hncForm instanceof HNC_FormEPW)) {
      return systeemRendement;
    }
    
    // warmteafgifte
    systeemRendement.setWarmteafgifte(warmteAfgifteGenerator.generate(hncForm));
    
    // warmteverdeling
    systeemRendement.setWarmteverdeling(warmteVerdelingGenerator.generate(hncForm));
    
    // warmteopslag
    systeemRendement.setWarmteOpslag(warmteOpslagGenerator.generate(hncForm));
 
    // log xml if debug enabled.
    if (logger.isDebugEnabled()) {
      XMLLoggerUtility.debug("systeemRendement: ", systeemRendement,
          SysteemRendement.class, logger);
    }
    return systeemRendement;
  }
  
  // subgenerator setters.
  public void setWarmteAfgifteGenerator(
      IWarmteAfgifteGenerator warmteAfgifteGenerator) {
    this.warmteAfgifteGenerator = warmteAfgifteGenerator;
  }

  public void setWarmteVerdelingGenerator(
      IWarmteVerdelingGenerator warmteVerdelingGenerator) {
    this.warmteVerdelingGenerator = warmteVerdelingGenerator;
  }

  public void setWarmteOpslagGenerator(
      IWarmteOpslagGenerator warmteOpslagGenerator) {
    this.warmteOpslagGenerator = warmteOpslagGenerator;
  }
}

package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.StavingsStuk;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Maps a proof form to a {@link StavingsStuk}.
 */
public class StavingsstukGenerator implements IStavingsstukGenerator {

  // Classes.
  private static final Logger logger = Logger
      .getLogger(StavingsstukGenerator.class);

  /**
   * generates a StavingsStuk for the ePeil declaration.
   * 
   * @param proofForm
   * @return StavingsStuk, or null when the form has no reference
   */
  @Override
  public StavingsStuk generate(final Form proofForm) {
    // Returns null for a null form and also when the form has no reference, so callers can get
    // null for a proof form that exists.
    logger.debug("generating StavingsStuk");

    /**
     * No early bind.
     */
    if (proofForm == null) {
      logger.info("Can not generate a StavingsStuk for a null form.");
      return null;
    }
    StavingsStuk staving = null;
    if (proofForm != null) {
      if (proofForm.getElement("reference") != null) {
        // Comment and reference are cut to at most 255 characters by StringUtils.abbreviate, which
        // ends a cut string with "...". A null value stays null.
        staving = new StavingsStuk();
        // number of pages.
        Object pagesObj = proofForm.getElement("pages");
        // pages arrives as an Integer, as a numeric String, or is absent. The String is parsed with new
        // Integer.
        if (pagesObj instanceof Integer) {
          staving.setAantalPg(((Integer) pagesObj));
        } else if (pagesObj != null) {
          staving.setAantalPg(new Integer((String)pagesObj));
        }
        // add comment
        staving.setCommentaar(StringUtils.abbreviate(
            (String) proofForm.getElement("addcomment"), 255));
        // set the reference.
        staving.setStavingsStukReferentie(StringUtils.abbreviate(
            (String) proofForm.getElement("reference"), 255));

        // log xml if debug enabled.
        if (logger.isDebugEnabled()) {
          XMLLoggerUtility.debug("staving: ", staving, StavingsStuk.class,
              logger);
        }
      }
    }
    return staving;
  }
}

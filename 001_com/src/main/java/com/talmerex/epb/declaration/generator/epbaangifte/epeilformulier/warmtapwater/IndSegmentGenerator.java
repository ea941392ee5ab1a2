/*
 * Converts one tube segment form into a Segmenten element. The segment name becomes the segment
 * number, length and resistance are rounded to two decimals, and the adjacent-space option is
 * translated into the document's surrounding type. Both circulation line generators call it once
 * per segment. A null form or one that is not a TubeSegmentForm returns null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.Segmenten;
import com.talmerex.epb.declaration.document.types.CirculatieSegmentOmgevingType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.options.AdjacentSpace;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class IndSegmentGenerator implements IIndSegmentGenerator {

	private static final Logger logger = Logger.getLogger(IndSegmentGenerator.class);

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.IIndSegmentGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	public Segmenten generate(Form tubeSegmentForm) {
		
		logger.debug("generating Segmenten");
		
		if (tubeSegmentForm == null) {
            logger.info("Can not generate Segmenten for a null tubeSegmentForm.");
            return null;
		}
		if (!(tubeSegmentForm instanceof TubeSegmentForm)) {
            logger.debug("Skipping generation of Segmenten for tubeSegmentForm " + tubeSegmentForm + ".");
            return null;
		}
		
		Segmenten segmenten = new Segmenten();

		// The segment's name string is used unchanged as its segment number.
		segmenten.setSegmentNummer((String)tubeSegmentForm.getElement("setName"));
		segmenten.setLengte(BigDecimalUtility.convertAndRound(tubeSegmentForm.getElement("setLength"), 2));

		AdjacentSpace aSpace = (AdjacentSpace) tubeSegmentForm
		.getElement("environment");
		// Only AOR, INSIDE and OUTSIDE are mapped. A null or any other AdjacentSpace value leaves
		// omgeving unset, while the rest of the element is still filled.
		if (aSpace != null) {
			if (aSpace.equals(AdjacentSpace.AOR)) {
				segmenten.setOmgeving(CirculatieSegmentOmgevingType.OMGEVING_IN_EEN_AOR);
			} else if (aSpace.equals(AdjacentSpace.INSIDE)) {
				segmenten.setOmgeving(CirculatieSegmentOmgevingType.BINNEN_HET_BESCHERMD_VOLUME);
			} else if (aSpace.equals(AdjacentSpace.OUTSIDE)) {
				segmenten.setOmgeving(CirculatieSegmentOmgevingType.BUITEN);
			}
		}
		// Resistance is rounded to two decimal places in the same way as the length.
		segmenten.setWeerstand(BigDecimalUtility.convertAndRound(tubeSegmentForm.getElement("setResistence"), 2));

		// The element is serialised for the log only when debug is enabled.
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("segmenten: ", segmenten, Segmenten.class, logger);
		}

		return segmenten;
	}


}

/*
 * Converts a circulation line form into an IndividueleCirculatieLeidingen element. The element
 * holds the line's name and one Segmenten child per tube segment. Unlike the collective variant,
 * it takes no number and sets no id or efficiency. Segments are built by the injected
 * IIndSegmentGenerator, which must be set before generate meets a form that has segments. A null
 * form or one that is not a CirculationLineForm returns null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class IndividualCircLineGenerator implements IIndividualCircLineGenerator {

	private static final Logger logger = Logger.getLogger(IndividualCircLineGenerator.class);
	
	private IIndSegmentGenerator segmentGenerator;
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.IIndividualCircLineGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	public IndividueleCirculatieLeidingen generate(Form circLineForm) {
		
		logger.debug("generating IndividueleCirculatieLeidingen");
		
		if (circLineForm == null) {
            logger.info("Can not generate IndividueleCirculatieLeidingen for a null circLineForm.");
            return null;
		}
		if (!(circLineForm instanceof CirculationLineForm)) {
            logger.debug("Skipping generation of IndividueleCirculatieLeidingen for circLineForm " + circLineForm + ".");
            return null;
		}
		
		IndividueleCirculatieLeidingen leidingen = new IndividueleCirculatieLeidingen();

		leidingen.setNaam((String)circLineForm.getElement("setName"));

		// A null iterator leaves the element without segments. Otherwise each segment result,
		// nulls included, is added in iteration order.
		Iterator<TubeSegmentForm> segmentIterator = circLineForm.getIterator("tubesegments");
		if (segmentIterator != null) {
			while (segmentIterator.hasNext()) {
				leidingen.addSegmenten(segmentGenerator.generate(segmentIterator.next()));
			}
		}
		
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("leidingen: ", leidingen, IndividueleCirculatieLeidingen.class, logger);
		}

		return leidingen;
	}

	/**
	 * Setter injection of the segment generator. The same IIndSegmentGenerator type also serves
	 * CollectiveCircLineGenerator.
	 */
	public void setSegmentGenerator(IIndSegmentGenerator segmentGenerator) {
		this.segmentGenerator = segmentGenerator;
	}
	
}

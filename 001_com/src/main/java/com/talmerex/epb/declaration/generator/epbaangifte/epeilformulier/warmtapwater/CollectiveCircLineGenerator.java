/*
 * Converts a circulation line form into a numbered CollectieveCirculatieLeidingen element. The
 * element gets the caller's number as its id, the line name, the annual average efficiency rounded
 * to two decimals, and one Segmenten child per tube segment. Each segment is delegated to the
 * injected IIndSegmentGenerator, which must be set through setSegmentGenerator before generate
 * meets a form that has segments. A null form, a form that is not a CirculationLineForm, or a
 * missing number yields null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class CollectiveCircLineGenerator implements ICollectiveCircLineGenerator {

	private static final Logger logger = Logger.getLogger(CollectiveCircLineGenerator.class);
	
	private IIndSegmentGenerator segmentGenerator;
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.ICollectiveCircLineGenerator#generate(com.talmerex.epb.forms.Form, java.lang.Integer)
	 */
	public CollectieveCirculatieLeidingen generate(Form circLineForm, Integer nummer) {
		
		logger.debug("generating CollectieveCirculatieLeidingen");
		
		if (circLineForm == null) {
            logger.info("Can not generate CollectieveCirculatieLeidingen for a null circLineForm.");
            return null;
		}
		if (!(circLineForm instanceof CirculationLineForm)) {
            logger.debug("Skipping generation of CollectieveCirculatieLeidingen for circLineForm " + circLineForm + ".");
            return null;
		}
		// The number becomes the element id, so without it no element is built at all.
		if (nummer == null) {
			logger.debug("Circulation Line does not have a nummer. Not able to generate CollectieveCirculatieLeidingen");
			return null;
		}
		
		CollectieveCirculatieLeidingen leidingen = new CollectieveCirculatieLeidingen();

		leidingen.setId(nummer.toString());
		leidingen.setNaam((String)circLineForm.getElement("setName"));
		// The form value goes through BigDecimalUtility and is stored with two decimal places.
		leidingen.setJaargemiddeldRendement(BigDecimalUtility.convertAndRound(circLineForm.getElement("get_n_water_circk_an"), 2));

		// A null iterator leaves the element without segments. Otherwise every segment result,
		// including a null returned by the segment generator, is passed to addSegmenten in
		// iteration order.
		Iterator<TubeSegmentForm> segmentIterator = circLineForm.getIterator("tubesegments");
		if (segmentIterator != null) {
			while (segmentIterator.hasNext()) {
				leidingen.addSegmenten(segmentGenerator.generate(segmentIterator.next()));
			}
		}

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("leidingen: ", leidingen, CollectieveCirculatieLeidingen.class, logger);
		}

		return leidingen;
	}

	/**
	 * Setter injection of the generator used for every tube segment. generate assumes it has been
	 * set.
	 */
	public void setSegmentGenerator(IIndSegmentGenerator segmentGenerator) {
		this.segmentGenerator = segmentGenerator;
	}
	
}

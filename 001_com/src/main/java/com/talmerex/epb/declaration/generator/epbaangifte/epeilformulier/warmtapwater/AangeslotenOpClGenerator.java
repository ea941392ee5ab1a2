/*
 * Builds the AangeslotenOpCL document element for a tap node form. The element holds the name of
 * the circulation line that the node is connected to. It returns null when the input is null or is
 * not a TapNodeForm. Otherwise it returns an element, which may have no name when the form has no
 * connected line. TappuntGenerator calls it once for each tap point it builds.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.AangeslotenOpCL;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

import org.apache.log4j.Logger;

public class AangeslotenOpClGenerator implements IAangeslotenOpClGenerator {

	private static final Logger logger = Logger.getLogger(AangeslotenOpClGenerator.class);

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.IAangeslotenOpClGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	public AangeslotenOpCL generate(Form tapNodeForm) {

		logger.debug("generating AangeslotenOpCL");

		if (tapNodeForm == null) {
			logger.info("Can not generate AangeslotenOpCL for a null tapNodeForm.");
			return null;
		}
		// Any other Form subtype is skipped at debug level rather than logged at info level, so
		// the caller gets null in both rejection cases.
		if (!(tapNodeForm instanceof TapNodeForm)) {
			logger.debug("Skipping generation of AangeslotenOpCL for tapNodeForm " + tapNodeForm + ".");
			return null;
		}

		AangeslotenOpCL aangeslotenOpCL = new AangeslotenOpCL();

		CirculationLineForm circLineForm = (CirculationLineForm) tapNodeForm
				.getElement("connected");
		// With no connected circulation line, the name stays unset, but the empty element is still
		// returned.
		if (circLineForm != null) {
			aangeslotenOpCL.setNaamCircLeiding((String) circLineForm
					.getElement("setName"));
		}

		// The guard avoids serialising the element for logging when debug output is off.
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("aangeslotenOpCL: ", aangeslotenOpCL, AangeslotenOpCL.class, logger);
		}

		return aangeslotenOpCL;
	}
}

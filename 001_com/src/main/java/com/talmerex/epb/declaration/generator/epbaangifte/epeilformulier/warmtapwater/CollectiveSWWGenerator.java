/*
 * Maps a collective sanitary warm water system form onto a CollectiveSWW element. The name is
 * copied, and power and storage capacity are rounded to two decimals. The form's option values for
 * heat storage, direct heating, boiler type and thinnest insulation thickness are translated into
 * the document's own enum types. A null form or one that is not a
 * CollectiveSystemSanitaryWarmWaterForm returns null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.CollectiveSWW;
import com.talmerex.epb.declaration.document.types.DirectType;
import com.talmerex.epb.declaration.document.types.IsolatieType;
import com.talmerex.epb.declaration.document.types.TypeKetelType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.options.DirectHeatedOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.IsolationOption;
import com.talmerex.epb.options.YesNoOption;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class CollectiveSWWGenerator implements ICollectiveSWWGenerator {

	private static final Logger logger = Logger.getLogger(CollectiveSWWGenerator.class);

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater.ICollectiveSWWGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	public CollectiveSWW generate(Form swwForm) {

		logger.debug("generating CollectiveSWWS");

		if (swwForm == null) {
			logger.info("Can not generate CollectiveSWWS for a null swwForm.");
			return null;
		}
		if (!(swwForm instanceof CollectiveSystemSanitaryWarmWaterForm)) {
			logger.debug("Skipping generation of CollectiveSWWS for swwForm " + swwForm + ".");
			return null;
		}

		CollectiveSWW sww = new CollectiveSWW();

		sww.setNaam((String) swwForm.getElement("setName"));
		sww.setVermogen(BigDecimalUtility.convertAndRound(swwForm
				.getElement("setPower"), 2));

		// typeOpwekking is always set. Only an explicit YES gives TRUE; NO, null or any other
		// value gives FALSE.
		if (YesNoOption.YES.equals(swwForm.getElement("setHeatStorage"))) {
			sww.setTypeOpwekking(Boolean.TRUE);
		} else {
			sww.setTypeOpwekking(Boolean.FALSE);
		}

		// Capacity is optional. A null form value leaves it unset instead of passing null to the
		// rounding utility.
		if (swwForm.getElement("setCapacityStorage") != null) {
			sww.setCapaciteit(BigDecimalUtility.convertAndRound(swwForm
					.getElement("setCapacityStorage"), 2));
		}

		// Unlike heat storage, this mapping and the ones below have no fallback. A null or
		// unmatched option leaves the document field unset.
		if (DirectHeatedOption.DIRECT.equals(swwForm.getElement("setDirectHeated"))) {
			sww.setDirect(DirectType.DIRECT);
		} else if (DirectHeatedOption.INDIRECT.equals(swwForm.getElement("setDirectHeated"))) {
			sww.setDirect(DirectType.INDIRECT);
		}

		// Boiler type is read twice from the same form key, once per branch, and mapped one to one
		// onto TypeKetelType.
		if (HeatGeneratorOption.CONDENSING.equals(swwForm.getElement("setType"))) {
			sww.setTypeKetel(TypeKetelType.CONDENSING);
		} else if (HeatGeneratorOption.NON_CONDENSING.equals(swwForm.getElement("setType"))) {
			sww.setTypeKetel(TypeKetelType.NONCONDENSING);
		}

		// The three insulation bands map one to one: at least 20 mm, from 10 mm up to under 20 mm,
		// and under 10 mm.
		if (IsolationOption.BIGGER_OR_EQUALS_20_MILLIM.equals(swwForm
				.getElement("setThinestIsolationThickness"))) {
			sww.setIsolatie(IsolatieType.BG_EQUALS_20MM);
		} else if (IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM.equals(swwForm
				.getElement("setThinestIsolationThickness"))) {
			sww.setIsolatie(IsolatieType.BG_EQUALS_10MM_LESS_20MM);
		} else if (IsolationOption.LESS_10_MILLIM.equals(swwForm
				.getElement("setThinestIsolationThickness"))) {
			sww.setIsolatie(IsolatieType.LESS_10MM);
		}

		// The element is serialised for the log only when debug is enabled.
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("swws: ", sww, CollectiveSWW.class, logger);
		}

		return sww;
	}

}

/*
 * Converts a covering K volume form into a KPeilVolume element: its name, its thermal bridge
 * calculation and input options, an optional supporting document, and the thermal bridges
 * themselves. The option values arrive as untyped form elements, and the two convert methods map
 * them onto the declaration's enum types. The supporting document is built only when a reference
 * is present. The thermal bridges come from the injected ThermalBridgesGenerator, which must be
 * set through setThermalBridgesGenerator before generate is called.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.kformulier;

import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.declaration.document.KPeilVolume;
import com.talmerex.epb.declaration.document.StavingsStuk;
import com.talmerex.epb.declaration.document.types.ThermalBridgeCalculationOptionType;
import com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class KPeilVolumeGeneratorImpl implements KPeilVolumeGenerator {

	private static final Logger logger = Logger.getLogger(KPeilVolumeGeneratorImpl.class);

	private ThermalBridgesGenerator thermalBridgesGenerator;

	@Override
	public KPeilVolume generate(CoveringKVolumeForm coveringKVolumeForm) {
		logger.debug("generating KPeilVolume");
		if (coveringKVolumeForm == null) {
			logger.info("Can not generate an KPeilVolume for a null coveringKVolumeForm.");
			return null;
		}

		KPeilVolume kPeilVolume = new KPeilVolume();
		kPeilVolume.setName((String) coveringKVolumeForm.getElement("setName"));
		kPeilVolume.setThermalBridgesCalculationOption(convertCalculationOption(coveringKVolumeForm
				.getElement("thermal_bridges_option")));
		kPeilVolume.setThermalBridgesInputOption(convertInputOption(coveringKVolumeForm
				.getElement("thermal_bridges_psi_chi")));
		kPeilVolume.setStavingsStuk(generateStavingsStuk(coveringKVolumeForm));
		kPeilVolume.setThermalBridges(thermalBridgesGenerator.generate(coveringKVolumeForm));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("kPeilVolume: ", kPeilVolume, KPeilVolume.class, logger);
		}
		return kPeilVolume;
	}

	/**
	 * Accepts either the option's string form, parsed with fromString, or the option object
	 * itself. Any other type leaves tbco null. Each of the four known options maps to the type
	 * constant of the same name. A null or unmatched option logs an error and returns null, which
	 * leaves the element's calculation option null.
	 */
	private ThermalBridgeCalculationOptionType convertCalculationOption(Object option) {
		ThermalBridgeCalculationOption tbco = null;
		if (option instanceof String) {
			tbco = ThermalBridgeCalculationOption.fromString((String) option);
		} else if (option instanceof ThermalBridgeCalculationOption) {
			tbco = (ThermalBridgeCalculationOption) option;
		}
		// Calling equals on the constant keeps a null tbco from throwing.
		if (ThermalBridgeCalculationOption.OPTION_0.equals(tbco)) {
			return ThermalBridgeCalculationOptionType.OPTION_0;
		}
		if (ThermalBridgeCalculationOption.OPTION_A2.equals(tbco)) {
			return ThermalBridgeCalculationOptionType.OPTION_A2;
		}
		if (ThermalBridgeCalculationOption.OPTION_B.equals(tbco)) {
			return ThermalBridgeCalculationOptionType.OPTION_B;
		}
		if (ThermalBridgeCalculationOption.OPTION_C.equals(tbco)) {
			return ThermalBridgeCalculationOptionType.OPTION_C;
		}
		logger.error("No valid CalculationOption in the project.");
		return null;
	}

	private ThermalBridgeInputOptionType convertInputOption(Object option) {
		// "thermal_bridges_psi_chi" must be a non-null Boolean, because it is unboxed here. True
		// selects WBO and false selects NUM.
		if ((Boolean) option) {
			return ThermalBridgeInputOptionType.WBO;
		}
		return ThermalBridgeInputOptionType.NUM;
	}

	private StavingsStuk generateStavingsStuk(CoveringKVolumeForm coveringKVolumeForm) {
		StavingsStuk staving = null;
		// No reference means no supporting document, and null is returned.
		if (coveringKVolumeForm != null 
				&& coveringKVolumeForm.getElement("thermal_bridges_psi_chi_eq_reference") != null) {
			staving = new StavingsStuk();
			Object pagesObj = coveringKVolumeForm.getElement("thermal_bridges_psi_chi_eq_pages");
			// The page count may be stored as an Integer or as a numeric String. For example, "12"
			// becomes 12. A non-numeric or null string throws here.
			if (pagesObj instanceof Integer) {
				staving.setAantalPg((Integer) pagesObj);
			} else {
				staving.setAantalPg(new Integer((String) pagesObj));
			}
			// The comment and the reference are each limited to 255 characters by
			// StringUtils.abbreviate. A longer text is cut and ends in "..." within that width,
			// and null stays null.
			staving.setCommentaar(
					StringUtils.abbreviate((String) coveringKVolumeForm
							.getElement("thermal_bridges_psi_chi_eq_comment"), 255));
			staving.setStavingsStukReferentie(
					StringUtils.abbreviate((String) coveringKVolumeForm
							.getElement("thermal_bridges_psi_chi_eq_reference"), 255));
		}
		return staving;
	}

	public void setThermalBridgesGenerator(ThermalBridgesGenerator thermalBridgesGenerator) {
		this.thermalBridgesGenerator = thermalBridgesGenerator;
	}

}

/*
 * Builds a Tappunten element for one tap node form and assembles its sub-elements through four
 * injected generators, all of which must be set before generate runs. Simple fields are copied or
 * mapped directly: name, tap point kind, shower flag, tube length and tubing efficiency. The
 * shower reduction factor and its two supporting-document references are built by private helpers.
 * The connected circulation line and heat generator elements come from the AangeslotenOpCl and
 * WarmteOpwekker generators, which receive the same form. A null form or one that is not a
 * TapNodeForm returns null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.ReductiefactorDouche;
import com.talmerex.epb.declaration.document.StavingsStuk;
import com.talmerex.epb.declaration.document.StavingsStukBruto;
import com.talmerex.epb.declaration.document.Tappunten;
import com.talmerex.epb.declaration.document.types.TappuntSoortType;
import com.talmerex.epb.declaration.document.types.WarmteWisselaarAansluitingsTypeType;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IStavingsstukGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.options.ConnectionWw;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class TappuntGenerator implements ITappuntGenerator {

	private static final Logger logger = Logger
			.getLogger(TappuntGenerator.class);

	private IAangeslotenOpClGenerator aangeslotenOpClGenerator;

	private IWarmteOpwekkerGenerator warmteOpwekkerGenerator;
	
	/**
	 * Generates the supporting document for the plain reduction factor. The gross generator below
	 * produces a StavingsStuk that is then copied into a StavingsStukBruto.
	 */
	private IStavingsstukGenerator stavingsstukGenerator;
	
	private IStavingsstukGenerator stavingsstukGrossGenerator;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater
	 * .ITappuntGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	public Tappunten generate(Form tapNodeForm) {

		logger.debug("generating Tappunten");

		if (tapNodeForm == null) {
			logger.info("Can not generate Tappunten for a null tapNodeForm.");
			return null;
		}
		if (!(tapNodeForm instanceof TapNodeForm)) {
			logger.debug("Skipping generation of Tappunten for tapNodeForm "
					+ tapNodeForm + ".");
			return null;
		}

		Tappunten tappunten = new Tappunten();
		TapNodeForm tapnodef = (TapNodeForm) tapNodeForm;

		tappunten.setNaam((String) tapnodef.getElement("setName"));

		TapNodeType tapnodeType = (TapNodeType) tapnodef
				.getElement("type");
		// Only BATH and SINK are mapped. A null or any other type leaves soort unset.
		if (tapnodeType != null) {
			if (tapnodeType.equals(TapNodeType.BATH)) {
				tappunten.setSoort(TappuntSoortType.BAD_OF_DOUCHE);
			} else if (tapnodeType.equals(TapNodeType.SINK)) {
				tappunten.setSoort(TappuntSoortType.AANRECHT);
			}
		}

		tappunten.setIsDouche((Boolean) tapnodef
				.getElement("setDouche"));
		tappunten.setLengteGekend((Boolean) tapnodef
				.getElement("setTubeLengthKnown"));
		// When the tube length is not known, the length is written as 0.00 rather than left out,
		// so the element always carries a length.
		if (tappunten.getLengteGekend()) {
			tappunten.setLengte(BigDecimalUtility
					.convertAndRound(tapnodef
							.getElement("setTubeLengthInMeters"),
							2));
		} else {
			tappunten.setLengte(BigDecimalUtility.convertAndRound(0.0, 2));
		}
		tappunten.setReductiefactorDouche(generateReductieFactorDouche((TapNodeForm)tapNodeForm));
		tappunten.setTapleidingRendement(BigDecimalUtility.convertAndRound(
				tapnodef.getElement("get_n_tubing_nodei"), 2));

		// Both delegates receive the original Form and repeat their own null and type checks.
		// These pass here, because the form is already known to be a TapNodeForm.
		tappunten.setAangeslotenOpCL(aangeslotenOpClGenerator
				.generate(tapNodeForm));

		tappunten.setWarmteOpwekker(warmteOpwekkerGenerator
				.generate(tapNodeForm));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("tappunten: ", tappunten, Tappunten.class,
					logger);
		}

		return tappunten;
	}

	/**
	 * Returns a new ReductiefactorDouche even when the form holds no reduction factor data. Each
	 * form value is handed to its setter as read, and unmatched options leave fields unset.
	 */
	private ReductiefactorDouche generateReductieFactorDouche(TapNodeForm tapNodeForm) {
		ReductiefactorDouche reductieFactorDouche = null;
		
		reductieFactorDouche = new ReductiefactorDouche();
		reductieFactorDouche.setMethode((Boolean) tapNodeForm.getElement("setIs_reductionfactor_default"));
		
		ConnectionWw conn = (ConnectionWw) tapNodeForm.getElement("warmtewisselaar");
		// The three heat exchanger connection options map one to one. A null or any other value
		// leaves aansluitingsType unset.
		if (ConnectionWw.SHOWER_AND_WO_APP.equals(conn)) {
			reductieFactorDouche.setAansluitingsType(WarmteWisselaarAansluitingsTypeType.SHOWER_AND_WO_APP);
		} else if (ConnectionWw.ONLY_SHOWER.equals(conn)) {
			reductieFactorDouche.setAansluitingsType(WarmteWisselaarAansluitingsTypeType.ONLY_SHOWER);
		} else if (ConnectionWw.ONLY_WO_APP.equals(conn)) {
			reductieFactorDouche.setAansluitingsType(WarmteWisselaarAansluitingsTypeType.ONLY_WO_APP);
		}
		
		reductieFactorDouche.setReductiefactorDouche(BigDecimalUtility.convertAndRound(tapNodeForm.getElement("set_reductionfactor"), 2));
		
		// The proof form, possibly null, is passed straight to the plain supporting-document
		// generator, and its result is stored as is.
		Default_EQ_ProofForm stavingsStukForm = (Default_EQ_ProofForm) tapNodeForm.getElement("reductionfactor_equivalence");
		StavingsStuk stavingsStuk = stavingsstukGenerator.generate(stavingsStukForm);
		reductieFactorDouche.setStavingsStuk(stavingsStuk);
		
		reductieFactorDouche.setReductiefactorBrutoDouche(BigDecimalUtility.convertAndRound(tapNodeForm.getElement("set_reductionfactor_gross"), 2));
		
		reductieFactorDouche.setStavingsStukBruto(getStavingsStukBruto(tapNodeForm));
		
		return reductieFactorDouche;
	}
	
	/**
	 * Runs the gross generator, which returns a StavingsStuk, and copies its page count, comment
	 * and reference into a StavingsStukBruto. The gross proof thereby reuses the same generation
	 * contract while the document keeps a separate type. Returns null when the gross generator
	 * returns null.
	 */
	private StavingsStukBruto getStavingsStukBruto(TapNodeForm tapNodeForm) {
		Default_EQ_ProofForm stavingsStukGrossForm = (Default_EQ_ProofForm) tapNodeForm.getElement("reductionfactor_gross_equivalence");
		StavingsStuk stavingsStuk = stavingsstukGrossGenerator.generate(stavingsStukGrossForm);
		
		StavingsStukBruto stavingsStukBruto = null;
		
		if (stavingsStuk != null) {
			stavingsStukBruto = new StavingsStukBruto();
			stavingsStukBruto.setAantalPg(stavingsStuk.getAantalPg());
			stavingsStukBruto.setCommentaar(stavingsStuk.getCommentaar());
			stavingsStukBruto.setStavingsStukReferentie(stavingsStuk.getStavingsStukReferentie());
		}
		
		return stavingsStukBruto;
	}

	public void setAangeslotenOpClGenerator(
			IAangeslotenOpClGenerator aangeslotenOpClGenerator) {
		this.aangeslotenOpClGenerator = aangeslotenOpClGenerator;
	}

	public void setWarmteOpwekkerGenerator(
			IWarmteOpwekkerGenerator warmteOpwekkerGenerator) {
		this.warmteOpwekkerGenerator = warmteOpwekkerGenerator;
	}


	public void setStavingsstukGenerator(IStavingsstukGenerator stavingsstukGenerator) {
		this.stavingsstukGenerator = stavingsstukGenerator;
	}


	/**
	 * The parameter name matches the plain setter's, but this setter fills the gross generator
	 * field.
	 */
	public void setStavingsstukGrossGenerator(
			IStavingsstukGenerator stavingsstukGenerator) {
		this.stavingsstukGrossGenerator = stavingsstukGenerator;
	}

}

/*
 * Builds the Transparant element for a window. Only joins whose separation construction is a
 * WindowForm produce one; anything else, or null, gives null. The window's setType library form
 * picks a column in EXISTANCE_MATRIX, and each row says whether one field applies to that opening
 * type. Fields taken from the glazing result also need hasGlazingResult. The remaining fields are
 * filled for every window, and the ZonneWinst sub-element is delegated to the injected
 * transparantZonneWinstGenerator, which must be set before generate.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.adtmanagers.construction.WindowAdtManager;
import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.declaration.document.Transparant;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrFacadeOpeningForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

public class TransparantGenerator implements ITransparantGenerator {

	private static final Logger logger = Logger
			.getLogger(TransparantGenerator.class);

	// Rows are indexed by the *_X attribute constants, columns by the *_Y
	// opening type constants.
	private static final boolean[][] EXISTANCE_MATRIX = {
	{ true, true, false, false },
	{ true, true, false, false },
	{ true, true, true, true },
	{ true, false, false, false },
	{ true, true, true, true } };
	/**
	 * These are the row indices for the U_g, bU_glz, n_j and H_w fields. For example, row
	 * HT_VALUE_WINDOW_X is {true, false, false, false}, so only WINDOW_Y openings get an
	 * HtValueWindow.
	 */
	private static final int UG_VALUE_X = 0;
	private static final int BUG_VALUE_X = 1;
	private static final int NUMBER_X = 2;
	private static final int HT_VALUE_WINDOW_X = 3;

	/**
	 * These are the column indices returned by getMatrixIndex, one per opening library type.
	 */
	private static final int WINDOW_Y = 0;
	private static final int CURTAIN_WALL_Y = 1;
	private static final int GLASS_BLOCK_Y = 2;
	private static final int TRANSPARENT_DOOR_Y = 3;

	/**
	 * Some attributes that need to be injected.
	 */
	private ITransparantZonneWinstGenerator transparantZonneWinstGenerator;

	@Override
	public Transparant generate(
			SeparationConstructionJoin seperationConstructionJoin) {

		if (logger.isDebugEnabled()) {
			logger.debug("generating vensterGordijn");
		}

		if (seperationConstructionJoin == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("Can not create a Transparant element without information from the separation construction.");
			}
			return null;
		}

		// Check if the separationConstructionForm is assigned to a WindowForm.
		if (!(seperationConstructionJoin.getSeparationConstruction() instanceof WindowForm)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Transparant is optional for all SeparationConstructions, except for Windows. No Transparant is created.");
			}

			return null;
		}

		WindowForm windowForm = (WindowForm) seperationConstructionJoin
				.getSeparationConstruction();
		// getMatrixIndex throws IllegalArgumentException when setType is none of the four library
		// types, including when it is null, so an unknown opening aborts generation.
		TrFacadeOpeningForm transparentFacadeLibForm = (TrFacadeOpeningForm) windowForm
				.getElement("setType");

		Transparant transparant = new Transparant();

		int index = getMatrixIndex(transparentFacadeLibForm);

		if (EXISTANCE_MATRIX[UG_VALUE_X][index]) {
			transparant.setUGValue(BigDecimalUtility.convertAndRound(
					transparentFacadeLibForm.getElement("get_U_g"), 2));
		}

		if (EXISTANCE_MATRIX[BUG_VALUE_X][index]) {

			// bU is written only when a glazing result exists. A window or curtain wall without
			// one leaves it unset.
			if (seperationConstructionJoin.hasGlazingResult()) {
				transparant.setBUGValue(BigDecimalUtility.convertAndRound(
						seperationConstructionJoin.getGlazingResult().getElement(
								"get_bU_glz"), 2));
			}
		}

		if (EXISTANCE_MATRIX[NUMBER_X][index]) {
			// The cast requires set_n_j to hold an Integer, and every opening type reaches this
			// line, because the NUMBER_X row is all true.
			transparant.setNumber((Integer) windowForm
					.getElement("set_n_j"));
		}

		if (EXISTANCE_MATRIX[HT_VALUE_WINDOW_X][index]) {

			if (seperationConstructionJoin.hasGlazingResult()) {
				// Ht is rounded to three fractional digits and passes the extra true flag, unlike
				// the two-digit fields.
				transparant.setHtValueWindow(BigDecimalUtility.convertAndRound(
						seperationConstructionJoin.getGlazingResult().getElement(
								"get_H_w"), 3, true));
			}
		}

		// The requirement is the fixed U_g maximum of UMaxLabels.WINDOW_1_1, the same for every
		// opening type.
		transparant.setUGeis(BigDecimalUtility.convertAndRound(
				UMaxLabels.WINDOW_1_1.get_U_g_max(), 2));

		// This may be null when the window form is not a WindowAdtManager.
		transparant.setSurfaceGlas(getSurfaceGlas(windowForm));

		// Exempt and non-exempt glass surfaces come from the glazing result and stay unset without
		// one.
		if (seperationConstructionJoin.hasGlazingResult()) {
			transparant.setFreeSurfaceGlas(BigDecimalUtility.convertAndRound(
					seperationConstructionJoin
					.getGlazingResult().getElement("getExemptGlazingSurface"), 2));

			transparant.setNonFreeSurfaceGlas(BigDecimalUtility
					.convertAndRound(seperationConstructionJoin
							.getGlazingResult().getElement("getNonExemptGlazingSurface"), 2));
		}

		// This delegates with the same join and throws NullPointerException if the sub-generator
		// was never injected.
		transparant.setZonneWinst(transparantZonneWinstGenerator
				.generate(seperationConstructionJoin));

		transparant.setOrientatie(BigDecimalUtility.convertAndRound(windowForm
				.getElement("set_phi_In_Degrees"), 2));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("vensterGordijn: ", transparant,
					Transparant.class, logger);
		}

		return transparant;

	}

	/**
	 * The glass surface comes from the ADT's get_A_g_claim. That value is reachable only when the
	 * window form is also a WindowAdtManager; otherwise the method returns null.
	 */
	private BigDecimal getSurfaceGlas(WindowForm windowForm) {

		if (windowForm instanceof WindowAdtManager) {

			WindowAdtManager wam = (WindowAdtManager) windowForm;

			return BigDecimalUtility.convertAndRound(wam.getADT()
					.get_A_g_claim(), 2);
		}

		return null;
	}

	/**
	 * The checks run in order, so if a form matches several of these types, the first match
	 * decides the column.
	 */
	private int getMatrixIndex(TrFacadeOpeningForm trFacadeOpeningForm) {

		if (trFacadeOpeningForm instanceof WindowLibraryItemForm) {
			return WINDOW_Y;
		}

		if (trFacadeOpeningForm instanceof CurtainWallLibraryItemForm) {
			return CURTAIN_WALL_Y;
		}

		if (trFacadeOpeningForm instanceof GlassblockLibraryItemForm) {
			return GLASS_BLOCK_Y;
		}

		if (trFacadeOpeningForm instanceof TrDoorLibraryItemForm) {
			return TRANSPARENT_DOOR_Y;
		}

		throw new IllegalArgumentException(
				"Can not translate the type of transparent facade opening to a matrix index.");
	}

	/**
	 * This must be called before generate, which uses the field without a null check.
	 */
	public void setTransparantZonneWinstGenerator(
			ITransparantZonneWinstGenerator transparantZonneWinstGenerator) {
		this.transparantZonneWinstGenerator = transparantZonneWinstGenerator;
	}
}

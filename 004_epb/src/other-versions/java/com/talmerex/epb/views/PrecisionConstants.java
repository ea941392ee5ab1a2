/*
 * Gives every table column its number renderer through a small set of base renderer objects, each
 * built once with a pattern string. Every domain constant below is not a new renderer but a second
 * name for one of those base objects. Implementers also inherit the renderers of Renderers, which
 * this interface extends.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.renderers.TalmerexTableCellRenderer;
import com.talmerex.epb.renderers.NumberCellRenderer;
import com.talmerex.epb.renderers.PercentageCellRenderer;

public interface PrecisionConstants extends Renderers {
	
	// a small set of base precisions; all other precisions refer to one of these

	// technical precisions
	public static final TalmerexTableCellRenderer ZERO_DIGITS = new NumberCellRenderer("##0");
	/**
	 * The base patterns differ only in how many zeros follow the point. The constants below share
	 * these same objects, so editing one base pattern changes every quantity that points at it.
	 */
	public static final TalmerexTableCellRenderer ONE_DIGIT = new NumberCellRenderer("##0.0");
	public static final TalmerexTableCellRenderer TWO_DIGITS = new NumberCellRenderer("##0.00");
	public static final TalmerexTableCellRenderer THREE_DIGITS = new NumberCellRenderer("##0.000");
	public static final TalmerexTableCellRenderer FOUR_DIGITS = new NumberCellRenderer("##0.0000");
		
	/**
	 * Same one-decimal pattern as ONE_DIGIT, but built on the percentage renderer instead of the
	 * number renderer.
	 */
	public static final TalmerexTableCellRenderer ONE_DIGIT_PERCENT = new PercentageCellRenderer("##0.0");
	
	// library "nummer / waarde / dimensie" precisions
	public static final TalmerexTableCellRenderer DCR_LIB_Lambda_waarde_WmK = THREE_DIGITS;

	/**
	 * Library quantities. To change how a single quantity is shown, point its constant at another
	 * base renderer rather than editing the base, which would also change every other constant
	 * sharing it.
	 */
	public static final TalmerexTableCellRenderer DCR_LIB_Psi_waarde_WmK = THREE_DIGITS;
	public static final TalmerexTableCellRenderer DCR_LIB_R_waarde_m2KW = THREE_DIGITS;
	public static final TalmerexTableCellRenderer DCR_LIB_U_waarde_Wm2K = TWO_DIGITS;
	public static final TalmerexTableCellRenderer DCR_LIB_Overgangscoeff_h_Wm2K = ONE_DIGIT;
	public static final TalmerexTableCellRenderer DCR_LIB_Overgangscoeff_R_m2KW = TWO_DIGITS;

	/**
	 * Millimetre sizes use zero digits while metre lengths use three, so both show down to one
	 * millimetre, e.g. 0.001 m and 1 mm.
	 */
	public static final TalmerexTableCellRenderer DCR_LIB_Afmeting_mm = ZERO_DIGITS;
	public static final TalmerexTableCellRenderer DCR_LIB_Lengte_m = THREE_DIGITS;
	public static final TalmerexTableCellRenderer DCR_LIB_Lengte_mm = ZERO_DIGITS;
	public static final TalmerexTableCellRenderer DCR_LIB_Dikte_m = THREE_DIGITS;
	public static final TalmerexTableCellRenderer DCR_LIB_Hoogte_m = THREE_DIGITS;
	/**
	 * The library area shows four digits, while the project area further down shows two. The two
	 * groups are set independently even where they name the same quantity.
	 */
	public static final TalmerexTableCellRenderer DCR_LIB_Oppervlakte_m2 = FOUR_DIGITS;

	public static final TalmerexTableCellRenderer DCR_LIB_Temperatuur_C = ONE_DIGIT;

	public static final TalmerexTableCellRenderer DCR_LIB_Prestatiecoefficient = TWO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_LIB_Rendement = TWO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_LIB_Debiet_m3h_m3hm = ONE_DIGIT;

	public static final TalmerexTableCellRenderer DCR_LIB_Vermogen_W = ONE_DIGIT;

	public static final TalmerexTableCellRenderer DCR_LIB_Aantal = ZERO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_LIB_Lichtstroomverhoudingen = TWO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_LIB_Lichtstroom = ZERO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_LIB_g_waarde = TWO_DIGITS;
	
	public static final TalmerexTableCellRenderer DCR_LIB_ApertureSurface = TWO_DIGITS;

	
	// project "nummer / waarde / dimensie" precisions

	public static final TalmerexTableCellRenderer DCR_PRO_Chi_waarde_WK = THREE_DIGITS;
	/**
	 * Project quantities. Psi, R and U repeat the library names and currently match them, but they
	 * are separate constants and can diverge.
	 */
	public static final TalmerexTableCellRenderer DCR_PRO_Psi_waarde_WmK = THREE_DIGITS;
	public static final TalmerexTableCellRenderer DCR_PRO_R_waarde_m2KW = THREE_DIGITS;
	public static final TalmerexTableCellRenderer DCR_PRO_U_waarde_Wm2K = TWO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Lengte_m = THREE_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Compactheid_m = TWO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Sectie_cm2 = ONE_DIGIT;
	public static final TalmerexTableCellRenderer DCR_PRO_Oppervlakte_m2 = TWO_DIGITS;
	public static final TalmerexTableCellRenderer DCR_PRO_Oppervlakte_per_persoon_m2pers = TWO_DIGITS;
	public static final TalmerexTableCellRenderer DCR_PRO_Volume_m3 = TWO_DIGITS;
	public static final TalmerexTableCellRenderer DCR_PRO_Orientatie = ONE_DIGIT;

	public static final TalmerexTableCellRenderer DCR_PRO_Helling = ONE_DIGIT;

	public static final TalmerexTableCellRenderer DCR_PRO_Temperatuur_C = ONE_DIGIT;
	
	public static final TalmerexTableCellRenderer DCR_PRO_Oververhittingsindicator_en_max_toegelaten_waarde_Kh = ZERO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Prestatiecoefficient = TWO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Benuttingsfactor = FOUR_DIGITS;
	/**
	 * Both efficiency constants use the plain two-digit number renderer, not the percentage
	 * renderer.
	 */
	public static final TalmerexTableCellRenderer DCR_PRO_Rendement_percent = TWO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Rendement = TWO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Lek_Debiet_m3h_of_m3hm = ONE_DIGIT;

	public static final TalmerexTableCellRenderer DCR_PRO_Vermogen_W_of_kW = ZERO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Energieverbruik_kWh = ZERO_DIGITS;

	/**
	 * The same quantity as the previous constant, but with one decimal instead of none.
	 */
	public static final TalmerexTableCellRenderer DCR_PRO_Energieverbruik_kWh_smt1 = ONE_DIGIT;

	public static final TalmerexTableCellRenderer DCR_PRO_Energieverbruik_MJ = ZERO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_E_peil = ZERO_DIGITS;
	public static final TalmerexTableCellRenderer DCR_PRO_K_peil = ZERO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Aantal = ZERO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_fswitch = THREE_DIGITS;
	public static final TalmerexTableCellRenderer DCR_PRO_fmod = THREE_DIGITS;
	
	public static final TalmerexTableCellRenderer DCR_PRO_HulpvariabeleL = ZERO_DIGITS;

	public static final TalmerexTableCellRenderer DCR_PRO_Reductiefactor = TWO_DIGITS;
	public static final TalmerexTableCellRenderer DCR_PRO_g_waarde = TWO_DIGITS;
	
	/**
	 * Amounts show two digits, matching whole cents.
	 */
	public static final TalmerexTableCellRenderer DCR_PRO_Bedragen_Euro = TWO_DIGITS;
	
	public static final TalmerexTableCellRenderer DCR_PRO_Thermische_capaciteit_kJK = ZERO_DIGITS;
	
	public static final TalmerexTableCellRenderer DCR_PRO_EffEnergyContribution = TWO_DIGITS;
}

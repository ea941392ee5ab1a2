/*
 * Maps each kind of displayed quantity to a table cell renderer that fixes its decimals or its
 * date pattern. Five number renderers with zero to four decimals, one percentage renderer and one
 * date renderer are created once. Every named quantity constant after them is an alias to one of
 * these shared instances, so changing a base renderer changes every quantity that uses it.
 * Implementing this interface also brings in the renderers of Renderers.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.renderers.DateCellRenderer;
import com.talmerex.epb.renderers.TalmerexTableCellRenderer;
import com.talmerex.epb.renderers.NumberCellRenderer;
import com.talmerex.epb.renderers.PercentageCellRenderer;

public interface PrecisionConstants extends Renderers {


    public static final TalmerexTableCellRenderer ZERO_DIGITS = new NumberCellRenderer("##0");
    public static final TalmerexTableCellRenderer ONE_DIGIT = new NumberCellRenderer("##0.0");
    public static final TalmerexTableCellRenderer TWO_DIGITS = new NumberCellRenderer("##0.00");
    public static final TalmerexTableCellRenderer THREE_DIGITS = new NumberCellRenderer("##0.000");
    public static final TalmerexTableCellRenderer FOUR_DIGITS = new NumberCellRenderer("##0.0000");


    /**
     * Percentage renderer with one decimal; any scaling of the value is done inside
     * PercentageCellRenderer.
     */
    public static final TalmerexTableCellRenderer ONE_DIGIT_PERCENT = new PercentageCellRenderer("##0.0");


    /**
     * Day, month and four-digit year, separated by dashes.
     */
    public static final TalmerexTableCellRenderer DD_MM_YYYY = new DateCellRenderer("dd-MM-yyyy");


    /**
     * From here on each constant reuses a base renderer instead of creating one, so all quantities
     * with the same precision share one renderer object.
     */
    public static final TalmerexTableCellRenderer DCR_LIB_Lambda_waarde_WmK = THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_LIB_Psi_waarde_WmK = THREE_DIGITS;

    public static final TalmerexTableCellRenderer DCR_LIB_R_waarde_m2KW = THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_LIB_U_waarde_Wm2K = TWO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_LIB_Overgangscoeff_h_Wm2K = ONE_DIGIT;
    public static final TalmerexTableCellRenderer DCR_LIB_Overgangscoeff_R_m2KW = TWO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_LIB_Afmeting_mm = ZERO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_LIB_Lengte_m = THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_LIB_Lengte_mm = ZERO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_LIB_Dikte_m = THREE_DIGITS;

    public static final TalmerexTableCellRenderer DCR_LIB_Hoogte_m = THREE_DIGITS;


    /**
     * Four decimals, the finest precision in the DCR_LIB group.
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

    public static final TalmerexTableCellRenderer DCR_LIB_Conversiefactor = TWO_DIGITS;


    /**
     * The DCR_PRO group has its own mapping. The Psi_waarde_WmK, R_waarde_m2KW, U_waarde_Wm2K,
     * Lengte_m and Temperatuur_C entries match their DCR_LIB counterparts, while
     * DCR_PRO_Oppervlakte_m2 uses two decimals where DCR_LIB_Oppervlakte_m2 uses four.
     */
    public static final TalmerexTableCellRenderer DCR_PRO_Chi_waarde_WK =  THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Psi_waarde_WmK =  THREE_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_R_waarde_m2KW =  THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_U_waarde_Wm2K =  TWO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_Lengte_m =  THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Compactheid_m =  TWO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Sectie_cm2 =  ONE_DIGIT;
    public static final TalmerexTableCellRenderer DCR_PRO_Oppervlakte_m2 =  TWO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Oppervlakte_per_persoon_m2pers =  TWO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Volume_m3 = TWO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_Orientatie = ONE_DIGIT;
    public static final TalmerexTableCellRenderer DCR_PRO_Helling = ONE_DIGIT;
    public static final TalmerexTableCellRenderer DCR_PRO_Temperatuur_C = ONE_DIGIT;
    public static final TalmerexTableCellRenderer DCR_PRO_Oververhittingsindicator_en_max_toegelaten_waarde_Kh = ZERO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_Prestatiecoefficient =  TWO_DIGITS;
    /**
     * Four decimals, as fine as DCR_LIB_Oppervlakte_m2.
     */
    public static final TalmerexTableCellRenderer DCR_PRO_Benuttingsfactor =  FOUR_DIGITS;

    /**
     * Both Rendement entries map to the plain two-decimal number renderer, not to
     * ONE_DIGIT_PERCENT.
     */
    public static final TalmerexTableCellRenderer DCR_PRO_Rendement_percent =  TWO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Rendement =  TWO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_Lek_Debiet_m3h_of_m3hm =  THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Vermogen_W_of_kW =  ZERO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_Energieverbruik_kWh =  ZERO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Energieverbruik_kWh_m2 =  TWO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Energieverbruik_kWh_smt1 =  ONE_DIGIT;
    public static final TalmerexTableCellRenderer DCR_PRO_Energieverbruik_MJ =  ZERO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_E_peil =  ZERO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_K_peil =  ZERO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_Aantal =  ZERO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_fswitch =  THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_fmod =  THREE_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_HulpvariabeleL =  ZERO_DIGITS;

    public static final TalmerexTableCellRenderer DCR_PRO_Reductiefactor =  TWO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_g_waarde =  TWO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Bedragen_Euro =  TWO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_Thermische_capaciteit_kJK = ZERO_DIGITS;
    public static final TalmerexTableCellRenderer DCR_PRO_EffEnergyContribution = TWO_DIGITS;
    /**
     * The only date constant; it reuses DD_MM_YYYY.
     */
    public static final TalmerexTableCellRenderer DCR_PRO_datum = DD_MM_YYYY;
}

package be.brinonia.epb.util;

import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeRequirement;

import java.util.Calendar;
import java.util.Date;

/**
 * Utility klasse om na te gaan of bouwknoop berekeningen vereist zijn.
 */
public class BouwknoopUtils {
    
    /**
     * Bepaal de datum vanaf wanneer bouwknoop berekeningen vereist zijn. 
     * @return de datum.
     */
    public static Date bepaalStartDatumVoorBouwknopen(){
        // Uses the default time zone, and set() leaves the milliseconds at the current time's
        // value, so the cutoff instant varies by up to a second between calls.
        Calendar cal = Calendar.getInstance();
        // vanaf 2011 zijn bouwknopen vereist in de aangifte
        cal.set(2010, Calendar.DECEMBER, 31, 23, 59, 59);
        Date startDate = cal.getTime();
        return startDate;
    }
    
    /**
     * Gaat het na of het nodig is om in de gegeven aanvraag reeds bouwknopen te berekenen.
     * De datum vanaf wanneer bouwknopen vereist zijn, wordt bepaald via 
     * {@link #bepaalStartDatumVoorBouwknopen()}.
     * @return UNKNOWN als de aanvraagdatum ontbreekt, NOT_REQUIRED als ze voor de startdatum ligt,
     * anders REQUIRED.
     */
    public static ThermalBridgeRequirement isThermalBridgeRequired(ProjectForm projectForm) {
        // Stays REQUIRED unless the request date is missing or strictly earlier than the cutoff.
        ThermalBridgeRequirement required = ThermalBridgeRequirement.REQUIRED;
        Date startDate = bepaalStartDatumVoorBouwknopen();
        Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
        if (requestDate == null) {
            required = ThermalBridgeRequirement.UNKNOWN;
        } else {
            // before() is strict, so a request exactly at the cutoff instant counts as REQUIRED.
            if (requestDate.before(startDate)) {
                required = ThermalBridgeRequirement.NOT_REQUIRED;
            }
        }
        return required;
    }

}

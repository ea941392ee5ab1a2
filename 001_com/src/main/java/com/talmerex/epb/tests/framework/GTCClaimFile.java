/*
 * Base for test fixtures built around a ClaimForm. It keeps the form given at construction and
 * returns its "volume" element only when that element is a Form. It fills a fixed set of
 * administrative claim values through a given ApplicationAPI. Subclasses decide how a volume is
 * loaded through loadVolume. The fill method hands the claim form to the api first and then writes
 * each value by field key, for two declarants, the reporter, the architect and one owner.
 */
package com.talmerex.epb.tests.framework;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.views.project.admin.Rechtsvorm;

import java.util.GregorianCalendar;

public abstract class GTCClaimFile  extends GTCObject {
    /**
     * The claim form read by getVolume and filled by fillClaimAdministrativeItems; getVolume
     * tolerates null here.
     */
    protected ClaimForm claimForm;

    public GTCClaimFile(GTCLibrary library, ClaimForm claimForm) {
        super (library);
        this.claimForm = claimForm;
    }
 
    /**
     * Takes the volume as a plain Object, so each subclass decides which volume types it accepts
     * and how to load them.
     */
    public abstract void loadVolume(Object volume) throws ConstraintFailedException;
    
    /**
     * Returns null when there is no claim form or when its "volume" element is not a Form;
     * instanceof is false for null, so a missing element also ends in null.
     */
    public Form getVolume() {
        if (claimForm != null) {
            Object volume = claimForm.getElement("volume");
            if (volume instanceof Form) {
                return (Form)volume;
            }
        }
        return null;
    }
    
    /**
     * controlData receives claimForm before any edit; every later call addresses a field by key,
     * and because the values are fixed, repeated calls write the same data.
     */
    public void fillClaimAdministrativeItems(ApplicationAPI api) throws ConstraintFailedException {
        api.controlData(claimForm); 
        api.editStringValue("Aanpassingen", "description");
        api.editStringValue("27", "housenr");
        api.editStringValue("4b", "boxnr");
        api.editStringValue("1000", "reportingpostnr");
        api.editStringValue("BE", "reportingcountry");
        api.editStringValue("08008", "architectpostnr");
        api.editStringValue("ES", "architectcountry");

        // A new GregorianCalendar starts at the current moment, and set(year, month, day) changes
        // only those fields, so the stored dates keep the current time of day; months are
        // zero-based, so 7 is the eighth month.
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(2011, 7, 31);
        api.editDateValue(cal.getTime(), "occupationdate");
        // The same calendar is set again, so endworkdate falls exactly one day before
        // occupationdate.
        cal.set(2011, 7, 30);
        api.editDateValue(cal.getTime(), "endworkdate");
        api.editBooleanValue(Boolean.TRUE, "transferofproperty");

        api.editStringValue("UOP", "declaring1firm");
        // Stores the enum's description text rather than the constant, because the field is edited
        // as a string.
        api.editStringValue(Rechtsvorm.NV.getOmschrijving(), "declaring1rechtsvorm");
        api.editStringValue("Zaakvoerder", "declaring1function");
        api.editStringValue("Simoens", "declaring1name");
        api.editStringValue("Sint-Baafsplein", "declaring1street");
        api.editStringValue("BE", "declaring1country");
        api.editStringValue("9000", "declaring1postnr");
        api.editStringValue("555-5555", "declaring1telnr");
        api.editStringValue("Luc", "declaring1frontname");
        api.editStringValue("1", "declaring1housenr"); 
        api.editStringValue("a", "declaring1boxnr"); 
        api.editStringValue("Gent", "declaring1city"); 
        api.editStringValue("0123456789", "declaring1kbonummer"); 
        api.editStringValue("M", "declaring1geslacht"); 
        // Month index 2 is the third month; the second declarant reuses this calendar, so both
        // declarants get the same birth date.
        GregorianCalendar calGeboortedatum = new GregorianCalendar();
        calGeboortedatum.set(1982, 2, 12);
        api.editDateValue(calGeboortedatum.getTime(), "declaring1geboortedatum");
        api.editStringValue("Ukkel", "declaring1geboorteplaats");
        // The two declarants get different type strings, but they share the same
        // rijksregisternummer and kbonummer values.
        api.editStringValue("NATUURLIJKPERSOON", "declaring1type");
        api.editStringValue("93051822361", "declaring1rijksregisternummer");
        api.editBooleanValue(Boolean.valueOf(true), "declaring1buitenlandsefirma");
        api.editStringValue("ES", "declaring1nationaliteit");
        api.editBooleanValue(Boolean.valueOf(false), "declaring1eigenaar");
 
        // The second declarant mirrors the first one key by key under the declaring2 prefix, with
        // a different country, gender and type.
        api.editStringValue("Luxcens", "declaring2name");
        api.editStringValue("Simone", "declaring2frontname");
        api.editStringValue("UOP2", "declaring2firm");
        api.editStringValue(Rechtsvorm.NV.getOmschrijving(), "declaring2rechtsvorm");
        api.editStringValue("Zaakvoerder2", "declaring2function");
        api.editStringValue("Sint-Baafsplein2", "declaring2street");
        api.editStringValue("9002", "declaring2postnr");
        api.editStringValue("555-5552", "declaring2telnr");
        api.editStringValue("2", "declaring2housenr"); 
        api.editStringValue("b", "declaring2boxnr"); 
        api.editStringValue("NL", "declaring2country"); 
        api.editStringValue("Gent2", "declaring2city"); 
        api.editStringValue("0123456789", "declaring2kbonummer");
        api.editStringValue("V", "declaring2geslacht");
        api.editDateValue(calGeboortedatum.getTime(), "declaring2geboortedatum");
        api.editStringValue("Ukkel", "declaring2geboorteplaats");
        api.editStringValue("RECHTSPERSOON", "declaring2type");
        api.editStringValue("93051822361", "declaring2rijksregisternummer");
        api.editBooleanValue(Boolean.valueOf(true), "declaring2buitenlandsefirma");
        api.editStringValue("ES", "declaring2nationaliteit");
        api.editBooleanValue(Boolean.valueOf(false), "declaring2eigenaar");
       
        // The reporter's country and postal code were written at the top of the method; the
        // remaining reporter fields follow here.
        api.editStringValue("StudieBureau Janssens", "reportingfirm");
        api.editStringValue("Janssens", "reportingname");
        api.editStringValue("Nieuwstraat", "reportingstreet");
        api.editStringValue("555-3232", "reportingtelnr");
        api.editStringValue("Mark", "reportingfrontname");
        api.editStringValue("1", "reportinghousenr"); 
        api.editStringValue("1c", "reportingboxnr"); 
        api.editStringValue("Brussel", "reportingcity"); 
        api.editStringValue("EP12345", "reportingcode"); 

        // The architect's postal code and country were also set at the top, so this block
        // completes the architect.
        api.editStringValue("CASAS POR TODOS", "architectfirm");
        api.editStringValue("Gaudi", "architectname");
        api.editStringValue("Rambla Catalunya", "architectstreet");
        api.editStringValue("555-3434", "architecttelnr");
        api.editStringValue("Antonio", "architectfrontname");
        api.editStringValue("103", "architecthousenr"); 
        api.editStringValue("1A", "architectboxnr"); 
        api.editStringValue("Barcelona", "architectcity"); 

        // The owner fields use the eigenaar1 prefix and a firstname key, while the declarants and
        // the reporter use frontname.
        api.editStringValue("Met de pet", "eigenaar1name");
        api.editStringValue("Jan", "eigenaar1firstname");
        api.editStringValue("eigenaarstraat", "eigenaar1street");
        api.editStringValue("3000", "eigenaar1postnr");
        api.editStringValue("1", "eigenaar1housenr");
        api.editStringValue("a", "eigenaar1boxnr");
        api.editStringValue("BE", "eigenaar1country");
        api.editStringValue("Leuven", "eigenaar1city");
    }
    
    public ClaimForm getClaimForm() {
        return claimForm;
    }
}

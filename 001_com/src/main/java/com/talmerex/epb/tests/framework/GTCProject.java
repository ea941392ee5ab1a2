/*
 * Base for test projects. The constructor uses a fresh project form when none is given and binds a
 * ProjectAPI to it. It then writes fixed administrative values and template objects and saves the
 * request date through a ProjectHome taken from Spring. Last, it lets the subclass add
 * subprojects. The order matters: the saved request date is read back from the form only after the
 * administrative fill has written it. Accessors expose the form, the api and a project/library
 * pair.
 */
package com.talmerex.epb.tests.framework;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.db.Project;
import be.brinonia.epb.db.ProjectHome;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Aangifteplichtige2;
import be.brinonia.epb.project.Adres;
import be.brinonia.epb.project.Architect;
import be.brinonia.epb.project.RuwbouwAannemer;
import be.brinonia.epb.project.Verslaggever;

import com.talmerex.epb.adtmanagers.project.ProjectADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.utilities.ProjectLibraryPairBean;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Date;
import java.util.GregorianCalendar;

public abstract class GTCProject extends GTCObject {
    protected ProjectForm projectForm;
    private ProjectAPI projectAPI;
    /**
     * Java runs this field initializer after the superclass constructor and before the rest of
     * this class's constructor body, so the bean is already assigned when updateProjectRequestDate
     * runs below.
     */
    private ProjectHome projectHome = (ProjectHome) SpringApplicationContext.getBean("projectHome");

    public GTCProject(LibraryForm libraryForm, ProjectForm projectForm, String kName)
            throws ConstraintFailedException {
        super (libraryForm);
        // A null form is replaced by a new ProjectADTManager, which lets the kName-only
        // constructor still fill a form.
        if (projectForm == null) {
            projectForm = new ProjectADTManager();
        }

        this.projectForm = projectForm;
        projectAPI = new ProjectAPI();
        // This projectAPI is the one handed to loadSubProjects; the two fill methods below create
        // their own ProjectAPI instead.
        projectAPI.controlData(this.projectForm);
        fillProjectAdministrativeItems(this.projectForm);
        fillTemplate(this.projectForm);
        // Reads "requestdata" back after fillProjectAdministrativeItems has written it; swapping
        // the two calls would read the form before that date is set.
        updateProjectRequestDate((Date) this.projectForm.getElement("requestdata"));
        // Runs last and from inside the constructor, so a subclass's own field initializers have
        // not run yet; implementations must not depend on them.
        loadSubProjects(projectAPI, kName);
    }

    /**
     * Saves a new Project holding only id 1 and the request date; each construction writes that
     * same id, and every other Project field keeps its default.
     */
    private void updateProjectRequestDate(Date requestDate) {
        Project project = new Project();
        project.setId(1);
        project.setRequestDate(requestDate);
        projectHome.save(project);

    }

    public GTCProject(String kName)
            throws ConstraintFailedException {
        // Passes null as the form so that the null branch above creates one.
        this(new LibraryForm(), null, kName);
    }

    protected abstract void loadSubProjects(ProjectAPI projectAPI, String kName) throws ConstraintFailedException;

    /**
     * Takes the form as a parameter, so it can be applied to any ProjectForm; every value,
     * including the dates below, is fixed.
     */
    public void fillProjectAdministrativeItems(ProjectForm projectForm) throws ConstraintFailedException{

        ApplicationAPI api = new ProjectAPI();
        api.controlData(projectForm);
        api.editStringValue("Globale projectcase_v4", "setName");
        api.editStringValue("Q007", "code");
        api.editStringValue("G", "city_permission_code");
        api.editStringValue("44021", "niscode");
        api.editStringValue("0123456789abcdefghijABCDE F G%", "permission");
        api.editStringValue("Gent", "city");
        api.editIntegerValue(new Integer(9000), "post");
        api.editStringValue("Sint-BaafsPlein", "street");
        api.editIntegerValue(new Integer(17), "cadastraldivision");
        api.editStringValue("b", "cadastralsection");
        api.editStringValue("123a23, 123a24", "cadastralnrs");
        api.editStringValue("Kleine verkaveling", "allotment");
        api.editStringValue("72659", "lotnr");
        // Months are zero-based: 0 is the first month and 3 the fourth, so lenddata falls later in
        // the same year than requestdata; set leaves the current time of day in place.
        GregorianCalendar c1 = new GregorianCalendar();
        c1.set(2006, 0, 27);
        api.editDateValue(c1.getTime(), "requestdata");
        c1.set(2006, 3, 22);
        api.editDateValue(c1.getTime(), "lenddata");
        api.editBooleanValue(Boolean.TRUE, "ag_for_bv");
    }


    /* **************************** */
    /* * Fill in standard values * */
    /* **************************** */

    private void fillTemplate(ProjectForm projectForm) throws ConstraintFailedException {
        // Like the administrative fill, this creates its own ProjectAPI and calls controlData with
        // the form before storing whole objects under each key.
        ApplicationAPI api = new ProjectAPI();
        api.controlData(projectForm);
        api.editObjectValue(makeAangiftePlichtige1(), "aangifteplichtige1");
        api.editObjectValue(makeAangiftePlichtige2(), "aangifteplichtige2");
        // The architect gets an address built by makeAdres, and the false flag marks the architect
        // as not the reporter.
        api.editObjectValue(makeArchitect("Jo", "Crepain", "Jo Crepain bvba", Boolean.FALSE, makeAdres("Nieuwstraat", "2b", "1000", "Brussel", "XY")), "architect");
        api.editObjectValue(makeRuwbouwAannemer(), "ruwbouwaannemer");
        api.editDateValue(makeOccupationDate(), "template_occupation_date");
        api.editObjectValue(makeVerslaggever(), "verslaggever");
        api.editBooleanValue(Boolean.FALSE, "agp_ook_bouwheer");
    }

    /**
     * The address is set to null on purpose, so this declarant object carries no address.
     */
    private Aangifteplichtige makeAangiftePlichtige1() {
        Aangifteplichtige aangiftePlichtige = new Aangifteplichtige();
        aangiftePlichtige.setAdres(null);
        return aangiftePlichtige;
    }

    private Aangifteplichtige2 makeAangiftePlichtige2() {
        Aangifteplichtige2 aangiftePlichtige = new Aangifteplichtige2();
        aangiftePlichtige.setAdres(null);
        return aangiftePlichtige;
    }

    private Architect makeArchitect(String voornaam, String achternaam, String firma, Boolean isVerslaggever, Adres adres) {
        Architect architect = new Architect();
        architect.setAchternaam(achternaam);
        architect.setVoornaam(voornaam);
        architect.setFirma(firma);
        architect.setIsVg(isVerslaggever);
        architect.setAdres(adres);
        return architect;
    }

    /**
     * The country is a new Country with only its code set; no lookup happens here.
     */
    private Adres makeAdres(String straat, String huisNummer, String postCode, String gemeente, String landCode) {
        Adres adres = new Adres();
        adres.setStraat(straat);
        adres.setNummer(huisNummer);
        adres.setPostNummer(postCode);
        adres.setGemeente(gemeente);
        Country land = new Country();
        land.setCtry_cde(landCode);
        adres.setLand(land);
        return adres;
    }

    private RuwbouwAannemer makeRuwbouwAannemer() {
        RuwbouwAannemer aannemer = new RuwbouwAannemer();
        aannemer.setNaam("Primabouw");
        aannemer.setRegnummer("EGT-65647-TS");
        return aannemer;
    }

    /**
     * Month 0 is the first month; only the date fields are set, so the current time of day stays.
     */
    private Date makeOccupationDate() {
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(2008, 0, 14);
        return cal.getTime();
    }

    private Verslaggever makeVerslaggever()  {
        Verslaggever verslaggever = new Verslaggever();
        verslaggever.setAchternaam("Janssens");
        verslaggever.setVoornaam("Patrick");
        verslaggever.setVerslaggeverCode("EP12345");
        return verslaggever;
    }

    public ProjectForm getProjectForm() {
        return projectForm;
    }

    public ProjectAPI getProjectAPI() {
        return projectAPI;
    }

    /**
     * Builds a new pair on each call from the current form and the library's LibraryForm.
     */
    public ProjectLibraryPairBean getPair(){
        return new ProjectLibraryPairBean(projectForm, library.getLibraryForm());
    }

}

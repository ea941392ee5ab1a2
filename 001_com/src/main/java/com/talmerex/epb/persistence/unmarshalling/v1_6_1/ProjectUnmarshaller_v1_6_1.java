/*
 * Rebuilds a project model from a dom4j XML document by copying element values into form objects
 * through the project, sub-project, sub-file and covering k-volume API classes. The Document entry
 * point reads the library first, then the covering info, then the project tree. The project walk
 * descends into sub-projects, and from each sub-project into its covering k-volumes and sub-files,
 * using a stack of parent forms to decide where each new child is added. Each form is put into the
 * helper's id-to-form map under its XML id attribute. Volume content is not read inline: each
 * volume is parked with its element and visited later, and the visit methods hand it to a per-type
 * reader whose own deferred elements are merged back into the pending map.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_1;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.db.Project;
import be.brinonia.epb.db.ProjectHome;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Adres;
import be.brinonia.epb.project.Architect;
import be.brinonia.epb.project.Eigenaar;
import be.brinonia.epb.project.RuwbouwAannemer;
import be.brinonia.epb.project.Verslaggever;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.options.UitzonderingType;
import com.talmerex.epb.persistence.changelog.change.RequestDateChange2014;
import com.talmerex.epb.persistence.changelog.change.StartDeclarationDateRemovedChange;
import com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.AangiftePlichtigeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EigenaarUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.KVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKVCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.Unmarshaller;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.AORUnmarshaller_v1_6_0;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.CoveringInfoUnmarshaller_v1_6_0;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.KVVolumeUnmarshaller_v1_6_0;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.UKCommonPartUnmarshaller_v1_6_0;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.UKVCommonPartUnmarshaller_v1_6_0;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.UKVVolumeUnmarshaller_v1_6_0;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.UVVolumeUnmarshaller_v1_6_0;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.UVolumeUnmarshaller_v1_6_0;
import com.talmerex.epb.utilities.DateUtils;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Acts both as the reader for the project tree and as the form visitor for the deferred pass:
 * accept(this) on a pending form dispatches to one of the visit methods below.
 */
public class ProjectUnmarshaller_v1_6_1 extends FormUnmarshaller implements ProjectUnmarshaller {

    /**
     * The visit methods log a ConstraintFailedException here instead of rethrowing it, so one
     * failing volume does not stop the loop over the remaining pending forms.
     */
    protected static final Logger LOGGER = Logger.getLogger(ProjectUnmarshaller_v1_6_1.class.getName());
    /**
     * Created in init through createLibraryUnmarshaller, so a subclass that overrides that factory
     * changes which library reader the Document entry point uses.
     */
    protected LibraryUnmarshaller libraryUnmarshaller;
    /**
     * Created in init through createCoveringInfoUnmarshaller; it reads the coveringinfo element
     * into the project's covering installations form.
     */
    protected Unmarshaller coveringInfoUnmarshaller;
    /**
     * Looked up from the Spring context in the constructor; only updateProjectRequestDate uses it,
     * to save a Project record.
     */
    private ProjectHome projectHome;
    /**
     * Keeps the helper given to the constructor; umProject builds its aangifteplichtige and
     * eigenaar readers from this field.
     */
    private UnmarshallHelper unmarshallHelper;

    /**
     * The Spring application context must already hold a bean named projectHome when this runs,
     * because the lookup and the cast to ProjectHome happen here, not on first use.
     */
    public ProjectUnmarshaller_v1_6_1(UnmarshallHelper helper) {
        super(helper);
        projectHome = (ProjectHome) SpringApplicationContext.getBean("projectHome");
        unmarshallHelper = helper;
    }

    /**
     * Resets the per-load state: a fresh id map on the helper, an empty pending map, new library
     * and covering info readers and an empty parent stack. The Document entry point calls this
     * first, so forms from an earlier load cannot be found by id in the next one.
     */
    @Override
    protected void init() {
        helper.setElements(new HashMap<String, Form>());
        pendingMap = new HashMap<Form, Element>();
        libraryUnmarshaller = createLibraryUnmarshaller();
        coveringInfoUnmarshaller = createCoveringInfoUnmarshaller();
        parents = new Stack<Form>();
    }

    /**
     * Reads only the project element into the given form and returns that same form. It does not
     * call init, so it works on whatever id map, pending map and parent stack are already in
     * place.
     */
    @Override
    public Form unmarshall(Element el, Form form) throws ConstraintFailedException {
        umProject(el, form);
        return form;
    }

    /**
     * Factory for the library reader; this version returns the v1_6_1 library unmarshaller built
     * on the shared helper.
     */
    @Override
    public LibraryUnmarshaller createLibraryUnmarshaller() {
        LibraryUnmarshaller unmarshaller = new LibraryUnmarshaller_v1_6_1(helper);
        return unmarshaller;
    }

    /**
     * Factory for the covering info reader; this version reuses the v1_6_0 reader rather than a
     * v1_6_1 one.
     */
    public Unmarshaller createCoveringInfoUnmarshaller() {
        return new CoveringInfoUnmarshaller_v1_6_0(helper);
    }

    /**
     * Full load of one document. Order matters: init must run first so the maps, readers and stack
     * exist; the library is read before the project; and the covering info is written into the
     * form the project already holds under "coveringinstallations" before the project element
     * itself is walked.
     */
    @Override
    public void unmarshall(Document input, LibraryForm library, ProjectForm project) throws ConstraintFailedException {
        init();
        Element rootElement = input.getRootElement();
        // Child elements are looked up by qualified name in this unmarshaller's namespace, so an
        // element with the same local name in a different namespace is not matched.
        libraryUnmarshaller.unmarshall(rootElement.element(QName.get("library", getNamespace())), library);
        // The covering installations form is taken from the project as it stands before umProject
        // runs, so it is filled in place rather than created anew.
        CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm) project.getElement("coveringinstallations");
        coveringInfoUnmarshaller.unmarshall(rootElement.element(QName.get("coveringinfo", getNamespace())), coveringInfo);
        Element el = input.getRootElement().element(QName.get("project", getNamespace()));
        umProject(el, project);
    }

    /**
     * Fills the top-level project form, then walks its sub-projects, visits claim and AOR volumes,
     * and finally drains the pending forms. The project is registered in the id map before any
     * field is read. It is pushed on the parent stack for the sub-project walk and the deferred
     * pass and popped at the end, so on normal return the stack is back to its earlier depth.
     */
    @Override
    public void umProject(Element el, Form project) throws ConstraintFailedException {
        // controlData binds the API to this form, so every following edit call writes into
        // project.
        ProjectAPI api = new ProjectAPI();
        api.controlData(project);
        // The XML id attribute becomes this form's key in the helper's map; references elsewhere
        // in the document are resolved through that map.
        helper.getElements().put(el.attributeValue("id"), project);
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editStringValue(unmarshallString("code", el), "code");
        api.editStringValue(unmarshallString("permission", el), "permission");
        api.editStringValue(unmarshallString("city", el), "city");
        api.editIntegerValue(unmarshallInteger("post", el), "post");
        api.editStringValue(unmarshallString("street", el), "street");
        api.editIntegerValue(unmarshallInteger("cadastral_division", el), "cadastraldivision");
        api.editStringValue(unmarshallString("cadastral_section", el), "cadastralsection");
        api.editStringValue(unmarshallString("cadastral_nrs", el), "cadastralnrs");
        api.editStringValue(unmarshallString("allotment", el), "allotment");
        api.editStringValue(unmarshallString("lotnr", el), "lotnr");
        // Kept in a local because it may be cleared below and is used again afterwards to choose
        // the date saved through projectHome.
        Date requestDate = unmarshallDate("request", el);
         // A DateRangeException means the API refused the date. The change is recorded in the
         // change log, the field is cleared and the local is set to null, so the refused date is
         // not saved either.
         try{
            api.editDateValue(requestDate, "requestdata");
        }catch(DateRangeException dre){
            helper.getChangeLogger().addChange(new RequestDateChange2014("aanvraag stedenbouwkundige vergunning"));
            api.editDateValue(null, "requestdata");
            requestDate = null;
        }
        // The lend date is written without the range handling used for the request and melding
        // dates, so a DateRangeException from this call is not caught here.
        api.editDateValue(unmarshallDate("lend", el), "lenddata");
        // The melding date goes through the same refuse, log and clear handling as the request
        // date, with its own change label.
        Date meldingDate = unmarshallDate("melding", el);
         try{
            api.editDateValue(meldingDate, "meldingdate");
        }catch(DateRangeException dre){
            helper.getChangeLogger().addChange(new RequestDateChange2014("melding"));
            api.editDateValue(null, "meldingdate");
            meldingDate = null;
        } 

        // Chooses the date that is saved: the melding date when it is present and was accepted,
        // otherwise the request date, which can itself be null. For example, a melding that failed
        // the range check together with an accepted request date leads to the request date being
        // saved.
        if (meldingDate != null){
            updateProjectRequestDate(meldingDate);
        } else {
            updateProjectRequestDate(requestDate);
        }
       
        // When unmarshallBoolean yields null the flag defaults to TRUE, so a document without a
        // readable ag_for_bv value loads as true rather than null.
        Boolean agForBv = unmarshallBoolean("ag_for_bv", el);
        if (agForBv != null) {
            api.editBooleanValue(agForBv, "ag_for_bv");
        } else {
            api.editBooleanValue(Boolean.TRUE, "ag_for_bv");
        }
        api.editStringValue(unmarshallString("nis_code", el), "niscode");
        api.editStringValue(unmarshallString("city_permission_code", el), "city_permission_code");
        // The fuel factor values are read with the static UnmarshallUtility.unmarshallDouble
        // instead of the inherited helpers, each into its own input key.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("butane", el), "set_f_input_butane");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("coals", el), "set_f_input_coals");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("electricity", el), "set_f_input_electricity");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("oil", el), "set_f_input_gasOil");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lpg", el), "set_f_input_LPG");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gas", el), "set_f_input_naturalGas");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("propane", el), "set_f_input_propane");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pv", el), "set_f_input_PV");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("wood", el), "set_f_input_wood");

        // The reporter template is built as a plain object from three template_vg elements and
        // stored as a single value.
        Verslaggever verslaggever = makeVerslaggever(el);
        api.editObjectValue(verslaggever, "verslaggever");

        // One reader serves all fifteen aangifteplichtige templates. Slot numbering is zero-based:
        // aangifteplichtige1 uses index 0 and aangifteplichtigeN uses index N-1, except the second
        // slot, which has its own reader method and takes no index.
        AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(unmarshallHelper);
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 0), "aangifteplichtige1");
        api.editObjectValue(aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2Template(el), "aangifteplichtige2");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 2), "aangifteplichtige3");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 3), "aangifteplichtige4");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 4), "aangifteplichtige5");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 5), "aangifteplichtige6");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 6), "aangifteplichtige7");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 7), "aangifteplichtige8");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 8), "aangifteplichtige9");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 9), "aangifteplichtige10");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 10), "aangifteplichtige11");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 11), "aangifteplichtige12");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 12), "aangifteplichtige13");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 13), "aangifteplichtige14");
        api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 14), "aangifteplichtige15");
        
        // Five owner templates, eigenaar1 to eigenaar5, are read with indexes 0 to 4.
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(unmarshallHelper);
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 0), "eigenaar1");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 1), "eigenaar2");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 2), "eigenaar3");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 3), "eigenaar4");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 4), "eigenaar5");
        
        api.editBooleanValue(unmarshallBoolean("template_agp_ook_bouwheer", el), "agp_ook_bouwheer");
        
        // The architect and the ruwbouw contractor are assembled by the private make methods below
        // and each is stored as one object value.
        Architect architect = makeArchitect(el);
        api.editObjectValue(architect, "architect");
        
        RuwbouwAannemer ruwbouwAannemer = makeRuwbouwaannemer(el);
        api.editObjectValue(ruwbouwAannemer, "ruwbouwaannemer");
        
        api.editDateValue(unmarshallDate("template_occupation_date", el), "template_occupation_date");
        api.editBooleanValue(unmarshallBoolean("only_one_file", el), "only_one_file");
        
        // From here the project is the current parent, so each umSubProject call attaches its
        // sub-project to this form.
        parents.push(project);
        // Sub-projects are read in document order; each one may in turn push itself while its own
        // children are read.
        for (Iterator it = el.elements(QName.get("subproject", getNamespace())).iterator(); it.hasNext();) {
            umSubProject((Element) it.next());
        }
        // After the sub-projects, the volume of each entry in the project's claimsandaors
        // collection is visited directly through accept; entries without a volume are skipped.
        for (Iterator<Form> claimsandaors = project.getIterator("claimsandaors"); claimsandaors.hasNext();) {
            Form claimOrAOR = claimsandaors.next();
            Form volume = (Form) claimOrAOR.getElement("volume");
            if (volume != null) {
                volume.accept(this);
            }
        }
        /*
         * Unmarshall pending elements.
         */
        Collection<Form> keys = new ArrayList<Form>(pendingMap.keySet());
        // The key set is copied before the loop because each visit merges more entries into
        // pendingMap, and iterating the live key set of the HashMap set up in init while it
        // changes would throw ConcurrentModificationException. Only forms pending at the moment of
        // the copy are visited by this loop; entries added during it are not reached here.
        for (Form data : keys) {
            data.accept(this);
        }
        // Pops the project pushed before the sub-project walk.
        parents.pop();
    }
    
    /**
     * Thin wrapper that reads one aangifteplichtige template from the project element by its
     * zero-based index.
     */
    private Aangifteplichtige getTemplatAangifteplichtige(AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller, Element el, Integer agpNummer){
        return aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeTemplate(el, agpNummer);
    }
    
    /**
     * Thin wrapper that reads one owner template from the project element by its zero-based index.
     */
    private Eigenaar getTemplateEigenaar(EigenaarUnmarshaller eigenaarUnmarshaller, Element el, Integer eigenaarNummer) {
        return eigenaarUnmarshaller.unmarshallEigenaarTemplate(el, eigenaarNummer);
    }


    /**
     * Saves a new Project record with id 1 and the given date through projectHome. The date is
     * null when neither the melding nor the request date was present and accepted.
     */
    private void updateProjectRequestDate(Date requestDate) {
        Project project = new Project();
        project.setId(1);
        project.setRequestDate(requestDate);
        this.projectHome.save(project);
    }

    /**
     * Builds the reporter from its surname, first name and code elements.
     */
    private Verslaggever makeVerslaggever(Element el) {
        Verslaggever verslaggever = new Verslaggever();
        verslaggever.setAchternaam(unmarshallString("template_vg_achternaam", el));
        verslaggever.setVoornaam(unmarshallString("template_vg_voornaam", el));
        verslaggever.setVerslaggeverCode(unmarshallString("template_vg_code", el));
        return verslaggever;
    }

    /**
     * Builds the ruwbouw contractor from its name and registration number elements.
     */
    private RuwbouwAannemer makeRuwbouwaannemer(Element el) {
        RuwbouwAannemer ruwbouwAannemer = new RuwbouwAannemer();
        ruwbouwAannemer.setNaam(unmarshallString("template_ruwbouw_naam", el));
        ruwbouwAannemer.setRegnummer(unmarshallString("template_ruwbouw_regnummer", el));
        return ruwbouwAannemer;
    }

    /**
     * Builds the architect with a nested address; the address's Country carries only the country
     * code read from the template element.
     */
    private Architect makeArchitect(Element el) {
        Architect architect = new Architect();
        Adres architectAdres = new Adres();
        Country architectLand = new Country();
        architectAdres.setBusnummer(unmarshallString("template_architect_box", el));
        architectAdres.setGemeente(unmarshallString("template_architect_city", el));
        architectLand.setCtry_cde(unmarshallString("template_architect_country", el));
        architectAdres.setLand(architectLand);
        architectAdres.setNummer(unmarshallString("template_architect_nummer", el));
        architectAdres.setPostNummer(unmarshallString("template_architect_post", el));
        architectAdres.setStraat(unmarshallString("template_architect_street", el));
        architect.setAchternaam(unmarshallString("template_architect_achternaam", el));
        architect.setVoornaam(unmarshallString("template_architect_voornaam", el));
        architect.setAchternaam(unmarshallString("template_architect_achternaam", el));
        architect.setAdres(architectAdres);
        architect.setFirma(unmarshallString("template_architect_firm", el));
        // setIsVg receives the Boolean exactly as read, with no default for a missing value.
        architect.setIsVg(unmarshallBoolean("template_architect_is_vg", el));
        architect.setTelefoonnummer(unmarshallString("template_architect_telnr", el));
        return architect;
    }

    /**
     * Adds one sub-project under the form on top of the parent stack, which umProject has set to
     * the project. Besides copying its own fields, it reads the sub-project's covering k-volumes
     * and sub-files with the sub-project pushed as parent, then parks its volume for the deferred
     * pass.
     */
    @Override
    public void umSubProject(Element el) throws ConstraintFailedException {
        // peek, not pop: the project stays on the stack for the next sibling sub-project.
        Form parent = parents.peek();
        ProjectAPI parentapi = new ProjectAPI();
        parentapi.controlData(parent);
        // The sub-project is created through the parent's API, so it is attached to the project
        // before any of its fields are set.
        Form subProject = parentapi.addSubProject(null);
        SubProjectAPI api = new SubProjectAPI();
        api.controlData(subProject);
        // Registered in the id map before its children are read.
        helper.getElements().put(el.attributeValue("id"), subProject);
        api.editStringValue(unmarshallString("code", el), "code");
        api.editStringValue(unmarshallString("description", el), "description");
        api.editStringValue(unmarshallString("housenr", el), "housenr");
        api.editStringValue(unmarshallString("boxnr", el), "boxnr");
        
        // The same fifteen-slot scheme as the project templates, but values go straight into the
        // sub-project through its API: index 0 first, the second slot through its own method, then
        // indexes 2 to 14.
        AangiftePlichtigeUnmarshaller apUnmarshaller = new AangiftePlichtigeUnmarshaller(helper);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 0);
        apUnmarshaller.unMarshallAangifteplichtige2Project(el, api);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 2);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 3);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 4);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 5);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 6);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 7);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 8);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 9);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 10);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 11);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 12);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 13);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 14);
        
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);
        // Owners with indexes 0 to 4 are written into the sub-project.
        for (int i=0; i<5; i++)eigenaarUnmarshaller.unmarshallEigenaarProject(el, api, i);        
        api.editBooleanValue(unmarshallBoolean("declaring_builder", el), "declaringbuilder");
        api.editStringValue(unmarshallString("repfirm", el), "reportingfirm");
        api.editStringValue(unmarshallString("repname", el), "reportingname");
        api.editStringValue(unmarshallString("repstreet", el), "reportingstreet");
        api.editStringValue(unmarshallString("reppostnr", el), "reportingpostnr");
        api.editStringValue(unmarshallString("reptelnr", el), "reportingtelnr");
        api.editStringValue(unmarshallString("repfirstn", el), "reportingfrontname");
        api.editStringValue(unmarshallString("rephousenr", el), "reportinghousenr");
        api.editStringValue(unmarshallString("repboxnr", el), "reportingboxnr");
        api.editStringValue(unmarshallString("repcountry", el), "reportingcountry");
        api.editStringValue(unmarshallString("repcity", el), "reportingcity");
        api.editBooleanValue(unmarshallBoolean("architect_is_reporting", el), "architectisreporting");
        api.editStringValue(unmarshallString("archfirm", el), "architectfirm");
        api.editStringValue(unmarshallString("archname", el), "architectname");
        api.editStringValue(unmarshallString("archstreet", el), "architectstreet");
        api.editStringValue(unmarshallString("archpostnr", el), "architectpostnr");
        api.editStringValue(unmarshallString("archtelnr", el), "architecttelnr");
        api.editStringValue(unmarshallString("archfistn", el), "architectfrontname");
        api.editStringValue(unmarshallString("archhousenr", el), "architecthousenr");
        api.editStringValue(unmarshallString("archboxnr", el), "architectboxnr");
        api.editStringValue(unmarshallString("archcountry", el), "architectcountry");
        api.editStringValue(unmarshallString("archcity", el), "architectcity");
        api.editStringValue(unmarshallString("name", el), "subprojectname");
        api.editStringValue(unmarshallString("repcode", el), "reportingcode");
        api.editSubProjectType(ProjectType.getOption(unmarshallOptionType("type", el)),false);
        api.editFunctionConversionType(FunctionConversionType.getOption(unmarshallOptionType("conversion", el)));
        api.editBooleanValue(unmarshallBoolean("volumegt800", el), "volumegrt800");
        api.editBooleanValue(unmarshallBoolean("residential", el), "containtshousingunit");
        api.editBooleanValue(unmarshallBoolean("conversiongt800", el), "functionconversion");
        api.editBooleanValue(unmarshallBoolean("windowreplacement", el), "windowsreplaced");
        api.editBooleanValue(unmarshallBoolean("top", el), "transferofproperty");
        api.editFunction(SubProjectFunction.getOption(unmarshallOptionType("function", el)));
        api.editDateValue(unmarshallDate("occupation", el), "occupationdate");

        // A start date before 1900 is treated as not set: the removal is logged with the date and
        // the sub-project name and the field is cleared. For example, a date in 1899 is cleared,
        // while one in 1900 is kept.
        Date startDatum = unmarshallDate("start_date", el);
        if (startDatum != null && DateUtils.getYearFromDate(startDatum) < 1900) {
            helper.getChangeLogger().addChange(new StartDeclarationDateRemovedChange(startDatum, unmarshallString("name", el)));
            api.editDateValue(null, "startdate");
        } else {
            api.editDateValue(startDatum, "startdate");
        }

        // The exception fields are only written when a uitzondering child exists, so a sub-project
        // without it keeps the form's existing values. This lookup uses the plain element name,
        // not the namespaced QName used elsewhere.
        if (el.element("uitzondering") != null) {
            api.editUitzondering(UitzonderingType.getOption(unmarshallOptionType("uitzondering", el)));
            api.editStringValue(unmarshallString("uitzondering_nummer", el), "uitzondering_nummer");
            api.editStringValue(unmarshallString("uitzondering_opmerking", el), "uitzondering_opmerking");
        }
        // The volume is registered under its id early, before the covering k-volumes and sub-files
        // are read, so it is already in the map while they are processed.
        Element volume = el.element(QName.get("volume", getNamespace()));
        if (volume != null) {
            helper.getElements().put(volume.attributeValue("id"), (Form) subProject.getElement("volume"));
        }
        // The sub-project becomes the current parent for its children; all covering k-volumes are
        // read first, then all sub-files.
        parents.push(subProject);
        for (Iterator it = el.elements(QName.get("coveringkvolume", getNamespace())).iterator(); it.hasNext();) {
            umCoveringKVolume((Element) it.next());
        }
        for (Iterator it = el.elements(QName.get("subfile", getNamespace())).iterator(); it.hasNext();) {
            umSubFile((Element) it.next());
        }
        // Popped before umVolume so the stack is back to the project for the next sub-project.
        parents.pop();
        // umVolume returns without effect when the sub-project has no volume element or no volume
        // form.
        umVolume(el.element(QName.get("volume", getNamespace())), (Form) subProject.getElement("volume"));
        // The function flags are written after the volume has been handed to umVolume; each is
        // read as a Boolean and stored as is.
        api.editBooleanValue(unmarshallBoolean("function_industry", el), "functionindustry");
        api.editBooleanValue(unmarshallBoolean("function_office", el), "functionoffice");
        api.editBooleanValue(unmarshallBoolean("function_other_functions", el), "functionotherfunctions");
        api.editBooleanValue(unmarshallBoolean("function_residential", el), "functionresidential");
        api.editBooleanValue(unmarshallBoolean("function_school", el), "functionschool");

        api.editBooleanValue(unmarshallBoolean("function_type_appartment", el), "functiontypeappartment");
        api.editBooleanValue(unmarshallBoolean("function_type_cinema", el), "functiontypecinema");
        api.editBooleanValue(unmarshallBoolean("function_type_clinic", el), "functiontypeclinic");
        api.editBooleanValue(unmarshallBoolean("function_type_collective_housing", el), "functiontypecollectivehousing");
        api.editBooleanValue(unmarshallBoolean("function_type_commerce", el), "functiontypecommerce");
        api.editBooleanValue(unmarshallBoolean("function_type_daycentre", el), "functiontypedaycentre");
        api.editBooleanValue(unmarshallBoolean("function_type_hotel", el), "functiontypehotel");
        api.editBooleanValue(unmarshallBoolean("function_type_laboratory", el), "functiontypelaboratory");
        api.editBooleanValue(unmarshallBoolean("function_type_library", el), "functiontypelibrary");
        api.editBooleanValue(unmarshallBoolean("function_type_loft", el), "functiontypeloft");
        api.editBooleanValue(unmarshallBoolean("function_type_museum", el), "functiontypemuseum");
        api.editBooleanValue(unmarshallBoolean("function_type_one_family_house", el), "functiontypeonefamilyhouse");
        api.editBooleanValue(unmarshallBoolean("function_type_other_other", el), "functiontypeotherother");
        api.editBooleanValue(unmarshallBoolean("function_type_other_residential", el), "functiontypeotherresidential");
        api.editBooleanValue(unmarshallBoolean("function_type_pool", el), "functiontypepool");
        api.editBooleanValue(unmarshallBoolean("function_type_restaurant", el), "functiontyperestaurant");
        api.editBooleanValue(unmarshallBoolean("function_type_society_center", el), "functiontypesocietycenter");
        api.editBooleanValue(unmarshallBoolean("function_type_sport", el), "functiontypesport");
        api.editBooleanValue(unmarshallBoolean("function_type_studio", el), "functiontypestudio");
        api.editBooleanValue(unmarshallBoolean("function_type_theater", el), "functiontypetheater");
        api.editBooleanValue(unmarshallBoolean("function_type_vacation_house", el), "functiontypevacationhouse");

    }

    /**
     * Adds one sub-file under the form on top of the parent stack. In this class it is called from
     * umSubProject while the sub-project is pushed, and a SubProjectAPI is bound to that parent to
     * create the child.
     */
    @Override
    public void umSubFile(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SubProjectAPI parentapi = new SubProjectAPI();
        parentapi.controlData(parent);
        // The sub-file is created through the parent API with an empty string and then filled from
        // the element.
        Form subFile = parentapi.addSubFile("");
        SubFileAPI api = new SubFileAPI();
        api.controlData(subFile);
        // Registered in the id map before any of its fields are read.
        helper.getElements().put(el.attributeValue("id"), subFile);
        api.editStringValue(unmarshallString("code", el), "code");
        api.editStringValue(unmarshallString("description", el), "description");
        api.editStringValue(unmarshallString("housenr", el), "housenr");
        api.editStringValue(unmarshallString("boxnr", el), "boxnr");
        
        // The same fifteen-slot aangifteplichtige scheme, written into the sub-file through its
        // API.
        AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(helper);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 0);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2SubFile(el, api);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 2);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 3);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 4);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 5);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 6);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 7);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 8);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 9);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 10);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 11);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 12);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 13);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 14);
        
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);
        // Owners with indexes 0 to 4 are written into the sub-file.
        for (int i=0; i<5; i++)eigenaarUnmarshaller.unmarshallEigenaarSubFile(el, api, i);
        api.editBooleanValue(unmarshallBoolean("declaring_builder", el), "declaringbuilder");
        api.editStringValue(unmarshallString("repfirm", el), "reportingfirm");
        api.editStringValue(unmarshallString("repname", el), "reportingname");
        api.editStringValue(unmarshallString("repstreet", el), "reportingstreet");
        api.editStringValue(unmarshallString("reppostnr", el), "reportingpostnr");
        api.editStringValue(unmarshallString("reptelnr", el), "reportingtelnr");
        api.editStringValue(unmarshallString("repfirstn", el), "reportingfrontname");
        api.editStringValue(unmarshallString("rephousenr", el), "reportinghousenr");
        api.editStringValue(unmarshallString("repboxnr", el), "reportingboxnr");
        api.editStringValue(unmarshallString("repcountry", el), "reportingcountry");
        api.editStringValue(unmarshallString("repcity", el), "reportingcity");
        api.editBooleanValue(unmarshallBoolean("architect_is_reporting", el), "architectisreporting");
        api.editStringValue(unmarshallString("archfirm", el), "architectfirm");
        api.editStringValue(unmarshallString("archname", el), "architectname");
        api.editStringValue(unmarshallString("archstreet", el), "architectstreet");
        api.editStringValue(unmarshallString("archpostnr", el), "architectpostnr");
        api.editStringValue(unmarshallString("archtelnr", el), "architecttelnr");
        api.editStringValue(unmarshallString("archfistn", el), "architectfrontname");
        api.editStringValue(unmarshallString("archhousenr", el), "architecthousenr");
        api.editStringValue(unmarshallString("archboxnr", el), "architectboxnr");
        api.editStringValue(unmarshallString("archcountry", el), "architectcountry");
        api.editStringValue(unmarshallString("archcity", el), "architectcity");
        api.editStringValue(unmarshallString("name", el), "subfilename");
        api.editStringValue(unmarshallString("repcode", el), "reportingcode");
        api.editBooleanValue(unmarshallBoolean("top", el), "transferofproperty");
        api.editBooleanValue(unmarshallBoolean("approval_equivalence", el), "approvalequivalence");
        
        // Option elements are read as type codes and mapped to option objects; coveringkvolume is
        // read as a mixed option type and passed to editCoveringKVolume unchanged.
        api.editFunction(SubFileFunction.getOption(unmarshallOptionType("function", el)));
        api.editKLevelOrUMax(KLevelOrUMax.getOption(unmarshallOptionType("umaxorklevel", el)));
        api.editCoveringKVolume(unmarshallMixedOptionType("coveringkvolume", el));
        api.editDateValue(unmarshallDate("occupation", el), "occupationdate");

        // The sub-file's volume is parked for the deferred pass like the sub-project's, but
        // without the early registration step.
        umVolume(el.element(QName.get("volume", getNamespace())), (Form) subFile.getElement("volume"));

        api.editBooleanValue(unmarshallBoolean("function_type_appartment", el), "functiontypeappartment");
        api.editBooleanValue(unmarshallBoolean("function_type_cinema", el), "functiontypecinema");
        api.editBooleanValue(unmarshallBoolean("function_type_clinic", el), "functiontypeclinic");
        api.editBooleanValue(unmarshallBoolean("function_type_collective_housing", el), "functiontypecollectivehousing");
        api.editBooleanValue(unmarshallBoolean("function_type_commerce", el), "functiontypecommerce");
        api.editBooleanValue(unmarshallBoolean("function_type_daycentre", el), "functiontypedaycentre");
        api.editBooleanValue(unmarshallBoolean("function_type_hotel", el), "functiontypehotel");
        api.editBooleanValue(unmarshallBoolean("function_type_laboratory", el), "functiontypelaboratory");
        api.editBooleanValue(unmarshallBoolean("function_type_library", el), "functiontypelibrary");
        api.editBooleanValue(unmarshallBoolean("function_type_loft", el), "functiontypeloft");
        api.editBooleanValue(unmarshallBoolean("function_type_museum", el), "functiontypemuseum");
        api.editBooleanValue(unmarshallBoolean("function_type_one_family_house", el), "functiontypeonefamilyhouse");
        api.editBooleanValue(unmarshallBoolean("function_type_other_other", el), "functiontypeotherother");
        api.editBooleanValue(unmarshallBoolean("function_type_other_residential", el), "functiontypeotherresidential");
        api.editBooleanValue(unmarshallBoolean("function_type_pool", el), "functiontypepool");
        api.editBooleanValue(unmarshallBoolean("function_type_restaurant", el), "functiontyperestaurant");
        api.editBooleanValue(unmarshallBoolean("function_type_society_center", el), "functiontypesocietycenter");
        api.editBooleanValue(unmarshallBoolean("function_type_sport", el), "functiontypesport");
        api.editBooleanValue(unmarshallBoolean("function_type_studio", el), "functiontypestudio");
        api.editBooleanValue(unmarshallBoolean("function_type_theater", el), "functiontypetheater");
        api.editBooleanValue(unmarshallBoolean("function_type_vacation_house", el), "functiontypevacationhouse");
        // The building form flags are read for sub-files and not for sub-projects.
        api.editBooleanValue(unmarshallBoolean("building_form_closed", el), "buildingformclosed");
        api.editBooleanValue(unmarshallBoolean("building_form_half_open", el), "buildingformhalfopen");
        api.editBooleanValue(unmarshallBoolean("building_form_open", el), "buildingformopen");
    }

    /**
     * Adds a covering k-volume under the current parent, which is bound to a SubProjectAPI and so
     * must be a sub-project form; it is created with two empty strings and then filled from the
     * element.
     */
    @Override
    public void umCoveringKVolume(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SubProjectAPI parentapi = new SubProjectAPI();
        parentapi.controlData(parent);
        Form coveringKVolume = parentapi.addCoveringKVolume("", "");
        CoveringKVolumeAPI api = new CoveringKVolumeAPI();
        api.controlData(coveringKVolume);
        // Registered under its XML id before its fields are read, like the other forms.
        helper.getElements().put(el.attributeValue("id"), coveringKVolume);
        
        String kpeilName = unmarshallString("name", el);
        api.editStringValue(kpeilName, "setName");     


        // The thermal bridge option is parsed from its string form by
        // ThermalBridgeCalculationOption.fromString and stored as an object value; the psi/chi
        // flags and texts follow.
        api.editObjectValue(ThermalBridgeCalculationOption.fromString(unmarshallString("thermal_bridges_option", el)),
                "thermal_bridges_option");
        api.editBooleanValue(unmarshallBoolean("thermal_bridges_psi_chi_eq", el), "thermal_bridges_psi_chi");
        api.editBooleanValue(unmarshallBoolean("thermal_bridges_combined", el), "thermal_bridges_combined");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_comment", el),
                            "thermal_bridges_psi_chi_eq_comment");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_pages", el), "thermal_bridges_psi_chi_eq_pages");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_reference", el),
                            "thermal_bridges_psi_chi_eq_reference");
    }

    @Override
    public void umVolume(Element el, Form volume) {
        /*
         * Register the volume under the element id and defer its unmarshalling.
         * When either one is null, there is nothing to do.
         */
        if ((el == null | volume == null)) {
            return;
        }
        // For a sub-project the volume can be put here a second time under the same id key already
        // used in umSubProject; the later put replaces the earlier entry.
        helper.getElements().put(el.attributeValue("id"), volume);
        // interruptElementUnMarshalling is inherited; here it pairs the volume form with its
        // element, so the volume's content is read in the later pass over pending forms.
        interruptElementUnMarshalling(volume, el);
    }

    /**
     * Deferred-pass visit for EPW volumes: takes back the element parked for this form, reads its
     * epwv child with a fresh reader from the factory, and adds that reader's own pending elements
     * to pendingMap.
     */
    @Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
        // proceedElementUnMarshalling returns the element that was parked for this form, by
        // umVolume or by a nested reader's pending entries.
        Element el = proceedElementUnMarshalling(epwVolume);
        EPWVolumeUnmarshaller unmarshaller = createEPWVolumeUnmarshaller();
        try {
            // The parked element wraps the type-specific epwv child, which is what the nested
            // reader receives.
            unmarshaller.unmarshall(el.element(QName.get("epwv", getNamespace())), epwVolume);
            // Entries from the nested reader are added after it finishes; putAll with a key
            // already present replaces the element stored for that form.
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            // The constraint failure is logged and not rethrown, so the caller's loop moves on to
            // the next pending form.
            LOGGER.error("", e);
        }
    }

    /**
     * Factory for the EPW volume reader; this version returns the v1_6_1 reader, and a subclass
     * can override it to change the version used.
     */
    @Override
    public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller() {
        EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_6_1(helper);
        return unmarshaller;
    }

    /**
     * Same pattern as the EPW visit, for EPU volumes, reading the epuv child and merging the
     * reader's pending elements.
     */
    @Override
    public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
        Element el = proceedElementUnMarshalling(epuVolume);
        EPUVolumeUnmarshaller unmarshaller = createEPUVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("epuv", getNamespace())), epuVolume);
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    /**
     * Factory for the EPU volume reader; like the EPW one, it returns a v1_6_1 reader.
     */
    @Override
    public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
        EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_6_1(helper);
        return unmarshaller;
    }

    /**
     * Same pattern for UK common parts, reading the cp child.
     */
    @Override
    public void visitUKCommonPart(UKCommonPartForm commonPart) {
        Element el = proceedElementUnMarshalling(commonPart);
        UKCommonPartUnmarshaller unmarshaller = createUKCommonPartUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("cp", getNamespace())), commonPart);
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    /**
     * The common part, AOR and the remaining volume types all reuse v1_6_0 readers, while the
     * library, EPW and EPU readers are v1_6_1.
     */
    @Override
    public UKCommonPartUnmarshaller createUKCommonPartUnmarshaller() {
        UKCommonPartUnmarshaller unmarshaller = new UKCommonPartUnmarshaller_v1_6_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern for UKV common parts, reading the ukvcp child.
     */
    @Override
    public void visitUKVCommonPart(UKVCommonPartForm commonPart) {
        Element el = proceedElementUnMarshalling(commonPart);
        UKVCommonPartUnmarshaller unmarshaller = createUKVCommonPartUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("ukvcp", getNamespace())), commonPart);
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    @Override
    public UKVCommonPartUnmarshaller createUKVCommonPartUnmarshaller() {
        UKVCommonPartUnmarshaller unmarshaller = new UKVCommonPartUnmarshaller_v1_6_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern for AOR forms, reading the aor child.
     */
    @Override
    public void visitAORForm(AORForm aor) {
        Element el = proceedElementUnMarshalling(aor);
        AORUnmarshaller unmarshaller = createAORUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("aor", getNamespace())), aor);
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    @Override
    public AORUnmarshaller createAORUnmarshaller() {
        AORUnmarshaller_v1_6_0 unmarshaller = new AORUnmarshaller_v1_6_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern for KV volumes, reading the kvv child.
     */
    @Override
    public void visitKVVolume(KVVolumeForm kvVolume) {
        Element el = proceedElementUnMarshalling(kvVolume);
        KVVolumeUnmarshaller unmarshaller = createKVVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("kvv", getNamespace())), kvVolume);
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    @Override
    public KVVolumeUnmarshaller createKVVolumeUnmarshaller() {
        KVVolumeUnmarshaller unmarshaller = new KVVolumeUnmarshaller_v1_6_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern for UKV volumes, reading the ukvv child.
     */
    @Override
    public void visitUKVVolume(UKVVolumeForm ukvVolume) {
        Element el = proceedElementUnMarshalling(ukvVolume);
        UKVVolumeUnmarshaller unmarshaller = createUKVVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("ukvv", getNamespace())), ukvVolume);
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    @Override
    public UKVVolumeUnmarshaller createUKVVolumeUnmarshaller() {
        UKVVolumeUnmarshaller unmarshaller = new UKVVolumeUnmarshaller_v1_6_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern for U volumes, reading the uv child.
     */
    @Override
    public void visitUVolume(UVolumeForm uVolume) {
        Element el = proceedElementUnMarshalling(uVolume);
        UVolumeUnmarshaller unmarshaller = createUVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("uv", getNamespace())), uVolume);
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    @Override
    public UVolumeUnmarshaller createUVolumeUnmarshaller() {
        UVolumeUnmarshaller unmarshaller =

                new UVolumeUnmarshaller_v1_6_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern for UV volumes, reading the uvv child.
     */
    @Override
    public void visitUVVolume(UVVolumeForm uvVolume) {
        Element el = proceedElementUnMarshalling(uvVolume);
        UVVolumeUnmarshaller unmarshaller = createUVVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("uvv", getNamespace())), uvVolume);
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    @Override
    public UVVolumeUnmarshaller createUVVolumeUnmarshaller() {
        UVVolumeUnmarshaller unmarshaller = new UVVolumeUnmarshaller_v1_6_0(helper);
        return unmarshaller;
    }

    /**
     * For EPU windows only the opposite window reference is read here. It runs in the deferred
     * pass, so the reference is looked up in the id map filled during the earlier walk.
     */
    @Override
    public void visitWindowFormEPU(WindowFormEPU window) {
        Element el = proceedElementUnMarshalling(window);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);
        try {
            // The resolved form is cast to WindowForm before it is stored; a
            // ConstraintFailedException from the lookup or the edit is logged and not rethrown.
            api.editOppositeWindow((WindowForm) unmarshallFormReference(el, "oppositewindow"));
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }

    }

    /**
     * Same as the EPU window visit, but the reference is written through the EPW window API.
     */
    @Override
    public void visitWindowFormEPW(WindowFormEPW window) {
        Element el = proceedElementUnMarshalling(window);
        WindowAPI_EPW api = new WindowAPI_EPW();
        api.controlData(window);
        try {
            // As with the EPU window, a ConstraintFailedException here is logged and the deferred
            // pass continues.
            api.editOppositeWindow((WindowForm) unmarshallFormReference(el, "oppositewindow"));
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }

    }

}

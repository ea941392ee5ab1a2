/*
 * Reads a project XML document into the program's form tree: a library, covering installations
 * info, and a project with subprojects, subfiles and covering k volumes. unmarshall(Document, ...)
 * first resets shared state in init and hands the library and covering info to format-specific
 * readers. It then walks the project in umProject, which pushes forms on the parents stack so that
 * the child readers attach new forms to the form on top. Each form read is registered under its
 * XML id in the helper's element map. Volumes are read later through the visit methods, whose
 * factory-made readers report further pending forms for umProject to visit, and rejected dates are
 * cleared and written to the change logger.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_3;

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
import com.talmerex.epb.persistence.unmarshalling.v1_6_1.EPUVolumeUnmarshaller_v1_6_1;
import com.talmerex.epb.persistence.unmarshalling.v1_6_1.EPWVolumeUnmarshaller_v1_6_1;
import com.talmerex.epb.persistence.unmarshalling.v1_6_1.LibraryUnmarshaller_v1_6_1;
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
 * Project reader that also acts as the visitor for volumes, common parts, AORs and windows. Its
 * create* factory methods decide which format reader handles each part, so a subclass can swap one
 * part by overriding a single factory.
 */
public class ProjectUnmarshaller_v1_6_3
        extends FormUnmarshaller
        implements ProjectUnmarshaller {

    /** Subclasses logging purposes. */
    final protected static Logger LOGGER
    = Logger.getLogger(ProjectUnmarshaller_v1_6_3.class.getName());
    
    /**
     * Created in init through createLibraryUnmarshaller, so it is null until init has run; the
     * Document entry point runs init before it uses this field.
     */
    protected LibraryUnmarshaller libraryUnmarshaller;
    
    /**
     * Also created in init, by createCoveringInfoUnmarshaller. It fills the
     * CoveringInstallationsForm taken from the project before the project element itself is read.
     */
    protected Unmarshaller coveringInfoUnmarshaller;


    /**
     * Looked up by bean name from the Spring context when an instance is created, so a context
     * holding a "projectHome" bean must exist before this class is constructed. In this class only
     * updateProjectRequestDate uses it.
     */
    private ProjectHome projectHome = (ProjectHome) SpringApplicationContext.getBean("projectHome");
    /**
     * Holds the helper passed to the constructor. umProject gives it to the Aangifteplichtige and
     * Eigenaar unmarshallers, while umSubProject and umSubFile use the inherited helper field.
     */
    protected UnmarshallHelper unmarshallHelper;


    /**
     * The helper goes both to the base class and to this class's own field. It carries the
     * id-to-form element map and the change logger used throughout the reading.
     */
    public ProjectUnmarshaller_v1_6_3(UnmarshallHelper helper) {
        super(helper);
        this.unmarshallHelper = helper;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void init() {
        // Resets all per-run state: a fresh id-to-form map in the helper, an empty pendingMap of
        // forms waiting for a visit, new library and covering-info unmarshallers from the
        // factories, and an empty parents stack. Because the Document entry point calls this
        // first, a second document read by the same instance starts without the ids or pending
        // forms of the first.
        super.helper.setElements(new HashMap<String, Form>());
        super.pendingMap = new HashMap<>();
        this.libraryUnmarshaller = this.createLibraryUnmarshaller();
        this.coveringInfoUnmarshaller = this.createCoveringInfoUnmarshaller();
        super.parents = new Stack<Form>();
    }


    /**
     * Element-level entry point that reads el into the given form through umProject. Unlike the
     * Document overload it does not run init, so it works on whatever helper, pendingMap and
     * parents state is already in place.
     */
    @Override
    public Form unmarshall(Element el, Form form)
            throws ConstraintFailedException {
        // umProject fills the passed form in place, so the return value is the same reference the
        // caller gave.
        this.umProject(el, form);
        return form;
    }


    /**
     * The library is read with the v1_6_1 reader. Overriding this factory lets a subclass change
     * only the library part.
     */
    @Override
    public LibraryUnmarshaller createLibraryUnmarshaller() {
        LibraryUnmarshaller unmarshaller;
        unmarshaller = new LibraryUnmarshaller_v1_6_1(this.helper);
        return unmarshaller;
    }


    /**
     * Covering installations info is read with the v1_6_0 reader; init stores the result in
     * coveringInfoUnmarshaller.
     */
    public Unmarshaller createCoveringInfoUnmarshaller() {
        return new CoveringInfoUnmarshaller_v1_6_0(this.helper);
    }


    /**
     * @param input
     *            the document to unmarshall
     * @param library
     *            the library to unmarshall into
     * @param project
     *            the project to unmarshall into
     */
    @Override
    public void unmarshall(Document input, LibraryForm library, ProjectForm project)
            throws ConstraintFailedException {

        // init must run first: the library and covering-info unmarshallers used on the next lines
        // are created there, and the id map, pendingMap and parents stack are reset for this
        // document.
        this.init();

        Element rootElement = input.getRootElement();

        // The library child of the root is found by local name "library" in this format's
        // namespace. It is read into the library form before anything of the project.
        Element el = rootElement.element(QName.get("library", this.getNamespace()));
        this.libraryUnmarshaller.unmarshall(el, library);

        // The covering installations form is not created here. It is fetched from the project form
        // under the key "coveringinstallations" and cast, so the project must already carry that
        // child before this call.
        CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm) project.getElement("coveringinstallations");
        // The root's coveringinfo element is read into that form before the project element, so
        // these values are already set when umProject runs.
        this.coveringInfoUnmarshaller.unmarshall(rootElement.element(QName.get("coveringinfo", this.getNamespace())),
                coveringInfo);

        // The project element is another child of the root in the same namespace and is read last.
        // The volume and pending visits that umProject triggers therefore run before this method
        // returns.
        el = input.getRootElement().element(QName.get("project", this.getNamespace()));
        this.umProject(el, project);

    }


    /**
     * @param el
     *            the Element to be unmarshall
     * @param project
     *            the project to unmarshall into
     */
    @Override
    public void umProject(Element el, Form project)
            throws ConstraintFailedException {
        // ProjectAPI is bound to the given form through controlData. Every later edit* call writes
        // to that form under the key string passed with it, and these keys differ from the XML
        // names; for example the XML "request" goes to "requestdata" and "cadastral_division" to
        // "cadastraldivision".
        ProjectAPI api = new ProjectAPI();
        // controlData comes before any edit call, because the edit methods act on the form bound
        // here.
        api.controlData(project);

        // The project is registered under its XML id in the map that init reset, before any of its
        // fields or children are read.
        super.helper.getElements().put(el.attributeValue("id"), project);

        //NAME
        api.editStringValue(this.unmarshallString("name", el), "setName");
        //CODE
        api.editStringValue(this.unmarshallString("code", el), "code");
        //PERMISSION = BE THE PERMISSION NUMBER
        api.editStringValue(this.unmarshallString("permission", el), "permission");
        //CITY = BE THE NAME OF THE MUNICIPALITY (GEMEENTE)
        api.editStringValue(this.unmarshallString("city", el), "city");
        //POST = BE THE POSTCODE
        api.editIntegerValue(this.unmarshallInteger("post", el), "post");
        //STREET = BE THE STREET NAME
        api.editStringValue(this.unmarshallString("street", el), "street");
        //CADASTRALDIVISION = BE THE KADASTRALE AFDELING
        api.editIntegerValue(this.unmarshallInteger("cadastral_division", el), "cadastraldivision");
        //CADASTRALSECTION = BE THE KADASTRALE SECTIE
        api.editStringValue(this.unmarshallString("cadastral_section", el), "cadastralsection");
        //CADASTRALNRS = BE THE KADASTRALE NUMMERS
        api.editStringValue(this.unmarshallString("cadastral_nrs", el), "cadastralnrs");
        //ALLOTMENT = BE THE VERKAVELING
        api.editStringValue(this.unmarshallString("allotment", el), "allotment");
        //LOTNR = BE THE VERKAVELINGSNUMMER
        api.editStringValue(this.unmarshallString("lotnr", el), "lotnr");

        //REQUEST DATE
        Date requestDate = this.unmarshallDate("request", el);

        //BE 2014: check if the date is in the valid range. If not, set it to NULL and notify.
        try {
            // editDateValue rejects an out-of-range date by throwing DateRangeException. The catch
            // below turns that into an empty field plus a change-log entry instead of stopping the
            // read.
            api.editDateValue(requestDate, "requestdata");
        } catch (DateRangeException dre) {
            //reset to null
            super.helper.getChangeLogger().addChange(new RequestDateChange2014("aanvraag stedenbouwkundige vergunning"));
            // The field is cleared explicitly after the failed edit. The change entry carries the
            // label "aanvraag stedenbouwkundige vergunning", so the log shows which of the two
            // dates was dropped.
            api.editDateValue(null, "requestdata");
            // The local copy is cleared as well, so a rejected date cannot reach
            // updateProjectRequestDate further down.
            requestDate = null;
        }

        // LEND
        api.editDateValue(this.unmarshallDate("lend", el), "lenddata");

        //MELDING DATE = NOTIFICATION DATE
        Date meldingDate = this.unmarshallDate("melding", el);

        //BE 2014: check if the date is in the valid range. If not, set it to NULL and notify.
        try {
            // Same range check for the melding date; a rejection is logged with the label
            // "melding".
            api.editDateValue(meldingDate, "meldingdate");
        } catch (DateRangeException dre) {
            super.helper.getChangeLogger().addChange(new RequestDateChange2014("melding"));
            api.editDateValue(null, "meldingdate");
            // Nulling the local value here is what makes the choice below fall back to the request
            // date when the melding date was rejected.
            meldingDate = null;
        }

        //use the declaration date if it is present, otherwise the request date
        if (meldingDate != null) {
            // Example: melding and request both valid saves the melding date; melding rejected, so
            // now null, and request valid saves the request date; both null saves null, because
            // updateProjectRequestDate runs on both branches.
            this.updateProjectRequestDate(meldingDate);
        } else {
            // Reached whenever the melding date is null after the range check, whether it was
            // missing or rejected; the request date may itself be null here.
            this.updateProjectRequestDate(requestDate);
        }

        //AG FOR BV, defaults to true when absent
        Boolean agForBv = unmarshallBoolean("ag_for_bv", el);
        // Only a missing value takes the default. An explicit false in the file stays false, and
        // any non-null Boolean is passed through unchanged.
        if (agForBv != null) {
            api.editBooleanValue(agForBv, "ag_for_bv");
        } else {
            api.editBooleanValue(Boolean.TRUE, "ag_for_bv");
        }


        //NIS CODE
        api.editStringValue(this.unmarshallString("nis_code", el), "niscode");

        //CITY PERMISSION CODE
        api.editStringValue(this.unmarshallString("city_permission_code", el), "city_permission_code");

        // These factors are read with the static UnmarshallUtility.unmarshallDouble rather than
        // the inherited helpers. Each XML name maps to a set_f_input_* key whose name can differ;
        // for example "oil" goes to set_f_input_gasOil and "gas" to set_f_input_naturalGas.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("butane", el), "set_f_input_butane");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("coals", el), "set_f_input_coals");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("electricity", el), "set_f_input_electricity");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("oil", el), "set_f_input_gasOil");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lpg", el), "set_f_input_LPG");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gas", el), "set_f_input_naturalGas");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("propane", el), "set_f_input_propane");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pv", el), "set_f_input_PV");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("wood", el), "set_f_input_wood");

        /*************************************************************************
         * VERSLAGGEVER
         ************************************************************************/
        Verslaggever verslaggever = this.makeVerslaggever(el);
        // The Verslaggever is built as a plain object from the template_vg_* fields and stored
        // whole under "verslaggever", not field by field.
        api.editObjectValue(verslaggever, "verslaggever");

        /*************************************************************************
         * AANGIFTE PLICTIGES
         ************************************************************************/
        AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(unmarshallHelper);

        // Fifteen aangifteplichtige slots are filled. Index 0 uses the generic template reader,
        // the second slot has its own unMarshallAangifteplichtige2Template reader, and indexes 2
        // to 14 go back to the generic one, so index n lands in slot aangifteplichtige(n+1), e.g.
        // index 4 in aangifteplichtige5.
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

        /*************************************************************************
         * EIGENAARS
         ************************************************************************/
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(unmarshallHelper);

        // Five eigenaar slots: indexes 0 to 4 are stored as eigenaar1 to eigenaar5. Each is built
        // through the getTemplateEigenaar hook, so a subclass can change how one is read.
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 0), "eigenaar1");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 1), "eigenaar2");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 2), "eigenaar3");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 3), "eigenaar4");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 4), "eigenaar5");

        /*************************************************************************
         * BOUWHEER OOK AANGIFTE PLICHTIGE
         ************************************************************************/
        api.editBooleanValue(this.unmarshallBoolean("template_agp_ook_bouwheer", el), "agp_ook_bouwheer");

        /*************************************************************************
         * ARCHITECT
         ************************************************************************/
        Architect architect = this.makeArchitect(el);
        // The Architect from makeArchitect, with its nested address and country, is stored as one
        // value.
        api.editObjectValue(architect, "architect");

        /*************************************************************************
         * RUWBOUW AANNEMER
         ************************************************************************/
        RuwbouwAannemer ruwbouwAannemer = this.makeRuwbouwaannemer(el);
        // Ruwbouw aannemer is stored as one object holding only a name and a registration number.
        api.editObjectValue(ruwbouwAannemer, "ruwbouwaannemer");

        // The template occupation date is stored without the try/catch used for the request and
        // melding dates above.
        api.editDateValue(this.unmarshallDate("template_occupation_date", el), "template_occupation_date");
        
        // ONLY ONE FILE
        api.editBooleanValue(this.unmarshallBoolean("only_one_file", el), "only_one_file");

        /*************************************************************************
         * CHILD LEVEL 1
         ************************************************************************/
        super.parents.push(project);
        //SUBPROJECTS
        for (final Object subProject : el.elements(QName.get("subproject", this.getNamespace()))) {
            // parents.push(project) just above makes the project the parent that umSubProject
            // peeks at. Each subproject element, in document order, becomes a new subproject form
            // under it.
            this.umSubProject((Element) subProject);
        }
        // Runs after all subprojects have been read. Each claim or AOR in the project's
        // claimsandaors list has its volume visited, and entries without a volume are skipped.
        final Iterator<Form> claimsandaors = project.getIterator("claimsandaors");
        while (claimsandaors.hasNext()) {
            final Form claimOrAOR = claimsandaors.next();
            final Form volume = (Form) claimOrAOR.getElement("volume");
            if (volume == null) {
                continue;
            }
            // accept receives this unmarshaller as the visitor, so which visit method below
            // handles the volume depends on the volume's concrete form type.
            volume.accept(this);
        }
        // The keys are copied into a list first because each visit method adds its reader's
        // pending forms to pendingMap with putAll. Iterating the live keySet while the map grows
        // would throw ConcurrentModificationException. Forms added during this loop are not in the
        // copy, so this loop does not visit them.
        final Collection<Form> keys = new ArrayList<Form>(super.pendingMap.keySet());
        for (final Form data : keys) {
            // Each form in the copy is visited once, in HashMap key order, which need not match
            // document order.
            data.accept(this);
        }
        // Popping the project after all child reading and visits puts the parents stack back the
        // way it was before this method.
        super.parents.pop();
    }


    /**
     * Hook for reading one aangifteplichtige template by index. It only forwards to the given
     * unmarshaller, so a subclass can change per-index reading without touching umProject.
     */
    protected Aangifteplichtige getTemplatAangifteplichtige(AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller, Element el, Integer agpNummer) {
        return aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeTemplate(el, agpNummer);
    }


    /**
     * Forwarding hook of the same kind for eigenaar templates; umProject calls it with indexes 0
     * to 4.
     */
    protected Eigenaar getTemplateEigenaar(EigenaarUnmarshaller eigenaarUnmarshaller, Element el, Integer eigenaarNummer) {
        return eigenaarUnmarshaller.unmarshallEigenaarTemplate(el, eigenaarNummer);
    }


    /**
     * Stores the given date as request date of the project record with id 1.
     * 
     * @param requestDate
     *            the date to store
     */
    protected void updateProjectRequestDate(Date requestDate) {
        // Each call builds a new Project entity carrying only id 1 and the given date and hands it
        // to projectHome.save. A null date is passed on as null. umProject makes exactly one such
        // call per project read.
        Project project = new Project();
        project.setId(1);
        project.setRequestDate(requestDate);
        projectHome.save(project);
    }


    /**
     * Only the last name, first name and code are set, all from template_vg_* elements of the
     * project element.
     */
    protected Verslaggever makeVerslaggever(Element el) {
        Verslaggever verslaggever = new Verslaggever();
        verslaggever.setAchternaam(this.unmarshallString("template_vg_achternaam", el));
        verslaggever.setVoornaam(this.unmarshallString("template_vg_voornaam", el));
        verslaggever.setVerslaggeverCode(this.unmarshallString("template_vg_code", el));
        return verslaggever;
    }


    /**
     * Only the name and registration number are read; no address is built for the ruwbouw
     * aannemer.
     */
    protected RuwbouwAannemer makeRuwbouwaannemer(Element el) {
        RuwbouwAannemer ruwbouwAannemer = new RuwbouwAannemer();
        ruwbouwAannemer.setNaam(this.unmarshallString("template_ruwbouw_naam", el));
        ruwbouwAannemer.setRegnummer(this.unmarshallString("template_ruwbouw_regnummer", el));
        return ruwbouwAannemer;
    }


    /**
     * Builds the architect from template_architect_* strings: an Adres with box, city, number,
     * postcode and street, and person fields plus firm, is_vg flag and phone number. The postcode
     * is kept as a string here, while the project's own post is read as an integer.
     */
    protected Architect makeArchitect(Element el) {
        Architect architect = new Architect();
        Adres architectAdres = new Adres();
        Country architectLand = new Country();

        architectAdres.setBusnummer(this.unmarshallString("template_architect_box", el));
        architectAdres.setGemeente(this.unmarshallString("template_architect_city", el));

        // The country is a new Country with only its code set from template_architect_country. No
        // existing country record is looked up here.
        architectLand.setCtry_cde(this.unmarshallString("template_architect_country", el));
        architectAdres.setLand(architectLand);

        architectAdres.setNummer(this.unmarshallString("template_architect_nummer", el));
        architectAdres.setPostNummer(this.unmarshallString("template_architect_post", el));
        architectAdres.setStraat(this.unmarshallString("template_architect_street", el));

        architect.setAchternaam(this.unmarshallString("template_architect_achternaam", el));
        architect.setVoornaam(this.unmarshallString("template_architect_voornaam", el));
        architect.setAchternaam(this.unmarshallString("template_architect_achternaam", el));
        architect.setAdres(architectAdres);
        architect.setFirma(this.unmarshallString("template_architect_firm", el));
        architect.setIsVg(this.unmarshallBoolean("template_architect_is_vg", el));
        architect.setTelefoonnummer(this.unmarshallString("template_architect_telnr", el));
        return architect;
    }


    /**
     * @param el
     *            the Element to be unmarshall
     */
    @Override
    public void umSubProject(Element el)
            throws ConstraintFailedException {
        // The parent is peeked, not popped: it is the project pushed by umProject, and it stays on
        // the stack for the next subproject. A new subproject form is created on it through
        // ProjectAPI.addSubProject(null) and then edited through SubProjectAPI.
        Form parent = super.parents.peek();
        ProjectAPI parentapi = new ProjectAPI();
        parentapi.controlData(parent);
        Form subProject = parentapi.addSubProject(null);
        SubProjectAPI api = new SubProjectAPI();
        api.controlData(subProject);

        // The new subproject is registered under its XML id straight after it is created, before
        // any of its fields are read.
        super.helper.getElements().put(el.attributeValue("id"), subProject);

        //CODE
        api.editStringValue(this.unmarshallString("code", el), "code");
        //DESCRIPTION
        api.editStringValue(this.unmarshallString("description", el), "description");
        //HOUSENR
        api.editStringValue(this.unmarshallString("housenr", el), "housenr");
        //BOXNR
        api.editStringValue(this.unmarshallString("boxnr", el), "boxnr");

        /*************************************************************************
         * AANGIFTE PLICTIGES
         ************************************************************************/
        AangiftePlichtigeUnmarshaller apUnmarshaller = new AangiftePlichtigeUnmarshaller(helper);

        // Same fifteen-slot index order as the project template: index 0, the dedicated
        // second-slot reader, then 2 to 14. Here each reader writes into the subproject through
        // the API passed in instead of returning an object.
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

        /*************************************************************************
         * EIGENAARS
         ************************************************************************/
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);

        // Eigenaars 0 to 4 are written into the subproject by the eigenaar unmarshaller through
        // the same API.
        for (int i = 0; i < 5; i++) {
            eigenaarUnmarshaller.unmarshallEigenaarProject(el, api, i);
        }

        /******************************************************************************
         * REPORTING
         ******************************************************************************/
        //DECLARING BUILDER
        api.editBooleanValue(this.unmarshallBoolean("declaring_builder", el), "declaringbuilder");
        //REPRESENTATOR FIRM
        api.editStringValue(this.unmarshallString("repfirm", el), "reportingfirm");
        //REPRESENTATOR NAME
        api.editStringValue(this.unmarshallString("repname", el), "reportingname");
        //REPRESENTATOR STREET
        api.editStringValue(this.unmarshallString("repstreet", el), "reportingstreet");
        //REPRESENTATOR POSTNR
        api.editStringValue(this.unmarshallString("reppostnr", el), "reportingpostnr");
        //REPRESENTATOR TELNR
        api.editStringValue(this.unmarshallString("reptelnr", el), "reportingtelnr");
        //REPRESENTATOR FRONTNAME
        api.editStringValue(this.unmarshallString("repfirstn", el), "reportingfrontname");
        //REPRESENTATOR HOUSENR
        api.editStringValue(this.unmarshallString("rephousenr", el), "reportinghousenr");
        //REPRESENTATOR BOXNR
        api.editStringValue(this.unmarshallString("repboxnr", el), "reportingboxnr");
        //REPRESENTATOR COUNTRY
        api.editStringValue(this.unmarshallString("repcountry", el), "reportingcountry");
        //REPRESENTATOR CITY
        api.editStringValue(this.unmarshallString("repcity", el), "reportingcity");

        /******************************************************************************
         * ARCHITECT
         ******************************************************************************/
        //ARCHITECT IS REPORTING
        api.editBooleanValue(this.unmarshallBoolean("architect_is_reporting", el), "architectisreporting");
        //ARCHITECT FIRM
        api.editStringValue(this.unmarshallString("archfirm", el), "architectfirm");
        //ARCHITECT NAME
        api.editStringValue(this.unmarshallString("archname", el), "architectname");
        //ARCHITECT STREET
        api.editStringValue(this.unmarshallString("archstreet", el), "architectstreet");
        //ARCHITECT POSTNR
        api.editStringValue(this.unmarshallString("archpostnr", el), "architectpostnr");
        //ARCHITECT TELNR
        api.editStringValue(this.unmarshallString("archtelnr", el), "architecttelnr");
        //ARCHITECT FRONTNAME
        api.editStringValue(this.unmarshallString("archfistn", el), "architectfrontname");
        //ARCHITECT HOUSENR
        api.editStringValue(this.unmarshallString("archhousenr", el), "architecthousenr");
        //ARCHITECT BOXNR
        api.editStringValue(this.unmarshallString("archboxnr", el), "architectboxnr");
        //ARCHITECT COUNTRY
        api.editStringValue(this.unmarshallString("archcountry", el), "architectcountry");
        //ARCHITECT CITY
        api.editStringValue(this.unmarshallString("archcity", el), "architectcity");

        //SUBPROJECT NAME
        api.editStringValue(this.unmarshallString("name", el), "subprojectname");
        //SUBPROJECT REPCODE
        api.editStringValue(this.unmarshallString("repcode", el), "reportingcode");

        //SUBPROJECT TYPE
        api.editSubProjectType(ProjectType.getOption(this.unmarshallOptionType("type", el)), false);
        //SUBPROJECT CONVERSION TYPE
        api.editFunctionConversionType(FunctionConversionType.getOption(this.unmarshallOptionType("conversion", el)));
        //SUBPROJECT VOLUMEGT800
        api.editBooleanValue(this.unmarshallBoolean("volumegt800", el), "volumegrt800");
        //SUBPROJECT RESIDENTIAL
        api.editBooleanValue(this.unmarshallBoolean("residential", el), "containtshousingunit");
        //SUBPROJECT CONVERSIONGT800
        api.editBooleanValue(this.unmarshallBoolean("conversiongt800", el), "functionconversion");
        //SUBPROJECT WINDOWREPLACEMENT
        api.editBooleanValue(this.unmarshallBoolean("windowreplacement", el), "windowsreplaced");
        //SUBPROJECT TOP
        api.editBooleanValue(this.unmarshallBoolean("top", el), "transferofproperty");
        //SUBPROJECT FUNCTION
        api.editFunction(SubProjectFunction.getOption(this.unmarshallOptionType("function", el)));
        //SUBPROJECT OCCUPATIONAL DATE
        api.editDateValue(this.unmarshallDate("occupation", el), "occupationdate");


        //STARTDATUM
        Date startDatum = this.unmarshallDate("start_date", el);

        //dates before 1900 are dropped and the removal is logged
        if (startDatum != null && DateUtils.getYearFromDate(startDatum).intValue() < 1900) {
            // Example: a start date in 1899 is dropped and logged together with the date and the
            // subproject's name. A date on 1 January 1900 is kept, because the check is a strict
            // "< 1900". A missing date skips the check and null is stored.
            super.helper.getChangeLogger()
                    .addChange(new StartDeclarationDateRemovedChange(startDatum, this.unmarshallString("name", el)));
            api.editDateValue(null, "startdate");
        } else {
            api.editDateValue(startDatum, "startdate");
        }


        //Uitzondering = EXCEPTION
        if (el.element("uitzondering") != null) {
            // The three uitzondering fields are edited only when an uitzondering child exists.
            // Otherwise they keep whatever value the new subproject form starts with.
            api.editUitzondering(UitzonderingType.getOption(this.unmarshallOptionType("uitzondering", el)));
            api.editStringValue(this.unmarshallString("uitzondering_nummer", el), "uitzondering_nummer");
            api.editStringValue(this.unmarshallString("uitzondering_opmerking", el), "uitzondering_opmerking");
        }
        //ADD IN ELEMENTS FOR FORMS WITHOUT CHILDREN
        final Element volume = el.element(QName.get("volume", this.getNamespace()));
        // The volume element's id is mapped to the subproject's own volume form before the
        // covering k volumes and subfiles are read. umVolume below puts the same id and form
        // again.
        if (volume != null) {
            super.helper.getElements().put(volume.attributeValue("id"), (Form) subProject.getElement("volume"));
        }
        //CHILD LEVEL 1
        super.parents.push(subProject);
        //COVERINGKVOLUMES AKA KPEILEN
        for (final Object coveringKVolume : el.elements(QName.get("coveringkvolume", this.getNamespace()))) {
            // parents.push(subProject) just above makes this subproject the parent that
            // umCoveringKVolume and umSubFile peek at. All covering k volumes are read before any
            // subfile.
            this.umCoveringKVolume((Element) coveringKVolume);
        }
        //SUBFILES
        for (final Object subFile : el.elements(QName.get("subfile", this.getNamespace()))) {
            this.umSubFile((Element) subFile);
        }
        // The pop comes before the volume and function fields are read, so the stack again holds
        // only the project when the next subproject starts.
        super.parents.pop();
        //VOLUME PART
        this.umVolume(el.element(QName.get("volume", this.getNamespace())), (Form) subProject.getElement("volume"));

        /**************************************************************************
         * FUNCTIONS
         *************************************************************************/
        // FUNCTION INDUSTRY
        api.editBooleanValue(this.unmarshallBoolean("function_industry", el), "functionindustry");
        // FUNCTION OFFICE
        api.editBooleanValue(this.unmarshallBoolean("function_office", el), "functionoffice");
        // FUNCTION OTHER
        api.editBooleanValue(this.unmarshallBoolean("function_other_functions", el), "functionotherfunctions");
        // FUNCTION RESIDENTIAL
        api.editBooleanValue(this.unmarshallBoolean("function_residential", el), "functionresidential");
        // FUNCTION SCHOOL
        api.editBooleanValue(this.unmarshallBoolean("function_school", el), "functionschool");
        /**************************************************************************
         * FUNCTION TYPES
         *************************************************************************/
        //FUNCTION TYPE APPARTMENT
        api.editBooleanValue(this.unmarshallBoolean("function_type_appartment", el), "functiontypeappartment");
        //FUNCTION TYPE CINEMA
        api.editBooleanValue(this.unmarshallBoolean("function_type_cinema", el), "functiontypecinema");
        //FUNCTION TYPE CLINIC
        api.editBooleanValue(this.unmarshallBoolean("function_type_clinic", el), "functiontypeclinic");
        //FUNCTION TYPE COLLECTIVE HOUSING
        api.editBooleanValue(this.unmarshallBoolean("function_type_collective_housing", el), "functiontypecollectivehousing");
        //FUNCTION TYPE COMMERCE
        api.editBooleanValue(this.unmarshallBoolean("function_type_commerce", el), "functiontypecommerce");
        //FUNCTION TYPE DAY CENTRE
        api.editBooleanValue(this.unmarshallBoolean("function_type_daycentre", el), "functiontypedaycentre");
        //FUNCTION TYPE HOTEL
        api.editBooleanValue(this.unmarshallBoolean("function_type_hotel", el), "functiontypehotel");
        //FUNCTION TYPE LABORATORY
        api.editBooleanValue(this.unmarshallBoolean("function_type_laboratory", el), "functiontypelaboratory");
        //FUNCTION TYPE LIBRARY
        api.editBooleanValue(this.unmarshallBoolean("function_type_library", el), "functiontypelibrary");
        //FUNCTION TYPE LOFT
        api.editBooleanValue(this.unmarshallBoolean("function_type_loft", el), "functiontypeloft");
        //FUNCTION TYPE MUSEUM
        api.editBooleanValue(this.unmarshallBoolean("function_type_museum", el), "functiontypemuseum");
        //FUNCTION TYPE ONE FAMILY HOUSE
        api.editBooleanValue(this.unmarshallBoolean("function_type_one_family_house", el), "functiontypeonefamilyhouse");
        //FUNCTION TYPE OTHER OTHER
        api.editBooleanValue(this.unmarshallBoolean("function_type_other_other", el), "functiontypeotherother");
        //FUNCTION TYPE OTHER RESIDENTIAL
        api.editBooleanValue(this.unmarshallBoolean("function_type_other_residential", el), "functiontypeotherresidential");
        //FUNCTION TYPE POOL
        api.editBooleanValue(this.unmarshallBoolean("function_type_pool", el), "functiontypepool");
        //FUNCTION TYPE RESTAURANT
        api.editBooleanValue(this.unmarshallBoolean("function_type_restaurant", el), "functiontyperestaurant");
        //FUNCTION TYPE SOCIETY CENTER
        api.editBooleanValue(this.unmarshallBoolean("function_type_society_center", el), "functiontypesocietycenter");
        //FUNCTION TYPE SPORT
        api.editBooleanValue(this.unmarshallBoolean("function_type_sport", el), "functiontypesport");
        //FUNCTION TYPE STUDIO
        api.editBooleanValue(this.unmarshallBoolean("function_type_studio", el), "functiontypestudio");
        //FUNCTION TYPE THEATER
        api.editBooleanValue(this.unmarshallBoolean("function_type_theater", el), "functiontypetheater");
        //FUNCTION TYPE VACATION HOUSE
        api.editBooleanValue(this.unmarshallBoolean("function_type_vacation_house", el), "functiontypevacationhouse");
    }


    /**
     * @param el
     *            the Element to be unmarshall
     */
    @Override
    public void umSubFile(Element el)
            throws ConstraintFailedException {
        // The parent peeked here is the subproject pushed by umSubProject, bound through
        // SubProjectAPI. The subfile is created with an empty string argument and then edited
        // through its own SubFileAPI.
        Form parent = super.parents.peek();
        SubProjectAPI parentapi = new SubProjectAPI();
        parentapi.controlData(parent);
        Form subFile = parentapi.addSubFile("");
        SubFileAPI api = new SubFileAPI();
        api.controlData(subFile);

        // The subfile is registered under its XML id but not pushed on the parents stack, since
        // nothing read below it goes through the stack.
        super.helper.getElements().put(el.attributeValue("id"), subFile);

        //CODE
        api.editStringValue(this.unmarshallString("code", el), "code");
        //DESCRIPTION
        api.editStringValue(this.unmarshallString("description", el), "description");
        //HOUSENR
        api.editStringValue(this.unmarshallString("housenr", el), "housenr");
        //BOXNR
        api.editStringValue(this.unmarshallString("boxnr", el), "boxnr");


        /*************************************************************************
         * AANGIFTE PLICTIGES
         ************************************************************************/
        AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(helper);

        // The same fifteen aangifteplichtige slots in the same index order as for subprojects,
        // written into the subfile through its API.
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

        /*************************************************************************
         * EIGENAARS
         ************************************************************************/
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);

        // Five eigenaars, indexes 0 to 4, written through the subfile API. The subfile's volume is
        // later handed to umVolume, like the subproject's.
        for (int i = 0; i < 5; i++) {
            eigenaarUnmarshaller.unmarshallEigenaarSubFile(el, api, i);
        }


        /******************************************************************************
         * REPORTING
         ******************************************************************************/
        //DECLARING BUILDER
        api.editBooleanValue(this.unmarshallBoolean("declaring_builder", el), "declaringbuilder");
        //REPRESENTATOR FIRM
        api.editStringValue(this.unmarshallString("repfirm", el), "reportingfirm");
        //REPRESENTATOR NAME
        api.editStringValue(this.unmarshallString("repname", el), "reportingname");
        //REPRESENTATOR STREET
        api.editStringValue(this.unmarshallString("repstreet", el), "reportingstreet");
        //REPRESENTATOR POSTNR
        api.editStringValue(this.unmarshallString("reppostnr", el), "reportingpostnr");
        //REPRESENTATOR TELNR
        api.editStringValue(this.unmarshallString("reptelnr", el), "reportingtelnr");
        //REPRESENTATOR FRONTNAME
        api.editStringValue(this.unmarshallString("repfirstn", el), "reportingfrontname");
        //REPRESENTATOR HOUSENR
        api.editStringValue(this.unmarshallString("rephousenr", el), "reportinghousenr");
        //REPRESENTATOR BOXNR
        api.editStringValue(this.unmarshallString("repboxnr", el), "reportingboxnr");
        //REPRESENTATOR COUNTRY
        api.editStringValue(this.unmarshallString("repcountry", el), "reportingcountry");
        //REPRESENTATOR CITY
        api.editStringValue(this.unmarshallString("repcity", el), "reportingcity");


        /******************************************************************************
         * ARCHITECT
         ******************************************************************************/
        //ARCHITECT IS REPORTING
        api.editBooleanValue(this.unmarshallBoolean("architect_is_reporting", el), "architectisreporting");
        //ARCHITECT FIRM
        api.editStringValue(this.unmarshallString("archfirm", el), "architectfirm");
        //ARCHITECT NAME
        api.editStringValue(this.unmarshallString("archname", el), "architectname");
        //ARCHITECT STREET
        api.editStringValue(this.unmarshallString("archstreet", el), "architectstreet");
        //ARCHITECT POSTNR
        api.editStringValue(this.unmarshallString("archpostnr", el), "architectpostnr");
        //ARCHITECT TELNR
        api.editStringValue(this.unmarshallString("archtelnr", el), "architecttelnr");
        //ARCHITECT FRONTNAME
        api.editStringValue(this.unmarshallString("archfistn", el), "architectfrontname");
        //ARCHITECT HOUSENR
        api.editStringValue(this.unmarshallString("archhousenr", el), "architecthousenr");
        //ARCHITECT BOXNR
        api.editStringValue(this.unmarshallString("archboxnr", el), "architectboxnr");
        //ARCHITECT COUNTRY
        api.editStringValue(this.unmarshallString("archcountry", el), "architectcountry");
        //ARCHITECT CITY
        api.editStringValue(this.unmarshallString("archcity", el), "architectcity");

        // SUB FILE NAME
        api.editStringValue(this.unmarshallString("name", el), "subfilename");
        // SUBPROJECT REPCODE
        api.editStringValue(this.unmarshallString("repcode", el), "reportingcode");
        // TOP
        api.editBooleanValue(this.unmarshallBoolean("top", el), "transferofproperty");
        // APPROVAL EQUIVALENCE
        api.editBooleanValue(this.unmarshallBoolean("approval_equivalence", el), "approvalequivalence");
        //SUBPROJECT FUNCTION
        api.editFunction(SubFileFunction.getOption(this.unmarshallOptionType("function", el)));
        //SUBFILEKLevelOrUMax
        api.editKLevelOrUMax(KLevelOrUMax.getOption(this.unmarshallOptionType("umaxorklevel", el)));
        //SUBFILECOVERINGKVOLUME
        api.editCoveringKVolume(this.unmarshallMixedOptionType("coveringkvolume", el));
        // OCCUPATIONAL DATE
        api.editDateValue(this.unmarshallDate("occupation", el), "occupationdate");
        //VOLUME
        this.umVolume(el.element(QName.get("volume", this.getNamespace())), (Form) subFile.getElement("volume"));
        //FUNCTION TYPE APPARTMENT
        api.editBooleanValue(this.unmarshallBoolean("function_type_appartment", el), "functiontypeappartment");
        //FUNCTION TYPE CINEMA
        api.editBooleanValue(this.unmarshallBoolean("function_type_cinema", el), "functiontypecinema");
        //FUNCTION TYPE CLINIC
        api.editBooleanValue(this.unmarshallBoolean("function_type_clinic", el), "functiontypeclinic");
        //FUNCTION TYPE COLLECTIVE HOUSING
        api.editBooleanValue(this.unmarshallBoolean("function_type_collective_housing", el), "functiontypecollectivehousing");
        //FUNCTION TYPE COMMERCE
        api.editBooleanValue(this.unmarshallBoolean("function_type_commerce", el), "functiontypecommerce");
        //FUNCTION TYPE DAY CENTRE
        api.editBooleanValue(this.unmarshallBoolean("function_type_daycentre", el), "functiontypedaycentre");
        //FUNCTION TYPE HOTEL
        api.editBooleanValue(this.unmarshallBoolean("function_type_hotel", el), "functiontypehotel");
        //FUNCTION TYPE LABORATORY
        api.editBooleanValue(this.unmarshallBoolean("function_type_laboratory", el), "functiontypelaboratory");
        //FUNCTION TYPE LIBRARY
        api.editBooleanValue(this.unmarshallBoolean("function_type_library", el), "functiontypelibrary");
        //FUNCTION TYPE LOFT
        api.editBooleanValue(this.unmarshallBoolean("function_type_loft", el), "functiontypeloft");
        //FUNCTION TYPE MUSEUM
        api.editBooleanValue(this.unmarshallBoolean("function_type_museum", el), "functiontypemuseum");
        //FUNCTION TYPE ONE FAMILY HOUSE
        api.editBooleanValue(this.unmarshallBoolean("function_type_one_family_house", el), "functiontypeonefamilyhouse");
        //FUNCTION TYPE OTHER OTHER
        api.editBooleanValue(this.unmarshallBoolean("function_type_other_other", el), "functiontypeotherother");
        //FUNCTION TYPE OTHER RESIDENTIAL
        api.editBooleanValue(this.unmarshallBoolean("function_type_other_residential", el), "functiontypeotherresidential");
        //FUNCTION TYPE POOL
        api.editBooleanValue(this.unmarshallBoolean("function_type_pool", el), "functiontypepool");
        //FUNCTION TYPE RESTAURANT
        api.editBooleanValue(this.unmarshallBoolean("function_type_restaurant", el), "functiontyperestaurant");
        //FUNCTION TYPE SOCIETY CENTER
        api.editBooleanValue(this.unmarshallBoolean("function_type_society_center", el), "functiontypesocietycenter");
        //FUNCTION TYPE SPORT
        api.editBooleanValue(this.unmarshallBoolean("function_type_sport", el), "functiontypesport");
        //FUNCTION TYPE STUDIO
        api.editBooleanValue(this.unmarshallBoolean("function_type_studio", el), "functiontypestudio");
        //FUNCTION TYPE THEATER
        api.editBooleanValue(this.unmarshallBoolean("function_type_theater", el), "functiontypetheater");
        //FUNCTION TYPE VACATION HOUSE
        api.editBooleanValue(this.unmarshallBoolean("function_type_vacation_house", el), "functiontypevacationhouse");

        /**************************************************************************
         * BUILDING FORMS
         *************************************************************************/
        //BUILDING_FORM_CLOSED
        api.editBooleanValue(this.unmarshallBoolean("building_form_closed", el), "buildingformclosed");
        //BUILDING_FORM_HALF_OPEN
        api.editBooleanValue(this.unmarshallBoolean("building_form_half_open", el), "buildingformhalfopen");
        //BUILDING_FORM_OPEN
        api.editBooleanValue(this.unmarshallBoolean("building_form_open", el), "buildingformopen");
    }


    /**
     * @param el
     *            the Element to be unmarshall
     */
    @Override
    public void umCoveringKVolume(Element el)
            throws ConstraintFailedException {
        // Covering k volumes hang off the subproject on top of the parents stack. Each is created
        // empty with addCoveringKVolume("", "") and then named from the XML "name".
        Form parent = super.parents.peek();
        SubProjectAPI parentapi = new SubProjectAPI();
        parentapi.controlData(parent);
        Form coveringKVolume = parentapi.addCoveringKVolume("", "");
        CoveringKVolumeAPI api = new CoveringKVolumeAPI();
        api.controlData(coveringKVolume);

        // The covering k volume is registered under its XML id, as every other form read here is.
        super.helper.getElements().put(el.attributeValue("id"), coveringKVolume);

        // The name is stored under the "setName" key; the local variable serves only that one
        // call.
        String kpeilName = this.unmarshallString("name", el);
        api.editStringValue(kpeilName, "setName");

        /***********************************
         * THERMAL BRIDGES
         ***********************************/

        api.editObjectValue(ThermalBridgeCalculationOption.fromString(this.unmarshallString("thermal_bridges_option", el)),
                "thermal_bridges_option");
        // The thermal bridge option above is parsed from its string form with
        // ThermalBridgeCalculationOption.fromString, while the flags and texts here are stored as
        // read. Note that the XML name thermal_bridges_psi_chi_eq maps to the key
        // thermal_bridges_psi_chi.
        api.editBooleanValue(this.unmarshallBoolean("thermal_bridges_psi_chi_eq", el), "thermal_bridges_psi_chi");
        api.editBooleanValue(this.unmarshallBoolean("thermal_bridges_combined", el), "thermal_bridges_combined");
        api.editStringValue(this.unmarshallString("thermal_bridges_psi_chi_eq_comment", el), "thermal_bridges_psi_chi_eq_comment");
        api.editStringValue(this.unmarshallString("thermal_bridges_psi_chi_eq_pages", el), "thermal_bridges_psi_chi_eq_pages");
        api.editStringValue(this.unmarshallString("thermal_bridges_psi_chi_eq_reference", el), "thermal_bridges_psi_chi_eq_reference");

    }


    /**
     * The volume is registered under its XML id and then passed with its element to
     * interruptElementUnMarshalling. This method reads none of the volume's fields itself; the
     * visit methods below start from proceedElementUnMarshalling(form) when the volume is visited.
     */
    @Override
    public void umVolume(Element el, Form volume) {
        // Returns quietly when there is no volume element or no volume form, and in that case
        // nothing is registered.
        if (el == null | volume == null) {
            return;
        }
        super.helper.getElements().put(el.attributeValue("id"), volume);
        this.interruptElementUnMarshalling(volume, el);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
        // Every visit method here follows one pattern. It gets an element for the form from
        // proceedElementUnMarshalling and takes its child in this format's namespace, here "epwv".
        // It reads that child with a factory-made unmarshaller, then adds that unmarshaller's
        // pending elements to pendingMap.
        Element el = this.proceedElementUnMarshalling(epwVolume);
        EPWVolumeUnmarshaller unmarshaller = this.createEPWVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("epwv", this.getNamespace())), epwVolume);
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            // The exception is logged and swallowed, so one bad volume does not stop the rest of
            // the document. Because putAll comes after the call that threw, the pending elements
            // of that reader are not merged.
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createEPWVolumeUnmarshaller()
     */
    @Override
    public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller() {
        // EPW volumes use the v1_6_1 reader for this format.
        EPWVolumeUnmarshaller unmarshaller;
        unmarshaller = new EPWVolumeUnmarshaller_v1_6_1(this.helper);
        return unmarshaller;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
        // Same read-and-merge pattern as the EPW visit, reading the "epuv" child.
        Element el = this.proceedElementUnMarshalling(epuVolume);
        EPUVolumeUnmarshaller unmarshaller = this.createEPUVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("epuv", this.getNamespace())), epuVolume);
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            // Logged and swallowed as for EPW volumes, so no pending elements from this reader are
            // merged.
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createEPUVolumeUnmarshaller()
     */
    @Override
    public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
        // EPU volumes use the v1_6_1 reader.
        EPUVolumeUnmarshaller unmarshaller;
        unmarshaller = new EPUVolumeUnmarshaller_v1_6_1(this.helper);
        return unmarshaller;
    }


    // CP UNMARSHALLER
    @Override
    public void visitUKCommonPart(UKCommonPartForm commonPart) {
        // UK common parts follow the read-and-merge pattern with the "cp" child.
        Element el = this.proceedElementUnMarshalling(commonPart);
        UKCommonPartUnmarshaller unmarshaller = this.createUKCommonPartUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("cp", this.getNamespace())), commonPart);
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createUKCommonPartUnmarshaller()
     */
    @Override
    public UKCommonPartUnmarshaller createUKCommonPartUnmarshaller() {
        // UK common parts use the v1_6_0 reader.
        UKCommonPartUnmarshaller unmarshaller;
        unmarshaller = new UKCommonPartUnmarshaller_v1_6_0(this.helper);
        return unmarshaller;
    }


    /**
     * UKV common parts follow the same pattern with the "ukvcp" child; a constraint failure is
     * logged and the merge is skipped.
     */
    @Override
    public void visitUKVCommonPart(UKVCommonPartForm commonPart) {
        Element el = this.proceedElementUnMarshalling(commonPart);
        UKVCommonPartUnmarshaller unmarshaller = this.createUKVCommonPartUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("ukvcp", this.getNamespace())), commonPart);
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createUKVCommonPartUnmarshaller()
     */
    @Override
    public UKVCommonPartUnmarshaller createUKVCommonPartUnmarshaller() {
        // UKV common parts use the v1_6_0 reader.
        UKVCommonPartUnmarshaller unmarshaller;
        unmarshaller = new UKVCommonPartUnmarshaller_v1_6_0(this.helper);
        return unmarshaller;
    }


    // AOR UNMARSHALLER
    @Override
    public void visitAORForm(AORForm aor) {
        // AOR forms follow the same pattern with the "aor" child.
        Element el = this.proceedElementUnMarshalling(aor);
        AORUnmarshaller unmarshaller = this.createAORUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("aor", this.getNamespace())), aor);
            // Pending elements reported by the AOR reader join pendingMap; umProject visits the
            // ones present when it copies the keys.
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createAORUnmarshaller()
     */
    @Override
    public AORUnmarshaller createAORUnmarshaller() {
        // AORs use the v1_6_0 reader.
        AORUnmarshaller unmarshaller;
        unmarshaller = new AORUnmarshaller_v1_6_0(this.helper);
        return unmarshaller;
    }


    /**
     * KV volumes follow the same pattern with the "kvv" child.
     */
    @Override
    public void visitKVVolume(KVVolumeForm kvVolume) {
        Element el = this.proceedElementUnMarshalling(kvVolume);
        KVVolumeUnmarshaller unmarshaller = this.createKVVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("kvv", this.getNamespace())), kvVolume);
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createKVVolumeUnmarshaller()
     */
    @Override
    public KVVolumeUnmarshaller createKVVolumeUnmarshaller() {
        // KV volumes use the v1_6_0 reader.
        KVVolumeUnmarshaller unmarshaller;
        unmarshaller = new KVVolumeUnmarshaller_v1_6_0(this.helper);
        return unmarshaller;
    }


    /**
     * UKV volumes follow the same pattern with the "ukvv" child.
     */
    @Override
    public void visitUKVVolume(UKVVolumeForm ukvVolume) {
        Element el = this.proceedElementUnMarshalling(ukvVolume);
        UKVVolumeUnmarshaller unmarshaller = this.createUKVVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("ukvv", this.getNamespace())), ukvVolume);
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createUKVVolumeUnmarshaller()
     */
    @Override
    public UKVVolumeUnmarshaller createUKVVolumeUnmarshaller() {
        // UKV volumes use the v1_6_0 reader.
        UKVVolumeUnmarshaller unmarshaller;
        unmarshaller = new UKVVolumeUnmarshaller_v1_6_0(this.helper);
        return unmarshaller;
    }


    /**
     * U volumes follow the same pattern with the "uv" child.
     */
    @Override
    public void visitUVolume(UVolumeForm uVolume) {
        Element el = this.proceedElementUnMarshalling(uVolume);
        UVolumeUnmarshaller unmarshaller = this.createUVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("uv", this.getNamespace())), uVolume);
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createUVolumeUnmarshaller()
     */
    @Override
    public UVolumeUnmarshaller createUVolumeUnmarshaller() {
        // U volumes use the v1_6_0 reader.
        UVolumeUnmarshaller unmarshaller;
        unmarshaller = new UVolumeUnmarshaller_v1_6_0(this.helper);
        return unmarshaller;
    }


    /**
     * UV volumes follow the same pattern with the "uvv" child.
     */
    @Override
    public void visitUVVolume(UVVolumeForm uvVolume) {
        Element el = this.proceedElementUnMarshalling(uvVolume);
        UVVolumeUnmarshaller unmarshaller = this.createUVVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("uvv", this.getNamespace())), uvVolume);
            super.pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller#createUVVolumeUnmarshaller()
     */
    @Override
    public UVVolumeUnmarshaller createUVVolumeUnmarshaller() {
        // UV volumes use the v1_6_0 reader.
        UVVolumeUnmarshaller unmarshaller;
        unmarshaller = new UVVolumeUnmarshaller_v1_6_0(this.helper);
        return unmarshaller;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void visitWindowFormEPU(WindowFormEPU window) {
        // For a window this visit reads only the "oppositewindow" reference and no other window
        // fields. unmarshallFormReference returns a Form that is cast to WindowForm, so the
        // referenced form has to be a window.
        Element el = this.proceedElementUnMarshalling(window);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);
        try {
            api.editOppositeWindow((WindowForm) this.unmarshallFormReference(el, "oppositewindow"));
        } catch (ConstraintFailedException e) {
            // A ConstraintFailedException from the lookup or the edit is logged, and the window
            // keeps no opposite-window edit from this visit.
            LOGGER.error("", e);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void visitWindowFormEPW(WindowFormEPW window) {
        // Same reference handling for EPW windows, bound through WindowAPI_EPW instead of
        // WindowAPI_EPU.
        Element el = this.proceedElementUnMarshalling(window);
        WindowAPI_EPW api = new WindowAPI_EPW();
        api.controlData(window);
        try {
            api.editOppositeWindow((WindowForm) this.unmarshallFormReference(el, "oppositewindow"));
        } catch (ConstraintFailedException e) {
            // As for EPU windows, a failure is logged and reading goes on with the next visit.
            LOGGER.error("", e);
        }
    }
}

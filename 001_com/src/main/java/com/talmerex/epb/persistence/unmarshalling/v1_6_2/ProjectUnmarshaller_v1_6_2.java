/*
 * Reads a dom4j XML document into the in-memory form model: first the library, then the covering
 * installation info, then the project element with its nested subprojects, subfiles and covering K
 * volumes. Each form is filled through an API object (ProjectAPI, SubProjectAPI, SubFileAPI,
 * CoveringKVolumeAPI) that is first bound to the form with controlData and then edited by field
 * key. Three pieces of state are shared across calls: the helper's id-to-form map, in which every
 * element's "id" attribute is registered; the parents stack, whose top is the container that new
 * subprojects, subfiles and covering K volumes are added to; and pendingMap, which holds forms
 * whose element reading is deferred and finished later by the visit methods through
 * version-specific sub-unmarshallers. init must run before umProject, because it creates that
 * state and the library and covering info readers.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_2;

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

public class ProjectUnmarshaller_v1_6_2 extends FormUnmarshaller implements ProjectUnmarshaller {

    /**
     * Used only by the visit methods, which log a ConstraintFailedException with an empty message
     * and carry on instead of rethrowing it.
     */
    protected static final Logger LOGGER = Logger.getLogger(ProjectUnmarshaller_v1_6_2.class.getName());
    /**
     * Created in init through createLibraryUnmarshaller and used once per document to read the
     * "library" child of the root.
     */
    protected LibraryUnmarshaller libraryUnmarshaller;
    /**
     * Created in init through createCoveringInfoUnmarshaller; fills the project's
     * "coveringinstallations" form from the "coveringinfo" child of the root.
     */
    protected Unmarshaller coveringInfoUnmarshaller;
    /**
     * Looked up by bean name from the Spring context when the instance is built, not in init, so
     * one instance keeps the same bean across documents; its only use is the save in
     * updateProjectRequestDate.
     */
    private ProjectHome projectHome = (ProjectHome) SpringApplicationContext.getBean("projectHome");
    /**
     * Holds the same helper that is passed to the superclass; umProject hands it to the
     * AangiftePlichtigeUnmarshaller and EigenaarUnmarshaller it creates.
     */
    private UnmarshallHelper unmarshallHelper;

    /**
     * Only stores the helper; none of the per-document state exists until init is called.
     */
    public ProjectUnmarshaller_v1_6_2(UnmarshallHelper helper) {
        super(helper);
        unmarshallHelper = helper;
    }

    /**
     * Resets all per-document state, so ids, pending forms and parents from an earlier document
     * cannot leak into this one. A fresh element map in the helper means an id lookup only finds
     * forms registered while reading the current document.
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
     * Reads only the project element into the given form and returns that same instance. It does
     * not call init and does not read the library or covering info, so the caller must have set up
     * the maps and stack beforehand.
     */
    @Override
    public Form unmarshall(Element el, Form form) throws ConstraintFailedException {
        umProject(el, form);
        return form;
    }

    /**
     * Chooses which library reader this format uses; because it is public and not final, a
     * subclass can return a different reader without touching init.
     */
    @Override
    public LibraryUnmarshaller createLibraryUnmarshaller() {
        LibraryUnmarshaller unmarshaller = new LibraryUnmarshaller_v1_6_1(helper);

        return unmarshaller;
    }

    /**
     * Factory for the covering info reader, called once from init.
     */
    public Unmarshaller createCoveringInfoUnmarshaller() {
        return new CoveringInfoUnmarshaller_v1_6_0(helper);
    }

    /**
     * Full-document entry point: resets state, then reads library, covering info and project in
     * that order, all from direct children of the root element looked up with the configured
     * namespace.
     */
    @Override
    public void unmarshall(Document input, LibraryForm library, ProjectForm project) throws ConstraintFailedException {
        init();
        Element rootElement = input.getRootElement();
        libraryUnmarshaller.unmarshall(rootElement.element(QName.get("library", getNamespace())), library);
        // The covering info form is taken from the project rather than created, so the project
        // must already contain a "coveringinstallations" element of this type, or the cast fails
        // with a ClassCastException.
        CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm)project.getElement("coveringinstallations");
        coveringInfoUnmarshaller.unmarshall(rootElement.element(QName.get("coveringinfo", getNamespace())), coveringInfo);

        // If the root has no namespaced "project" child this is null, and umProject then fails
        // with a NullPointerException when it reads the id attribute.
        Element el = input.getRootElement().element(QName.get("project", getNamespace()));
        umProject(el, project);
    }

    /**
     * Fills the project form and then drives the whole tree below it. Order: bind the API,
     * register the id, copy the scalar fields, handle dates and persist the request date, read
     * fuel factors and the person templates, read subprojects with the project on the parents
     * stack, visit the volumes of claims and AORs, and finally run one pass over every deferred
     * form.
     */
    @Override
    public void umProject(Element el, Form project) throws ConstraintFailedException {
        ProjectAPI api = new ProjectAPI();
         api.controlData(project);
        // Registering the project under its id before anything else lets later reference lookups
        // by that id resolve to this form.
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

        // An out-of-range request date does not abort loading: the DateRangeException is recorded
        // in the change log, the field is cleared, and the local value is nulled so the cleared
        // value, not the rejected one, reaches updateProjectRequestDate.
        Date requestDate = unmarshallDate("request", el);
        try{
            api.editDateValue(requestDate, "requestdata");
        }catch(DateRangeException dre){
            helper.getChangeLogger().addChange(new RequestDateChange2014("aanvraag stedenbouwkundige vergunning"));
            api.editDateValue(null, "requestdata");
            requestDate = null;
        }
        // The lend date has no fallback: any exception from this edit is not caught here and
        // propagates to the caller.
        api.editDateValue(unmarshallDate("lend", el), "lenddata");
        // Handled like the request date: a rejected melding date is logged as a change, cleared on
        // the form and nulled locally.
        Date meldingDate = unmarshallDate("melding", el);
        try {
            api.editDateValue(meldingDate, "meldingdate");
        } catch (DateRangeException dre) {
            helper.getChangeLogger().addChange(new RequestDateChange2014("melding"));
            api.editDateValue(null, "meldingdate");
            meldingDate = null;
        }

        // The melding date wins when present. If it is present it alone is saved; if it is absent
        // or was cleared above, the request date is saved instead, and that value may itself be
        // null.
        if (meldingDate != null) {
            updateProjectRequestDate(meldingDate);
        }else {
            updateProjectRequestDate(requestDate);
        }

        // A missing ag_for_bv element defaults to TRUE; an explicit false in the document is kept
        // as false.
        Boolean agForBv = unmarshallBoolean("ag_for_bv", el);
        if(agForBv != null) {
            api.editBooleanValue(agForBv,"ag_for_bv");
        }else{
            api.editBooleanValue(Boolean.TRUE,"ag_for_bv");
        }
        api.editStringValue(unmarshallString("nis_code", el), "niscode");
        api.editStringValue(unmarshallString("city_permission_code", el), "city_permission_code");
        // The fuel factors are read with the static UnmarshallUtility.unmarshallDouble instead of
        // the inherited unmarshall helpers; each XML child maps to one set_f_input_* key.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("butane", el), "set_f_input_butane");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("coals", el), "set_f_input_coals");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("electricity", el), "set_f_input_electricity");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("oil", el), "set_f_input_gasOil");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lpg", el), "set_f_input_LPG");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gas", el), "set_f_input_naturalGas");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("propane", el), "set_f_input_propane");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pv", el), "set_f_input_PV");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("wood", el), "set_f_input_wood");

        // makeVerslaggever returns a new object even when none of its elements are present, so the
        // field is set to an object with null members, not to null.
        Verslaggever verslaggever = makeVerslaggever(el);
        api.editObjectValue(verslaggever, "verslaggever");

        // Fifteen aangifteplichtige slots are filled. Index n maps to key aangifteplichtige(n+1),
        // but slot 2 comes from the separate unMarshallAangifteplichtige2Template, so index 1 is
        // never passed to the generic method. For example, index 14 fills aangifteplichtige15.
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

        // Five eigenaar slots: index 0 to 4 fill eigenaar1 to eigenaar5 through the same template
        // reader.
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(unmarshallHelper);
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 0), "eigenaar1");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 1), "eigenaar2");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 2), "eigenaar3");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 3), "eigenaar4");
        api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 4), "eigenaar5");

        api.editBooleanValue(unmarshallBoolean("template_agp_ook_bouwheer", el), "agp_ook_bouwheer");

        Architect architect = makeArchitect(el);
        api.editObjectValue(architect, "architect");

        RuwbouwAannemer ruwbouwAannemer = makeRuwbouwaannemer(el);
        api.editObjectValue(ruwbouwAannemer, "ruwbouwaannemer");

        api.editDateValue(unmarshallDate("template_occupation_date", el), "template_occupation_date");

        api.editBooleanValue(unmarshallBoolean("only_one_file", el), "only_one_file");

        // The project is pushed so that umSubProject, which peeks the stack, adds each subproject
        // to it; it stays on the stack through the volume and pending passes and is popped only at
        // the end.
        parents.push(project);
        for(Object subProject : el.elements(QName.get("subproject", getNamespace()))){
            umSubProject((Element)subProject);
        }

        // Each claim or AOR that has a "volume" element is visited, which dispatches to the visit
        // method for the volume's concrete form type; entries without a volume are skipped.
        Iterator<Form> claimsandaors = project.getIterator("claimsandaors");
        while(claimsandaors.hasNext()){
            Form claimOrAOR = claimsandaors.next();
            Form volume= (Form)claimOrAOR.getElement("volume");
            if(volume != null){
                volume.accept(this);
            }
        }
        // The keys are copied first because the visit methods call pendingMap.putAll, and adding
        // keys while iterating the live HashMap key set would throw
        // ConcurrentModificationException. Forms added during this loop are not in the copy, so
        // they are not visited in this pass.
        Collection<com.talmerex.epb.forms.Form> keys = new ArrayList<com.talmerex.epb.forms.Form>(pendingMap.keySet());
        for(com.talmerex.epb.forms.Form data: keys){
            data.accept(this);
        }
        // Restores the stack to its state before umProject, leaving it empty after a normal
        // full-document read.
        parents.pop();
    }

    /**
     * Thin wrapper that forwards the slot index, boxed as an Integer, to the template reader; used
     * for every aangifteplichtige slot except the second.
     */
    private Aangifteplichtige getTemplatAangifteplichtige(AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller, Element el, Integer agpNummer) {
        return  aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeTemplate(el, agpNummer);
    }

    /**
     * Thin wrapper around the eigenaar template reader, called with indexes 0 to 4.
     */
    private Eigenaar getTemplateEigenaar(EigenaarUnmarshaller eigenaarUnmarshaller, Element el, Integer eigenaarNummer) {
        return eigenaarUnmarshaller.unmarshallEigenaarTemplate(el, eigenaarNummer);
    }

    /**
     * Builds a new Project entity whose id is fixed at 1, sets only the request date, and saves it
     * through projectHome. It runs on every project read, including when the date is null, and it
     * always targets id 1 whatever the document contains.
     */
    private void updateProjectRequestDate(Date requestDate) {
        Project project = new Project();
        project.setId(1);
        project.setRequestDate(requestDate);
        projectHome.save(project);
    }

    /**
     * Builds the verslaggever from the three template_vg_* children; each missing child leaves the
     * matching property as whatever unmarshallString returns for an absent element.
     */
    private Verslaggever makeVerslaggever(Element el) {
        Verslaggever verslaggever = new Verslaggever();
        verslaggever.setAchternaam(unmarshallString("template_vg_achternaam", el));
        verslaggever.setVoornaam(unmarshallString("template_vg_voornaam", el));
        verslaggever.setVerslaggeverCode(unmarshallString("template_vg_code", el));
        return verslaggever;
    }

    /**
     * Builds the ruwbouw aannemer from its name and registration number children only.
     */
    private RuwbouwAannemer makeRuwbouwaannemer(Element el) {
        RuwbouwAannemer ruwbouwAannemer = new RuwbouwAannemer();
        ruwbouwAannemer.setNaam(unmarshallString("template_ruwbouw_naam", el));
        ruwbouwAannemer.setRegnummer(unmarshallString("template_ruwbouw_regnummer", el));
        return ruwbouwAannemer;
    }

    /**
     * Builds an Architect with a new Adres and a new Country. Only the country code is set on the
     * Country, and the Adres is attached before the architect's own fields are filled.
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
        // is_vg is read as a Boolean object, so an absent element is passed on as whatever
        // unmarshallBoolean returns for it rather than forced to false.
        architect.setIsVg(unmarshallBoolean("template_architect_is_vg", el));
        architect.setTelefoonnummer(unmarshallString("template_architect_telnr", el));
        return architect;
    }

    /**
     * Adds a new subproject to the form on top of the parents stack, which must be a project form
     * because it is bound to a ProjectAPI. The subproject is then filled, its nested covering K
     * volumes and subfiles are read, and its own volume is deferred.
     */
    @Override
    public void umSubProject(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        ProjectAPI parentapi = new ProjectAPI();
        parentapi.controlData(parent);
        // The subproject is created with a null argument; its name is set later through the
        // "subprojectname" key.
        Form subProject = parentapi.addSubProject(null);

        SubProjectAPI api = new SubProjectAPI();
        api.controlData(subProject);
        // Registers the new subproject under its XML id so later reference lookups by that id
        // resolve to it.
        helper.getElements().put(el.attributeValue("id"), subProject);
        api.editStringValue(unmarshallString("code", el), "code");
        api.editStringValue(unmarshallString("description", el), "description");
        api.editStringValue(unmarshallString("housenr", el), "housenr"); 
        api.editStringValue(unmarshallString("boxnr", el), "boxnr");

        // Same slot layout as the project templates: index 1 is handled by the dedicated
        // aangifteplichtige2 method, and the other indexes up to 14 go through the generic method.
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
        // Five eigenaar slots, index 0 to 4, written directly through the subproject API.
        for (int i = 0; i < 5; i++) {
            eigenaarUnmarshaller.unmarshallEigenaarProject(el, api, i);
        }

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
        // The type, conversion and function values are turned from their stored option strings
        // into option objects with getOption before being applied.
        api.editSubProjectType(ProjectType.getOption(unmarshallOptionType("type",el)), false);
        api.editFunctionConversionType(FunctionConversionType.getOption(unmarshallOptionType("conversion",el)));
        api.editBooleanValue(unmarshallBoolean("volumegt800", el), "volumegrt800");
        api.editBooleanValue(unmarshallBoolean("residential", el), "containtshousingunit");
        api.editBooleanValue(unmarshallBoolean("conversiongt800", el), "functionconversion");
        api.editBooleanValue(unmarshallBoolean("windowreplacement", el), "windowsreplaced");
        api.editBooleanValue(unmarshallBoolean("top", el), "transferofproperty");
        api.editFunction(SubProjectFunction.getOption(unmarshallOptionType("function",el)));
        api.editDateValue(unmarshallDate("occupation", el), "occupationdate");
        // Start dates in a year before 1900 are discarded: a change log entry records the date and
        // the subproject name, and the field is cleared. A year of 1899 is dropped, 1900 is kept,
        // and a null date takes the else branch and is stored as null.
        Date startDatum =unmarshallDate("start_date", el);
        if(startDatum != null
                && DateUtils.getYearFromDate(startDatum).intValue() < 1900){
            helper.getChangeLogger().addChange(new StartDeclarationDateRemovedChange(startDatum, unmarshallString("name", el)));
            api.editDateValue(null, "startdate");
        }else {
            api.editDateValue(startDatum, "startdate");
        }
        // The uitzondering fields are only touched when that child exists; the lookup uses the
        // plain element name, whereas the volume and nested element lookups in this method use a
        // namespaced QName.
        if(el.element("uitzondering") != null){
            api.editUitzondering(UitzonderingType.getOption(unmarshallOptionType("uitzondering", el)));
            api.editStringValue(unmarshallString("uitzondering_nummer", el), "uitzondering_nummer");
            api.editStringValue(unmarshallString("uitzondering_opmerking", el), "uitzondering_opmerking");
        }

        // The volume's XML id is mapped to the volume form that the subproject already holds, and
        // this happens before the nested covering K volumes and subfiles are read, so the id is
        // already in the map while they are processed.
        Element volume = el.element(QName.get("volume", getNamespace()));
        if (volume != null) {
            helper.getElements().put(volume.attributeValue("id"),(Form)subProject.getElement("volume"));
        }

        // The subproject becomes the parent for the covering K volumes and subfiles read next,
        // since both add methods peek the stack and bind a SubProjectAPI to the top.
        parents.push(subProject);
        for(Object coveringKVolume :  el.elements(QName.get("coveringkvolume", getNamespace()))){
            umCoveringKVolume((Element)coveringKVolume);
        }

        for (Object subFile : el.elements(QName.get("subfile", getNamespace()))) {
            umSubFile((Element) subFile);
        }

        // The pop comes before umVolume so that, after this method, the project is again on top of
        // the stack for the next sibling subproject.
        parents.pop();
        // The subproject's own volume is deferred only after its nested elements are read;
        // umVolume ignores a missing volume element or volume form.
        umVolume(el.element(QName.get("volume", getNamespace())), (Form)subProject.getElement("volume"));

        // The function flags are written after the volume has been handed to umVolume; the list of
        // function_type flags matches the one in umSubFile.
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
     * Adds a subfile to the subproject on top of the parents stack, so it must only be called
     * while umSubProject has its subproject pushed. It creates the subfile with an empty string
     * and fills it with the same person, reporting and architect fields as a subproject, plus its
     * own options.
     */
    @Override
    public void umSubFile(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SubProjectAPI parentapi = new SubProjectAPI();
        parentapi.controlData(parent);
        Form subFile=parentapi.addSubFile("");

        SubFileAPI api = new SubFileAPI();
        api.controlData(subFile);
        // Registering the subfile under its id makes it resolvable by later references, as for
        // projects and subprojects.
        helper.getElements().put(el.attributeValue("id"), subFile);
        api.editStringValue(unmarshallString("code", el), "code");
        api.editStringValue(unmarshallString("description", el), "description");
        api.editStringValue(unmarshallString("housenr", el), "housenr");
        api.editStringValue(unmarshallString("boxnr", el), "boxnr");

        // Same aangifteplichtige slot layout as in umSubProject, but written through the subfile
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
        // Five eigenaar slots, index 0 to 4, for the subfile.
        for(int i=0; i <5 ; i++) {
            eigenaarUnmarshaller.unmarshallEigenaarSubFile(el,api,i);
        }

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
        api.editFunction(SubFileFunction.getOption(unmarshallOptionType("function", el)));
        // The umaxorklevel and coveringkvolume values are applied as options: the first through
        // KLevelOrUMax.getOption, the second as the mixed option value returned by
        // unmarshallMixedOptionType.
        api.editKLevelOrUMax(KLevelOrUMax.getOption(unmarshallOptionType("umaxorklevel", el)));
        api.editCoveringKVolume(unmarshallMixedOptionType("coveringkvolume", el));
        api.editDateValue(unmarshallDate("occupation", el), "occupationdate");

        // The subfile's volume is deferred in the same way as a subproject volume, before the
        // function type and building form flags are written.
        umVolume(el.element(QName.get("volume", getNamespace())), (Form)subFile.getElement("volume"));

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

        // The three building form flags are independent booleans; nothing here stops more than one
        // of them being true.
        api.editBooleanValue(unmarshallBoolean("building_form_closed", el), "buildingformclosed");
        api.editBooleanValue(unmarshallBoolean("building_form_half_open", el), "buildingformhalfopen");
        api.editBooleanValue(unmarshallBoolean("building_form_open", el), "buildingformopen");
    }

    /**
     * Adds a covering K volume to the subproject on top of the parents stack; it is created with
     * two empty strings, and the name is then set from the "name" child under the "setName" key.
     */
    @Override
    public void umCoveringKVolume(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SubProjectAPI parentapi = new SubProjectAPI();
        parentapi.controlData(parent);
        Form coveringKVolume = parentapi.addCoveringKVolume("", "");

        CoveringKVolumeAPI api = new CoveringKVolumeAPI();
        api.controlData(coveringKVolume);
        helper.getElements().put(el.attributeValue("id"), coveringKVolume);
        String kpeilName = unmarshallString("name", el);
        api.editStringValue(kpeilName , "setName");
        // The thermal bridge option is parsed from its stored string with
        // ThermalBridgeCalculationOption.fromString and stored as an object value.
        api.editObjectValue(ThermalBridgeCalculationOption.fromString(unmarshallString("thermal_bridges_option", el)), "thermal_bridges_option");
        // The XML child thermal_bridges_psi_chi_eq is written to the differently named key
        // thermal_bridges_psi_chi.
        api.editBooleanValue(unmarshallBoolean("thermal_bridges_psi_chi_eq", el), "thermal_bridges_psi_chi");
        api.editBooleanValue(unmarshallBoolean("thermal_bridges_combined", el), "thermal_bridges_combined");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_comment", el), "thermal_bridges_psi_chi_eq_comment");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_pages", el), "thermal_bridges_psi_chi_eq_pages");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_reference", el), "thermal_bridges_psi_chi_eq_reference");
    }

    /**
     * Registers the volume form under the element's id and then hands the pair to the inherited
     * interruptElementUnMarshalling, which defers reading the volume's content until a visit
     * method is called for that form.
     */
    @Override
    public void umVolume(Element el, Form volume) {
        // Returns without doing anything when either the element or the form is missing; because
        // both operands are plain null checks, the non-short-circuit operator gives the same
        // result as a short-circuit one.
        if (el == null | volume == null) {
            return;
        }
        helper.getElements().put(el.attributeValue("id"),volume);
        interruptElementUnMarshalling(volume, el);
    }

    /**
     * Fetches the element that was deferred for this form and reads its namespaced "epwv" child
     * with the EPW volume reader.
     */
    @Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
        Element el = proceedElementUnMarshalling(epwVolume);
        EPWVolumeUnmarshaller unmarshaller = createEPWVolumeUnmarshaller();
        try {
            unmarshaller.unmarshall(el.element(QName.get("epwv", getNamespace())), epwVolume);
            // Forms that the sub-unmarshaller itself deferred are merged into pendingMap; this
            // only happens when unmarshall succeeds, because a ConstraintFailedException skips the
            // merge and is only logged.
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    /**
     * Uses the v1_6_1 EPW volume reader; a subclass for a later format can override this to change
     * it.
     */
    @Override
	public com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller createEPWVolumeUnmarshaller(){
        com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_6_1(helper);

        return unmarshaller;
    }

    /**
     * Same pattern as the EPW visit: the deferred element's namespaced "epuv" child is read and
     * the reader's own pending forms are merged.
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
     * Uses the v1_6_1 EPU volume reader.
     */
    @Override
    public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
        EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_6_1(helper);

        return unmarshaller;
    }

    /**
     * Reads the deferred common part from its "cp" child; a constraint failure is logged and the
     * remaining visits still run.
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
     * Uses the v1_6_0 UK common part reader.
     */
    @Override
    public com.talmerex.epb.persistence.unmarshalling.UKCommonPartUnmarshaller createUKCommonPartUnmarshaller() {
        com.talmerex.epb.persistence.unmarshalling.UKCommonPartUnmarshaller unmarshaller = new UKCommonPartUnmarshaller_v1_6_0(helper);

        return unmarshaller;
    }

    /**
     * Reads the deferred UKV common part from its "ukvcp" child and merges any forms that reader
     * deferred.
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

    /**
     * Uses the v1_6_0 UKV common part reader.
     */
    @Override
    public com.talmerex.epb.persistence.unmarshalling.UKVCommonPartUnmarshaller createUKVCommonPartUnmarshaller() {
        com.talmerex.epb.persistence.unmarshalling.UKVCommonPartUnmarshaller unmarshaller = new UKVCommonPartUnmarshaller_v1_6_0(helper);

        return unmarshaller;
    }

    /**
     * Reads the deferred AOR from its "aor" child with a fresh reader on each visit.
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

    /**
     * Returns a v1_6_0 AOR reader through the shared interface type.
     */
    @Override
    public com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller createAORUnmarshaller() {
        AORUnmarshaller_v1_6_0 unmarshaller = new AORUnmarshaller_v1_6_0(helper);

        return unmarshaller;
    }

    /**
     * Reads the deferred KV volume from its "kvv" child; its pending forms are added to the map,
     * but since umProject loops over a copy of the keys they are not visited in the same pass.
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

    /**
     * Uses the v1_6_0 KV volume reader.
     */
    @Override
    public KVVolumeUnmarshaller createKVVolumeUnmarshaller() {
        KVVolumeUnmarshaller unmarshaller = new KVVolumeUnmarshaller_v1_6_0(helper);

        return unmarshaller;
    }

    /**
     * Reads the deferred UKV volume from its "ukvv" child.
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

    /**
     * Uses the v1_6_0 UKV volume reader.
     */
    @Override
    public UKVVolumeUnmarshaller createUKVVolumeUnmarshaller() {
        UKVVolumeUnmarshaller unmarshaller = new UKVVolumeUnmarshaller_v1_6_0(helper);

        return unmarshaller;
    }

    /**
     * Reads the deferred U volume from its "uv" child.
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

    /**
     * Uses the v1_6_0 U volume reader.
     */
    @Override
    public UVolumeUnmarshaller createUVolumeUnmarshaller() {
        UVolumeUnmarshaller unmarshaller = new UVolumeUnmarshaller_v1_6_0(helper);

        return unmarshaller;
    }

    /**
     * Reads the deferred UV volume from its "uvv" child.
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

    /**
     * Uses the v1_6_0 UV volume reader.
     */
    @Override
    public UVVolumeUnmarshaller createUVVolumeUnmarshaller() {
        UVVolumeUnmarshaller unmarshaller = new UVVolumeUnmarshaller_v1_6_0(helper);

        return unmarshaller;
    }

    /**
     * Unlike the volume visits, no sub-unmarshaller is involved: only the "oppositewindow"
     * reference is read from the deferred element, resolved through the inherited
     * unmarshallFormReference and set on the window.
     */
    @Override
    public void visitWindowFormEPU(WindowFormEPU window) {
        Element el = proceedElementUnMarshalling(window);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);
        try {
            // The resolved form is cast to WindowForm, so a reference that resolves to a form of
            // another type fails with a ClassCastException rather than the logged
            // ConstraintFailedException.
            api.editOppositeWindow((WindowForm)unmarshallFormReference(el, "oppositewindow"));
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    /**
     * EPW variant of the opposite-window step: it differs from the EPU version only in using
     * WindowAPI_EPW to edit the window.
     */
    @Override
    public void visitWindowFormEPW(WindowFormEPW window) {
        Element el = proceedElementUnMarshalling(window);
        WindowAPI_EPW api = new WindowAPI_EPW();
        api.controlData(window);
        try {
            api.editOppositeWindow((WindowForm)unmarshallFormReference(el, "oppositewindow"));
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }
}

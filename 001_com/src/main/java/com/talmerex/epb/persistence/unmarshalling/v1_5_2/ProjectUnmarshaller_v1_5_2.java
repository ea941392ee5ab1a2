/*
 * Reads a dom4j document into a library form, a covering-installations form and a project form
 * tree. unmarshall(Document, ...) calls init, fills the library from the "library" child and the
 * covering info from the "coveringinfo" child, then hands the "project" child to umProject.
 * umProject fills the project through ProjectAPI, pushes it on the parents stack and builds each
 * subproject; umSubProject builds covering K-volumes and subfiles under it and hands volume
 * elements to umVolume. Afterwards the class acts as a visitor: each volume reachable through
 * "claimsandaors" and each form collected in pendingMap is visited, and the matching visit method
 * hands its element to a versioned sub-unmarshaller. The helper's elements map (XML id to form),
 * the parents stack, pendingMap and kpeilVolumesIndex are shared by all of these methods, so
 * parents must hold the right form whenever a child method peeks it.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_2;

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
import com.talmerex.epb.persistence.changelog.change.InvalidKPeilVolumeNameChange;
import com.talmerex.epb.persistence.changelog.change.RequestDateChange2014;
import com.talmerex.epb.persistence.changelog.change.StartDeclarationDateRemovedChange;
import com.talmerex.epb.persistence.exception.ImpossibleToConvertIndustryException;
import com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller;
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
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.AORUnmarshaller_v1_5_0;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.AangiftePlichtigeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.CoveringInfoUnmarshaller_v1_5_0;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.EPUVolumeUnmarshaller_v1_5_0;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.KVVolumeUnmarshaller_v1_5_0;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.UKCommonPartUnmarshaller_v1_5_0;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.UKVCommonPartUnmarshaller_v1_5_0;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.UKVVolumeUnmarshaller_v1_5_0;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.UVVolumeUnmarshaller_v1_5_0;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.UVolumeUnmarshaller_v1_5_0;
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
 * Creates a project from a supplied dom4j element.
 *
 */
public class ProjectUnmarshaller_v1_5_2 extends FormUnmarshaller implements ProjectUnmarshaller {

    /**
     * Used only by the visit methods, which log a ConstraintFailedException here and carry on
     * instead of rethrowing it.
     */
    protected static final Logger LOGGER = Logger.getLogger(ProjectUnmarshaller_v1_5_2.class.getName());

    /**
     * Created anew by init through createLibraryUnmarshaller, so a subclass can swap the version
     * by overriding that factory.
     */
    protected LibraryUnmarshaller libraryUnmarshaller;
    /**
     * Created by init through createCoveringInfoUnmarshaller; it is used only in
     * unmarshall(Document, ...) on the "coveringinfo" element.
     */
    protected Unmarshaller coveringInfoUnmarshaller;

    /**
     * Looked up from the Spring context when the object is constructed, so construction needs a
     * running context with a "projectHome" bean; only updateProjectRequestDate uses it.
     */
    private ProjectHome projectHome = (ProjectHome) SpringApplicationContext.getBean("projectHome");
    /**
     * Holds the same helper passed to super; umProject hands it to the
     * AangiftePlichtigeUnmarshaller and EigenaarUnmarshaller it creates.
     */
    private UnmarshallHelper unmarshallHelper;
    /**
     * Counter for the suffix given to shortened covering K-volume names; it starts at 1, goes up
     * only when a name is shortened, and init does not reset it, so it keeps counting across
     * documents read by the same instance.
     */
    private int kpeilVolumesIndex = 1;
    
    /**
     * Stores the helper twice: once through super for the inherited members and once in
     * unmarshallHelper for this class.
     */
    public ProjectUnmarshaller_v1_5_2(UnmarshallHelper helper) {
        super(helper);
        this.unmarshallHelper = helper;
    }

    /**
     * Resets all per-document state; it must run before umProject, because umProject writes into
     * the elements map, pendingMap and the parents stack that are created here.
     */
    @Override
    protected void init() {
        // A fresh map means XML ids from an earlier document cannot resolve to forms of the new
        // one.
        helper.setElements(new HashMap<>());
        // Forms collected here by the visit methods are visited by the final loop of umProject.
        pendingMap = new HashMap<>();
        libraryUnmarshaller = createLibraryUnmarshaller();
        coveringInfoUnmarshaller = createCoveringInfoUnmarshaller();
        // Filled by umProject and umSubProject so that child methods can peek their parent form.
        parents = new Stack<Form>();
    }

    /**
     * Does not call init itself, so it relies on the elements map, pendingMap and parents stack
     * already existing; it returns the same form it was given, now filled.
     */
    @Override
    public Form unmarshall(Element el, Form form) throws ConstraintFailedException{
        umProject(el, form);
        return form;
    }

    @Override
    public LibraryUnmarshaller createLibraryUnmarshaller() {
        // Library reading uses the v1_5_2 unmarshaller, while most volume unmarshallers below are
        // the v1_5_0 ones.
        LibraryUnmarshaller unmarshaller = new LibraryUnmarshaller_v1_5_2(helper);
        return unmarshaller;
    }

    /**
     * Covering info reuses the v1_5_0 unmarshaller; a subclass can override this to choose
     * another.
     */
    public Unmarshaller createCoveringInfoUnmarshaller(){
    	return new CoveringInfoUnmarshaller_v1_5_0(helper);
    }

   
    /**
     * Entry point for a whole document; the steps run in a fixed order: init, library, covering
     * info, project.
     */
    @Override
    public void unmarshall(Document input, LibraryForm library, ProjectForm project)
    throws ConstraintFailedException{
        init();
        
        Element rootElement = input.getRootElement();
        // first get the library information
        libraryUnmarshaller.unmarshall(rootElement.element(QName.get("library", getNamespace())), library);
        // The form stored under "coveringinstallations" must be a CoveringInstallationsForm,
        // otherwise this cast throws ClassCastException before any project data is read.
        CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm) project.getElement("coveringinstallations");
        coveringInfoUnmarshaller.unmarshall(rootElement.element(QName.get("coveringinfo", getNamespace())),coveringInfo);

        // project
        Element el = input.getRootElement().element(QName.get("project", getNamespace()));
        umProject(el, project);
    }

    /**
     * Fills the project form field by field, then builds its subprojects and finally visits
     * volumes and pending forms; the project stays on the parents stack for the whole subproject
     * phase.
     */
    @Override
    public void umProject(Element el, Form project)
            throws ConstraintFailedException {
        ProjectAPI api = new ProjectAPI();
        // Binds the API to this form; every edit call below writes into the form bound here.
        api.controlData(project);
        // Registering the project under its XML id lets later form references in the document
        // resolve to it through the helper.
        helper.getElements().put(el.attributeValue("id"), project);
        // The second argument names the field the API edits; the names differ from the XML element
        // names, for example "post" is stored as "post" but "cadastral_division" as
        // "cadastraldivision".
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editStringValue(unmarshallString("code", el), "code");
        api.editStringValue(unmarshallString("permission", el), "permission");
        api.editStringValue(unmarshallString("city", el), "city");
        api.editIntegerValue(unmarshallInteger("post", el), "post");
        api.editStringValue(unmarshallString("street", el), "street");
        api.editIntegerValue(unmarshallInteger("cadastral_division", el), "cadastraldivision");
        api.editStringValue(unmarshallString("cadastral_section", el), "cadastralsection");
        api.editStringValue(unmarshallString("cadastral_nrs", el), "cadastralnrs");
        api.editStringValue(unmarshallString("allotment",el),"allotment");
        api.editStringValue(unmarshallString("lotnr",el),"lotnr");
        // The request date is read first into a local so that a rejected value can be replaced by
        // null and that null passed on to updateProjectRequestDate.
        Date requestDate=unmarshallDate("request", el);
        try {

        	api.editDateValue(requestDate, "requestdata");

        }catch(DateRangeException dre){
            // A date the API rejects with DateRangeException is not fatal: a change-log entry is
            // added, the field is cleared and reading continues.
            helper.getChangeLogger().addChange(new RequestDateChange2014("aanvraag stedenbouwkundige vergunning"));
            //reset date to null
            api.editDateValue(null, "requestdata");
            requestDate = null;
        }
        // Receives the date after the range check, so an out-of-range request date is saved as
        // null rather than as the rejected value.
        updateProjectRequestDate(requestDate);
        api.editDateValue(unmarshallDate("lend", el), "lenddata");
        // The melding date gets the same range handling as the request date, but its value is not
        // passed on anywhere else.
        Date meldingDate=unmarshallDate("melding", el);
        try {
        	api.editDateValue(meldingDate, "meldingdate");
        }catch(DateRangeException dre){
            helper.getChangeLogger().addChange(new RequestDateChange2014("melding"));
            //reset date to null
            api.editDateValue(null, "meldingdate");
            meldingDate = null;
        }
        // ag_for_bv defaults to true when it is absent
        Boolean agForBv = unmarshallBoolean("ag_for_bv", el);
        if (agForBv != null) {
            api.editBooleanValue(agForBv, "ag_for_bv");
        } else {
            api.editBooleanValue(Boolean.TRUE, "ag_for_bv");
        }
        
        // Read with the inherited helpers, whereas the nine double values below use the static
        // UnmarshallUtility.unmarshallDouble.
        api.editStringValue(unmarshallString("nis_code", el), "niscode");
        api.editStringValue(unmarshallString("city_permission_code", el), "city_permission_code");

         // Nine double values are read from elements named after fuels and stored through
         // "set_f_input_*" setters on the project.
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("butane", el),
         "set_f_input_butane");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("coals", el),
         "set_f_input_coals");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("electricity",
         el), "set_f_input_electricity");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("oil", el),
         "set_f_input_gasOil");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lpg", el),
         "set_f_input_LPG");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gas", el),
         "set_f_input_naturalGas");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("propane", el),
         "set_f_input_propane");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pv", el),
         "set_f_input_PV");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("wood",el),"set_f_input_wood");
        

         // The reporter, architect and shell contractor templates are built as plain objects from
         // template_* elements and stored whole with editObjectValue.
         Verslaggever verslaggever = makeVerslaggever(el);        
         api.editObjectValue(verslaggever,
         "verslaggever");
          
          // Fifteen declarant slots are filled: index 0 gives slot 1, slot 2 comes from the
          // separate unMarshallAangifteplichtige2Template, and indexes 2 to 14 give slots 3 to 15,
          // so each index is one below its slot number.
          AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller  = new AangiftePlichtigeUnmarshaller(unmarshallHelper);         
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,0),"aangifteplichtige1");
          api.editObjectValue(aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2Template(el),"aangifteplichtige2");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,2),"aangifteplichtige3");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,3),"aangifteplichtige4");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,4),"aangifteplichtige5");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,5),"aangifteplichtige6");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,6),"aangifteplichtige7");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,7),"aangifteplichtige8");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,8),"aangifteplichtige9");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,9),"aangifteplichtige10");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,10),"aangifteplichtige11");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,11),"aangifteplichtige12");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,12),"aangifteplichtige13");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,13),"aangifteplichtige14");
          api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller,el,14),"aangifteplichtige15");
          // Five owner templates follow the same zero-based scheme: index 0 goes to "eigenaar1"
          // and index 4 to "eigenaar5".
          EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(unmarshallHelper);
          api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller,el,0),"eigenaar1");
          api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller,el,1),"eigenaar2");
          api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller,el,2),"eigenaar3");
          api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller,el,3),"eigenaar4");
          api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller,el,4),"eigenaar5");
          // Unlike ag_for_bv, this flag gets no default, so an absent element passes whatever
          // unmarshallBoolean returns straight to the API.
          api.editBooleanValue(unmarshallBoolean("template_agp_ook_bouwheer", el), "agp_ook_bouwheer");
         
         Architect architect = makeArchitect(el);        
         api.editObjectValue(architect, "architect");
         RuwbouwAannemer ruwbouwAannemer = makeRuwbouwaannemer(el);        
         api.editObjectValue(ruwbouwAannemer, "ruwbouwaannemer");
         
         api.editDateValue(unmarshallDate("template_occupation_date", el), "template_occupation_date");
         api.editBooleanValue(unmarshallBoolean("only_one_file", el), "only_one_file");        


        // The project must be on top of the stack before the loop, because umSubProject takes its
        // parent from parents.peek.
        parents.push(project);

        // Subprojects are built in document order; each adds a new subproject form under the
        // project.
        for (Object subProject : el.elements(QName.get("subproject",
            getNamespace()))) {
        	umSubProject((Element)subProject);
        }
        //alle forms van de volumes / claims en aors
        Iterator<Form> claimsandaors = project.getIterator("claimsandaors");
        while (claimsandaors.hasNext()){
            Form claimOrAOR = claimsandaors.next();
            Form volume = (Form)claimOrAOR.getElement("volume");
            // Entries without a volume are skipped.
            if (volume != null){
                volume.accept(this);
            }
        }
        // The keys are copied first because the visit methods add to pendingMap during this loop;
        // forms added while it runs are not in the copy and are not visited by it.
        Collection<Form> keys = new ArrayList<>(pendingMap.keySet());       
        for (Form data : keys) {
            data.accept(this);
        }

        // Balances the push above so the stack is empty again after a successful run; an exception
        // in between leaves the project on it until the next init.
        parents.pop();

    }

	/**
	 * Thin wrapper; agpNummer is the zero-based index passed on to
	 * unMarshallAangifteplichtigeTemplate.
	 */
	private Aangifteplichtige getTemplatAangifteplichtige(AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller, Element el, Integer agpNummer) {		 
		 return aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeTemplate(el,agpNummer);
		
	}
	
	/**
	 * Thin wrapper; eigenaarNummer runs from 0 to 4 in umProject.
	 */
	private Eigenaar getTemplateEigenaar(EigenaarUnmarshaller eigenaarUnmarshaller,Element el,Integer eigenaarNummer) {
		 return eigenaarUnmarshaller.unmarshallEigenaarTemplate(el, eigenaarNummer);		
	}

	/**
     * Stores the request date on the project record with id 1.
     * @param requestDate
     */
    private void updateProjectRequestDate(Date requestDate) {
        // A new Project is built holding only the id and the request date and is handed to
        // projectHome.save; umProject calls this once per run, with null when the date was
        // rejected.
        Project project = new Project();
        project.setId(1);
        project.setRequestDate(requestDate);
        projectHome.save(project);
    }

	/**
	 * Builds the reporter template from three template_vg_* elements; the object is always
	 * created, even when all three elements are absent.
	 */
	private Verslaggever makeVerslaggever(Element el) {
		Verslaggever verslaggever = new Verslaggever();
		verslaggever.setAchternaam(unmarshallString("template_vg_achternaam", el));
		verslaggever.setVoornaam(unmarshallString("template_vg_voornaam", el));
		verslaggever.setVerslaggeverCode(unmarshallString("template_vg_code", el));
		return verslaggever;
	}
	
	/**
	 * Builds the shell contractor template from the name and registration number elements; like
	 * the other templates it is never null.
	 */
	private RuwbouwAannemer makeRuwbouwaannemer(Element el) {
		RuwbouwAannemer ruwbouwAannemer = new RuwbouwAannemer();
		ruwbouwAannemer.setNaam(unmarshallString("template_ruwbouw_naam", el));
		ruwbouwAannemer.setRegnummer(unmarshallString("template_ruwbouw_regnummer", el));
		return ruwbouwAannemer;
	}

	/**
	 * Builds the architect template with a nested address and a country holding only its code; the
	 * address and country objects are always created and attached even when their elements are
	 * absent.
	 */
	private Architect makeArchitect(Element el){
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
		// The architect's flag is set straight from unmarshallBoolean, with no default applied.
		architect.setIsVg(unmarshallBoolean("template_architect_is_vg", el));
		architect.setTelefoonnummer(unmarshallString("template_architect_telnr", el));
		
		return architect;
	}

	/**
	 * Creates a subproject under the form on top of the parents stack, which must be the project
	 * pushed by umProject, then fills it, its covering K-volumes, subfiles and volume.
	 */
	@Override
    public void umSubProject(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        ProjectAPI parentapi = new ProjectAPI();
         parentapi.controlData(parent);
        // addSubProject creates the new form; null is passed as its argument and the real values
        // are set afterwards through the SubProjectAPI.
        Form subProject = parentapi.addSubProject(null);

        SubProjectAPI api = new SubProjectAPI();
        api.controlData(subProject);
        // Registering the subproject under its XML id lets references elsewhere in the document
        // resolve to it.
        helper.getElements().put(el.attributeValue("id"), subProject);

        api.editStringValue(unmarshallString("code", el), "code");
        api.editStringValue(unmarshallString("description", el), "description");
        api.editStringValue(unmarshallString("housenr", el), "housenr");
        api.editStringValue(unmarshallString("boxnr", el), "boxnr");
        
        // The declarants are written straight into the subproject through its API, with the same
        // slot scheme as the project template: index 0, a separate call for slot 2, then indexes 2
        // to 14.
        AangiftePlichtigeUnmarshaller apUnmarshaller = new AangiftePlichtigeUnmarshaller(helper);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,0);
        apUnmarshaller.unMarshallAangifteplichtige2Project(el, api);
        
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,2);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,3);        
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,4);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,5);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,6);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,7);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,8);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,9);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,10);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,11);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,12);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,13);
        apUnmarshaller.unMarshallAangifteplichtigeProject(el, api,14);
        
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);
        // Owners 1 to 5 are read with zero-based indexes 0 to 4.
        for(int i=0; i < 5; i++)
        	eigenaarUnmarshaller.unmarshallEigenaarProject(el, api, i);
        
       //Ophalen van algemene gegevens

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

        // Type and conversion come from option codes read from the "type" and "conversion"
        // elements and mapped with getOption.
        api.editSubProjectType(ProjectType.getOption(unmarshallOptionType("type", el)),false);
    	api.editFunctionConversionType(FunctionConversionType.getOption(unmarshallOptionType("conversion", el)));
    	
    	api.editBooleanValue(unmarshallBoolean("volumegt800", el), "volumegrt800");
    	api.editBooleanValue(unmarshallBoolean("residential", el), "containtshousingunit");
    	api.editBooleanValue(unmarshallBoolean("conversiongt800", el), "functionconversion");
    	api.editBooleanValue(unmarshallBoolean("windowreplacement", el), "windowsreplaced");
    	api.editBooleanValue(unmarshallBoolean("top", el), "transferofproperty");
    	api.editFunction(SubProjectFunction.getOption(unmarshallOptionType("function", el)));
    	
    	api.editDateValue(unmarshallDate("occupation", el), "occupationdate");
    	
        
        // A start date whose year is below 1900 is dropped with a change-log entry naming the
        // subproject; for example a date in year 12 is cleared, while one in year 1900 is kept.
        Date startDatum = unmarshallDate("start_date", el);
        if (startDatum != null && DateUtils.getYearFromDate(startDatum) < 1900) {
            helper.getChangeLogger().addChange(new StartDeclarationDateRemovedChange(startDatum, unmarshallString("name", el)));
            api.editDateValue(null, "startdate");
        } else {
            api.editDateValue(startDatum, "startdate");
        }

        // The three exception fields are set only when an "uitzondering" child element is present;
        // otherwise they stay untouched.
        if (el.element("uitzondering")!=null){
        	api.editUitzondering(UitzonderingType.getOption(unmarshallOptionType("uitzondering", el)));
        	api.editStringValue(unmarshallString("uitzondering_nummer", el), "uitzondering_nummer");
        	api.editStringValue(unmarshallString("uitzondering_opmerking", el), "uitzondering_opmerking");
        }          
        
        // The volume element's id is registered to the subproject's own volume form before
        // covering K-volumes and subfiles are read.
        Element volume = el.element(QName.get("volume", getNamespace()));
        
        if (volume != null) {
            helper.getElements().put(volume.attributeValue("id"), (Form) subProject.getElement("volume"));
        }        
        
        // The subproject goes on the stack so that umCoveringKVolume and umSubFile, which peek
        // their parent, attach to it.
        parents.push(subProject);        
        
        // Covering K-volumes are built before subfiles, both in document order.
        for(Object coveringKVolume : el.elements(QName.get("coveringkvolume", getNamespace())))
            umCoveringKVolume((Element) coveringKVolume);
        
        for(Object subFile : el.elements(QName.get("subfile", getNamespace())))
            umSubFile((Element) subFile);
        
        // Popped before the volume is handled, so the project is on top again when the next
        // subproject starts.
        parents.pop();
                
        // umVolume returns without effect when the subproject has no "volume" child or no volume
        // form.
        umVolume(el.element(QName.get("volume", getNamespace())), (Form) subProject.getElement("volume"));
        
        // functies
        api.editBooleanValue(unmarshallBoolean("function_industry", el), "functionindustry"); 
    	// The function flags are read after the volume has been handed over and after the children
    	// were built.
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
     * Creates a subfile under the form on top of the parents stack, which must be the subproject
     * pushed by umSubProject; the field reading mirrors umSubProject.
     */
    @Override
    public void umSubFile(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		SubProjectAPI parentapi = new SubProjectAPI();
		parentapi.controlData(parent);		
		// The subfile is created with an empty string and its code and other fields are set
		// afterwards.
		Form subFile = parentapi.addSubFile("");		
		
		SubFileAPI api = new SubFileAPI();
		api.controlData(subFile);		
		// Registering the subfile under its XML id lets references elsewhere in the document
		// resolve to it.
		helper.getElements().put(el.attributeValue("id"), subFile);		
		api.editStringValue(unmarshallString("code", el), "code");
        api.editStringValue(unmarshallString("description", el), "description");
        api.editStringValue(unmarshallString("housenr", el), "housenr");
        api.editStringValue(unmarshallString("boxnr", el), "boxnr");
        
        AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(helper);
        
        // Same declarant slot scheme as the project and subproject: index 0, a separate call for
        // slot 2, then indexes 2 to 14.
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,0);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2SubFile(el, api);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,2);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,3);        
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,4);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,5);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,6);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,7);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,8);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,9);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,10);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,11);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,12);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,13);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api,14);

        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);
        // Owners 1 to 5 are read with zero-based indexes 0 to 4.
        for(int i=0; i < 5; i++)
        	eigenaarUnmarshaller.unmarshallEigenaarSubFile(el, api, i);
       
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
    	// The choice between K-level and Umax comes from the "umaxorklevel" option code.
    	api.editKLevelOrUMax(KLevelOrUMax.getOption(unmarshallOptionType("umaxorklevel", el)));
    	// The covering K-volume value is read with unmarshallMixedOptionType, unlike the other
    	// options, which go through a getOption mapping.
    	api.editCoveringKVolume(unmarshallMixedOptionType("coveringkvolume", el));
    	
    	api.editDateValue(unmarshallDate("occupation", el),"occupationdate");
    	
        // The subfile's volume element and form are handed to umVolume like a subproject's;
        // nothing happens when either is missing.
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

    	//vorm van het gebouw.
    	api.editBooleanValue(unmarshallBoolean("building_form_closed", el), "buildingformclosed"); 
    	api.editBooleanValue(unmarshallBoolean("building_form_half_open", el), "buildingformhalfopen"); 
    	api.editBooleanValue(unmarshallBoolean("building_form_open", el), "buildingformopen"); 
    	
    }

    /**
     * Creates a covering K-volume under the form on top of the parents stack, which must be the
     * subproject pushed by umSubProject, and fills its name and thermal bridge settings.
     */
    @Override
    public void umCoveringKVolume(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SubProjectAPI parentapi = new SubProjectAPI();
        parentapi.controlData(parent);
        // The form is created with two empty strings; its name is set afterwards, once it has been
        // checked for length.
        Form coveringKVolume = parentapi.addCoveringKVolume("", "");

        CoveringKVolumeAPI api = new CoveringKVolumeAPI();
        api.controlData(coveringKVolume);
        // Registering under the XML id lets subfiles and other forms refer to this covering
        // K-volume.
        helper.getElements().put(el.attributeValue("id"), coveringKVolume);
        
        String kpeilName = unmarshallString("name", el);
        //controleer bij opvragen naam of deze niet te lang is (>50) indien wel pas aan naamconventie
        if (kpeilName != null && kpeilName.length() > 50) {
            // Only names longer than 50 characters are changed; null names and names of up to 50
            // characters are kept as they are.
            helper.getChangeLogger().addChange(
                    new InvalidKPeilVolumeNameChange(kpeilName, 50));
            // The name is cut so that name plus suffix is exactly 50 characters; for example a
            // 60-character name with a 3-character suffix keeps its first 47 characters and gets
            // the suffix appended.
            String suffix = UnmarshallUtility.getConversionSuffix(kpeilVolumesIndex);
            kpeilName = kpeilName.substring(0, (50 - suffix.length())) + suffix;            
            // The counter moves on so the next shortened name gets a different suffix, even when
            // two long names share the same first characters.
            kpeilVolumesIndex++;
        }
        
        api.editStringValue(kpeilName, "setName");        
        // The option is parsed from its stored string with
        // ThermalBridgeCalculationOption.fromString before being stored as an object.
        api.editObjectValue(ThermalBridgeCalculationOption.fromString(unmarshallString("thermal_bridges_option", el)), "thermal_bridges_option");
        api.editBooleanValue(unmarshallBoolean("thermal_bridges_psi_chi_eq", el), "thermal_bridges_psi_chi");
        api.editBooleanValue(unmarshallBoolean("thermal_bridges_combined", el), "thermal_bridges_combined");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_comment", el), "thermal_bridges_psi_chi_eq_comment");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_pages", el), "thermal_bridges_psi_chi_eq_pages");
        api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_reference", el), "thermal_bridges_psi_chi_eq_reference");
    }

    /**
     * Records the pairing between a volume element and its form; the element is read later, when
     * the form is visited.
     */
    @Override
    public void umVolume(Element el, Form volume) {
        // Either value being null ends the method without registering anything, for example for a
        // subfile without a "volume" child.
        if(el == null | volume == null)
            return;
        helper.getElements().put(el.attributeValue("id"), volume);
        // Registering the id first keeps the volume resolvable by reference even before its own
        // contents are read.
        interruptElementUnMarshalling(volume, el);
    }

    /**
     * Each visit method follows one pattern: take the element that proceedElementUnMarshalling
     * returns for the form, read its typed child with a versioned unmarshaller, and merge that
     * unmarshaller's pending forms into pendingMap.
     */
    @Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
        Element el = proceedElementUnMarshalling(epwVolume);
        EPWVolumeUnmarshaller unmarshaller = createEPWVolumeUnmarshaller();
        try {
            // The "epwv" child is read with the v1_5_2 EPW unmarshaller.
            unmarshaller.unmarshall(el.element(QName.get("epwv", getNamespace())), epwVolume);
            // Merged pending forms are picked up by the final loop of umProject only if they were
            // added before that loop copied its keys.
            pendingMap.putAll(unmarshaller.getPendingElements());
        } catch (ConstraintFailedException e) {
            // The error is logged and swallowed, so one failing volume does not stop the rest; its
            // pending forms are not merged because the exception skips the putAll.
            LOGGER.error("", e);
        }
    }

    /**
     * EPW volumes are the only volumes that use a v1_5_2 unmarshaller; every other volume factory
     * below returns a v1_5_0 one.
     */
    @Override
    public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller() {
        EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_5_2(helper);
        return unmarshaller;
    }

    /**
     * Same pattern as the EPW visit, reading the "epuv" child.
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
     * EPU volumes use the v1_5_0 unmarshaller.
     */
    @Override
    public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
        EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_5_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern, reading the "cp" child of the common part's element.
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

    @Override
    public UKCommonPartUnmarshaller createUKCommonPartUnmarshaller() {
        UKCommonPartUnmarshaller unmarshaller = new UKCommonPartUnmarshaller_v1_5_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern, reading the "ukvcp" child.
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
        UKVCommonPartUnmarshaller unmarshaller = new UKVCommonPartUnmarshaller_v1_5_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern for an AOR form, reading its "aor" child.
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
        AORUnmarshaller unmarshaller = new AORUnmarshaller_v1_5_0(helper);
        return unmarshaller;
    }
    
    /**
     * Same pattern, reading the "kvv" child.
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
        KVVolumeUnmarshaller unmarshaller = new KVVolumeUnmarshaller_v1_5_0(helper);
        return unmarshaller;
    }

    /**
     * Same pattern, except that a missing "ukvv" child is not passed on as null: it raises
     * ImpossibleToConvertIndustryException.
     */
    @Override
    public void visitUKVVolume(UKVVolumeForm ukvVolume) throws ImpossibleToConvertIndustryException{
        Element el = proceedElementUnMarshalling(ukvVolume);
        UKVVolumeUnmarshaller unmarshaller = createUKVVolumeUnmarshaller();
        try {
            Element ukvVolumeElement = el.element(QName.get("ukvv", getNamespace()));
            if (ukvVolumeElement == null){
                // Only ConstraintFailedException is caught below, so this exception is not caught
                // here and leaves through the accept call that started the visit.
                throw new ImpossibleToConvertIndustryException("Niet mogelijk te converteren, ukvVolume is null");
            }else{            
                unmarshaller.unmarshall(ukvVolumeElement, ukvVolume);
                pendingMap.putAll(unmarshaller.getPendingElements());
            }
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        } 
    }
    
    @Override
    public UKVVolumeUnmarshaller createUKVVolumeUnmarshaller() {
        UKVVolumeUnmarshaller unmarshaller = new UKVVolumeUnmarshaller_v1_5_0(helper);
        return unmarshaller;
    }
    
    /**
     * Same pattern, reading the "uv" child.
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
        UVolumeUnmarshaller unmarshaller = new UVolumeUnmarshaller_v1_5_0(helper);
        return unmarshaller;
    }
    
    /**
     * Same pattern, reading the "uvv" child.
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
        UVVolumeUnmarshaller unmarshaller = new UVVolumeUnmarshaller_v1_5_0(helper);
        return unmarshaller;
    }
    
    /**
     * Window forms get no sub-unmarshaller; only the opposite-window reference is resolved and set
     * through the EPU window API.
     */
    @Override
    public void visitWindowFormEPU(WindowFormEPU window) {
        Element el = proceedElementUnMarshalling(window);
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);
        try {
            // The referenced form is cast to WindowForm, so the reference named "oppositewindow"
            // must resolve to a window form.
            api.editOppositeWindow((WindowForm)unmarshallFormReference(el, "oppositewindow"));
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }
    
    /**
     * Same as the EPU window visit, but through the EPW window API.
     */
    @Override
    public void visitWindowFormEPW(WindowFormEPW window) {
        Element el = proceedElementUnMarshalling(window);
        WindowAPI_EPW api = new WindowAPI_EPW();
        api.controlData(window);
        try {
            // A ConstraintFailedException from the edit is logged and swallowed, leaving the
            // opposite window unset.
            api.editOppositeWindow((WindowForm)unmarshallFormReference(el, "oppositewindow"));
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }
}

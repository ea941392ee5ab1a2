/*
 * Rebuilds a library, the covering-installation settings and a whole project tree from a dom4j XML
 * document, using the v1_5_0 child unmarshallers for each part. The project is read from the top
 * down. umProject fills the project form. umSubProject adds each subproject and pushes it on the
 * parents stack, so umCoveringKVolume and umSubFile can attach their forms to it. umVolume only
 * sets a volume's element aside; the volume is read later, when its form is visited. Each visit
 * method pulls the recorded element back, hands it to a type-specific unmarshaller and merges that
 * unmarshaller's pending elements into pendingMap, which umProject drains at the end. Every form
 * is put in the helper's element map under its XML id attribute, and dates or names the forms
 * reject are replaced and reported to the helper's change logger.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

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
 * Holds state for each load: the id-to-form map, pendingMap and the parents stack are replaced by
 * init, while kpeilVolumesIndex lives as long as the instance.
 */
public class ProjectUnmarshaller_v1_5_0 extends FormUnmarshaller implements ProjectUnmarshaller {

	/**
	 * Receives the ConstraintFailedException of every visit method that catches one, so a failing
	 * volume is logged instead of ending the load.
	 */
	protected static final Logger logger = Logger.getLogger(ProjectUnmarshaller_v1_5_0.class.getName());
	
	/**
	 * Created by init through createLibraryUnmarshaller and used for the library element of each
	 * document.
	 */
	protected LibraryUnmarshaller libraryUnmarshaller;
	
	/**
	 * Created by init; reads the coveringinfo element into the project's coveringinstallations
	 * form.
	 */
	protected Unmarshaller coveringInfoUnmarshaller;

	/**
	 * Looked up in the Spring context when the instance is built, so construction needs a context
	 * with a projectHome bean; only updateProjectRequestDate writes through it.
	 */
	private ProjectHome projectHome = (ProjectHome)SpringApplicationContext.getBean("projectHome");

	/**
	 * Holds the same helper object the constructor passes to the superclass; umProject gives this
	 * reference to its declarant and owner unmarshallers.
	 */
	private UnmarshallHelper unmarshallHelper;

	/**
	 * Feeds the suffix for covering k-volume names that get shortened. It starts at 1 and moves on
	 * only when a name is cut. init does not reset it, so the suffixes keep counting up across
	 * documents read by the same instance.
	 */
	private int kpeilVolumesIndex = 1;
		
	public ProjectUnmarshaller_v1_5_0(UnmarshallHelper helper) {
		super(helper);
        unmarshallHelper = helper;
	}

	@Override
    protected void init() {		
		helper.setElements(new HashMap<String, Form>());
		pendingMap = new HashMap<Form, Element>();
		libraryUnmarshaller = createLibraryUnmarshaller();
		coveringInfoUnmarshaller = createCoveringInfoUnmarshaller();
		parents = new Stack<Form>();
	}
	
	@Override
	public Form unmarshall(Element el, Form form) throws ConstraintFailedException {		
		umProject(el, form);
		return form;
	}

	@Override
	public LibraryUnmarshaller createLibraryUnmarshaller() {
		LibraryUnmarshaller unmarshaller = new LibraryUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}
	
	/**
	 * Factory called from init for the coveringinfo reader.
	 */
	public Unmarshaller createCoveringInfoUnmarshaller() {
		return new CoveringInfoUnmarshaller_v1_5_0(helper);
	}
	
	@Override
	public void unmarshall(Document input, LibraryForm library, ProjectForm project) 
		throws ConstraintFailedException {
		init();
		
		Element rootElement = input.getRootElement();
		// dom4j's element(QName) returns null when the child is missing, and that null is passed
		// on to the library unmarshaller as is.
		libraryUnmarshaller.unmarshall(rootElement.element(QName.get("library", getNamespace())), library);
		
		// The covering-installations form is taken from the project passed in, so that child must
		// already exist on the project before this call.
		CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm) project.getElement("coveringinstallations"); 
		coveringInfoUnmarshaller.unmarshall(rootElement.element(QName.get("coveringinfo", getNamespace())), coveringInfo);

		Element el = input.getRootElement().element(QName.get("project", getNamespace()));
		umProject(el, project);

	}
	
	@Override
	public void umProject(Element el, Form project) throws ConstraintFailedException {
		ProjectAPI api = new ProjectAPI();
		// Points the API at the project form, so every edit call below writes into it.
		api.controlData(project);
		// Maps the element's id attribute to the project form; dom4j gives null for a missing
		// attribute, which the HashMap then holds as a null key.
		helper.getElements().put(el.attributeValue("id"), project);
		
		// Each edit pairs a value read from a child element with the API's key for the target
		// property. Some keys differ from the element names: cadastral_division goes to
		// cadastraldivision and request goes to requestdata.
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
		// A request date the API rejects with DateRangeException is logged as a change and then
		// cleared. The local variable is also set to null, so the database write below stores the
		// cleared value and not the rejected one.
		Date requestDate = unmarshallDate("request", el);
		try {
			api.editDateValue(requestDate, "requestdata");
		} catch (DateRangeException dre) {
			// The change entry carries the label of the field whose date was removed.
			helper.getChangeLogger().addChange(new RequestDateChange2014("aanvraag stedenbouwkundige vergunning"));
			api.editDateValue(null, "requestdata");
			requestDate = null;
		}
		// Runs for a null date too, so the database copy matches the value the form kept.
		updateProjectRequestDate(requestDate);
		// The lend date has no DateRangeException handling, so a rejection there leaves umProject.
		api.editDateValue(unmarshallDate("lend", el), "lenddata");
		// Handles a rejected date the same way as the request date, with its own change label.
		// meldingDate is not used after this block.
		Date meldingDate = unmarshallDate("melding", el);
		try {
			api.editDateValue(meldingDate, "meldingdate");
		} catch (DateRangeException dre) {
			helper.getChangeLogger().addChange(new RequestDateChange2014("melding"));
			api.editDateValue(null, "meldingdate");
			meldingDate = null;
		}
		
		// A missing ag_for_bv element defaults the flag to true instead of leaving it unset; an
		// explicit false is kept.
		Boolean agForBv = unmarshallBoolean("ag_for_bv", el);
		if (agForBv != null) {
			api.editBooleanValue(agForBv, "ag_for_bv");
		} else {
			api.editBooleanValue(true, "ag_for_bv");
		}
			
		api.editStringValue(unmarshallString("nis_code", el), "niscode");
		api.editStringValue(unmarshallString("city_permission_code", el), "city_permission_code");
		// The fuel factors are read with the static UnmarshallUtility.unmarshallDouble, one
		// element per fuel key.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("butane", el), "set_f_input_butane");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("coals", el), "set_f_input_coals");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("electricity", el), "set_f_input_electricity");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("oil", el), "set_f_input_gasOil");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lpg", el), "set_f_input_LPG");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gas", el), "set_f_input_naturalGas");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("propane", el), "set_f_input_propane");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pv", el), "set_f_input_PV");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("wood", el), "set_f_input_wood");
		
		Verslaggever verslaggever = makeVerslaggever(el);
		
		api.editObjectValue(verslaggever, "verslaggever");
		// Declarant slots are numbered from 1, but the template index passed in is the slot number
		// minus one: index 0 fills slot 1, index 2 fills slot 3, and so on up to index 14 for slot
		// 15. Slot 2 is read by its own method, so index 1 is never passed.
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
		
		// Owner slots 1 to 5 use the indexes 0 to 4, with no slot read by a separate method.
		EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(unmarshallHelper);
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 0), "eigenaar1");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 1), "eigenaar2");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 2), "eigenaar3");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 3), "eigenaar4");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 4), "eigenaar5");
		// The builder flag is stored as unmarshallBoolean returns it, without the default that
		// ag_for_bv gets.
		api.editBooleanValue(unmarshallBoolean("template_agp_ook_bouwheer", el), "agp_ook_bouwheer");
		
		Architect architect = makeArchitect(el);
		api.editObjectValue(architect, "architect");

		RuwbouwAannemer ruwbouwAannemer = makeRuwbouwaannemer(el);

		api.editObjectValue(ruwbouwAannemer, "ruwbouwaannemer");
		api.editDateValue(unmarshallDate("template_occupation_date", el), "template_occupation_date");
		api.editBooleanValue(unmarshallBoolean("only_one_file",el),"only_one_file");
		
		// Pushes the project so umSubProject can peek at it as its parent; it is popped at the
		// very end, after the deferred reads.
		parents.push(project);
		// Reads the subprojects in document order. Each one registers its volume through umVolume
		// but does not read it yet.
		for (Object subProject : el.elements(QName.get("subproject", getNamespace()))) {
			umSubProject((Element)subProject);
		}
		// Each claim or AOR form that has a volume hands that volume to accept(this), which calls
		// back into this unmarshaller so the matching visit method reads it. Forms without a
		// volume are skipped.
		Iterator<Form> claimsandaors = project.getIterator("claimsandaors");
		while(claimsandaors.hasNext()) {
			Form claimOrAOR = claimsandaors.next();
			Form volume = (Form) claimOrAOR.getElement("volume"); 
			if (volume != null) {
				volume.accept(this);
			}
		}
		// Copies the key set first because the visit methods add to pendingMap with putAll, and
		// iterating the live key set while it grows would throw ConcurrentModificationException.
		// Entries added during this loop are not in the copy, so they are not visited here.
		Collection<Form> keys = new ArrayList<Form>(pendingMap.keySet());
		for (Form data : keys) {
			data.accept(this);
		}
		parents.pop();
	}
	
	/**
	 * Passes one template index to the declarant unmarshaller and returns its object, which
	 * umProject stores unchanged.
	 */
	private Aangifteplichtige getTemplatAangifteplichtige(AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller, Element el, Integer agpNummer) {
		return aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeTemplate(el, agpNummer);
	}
	
	/**
	 * Passes one owner index to the owner unmarshaller and returns its object as is.
	 */
	private Eigenaar getTemplateEigenaar(EigenaarUnmarshaller eigenaarUnmarshaller, Element el,Integer eigenaarNummer) {
		return eigenaarUnmarshaller.unmarshallEigenaarTemplate(el,eigenaarNummer);
	}

	/**
	 * Builds a new Project object with its id set to 1 and only the request date filled in, and
	 * passes it to projectHome.save. The id is not taken from the document being read.
	 */
	private void updateProjectRequestDate(Date requestDate) {
		Project project = new Project();
		project.setId(1);
		
		project.setRequestDate(requestDate);
		projectHome.save(project);
	}

	/**
	 * Builds a new reporter from the three template_vg children; no other fields are set.
	 */
	private Verslaggever makeVerslaggever(Element el) {
		Verslaggever verslaggever = new Verslaggever();
		verslaggever.setAchternaam(unmarshallString("template_vg_achternaam", el));
		verslaggever.setVoornaam(unmarshallString("template_vg_voornaam", el));
		verslaggever.setVerslaggeverCode(unmarshallString("template_vg_code", el));
		return verslaggever;
	}
	
	/**
	 * Builds a new contractor holding only a name and a registration number, read from the
	 * template_ruwbouw children.
	 */
	private RuwbouwAannemer makeRuwbouwaannemer(Element el) {
		RuwbouwAannemer ruwbouwAannemer = new RuwbouwAannemer();
		ruwbouwAannemer.setNaam(unmarshallString("template_ruwbouw_naam", el));
		ruwbouwAannemer.setRegnummer(unmarshallString("template_ruwbouw_regnummer", el));
		return ruwbouwAannemer;
	}
	
	/**
	 * Builds the architect together with a new address and a new country object. The country gets
	 * only its code, and the address gets that country before the architect takes the address.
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
		architect.setIsVg(unmarshallBoolean("template_architect_is_vg", el));
		architect.setTelefoonnummer(unmarshallString("template_architect_telnr", el));
		
		return architect;
	}

	@Override
	public void umSubProject(Element el) throws ConstraintFailedException {
		// The stack must not be empty here. umProject pushes the project before calling this
		// method, and Stack.peek throws EmptyStackException on an empty stack.
		Form parent = parents.peek();
		ProjectAPI parentapi = new ProjectAPI();
		parentapi.controlData(parent);
		// addSubProject(null) creates the child form on the parent; the values read below are then
		// written into it through a separate SubProjectAPI.
		Form subProject = parentapi.addSubProject(null);
		SubProjectAPI api = new SubProjectAPI();
		api.controlData(subProject);
		
		// Maps the subproject element's id to the new form before any of its children are read.
		helper.getElements().put(el.attributeValue("id"), subProject);
		
		api.editStringValue(unmarshallString("code", el), "code");
		api.editStringValue(unmarshallString("description", el), "description");
		api.editStringValue(unmarshallString("housenr", el), "housenr");
		api.editStringValue(unmarshallString("boxnr", el), "boxnr");
					
		// Uses the same slot numbering as umProject: index 0 is slot 1, slot 2 has its own method,
		// and indexes 2 to 14 are slots 3 to 15. Here the values go straight into the subproject
		// through api instead of being returned.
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
		
		// Owner slots 1 to 5 come from indexes 0 to 4 and are written into the subproject.
		EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);
		eigenaarUnmarshaller.unmarshallEigenaarProject(el,api,0);
		eigenaarUnmarshaller.unmarshallEigenaarProject(el,api,1);
		eigenaarUnmarshaller.unmarshallEigenaarProject(el,api,2);
		eigenaarUnmarshaller.unmarshallEigenaarProject(el,api,3);
		eigenaarUnmarshaller.unmarshallEigenaarProject(el,api,4);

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
		// Option elements are read as their option type and turned into option objects with
		// getOption before they are stored.
		api.editSubProjectType(ProjectType.getOption(unmarshallOptionType("type", el)), false);
		api.editFunctionConversionType(FunctionConversionType.getOption(unmarshallOptionType("conversion", el)));
		api.editBooleanValue(unmarshallBoolean("volumegt800", el), "volumegrt800");
		api.editBooleanValue(unmarshallBoolean("residential", el), "containtshousingunit");
		api.editBooleanValue(unmarshallBoolean("conversiongt800", el), "functionconversion");
		api.editBooleanValue(unmarshallBoolean("windowreplacement", el), "windowsreplaced");
		api.editBooleanValue(unmarshallBoolean("top", el), "transferofproperty");
		api.editFunction(SubProjectFunction.getOption(unmarshallOptionType("function", el)));
		api.editDateValue(unmarshallDate("occupation", el), "occupationdate");

		// Start dates before the year 1900 are dropped and logged together with the subproject
		// name. For example, a date in 1899 is cleared and one in 1900 is kept. A null date skips
		// the check and is written as null.
		Date startDatum = unmarshallDate("start_date", el);
		if (startDatum != null && DateUtils.getYearFromDate(startDatum) < 1900) {
			helper.getChangeLogger().addChange(new StartDeclarationDateRemovedChange(startDatum, unmarshallString("name", el)));
			api.editDateValue(null, "startdate");
		} else {
			api.editDateValue(startDatum, "startdate");
		}
		
		// The exception fields are touched only when an uitzondering child exists. This lookup
		// uses the plain element name, not the namespaced QName used for the other children.
		if (el.element("uitzondering") != null) {
			api.editUitzondering(UitzonderingType.getOption(unmarshallOptionType("uitzondering", el)));
			api.editStringValue(unmarshallString("uitzondering_nummer", el), "uitzondering_nummer");
			api.editStringValue(unmarshallString("uitzondering_opmerking", el), "uitzondering_opmerking");
		}
		
		// Maps the volume element's id to the subproject's own volume form before the children
		// below are read. umVolume later puts the same id with the same form again.
		Element volume = el.element(QName.get("volume", getNamespace()));
		if (volume != null) {
			helper.getElements().put(volume.attributeValue("id"), (Form) subProject.getElement("volume"));
		}

		// The subproject becomes the parent for its covering k-volumes and sub-files. It is popped
		// before the volume is registered, which leaves the project on top of the stack again.
		parents.push(subProject);
				
		for (Object coveringKVolume : el.elements(QName.get("coveringkvolume", getNamespace()))) {
			umCoveringKVolume((Element)coveringKVolume);
		}
		
		for (Object subFile : el.elements(QName.get("subfile", getNamespace()))) {
			umSubFile((Element)subFile);
		}
		
		parents.pop();
		
		// The volume form comes from the subproject itself. umVolume does nothing when either the
		// volume element or that form is missing.
		umVolume(el.element(QName.get("volume", getNamespace())), (Form) subProject.getElement("volume"));
		
		// The function flags are written after the volume has been registered.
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
	
	@Override
	public void umSubFile(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SubProjectAPI parentapi = new SubProjectAPI();
		parentapi.controlData(parent);
		// addSubFile is given an empty string; the sub-file name is written later from the name
		// element.
		Form subFile = parentapi.addSubFile("");
		SubFileAPI api = new SubFileAPI();
		api.controlData(subFile);
		
		// Maps the sub-file element's id to its new form before any fields are read.
		helper.getElements().put(el.attributeValue("id"), subFile);
		
		api.editStringValue(unmarshallString("code", el), "code");
		api.editStringValue(unmarshallString("description", el), "description");
		api.editStringValue(unmarshallString("housenr", el), "housenr");
		api.editStringValue(unmarshallString("boxnr", el), "boxnr");
		
		// Declarant and owner slots follow the same index scheme as in umSubProject: index 0 is
		// slot 1, slot 2 has its own method, and the rest are the slot minus one. The values are
		// written into the sub-file through api.
		AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(helper);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,0);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2SubFile(el,api);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,2);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,3);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,4);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,5);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,6);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,7);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,8);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,9);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,10);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,11);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,12);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,13);
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,api,14);
		
		EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);
		eigenaarUnmarshaller.unmarshallEigenaarSubFile(el,api,0);
		eigenaarUnmarshaller.unmarshallEigenaarSubFile(el,api,1);
		eigenaarUnmarshaller.unmarshallEigenaarSubFile(el,api,2);
		eigenaarUnmarshaller.unmarshallEigenaarSubFile(el,api,3);
		eigenaarUnmarshaller.unmarshallEigenaarSubFile(el,api,4);
		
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
		api.editKLevelOrUMax(KLevelOrUMax.getOption(unmarshallOptionType("umaxorklevel", el)));
		// The covering k-volume link is read with unmarshallMixedOptionType and passed to
		// editCoveringKVolume without a getOption lookup.
		api.editCoveringKVolume(unmarshallMixedOptionType("coveringkvolume", el));
		api.editDateValue(unmarshallDate("occupation", el), "occupationdate");
		
		// Registers the sub-file's own volume for a later read, as umSubProject does for a
		// subproject, before the function-type and building-form flags are written.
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
		api.editBooleanValue(unmarshallBoolean("building_form_closed", el), "buildingformclosed");
		api.editBooleanValue(unmarshallBoolean("building_form_half_open", el), "buildingformhalfopen");
		api.editBooleanValue(unmarshallBoolean("building_form_open", el), "buildingformopen");
	}
	
	@Override
	public void umCoveringKVolume(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SubProjectAPI parentapi = new SubProjectAPI();
		parentapi.controlData(parent);
		// addCoveringKVolume gets two empty strings; the real name is set below, after the length
		// check.
		Form coveringKVolume = parentapi.addCoveringKVolume("","");
		CoveringKVolumeAPI api = new CoveringKVolumeAPI();
		api.controlData(coveringKVolume);
		
		helper.getElements().put(el.attributeValue("id"), coveringKVolume);

		// names longer than 50 characters are shortened and given a unique suffix
		String kpeilName = unmarshallString("name", el);
		// For example, a 60-character name with a three-character suffix keeps its first 47
		// characters plus the suffix, so the result is exactly 50 characters long. Names of 50
		// characters or fewer, and null names, are stored as read and use up no suffix.
		if (kpeilName != null && kpeilName.length() > 50) {
			helper.getChangeLogger().addChange(new InvalidKPeilVolumeNameChange(kpeilName, 50));
			String suffix = UnmarshallUtility.getConversionSuffix(kpeilVolumesIndex);
			kpeilName = kpeilName.substring(0, 50 - suffix.length()) + suffix;
			kpeilVolumesIndex++;
		}
		api.editStringValue(kpeilName, "setName");
		
		// The option is parsed from its text with ThermalBridgeCalculationOption.fromString and
		// stored as an object value.
		api.editObjectValue(ThermalBridgeCalculationOption.fromString(unmarshallString("thermal_bridges_option", el)), "thermal_bridges_option");
		api.editBooleanValue(unmarshallBoolean("thermal_bridges_psi_chi_eq", el), "thermal_bridges_psi_chi");
		api.editBooleanValue(unmarshallBoolean("thermal_bridges_combined", el), "thermal_bridges_combined");
		api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_comment", el), "thermal_bridges_psi_chi_eq_comment");
		api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_pages", el), "thermal_bridges_psi_chi_eq_pages");
		api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_reference", el), "thermal_bridges_psi_chi_eq_reference");
	}

	@Override
	public void umVolume(Element el, Form volume) {
		if (el == null | volume == null) {
			return;
		}
		helper.getElements().put(el.attributeValue("id"), volume);
		interruptElementUnMarshalling(volume, el);
	}

	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {	
		Element el = proceedElementUnMarshalling(epwVolume);
		EPWVolumeUnmarshaller unmarshaller = createEPWVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("epwv", getNamespace())), epwVolume);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		} 
	}
	
	@Override
	public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller() {
		EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		Element el = proceedElementUnMarshalling(epuVolume);
		EPUVolumeUnmarshaller unmarshaller = createEPUVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("epuv", getNamespace())), epuVolume);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
	
	@Override
	public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
		EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}

	@Override
	public void visitUKCommonPart(UKCommonPartForm commonPart) {
		Element el = proceedElementUnMarshalling(commonPart);
		UKCommonPartUnmarshaller unmarshaller = createUKCommonPartUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("cp", getNamespace())), commonPart);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
	
	@Override
	public UKCommonPartUnmarshaller createUKCommonPartUnmarshaller() {
		UKCommonPartUnmarshaller unmarshaller = new UKCommonPartUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}
	
	@Override
	public void visitUKVCommonPart(UKVCommonPartForm commonPart) {
		Element el = proceedElementUnMarshalling(commonPart);
		UKVCommonPartUnmarshaller unmarshaller = createUKVCommonPartUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("ukvcp", getNamespace())), commonPart);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}

	@Override
	public UKVCommonPartUnmarshaller createUKVCommonPartUnmarshaller() {
		UKVCommonPartUnmarshaller unmarshaller = new UKVCommonPartUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}

	@Override
	public void visitAORForm(AORForm aor) {
		Element el = proceedElementUnMarshalling(aor);	
		AORUnmarshaller unmarshaller = createAORUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("aor", getNamespace())), aor);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}

	@Override
	public AORUnmarshaller createAORUnmarshaller() {
		AORUnmarshaller_v1_5_0 unmarshaller = new AORUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}

	@Override
	public void visitKVVolume(KVVolumeForm kvVolume) {
		Element el = proceedElementUnMarshalling(kvVolume);	
		KVVolumeUnmarshaller unmarshaller = createKVVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("kvv", getNamespace())), kvVolume);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}

	@Override
	public KVVolumeUnmarshaller createKVVolumeUnmarshaller() {
		KVVolumeUnmarshaller unmarshaller = new KVVolumeUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}

	@Override
	public void visitUKVVolume(UKVVolumeForm ukvVolume) {
		Element el = proceedElementUnMarshalling(ukvVolume);	
		UKVVolumeUnmarshaller unmarshaller = createUKVVolumeUnmarshaller();
		try {
			Element ukvVolumeElement = el.element(QName.get("ukvv", getNamespace()));
			if(ukvVolumeElement == null) {
				throw new ImpossibleToConvertIndustryException("Niet mogelijk te converteren, ukvVolume is null");
			}
			unmarshaller.unmarshall(ukvVolumeElement, ukvVolume);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}

	@Override
	public UKVVolumeUnmarshaller createUKVVolumeUnmarshaller() {
		UKVVolumeUnmarshaller unmarshaller = new UKVVolumeUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}

	@Override
	public void visitUVolume(UVolumeForm uVolume) {
		Element el = proceedElementUnMarshalling(uVolume);	
		UVolumeUnmarshaller unmarshaller = createUVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("uv", getNamespace())), uVolume);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}

	@Override
	public UVolumeUnmarshaller createUVolumeUnmarshaller() {
		UVolumeUnmarshaller_v1_5_0 unmarshaller = new UVolumeUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}

	@Override
	public void visitUVVolume(UVVolumeForm uvVolume) {
		Element el = proceedElementUnMarshalling(uvVolume);	
		UVVolumeUnmarshaller unmarshaller = createUVVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("uvv", getNamespace())), uvVolume);
			pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}

	@Override
	public UVVolumeUnmarshaller createUVVolumeUnmarshaller() {
		UVVolumeUnmarshaller unmarshaller = new UVVolumeUnmarshaller_v1_5_0(helper);
		return unmarshaller;
	}

	@Override
	public void visitWindowFormEPU(WindowFormEPU window) {
		Element el = proceedElementUnMarshalling(window);

		WindowAPI_EPU api = new WindowAPI_EPU();
		api.controlData(window);	
		try {
			api.editOppositeWindow((WindowForm) unmarshallFormReference(el, "oppositewindow"));
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}

	@Override
	public void visitWindowFormEPW(WindowFormEPW window) {
		Element el = proceedElementUnMarshalling(window);

		WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(window);	
		try {
			api.editOppositeWindow((WindowForm) unmarshallFormReference(el, "oppositewindow"));
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
	
}

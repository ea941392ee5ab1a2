/*
 * Rebuilds a project form tree from an XML document in the 1.6.0 layout, read through dom4j. The
 * Document entry point resets shared state in init and reads the library and covering-info
 * sections with their own unmarshallers. It then walks the project element: umProject fills the
 * project fields and calls umSubProject for each subproject, which in turn calls
 * umCoveringKVolume, umSubFile and umVolume, using the parents stack to know which form new
 * children attach to. Volume content is read later, when a volume form accepts this object as
 * visitor and the matching visit method passes the element to a child unmarshaller. Forms those
 * readers report as pending are gathered in pendingMap and visited in a final pass, and each form
 * is recorded in the helper's id map under its XML id attribute.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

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

public class ProjectUnmarshaller_v1_6_0 extends FormUnmarshaller implements ProjectUnmarshaller {

	protected static final Logger LOGGER = Logger.getLogger(ProjectUnmarshaller_v1_6_0.class
			.getName());

	/**
	 * Created by init through createLibraryUnmarshaller, so it is null until init has run.
	 */
	protected LibraryUnmarshaller libraryUnmarshaller;
	/**
	 * Created by init through createCoveringInfoUnmarshaller; it reads the coveringinfo element
	 * into the project's coveringinstallations form.
	 */
	protected Unmarshaller coveringInfoUnmarshaller;
	
	/**
	 * Looked up from the Spring application context when the instance is built;
	 * updateProjectRequestDate writes through it.
	 */
	private ProjectHome projectHome = (ProjectHome)SpringApplicationContext.getBean("projectHome");

	/**
	 * Holds the constructor argument; umProject passes it to the aangifteplichtige and eigenaar
	 * unmarshallers.
	 */
	private UnmarshallHelper unmarshallHelper;
	/**
	 * Counter for the suffixes of truncated covering k-volume names. It starts at 1 and rises only
	 * when a name is cut. init does not reset it, so it keeps counting across documents read by
	 * the same instance.
	 */
	private int kpeilVolumesIndex = 1;

	/**
	 * The helper goes up to FormUnmarshaller and is also kept in unmarshallHelper.
	 */
	public ProjectUnmarshaller_v1_6_0(final UnmarshallHelper helper) {

		super(helper);
		this.unmarshallHelper = helper;
	}

	/**
	 * Resets per-document state. It must run before umProject, which pushes on the parents stack
	 * and reads pendingMap, both created here.
	 */
	protected void init() {

		// A new id map means ids from an earlier document cannot resolve into this one.
		this.helper.setElements(new HashMap<>());
		this.pendingMap = new HashMap<>();
		libraryUnmarshaller = createLibraryUnmarshaller();
		coveringInfoUnmarshaller = createCoveringInfoUnmarshaller();
		// Stack of forms that new children attach to: umProject pushes the project and
		// umSubProject pushes each subproject in turn.
		parents = new Stack<Form>();
	}

	/**
	 * Reads a single project element into the given form and returns that same form. It does not
	 * call init, so the id map, pendingMap and parents stack are whatever an earlier call left.
	 */
	public Form unmarshall(final Element el, final Form form) throws ConstraintFailedException {

		umProject(el, form);
		return form;
	}

	/**
	 * init obtains the library reader through this method, so overriding it changes which
	 * unmarshaller reads the library section.
	 */
	public LibraryUnmarshaller createLibraryUnmarshaller() {

		LibraryUnmarshaller unmarshaller = new LibraryUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}
	
	/**
	 * init obtains the covering-info reader through this method, so overriding it changes which
	 * unmarshaller reads that section.
	 */
	public Unmarshaller createCoveringInfoUnmarshaller() {

		return new CoveringInfoUnmarshaller_v1_6_0(this.helper);
	}

	/**
	 * Full-document entry. The library, the covering info and the project are read in that order,
	 * each looked up as a direct child of the root in the namespace from getNamespace. All three
	 * readers are built on this.helper.
	 */
	public void unmarshall(final Document input, final LibraryForm library, final ProjectForm project)
			throws ConstraintFailedException {

		init();
		Element rootElement = input.getRootElement();
		libraryUnmarshaller.unmarshall(rootElement.element(QName.get("library", getNamespace())), library);
		// The covering-info target is taken from the project form, so the project passed in must
		// already hold a coveringinstallations element.
		CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm) project.getElement("coveringinstallations");
		coveringInfoUnmarshaller.unmarshall(rootElement.element(QName.get("coveringinfo", getNamespace())), coveringInfo);
		Element el = input.getRootElement().element(
				QName.get("project", getNamespace()));

		umProject(el, project);
	}

	/**
	 * Fills the project from el, then builds the subprojects, reads the volumes of claims and
	 * AORs, and finally drains pendingMap. That order matters: the deferred volume elements and id
	 * entries must exist before the visits that read them.
	 */
	public void umProject(final Element el, final Form project)
			throws ConstraintFailedException {

		ProjectAPI api = new ProjectAPI();
		// controlData points the API at the project; every edit call below changes that form.
		api.controlData(project);
		// Registering the project under its XML id attribute lets later references by id resolve
		// to it.
		this.helper.getElements().put(el.attributeValue("id"), project);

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

		// A request date outside the range editDateValue accepts raises DateRangeException. The
		// date is then logged as a change, cleared on the form and cleared locally, so the
		// database write below also stores null.
		Date requestDate = unmarshallDate("request", el);
		try {
			api.editDateValue(requestDate, "requestdata");
		} catch(DateRangeException dre) {
			helper.getChangeLogger().addChange(new RequestDateChange2014("aanvraag stedenbouwkundige vergunning"));
			api.editDateValue(null, "requestdata");
			requestDate = null;
		}
		// The save happens here, before any subproject is read. A missing or rejected request date
		// is passed on as null.
		updateProjectRequestDate(requestDate);

		api.editDateValue(unmarshallDate("lend", el), "lenddata");

		// Handled like the request date: an out-of-range melding date is logged and cleared, but
		// it is not written to the database.
		Date meldingDate = unmarshallDate("melding", el);
		try {
			api.editDateValue(meldingDate, "meldingdate");
		} catch(DateRangeException dre) {
			helper.getChangeLogger().addChange(new RequestDateChange2014("melding"));
			api.editDateValue(null, "meldingdate");
			meldingDate = null;
		}
		
		// A missing ag_for_bv element yields null, which is stored as TRUE, so files without the
		// flag default to true.
		Boolean agForBv = unmarshallBoolean("ag_for_bv", el);
		if(agForBv != null) {
			api.editBooleanValue(agForBv, "ag_for_bv");
		} else {
			api.editBooleanValue(Boolean.TRUE, "ag_for_bv");
		}

		api.editStringValue(unmarshallString("nis_code", el), "niscode");

		api.editStringValue(unmarshallString("city_permission_code", el), "city_permission_code");

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("butane", el),
				"set_f_input_butane");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("coals", el),
				"set_f_input_coals");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("electricity", el),
				"set_f_input_electricity");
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
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("wood", el),
				"set_f_input_wood");

		// Built from the template_vg_* elements into a new object on each call.
		Verslaggever verslaggever = makeVerslaggever(el);
		api.editObjectValue(verslaggever, "verslaggever");

		// Slot numbering: index n fills aangifteplichtige(n+1), so index 5 goes to
		// aangifteplichtige6. Slot 2 is read by its own method, so index 1 is never passed to the
		// template reader.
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
		
		// Indices 0 to 4 fill eigenaar1 to eigenaar5.
		EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(unmarshallHelper);
		
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 0), "eigenaar1");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 1), "eigenaar2");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 2), "eigenaar3");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 3), "eigenaar4");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 4), "eigenaar5");
		
		api.editBooleanValue(unmarshallBoolean("template_agp_ook_bouwheer", el), "agp_ook_bouwheer");

		// Assembled from the template_architect_* elements, including a nested address and
		// country.
		Architect architect = makeArchitect(el);

		api.editObjectValue(architect, "architect");

		RuwbouwAannemer ruwbouwAannemer = makeRuwbouwaannemer(el);

		api.editObjectValue(ruwbouwAannemer, "ruwbouwaannemer");

		api.editDateValue(unmarshallDate("template_occupation_date", el), "template_occupation_date");
		api.editBooleanValue(unmarshallBoolean("only_one_file", el), "only_one_file");

		// Pushing the project makes it the parent that umSubProject peeks at; the matching pop
		// comes after the pending pass.
		this.parents.push(project);
		// Only direct subproject children in the project namespace are read, in document order.
		for (@SuppressWarnings("rawtypes")
		Iterator iter = el.elements(QName.get("subproject", getNamespace()))
				.iterator(); iter.hasNext();) {
			Element subproject = (Element) iter.next();
			umSubProject(subproject);
		}

		// umVolume only handed volume elements to interruptElementUnMarshalling. Here each claim
		// or AOR entry that has a volume accepts this visitor, which dispatches to the visit
		// method for that volume type and reads its content. Entries with a null volume are
		// skipped.
		Iterator<Form> claimsandaors = project.getIterator("claimsandaors");

		while (claimsandaors.hasNext()) {
			Form claimOrAOR = claimsandaors.next();
			Form volume = (Form) claimOrAOR.getElement("volume");
			if (volume != null) {
				volume.accept(this);
			}
		}

		// The keys are copied first because a visited form can call pendingMap.putAll, and adding
		// entries to a HashMap while iterating its key set would throw
		// ConcurrentModificationException. Forms added during this loop are not visited by it.
		Collection<Form> keys = new ArrayList<Form>(this.pendingMap.keySet());
		for (Form data : keys) {
			data.accept(this);
		}

		// Restores the stack to the state it had before this call.
		this.parents.pop();

	}

	/**
	 * The number selects which template aangifteplichtige the unmarshaller reads from el.
	 */
	private Aangifteplichtige getTemplatAangifteplichtige(AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller, Element el, Integer agpNummer) {
		return aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeTemplate(el, agpNummer);
	}

	/**
	 * The number selects which template eigenaar the unmarshaller reads from el.
	 */
	private Eigenaar getTemplateEigenaar(EigenaarUnmarshaller eigenaarUnmarshaller, Element el, Integer eigenaarNummer) {
		return eigenaarUnmarshaller.unmarshallEigenaarTemplate(el, eigenaarNummer);
	}

	// Stores the request date on the single project record (id 1) in the database
	private void updateProjectRequestDate(Date requestDate) {
		// The object carries only the id and the request date.
		Project project = new Project();
		project.setId(1);
		project.setRequestDate(requestDate);
		projectHome.save(project);
	}

	private Verslaggever makeVerslaggever(final Element el) {
		
		// Each call returns a new object; whatever unmarshallString yields for a missing element
		// is stored as is.
		Verslaggever verslaggever = new Verslaggever();
		verslaggever.setAchternaam(unmarshallString("template_vg_achternaam", el));
		verslaggever.setVoornaam(unmarshallString("template_vg_voornaam", el));
		verslaggever.setVerslaggeverCode(unmarshallString("template_vg_code", el));
		return verslaggever;
	}

	private RuwbouwAannemer makeRuwbouwaannemer(final Element el) {
		// Only the name and the registration number are read, from the template_ruwbouw_*
		// elements.
		RuwbouwAannemer ruwbouwAannemer = new RuwbouwAannemer();
		ruwbouwAannemer.setNaam(unmarshallString("template_ruwbouw_naam", el));
		ruwbouwAannemer.setRegnummer(unmarshallString("template_ruwbouw_regnummer", el));
		return ruwbouwAannemer;
	}

	private Architect makeArchitect(final Element el) {
		// The address and its Country are new objects nested into the architect; only the country
		// code is set on the Country.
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

	/**
	 * Adds a subproject under the form on top of parents. That form is controlled with ProjectAPI,
	 * so it must be the project pushed by umProject. The method then fills the subproject's
	 * fields, its child forms and its volume.
	 */
	public void umSubProject(final Element el)
			throws ConstraintFailedException {

		// peek rather than pop: the project stays on the stack for the next subproject.
		Form parent = this.parents.peek();
		ProjectAPI parentapi = new ProjectAPI();
		parentapi.controlData(parent);
		Form subProject = parentapi.addSubProject(null);

		SubProjectAPI api = new SubProjectAPI();
		api.controlData(subProject);
		// The new subproject is registered under el's id attribute so references to it resolve.
		this.helper.getElements().put(el.attributeValue("id"), subProject);

		api.editStringValue(unmarshallString("code", el), "code");
		api.editStringValue(unmarshallString("description", el), "description");
		api.editStringValue(unmarshallString("housenr", el), "housenr");
		api.editStringValue(unmarshallString("boxnr", el), "boxnr");
		// Same slot layout as the project template: index n fills slot n+1, and slot 2 has its own
		// method. Results go straight into the subproject through api.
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
		// Five owner slots, indices 0 to 4.
		EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);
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

		api.editSubProjectType(ProjectType.getOption(unmarshallOptionType(
				"type", el)), false);
		api.editFunctionConversionType(FunctionConversionType.getOption(unmarshallOptionType(
				"conversion", el)));

		api.editBooleanValue(unmarshallBoolean("volumegt800", el), "volumegrt800");
		api.editBooleanValue(unmarshallBoolean("residential", el), "containtshousingunit");
		api.editBooleanValue(unmarshallBoolean("conversiongt800", el), "functionconversion");
		api.editBooleanValue(unmarshallBoolean("windowreplacement", el), "windowsreplaced");
		api.editBooleanValue(unmarshallBoolean("top", el),"transferofproperty");
		api.editFunction(SubProjectFunction.getOption(unmarshallOptionType("function", el)));
		api.editDateValue(unmarshallDate("occupation", el), "occupationdate");
		
		// A start date whose year is before 1900 is logged together with the subproject name and
		// cleared. So year 1899 is dropped while year 1900 is kept, and a missing date is stored
		// as null.
		Date startDatum = unmarshallDate("start_date", el);
		
		if(startDatum != null && DateUtils.getYearFromDate(startDatum).intValue() < 1900) {
			helper.getChangeLogger().addChange(new StartDeclarationDateRemovedChange(startDatum, unmarshallString("name", el)));
			api.editDateValue(null, "startdate");
		} else {
			api.editDateValue(startDatum, "startdate");
		}
		// The uitzondering fields are edited only when that child element exists; otherwise the
		// subproject keeps the values it was created with.
		if(el.element("uitzondering")!=null){
			api.editUitzondering(UitzonderingType.getOption(unmarshallOptionType("uitzondering", el)));
			api.editStringValue(unmarshallString("uitzondering_nummer", el), "uitzondering_nummer");
			api.editStringValue(unmarshallString("uitzondering_opmerking", el), "uitzondering_opmerking");
		}

		// The volume id is mapped to the subproject's own volume form now, before the
		// coveringkvolume and subfile children are read, so it already resolves while they are
		// processed. umVolume later stores the same pair again.
		Element volume = el.element(QName.get("volume", getNamespace()));
		if (volume != null) {
			this.helper.getElements().put(volume.attributeValue("id"),
					(Form) subProject.getElement("volume"));
		}

		// Pushing the subproject makes it the parent that umCoveringKVolume and umSubFile peek at.
		// It is popped before umVolume, which does not use the stack.
		this.parents.push(subProject);
		for (Object o : el.elements(QName.get("coveringkvolume",
				getNamespace()))) {
			Element coveringKVolume = (Element) o;
			umCoveringKVolume(coveringKVolume);
		}
		for (Object o : el
				.elements(QName.get("subfile", getNamespace()))) {
			Element subFile = (Element) o;
			umSubFile(subFile);
		}
		this.parents.pop();

		// Defers the volume element for later reading. Nothing happens when the subproject has no
		// volume element or no volume form.
		umVolume(el.element(QName.get("volume", getNamespace())),
				(Form) subProject.getElement("volume"));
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
	 * Adds a subfile to the form on top of parents. That form is controlled with SubProjectAPI, so
	 * it must be a subproject; umSubProject pushes one before calling here.
	 */
	public void umSubFile(final Element el) throws ConstraintFailedException {

		Form parent = this.parents.peek();
		SubProjectAPI parentapi = new SubProjectAPI();
		parentapi.controlData(parent);
		
		Form subFile = parentapi.addSubFile("");

		SubFileAPI api = new SubFileAPI();
		api.controlData(subFile);
		this.helper.getElements().put(el.attributeValue("id"), subFile);

		api.editStringValue(unmarshallString("code", el), "code");
		api.editStringValue(unmarshallString("description", el), "description");
		api.editStringValue(unmarshallString("housenr", el), "housenr");
		api.editStringValue(unmarshallString("boxnr", el), "boxnr");
		// Same aangifteplichtige and eigenaar slot layout as in umSubProject, written through the
		// SubFileAPI.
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
		for (int i = 0; i < 5; i++) {
			eigenaarUnmarshaller.unmarshallEigenaarSubFile(el, api, i);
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
		api.editBooleanValue(unmarshallBoolean("top", el),"transferofproperty");
		api.editBooleanValue(unmarshallBoolean("approval_equivalence", el),"approvalequivalence");

		api.editFunction(SubFileFunction.getOption(unmarshallOptionType("function", el)));
		api.editKLevelOrUMax(KLevelOrUMax.getOption(unmarshallOptionType("umaxorklevel", el)));
		api.editCoveringKVolume(unmarshallMixedOptionType("coveringkvolume", el));
		api.editDateValue(unmarshallDate("occupation", el), "occupationdate");

		// The subfile's volume is deferred like the subproject's. With no volume element, nothing
		// is registered.
		umVolume(el.element(QName.get("volume", getNamespace())),
				(Form) subFile.getElement("volume"));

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

	/**
	 * Adds a covering k-volume to the subproject on top of parents and fills in its name and its
	 * thermal-bridge settings.
	 */
	public void umCoveringKVolume(final Element el)
			throws ConstraintFailedException {

		Form parent = this.parents.peek();
		SubProjectAPI parentapi = new SubProjectAPI();
		parentapi.controlData(parent);
		
		Form coveringKVolume = parentapi.addCoveringKVolume("", "");

		CoveringKVolumeAPI api = new CoveringKVolumeAPI();
		api.controlData(coveringKVolume);
		this.helper.getElements().put(el.attributeValue("id"),
				coveringKVolume);

		// Names longer than 50 characters are truncated and given a unique suffix
		String kpeilName = unmarshallString("name", el); 
		// Example: if the suffix for the current index were 3 characters long, a 60-character name
		// keeps its first 47 characters plus the suffix, for exactly 50 in all. Null names and
		// names of 50 characters or fewer pass unchanged and do not advance the counter.
		if(kpeilName != null && kpeilName.length() > 50) {
			helper.getChangeLogger().addChange(new InvalidKPeilVolumeNameChange(kpeilName, 50));
			String suffix = UnmarshallUtility.getConversionSuffix(kpeilVolumesIndex);
			kpeilName = kpeilName.substring(0, 50 - suffix.length()) + suffix;
			kpeilVolumesIndex++;
		}
		api.editStringValue(kpeilName, "setName");
		
		// The stored option is parsed from the thermal_bridges_option text by
		// ThermalBridgeCalculationOption.fromString.
		api.editObjectValue(ThermalBridgeCalculationOption.fromString(unmarshallString("thermal_bridges_option", el)), "thermal_bridges_option");
		api.editBooleanValue(unmarshallBoolean("thermal_bridges_psi_chi_eq", el), "thermal_bridges_psi_chi");
		api.editBooleanValue(unmarshallBoolean("thermal_bridges_combined", el), "thermal_bridges_combined");
		api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_comment", el), "thermal_bridges_psi_chi_eq_comment");
		api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_pages", el), "thermal_bridges_psi_chi_eq_pages");
		api.editStringValue(unmarshallString("thermal_bridges_psi_chi_eq_reference", el), "thermal_bridges_psi_chi_eq_reference");
	}

	/**
	 * Records the volume under el's id and defers reading its content. The pair goes to
	 * interruptElementUnMarshalling, and the visit methods below fetch the element for a form back
	 * through proceedElementUnMarshalling.
	 */
	public void umVolume(final Element el, final Form volume) {

		// Either being null ends the call, as for a subfile without a volume child.
		if ((el == null) | (volume == null)) {
			return;
		}

		// The id entry is made now, while the content is read only when the volume form is
		// visited.
		this.helper.getElements().put(el.attributeValue("id"), volume);

		interruptElementUnMarshalling(volume, el);
	}

	/**
	 * Visitor callback for EPW volumes. It fetches the deferred element, reads its epwv child with
	 * the unmarshaller from createEPWVolumeUnmarshaller, and merges that reader's pending forms
	 * into pendingMap for the final pass in umProject. A ConstraintFailedException is logged and
	 * not rethrown, and that reader's pending forms are then not merged.
	 */
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {

		Element el = proceedElementUnMarshalling(epwVolume);
		EPWVolumeUnmarshaller unmarshaller = createEPWVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("epwv", getNamespace())), epwVolume);
			// putAll replaces the value of any form already pending.
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}

	}

	/**
	 * The visit method obtains its reader here, so overriding this changes how EPW volumes are
	 * read.
	 */
	public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller() {

		EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Same pattern as visitEPWVolumeForm, reading the epuv child with the reader from
	 * createEPUVolumeUnmarshaller.
	 */
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {

		Element el = proceedElementUnMarshalling(epuVolume);
		EPUVolumeUnmarshaller unmarshaller = createEPUVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("epuv", getNamespace())), epuVolume);
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}

	}

	public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {

		EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Same pattern for the UK common part, reading the cp child.
	 */
	public void visitUKCommonPart(UKCommonPartForm commonPart) {

		Element el = proceedElementUnMarshalling(commonPart);
		UKCommonPartUnmarshaller unmarshaller = createUKCommonPartUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("cp", getNamespace())), commonPart);
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}
	}

	public UKCommonPartUnmarshaller createUKCommonPartUnmarshaller() {

		UKCommonPartUnmarshaller unmarshaller = new UKCommonPartUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Same pattern for the UKV common part, reading the ukvcp child.
	 */
	public void visitUKVCommonPart(UKVCommonPartForm commonPart) {

		Element el = proceedElementUnMarshalling(commonPart);
		UKVCommonPartUnmarshaller unmarshaller = createUKVCommonPartUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("ukvcp", getNamespace())), commonPart);
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}

	}

	public UKVCommonPartUnmarshaller createUKVCommonPartUnmarshaller() {

		UKVCommonPartUnmarshaller unmarshaller = new UKVCommonPartUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Same pattern for AOR forms, reading the aor child.
	 */
	public void visitAORForm(AORForm aor) {

		Element el = proceedElementUnMarshalling(aor);
		AORUnmarshaller unmarshaller = createAORUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("aor", getNamespace())), aor);
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}

	}

	public AORUnmarshaller createAORUnmarshaller() {

		AORUnmarshaller_v1_6_0 unmarshaller = new AORUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Same pattern for KV volumes, reading the kvv child.
	 */
	public void visitKVVolume(KVVolumeForm kvVolume) {

		Element el = proceedElementUnMarshalling(kvVolume);
		KVVolumeUnmarshaller unmarshaller = createKVVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("kvv", getNamespace())), kvVolume);
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}

	}

	public KVVolumeUnmarshaller createKVVolumeUnmarshaller() {

		KVVolumeUnmarshaller unmarshaller = new KVVolumeUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Same pattern for UKV volumes, reading the ukvv child.
	 */
	public void visitUKVVolume(UKVVolumeForm ukvVolume) {

		Element el = proceedElementUnMarshalling(ukvVolume);
		UKVVolumeUnmarshaller unmarshaller = createUKVVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("ukvv", getNamespace())), ukvVolume);
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}

	}

	public UKVVolumeUnmarshaller createUKVVolumeUnmarshaller() {

		UKVVolumeUnmarshaller unmarshaller = new UKVVolumeUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Same pattern for U volumes, reading the uv child.
	 */
	public void visitUVolume(UVolumeForm uVolume) {

		Element el = proceedElementUnMarshalling(uVolume);
		UVolumeUnmarshaller unmarshaller = createUVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("uv", getNamespace())), uVolume);
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}

	}

	public UVolumeUnmarshaller createUVolumeUnmarshaller() {

		UVolumeUnmarshaller unmarshaller = new UVolumeUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Same pattern for UV volumes, reading the uvv child.
	 */
	public void visitUVVolume(UVVolumeForm uvVolume) {

		Element el = proceedElementUnMarshalling(uvVolume);
		UVVolumeUnmarshaller unmarshaller = createUVVolumeUnmarshaller();
		try {
			unmarshaller.unmarshall(el.element(QName.get("uvv", getNamespace())), uvVolume);
			this.pendingMap.putAll(unmarshaller.getPendingElements());
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}

	}

	public UVVolumeUnmarshaller createUVVolumeUnmarshaller() {

		UVVolumeUnmarshaller unmarshaller = new UVVolumeUnmarshaller_v1_6_0(this.helper);
		return unmarshaller;
	}

	/**
	 * Visitor callback for EPU windows. The only field restored here is the opposite-window
	 * reference, read with unmarshallFormReference and cast to WindowForm, so the referenced form
	 * must be a window. A ConstraintFailedException is logged and not rethrown.
	 */
	public void visitWindowFormEPU(WindowFormEPU window) {

		Element el = proceedElementUnMarshalling(window);
		WindowAPI_EPU api = new WindowAPI_EPU();
		api.controlData(window);
		try {
			api.editOppositeWindow((WindowForm) unmarshallFormReference(el,
					"oppositewindow"));
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}
	}

	/**
	 * Same as visitWindowFormEPU, but the reference is set through WindowAPI_EPW.
	 */
	public void visitWindowFormEPW(WindowFormEPW window) {

		Element el = proceedElementUnMarshalling(window);
		WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(window);
		try {
			api.editOppositeWindow((WindowForm) unmarshallFormReference(el,
					"oppositewindow"));
		} catch (ConstraintFailedException e) {
			LOGGER.error("", e);
		}
	}
}

/*
 * Reads a version 1.7.0 project XML tree (dom4j elements) into Form objects through the
 * ProjectAPI, SubProjectAPI and SubFileAPI edit calls. It reuses the 1.6.3 reader's helpers and
 * shared state. umProject fills the project's own fields and then calls umSubProject for each
 * subproject child, which in turn reads covering K volumes, subfiles and its volume. Parent forms
 * reach those nested readers through the inherited parents stack, so each level pushes its form
 * before its children are read and pops it afterwards. Each element's id is recorded in the
 * helper's element map, and some dates that fail validation are logged to the change logger and
 * cleared instead of aborting the load.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7;

import be.brinonia.epb.project.Architect;
import be.brinonia.epb.project.RuwbouwAannemer;
import be.brinonia.epb.project.Verslaggever;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.options.UitzonderingType;
import com.talmerex.epb.persistence.changelog.change.RequestDateChange2014;
import com.talmerex.epb.persistence.changelog.change.StartDeclarationDateRemovedChange;
import com.talmerex.epb.persistence.unmarshalling.AangiftePlichtigeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EigenaarUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.Unmarshaller;
import com.talmerex.epb.persistence.unmarshalling.v1_6_3.ProjectUnmarshaller_v1_6_3;
import com.talmerex.epb.utilities.DateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Only the factory methods and the three element readers are overridden. unmarshallString,
 * unmarshallDate, parents, pendingMap, umVolume and the other helpers come from the 1.6.3
 * superclass.
 */
public class ProjectUnmarshaller_v1_7_0 extends
		ProjectUnmarshaller_v1_6_3 implements ProjectUnmarshaller {
	protected static final Logger LOGGER = Logger.getLogger(ProjectUnmarshaller_v1_7_0.class.getName());
	
	/**
	 * The helper goes to the superclass, which holds it as the helper field used by every method
	 * below.
	 */
	public ProjectUnmarshaller_v1_7_0(UnmarshallHelper helper) {
		super(helper);
		
	}

	/**
	 * Each factory override returns the 1.7.0 variant, so nested parts of a 1.7.0 file use
	 * matching readers; every call builds a new instance sharing this helper.
	 */
	@Override
	public LibraryUnmarshaller createLibraryUnmarshaller() {
		LibraryUnmarshaller unmarshaller = new LibraryUnmarshaller_v1_7_0(helper);
		return unmarshaller;
	}

	@Override
	public Unmarshaller createCoveringInfoUnmarshaller() {
		return new CoveringInfoUnmarshaller_v1_7_0(helper);
	}

	@Override
	public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller() {
		EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_7_0(helper);
		return unmarshaller;
	}

	@Override
	public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
		EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_7_0(helper);
		return unmarshaller;
	}

	@Override
	public UVVolumeUnmarshaller createUVVolumeUnmarshaller() {
		UVVolumeUnmarshaller unmarshaller = new UVVolumeUnmarshaller_v1_7_0(helper);
		return unmarshaller;
	}
	
	

	/**
	 * Fills an existing project form from its element in a fixed order: plain fields, the three
	 * checked dates, defaulted flags, CO2 inputs, people and companies, then subprojects, then
	 * claim and AOR volumes and pending forms.
	 */
	@Override
	public void umProject(Element el, Form project)
			throws ConstraintFailedException {
		ProjectAPI api = new ProjectAPI();
		// The edit calls that follow act on the form handed to controlData, so this must run
		// before any field is written.
		api.controlData(project);
		// The project is put in the element map under its id attribute before any child is read,
		// so the map already holds it while the subprojects below are unmarshalled.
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
			
			// a date out of range is logged and dropped
			Date requestDate = unmarshallDate("request", el);
			// On a DateRangeException the stored value and the local variable are both set to
			// null, so a rejected date cannot be chosen by the priority step further down.
			try {
				api.editDateValue(requestDate, "requestdata");
			}catch(DateRangeException dre) {
				// The label passed to the change entry names which date was dropped; the melding
				// and regularisatie blocks below pass their own labels.
				helper.getChangeLogger().addChange(new RequestDateChange2014("aanvraag stedenbouwkundige vergunning"));
				api.editDateValue(null, "requestdata");
				requestDate = null;
			}
			// Unlike the three dates around it, lend is not wrapped in a try, so a
			// DateRangeException raised here is not caught in this method.
			api.editDateValue(unmarshallDate("lend", el), "lenddata");
			
			Date meldingDate = unmarshallDate("melding", el);
			try {
				api.editDateValue(meldingDate, "meldingdate");
			}catch(DateRangeException dre) {
				helper.getChangeLogger().addChange(new RequestDateChange2014("melding"));
				api.editDateValue(null, "meldingdate");
				meldingDate = null;
			}
			
			// Same pattern as the request and melding dates; all three are read before the
			// priority choice because it needs their final values.
			Date regularizationDate = unmarshallDate("regularization_date", el);
			try {
				api.editDateValue(regularizationDate, "regularizationdate");
			}catch(DateRangeException dre) {
				helper.getChangeLogger().addChange(new RequestDateChange2014("regularisatie"));
				api.editDateValue(null, "regularizationdate");
				regularizationDate = null;
			}
			
			// regularisatie gaat voor melding, melding voor aanvraag
			if (regularizationDate != null) {
				// For example, if the regularisation date was rejected above and a melding date is
				// present, the melding date is passed on even when a request date also exists; if
				// all three are null, null is passed.
				updateProjectRequestDate(regularizationDate);
			} else if (meldingDate != null) {
				updateProjectRequestDate(meldingDate);
			} else {
				updateProjectRequestDate(requestDate);
			}


			// ag_for_bv
			Boolean agForBv = unmarshallBoolean("ag_for_bv", el);
			// When unmarshallBoolean gives null the flag defaults to TRUE, while regularization
			// below defaults to FALSE.
			if (agForBv != null) {
				api.editBooleanValue(agForBv, "ag_for_bv");
			} else {
				api.editBooleanValue(Boolean.TRUE, "ag_for_bv");
			}
			// regularization
			Boolean regularization = unmarshallBoolean("regularization", el);
			if (regularization != null) {
				api.editBooleanValue(regularization, "regularization");
			} else {
				api.editBooleanValue(Boolean.FALSE, "regularization");
			}
			
			// NisNumer <
			api.editStringValue(unmarshallString("nis_code", el),
					"niscode");

			// NisNumer >
			// City Permission Code <
			api.editStringValue(
					unmarshallString("city_permission_code", el),
					"city_permission_code");
			// City Permission Code >

			// CO2 Emissions <
			api.editDoubleValue(
					UnmarshallUtility.unmarshallDouble("butane", el),
					"set_f_input_butane");
			// The CO2 input factors are read with the static UnmarshallUtility.unmarshallDouble
			// rather than an inherited reader; each element maps to one set_f_input key.
			api.editDoubleValue(
					UnmarshallUtility.unmarshallDouble("coals", el),
					"set_f_input_coals");
			api.editDoubleValue(
					UnmarshallUtility.unmarshallDouble("electricity",
							el), "set_f_input_electricity");
			api.editDoubleValue(
					UnmarshallUtility.unmarshallDouble("oil", el),
					"set_f_input_gasOil");
			api.editDoubleValue(
					UnmarshallUtility.unmarshallDouble("lpg", el),
					"set_f_input_LPG");
			api.editDoubleValue(
					UnmarshallUtility.unmarshallDouble("gas", el),
					"set_f_input_naturalGas");
			api.editDoubleValue(
					UnmarshallUtility.unmarshallDouble("propane", el),
					"set_f_input_propane");
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pv", el), "set_f_input_PV");
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("wood", el), "set_f_input_wood");
			// CO2 Emission >

	
			//verslaggever...
			Verslaggever verslaggever = makeVerslaggever(el);
			// The reporter, architect and shell contractor objects are built from the element by
			// inherited helpers and stored as whole objects.
			api.editObjectValue(verslaggever, "verslaggever");
			
			//aangifteplichtigen ook
			AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(unmarshallHelper);
			// Slots are zero-based indexes into the template reader, so aangifteplichtige3 reads
			// index 2. Index 1 is read by the dedicated unMarshallAangifteplichtige2Template
			// rather than the generic helper.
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
			
			//eigenaars ook
			EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(unmarshallHelper);
			// Five owner slots, indexes 0 to 4, fill eigenaar1 to eigenaar5.
			api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 0), "eigenaar1");
			api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 1), "eigenaar2");
			api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 2), "eigenaar3");
			api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 3), "eigenaar4");
			api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 4), "eigenaar5");
			
			// No default is applied here, so a null from unmarshallBoolean goes straight to the
			// edit call, unlike ag_for_bv.
			api.editBooleanValue(unmarshallBoolean("template_agp_ook_bouwheer", el), "agp_ook_bouwheer");
			
			Architect architect = makeArchitect(el);
			api.editObjectValue(architect, "architect");
			
			RuwbouwAannemer ruwbouwAannemer = makeRuwbouwaannemer(el);
			api.editObjectValue(ruwbouwAannemer, "ruwbouwaannemer");
			
			// The template occupation date is written without the range handling used for the
			// request dates.
			api.editDateValue(unmarshallDate("template_occupation_date", el), "template_occupation_date");
			api.editBooleanValue(unmarshallBoolean("only_one_file", el), "only_one_file");
						
			// umSubProject takes its parent from parents.peek(), so the project must be on top of
			// the stack while subprojects are read; the pop further down restores the stack.
			parents.push(project);
						// Only subproject children in the namespace from getNamespace() are read,
						// in document order; elements() returns an untyped list, hence the cast.
						for (Object subProject : el.elements(QName.get(
					"subproject", getNamespace()))) {
				umSubProject((Element) subProject);
			}									
			// Runs after all subprojects are read. Each claim or AOR form that has a volume is
			// handed back to this unmarshaller through accept, and those without one are skipped.
			Iterator<Form> claimsandaors = project.getIterator("claimsandaors");
			while (claimsandaors.hasNext()) {
				Form claimOrAOR = claimsandaors.next();
				Form volume = (Form)claimOrAOR.getElement("volume");
				if (volume != null)
					volume.accept(this);
			}
			// The keys are copied into a new list first, so the loop walks a fixed snapshot.
			// Changes to pendingMap made while a form is visited do not disturb the iteration, and
			// keys added during the loop are not visited.
			Collection<Form> keys = new ArrayList<Form>(pendingMap.keySet());
			for (Form data : keys) {
				data.accept(this);
			}
			parents.pop();
	}

	/**
	 * Creates a subproject under the form on top of parents, fills its fields, reads its covering
	 * K volumes and subfiles with itself pushed as parent, then reads its volume and function
	 * flags.
	 */
	@Override
	public void umSubProject(Element el) throws ConstraintFailedException {
		// Precondition: the top of parents must be a project form, as pushed by umProject, because
		// it is driven through ProjectAPI.
		Form parent = parents.peek();
		ProjectAPI parentapi = new ProjectAPI();
		parentapi.controlData(parent);
		// The new subproject form is returned by the parent's API and becomes the target of every
		// edit call in this method.
		Form subProject = parentapi.addSubProject(null);
		SubProjectAPI api = new SubProjectAPI();
		api.controlData(subProject);
		
		
		// The subproject is registered under its id before its children are read.
		helper.getElements().put(el.attributeValue("id"), subProject);
		api.editStringValue(unmarshallString("code", el), "code");
		api.editStringValue(unmarshallString("description", el), "description");
		api.editStringValue(unmarshallString("housenr", el), "housenr");
		api.editStringValue(unmarshallString("boxnr", el), "boxnr");
		
		// Same slot layout as the project: indexes 0 to 14, with index 1 read by its own method.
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
		// Owners use indexes 0 to 4, matching the five project owner slots.
		for (int i = 0; i < 5; ++i){
			eigenaarUnmarshaller.unmarshallEigenaarProject(el, api,i);
		}
		
		// Reporter and architect fields are copied one to one, but element names differ from the
		// keys, for example repfirstn is stored as reportingfrontname.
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
		
		// Type and conversion are read as option strings and mapped to their enum options through
		// getOption before editing.
		api.editSubProjectType(ProjectType.getOption(unmarshallOptionType("type", el)),false);
		api.editFunctionConversionType(FunctionConversionType.getOption(unmarshallOptionType("conversion", el)));
		api.editBooleanValue(unmarshallBoolean("volumegt800", el), "volumegrt800");
		api.editBooleanValue(unmarshallBoolean("residential", el), "containtshousingunit");
		api.editBooleanValue(unmarshallBoolean("conversiongt800", el), "functionconversion");
		api.editBooleanValue(unmarshallBoolean("windowreplacement", el), "windowsreplaced");
		api.editBooleanValue(unmarshallBoolean("top", el), "transferofproperty");
		api.editFunction(SubProjectFunction.getOption(unmarshallOptionType("function", el)));
		api.editDateValue(unmarshallDate("occupation", el), "occupationdate");
		// startdatums voor 1900 worden gelogd en verwijderd
		Date startDatum = unmarshallDate("start_date", el);
		// For example, a start date in 1899 gives year 1899, which is below 1900, so a change is
		// logged with that date and the subproject name and startdate is cleared. A date in 1900
		// is kept, and a null date skips the check and stores null.
		if(startDatum != null && DateUtils.getYearFromDate(startDatum) < 1900){
			helper.getChangeLogger().addChange(new StartDeclarationDateRemovedChange(startDatum,unmarshallString("name", el)));
			api.editDateValue(null, "startdate");
		}else{
			api.editDateValue(startDatum, "startdate");
		}
		// The exception fields are written only when an uitzondering child is present; otherwise
		// they are not touched here.
		if (el.element("uitzondering") != null) {
			api.editUitzondering(UitzonderingType.getOption(unmarshallOptionType("uitzondering", el)));
			api.editStringValue(unmarshallString("uitzondering_nummer", el), "uitzondering_nummer");
			api.editStringValue(unmarshallString("uitzondering_opmerking", el), "uitzondering_opmerking");
		}
		
		// When a volume child exists, its id is mapped to the volume form the subproject already
		// holds, before the covering K volumes and subfiles are read.
		Element volume = el.element(QName.get("volume",
				this.getNamespace()));
		if (volume != null)
			helper.getElements().put(volume.attributeValue("id"),
					(Form) subProject.getElement("volume"));
		
		// The subproject goes on top of parents so umSubFile reads it via peek and drives it
		// through SubProjectAPI.
		parents.push(subProject);
		for (Object coveringKVolume : el.elements(QName.get(
				"coveringkvolume", getNamespace()))) {
			umCoveringKVolume((Element) coveringKVolume);
		}
		// Subfiles are read after all covering K volumes, each in document order.
		for (Object subFile : el.elements(QName.get(
				"subfile", getNamespace()))) {
			umSubFile((Element) subFile);
		}
		// The subproject is popped before its own volume is read, so the project is on top again
		// when this method returns.
		parents.pop();
		// The volume element is read into the subproject's volume form only after all children are
		// done.
		umVolume(el.element(QName.get("volume", this.getNamespace())), (Form) subProject.getElement("volume"));
					
		// The function flags are written last, after the volume has been read.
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
	 * Creates a subfile under the subproject on top of parents and fills it; it reads no nested
	 * children except its volume.
	 */
	@Override
	public void umSubFile(Element el) throws ConstraintFailedException {
		// Precondition: the top of parents must be a subproject form, as pushed by umSubProject,
		// because it is driven through SubProjectAPI.
		Form parent = parents.peek();
		SubProjectAPI parentapi = new SubProjectAPI();
		parentapi.controlData(parent);
		Form subFile = parentapi.addSubFile("");
		SubFileAPI api = new SubFileAPI();
		api.controlData(subFile);
		// The subfile is registered under its id before any field is read.
		helper.getElements().put(el.attributeValue("id"), subFile);
		api.editStringValue(unmarshallString("code", el), "code");
		api.editStringValue(unmarshallString("description", el), "description");
		api.editStringValue(unmarshallString("housenr", el), "housenr");
		api.editStringValue(unmarshallString("boxnr", el), "boxnr");
		
		
		// The same fifteen declarant slots and five owner slots as in the subproject, written
		// through the subfile readers.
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
		for (int i = 0; i < 5; ++i){
			eigenaarUnmarshaller.unmarshallEigenaarSubFile(el, api,i);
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
		
		// Unlike the subproject, a subfile stores approval equivalence and a K level or Umax
		// option, mapped through getOption.
		api.editBooleanValue(unmarshallBoolean("top", el), "transferofproperty");
		api.editBooleanValue(unmarshallBoolean("approval_equivalence", el), "approvalequivalence");
		api.editFunction(SubFileFunction.getOption(unmarshallOptionType("function", el)));
		api.editKLevelOrUMax(KLevelOrUMax.getOption(unmarshallOptionType("umaxorklevel", el)));

		// The school and office flags are written directly onto the data form with addElement
		// rather than through an edit call, unlike the fields around them.
		api.getData().addElement("functiontypeschool", unmarshallBoolean("school", el));
		api.getData().addElement("schoolpublic", unmarshallBoolean("school_public", el));
		api.getData().addElement("schoolprivate", unmarshallBoolean("school_private", el));
		api.getData().addElement("functiontypeoffice", unmarshallBoolean("office", el));
		api.getData().addElement("officepublic", unmarshallBoolean("office_public", el));
		api.getData().addElement("officeprivate", unmarshallBoolean("office_private", el));
		// Here coveringkvolume is read as a single mixed option value, whereas in a subproject
		// coveringkvolume children are read as elements by umCoveringKVolume.
		api.editCoveringKVolume(unmarshallMixedOptionType("coveringkvolume", el));
		
		
		api.editDateValue(unmarshallDate("occupation", el), "occupationdate");
		// The subfile's volume is read after its occupation date and before the function and
		// building form flags.
		umVolume(el.element(QName.get("volume", this.getNamespace())), (Form) subFile.getElement("volume"));
		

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

		// The three building form flags are read only for subfiles, not for subprojects.
		api.editBooleanValue(unmarshallBoolean("building_form_closed", el), "buildingformclosed");
		api.editBooleanValue(unmarshallBoolean("building_form_half_open", el), "buildingformhalfopen");
		api.editBooleanValue(unmarshallBoolean("building_form_open", el), "buildingformopen");

	}

}

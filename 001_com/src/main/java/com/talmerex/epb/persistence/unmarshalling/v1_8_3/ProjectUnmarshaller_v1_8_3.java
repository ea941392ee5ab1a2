/*
 * Reads the dom4j XML tree of a project in the 1.8.3 layout into Form objects by way of the
 * ProjectAPI, SubProjectAPI and SubFileAPI editors. umProject fills the given project form, pushes
 * it on the inherited parents stack and calls umSubProject for each subproject child. umSubProject
 * hangs a new sub project under the form on top of that stack, pushes itself, and calls umSubFile
 * for each subfile child, so every method relies on its caller having pushed the right parent
 * first. Each created form is stored in the helper's element map under the XML id attribute. Dates
 * that fail range checks or fall before 1900 are cleared and recorded in the helper's change
 * logger, and after the tree is read umProject visits volumes and every pending form with this
 * unmarshaller.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_8_3;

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
import com.talmerex.epb.persistence.unmarshalling.EigenaarUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_8_0.ProjectUnmarshaller_v1_8_0;
import com.talmerex.epb.utilities.DateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Unmarshaller for the 1.8.3 layout that takes its helpers, namespace, parents stack and
 * pendingMap from ProjectUnmarshaller_v1_8_0 and overrides the project, sub project and sub file
 * readers.
 */
public class ProjectUnmarshaller_v1_8_3 extends
		ProjectUnmarshaller_v1_8_0 implements ProjectUnmarshaller {

	protected final static Logger LOGGER = Logger
			.getLogger(ProjectUnmarshaller_v1_8_3.class);

	/**
	 * Passes the shared helper to the parent class, which the inherited unmarshall methods and the
	 * element map use.
	 */
	public ProjectUnmarshaller_v1_8_3(UnmarshallHelper helper) {
		super(helper);
	}

	@Override
	public void umSubProject(Element el) throws ConstraintFailedException {
		// The parent must already be on top of the stack; umProject pushes the project form before
		// it loops over subproject elements, so this peek yields the project.
		Form parent = parents.peek();
		ProjectAPI papi = new ProjectAPI();
		papi.controlData(parent);
		// Creates the new sub project inside the parent project and returns it, so all later edits
		// go through an API bound to this form.
		Form subProject = papi.addSubProject(null);
		SubProjectAPI api = new SubProjectAPI();
		api.controlData(subProject);
		// Maps the XML id attribute to the new form so that later lookups by that id in the
		// helper's element map resolve to it.
		helper.getElements().put(el.attributeValue("id"), subProject);
		api.editStringValue(unmarshallString("code", el),
				"code");
		api.editStringValue(unmarshallString("description", el),
				"description");
		api.editStringValue(unmarshallString("housenr", el),
				"housenr");
		api.editStringValue(unmarshallString("boxnr", el),
				"boxnr");

		// project owner
		AangiftePlichtigeUnmarshaller apUnmarshaller = new AangiftePlichtigeUnmarshaller(
				helper);
		// Index 0 is the first declarant; the second has its own method on the next call, and the
		// loop below covers indices 2 through 14, which gives 15 declarants in all.
		apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, 0);

		// project owner2
		apUnmarshaller.unMarshallAangifteplichtige2Project(el, api);

		// project aangifteplichtige3-15
		for (int i = 2; i < 15; i++) {
			apUnmarshaller.unMarshallAangifteplichtigeProject(el, api, i);
		}

		// project eigenaar1-5
		EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(
				helper);
		// Reads owners with indices 0 to 4, five in total.
		for (int i = 0; i < 5; i++) {
			eigenaarUnmarshaller.unmarshallEigenaarProject(el, api, i);
		}

		// From here each XML element is copied into a form key whose name often differs, for
		// example "repfirstn" goes to "reportingfrontname" and "archfistn" to
		// "architectfrontname"; both spellings must match the stored format and the form exactly.
		api.editBooleanValue(unmarshallBoolean("declaring_builder", el),
				"declaringbuilder");

		api.editStringValue(unmarshallString("repfirm", el),
				"reportingfirm");

		api.editStringValue(unmarshallString("repname", el),
				"reportingname");

		api.editStringValue(unmarshallString("repstreet", el),
				"reportingstreet");

		api.editStringValue(unmarshallString("reppostnr", el),
				"reportingpostnr");

		api.editStringValue(unmarshallString("reptelnr", el),
				"reportingtelnr");

		api.editStringValue(unmarshallString("repfirstn", el),
				"reportingfrontname");

		api.editStringValue(unmarshallString("rephousenr", el),
				"reportinghousenr");

		api.editStringValue(unmarshallString("repboxnr", el),
				"reportingboxnr");

		api.editStringValue(unmarshallString("repcountry", el),
				"reportingcountry");

		api.editStringValue(unmarshallString("repcity", el),
				"reportingcity");

		api.editBooleanValue(unmarshallBoolean("architect_is_reporting", el),
				"architectisreporting");

		api.editStringValue(unmarshallString("archfirm", el),
				"architectfirm");

		api.editStringValue(unmarshallString("archname", el),
				"architectname");

		api.editStringValue(unmarshallString("archstreet", el),
				"architectstreet");

		api.editStringValue(unmarshallString("archpostnr", el),
				"architectpostnr");

		api.editStringValue(unmarshallString("archtelnr", el),
				"architecttelnr");

		api.editStringValue(unmarshallString("archfistn", el),
				"architectfrontname");

		api.editStringValue(unmarshallString("archhousenr", el),
				"architecthousenr");

		api.editStringValue(unmarshallString("archboxnr", el),
				"architectboxnr");

		api.editStringValue(unmarshallString("archcountry", el),
				"architectcountry");

		api.editStringValue(unmarshallString("archcity", el),
				"architectcity");

		api.editStringValue(unmarshallString("name", el),
				"subprojectname");

		api.editStringValue(unmarshallString("repcode", el),
				"reportingcode");

		// The XML holds the option code and ProjectType.getOption turns it into the option object
		// before the editor stores it.
		api.editSubProjectType(ProjectType.getOption(unmarshallOptionType(
				"type", el)), false);

		// The conversion type uses the same code-to-option lookup as the project type, here
		// through FunctionConversionType.
		api.editFunctionConversionType(FunctionConversionType
				.getOption(unmarshallOptionType("conversion",el)));
		
		api.editBooleanValue(unmarshallBoolean("volumegt800", el),
				"volumegrt800");

		api.editBooleanValue(unmarshallBoolean("residential", el),
				"containtshousingunit");

		api.editBooleanValue(unmarshallBoolean("conversiongt800", el),
				"functionconversion");

		api.editBooleanValue(unmarshallBoolean("windowreplacement", el),
				"windowsreplaced");

		api.editBooleanValue(unmarshallBoolean("top", el),
				"transferofproperty");

		api.editFunction(SubProjectFunction.getOption(unmarshallOptionType(
				"function", el)));

		// Occupation and end-of-work dates go straight into the editor, with no range handling
		// like the start date below.
		api.editDateValue(unmarshallDate("occupation", el),
				"occupationdate");

		api.editDateValue(unmarshallDate("endWork", el),
				"endworkdate");

		Date startDatum = unmarshallDate("start_date", el);
		// A start date whose year is before 1900 is dropped: for 1850 the check 1850 < 1900 holds,
		// so a StartDeclarationDateRemovedChange naming this sub project is logged and startdate
		// is set to null; a year of 1900 or later is stored as read, and an absent date skips the
		// check and is passed on as null.
		if (startDatum != null && DateUtils.getYearFromDate(startDatum) < 1900) {
			helper.getChangeLogger().addChange(
					new StartDeclarationDateRemovedChange(startDatum,
							unmarshallString("name", el)));
			api.editDateValue(null, "startdate");
		} else {
			api.editDateValue(startDatum, "startdate");
		}
		
		// The exception type, number and remark are read only when an uitzondering element exists;
		// otherwise those three keys are left as the new form holds them.
		if (el.element("uitzondering") != null) {
			api.editUitzondering(UitzonderingType.getOption(unmarshallOptionType("uitzondering",el)));
			api.editStringValue(unmarshallString("uitzondering_nummer", el), "uitzondering_nummer");
			api.editStringValue(unmarshallString("uitzondering_opmerking", el), "uitzondering_opmerking");
		}

		// The sub project already owns a volume form, and its XML id is registered for that
		// existing form before the children are read; umVolume fills it in further down.
		Element volume = el.element(QName.get("volume", getNamespace()));
		if (volume != null) {
			helper.getElements().put(volume.attributeValue("id"),
					(Form) subProject.getElement("volume"));
		}

		// Pushing the sub project makes it the parent that umCoveringKVolume and umSubFile see
		// through parents.peek().
		parents.push(subProject);
		// covering k volume
		for (Object coveringKVolume : el.elements(QName.get("coveringkvolume",
				getNamespace()))) {
			umCoveringKVolume((Element) coveringKVolume);
		}

		for (Object subFile : el.elements(QName.get("subfile", getNamespace()))) {
			umSubFile((Element) subFile);
		}
		
		// Popped before umVolume, which takes its target form as an argument and does not need the
		// stack, so the stack ends as it was when the method started.
		parents.pop();

		umVolume(el.element(QName.get("volume", getNamespace())),
				(Form) subProject.getElement("volume"));
		
		// One flag per function type; the XML name with underscores maps to the same words joined
		// into a key, for example "function_type_one_family_house" to
		// "functiontypeonefamilyhouse".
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
		
		// The two housing flags are put into the form data directly with addElement, and the edit
		// calls that follow then set the same keys through the API.
		api.getData().addElement("functiontypenormalhousing", unmarshallBoolean("functiontypenormalhousing", el));
		api.getData().addElement("functiontypesocialhousing", unmarshallBoolean("functiontypesocialhousing", el));

		api.editBooleanValue(unmarshallBoolean("functiontypenormalhousing", el), "functiontypenormalhousing");
		api.editBooleanValue(unmarshallBoolean("functiontypesocialhousing", el), "functiontypesocialhousing");
	}

	@Override
	public void umSubFile(Element el) throws ConstraintFailedException {
		// The parent on top of the stack must be a sub project, which umSubProject pushes before
		// it loops over its subfile elements.
		Form parent = parents.peek();
		SubProjectAPI papi = new SubProjectAPI();
		papi.controlData(parent);
		// Creates the sub file inside the sub project and returns it, so the SubFileAPI below is
		// bound to the new form.
		Form subFile = papi.addSubFile("");
		SubFileAPI api = new SubFileAPI();
		api.controlData(subFile);
		// Registers the sub file form under its XML id in the helper's element map, as is done for
		// sub projects.
		helper.getElements().put(el.attributeValue("id"), subFile);
		api.editStringValue(unmarshallString("code", el),
				"code");
		api.editStringValue(unmarshallString("description", el),
				"description");
		api.editStringValue(unmarshallString("housenr", el),
				"housenr");
		api.editStringValue(unmarshallString("boxnr", el),
				"boxnr");

		// project owner
		AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(
				helper);
		// Declarants are read in the same order as for sub projects, index 0, then the second
		// through its own method, then indices 2 to 14.
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el,
				api, 0);

		// project owner2
		aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2SubFile(el,
				api);

		// project aangifteplichtige3-15
		for (int i = 2; i < 15; i++) {
			aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(
					el, api, i);
		}

		// project eigenaar1-5
		EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(
				helper);
		// Owners with indices 0 to 4 are read into the sub file, five in total.
		for (int i = 0; i < 5; i++) {
			eigenaarUnmarshaller.unmarshallEigenaarSubFile(el, api, i);
		}

		// The reporter and architect fields use the same XML names and form keys as the sub
		// project reader, but are written through SubFileAPI.
		api.editBooleanValue(unmarshallBoolean("declaring_builder", el),
				"declaringbuilder");

		api.editStringValue(unmarshallString("repfirm", el),
				"reportingfirm");

		api.editStringValue(unmarshallString("repname", el),
				"reportingname");

		api.editStringValue(unmarshallString("repstreet", el),
				"reportingstreet");

		api.editStringValue(unmarshallString("reppostnr", el),
				"reportingpostnr");

		api.editStringValue(unmarshallString("reptelnr", el),
				"reportingtelnr");

		api.editStringValue(unmarshallString("repfirstn", el),
				"reportingfrontname");

		api.editStringValue(unmarshallString("rephousenr", el),
				"reportinghousenr");

		api.editStringValue(unmarshallString("repboxnr", el),
				"reportingboxnr");

		api.editStringValue(unmarshallString("repcountry", el),
				"reportingcountry");

		api.editStringValue(unmarshallString("repcity", el),
				"reportingcity");

		api.editBooleanValue(unmarshallBoolean("architect_is_reporting", el),
				"architectisreporting");

		api.editStringValue(unmarshallString("archfirm", el),
				"architectfirm");

		api.editStringValue(unmarshallString("archname", el),
				"architectname");

		api.editStringValue(unmarshallString("archstreet", el),
				"architectstreet");

		api.editStringValue(unmarshallString("archpostnr", el),
				"architectpostnr");

		api.editStringValue(unmarshallString("archtelnr", el),
				"architecttelnr");

		api.editStringValue(unmarshallString("archfistn", el),
				"architectfrontname");

		api.editStringValue(unmarshallString("archhousenr", el),
				"architecthousenr");

		api.editStringValue(unmarshallString("archboxnr", el),
				"architectboxnr");

		api.editStringValue(unmarshallString("archcountry", el),
				"architectcountry");

		api.editStringValue(unmarshallString("archcity", el),
				"architectcity");

		api.editStringValue(unmarshallString("name", el),
				"subfilename");

		api.editStringValue(unmarshallString("repcode", el),
				"reportingcode");

		api.editBooleanValue(unmarshallBoolean("top", el),
				"transferofproperty");

		api.editBooleanValue(unmarshallBoolean("approval_equivalence", el),
				"approvalequivalence");

		// Function and the k-level or U-max choice are both stored as option objects looked up
		// from the code in the XML.
		api.editFunction(SubFileFunction.getOption(unmarshallOptionType(
				"function", el)));
		api.editKLevelOrUMax(KLevelOrUMax.getOption(unmarshallOptionType(
				"umaxorklevel", el)));

		// School and office flags and their public and private variants go into the data with
		// addElement instead of an edit method; the keys differ from the XML names, for example
		// "school" is stored as "functiontypeschool".
		api.getData().addElement("functiontypeschool", unmarshallBoolean("school", el));
		api.getData().addElement("schoolpublic", unmarshallBoolean("school_public", el));
		api.getData().addElement("schoolprivate", unmarshallBoolean("school_private", el));

		api.getData().addElement("functiontypeoffice", unmarshallBoolean("office", el));
		api.getData().addElement("officepublic", unmarshallBoolean("office_public", el));
		api.getData().addElement("officeprivate", unmarshallBoolean("office_private", el));

		// The covering k volume value is read with unmarshallMixedOptionType and handed to its own
		// editor method.
		api.editCoveringKVolume(unmarshallMixedOptionType(
				"coveringkvolume", el));
		api.editDateValue(unmarshallDate("occupation", el),
				"occupationdate");
		api.editDateValue(unmarshallDate("endWork", el),
				"endworkdate");

		// Fills the sub file's existing volume form from the volume child element.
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
		
		// Three flags for closed, half-open and open building form, each copied into its own key.
		api.editBooleanValue(unmarshallBoolean("building_form_closed", el), "buildingformclosed");
		api.editBooleanValue(unmarshallBoolean("building_form_half_open", el), "buildingformhalfopen");
		api.editBooleanValue(unmarshallBoolean("building_form_open", el), "buildingformopen");

		// As in the sub project reader, the two housing flags are first added to the data and then
		// edited through the API.
		api.getData().addElement("functiontypenormalhousing", unmarshallBoolean("functiontypenormalhousing", el));
		api.getData().addElement("functiontypesocialhousing", unmarshallBoolean("functiontypesocialhousing", el));
		
		api.editBooleanValue(unmarshallBoolean("functiontypenormalhousing", el), "functiontypenormalhousing");
		api.editBooleanValue(unmarshallBoolean("functiontypesocialhousing", el), "functiontypesocialhousing");


		api.editBooleanValue(unmarshallBoolean("participation", el), "participation");
		// The rest of the participation data is read only when the stored participation value is
		// exactly Boolean.TRUE; a false or null value skips the number, proof form and both
		// amounts.
		if (Boolean.TRUE.equals(api.getData().getValue("participation"))) {
			api.editStringValue(unmarshallString("participation_unique_number", el), "participation_unique_number");
			// The proof form reader takes its parent from the stack, so the sub file is pushed
			// just for that call and popped right after, leaving the stack as the caller left it.
			parents.push(subFile);
			umDefault_EQ_ProofForm(el.element(QName.get("participation_unique_number_ss", getNamespace())), "participation_unique_number_ss");
			parents.pop();
			// Amounts are read as doubles through UnmarshallUtility rather than the inherited
			// helpers.
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("participation_amount", el), "participation_amount");
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("participation_energy_amount", el), "participation_energy_amount");
		}
	}

	@Override
	public void umProject(Element el, Form project) throws ConstraintFailedException {
		// Unlike the sub readers, the project form is supplied by the caller and only edited here,
		// not created.
		ProjectAPI api = new ProjectAPI();
		api.controlData(project);
		// The project form is stored under its XML id in the helper's element map like every other
		// created form.
		helper.getElements().put(el.attributeValue("id"), project);
		// The project name is stored under the form key "setName".
		api.editStringValue(unmarshallString("name", el),
				"setName");
		api.editStringValue(unmarshallString("code", el),
				"code");

		api.editStringValue(unmarshallString("permission", el),
				"permission");

		api.editStringValue(unmarshallString("city", el),
				"city");
		// Post code and cadastral division are read as integers; the other address and plot fields
		// are strings.
		api.editIntegerValue(unmarshallInteger("post", el),
				"post");
		api.editStringValue(unmarshallString("street", el),
				"street");
		api.editIntegerValue(unmarshallInteger("cadastral_division", el),
				"cadastraldivision");

		api.editStringValue(unmarshallString("cadastral_section", el),
				"cadastralsection");

		api.editStringValue(unmarshallString("cadastral_nrs", el),
				"cadastralnrs");

		api.editStringValue(unmarshallString("allotment", el),
				"allotment");

		api.editStringValue(unmarshallString("lotnr", el),
				"lotnr");

		// The request, melding and regularization dates share one pattern: if the editor rejects a
		// date with DateRangeException, a RequestDateChange2014 naming the field is logged, the
		// field is set to null, and the local is nulled so it cannot feed updateProjectRequestDate
		// below.
		Date requestDate = unmarshallDate("request", el);
		try {
			api.editDateValue(requestDate, "requestdata");
		} catch (DateRangeException dre) {
			helper.getChangeLogger().addChange(
					new RequestDateChange2014("aanvraag stedenbouwkundige vergunning"));
			api.editDateValue(null, "requestdata");
			requestDate = null;
		}
		// The lend date has no range handling, so a DateRangeException from it leaves this method.
		api.editDateValue(unmarshallDate("lend", el),
				"lenddata");

		Date meldingDate = unmarshallDate("melding", el);
		try {
			api.editDateValue(meldingDate, "meldingdate");
		} catch (DateRangeException dre) {
			helper.getChangeLogger().addChange(
					new RequestDateChange2014("melding"));
			api.editDateValue(null, "meldingdate");
			meldingDate = null;
		}

		Date regularizationDate = unmarshallDate("regularization_date", el);
		try {
			api.editDateValue(regularizationDate, "regularizationdate");
		} catch (DateRangeException dre) {
			helper.getChangeLogger()
					.addChange(new RequestDateChange2014("regularisatie"));
			api.editDateValue(null, "regularizationdate");
			regularizationDate = null;
		}

		// The first surviving date in the order regularization, melding, request is used: if the
		// regularization date was rejected and a melding date is present, the melding date is
		// passed on; if all three are null, null is passed.
		if (regularizationDate != null)
			updateProjectRequestDate(regularizationDate);
		else if (meldingDate != null)
			updateProjectRequestDate(meldingDate);
		else
			updateProjectRequestDate(requestDate);
		
		// An absent ag_for_bv flag defaults to TRUE.
		Boolean agForBv = unmarshallBoolean("ag_for_bv", el);
		if (agForBv != null)
			api.editBooleanValue(agForBv, "ag_for_bv");
		else api.editBooleanValue(Boolean.TRUE, "ag_for_bv");

		// An absent regularization flag defaults to FALSE, the opposite default to ag_for_bv.
		Boolean regularization = unmarshallBoolean("regularization", el);
		if (regularization != null)
			api.editBooleanValue(regularization, "regularization");
		else api.editBooleanValue(Boolean.FALSE, "regularization");

		api.editStringValue(unmarshallString("nis_code", el),
				"niscode");
		api.editStringValue(unmarshallString("city_permission_code", el),
				"city_permission_code");

		// Each fuel input is read as a double and stored under a set_f_input key, for example
		// "oil" goes to "set_f_input_gasOil" and "gas" to "set_f_input_naturalGas".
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

		// The reporter, architect and rough-build contractor are built as whole objects by
		// inherited factory methods and stored as object values, rather than as the separate
		// string fields used in sub projects.
		Verslaggever verslaggever = makeVerslaggever(el);
		api.editObjectValue(verslaggever, "verslaggever");

		// project owner
		AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(
				unmarshallHelper);
		// Template declarant at index n is stored under the key numbered n + 1, so index 0 goes to
		// aangifteplichtige1 and index 14 to aangifteplichtige15; index 1 is read by its own
		// method instead.
		api.editObjectValue(getTemplatAangifteplichtige(aangiftePlichtigeUnmarshaller, el, 0),
				"aangifteplichtige1");

		// project owner2
		api.editObjectValue(aangiftePlichtigeUnmarshaller
				.unMarshallAangifteplichtige2Template(el),
				"aangifteplichtige2");

		// project aangifteplichtige3-15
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
		
		// project eigenaar1-5
		EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(
				unmarshallHelper);
		// Template owners follow the same numbering, index i going to key eigenaar i + 1 for
		// indices 0 to 4.
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 0),
				"eigenaar1");

		// project eigenaar 2-5
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 1),
				"eigenaar2");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 2),
				"eigenaar3");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 3),
				"eigenaar4");
		api.editObjectValue(getTemplateEigenaar(eigenaarUnmarshaller, el, 4),
				"eigenaar5");

		api.editBooleanValue(
				unmarshallBoolean("template_agp_ook_bouwheer", el),
				"agp_ook_bouwheer");

		Architect architect = makeArchitect(el);
		api.editObjectValue(architect, "architect");

		RuwbouwAannemer ruwbouwAannemer = makeRuwbouwaannemer(el);
		api.editObjectValue(ruwbouwAannemer, "ruwbouwaannemer");

		// Template occupation and end-of-work dates are stored under keys of the same name as
		// their XML elements.
		api.editDateValue(unmarshallDate("template_occupation_date", el),
				"template_occupation_date");

		api.editDateValue(unmarshallDate("template_end_work_date", el),
				"template_end_work_date");

		api.editBooleanValue(unmarshallBoolean("only_one_file", el),
				"only_one_file");

		// The project is pushed so that each umSubProject call finds it with parents.peek(); it
		// stays on the stack through the volume and pending visits below.
		parents.push(project);
		for (Object subProject : el.elements(QName.get("subproject",
				getNamespace()))) {
			umSubProject((Element) subProject);
		}

		// Every form in claimsandaors that has a volume has that volume visited by this
		// unmarshaller; forms whose volume is null are skipped.
		Iterator<Form> claimsandaors = project.getIterator("claimsandaors");
		while (claimsandaors.hasNext()) {
			Form claimOrAOR = claimsandaors.next();
			Form volume = (Form) claimOrAOR.getElement("volume");
			if (volume != null) {
				volume.accept(this);
			}
		}
		
		// The pendingMap keys are copied into a new list first so that the visits may change
		// pendingMap without breaking this loop's iteration.
		Collection<Form> keys = new ArrayList<Form>(pendingMap.keySet());
		for (Form data : keys) {
			data.accept(this);
		}
		
		// Removes the project pushed above, leaving the parents stack as it was when umProject was
		// called.
		parents.pop();

	}


}

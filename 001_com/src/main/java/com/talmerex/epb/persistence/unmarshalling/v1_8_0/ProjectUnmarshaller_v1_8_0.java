/*
 * Reads the v1.8.0 XML layout of sub-projects and their sub-files into Form objects, reusing the
 * field readers (unmarshallString, unmarshallBoolean, unmarshallDate, umVolume and others)
 * inherited from the v1.7.2 unmarshaller. umSubProject adds a sub-project under the Form on top of
 * the inherited parents stack and copies its fields. It then pushes the new sub-project so that
 * the nested coveringkvolume and subfile elements, read by umCoveringKVolume and umSubFile, attach
 * beneath it, and pops it afterwards. Each created form is registered in helper.getElements()
 * under the XML element's id attribute. The two factory overrides supply the v1_8_0 volume
 * unmarshallers.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_8_0;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.options.UitzonderingType;
import com.talmerex.epb.persistence.changelog.change.StartDeclarationDateRemovedChange;
import com.talmerex.epb.persistence.unmarshalling.AangiftePlichtigeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EigenaarUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_7_2.ProjectUnmarshaller_v1_7_2;
import com.talmerex.epb.utilities.DateUtils;

import java.util.Date;

import org.apache.log4j.Logger;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * The raw lists returned by el.elements(...) are iterated as Object and cast to Element, which is
 * what this suppression covers.
 */
@SuppressWarnings("unchecked")
public class ProjectUnmarshaller_v1_8_0 extends ProjectUnmarshaller_v1_7_2 implements ProjectUnmarshaller {

	protected static final Logger LOGGER = Logger.getLogger(ProjectUnmarshaller_v1_8_0.class);
	
	/**
	 * The helper is kept by the superclass and supplies the id-to-Form map and the change logger
	 * used below.
	 */
	public ProjectUnmarshaller_v1_8_0(UnmarshallHelper helper) {
		super(helper);
	}

	/**
	 * Overrides the inherited factory so that its callers get the v1_8_0 reader for EPW volumes,
	 * built on the same helper.
	 */
	@Override
	public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller() {
		EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_8_0(
				helper);
		return unmarshaller;
	}
	
	/**
	 * Overrides the inherited factory so that its callers get the v1_8_0 reader for EPU volumes.
	 */
	@Override
	public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
		EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_8_0(
				helper);
		return unmarshaller;
	}
	
	/**
	 * Precondition: the top of parents is a project Form, since it is wrapped in a ProjectAPI to
	 * add the child. The stack is only peeked here, so the project stays in place for sibling
	 * sub-projects.
	 */
	@Override
	public void umSubProject(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		// ProjectAPI acts on whatever Form controlData gives it; addSubProject(null) then creates
		// the child form, which a fresh SubProjectAPI wraps for all the edits below.
		ProjectAPI parentapi = new ProjectAPI();
		parentapi.controlData(parent);
		Form subProject = parentapi.addSubProject(null);
		SubProjectAPI api = new SubProjectAPI();
		api.controlData(subProject);
		// The new form is keyed by the element's id before any field is read; dom4j returns null
		// from attributeValue when the attribute is absent.
		helper.getElements().put(el.attributeValue("id"), subProject);
		api.editStringValue(unmarshallString("code", el), "code");
		api
				.editStringValue(unmarshallString("description", el),
						"description");
		api.editStringValue(unmarshallString("housenr", el), "housenr");
		api.editStringValue(unmarshallString("boxnr", el), "boxnr");

		// Index 1 is read by the separate unMarshallAangifteplichtige2Project call; indexes 0 and
		// 2 to 14 all go through the generic indexed method, fifteen slots in all.
		AangiftePlichtigeUnmarshaller apUnmarshaller =
			new AangiftePlichtigeUnmarshaller(helper);
			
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

		EigenaarUnmarshaller eigenaarUnmarshaller =
			new EigenaarUnmarshaller(helper);

		// Owner slots 0 through 4 are read, so a sixth owner entry in the XML would not be picked
		// up here.
		for (int i = 0; i < 5; i++) {
			eigenaarUnmarshaller
				.unmarshallEigenaarProject(el, api, i);
		}
		// XML element names differ from the form keys they fill, for example declaring_builder
		// becomes declaringbuilder and repfirm becomes reportingfirm.
		api.editBooleanValue(unmarshallBoolean(
				"declaring_builder", el),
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
		api.editBooleanValue(unmarshallBoolean(
				"architect_is_reporting", el),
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
		// The source element name archfistn must stay as written to read files in this layout,
		// while the form key is architectfrontname.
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
		// ProjectType.getOption maps the option code read from the type element to the project
		// type set on the sub-project.
		api
				.editSubProjectType(
						ProjectType
								.getOption(unmarshallOptionType(
										"type", el)),
						false);
		// The conversion element's code is mapped through FunctionConversionType before being
		// stored.
		api.editFunctionConversionType(FunctionConversionType
				.getOption(unmarshallOptionType("conversion", el)));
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
		api.editFunction(SubProjectFunction
				.getOption(unmarshallOptionType("function", el)));
		api.editDateValue(unmarshallDate("occupation", el),
				"occupationdate");

		// Start dates before 1900 are dropped. For example, a start_date in 1850 gives year 1850 <
		// 1900, so a StartDeclarationDateRemovedChange holding that date and the sub-project name
		// is logged and startdate is set to null. A date in 1900 is kept as read.
		Date startDatum = unmarshallDate("start_date", el);
		if (startDatum != null &&
				DateUtils.getYearFromDate(startDatum) < 1900) {
			helper.getChangeLogger().addChange(
					new StartDeclarationDateRemovedChange(startDatum,
							unmarshallString("name", el)));
			api.editDateValue(null, "startdate");
		}
		else {
			// A missing start_date leaves startDatum null, which skips the year check and writes
			// null here.
			api.editDateValue(startDatum, "startdate");
		}

		//uitzondering_type
		if (el.element("uitzondering") != null) {
			api
					.editUitzondering(UitzonderingType.getOption(unmarshallOptionType(
							"uitzondering", el)));

			api.editStringValue(unmarshallString(
					"uitzondering_nummer", el),
					"uitzondering_nummer");

			api.editStringValue(unmarshallString(
					"uitzondering_opmerking", el),
					"uitzondering_opmerking");
		}
		// The volume element's id is mapped to the volume form that already exists on the
		// sub-project, so this id is in the map before the nested elements below are read.
		Element volume = el.element(QName.get("volume", getNamespace()));
		if (volume != null) {
			helper.getElements().put(volume.attributeValue("id"),
					(Form) subProject.getElement("volume"));
		}

		// Pushing makes umCoveringKVolume and umSubFile peek this sub-project as their parent; the
		// pop afterwards restores the project for the next sibling.
		parents.push(subProject);
		for (Object coveringKVolume : el.elements(QName.get("coveringkvolume", getNamespace()))) {
			umCoveringKVolume((Element) coveringKVolume);
		}

		for (Object subFile : el.elements(QName.get("subfile", getNamespace()))) {
			umSubFile((Element) subFile);
		}
		parents.pop();

		// The volume contents are filled only after all covering k-volumes and sub-files have been
		// read.
		umVolume(el.element(QName.get("volume", getNamespace())),
				(Form) subProject.getElement("volume"));

		// These function flags are read after the nested elements, so they are set last on the
		// sub-project.
		api.editBooleanValue(unmarshallBoolean("function_industry",
				el), "functionindustry");
		api.editBooleanValue(unmarshallBoolean("function_office", el),
				"functionoffice");
		api.editBooleanValue(unmarshallBoolean(
				"function_other_functions", el),"functionotherfunctions");
		api.editBooleanValue(unmarshallBoolean("function_residential",
				el), "functionresidential");
		api.editBooleanValue(unmarshallBoolean("function_school", el),
				"functionschool");
		api
				.editBooleanValue(unmarshallBoolean(
						"function_type_appartment", el),
						"functiontypeappartment");
		api.editBooleanValue(unmarshallBoolean("function_type_cinema",
				el), "functiontypecinema");
		api.editBooleanValue(unmarshallBoolean("function_type_clinic",
				el), "functiontypeclinic");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_collective_housing", el),"functiontypecollectivehousing");
		api.editBooleanValue(unmarshallBoolean("function_type_commerce",
				el), "functiontypecommerce");
		api.editBooleanValue(unmarshallBoolean("function_type_daycentre",
				el), "functiontypedaycentre");
		api.editBooleanValue(unmarshallBoolean("function_type_hotel",
				el), "functiontypehotel");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_laboratory", el), "functiontypelaboratory");
		api.editBooleanValue(unmarshallBoolean("function_type_library",
				el), "functiontypelibrary");
		api.editBooleanValue(unmarshallBoolean("function_type_loft",
				el), "functiontypeloft");
		api.editBooleanValue(unmarshallBoolean("function_type_museum",
				el), "functiontypemuseum");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_one_family_house", el),
				"functiontypeonefamilyhouse");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_other_other", el), "functiontypeotherother");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_other_residential", el),
				"functiontypeotherresidential");
		api.editBooleanValue(unmarshallBoolean("function_type_pool",
				el), "functiontypepool");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_restaurant", el), "functiontyperestaurant");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_society_center", el),
				"functiontypesocietycenter");
		api.editBooleanValue(unmarshallBoolean("function_type_sport",
				el), "functiontypesport");
		api.editBooleanValue(unmarshallBoolean("function_type_studio",
				el), "functiontypestudio");
		api.editBooleanValue(unmarshallBoolean("function_type_theater",
				el), "functiontypetheater");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_vacation_house", el),
				"functiontypevacationhouse");
		// Both housing keys are added to the data directly with addElement, and the
		// editBooleanValue calls after them set the same keys again, so each key is present on the
		// data when it is edited.
		api.getData().addElement("functiontypenormalhousing",
				unmarshallBoolean("functiontypenormalhousing",
						el));
		api.getData().addElement("functiontypesocialhousing",
				unmarshallBoolean("functiontypesocialhousing",
						el));

		api.editBooleanValue(
				unmarshallBoolean("functiontypenormalhousing", el),
				"functiontypenormalhousing");
		api.editBooleanValue(
				unmarshallBoolean("functiontypesocialhousing", el),
				"functiontypesocialhousing");

	}

	/**
	 * Precondition: the top of parents is a sub-project Form, as pushed by umSubProject, since it
	 * is wrapped in a SubProjectAPI; addSubFile("") creates the child form.
	 */
	@Override
	public void umSubFile(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SubProjectAPI parentapi = new SubProjectAPI();
		parentapi.controlData(parent);
		Form subFile = parentapi.addSubFile("");
		SubFileAPI api = new SubFileAPI();
		api.controlData(subFile);
		// The sub-file is registered under its XML id before its fields are read, like the
		// sub-project.
		helper.getElements().put(el.attributeValue("id"), subFile);
		api.editStringValue(unmarshallString("code", el), "code");
		api
				.editStringValue(unmarshallString("description", el),
						"description");
		api.editStringValue(unmarshallString("housenr", el), "housenr");
		api.editStringValue(unmarshallString("boxnr", el), "boxnr");

		AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller =
			new AangiftePlichtigeUnmarshaller(helper);
		// As for sub-projects, slot 1 has its own method and slots 0 and 2 to 14 use the indexed
		// one.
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

		EigenaarUnmarshaller eigenaarUnmarshaller =
			new EigenaarUnmarshaller(helper);

		// Owner slots 0 through 4 are read for the sub-file, the same five as for a sub-project.
		for (int i = 0; i < 5; i++) {
			eigenaarUnmarshaller
				.unmarshallEigenaarSubFile(el, api, i);
		}
		api.editBooleanValue(unmarshallBoolean(
				"declaring_builder", el),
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
		api.editBooleanValue(unmarshallBoolean(
				"architect_is_reporting", el),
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
		// The name element fills subfilename here, where the sub-project reader stores it as
		// subprojectname.
		api.editStringValue(unmarshallString("name", el),
				"subfilename");
		api.editStringValue(unmarshallString("repcode", el),
				"reportingcode");
		api.editBooleanValue(unmarshallBoolean("top", el),
				"transferofproperty");
		// Approval equivalence is read only for sub-files, not for sub-projects.
		api.editBooleanValue(unmarshallBoolean(
				"approval_equivalence", el), "approvalequivalence");
		api.editFunction(SubFileFunction
				.getOption(unmarshallOptionType("function", el)));
		// The umaxorklevel code is mapped through KLevelOrUMax before being stored.
		api.editKLevelOrUMax(KLevelOrUMax
				.getOption(unmarshallOptionType("umaxorklevel", el)));
		// The school and office flags are written straight into the data with addElement rather
		// than editBooleanValue, under renamed keys, for example school becomes
		// functiontypeschool.
		api.getData().addElement("functiontypeschool",
				unmarshallBoolean("school", el));
		api.getData().addElement("schoolpublic",
				unmarshallBoolean("school_public", el));
		api.getData().addElement("schoolprivate",
				unmarshallBoolean("school_private", el));
		api.getData().addElement("functiontypeoffice",
				unmarshallBoolean("office", el));
		api.getData().addElement("officepublic",
				unmarshallBoolean("office_public", el));
		api.getData().addElement("officeprivate",
				unmarshallBoolean("office_private", el));
		// For a sub-file the covering k-volume is a single mixed option value read from the
		// element, unlike the sub-project, where coveringkvolume elements are nested children.
		api.editCoveringKVolume(unmarshallMixedOptionType(
				"coveringkvolume", el));
		api.editDateValue(unmarshallDate("occupation", el),
				"occupationdate");
		// The sub-file's volume is filled through umVolume, but unlike the sub-project its volume
		// id is not put in the element map.
		umVolume(el.element(QName.get("volume", getNamespace())),
				(Form) subFile.getElement("volume"));

		api.editBooleanValue(unmarshallBoolean(
				"function_type_appartment", el),
				"functiontypeappartment");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_cinema", el), "functiontypecinema");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_clinic", el), "functiontypeclinic");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_collective_housing", el),
				"functiontypecollectivehousing");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_commerce", el), "functiontypecommerce");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_daycentre", el), "functiontypedaycentre");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_hotel", el), "functiontypehotel");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_laboratory", el),
				"functiontypelaboratory");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_library", el), "functiontypelibrary");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_loft", el), "functiontypeloft");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_museum", el), "functiontypemuseum");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_one_family_house", el),
				"functiontypeonefamilyhouse");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_other_other", el),
				"functiontypeotherother");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_other_residential", el),
				"functiontypeotherresidential");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_pool", el), "functiontypepool");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_restaurant", el),
				"functiontyperestaurant");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_society_center", el),
				"functiontypesocietycenter");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_sport", el), "functiontypesport");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_studio", el), "functiontypestudio");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_theater", el), "functiontypetheater");
		api.editBooleanValue(unmarshallBoolean(
				"function_type_vacation_house", el),
				"functiontypevacationhouse");
		// The building form flags (closed, half open, open) are read only for sub-files.
		api.editBooleanValue(unmarshallBoolean(
				"building_form_closed", el), "buildingformclosed");
		api.editBooleanValue(unmarshallBoolean(
				"building_form_half_open", el), "buildingformhalfopen");
		api.editBooleanValue(unmarshallBoolean(
				"building_form_open", el), "buildingformopen");
		// As in umSubProject, both housing keys are added to the data before editBooleanValue sets
		// them.
		api.getData().addElement("functiontypenormalhousing",
				unmarshallBoolean("functiontypenormalhousing", el));
		api.getData().addElement("functiontypesocialhousing",
				unmarshallBoolean("functiontypesocialhousing", el));

		api.editBooleanValue(
				unmarshallBoolean("functiontypenormalhousing", el),
				"functiontypenormalhousing");

		api.editBooleanValue(
				unmarshallBoolean("functiontypesocialhousing", el),
				"functiontypesocialhousing");

		// The participation flag is stored first because the check below reads it back from the
		// form data.
		api.editBooleanValue(unmarshallBoolean("participation", el),
				"participation");

		// Boolean.TRUE.equals is false for both false and null, so the participation details are
		// read only when the stored flag is true.
		if (Boolean.TRUE.equals(api.getData().getValue("participation"))) {
			api.editStringValue(unmarshallString("participation_unique_number", el),
					"participation_unique_number");
			// The sub-file is pushed so that the proof form read by umDefault_EQ_ProofForm
			// attaches under it, and it is popped right after.
			parents.push(subFile);
			umDefault_EQ_ProofForm(el
				.element(QName.get("participation_unique_number_ss", getNamespace())),
				"participation_unique_number_ss");
			parents.pop();
			// Both amounts go through the static UnmarshallUtility.unmarshallDouble rather than an
			// inherited reader.
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("participation_amount", el),
					"participation_amount");
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("participation_energy_amount", el),
					"participation_energy_amount");
		}
	}
}

/*
 * Builds a dom4j XML document rooted at an "epbsoft" element from a library form and a project
 * form tree, acting as a visitor over the forms. marshall resets the shared state through init,
 * appends the output of a LibraryMarshaller and a CoveringInfoMarshaller, and then has the project
 * accept this visitor. The project, subproject and subfile visits read their parent from the top
 * of the parents stack, append their own element, and fill its attributes from form aspects. Each
 * of them pushes its element while its children are traversed and pops it afterwards, so the stack
 * stays balanced. The volume and common-part visits hand their form to a type-specific marshaller
 * and merge that marshaller's pending elements into pendingMap, and visitProject visits those
 * entries after the subprojects.
 */
package com.talmerex.epb.persistence.marshalling;

import be.brinonia.epb.project.Architect;
import be.brinonia.epb.project.RuwbouwAannemer;
import be.brinonia.epb.project.Verslaggever;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.persistence.EPBNameSpaces;
import com.talmerex.epb.persistence.ElementGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Visitor over the project form tree that writes one XML element per visited form into the tree
 * under marshallingRoot. It relies on the base class for the parents stack, pendingMap and the
 * aspect and option helpers.
 */
public class ProjectMarshaller extends FormMarshaller {
	/**
	 * Prepares per-run state. marshall calls it first, so each call to marshall starts from a new
	 * root element and a new generator.
	 */
	@Override
	public void init() {
		// The base init runs first, so the generator and root assigned below are the ones in place
		// for this run, whatever the base class sets.
		super.init();
		// This one generator is passed to every sub-marshaller built during the run, so all
		// elements of one document come from the same generator instance.
		elGenerator = new ElementGenerator();
		marshallingRoot = DocumentHelper.createElement("epbsoft");
		// The current EPB namespace is declared on the root, and the ltb and ptb elements created
		// further down use the same namespace.
		marshallingRoot.add(EPBNameSpaces.NS_CURRENT);
		// The root sits at the bottom of the parents stack, so the first visit that peeks for a
		// parent attaches its element directly under epbsoft.
		parents.push(marshallingRoot);
	}

	/**
	 * Entry point. The project must hold a "coveringinstallations" element of type
	 * CoveringInstallationsForm, otherwise the cast fails. The children of the root come out in
	 * this order: library, covering installations, then whatever the project visit adds.
	 */
	public Document marshall(Form library, Form project) {
		init();
		// Both helper marshallers share the run's generator. Their results are added straight to
		// the root and are not routed through the parents stack.
		LibraryMarshaller libraryMarshaller = new LibraryMarshaller(
				elGenerator);
		CoveringInfoMarshaller coveringInfoMarshaller = new CoveringInfoMarshaller(
				elGenerator);
		CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm) project
				.getElement("coveringinstallations");
		marshallingRoot.add(libraryMarshaller.marshall(library));
		marshallingRoot.add(coveringInfoMarshaller.marshall(coveringInfo));
		// Double dispatch: the form calls back into the matching visit method of this marshaller,
		// which fills the tree below the root.
		project.accept(this);
		// Removes the root pushed in init, so every push made during the run has now been matched
		// by a pop.
		parents.pop();
		return DocumentHelper.createDocument(marshallingRoot);
	}

	/**
	 * Writes the "project" element with its identification, permit, cadastral and energy-input
	 * attributes, then the declarant, owner and template attributes, and finally its nested
	 * content. Several attribute names differ from the aspect they read. For example, "nis_code"
	 * comes from "niscode" and "oil" from "set_f_input_gasOil". Renaming either side changes the
	 * XML format.
	 */
	@Override
	public void visitProject(ProjectForm project) {
		// The parent is read before anything is pushed, so for a normal run it is the epbsoft
		// root.
		Element parent = parents.peek();
		Element el = elGenerator.createElement(project, "project");
		parent.add(el);

		el.add(DocumentHelper.createAttribute(el, "name", getAspect(project,
				"setName")));
		el.add(DocumentHelper.createAttribute(el, "code", getAspect(project,
				"code")));
		el.add(DocumentHelper.createAttribute(el, "permission", getAspect(
				project, "permission")));
		el.add(DocumentHelper.createAttribute(el, "city", getAspect(project,
				"city")));
		el.add(DocumentHelper.createAttribute(el, "city_permission_code",
				getAspect(project, "city_permission_code")));
		el.add(DocumentHelper.createAttribute(el, "nis_code", getAspect(project,
				"niscode")));
		el.add(DocumentHelper.createAttribute(el, "post", getAspect(project,
				"post")));
		el.add(DocumentHelper.createAttribute(el, "street", getAspect(project,
				"street")));
		el.add(DocumentHelper.createAttribute(el, "cadastral_division",
				getAspect(project, "cadastraldivision")));
		el.add(DocumentHelper.createAttribute(el, "cadastral_section",
				getAspect(project, "cadastralsection")));
		el.add(DocumentHelper.createAttribute(el, "cadastral_nrs", getAspect(
				project, "cadastralnrs")));
		el.add(DocumentHelper.createAttribute(el, "allotment", getAspect(
				project, "allotment")));
		el.add(DocumentHelper.createAttribute(el, "lotnr", getAspect(project,
				"lotnr")));
		el.add(DocumentHelper.createAttribute(el, "request", getAspect(project,
				"requestdata")));
		el.add(DocumentHelper.createAttribute(el, "lend", getAspect(project,
				"lenddata")));
		el.add(DocumentHelper.createAttribute(el, "melding", getAspect(project,
				"meldingdate")));
		el.add(DocumentHelper.createAttribute(el, "ag_for_bv", getAspect(
				project, "ag_for_bv")));
		el.add(DocumentHelper.createAttribute(el, "regularization", getAspect(
				project, "regularization")));
		el.add(DocumentHelper.createAttribute(el, "regularization_date",
				getAspect(project, "regularizationdate")));
		el.add(DocumentHelper.createAttribute(el, "butane", getAspect(project,
				"set_f_input_butane")));
		el.add(DocumentHelper.createAttribute(el, "coals", getAspect(project,
				"set_f_input_coals")));
		el.add(DocumentHelper.createAttribute(el, "electricity", getAspect(
				project, "set_f_input_electricity")));
		el.add(DocumentHelper.createAttribute(el, "oil", getAspect(project,
				"set_f_input_gasOil")));
		el.add(DocumentHelper.createAttribute(el, "lpg", getAspect(project,
				"set_f_input_LPG")));
		el.add(DocumentHelper.createAttribute(el, "gas", getAspect(project,
				"set_f_input_naturalGas")));
		el.add(DocumentHelper.createAttribute(el, "propane", getAspect(project,
				"set_f_input_propane")));
		el.add(DocumentHelper.createAttribute(el, "pv", getAspect(project,
				"set_f_input_PV")));
		el.add(DocumentHelper.createAttribute(el, "wood", getAspect(project,
				"set_f_input_wood")));

		// Index 1 is left out of the indexed calls and covered instead by the separate
		// marshallAangifteplichtige2Template call. Together they make fifteen calls, for slots 0
		// through 14.
		AangifteplichtigeMarshaller aangifteplichtigeMarshaller = new AangifteplichtigeMarshaller();
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 0);
		aangifteplichtigeMarshaller.marshallAangifteplichtige2Template(project,
				el);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 2);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 3);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 4);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 5);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 6);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 7);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 8);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 9);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 10);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 11);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 12);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 13);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeTemplate(project,
				el, 14);

		// Five owner slots are written, with indexes 0 to 4.
		EigenaarMarshaller eigenaarMarshaller = new EigenaarMarshaller();
		for (int i = 0; i < 5; i++)
			eigenaarMarshaller.marshallEigenaarTemplate(project, el, i);

		// The helpers below write flat attributes prefixed "template_" onto the same project
		// element, and they do it in this order.
		marshallPromotorBouwheerTemplate(project, el);
		marshallVerslaggeverTemplate(project, el);
		marshallArchitectTemplate(project, el);
		marshallRuwbouwAannemerTemplate(project, el);
		marshallOccupationDateTemplate(project, el);
		marshallEndWorkDateTemplate(project, el);

		el.add(DocumentHelper.createAttribute(el, "only_one_file", getAspect(
				project, "only_one_file")));

		// From here until the matching pop, visits and interrupted volumes nest under the project
		// element rather than under the root.
		parents.push(el);

		// Each entry of "claimsandaors" must hold a "volume" element. That volume is not visited
		// directly. It is handed to interruptElementMarshalling together with a freshly generated
		// "volume" element.
		Iterator<Form> claims = project.getIterator("claimsandaors");
		while (claims.hasNext()) {
			Form claim = claims.next();
			Form volume = (Form) claim.getElement("volume");
			interruptElementMarshalling(volume, elGenerator.createElement(
					volume, "volume"));
		}
		// Subprojects are visited after the claim volumes, so their elements follow those volumes
		// inside the project element.
		project.traverseCollection(this, "subprojects");
		// The keys are copied before iterating, because the volume visits triggered here call
		// pendingMap.putAll. Iterating the live key set while it grows would fail. Entries added
		// during this loop are not visited in this pass.
		Collection<Form> keys = new ArrayList<Form>(
				(Collection<Form>) pendingMap.keySet());
		for (Form data : keys)
			data.accept(this);
		// Matches the push above, so the stack again has the root on top.
		parents.pop();
	}

	/**
	 * Copies the agp_ook_bouwheer aspect into a template attribute. The attribute name differs
	 * from the aspect name.
	 */
	private void marshallPromotorBouwheerTemplate(ProjectForm project,
			Element el) {
		el.add(DocumentHelper.createAttribute(el,
				"template_agp_ook_bouwheer", getAspect(project,
						"agp_ook_bouwheer")));
	}

	/**
	 * Copies the template occupation date aspect under the same name.
	 */
	private void marshallOccupationDateTemplate(ProjectForm project,
			Element el) {
		el.add(DocumentHelper.createAttribute(el,
				"template_occupation_date", getAspect(project,
						"template_occupation_date")));
	}

	/**
	 * Copies the template end-of-work date aspect under the same name.
	 */
	private void marshallEndWorkDateTemplate(ProjectForm project, Element el) {
		el.add(DocumentHelper.createAttribute(el,
				"template_end_work_date", getAspect(project,
						"template_end_work_date")));
	}

	/**
	 * The project must hold a non-null "verslaggever" element, because its getters are called
	 * without a check. Null names or code become empty strings through defaultString, so all three
	 * attributes are written.
	 */
	private void marshallVerslaggeverTemplate(ProjectForm project, Element el) {
		Verslaggever verslaggever = (Verslaggever) getElement(project,
				"verslaggever");

		el.add(DocumentHelper.createAttribute(el,
				"template_vg_achternaam", StringUtils.defaultString(verslaggever
						.getAchternaam())));
		el.add(DocumentHelper.createAttribute(el,
				"template_vg_voornaam", StringUtils.defaultString(verslaggever
						.getVoornaam())));
		el.add(DocumentHelper.createAttribute(el, "template_vg_code",
				StringUtils.defaultString(verslaggever.getVerslaggeverCode())));
	}

	/**
	 * Same pattern for the shell-construction contractor: the element must be present, and a null
	 * name or registration number becomes "".
	 */
	private void marshallRuwbouwAannemerTemplate(ProjectForm project,
			Element el) {
		RuwbouwAannemer ruwbouwAannemer = (RuwbouwAannemer) getElement(
				project, "ruwbouwaannemer");

		el.add(DocumentHelper.createAttribute(el,
				"template_ruwbouw_naam", StringUtils.defaultString(ruwbouwAannemer
						.getNaam())));
		el.add(DocumentHelper.createAttribute(el,
				"template_ruwbouw_regnummer", StringUtils.defaultString(ruwbouwAannemer
						.getRegnummer())));
	}

	/**
	 * Writes the architect template attributes. When the address is null, the six address
	 * attributes are still written as empty strings. This keeps the set of attribute names the
	 * same in both branches.
	 */
	private void marshallArchitectTemplate(ProjectForm project, Element el) {
		Architect architect = (Architect) getElement(project,
				"architect");

		// Address present: each field goes through defaultString, so a null street or number
		// becomes "".
		if (architect.getAdres() != null) {
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_city", StringUtils.defaultString(architect
							.getAdres().getGemeente())));

			// The country needs its own null check, because getCtry_cde is called on the Land
			// object and defaultString only guards the final string.
			if (architect.getAdres().getLand() != null) {
				el.add(DocumentHelper.createAttribute(el,
						"template_architect_country", StringUtils.defaultString(architect
								.getAdres().getLand().getCtry_cde())));
			} else {
				el.add(DocumentHelper.createAttribute(el,
						"template_architect_country", ""));
			}

			el.add(DocumentHelper.createAttribute(el,
					"template_architect_post", StringUtils.defaultString(architect
							.getAdres().getPostNummer())));
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_street", StringUtils.defaultString(architect
							.getAdres().getStraat())));
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_box", StringUtils.defaultString(architect
							.getAdres().getBusnummer())));
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_nummer", StringUtils.defaultString(architect
							.getAdres().getNummer())));
		} else {
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_city", ""));
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_country", ""));
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_post", ""));
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_street", ""));
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_box", ""));
			el.add(DocumentHelper.createAttribute(el,
					"template_architect_nummer", ""));
		}

		// The name, firm, phone and vg attributes are written in both branches. isVg() is turned
		// into text with toString(), so it must return a non-null value.
		el.add(DocumentHelper.createAttribute(el,
				"template_architect_achternaam", StringUtils.defaultString(architect
						.getAchternaam())));
		el.add(DocumentHelper.createAttribute(el,
				"template_architect_voornaam", StringUtils.defaultString(architect
						.getVoornaam())));
		el.add(DocumentHelper.createAttribute(el,
				"template_architect_firm", StringUtils.defaultString(architect
						.getFirma())));
		el.add(DocumentHelper.createAttribute(el,
				"template_architect_telnr", StringUtils.defaultString(architect
						.getTelefoonnummer())));
		el.add(DocumentHelper.createAttribute(el,
				"template_architect_is_vg", StringUtils.defaultString(architect.isVg()
						.toString())));
	}

	/**
	 * Writes the "subproject" element: code, declarants, owners, reporter and architect details,
	 * dates, exception data, option elements and function flags. Then, with the element pushed, it
	 * writes the volume, the covering k-volumes, the subfiles and the thermal bridges.
	 */
	@Override
	public void visitSubProject(SubProjectForm subProject) {
		// The parent is the project element, pushed by visitProject before it traversed
		// "subprojects".
		Element parent = parents.peek();
		Element el = elGenerator.createElement(subProject, "subproject");
		parent.add(el);

		el.add(DocumentHelper.createAttribute(el, "code", getAspect(subProject,
				"code")));
		el.add(DocumentHelper.createAttribute(el, "description", getAspect(
				subProject, "description")));
		el.add(DocumentHelper.createAttribute(el, "housenr", getAspect(
				subProject, "housenr")));
		el.add(DocumentHelper.createAttribute(el, "boxnr", getAspect(
				subProject, "boxnr")));

		AangifteplichtigeMarshaller agMarshaller = new AangifteplichtigeMarshaller();
		// Same slot pattern as the project: indexes 0 and 2 to 14 through the indexed call, and
		// slot 1 through the separate ...2Project call.
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 0);
		agMarshaller.marshallAangifteplichtige2Project(subProject, el);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 2);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 3);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 4);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 5);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 6);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 7);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 8);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 9);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 10);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 11);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 12);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 13);
		agMarshaller.marshallAangifteplichtigeProject(subProject, el, 14);

		EigenaarMarshaller eigenaarMarshaller = new EigenaarMarshaller();
		// Five owner slots, indexes 0 to 4, read from the subproject.
		for (int i = 0; i < 5; i++)
			eigenaarMarshaller.marshallEigenaarProject(subProject, el, i);

		// Several attribute names do not match the aspect they read. For example, "residential"
		// comes from "containtshousingunit" and "conversiongt800" from "functionconversion", so
		// both names must be kept in step when either side changes.
		el.add(DocumentHelper.createAttribute(el, "declaring_builder",
				getAspect(subProject, "declaringbuilder")));
		el.add(DocumentHelper.createAttribute(el, "repfirm", getAspect(
				subProject, "reportingfirm")));
		el.add(DocumentHelper.createAttribute(el, "repname", getAspect(
				subProject, "reportingname")));
		el.add(DocumentHelper.createAttribute(el, "repstreet", getAspect(
				subProject, "reportingstreet")));
		el.add(DocumentHelper.createAttribute(el, "reppostnr", getAspect(
				subProject, "reportingpostnr")));
		el.add(DocumentHelper.createAttribute(el, "reptelnr", getAspect(
				subProject, "reportingtelnr")));
		el.add(DocumentHelper.createAttribute(el, "repfirstn", getAspect(
				subProject, "reportingfrontname")));
		el.add(DocumentHelper.createAttribute(el, "rephousenr", getAspect(
				subProject, "reportinghousenr")));
		el.add(DocumentHelper.createAttribute(el, "repboxnr", getAspect(
				subProject, "reportingboxnr")));
		el.add(DocumentHelper.createAttribute(el, "repcountry", getAspect(
				subProject, "reportingcountry")));
		el.add(DocumentHelper.createAttribute(el, "repcity", getAspect(
				subProject, "reportingcity")));
		el.add(DocumentHelper.createAttribute(el, "architect_is_reporting",
				getAspect(subProject, "architectisreporting")));
		el.add(DocumentHelper.createAttribute(el, "archfirm", getAspect(
				subProject, "architectfirm")));
		el.add(DocumentHelper.createAttribute(el, "archname", getAspect(
				subProject, "architectname")));
		el.add(DocumentHelper.createAttribute(el, "archstreet", getAspect(
				subProject, "architectstreet")));
		el.add(DocumentHelper.createAttribute(el, "archpostnr", getAspect(
				subProject, "architectpostnr")));
		el.add(DocumentHelper.createAttribute(el, "archtelnr", getAspect(
				subProject, "architecttelnr")));
		el.add(DocumentHelper.createAttribute(el, "archfistn", getAspect(
				subProject, "architectfrontname")));
		el.add(DocumentHelper.createAttribute(el, "archhousenr", getAspect(
				subProject, "architecthousenr")));
		el.add(DocumentHelper.createAttribute(el, "archboxnr", getAspect(
				subProject, "architectboxnr")));
		el.add(DocumentHelper.createAttribute(el, "archcountry", getAspect(
				subProject, "architectcountry")));
		el.add(DocumentHelper.createAttribute(el, "archcity", getAspect(
				subProject, "architectcity")));
		el.add(DocumentHelper.createAttribute(el, "volumegt800", getAspect(
				subProject, "volumegrt800")));
		el.add(DocumentHelper.createAttribute(el, "residential", getAspect(
				subProject, "containtshousingunit")));
		el.add(DocumentHelper.createAttribute(el, "conversiongt800", getAspect(
				subProject, "functionconversion")));
		el.add(DocumentHelper.createAttribute(el, "windowreplacement",
				getAspect(subProject, "windowsreplaced")));
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(subProject,
				"subprojectname")));
		el.add(DocumentHelper.createAttribute(el, "repcode", getAspect(
				subProject, "reportingcode")));
		el.add(DocumentHelper.createAttribute(el, "occupation", getAspect(
				subProject, "occupationdate")));
		el.add(DocumentHelper.createAttribute(el, "endWork", getAspect(
				subProject, "endworkdate")));
		el.add(DocumentHelper.createAttribute(el, "top", getAspect(subProject,
				"transferofproperty")));
		el.add(DocumentHelper.createAttribute(el, "start_date", getAspect(
				subProject, "startdate")));
		// marshallOption builds its output from the "uitzondering" option of the subproject, and
		// that result is added to the element next to the plain attributes.
		el.add(marshallOption(subProject, "uitzondering", "uitzondering"));
		el.add(DocumentHelper.createAttribute(el, "uitzondering_nummer",
				getAspect(subProject, "uitzondering_nummer")));
		el.add(DocumentHelper.createAttribute(el, "uitzondering_opmerking",
				getAspect(subProject, "uitzondering_opmerking")));

		el.add(marshallOption(subProject, "conversion", "renovationtype"));
		el.add(marshallOption(subProject, "function", "destination"));
		el.add(marshallOption(subProject, "type", "type"));
		el.add(marshallOption(subProject, "conversion", "renovationtype"));
		el.add(marshallOption(subProject, "function", "destination"));
		el.add(DocumentHelper.createAttribute(el, "functiontypenormalhousing",
				getAspect(subProject, "functiontypenormalhousing")));
		el.add(DocumentHelper.createAttribute(el, "functiontypesocialhousing",
				getAspect(subProject, "functiontypesocialhousing")));
		el.add(DocumentHelper.createAttribute(el, "function_industry", getAspect(
				subProject, "functionindustry")));
		el.add(DocumentHelper.createAttribute(el, "function_office", getAspect(
				subProject, "functionoffice")));
		el.add(DocumentHelper.createAttribute(el, "function_other_functions",
				getAspect(subProject, "functionotherfunctions")));
		el.add(DocumentHelper.createAttribute(el, "function_residential",
				getAspect(subProject, "functionresidential")));
		el.add(DocumentHelper.createAttribute(el, "function_school", getAspect(
				subProject, "functionschool")));
		el.add(DocumentHelper.createAttribute(el, "function_type_appartment",
				getAspect(subProject, "functiontypeappartment")));
		el.add(DocumentHelper.createAttribute(el, "function_type_cinema",
				getAspect(subProject, "functiontypecinema")));
		el.add(DocumentHelper.createAttribute(el, "function_type_clinic",
				getAspect(subProject, "functiontypeclinic")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_collective_housing", getAspect(subProject,
						"functiontypecollectivehousing")));
		el.add(DocumentHelper.createAttribute(el, "function_type_commerce",
				getAspect(subProject, "functiontypecommerce")));
		el.add(DocumentHelper.createAttribute(el, "function_type_daycentre",
				getAspect(subProject, "functiontypedaycentre")));
		el.add(DocumentHelper.createAttribute(el, "function_type_hotel",
				getAspect(subProject, "functiontypehotel")));
		el.add(DocumentHelper.createAttribute(el, "function_type_laboratory",
				getAspect(subProject, "functiontypelaboratory")));
		el.add(DocumentHelper.createAttribute(el, "function_type_library",
				getAspect(subProject, "functiontypelibrary")));
		el.add(DocumentHelper.createAttribute(el, "function_type_loft", getAspect(
				subProject, "functiontypeloft")));
		el.add(DocumentHelper.createAttribute(el, "function_type_museum",
				getAspect(subProject, "functiontypemuseum")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_one_family_house", getAspect(subProject,
						"functiontypeonefamilyhouse")));
		el.add(DocumentHelper.createAttribute(el, "function_type_other_other",
				getAspect(subProject, "functiontypeotherother")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_other_residential", getAspect(subProject,
						"functiontypeotherresidential")));
		el.add(DocumentHelper.createAttribute(el, "function_type_pool", getAspect(
				subProject, "functiontypepool")));
		el.add(DocumentHelper.createAttribute(el, "function_type_restaurant",
				getAspect(subProject, "functiontyperestaurant")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_society_center", getAspect(subProject,
						"functiontypesocietycenter")));
		el.add(DocumentHelper.createAttribute(el, "function_type_sport", getAspect(
				subProject, "functiontypesport")));
		el.add(DocumentHelper.createAttribute(el, "function_type_studio",
				getAspect(subProject, "functiontypestudio")));
		el.add(DocumentHelper.createAttribute(el, "function_type_theater",
				getAspect(subProject, "functiontypetheater")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_vacation_house", getAspect(subProject,
						"functiontypevacationhouse")));

		// The subproject element is pushed, so the volume, coveringkvolume and subfile elements
		// become its children, in this order.
		parents.push(el);
		subProject.traverseChildElement(this, "volume");
		subProject.traverseCollection(this, "coveringkvolumes");
		subProject.traverseCollection(this, "subfiles");
		// "coveringkvolumes" must hold a Vector of CoveringKVolumeForm. The cast is unchecked and
		// the same collection is traversed just above.
		Vector<CoveringKVolumeForm> coveringVector = (Vector<CoveringKVolumeForm>) subProject
				.getElement("coveringkvolumes");

		// Bridges are written after traversal while the subproject element is still on top of the
		// stack, so ltb and ptb elements land under the subproject, not under each coveringkvolume
		// element. For example, two covering volumes with 3 linear and 1 point bridge each give
		// ltb, ltb, ltb, ptb, ltb, ltb, ltb, ptb after the subfiles.
		for (int i = 0; i < coveringVector.size(); i++) {
			CoveringKVolumeForm coveringKVolumeForm = coveringVector
					.get(i);
			this.persistLinearThermalBridges(coveringKVolumeForm);
			this.persistPointThermalBridges(coveringKVolumeForm);
		}
		// Matches the push above and returns the project element to the top.
		parents.pop();
	}

	/**
	 * Writes the "subfile" element with the same declarant, owner, reporter and architect
	 * attributes as a subproject. It adds building-form, school, office and participation data, a
	 * nested participation_unique_number_ss element, and the subfile's volume.
	 */
	@Override
	public void visitSubFile(SubFileForm subFile) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(subFile, "subfile");
		parent.add(el);

		el.add(DocumentHelper.createAttribute(el, "code", getAspect(subFile,
				"code")));
		el.add(DocumentHelper.createAttribute(el, "description", getAspect(
				subFile, "description")));
		el.add(DocumentHelper.createAttribute(el, "housenr", getAspect(subFile,
				"housenr")));
		el.add(DocumentHelper.createAttribute(el, "boxnr", getAspect(subFile,
				"boxnr")));

		AangifteplichtigeMarshaller aangifteplichtigeMarshaller = new AangifteplichtigeMarshaller();
		// Slot pattern again: indexes 0 and 2 to 14, with slot 1 written by
		// marshallAangifteplichtige2SubFile.
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 0);
		aangifteplichtigeMarshaller
				.marshallAangifteplichtige2SubFile(subFile, el);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 2);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 3);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 4);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 5);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 6);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 7);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 8);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 9);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 10);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 11);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 12);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 13);
		aangifteplichtigeMarshaller.marshallAangifteplichtigeSubFile(subFile,
				el, 14);

		EigenaarMarshaller eigenaarMarshaller = new EigenaarMarshaller();
		// Five owner slots, indexes 0 to 4.
		for (int i = 0; i < 5; i++)
			eigenaarMarshaller.marshallEigenaarSubFile(subFile, el, i);

		el.add(DocumentHelper.createAttribute(el, "declaring_builder",
				getAspect(subFile, "declaringbuilder")));
		el.add(DocumentHelper.createAttribute(el, "repfirm", getAspect(subFile,
				"reportingfirm")));
		el.add(DocumentHelper.createAttribute(el, "repname", getAspect(subFile,
				"reportingname")));
		el.add(DocumentHelper.createAttribute(el, "repstreet", getAspect(
				subFile, "reportingstreet")));
		el.add(DocumentHelper.createAttribute(el, "reppostnr", getAspect(
				subFile, "reportingpostnr")));
		el.add(DocumentHelper.createAttribute(el, "reptelnr", getAspect(
				subFile, "reportingtelnr")));
		el.add(DocumentHelper.createAttribute(el, "repfirstn", getAspect(
				subFile, "reportingfrontname")));
		el.add(DocumentHelper.createAttribute(el, "rephousenr", getAspect(
				subFile, "reportinghousenr")));
		el.add(DocumentHelper.createAttribute(el, "repboxnr", getAspect(
				subFile, "reportingboxnr")));
		el.add(DocumentHelper.createAttribute(el, "repcountry", getAspect(
				subFile, "reportingcountry")));
		el.add(DocumentHelper.createAttribute(el, "repcity", getAspect(subFile,
				"reportingcity")));
		el.add(DocumentHelper.createAttribute(el, "architect_is_reporting",
				getAspect(subFile, "architectisreporting")));
		el.add(DocumentHelper.createAttribute(el, "archfirm", getAspect(subFile,
				"architectfirm")));
		el.add(DocumentHelper.createAttribute(el, "archname", getAspect(subFile,
				"architectname")));
		el.add(DocumentHelper.createAttribute(el, "archstreet", getAspect(
				subFile, "architectstreet")));
		el.add(DocumentHelper.createAttribute(el, "archpostnr", getAspect(
				subFile, "architectpostnr")));
		el.add(DocumentHelper.createAttribute(el, "archtelnr", getAspect(
				subFile, "architecttelnr")));
		el.add(DocumentHelper.createAttribute(el, "archfistn", getAspect(
				subFile, "architectfrontname")));
		el.add(DocumentHelper.createAttribute(el, "archhousenr", getAspect(
				subFile, "architecthousenr")));
		el.add(DocumentHelper.createAttribute(el, "archboxnr", getAspect(
				subFile, "architectboxnr")));
		el.add(DocumentHelper.createAttribute(el, "archcountry", getAspect(
				subFile, "architectcountry")));
		el.add(DocumentHelper.createAttribute(el, "archcity", getAspect(subFile,
				"architectcity")));
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(subFile,
				"subfilename")));
		el.add(DocumentHelper.createAttribute(el, "repcode", getAspect(subFile,
				"reportingcode")));
		el.add(DocumentHelper.createAttribute(el, "occupation", getAspect(
				subFile, "occupationdate")));
		el.add(DocumentHelper.createAttribute(el, "endWork", getAspect(subFile,
				"endworkdate")));
		el.add(DocumentHelper.createAttribute(el, "top", getAspect(subFile,
				"transferofproperty")));
		el.add(DocumentHelper.createAttribute(el, "approval_equivalence",
				getAspect(subFile, "approvalequivalence")));

		// The covering k-volume choice is written through marshallMixedOptionType, while
		// umaxorklevel and function use marshallOption.
		el.add(marshallMixedOptionType(subFile, "coveringkvolume",
				"coveringkvolume"));
		el.add(marshallOption(subFile, "umaxorklevel", "umaxorklevel"));
		el.add(marshallOption(subFile, "function", "destination"));
		el.add(DocumentHelper.createAttribute(el, "functiontypenormalhousing",
				getAspect(subFile, "functiontypenormalhousing")));
		el.add(DocumentHelper.createAttribute(el, "functiontypesocialhousing",
				getAspect(subFile, "functiontypesocialhousing")));
		el.add(DocumentHelper.createAttribute(el, "function_type_appartment",
				getAspect(subFile, "functiontypeappartment")));
		el.add(DocumentHelper.createAttribute(el, "function_type_cinema",
				getAspect(subFile, "functiontypecinema")));
		el.add(DocumentHelper.createAttribute(el, "function_type_clinic",
				getAspect(subFile, "functiontypeclinic")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_collective_housing", getAspect(subFile,
						"functiontypecollectivehousing")));
		el.add(DocumentHelper.createAttribute(el, "function_type_commerce",
				getAspect(subFile, "functiontypecommerce")));
		el.add(DocumentHelper.createAttribute(el, "function_type_daycentre",
				getAspect(subFile, "functiontypedaycentre")));
		el.add(DocumentHelper.createAttribute(el, "function_type_hotel",
				getAspect(subFile, "functiontypehotel")));
		el.add(DocumentHelper.createAttribute(el, "function_type_laboratory",
				getAspect(subFile, "functiontypelaboratory")));
		el.add(DocumentHelper.createAttribute(el, "function_type_library",
				getAspect(subFile, "functiontypelibrary")));
		el.add(DocumentHelper.createAttribute(el, "function_type_loft",
				getAspect(subFile, "functiontypeloft")));
		el.add(DocumentHelper.createAttribute(el, "function_type_museum",
				getAspect(subFile, "functiontypemuseum")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_one_family_house", getAspect(subFile,
						"functiontypeonefamilyhouse")));
		el.add(DocumentHelper.createAttribute(el, "function_type_other_other",
				getAspect(subFile, "functiontypeotherother")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_other_residential", getAspect(subFile,
						"functiontypeotherresidential")));
		el.add(DocumentHelper.createAttribute(el, "function_type_pool",
				getAspect(subFile, "functiontypepool")));
		el.add(DocumentHelper.createAttribute(el, "function_type_restaurant",
				getAspect(subFile, "functiontyperestaurant")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_society_center", getAspect(subFile,
						"functiontypesocietycenter")));
		el.add(DocumentHelper.createAttribute(el, "function_type_sport",
				getAspect(subFile, "functiontypesport")));
		el.add(DocumentHelper.createAttribute(el, "function_type_studio",
				getAspect(subFile, "functiontypestudio")));
		el.add(DocumentHelper.createAttribute(el, "function_type_theater",
				getAspect(subFile, "functiontypetheater")));
		el.add(DocumentHelper.createAttribute(el,
				"function_type_vacation_house", getAspect(subFile,
						"functiontypevacationhouse")));
		el.add(DocumentHelper.createAttribute(el, "building_form_closed",
				getAspect(subFile, "buildingformclosed")));
		el.add(DocumentHelper.createAttribute(el, "building_form_half_open",
				getAspect(subFile, "buildingformhalfopen")));
		el.add(DocumentHelper.createAttribute(el, "building_form_open",
				getAspect(subFile, "buildingformopen")));
		// The school and office flags are read from the functiontype aspects but written under the
		// shorter names "school" and "office".
		el.add(DocumentHelper.createAttribute(el, "school", getAspect(subFile,
				"functiontypeschool")));
		el.add(DocumentHelper.createAttribute(el, "school_public", getAspect(
				subFile, "schoolpublic")));
		el.add(DocumentHelper.createAttribute(el, "school_private", getAspect(
				subFile, "schoolprivate")));

		el.add(DocumentHelper.createAttribute(el, "office", getAspect(subFile,
				"functiontypeoffice")));
		el.add(DocumentHelper.createAttribute(el, "office_public", getAspect(
				subFile, "officepublic")));
		el.add(DocumentHelper.createAttribute(el, "office_private", getAspect(
				subFile, "officeprivate")));

		el.add(DocumentHelper.createAttribute(el, "participation", getAspect(
				subFile, "participation")));
		el.add(DocumentHelper.createAttribute(el,
				"participation_unique_number", getAspect(subFile,
						"participation_unique_number")));

		// The push only makes the peek below return the subfile element, so the ss element becomes
		// its child. The pop right after restores the previous top.
		parents.push(el);
		// The subfile must hold a "participation_unique_number_ss" element of type
		// Default_EQ_ProofForm, otherwise the cast fails or the aspect reads hit a null form.
		Default_EQ_ProofForm unieknumberSS = (Default_EQ_ProofForm) subFile
				.getElement("participation_unique_number_ss");
		Element ss = elGenerator.createElement(unieknumberSS,
				"participation_unique_number_ss");
		parents.peek().add(ss);
		ss.add(DocumentHelper.createAttribute(el, "name", getAspect(
				unieknumberSS, "setName")));
		ss.add(DocumentHelper.createAttribute(el, "reference", getAspect(
				unieknumberSS, "reference")));
		ss.add(DocumentHelper.createAttribute(el, "pages", getAspect(
				unieknumberSS, "pages")));
		ss.add(DocumentHelper.createAttribute(el, "addcomment", getAspect(
				unieknumberSS, "addcomment")));
		parents.pop();

		// The participation amounts are attributes of the subfile element, so writing them after
		// the nested ss element does not affect where they end up.
		el.add(DocumentHelper.createAttribute(el, "participation_amount",
				getAspect(subFile, "participation_amount")));
		el.add(DocumentHelper.createAttribute(el, "participation_energy_amount",
				getAspect(subFile, "participation_energy_amount")));
		// Pushed again so that the volume visited next attaches under the subfile. Popped
		// immediately after.
		parents.push(el);
		subFile.traverseChildElement(this, "volume");
		parents.pop();
	}

	/**
	 * Writes one "coveringkvolume" element with its name and thermal-bridge settings. Nothing is
	 * pushed, and the bridges themselves are written later by visitSubProject.
	 */
	@Override
	public void visitCoveringKVolume(CoveringKVolumeForm kVolume) {
		Element parent = parents.peek();
		Element el = elGenerator.createElement(kVolume, "coveringkvolume");
		parent.add(el);

		el.add(DocumentHelper.createAttribute(el, "name", getAspect(kVolume,
				"setName")));
		el.add(DocumentHelper.createAttribute(el, "thermal_bridges_option",
				getAspect(kVolume, "thermal_bridges_option")));
		// The attribute "thermal_bridges_psi_chi_eq" reads the aspect "thermal_bridges_psi_chi",
		// so the two names differ.
		el.add(DocumentHelper.createAttribute(el, "thermal_bridges_psi_chi_eq",
				getAspect(kVolume, "thermal_bridges_psi_chi")));
		// An empty aspect is written as "false". For example, "" becomes "false", while "true"
		// passes through unchanged. getAspect must not return null here, because equals is called
		// on its result.
		String combined = getAspect(kVolume, "thermal_bridges_combined");
		if (combined.equals(""))
			combined = "false";

		el.add(DocumentHelper.createAttribute(el, "thermal_bridges_combined",
				combined));
		el.add(DocumentHelper.createAttribute(el,
				"thermal_bridges_psi_chi_eq_comment", getAspect(kVolume,
						"thermal_bridges_psi_chi_eq_comment")));
		el.add(DocumentHelper.createAttribute(el,
				"thermal_bridges_psi_chi_eq_pages", getAspect(kVolume, "thermal_bridges_psi_chi_eq_pages")));
		el.add(DocumentHelper.createAttribute(el,
				"thermal_bridges_psi_chi_eq_reference", getAspect(kVolume, "thermal_bridges_psi_chi_eq_reference")));
		
	}

	/**
	 * Appends one namespaced "ltb" element per linear bridge to the current top of the stack, then
	 * lets a LinearThermalBridgesMarshaller fill it. An empty vector writes nothing. The
	 * "linear_thermal_bridges" element must be a non-null Vector.
	 */
	@SuppressWarnings("unchecked")
	private void persistLinearThermalBridges(CoveringKVolumeForm kVolume) {
		Element parent = parents.peek();

		Vector<LinearThermalBridge> ltbVector = (Vector<LinearThermalBridge>) getElement(
				kVolume, "linear_thermal_bridges");

		for (int i = 0; i < ltbVector.size(); i++) {
			// Each bridge gets its own fresh element, which is attached to the parent before the
			// sub-marshaller fills it.
			Element linearThermalBridges = DocumentHelper
					.createElement(QName.get("ltb", EPBNameSpaces.NS_CURRENT));
			parent.add(linearThermalBridges);
			LinearThermalBridge ltb = ltbVector.get(i);
			// The sub-marshaller receives the covering volume and the shared generator along with
			// the target element and the bridge.
			LinearThermalBridgesMarshaller marshaller = new LinearThermalBridgesMarshaller(
					ltb, linearThermalBridges, kVolume, elGenerator);
			marshaller.marshallLinearThermalBridges();
		}
	}

	/**
	 * Point-bridge counterpart: one "ptb" element per entry of "point_thermal_bridges", each
	 * attached first and then filled by a PointThermalBridgesMarshaller.
	 */
	@SuppressWarnings("unchecked")
	private void persistPointThermalBridges(CoveringKVolumeForm kVolume) {
		Element parent = parents.peek();

		Vector<PointThermalBridge> ptbVector = (Vector<PointThermalBridge>) getElement(
				kVolume, "point_thermal_bridges");

		for (int i = 0; i < ptbVector.size(); i++) {
			Element pointThermalBridge = DocumentHelper.createElement(QName
					.get("ptb", EPBNameSpaces.NS_CURRENT));
			parent.add(pointThermalBridge);
			PointThermalBridge ptb = ptbVector.get(i);
			PointThermalBridgesMarshaller marshaller = new PointThermalBridgesMarshaller(
					ptb, pointThermalBridge, kVolume, elGenerator);
			marshaller.marshallPointThermalBridges();
		}
	}

	// epw / epu

	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		// The element from proceedElementMarshalling goes under the current parent, and the EPW
		// marshaller's output is nested inside it.
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(epwVolume);
		parent.add(el);

		EPWVolumeMarshaller marshaller = new EPWVolumeMarshaller(elGenerator);
		el.add(marshaller.marshall(epwVolume));

		// putAll replaces entries with equal keys. The collected keys are visited by visitProject
		// once the subprojects are done, but only if they are added before that loop takes its
		// snapshot.
		pendingMap.putAll(marshaller.getPendingElements());
	}

	/**
	 * Same steps as the EPW visit, using an EPUVolumeMarshaller: attach the element, nest the
	 * marshaller output, then merge its pending elements.
	 */
	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(epuVolume);
		parent.add(el);

		EPUVolumeMarshaller marshaller = new EPUVolumeMarshaller(elGenerator);
		el.add(marshaller.marshall(epuVolume));

		pendingMap.putAll(marshaller.getPendingElements());
	}
	
	/**
	 * Common part of type UK: the element goes under the current parent and its content comes from
	 * a UKCommonPartMarshaller, whose pending elements are merged into pendingMap.
	 */
	@Override
	public void visitUKCommonPart(UKCommonPartForm commonPart){
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(commonPart);
		parent.add(el);

		UKCommonPartMarshaller marshaller = new UKCommonPartMarshaller(elGenerator);
		el.add(marshaller.marshall(commonPart));

		pendingMap.putAll(marshaller.getPendingElements());
	}
	
	/**
	 * UKV common part, handled like the other common part, with a UKVCommonPartMarshaller
	 * producing the nested content.
	 */
	@Override
	public void visitUKVCommonPart(UKVCommonPartForm commonPart){
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(commonPart);
		parent.add(el);

		UKVCommonPartMarshaller marshaller = new UKVCommonPartMarshaller(elGenerator);
		el.add(marshaller.marshall(commonPart));

		pendingMap.putAll(marshaller.getPendingElements());
	}

	/**
	 * AOR forms follow the same steps, with an AORMarshaller producing the nested content and
	 * pending elements.
	 */
	@Override
	public void visitAORForm(AORForm aor) {
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(aor);
		parent.add(el);

		AORMarshaller marshaller = new AORMarshaller(elGenerator);
		el.add(marshaller.marshall(aor));

		pendingMap.putAll(marshaller.getPendingElements());
	}
	
	/**
	 * KV volume: attach the element, nest the KVVolumeMarshaller output, merge its pending
	 * elements.
	 */
	@Override
	public void visitKVVolume(KVVolumeForm kvVolume){
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(kvVolume);
		parent.add(el);

		KVVolumeMarshaller marshaller = new KVVolumeMarshaller(elGenerator);
		el.add(marshaller.marshall(kvVolume));

		pendingMap.putAll(marshaller.getPendingElements());
	}
	
	/**
	 * UKV volume, same steps, with a UKVVolumeMarshaller.
	 */
	@Override
	public void visitUKVVolume(UKVVolumeForm ukvVolume){
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(ukvVolume);
		parent.add(el);

		UKVVolumeMarshaller marshaller = new UKVVolumeMarshaller(elGenerator);
		el.add(marshaller.marshall(ukvVolume));

		pendingMap.putAll(marshaller.getPendingElements());
	}
	
	/**
	 * U volume, same steps, with a UVolumeMarshaller.
	 */
	@Override
	public void visitUVolume(UVolumeForm uVolume){
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(uVolume);
		parent.add(el);

		UVolumeMarshaller marshaller = new UVolumeMarshaller(elGenerator);
		el.add(marshaller.marshall(uVolume));

		pendingMap.putAll(marshaller.getPendingElements());
	}
	
	/**
	 * UV volume, same steps, with a UVVolumeMarshaller. Its pending entries join pendingMap like
	 * those of the other volume visits.
	 */
	@Override
	public void visitUVVolume(UVVolumeForm uvVolume){
		Element parent = parents.peek();
		Element el = proceedElementMarshalling(uvVolume);
		parent.add(el);

		UVVolumeMarshaller marshaller = new UVVolumeMarshaller(elGenerator);
		el.add(marshaller.marshall(uvVolume));

		pendingMap.putAll(marshaller.getPendingElements());
	}

	/**
	 * Unlike the volume visits, the element returned by proceedElementMarshalling is not added to
	 * a parent here. The only step is to set its "oppositewindow" attribute from fetchId on the
	 * setOppositeWindow aspect.
	 */
	@Override
	public void visitWindowFormEPU(WindowFormEPU window) {
		Element el = proceedElementMarshalling(window);
		el.add(DocumentHelper.createAttribute(el, "oppositewindow", fetchId(
				window, "setOppositeWindow")));
	}

	/**
	 * EPW window counterpart, with the same single step: the "oppositewindow" attribute from
	 * fetchId on the setOppositeWindow aspect.
	 */
	@Override
	public void visitWindowFormEPW(WindowFormEPW window) {
		Element el = proceedElementMarshalling(window);
		el.add(DocumentHelper.createAttribute(el, "oppositewindow", fetchId(
				window, "setOppositeWindow")));
	}
}

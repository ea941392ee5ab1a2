/*
 * Builds the root project form. It seeds persistent subproject and installation composites,
 * transient claim and AOR lists, address and cadastral fields, dates, fuel input factors and
 * default contact templates, then attaches validation constraints to many of them. Every
 * constructor funnels into the no-argument one. As a result, every instance fetches the
 * projectHome bean from the Spring context and saves a project record with id 1 and a null request
 * date while it is being built. The name and an optional Verslaggever template are added after
 * that setup. Visitors go to visitProject, and observers get events whose source is this form.
 */
package com.talmerex.epb.forms.project;

import be.brinonia.epb.db.Project;
import be.brinonia.epb.db.ProjectHome;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Aangifteplichtige2;
import be.brinonia.epb.project.Architect;
import be.brinonia.epb.project.Eigenaar;
import be.brinonia.epb.project.RuwbouwAannemer;
import be.brinonia.epb.project.Verslaggever;

import com.talmerex.epb.constraints.BeginEndLifeSwWhenNoRegulariationDateConstraint;
import com.talmerex.epb.constraints.CadastralNumberConstraint;
import com.talmerex.epb.constraints.CadastralSectionConstraint;
import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.CodeFormatConstraint;
import com.talmerex.epb.constraints.DateConstraint;
import com.talmerex.epb.constraints.EPFileNrConstraint;
import com.talmerex.epb.constraints.PostCodeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Vector;

public class ProjectForm extends Form {

	// main composite declaration
	public final static String SUBPROJECTS = "subprojects"; // Vector (element
	// is SubprojectForm)
	public final static String CLAIMS = "claims"; // Vector (element is
	// ClaimForm)
	public final static String AORS = "aors"; // Vector (element is
	// AOR_Form)
	public final static String CLAIMS_AND_AORS = "claimsandaors";
	// Magic Strings for attributes
	public final static String CODE = "code";
	public final static String PERMISSION = "permission";
	public final static String NIS_CODE = "niscode";
	public final static String CITY_PERMISSION_CODE = "city_permission_code";
	public final static String CITY = "city";
	public final static String POST = "post";
	public final static String STREET = "street";
	public final static String CADASTRAL_DIVISION = "cadastraldivision";
	public final static String CADASTRAL_SECTION = "cadastralsection";
	public final static String CADASTRAL_NRS = "cadastralnrs";
	public final static String ALLOTMENT = "allotment";
	public final static String LOTNR = "lotnr";
	public final static String REQUEST_DATE = "requestdata";
	public final static String LEND_DATE = "lenddata";
	public final static String MELDING_DATE = "meldingdate";
	public final static String AG_FOR_BV = "ag_for_bv";
	public final static String REGULARIZATION = "regularization";
	public final static String REGULARIZATION_DATE = "regularizationdate";
	/**
	 * This date is registered through initTransientElement, while every other date here uses
	 * initPersistentElement.
	 */
	public final static String PREVIOUS_DATE = "previous_date";

	/**
	 * The fuel input keys carry a set_ prefix, unlike the other keys. All nine get a
	 * zero-to-infinity range in the constructor, and only the PV factor starts at 0.0 rather than
	 * null.
	 */
	public final static String F_INPUT_ELECTRICITY = "set_f_input_electricity";
	public final static String F_INPUT_NATURALGAS = "set_f_input_naturalGas";
	public final static String F_INPUT_GASOIL = "set_f_input_gasOil";
	public final static String F_INPUT_PROPANE = "set_f_input_propane";
	public final static String F_INPUT_BUTANE = "set_f_input_butane";
	public final static String F_INPUT_LPG = "set_f_input_LPG";
	public final static String F_INPUT_COALS = "set_f_input_coals";
	public final static String F_INPUT_WOOD = "set_f_input_wood";
	public final static String F_INPUT_PV = "set_f_input_PV";

	public final static String COVERING_INSTALLATIONS = "coveringinstallations";

	/**
	 * These are the keys of the default contact templates: one Verslaggever, fifteen declarant
	 * slots, five owners, an architect and a shell contractor. Each is filled with a fresh object
	 * in the constructor.
	 */
	public final static String TEMPLATE_VERSLAGGEVER = "verslaggever";
	public final static String TEMPLATE_AGP1 = "aangifteplichtige1";
	public final static String TEMPLATE_AGP2 = "aangifteplichtige2";
	public final static String TEMPLATE_AGP3 = "aangifteplichtige3";
	public final static String TEMPLATE_AGP4 = "aangifteplichtige4";
	public final static String TEMPLATE_AGP5 = "aangifteplichtige5";
	public final static String TEMPLATE_AGP6 = "aangifteplichtige6";
	public final static String TEMPLATE_AGP7 = "aangifteplichtige7";
	public final static String TEMPLATE_AGP8 = "aangifteplichtige8";
	public final static String TEMPLATE_AGP9 = "aangifteplichtige9";
	public final static String TEMPLATE_AGP10 = "aangifteplichtige10";
	public final static String TEMPLATE_AGP11 = "aangifteplichtige11";
	public final static String TEMPLATE_AGP12 = "aangifteplichtige12";
	public final static String TEMPLATE_AGP13 = "aangifteplichtige13";
	public final static String TEMPLATE_AGP14 = "aangifteplichtige14";
	public final static String TEMPLATE_AGP15 = "aangifteplichtige15";
	/**
	 * This Boolean flag is stored with the templates and starts as false.
	 */
	public final static String TEMPLATE_AGP_OOK_BOUWHEER = "agp_ook_bouwheer";
	public final static String TEMPLATE_EIGENAAR1 = "eigenaar1";
	public final static String TEMPLATE_EIGENAAR2 = "eigenaar2";
	public final static String TEMPLATE_EIGENAAR3 = "eigenaar3";
	public final static String TEMPLATE_EIGENAAR4 = "eigenaar4";
	public final static String TEMPLATE_EIGENAAR5 = "eigenaar5";
	public final static String TEMPLATE_ARCHITECT = "architect";
	public final static String TEMPLATE_RUWBOUWAANNEMER = "ruwbouwaannemer";

	public final static String TEMPLATE_OCCUPATION_DATE = "template_occupation_date";
	public final static String TEMPLATE_END_WORK_DATE = "template_end_work_date";

	/**
	 * The single-file flag starts false, the K-volume list starts empty and its current selection
	 * starts null.
	 */
	public final static String ONLY_ONE_FILE = "only_one_file";
	public final static String THERMAL_BRIDGES_K_VOLUMES = "thermal_bridges_k_volumes";
	public final static String THERMAL_BRIDGES_K_VOLUMES_CURRENT = "thermal_bridges_k_volumes_current";

	/**
	 * JPA: ProjectHome object to make the JPA operations
	 */
	private ProjectHome projectHome;

	/**
	 * Creates a new instance of ProjectForm
	 */
	public ProjectForm(String name, Form parent) {
		// The parent argument is not used. This delegates to the name-only constructor, so no
		// parent element is stored.
		this(name);
	}

	public ProjectForm(String name) {
		// Runs the full default setup first, including the database save, and only then
		// initialises setName with the given name.
		this();
		initPersistentElement("setName", name);
	}

	public ProjectForm(String name, Verslaggever template, Boolean useDefault) {
		// useDefault is unboxed in the test below, so a null flag throws NullPointerException
		// before any template is set.
		this(name);
		// Set template or not?
		if (useDefault) {
			// Passes the given template under the same key that the default constructor seeded
			// with a new Verslaggever. When useDefault is false, that seeded object stays in
			// place.
			initPersistentElement(TEMPLATE_VERSLAGGEVER, template);
		}
	}

	public ProjectForm() {

		// Composite elements
		initPersistentCompositeElement(SUBPROJECTS, new Vector());
		// Claims, AORs and their combined list are registered as transient composites, each
		// starting as an empty Vector.
		initTransientCompositeElement(CLAIMS, new Vector());
		initTransientCompositeElement(AORS, new Vector());
		initTransientCompositeElement(CLAIMS_AND_AORS, new Vector());

		// CoveringInstallationsForm gets a reference to this form while its constructor is still
		// running, so at that moment only the subproject, claim and AOR composites are
		// initialised.
		initPersistentCompositeElement(COVERING_INSTALLATIONS,
				new CoveringInstallationsForm(this));

		// primitive elements
		initPersistentElement(CODE, null);
		initPersistentElement(PERMISSION, null);
		initPersistentElement(NIS_CODE, null);
		initPersistentElement(CITY_PERMISSION_CODE, null);
		initPersistentElement(CITY, null);
		initPersistentElement(POST, null);
		initPersistentElement(STREET, null);
		initPersistentElement(CADASTRAL_DIVISION, null);
		initPersistentElement(CADASTRAL_SECTION, null);
		initPersistentElement(CADASTRAL_NRS, null);
		initPersistentElement(ALLOTMENT, null);
		initPersistentElement(LOTNR, null);
		initPersistentElement(REQUEST_DATE, null);
		// This is a side effect during construction: it looks up the projectHome bean and saves a
		// record. Any exception from the lookup or the save propagates out of every ProjectForm
		// constructor.
		initProjectRequestDate();

		initPersistentElement(LEND_DATE, null);
		initPersistentElement(MELDING_DATE, null);
		// The literals true and false are autoboxed to Boolean, the same type as the Boolean.FALSE
		// values used for the other flags.
		initPersistentElement(AG_FOR_BV, true);
		initTransientElement(PREVIOUS_DATE, null);
		initPersistentElement(REGULARIZATION, false);
		initPersistentElement(REGULARIZATION_DATE, null);
		initPersistentElement(F_INPUT_ELECTRICITY, null);
		initPersistentElement(F_INPUT_GASOIL, null);
		initPersistentElement(F_INPUT_PROPANE, null);
		initPersistentElement(F_INPUT_BUTANE, null);
		initPersistentElement(F_INPUT_LPG, null);
		initPersistentElement(F_INPUT_NATURALGAS, null);
		initPersistentElement(F_INPUT_COALS, null);
		initPersistentElement(F_INPUT_WOOD, null);
		// The PV factor is the only fuel input with a non-null default, parsed from the string
		// 0.0.
		initPersistentElement(F_INPUT_PV, new Double("0.0"));
		initPersistentElement(TEMPLATE_VERSLAGGEVER, new Verslaggever());
		initPersistentElement(TEMPLATE_AGP1, new Aangifteplichtige());
		// Slot 2 uses the Aangifteplichtige2 type, while every other declarant slot holds a plain
		// Aangifteplichtige.
		initPersistentElement(TEMPLATE_AGP2, new Aangifteplichtige2());
		initPersistentElement(TEMPLATE_AGP3, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP4, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP5, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP6, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP7, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP8, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP9, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP10, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP11, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP12, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP13, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP14, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_AGP15, new Aangifteplichtige());
		initPersistentElement(TEMPLATE_EIGENAAR1, new Eigenaar());
		initPersistentElement(TEMPLATE_EIGENAAR2, new Eigenaar());
		initPersistentElement(TEMPLATE_EIGENAAR3, new Eigenaar());
		initPersistentElement(TEMPLATE_EIGENAAR4, new Eigenaar());
		initPersistentElement(TEMPLATE_EIGENAAR5, new Eigenaar());
		initPersistentElement(TEMPLATE_AGP_OOK_BOUWHEER, Boolean.FALSE);
		initPersistentElement(TEMPLATE_ARCHITECT, new Architect());
		initPersistentElement(TEMPLATE_RUWBOUWAANNEMER, new RuwbouwAannemer());
		initPersistentElement(TEMPLATE_OCCUPATION_DATE, null);
		initPersistentElement(TEMPLATE_END_WORK_DATE, null);
		initPersistentElement(ONLY_ONE_FILE, Boolean.FALSE);

		// Here the thermal bridges are defined.
		initPersistentElement(THERMAL_BRIDGES_K_VOLUMES, new Vector());
		// just for ui
		initPersistentElement(THERMAL_BRIDGES_K_VOLUMES_CURRENT, null);

		// Add the ProjectForm attribute constraints
		addConstraint(CODE, new CodeFormatConstraint());
		addConstraint(POST, new PostCodeConstraint());
		addConstraint(PERMISSION, new EPFileNrConstraint());
		// The cadastral division must lie in the closed range 0.0 to 99.0, so 0 and 99 are inside
		// and 100 is outside.
		addConstraint(CADASTRAL_DIVISION, new ClosedRangeConstraint(0.0, 99.0));
		addConstraint(CADASTRAL_SECTION, new CadastralSectionConstraint());
		addConstraint(CADASTRAL_NRS, new CadastralNumberConstraint());
		// Each fuel input may be any non-negative number. For example, 2.5 is inside the range and
		// -0.1 is outside.
		addConstraint(F_INPUT_NATURALGAS, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_ELECTRICITY, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_GASOIL, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_PROPANE, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_BUTANE, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_LPG, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_COALS, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_WOOD, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_PV, new ClosedRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));

		// The request and melding dates each get their own instance of the same constraint type,
		// each built with a reference to this form.
		addConstraint(REQUEST_DATE, new BeginEndLifeSwWhenNoRegulariationDateConstraint(
				this));
		// The lend and regularization dates use shared static DateConstraint instances instead of
		// newly built objects.
		addConstraint(LEND_DATE, DateConstraint.EP_REGELGEVING_BEGIN);
		addConstraint(MELDING_DATE, new BeginEndLifeSwWhenNoRegulariationDateConstraint(
				this));
		addConstraint(REGULARIZATION_DATE,
				DateConstraint.EP_REGELGEVING_BEGIN_ENDLIFE_SOFTWARE);
	}

	/**
	 * Saves an initial project record with an empty request date.
	 */
	private void initProjectRequestDate() {
		// The looked-up bean is stored in the field. setProjectHome can replace it later, but by
		// then this save has already run with the bean from the context.
		projectHome = (ProjectHome) SpringApplicationContext
				.getBean("projectHome");
		Project requestDate = new Project();
		// Every construction saves a record with the same fixed id 1 and a null request date.
		requestDate.setId(1);
		requestDate.setRequestDate(null);
		projectHome.save(requestDate);
	}

	public void accept(FormVisitor visitor) {
		visitor.visitProject(this);
	}

	public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
		event.setSource(this);
		observer.notify(event);
	}

	/**
	 * Replaces the home looked up in the constructor. The initial save is not run again.
	 */
	public void setProjectHome(ProjectHome projectHome) {
		this.projectHome = projectHome;
	}

}

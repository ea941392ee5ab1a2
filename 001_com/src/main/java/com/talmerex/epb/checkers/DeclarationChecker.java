/*
 * Walks a project's form tree as a visitor and collects missing or inconsistent declaration input
 * into the inherited incompleteForms Vector. checkRequiredInput clears that Vector, shares it with
 * the thermal-bridge checker and starts the walk. The sub-project and sub-file visit methods then
 * check the parent project, the claim's declaring persons and owners, dates and building
 * functions. The volume visit methods check per-volume results and the names of constructions.
 * Helper checkers either write into the same Vector or return Vectors that are appended to it, and
 * subclasses supply owner, date and start-of-works rules through abstract methods.
 */
package com.talmerex.epb.checkers;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Adres;
import be.brinonia.epb.project.Eigenaar;

import com.talmerex.epb.checkers.declaration.AllClaimsDescriptionChecker;
import com.talmerex.epb.checkers.declaration.AllSubFilesChecker;
import com.talmerex.epb.checkers.declaration.IProjectRequiredInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.utils.AgpUtils;
import com.talmerex.epb.utils.EigenaarUtils;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.walker.IClaimFilter;

import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

/**
 * Checker for ClaimForms when creating a declaration.
 *
 */
abstract public class DeclarationChecker extends MissingInputChecker {

	/**
	 * Project-level checker for claim descriptions, run first in checkAdminInfoProject with the
	 * shared list. It is the only helper that can be swapped after construction, through
	 * setAllClaimsDescriptionChecker.
	 */
	private IProjectRequiredInputChecker allClaimsDescriptionChecker;
        /**
         * Second project-level checker, run right after the description checker in
         * checkAdminInfoProject. Both receive the shared incompleteForms Vector and the project.
         */
        private IProjectRequiredInputChecker allSubFilesChecker;
	/**
	 * Thermal-bridge checker that writes into whatever Vector it was given through
	 * setIncompleteForms. checkRequiredInput must hand it the current list before the walk starts,
	 * or its findings would land in a list other than the one returned.
	 */
	private HTJunctionChecker htJunctionChecker;
	/**
	 * Not built by the constructor, so it stays null until checkAllSubFilesSameReporterChecker
	 * creates a fresh instance bound to the shared list and a claim filter.
	 */
	private AllSubFilesSameReporterChecker allSubFilesSameReporterChecker;
	/**
	 * Ventilation-flow checker for EPW volumes. Unlike the thermal-bridge checker it returns its
	 * own Vector, which checkVentilatieZoneSysteemDebietenEPW appends to the shared list.
	 */
	private VentilatieZoneSysteemDebietenCheckerEPW vzSysteemDebietenEPWChecker;

	/**
	 * Builds the helpers that stay fixed for the life of this checker; the same instances are
	 * reused by every call to checkRequiredInput.
	 */
	public DeclarationChecker() {
		this.allClaimsDescriptionChecker = new AllClaimsDescriptionChecker();
                this.allSubFilesChecker = new AllSubFilesChecker();
		// The thermal-bridge checker is created here, but it only reports into the current result
		// list once checkRequiredInput has passed that list to it.
		this.htJunctionChecker = new HTJunctionChecker();
		this.vzSysteemDebietenEPWChecker = new VentilatieZoneSysteemDebietenCheckerEPW();
	}

	/**
	 * Replaces the description checker, and the change takes effect on the next
	 * checkAdminInfoProject call. Passing null makes that call throw a NullPointerException.
	 */
	public void setAllClaimsDescriptionChecker(IProjectRequiredInputChecker allClaimsDescriptionChecker) {
		this.allClaimsDescriptionChecker = allClaimsDescriptionChecker;
	}

	@Override
        public Vector checkRequiredInput(Form form) {
		// Clearing first keeps results from a previous walk out of this one; it must happen before
		// the list is shared and the walk begins.
		incompleteForms.clear();
		// Should set incompleteforms to the same of the main checker
		htJunctionChecker.setIncompleteForms(incompleteForms);
		// Double dispatch: the form calls back the matching visit method on this checker, such as
		// visitSubProject or visitSubFile, and those methods fill incompleteForms.
		form.accept(this);
		return incompleteForms;
	}

	/**
	 * Checks a sub-project claim. The volume child is traversed first, so the matching volume
	 * visit method (EPW, EPU, KV, UV, UKV or U) adds its findings before the administrative ones.
	 */
	@Override
 	public void visitSubProject(SubProjectForm subProject)
	{
		subProject.traverseChildElement(this, "volume");
		// The "parent" value must be a ProjectForm; any other type fails the cast with a
		// ClassCastException.
		ProjectForm project = (ProjectForm)subProject.getValue("parent");

        checkAdminInfoProject(project);
		checkAdminInfoClaim(subProject);
        // Passing null as the sub-file tells the start-of-works check to read dates from the
        // sub-project itself, because getDate consults the sub-project only when no sub-file is
        // given.
        checkStartWerkenGegevens(subProject, null);

			// The type is compared by reference against the ProjectType constant. Any type other
			// than AOR, including null, goes on to the building-function checks below.
			Object type = subProject.getValue("type");
			// AOR only asks for administrative info
            if (type != ProjectType.AOR) {

				// At least one of the five main building functions must be selected, and a missing
				// selection is reported against "buildingtypedefinition".
				checkNotAllFalse(subProject, new String[] { "functionindustry", "functionoffice", "functionotherfunctions", "functionresidential", "functionschool" }, "buildingtypedefinition");

				//if residential functions are selected, check the subcategory
				if (subProject.hasPropertySatisfied("functionresidential")) {
					// Runs the residential subtype check when normal or social housing is also
					// chosen alongside the residential function.
					if (subProject.hasPropertySatisfied("functiontypenormalhousing") || subProject.hasPropertySatisfied("functiontypesocialhousing")) {
						this.checkResidentialFunctions(subProject);
					}
				}

				//if functionresidential is selected, check the subcategory
				if (subProject.hasPropertySatisfied("functionresidential")) {
					// Runs for any residential selection, whatever the housing-type flags say.
					this.checkResidentialFunctions(subProject);
				}

				//if functionotherfunctions is selected, check the subcategory
				if (subProject.hasPropertySatisfied("functionotherfunctions")) {
					// The other-functions subtype list is required only when that main function is
					// selected.
					this.checkOtherFunctions(subProject);
				}
			}

	}

	/**
	 * Checks a sub-file claim, the level below a sub-project. Its volume child is traversed first,
	 * then the project is reached through sub-file to sub-project to project, and the project's
	 * and the sub-file's administrative data are checked.
	 */
	@Override
 	public void visitSubFile(SubFileForm subFile)
	{
		subFile.traverseChildElement(this, "volume");
		// Both parent casts must succeed: the sub-file's parent must be a SubProjectForm whose own
		// parent is a ProjectForm.
		SubProjectForm subProject = (SubProjectForm)subFile.getValue("parent");
        // A sub-file's parent sub-project must have a type. The sub-file's own function is taken
        // from "destination" further down.
        check(subProject, new String[] { "type" });
		ProjectForm project = (ProjectForm)subProject.getValue("parent");

        checkAdminInfoProject(project);
		checkAdminInfoClaim(subFile);
        // Both forms are passed, so date lookups in the start-of-works checks use only the
        // sub-file's values and ignore the sub-project's.
        checkStartWerkenGegevens(subProject, subFile);
		// "destination" decides which building-type subcategories are required below. Compared by
		// reference, a null destination matches none of the branches.
		Object function = subFile.getValue("destination");

		// The single | evaluates both comparisons but gives the same result as ||: true when the
		// destination is RESIDENCE or RESIDENCE_OFFICE.
		if(function == SubFileFunction.RESIDENCE | function == SubFileFunction.RESIDENCE_OFFICE) {

			this.checkResidentialFunctions(subFile);

			//if one family house, a building form is required
			if (subFile.hasPropertySatisfied("functiontypeonefamilyhouse")) {
				// A one-family house must also have a closed, half-open or open building form,
				// reported against "buildingtypedefinition".
				checkNotAllFalse(subFile, new String[] { "buildingformclosed", "buildingformhalfopen", "buildingformopen" }, "buildingtypedefinition");
			}
		}

		// if other functions are selected, check the subcategory
		if((function == SubFileFunction.OTHER) ^ (function == SubFileFunction.OTHER_OFFICE)) {
			this.checkOtherFunctions(subFile);
		}
	}

	/**
	 * Requires at least one of the seven residential subtypes. It is used both for sub-projects
	 * with a residential function and for residential sub-files. When all seven are false, the
	 * error is tied to "buildingtypedefinition".
	 */
	protected void checkResidentialFunctions(ClaimForm claim){
            checkNotAllFalse(
                    claim,
                    new String[]{
                        "functiontypeonefamilyhouse",
                        "functiontypeappartment",
                        "functiontypestudio",
                        "functiontypeloft",
                        "functiontypevacationhouse",
                        "functiontypecollectivehousing",
                        "functiontypeotherresidential"
                        },
                    "buildingtypedefinition");
	}

	/**
	 * Same pattern for the fourteen non-residential subtypes, at least one of which must be set.
	 * The error is also tied to "buildingtypedefinition".
	 */
	protected void checkOtherFunctions(ClaimForm claim) {
		checkNotAllFalse(
		claim,
		new String[]{
			"functiontypecommerce",
					"functiontyperestaurant",
					"functiontypeclinic",
					"functiontypesport",
					"functiontypepool",
					"functiontypemuseum",
					"functiontypecinema",
					"functiontypetheater",
					"functiontypehotel",
					"functiontypelibrary",
					"functiontypedaycentre",
					"functiontypelaboratory",
					"functiontypesocietycenter",
					"functiontypeotherother"
		},
		"buildingtypedefinition");
	}

	/**
	 * Emission forms need only the total emission result to be present for a declaration.
	 */
	@Override
 	public void checkEmissionForm(Form emissionForm)
	{
		check(emissionForm, new String[] { "get_emission_tot" });
	}

	/**
	 * Builds a new checker on each call, bound to the shared incompleteForms and the given filter,
	 * so its findings join the current result list. Any earlier instance in the field is replaced.
	 */
	public void checkAllSubFilesSameReporterChecker(SubProjectForm form, IClaimFilter ClaimFilter) {
		allSubFilesSameReporterChecker = new AllSubFilesSameReporterChecker(incompleteForms, ClaimFilter);
		allSubFilesSameReporterChecker.check(form);
	}

        /**
         * EPW scale factors are required only when approval equivalence is exactly Boolean.TRUE; a
         * null or FALSE flag skips the check. In that case the "volume" element must be a Form.
         */
        @Override
	public void checkScaleFactorsEPW(ClaimForm form) {
		if (Boolean.TRUE.equals(form.getValue("approvalequivalence"))) {
			Form volume = (Form)form.getElement("volume");
			// At least one of the five EPW scale factors (heat, cool, aux, water, PV) must be
			// non-null, and the error is tied to the heating factor. Example: heat null but PV set
			// means no error.
			checkNotAllNull(volume, new String[] {"setF_scale_ep_heat", "setF_scale_ep_cool", "setF_scale_ep_aux", "setF_scale_ep_water", "setF_scale_ep_p_pv"},"setF_scale_ep_heat");
		}
	}

        /**
         * EPU variant of the same approval-equivalence rule, using the same flag and the same
         * volume element.
         */
        @Override
	public void checkScaleFactorsEPU(ClaimForm form) {
		if (Boolean.TRUE.equals(form.getValue("approvalequivalence"))) {
			Form volume = (Form)form.getElement("volume");
			// The EPU list drops water and adds humidification and lighting, six factors in all.
			// Any one of them being non-null satisfies the check.
			checkNotAllNull(volume, new String[] {"setF_scale_ep_heat", "setF_scale_ep_cool", "setF_scale_ep_aux", "setF_scale_ep_p_pv", "setF_scale_ep_hum", "setF_scale_ep_light"}, "setF_scale_ep_heat");
		}
	}

	/**
	 * Declaring persons sit in fifteen numbered slots, where index 0 to 14 maps to declaring1 to
	 * declaring15. The first two are always passed on, though slot 2 is further gated by agp2
	 * inside checkAgp; slots 3 to 15 are checked only when filled in.
	 */
	protected void checkAdminInfoAgps(ClaimForm claim) {
		checkAgp(claim, 0);
		checkAgp(claim, 1);

		// One variable is reused for each optional slot; every iteration overwrites it with a
		// freshly built object.
		Aangifteplichtige agp = null;
		// Builds an Aangifteplichtige for each optional slot just to ask whether it is empty. A
		// slot that isEmptyForValidation reports as empty is skipped. Example: only declaring3
		// entered, so i=2 is checked and i=3 to 14 are skipped.
		for(int i =2; i<15; i++) {
			agp = makeAgp(claim, i);
			if (!agp.isEmptyForValidation())
				checkAgp(claim, i);
		}
	}

	/**
	 * The index is zero-based, so index n checks fields prefixed "declaring" plus n+1. Every case
	 * follows the same steps, and an index outside 0 to 14 does nothing.
	 */
	protected void checkAgp(ClaimForm claim, int index) {
		switch (index) {
			// Once a type is chosen, the name and address fields are required whatever the type.
			// Without a type, only the missing type is reported.
			case 0: if(claim.getValue("declaring1type") != null) {
				checkNatuurlijkPersoon(claim, 0);
                                // The type is compared as the exact text "Natuurlijk persoon"; a
                                // natural person also needs identification data, checked in
                                // checkRegisterData.
                                if ("Natuurlijk persoon".equals(claim.getValue("declaring1type"))) {
					this.checkRegisterData(claim, 0);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring1type"))) {
                                    // The foreign-firm flag is read through toString and
                                    // Boolean.valueOf, so a Boolean TRUE or the text "true" in any
                                    // case counts as foreign. A null or any other value makes the
                                    // KBO number required. Example: "TRUE" means no KBO check,
                                    // while "yes" means KBO required.
                                    if ((claim.getValue("declaring1buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring1buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring1kbonummer");
                                    }
                                    // A legal person always needs a firm name and a legal form,
                                    // and the legal form goes through checkEmpty rather than
                                    // check.
                                    this.check(claim, "declaring1firm");
                                    this.checkEmpty(claim, "declaring1rechtsvorm");
				}
			} else {
				// With no type set, only the type itself is reported; the rest of the slot is not
				// examined until a type is chosen.
				this.check(claim, "declaring1type");
			} break;

			// The second slot is validated only when agp2 is exactly Boolean.FALSE. A null or TRUE
			// agp2 skips it completely, including the missing-type report.
			case 1: if(Boolean.FALSE.equals(claim.getValue("agp2"))) { if(claim.getValue("declaring2type") != null) {
				checkNatuurlijkPersoon(claim, 1);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring2type"))) {
					this.checkRegisterData(claim, 1);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring2type"))) {
                                    if ((claim.getValue("declaring2buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring2buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring2kbonummer");
                                    }
                                    this.check(claim, "declaring2firm");
                                    this.checkEmpty(claim, "declaring2rechtsvorm");
				}
			} else{
				this.check(claim, "declaring2type");
			} } break;

			// Cases 2 to 14 repeat case 0 for declaring3 to declaring15, with no extra gate.
			case 2: if(claim.getValue("declaring3type") != null) {
				checkNatuurlijkPersoon(claim, 2);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring3type"))) {
					this.checkRegisterData(claim, 2);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring3type"))) {
                                    if ((claim.getValue("declaring3buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring3buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring3kbonummer");
                                    }
                                    this.check(claim, "declaring3firm");
                                    this.checkEmpty(claim, "declaring3rechtsvorm");
				}
			} else {
				this.check(claim, "declaring3type");
			} break;

			case 3: if(claim.getValue("declaring4type") != null) {
				checkNatuurlijkPersoon(claim, 3);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring4type"))) {
					this.checkRegisterData(claim, 3);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring4type"))) {
                                    if ((claim.getValue("declaring4buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring4buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring4kbonummer");
                                    }
                                    this.check(claim, "declaring4firm");
                                    this.checkEmpty(claim, "declaring4rechtsvorm");
				}
			} else {
				this.check(claim, "declaring4type");
			} break;

			case 4: if(claim.getValue("declaring5type") != null) {
				checkNatuurlijkPersoon(claim, 4);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring5type"))) {
					this.checkRegisterData(claim, 4);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring5type"))) {
                                    if ((claim.getValue("declaring5buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring5buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring5kbonummer");
                                    }
                                    this.check(claim, "declaring5firm");
                                    this.checkEmpty(claim, "declaring5rechtsvorm");
				}
			} else {
				this.check(claim, "declaring5type");
			} break;

			case 5: if(claim.getValue("declaring6type") != null) {
				checkNatuurlijkPersoon(claim, 5);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring6type"))) {
					this.checkRegisterData(claim, 5);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring6type"))) {
                                    if ((claim.getValue("declaring6buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring6buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring6kbonummer");
                                    }
                                    this.check(claim, "declaring6firm");
                                    this.checkEmpty(claim, "declaring6rechtsvorm");
				}
			} else {
				this.check(claim, "declaring6type");
			} break;

			case 6: if(claim.getValue("declaring7type") != null) {
				checkNatuurlijkPersoon(claim, 6);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring7type"))) {
					this.checkRegisterData(claim, 6);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring7type"))) {
                                    if ((claim.getValue("declaring7buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring7buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring7kbonummer");
                                    }
                                    this.check(claim, "declaring7firm");
                                    this.checkEmpty(claim, "declaring7rechtsvorm");
				}
			} else {
				this.check(claim, "declaring7type");
			} break;

			case 7: if(claim.getValue("declaring8type") != null) {
				checkNatuurlijkPersoon(claim, 7);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring8type"))) {
					this.checkRegisterData(claim, 7);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring8type"))) {
                                    if ((claim.getValue("declaring8buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring8buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring8kbonummer");
                                    }
                                    this.check(claim, "declaring8firm");
                                    this.checkEmpty(claim, "declaring8rechtsvorm");
				}
			} else {
				this.check(claim, "declaring8type");
			} break;

			case 8: if(claim.getValue("declaring9type") != null){
				checkNatuurlijkPersoon(claim, 8);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring9type"))) {
					this.checkRegisterData(claim, 8);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring9type"))) {
                                    if ((claim.getValue("declaring9buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring9buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring9kbonummer");
                                    }
                                    this.check(claim, "declaring9firm");
                                    this.checkEmpty(claim, "declaring9rechtsvorm");
				}
			} else {
				this.check(claim, "declaring9type");
			} break;

			case 9: if(claim.getValue("declaring10type") != null) {
				checkNatuurlijkPersoon(claim, 9);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring10type"))) {
					this.checkRegisterData(claim, 9);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring10type"))) {
                                    if ((claim.getValue("declaring10buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring10buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring10kbonummer");
                                    }
                                    this.check(claim, "declaring10firm");
                                    this.checkEmpty(claim, "declaring10rechtsvorm");
				}
			} else {
				this.check(claim, "declaring10type");
			} break;

			case 10: if(claim.getValue("declaring11type") != null) {
				checkNatuurlijkPersoon(claim, 10);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring11type"))) {
					this.checkRegisterData(claim, 10);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring11type"))) {
                                    if ((claim.getValue("declaring11buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring11buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring11kbonummer");
                                    }
                                    this.check(claim, "declaring11firm");
                                    this.checkEmpty(claim, "declaring11rechtsvorm");
				}
			} else {
				this.check(claim, "declaring11type");
			} break;

			case 11: if(claim.getValue("declaring12type") != null) {
				checkNatuurlijkPersoon(claim, 11);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring12type"))) {
					this.checkRegisterData(claim, 11);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring12type"))) {
                                    if ((claim.getValue("declaring12buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring12buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring12kbonummer");
                                    }
                                    this.check(claim, "declaring12firm");
                                    this.checkEmpty(claim, "declaring12rechtsvorm");
				}
			} else {
				this.check(claim, "declaring12type");
			} break;

			case 12: if(claim.getValue("declaring13type") != null) {
				checkNatuurlijkPersoon(claim, 12);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring13type"))) {
					this.checkRegisterData(claim, 12);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring13type"))) {
                                    if ((claim.getValue("declaring13buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring13buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring13kbonummer");
                                    }
                                    this.check(claim, "declaring13firm");
                                    this.checkEmpty(claim, "declaring13rechtsvorm");
				}
			} else {
				this.check(claim, "declaring13type");
			} break;

			case 13: if(claim.getValue("declaring14type") != null) {
				checkNatuurlijkPersoon(claim, 13);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring14type"))) {
					this.checkRegisterData(claim, 13);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring14type"))) {
                                    if ((claim.getValue("declaring14buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring14buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring14kbonummer");
                                    }
                                    this.check(claim, "declaring14firm");
                                    this.checkEmpty(claim, "declaring14rechtsvorm");
				}
			} else {
				this.check(claim, "declaring14type");
			} break;

			case 14: if(claim.getValue("declaring15type") != null) {
				checkNatuurlijkPersoon(claim, 14);
				if ("Natuurlijk persoon".equals(claim.getValue("declaring15type"))) {
					this.checkRegisterData(claim, 14);
				}
                                else if ("Rechtspersoon".equals(claim.getValue("declaring15type"))) {
                                    if ((claim.getValue("declaring15buitenlandsefirma") == null) || (!Boolean.TRUE.equals(Boolean.valueOf(claim.getValue("declaring15buitenlandsefirma").toString())))) {
                                        this.check(claim, "declaring15kbonummer");
                                    }
                                    this.check(claim, "declaring15firm");
                                    this.checkEmpty(claim, "declaring15rechtsvorm");
				}
			} else {
				this.check(claim, "declaring15type");
			} break;}
	}

	/**
	 * Subclasses decide how owner slots are validated; checkEigenaar and makeEigenaar are the
	 * helpers offered for that.
	 */
	abstract protected void checkAdminInfoEigenaars(ClaimForm claim);

    /**
     * Owners use five slots, where index 0 to 4 maps to eigenaar1 to eigenaar5, and any other
     * index does nothing. Name, first name and full address are required in each checked slot.
     */
    protected void checkEigenaar(ClaimForm claim, int index) {
		switch (index) {
		case 0:
			this.check(claim, new String[] { "eigenaar1name",  "eigenaar1firstname", "eigenaar1street",  "eigenaar1housenr",  "eigenaar1postnr",  "eigenaar1city",  "eigenaar1country"});
			// A non-blank firm name (whitespace only counts as blank) makes the legal form
			// required too. The value is cast to String, so a firm value of another type throws
			// ClassCastException.
			if (claim.getValue("eigenaar1firm") != null && StringUtils.isNotBlank((String) claim.getValue("eigenaar1firm"))) {
				this.checkEmpty(claim, "eigenaar1rechtsvorm");
			}
			break;
		case 1:
			this.check(claim, new String[] { "eigenaar2name",  "eigenaar2firstname", "eigenaar2street",  "eigenaar2housenr",  "eigenaar2postnr",  "eigenaar2city",  "eigenaar2country"});
			if (claim.getValue("eigenaar2firm") != null && StringUtils.isNotBlank((String) claim.getValue("eigenaar2firm"))) {
				this.checkEmpty(claim, "eigenaar2rechtsvorm");
			} break;
		case 2:
			this.check(claim, new String[] { "eigenaar3name",  "eigenaar3firstname", "eigenaar3street",  "eigenaar3housenr",  "eigenaar3postnr",  "eigenaar3city",  "eigenaar3country"});
			if (claim.getValue("eigenaar3firm") != null && StringUtils.isNotBlank((String) claim.getValue("eigenaar3firm"))) {
				this.checkEmpty(claim, "eigenaar3rechtsvorm");
			} break;
		case 3:
			this.check(claim, new String[] { "eigenaar4name",  "eigenaar4firstname", "eigenaar4street",  "eigenaar4housenr",  "eigenaar4postnr",  "eigenaar4city",  "eigenaar4country"});
			if (claim.getValue("eigenaar4firm") != null && StringUtils.isNotBlank((String) claim.getValue("eigenaar4firm"))) {
				this.checkEmpty(claim, "eigenaar4rechtsvorm");
			} break;
		case 4:
			this.check(claim, new String[] { "eigenaar5name",  "eigenaar5firstname", "eigenaar5street",  "eigenaar5housenr",  "eigenaar5postnr",  "eigenaar5city",  "eigenaar5country"});
			if (claim.getValue("eigenaar5firm") != null && StringUtils.isNotBlank((String) claim.getValue("eigenaar5firm"))) {
				this.checkEmpty(claim, "eigenaar5rechtsvorm");
			} break;
		}
	}

    /**
     * Assembles an owner object from the slot's form elements, with aspect names supplied by
     * EigenaarUtils for the given index. Text values are cast to String, so an entry of another
     * type throws ClassCastException.
     */
    protected Eigenaar makeEigenaar(ClaimForm form, int index){
		Eigenaar eigenaar = new Eigenaar();
		Adres adres = new Adres();
		// The Country starts empty and is replaced or filled below only when the form holds a
		// country.
		Country land = new Country();
		eigenaar.setAchternaam((String) form.getElement(EigenaarUtils.getNameAspect(index)));
		eigenaar.setVoornaam((String) form.getElement(EigenaarUtils.getFirstNameAspect(index)));
		eigenaar.setFirma((String) form.getElement(EigenaarUtils.getFirmAspect(index)));
		eigenaar.setRechtsvorm(((String) form.getElement(EigenaarUtils.getRechtsvormAspect(index))));

		adres.setStraat((String) form.getElement(EigenaarUtils.getStreetAspect(index)));
		adres.setNummer((String) form.getElement(EigenaarUtils.getHouseNrAspect(index)));
		adres.setBusnummer((String) form.getElement(EigenaarUtils.getBoxNrAspect(index)));
		adres.setGemeente((String) form.getElement(EigenaarUtils.getCityAspect(index)));
		adres.setPostNummer((String) form.getElement(EigenaarUtils.getPostNrAspect(index)));
		// The country element may hold either a code String, stored on the empty Country, or a
		// ready Country object used as is. Any other type leaves the empty Country in the address.
		if (form.getElement(EigenaarUtils.getCountryAspect(index))!=null){
			if (form.getElement(EigenaarUtils.getCountryAspect(index)) instanceof String){
				land.setCtry_cde((String) form.getElement(EigenaarUtils.getCountryAspect(index)));
			}
			else if (form.getElement(EigenaarUtils.getCountryAspect(index)) instanceof Country){
				land = (Country)form.getElement(EigenaarUtils.getCountryAspect(index));
			}
		}

		adres.setLand(land);
		// The address is attached only when it holds more than the country. An empty or
		// country-only address leaves the owner's address null. Example: only the country set
		// gives a null address.
		if (adres.isEmpty()!=true && adres.hasOnlyCountry()!=true){
			eigenaar.setAdres(adres);
		}else{
			eigenaar.setAdres(null);
		}

		return eigenaar;
	}

    /**
     * Builds a declaring person the same way, adding type, KBO number, function, phone and
     * identification fields. checkAdminInfoAgps uses it to decide whether an optional slot is
     * empty.
     */
    protected Aangifteplichtige makeAgp(ClaimForm form, int index) {
		Aangifteplichtige agp = new Aangifteplichtige();
		Adres adres = new Adres();
		Country land = new Country();
		agp.setType((String) form.getElement(AgpUtils.getTypeAspect(index)));
		agp.setAchternaam((String) form.getElement(AgpUtils.getNameAspect(index)));
		agp.setVoornaam((String) form.getElement(AgpUtils.getFirstNameAspect(index)));
		agp.setKBOnummer((String) form.getElement(AgpUtils.getKboNummerAspect(index)));
		agp.setFirma((String) form.getElement(AgpUtils.getFirmAspect(index)));
		agp.setRechtsvorm((String) form.getElement(AgpUtils.getRechtsvormAspect(index)));
		agp.setFunctie((String) form.getElement(AgpUtils.getFunctionAspect(index)));
		agp.setTelefoonnummer((String) form.getElement(AgpUtils.getTelNrAspect(index)));
		agp.setRijksregisterNummer((String) form.getElement(AgpUtils.getRijksregisternummerAspect(index)));
		// The birth date is set only when present, and it must then be a Date or the cast throws;
		// when absent, the object keeps its default.
		if (form.getElement(AgpUtils.getGeboortedatumAspect(index))!=null){
			agp.setGeboortedatum((Date) form.getElement(AgpUtils.getGeboortedatumAspect(index)));
		}
		agp.setGeboorteplaats((String) form.getElement(AgpUtils.getGeboorteplaatsAspect(index)));
		agp.setGeslacht((String)form.getElement(AgpUtils.getGeslachtAspect(index)));

		adres.setStraat((String) form.getElement(AgpUtils.getStreetAspect(index)));
		adres.setNummer((String) form.getElement(AgpUtils.getHouseNrAspect(index)));
		adres.setBusnummer((String) form.getElement(AgpUtils.getBoxNrAspect(index)));
		adres.setGemeente((String) form.getElement(AgpUtils.getCityAspect(index)));
		adres.setPostNummer((String) form.getElement(AgpUtils.getPostNrAspect(index)));
		// Country handling matches makeEigenaar: a code String fills the empty Country, and a
		// Country object replaces it.
		if (form.getElement(AgpUtils.getCountryAspect(index))!=null){
			if (form.getElement(AgpUtils.getCountryAspect(index)) instanceof String){
				land.setCtry_cde((String) form.getElement(AgpUtils.getCountryAspect(index)));
			}
			else if (form.getElement(AgpUtils.getCountryAspect(index)) instanceof Country){
				land = (Country)form.getElement(AgpUtils.getCountryAspect(index));
			}
		}

		adres.setLand(land);
		// Same rule as for owners: an address that is empty or holds only a country is dropped to
		// null.
		if (adres.isEmpty()!=true && adres.hasOnlyCountry()!=true){
			agp.setAdres(adres);
		}else{
			agp.setAdres(null);
		}
		return agp;
	}

	/**
	 * Requires identification for a natural person in the slot. Both branches add the same entry
	 * and the first condition implies the second, so together they flag the slot when the
	 * rijksregisternummer is null or empty and at least one of geboortedatum (null),
	 * geboorteplaats or geslacht is missing. Example: no rijksregisternummer but birth date, place
	 * and gender set means no error; a rijksregisternummer set means no error.
	 */
	protected void checkRegisterData(ClaimForm claim, int index) {
		switch (index) {
		case 0:

			// The error is reported against the rijksregisternummer field with the
			// "error.registration.data" key, so the message appears at that field even when only
			// another part is missing.
			if ((claim.getValue("declaring1rijksregisternummer") == null || StringUtils.isEmpty((String) claim
					.getValue("declaring1rijksregisternummer")))
					&& (claim.getValue("declaring1geboortedatum") == null || StringUtils
							.isEmpty("declaring1geboortedatum"))
					&& (claim.getValue("declaring1geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring1geboorteplaats")))
					&& (claim.getValue("declaring1geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring1geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring1rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring1rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring1rijksregisternummer")))
					&& (claim.getValue("declaring1geboortedatum") == null || StringUtils
							.isEmpty("declaring1geboortedatum")
							|| claim.getValue("declaring1geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring1geboorteplaats")) || claim.getValue("declaring1geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring1geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring1rijksregisternummer",
						claim, null, "error.registration.data"));
			}

			break;
		case 1:
			// Slot 2 uses the same agp2 gate as in checkAgp and checkNatuurlijkPersoon, so a null
			// or TRUE agp2 skips it.
			if(Boolean.FALSE.equals(claim.getValue("agp2"))) {
				if ((claim.getValue("declaring2rijksregisternummer") == null || StringUtils
						.isEmpty((String) claim.getValue("declaring2rijksregisternummer")))
						&& (claim.getValue("declaring2geboortedatum") == null || StringUtils
								.isEmpty("declaring2geboortedatum"))
						&& (claim.getValue("declaring2geboorteplaats") == null || StringUtils
								.isEmpty((String) claim.getValue("declaring2geboorteplaats")))
						&& (claim.getValue("declaring2geslacht") == null || StringUtils
								.isEmpty((String) claim.getValue("declaring2geslacht")))) {
					// all fields are null -> incomplete
					incompleteForms.add(new MissingInput("declaring2rijksregisternummer",
							claim, null, "error.registration.data"));
				} else if ((claim.getValue("declaring2rijksregisternummer") == null || StringUtils
						.isEmpty((String) claim.getValue("declaring2rijksregisternummer")))
						&& (claim.getValue("declaring2geboortedatum") == null || StringUtils
								.isEmpty("declaring2geboortedatum")
								|| claim.getValue("declaring2geboorteplaats") == null || StringUtils
								.isEmpty((String) claim.getValue("declaring2geboorteplaats")) || claim.getValue("declaring2geslacht") == null || StringUtils
								.isEmpty((String) claim.getValue("declaring2geslacht")))) {
					// if rijksregisternummer is empty one of the other fields are empty too
					incompleteForms.add(new MissingInput("declaring2rijksregisternummer",
							claim, null, "error.registration.data"));
				}
			} break;
		// Cases 2 to 14 apply the same rule to declaring3 to declaring15.
		case 2:
			if ((claim.getValue("declaring3rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring3rijksregisternummer")))
					&& (claim.getValue("declaring3geboortedatum") == null || StringUtils
							.isEmpty("declaring3geboortedatum"))
					&& (claim.getValue("declaring3geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring3geboorteplaats")))
					&& (claim.getValue("declaring3geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring3geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring3rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring3rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring3rijksregisternummer")))
					&& (claim.getValue("declaring3geboortedatum") == null || StringUtils
							.isEmpty("declaring3geboortedatum")
							|| claim.getValue("declaring3geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring3geboorteplaats")) || claim.getValue("declaring3geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring3geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring3rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 3:
			if ((claim.getValue("declaring4rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring4rijksregisternummer")))
					&& (claim.getValue("declaring4geboortedatum") == null || StringUtils
							.isEmpty("declaring4geboortedatum"))
					&& (claim.getValue("declaring4geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring4geboorteplaats")))
					&& (claim.getValue("declaring4geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring4geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring4rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring4rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring4rijksregisternummer")))
					&& (claim.getValue("declaring4geboortedatum") == null || StringUtils
							.isEmpty("declaring4geboortedatum")
							|| claim.getValue("declaring4geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring4geboorteplaats")) || claim.getValue("declaring4geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring4geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring4rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 4:
			if ((claim.getValue("declaring5rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring5rijksregisternummer")))
					&& (claim.getValue("declaring5geboortedatum") == null || StringUtils
							.isEmpty("declaring5geboortedatum"))
					&& (claim.getValue("declaring5geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring5geboorteplaats")))
					&& (claim.getValue("declaring5geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring5geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring5rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring5rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring5rijksregisternummer")))
					&& (claim.getValue("declaring5geboortedatum") == null || StringUtils
							.isEmpty("declaring5geboortedatum")
							|| claim.getValue("declaring5geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring5geboorteplaats")) || claim.getValue("declaring5geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring5geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring5rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 5:
			if ((claim.getValue("declaring61rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring61rijksregisternummer")))
					&& (claim.getValue("declaring6geboortedatum") == null || StringUtils
							.isEmpty("declaring6geboortedatum"))
					&& (claim.getValue("declaring6geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring6geboorteplaats")))
					&& (claim.getValue("declaring6geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring6geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring61rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring61rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring61rijksregisternummer")))
					&& (claim.getValue("declaring6geboortedatum") == null || StringUtils
							.isEmpty("declaring6geboortedatum")
							|| claim.getValue("declaring6geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring6geboorteplaats")) || claim.getValue("declaring6geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring6geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring61rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 6:
			if ((claim.getValue("declaring7rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring7rijksregisternummer")))
					&& (claim.getValue("declaring7geboortedatum") == null || StringUtils
							.isEmpty("declaring7geboortedatum"))
					&& (claim.getValue("declaring7geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring7geboorteplaats")))
					&& (claim.getValue("declaring7geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring7geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring7rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring7rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring7rijksregisternummer")))
					&& (claim.getValue("declaring7geboortedatum") == null || StringUtils
							.isEmpty("declaring7geboortedatum")
							|| claim.getValue("declaring7geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring7geboorteplaats")) || claim.getValue("declaring7geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring7geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring7rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 7:
			if ((claim.getValue("declaring8rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring8rijksregisternummer")))
					&& (claim.getValue("declaring8geboortedatum") == null || StringUtils
							.isEmpty("declaring8geboortedatum"))
					&& (claim.getValue("declaring8geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring8geboorteplaats")))
					&& (claim.getValue("declaring8geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring8geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring8rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring8rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring8rijksregisternummer")))
					&& (claim.getValue("declaring8geboortedatum") == null || StringUtils
							.isEmpty("declaring8geboortedatum")
							|| claim.getValue("declaring8geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring8geboorteplaats")) || claim.getValue("declaring8geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring8geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring8rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 8:
			if ((claim.getValue("declaring9rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring9rijksregisternummer")))
					&& (claim.getValue("declaring9geboortedatum") == null || StringUtils
							.isEmpty("declaring9geboortedatum"))
					&& (claim.getValue("declaring9geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring9geboorteplaats")))
					&& (claim.getValue("declaring9geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring9geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring9rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring9rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring9rijksregisternummer")))
					&& (claim.getValue("declaring9geboortedatum") == null || StringUtils
							.isEmpty("declaring9geboortedatum")
							|| claim.getValue("declaring9geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring9geboorteplaats")) || claim.getValue("declaring9geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring9geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring9rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 9:
			if ((claim.getValue("declaring10rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring10rijksregisternummer")))
					&& (claim.getValue("declaring10geboortedatum") == null || StringUtils
							.isEmpty("declaring10geboortedatum"))
					&& (claim.getValue("declaring10geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring10geboorteplaats")))
							&& (claim.getValue("declaring10geslacht") == null || StringUtils
									.isEmpty((String) claim.getValue("declaring10geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring10rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring10rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring10rijksregisternummer")))
					&& (claim.getValue("declaring10geboortedatum") == null || StringUtils
							.isEmpty("declaring10geboortedatum")
							|| claim.getValue("declaring10geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring10geboorteplaats")) || claim.getValue("declaring10geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring10geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring10rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 10:
			if ((claim.getValue("declaring11rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring11rijksregisternummer")))
					&& (claim.getValue("declaring11geboortedatum") == null || StringUtils
							.isEmpty("declaring11geboortedatum"))
							&& (claim.getValue("declaring11geboorteplaats") == null || StringUtils
									.isEmpty((String) claim.getValue("declaring11geboorteplaats")))
									&& (claim.getValue("declaring11geslacht") == null || StringUtils
											.isEmpty((String) claim.getValue("declaring11geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring11rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring11rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring11rijksregisternummer")))
					&& (claim.getValue("declaring11geboortedatum") == null || StringUtils
							.isEmpty("declaring11geboortedatum")
							|| claim.getValue("declaring11geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring11geboorteplaats")) || claim.getValue("declaring11geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring11geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring11rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 11:
			if ((claim.getValue("declaring12rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring12rijksregisternummer")))
					&& (claim.getValue("declaring12geboortedatum") == null || StringUtils
							.isEmpty("declaring12geboortedatum"))
							&& (claim.getValue("declaring12geboorteplaats") == null || StringUtils
									.isEmpty((String) claim.getValue("declaring12geboorteplaats")))
									&& (claim.getValue("declaring12geslacht") == null || StringUtils
											.isEmpty((String) claim.getValue("declaring12geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring12rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring12rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring12rijksregisternummer")))
					&& (claim.getValue("declaring12geboortedatum") == null || StringUtils
							.isEmpty("declaring12geboortedatum")
							|| claim.getValue("declaring12geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring12geboorteplaats")) || claim.getValue("declaring12geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring12geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring12rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 12:
			if ((claim.getValue("declaring13rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring13rijksregisternummer")))
					&& (claim.getValue("declaring13geboortedatum") == null || StringUtils
							.isEmpty("declaring13geboortedatum"))
							&& (claim.getValue("declaring13geboorteplaats") == null || StringUtils
									.isEmpty((String) claim.getValue("declaring13geboorteplaats")))
									&& (claim.getValue("declaring13geslacht") == null || StringUtils
											.isEmpty((String) claim.getValue("declaring13geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring13rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring13rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring13rijksregisternummer")))
					&& (claim.getValue("declaring13geboortedatum") == null || StringUtils
							.isEmpty("declaring13geboortedatum")
							|| claim.getValue("declaring13geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring13geboorteplaats")) || claim.getValue("declaring13geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring13geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring13rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 13:
			if ((claim.getValue("declaring14rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring14rijksregisternummer")))
					&& (claim.getValue("declaring14geboortedatum") == null || StringUtils
							.isEmpty("declaring14geboortedatum"))
							&& (claim.getValue("declaring14geboorteplaats") == null || StringUtils
									.isEmpty((String) claim.getValue("declaring14geboorteplaats")))
									&& (claim.getValue("declaring14geslacht") == null || StringUtils
											.isEmpty((String) claim.getValue("declaring14geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring14rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring14rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring14rijksregisternummer")))
					&& (claim.getValue("declaring14geboortedatum") == null || StringUtils
							.isEmpty("declaring14geboortedatum")
							|| claim.getValue("declaring14geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring14geboorteplaats")) || claim.getValue("declaring14geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring14geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring14rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		case 14:
			if ((claim.getValue("declaring15rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring15rijksregisternummer")))
					&& (claim.getValue("declaring15geboortedatum") == null || StringUtils
							.isEmpty("declaring15geboortedatum"))
							&& (claim.getValue("declaring15geboorteplaats") == null || StringUtils
									.isEmpty((String) claim.getValue("declaring15geboorteplaats")))
									&& (claim.getValue("declaring15geslacht") == null || StringUtils
											.isEmpty((String) claim.getValue("declaring15geslacht")))) {
				// all fields are null -> incomplete
				incompleteForms.add(new MissingInput("declaring15rijksregisternummer",
						claim, null, "error.registration.data"));
			} else if ((claim.getValue("declaring15rijksregisternummer") == null || StringUtils
					.isEmpty((String) claim.getValue("declaring15rijksregisternummer")))
					&& (claim.getValue("declaring15geboortedatum") == null || StringUtils
							.isEmpty("declaring15geboortedatum")
							|| claim.getValue("declaring15geboorteplaats") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring15geboorteplaats")) || claim.getValue("declaring15geslacht") == null || StringUtils
							.isEmpty((String) claim.getValue("declaring15geslacht")))) {
				// if rijksregisternummer is empty one of the other fields are empty too
				incompleteForms.add(new MissingInput("declaring15rijksregisternummer",
						claim, null, "error.registration.data"));
			}
			break;
		}
	}

	/**
	 * Called from checkAgp for every declaring slot that has a type, whether natural or legal
	 * person. It requires name, first name (frontname) and address fields, using the same index
	 * mapping as checkAgp.
	 */
	protected void checkNatuurlijkPersoon(ClaimForm claim, int index) {


		switch (index) {
		case 0:
			this.check(claim, new String[] { "declaring1name",  "declaring1frontname", "declaring1street",  "declaring1housenr",  "declaring1postnr",  "declaring1city",  "declaring1country"});
			// A non-blank firm name makes the legal form required as well; the value is cast to
			// String before the blank test.
			if (claim.getValue("declaring1firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring1firm"))) {
				this.checkEmpty(claim, "declaring1rechtsvorm");
			}
			break;
		case 1:
			// Slot 2 is skipped unless agp2 is exactly Boolean.FALSE.
			if(Boolean.FALSE.equals(claim.getValue("agp2"))) {
				this.check(claim, new String[] { "declaring2name",  "declaring2frontname", "declaring2street",  "declaring2housenr",  "declaring2postnr",  "declaring2city",  "declaring2country"});
				if (claim.getValue("declaring2firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring2firm"))) {
					this.checkEmpty(claim, "declaring2rechtsvorm");
				}
			} break;
		case 2:
			this.check(claim, new String[] { "declaring3name",  "declaring3frontname", "declaring3street",  "declaring3housenr",  "declaring3postnr",  "declaring3city",  "declaring3country"});
			if (claim.getValue("declaring3firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring3firm"))) {
				this.checkEmpty(claim, "declaring3rechtsvorm");
			} break;
		case 3:
			this.check(claim, new String[] { "declaring4name",  "declaring4frontname", "declaring4street",  "declaring4housenr",  "declaring4postnr",  "declaring4city",  "declaring4country"});
			if (claim.getValue("declaring4firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring4firm"))) {
				this.checkEmpty(claim, "declaring4rechtsvorm");
			} break;
		case 4:
			this.check(claim, new String[] { "declaring5name",  "declaring5frontname", "declaring5street",  "declaring5housenr",  "declaring5postnr",  "declaring5city",  "declaring5country"});
			if (claim.getValue("declaring5firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring5firm"))) {
				this.checkEmpty(claim, "declaring5rechtsvorm");
			} break;
		case 5:
			this.check(claim, new String[] { "declaring6name",  "declaring6frontname", "declaring6street",  "declaring6housenr",  "declaring6postnr",  "declaring6city",  "declaring6country"});
			if (claim.getValue("declaring6firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring6firm"))) {
				this.checkEmpty(claim, "declaring6rechtsvorm");
			} break;
		case 6:
			this.check(claim, new String[] { "declaring7name",  "declaring7frontname", "declaring7street",  "declaring7housenr",  "declaring7postnr",  "declaring7city",  "declaring7country"});
			if (claim.getValue("declaring7firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring7firm"))) {
				this.checkEmpty(claim, "declaring7rechtsvorm");
			} break;
		case 7:
			this.check(claim, new String[] { "declaring8name",  "declaring8frontname", "declaring8street",  "declaring8housenr",  "declaring8postnr",  "declaring8city",  "declaring8country"});
			if (claim.getValue("declaring8firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring8firm"))) {
				this.checkEmpty(claim, "declaring8rechtsvorm");
			} break;
		case 8:
			this.check(claim, new String[] { "declaring9name",  "declaring9frontname", "declaring9street",  "declaring9housenr",  "declaring9postnr",  "declaring9city",  "declaring9country"});
			if (claim.getValue("declaring9firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring9firm"))) {
				this.checkEmpty(claim, "declaring9rechtsvorm");
			} break;
		case 9:
			this.check(claim, new String[] { "declaring10name", "declaring10frontname", "declaring10street", "declaring10housenr",  "declaring10postnr",  "declaring10city",  "declaring10country"});
			if (claim.getValue("declaring10firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring10firm"))) {
				this.checkEmpty(claim, "declaring10rechtsvorm");
			} break;
		case 10:
			this.check(claim, new String[] { "declaring11name", "declaring11frontname", "declaring11street", "declaring11housenr",  "declaring11postnr",  "declaring11city",  "declaring11country"});
			if (claim.getValue("declaring11firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring11firm"))) {
				this.checkEmpty(claim, "declaring11rechtsvorm");
			} break;
		case 11:
			this.check(claim, new String[] { "declaring12name", "declaring12frontname", "declaring12street", "declaring12housenr",  "declaring12postnr",  "declaring12city",  "declaring12country"});
			if (claim.getValue("declaring12firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring12firm"))) {
				this.checkEmpty(claim, "declaring12rechtsvorm");
			} break;
		case 12:
			this.check(claim, new String[] { "declaring13name", "declaring13frontname", "declaring13street", "declaring13housenr",  "declaring13postnr",  "declaring13city",  "declaring13country"});
			if (claim.getValue("declaring13firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring13firm"))) {
				this.checkEmpty(claim, "declaring13rechtsvorm");
			} break;
		case 13:
			this.check(claim, new String[] { "declaring14name", "declaring14frontname", "declaring14street", "declaring14housenr",  "declaring14postnr",  "declaring14city",  "declaring14country"});
			if (claim.getValue("declaring14firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring14firm"))) {
				this.checkEmpty(claim, "declaring14rechtsvorm");
			} break;
		case 14:
			this.check(claim, new String[] { "declaring15name", "declaring15frontname", "declaring15street", "declaring15housenr",  "declaring15postnr",  "declaring15city",  "declaring15country"});
			if (claim.getValue("declaring15firm") != null && StringUtils.isNotBlank((String) claim.getValue("declaring15firm"))) {
				this.checkEmpty(claim, "declaring15rechtsvorm");
			} break;
		}

	}

	/**
	 * Administrative checks shared by sub-projects and sub-files: reference fields, declaring
	 * persons, owners, dates, thermal bridges, architect and participation. Each group appends its
	 * findings to incompleteForms in that order.
	 */
	protected void checkAdminInfoClaim(ClaimForm claim) {
		// reference info
		this.check(claim, new String[] { "description", "housenr", "reportingname",  "reportingfrontname", "reportingcode", "transferofproperty" });

		// aangifteplichtigen en eigenaars
		this.checkAdminInfoAgps(claim);
		// Subclass hook, run between declaring persons and dates, so owner errors follow
		// declaring-person errors in the list.
		this.checkAdminInfoEigenaars(claim);

		// Dates
                this.checkAdminInfoDatesClaim(claim);

		// thermische bruggen
		this.checkThermalBridges(claim);

		// architect
		if(Boolean.FALSE.equals(claim.getValue("architectisreporting"))) {
			// When the architect is not also the reporter (flag exactly FALSE), the architect's
			// name and address are required. A null flag skips this.
			this.check(claim, new String[] { "architectname", "architectstreet", "architectpostnr", "architectfrontname", "architecthousenr", "architectcity", "architectcountry"});
		}
                // Participation must be Boolean.TRUE; then its unique number, amount and energy
                // amount go through checkEmpty. The equals test alone already rejects null.
                if (claim.getElement("participation") != null && Boolean.TRUE.equals(claim.getElement("participation"))) {
                    checkEmpty(claim, "participation_unique_number");
                    checkEmpty(claim, "participation_amount");
                    checkEmpty(claim, "participation_energy_amount");
                }
	}

        /**
         * Subclass hook for claim-level date rules, called from checkAdminInfoClaim after owners.
         */
        protected abstract void checkAdminInfoDatesClaim(ClaimForm claim);
        
	/**
	 * Subclass hook. subFile is null when called from visitSubProject and set when called from
	 * visitSubFile, and checkStartDatum is a helper implementations can use.
	 */
	protected abstract void checkStartWerkenGegevens(SubProjectForm subProject, SubFileForm subFile);

	/**
	 * Compares the sub-project's start date with the occupation, end-of-works and regularization
	 * dates. Each comparison runs only when both dates exist, and each error is tied to
	 * "startdate" on the sub-project.
	 */
	protected void checkStartDatum(SubProjectForm subProjectForm, SubFileForm subFileForm) {
		// starting date of construction activities should not be later than the occupation date and end work date if filled in.
		Date startDate = getStartDate(subProjectForm);
		Date occupationDate = this.getOccupationDate(subProjectForm, subFileForm);
		Date endWorkDate = this.getEndWorkDate(subProjectForm, subFileForm);

		if (startDate != null && occupationDate != null) {
			// after is strict, so a start date equal to the occupation date passes. A start date
			// one day after the occupation date is reported.
			if (startDate.after(occupationDate)) {
				incompleteForms.add(new MissingInput("startdate", subProjectForm, null, "error.startdate.before.occupation.date"));
			}
		}
		if (startDate != null && endWorkDate != null) {
			if (startDate.after(endWorkDate)) {
				// Same strict comparison against the end of works: equal dates pass, and a later
				// start is reported.
				incompleteForms.add(new MissingInput("startdate", subProjectForm, null, "error.startdate.before.endwork.date"));
			}
		}
		// a filled in regularization date must equal the starting date
		Date regularizationDate = subProjectForm.getParent().getElement("regularizationdate") != null ? (Date) subProjectForm.getParent().getElement("regularizationdate") : null;
		// The regularization date is read from the sub-project's parent. Date.equals compares to
		// the millisecond, so the same day with a different time of day counts as different and is
		// reported.
		if (startDate != null && regularizationDate != null) {
			if (!startDate.equals(regularizationDate)) {
				incompleteForms.add(new MissingInput("startdate", subProjectForm, null, "error.startdate.equals.regularization.date"));
			}
		}

	}

	/**
	 * The request date is resolved by ProjectFormUtils from the parent project, so the parent must
	 * be a ProjectForm.
	 */
	protected Date getRequestDate(SubProjectForm claim) {
		return ProjectFormUtils.getRequestDate((ProjectForm) claim.getParent());

	}

	/**
	 * Returns null when no start date is set; a value that is not a Date throws
	 * ClassCastException.
	 */
	protected Date getStartDate(SubProjectForm claim) {
		return claim.getElement("startdate") != null ? (Date) claim.getElement("startdate") : null;
	}

	/**
	 * Returns the zero-based position of this sub-project in its parent's "subprojects" list,
	 * matched with equals. If it is not found, the loop runs out and returns the list size.
	 * Example: with three sub-projects, the third gives 2 and an unlisted one gives 3.
	 */
	protected int getSubProjectFormIndex(SubProjectForm subProjectForm) {
		Iterator it = subProjectForm.getParent().getIterator("subprojects");
		int index = 0;
		while (it.hasNext()) {
			SubProjectForm subProject = (SubProjectForm) it.next();
			if (subProject.equals(subProjectForm)) {
				return index;
			}
			index++;
		}
		return index;
	}

	/**
	 * The occupation date comes from the sub-file when one is given, otherwise from the
	 * sub-project.
	 */
	protected Date getOccupationDate(SubProjectForm subProjectForm, SubFileForm subFileForm) {
		return getDate("occupationdate", subProjectForm, subFileForm);

	}

	protected Date getEndWorkDate(SubProjectForm subProjectForm, SubFileForm subFileForm) {

		// The end-of-works date uses the same precedence as the occupation date.
		return getDate("endworkdate", subProjectForm, subFileForm);

	}

	/**
	 * With a sub-file, only the sub-file's value counts and the sub-project is not consulted, so a
	 * sub-file without the date gives null. Without a sub-file, the sub-project's value is used.
	 * Values that are not Dates are ignored rather than cast.
	 */
	protected Date getDate(String aspect, SubProjectForm subProjectForm, SubFileForm subFileForm) {
		Date date = null;
		// if subfileform is filled in, subproject can be empty
		if (subFileForm != null && subFileForm.getElement(aspect) != null && subFileForm.getElement(aspect) instanceof Date) {
			date = (Date) subFileForm.getElement(aspect);
		}
		// The sub-project is read only when no sub-file was passed, as in visitSubProject.
		if (subFileForm == null) {
			if (date == null && subProjectForm != null && subProjectForm.getElement(aspect) != null && subProjectForm.getElement(aspect) instanceof Date) {
				date = (Date) subProjectForm.getElement(aspect);
			}
		}
		return date;
	}

	/**
	 * Hands the claim's volume to the thermal-bridge checker, whose findings land in
	 * incompleteForms because checkRequiredInput shared that list beforehand.
	 */
	private void checkThermalBridges(ClaimForm claim) {
		htJunctionChecker.checkCoveringKVolumeForm((Form) claim.getElement("volume"));
	}

	/**
	 * Project-level checks, run for each visited sub-project and sub-file with its parent project.
	 * The two helper checkers receive the shared list directly.
	 */
	protected void checkAdminInfoProject(ProjectForm project) {
            allClaimsDescriptionChecker.checkRequiredInput(incompleteForms, project);
            allSubFilesChecker.checkRequiredInput(incompleteForms, project);
            // Name, code, permit, address and cadastral fields the project must have.
            check(project, new String[] {"setName", "code", "permission", "city", "post", "city_permission_code", "street", "cadastraldivision", "cadastralsection", "cadastralnrs"});
            // Unboxes ag_for_bv directly, so the element must be a non-null Boolean or a
            // NullPointerException is thrown. TRUE requires lenddata and requestdata, and FALSE
            // requires meldingdate.
            if ((Boolean) project.getElement("ag_for_bv")) {
                check(project, new String[] {"lenddata", "requestdata"});
            } else {
                check(project, new String[] {"meldingdate"});
            }
            // Same unboxing precondition for regularization. When it is TRUE, the regularization
            // date, which checkStartDatum also compares, is required.
            if ((Boolean) project.getElement("regularization")) {
                check(project, new String[] {"regularizationdate"});
            }
	}

	/**
	 * EPW volume: required results first, then ventilation flows, then the names of the separation
	 * constructions.
	 */
	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume){
            check(epwVolume, new String[] {"get_Bt_E", "get_Bt_K", "get_Bt_U", "get_Bt_V", "get_Bt_overh_epw", "get_A_ref"});
            this.checkVentilatieZoneSysteemDebietenEPW(epwVolume);
            this.checkSeparationConstructions(epwVolume);
	}

	/**
	 * The helper returns its own Vector, so addAll is needed to merge its findings into the
	 * result.
	 */
	private void checkVentilatieZoneSysteemDebietenEPW(EPWVolumeForm epwVolume){
		incompleteForms.addAll(vzSysteemDebietenEPWChecker.checkRequiredInput(epwVolume));
	}


	/**
	 * Walks the volume's "umaxsepcons" list, and each separation construction must have a name; an
	 * empty list adds nothing.
	 */
	private void checkSeparationConstructions(VolumeForm volumeForm) {
		Iterator<SeparationConstructionForm> sepConVector = volumeForm.getIterator("umaxsepcons");
		while (sepConVector.hasNext()) {
			SeparationConstructionForm sep = sepConVector.next();
			checkEmpty(sep, "getName");
		}
	}
	/**
	 * KV volumes keep walls and windows under facades instead of "umaxsepcons". Each wall and
	 * window in each facade must be named.
	 */
	private void checkSeparationConstructionsKVVolume(VolumeForm volumeForm) {
		Iterator<FacadeForm> iterator = volumeForm.getIterator("facades");
		while(iterator.hasNext()){
			FacadeForm facade = iterator.next();
			Iterator<WallForm> iter = facade.getIterator("walls");
			while(iter.hasNext()){
				WallForm wall = iter.next();
				checkEmpty(wall, "setName");
			}
			Iterator<WindowForm> iter2 = facade.getIterator("windows");
			while (iter2.hasNext()) {
				WindowForm window = iter2.next();
				checkEmpty(window, "setName");

			}
		}
	}



	/**
	 * EPU volume: like EPW but with get_Q_RE instead of get_Bt_overh_epw and no ventilation check.
	 */
	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume){
            check(epuVolume, new String[] {"get_Bt_E", "get_Bt_K", "get_Bt_U", "get_Bt_V", "get_A_ref", "get_Q_RE"});
            this.checkSeparationConstructions(epuVolume);
	}

	/**
	 * KV volumes check construction names through their facades rather than through "umaxsepcons".
	 */
	@Override
	public void visitKVVolume(KVVolumeForm kvVolume) {
		check(kvVolume, new String[] { "get_Bt_K", "get_Bt_V", "get_Bt_U" });
		checkSeparationConstructionsKVVolume(kvVolume);
	}

	/**
	 * UV volume: its two results plus the names of its separation constructions.
	 */
	@Override
	public void visitUVVolume(UVVolumeForm uvVolume) {
		check(uvVolume, new String[] { "get_Bt_U", "get_Bt_V" });
		checkSeparationConstructions(uvVolume);
	}

	/**
	 * UKV volume: three results plus the names of its separation constructions.
	 */
	@Override
	public void visitUKVVolume(UKVVolumeForm ukvVolume) {
		check(ukvVolume, new String[] { "get_Bt_K", "get_Bt_U", "get_Bt_V" });
		checkSeparationConstructions(ukvVolume);
	}

        /**
         * U volume: only one result is required, plus the names of its separation constructions.
         */
        @Override
	public void visitUVolume(UVolumeForm uVolume) {
		check(uVolume, new String[] { "get_Bt_U" });
		checkSeparationConstructions(uVolume);
	}

}

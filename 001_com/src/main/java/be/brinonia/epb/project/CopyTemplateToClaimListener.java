/*
 * Copies details stored on a project template into a claim form when the claim walker reaches a
 * claim. claim() stores the claim form in a field. It then reads named elements from the project
 * form: declaring persons 0 and 2 to 14, a second declaring person, five owners, the builder flag,
 * the reporter, the architect and two dates. Each value is passed to FormUtility together with its
 * claim aspect key. setProjectForm must be called before claim(), because every update step reads
 * projectForm, and claimForm is shared state that claim() resets on each call.
 */
package be.brinonia.epb.project;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.AgpUtils;
import com.talmerex.epb.utils.EigenaarUtils;
import com.talmerex.epb.walker.ClaimWalkListenerAdapter;
import com.talmerex.epb.walker.IClaimWalkListener;

import java.util.Date;

public class CopyTemplateToClaimListener extends ClaimWalkListenerAdapter implements IClaimWalkListener {

	private ProjectForm projectForm;
	private ClaimForm claimForm;
	/**
	 * Applies the two template dates. A ConstraintFailedException from it is printed and
	 * swallowed, so the later steps of claim() still run.
	 */
	private ClaimHelper claimHelper = new ClaimHelperImpl();

	@Override
	public void claim(ClaimForm claimForm) {
		// This must come first, because the update methods write to the claimForm field rather
		// than to this parameter; only the two date steps take the form as an argument.
		setClaimForm(claimForm);
		// Number 1 is never passed to updateAgp. The second declaring person is copied by
		// updateAgp2 instead, which uses its own element name and fixed aspect keys.
		updateAgp(0);
		// update agp 2
		updateAgp2();
		updateAgp(2);
		updateAgp(3);
		updateAgp(4);
		updateAgp(5);
		updateAgp(6);
		updateAgp(7);
		updateAgp(8);
		updateAgp(9);
		updateAgp(10);
		updateAgp(11);
		updateAgp(12);
		updateAgp(13);
		updateAgp(14);
		// Owners 0 to 4 inclusive, five in all; updateEigenaar skips any owner the template does
		// not hold.
		for (int i = 0; i <= 4; i++) {
			updateEigenaar(i);
		}
		updateAgpBouwheer();
		updateVerslaggever();
		updateArchitect();
		// The date steps run last, and each is skipped when its template date is null.
		updateOccupationDate(claimForm);
		updateEndWorkDate(claimForm);
	}

	private void updateAgpBouwheer() {
		// The cast requires the template element to be a Boolean or null; any other type throws
		// ClassCastException and ends claim() before the reporter, architect and dates are copied.
		Boolean bouwheer = (Boolean) projectForm.getElement("agp_ook_bouwheer");
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaringbuilder", bouwheer, claimForm);
	}

	private void updateOccupationDate(ClaimForm claimForm) {
		Date occupationDate = (Date) projectForm.getElement("template_occupation_date");
		if (occupationDate != null) {
			try {
				claimHelper.updateOccupationDate(claimForm, occupationDate);
			} catch (ConstraintFailedException e) {
				e.printStackTrace();
			}
		}
	}

	private void updateEndWorkDate(ClaimForm claimForm) {
		Date endWorkDate = (Date) projectForm.getElement("template_end_work_date");
		if (endWorkDate != null) {
			try {
				claimHelper.updateEndWorkDate(claimForm, endWorkDate);
			} catch (ConstraintFailedException e) {
				e.printStackTrace();
			}
		}
	}

	private void updateVerslaggever() {
		// There is no null check on the element, so the project form must hold a verslaggever or
		// the first getter throws a NullPointerException.
		Verslaggever verslaggever = (Verslaggever) projectForm.getElement("verslaggever");
		FormUtility.addToClaimFormIfNotNullOrEmpty("reportingfrontname", verslaggever.getVoornaam(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("reportingcode", verslaggever.getVerslaggeverCode(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("reportingname",verslaggever.getAchternaam(), claimForm);
	}

	private void updateAgp2() {
		// A missing aangifteplichtige2 or adres skips this step. The adres's land must be
		// non-null, because the country is stored as the land's code.
		Aangifteplichtige2 aangifteplichtige2 = (Aangifteplichtige2) projectForm.getElement("aangifteplichtige2");
		if (aangifteplichtige2 == null || aangifteplichtige2.getAdres() == null) {
			return;
		}
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2frontname", aangifteplichtige2.getVoornaam(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2name", aangifteplichtige2.getAchternaam(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2boxnr", aangifteplichtige2.getAdres().getBusnummer(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2city", aangifteplichtige2.getAdres().getGemeente(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2country", aangifteplichtige2.getAdres().getLand().getCtry_cde(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2firm",aangifteplichtige2.getFirma(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2function", aangifteplichtige2.getFunctie(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2rechtsvorm", aangifteplichtige2.getRechtsvorm(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2housenr", aangifteplichtige2.getAdres().getNummer(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2postnr", aangifteplichtige2.getAdres().getPostNummer(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2street", aangifteplichtige2.getAdres().getStraat(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2telnr", aangifteplichtige2.getTelefoonnummer(), claimForm);
		// This key takes the flag from isAgp2(), not a text field like the keys around it.
		FormUtility.addToClaimFormIfNotNullOrEmpty("agp2", aangifteplichtige2.isAgp2(), claimForm);
		
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2kbonummer", aangifteplichtige2.getKBOnummer(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2geslacht",aangifteplichtige2.getGeslacht(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2geboortedatum", aangifteplichtige2.getGeboortedatum(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2geboorteplaats", aangifteplichtige2.getGeboorteplaats(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2type", aangifteplichtige2.getType(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2rijksregisternummer", aangifteplichtige2.getRijksregisterNummer(),claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2buitenlandsefirma", aangifteplichtige2.getBuitendlandseFirma(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2nationaliteit", aangifteplichtige2.getNationaliteit(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("declaring2eigenaar", aangifteplichtige2.getEigenaar(), claimForm);
	}

	private void updateEigenaar(Integer eigenaarNummer) {
		// EigenaarUtils maps the owner number to the template element name and to each claim
		// aspect key, so this one method serves all five owners.
		Eigenaar eigenaar = (Eigenaar) projectForm.getElement(
				EigenaarUtils.getTemplateEigenaar(eigenaarNummer));
		// Only the owner itself is null-checked. A present owner must have a non-null adres,
		// because its fields are read without a check.
		if (eigenaar != null) {
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getNameAspect(eigenaarNummer), eigenaar.getAchternaam(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getFirstNameAspect(eigenaarNummer), eigenaar.getVoornaam(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getStreetAspect(eigenaarNummer), eigenaar.getAdres().getStraat(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getHouseNrAspect(eigenaarNummer), eigenaar.getAdres().getNummer(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getBoxNrAspect(eigenaarNummer), eigenaar.getAdres().getBusnummer(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getPostNrAspect(eigenaarNummer), eigenaar.getAdres().getPostNummer(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getCityAspect(eigenaarNummer), eigenaar.getAdres().getGemeente(), claimForm);
			// The land object itself is passed here, whereas the declaring-person steps pass the
			// land's code from getCtry_cde().
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getCountryAspect(eigenaarNummer), eigenaar.getAdres().getLand(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getFirmAspect(eigenaarNummer), eigenaar.getFirma(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(EigenaarUtils.getRechtsvormAspect(eigenaarNummer), eigenaar.getRechtsvorm(), claimForm);
		}

	}

	private void updateAgp(Integer agpNummer) {
		// AgpUtils supplies both the template element name and every aspect key for the number.
		// For example, updateAgp(3) reads the element for number 3 and writes only to the aspects
		// for number 3.
		Aangifteplichtige aangifteplichtige = (Aangifteplichtige) projectForm.getElement(
				AgpUtils.getTemplateAgp(agpNummer));
		// An absent declaring person is skipped. A present one needs a non-null adres and land,
		// since getCtry_cde() is read from the land.
		if (aangifteplichtige != null) {
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getFirstNameAspect(agpNummer), aangifteplichtige.getVoornaam(),claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getNameAspect(agpNummer), aangifteplichtige.getAchternaam(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getBoxNrAspect(agpNummer), aangifteplichtige.getAdres().getBusnummer(),claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getCityAspect(agpNummer), aangifteplichtige.getAdres().getGemeente(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getCountryAspect(agpNummer), aangifteplichtige.getAdres().getLand().getCtry_cde(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getFirmAspect(agpNummer), aangifteplichtige.getFirma(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getFunctionAspect(agpNummer), aangifteplichtige.getFunctie(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getRechtsvormAspect(agpNummer), aangifteplichtige.getRechtsvorm(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getHouseNrAspect(agpNummer), aangifteplichtige.getAdres().getNummer(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getPostNrAspect(agpNummer), aangifteplichtige.getAdres().getPostNummer(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getStreetAspect(agpNummer), aangifteplichtige.getAdres().getStraat(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getTelNrAspect(agpNummer), aangifteplichtige.getTelefoonnummer(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getKboNummerAspect(agpNummer), aangifteplichtige.getKBOnummer(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getGeslachtAspect(agpNummer), aangifteplichtige.getGeslacht(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getGeboortedatumAspect(agpNummer), aangifteplichtige.getGeboortedatum(),claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getGeboorteplaatsAspect(agpNummer), aangifteplichtige.getGeboorteplaats(),claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getTypeAspect(agpNummer), aangifteplichtige.getType(), claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getRijksregisternummerAspect(agpNummer), aangifteplichtige.getRijksregisterNummer(),claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getBuitenlandseFirmaAspect(agpNummer), aangifteplichtige.getBuitendlandseFirma(),claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getNationaliteitAspect(agpNummer), aangifteplichtige.getNationaliteit(),claimForm);
			FormUtility.addToClaimFormIfNotNullOrEmpty(AgpUtils.getEigenaarAspect(agpNummer), aangifteplichtige.getEigenaar(), claimForm);
		}
	}

	private void updateArchitect() {
		// Like the reporter, the architect element must be present with a non-null adres, or a
		// NullPointerException ends claim() before the dates are copied.
		Architect architect = (Architect) projectForm.getElement("architect");
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectfrontname", architect.getVoornaam(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectname", architect.getAchternaam(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectboxnr",architect.getAdres().getBusnummer(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectcity",architect.getAdres().getGemeente(), claimForm);
		// As for owners, the land object is passed rather than its code.
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectcountry",architect.getAdres().getLand(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectfirm", architect.getFirma(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architecthousenr",architect.getAdres().getNummer(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectpostnr",architect.getAdres().getPostNummer(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectstreet",architect.getAdres().getStraat(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architecttelnr",architect.getTelefoonnummer(), claimForm);
		FormUtility.addToClaimFormIfNotNullOrEmpty("architectisreporting", architect.isVg(), claimForm);
	}

	/**
	 * Must be called before claim(), which neither sets nor checks this field.
	 */
	public void setProjectForm(ProjectForm projectForm) {
		this.projectForm = projectForm;
	}

	public ProjectForm getProjectForm() {
		return projectForm;
	}

	/**
	 * claim() calls this with its argument, so a value set from outside holds only until the next
	 * claim() call.
	 */
	public void setClaimForm(ClaimForm claimForm) {
		this.claimForm = claimForm;
	}

}

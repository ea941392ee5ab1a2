/*
 * Abstract base for actions that create claims, offering three fill routines. addDefaultValues
 * sets countries and declaring nationalities to "BE". addTemplateValues copies declaring parties,
 * owners, reporter, dates and architect from the template elements of the parent project form.
 * setSettingDefaults fills reporter fields from stored settings. Each routine gets a ClaimAPI from
 * the shared ClaimHelper and calls controlData with the claim before any edit. Template copies
 * skip a null country or nationality, so an earlier "BE" default then survives.
 */
package com.talmerex.epb.actions.project;

import be.brinonia.epb.db.Settings;
import be.brinonia.epb.db.SettingsHome;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Aangifteplichtige2;
import be.brinonia.epb.project.Architect;
import be.brinonia.epb.project.ClaimHelper;
import be.brinonia.epb.project.ClaimHelperImpl;
import be.brinonia.epb.project.Eigenaar;
import be.brinonia.epb.project.Verslaggever;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.project.ClaimAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.AgpUtils;
import com.talmerex.epb.utils.EigenaarUtils;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringUtils;

public abstract class AddClaimAction extends DefaultViewAction implements ActionListener {
  
	/**
	 * One helper per action instance; every routine asks it for the ClaimAPI of the claim it is
	 * given.
	 */
	private ClaimHelper claimHelper=new ClaimHelperImpl();
	
	public AddClaimAction(ResourceBundle res) {
		super(res);
	}

	protected void addDefaultValues(ClaimForm claim) throws ConstraintFailedException  {
		ClaimAPI api = claimHelper.getApi(claim);
		// Hands the claim to the API before the edits below, as each routine here does.
		api.controlData(claim);
		//Architect
		api.editStringValue("BE", "architectcountry");
		//Aangifteplichtige
		api.editStringValue("BE", "declaring1country");
		// Both declaring parties get "BE"; a template copy replaces a country only when the
		// template's address has one.
		api.editStringValue("BE", "declaring2country");
		//Verslaggever
		api.editStringValue("BE", "reportingcountry");
		//Nationaliteit aangifteplichtigen
		api.editStringValue("BE", "declaring1nationaliteit");
		api.editStringValue("BE", "declaring2nationaliteit");
	}
	
	
	
	protected void addTemplateValues(ClaimForm claim) throws ConstraintFailedException {
		ClaimAPI api = claimHelper.getApi(claim);
		api.controlData(claim);
		// Template data is read from the claim's parent project form, not from the claim.
		ProjectForm form = FormUtility.getParentProjectForm(claim);	
		// Number 1 is not passed to addTemplateValuesToAgp. The second declaring party is copied
		// by addTemplateValuesToAgp2 from its own element, so the sequence is 0, agp2, then 2
		// through 14.
		addTemplateValuesToAgp(api, form, 0);
		addTemplateValuesToAgp2(api, form);
		addTemplateValuesToAgp(api, form, 2);
		addTemplateValuesToAgp(api, form, 3);
		addTemplateValuesToAgp(api, form, 4);
		addTemplateValuesToAgp(api, form, 5);
		addTemplateValuesToAgp(api, form, 6);
		addTemplateValuesToAgp(api, form, 7);
		addTemplateValuesToAgp(api, form, 8);
		addTemplateValuesToAgp(api, form, 9);
		addTemplateValuesToAgp(api, form, 10);
		addTemplateValuesToAgp(api, form, 11);
		addTemplateValuesToAgp(api, form, 12);
		addTemplateValuesToAgp(api, form, 13);
		addTemplateValuesToAgp(api, form, 14);
		//Copy eigenaar
		addTemplateValuesToEigenaar(api, form, 0);
		addTemplateValuesToEigenaar(api, form, 1);
		addTemplateValuesToEigenaar(api, form, 2);
		addTemplateValuesToEigenaar(api, form, 3);
		addTemplateValuesToEigenaar(api, form, 4);
		// Copy "Agp is ook bouwheer"
		addTemplateValuesToAgpOokBouwheer(api, form);
		//Copy Vergeslaggever
		addTemplateValuesToVg(api,form);
		// Bezettingsdatum
		addTemplateValuesToOccupationDate(api, form);
		//Einde werken datum
		addTemplateValuesToEndWorkDate(api, form);
		// Architect is copied last.
		addTemplateValuesToArchitect(api, form);
	}

  /**
   * Default waarden toevoegen vergeslaggever
   * @param claim
   * @throws ConstraintFailedException
   */
  protected void setSettingDefaults(ClaimForm claim)
      throws ConstraintFailedException {
    // Each of the three reporter fields is written only when the project form's element of that
    // name is empty. The values come from the settingsHome bean in the Spring context, and a
    // lookup with no match yields null, which is then passed to editStringValue.
    SettingsHome settingsHome = (SettingsHome)SpringApplicationContext
        .getBean("settingsHome");
    ClaimAPI api = claimHelper.getApi(claim);
    api.controlData(claim);
    ProjectForm form = FormUtility.getParentProjectForm(claim);
    // StringUtils.isEmpty is true for both null and "", so either counts as unset.
    if (StringUtils.isEmpty((String)form
        .getElement("reportingfrontname")))
      api.editStringValue(selectVoornaam(settingsHome),
          "reportingfrontname");
    if (StringUtils.isEmpty((String)form.getElement("reportingname")))
      api.editStringValue(selectAchternaam(settingsHome),
          "reportingname");
    if (StringUtils.isEmpty((String)form.getElement("reportingcode")))
      api.editStringValue(selectCode(settingsHome), "reportingcode");
  }

	
	
	
	/**
	 * Query by example on the setting name; with several matches the first one in the list wins,
	 * and with none the result is null.
	 */
	private String selectVoornaam(SettingsHome settingsHome) {
		Settings settings=new Settings();
		settings.setName("vg_voornaam");
		List<Settings> list=settingsHome.findByExample(settings);
		if (list.size()>0){
			return list.get(0).getValue();
		}
		return null;
	}

	/**
	 * Same lookup as selectVoornaam, for the setting vg_achternaam.
	 */
	private String selectAchternaam(SettingsHome settingsHome) {
		Settings settings=new Settings();
		settings.setName("vg_achternaam");
		List<Settings> list=settingsHome.findByExample(settings);
		if (list.size()>0){
			return list.get(0).getValue();
		}
		return null;
	}
	
	private String selectCode(SettingsHome settingsHome) {
		Settings settings=new Settings();
		settings.setName("vg_code");
		List<Settings> list=settingsHome.findByExample(settings);
		if (list.size()>0){
		    // A stored empty code is returned as null, the same as a missing setting.
		    return "".equalsIgnoreCase(list.get(0).getValue()) ? null : list.get(0).getValue();
		}
		return null;
	}

	
	/** 
	 * copieeren agp2 vanuit de template
	 */
	private void addTemplateValuesToAgp2(ClaimAPI api, ProjectForm form) throws ConstraintFailedException{
		// Reads the fixed element aangifteplichtige2 and writes the declaring2 aspects directly.
		// Unlike addTemplateValuesToAgp there is no isEmpty check, so every field, including the
		// agp2 flag, is copied even when blank.
		Aangifteplichtige2 aangifteplichtige2 = (Aangifteplichtige2) form.getElement("aangifteplichtige2");		
		
		api.editBooleanValue(aangifteplichtige2.isAgp2(), "agp2");
		api.editStringValue(aangifteplichtige2.getVoornaam(), "declaring2frontname");
		api.editStringValue(aangifteplichtige2.getAchternaam(), "declaring2name");
		api.editStringValue(aangifteplichtige2.getFirma(), "declaring2firm");
		api.editStringValue(aangifteplichtige2.getFunctie(), "declaring2function");
		api.editStringValue(aangifteplichtige2.getRechtsvorm(), "declaring2rechtsvorm");
		api.editStringValue(aangifteplichtige2.getTelefoonnummer(), "declaring2telnr");
		api.editStringValue(aangifteplichtige2.getGeslacht(), "declaring2geslacht");
		api.editStringValue(aangifteplichtige2.getGeboorteplaats(), "declaring2geboorteplaats");
		api.editDateValue(aangifteplichtige2.getGeboortedatum(), "declaring2geboortedatum");
		api.editStringValue(aangifteplichtige2.getKBOnummer(), "declaring2kbonummer");
		api.editStringValue(aangifteplichtige2.getType(), "declaring2type");	
		api.editStringValue(aangifteplichtige2.getRijksregisterNummer(), "declaring2rijksregisternummer");
		api.editBooleanValue(aangifteplichtige2.getBuitendlandseFirma(), "declaring2buitenlandsefirma");
		// Nationality is written as the country code from getCtry_cde, and only when present, so a
		// value set earlier otherwise remains.
		if(aangifteplichtige2.getNationaliteit()!=null) api.editStringValue(aangifteplichtige2.getNationaliteit().getCtry_cde(), "declaring2nationaliteit");		
		api.editBooleanValue(aangifteplichtige2.getEigenaar(), "declaring2eigenaar");		
		
		if(aangifteplichtige2.getAdres()!=null){
			api.editStringValue(aangifteplichtige2.getAdres().getBusnummer(), "declaring2boxnr");
			api.editStringValue(aangifteplichtige2.getAdres().getGemeente(), "declaring2city");
			api.editStringValue(aangifteplichtige2.getAdres().getNummer(), "declaring2housenr");
			api.editStringValue(aangifteplichtige2.getAdres().getPostNummer(), "declaring2postnr");
			api.editStringValue(aangifteplichtige2.getAdres().getStraat(), "declaring2street");
			// The address country is written via toString, not as a country code, and only when
			// both an address and a country exist.
			if(aangifteplichtige2.getAdres().getLand()!=null) api.editStringValue(aangifteplichtige2.getAdres().getLand().toString(), "declaring2country");
		}
	}
	
	private void addTemplateValuesToAgp(ClaimAPI api, ProjectForm form, Integer agpNummer) throws ConstraintFailedException {
		// AgpUtils maps the number to the template element name here and to each claim aspect name
		// below, so one routine serves every numbered declaring party.
		Aangifteplichtige aangifteplichtige = (Aangifteplichtige) form.getElement(AgpUtils.getTemplateAgp(agpNummer));		

		// A missing or empty template leaves the claim's fields for this number untouched.
		if(aangifteplichtige != null && !aangifteplichtige.isEmpty()){
			api.editStringValue(aangifteplichtige.getVoornaam(), AgpUtils.getFirstNameAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getAchternaam(), AgpUtils.getNameAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getFirma(), AgpUtils.getFirmAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getFunctie(), AgpUtils.getFunctionAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getRechtsvorm(), AgpUtils.getRechtsvormAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getTelefoonnummer(), AgpUtils.getTelNrAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getGeslacht(), AgpUtils.getGeslachtAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getGeboorteplaats(), AgpUtils.getGeboorteplaatsAspect(agpNummer));
			api.editDateValue(aangifteplichtige.getGeboortedatum(), AgpUtils.getGeboortedatumAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getKBOnummer(), AgpUtils.getKboNummerAspect(agpNummer));
			api.editStringValue(aangifteplichtige.getType(), AgpUtils.getTypeAspect(agpNummer));	
			api.editStringValue(aangifteplichtige.getRijksregisterNummer(), AgpUtils.getRijksregisternummerAspect(agpNummer));
			api.editBooleanValue(aangifteplichtige.getBuitendlandseFirma(), AgpUtils.getBuitenlandseFirmaAspect(agpNummer));
			if(aangifteplichtige.getNationaliteit()!=null) api.editStringValue(aangifteplichtige.getNationaliteit().getCtry_cde(), AgpUtils.getNationaliteitAspect(agpNummer));				
			api.editBooleanValue(aangifteplichtige.getEigenaar(), AgpUtils.getEigenaarAspect(agpNummer));	
			if(aangifteplichtige.getAdres()!=null){
				api.editStringValue(aangifteplichtige.getAdres().getBusnummer(), AgpUtils.getBoxNrAspect(agpNummer));
				api.editStringValue(aangifteplichtige.getAdres().getGemeente(), AgpUtils.getCityAspect(agpNummer));
				api.editStringValue(aangifteplichtige.getAdres().getNummer(), AgpUtils.getHouseNrAspect(agpNummer));
				api.editStringValue(aangifteplichtige.getAdres().getPostNummer(), AgpUtils.getPostNrAspect(agpNummer));
				api.editStringValue(aangifteplichtige.getAdres().getStraat(), AgpUtils.getStreetAspect(agpNummer));
				if(aangifteplichtige.getAdres().getLand()!=null) api.editStringValue(aangifteplichtige.getAdres().getLand().toString(), AgpUtils.getCountryAspect(agpNummer));
			}
		}
	}
	
	private void addTemplateValuesToEigenaar(ClaimAPI api, ProjectForm form, Integer eigenaarNummer) throws ConstraintFailedException {
		// EigenaarUtils maps the owner number to template element and aspect names, as AgpUtils
		// does for declaring parties.
		Eigenaar eigenaar = (Eigenaar) form.getElement(EigenaarUtils.getTemplateEigenaar(eigenaarNummer));		

		if(eigenaar != null && !eigenaar.isEmpty()){
			// Owners carry fewer fields than declaring parties: names, firm, legal form and
			// address only.
			api.editStringValue(eigenaar.getVoornaam(), EigenaarUtils.getFirstNameAspect(eigenaarNummer));
			api.editStringValue(eigenaar.getAchternaam(), EigenaarUtils.getNameAspect(eigenaarNummer));
			api.editStringValue(eigenaar.getFirma(), EigenaarUtils.getFirmAspect(eigenaarNummer));		
			api.editStringValue(eigenaar.getRechtsvorm(), EigenaarUtils.getRechtsvormAspect(eigenaarNummer));		
			if(eigenaar.getAdres()!=null){
				api.editStringValue(eigenaar.getAdres().getBusnummer(), EigenaarUtils.getBoxNrAspect(eigenaarNummer));
				api.editStringValue(eigenaar.getAdres().getGemeente(), EigenaarUtils.getCityAspect(eigenaarNummer));
				api.editStringValue(eigenaar.getAdres().getNummer(), EigenaarUtils.getHouseNrAspect(eigenaarNummer));
				api.editStringValue(eigenaar.getAdres().getPostNummer(), EigenaarUtils.getPostNrAspect(eigenaarNummer));
				api.editStringValue(eigenaar.getAdres().getStraat(), EigenaarUtils.getStreetAspect(eigenaarNummer));
				if(eigenaar.getAdres().getLand()!=null) api.editStringValue(eigenaar.getAdres().getLand().toString(), EigenaarUtils.getCountryAspect(eigenaarNummer));
			}
		}
	}
	
	
	private void addTemplateValuesToAgpOokBouwheer(ClaimAPI api, ProjectForm form) throws ConstraintFailedException {
		// The element is cast to Boolean and passed on as is, so declaringbuilder mirrors the
		// template's agp_ook_bouwheer flag.
		api.editBooleanValue((Boolean) form.getElement("agp_ook_bouwheer"), "declaringbuilder");
	}
	
	private void addTemplateValuesToArchitect(ClaimAPI api, ProjectForm form) throws ConstraintFailedException {
		// Unlike the numbered templates, the architect is not checked for null or emptiness, so
		// its names, firm and phone are always copied.
		Architect architect = (Architect) form.getElement("architect");		

		// The architect's isVg flag is stored as architectisreporting.
		api.editBooleanValue(architect.isVg(), "architectisreporting");
		
		api.editStringValue(architect.getVoornaam(), "architectfrontname");
		api.editStringValue(architect.getAchternaam(), "architectname");
		api.editStringValue(architect.getFirma(), "architectfirm");
		api.editStringValue(architect.getTelefoonnummer(), "architecttelnr");
		if(architect.getAdres()!=null){
			api.editStringValue(architect.getAdres().getBusnummer(), "architectboxnr");
			api.editStringValue(architect.getAdres().getGemeente(), "architectcity");
			api.editStringValue(architect.getAdres().getNummer(), "architecthousenr");
			api.editStringValue(architect.getAdres().getPostNummer(), "architectpostnr");
			api.editStringValue(architect.getAdres().getStraat(), "architectstreet");
			if(architect.getAdres().getLand()!=null) api.editStringValue(architect.getAdres().getLand().toString(), "architectcountry");
		}
	}
	
	
	private void addTemplateValuesToVg(ClaimAPI api, ProjectForm form) throws ConstraintFailedException {
		Verslaggever verslaggever = (Verslaggever) form.getElement("verslaggever");		

		// The front name is copied only when the template has one and the project form's
		// reportingfrontname is still empty. Name and code below are copied whenever the template
		// has them, overwriting any claim value.
		if(!StringUtils.isEmpty(verslaggever.getVoornaam()) && StringUtils.isEmpty((String) form.getElement("reportingfrontname"))) api.editStringValue(verslaggever.getVoornaam(), "reportingfrontname");
		if(!StringUtils.isEmpty(verslaggever.getAchternaam())) api.editStringValue(verslaggever.getAchternaam(), "reportingname");
		if(!StringUtils.isEmpty(verslaggever.getVerslaggeverCode())) api.editStringValue(verslaggever.getVerslaggeverCode(), "reportingcode");	
	}
	
	
	private void addTemplateValuesToOccupationDate(ClaimAPI api, ProjectForm form) throws ConstraintFailedException {
		// Casts the template element to Date and passes it on unchanged; the next routine does the
		// same for the end-of-works date.
		api.editDateValue((Date) form.getElement("template_occupation_date"), "occupationdate");
	}
	
	private void addTemplateValuesToEndWorkDate(ClaimAPI api, ProjectForm form) throws ConstraintFailedException {
		api.editDateValue((Date) form.getElement("template_end_work_date"), "endworkdate");
	}
	
	
}

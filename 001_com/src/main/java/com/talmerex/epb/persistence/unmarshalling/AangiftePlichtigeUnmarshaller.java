/*
 * Turns one parsed XML element that describes a declaring party into either a standalone domain
 * object (the template methods) or a series of named value edits on a sub-project or sub-file API.
 * The agpNummer argument picks which party's node and aspect names AgpUtils supplies, so one
 * element can hold several parties; the second party is read with number 1. All reading goes
 * through the string, date and boolean helpers inherited from FormUnmarshaller. Birth dates before
 * 1900 are reported to the helper's change logger and stored as null. The generic form entry point
 * is closed off.
 */
package com.talmerex.epb.persistence.unmarshalling;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Aangifteplichtige2;
import be.brinonia.epb.project.Adres;

import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.changelog.change.GeboortedatumReporterChange;
import com.talmerex.epb.persistence.exception.IncorrectMethodCallException;
import com.talmerex.epb.utilities.DateUtils;
import com.talmerex.epb.utils.AgpUtils;

import java.util.Date;

import org.dom4j.Element;

/**
 * Keeps no state of its own apart from the helper held by FormUnmarshaller; everything else comes
 * from each call's arguments.
 */
public class AangiftePlichtigeUnmarshaller extends FormUnmarshaller {

	public AangiftePlichtigeUnmarshaller(UnmarshallHelper helper) {
		super(helper);
	}
	
	/**
	 * Builds a detached Aangifteplichtige from el without touching any API. Each field's node name
	 * comes from AgpUtils for the given agpNummer. Nothing here checks whether a node exists, so
	 * an absent node yields whatever the inherited unmarshall helpers return for it.
	 */
	public Aangifteplichtige unMarshallAangifteplichtigeTemplate(Element el, Integer agpNummer) {
		Aangifteplichtige aangifteplichtige = new Aangifteplichtige();
		
		// The address and its country are filled first but only attached after the emptiness check
		// below.
		Adres adres = new Adres();
		Country land = new Country();
		
		// aangifteplichtige
		aangifteplichtige.setVoornaam(unmarshallString(AgpUtils.getTemplateFirstNameXmlNode(agpNummer),el));
		
		//adres
		adres.setBusnummer(unmarshallString(AgpUtils.getTemplateBoxXmlNode(agpNummer),el));
		adres.setGemeente(unmarshallString(AgpUtils.getTemplateCityXmlNode(agpNummer),el));
		land.setCtry_cde(unmarshallString(AgpUtils.getTemplateCountryXmlNode(agpNummer),el));
		adres.setLand(land);
		adres.setNummer(unmarshallString(AgpUtils.getTemplateHuisNrXmlNode(agpNummer),el));
		adres.setPostNummer(unmarshallString(AgpUtils.getTemplatePostNrXmlNode(agpNummer),el));
		adres.setStraat(unmarshallString(AgpUtils.getTemplateStreetXmlNode(agpNummer),el));
		
		aangifteplichtige.setAchternaam(unmarshallString(AgpUtils.getTemplateNameXmlNode(agpNummer),el));
				
		// When this check runs, only the first and last name have been set and no address is
		// attached, so whatever isEmpty inspects sees just those two values. Firm, function and
		// the fields after them cannot affect whether the address is kept. Moving any setter above
		// this line can change the outcome.
		if(aangifteplichtige.isEmpty()){
			// An empty party gets null instead of the address that was just filled.
			aangifteplichtige.setAdres(null);	
		} else {
			aangifteplichtige.setAdres(adres);
		}
		
		aangifteplichtige.setFirma(unmarshallString(AgpUtils.getTemplateFirmXmlNode(agpNummer),el));		
		aangifteplichtige.setFunctie(unmarshallString(AgpUtils.getTemplateFunctionXmlNode(agpNummer),el));		
		aangifteplichtige.setRechtsvorm(unmarshallString(AgpUtils.getTemplateRechtsvormXmlNode(agpNummer),el));		
		aangifteplichtige.setTelefoonnummer(unmarshallString(AgpUtils.getTemplateTelNrXmlNode(agpNummer),el));		
		aangifteplichtige.setKBOnummer(unmarshallString(AgpUtils.getTemplateKboNrXmlNode(agpNummer),el));		
		aangifteplichtige.setGeboorteplaats(unmarshallString(AgpUtils.getTemplateGeboorteplaatsXmlNode(agpNummer),el));		
		aangifteplichtige.setGeboortedatum(unmarshallDate(AgpUtils.getTemplateGeboortedatumXmlNode(agpNummer),el));		
		aangifteplichtige.setGeslacht(unmarshallString(AgpUtils.getTemplateGeslachtXmlNode(agpNummer),el));		
		aangifteplichtige.setType(unmarshallString(AgpUtils.getTemplateTypeXmlNode(agpNummer),el));		
		aangifteplichtige.setRijksregisterNummer(unmarshallString(AgpUtils.getTemplateRijksregisternummerXmlNode(agpNummer),el));
		aangifteplichtige.setBuitendlandseFirma(unmarshallBoolean(AgpUtils.getTemplateBuitenlandseFirmaXmlNode(agpNummer),el));

		// A separate Country instance holds the nationality, so it never shares an object with the
		// address country.
		Country land2 = new Country();
		land2.setCtry_cde(unmarshallString(AgpUtils.getTemplateNationaliteitXmlNode(agpNummer),el));
		aangifteplichtige.setNationaliteit(land2);
		aangifteplichtige.setEigenaar(unmarshallBoolean(AgpUtils.getTemplateEigenaarXmlNode(agpNummer),el));
		return aangifteplichtige;
	}
	
	/**
	 * Second-party variant that uses fixed template node names instead of AgpUtils lookups. Unlike
	 * the numbered variant it always attaches the address, even when every address field is
	 * absent. It also reads the is-agp2 flag.
	 */
	public Aangifteplichtige2 unMarshallAangifteplichtige2Template(Element el) {
		Aangifteplichtige2 aangifteplichtige2 = new Aangifteplichtige2();
		
		Adres agp2Adres = new Adres();
		Country agp2Land = new Country();
		agp2Adres.setBusnummer(unmarshallString("template_agp2_box",el));
		agp2Adres.setGemeente(unmarshallString("template_agp2_city",el));
		agp2Land.setCtry_cde(unmarshallString("template_agp2_country",el));
		agp2Adres.setLand(agp2Land);
		agp2Adres.setNummer(unmarshallString("template_agp2_nummer",el));
		agp2Adres.setPostNummer(unmarshallString("template_agp2_post",el));
		agp2Adres.setStraat(unmarshallString("template_agp2_street",el));
		aangifteplichtige2.setAchternaam(unmarshallString("template_agp2_achternaam",el));
		aangifteplichtige2.setVoornaam(unmarshallString("template_agp2_voornaam",el));
		aangifteplichtige2.setAchternaam(unmarshallString("template_agp2_achternaam",el));
		aangifteplichtige2.setAdres(agp2Adres);
		aangifteplichtige2.setFirma(unmarshallString("template_agp2_firm",el));
		aangifteplichtige2.setFunctie(unmarshallString("template_agp2_function",el));
		aangifteplichtige2.setRechtsvorm(unmarshallString("template_agp2_rechtsvorm",el));
		aangifteplichtige2.setAgp2(unmarshallBoolean("template_agp2_is_agp2",el));
		aangifteplichtige2.setTelefoonnummer(unmarshallString("template_agp2_telnr",el));
		aangifteplichtige2.setKBOnummer(unmarshallString("template_agp2_kbo",el));
		aangifteplichtige2.setGeboorteplaats(unmarshallString("template_agp2_geboorteplaats",el));
		aangifteplichtige2.setGeboortedatum(unmarshallDate("template_agp2_geboortedatum",el));
		aangifteplichtige2.setGeslacht(unmarshallString("template_agp2_geslacht",el));
		aangifteplichtige2.setType(unmarshallString("template_agp2_type",el));
		aangifteplichtige2.setRijksregisterNummer(unmarshallString("template_agp2_rijksregisternummer",el));
		aangifteplichtige2.setBuitendlandseFirma(unmarshallBoolean("template_agp2_buitenlandsefirma",el));
		Country land2 = new Country();
		land2.setCtry_cde(unmarshallString("template_agp2_nationaliteit",el));
		aangifteplichtige2.setNationaliteit(land2);
		aangifteplichtige2.setEigenaar(unmarshallBoolean("template_agp2_eigenaar",el));
		return aangifteplichtige2;
	}
	
	/**
	 * Writes the second party's fields by delegating with agpNummer 1, then stores the
	 * declaring2_is_agp flag under the agp2 aspect. If any earlier edit throws, the flag is not
	 * written.
	 */
	public void unMarshallAangifteplichtige2Project(Element el, SubProjectAPI api) throws ConstraintFailedException {
		unMarshallAangifteplichtigeProject(el, api, 1);
		api.editBooleanValue(unmarshallBoolean("declaring2_is_agp", el),"agp2");
	}
	
	/**
	 * Copies every party field from el into api, one edit per field in a fixed order, pairing each
	 * XML node name with the aspect name AgpUtils gives for agpNummer. A ConstraintFailedException
	 * from any edit aborts the rest: fields after the failing one are not written by this call,
	 * while those before it have already been sent to api.
	 */
	public void unMarshallAangifteplichtigeProject(Element el, SubProjectAPI api, Integer agpNummer) throws ConstraintFailedException {
		api.editStringValue(unmarshallString(AgpUtils.getFirmXmlNode(agpNummer),el),AgpUtils.getFirmAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getFirstNameXmlNode(agpNummer),el),AgpUtils.getFirstNameAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getNameXmlNode(agpNummer),el),AgpUtils.getNameAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getStreetXmlNode(agpNummer),el),AgpUtils.getStreetAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getPostNrXmlNode(agpNummer),el),AgpUtils.getPostNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getTelNrXmlNode(agpNummer),el),AgpUtils.getTelNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getHouseNrXmlNode(agpNummer),el),AgpUtils.getHouseNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getBoxNrXmlNode(agpNummer),el),AgpUtils.getBoxNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getCountryXmlNode(agpNummer),el),AgpUtils.getCountryAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getCityXmlNode(agpNummer),el),AgpUtils.getCityAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getFunctionXmlNode(agpNummer),el),AgpUtils.getFunctionAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getRechtsvormXmlNode(agpNummer),el),AgpUtils.getRechtsvormAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getKboNummerXmlNode(agpNummer),el),AgpUtils.getKboNummerAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getGeslachtXmlNode(agpNummer),el),AgpUtils.getGeslachtAspect(agpNummer));
		// The date can be null. That fails the first condition below, so the else branch stores
		// null.
		Date geboorteDatum = unmarshallDate(AgpUtils.getGeboortedatumXmlNode(agpNummer), el);

		// Years before 1900 are rejected. For example, a date in 1850 logs a
		// GeboortedatumReporterChange and stores null, while a date in 1900 or later is stored as
		// read.
		if(geboorteDatum!=null && DateUtils.getYearFromDate(geboorteDatum) < 1900){
			// The change carries the rejected date, the party number and the text of the element's
			// name child, so the dropped value can still be found in the change log.
			helper.getChangeLogger().addChange(new GeboortedatumReporterChange(geboorteDatum, agpNummer, unmarshallString("name", el)));
			api.editDateValue(null, AgpUtils.getGeboortedatumAspect(agpNummer));
		}else{
			api.editDateValue(geboorteDatum, AgpUtils.getGeboortedatumAspect(agpNummer));
		}
		
		
		api.editStringValue(unmarshallString(AgpUtils.getGeboorteplaatsXmlNode(agpNummer),el),AgpUtils.getGeboorteplaatsAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getTypeXmlNode(agpNummer),el),AgpUtils.getTypeAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getRijksregisternummerXmlNode(agpNummer),el),AgpUtils.getRijksregisternummerAspect(agpNummer));
		api.editBooleanValue(unmarshallBoolean(AgpUtils.getBuitenlandseFirmaXmlNode(agpNummer),el),AgpUtils.getBuitenlandseFirmaAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getNationaliteitXmlNode(agpNummer),el),AgpUtils.getNationaliteitAspect(agpNummer));
		api.editBooleanValue(unmarshallBoolean(AgpUtils.getEigenaarXmlNode(agpNummer),el),AgpUtils.getEigenaarAspect(agpNummer));
	}
	
	/**
	 * Same as the project variant but on a SubFileAPI. After the generic pass with agpNummer 1, it
	 * also writes the declaring2_firm node to the declaring2firm aspect, then the agp2 flag.
	 */
	public void unMarshallAangifteplichtige2SubFile(Element el, SubFileAPI api) throws ConstraintFailedException {
		unMarshallAangifteplichtigeSubFile(el, api, 1);
		api.editStringValue(unmarshallString("declaring2_firm", el),"declaring2firm");
		api.editBooleanValue(unmarshallBoolean("declaring2_is_agp", el),"agp2");
	}
	
	/**
	 * Mirrors unMarshallAangifteplichtigeProject field for field against a SubFileAPI, including
	 * the pre-1900 birth date rule. Keeping the two paths alike means changing both method bodies
	 * together.
	 */
	public void unMarshallAangifteplichtigeSubFile(Element el, SubFileAPI api, Integer agpNummer) throws ConstraintFailedException {
		api.editStringValue(unmarshallString(AgpUtils.getFirmXmlNode(agpNummer),el),AgpUtils.getFirmAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getFirstNameXmlNode(agpNummer),el),AgpUtils.getFirstNameAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getNameXmlNode(agpNummer),el),AgpUtils.getNameAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getStreetXmlNode(agpNummer),el),AgpUtils.getStreetAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getPostNrXmlNode(agpNummer),el),AgpUtils.getPostNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getTelNrXmlNode(agpNummer),el),AgpUtils.getTelNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getHouseNrXmlNode(agpNummer),el),AgpUtils.getHouseNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getBoxNrXmlNode(agpNummer),el),AgpUtils.getBoxNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getCountryXmlNode(agpNummer),el),AgpUtils.getCountryAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getCityXmlNode(agpNummer),el),AgpUtils.getCityAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getFunctionXmlNode(agpNummer),el),AgpUtils.getFunctionAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getRechtsvormXmlNode(agpNummer),el),AgpUtils.getRechtsvormAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getKboNummerXmlNode(agpNummer),el),AgpUtils.getKboNummerAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getGeslachtXmlNode(agpNummer),el),AgpUtils.getGeslachtAspect(agpNummer));
		Date geboorteDatum = unmarshallDate(AgpUtils.getGeboortedatumXmlNode(agpNummer), el);

		// Same cutoff as the project path: a year below 1900 is logged and replaced by null.
		if(geboorteDatum!=null && DateUtils.getYearFromDate(geboorteDatum) < 1900){
			helper.getChangeLogger().addChange(new GeboortedatumReporterChange(geboorteDatum, agpNummer, unmarshallString("name", el)));
			api.editDateValue(null, AgpUtils.getGeboortedatumAspect(agpNummer));
		}else{
			api.editDateValue(geboorteDatum, AgpUtils.getGeboortedatumAspect(agpNummer));
		}
		api.editStringValue(unmarshallString(AgpUtils.getGeboorteplaatsXmlNode(agpNummer),el),AgpUtils.getGeboorteplaatsAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getTypeXmlNode(agpNummer),el),AgpUtils.getTypeAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getRijksregisternummerXmlNode(agpNummer),el),AgpUtils.getRijksregisternummerAspect(agpNummer));
		api.editBooleanValue(unmarshallBoolean(AgpUtils.getBuitenlandseFirmaXmlNode(agpNummer),el),AgpUtils.getBuitenlandseFirmaAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getNationaliteitXmlNode(agpNummer),el),AgpUtils.getNationaliteitAspect(agpNummer));
		api.editBooleanValue(unmarshallBoolean(AgpUtils.getEigenaarXmlNode(agpNummer),el),AgpUtils.getEigenaarAspect(agpNummer));
	}

	/**
	 * The generic form entry always throws IncorrectMethodCallException, so this class can only be
	 * used through its typed methods and must not be passed to code that calls unmarshall on an
	 * arbitrary FormUnmarshaller.
	 */
	@Override
	public Form unmarshall(Element el, Form form) throws ConstraintFailedException {
		throw new IncorrectMethodCallException("Don't call this.");
	}
	
}

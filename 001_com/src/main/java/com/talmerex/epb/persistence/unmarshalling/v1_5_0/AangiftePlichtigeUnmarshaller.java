/*
 * Reads declaring-party data from a dom4j element in two ways: the template methods build and
 * return detached Aangifteplichtige or Aangifteplichtige2 objects, while the project and sub-file
 * methods push each value straight into a SubProjectAPI or SubFileAPI as a named aspect. For a
 * numbered party, AgpUtils maps the number to both the XML node name and the aspect name, so one
 * method body serves every party number. The project and sub-file methods for the second party
 * reuse that numbered path with number 1 and then add their own extra fields, whereas the
 * Aangifteplichtige2 template uses fixed node names. Single nodes are parsed by the inherited
 * unmarshallString, unmarshallDate and unmarshallBoolean helpers, and the helper supplies the
 * change logger used for rejected birth dates.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Aangifteplichtige2;
import be.brinonia.epb.project.Adres;

import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.persistence.changelog.change.GeboortedatumReporterChange;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.utilities.DateUtils;
import com.talmerex.epb.utils.AgpUtils;

import java.util.Date;

import org.dom4j.Element;

public class AangiftePlichtigeUnmarshaller extends ProjectUnmarshaller_v1_5_0 {

	public AangiftePlichtigeUnmarshaller(UnmarshallHelper helper) {
		super(helper);
	}

	/**
	 * Builds a detached party from the template node names that AgpUtils derives from agpNummer;
	 * the address and country objects are filled first and are kept or dropped by the emptiness
	 * check below.
	 */
	public Aangifteplichtige unMarshallAangifteplichtigeTemplate(Element el, Integer agpNummer) {

		Aangifteplichtige aangifteplichtige = new Aangifteplichtige();
		Adres adres = new Adres();
		Country land = new Country();

		aangifteplichtige.setVoornaam(unmarshallString(AgpUtils.getTemplateFirstNameXmlNode(agpNummer), el));

		adres.setBusnummer(unmarshallString(AgpUtils.getTemplateBoxXmlNode(agpNummer), el));
		adres.setGemeente(unmarshallString(AgpUtils.getTemplateCityXmlNode(agpNummer), el));
		land.setCtry_cde(unmarshallString(AgpUtils.getTemplateCountryXmlNode(agpNummer), el));
		adres.setLand(land);
		adres.setNummer(unmarshallString(AgpUtils.getTemplateHuisNrXmlNode(agpNummer), el));
		adres.setPostNummer(unmarshallString(AgpUtils.getTemplatePostNrXmlNode(agpNummer), el));
		adres.setStraat(unmarshallString(AgpUtils.getTemplateStreetXmlNode(agpNummer), el));

		aangifteplichtige.setAchternaam(unmarshallString(AgpUtils.getTemplateNameXmlNode(agpNummer), el));
		// The emptiness check runs after the first and last names are set but before firm,
		// function, phone and the remaining fields, so only values assigned above this line can
		// make the party count as non-empty; moving setters across it changes which parties get an
		// address.
		if(aangifteplichtige.isEmpty()){
			//An empty agp gets no address.
			aangifteplichtige.setAdres(null);
		}else{
			aangifteplichtige.setAdres(adres);
		}
		aangifteplichtige.setFirma(unmarshallString(AgpUtils.getTemplateFirmXmlNode(agpNummer), el));
		aangifteplichtige.setFunctie(unmarshallString(AgpUtils.getTemplateFunctionXmlNode(agpNummer), el));
		aangifteplichtige.setTelefoonnummer(unmarshallString(AgpUtils.getTemplateTelNrXmlNode(agpNummer), el));
		aangifteplichtige.setKBOnummer(unmarshallString(AgpUtils.getTemplateKboNrXmlNode(agpNummer), el));
		aangifteplichtige.setGeboorteplaats(unmarshallString(AgpUtils.getTemplateGeboorteplaatsXmlNode(agpNummer), el));
		// The date is stored exactly as read, because this template path has no 1900 cutoff,
		// unlike the project and sub-file paths.
		aangifteplichtige.setGeboortedatum(unmarshallDate(AgpUtils.getTemplateGeboortedatumXmlNode(agpNummer), el));
		aangifteplichtige.setGeslacht(unmarshallString(AgpUtils.getTemplateGeslachtXmlNode(agpNummer), el));
		return aangifteplichtige;
	}

	/**
	 * Unlike the numbered template, this method uses fixed node names and attaches the address
	 * without an emptiness check, so the returned party always carries an Adres and a Country,
	 * whatever the XML holds.
	 */
	public Aangifteplichtige2 unMarshallAangifteplichtige2Template(Element el) {
		Aangifteplichtige2 aangifteplichtige2 = new Aangifteplichtige2();
		Adres agp2Adres = new Adres();
		Country agp2Land = new Country();

		agp2Adres.setBusnummer(unmarshallString("template_agp2_box", el));
		agp2Adres.setGemeente(unmarshallString("template_agp2_city", el));
		agp2Land.setCtry_cde(unmarshallString("template_agp2_country", el));
		agp2Adres.setLand(agp2Land);
		agp2Adres.setNummer(unmarshallString("template_agp2_nummer", el));
		agp2Adres.setPostNummer(unmarshallString("template_agp2_post", el));
		agp2Adres.setStraat(unmarshallString("template_agp2_street", el));

		aangifteplichtige2.setAchternaam(unmarshallString("template_agp2_achternaam", el));
		aangifteplichtige2.setVoornaam(unmarshallString("template_agp2_voornaam", el));
		aangifteplichtige2.setAchternaam(unmarshallString("template_agp2_achternaam", el));
		aangifteplichtige2.setAdres(agp2Adres);
		aangifteplichtige2.setFirma(unmarshallString("template_agp2_firm", el));
		aangifteplichtige2.setFunctie(unmarshallString("template_agp2_function", el));
		// The agp2 flag is read from its own template node and is set only on this type.
		aangifteplichtige2.setAgp2(unmarshallBoolean("template_agp2_is_agp2", el));
		aangifteplichtige2.setTelefoonnummer(unmarshallString("template_agp2_telnr", el));
		aangifteplichtige2.setKBOnummer(unmarshallString("template_agp2_kbo", el));
		aangifteplichtige2.setGeboorteplaats(unmarshallString("template_agp2_geboorteplaats", el));
		aangifteplichtige2.setGeboortedatum(unmarshallDate("template_agp2_geboortedatum", el));
		aangifteplichtige2.setGeslacht(unmarshallString("template_agp2_geslacht", el));

		return aangifteplichtige2;
	}

	/**
	 * Fills party number 1 through the shared numbered path, then sets the "agp2" boolean aspect
	 * from declaring2_is_agp; if the first call throws ConstraintFailedException, the flag is
	 * never written.
	 */
	public void unMarshallAangifteplichtige2Project(Element el, SubProjectAPI api) throws ConstraintFailedException {
		unMarshallAangifteplichtigeProject(el, api, 1);
		api.editBooleanValue(unmarshallBoolean("declaring2_is_agp", el), "agp2");
	}

	/**
	 * Copies each string field of party agpNummer into its aspect in a fixed order, then the birth
	 * date, then the birth place. Any edit may throw ConstraintFailedException, which propagates
	 * and leaves the rest of this call's fields unprocessed.
	 */
	public void unMarshallAangifteplichtigeProject(Element el, SubProjectAPI api, Integer agpNummer) throws ConstraintFailedException {
		api.editStringValue(unmarshallString(AgpUtils.getFirmXmlNode(agpNummer), el), AgpUtils.getFirmAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getFirstNameXmlNode(agpNummer), el), AgpUtils.getFirstNameAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getNameXmlNode(agpNummer), el), AgpUtils.getNameAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getStreetXmlNode(agpNummer), el), AgpUtils.getStreetAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getPostNrXmlNode(agpNummer), el), AgpUtils.getPostNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getTelNrXmlNode(agpNummer), el), AgpUtils.getTelNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getHouseNrXmlNode(agpNummer), el), AgpUtils.getHouseNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getBoxNrXmlNode(agpNummer), el), AgpUtils.getBoxNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getCountryXmlNode(agpNummer), el), AgpUtils.getCountryAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getCityXmlNode(agpNummer), el), AgpUtils.getCityAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getFunctionXmlNode(agpNummer), el), AgpUtils.getFunctionAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getKboNummerXmlNode(agpNummer), el), AgpUtils.getKboNummerAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getGeslachtXmlNode(agpNummer), el), AgpUtils.getGeslachtAspect(agpNummer));

		// Birth dates before 1900 are not stored. For example, a date in 1850 gives year 1850 <
		// 1900, so a GeboortedatumReporterChange records the date, the party number and the
		// element's "name" value, and the aspect is set to null. A date in 1900 or later, or a
		// null date, is written unchanged.
		Date geboorteDatum = unmarshallDate(AgpUtils.getGeboortedatumXmlNode(agpNummer), el);
		if(geboorteDatum != null && DateUtils.getYearFromDate(geboorteDatum) < 1900){
			// The change is logged before the aspect is cleared, so after this call the rejected
			// date is kept only in the change logger.
			helper.getChangeLogger().addChange(new GeboortedatumReporterChange(geboorteDatum, agpNummer, unmarshallString("name", el)));
			api.editDateValue(null, AgpUtils.getGeboortedatumAspect(agpNummer));
		}else{
			api.editDateValue(geboorteDatum, AgpUtils.getGeboortedatumAspect(agpNummer));
		}
		// The birth place is written after the date branch, so it is stored whether or not the
		// date was rejected.
		api.editStringValue(unmarshallString(AgpUtils.getGeboorteplaatsXmlNode(agpNummer), el), AgpUtils.getGeboorteplaatsAspect(agpNummer));
	}

	/**
	 * Runs the same sequence as the sub-project variant, plus the declaring2firm string aspect,
	 * which only this sub-file path sets.
	 */
	public void unMarshallAangifteplichtige2SubFile(Element el, SubFileAPI api) throws ConstraintFailedException {
		unMarshallAangifteplichtigeSubFile(el, api, 1);
		api.editStringValue(unmarshallString("declaring2_firm", el), "declaring2firm");
		api.editBooleanValue(unmarshallBoolean("declaring2_is_agp", el), "agp2");
	}

	/**
	 * Mirrors unMarshallAangifteplichtigeProject field for field against a SubFileAPI, so a field
	 * added to one body, or a change to the pre-1900 birth date rule, needs the same change in the
	 * other.
	 */
	public void unMarshallAangifteplichtigeSubFile(Element el, SubFileAPI api, Integer agpNummer) throws ConstraintFailedException {
		api.editStringValue(unmarshallString(AgpUtils.getFirmXmlNode(agpNummer), el), AgpUtils.getFirmAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getFirstNameXmlNode(agpNummer), el), AgpUtils.getFirstNameAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getNameXmlNode(agpNummer), el), AgpUtils.getNameAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getStreetXmlNode(agpNummer), el), AgpUtils.getStreetAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getPostNrXmlNode(agpNummer), el), AgpUtils.getPostNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getTelNrXmlNode(agpNummer), el), AgpUtils.getTelNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getHouseNrXmlNode(agpNummer), el), AgpUtils.getHouseNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getBoxNrXmlNode(agpNummer), el), AgpUtils.getBoxNrAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getCountryXmlNode(agpNummer), el), AgpUtils.getCountryAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getCityXmlNode(agpNummer), el), AgpUtils.getCityAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getFunctionXmlNode(agpNummer), el), AgpUtils.getFunctionAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getKboNummerXmlNode(agpNummer), el), AgpUtils.getKboNummerAspect(agpNummer));
		api.editStringValue(unmarshallString(AgpUtils.getGeslachtXmlNode(agpNummer), el), AgpUtils.getGeslachtAspect(agpNummer));

		// Applies the same 1900 cutoff as the project path: an earlier date is logged and the
		// aspect cleared, and any other value is stored as read.
		Date geboorteDatum = unmarshallDate(AgpUtils.getGeboortedatumXmlNode(agpNummer), el);
		if(geboorteDatum != null && DateUtils.getYearFromDate(geboorteDatum) < 1900){
			helper.getChangeLogger().addChange(new GeboortedatumReporterChange(geboorteDatum, agpNummer, unmarshallString("name", el)));
			api.editDateValue(null, AgpUtils.getGeboortedatumAspect(agpNummer));
		}else{
			api.editDateValue(geboorteDatum, AgpUtils.getGeboortedatumAspect(agpNummer));
		}
		api.editStringValue(unmarshallString(AgpUtils.getGeboorteplaatsXmlNode(agpNummer), el), AgpUtils.getGeboorteplaatsAspect(agpNummer));
	}
}

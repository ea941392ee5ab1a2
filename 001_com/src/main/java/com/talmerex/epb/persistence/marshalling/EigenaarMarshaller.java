/*
 * Writes the data of one owner, selected by eigenaarNummer, as attributes onto an element the
 * caller supplies. EigenaarUtils maps the number to both the attribute names and the source. For a
 * project template the source is an owner object read through getElement. For a sub project or sub
 * file it is a series of persistent aspects read through getAspect. Nothing is created or returned
 * here; the given element is only extended.
 */
package com.talmerex.epb.persistence.marshalling;

import be.brinonia.epb.project.Adres;
import be.brinonia.epb.project.Eigenaar;

import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.utils.EigenaarUtils;

import org.apache.commons.lang.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class EigenaarMarshaller extends FormMarshaller
{

	public void marshallEigenaarTemplate(ProjectForm project, Element el, Integer eigenaarNummer)
	{
		// getElement throws IllegalArgumentException if the template aspect is not persistent. A
		// null owner leaves the element untouched, and a value of another type fails the cast.
		Eigenaar eigenaar = (Eigenaar) getElement(project, EigenaarUtils.getTemplateEigenaar(eigenaarNummer));
		if (eigenaar != null) {
			// defaultString turns a null field into "", so each of these attributes is always
			// written; for example, an owner without a firm still gets an empty firm attribute.
			el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateNameXmlNode(eigenaarNummer), StringUtils.defaultString(eigenaar.getAchternaam())));
			el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateFirstNameXmlNode(eigenaarNummer), StringUtils.defaultString(eigenaar.getVoornaam())));
			el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateFirmXmlNode(eigenaarNummer), StringUtils.defaultString(eigenaar.getFirma())));
			el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateRechtsvormXmlNode(eigenaarNummer), StringUtils.defaultString(eigenaar.getRechtsvorm())));
			Adres adres = eigenaar.getAdres();
			if (adres != null) {
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateStreetXmlNode(eigenaarNummer), StringUtils.defaultString(adres.getStraat())));
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateHuisNrXmlNode(eigenaarNummer), StringUtils.defaultString(adres.getNummer())));
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateBoxXmlNode(eigenaarNummer), StringUtils.defaultString(adres.getBusnummer())));
				// The city is read again through eigenaar.getAdres(), which returns the same adres
				// checked above.
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateCityXmlNode(eigenaarNummer), StringUtils.defaultString(eigenaar.getAdres().getGemeente())));
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplatePostNrXmlNode(eigenaarNummer), StringUtils.defaultString(adres.getPostNummer())));
				// The country attribute holds the land's country code and is written empty without
				// a land, so this branch always writes six address attributes.
				if (adres.getLand() != null) {
					el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateCountryXmlNode(eigenaarNummer), StringUtils.defaultString(eigenaar.getAdres().getLand().getCtry_cde())));
				} else {
					el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateCountryXmlNode(eigenaarNummer), ""));
				}
			} else {
				// Without an address the same six address attributes are still written, all empty,
				// so the element has the same attribute set either way; only their order differs.
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateCityXmlNode(eigenaarNummer), ""));
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateCountryXmlNode(eigenaarNummer), ""));
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplatePostNrXmlNode(eigenaarNummer), ""));
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateStreetXmlNode(eigenaarNummer), ""));
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateBoxXmlNode(eigenaarNummer), ""));
				el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getTemplateHuisNrXmlNode(eigenaarNummer), ""));
			}
		}
	}



	/**
	 * Writes ten attributes from the sub project's aspects. getAspect turns null into "" and a
	 * Date into its millisecond count. It throws IllegalArgumentException for a non-persistent
	 * aspect, and in that case the attributes already added stay on the element.
	 */
	public void marshallEigenaarProject(SubProjectForm project, Element el, Integer eigenaarNummer)
	{
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getNameXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getNameAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getFirstNameXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getFirstNameAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getFirmXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getFirmAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getRechtsvormXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getRechtsvormAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getStreetXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getStreetAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getHouseNrXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getHouseNrAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getBoxNrXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getBoxNrAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getPostNrXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getPostNrAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getCityXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getCityAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getCountryXmlNode(eigenaarNummer), getAspect(project, EigenaarUtils.getCountryAspect(eigenaarNummer))));
	}



	/**
	 * Writes the same ten attributes with the same names as marshallEigenaarProject, read from a
	 * sub file instead, so both give the same layout for a given owner number.
	 */
	public void marshallEigenaarSubFile(SubFileForm subFile, Element el, Integer eigenaarNummer)
	{
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getNameXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getNameAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getFirstNameXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getFirstNameAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getFirmXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getFirmAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getRechtsvormXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getRechtsvormAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getStreetXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getStreetAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getHouseNrXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getHouseNrAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getBoxNrXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getBoxNrAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getPostNrXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getPostNrAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getCityXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getCityAspect(eigenaarNummer))));
		el.add(DocumentHelper.createAttribute(el, EigenaarUtils.getCountryXmlNode(eigenaarNummer), getAspect(subFile, EigenaarUtils.getCountryAspect(eigenaarNummer))));
	}

}

/*
 * Writes declarer data into dom4j XML as attributes on an element the caller supplies, one
 * attribute per field. The two template methods read typed Aangifteplichtige objects out of a
 * ProjectForm through the inherited getElement and turn each field into text, replacing null
 * strings with empty ones. The project and sub-file methods instead copy values straight from
 * inherited getAspect lookups. For the numbered variants, agpNummer is passed to AgpUtils to pick
 * both the source key and every attribute name, so one body serves each declarer number. The class
 * declares no fields of its own, and every method only appends attributes to the element it is
 * given.
 */
package com.talmerex.epb.persistence.marshalling;

import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Aangifteplichtige2;
import be.brinonia.epb.project.Adres;

import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.utils.AgpUtils;

import org.apache.commons.lang.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Extends FormMarshaller for its getElement and getAspect lookups. Callers choose between two
 * paths: the template path, which uses typed objects from a ProjectForm, and the project/sub-file
 * path, which uses aspect values from a SubProjectForm or SubFileForm.
 */
public class AangifteplichtigeMarshaller extends FormMarshaller {

    /**
     * Fills the template element for the second declarer from the ProjectForm entry
     * 'aangifteplichtige2', always under fixed 'template_agp2_*' names. Address attributes come
     * first, then personal and company fields. Every attribute except nationality is written even
     * when its source is null, so readers can rely on the attribute being present.
     */
    public void marshallAangifteplichtige2Template(ProjectForm projectForm, Element templateElement) {
        // The looked-up object is used without a null check, so the 'aangifteplichtige2' entry
        // must exist on the form before this is called. The cast also requires that entry to be an
        // Aangifteplichtige2.
        Aangifteplichtige2 aangifteplichtige2 = (Aangifteplichtige2) getElement(projectForm, "aangifteplichtige2");
        // With no address, the else branch writes the same six address attributes as empty
        // strings, so the set of attribute names does not depend on whether an address was
        // entered.
        if (aangifteplichtige2.getAdres() != null) {
            // StringUtils.defaultString turns a null field into an empty string; for example, a
            // null municipality yields template_agp2_city with an empty value. The same rule holds
            // for the plain text fields that follow.
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_city", StringUtils.defaultString(aangifteplichtige2.getAdres().getGemeente())));
            // Country is stored as the code from getCtry_cde(). A missing Land gives an empty
            // country value rather than skipping the attribute.
            if (aangifteplichtige2.getAdres().getLand() != null) {
                templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_country", StringUtils.defaultString(aangifteplichtige2.getAdres().getLand().getCtry_cde())));
            } else {
                templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_country", ""));
            }
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_post", StringUtils.defaultString(aangifteplichtige2.getAdres().getPostNummer())));
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_street", StringUtils.defaultString(aangifteplichtige2.getAdres().getStraat())));
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_box", StringUtils.defaultString(aangifteplichtige2.getAdres().getBusnummer())));
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_nummer", StringUtils.defaultString(aangifteplichtige2.getAdres().getNummer())));
        } else {
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_city", ""));
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_country", ""));
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_post", ""));
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_street", ""));
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_box", ""));
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_nummer", ""));
        }
        // Name, company, phone, function, legal form and KBO fields are written unconditionally,
        // each null becoming an empty string.
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_achternaam", StringUtils.defaultString(aangifteplichtige2.getAchternaam())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_voornaam", StringUtils.defaultString(aangifteplichtige2.getVoornaam())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_firm", StringUtils.defaultString(aangifteplichtige2.getFirma())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_telnr", StringUtils.defaultString(aangifteplichtige2.getTelefoonnummer())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_function", StringUtils.defaultString(aangifteplichtige2.getFunctie())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_rechtsvorm", StringUtils.defaultString(aangifteplichtige2.getRechtsvorm())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_kbo", StringUtils.defaultString(aangifteplichtige2.getKBOnummer())));
        // The birth date is stored as the long from getTime() in decimal, not as a formatted date;
        // for example, a value of 86400000 becomes the text 86400000. With no date, the attribute
        // is present but empty.
        if (aangifteplichtige2.getGeboortedatum() != null) {
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_geboortedatum", Long.toString(aangifteplichtige2.getGeboortedatum().getTime())));
        } else {
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_geboortedatum", ""));
        }
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_geboorteplaats", StringUtils.defaultString(aangifteplichtige2.getGeboorteplaats())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_geslacht", StringUtils.defaultString(aangifteplichtige2.getGeslacht())));
        // isAgp2() is turned into text with toString(), so it must return a non-null object at
        // this point.
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_is_agp2", StringUtils.defaultString(aangifteplichtige2.isAgp2().toString())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_type", StringUtils.defaultString(aangifteplichtige2.getType())));
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_rijksregisternummer", StringUtils.defaultString(aangifteplichtige2.getRijksregisterNummer())));
        // Values that are not strings, here and for eigenaar below, are converted with
        // String.valueOf before defaultString. The written text is therefore the value's own
        // string form, for example true or false for a boolean.
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_buitenlandsefirma", StringUtils.defaultString(String.valueOf(aangifteplichtige2.getBuitendlandseFirma()))));
        // Nationality is the one field left out entirely when missing: no
        // template_agp2_nationaliteit attribute is added if getNationaliteit() is null.
        if (aangifteplichtige2.getNationaliteit() != null) {
            templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_nationaliteit", StringUtils.defaultString(aangifteplichtige2.getNationaliteit().getCtry_cde())));
        }
        templateElement.add(DocumentHelper.createAttribute(templateElement, "template_agp2_eigenaar", StringUtils.defaultString(String.valueOf(aangifteplichtige2.getEigenaar()))));
    }

    /**
     * Works like marshallAangifteplichtige2Template but is generic over the declarer number.
     * agpNummer picks the form key through AgpUtils.getTemplateAgp and each attribute name through
     * the matching AgpUtils getter, so the name and the value for one field always come from the
     * same number. Field order differs from the agp2 method: personal fields come first and the
     * address last.
     */
    public void marshallAangifteplichtigeTemplate(ProjectForm projectForm, Element templateElement, Integer agpNummer) {
        Aangifteplichtige aangifteplichtige = (Aangifteplichtige) getElement(projectForm, AgpUtils.getTemplateAgp(agpNummer));
        // If the form holds no object under that key, the method returns without adding any
        // attribute. The agp2 variant, by contrast, always writes its full set.
        if(aangifteplichtige != null) {
            // Each attribute name is computed per call from agpNummer; for example, the surname
            // goes under whatever AgpUtils.getTemplateNameXmlNode returns for that number.
            templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateNameXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getAchternaam())));
            templateElement.add(DocumentHelper.createAttribute(templateElement,AgpUtils.getTemplateFirstNameXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getVoornaam())));
            templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateFirmXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getFirma())));
            templateElement.add(DocumentHelper.createAttribute(templateElement,AgpUtils.getTemplateTelNrXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getTelefoonnummer())));
            templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateFunctionXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getFunctie())));
            templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateRechtsvormXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getRechtsvorm())));
            templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateKboNrXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getKBOnummer())));
            // The birth date follows the same rule as for the second declarer: the getTime() long
            // as decimal text, or an empty string when absent.
            if (aangifteplichtige.getGeboortedatum() != null) {
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateGeboortedatumXmlNode(agpNummer), Long.toString(aangifteplichtige.getGeboortedatum().getTime())));
            } else {
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateGeboortedatumXmlNode(agpNummer), ""));
            }
            templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateGeboorteplaatsXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getGeboorteplaats())));
            templateElement.add(DocumentHelper.createAttribute(templateElement,AgpUtils.getTemplateGeslachtXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getGeslacht())));
            templateElement.add(DocumentHelper.createAttribute(templateElement,AgpUtils.getTemplateTypeXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getType())));
            templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateRijksregisternummerXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getRijksregisterNummer())));
            templateElement.add(DocumentHelper.createAttribute(templateElement,AgpUtils.getTemplateBuitenlandseFirmaXmlNode(agpNummer), StringUtils.defaultString(String.valueOf(aangifteplichtige.getBuitendlandseFirma()))));
            // As in the agp2 method, the nationality attribute is skipped rather than written
            // empty when no nationality is set.
            if (aangifteplichtige.getNationaliteit() != null) {
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateNationaliteitXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getNationaliteit().getCtry_cde())));
            }
            // eigenaar goes through String.valueOf like the foreign-firm flag, so a value that is
            // not a string becomes its string form before defaultString sees it.
            templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateEigenaarXmlNode(agpNummer), StringUtils.defaultString(String.valueOf(aangifteplichtige.getEigenaar()))));
            // The address is fetched once into adres. When there is none, all six address
            // attributes are still written as empty strings, so their presence matches the filled
            // case.
            Adres adres = aangifteplichtige.getAdres();
            if (adres != null) {
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateCityXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getAdres().getGemeente())));
                // A missing Land yields an empty country value while the other address parts are
                // still copied.
                if (adres.getLand() != null) {
                    templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateCountryXmlNode(agpNummer), StringUtils.defaultString(aangifteplichtige.getAdres().getLand().getCtry_cde())));
                } else {
                    templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateCountryXmlNode(agpNummer), ""));
                }
                // Postal code, street, box and house number are read from adres and pass through
                // defaultString, so a null part becomes an empty attribute value.
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplatePostNrXmlNode(agpNummer), StringUtils.defaultString(adres.getPostNummer())));
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateStreetXmlNode(agpNummer), StringUtils.defaultString(adres.getStraat())));
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateBoxXmlNode(agpNummer), StringUtils.defaultString(adres.getBusnummer())));
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateHuisNrXmlNode(agpNummer), StringUtils.defaultString(adres.getNummer())));
            } else {
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateCityXmlNode(agpNummer), ""));
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateCountryXmlNode(agpNummer), ""));
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplatePostNrXmlNode(agpNummer), ""));
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateStreetXmlNode(agpNummer), ""));
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateBoxXmlNode(agpNummer), ""));
                templateElement.add(DocumentHelper.createAttribute(templateElement, AgpUtils.getTemplateHuisNrXmlNode(agpNummer), ""));
            }
        }
    }

    /**
     * Writes the numbered declarer attributes with agpNummer 1, then adds one extra attribute,
     * declaring2_is_agp, taken from the 'agp2' aspect. The extra attribute is appended after the
     * 21 written by the delegate call.
     */
    public void marshallAangifteplichtige2Project(SubProjectForm subProjectForm, Element elem) {
        marshallAangifteplichtigeProject(subProjectForm, elem, 1);
        elem.add(DocumentHelper.createAttribute(elem, "declaring2_is_agp", getAspect(subProjectForm, "agp2")));
    }

    /**
     * Copies 21 aspect values from the SubProjectForm into attributes on elem. For each field,
     * AgpUtils maps agpNummer to both the aspect key and the attribute name. Values skip
     * defaultString, so each attribute holds what getAspect returns for that key.
     */
    public void marshallAangifteplichtigeProject(SubProjectForm subProjectForm, Element elem, Integer agpNummer) {
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getFirmXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getFirmAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getFunctionXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getFunctionAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getRechtsvormXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getRechtsvormAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getNameXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getNameAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getStreetXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getStreetAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getPostNrXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getPostNrAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getTelNrXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getTelNrAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getFirstNameXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getFirstNameAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getHouseNrXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getHouseNrAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getBoxNrXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getBoxNrAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getCountryXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getCountryAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getCityXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getCityAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getKboNummerXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getKboNummerAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getGeslachtXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getGeslachtAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getGeboorteplaatsXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getGeboorteplaatsAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getGeboortedatumXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getGeboortedatumAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getTypeXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getTypeAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getRijksregisternummerXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getRijksregisternummerAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getBuitenlandseFirmaXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getBuitenlandseFirmaAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getNationaliteitXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getNationaliteitAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getEigenaarXmlNode(agpNummer), getAspect(subProjectForm, AgpUtils.getEigenaarAspect(agpNummer))));
    }

    /**
     * Sub-file counterpart of marshallAangifteplichtige2Project: it makes the same delegate call
     * with number 1 and adds the same declaring2_is_agp attribute, read from a SubFileForm.
     */
    public void marshallAangifteplichtige2SubFile(SubFileForm subFileForm, Element elem) {
        marshallAangifteplichtigeSubFile(subFileForm, elem, 1);
        elem.add(DocumentHelper.createAttribute(elem, "declaring2_is_agp", getAspect(subFileForm, "agp2")));
    }

    /**
     * Writes the same 21 attribute names, in the same order, as marshallAangifteplichtigeProject,
     * but reads the aspects from a SubFileForm. A field added to one method has to be added to the
     * other for project and sub-file XML to carry the same attributes.
     */
    public void marshallAangifteplichtigeSubFile(SubFileForm subFileForm, Element elem, Integer agpNummer) {
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getFirmXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getFirmAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getFunctionXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getFunctionAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getRechtsvormXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getRechtsvormAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getNameXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getNameAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getStreetXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getStreetAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getPostNrXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getPostNrAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getTelNrXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getTelNrAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getFirstNameXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getFirstNameAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getHouseNrXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getHouseNrAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getBoxNrXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getBoxNrAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getCountryXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getCountryAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getCityXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getCityAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getKboNummerXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getKboNummerAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getGeslachtXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getGeslachtAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getGeboorteplaatsXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getGeboorteplaatsAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getGeboortedatumXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getGeboortedatumAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getTypeXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getTypeAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getRijksregisternummerXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getRijksregisternummerAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getBuitenlandseFirmaXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getBuitenlandseFirmaAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getNationaliteitXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getNationaliteitAspect(agpNummer))));
        elem.add(DocumentHelper.createAttribute(elem, AgpUtils.getEigenaarXmlNode(agpNummer), getAspect(subFileForm, AgpUtils.getEigenaarAspect(agpNummer))));
    }

}

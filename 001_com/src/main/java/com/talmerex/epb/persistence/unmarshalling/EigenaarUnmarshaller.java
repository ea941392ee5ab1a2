/*
 * Reads owner data from XML attributes in two ways. For templates it fills a new Eigenaar with an
 * Adres and Country. For projects and subfiles it writes each field through a SubProjectAPI or
 * SubFileAPI. Attribute and aspect names come from EigenaarUtils, keyed by the owner number, so
 * one element can carry several owners. Values are read with the inherited unmarshallString, which
 * turns absent or empty attributes into null. The generic unmarshall(Element, Form) entry point
 * throws, so only the three specific methods are usable.
 */
package com.talmerex.epb.persistence.unmarshalling;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.project.Adres;
import be.brinonia.epb.project.Eigenaar;

import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.exception.IncorrectMethodCallException;
import com.talmerex.epb.utils.EigenaarUtils;

import org.dom4j.Element;

public class EigenaarUnmarshaller extends FormUnmarshaller
{

    public EigenaarUnmarshaller( UnmarshallHelper helper )
    {
        super( helper );

    }

    /**
     * unmarshall eigenaar for project templates! 
     * @param el
     * @param eigenaarNummer
     * @return eigenaar
     */
    public Eigenaar unmarshallEigenaarTemplate( Element el, Integer eigenaarNummer )
    {
        // New objects are built on each call, so no owner, address or country is shared between
        // results.
        Eigenaar the_eigenaar = new Eigenaar();
        Adres adres = new Adres();
        Country land = new Country();

        // Absent or empty attributes give null, so the matching fields stay null.
        the_eigenaar.setAchternaam( unmarshallString( EigenaarUtils.getTemplateNameXmlNode( eigenaarNummer ), el ) );
        the_eigenaar.setVoornaam( unmarshallString( EigenaarUtils.getTemplateFirstNameXmlNode( eigenaarNummer ), el ) );
        the_eigenaar.setFirma( unmarshallString( EigenaarUtils.getTemplateFirmXmlNode( eigenaarNummer ), el ) );
        the_eigenaar.setRechtsvorm( unmarshallString( EigenaarUtils.getTemplateRechtsvormXmlNode( eigenaarNummer ), el ) );
        adres.setStraat( unmarshallString( EigenaarUtils.getTemplateStreetXmlNode( eigenaarNummer ), el ) );
        adres.setNummer( unmarshallString( EigenaarUtils.getTemplateHuisNrXmlNode( eigenaarNummer ), el ) );
        adres.setBusnummer( unmarshallString( EigenaarUtils.getTemplateBoxXmlNode( eigenaarNummer ), el ) );
        adres.setGemeente( unmarshallString( EigenaarUtils.getTemplateCityXmlNode( eigenaarNummer ), el ) );
        adres.setPostNummer( unmarshallString( EigenaarUtils.getTemplatePostNrXmlNode( eigenaarNummer ), el ) );
        // The country carries only the code read from the attribute. No other country fields are
        // set here.
        land.setCtry_cde( unmarshallString( EigenaarUtils.getTemplateCountryXmlNode( eigenaarNummer ), el ) );
        adres.setLand( land );
        // isEmpty is checked before any address is attached. When it reports empty, the parsed
        // address is dropped even if its attributes had values.
        if ( the_eigenaar.isEmpty() )
        {
            the_eigenaar.setAdres( null );
        } else {
            the_eigenaar.setAdres( adres );
        }

        return the_eigenaar;
    }

    /**
     * unmarshall eigenaar for project
     * @param el
     * @param api
     * @param eigenaarNummer
     * @throws ConstraintFailedException
     * @_post updates project eigenaar with eigenaarnummer
     */
    public void unmarshallEigenaarProject( Element el, SubProjectAPI api, Integer eigenaarNummer ) throws ConstraintFailedException
    {
        // The ten fields are written in order, and null values from unmarshallString are passed to
        // the API as they are. If an edit throws ConstraintFailedException, the fields before it
        // stay written and the rest are skipped. A null eigenaarNummer throws NullPointerException
        // at the first intValue().
        api.editStringValue( unmarshallString( EigenaarUtils.getNameXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getNameAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getFirstNameXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getFirstNameAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getFirmXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getFirmAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getRechtsvormXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getRechtsvormAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getStreetXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getStreetAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getHouseNrXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getHouseNrAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getBoxNrXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getBoxNrAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getCityXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getCityAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getPostNrXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getPostNrAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getCountryXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getCountryAspect( eigenaarNummer.intValue() ) );

    }

    public void unmarshallEigenaarSubFile( Element el, SubFileAPI api, Integer eigenaarNummer ) throws ConstraintFailedException
    {
        // The same ten fields, attribute names and aspects as unmarshallEigenaarProject, with the
        // same partial-write behaviour, but written through a SubFileAPI.
        api.editStringValue( unmarshallString( EigenaarUtils.getNameXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getNameAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getFirstNameXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getFirstNameAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getFirmXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getFirmAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getRechtsvormXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getRechtsvormAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getStreetXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getStreetAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getHouseNrXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getHouseNrAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getBoxNrXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getBoxNrAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getCityXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getCityAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getPostNrXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getPostNrAspect( eigenaarNummer.intValue() ) );
        api.editStringValue( unmarshallString( EigenaarUtils.getCountryXmlNode( eigenaarNummer.intValue() ), el ),
            EigenaarUtils.getCountryAspect( eigenaarNummer.intValue() ) );

    }

    /**
     * Always throws IncorrectMethodCallException.
     */
    @Override
    public Form unmarshall( Element el, Form form ) throws ConstraintFailedException
    {
        throw new IncorrectMethodCallException( "Don't call this." );
    }

}

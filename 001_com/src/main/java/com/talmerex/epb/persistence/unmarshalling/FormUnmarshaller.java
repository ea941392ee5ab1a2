/*
 * Base class for form unmarshallers. It wraps a shared UnmarshallHelper that supplies the
 * id-to-object map and the namespace. It reads typed values from XML attributes with one rule: a
 * null element, an absent attribute or an empty attribute all give null. Subclasses must call init
 * before using the parent stack or the pending map, which hold the form being built and elements
 * set aside to finish later. Id references resolve only to objects already in the helper's map.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.Default_EQ_API;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

/**
 * Base functionality class for all of the subclass
 * form unmarshallers
 * 
 */
public abstract class FormUnmarshaller extends DefaultFormVisitor implements Unmarshaller
{

    private final static Logger logger =
		Logger.getLogger( FormUnmarshaller.class );
    
    /**
     * Shared across unmarshallers. Reference lookups and the namespace both come from it.
     */
    protected final UnmarshallHelper helper;
    /**
     * umDefault_EQ_ProofForm peeks at the top of this stack, so a subclass must push the form
     * being filled before calling it.
     */
    protected Stack<Form> parents;
    /**
     * Keyed by parent form, so each form holds at most one pending element. A second interrupt for
     * the same form replaces the first.
     */
    protected Map<Form, Element> pendingMap;

    public FormUnmarshaller(UnmarshallHelper helper)
    {
        this.helper = helper;
    }

    /**
     * Initialises the unmarshall class, makes sure that lists are
     * available and cleared. This method should be called from the
     * implementing class that extends FormUnmarshaller.
     */
    protected void init()
    {
        // Replaces both collections with empty ones. Before init they are null, and interrupt,
        // proceed and getPendingElements fail or return null.
        parents = new Stack<Form>();
        pendingMap = new HashMap<Form, Element>();
    }

    /**
     * return the list with all of the already
     * unmarshalled subforms defined with id's.
     * 
     * @return map of elements
     */
    public Map getElementIdMap()
    {
        return helper.getElements();
    }

    @Override
    public Namespace getNamespace()
    {
        return helper.getNamespace();
    }

    /**
     * get the stored map of unfinished elements and the
     * forms that should be linked to them.
     * 
     * @return map of unfinished forms
     */
    @Override
    public Map<Form, Element> getPendingElements()
    {
        return pendingMap;
    }

    /**
     * Stores the element under its parent so proceedElementUnMarshalling can return it later.
     */
    public void interruptElementUnMarshalling( Form parent, Element el )
    {
    	if(logger.isDebugEnabled()) {logger.debug( "Interrupting marshalling of " + parent + " / " + el );}
        pendingMap.put( parent, el );
    }

    /**
     * Returns the stored element and removes it, so a second call for the same form returns null.
     */
    public Element proceedElementUnMarshalling( Form pending_parent )
    {
        Element el = pendingMap.get( pending_parent );
        pendingMap.remove( pending_parent );
        return el;
    }

    /**
     * Reads the optionid attribute of the first child of the named element. For a named element
     * whose first child has optionid="3", the result is 3. If the attribute is absent the result
     * is -1. A missing named element or a named element with no children throws, and a non-numeric
     * id throws NumberFormatException.
     */
    public int unmarshallOptionType( String optionTypeElement, Element el )
    {
        int optionTypeId = -1;
        Element optionEl =
            (Element)el.element( QName.get( optionTypeElement, getNamespace() ) ).elements().get( 0 );
        String optionIdString = optionEl.attributeValue( "optionid" );

        if ( optionIdString != null )
        {
            optionTypeId = Integer.parseInt( optionIdString );
        }

        return optionTypeId;
    }

    /**
     * The attribute holds epoch milliseconds, so "0" gives the epoch instant. Non-numeric text
     * throws NumberFormatException to the caller.
     */
    public Date unmarshallDate( String aspect_name, Element el )
    {
        if ( el != null )
        {
            String dt_str = el.attributeValue( aspect_name );

            if ( dt_str != null )
            {
                if ( dt_str.equals( "" ) )
                    return null;

                Long l_val = Long.parseLong( dt_str );
                Date dt_val = new Date( l_val.longValue() );
                return dt_val;
            }
            else
            {
                return null;
            }
        }

        return null;
    }

    /**
     * Reads a child element named "year" under sub_element and writes its attributes "jan" to
     * "dec" into indices 0 to 11 of the aspect.
     */
    public void unmarshallMonthArray( ApplicationAPI api, String sub_element, Element el, String aspect )
    {
        if ( el != null )
        {
            Element jan_node = el.element( QName.get( sub_element, getNamespace() ) );

            if ( jan_node != null )
            {
                Element year_node = jan_node.element( QName.get( "year", getNamespace() ) );

                // Only NumberFormatException and ConstraintFailedException are caught and logged.
                // After either one the remaining months are skipped, while the earlier ones stay
                // written.
                try
                {
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "jan" ) ),
                        aspect, 0 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "feb" ) ),
                        aspect, 1 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "mar" ) ),
                        aspect, 2 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "apr" ) ),
                        aspect, 3 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "may" ) ),
                        aspect, 4 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "jun" ) ),
                        aspect, 5 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "jul" ) ),
                        aspect, 6 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "aug" ) ),
                        aspect, 7 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "sep" ) ),
                        aspect, 8 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "oct" ) ),
                        aspect, 9 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "nov" ) ),
                        aspect, 10 );
                    api.editDoubleArrayValue(
                        new Double( year_node.attributeValue( "dec" ) ),
                        aspect, 11 );
                }
                catch ( NumberFormatException nfe )
                {
                    logger.error("",nfe);
                }
                catch( ConstraintFailedException cfe )
                {
                    logger.error("",cfe);
                }
            }
        }
    }

    public Boolean unmarshallBoolean( String aspect_name, Element el )
    {
        if ( el != null )
        {
            String bool_str = el.attributeValue( aspect_name );

            if ( bool_str != null )
            {
                if ( bool_str.equals( "" ) )
                    return null;

                // Gives TRUE only for "true" in any letter case. Any other non-empty text, such as
                // "yes", gives FALSE.
                Boolean b_val = new Boolean( bool_str );
                return b_val;
            }
        }

        return null;
    }

    public Integer unmarshallInteger( String aspect_name, Element el )
    {
        if ( el != null )
        {
            String integer_str = el.attributeValue( aspect_name );

            if ( integer_str != null )
            {
                if ( integer_str.equals( "" ) )
                    return null;

                // Non-integer text such as "1.5" throws NumberFormatException to the caller.
                Integer i_val = new Integer( integer_str );
                return i_val;
            }
        }

        return null;
    }

    public String unmarshallString( String aspect_name, Element el )
    {
        if ( el != null )
        {
            String str = el.attributeValue( aspect_name );

            if ( str != null )
            {
                // An empty attribute is treated like an absent one, so callers cannot tell the two
                // apart.
                if ( str.equals( "" ) )
                    return null;

                return str;
            }
        }

        return null;
    }

    /**
     * Connects to aspect_name of the form the already created
     * element from the Map of elements that the
     * reference_attribute attribute of el points to.
     * 
     * @param f
     * @param aspect_name
     * @param el
     * @param reference_attribute
     * @throws ConstraintFailedException 
     */
    public void unmarshallFormReference( Form f, String aspect_name,
        Element el, String reference_attribute ) throws ConstraintFailedException
    {
        Object element = helper.getElements().get( el.attributeValue( reference_attribute ) );

        if ( element != null )
        {
            f.addElement( aspect_name, element );
        }

    }

    /**
     * Returns object with the id in attribute 'reference_attribute'
     * 
     * @param el
     * @param reference_attribute
     * @return object with given id
     */
    public Object unmarshallFormReference( Element el, String reference_attribute )
    {
        // Returns null when no object is registered under the id.
        Object element = helper.getElements().get( el.attributeValue( reference_attribute ) );

        return element;
    }

    /**
     * uses 'aspect_name' to determine what mixed option
     * should be unmarshalled.
     * 
     */
    public Object unmarshallMixedOptionType( String aspect_name, Element el )
    {
    	// Delegates to UnmarshallUtility, passing this unmarshaller's helper.
    	return UnmarshallUtility.unmarshallMixedOptionType(aspect_name, el, helper);
    }

    /**
     * Uses the form on top of the parent stack without popping it. The named aspect of that form
     * must already hold a Form, which is then edited through Default_EQ_API after controlData.
     * Absent attributes write null values.
     */
    @Override
    public void umDefault_EQ_ProofForm( Element el, String aspect_name ) throws ConstraintFailedException
    {
        Form def_eq_p_f = parents.peek();

        Form a_def_eq_p_f = (Form)def_eq_p_f.getElement( aspect_name );
        Default_EQ_API api = new Default_EQ_API();

        api.controlData( a_def_eq_p_f );
        api.editStringValue( unmarshallString( "reference", el ), "reference" );
        api.editIntegerValue( unmarshallInteger( "pages", el ), "pages" );
        api.editStringValue( unmarshallString( "addcomment", el ), "addcomment" );
    }

    
}

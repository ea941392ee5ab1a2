/*
 * Turns a UKV volume form into a JDOM "ukvv" element by visiting it. toElement resets the root,
 * and the form's accept dispatches to visitUKVVolume. Child forms are placed below the volume
 * through the inherited element stack.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;

import org.jdom.Element;

public class UKVVolumeXmlExporter extends KVVolumeXmlWriter
{
    // -------------------------------------------------------------------------
    public UKVVolumeXmlExporter( XmlContext context )
    {
        super( context );
    }

    // -------------------------------------------------------------------------
    @Override
    public void createRoot()
    {
        super.createRoot();
        currentElement = elementFactory.createElement( null, "ukvv" );
    }

    // -------------------------------------------------------------------------
    public Element toElement( Form form )
    {
        // This must run before accept, because the visit writes its attributes into
        // currentElement.
        createRoot();
        form.accept( this );

        return currentElement;
    }

    // -------------------------------------------------------------------------
    @Override
    public void visitUKVVolume( UKVVolumeForm form )
    {
        // Values come from getPropertyValue, keyed by the setter name.
        currentElement.setAttribute( "volume" , getPropertyValue( form,  "setVolumeInCubicMeters" ) );
        currentElement.setAttribute( "name"   , getPropertyValue( form,  "setName" ) );

        // child forms are written below this volume element
        elementStack.push( currentElement );
        form.traverseCollection( this, "facades" );
        form.traverseCollection( this, "spaces"  );
        // Popping keeps the stack balanced after facades and spaces are traversed.
        elementStack.pop();
    }

    // -------------------------------------------------------------------------
}

/*
 * Builds namespaced JDOM elements that each carry a fresh id attribute, and remembers which object
 * got which id so writers sharing one context can later emit references by id. Ids run d1, d2, d3
 * in creation order, because the counter is raised before it is read.
 */
package com.talmerex.epb.xml;

import java.util.HashMap;
import java.util.Map;

import org.jdom.DefaultJDOMFactory;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Collects id's for xml serialization.
 */
public class XmlContext 
{
    
    protected DefaultJDOMFactory factory = new DefaultJDOMFactory();
    public static final Namespace NS = 
            Namespace.getNamespace("http://www.epb-vendor.example/epb-software/1.0");
    
    protected long counter;    
    protected Map ids = new HashMap();
    
    public Element createElement(Object o, String name) 
    {
        Element element = factory.element(name, NS);        
        element.setAttribute("id", nextId());
        ids.put(o, currentId());                
        return element;
    }
    
    /**
     * Objects that never went through createElement give an empty string rather than null.
     */
    public String getId(Object o) {
        Object id = ids.get(o);
        if (id != null)
            return id.toString();
        else return "";
    }
        
        private String currentId() {            
            return "d"+Long.toString(counter);
        }
    
        private String nextId() {
            counter++;
            return "d"+Long.toString(counter);
        }
    
}

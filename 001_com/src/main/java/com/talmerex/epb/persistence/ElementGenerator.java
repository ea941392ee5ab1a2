/*
 * Creates dom4j elements in NS_CURRENT, each with an "id" attribute of "d" plus a running counter,
 * and maps the source object to that id so fetchID can return it later.
 */
package com.talmerex.epb.persistence;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Class used to create DOM4J elements with a unique ID ("id" attribute)
 *
 */
public class ElementGenerator {
	/**
	 * Starts at 0 and is pre-incremented, so the first id is d1.
	 */
	private long highestElementID;

	/**
	 * Keyed by equals and hashCode, so registering an equal object again replaces its earlier id.
	 */
	private Map<Object, String> elementIDmap = new HashMap<Object, String>();

	public Element createElement(Object value, String elementName) {

		Element el = DocumentHelper.createElement(QName.get(elementName,
				EPBNameSpaces.NS_CURRENT));
		el.add(DocumentHelper.createAttribute(el, "id", generateID(value)));
		return el;
	}

	public String fetchID(Object value) {
		Object id = elementIDmap.get(value);
		if(id != null) {
			return id.toString();
		} else {
			return "";
		}
		
	}

	private String generateID(Object value) {

		String id = "d" + Long.toString(++highestElementID);
		elementIDmap.put(value, id);
		return id;
	}

}

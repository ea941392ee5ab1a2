package com.talmerex.utilities;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * List with all the country codes.
 * <p>
 * Located in a separate XML file, this class forms an interface between the
 * application and that file. Only the country codes are made accessible.
 * </p>
 */
public class CountryCodes {
  /**
   * Each country entry, a child of the root element, has the following structure:
   *     land
   *       code
   */	
  private static String COUNTRY_ELEMENT_NAME = "land";
  private static String CODE_ELEMENT_NAME = "code";

  /** List containing all country codes. Each element is a String */
  private List<String> countryCodes = new ArrayList<String>();
  
  /** Default country code used: Belgium. */
  public static final String DEFAULT_COUNTRY_CODE = "BE";
  
  /**
   * Create a new object and obtain all country codes from an XML resource,
   * looked up with the system class loader.
   */
  public CountryCodes(String xmlResource) {
  	this(ClassLoader.getSystemResource(xmlResource));
  }

  /**
   * Create a new object and obtain all country codes from an XML file.
   */
  public CountryCodes(URL xmlResource) {
  	SAXReader reader = new SAXReader();
  	
  	/* Create a document tree from the XML file. */
  	try {
			/* Do not resolve external entities or DTDs. */
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// If the parser rejects one of the features above, a SAXException is thrown before
			// reading, and the list stays empty.
			Document document = reader.read(xmlResource);
			
			/* Get the root of the XML tree. */
			Element rootElement = document.getRootElement();
			
			/* Get all the countries. */
			List countryElements = rootElement.elements(COUNTRY_ELEMENT_NAME);
			Iterator countryElementsIter = countryElements.iterator();
			while (countryElementsIter.hasNext()) {
				Element cityElement = (Element) countryElementsIter.next();
				
				/* Get the code of the country. */
				String code = cityElement.element(CODE_ELEMENT_NAME).getText();
				
				/* Add the code to the list. */
				countryCodes.add(code);
			}
		} catch (DocumentException e) {
			// On a read failure the list stays empty, and only the stack trace reports it.
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
  }
  
  /**
   * Returns all country codes, in the order they were read.
   * @return List with only String objects.
   */
  public List<String> getAllCountryCodes() {
  	// This is the stored list itself, not a copy, so any change a caller makes alters the codes
  	// this object checks against.
  	return countryCodes;
  }
  
  /**
   * Returns all the country codes, sorted by code.
   */
  public List getAllCountryCodesSorted() {
  	List<String> result = new ArrayList<String>(getAllCountryCodes());
  	Collections.sort(result);
  	return result;
  }
  
  /**
   * Check if the specified country code is valid.
   */
  public boolean isValidCountryCode(String countryCode) {
  	// This is an exact, case-sensitive match: "be" is not valid when the file holds "BE".
  	return countryCodes.contains(countryCode);
  }
  
}

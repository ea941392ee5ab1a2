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
 * City region, of all valid cities in a certain area.
 * <p>
 * The cities of the region are read from an XML file when the region is
 * created. Currently only the name and the postal code of a city are
 * supported.
 * </p>
 */
public class CityRegion {
	/**
	 * Each city entry, a child of the root element, has the following structure:
	 *     gemeente
	 *       naam
	 *       postnummer
	 */
	private static String CITY_ELEMENT_NAME = "gemeente";
	private static String NAME_ELEMENT_NAME = "naam";
	private static String POST_ELEMENT_NAME = "postnummer";
	
	/** The internal cache of available cities. */
  private List<City> cities = new ArrayList<City>();

  /**
   * Create a new city region from an XML resource.
   * The file is looked up with the system class loader.
   */
  public CityRegion(String xmlResource) {
  	// The system class loader resolves the name as a classpath path, and the resulting URL is
  	// passed to the other constructor unchanged.
  	this(ClassLoader.getSystemResource(xmlResource));
  }

  /**
   * Create a new city region from an XML file.
   */
  public CityRegion(URL xmlResource) {
  	SAXReader reader = new SAXReader();
  	
  	/* Create a document tree from the XML file. */
  	try {
			/* Do not resolve external entities or DTDs. */
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// If the parser does not recognise one of the features above, a SAXException is thrown
			// before anything is read, and the region stays empty.
			Document document = reader.read(xmlResource);
			
			/* Get the root of the XML tree. */
			Element rootElement = document.getRootElement();
			
			/* Get all the cities. */
			List cityElements = rootElement.elements(CITY_ELEMENT_NAME);
			Iterator cityElementsIter = cityElements.iterator();
			while (cityElementsIter.hasNext()) {
				Element cityElement = (Element) cityElementsIter.next();
				
				/* Create the city, first get all attributes. */
				String name = cityElement.element(NAME_ELEMENT_NAME).getText();
				// Parsing to int drops leading zeros, so "0900" is stored as 900. A non-numeric
				// value throws NumberFormatException, which is not caught here.
				int post = Integer.parseInt(cityElement.element(POST_ELEMENT_NAME).getText());
				
				/* Create the city. */
				City city = new City(name, post);
				
				/* Add the city to the list. */
				cities.add(city);
			}
		} catch (DocumentException e) {
			// A read failure happens before any city is added, so the region is left empty and
			// only the stack trace reports it.
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
  }
  
  /**
   * Return all city names that are available.
   * Every element in the list is a String, containing only the city name.
   */
  public List<String> getAllCityNames() {
  	// A new list is built on every call, so callers may change or sort it without touching the
  	// cache. The order follows the XML file.
  	List<String> result = new ArrayList<String>();
  	
  	Iterator cityIterator = cities.iterator();
  	while (cityIterator.hasNext()) {
			City city = (City) cityIterator.next();
			result.add(city.getName());
		}
  	
  	return result;
  }
  
  /**
   * Return all the city names, sorted in their natural (case-sensitive) order.
   */
  public List<String> getAllCityNamesSorted() {
  	List<String> result = getAllCityNames();
  	// Sorting here is harmless to the cache because getAllCityNames returns a freshly built list.
  	Collections.sort(result);
  	return result;
  }

  /**
   * Check if the supplied text has a city name equivalent in the region, ignoring case.
   * @return True if city name is part of region, otherwise false. 
   */
	public boolean isCityPartOfRegion(String cityName) {
		Iterator cityIterator = cities.iterator();
		while (cityIterator.hasNext()) {
			City city = (City) cityIterator.next();
			// equalsIgnoreCase returns false for null, so a null name is never part of the region.
			// Each call scans every city.
			if (city.getName().equalsIgnoreCase(cityName)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A city entry including all attributes.
	 */
	class City {
	
		/** The name of the city. */
		private String name;
		/** The postal code of the city. */
		private int post;
		
		public City(String name, int post) {
			this.name = name;
			this.post = post;
		}
		
		public String getName() {
			return name;
		}
	
		public void setName(String name) {
			this.name = name;
		}
		
		public int getPost() {
			return post;
		}
		
		public void setPost(int post) {
			this.post = post;
		}
		
		/** {@inheritDoc} */
		@Override
		public String toString() {
			// Only the name is shown, so two cities with the same name print alike.
			return getName();
		}
	}

}

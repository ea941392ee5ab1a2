/*
 * Gives each extended graphics state used on a page a resource name of the form /GS<n>, and later
 * writes the page's ExtGState dictionary. Repeated uses of one resource, matched by uid, share a
 * name. Names count up from the starting number, which must be set before any add, because add
 * fixes each index when it writes it.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Resource;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Enumerates the extended graphics states in a table indexed by their unique identifiers.
 *
 */
public class PageExtGStateList 
{
	private ArrayList resources = null;
	private Hashtable indexByUid = null;
	private int startingNameNumber = 0;
	private static String namePrefix = "/GS";
	
	/**
     @exclude
     */
	PageExtGStateList() {
	}
	
	public void setStartingNameNumber(int topNameNumber) {
		startingNameNumber = topNameNumber;
	}
	
	public void add(Resource resource, PageWriter pageWriter) {
		// Created lazily, so drawSection writes nothing for a page with no graphics states.
		if(resources==null) {
			resources = new ArrayList();
			indexByUid = new Hashtable();
		}
		pageWriter.write(namePrefix);
		Long uid = Long.valueOf(resource.getUid());
		Integer cachedIndex = (Integer)indexByUid.get(uid);
		if(cachedIndex != null) {
			pageWriter.write(cachedIndex.intValue());
			return;
		}
		resources.add(resource);
		// With a starting number of 0, the first resource is /GS0 and the second /GS1. Adding the
		// first again writes /GS0 and grows nothing.
		int index = resources.size() - 1 + startingNameNumber;
		indexByUid.put(uid, Integer.valueOf(index));
		pageWriter.write(index);
	}
	
	void drawSection(DocumentWriter w) {
		if(resources==null) return;
		w.write("/ExtGState <<");
		int name = startingNameNumber;
		for(int i = 0; i < resources.size(); i++) {
			Resource resource = (Resource)resources.get(i);
			w.write(namePrefix + name++ + " ");
			// The name is followed by an indirect reference, and the resource is queued for
			// writing after the pages.
			w.getResources().add(resource, w);
			w.writeSpace();
		}
		w.write(">>");
	}
}

/*
 * Gives each document-level resource its object numbers and writes the resources after the pages.
 * The uid table makes adding idempotent: a resource added again returns the numbers it got the
 * first time. The list keeps the order in which the resources were first added, which matches the
 * order of their object numbers.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Resource;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The resources of a document that are written as objects after the pages.
 * Each resource gets its object numbers when it is first added, and a
 * resource added again (by its unique id) keeps them.
 */
public class DocumentResourceList
{
	private ArrayList resources = new ArrayList();
	private Hashtable objectNumberByUid = new Hashtable();
	private int nextObjectNumber;

	/**
	 * @param firstObjectNumber the first object number free for resources.
	 */
	public DocumentResourceList(int firstObjectNumber) {
		// Numbers are handed out from here upward and are never reused.
		nextObjectNumber = firstObjectNumber;
	}

	/**
	 * Adds the resource and returns the number of its first object.
	 */
	public int add(Resource resource) {
		Long uid = Long.valueOf(resource.getUid());
		Integer objectNumber = (Integer)objectNumberByUid.get(uid);
		// Example: starting at 10, a resource that needs 2 objects gets 10 and the next resource
		// gets 12. Adding the first again returns 10 and adds nothing.
		if(objectNumber == null) {
			objectNumber = Integer.valueOf(nextObjectNumber);
			nextObjectNumber += resource.getRequiredPdfObjects();
			objectNumberByUid.put(uid, objectNumber);
			resources.add(resource);
		}
		return objectNumber.intValue();
	}

	/**
	 * Adds the resource and writes an indirect reference to it.
	 */
	public void add(Resource resource, DocumentWriter writer) {
		int objectNumber = add(resource);
		// Writes an indirect reference such as "10 0 R"; the generation is always 0.
		writer.writeInteger(objectNumber);
		writer.write(" 0 R");
	}

	/**
	 * Writes the resources in the order of their object numbers, including
	 * those added while drawing.
	 */
	public void draw(DocumentWriter writer) {
		// size() is read again on every pass. Resources that a draw call adds to this list are
		// therefore written in the same loop.
		for(int i = 0; i < resources.size(); i++) {
			((Resource)resources.get(i)).draw(writer);
		}
	}
}

/*
 * Collects a page's annotations. When drawn, it registers each one with the document resources and
 * writes a reference to it.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Annotation;

import java.util.ArrayList;

/**
 * The annotations placed on a page.
 *
 */
public class PageAnnotationList 
{
	private ArrayList annotations = new ArrayList();
	
	public PageAnnotationList() {
	}
	
	public void add(Annotation annotation) {
		annotations.add(annotation);
	}
	
	/**
	 * Writes a reference to each annotation.
	 */
	public void draw(DocumentWriter writer) {
		for(int i = 0; i < annotations.size(); i++) {
			writer.writeSpace();
			// Registering here gives the annotation its object number, and it is written later
			// with the other document resources.
			writer.getResources().add((Annotation)annotations.get(i), writer);
		}
	}
}

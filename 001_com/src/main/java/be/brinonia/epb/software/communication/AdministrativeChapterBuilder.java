/*
 * Builds the chapter of administrative data for a volume as a PDF element.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.Element;

public interface AdministrativeChapterBuilder {
	Element build(Volume volume);
}

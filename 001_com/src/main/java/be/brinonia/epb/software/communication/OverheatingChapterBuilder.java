/*
 * Declares one method that adds content for an EPWVolume to a PDF section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EPWVolume;

import com.lowagie.text.Section;

public interface OverheatingChapterBuilder {

	void addToSection(Section section, EPWVolume eVolume);

}

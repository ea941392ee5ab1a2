/*
 * Declares how one volume's E-Peil content is added to a PDF section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EVolume;

import com.lowagie.text.Section;

public interface ELevelChapterBuilder {

	void addToSection(Section section, EVolume eVolume);

}

/*
 * Declares how a KVolume's K-Peil content is added to a PDF section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.KVolume;

import com.lowagie.text.Section;

public interface KLevelChapterBuilder {

	void addToSection(Section section, KVolume kVolume);

}

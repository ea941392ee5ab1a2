/*
 * Adds the U-max / R-min results for a volume to a section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.UVolume;

import com.lowagie.text.Section;

public interface UMaxChapterBuilder {
	void addToSection(Section section, UVolume uVolume);
}

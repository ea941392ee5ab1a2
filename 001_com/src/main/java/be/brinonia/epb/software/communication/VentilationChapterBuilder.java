/*
 * Adds the hygienic ventilation results for a volume to a section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.VVolume;

import com.lowagie.text.Section;

public interface VentilationChapterBuilder {
	void addToSection(Section section, VVolume vVolume);
}

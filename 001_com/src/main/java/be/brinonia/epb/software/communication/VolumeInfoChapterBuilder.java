/*
 * Writes one kind of volume information into a report section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.Section;

public interface VolumeInfoChapterBuilder {
    void addToSection(Section section, Volume volume);
}

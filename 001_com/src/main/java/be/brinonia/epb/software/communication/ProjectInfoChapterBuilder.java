/*
 * Adds project information for a volume to a given PDF section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.Section;

public interface ProjectInfoChapterBuilder {
  void addToSection(Section section, Volume volume);
}

/*
 * Adds renewable-energy figures for an EPU volume to a PDF section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EPUVolume;

import com.lowagie.text.Section;

public interface QREChapterBuilder {
  void addToSection(Section section, EPUVolume eVolume);
}

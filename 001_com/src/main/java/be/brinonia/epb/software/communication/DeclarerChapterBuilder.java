/*
 * Adds a sub-section with a declarer's administrative details to a PDF section.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Declarer;

import com.lowagie.text.Section;

public interface DeclarerChapterBuilder {
	public void addToSection(Section section, Declarer declarer);
}

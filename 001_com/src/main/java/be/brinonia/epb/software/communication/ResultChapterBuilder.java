/*
 * Builds one iText element that holds the result chapter for a volume.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.Element;

public interface ResultChapterBuilder {
  Element build(Volume volume);
}

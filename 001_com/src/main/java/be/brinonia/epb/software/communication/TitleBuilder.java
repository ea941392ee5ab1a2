/*
 * Builds one title paragraph from a title and optional subtitle lines.
 */
package be.brinonia.epb.software.communication;

import com.lowagie.text.Paragraph;

public interface TitleBuilder {
	Paragraph build(String title, String... subTitle);
}

/*
 * Adds a K-Peil subsection holding one borderless three-column table, a quarter of the width wide,
 * with the K-value, its maximum, and the volume's surface, protected volume, average U-value and
 * compactness, each followed by its unit. Numbers go through a two-decimal locale NumberFormat
 * that init() builds, so setLocale and init() must run before addToSection.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.KVolume;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class KLevelChapterBuilderImpl implements KLevelChapterBuilder {
	private static final String TITLE = "K-Peil";
	private PdfElementBuilder pdfElementBuilder;
	private NumberFormat numberformat;
	/**
	 * Two decimals for all values; the K-value cells rely on this when they cut the last three
	 * characters.
	 */
	private int fractionDigits = 2;
	private String nullValueToString = "";
	private Locale locale;

	public void init() {
		numberformat = NumberFormat.getInstance(locale);
		numberformat.setMaximumFractionDigits(fractionDigits);
		numberformat.setMinimumFractionDigits(fractionDigits);
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}

	@Override
	public void addToSection(Section section, KVolume kVolume) {
		final Section kLevelSection = this.pdfElementBuilder.createSubSection(section, TITLE);
		try {
			Table table = pdfElementBuilder.createBorderlessTable(new float[] { 3, 1, 1 });
			table.setWidth(25);
			table.addCell(pdfElementBuilder.createBorderlessTableCell("K-peil:"));
			Number kValue = kVolume.getKValue();
			// A null K-value adds a plain empty cell instead of a formatted one.
			if (kValue == null) {
				table.addCell("");
			} else {
				// Dropping the last three characters removes the separator and both decimals:
				// 45.678 is formatted as 45.68 and then shown as 45. The decimals are cut off, not
				// rounded again, so 45.6 also shows as 45.
				String formattedNumber = this.numberformat.format(kValue);
				table.addCell(pdfElementBuilder.createBorderlessTableCell(
						StringUtils.left(formattedNumber, formattedNumber.length() - 3), Cell.ALIGN_RIGHT));
			}
			table.addCell("");
			table.addCell(pdfElementBuilder.createBorderlessTableCell("Maximaal K-peil:"));
			Number maxKValue = kVolume.getMaxKValue();
			if (maxKValue == null) {
				table.addCell("");
			} else {
				String formattedNumber = this.numberformat.format(maxKValue);
				table.addCell(pdfElementBuilder.createBorderlessTableCell(
						StringUtils.left(formattedNumber, formattedNumber.length() - 3), Cell.ALIGN_RIGHT));
			}
			table.addCell("");
			table.addCell(pdfElementBuilder.createBorderlessTableCell("Verliesoppervlakte:"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(format(kVolume.getSurface()),
					Cell.ALIGN_RIGHT));
			// The units use octal escapes: \262 and \263 are the superscript two and superscript
			// three characters.
			table.addCell(pdfElementBuilder.createBorderlessTableCell(" m\262"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell("Beschermd volume:"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(format(kVolume.getCoveringVolume()),
					Cell.ALIGN_RIGHT));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(" m\263"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell("Gemiddelde U-waarde:"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(format(kVolume.getAverageU()),
					Cell.ALIGN_RIGHT));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(" W/m\262K"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell("Compactheid:"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(format(kVolume.getCompactness()),
					Cell.ALIGN_RIGHT));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(" m"));

			kLevelSection.add(table);
		} catch (BadElementException e) {
			throw new ExceptionConverter(e);
		}
	}

	/**
	 * Null values print as the empty nullValueToString.
	 */
	private String format(Number value) {
		if (value != null) {
			return numberformat.format(value);
		} else {
			return nullValueToString;
		}
	}

}

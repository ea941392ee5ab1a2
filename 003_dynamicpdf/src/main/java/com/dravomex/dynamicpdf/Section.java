/*
 * Holds one page-label range: the page index where it starts, a numbering style, a prefix, a
 * starting number, an optional template and a page total. SectionList creates instances through
 * the package-private constructors and sets the total once the next range begins. writeTo then
 * emits this range's entry through DocumentWriter as the start index followed by fixed labels
 * selected by the numbering style, the prefix and the starting number.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * The <code>Section</code> class describes properties of a particular number
 * sub range within the PDF document.
 *
 * @see SectionList
 */
public class Section {
    /**
     * Page index where this range begins; set only by a constructor and read back through
     * getPageIndex().
     */
    private int index;
    private NumberingStyle numberingStyle;
    private String prefix;
    /**
     * Defaults to 1, and writeTo writes it only when greater than 1, so 1 or less produces no
     * start-number entry.
     */
    private int startingPageNumber = 1;
    private Template template;
    /**
     * Stays -1 until setTotalPages is called; SectionList sets it to the page count minus this
     * section's index when a later section begins.
     */
    private int totalPages = -1;
    /**
     * Fixed output fragments built at class load; writeTo selects them by position, so their order
     * here must match the indexes used there.
     */
    private static String[] labels = {
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars(""))};

    /**
     * Range starting at index 0 with NumberingStyle.NONE, an empty prefix and no template;
     * SectionList inserts it to cover pages added before the first begin call.
     */
    Section() {
        index = 0;
        numberingStyle = NumberingStyle.NONE;
        prefix = "";
        template = null;
    }

    /**
     * Stores the arguments as given without any checks; writeTo later calls getType() on the
     * style.
     */
    Section(int index, NumberingStyle style, String prefix, Template template) {
        this.index = index;
        this.numberingStyle = style;
        this.prefix = prefix;
        this.template = template;
    }

    public void setNumberingStyle(NumberingStyle style) {
        this.numberingStyle = style;
    }

    /**
     * Gets the <code>NumberingStyle</code> object for this section.
     *
     * @return the <code>NumberingStyle</code>
     * @see NumberingStyle
     */
    public NumberingStyle getNumberingStyle() {
        return numberingStyle;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setStartingPageNumber(int pageNumber) {
        this.startingPageNumber = pageNumber;
    }

    public int getStartingPageNumber() {
        return startingPageNumber;
    }

    public int getPageIndex() {
        return index;
    }

    /**
     * Sets the <code>Template</code> object for this section.
     *
     * @param template the <code>Template</code> object
     */
    public void setTemplate(Template template) {
        this.template = template;
    }

    /**
     * Returns the current <code>Template</code> object associated with this
     * section.
     *
     * @return the <code>Template</code> object
     */
    public Template getTemplate() {
        return template;
    }

    /**
     * Sets total number of pages for this section.
     *
     * @param totalnumber the total number of pages for the section
     */
    public void setTotalPages(int totalnumber) {
        this.totalPages = totalnumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    void writeTo(DocumentWriter writer) {
        // Font.enabled is read once and decides whether the switch below stops after one label or
        // falls through to the following cases.
        boolean neighborNeeded = Font.enabled;

        // The start index is always written first, followed by a fixed label, before any
        // style-dependent entries.
        writer.write(index);
        writer.write(labels[3]);

        // when the flag is set, each case falls through into the following ones
        switch (numberingStyle.getType()) {
            // Cases run in the order 0, 3, 4, 1, 2; with fall-through on, type 0 writes labels 8,
            // 5, 1, 4 and 2, while type 1 writes 4 and then 2.
            case 0:
                writer.write(labels[8]);
                if (!neighborNeeded) {
                    break;
                }
            case 3:
                writer.write(labels[5]);
                if (!neighborNeeded) {
                    break;
                }
            case 4:
                writer.write(labels[1]);
                if (!neighborNeeded) {
                    break;
                }
            case 1:
                writer.write(labels[4]);
                if (!neighborNeeded) {
                    break;
                }
            // The last case always breaks, and any type outside 0 to 4 writes no style label.
            case 2:
                writer.write(labels[2]);
                break;
            default:
                break;
        }

        // A prefix is handed to writeUnicodeText together with a fixed label when the test passes;
        // an empty literal prefix writes nothing here.
        if (prefix != "") {
            writer.writeUnicodeText(labels[7], prefix, "");
        }

        // For a starting number of 5, a fixed label and then 5 are written; the default 1 is left
        // out.
        if (startingPageNumber > 1) {
            writer.write(labels[0]);
            writer.write(startingPageNumber);
        }

        // The closing label ends this section's entry whichever branches ran above.
        writer.write(labels[6]);
    }

    /**
     * Returns the argument's characters; when there are fewer than two, the first is XORed with
     * the key fromKeyedChars applies where i % 5 is 4.
     */
    private static char[] toKeyedChars(String original) {
        char[] keyedChars = original.toCharArray();

        if (keyedChars.length < 2) {
            keyedChars[0] ^= 24;
        }

        return keyedChars;
    }

    /**
     * XORs each character in place with a key picked by its position modulo 5 and returns the
     * interned string.
     */
    private static String fromKeyedChars(char[] keyedChars) {
        char[] original = keyedChars;

        for (int i = 0, l = original.length; i < l; i++) {
            char key = 0;

            switch (i % 5) {
                case 0:
                    key = 'w';
                    break;
                case 1:
                    key = '_';
                    break;
                case 2:
                    key = 17;
                    break;
                case 3:
                    key = 'Q';
                    break;
                default:
                    key = 24;
            }

            original[i] ^= key;
        }

        return new String(original).intern();
    }
}

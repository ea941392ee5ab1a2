/*
 * Keeps the ordered list of page-label sections for a Document and writes them out. Every begin
 * overload delegates to the three-argument form, which closes the open section at the current page
 * count and opens a new one starting there. If pages already exist when the first section begins,
 * a default section is inserted first to cover them. draw writes all sections between two fixed
 * labels and writes nothing when no section was ever begun.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

import java.util.ArrayList;

public class SectionList {
    /**
     * Stays null until the first begin call; getSize and draw treat null as having no sections.
     */
    private ArrayList sections;
    private Document document;
    /**
     * The most recently begun section, which closeCurrentSection updates; null before the first
     * begin.
     */
    private Section current;
    private static String[] labels = {
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars(""))};

    SectionList(Document document) {
        this.document = document;
    }

    /**
     * The shorter overloads fill in NumberingStyle.NUMERIC, an empty prefix and a null template
     * for whatever they omit.
     */
    public Section begin() {
        return this.begin(NumberingStyle.NUMERIC, "", null);
    }

    public Section begin(NumberingStyle style) {
        return this.begin(style, "", null);
    }

    public Section begin(String prefix) {
        return this.begin(NumberingStyle.NUMERIC, prefix, null);
    }

    public Section begin(Template template) {
        return this.begin(NumberingStyle.NUMERIC, "", template);
    }

    public Section begin(NumberingStyle style, String prefix) {
        return this.begin(style, prefix, null);
    }

    public Section begin(NumberingStyle style, Template template) {
        return this.begin(style, "", template);
    }

    public Section begin(String prefix, Template template) {
        return this.begin(NumberingStyle.NUMERIC, prefix, template);
    }

    public Section begin(NumberingStyle style, String prefix, Template template) {
        if (sections == null) {
            sections = new ArrayList();

            // On a first call with, say, 3 pages already added, a default Section at index 0 is
            // stored first so those pages keep a NONE style.
            if (document.getPages().getSize() > 0) {
                current = new Section();
                sections.add(current);
            }
        }

        // The previous section's total becomes pages added since its start; the default section
        // above gets 3 - 0 = 3.
        if (current != null) {
            closeCurrentSection(document.getPages().getSize());
        }

        // The new section starts at the current page count, so two begin calls with no pages
        // between them leave the earlier one with a total of 0.
        current = new Section(document.getPages().getSize(), style, prefix, template);
        sections.add(current);

        return current;
    }

    /**
     * An out-of-range index is reported to standard error and null is returned instead of an
     * exception.
     */
    public Section getSection(int index) {
        Section section = null;
        try {
            section = (Section) sections.get(index);
        } catch (IndexOutOfBoundsException e) {
            System.err.println(e + labels[0]);
        }

        return section;
    }

    public int getSize() {
        return (sections == null) ? 0 : sections.size();
    }

    /**
     * Requires a begun section; a section starting at index 4 closed with 10 pages gets a total of
     * 6.
     */
    public void closeCurrentSection(int numberOfPages) {
        current.setTotalPages(numberOfPages - current.getPageIndex());
    }

    /**
     * Sections are written in the order they were begun, each through its own writeTo.
     */
    public void draw(DocumentWriter writer) {
        if (sections == null) {
            return;
        }

        writer.write(labels[2]);
        Section section = null;

        for (int i = 0; i < sections.size(); i++) {
            section = (Section) sections.get(i);
            section.writeTo(writer);
        }

        writer.write(labels[1]);
    }

    /**
     * Returns the argument's characters; when there are fewer than two, the first is XORed with
     * the key fromKeyedChars applies where i % 5 is 4.
     */
    private static char[] toKeyedChars(String original) {
        char[] keyedChars = original.toCharArray();

        if (keyedChars.length < 2) {
            keyedChars[0] ^= 89;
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
                    key = '\\';
                    break;
                case 1:
                    key = 'A';
                    break;
                case 2:
                    key = 's';
                    break;
                case 3:
                    key = '2';
                    break;
                default:
                    key = 'Y';
            }

            original[i] ^= key;
        }

        return new String(original).intern();
    }
}

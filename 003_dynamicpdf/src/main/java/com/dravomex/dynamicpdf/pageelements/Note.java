/*
 * A pop-up text annotation placed on the page by a rectangle. draw maps the rectangle to PDF
 * coordinates and queues a fresh Annotation each time. drawAnnotation then writes the note's
 * entries in a fixed order: opening strings, the text, an entry chosen by the note type, an
 * optional color and an optional open flag. The shorter constructors default to the NOTE type and
 * a closed note, and no constructor sets the color.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Annotation;
import com.dravomex.dynamicpdf.PageElement;
import com.dravomex.dynamicpdf.RgbColor;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.PageWriter;

public class Note extends PageElement
        implements IAnnotation, IArea, ICoordinate {
    private String text;
    private NoteType noteType;
    private float x;
    private float y;
    private float width;
    private float height;
    /**
     * Starts closed; labels[6] is written only when this is true.
     */
    private boolean open = false;
    /**
     * Null unless setColor is called; while null, no color entry is written.
     */
    private RgbColor color = null;
    /**
     * Eleven fixed strings built at class load and picked by index in drawAnnotation.
     */
    private static String[] labels = new String[] {
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")) };

    public Note(String text, float x, float y, float width, float height) {
        this(text, x, y, width, height, NoteType.NOTE, false);
    }

    public Note(String text, float x, float y, float width, float height,
                NoteType noteType) {
        this(text, x, y, width, height, noteType, false);
    }

    public Note(String text, float x, float y, float width, float height,
                boolean open) {
        this(text, x, y, width, height, NoteType.NOTE, open);
    }

    /**
     * Stores the arguments as given, with no checks. A null type is only noticed when
     * drawAnnotation calls getType on it.
     */
    public Note(String text, float x, float y, float width, float height,
                NoteType noteType, boolean open) {
        this.text = text;
        this.noteType = noteType;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.open = open;
    }

    public float getHeight() {
        return this.height;
    }

    public float getWidth() {
        return this.width;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public NoteType getNoteType() {
        return this.noteType;
    }

    public String getText() {
        return this.text;
    }

    public boolean getIsOpen() {
        return this.open;
    }

    public RgbColor getColor() {
        return this.color;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setNoteType(NoteType noteType) {
        this.noteType = noteType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIsOpen(boolean open) {
        this.open = open;
    }

    public void setColor(RgbColor color) {
        this.color = color;
    }

    public void draw(PageWriter writer) {
        // Unlike Link, no annotation is cached, and the arguments go in left, bottom, right, top
        // order. For example, x 50 mapping to 50, y mapping to 700, width 100 and height 20 give
        // 50, 680, 150, 700.
        float pdfY = writer.getPage().getDimensions().getPdfY(this.y);
        float pdfX = writer.getPage().getDimensions().getPdfX(this.x);
        float right = pdfX + this.width;
        float bottom = pdfY - this.height;
        writer.getAnnotations().add(new Annotation(pdfX, bottom, right, pdfY, this));
    }

    public void drawAnnotation(DocumentWriter writer) {
        // Read once from RotatingPageElement and never changed here; it decides whether each case
        // below stops after its own entry.
        int noToggle = RotatingPageElement.skipFlag;
        writer.write(Note.labels[0]);
        writer.writeText(Note.labels[7], this.text, "");
        // a non-zero flag falls through to the following cases
        switch (this.noteType.getType()) {
        case NoteType.VAR_COMMENT:
            writer.write(Note.labels[3]);
            if (noToggle == 0) {
                break;
            }
        case NoteType.VAR_HELP:
            writer.write(Note.labels[1]);
            if (noToggle == 0) {
                break;
            }
        case NoteType.VAR_INSERT:
            writer.write(Note.labels[2]);
            if (noToggle == 0) {
                break;
            }
        case NoteType.VAR_KEY:
            writer.write(Note.labels[9]);
            if (noToggle == 0) {
                break;
            }
        case NoteType.VAR_NEW_PARAGRAPH:
            writer.write(Note.labels[10]);
            if (noToggle == 0) {
                break;
            }
        case NoteType.VAR_PARAGRAPH:
            writer.write(Note.labels[4]);
            break;
        default:
            break;
        }
        // Written for every note type, after any type entry.
        writer.write(Note.labels[5]);
        if (this.color != null) {
            // The color entry is labels[8] followed by the color's own output and one further
            // write.
            writer.write(Note.labels[8]);
            this.color.draw(writer);
            writer.write("");
        }
        if (this.open) {
            // Only an open note gets this entry.
            writer.write(Note.labels[6]);
        }
    }

    protected void unlock(long creationId) {
    }

    /**
     * Same one-char rule as in the other page elements, with the constant 100.
     */
    private static char[] decodeChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 100;
        }
        return chars;
    }

    /**
     * XOR by a constant chosen by index modulo 5, overwriting the input array, then interning.
     */
    private static String decodeString(char[] chars) {
        char[] output = chars;
        for (int i = 0; i < chars.length; i++) {
            int constant = 0;
            switch (i % 5) {
            case 0:
                constant = 112;
                break;
            case 1:
                constant = 22;
                break;
            case 2:
                constant = 83;
                break;
            case 3:
                constant = 127;
                break;
            default:
                constant = 100;
                break;
            }
            output[i] = (char)(chars[i] ^ constant);
        }
        return new String(output).intern();
    }
}

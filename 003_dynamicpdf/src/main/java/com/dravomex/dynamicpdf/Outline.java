package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * Represents a bookmark for PDF document navigation that allows you to change
 * the view and jump to different pages, files, sites, etc.
 */
public class Outline {
    private boolean expanded = true;
    private OutlineList children = null;
    private OutlineList parent = null;
    private int index;
    private TextStyle style = TextStyle.REGULAR;
    private RgbColor color = null;
    private Action action = null;
    private String text;
    private int number = 0;
    private int subtreeCount = 0;
    private boolean subtreeCountCached = false;
    private static String[] strings = new String[] {
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars(""))
    };
    Outline(String text, Action action) {
        children = new OutlineList(this);
        this.text = text;
        this.action = action;
    }

    /**
     * Sets the text.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Gets the text.
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the style.
     */
    public void setStyle(TextStyle style) {
        this.style = style;
    }

    /**
     * Gets the style.
     */
    public TextStyle getStyle() {
        return style;
    }

    /**
     * Sets the color.
     */
    public void setColor(RgbColor color) {
        this.color = color;
    }

    /**
     * Gets the color.
     */
    public RgbColor getColor() {
        return color;
    }

    /**
     * Gets the parent.
     */
    public OutlineList getParent() {
        return parent;
    }

    /**
     * Gets the list of child outlines.
     */
    public OutlineList getOutlines() {
        return children;
    }

    /**
     * Sets whether this is expanded.
     *
     * @param isExpanded true to expand; false to collapse.
     */
    public void setIsExpanded(boolean isExpanded) {
        expanded = isExpanded;
    }

    /**
     * Gets whether this is expanded.
     */
    public boolean getIsExpanded() {
        return expanded;
    }

    int getNumber() {
        return number;
    }
    int getIndex() {
        return index;
    }
    void writeTo(DocumentWriter documentWriter) {

        documentWriter.writeBeginObject();

        documentWriter.writeText(strings[7], text, "");

        if (color != null) {
        	documentWriter.write(strings[11]);
            	color.draw(documentWriter);
        	documentWriter.write("");
        }

        if (style.getType() != 0) {
            documentWriter.write(strings[9] + style.getType());
        }

        documentWriter.write(strings[0] + parent.getObjectNumber() + strings[12]);
        if (index != 0) {
            documentWriter.write(strings[1] + parent.getOutline(index - 1).getNumber() + strings[12]);
        }

        if (index != parent.getCount() - 1) {
            documentWriter.write(strings[4] + parent.getOutline(index + 1).getNumber() + strings[12]);
        }

        if (children.getCount() > 0) {
            documentWriter.write(strings[8] + children.getOutline(0).getNumber() + strings[12]);
            documentWriter.write(strings[3] + children.getOutline(children.getCount() - 1).getNumber() + strings[12]);
            if (expanded) {
                documentWriter.write(strings[5] + getSubtreeCount());
            } else {
                documentWriter.write(strings[2] + getSubtreeCount());
            }
        } else {
            documentWriter.write(strings[6]);
        }

        if (action != null) {
            action.draw(documentWriter);
        }

        documentWriter.write(strings[10]);

        documentWriter.writeEndObject();
        children.drawItems(documentWriter);
    }
    void assignNumber(IntHolder numbering) {
        number = ++numbering.value;

        children.assignObjectNumbers(numbering);
    }
    void attach(OutlineList parent, int index) {
        this.parent = parent;
        this.index = index;
    }
    int getSubtreeCount() {
        if (!subtreeCountCached) {
            subtreeCount = children.getCount() + children.getTotalCount();
        }

        return subtreeCount;
    }

    // simple string obfuscation
    private static char[] toScrambledChars(String s) {
        char[] results = s.toCharArray();

        if (results.length < 2) {
            results[0] ^= '\u0001';
        }

        return results;
    }

    private static String unscramble(char[] chars) {
        for (int i = 0, length = chars.length; i < length; i++) {
            int key;

            switch (i % 5) {
                case 0:
                    key = '\u0060';
                    break;
                case 1:
                    key = 28;
                    break;
                case 2:
                    key = 53;
                    break;
                case 3:
                    key = 125;
                    break;
                default:
                    key = 1;
                    break;
            }
            chars[i] ^= key;
        }

        return new String(chars).intern();
    }

}

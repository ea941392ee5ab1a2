/*
 * Records one line of laid-out text. It stores where the line's characters start in the source
 * array, how many there are, their width at a 1000-unit scale, the line's vertical offset, its
 * space count and its paragraph and break flags. The width is stored unscaled and converted to a
 * font size on each call to getWidth. Only the hard-return flag can change after construction.
 */
package com.dravomex.dynamicpdf.text;

/**
 * One line of a TextLineList: a run of characters with its width in 1/1000
 * em and its offset from the top of the text.
 */
public class TextLine
{
    private int start;
    private int length;
    private int width;
    private float yOffset;
    private int spaceCount;
    private boolean newParagraph;
    private boolean hardReturn;

    /**
     * @param start index of the first character.
     * @param length number of characters in the line.
     * @param width width of the line in 1/1000 em.
     * @param yOffset offset of the line from the top.
     * @param spaceCount number of spaces within the line.
     * @param newParagraph whether the line starts a paragraph.
     * @param hardReturn whether the line ends at a line break.
     * @param reserved not used.
     */
    public TextLine(int start, int length, int width, float yOffset, int spaceCount,
        boolean newParagraph, boolean hardReturn, boolean reserved)
    {
        this.start = start;
        this.length = length;
        this.width = width;
        this.yOffset = yOffset;
        this.spaceCount = spaceCount;
        this.newParagraph = newParagraph;
        this.hardReturn = hardReturn;
    }

    public int getStart()
    {
        return start;
    }

    public int getLength()
    {
        return length;
    }

    /**
     * Gets the width of the line at the given font size.
     */
    public float getWidth(float fontSize)
    {
        // For example, a width of 2278 at size 10 gives 22.78.
        return width * fontSize / 1000f;
    }

    public float getYOffset()
    {
        return yOffset;
    }

    public int getSpaceCount()
    {
        return spaceCount;
    }

    public boolean getNewParagraph()
    {
        return newParagraph;
    }

    public boolean getHardReturn()
    {
        return hardReturn;
    }

    /**
     * The only mutator; callers can set or clear the flag after the line is built.
     */
    public void setHardReturn(boolean hardReturn)
    {
        this.hardReturn = hardReturn;
    }
}

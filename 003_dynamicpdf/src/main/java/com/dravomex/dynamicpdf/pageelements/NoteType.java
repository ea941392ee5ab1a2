/*
 * A fixed set of seven note kinds. Each is a singleton instance wrapping an int code from 0 to 6,
 * and the private constructor prevents new kinds. The VAR_ constants carry the same codes so they
 * can serve as switch labels, as in Note.drawAnnotation.
 */
package com.dravomex.dynamicpdf.pageelements;

public class NoteType {
    public static final int VAR_COMMENT = 0;
    public static final int VAR_HELP = 1;
    public static final int VAR_INSERT = 2;
    public static final int VAR_KEY = 3;
    public static final int VAR_NEW_PARAGRAPH = 4;
    public static final int VAR_NOTE = 5;
    public static final int VAR_PARAGRAPH = 6;

    private NoteType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private int type;
    public static final NoteType COMMENT = new NoteType(0);
    public static final NoteType HELP = new NoteType(1);
    public static final NoteType INSERT = new NoteType(2);
    public static final NoteType KEY = new NoteType(3);
    public static final NoteType NEW_PARAGRAPH = new NoteType(4);
    public static final NoteType NOTE = new NoteType(5);
    public static final NoteType PARAGRAPH = new NoteType(6);
}

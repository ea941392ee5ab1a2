package com.dravomex.dynamicpdf;

/**
 * Represents a group of related fonts.
 */
public class FontFamily {
    private static FontFamily helvetica;
    private static FontFamily times;
    private static FontFamily courier;
    private static FontFamily symbol;
    private static FontFamily zapfDingbats;
    private String name;
    private Font regular;
    private Font bold;
    private Font italic;
    private Font boldItalic;

    /**
     * This method initializes a new instance of the FontFamily class.
     * @param name The name of the new font family.
     * @param regular The regular font.
     * @param bold The bold font.
     * @param italic The italic font.
     * @param boldItalic The bold italic font.
     */
    public FontFamily(String name, Font regular, Font bold, Font italic, Font boldItalic) {
        this.name = name;
        this.regular = regular;
        this.bold = bold;
        this.italic = italic;
        this.boldItalic = boldItalic;
    }

    /**
     * This method initializes a new instance of the FontFamily class.
     * @param name The name of the new font family.
     * @param regular The Font to use for regular, bold, italic, and bold italic text.
     */
    public FontFamily(String name, Font regular) {
        this(name, regular, regular, regular, regular);
    }

    /**
     * Gets the name of the font family.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the regular font.
     */
    public Font getRegular() {
        return regular;
    }

    /**
     * Gets the bold font.
     */
    public Font getBold() {
        return bold;
    }

    /**
     * Gets the italic font.
     */
    public Font getItalic() {
        return italic;
    }

    /**
     * Gets the bold italic font.
     */
    public Font getBoldItalic() {
        return boldItalic;
    }

    /**
     * Gets the PDF Standard font family Courier.
     */
    public static FontFamily getCourier() {
        ensureCourier();

        return courier;
    }

    /**
     * Gets the PDF Standard font family Helvetica.
     */
    public static FontFamily getHelvetica() {
        ensureHelvetica();

        return helvetica;
    }

    /**
     * Gets the PDF Standard font family Times.
     */
    public static FontFamily getTimes() {
        ensureTimes();

        return times;
    }

    /**
     * Gets the PDF Standard font family Symbol.
     */
    public static FontFamily getSymbol() {
        ensureSymbol();

        return symbol;
    }

    /**
     * Gets the PDF Standard font family Zapf Dingbats.
     */
    public static FontFamily getZapfDingbats() {
        ensureZapfDingbats();

        return zapfDingbats;
    }

    private static void ensureCourier() {
        if (courier == null) {
            courier = new FontFamily(strings[4], Font.getCourier(), Font.getCourierBold(), Font.getCourierOblique(), Font.getCourierBoldOblique());
        }
    }

    private static void ensureHelvetica() {
        if (helvetica == null) {
            helvetica = new FontFamily(strings[0], Font.getHelvetica(), Font.getHelveticaBold(), Font.getHelveticaOblique(), Font.getHelveticaBoldOblique());
        }
    }

    private static void ensureTimes() {
        if (times == null) {
            times = new FontFamily(strings[3], Font.getTimesRoman(), Font.getTimesBold(), Font.getTimesItalic(), Font.getTimesBoldItalic());
        }
    }

    private static void ensureSymbol() {
        if (symbol == null) {
            symbol = new FontFamily(strings[1], Font.getSymbol(), Font.getSymbol(), Font.getSymbol(), Font.getSymbol());
        }
    }

    private static void ensureZapfDingbats() {
        if (zapfDingbats == null) {
            zapfDingbats = new FontFamily(strings[2], Font.getZapfDingbats(), Font.getZapfDingbats(), Font.getZapfDingbats(), Font.getZapfDingbats());
        }
    }

    // simple string obfuscation
    private static String[] strings = new String[] {
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars("")),
        unscramble(toScrambledChars(""))
    };

    private static char[] toScrambledChars(String s) {
        char[] results = s.toCharArray();

        if (results.length < 2) {
            results[0] ^= '\\';
        }

        return results;
    }

    private static String unscramble(char[] chars) {
        for (int i = 0, length = chars.length; i < length; i++) {
            int key;

            switch (i % 5) {
                case 0:
                    key = 118;
                    break;
                case 1:
                    key = 96;
                    break;
                case 2:
                    key = 45;
                    break;
                case 3:
                    key = 16;
                    break;
                default:
                    key = 92;
                    break;
            }
            chars[i] ^= key;
        }

        return new String(chars).intern();
    }

}

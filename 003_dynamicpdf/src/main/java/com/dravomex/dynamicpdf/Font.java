/*
 * Base class for page fonts: subclasses supply metrics in thousandths of the font size (ascender,
 * descender, glyph widths) and a line breaker, and this class scales them to a given size to
 * derive widths, leading and baselines. Line breaking goes through the subclass's LineBreaker,
 * with this font passed in so that its glyph widths are used. The static getters each create their
 * font the first time they are called and return that same cached instance on later calls. Times,
 * Helvetica and Courier variants get the Latin-1 encoder, while the Symbol, ZapfDingbats and CJK
 * fonts use no-argument constructors.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.text.CjkFontOne;
import com.dravomex.dynamicpdf.text.CjkFontTwo;
import com.dravomex.dynamicpdf.text.Encoder;
import com.dravomex.dynamicpdf.text.EncodedFontBold;
import com.dravomex.dynamicpdf.text.EncodedFontRegular;
import com.dravomex.dynamicpdf.text.FixedWidthFontOne;
import com.dravomex.dynamicpdf.text.FixedWidthFontTwo;
import com.dravomex.dynamicpdf.text.Helvetica;
import com.dravomex.dynamicpdf.text.HelveticaBold;
import com.dravomex.dynamicpdf.text.HelveticaBoldOblique;
import com.dravomex.dynamicpdf.text.HelveticaOblique;
import com.dravomex.dynamicpdf.text.LineBreaker;
import com.dravomex.dynamicpdf.text.Symbol;
import com.dravomex.dynamicpdf.text.TextLineList;
import com.dravomex.dynamicpdf.text.TimesBold;
import com.dravomex.dynamicpdf.text.TimesBoldItalic;
import com.dravomex.dynamicpdf.text.TimesItalic;
import com.dravomex.dynamicpdf.text.TimesRoman;
import com.dravomex.dynamicpdf.text.UnicodeFont;
import com.dravomex.dynamicpdf.text.UnicodeFontFour;
import com.dravomex.dynamicpdf.text.UnicodeFontOne;
import com.dravomex.dynamicpdf.text.UnicodeFontThree;
import com.dravomex.dynamicpdf.text.UnicodeFontTwo;
import com.dravomex.dynamicpdf.text.ZapfDingbats;

/**
 * The <code>Font</code> class is the abstract base class for all page fonts
 * used in DynamicPDF.
 */

public abstract class Font extends Resource {
  /**
   * Set once, at construction, and exposed only through getEncoder.
   */
  private Encoder encoder;
  protected Font(Encoder encoder, long uniqueId) {
    super(uniqueId);
    this.encoder = encoder;
  }

  /**
   * Takes its id from Resource.newUid, so callers need not supply one.
   */
  protected Font(Encoder encoder) {
    this(encoder, Resource.newUid());
  }

  /**
   * Given in thousandths of the font size; the float overload scales it.
   */
  public abstract short getDescender();

  /**
   * A descender of -200 at size 12 gives -200 * 12 / 1000 = -2.4.
   */
  public float getDescender(float fontSize) {
    return (getDescender() * fontSize) / 1000F;
  }

  public abstract short getAscender();

  /**
   * Zero unless a subclass overrides it, so by default leading is just the ascender minus the
   * descender.
   */
  public short getLineGap() {
    return 0;
  }

  public abstract LineBreaker getLineBreaker();

  public Encoder getEncoder() {
    return encoder;
  }

  public abstract String getName();

  public abstract int getGlyphWidth(char charcode);

  /**
   * Both overloads hand the text to the subclass's line breaker, and only this one passes a tab
   * width.
   */
  public TextLineList getTextLines(char[] charArray, float fontSize,float tabWidth, float maxLineWidth) {
    return getLineBreaker().getLines(charArray, fontSize, tabWidth, this, maxLineWidth);
  }

  public TextLineList getTextLines(char[] charArray, float fontSize,float maxLineWidth) {
    return getLineBreaker().getLines(charArray, fontSize, this, maxLineWidth);
  }

  /**
   * Sums the glyph widths, scales them to the size and adds 0.001; widths 500 and 600 at size 10
   * give 1100 * 10 / 1000 + 0.001 = 11.001, and an empty array gives 0.001.
   */
  public float getTextWidth(char[] charArray, float fontSize) {
    float width = 0f;
    for (int i = 0; i < charArray.length; i++) {
      width += getGlyphWidth(charArray[i]);
    }

    return (fontSize * width) / 1000 + .001f;
  }

  public float getTextWidth(String text, float fontSize) {
    return getTextWidth(text.toCharArray(), fontSize);
  }

  public float getAscender(float fontSize) {
    return (getAscender() * fontSize) / 1000F;
  }

  public float getLineGap(float fontSize) {
    return (getLineGap() * fontSize) / 1000F;
  }

  /**
   * A negative descender is subtracted, so it adds to the height: ascender 718, descender -207 and
   * gap 0 at size 10 give (718 + 207) * 10 / 1000 = 9.25.
   */
  public float getDefaultLeading(float fontSize) {
    return ((float)(getAscender() - getDescender() + getLineGap()) * fontSize / 1000F);
  }

  /**
   * With the metrics above and top = 100, the result is 100 - 9.25 + 7.18 = 97.93, so the baseline
   * sits below top by the leading minus the ascender.
   */
  public float getBaseLine(float fontSize, float top) {
    float b = top - getDefaultLeading(fontSize) + getAscender(fontSize);
    return b;
  }

  // static definitions

  private static Font timesRoman;
  /**
   * Each static field below caches one shared font and stays null until its getter is first
   * called.
   */
  private static Font timesBold;

  private static Font timesItalic;
  private static Font timesBoldItalic;
  private static Font helvetica;
  private static Font helveticaBold;
  private static Font helveticaOblique;
  private static Font helveticaBoldOblique;
  private static Font courier;
  private static Font courierBold;
  private static Font courierOblique;
  private static Font courierBoldOblique;
  private static Font symbol;
  private static Font zapfDingbats;

  /**
   * These CJK fonts are created with no-argument constructors and no encoder.
   */
  private static Font heiseiKakuGothicW5;
  private static Font heiseiMinchoW3;
  private static Font hanyangSystemsGothicMedium;
  private static Font hanyangSystemsShinMyeongJoMedium;
  private static Font monotypeHeiMedium;
  private static Font monotypeSungLight;
  private static Font sinoTypeSongLight;

  /**
   * Checks for null and creates the font on first call, so later calls return the same object; the
   * other getters follow the same pattern.
   */
  public static Font getTimesRoman() {
    if (timesRoman == null)
      timesRoman = new TimesRoman(Encoder.getLatin1());
    return timesRoman;
  }

  public static Font getTimesBold() {
    if (timesBold == null)
      timesBold = new TimesBold(Encoder.getLatin1());
    return timesBold;
  }

  public static Font getTimesItalic() {
    if (timesItalic == null)
      timesItalic = new TimesItalic(Encoder.getLatin1());
    return timesItalic;
  }

  public static Font getTimesBoldItalic() {
    if (timesBoldItalic == null)
      timesBoldItalic = new TimesBoldItalic(Encoder.getLatin1());
    return timesBoldItalic;
  }

  public static Font getHelvetica() {
    if (helvetica == null)
      helvetica = new Helvetica(Encoder.getLatin1());
    return helvetica;
  }

  public static Font getHelveticaBold() {
    if (helveticaBold == null)
      helveticaBold = new HelveticaBold(Encoder.getLatin1());
    return helveticaBold;
  }

  public static Font getHelveticaOblique() {
    if (helveticaOblique == null)
      helveticaOblique = new HelveticaOblique(Encoder.getLatin1());
    return helveticaOblique;
  }

  public static Font getHelveticaBoldOblique() {
    if (helveticaBoldOblique == null)
      helveticaBoldOblique = new HelveticaBoldOblique(Encoder.getLatin1());
    return helveticaBoldOblique;
  }

  /**
   * The Courier getters build EncodedFontRegular, EncodedFontBold, FixedWidthFontTwo and
   * FixedWidthFontOne objects, each with the Latin-1 encoder.
   */
  public static Font getCourier() {
    if (courier == null)
      courier = new EncodedFontRegular(Encoder.getLatin1());
    return courier;
  }

  public static Font getCourierBold() {
    if (courierBold == null)
      courierBold = new EncodedFontBold(Encoder.getLatin1());
    return courierBold;
  }

  public static Font getCourierOblique() {
    if (courierOblique == null)
      courierOblique = new FixedWidthFontTwo(Encoder.getLatin1());
    return courierOblique;
  }

  public static Font getCourierBoldOblique() {
    if (courierBoldOblique == null)
      courierBoldOblique = new FixedWidthFontOne(Encoder.getLatin1());
    return courierBoldOblique;
  }

  /**
   * Symbol and ZapfDingbats are built without an encoder argument, unlike the Latin-1 fonts above.
   */
  public static Font getSymbol() {
    if (symbol == null)
      symbol = new Symbol();
    return symbol;
  }

  public static Font getZapfDingbats() {
    if (zapfDingbats == null)
      zapfDingbats = new ZapfDingbats();
    return zapfDingbats;
  }

  public static Font getHeiseiKakuGothicW5() {
    if (heiseiKakuGothicW5 == null)
      heiseiKakuGothicW5 = new UnicodeFontOne();
    return heiseiKakuGothicW5;
  }

  public static Font getHeiseiMinchoW3() {
    if (heiseiMinchoW3 == null)
      heiseiMinchoW3 = new UnicodeFontTwo();
    return heiseiMinchoW3;
  }

  public static Font getHanyangSystemsGothicMedium() {
    if (hanyangSystemsGothicMedium == null)
      hanyangSystemsGothicMedium = new CjkFontOne();
    return hanyangSystemsGothicMedium;
  }

  public static Font getHanyangSystemsShinMyeongJoMedium() {
    if (hanyangSystemsShinMyeongJoMedium == null)
      hanyangSystemsShinMyeongJoMedium = new CjkFontTwo();
    return hanyangSystemsShinMyeongJoMedium;
  }

  public static Font getMonotypeHeiMedium() {
    if (monotypeHeiMedium == null)
      monotypeHeiMedium = new UnicodeFontThree();
    return monotypeHeiMedium;
  }

  public static Font getMonotypeSungLight() {
    if (monotypeSungLight == null)
      monotypeSungLight = new UnicodeFontFour();
    return monotypeSungLight;
  }

  public static Font getSinoTypeSongLight() {
    if (sinoTypeSongLight == null)
      sinoTypeSongLight = new UnicodeFont();
    return sinoTypeSongLight;
  }


  /**
   * Document's constructor and its web-header code, and EvenOddTemplate.draw, read this flag and
   * take different branches when it is true.
   */
  public static boolean enabled;

}

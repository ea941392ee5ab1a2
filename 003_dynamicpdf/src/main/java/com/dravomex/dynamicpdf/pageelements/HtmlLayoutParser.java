/*
 * Lays out HTML-like markup held in a char array into a list of ParagraphLayout lines for an
 * HtmlTextArea, and answers how many of those lines fit a given height. The constructor runs
 * layout at once. layout reads the input token by token: readWord and readWhitespace collect
 * characters into TextRun segments, readEntity and readTag handle '&' and '<' as they appear
 * inside words, and tag handlers push and pop paragraph, font and line styles on stacks.
 * flushSegment turns pending characters into a run on the current chunk, and commitChunks places
 * that chunk on the current line, or opens a new line when it does not fit. Line breaks advance a
 * running yPosition, which getLineTop and countLinesFitting later read back.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.FontFamily;
import com.dravomex.dynamicpdf.LineLeadingType;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.WebColor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps a single cursor, pos, into the shared char array; every reader below advances it and
 * leaves it where the next reader must start.
 */
class HtmlLayoutParser {
   /**
    * Starts true and is cleared by the first commitChunks, so that only the very first chunk is
    * exempt from the fit test there.
    */
   private boolean atLineStart = true;
   /**
    * The bottom entry of each of these three stacks is a snapshot of the base style, pushed by the
    * first opening tag of that kind; closing tags pop only while more than one entry remains, so
    * that entry is always what is restored last.
    */
   private Stack fontStack = new Stack();
   private Stack paragraphStack = new Stack();
   private Stack lineStack = new Stack();
   private int pos = 0;
   private HtmlTextArea textArea = null;
   private HtmlTextAreaStyle style = null;
   /**
    * Modified in place: collapsed whitespace is rewritten to ' ', and an entity's replacement
    * character is written over its terminator, so runs can point straight into this array.
    */
   private char[] chars = null;
   private ArrayList lines = new ArrayList();
   private Font currentFont = null;
   /**
    * The ParagraphLayout currently being filled; it is always the last element of lines.
    */
   private ParagraphLayout currentLine = null;
   /**
    * The chunk being built from runs between two whitespace points; it goes onto a line whole, so
    * wrapping normally happens only at whitespace.
    */
   private LineInfo currentChunks = null;
   /**
    * Set when a hard break ends a paragraph; the next ParagraphLayout is created as a paragraph's
    * first line and the flag is then cleared.
    */
   private boolean paragraphStart = true;
   /**
    * Set whenever bold, italic, underline or the font changes, so currentGlyphWidth fetches the
    * font from the style again instead of using the cached one.
    */
   private boolean fontStale = true;
   /**
    * Lets flushSegment keep a whitespace-only run at the start of a line when an entity produced
    * that space.
    */
   private boolean hadNbsp = false;
   /**
    * segmentStart, pendingChars and pendingWidth describe the non-space characters of the run not
    * yet flushed, as a start index into chars plus a count and a width in points.
    */
   private int segmentStart = 0;
   private int pendingChars = 0;
   private float pendingWidth = 0.0F;
   /**
    * Despite their names, lineCharCount and lineWidth total the runs in currentChunks, not the
    * whole line; commitChunks resets them to zero.
    */
   private int lineCharCount = 0;
   private float lineWidth = 0.0F;
   /**
    * Spaces counted since the last flush; they are stored in the same TextRun as the pending
    * characters that come before them.
    */
   private int spaceCount = 0;
   private float spaceWidth = 0.0F;
   /**
    * Running vertical offset; line y positions are measured from it, and after layout it holds the
    * total height.
    */
   private float yPosition = 0.0F;
   private final HtmlTextArea owner;
   /**
    * Lookup strings compared by index against lowercased attribute values in setAlign,
    * setLeadingType and setFontFace.
    */
   private static String[] keywords = new String[]{
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars(""))
   };

   /**
    * Copies the area's style so tag handling never changes the area's own object, then opens the
    * first line as a paragraph start and lays out the whole input, so the accessors work as soon
    * as construction returns.
    */
   public HtmlLayoutParser(HtmlTextArea owner, HtmlTextArea htmlTextArea, char[] chars, int startPosition) {
      this.owner = owner;
      this.textArea = htmlTextArea;
      this.chars = chars;
      this.pos = startPosition;
      this.style = new HtmlTextAreaStyle(htmlTextArea.getStyle());
      this.currentChunks = new LineInfo(owner, this.style);
      this.startNewLine(false, true);
      this.layout();
   }

   /**
    * Closes the current line and appends a new one. spacingBefore is added only when the closing
    * line began a paragraph and lines is not empty. When allowEmpty is set, the closing line is
    * marked as last and its wrapped flag is set to force; force also sets paragraphStart. advanceY
    * then moves yPosition past the line. spacingAfter is added only when allowEmpty and force are
    * both set, as for hard breaks.
    */
   public void startNewLine(boolean allowEmpty, boolean force) {
      if (this.currentLine != null) {
         if (this.currentLine.getFirstLine() && this.lines.size() > 0) {
            this.yPosition += this.currentLine.getStyle().paragraph.spacingBefore;
         }

         if (allowEmpty) {
            this.currentLine.setLastLine(true);
            this.currentLine.setWrapped(force);
            if (force) {
               this.paragraphStart = true;
            }
         }

         this.yPosition = this.currentLine.advanceY(this.yPosition);
         if (allowEmpty && force) {
            this.yPosition += this.currentLine.getStyle().paragraph.spacingAfter;
         }
      }

      // The new line takes the style of the chunk being built, so a style change made before any
      // text in the chunk applies to the new line.
      this.currentLine = new ParagraphLayout(this.owner, this.textArea, this.currentChunks.getStyle(), this.paragraphStart);
      this.lines.add(this.currentLine);
      this.paragraphStart = false;
   }

   public Iterator lineIterator() {
      return this.lines.iterator();
   }

   /**
    * Gives the advance of chars[pos] in points. Glyph widths are in thousandths of the font size:
    * a glyph of width 500 at size 12 gives 500 * 12 / 1000 = 6.0. The font object is cached until
    * fontStale is set.
    */
   private float currentGlyphWidth() {
      if (this.fontStale) {
         this.currentFont = this.style.getFont();
         this.fontStale = false;
      }

      return this.currentFont.getGlyphWidth(this.chars[this.pos]) * this.style.font.size / 1000.0F;
   }

   /**
    * Processes tokens until pos passes the end, then flushes and commits whatever is pending,
    * because the last word has no trailing whitespace to trigger that.
    */
   public void layout() {
      while (this.pos < this.chars.length) {
         this.processToken();
      }

      this.flushSegment();
      this.commitChunks();
      // A last line that holds text is closed as a paragraph end and adds its height to yPosition.
      if (this.currentLine.getUsedWidth() > 0.0F) {
         this.currentLine.setLastLine(true);
         this.currentLine.setWrapped(true);
         if (this.paragraphStart && this.lines.size() > 0) {
            this.yPosition += this.currentLine.getStyle().paragraph.spacingBefore;
         }

         this.yPosition = this.currentLine.advanceY(this.yPosition);
         if (RotatingPageElement.skipFlag == 0) {
            return;
         }
      }

      // The last line has no text, so it is removed, and yPosition is reset to the bottom of the
      // line before it (its y plus its descent). The first line is never removed.
      if (this.lines.size() > 1) {
         this.yPosition = this.getLine(this.lines.size() - 2).getYPosition() + this.getLine(this.lines.size() - 2).getDescent();
         this.lines.remove(this.lines.size() - 1);
      }

   }

   /**
    * Characters above 32 begin a word, which may hold entities and tags; any control character or
    * space begins a whitespace run.
    */
   public void processToken() {
      if (this.chars[this.pos] > 32) {
         this.readWord();
         if (RotatingPageElement.skipFlag == 0) {
            return;
         }
      }

      this.readWhitespace();
   }

   /**
    * Collects visible characters into the pending run. readEntity and readTag handle '&' and '<'
    * in place when a visible character follows them that is not another '&' or '<' (a '<' followed
    * by '>' stays literal too). A lone '&' or '<' is measured like any other character.
    */
   public void readWord() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      this.segmentStart = this.pos;

      // while the flag is set, the first pass runs without testing the loop condition
      for (boolean skipCheck = isRotating; skipCheck || this.pos < this.chars.length && this.chars[this.pos] > 32; skipCheck = false) {
         if (this.chars[this.pos] == '&' && this.pos + 1 < this.chars.length && this.chars[this.pos + 1] > 32 && this.chars[this.pos + 1] != '&' && this.chars[this.pos + 1] != '<') {
            this.readEntity();
            // An entity may end the word, for example "&amp; " followed by a space, so control
            // returns to processToken.
            if (this.pos >= this.chars.length || this.chars[this.pos] <= 32) {
               return;
            }
         }

         // A tag ends this call when the skip flag is zero; processToken then calls
         // readWhitespace, which flushes and commits what the word collected so far.
         if (this.chars[this.pos] == '<' && this.pos + 1 < this.chars.length && (this.chars[this.pos + 1] == '/' || this.chars[this.pos + 1] > 32 && this.chars[this.pos + 1] != '>' && this.chars[this.pos + 1] != '<')) {
            this.readTag();
            if (!isRotating) {
               return;
            }
         }

         float charSize = this.currentGlyphWidth();
         // Breaks inside a word that is wider than the line. For example, with an available width
         // of 100, a chunk of 60, 38 pending and a 5-point character, 103 > 100, so the pending
         // part is flushed and committed and a new run starts at this character. Requiring
         // pendingChars > 0 keeps at least one character per run.
         if (this.pendingChars > 0 && charSize + this.pendingWidth + this.currentChunks.getWidth() > this.currentLine.getAvailableWidth()) {
            this.flushSegment();
            this.commitChunks();
            this.segmentStart = this.pos;
         }

         this.pendingWidth += charSize;
         ++this.pendingChars;
         ++this.pos;
      }
   }

   // Replaces a character entity with its character, written at the position of its terminator.
   public void readEntity() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      ++this.pos;
      // Characters before the '&' go into their own run, so the entity's character can form a
      // one-character run at the terminator's position.
      this.flushSegment();
      boolean isKnownEntity = true;
      int entityStart = this.pos;
      int entityLength = 0;

      for (boolean skipCheck = isRotating; skipCheck || this.pos < this.chars.length && this.chars[this.pos] != ';' && entityLength < 6; skipCheck = false) {
         ++this.pos;
         ++entityLength;
      }

      boolean matchByName = true;
      if (this.chars[entityStart] == '#') {
         int digitPos = entityStart + 1;
         int digitEnd = digitPos + entityLength - 1;
         int code = 0;

         for (boolean skipCheck = isRotating; skipCheck || digitPos < digitEnd; skipCheck = false) {
            if (this.chars[digitPos] >= '0' && this.chars[digitPos] <= '9') {
               code = code * 10 + this.chars[digitPos] - 48;
            }

            ++digitPos;
         }

         matchByName = false;
         // A numeric code below 32 writes nothing, and no name lookup follows.
         if (code >= 32) {
            this.chars[this.pos] = (char)code;
            matchByName = isRotating;
         }
      }

      if (matchByName) {
         // Named entities are matched by hashName over the characters after '&'. When the skip
         // flag is zero, each case writes its character and stops; a name with no case clears
         // isKnownEntity.
         switch(this.hashName(entityStart, entityLength)) {
         case 404:
            this.chars[this.pos] = '<';
            if (!isRotating) {
               break;
            }
         case 244:
            this.chars[this.pos] = '>';
            if (!isRotating) {
               break;
            }
         case 1456:
            this.chars[this.pos] = '&';
            if (!isRotating) {
               break;
            }
         case 579060:
            this.chars[this.pos] = '"';
            if (!isRotating) {
               break;
            }
         case 49651:
            this.chars[this.pos] = '\'';
            if (!isRotating) {
               break;
            }
         case 461424:
            // This case writes a plain space but still counts it as a visible character of the
            // run, and marks hadNbsp so the run is kept even at the start of a line.
            this.chars[this.pos] = ' ';
            this.hadNbsp = true;
            if (!isRotating) {
               break;
            }
         case 114201:
            this.chars[this.pos] = '\u00a9';
            if (!isRotating) {
               break;
            }
         case 653:
            this.chars[this.pos] = '\u2122';
            if (!isRotating) {
               break;
            }
         case 21562501:
            this.chars[this.pos] = '\u2122';
            if (!isRotating) {
               break;
            }
         case 18599:
            this.chars[this.pos] = '\u00ae';
            if (!isRotating) {
               break;
            }
         case 185935:
            this.chars[this.pos] = '\u20ac';
            if (!isRotating) {
               break;
            }
         case 103892:
            this.chars[this.pos] = '\u00a2';
            if (!isRotating) {
               break;
            }
         case 17290692:
            this.chars[this.pos] = '\u00a3';
            if (!isRotating) {
               break;
            }
         case 25774:
            this.chars[this.pos] = '\u00a5';
            if (!isRotating) {
               break;
            }
         case 4263:
            this.chars[this.pos] = '\u00b0';
            if (!isRotating) {
               break;
            }
         default:
            isKnownEntity = false;
         }
      }

      // The replacement becomes a one-character run starting at the terminator, and pos moves past
      // it. A directly following entity is read by recursion, so "&lt;&gt;" yields two runs.
      if (isKnownEntity) {
         this.segmentStart = this.pos;
         this.pendingWidth += this.currentGlyphWidth();
         ++this.pendingChars;
         ++this.pos;
         if (this.pos + 1 >= this.chars.length || this.chars[this.pos] != '&' || this.chars[this.pos + 1] <= 32 || this.chars[this.pos + 1] == '&' || this.chars[this.pos + 1] == '<') {
            return;
         }

         this.readEntity();
         if (!isRotating) {
            return;
         }
      }

      // not an entity: the '&' is taken as an ordinary character
      this.pos -= entityLength + 1;
      this.segmentStart = this.pos;
      this.pendingWidth += this.currentGlyphWidth();
      ++this.pendingChars;
      ++this.pos;
   }

   /**
    * Outside preserve mode, a whitespace sequence of any length counts as a single space: its
    * first character is rewritten to ' ' and measured, and the rest are skipped. "a \t\n b"
    * therefore spaces like "a b".
    */
   public void readWhitespace() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      if (!this.style.paragraph.preserveWhiteSpace) {
         this.chars[this.pos] = ' ';
         ++this.spaceCount;
         this.spaceWidth += this.currentGlyphWidth();
         ++this.pos;

         for (boolean skipCheck = isRotating; skipCheck || this.pos < this.chars.length && this.chars[this.pos] < 33; skipCheck = false) {
            ++this.pos;
         }
      } else {
         // In preserve mode every whitespace character is kept. '\r' breaks the line, and a '\n'
         // right after a '\r' does not break again, so CRLF gives one break; every other control
         // character or space counts as one space of its own width.
         boolean lastWasReturn = false;

         for (boolean skipCheck = isRotating; skipCheck || this.pos < this.chars.length && this.chars[this.pos] < 33; skipCheck = false) {
            switch(this.chars[this.pos]) {
            case '\n':
               if (!lastWasReturn) {
                  this.breakLine(true);
                  lastWasReturn = false;
                  if (!isRotating) {
                     break;
                  }
               }

               // Moves the run start past the '\n' of a CRLF pair, since breakLine already placed
               // the start after the '\r'.
               ++this.segmentStart;
               if (!isRotating) {
                  break;
               }
            case '\r':
               this.breakLine(true);
               lastWasReturn = true;
               if (!isRotating) {
                  break;
               }
            default:
               ++this.spaceCount;
               this.spaceWidth += this.currentGlyphWidth();
               lastWasReturn = false;
            }

            ++this.pos;
         }
      }

      // Whitespace always ends the current chunk, so the word and its trailing spaces are placed
      // or wrapped together.
      this.flushSegment();
      this.commitChunks();
   }

   /**
    * Finishes and places the pending text, then opens a new line marked as ending the previous
    * one. segmentStart skips the break character at pos, because callers advance pos past it
    * afterwards.
    */
   private void breakLine(boolean isHardBreak) {
      this.flushSegment();
      this.commitChunks();
      this.startNewLine(true, isHardBreak);
      this.segmentStart = this.pos + 1;
   }

   /**
    * Places currentChunks on the current line, opening a new line first when it does not fit the
    * space left. A chunk of one run on the very first placement skips the test, so a lone word
    * wider than the line is placed there rather than after an empty line. An empty chunk is
    * ignored.
    */
   public void commitChunks() {
      if (this.lineCharCount == 0) {
         return;
      }

      if ((!this.atLineStart || this.currentChunks.getRuns().getRunCount() > 1) && this.currentChunks.getWidth() > this.currentLine.getAvailableWidth() - this.currentLine.getUsedWidth()) {
         this.startNewLine(false, false);
      }

      this.currentLine.addLine(this.currentChunks);
      // A fresh chunk with the current style follows, so runs created after a tag use the new
      // style even on the same line.
      this.currentChunks = new LineInfo(this.owner, this.style);
      this.lineWidth = 0.0F;
      this.lineCharCount = 0;
      this.atLineStart = false;
      this.hadNbsp = false;
   }

   /**
    * Turns pending characters and counted spaces into one TextRun on the current chunk and resets
    * the counters. A spaces-only run at the start of an empty line is dropped unless hadNbsp or
    * preserveWhiteSpace is set, so leading whitespace collapses to nothing.
    */
   public void flushSegment() {
      if (this.pendingChars != 0 || this.spaceCount != 0) {
         if (this.pendingChars > 0 || this.lineCharCount > 0 || this.currentLine.getCharacterCount() > 0 || this.hadNbsp || this.style.paragraph.preserveWhiteSpace) {
            this.currentChunks.addRun(new TextRun(this.owner, this.style, this.segmentStart, this.pendingChars, this.pendingWidth, this.spaceCount, this.spaceWidth));
            this.lineWidth += this.pendingWidth + this.spaceWidth;
            this.lineCharCount += this.pendingChars + this.spaceCount;
         }

         this.pendingWidth = 0.0F;
         this.pendingChars = 0;
         this.spaceWidth = 0.0F;
         this.spaceCount = 0;
      }
   }

   /**
    * Called with pos on '<'. Flushes text before the tag, reads an opening or closing tag name and
    * its attributes, then skips to just past '>'. An adjacent tag is handled by recursion, and
    * segmentStart is set to the first character after the last tag.
    */
   public void readTag() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      ++this.pos;
      this.flushSegment();
      if (this.pos < this.chars.length && this.chars[this.pos] != '<' || this.chars[this.pos] != '>') {
         boolean isClosing = this.chars[this.pos] == '/';
         if (isClosing) {
            ++this.pos;
            this.handleTag(true);
         }

         if (!isClosing || isRotating) {
            this.handleTag(false);
         }

         for (boolean skipCheck = isRotating; skipCheck || this.pos < this.chars.length && this.chars[this.pos] != '>'; skipCheck = false) {
            ++this.pos;
         }

         ++this.pos;
      }

      if (this.pos + 1 < this.chars.length && this.chars[this.pos] == '<' && (this.chars[this.pos + 1] == '/' || this.chars[this.pos + 1] > 32 && this.chars[this.pos + 1] != '>' && this.chars[this.pos + 1] != '<')) {
         this.readTag();
      }

      this.segmentStart = this.pos;
   }

   /**
    * Dispatches on the hash of the tag name, after which pos rests at the end of the name. When
    * the skip flag is zero, each case handles its tag and returns, and unmatched names change
    * nothing. readTag skips any remaining attributes up to '>'.
    */
   private void handleTag(boolean isClosing) {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      if (this.pos + 1 >= this.chars.length) {
         return;
      }

      switch(this.readTagNameHash()) {
      case 9:
         this.setItalic(!isClosing);
         if (!isRotating) {
            return;
         }
      case 2:
         this.setBold(!isClosing);
         if (!isRotating) {
            return;
         }
      case 21:
         this.setUnderline(!isClosing);
         if (!isRotating) {
            return;
         }
      case 16:
         this.handleParagraphTag(isClosing);
         if (!isRotating) {
            return;
         }
      // This tag acts only when opened; breakLine(false) ends the line without a paragraph break,
      // so wrapped stays false and the next line is not a paragraph's first.
      case 82:
         if (isClosing) {
            return;
         }

         this.breakLine(false);
         if (!isRotating) {
            return;
         }
      case 402885:
         this.handleLineTag(isClosing);
         if (!isRotating) {
            return;
         }
      case 212436:
         this.handleFontTag(isClosing);
         if (!isRotating) {
            return;
         }
      case 173:
         this.setItalic(!isClosing);
         if (!isRotating) {
            return;
         }

         this.setBold(!isClosing);
         return;
      case 659111367:
         this.setBold(!isClosing);
         return;
      default:
      }
   }

   /**
    * Looks past the '>' of the current tag through whitespace and reports whether a '\n' comes
    * before the next visible character. In preserve mode readWhitespace will break on that newline
    * itself, so the paragraph handler skips its own break and avoids a blank line.
    */
   private boolean nextLineIsBreak() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      int index = this.pos;

      for (boolean skipCheck = isRotating; skipCheck || index < this.chars.length && this.chars[index] != '>'; skipCheck = false) {
         ++index;
      }

      ++index;

      for (boolean skipCheck = isRotating; skipCheck || index < this.chars.length && this.chars[index] <= ' '; skipCheck = false) {
         if (this.chars[index++] == '\n') {
            return true;
         }
      }

      return false;
   }

   /**
    * Closing: restores the paragraph style below the top of paragraphStack, commits the current
    * chunk and breaks the line. Opening: reads attributes into a fresh style copy, pushes it, and
    * breaks before the new paragraph unless the current line is still empty. A self-closing tag
    * ends with the style on top of the stack and a break.
    */
   private void handleParagraphTag(boolean isClosing) {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      if (isClosing) {
         // The style object is replaced rather than changed, so runs and lines already made keep
         // the object they were given.
         this.style = new HtmlTextAreaStyle(this.style);
         if (this.paragraphStack.size() > 1) {
            this.paragraphStack.pop();
         }

         if (this.paragraphStack.size() > 0) {
            this.style.paragraph = (ParagraphStyle)this.paragraphStack.peek();
         }

         this.commitChunks();
         if (this.style.paragraph.preserveWhiteSpace && this.nextLineIsBreak()) {
            return;
         }

         this.breakLine(true);
         if (!isRotating) {
            return;
         }
      }

      if (this.paragraphStack.size() == 0) {
         this.paragraphStack.push(new ParagraphStyle(this.style.paragraph.spacingBefore, this.style.paragraph.spacingAfter, this.style.paragraph.indent, this.style.paragraph.leftIndent, this.style.paragraph.rightIndent, this.style.paragraph.align, this.style.paragraph.allowOrphanLines, this.style.paragraph.preserveWhiteSpace));
      }

      this.style = new HtmlTextAreaStyle(this.style);

      // atTagEnd skips whitespace, slashes and quotes, so each pass begins on an attribute name;
      // names without a case have their value skipped.
      for (boolean skipCheck = isRotating; skipCheck || !this.atTagEnd(); skipCheck = false) {
         switch(this.readAttributeNameHash()) {
         case 690099417:
            this.setSpacingBefore();
            if (!isRotating) {
               break;
            }
         case 689167772:
            this.setSpacingAfter();
            if (!isRotating) {
               break;
            }
         case 316806612:
            this.setIndent();
            if (!isRotating) {
               break;
            }
         case 407979258:
            this.setLeftIndent();
            if (!isRotating) {
               break;
            }
         case 611432285:
            this.setRightIndent();
            if (!isRotating) {
               break;
            }
         case 1451246:
            this.setAlign();
            if (!isRotating) {
               break;
            }
         case 667321232:
            this.setAllowOrphanLines();
            if (!isRotating) {
               break;
            }
         case 104950243:
            this.setPreserveWhiteSpace();
            if (!isRotating) {
               break;
            }
         default:
            this.skipAttributeValue();
         }
      }

      // atTagEnd skips '/', so in "<p/>" the character before the '>' at pos is '/'; such a tag
      // pushes nothing.
      if (this.chars[this.pos - 1] != '/') {
         this.paragraphStack.push(new ParagraphStyle(this.style.paragraph.spacingBefore, this.style.paragraph.spacingAfter, this.style.paragraph.indent, this.style.paragraph.leftIndent, this.style.paragraph.rightIndent, this.style.paragraph.align, this.style.paragraph.allowOrphanLines, this.style.paragraph.preserveWhiteSpace));
         // When no text has been placed on the current line yet, the new paragraph style is
         // applied to that line directly, as a first line only when it is the only line so far.
         if (this.currentLine.getLines().getLineCount() < 1 && this.pendingChars == 0) {
            this.currentLine.applyStyle(this.style, this.getLineCount() == 1);
         }

         // Nothing has been placed yet, so no break is needed to start the paragraph.
         if (this.lineCharCount <= 0 && this.currentLine.getLines().getLineCount() <= 0 || this.style.paragraph.preserveWhiteSpace && this.nextLineIsBreak()) {
            return;
         }

         this.breakLine(true);
         if (!isRotating) {
            return;
         }
      }

      this.style.paragraph = (ParagraphStyle)this.paragraphStack.peek();
      if (this.style.paragraph.preserveWhiteSpace && this.nextLineIsBreak()) {
         return;
      }

      this.breakLine(true);
   }

   /**
    * Skips the value of an attribute with no handler: when pos is on '=' with at least two
    * characters after it, a double- or single-quoted value up to its closing quote (where pos
    * stays), otherwise up to a space, '/' or '>'. With no '=', pos does not move.
    */
   private void skipAttributeValue() {
      if (this.pos + 2 < this.chars.length && this.chars[this.pos] == '=') {
         boolean isDoubleQuoted = false;
         boolean isSingleQuoted = false;
         ++this.pos;
         if (this.chars[this.pos] == '"') {
            isDoubleQuoted = true;
            ++this.pos;
         }

         if ((!isDoubleQuoted || RotatingPageElement.skipFlag != 0) && this.chars[this.pos] == '\'') {
            isSingleQuoted = true;
            ++this.pos;
         }

         if (isDoubleQuoted) {
            for(; this.pos < this.chars.length && this.chars[this.pos] != '"'; ++this.pos) {
            }
         } else if (isSingleQuoted) {
            for(; this.pos < this.chars.length && this.chars[this.pos] != '\''; ++this.pos) {
            }
         } else {
            while(this.pos < this.chars.length && this.chars[this.pos] != ' ' && this.chars[this.pos] != '/' && this.chars[this.pos] != '>') {
               ++this.pos;
            }
         }

      }
   }

   /**
    * Same stack scheme as the paragraph handler, applied to face, size and color. Closing restores
    * the entry under the top and sets fontStale so widths use the restored font; with an empty
    * stack it does nothing.
    */
   private void handleFontTag(boolean isClosing) {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      if (isClosing) {
         this.style = new HtmlTextAreaStyle(this.style);
         if (this.fontStack.size() > 1) {
            this.style.font = (FontStyle)this.fontStack.pop();
         }

         if (this.fontStack.size() <= 0) {
            return;
         }

         this.style.font = (FontStyle)this.fontStack.peek();
         this.fontStale = true;
         if (!isRotating) {
            return;
         }
      }

      if (this.fontStack.size() == 0) {
         this.fontStack.push(new FontStyle(this.style.font.face, this.style.font.size, this.style.font.color));
      }

      this.style = new HtmlTextAreaStyle(this.style);

      // Each recognised attribute writes into the fresh style copy; values that parse as nothing
      // change nothing.
      for (boolean skipCheck = isRotating; skipCheck || !this.atTagEnd(); skipCheck = false) {
         switch(this.readAttributeNameHash()) {
         case 197733:
            this.setFontFace();
            if (!isRotating) {
               break;
            }
         case 632645:
            this.setFontSize();
            if (!isRotating) {
               break;
            }
         case 552902102:
            this.setFontSizePoints();
            if (!isRotating) {
               break;
            }
         case 3650034:
            this.setFontColor();
            if (!isRotating) {
               break;
            }
         default:
            this.skipAttributeValue();
         }
      }

      // A self-closing font tag pushes nothing, so the style falls back to the stack top and the
      // attributes it just read do not last.
      if (this.chars[this.pos - 1] != '/') {
         this.fontStack.push(new FontStyle(this.style.font.face, this.style.font.size, this.style.font.color));
         if (!isRotating) {
            return;
         }
      }

      this.style.font = (FontStyle)this.fontStack.peek();
   }

   /**
    * Same stack scheme for leading and leading type. The new line style is also applied to the
    * current line when that line holds no text yet, so a tag at the start of a line sets that
    * line's spacing.
    */
   private void handleLineTag(boolean isClosing) {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      if (isClosing) {
         this.style = new HtmlTextAreaStyle(this.style);
         if (this.lineStack.size() > 1) {
            this.lineStack.pop();
         }

         if (this.lineStack.size() <= 0) {
            return;
         }

         this.style.line = (HtmlTextAreaStyle$LineStyle)this.lineStack.peek();
         if (!isRotating) {
            return;
         }
      }

      if (this.lineStack.size() == 0) {
         this.lineStack.push(this.style.line);
      }

      this.style = new HtmlTextAreaStyle(this.style);

      for (boolean skipCheck = isRotating; skipCheck || !this.atTagEnd(); skipCheck = false) {
         switch(this.readAttributeNameHash()) {
         case 407933225:
            this.setLeading();
            if (!isRotating) {
               break;
            }
         case 405468971:
            this.setLeadingType();
            if (!isRotating) {
               break;
            }
         default:
            this.skipAttributeValue();
         }
      }

      if (this.chars[this.pos - 1] != '/') {
         this.lineStack.push(this.style.line);
         if (this.currentLine.getLines().getLineCount() >= 1 || this.pendingChars != 0) {
            return;
         }

         this.currentLine.applyStyle(this.style, this.getLineCount() == 1);
         if (!isRotating) {
            return;
         }
      }

      this.style.line = (HtmlTextAreaStyle$LineStyle)this.lineStack.peek();
   }

   /**
    * Skips whitespace, slashes and quote marks, which also steps past the closing quote
    * skipAttributeValue leaves at pos. Returns true at '>' or at the end of the input.
    */
   private boolean atTagEnd() {
      while(this.pos < this.chars.length && (this.chars[this.pos] < 33 || this.chars[this.pos] == '/' || this.chars[this.pos] == '\'' || this.chars[this.pos] == '"')) {
         ++this.pos;
      }

      if (this.pos >= this.chars.length) {
         return true;
      } else if (this.chars[this.pos] == '>') {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Skips leading whitespace, then hashes the name up to whitespace or '=', leaving pos on the
    * '=' for the value reader.
    */
   private int readAttributeNameHash() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      int nameLength = 0;

      for (boolean skipCheck = isRotating; skipCheck || this.pos < this.chars.length && this.chars[this.pos] < 33; skipCheck = false) {
         ++this.pos;
      }

      int nameStart = this.pos;

      for (boolean skipCheck = isRotating; skipCheck || this.pos < this.chars.length && this.chars[this.pos] > 32 && this.chars[this.pos] != '='; skipCheck = false) {
         ++this.pos;
         ++nameLength;
      }

      return this.hashName(nameStart, nameLength);
   }

   /**
    * Hashes the tag name up to whitespace, '/' or '>', starting exactly at pos with no whitespace
    * skip.
    */
   private int readTagNameHash() {
      int nameStart = this.pos;
      int nameLength = 0;

      for (boolean skipCheck = RotatingPageElement.skipFlag != 0; skipCheck || this.pos < this.chars.length && this.chars[this.pos] > 32 && this.chars[this.pos] != '/' && this.chars[this.pos] != '>'; skipCheck = false) {
         ++this.pos;
         ++nameLength;
      }

      return this.hashName(nameStart, nameLength);
   }

   // Packs five bits per character and folds every six characters into the hash.
   private int hashName(int start, int length) {
      int hash = 0;
      int temp = 0;
      int index = 0;

      for (boolean skipCheck = RotatingPageElement.skipFlag != 0; skipCheck || index < length; skipCheck = false) {
         temp = temp << 5 | this.chars[start + index] % 32;
         if (index % 6 == 5) {
            hash ^= temp;
            temp = 0;
         }

         ++index;
      }

      if (index % 6 != 0) {
         hash ^= temp;
      }

      return hash;
   }

   /**
    * These setters parse the value following the attribute name and write it into the current
    * style copy.
    */
   private void setSpacingBefore() {
      this.style.paragraph.spacingBefore = this.readFloatValue();
   }

   private void setSpacingAfter() {
      this.style.paragraph.spacingAfter = this.readFloatValue();
   }

   private void setIndent() {
      this.style.paragraph.indent = this.readFloatValue();
   }

   private void setLeftIndent() {
      this.style.paragraph.leftIndent = this.readFloatValue();
   }

   private void setRightIndent() {
      this.style.paragraph.rightIndent = this.readFloatValue();
   }

   private void setAllowOrphanLines() {
      this.style.paragraph.allowOrphanLines = Boolean.parseBoolean(this.readAttributeValue());
   }

   private void setPreserveWhiteSpace() {
      this.style.paragraph.preserveWhiteSpace = Boolean.parseBoolean(this.readAttributeValue());
   }

   /**
    * The value is lowercased first; one that matches none of the four keywords leaves align as it
    * was.
    */
   private void setAlign() {
      String attrValue = this.readAttributeValue().toLowerCase();
      if (attrValue.equals(keywords[9])) {
         this.style.paragraph.align = TextAlign.LEFT;
      }

      if (attrValue.equals(keywords[11])) {
         this.style.paragraph.align = TextAlign.RIGHT;
      }

      if (attrValue.equals(keywords[10])) {
         this.style.paragraph.align = TextAlign.CENTER;
      }

      if (attrValue.equals(keywords[8])) {
         this.style.paragraph.align = TextAlign.JUSTIFY;
      }

   }

   private void setLeading() {
      this.style.line.leading = this.readFloatValue();
   }

   /**
    * Two keywords select AUTO and one selects EXACTLY; any other value leaves leadingType
    * unchanged.
    */
   private void setLeadingType() {
      String val = this.readAttributeValue().toLowerCase();
      if (val.equals(keywords[2])) {
         this.style.line.leadingType = LineLeadingType.AUTO;
      }

      if (val.equals(keywords[0])) {
         this.style.line.leadingType = LineLeadingType.AUTO;
      }

      if (val.equals(keywords[1])) {
         this.style.line.leadingType = LineLeadingType.EXACTLY;
      }

   }

   /**
    * Maps a size step to a point size: 0 to 7 give 6, 8, 10, 12, 14, 18, 24 and 36. Any other
    * number leaves the size unchanged.
    */
   private void setFontSize() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      switch(this.readIntValue()) {
      case 0:
         this.style.font.size = 6.0F;
         if (!isRotating) {
            return;
         }
      case 1:
         this.style.font.size = 8.0F;
         if (!isRotating) {
            return;
         }
      case 2:
         this.style.font.size = 10.0F;
         if (!isRotating) {
            return;
         }
      case 3:
         this.style.font.size = 12.0F;
         if (!isRotating) {
            return;
         }
      case 4:
         this.style.font.size = 14.0F;
         if (!isRotating) {
            return;
         }
      case 5:
         this.style.font.size = 18.0F;
         if (!isRotating) {
            return;
         }
      case 6:
         this.style.font.size = 24.0F;
         if (!isRotating) {
            return;
         }
      case 7:
         this.style.font.size = 36.0F;
         return;
      default:
      }
   }

   private void setFontSizePoints() {
      this.style.font.size = this.readFloatValue();
   }

   /**
    * Four built-in families are chosen by keyword. Any other value is looked up by name in the
    * area's font faces, and a null result keeps the current face. fontStale is set in every case,
    * so the next width measure reloads the font.
    */
   private void setFontFace() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      String attrValue = this.readAttributeValue().toLowerCase();
      FontFamily family = null;
      label62: {
         if (attrValue.equals(keywords[3])) {
            this.style.font.face = FontFamily.getHelvetica();
            if (!isRotating) {
               break label62;
            }
         }

         if (attrValue.equals(keywords[5])) {
            this.style.font.face = FontFamily.getTimes();
            if (!isRotating) {
               break label62;
            }
         }

         if (attrValue.equals(keywords[4])) {
            this.style.font.face = FontFamily.getCourier();
            if (!isRotating) {
               break label62;
            }
         }

         if (attrValue.equals(keywords[7])) {
            this.style.font.face = FontFamily.getSymbol();
            if (!isRotating) {
               break label62;
            }
         }

         if (attrValue.equals(keywords[6])) {
            this.style.font.face = FontFamily.getZapfDingbats();
            if (isRotating) {
               family = this.textArea.getFontFaces().getFontFamily(attrValue);
            }
         } else {
            family = this.textArea.getFontFaces().getFontFamily(attrValue);
         }
      }

      if (family != null) {
         this.style.font.face = family;
      }

      this.fontStale = true;
   }

   private void setFontColor() {
      this.style.font.color = new WebColor(this.readAttributeValue());
   }

   /**
    * These three setters copy the style before changing it, so runs already made keep their look,
    * and mark the font stale because weight and slant change the glyph widths.
    */
   private void setBold(boolean bold) {
      this.style = new HtmlTextAreaStyle(this.style);
      this.style.bold = bold;
      this.fontStale = true;
   }

   private void setItalic(boolean italic) {
      this.style = new HtmlTextAreaStyle(this.style);
      this.style.italic = italic;
      this.fontStale = true;
   }

   private void setUnderline(boolean underline) {
      this.style = new HtmlTextAreaStyle(this.style);
      this.style.underline = underline;
      this.fontStale = true;
   }

   /**
    * The value is parsed with Float.valueOf, so a value that is not numeric, including the empty
    * string returned when no value is found, throws NumberFormatException out of the parser.
    */
   private float readFloatValue() {
      return Float.valueOf(this.readAttributeValue());
   }

   private int readIntValue() {
      return Integer.valueOf(this.readAttributeValue());
   }

   /**
    * Scans forward to the next '=', so it also works when pos is still on the name. It needs at
    * least two characters after '=', skips whitespace, then reads a quoted value up to its closing
    * quote or an unquoted one up to a space, '/' or '>'. For size="4" it returns "4" with pos on
    * the closing quote. Without a usable '=' it returns "".
    */
   private String readAttributeValue() {
      boolean isRotating = RotatingPageElement.skipFlag != 0;

      while(this.pos < this.chars.length && this.chars[this.pos] != '=') {
         ++this.pos;
      }

      if (this.pos + 2 < this.chars.length && this.chars[this.pos] == '=') {
         ++this.pos;

         for (boolean skipCheck = isRotating; skipCheck || this.pos < this.chars.length && this.chars[this.pos] <= ' '; skipCheck = false) {
            ++this.pos;
         }

         boolean isDoubleQuoted = false;
         boolean isSingleQuoted = false;
         if (this.chars[this.pos] == '"') {
            isDoubleQuoted = true;
            ++this.pos;
         }

         if ((!isDoubleQuoted || isRotating) && this.chars[this.pos] == '\'') {
            isSingleQuoted = true;
            ++this.pos;
         }

         int valueStart = this.pos;
         int valueLength = 0;
         if (isDoubleQuoted) {
            for(; this.pos < this.chars.length && this.chars[this.pos] != '"'; ++valueLength) {
               ++this.pos;
            }
         } else if (isSingleQuoted) {
            for(; this.pos < this.chars.length && this.chars[this.pos] != '\''; ++valueLength) {
               ++this.pos;
            }
         } else {
            while(this.pos < this.chars.length && this.chars[this.pos] != ' ' && this.chars[this.pos] != '/' && this.chars[this.pos] != '>') {
               ++this.pos;
               ++valueLength;
            }
         }

         return new String(this.chars, valueStart, valueLength);
      } else {
         return "";
      }
   }

   /**
    * Tests for the byte codes of '>', ' ' and '='.
    */
   private boolean isDelimiter(byte chr) {
      return chr == 62 || chr == 32 || chr == 61;
   }

   public ParagraphLayout getLine(int lineIndex) {
      return (ParagraphLayout)this.lines.get(lineIndex);
   }

   public int getLineCount() {
      return this.lines.size();
   }

   public float getLineTop(int index) {
      return index == 0 ? this.yPosition + 0.001F : this.yPosition - this.getLine(index).getYPosition() + this.getLine(index).getAscent() + 0.001F;
   }

   /**
    * Counts how many lines from startLine fit in availableHeight. Line y positions are measured
    * from the start of the layout, so for a later start the top of that line is added to the
    * limit. At least one line is always taken. With startLine 0, a limit of 50 and line bottoms of
    * 12, 24, 36, 48 and 60, four lines fit.
    */
   public int countLinesFitting(float availableHeight, int startLine) {
      boolean isRotating = RotatingPageElement.skipFlag != 0;
      if (startLine != 0 && startLine < this.getLineCount()) {
         availableHeight += this.getLine(startLine).getYPosition() - this.getLine(startLine).getAscent();
      }

      int remaining = 0;
      if (startLine >= this.getLineCount()) {
         return 0;
      } else {
         while(startLine < this.getLineCount() && (remaining == 0 || availableHeight > this.getLine(startLine).getYPosition() + this.getLine(startLine).getDescent())) {
            ++startLine;
            ++remaining;
         }

         // When more than two lines fit and the last one's paragraph disallows orphan lines, lines
         // are handed back to the next area. A last line that begins a paragraph without ending it
         // is dropped. Two are dropped when the second-to-last fitted line begins a paragraph and
         // the split would separate it. One is dropped when the first line left over ends a
         // paragraph, since it would otherwise sit alone.
         if (remaining > 2 && !this.getLine(startLine - 1).getStyle().paragraph.allowOrphanLines) {
            if (this.getLine(startLine - 1).getFirstLine() && !this.getLine(startLine - 1).getWrapped()) {
               --remaining;
               if (!isRotating) {
                  return remaining;
               }
            }

            if (this.getLine(startLine - 2).getFirstLine() && startLine + 1 < this.getLineCount() && !this.getLine(startLine - 1).getWrapped() && this.getLine(startLine).getWrapped()) {
               remaining -= 2;
               if (!isRotating) {
                  return remaining;
               }
            }

            if (startLine > 2 && this.getLineCount() > startLine && this.getLine(startLine).getWrapped()) {
               --remaining;
            }
         }

         return remaining;
      }
   }

   /**
    * A single-character input is XORed with 'T'; longer inputs are returned as they are.
    */
   private static char[] stringToChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length < 2) {
         chars[0] ^= 'T';
      }

      return chars;
   }

   /**
    * XORs each character with a key chosen by its index modulo 5 from a fixed cycle of five
    * values, then interns the result.
    */
   private static String decryptString(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char key;
         switch(index % 5) {
         case 0:
            key = 42;
            break;
         case 1:
            key = 16;
            break;
         case 2:
            key = 48;
            break;
         case 3:
            key = 50;
            break;
         default:
            key = 84;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      return (new String(chars)).intern();
   }
}

/*
 * Renders a list of FormAspectPair entries as HTML links in a read-only pane, one link per line,
 * and notifies one listener when a link is clicked. Entries live in one flat list as alternating
 * slots: the visited flag of entry n is at 2n and its pair at 2n+1, and each link's href is n.
 * Callers set the formatter, listener and colours, call init once, fill the list with
 * addAllToList, then call updateView to render. After a click, getSelectedItem returns the pair of
 * the link that was clicked last.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.FormAspectPairFormatter;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLEditorKit;

class MissingInputHTMLEditorPane extends JEditorPane {
  private static final Cursor handCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
  private static final Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
  /**
   * Index of the last clicked link, parsed from its href; it stays null until the first click, so
   * getSelectedItem needs a click first.
   */
  private Integer lastSelected;
  private ActionListener actionListener;
  /**
   * Always holds an even number of slots, because addAllToList adds two per pair and only
   * clearList removes any. getContent steps by two and casts each even slot to Boolean and each
   * odd slot to FormAspectPair.
   */
  private List<Object> selectableObjectsInList;
  /**
   * These strings are pasted unescaped into each link's inline style, so they must be valid CSS
   * values; vlinkColor is used for entries already clicked.
   */
  private String linkColor="blue";
  private String vlinkColor="purple";
  private String linkFont="Courrier";
  private FormAspectPairFormatter formAspectPairFormatter;

  MissingInputHTMLEditorPane(){
    super();
    selectableObjectsInList=new Vector<Object>();
  }

  void setLinkColor(String linkColor) {
    this.linkColor = linkColor;
  }

  void setVlinkColor(String vlinkColor) {
    this.vlinkColor = vlinkColor;
  }

  void setLinkFont(String linkFont) {
    this.linkFont = linkFont;
  }

  void setFormAspectPairFormatter(FormAspectPairFormatter formAspectPairFormatter) {
    this.formAspectPairFormatter=formAspectPairFormatter;
  }

  /**
   * Call once, before any content is shown. On a click, the listener flags the entry as visited,
   * re-renders and then calls actionListener, which must be set by then. Entering or leaving a
   * link switches between the hand cursor and the default cursor.
   */
  void init(){
    setEditable(false);
    setContentType("text/html");
    setEditorKit(new HTMLEditorKit());
    addHyperlinkListener(new HyperlinkListener(){
            public void hyperlinkUpdate(HyperlinkEvent e) {
              if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                // The description is the href that getContent wrote as i/2; for example, clicking
                // the third link gives 2, and slot 4 is flagged.
                lastSelected=Integer.valueOf(e.getDescription());
                selectableObjectsInList.set(2*lastSelected,Boolean.valueOf(true));
                // setText replaces the document, so the current visible rectangle is passed to
                // restore the scroll position after the refresh.
                updateView(getVisibleRect());
                actionListener.actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,null));
              } else if (e.getEventType() == HyperlinkEvent.EventType.ENTERED) {
                setCursor(handCursor);
              } else if (e.getEventType() == HyperlinkEvent.EventType.EXITED) {
                setCursor(defaultCursor);
              }
            }
    });
  }

  void setLinkSelectedListener(ActionListener actionListener){
    this.actionListener=actionListener;
  }

  /**
   * Appends to what is already there, so callers clear the list first; each pair starts unvisited
   * and keeps the given order.
   */
  void addAllToList(List<? extends FormAspectPair> missingInput){
    for(FormAspectPair formAspectPair:missingInput){
      selectableObjectsInList.add(Boolean.valueOf(false));
      selectableObjectsInList.add(formAspectPair);
    }
  }

  void updateView(){
    // An empty rectangle at the origin scrolls to the top of the new text.
    updateView(new Rectangle());
  }

  private void updateView(final Rectangle visibleRectangle) {
    setText(getContent());
    // The scroll is deferred to a later event so the new document can be laid out first; scrolling
    // at once could act on the layout being replaced.
    SwingUtilities.invokeLater(new Runnable(){
      public void run() {
        scrollRectToVisible(visibleRectangle);
      }
    });
  }

  void clearList() {
    selectableObjectsInList.clear();
  }

  FormAspectPair getSelectedItem() {
    // Reads the odd slot of the last clicked entry; index 2 reads slot 5.
    return (FormAspectPair)selectableObjectsInList.get(2*lastSelected+1);
  }

  /**
   * Builds one anchor per entry, coloured by its visited flag, followed by <br>; the link text
   * comes from the formatter, so the formatter must be set. An empty list gives an empty string.
   */
  private String getContent() {
    StringBuffer buffer=new StringBuffer();
    for(int i=0; i < selectableObjectsInList.size(); i+=2) {
      buffer.append("<a style='color:");
      buffer.append((((Boolean)selectableObjectsInList.get(i)).booleanValue())?vlinkColor:linkColor);
      buffer.append(";font:");
      buffer.append(linkFont);
      buffer.append(";' href='");
      buffer.append(i/2);
      buffer.append("'>");
      FormAspectPair formAspectPair=(FormAspectPair)selectableObjectsInList.get(i+1);
      buffer.append(formAspectPairFormatter.format(formAspectPair));
      buffer.append("</a>");
      buffer.append("<br>");
    }
    return buffer.toString();
  }
}

/*
 * Shows missing inputs in a top-level window whose only content is a scrolling HTML editor pane;
 * list contents, link styling, formatting and link selection are all handed to that pane. The
 * frame itself handles the window: showing and restoring it, hiding it, calling a listener when
 * the user closes it, and composing its title from a base title and the current content name.
 * init() must run once before the view is shown, since it adds the pane and packs the frame.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.FormAspectPairFormatter;
import be.brinonia.epb.software.ui.MissingInputView;

import com.talmerex.utilities.swing.SwingUtility;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * HTML-based missing input view.
 * <p>
 * Missing inputs are represented using HTML links of which at most one link can be selected at any
 * given time.
 * 
 */
public class HTMLMissingInputView extends JFrame implements MissingInputView {

  private MissingInputHTMLEditorPane editorPane = new MissingInputHTMLEditorPane();
  private String contentName;
  private String title;
  
  public void init() {
    editorPane.init();
    add(new JScrollPane(editorPane, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
    pack();
  }
  
  @Override
  public void setPreferredSize(Dimension preferredSize) {
    super.setPreferredSize(preferredSize);

  }
  
  @Override
  public void setContentName(String contentName) {
    // Takes effect in the title only at the next updateView.
    this.contentName = contentName;
  }
  
  public void setLinkColor(String linkColor) {
    editorPane.setLinkColor(linkColor);
  }
  
  public void setVlinkColor(String vlinkColor) {
    editorPane.setVlinkColor(vlinkColor);
  }
  
  public void setLinkFont(String linkFont) {
    editorPane.setLinkFont(linkFont);
  }
  
  @Override
  public void setLinkSelectedListener(ActionListener actionListener) {
    editorPane.setLinkSelectedListener(actionListener);
  }
  
  @Override
  public void setViewClosingListener(final ActionListener actionListener) {
    // Each call adds another listener; the event's source is the window adapter, not the frame.
    addWindowListener(new WindowAdapter() {
      
      @Override
      public void windowClosing(WindowEvent e) {
        actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
      };
    });
  }

  public void setFormAspectPairFormatter(FormAspectPairFormatter formAspectPairFormatter) {
    editorPane.setFormAspectPairFormatter(formAspectPairFormatter);
  }
  
  @Override
  public void showView() {
    setVisible(true);
    // Also brings the frame back if it was minimized.
    SwingUtility.deiconify(this);
  }
  
  @Override
  public void hideView() {
    setVisible(false);
  }
  
  @Override
  public void addAllToList(List<? extends FormAspectPair> missingInput) {
    editorPane.addAllToList(missingInput);
  }
  
  @Override
  public void clearList() {
    editorPane.clearList();
  }
  
  @Override
  public FormAspectPair getSelectedItem() {
    return editorPane.getSelectedItem();
  }
  
  @Override
  public void setTitle(String title) {
    // Kept so updateView can rebuild the full title from it.
    this.title = title;
    super.setTitle(title);
  }
  
  @Override
  public void updateView() {
    // E.g. title "Missing input" and content name "Project A" give "Missing input - Project A"; an
    // unset content name appears as "null".
    super.setTitle(title + " - " + contentName);
    editorPane.updateView();
  }
}

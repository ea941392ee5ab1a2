package be.brinonia.epb.software.ui;

import be.brinonia.epb.software.FormAspectPair;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * View for a list of {@link FormAspectPair}s.
 * 
 */
public interface MissingInputView {

  /**
   * Shows the missing inputs.
   */
  void showView();
  
  /**
   * Hides the missing inputs view.
   */
  void hideView();

  /**
   * Clears the contents of the view and makes way for new contents.
   * <p>
   * Clearing is needed in case the view is instantiated and shown for the user and afterwards will
   * be updated with another set of missing input. Clearing can also be considered a 
   * synchronization operation and is best implemented atomically.
   */
  void clearList();

  /**
   * Adds all the specified {@link FormAspectPair}s to the list.
   * 
   * @param missingInput formaspectpairs to add to the view
   */
  void addAllToList(List<? extends FormAspectPair> missingInput);

  /**
   * Sets the action to execute when a missing input has been selected by the user.
   * <p>
   * Missing inputs can be selected in any implementation dependent way, be it by clicking, typing,
   * ... The framework does not make any assumptions on the way users select a particular item,
   * other than that if part of a list, only a single item can be selected at any given time.
   * 
   * @param actionListener listener to add, or null to disable
   */
  void setLinkSelectedListener(ActionListener actionListener);
  
  /**
   * Returns the missing input that is currently selected in this view.
   * <p>
   * Note that a missing input can only be selected (and subsequently returned by this method) if
   * {@link #setLinkSelectedListener(ActionListener)} has been called to set a suitable listener.
   * 
   * @return the selected missing input, or null if none selected
   */
  FormAspectPair getSelectedItem();

  /**
   * Updates the view to ensure its contents is up-to-date.
   */
  void updateView();
  
  /**
   * Sets the name of the content being shown / presented.
   * 
   * @param contentName name of the content
   */
  void setContentName(String contentName);
  
  /**
   * Sets the action to execute when the missing inputs view is closed by the user.
   * <p>
   * This will generally only work for view instances that can be closed (no modal dialogs and no
   * embedded views). As such an implementation should expect this method not to have any function,
   * so do not rely on the action to be called <i>ever</i>.
   * 
   * @param actionListener listener to add, or null to disable
   */
  void setViewClosingListener(ActionListener actionListener);
}

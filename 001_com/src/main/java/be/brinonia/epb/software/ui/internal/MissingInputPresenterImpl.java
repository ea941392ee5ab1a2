/*
 * Connects a list of missing-input entries to MissingInputView and the main window. setModel
 * copies and sorts the entries and loads them into the view; showView renders the view and opens
 * it. When the user picks a link, showDetailView switches the main window to the project editor in
 * validation mode. It opens the detail view for the chosen pair and marks that pair's component,
 * plus the components of other entries on the same form that the mapper keeps for that view.
 * Closing the view clears the marks and turns validation mode off.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.FormViewMapper;
import be.brinonia.epb.software.ui.MarkableComponentView;
import be.brinonia.epb.software.ui.MissingInputPresenter;
import be.brinonia.epb.software.ui.MissingInputView;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.IMainView;
import com.talmerex.epb.views.editors.EditorView;
import com.talmerex.epb.views.editors.ProjectTreeView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MissingInputPresenterImpl implements MissingInputPresenter {
  private MissingInputView missingInputView;
  private IMainView mainView;
  private FormViewMapper formViewMapper;
  /**
   * Sorted copy that showProjectDetails searches for other entries on the same form; each call to
   * setModel replaces it.
   */
  private List<? extends FormAspectPair> missingInputs;
  private Comparator<FormAspectPair> formAspectComparator;

  public void setMainView(IMainView mainView) {
    this.mainView=mainView;
  }

  public void setFormViewMapper(FormViewMapper formViewMapper) {
    this.formViewMapper=formViewMapper;
  }

  public void setMissingInputView(MissingInputView missingInputView) {
    this.missingInputView=missingInputView;
    // The listeners use mainView and formViewMapper when the view raises events, so those must be
    // set before the user can click or close.
    missingInputView.setLinkSelectedListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        showDetailView();
      }
    });
    missingInputView.setViewClosingListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        mainView.unmarkActiveDetailedView();
        mainView.setValidationActive(false);
      }
    });
  }

  public void setFormAspectComparator(Comparator<FormAspectPair> formAspectComparator) {
    this.formAspectComparator=formAspectComparator;
  }

  public void setModel(List<? extends FormAspectPair> missingInputs) {
    // Copying means the sort never reorders the caller's list. Because the view is loaded from
    // this copy, the view's link indexes match this order.
    this.missingInputs = new ArrayList<FormAspectPair>(missingInputs);
    sort(this.missingInputs);
    missingInputView.clearList();
    missingInputView.addAllToList(this.missingInputs);
  }

  private void sort(List<? extends FormAspectPair> formAspectPairs) {
    // Without a comparator, entries keep the order they were given in.
    if(formAspectComparator!=null) {
      Collections.sort(formAspectPairs,formAspectComparator);
    }
  }

  public void setModelName(String name) {
    missingInputView.setContentName(name);
  }

  public void showView() {
    missingInputView.updateView();
    missingInputView.showView();
  }

  public void hideView() {
    mainView.setValidationActive(false);
    missingInputView.hideView();
  }

  private void showDetailView() {
    FormAspectPair missingInput = missingInputView.getSelectedItem();
    // A null selection does nothing.
    if(missingInput==null){
      return;
    }
    // A pair the mapper cannot map gives no reaction, and validation mode stays as it was.
    if(formViewMapper.canMap(missingInput)){
      mainView.unmarkActiveDetailedView();
      mainView.setValidationActive(true);
      mainView.showProjectEditor();
      mainView.toFront();
      showProjectDetails(missingInput);
    }
  }

  private void showProjectDetails(FormAspectPair missingInput) {
    MarkableComponentView view = getView(missingInput);
    if(view==null){
      return;
    }
    // Clearing the old marks first means only the chosen entry and its neighbours on the same form
    // stay highlighted.
    view.unmarkComponents();
    view.markComponentWithName(formViewMapper.getComponentName(missingInput));
    Collection<FormAspectPair> filteredFormAspects=filterFormAspects(missingInput.getForm(),missingInputs);

    // The mapper decides, given the open view, which of the same-form entries are marked.
    filteredFormAspects=formViewMapper.filter(view,filteredFormAspects);

    for(FormAspectPair formAspectOnSameScreen:filteredFormAspects){
      view.markComponentWithName(formViewMapper.getComponentName(formAspectOnSameScreen));
    }
    view.showComponentWithName(missingInput);
  }

  @Deprecated
  private MarkableComponentView getView(FormAspectPair formAspect) {
    EditorView projectEditor = mainView.getActiveEditor();
    ProjectTreeView projectTreeView = (ProjectTreeView) projectEditor.getTreeViewPlus().getTreeView();
    projectTreeView.showDetailedWindowFor(formAspect);
    return (MarkableComponentView) projectEditor.getActiveDetailedView();
  }

  private Collection<FormAspectPair> filterFormAspects(Form form,List<? extends FormAspectPair> formAspects) {
    Collection<FormAspectPair> result=new ArrayList<FormAspectPair>();
    for(FormAspectPair formAspect:formAspects){
      // Compares by identity, so only the same Form instance counts; the sorted order is kept.
      if(formAspect.getForm()==form){
        result.add(formAspect);
      }
    }
    return result;
  }
}

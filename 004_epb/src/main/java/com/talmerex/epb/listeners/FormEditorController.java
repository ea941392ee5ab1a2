/*
 * Opens an editor for the volume chosen in a combo box, and tracks the subjects it observes so
 * that cached editors can be torn down when the data changes. A combo selection is unwrapped to
 * its "volume" element, and that element's accept routes it to the matching visit method. Each
 * visit method binds a new API to the form, reuses or creates an editor cached under the form's
 * parent, and shows that editor in the main view. As an Observer, the controller handles the
 * "project", "volume" and "claimsandaors" aspects by registering on new subjects, unregistering
 * from removed ones and destructing the affected editors.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.editors.AOREditor;
import com.talmerex.epb.views.editors.EPUEditor;
import com.talmerex.epb.views.editors.EPWEditor;
import com.talmerex.epb.views.editors.EditorView;
import com.talmerex.epb.views.editors.KVEditor;
import com.talmerex.epb.views.editors.UKCPVolumeEditor;
import com.talmerex.epb.views.editors.UKVCPVolumeEditor;
import com.talmerex.epb.views.editors.UKVEditor;
import com.talmerex.epb.views.editors.UVEditor;
import com.talmerex.epb.views.editors.UVolumeEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;

public class FormEditorController extends DefaultFormVisitor implements ActionListener, Observer {
	
	private MainView mainView;
	/**
	 * Subjects registered through connect, kept so that disconnect can unregister from all of them
	 * at once.
	 */
	private List subjects;
	// editor views cached per parent form
	private Map editors;
	
	public FormEditorController(MainView mainView, Subject subject){
		super();
		this.mainView = mainView;
		this.editors = new HashMap();
		this.subjects = new ArrayList();
		subject.register(this);
	}

	public void actionPerformed(ActionEvent e) {
		JComboBox source = (JComboBox) e.getSource();
		
		// The combo's items are forms that hold their volume under the "volume" element. A null
		// selection, or a form with no volume, opens nothing.
		Form volume = (Form) source.getSelectedItem();
		if(volume != null){
			volume = (Form) volume.getElement("volume");
			if(volume != null){
				volume.accept(this);
			}
		}
	}

	public void visitEPWVolumeForm(EPWVolumeForm epwVolumeForm) {
		EPWVolumeAPI api = new EPWVolumeAPI();
		// A new API is bound to the form on every visit, but only an editor created on this visit
		// is connected to it. An editor taken from the cache keeps the API it was given when it
		// was created.
		api.controlData(epwVolumeForm);
		// The cache key is the form's parent, so every volume form under one parent shares a
		// single editor. The cast fails if an editor of another type was cached under that parent.
		EditorView view = (EPWEditor) editors.get(epwVolumeForm.getParent());
		if(view == null){
			view = new EPWEditor(mainView.getRootParent());
			((EPWEditor) view).connectToAPI(api);
			editors.put(epwVolumeForm.getParent(), view);
		}
		mainView.setEditor(view);
	}

	/**
	 * Same reuse-or-create sequence as visitEPWVolumeForm, using the EPU API and editor; the visit
	 * methods below repeat it for their own types.
	 */
	public void visitEPUVolumeForm(EPUVolumeForm epuVolumeForm) {
		EPUVolumeAPI api = new EPUVolumeAPI();
		api.controlData(epuVolumeForm);
		EditorView view = (EPUEditor) editors.get(epuVolumeForm.getParent());
		if(view == null){
			view = new EPUEditor(mainView.getRootParent());
			((EPUEditor) view).connectToAPI(api);
			editors.put(epuVolumeForm.getParent(), view);
		}
		mainView.setEditor(view);
	}
	
	public void visitAORForm(AORForm aorForm) {
		AORAPI api = new AORAPI();
		api.controlData(aorForm);
		EditorView view = (AOREditor) editors.get(aorForm.getParent());
		if(view == null){
			view = new AOREditor(mainView.getRootParent());
			((AOREditor) view).connectToAPI(api);
			editors.put(aorForm.getParent(), view);
		}
		mainView.setEditor(view);
	}

	public void visitUVolume(UVolumeForm uVolumeForm) {
		UVolumeAPI api = new UVolumeAPI();
		api.controlData(uVolumeForm);
		EditorView view = (UVolumeEditor) editors.get(uVolumeForm.getParent());
		if(view == null){
			view = new UVolumeEditor(mainView.getRootParent());
			((UVolumeEditor) view).connectToAPI(api);
			editors.put(uVolumeForm.getParent(), view);
		}
		mainView.setEditor(view);
	}
	
	public void visitUVVolume(UVVolumeForm uVVolumeForm) {
		UVVolumeAPI api = new UVVolumeAPI();
		api.controlData(uVVolumeForm);
		EditorView view = (UVEditor) editors.get(uVVolumeForm.getParent());
		if(view == null){
			view = new UVEditor(mainView.getRootParent());
			((UVEditor) view).connectToAPI(api);
			editors.put(uVVolumeForm.getParent(), view);
		}
		mainView.setEditor(view);
	}

	public void visitKVVolume(KVVolumeForm kVVolumeForm) {
		KVVolumeAPI api = new KVVolumeAPI();
		api.controlData(kVVolumeForm);
		EditorView view = (KVEditor) editors.get(kVVolumeForm.getParent());
		if(view == null){
			view = new KVEditor(mainView.getRootParent());
			((KVEditor) view).connectToAPI(api);
			editors.put(kVVolumeForm.getParent(), view);
		}
		mainView.setEditor(view);
	}
	
	public void visitUKVVolume(UKVVolumeForm uKVVolumeForm) {
		UKVVolumeAPI api = new UKVVolumeAPI();
		api.controlData(uKVVolumeForm);
		EditorView view = (UKVEditor) editors.get(uKVVolumeForm.getParent());
		if(view == null){
			view = new UKVEditor(mainView.getRootParent());
			((UKVEditor) view).connectToAPI(api);
			editors.put(uKVVolumeForm.getParent(), view);
		}
		mainView.setEditor(view);
	}

	public void visitUKCommonPart(UKCommonPartForm uKCommonPartForm) {
		UKCommonPartAPI api = new UKCommonPartAPI();
		api.controlData(uKCommonPartForm);
		EditorView view = (UKCPVolumeEditor) editors.get(uKCommonPartForm.getParent());
		if(view == null){
			view = new UKCPVolumeEditor(mainView.getRootParent());
			((UKCPVolumeEditor) view).connectToAPI(api);
			editors.put(uKCommonPartForm.getParent(), view);
		}
		mainView.setEditor(view);
	}
	
	public void visitUKVCommonPart(UKVCommonPartForm uKVCommonPartForm) {
		UKVCommonPartAPI api = new UKVCommonPartAPI();
		api.controlData(uKVCommonPartForm);
		EditorView view = (UKVCPVolumeEditor) editors.get(uKVCommonPartForm.getParent());
		if(view == null){
			view = new UKVCPVolumeEditor(mainView.getRootParent());
			((UKVCPVolumeEditor) view).connectToAPI(api);
			editors.put(uKVCommonPartForm.getParent(), view);
		}
		mainView.setEditor(view);
	}

	/**
	 * Passes the controller to the event's accept, which selects the catch method below that
	 * handles this event.
	 */
	public void notify(AspectUpdatedEvent e) {
		e.accept(this);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		String aspect = event.getAspect();
		if(aspect == null){
			return;
		}
		// A form added under "claimsandaors" is connected, so that later removal or clearing
		// events for it can detach from it.
		if(aspect.equals("claimsandaors")){
			Form form = (Form) event.getValue();
			if(form != null){
				connect(form);
			}
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		String aspect = event.getAspect();
		if(aspect == null){
			return;
		}
		if(aspect.equals("claimsandaors")){
			// For each cached key, the controller unregisters and destructs that key's editor,
			// then empties the whole cache. disconnect changes only the subjects list, so it does
			// not disturb this iteration over the editor map.
			Iterator iterator = editors.keySet().iterator();
			while(iterator.hasNext()){
				Form next = (Form) iterator.next();
				disconnect(next);
				EditorView editor = (EditorView) editors.get(next);
				if(editor != null){
					editor.destruct();
				}
			}
			editors.clear();
		}
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		String aspect = event.getAspect();
		if(aspect == null){
			return;
		}
		if(aspect.equals("claimsandaors")){
			Form value = (Form) event.getValue();
			if(value != null){
				disconnect(value);
				// Editors are keyed by a volume form's parent, so this lookup finds an editor only
				// when the removed form is such a parent.
				EditorView editor = (EditorView) editors.get(value);
				if(editor != null){
					editor.destruct();
					editors.remove(value);
				}
			}
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		String aspect = event.getAspect();
		if(aspect == null){
			return;
		}
		// On a project change, the controller detaches from every connected subject and destroys
		// all editors. It then connects to the event source's "project" element and registers on
		// each of that project's claimsandaors forms.
		if(aspect.equals("project")){
			disconnect();
			Iterator iterator = editors.values().iterator();
			while(iterator.hasNext()){
				EditorView editor = (EditorView) iterator.next();
				if(editor != null){
					editor.destruct();
				}
			}
			editors.clear();
			Form value = (Form) event.getSource();
			value = (Form) value.getElement("project");
			connect(value);
			iterator = value.getIterator("claimsandaors");
			while(iterator.hasNext()){
				Form next = (Form) iterator.next();
				next.register(this);
			}
		}
		else if(aspect.equals("volume")){
			Form source = (Form) event.getSource();
			// A "volume" update destroys the editor cached under the event source, so the next
			// visit for that parent builds a new editor.
			EditorView editor = (EditorView) editors.get(source);
			if(editor != null){
				editor.destruct();
				editors.remove(source);
			}
		}
	}

	public void connect(Subject subject) {
		// Prevents double registration: a subject already in the list is neither added nor
		// registered again.
		if(subjects.contains(subject) == false){
			subjects.add(subject);
			subject.register(this);
		}
	}

	public void disconnect() {
		Iterator iterator = subjects.iterator();
		while(iterator.hasNext()){
			Subject next = (Subject) iterator.next();
			next.unregister(this);
		}
		subjects.clear();
	}
	
	public void disconnect(Subject subject){
		// Only subjects added through connect are unregistered; any other subject is ignored.
		if(subjects.contains(subject)){
			subject.unregister(this);
			subjects.remove(subject);
		}
	}
	
	public boolean observesAspect(String aspect){
		if(aspect == "claimsandaors"){
			return true;
		}
		return false;
	}

}

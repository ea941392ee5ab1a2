/*
 * Shows a subproject's editor when that subproject is picked in a combo box, dispatching on its
 * volume form so each volume type gets its matching API and editor class. Editors are cached in
 * volumeEditors, keyed by the volume form's parent, so picking the same subproject again reuses
 * its editor; a fresh API is still built and run over the form on every pick. The object registers
 * on the application at construction. A project update destroys every cached editor and
 * subscription, then subscribes to the new project and its claim forms. Added, removed and cleared
 * events on the claimsandaors aspect keep subscriptions and cached editors in step.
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

public class OpenSubProjectEditorAction extends DefaultFormVisitor implements ActionListener, Observer {

	private MainView target;
	/**
	 * Subjects this object registered on through connect, so that disconnect can unregister them
	 * again; connect keeps the list free of duplicates.
	 */
	private List subjects;
	/**
	 * Maps a volume form's parent to the EditorView created for it by a visit method; the event
	 * handlers look editors up and remove them by that same key.
	 */
	private Map volumeEditors;

	public OpenSubProjectEditorAction(MainView target, Subject application) {

		this.target = target;
		this.volumeEditors = new HashMap();
		this.subjects = new ArrayList();
		// Registering here is what lets the application's update events reach notify.
		application.register(this);
	}

	/**
	 * The event source must be a JComboBox whose items are Forms, or the casts throw. An empty
	 * selection, or a subproject without a volume element, does nothing; otherwise accept calls
	 * back the visit method for the volume's concrete type.
	 */
	public void actionPerformed(ActionEvent evt) {
		// retrieve the current selected value of the combo box
		Form value = (Form) ((JComboBox) evt.getSource()).getSelectedItem();

		if(value != null) {

			// retrieve the volume object of the current subproject
			Form volume = (Form) value.getElement("volume");

			if(volume != null) {
				// dispatch on the volume form
				volume.accept(this);
			}
		}
	}

	/**
	 * Every visit method takes the same steps. It builds a fresh API, runs controlData on the
	 * form, reuses the cached editor for the form's parent or else creates one under the main
	 * view's root parent, connects it to this API, names it after the parent and caches it, and
	 * finally shows it. On a cache hit the editor keeps its first API, so the API built on this
	 * call only serves controlData.
	 */
	public void visitEPWVolumeForm(EPWVolumeForm form) {

		EPWVolumeAPI api = new EPWVolumeAPI();

		api.controlData(form);

		// The cast has to match the editor type cached for this parent; an editor of another type
		// cached under the same key would throw ClassCastException here.
		EditorView editor = (EPWEditor) volumeEditors.get(form.getParent());

		if(editor == null) {

			editor = new EPWEditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);
	}

	public void visitEPUVolumeForm(EPUVolumeForm form) {

		EPUVolumeAPI api = new EPUVolumeAPI();

		api.controlData(form);

		EditorView editor = (EPUEditor) volumeEditors.get(form.getParent());

		if(editor == null) {
			editor = new EPUEditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);
	}

	public void visitAORForm(AORForm form) {

		AORAPI api = new AORAPI();

		api.controlData(form);

		EditorView editor = (AOREditor) volumeEditors.get(form.getParent());

		if(editor == null) {

			editor = new AOREditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);

	}

	public void visitUVolume(UVolumeForm form) {

		UVolumeAPI api = new UVolumeAPI();

		api.controlData(form);

		EditorView editor = (UVolumeEditor) volumeEditors.get(form.getParent());

		if(editor == null) {

			editor = new UVolumeEditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);

	}

	public void visitUVVolume(UVVolumeForm form) {

		UVVolumeAPI api = new UVVolumeAPI();

		api.controlData(form);

		EditorView editor = (UVEditor) volumeEditors.get(form.getParent());

		if(editor == null) {
			editor = new UVEditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);

	}

	public void visitKVVolume(KVVolumeForm form) {

		KVVolumeAPI api = new KVVolumeAPI();

		api.controlData(form);

		EditorView editor = (KVEditor) volumeEditors.get(form.getParent());

		if(editor == null) {

			editor = new KVEditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);

	}

	public void visitUKVVolume(UKVVolumeForm form) {

		UKVVolumeAPI api = new UKVVolumeAPI();

		api.controlData(form);

		EditorView editor = (UKVEditor) volumeEditors.get(form.getParent());

		if(editor == null) {

			editor = new UKVEditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);

	}

	public void visitUKCommonPart(UKCommonPartForm form) {

		UKCommonPartAPI api = new UKCommonPartAPI();

		api.controlData(form);

		EditorView editor = (UKCPVolumeEditor) volumeEditors.get(form.getParent());

		if(editor == null) {

			editor = new UKCPVolumeEditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);

	}

	public void visitUKVCommonPart(UKVCommonPartForm form) {

		UKVCommonPartAPI api = new UKVCommonPartAPI();

		api.controlData(form);

		EditorView editor = (UKVCPVolumeEditor) volumeEditors.get(form.getParent());

		if(editor == null) {

			editor = new UKVCPVolumeEditor(target.getRootParent());
			editor.connectToAPI(api);
			editor.setName(form.getParent().toString());
			this.volumeEditors.put(form.getParent(), editor);
		}

		target.setEditor(editor);

	}

	/**
	 * Passes the event to its accept method with this object as the visitor; the catch methods
	 * below handle the event kinds.
	 */
	public void notify(AspectUpdatedEvent event) {
		event.accept(this);
	}

	/**
	 * Only the claimsandaors aspect is handled: a newly added claim form is subscribed through
	 * connect, which ignores forms that are already observed.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {

		String aspect = event.getAspect();

		if(aspect != null && aspect.equals("claimsandaors")) {

			Form claimForm = (Form) event.getValue();

			if(claimForm != null) {

				this.connect(claimForm);

			}

		}

	}

	/**
	 * Clearing the claims unsubscribes every form used as an editor key and destructs its editor.
	 * The map is emptied once, after the loop, because removing entries while iterating its key
	 * set would make the iterator fail.
	 */
	public void catchAspectClearedEvent(AspectClearedEvent event) {

		String aspect = event.getAspect();

		if(aspect != null && aspect.equals("claimsandaors")) {

			Iterator claimForms = this.volumeEditors.keySet().iterator();

			while(claimForms.hasNext()) {

				Form claimForm = (Form) claimForms.next();

				this.disconnect(claimForm);

				// get the corresponding editor and remove it from the
				// application's GUI
				EditorView editor2remove = (EditorView) this.volumeEditors.get(claimForm);

				if(editor2remove != null) {

					editor2remove.destruct();

				}

			}

			this.volumeEditors.clear();
		}

	}

	/**
	 * A removed claim form is unsubscribed, and its editor is destructed before its map entry is
	 * dropped; if no editor is cached, only the unsubscription happens.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {

		String aspect = event.getAspect();

		if(aspect != null && aspect.equals("claimsandaors")) {

			Form claimForm = (Form) event.getValue();

			if(claimForm != null) {

				this.disconnect(claimForm);

				// get the corresponding editor and remove it from the
				// application's GUI
				EditorView editor2Remove = (EditorView) this.volumeEditors.get(claimForm);

				if(editor2Remove != null) {

					editor2Remove.destruct();
					this.volumeEditors.remove(claimForm);
				}

			}

		}

	}

	/**
	 * A project update replaces all state: every subscription is dropped and every cached editor
	 * destructed, and the cache is cleared before the new project is read from the source's
	 * project element.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

		String aspect = event.getAspect();

		if(aspect != null) {

			if(aspect.equals("project")) {

				this.disconnect(); // disconnect all associations of the
				// controller

				// remove all the subproject editors :
				Iterator editors = this.volumeEditors.values().iterator();

				while(editors.hasNext()) {

					EditorView editor2remove = (EditorView) editors.next();

					if(editor2remove != null) {

						editor2remove.destruct();

					}

				}

				this.volumeEditors.clear();

				Form source = (Form) event.getSource();

				Form newSubject = (Form) source.getElement("project");

				this.connect(newSubject);

				// Claim forms are registered directly rather than through connect, so they are not
				// entered in subjects.
				Iterator claimForms = newSubject.getIterator("claimsandaors");

				while(claimForms.hasNext()) {

					Form claimForm = (Form) claimForms.next();

					claimForm.register(this);

				}

			} else if(aspect.equals("volume")) {

				// The event source serves as the cache key. Its editor is destructed and removed,
				// so the next pick of that subproject goes through a visit method again and
				// creates a fresh editor.
				Form claimForm = (Form) event.getSource();

				// get the corresponding editor and remove it from the
				// application's GUI
				EditorView editor2Remove = (EditorView) this.volumeEditors.get(claimForm);

				if(editor2Remove != null) {

					editor2Remove.destruct();
					this.volumeEditors.remove(claimForm);
				}

			}

		}

	}

	/**
	 * Registers at most once per subject, keeping the subjects list in step with the registrations
	 * made here.
	 */
	public void connect(Subject subject) {

		if(!this.subjects.contains(subject)) {

			this.subjects.add(subject);
			subject.register(this);

		}

	}

	/**
	 * Unregisters from each tracked subject, then clears the list after the loop so the list is
	 * not changed while it is being iterated.
	 */
	public void disconnect() {

		Iterator iterator = this.subjects.iterator();

		while(iterator.hasNext()) {

			Subject subject = (Subject) iterator.next();

			subject.unregister(this);

		}

		this.subjects.clear();

	}

	/**
	 * A subject that is not in subjects is left untouched, even if this object was registered on
	 * it by another path.
	 */
	public void disconnect(Subject subject) {

		if(subjects.contains(subject)) {

			subject.unregister(this);
			this.subjects.remove(subject);

		}

	}

	/**
	 * Reports interest in the claimsandaors aspect only.
	 */
	public boolean observesAspect(String aspect) {
		return aspect == "claimsandaors";
	}
}

/*
 * Keeps a form's data as named aspects in one map, sorted into plain, lookup, composite and
 * persistent lists when a subclass registers them. Changes go through setValueAndNotify or the
 * collection helpers, which keep referer and referee links in step and raise update, add, remove
 * or clear events through the inherited notification methods. destruct tears down those links and
 * any owned (composite) child forms. The file also copies forms in several ways: shallow and deep
 * clones, copying or moving from another form, and copy(), which maps each original form to one
 * copy and then points non-deep references at the copies. It can also fill aspects by reflection,
 * check values against constraints and answer simple queries over collection aspects.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.errors.Constraint;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.ApplicationOption;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Abstract base for forms. Subclass constructors register their aspects with the add*Aspect
 * methods, and subclasses supply accept for the visitors.
 */
public abstract class Form extends Subject implements Referer, Referee {
    /**
     * Key of the name aspect, whose value is the literal string as it stands. clear() and
     * removeRefererFromValues compare map keys to this constant by identity.
     */
    public static final String NAME = "setName";

    /**
     * Key of the non-persistent aspect holding the enclosing Form. getRoot and
     * findCollectionIterator follow it upward.
     */
    public static final String PARENT = "parent";
    /**
     * A map of aspect -> value.
     */
    private Map values = new HashMap();
    /**
     * Maps an aspect to a Vector of Constraint objects. addConstraint fills it, and addElement,
     * applyConstraints and addElementToArray read it.
     */
    private Map constraints = new HashMap();
    /**
     * Aspects registered with a non-lookup default, composites included. Together with
     * lookupAspects this is the list that getAspects returns to the copy methods.
     */
    private Vector plainAspects = new Vector();
    /**
     * Aspects whose default was an ILookupInstruction. Their map value stays the instruction, and
     * reads resolve through it.
     */
    private Vector lookupAspects = new Vector();
    /**
     * Aspects whose values this form owns. destruct destroys them with the form, and copy() copies
     * them deeply.
     */
    private Vector compositeAspects = new Vector();
    /**
     * Persistent aspects in registration order, with no duplicates.
     */
    private Vector persistentAspects = new Vector();
    /**
     * Objects that called addReferer because they hold this form. destruct tells each of them to
     * drop it.
     */
    protected Vector referers = new Vector();

    /**
     * The reflective clone and copy methods create new forms through the runtime class's
     * no-argument constructor.
     */
    public Form() {
        this(null);
    }

    public Form(Form parent) {
        this(null, parent);
    }

    /**
     * NAME and PARENT are registered before the subclass body adds its own aspects. Form is a
     * Referee, so storing a non-null parent makes this form a referer of the parent. When the
     * parent is destructed, it then calls removeReferee on this child, which clears PARENT.
     */
    public Form(Object name, Form parent) {
        this.addPersistentAspect(NAME, name);
        this.addNonPersistentAspect(Form.PARENT, parent);
    }

    /**
     * Finds the element with the name specified
     * @param name
     * @return the Form with this name
     */
    public Object getElementWithName(Object name){
        // A null name matches nothing, and no search is made.
        if (name == null) return null;

        // Directly stored forms are matched on NAME, and List values have their Form elements
        // searched. Only the first match in the map's iteration order is returned.
        Iterator i = getContents();
        while (i.hasNext()){
            Map.Entry entry = (Map.Entry) i.next();
            Object subject = entry.getValue();
            if (subject instanceof Form){
                Form form = (Form) subject;
                if (name.equals(form.getElement(NAME))) return form;
            } else if (subject instanceof List) {
                List list = (List) subject;
                for (Object o : list) {
                    if (o instanceof Form) {
                        // SubFileForm and SubProjectForm elements are matched on their own name
                        // aspects instead of NAME.
                        String nameAspect = NAME;
                        if (o instanceof SubFileForm) {
                            nameAspect = "subfilename";
                        } else if (o instanceof SubProjectForm) {
                            nameAspect = "subprojectname";
                        }
                        Form form = (Form) o;
                        if (name.equals(form.getElement(nameAspect))) return form;
                    }
                }
            }
            // unknown class (lookups of collections are not searched)
        }

        // Reached when no direct form or list element carries the name.
        return null;
    }

    /**
     * Teardown order: release lookup instructions, make every referer drop this form, destroy
     * owned children, unregister this form from the values it still holds, then forget the
     * referers.
     */
    public void destruct(){
        this.disconnectAll();
        // Each ILookupInstruction stored in the map gets its release call.
        this.releaseLookups();

        // Each referer's removeReferee clears or removes this form from its aspects.
        this.disconnectReferers();

        // Each child's destruct calls back removeReferee on this form, so the children are also
        // removed from this form's aspects as they go.
        this.destructComposites();
        // Runs after the composites are gone, so it only needs to handle the remaining referenced
        // values.
        this.removeRefererFromValues();

        this.referers.clear();
    }

    /**
     * Works on a snapshot of the entries and skips NAME. Vector elements, single values and a
     * lookup's current value that are Referees each have this form removed from their referer
     * list.
     */
    private void removeRefererFromValues() {
        Iterator i = getSafeContents();
        while (i.hasNext()){
            Map.Entry entry = (Map.Entry) i.next();
            String aspect = (String) entry.getKey();
            if (aspect == NAME) continue;
            Object value = this.getValue(aspect);
            if (value instanceof Vector) {
                Iterator j = this.getSafeCollectionIterator(aspect);
                while (j.hasNext()) {
                    Object v = j.next();
                    if (v instanceof Referee) {
                        Referee r = (Referee) v;
                        r.removeReferer(this);
                    }
                }
            } else  if (value instanceof Referee) {
                Referee r = (Referee) value;
                r.removeReferer(this);
            } else  if (value instanceof ILookupInstruction) {
                ILookupInstruction ili = (ILookupInstruction) value;
                Object o = ili.getValue();
                if (o instanceof Referee) {
                    Referee r = (Referee) o;
                    r.removeReferer(this);
                }
            }
        }
    }

    private void disconnectReferers() {
        // Iterates a copy because each referer's removeReferee ends in setValueAndNotify on that
        // referer. That call runs removeReferer on this form, which shrinks this.referers during
        // the loop.
        for (Iterator i = new Vector(this.referers).iterator(); i.hasNext(); ){
            Referer referer = (Referer) i.next();
            referer.removeReferee(this);
        }
    }

    /**
     * Releases only ILookupInstruction values. Other values are left for the later steps of
     * destruct.
     */
    private void releaseLookups() {
        for (Object o : values.values()) {
            if (!(o instanceof ILookupInstruction)) continue;

            ((ILookupInstruction) o).release();
        }
    }

    private void destructComposites() {
        Iterator j = this.getCompositeAspects();
        while (j.hasNext()){
            String aspect = (String) j.next();
            Object value = this.getValue(aspect);
            if (value instanceof Vector) {
                // A copy is needed because a destructed child calls removeReferee on this form,
                // which removes it from the live Vector.
                Iterator i = this.getSafeCollectionIterator(aspect);
                while (i.hasNext()) {
                    Form form = (Form) i.next();
                    form.destruct();
                }
            } else {
                if (value instanceof Form) {
                    Form form = (Form) value;
                    form.destruct();
                }
            }
        }
    }

    /**
     * Follows PARENT links until a form has none. With a chain child -> section -> project,
     * calling it on child returns project, and a form with no parent returns itself.
     */
    public Form getRoot() {
        Form root = this;

        while (root.getParent() != null) {
            root = root.getParent();
        }

        return root;
    }

    /**
     * Returns the resolved NAME value, so a lookup name yields the looked-up object.
     */
    public Object getName() {
        return (Object) this.getElement(NAME);
    }

    public Form getParent(){
        return (Form) this.getElement(PARENT);
    }

    /**
     * Counts every stored aspect, including NAME and PARENT.
     */
    public int size() {
        return this.values.size();
    }

    public Iterator getAspects() {
        // A fresh Vector holding the plain aspects followed by the lookup aspects. Callers can
        // iterate it while aspects change.
        Vector values = new Vector();
        values.addAll(this.plainAspects);
        values.addAll(this.lookupAspects);
        return values.iterator();
    }

    public Iterator getCompositeAspects() {
        return this.compositeAspects.iterator();
    }

    /**
     * Returns the live Vector, so a caller changing it changes this form's persistent list.
     */
    public List getPersistentAspects() {
        return this.persistentAspects;
    }

    /**
     * Resolves a stored ILookupInstruction to its current value. getValue returns the raw
     * instruction instead.
     */
    public Object getElement(String index) {
        Object element = getValue(index);
        if (element instanceof ILookupInstruction) {
            element = ((ILookupInstruction) element).getValue();
        }

        return element;
    }

    public Object getElementForPersistence(String index) {
        return getElement(index);
    }

    /**
     * Reads the raw value, so only a stored Boolean counts. A lookup that would yield Boolean.TRUE
     * still gives false, as does null.
     */
    public boolean hasPropertySatisfied(String aspect){
        Object property = getValue(aspect);
        if  (property instanceof Boolean){
            return ((Boolean) property).booleanValue();
        }

        return false;
    }

    /**
     * Counts elements of a stored Vector or of a Vector yielded by a lookup. Null, a single Form
     * or any other value gives 0.
     */
    public int getNoOfElements(String aspect) {
        Object element = getValue(aspect);

        if (element instanceof Vector) {
            return ((Vector) element).size();
        } else if (element instanceof ILookupInstruction) {
            Object instruction = ((ILookupInstruction) element).getValue();
            if (instruction instanceof Vector) {
                return ((Vector) instruction).size() ;
            }
        }

        return 0;
    }

    /**
     * Requires the aspect to hold a raw Vector. Equality follows the elements' equals, and an
     * element that is not present gives -1.
     */
    public int getIndexOfElement(String aspect, Form element) {
        Vector collection = (Vector) this.getValue(aspect);
        return collection.indexOf(element);
    }

    /**
     * Returns null for non-Vector aspects and for indexes outside 0..size-1. With 3 elements,
     * index 3 or -1 returns null.
     */
    public Form getElementForIndex(String aspect, int index) {
        Object element = this.getValue(aspect);
        if (element instanceof Vector) {
            Vector collection = (Vector) this.getValue(aspect);
            if (collection.size() > index & index>=0) {
                return (Form) collection.get(index);
            }
        }

        return null;
    }

    /**
     * Adds with duplicate checking and constraint checks turned on.
     */
    public void addElement(String aspect, Object property) throws ConstraintException {
        this.addElement(aspect, property, true);
    }

    /**
     *
     * @param aspect
     * @param property
     * @param duplicateCheck if false it avoids the constraint check
     * @throws ConstraintException
     */
    public void addElement(String aspect, Object property,
                           boolean duplicateCheck) throws ConstraintException {
        // If it is a collection
        Object field = getValue(aspect);
        // Collection aspects append the property, skipping it if an equal element is already
        // present while duplicateCheck is on; constraints are not applied. Other aspects run
        // constraints first, so a ConstraintException leaves the old value in place.
        if (field instanceof Vector) {
            this.addToCollection(aspect, property, duplicateCheck);
        } else {
            if (duplicateCheck) {
                Object constraint = this.constraints.get(aspect);
                if (constraint != null) {
                    Vector constraints = (Vector) constraint;
                    this.applyConstraintsTo(constraints, property);
                }
            }

            this.setValueAndNotify(aspect, property);
        }
    }

    /**
     * Every aspect except NAME is reset, including PARENT. Works on a snapshot because
     * clear(aspect) puts new map entries back.
     */
    public void clear() {
        Iterator contents = getSafeContents();
        while (contents.hasNext()) {
            Map.Entry entry = (Map.Entry) contents.next();
            String aspect = (String) entry.getKey();
            // doesn't clear the name
            if (aspect == NAME) continue;
            this.clear(aspect);
        }
    }

    public void clear(String aspect) {
        Object value = getValue(aspect);
        // The Vector instance is kept and emptied in place. Its Referee elements are unregistered
        // first, and one AspectClearedEvent is raised instead of one event per element.
        if (value instanceof Vector) {
            Iterator j = this.getSafeCollectionIterator(aspect);
            while (j.hasNext()) {
                Object v = j.next();
                if (v instanceof Referee) {
                    Referee r = (Referee) v;
                    r.removeReferer(this);
                }
            }
            // clears the collection
            Vector collection = (Vector) value;
            collection.removeAllElements();

            this.collectionUpdated(new AspectClearedEvent(aspect, this));
        } else {
            // Goes through setValueAndNotify, so the old value is unregistered, and a lookup
            // aspect passes null into its instruction rather than losing it.
            this.setValueAndNotify(aspect, null);
        }
    }

    /**
     * Clears the aspects in array order, each one as clear(String) does.
     */
    public void clear(String[] aspects) {
        for (int i = 0; i < aspects.length; i++) {
            String aspect = aspects[i];
            this.clear(aspect);
        }
    }

    /**
     * Works on a snapshot because clearing an aspect removes and re-puts its map entry. Single
     * values and lookup results are matched by identity, and Vector aspects by equals through
     * removeElement(String, Object).
     */
    public void removeElement(Object element) {
        Iterator i = getSafeContents();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry) i.next();
            Object value = entry.getValue();
            Object aspect = entry.getKey();
            if (value instanceof Vector) {
                removeElement((String) aspect, element);
            } else if (value instanceof ILookupInstruction) {
                if (((ILookupInstruction) value).getValue() == element) {
                    this.clear((String) aspect);
                }
            } else if (value == element) {
                this.clear((String) aspect);
            }
        }
    }

    /**
     * The aspect must hold a raw Vector. Only the first equal element is removed, and nothing is
     * unregistered or announced when no element matched.
     */
    public void removeElement(String aspect, Object element) {
        Vector collection = (Vector) getValue(aspect);
        if (collection.remove(element)) {
            if (element instanceof Referee) {
                Referee referee = (Referee) element;
                referee.removeReferer(this);
            }

            this.collectionUpdated(new AspectRemovedEvent(aspect, element));
        }
    }

    /**
     * Returns an iterator over a copy, so callers may change the collection while iterating. A
     * lookup yielding a Vector works, and a null aspect gives an empty iterator.
     */
    public Iterator getIterator(String aspect) {
        Vector contents = (Vector) this.getElement(aspect);
        if (contents == null ){
            return new Vector().iterator();
        } else {
            return new Vector(contents).iterator();
        }
    }

    /**
     * Reads the raw map value and copies it. The aspect must hold a Vector; a lookup instruction
     * would fail the cast.
     */
    public Iterator getSafeCollectionIterator(String aspect) {
        return new Vector((Vector) this.values.get(aspect)).iterator();
    }

    /**
     * Returns a live iterator over this form's own collection if the key exists. Otherwise it asks
     * the parent chain, so a child lacking "items" iterates its parent's "items", and a root
     * lacking it gives an empty iterator.
     */
    public Iterator findCollectionIterator(String aspect) {
        if (this.values.containsKey(aspect)){
            return ((Vector) this.values.get(aspect)).iterator();
        } else {
            Object parent = this.getElement(PARENT);
            if (parent != null) {
                Form parentForm = (Form) parent;
                return parentForm.findCollectionIterator(aspect);
            } else {
                return new Vector().iterator();
            }
        }
    }

    public void traverseCollection(FormVisitor visitor, String collectionType) {
        // Uses getIterator's copy, so visitors may change the collection while it is being walked.
        Iterator i = this.getIterator(collectionType);
        while (i.hasNext()){
            ((Form)i.next()).accept(visitor);
        }
    }

    public void traverseChildElement(FormVisitor visitor, String elementType) {
        // Uses the raw value, so only a Form stored directly is visited; a null value is skipped.
        Object format = this.values.get(elementType);
        if (format != null) {
            ((Form)format).accept(visitor);
        }
    }

    public abstract void accept(FormVisitor visitor);

    /**
     * Helper function to initiate and register the aspect.
     * @param aspect
     * @param defaultValue
     */
    private final void initAspect(String aspect, Object defaultValue) {
        // A lookup default is first initiated with this form and its aspect, then kept in
        // lookupAspects. Every other default, composites included, goes to plainAspects.
        if (defaultValue instanceof ILookupInstruction) {
            ((ILookupInstruction) defaultValue).initiate(this, aspect);
            this.lookupAspects.add(aspect);
        } else {
            this.plainAspects.add(aspect);
        }

        // Storing the default raises an AspectUpdatedEvent and registers this form as referer if
        // the default is a Referee.
        this.setValueAndNotify(aspect, defaultValue);
    }

    protected void addPersistentAspect(String aspect, Object defaultValue) {
        this.initAspect(aspect, defaultValue);

        // Re-registering an aspect does not list it twice as persistent.
        if (!this.persistentAspects.contains(aspect)) {
            this.persistentAspects.add(aspect);
        }
    }

    protected void addNonPersistentAspect(String aspect, Object defaultValue) {
        this.initAspect(aspect, defaultValue);
    }

    protected void addCompositeAspect(String aspect, Object defaultValue) throws IllegalArgumentException {
        // A composite's value must be stored directly, because destruct and the copy methods treat
        // it as an owned Form or Vector of Forms.
        if (defaultValue instanceof ILookupInstruction) {
            throw new IllegalArgumentException("Adding an lookup instruction as a composite does not make sense.");
        }

        this.addPersistentAspect(aspect, defaultValue);
        if (!this.compositeAspects.contains(aspect)) {
            this.compositeAspects.add(aspect);
        }
    }

    protected void addNonPersistentCompositeAspect(String aspect, Object defaultValue) throws IllegalArgumentException {
        if (defaultValue instanceof ILookupInstruction) {
            throw new IllegalArgumentException("Adding an lookup instruction as a composite does not make sense.");
        }

        // Same as addCompositeAspect but the aspect is not listed as persistent.
        this.addNonPersistentAspect(aspect, defaultValue);
        if (!this.compositeAspects.contains(aspect)) {
            this.compositeAspects.add(aspect);
        }
    }

    //********************************************************
    // Implementation
    //********************************************************

    public Object getValue(String aspect) {
        // Raw map read: a lookup aspect returns its ILookupInstruction, and an unknown aspect
        // returns null.
        return values.get(aspect);
    }

    /**
     * Unregisters this form from the old value or the lookup's current value, stores the new
     * value, registers with the new value, and raises one AspectUpdatedEvent. Setting the same
     * Referee again removes and re-adds one referer entry, so the count is unchanged.
     */
    protected void setValueAndNotify(String aspect, Object value) {
        // Remove reference to referee from the old value (if referee)
        Object oldValue = getValue(aspect);
        if (oldValue instanceof Referee) {
            Referee referee = (Referee) oldValue;
            referee.removeReferer(this);
        }

        if (oldValue instanceof ILookupInstruction) {
            ILookupInstruction instruction = (ILookupInstruction) oldValue;
            Object o = instruction.getValue();
            if (o instanceof Referee) {
                Referee referee = (Referee) o;
                referee.removeReferer(this);
            }

            // A lookup aspect keeps its instruction in the map, and the new value is handed to it,
            // so the aspect stays a lookup.
            instruction.setValue(value);
        } else {
            values.remove(aspect);
            values.put(aspect, value);
        }

        // Add reference to the referee to the new value (if referee)
        if (value instanceof Referee) {
            Referee referee = (Referee) value;
            referee.addReferer(this);
        }

        elementUpdated(new AspectUpdatedEvent(aspect));
    }

    private void addToCollection(String aspect, Object value,
                                 boolean duplicateCheck) {
        // The aspect must hold a Vector. The duplicate test uses equals, and no constraints are
        // applied here.
        Vector collection = (Vector) this.getValue(aspect);
        if (duplicateCheck && collection.contains(value)) {
            return;
        }
        collection.add(value);

        if (value instanceof Referee) {
            Referee referee = (Referee) value;
            referee.addReferer(this);
        }

        this.collectionUpdated(new AspectAddedEvent(aspect,value));
    }

    /**
     * Each string names a public no-argument method of ormObject. Its result is stored under an
     * aspect of the same name, so "getArea" fills aspect "getArea". Constraints are skipped, and a
     * failing name is logged while the loop moves on to the next one.
     */
    public void extractData(Object ormObject, String[] idars) {
        for (int i = 0; i < idars.length; i++) {
            String methodName = idars[i];
            try {
                Method method = ormObject.getClass().getMethod(methodName,
                        null);
                Object value = method.invoke(ormObject, null);
                // NaN doubles are stored as null
                if ((value instanceof Double) && (((Double) value).isNaN())) {
                    value = null;
                }
                this.addElement(methodName, value, false);
            } catch (Exception ex) {
                System.err.println("APPLICATION ERROR: unable to extract data " + idars[i] + " from source " + ormObject);
                Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
                System.err.println("CAUSE: " + cause.getMessage());
                ex.printStackTrace();
            }
        }
    }

    /**
     * Nulls the aspect, then the "reference", "pages" and "addcomment" aspects of the form
     * resolved from equationaspect, which must hold a Form.
     */
    public void clearEQData(String aspect, String equationaspect) {
        setValueAndNotify(aspect, null);
        ((Form) getElement(equationaspect)).setValueAndNotify(
                "reference", null);
        ((Form) getElement(equationaspect)).setValueAndNotify("pages",
                null);
        ((Form) getElement(equationaspect)).setValueAndNotify("addcomment",
                null);
    }

    /**
     * Be aware that duplicate constraints can be added.
     * @param aspect
     * @param constraint
     */
    public void addConstraint(String aspect, Constraint constraint) {
        // The Vector is created on first use. Putting it back is harmless for an existing entry.
        Vector constraints = null;
        Object c = this.constraints.get(aspect);
        if (c == null) {
            constraints = new Vector();
        } else {
            constraints = (Vector) c;
        }
        constraints.add(constraint);
        this.constraints.put(aspect, constraints);
    }

    /**
     * Checks the resolved value. Nothing happens when the aspect has no constraints or its value
     * is null.
     */
    public void applyConstraints(String aspect) throws ConstraintException {
        Object property = this.getElement(aspect);
        Object c = this.constraints.get(aspect);
        if (c != null) {
            Vector constraints = (Vector) c;
            this.applyConstraintsTo(constraints, property);
        }
    }

    /**
     * Null properties are not checked. The first failing constraint throws and the rest are not
     * run.
     */
    private void applyConstraintsTo(Vector constraints, Object property) throws ConstraintException {
        if (property != null) {
            for (Iterator i = constraints.iterator() ; i.hasNext() ; ) {
                 Constraint constraint = (Constraint) i.next();
                constraint.applyConstraintOnto(property);
            }
        }
    }

    /**
     * Gathers one aspect's value from each form in the collection into a TreeSet, so the result is
     * sorted with duplicates dropped. The values must be non-null and comparable with each other.
     */
    public TreeSet select(String aspect, String collectionName) {
        TreeSet set = new TreeSet();
        Iterator i = getIterator(collectionName);

        while (i.hasNext()) {
            Form entry = (Form) i.next();
            Object value = entry.getElement(aspect);
            set.add(value);
        }

        return set;
    }

    /**
     * Keeps the forms of the collection aspect for which the condition is true, in collection
     * order.
     */
    public Vector select(String aspect, SelectionCondition condition) {
        Vector result = new Vector();
        Iterator i = getIterator(aspect);

        while (i.hasNext()) {
            Form form = (Form) i.next();
            if (condition.apply(form)) {
                result.add(form);
            }
        }

        return result;

    }

    /**
     * Return an iterator to the contents of this form
     *
     * @return
     */
    public Iterator getContents() {
        // Live iterator over Map.Entry objects. Changing the form while iterating it is not
        // allowed.
        return values.entrySet().iterator();
    }

    /**
     * Iterates a HashSet copy of the entries, so aspects may be set or cleared during the loop.
     */
    public Iterator getSafeContents() {
        return new HashSet(values.entrySet()).iterator();
    }

    /**
     * Clones just the top level, not the sub objects.
     */
    public Form shallowCloneForm() {
        // Creates the clone with the no-argument constructor, keeping its own defaults for skipped
        // aspects. Copies plain values through addElement, so constraints apply; single Forms,
        // composites included, are shared by reference. Any failure prints the trace and returns
        // null.
        Form form = null;

        try {
            form = (Form) this.getClass().newInstance();
            Iterator contents = this.getAspects();
            while (contents.hasNext()) {
                String aspect = (String) contents.next();
                Object value = getValue(aspect);

                if (value instanceof Collection || value instanceof ILookupInstruction) {
                    // don't copy collections for a shallow copy
                    // don't copy lookups.
                    continue;
                }

                form.addElement(aspect, value);
            }

        } catch (ConstraintException e) {
            e.printStackTrace();
            return null;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }

        return form;
    }

    /**
     * Clones everything (deep cloning, assuming Forms are treated as values).
     * @return
     */
    public Form cloneForm() {
        // Collection elements must be Forms and are each cloned recursively into the clone's own
        // collection. Lookup aspects pass their current value, which a lookup aspect in the clone
        // receives through its instruction. The first ConstraintException returns null.
        Form form = null;

        try {
            form = (Form) this.getClass().newInstance();
        } catch (InstantiationException e) {
                e.printStackTrace();
                return null;
        } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
        }

        Iterator contents = this.getAspects();
        while (contents.hasNext()) {
            String aspect = (String) contents.next();
            Object value = this.getValue(aspect);
            if (value instanceof Collection) {
                Collection collection = (Collection) value;
                for (Iterator i = collection.iterator(); i.hasNext();) {
                    Form element = (Form) i.next();
                    try {
                        form.addElement(aspect, element.cloneForm());
                    } catch (ConstraintException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            } else if (value instanceof ILookupInstruction) {
                try {
                    form.addElement(aspect, ((ILookupInstruction) value).getValue());
                } catch (ConstraintException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                try {
                    // plain values are shared, not cloned
                    form.addElement(aspect, value);
                } catch (ConstraintException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        return form;
    }

    /**
     * Iterates this form's aspects and reads the raw values of copy. An aspect that copy lacks
     * reads as null and is set to null here. A ConstraintException is logged and that aspect keeps
     * its value.
     */
    public void shallowCopyFrom(Form copy) {
        Iterator contents = this.getAspects();
        while (contents.hasNext()) {
            String aspect = (String) contents.next();

            try {
                Object value = copy.getValue(aspect);

                if (value instanceof Collection || value instanceof ILookupInstruction) {
                    // collections and lookups are not copied
                    continue;
                }

                this.addElement(aspect, value);
            } catch (ConstraintException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the contents of another form.
     * @param original
     */
    public void copyFrom(Form original) {
        // Moves rather than copies collections: this form's elements are removed, then each
        // element of original is added here and removed from original. With original [a, a], this
        // ends as [a] because of the duplicate check, and original ends empty. Other values are
        // assigned, with lookups resolved.
        Iterator contents = this.getAspects();
        while (contents.hasNext()) {
            String aspect = (String) contents.next();

            try {
                Object value = original.getValue(aspect);
                if (value instanceof Collection) {
                    Collection collection = (Collection) value;
                    Object[] elements = ((Collection) getElement(aspect)).toArray();
                    for (int i = 0; i < elements.length; i++) {
                        Object object = elements[i];
                        this.removeElement(aspect, object);
                    }

                    Object[] copyElements = collection.toArray();
                    for (int i = 0; i < copyElements.length; i++) {
                        Object object = copyElements[i];
                        this.addElement(aspect, object);
                        // remove the item again
                        original.removeElement(aspect, object);
                    }
                } else if (value instanceof ILookupInstruction) {
                    this.addElement(aspect,
                            ((ILookupInstruction) value).getValue());
                } else {
                    this.addElement(aspect, value);
                }
            } catch (ConstraintException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Triggers an update event (only) to the specified observer.
     * Used to get a representation of the current state of an object
     * inflicted to an Observer.
     *
     * @param name
     * @param observer
     */
    public void touch(String name, Observer observer) {
        // Sends one AspectUpdatedEvent for the named aspect to just the given observer.
        this.elementUpdated(new AspectUpdatedEvent(name), observer);
    }

    /**
     * Sends the update event for the named aspect to all observers without changing any value.
     */
    public void touch(String name) {
        this.elementUpdated(new AspectUpdatedEvent(name));
    }

    /**
     * With updateAll, the new observer alone gets one AspectUpdatedEvent per stored aspect, in the
     * map's unspecified order, so it can show the current state.
     */
    public void register(Observer observer , boolean updateAll) {
        super.register(observer);

        if (updateAll) {
            Iterator i = this.values.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry e = (Map.Entry) i.next();
                this.elementUpdated(new AspectUpdatedEvent((String) e.getKey()), observer);
            }
        }
    }
    /**
     * Applies the aspect's constraints to non-null properties, then writes into the array resolved
     * from tableaspect at the given index. With property 3.5 and index 2 of a length-5 double
     * array, element 2 becomes 3.5; a null property writes 0.0. Null or non-array values change
     * nothing and raise no event.
     */
    public void addElementToArray(Double property, String tableaspect, int epbunivariateseriesversion) throws ConstraintException{
        Object C = this.constraints.get(tableaspect);
        if (C != null) {
            Vector constraints = (Vector) C;
            this.applyConstraintsTo(constraints, property);
        }
        //get the value at index of the aspect
        Object values = this.getElement(tableaspect);
        //now set the value
        if (values!=null && values.getClass().isArray()){
            if (property instanceof Double) {
                Array.setDouble(values, epbunivariateseriesversion, property.doubleValue());
            }
            else {
                Array.setDouble(values, epbunivariateseriesversion, 0.);
            }
            this.elementUpdated(new AspectUpdatedEvent(tableaspect));
        }
    }
    /**
     * Uses the resolved name when present, or the inherited text otherwise.
     */
    public String toString() {
        if (this.getElement(NAME)!=null) {
            return "" + this.getElement(NAME);
        }
        return super.toString();
    }

    /**
     * Checks only plain aspects, so lookup aspects and unknown ones report false.
     */
    public boolean containsAspect(String assumedsecondname) {
        return this.plainAspects.contains(assumedsecondname);
    }

    /**
     * Scans the runtime class's public fields, static ones included, for the first whose value
     * equals object. Form.PARENT holds "parent", so getFieldName("parent", form) can return
     * "PARENT". Null object or no match returns "".
     */
    public static String getFieldName(Object object, Form form) {
        String fieldname = "";
        Field[] fields = form.getClass().getFields();
        for (int i = 0 ; i < fields.length ; i++){
            Field field = fields[i];
            try {
                Object classFieldObject = field.get(form);
                if (object!=null & classFieldObject!=null) {
                    if (object.equals(classFieldObject)) {
                        return field.getName();
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return fieldname;
    }

    /**
     * Notifies that someone uses it.
     * @param referer
     */
    public void addReferer(Referer referer){
        // The Vector keeps duplicates, so each add needs its own matching remove.
        this.referers.add(referer);
    }

    /**
     * Notifies that someone does not use it anymore.
     * @param referer
     */
    public void removeReferer(Referer referer) {
        // Removes one occurrence; an unknown referer is ignored.
        this.referers.remove(referer);
    }

    /**
     * Drops every reference to the referee held in this form's aspects, by identity for single
     * values and by equals in collections.
     */
    public void removeReferee(Referee referee) {
        this.removeElement(referee);
    }

    //********************************************************
    // Copying
    //********************************************************
    /**
     * Copies this form incl. associations.
     * @return
     */
    public Form copy() throws Exception {
        // The map from each original Form to its copy is shared across the whole recursion, so
        // each form is copied once and cycles end. Associations record the non-deep references to
        // fix up afterwards.
        Map map = new HashMap();
        Set associations = new HashSet();

        Form rootCopy = copyForm(this, true, map, associations);

        // redirect non-deep form references to their copies
        updateAssociations(associations, map);

        return rootCopy;
    }

    /**
     * Each association names an aspect of a copy that still points at an original. If that
     * original was copied, the aspect is redirected to the copy; references outside the copied
     * tree are kept. Collection aspects resolve to a Vector and only produce the warning.
     */
    private void updateAssociations(Set associations, Map map) throws ConstraintException {
        for (Iterator i = associations.iterator(); i.hasNext(); ) {
            Association a = (Association) i.next();
            Object sourceValue = a.getValue();


            if (sourceValue instanceof Form){
                if (map.containsKey(sourceValue)){
                    a.setValue(map.get(sourceValue));
                }
            } else {
                System.err.println("WARNING: problem while updating association (" + a + "). Only Forms are supported.");
            }
        }
    }

    /**
     * Copies a form into another form with partial copy.
     *
     * @param form
     * @param copyChildren
     * @return
     */
    protected Form copyForm(Form form,
                                 boolean copyChildren, Map customMap, Set associations) throws Exception {
        // An already copied form returns its existing copy.
        if (customMap.containsKey(form)){
            return (Form) customMap.get(form);
        } else {
            if (copyChildren){
                // The copy is mapped before its aspects are copied, so back-references such as a
                // child's PARENT resolve to this copy instead of recursing.
                Form copyForm = (Form) form.getClass().newInstance();
                customMap.put(form, copyForm);

                Iterator i = form.getAspects();
                while (i.hasNext()){
                    Association targetAssociation = new Association(copyForm, (String) i.next());
                    // Deep-ness comes from the original's composite list and decides whether
                    // nested Forms are copied or kept.
                    boolean isdeep = form.isDeep(targetAssociation.getAspect());
                    Object value = form.getValue(targetAssociation.getAspect());
                    // CopyInstruction values are checked before collections and handled by
                    // copyInstructionInto.
                    if (value instanceof CopyInstruction){
                        this.copyInstructionInto((CopyInstruction) value, copyForm, targetAssociation, isdeep, customMap, associations);
                    } else if (value instanceof Collection){
                        this.copyCollectionInto((Collection) value, copyForm, targetAssociation, isdeep, customMap, associations);
                    } else {
                        this.copyValueInto(value, copyForm, targetAssociation, isdeep, customMap, associations);
                    }
                }

                return copyForm;
            } else {
                // A non-deep reference keeps the original form; updateAssociations may redirect it
                // later.
                return form;
            }
        }
    }

    /**
     * Adds without checks; if the target aspect holds a Vector, the copy is appended to it.
     */
    private void copyValueInto(Object value, Form target, Association source, boolean isdeep, Map customMap, Set associations) throws Exception, ConstraintException {
        Object copy = this.copyValue(value, isdeep, customMap, associations, source);
        target.addElement(source.getAspect(), copy, false);
    }

    /**
     * Copies each element with the source's depth and appends it to the target's collection
     * without checks.
     */
    protected void copyCollectionInto(Collection collection, Form target, Association source, boolean isdeep, Map customMap, Set associations) throws Exception, ConstraintException {
        for (Iterator i = collection.iterator(); i.hasNext(); ) {
            Object value = i.next();
            Object copy = this.copyValue(value, isdeep, customMap, associations, source);
            target.addElement(source.getAspect(), copy, false);
        }
    }

    /**
     * A collection value is copied element by element into a new Vector, which is then passed to
     * the target in a single addElement call.
     */
    protected void copyInstructionInto(CopyInstruction instruction, Form target, Association source, boolean isdeep, Map customMap, Set associations) throws Exception, ConstraintException {
        Object value = instruction.getValue();
        if (value instanceof Collection){
            Vector copies = new Vector();
            Collection collection = (Collection) value;
            for (Iterator i = collection.iterator(); i.hasNext(); ) {
                copies.add(this.copyValue(i.next(), isdeep, customMap, associations, source));
            }

            target.addElement(source.getAspect(), copies, false);
        } else {
            Object copy = this.copyValue(value, isdeep, customMap, associations, source);
            target.addElement(source.getAspect(), copy, false);
        }
    }

    /**
     * Renders a copy of the provided value.
     *
     * @param value
     * @return
     */
    protected Object copyValue(Object value, boolean isdeep, Map customMap, Set associations, Association association) throws Exception {
        // Forms are copied or kept according to isdeep, and a kept Form records its association.
        // Boxed numbers, strings, booleans and dates become new equal instances, and arrays are
        // copied element by element. ApplicationOption instances are shared, and any other type
        // prints a warning and yields null, as does null itself.
        Object copy = null;

        if (value instanceof Form){
            copy = this.copyForm((Form) value, isdeep, customMap, associations);
            if (!isdeep) {
                associations.add(association);
            }
        } else if (value instanceof java.lang.Double) {
            Double d = (Double) value;
            copy = new Double(d.doubleValue());
        } else if (value instanceof java.lang.Integer) {
            Integer integer = (Integer) value;
            copy = new Integer(integer.intValue());
        } else if (value instanceof java.lang.String) {
            String string = (String) value;
            copy = new String(string);
        } else if (value instanceof Boolean) {
            Boolean bool = (Boolean) value;
            copy = new Boolean(bool.booleanValue());
        }
        else if (value != null && value.getClass().isArray()) {
            int length = Array.getLength(value);
            copy = Array.newInstance(value.getClass().getComponentType(), length);
            System.arraycopy(value, 0, copy, 0, length);
        }
        else if (value instanceof double[]) {
            int length = Array.getLength(value);
            copy = new double[length];
            for (int i = 0; i < length; i++) {
               Array.set(copy, i, Array.get(value,i));
            }
        } else if (value instanceof ApplicationOption) {
            // options are shared, not copied
            copy = value;
        } else if (value instanceof java.util.Date) {
            Date date = (Date) value;
            copy = new Date(date.getTime());
        }
        else if (value!= null ){
            System.err.println("WARNING: could not copy value of type:" + value.getClass());
        }

        return copy;
    }

    /**
     * @param aspect
     * @return true if aspect is a composite
     */
    public boolean isDeep(String aspect) {
        // True only for aspects registered through one of the composite methods.
        return this.compositeAspects.contains(aspect);
    }

    /**
     * A reference to an aspect of a form.
     */
    class Association {
        private String aspect = null;
        private Form sourceForm;

        /**
         * Refers to an aspect of a form by aspect name; copyForm passes the copy, not the
         * original. Nulls are rejected so equals and hashCode need no null checks.
         */
        public Association(Form sourceForm, String aspect) {
            if (aspect == null){
                throw new IllegalArgumentException("aspect");
            }

            if (sourceForm == null){
                throw new IllegalArgumentException("sourceForm");
            }

            this.aspect = aspect;
            this.sourceForm = sourceForm;
        }

        /**
         * Writes through addElement, so duplicate checks and constraints apply.
         */
        public void setValue(Object value) throws ConstraintException {
            this.getSourceForm().addElement(this.getAspect(), value);
        }

        /**
         * Reads the resolved value of the aspect on the referenced form.
         */
        public Object getValue() {
            return this.getSourceForm().getElement(this.getAspect());
        }

        public String getAspect() {
            return aspect;
        }

        public Form getSourceForm() {
            return sourceForm;
        }

        /**
         * Two associations are equal when they name the same aspect of equal forms, so a
         * collection with several non-deep elements records its aspect only once in the HashSet.
         */
        public boolean equals(Object o) {
            if (o instanceof Association){
                Association a = (Association) o;
                return aspect.equals(a.aspect) && sourceForm.equals(a.sourceForm);
            } else {
                return false;
            }
        }

        /**
         * Combines the same two fields that equals compares, keeping the two consistent.
         */
        public int hashCode() {
            return aspect.hashCode() ^ sourceForm.hashCode();
        }

        /**
         * Shows the form's class and the aspect name, for the warning printed in
         * updateAssociations.
         */
        public String toString() {
            return getSourceForm().getClass() + "." + getAspect();
        }
    }
}

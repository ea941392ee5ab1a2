package com.talmerex.epb.forms;

import be.brinonia.epb.thermalbridges.ThermalBridge;

import com.talmerex.epb.constraints.Constraint;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.options.ApplicationOption;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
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

import org.apache.log4j.Logger;

public abstract class Form extends Subject implements Referer, Referee, FormModel {

    private static final String DEFAULT_PROJECTNAME = "default.name.project";

    public static Logger logger = Logger.getLogger(Form.class.getName());

    public static final String NAME = "setName";

    public static final String PARENT = "parent";

    public static final String USER_HAS_CHANGED_SOMETHING = "user_has_changed_something";

    public static final String NO_FANS = "NO_FANS";

    public static final String NO_CIRCULATIE_POMP = "CIRCULATIE_POMP";

    private Map data = new HashMap();

    private Map dataconstraints = new HashMap();

    // aspects waarvoor isVirtual == false
    private Vector regularAspects = new Vector();

    // aspects waarvoor isVirtual == true
    private Vector virtualAspects = new Vector();

    private Vector<String> compositeAspects = new Vector<String>();

    // de lijst van alle aspecten die naar de archive formats moet geschreven
    // worden
    private Vector persistentAspects = new Vector();

    protected Vector referers = new Vector();

    protected Vector copyHandlers = new Vector();

    public Form() {
        this(null);
    }

    public Form(Form parent) {
        this(null, parent);
    }

    public Form(Object name, Form parent) {
        // The name is stored before the key is listed as persistent, so constructing a form never
        // sets the project's user-change flag.
        initPersistentElement(NAME, name);
        // A parent is a Referee, so storing it registers this form as a referer of the parent.
        // Destructing the parent then clears PARENT here through removeReferee.
        initTransientElement(PARENT, parent);
    }

    /**
     * Returns the first match in HashMap iteration order, which is unspecified. A null name
     * returns null.
     */
    public Object getElementWithName(Object name) {
        Iterator content;

        if (name != null) {
            content = getContents();

            while (content.hasNext()) {
                Map.Entry entry = (Map.Entry)content.next();
                Object object = entry.getValue();
                if (object instanceof Form) {
                    Form form = (Form)object;
                    Object formName = form.getElement(NAME);

                    if (name.equals(formName)) {
                        return form;
                    }
                } else if (object instanceof List) {
                    Iterator listContent = ((List)object).iterator();
                    while (listContent.hasNext()) {
                        Object listObject = listContent.next();
                        if (listObject instanceof Form) {
                            // Forms in lists are matched on a type-specific aspect: subfilename
                            // for SubFileForm, subprojectname for SubProjectForm, NAME otherwise.
                            // Directly held forms always use NAME.
                            String aspect = NAME;
                            if (listObject instanceof SubFileForm) {
                                aspect = "subfilename";
                            } else if (listObject instanceof SubProjectForm) {
                                aspect = "subprojectname";
                            }
                            Form form = (Form)listObject;
                            Object formName = form.getElement(aspect);

                            if (name.equals(formName)) {
                                return form;
                            }

                        }
                    }

                }
            }
        }

        return null;
    }

    /**
     * De form mag niet meer gebruikt worden na het destruct.
     */
    public void destruct() {
        // de observer mogen niet meer op de hoogte gehouden worden nadat de
        // destruct gestart is.
        disconnectAll();

        // The teardown order is: referers drop this form first (each clears its aspect holding
        // it), then composite children are destructed, then this form leaves the referer lists of
        // what it still holds. Released instructions stay in data, and step 3 still asks each one
        // for its value to detach from it.
        releaseLookUpInstructions();

        // stap 1: laat alle referers deze form loslaten
        disconnectFromReferers();

        // stap 2: roep destructor op alle composite elementen op.
        destructCompositeAspects();

        // stap 3: verwijder nog eventueel de referers naar de dingen waarnaar
        // verwezen wordt.
        disconnectFromReferees();

        // Empties this form's own list once every referer has been asked to drop it.
        referers.clear();
    }

    private void disconnectFromReferees() {
        Iterator contents = getSafeContents();
        while (contents.hasNext()) {
            Map.Entry entry = (Map.Entry)contents.next();
            String key = (String)entry.getKey();
            // This is an identity check against the constant. The constructor stores the name
            // under NAME itself, so the name entry is left untouched.
            if (key != NAME) {
                Object value = getValue(key); // geen lookup instructions
                // returned
                if (value instanceof Vector) {
                    Iterator elements = getSafeCollectionIterator(key);
                    while (elements.hasNext()) {
                        Object element = elements.next();
                        if (element instanceof Referee) {
                            ((Referee)element).removeReferer(this);
                        }
                    }
                } else if (value instanceof Referee) {
                    Referee referee = (Referee)value;
                    referee.removeReferer(this);
                } else if (value instanceof ILookupInstruction) {
                    ILookupInstruction lookupInstruction = (ILookupInstruction)value;
                    Object lookUpValue = lookupInstruction.getValue();
                    if (lookUpValue instanceof Referee) {
                        Referee referee = (Referee)lookUpValue;
                        referee.removeReferer(this);
                    }
                }
            }
        }
    }

    private void disconnectFromReferers() {
        // Iterates a copy. Each removeReferee ends up clearing the aspect that holds this form,
        // which calls removeReferer on this form and changes referers during the loop.
        Iterator referers = new Vector(this.referers).iterator();
        while (referers.hasNext()) {
            Referer referer = (Referer)referers.next();
            referer.removeReferee(this);
        }
    }

    private void releaseLookUpInstructions() {
        Iterator values = data.values().iterator();
        while (values.hasNext()) {
            Object value = values.next();
            if (value instanceof ILookupInstruction) {
                ((ILookupInstruction)value).release();
            }
        }
    }

    private void destructCompositeAspects() {
        Iterator compositeElements = getCompositeAspects();
        while (compositeElements.hasNext()) {
            String key = (String)compositeElements.next();
            Object value = getValue(key); // geen lookup instructions
            // returned
            if (value instanceof Vector) {
                Iterator compositeCollectionElements = getSafeCollectionIterator(key);
                while (compositeCollectionElements.hasNext()) {
                    ((Form)compositeCollectionElements.next()).destruct();
                }
            } else if (value instanceof Form) {
                ((Form)value).destruct();
            }
        }
    }

    public String getName() {
        return (String)getElement(NAME);
    }

    public Form getParent() {
        return (Form)getElement(PARENT);
    }

    public int size() {
        return data.size();
    }

    /**
     * Returns an iterator over the defined aspects.
     *
     * @return an iterator over the defined aspects.
     */
    public Iterator getAspects() {
        // Returns regular aspects first, then virtual ones, in a fresh Vector on each call.
        Vector aspects = new Vector();
        aspects.addAll(regularAspects);
        aspects.addAll(virtualAspects);
        return aspects.iterator();
    }

    /**
     * Returns an iterator over the composite aspects.
     *
     * @return an iterator over the composite aspects.
     */
    public Iterator<String> getCompositeAspects() {
        return compositeAspects.iterator();
    }

    /**
     * This is the live list. Adding to it changes which aspects are written out and which ones
     * count as user changes.
     */
    public List getPersistentAspects() {
        return persistentAspects;
    }

    /**
     * Returns the element with the given name, <code>null</code> otherwise.
     *
     * @param key
     *            the key whose associated element is to be returned.
     * @return element with the given name, <code>null</code> otherwise
     * @see #addElement(String, Object)
     */
    @Override
    public Object getElement(String key) {
        Object value = getValue(key);
        if (value instanceof ILookupInstruction) {
            return ((ILookupInstruction)value).getValue();
        } else {
            return value;
        }
    }

    /**
     * Gets a Covering K-Volume Form specified by given key
     *
     * @param key
     * @return A Covering K-Volume Form, if exists, or null otherwise.
     */
    public CoveringKVolumeForm getCoveringKVolumeElement(String key) {
        // Only a raw CopyInstruction is inspected. When several depending forms are
        // CoveringKVolumeForm, the last one wins.
        CoveringKVolumeForm coveringKVolumeForm = null;
        Object value = getValue(key); // No lookup instructions returned.
        if (value instanceof CopyInstruction) {
            CopyInstruction ci = (CopyInstruction)value;
            Vector<? extends Form> dependingForms = ci.getDependingForms();
            for (Form form : dependingForms) {
                if (form instanceof CoveringKVolumeForm) {
                    coveringKVolumeForm = (CoveringKVolumeForm)form;
                }
            }
        }
        return coveringKVolumeForm;
    }

    /**
     * Returns the element with the given name as it is persisted, <code>null</code>
     * otherwise.
     *
     * @param key
     *            the key whose associated element is to be returned.
     * @return element with the given name, as it is persisted. <code>null</code>
     *         otherwise
     */
    public Object getElementForPersistence(String key) {
        return getElement(key);
    }

    /**
     * Checks if the property is satisfied (has value true)
     *
     * @param key
     *            - property to check
     * @return true if the name of the property equals true, false otherwise
     */
    public boolean hasPropertySatisfied(String key) {
        // Reads the raw value, so a lookup-backed aspect is never satisfied: what is stored is the
        // instruction, not Boolean.TRUE.
        return Boolean.TRUE.equals(getValue(key));
    }

    /**
     * Checks if the property is not null anymore.
     *
     * @param key
     *            - property to check
     * @return true if the name of the property is not null
     */
    public Boolean hasPropertyNotNull(String key) {
        // Reads the raw value, so a lookup-backed aspect always reports TRUE, because the
        // instruction itself is stored.
        return getValue(key) != null ? Boolean.TRUE : Boolean.FALSE;
    }

    public int getNoOfElements(String key) {
        // Resolves at most one lookup level. Anything but a Vector counts as 0.
        Object value = getValue(key);
        if (value instanceof Vector) {
            Vector collection = (Vector)value;
            return collection.size();
        } else if (value instanceof ILookupInstruction) {
            Object ref = ((ILookupInstruction)value).getValue();
            if (ref instanceof Vector) {
                Vector collection = (Vector)ref;
                return collection.size();
            }
        }
        return 0;
    }

    /**
     * Returns -1 when the element is not in the collection.
     */
    public int getIndexOfElement(String key, Form element) {
        Vector collection = (Vector)getValue(key); // geen lookup instructions
        // mogelijk.

        return collection.indexOf(element);
    }

    public Form getElementForIndex(String key, int index) {
        Object value = getValue(key);
        if (value instanceof Vector) {
            Vector collection = (Vector)value;
            // An out-of-range index, a non-collection or a lookup-backed aspect yields null.
            if (collection.size() > index & index >= 0) {
                return (Form)collection.get(index);
            }
        }
        return null;
    }

    /**
     * Adds the value to the given key, after checking its constraints.
     */
    @Override
    public void addElement(String key, Object value) throws ConstraintFailedException {
        addElement(key, value, true);
    }

    public void addElement(String key, Object value, boolean checkConstraint) throws ConstraintFailedException {
        // An aspect that currently holds a Vector is appended to, not replaced. For it,
        // checkConstraint only suppresses equal duplicates, and the registered constraints are not
        // run.
        Object oldValue = getValue(key);
        if (oldValue instanceof Vector) {
            addToCollection(key, value, checkConstraint);
        } else {
            if (checkConstraint) {
                Object constraints = dataconstraints.get(key);
                if (constraints != null) {
                    // Constraints run only for non-null values, so setting null always passes.
                    checkConstraints((Vector)constraints, value);
                }
            }
            addValue(key, value);
        }
    }

    public void addElement(String key, Object value, boolean checkConstraint, Boolean ignoreForUserWarning)
            throws ConstraintFailedException {
        Object oldValue = getValue(key);
        if (oldValue instanceof Vector) {
            addToCollection(key, value, checkConstraint);
        } else {
            if (checkConstraint) {
                Object constraints = dataconstraints.get(key);
                if (constraints != null) {
                    checkConstraints((Vector)constraints, value);
                }
            }
            addValue(key, value, ignoreForUserWarning);
        }
    }

    public void clear() {
        Iterator contents = getSafeContents(); // clear mag de collectie zelf
        // aanpassen.
        while (contents.hasNext()) {
            Map.Entry entry = (Map.Entry)contents.next();
            String key = (String)entry.getKey();
            // The name is kept. The key stored by the constructor is the NAME constant itself, so
            // the identity check matches it.
            if (key != NAME) {
                clear(key);
            }
        }
    }

    @Override
    public void clear(String... keys) {
        for (String key : keys) {
            Object oldValue = getValue(key); // geen lookup instructions
            // returned.
            if (oldValue instanceof Vector) {
                Iterator elements = getSafeCollectionIterator(key);
                while (elements.hasNext()) {
                    Object element = elements.next();
                    if (element instanceof Referee) {
                        ((Referee)element).removeReferer(this);
                    }
                }
                ((Vector)oldValue).clear();
                // The same Vector instance is emptied and kept, so the aspect still counts as a
                // collection for later addElement calls.
                collectionUpdated(new AspectClearedEvent(key, this));
            } else {
                // Scalar and lookup-backed aspects are set to null. For a lookup, the null goes to
                // the instruction, which stays in place.
                addValue(key, null);
            }
        }
    }

    /**
     * Reset de data. Update zal geen event richting de formbeans afgaan. Dus de
     * observers op het form zullen niet gewaarschuwd worden dat deze aspecten
     * wijzigen
     */
    public void clearWithoutTelling(String... keys) {
        // Only the collection branch is silent. Scalar keys go through addValue, which still fires
        // AspectUpdatedEvent.
        for (String key : keys) {
            Object oldValue = getValue(key); // geen lookup instructions
            // returned.
            if (oldValue instanceof Vector) {
                Iterator elements = getSafeCollectionIterator(key);
                while (elements.hasNext()) {
                    Object element = elements.next();
                    if (element instanceof Referee) {
                        ((Referee)element).removeReferer(this);
                    }
                }
                ((Vector)oldValue).clear();
            } else {
                addValue(key, null);
            }
        }
    }

    /**
     * Removes value from every aspect of this form. Collections drop an equal element, while a
     * scalar or lookup aspect is cleared only when it holds that very instance. Called by
     * removeReferee.
     */
    public void removeElement(Object value) {
        Iterator contents = getSafeContents(); // clear mag de collectie zelf
        // aanpassen.
        while (contents.hasNext()) {
            Map.Entry entry = (Map.Entry)contents.next();
            Object oldValue = entry.getValue(); // geen lookup instructions
            // returned.
            Object key = entry.getKey();
            if (oldValue instanceof Vector) {
                removeElement((String)key, value);
            } else if (oldValue instanceof ILookupInstruction) {
                if (((ILookupInstruction)oldValue).getValue() == value) {
                    clear((String)key);
                }
            } else if (oldValue == value) {
                clear((String)key);
            }
        }

    }

    public void removeElement(String key, Object value) {
        Vector collection = (Vector)getValue(key); // geen lookup instructions
        // returned.
        if (collection.remove(value)) {
            if (value instanceof Referee) {
                ((Referee)value).removeReferer(this);
            }

            collectionUpdated(new AspectRemovedEvent(key, value));
        }
    }

    public Iterator getIterator(String key) {
        Vector collection = (Vector)getElement(key); // inderdaad getElement
        // ipv getValue!!!!!
        if (collection == null) {
            return new Vector().iterator();
        } else {
            return new Vector(collection).iterator();
        }
    }

    /**
     * Snapshot, so elements can be detached or removed while iterating. The key must hold a Vector
     * directly: an unset key makes the Vector constructor throw NullPointerException, and a lookup
     * instruction fails the cast.
     */
    public Iterator getSafeCollectionIterator(String key) {
        Vector collection = new Vector((Vector)data.get(key)); // geen lookup
        // instructions
        // returned
        return collection.iterator();
    }

    /**
     * Walks up the parent chain until a form has the key. Returns a live iterator, or an empty one
     * when no ancestor has the key.
     */
    public Iterator<Object> findCollectionIterator(String key) {
        // geen lookup instructions returned
        if (data.containsKey(key)) {
            Vector<Object> collection = (Vector)data.get(key);
            return collection.iterator();
        } else {
            Object parent = getElement(PARENT);
            if (parent != null) {
                return ((Form)parent).findCollectionIterator(key);
            }
            return new Vector().iterator();
        }
    }

    // traverse
    public void traverseCollection(FormVisitor visitor, String key) {

        Iterator<Form> iter = getIterator(key);
        while (iter.hasNext()) {
            Form f = iter.next();
            f.accept(visitor);
        }
    }

    // traverse
    public void traverseChildElement(FormVisitor visitor, String key) {
        Object value = data.get(key); // geen lookup instructions returned
        // omdat we toch een cast doen
        if (value != null) {
            // Only a directly held Form is visited. A lookup instruction stored here fails the
            // cast.
            Form form = (Form)value;
            form.accept(visitor);
        }
    }

    /**
     * Lookup instructions become virtual aspects and everything else becomes regular.
     * containsAspect only sees the regular ones.
     */
    private final void initElement(String key, Object value) {
        if (value instanceof ILookupInstruction) {
            addVirtualAspect(key, (ILookupInstruction)value);
        } else {
            regularAspects.add(key);
            addValue(key, value);
        }
    }

    public void addVirtualAspect(String aspect, ILookupInstruction lookupInstruction) {
        Object oldValue = data.get(aspect);
        if (oldValue instanceof ILookupInstruction) {
            ((ILookupInstruction)oldValue).release();
            // Must be emptied before the addValue below. While the released instruction is still
            // in data, addValue would pass the new instruction to the old one's setValue instead
            // of storing it.
            data.put(aspect, null); // optioneel
        }
        // The instruction is bound to this form and aspect before addValue stores it and fires the
        // update.
        lookupInstruction.initiate(this, aspect);
        virtualAspects.add(aspect);

        addValue(aspect, lookupInstruction);
    }

    protected void initPersistentElement(String key, Object value) {
        initElement(key, value);
        if (!persistentAspects.contains(key)) {
            persistentAspects.add(key);
        }
    }

    protected void initTransientElement(String key, Object value) {
        initElement(key, value);
    }

    protected void initPersistentCompositeElement(String key, Object value) throws IllegalArgumentException {
        // Composite aspects are destructed with this form and copied deeply by copyForm (see
        // isDeep); a lookup instruction is refused as a composite.
        if (value instanceof ILookupInstruction) {
            throw new IllegalArgumentException("Adding an lookup instruction as a composite does not make" + " sense.");
        }

        initPersistentElement(key, value);
        if (!compositeAspects.contains(key)) {
            compositeAspects.add(key);
        }
    }

    protected void initTransientCompositeElement(String key, Object value) throws IllegalArgumentException {
        if (value instanceof ILookupInstruction) {
            throw new IllegalArgumentException("Adding an lookup instruction as a composite does not make" + " sense.");
        }

        initTransientElement(key, value);
        if (!compositeAspects.contains(key)) {
            compositeAspects.add(key);
        }
    }

    public Object getValue(String key) {
        return data.get(key);
    }

    int teller = 0;

    /**
     * Only a value for a persistent aspect counts as a user change, and only when it is non-null
     * and differs, ignoring case, from the localized default project name. Resetting a name to
     * that default therefore sets no flag.
     */
    private Boolean checkIfValueIsUseFull(String key, Object value) {

        // For the flag key itself, the stored Boolean is the answer.
        if (USER_HAS_CHANGED_SOMETHING.equalsIgnoreCase(key)) {
            return Boolean.TRUE.equals(value);
        }
        // om aan te vinken dat de gebruiker aanpassingen gemaakt heeft
        // Alleen reken de values als useful in die onderstaande properties
        return getPersistentAspects().contains(key) && value != null
                && !LocaleManager.INSTANCE.getString(DEFAULT_PROJECTNAME).equalsIgnoreCase(value.toString());
    }

    protected void addValue(String key, Object value) {
        addValue(key, value, Boolean.FALSE);
    }

    protected void addValue(String key, Object value, Boolean ignoreForUserWarning) {

        // The flag is written straight into the project form's data. No event fires for it and
        // addValue is not re-entered.
        if (checkIfValueIsUseFull(key, value) && !ignoreForUserWarning) {

            Form form = FormUtility.getParentProjectForm(this);
            if (form != null) {
                form.data.put(USER_HAS_CHANGED_SOMETHING, Boolean.TRUE);
            }
        }

        // The old referee is detached before the new value is stored. Re-setting the same form
        // therefore removes this form as its referer and then adds it again.
        Object oldValue = getValue(key);
        if (oldValue instanceof Referee) {
            Referee referee = (Referee)oldValue;
            referee.removeReferer(this);
        }

        // A lookup-backed aspect keeps its instruction in data. The new value is forwarded to the
        // instruction, and getValue(key) still returns the instruction.
        if (oldValue instanceof ILookupInstruction) {
            ILookupInstruction lookupInstruction = (ILookupInstruction)oldValue;
            Object oldLookUpValue = lookupInstruction.getValue();
            if (oldLookUpValue instanceof Referee) {
                Referee referee = (Referee)oldLookUpValue;
                referee.removeReferer(this);
            }

            ((ILookupInstruction)oldValue).setValue(value);
        } else {
            data.put(key, value);
        }

        if (value instanceof Referee) {
            ((Referee)value).addReferer(this);
        }

        // Fires for every write, including null and unchanged values.
        elementUpdated(new AspectUpdatedEvent(key));
    }

    @Override
    public void addToCollection(String key, Object value, boolean checkConstraint) {
        // The raw aspect must be a Vector. Without checkConstraint an equal element may be added
        // twice; with it, a duplicate is skipped and no event fires.
        Vector collection = (Vector)getValue(key); // geen lookup instructions
        // mogelijk.

        if (!(checkConstraint && collection.contains(value))) {

            collection.add(value);

            if (value instanceof Referee) {
                ((Referee)value).addReferer(this);
            }

            collectionUpdated(new AspectAddedEvent(key, value));
        }
    }

    public void addToCollectionThermalBridges(String key, ThermalBridge value, boolean checkConstraint) {
        Vector collection = (Vector)getValue(key); // geen lookup instructions

        if (checkConstraint && collection.contains(value)) {
            return;
        }

        Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (obj instanceof ThermalBridge) {
                ThermalBridge thermalBridge = (ThermalBridge)obj;
                // A bridge with the same number is replaced by removing the old one and appending
                // the new one at the end, with no referer registration and no event. The loop
                // returns right after changing the collection, so the live iterator is never
                // advanced afterwards.
                if (thermalBridge.getNummer() == value.getNummer()) {
                    collection.remove(thermalBridge);
                    collection.add(value);
                    return;
                }
            }
        }

        collection.add(value);
        if (value instanceof Referee) {
            ((Referee)value).addReferer(this);
        }
        collectionUpdated(new AspectAddedEvent(key, value));
    }

    /**
     * Extracts data from a source object and updates the aspects with the same names as the getters.
     *
     * @param source
     *            the object from which the data is to be extracted
     * @param keys
     *            the getter names, also used as aspect names
     */
    public void extractData(Object source, String... keys) {
        for (int key = 0; key < keys.length; key++) {
            extractData(source, keys[key], keys[key]);
        }
    }

    /**
     * Extracts data from a source object and updates the current form aspect.
     *
     * @param source
     *            the object from which the data is to be extracted
     * @param getter
     *            the name of the getter to invoke on the source
     * @param aspect
     *            the aspect of this form to be updated
     */
    public void extractData(Object source, String getter, String aspect) {
        try {
            // Only a public no-argument getter is found, including inherited ones.
            Method getterMethod = source.getClass().getMethod(getter);
            Object value = getterMethod.invoke(source);
            // NaN is stored as null. Constraints are skipped, and any reflection or getter failure
            // is logged and leaves the aspect unchanged.
            if (value instanceof Double && ((Double)value).isNaN()) {
                value = null;
            }
            addElement(aspect, value, false);
        } catch (Exception ex) {
            if (logger.isDebugEnabled()) {
                logger.error("Unable to extract data " + getter + " from source " + source);
                Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
                logger.error("CAUSE: " + cause.getMessage());
            }
            logger.error("", ex);
        }
    }

    public void clearEQData(String aspect, String eqAspect, Boolean ignoreForUserWarning) {
        // eqAspect must resolve to a Form. Its reference, pages and addcomment aspects are cleared
        // as well.
        addValue(aspect, null, ignoreForUserWarning);
        ((Form)getElement(eqAspect)).addValue("reference", null);
        ((Form)getElement(eqAspect)).addValue("pages", null);
        ((Form)getElement(eqAspect)).addValue("addcomment", null);
    }

    public void addConstraint(String key, Constraint constraint) {
        Object content = dataconstraints.get(key);
        Vector constraints;
        if (content == null) {
            constraints = new Vector();
        } else {
            constraints = (Vector)content;
        }

        // Constraints accumulate per key and run in insertion order. The first failing one stops
        // the check.
        constraints.add(constraint);
        dataconstraints.put(key, constraints);
    }

    public void applyConstraints(String valueAspect) throws ConstraintFailedException {
        Object value = getElement(valueAspect);
        Object constraints = dataconstraints.get(valueAspect);
        if (constraints != null) {
            checkConstraints((Vector)constraints, value);
        }
    }

    private void checkConstraints(Vector constraints, Object value) throws ConstraintFailedException {

        if (value != null) {
            Iterator constraintsIterator = constraints.iterator();
            while (constraintsIterator.hasNext()) {
                Constraint constraint = (Constraint)constraintsIterator.next();
                constraint.applyConstraintOnto(value);
            }
        }
    }

    /**
     * Selects from the given aspect in all elements from the collection with the given aspect, all the values possible.
     *
     * @param valueAspect
     *            the aspect whose values must be selected
     * @param fromSourceAspect
     *            the aspect containing all the values
     * @return a list of different values
     */
    public TreeSet select(String valueAspect, String fromSourceAspect) {
        // Duplicate values collapse to one. Values must be non-null and mutually comparable for
        // the TreeSet.
        TreeSet result = new TreeSet();
        Iterator elements = getIterator(fromSourceAspect);

        while (elements.hasNext()) {
            Form element = (Form)elements.next();
            result.add(element.getElement(valueAspect));
        }

        return result;
    }

    public Vector select(String aspect, SelectionCondition condition) {
        Vector result = new Vector();
        Iterator elements = getIterator(aspect);

        while (elements.hasNext()) {
            Form element = (Form)elements.next();
            if (condition.apply(element)) {
                result.add(element);
            }
        }

        return result;
    }

    /**
     * Live iterator over data. A write that adds a key during the walk fails with
     * ConcurrentModificationException.
     */
    public Iterator getContents() {
        return data.entrySet().iterator();
    }

    /**
     * Returns a snapshot of the entries, so callers may write to data while iterating. The entries
     * still read the current values.
     */
    public Iterator getSafeContents() {
        return new HashSet(data.entrySet()).iterator();
    }

    /**
     * Formen worden gebruit door de visitor pattern. Daardoor heeft men de mogelijkheid om elke klasse uit de
     * subfilehiararchie een specifieke behandeling te geven binnen uiteenlopende situaties. Een gevolg hiervan is dat
     * eens men een nieuw type form aanmaakt, men ook in elke Visitor/Controller die van dit type erft in de accept
     * methode moet voorzien.
     */

    public abstract void accept(FormVisitor visitor);

    /**
     * Kloont het huidige form. Deze methode zal ook de data aspecten kopieren, maar er is geen garantie dat de objecten
     * deepcopy zijn.
     */
    public Form shallowCloneForm() {
        Form clone;
        try {
            // Needs an accessible no-argument constructor. On any failure null is returned.
            clone = (Form)this.getClass().newInstance();

            Iterator aspects = getAspects();
            while (aspects.hasNext()) {
                String key = (String)aspects.next();
                Object value = getValue(key); // geen lookup instructions

                // Collections and lookup aspects stay as the clone's constructor made them. Other
                // values are shared, not copied, and pass through the clone's constraints.
                if (!(value instanceof Collection || value instanceof ILookupInstruction)) {
                    clone.addElement(key, value);
                }
            }
            return clone;
        } catch (ConstraintFailedException e) {
            logger.error("", e);
        } catch (InstantiationException e) {
            logger.error("", e);
        } catch (IllegalAccessException e) {
            logger.error("", e);
        }

        return null;
    }

    /**
     * Kloont het huidige form. Deze methode zal ook de data aspecten kopieren, maar er is geen garantie dat de objecten
     * deepcopy zijn.
     */
    public Form cloneForm() {
        Form clone;
        try {
            clone = (Form)this.getClass().newInstance();

            Iterator aspects = getAspects();
            while (aspects.hasNext()) {
                String key = (String)aspects.next();
                Object value = getValue(key); // geen lookup instructions

                // Collection elements must be Forms; each is cloned recursively and appended.
                // Lookup aspects contribute their current resolved value.
                if (value instanceof Collection) {
                    Iterator childs = ((Collection)value).iterator();
                    while (childs.hasNext()) {
                        Form child = (Form)childs.next();
                        Form childClone = child.cloneForm();
                        clone.addElement(key, childClone);
                    }
                } else if (value instanceof ILookupInstruction) {
                    clone.addElement(key, ((ILookupInstruction)value).getValue());
                } else {
                    clone.addElement(key, value);
                }
            }
            return clone;
        } catch (ConstraintFailedException e) {
            logger.error("", e);
        } catch (InstantiationException e) {
            logger.error("", e);
        } catch (IllegalAccessException e) {
            logger.error("", e);
        }

        return null;
    }

    /**
     * Kopieer de data van het ene form naar het andere. Deze kopie is een shallow copy.
     *
     * @param copy
     */
    public void shallowCopyFrom(Form copy) {
        // Keys come from this form's aspects. The values of copy are shared and checked against
        // this form's constraints.
        Iterator aspects = getAspects();
        while (aspects.hasNext()) {
            String key = (String)aspects.next();
            try {
                Object value = copy.getValue(key); // geen lookup instructions
                if (!(value instanceof Collection || value instanceof ILookupInstruction)) {
                    addElement(key, value);
                }
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
        }
    }

    /**
     * Kopieer de data van het ene form naar het andere. Deze kopie is een deepcopy.
     *
     * @param copy
     */
    public void copyFrom(Form copy) {
        Iterator aspects = getAspects();
        while (aspects.hasNext()) {
            String key = (String)aspects.next();
            try {
                Object value = copy.getValue(key); // geen lookup instructions
                if (value instanceof Collection) {
                    // This form's elements are removed first. Then each element of copy is moved
                    // here: it is added to this form and removed from copy, so the collection in
                    // copy ends up empty.
                    Object collectionCopy[] = ((Collection)getElement(key)).toArray();
                    for (int index = 0; index < collectionCopy.length; index++) {
                        removeElement(key, collectionCopy[index]);
                    }

                    Object copyCopy[] = ((Collection)value).toArray();
                    for (int index = 0; index < copyCopy.length; index++) {
                        addElement(key, copyCopy[index]);
                        copy.removeElement(key, copyCopy[index]);
                    }
                } else if (value instanceof ILookupInstruction) {
                    addElement(key, ((ILookupInstruction)value).getValue());
                } else {
                    addElement(key, value);
                }
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
        }
    }

    public void touch(String aspect, Observer observer) {
        // Notifies only the given observer.
        elementUpdated(new AspectUpdatedEvent(aspect), observer);
    }

    public void touch(String aspect) {
        elementUpdated(new AspectUpdatedEvent(aspect));
    }

    @Override
    public void register(Observer observer, boolean synchronize) {
        super.register(observer);
        if (synchronize) {
            // Replays one AspectUpdatedEvent per stored key to the new observer only.
            Iterator entries = data.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry)entries.next();
                elementUpdated(new AspectUpdatedEvent((String)entry.getKey()), observer);
            }
        }
    }

    public void addElementToArray(Double value, String key, int index) throws ConstraintFailedException {
        Object constraints = dataconstraints.get(key);
        if (constraints != null) {
            checkConstraints((Vector)constraints, value);
        }

        // Constraints are checked before the array is looked up, and a null value writes 0. The
        // array must accept a double, and an index outside it throws
        // ArrayIndexOutOfBoundsException. Without an array under key, nothing is written and no
        // event fires.
        Object array = getElement(key);
        if (array != null && array.getClass().isArray()) {

            if (value instanceof Double) {
                Array.setDouble(array, index, value);
            } else {
                Array.setDouble(array, index, 0);
            }

            elementUpdated(new AspectUpdatedEvent(key));
        }
    }

    @Override
    public String toString() {
        if (getElement(NAME) != null) {
            return "" + getElement(NAME);
        } else {
            return super.toString();
        }
    }

    public boolean containsAspect(String valueAspect) {
        return regularAspects.contains(valueAspect);
    }

    /**
     * The method is a utility method to found the appropriate field name in a class (specified by its class type)
     * matching a given value. Note that the field being sought after, must be a field of type constant where the value
     * should be equals to the given parameter 'aspectValue' and for which the field must have a public access modifier
     *
     * @param aspectValue
     * @param entityType
     * @return
     */
    public static String getFieldName(Object aspectValue, Class entityType) {
        // Returns "" when aspectValue is null or no public field equals it. getFields has no
        // guaranteed order, so with equal constants the first one found wins.
        String result = "";
        Field[] fields = entityType.getFields();
        for (int idx = 0; idx < fields.length; idx++) {
            Field f = fields[idx];
            try {
                // Static fields ignore the argument. An instance field read with the Class as
                // target throws IllegalArgumentException, which is logged and skipped.
                Object value = f.get(entityType);
                if (aspectValue != null & value != null) {
                    if (aspectValue.equals(value)) {
                        result = f.getName();
                        break;
                    }
                }
            } catch (IllegalArgumentException e) {
                logger.error("", e);
            } catch (IllegalAccessException e) {
                logger.error("", e);
            }
        }
        return result;
    }

    /**
     * @see com.talmerex.epb.forms.Referee#addReferer(com.talmerex.epb.forms.Referer)
     */
    @Override
    public void addReferer(Referer referer) {
        // Duplicates are kept, so every add needs its own remove.
        referers.add(referer);
    }

    /**
     * @see com.talmerex.epb.forms.Referee#removeReferer(com.talmerex.epb.forms.Referer)
     */
    @Override
    public void removeReferer(Referer referer) {
        referers.remove(referer);
    }

    /**
     * @see com.talmerex.epb.forms.Referer#removeReferee(com.talmerex.epb.forms.Referee)
     */
    @Override
    public void removeReferee(Referee referee) {
        // A referee that goes away is removed from every aspect of this form.
        removeElement(referee);
    }

    /**
     * Creates a new copy of the given top level form. If the form is a composite of forms, then the composite forms,
     * which are linked by aspects will also be copied.
     *
     * @return a copy of the form dat it is called on.
     * @throws Exception
     */
    public Form copy(List ignoreAspects) throws Exception {
        // Maps each original form to its copy, so shared and cyclic references are copied once.
        // ignoreAspects must not be null.
        Map copied = new HashMap();
        Set associations = new HashSet();

        // A second pass runs after the whole graph is copied.
        Form copy = copyForm(this, true, copied, associations, ignoreAspects);

        // updating composite aspects.
        updateAssociationsToComposites(associations, copied);

        return copy;
    }

    /**
     * Non-deep form references that point at a form copied in this run are re-pointed to its copy.
     */
    private void updateAssociationsToComposites(Set associations, Map copied) throws ConstraintFailedException {
        Iterator it = associations.iterator();
        while (it.hasNext()) {
            Association curr = (Association)it.next();
            Object assocValue = curr.getValue();
            if (assocValue instanceof Form) {
                // Forms not copied in this run keep pointing at the original.
                if (copied.containsKey(assocValue)) {
                    curr.setValue(copied.get(assocValue));
                }
            } else {
                logger.warn("Problem while updating association (" + curr + "). Only Forms are supported.");
            }
        }
    }

    /**
     * Creates a new copy of the given form. If the form refers to another composite form, then copyComposite is called
     * on that form.
     *
     * @param form
     *            the form to copy.
     * @param copied
     *            a map containing all of the already copied forms.
     * @param associations
     *            a set where all of the associations will be added into.
     * @return a copy of the given form.
     * @throws Exception
     */
    protected Form copyForm(Form form, boolean deep, Map copied, Set associations, List ignoreAspects) throws Exception {
        // An already copied form returns the same copy, which also ends the recursion on cycles.
        if (copied.containsKey(form)) {
            return (Form)copied.get(form);
        }
        if (deep) {
            // The new copy starts with the aspects its constructor sets up. Copied values are
            // added on top through addElement, without constraint checks.
            Form copy = (Form)form.getClass().newInstance();
            // Registered before the aspects are copied, so a cycle back to form resolves to this
            // unfinished copy.
            copied.put(form, copy);

            // copying any managed copy handlers.
            copy.appendCopyHandlers(copyHandlers);

            // copies the values aspects.
            Iterator aspects = form.getAspects();

            while (aspects.hasNext()) {
                String aspect = (String)aspects.next();

                if (!ignoreAspects.contains(aspect)) {
                    Association currentAssoc = new Association(copy, aspect);

                    // Composite aspects are copied deeply. Other forms are shared and remembered
                    // in associations for the second pass.
                    boolean isDeep = form.isDeep(currentAssoc.aspect);
                    Object value = form.getValue(currentAssoc.aspect);

                    // kijken of het een copy instruction is
                    if (value instanceof CopyInstruction) {
                        CopyInstruction instr = (CopyInstruction)value;

                        copyCopyInstruction(instr, copy, currentAssoc, isDeep, copied, associations, ignoreAspects);
                    }
                    // kijken of het een collectie is
                    else if (value instanceof Collection) {
                        Collection cValue = (Collection)value;
                        copyCollection(cValue, copy, currentAssoc, isDeep, copied, associations, ignoreAspects);
                    } else {
                        copyObject(value, copy, currentAssoc, isDeep, copied, associations, ignoreAspects);
                    }
                }
            }

            // executing copy handlers.
            executeCopyHandlers(form, copy);

            // Copy handlers have run by now, after every aspect was copied.
            return copy;
        } else {
            // return the old form.
            return form;
        }
    }

    /**
     * Executes all of the copy handlers for a given form.
     *
     * @param original
     *            the original form.
     * @param copy
     *            the copy form.
     */
    private void executeCopyHandlers(Form original, Form copy) {
        Iterator iter = original.getCopyHandlers();
        while (iter.hasNext()) {
            CopyHandler copyHandler = (CopyHandler)iter.next();

            copyHandler.execute(original, copy);
        }
    }

    /**
     * Copies an object and places it in the copied form (copy).
     *
     * @param value
     *            the value to copy.
     * @param copy
     *            the copied form where the value will be set.
     * @param currentAssoc
     *            the associations between a copy and an aspect.
     * @param isDeep
     *            indicates if the value need to be copied.
     * @param copied
     *            a Hashmap of copied values.
     * @param associations
     *            a set of current associations.
     * @param ignoreAspects
     *            a list of aspect to ignore while copying.
     * @throws Exception
     *             if something went wrong.
     * @throws ConstraintFailedException
     *             if something went wrong.
     */
    private void copyObject(Object value, Form copy, Association currentAssoc, boolean isDeep, Map copied, Set associations,
            List ignoreAspects) throws Exception, ConstraintFailedException {
        Object valCopy = copyValue(value, isDeep, copied, associations, currentAssoc, ignoreAspects);

        // adding combination.
        copy.addElement(currentAssoc.aspect, valCopy, false);
    }

    /**
     * Copies a collection of information and places it in the copied form (copy).
     *
     * @param value
     *            the value to copy.
     * @param copy
     *            the copied form where the value will be set.
     * @param currentAssoc
     *            the associations between a copy and an aspect.
     * @param isDeep
     *            indicates if the value need to be copied.
     * @param copied
     *            a Hashmap of copied values.
     * @param associations
     *            a set of current associations.
     * @param ignoreAspects
     *            a list of aspect to ignore while copying.
     * @throws Exception
     *             if something went wrong.
     * @throws ConstraintFailedException
     *             if something went wrong.
     */
    protected void copyCollection(Collection value, Form copy, Association currentAssoc, boolean isDeep, Map copied,
            Set associations, List ignoreAspects) throws Exception, ConstraintFailedException {
        // copying the collection
        Iterator elements = value.iterator();
        while (elements.hasNext()) {
            Object elCopy = copyValue(elements.next(), isDeep, copied, associations, currentAssoc, ignoreAspects);

            // adding combination.
            copy.addElement(currentAssoc.aspect, elCopy, false);
        }
    }

    /**
     * Copies a copy instruction value and places it in the form.
     *
     * @param instr
     *            the instruction to copy from.
     * @param copy
     *            the form to place the new value in.
     * @param currentAssoc
     *            the current association of the value.
     * @param isDeep
     *            indicates if the aspect needs to be made deep copies of.
     * @param copied
     *            the Map containing already copied values.
     * @param associations
     *            the associations that must be updated later on.
     * @param ignoreAspects
     *            a list of aspect to ignore while copying.
     * @throws Exception
     *             if something went wrong.
     * @throws ConstraintFailedException
     *             if something went wrong.
     */
    protected void copyCopyInstruction(CopyInstruction instr, Form copy, Association currentAssoc, boolean isDeep, Map copied,
            Set associations, List ignoreAspects) throws Exception, ConstraintFailedException {
        Object instrValue = instr.getValue();
        if (instrValue instanceof Collection) {
            Vector valCopy = new Vector();
            Collection cValue = (Collection)instrValue;
            Iterator elements = cValue.iterator();
            while (elements.hasNext()) {
                Object elCopy = copyValue(elements.next(), isDeep, copied, associations, currentAssoc, ignoreAspects);
                valCopy.add(elCopy);
            }

            copy.addElement(currentAssoc.aspect, valCopy, false);
        } else {
            Object valCopy = copyValue(instrValue, isDeep, copied, associations, currentAssoc, ignoreAspects);

            copy.addElement(currentAssoc.aspect, valCopy, false);
        }
    }

    /**
     * Makes a copy of a value, if the object is a composite or a form, a new copy is created of this object as well.
     *
     * @param value
     *            the value to copy
     * @param isDeep
     *            indicates if the value needs to be copied deeply.
     * @param copied
     *            the map of already copied objects.
     * @param associations
     *            the set of current rel associations.
     * @param currentAssoc
     *            the current association being made.
     * @param ignoreAspects
     *            a list of aspect to ignore while copying.
     * @return a copy of the value.
     * @throws Exception
     *             if there's something wrong.
     */
    protected Object copyValue(Object value, boolean isDeep, Map copied, Set associations, Association currentAssoc,
            List ignoreAspects) throws Exception {
        // Unsupported types become null with a warning, so the aspect is dropped in the copy.
        // ApplicationOption is shared; boxed numbers, strings, booleans and dates get new
        // instances; double[] is copied element by element.
        Object copy = null;

        // forms.
        if (value instanceof Form) {
            Form fValue = (Form)value;

            copy = fValue.copyForm(fValue, isDeep, copied, associations, ignoreAspects);

            // the composite was not loaded. Keep track of it..
            if (!isDeep) {
                // The shared original is re-pointed later if it gets copied elsewhere in this run.
                associations.add(currentAssoc);
            }
        }
        // other value types.
        else if (value instanceof Double) {
            Double dValue = (Double)value;
            copy = new Double(dValue.doubleValue());
        } else if (value instanceof Integer) {
            Integer iValue = (Integer)value;
            copy = new Integer(iValue.intValue());
        } else if (value instanceof Long) {
            Long lValue = (Long)value;
            copy = new Long(lValue.longValue());
        } else if (value instanceof String) {
            String sValue = (String)value;
            copy = new String(sValue);
        } else if (value instanceof Boolean) {
            Boolean bValue = (Boolean)value;
            copy = new Boolean(bValue.booleanValue());
        } else if (value instanceof Array) {
            int length = Array.getLength(value);
            copy = Array.newInstance(value.getClass(), length);
            System.arraycopy(value, 0, copy, 0, length);
        } else if (value instanceof double[]) {
            int length = Array.getLength(value);
            copy = new double[length];
            for (int idx = 0; idx < length; idx++) {
                Array.set(copy, idx, Array.get(value, idx));
            }
        } else if (value instanceof ApplicationOption) {
            copy = (ApplicationOption)value;
        } else if (value instanceof Date) {
            Date dValue = (Date)value;
            copy = new Date(dValue.getTime());
        } else {
            if (value != null) {
                logger.warn("Could not copy value of type:" + value.getClass());
            }
        }

        return copy;
    }

    /**
     * Returns <code>true</code> when the specific aspect needs to be copied deeply.
     *
     * @param aspect
     *            the aspect where we need to investigate the properties.
     * @return <code>true</code> when the specific aspect needs to be copied deeply.
     */
    public boolean isDeep(String aspect) {
        // Composite aspects are those registered through an init…CompositeElement method.
        return this.compositeAspects.contains(aspect);
    }

    /**
     * Adds a copy handler to the managed copy handlers.
     *
     * @param copyHandler
     *            the copy handler to add.
     */
    public void addCopyHandler(CopyHandler copyHandler) {
        this.copyHandlers.add(copyHandler);
    }

    /**
     * Appends all of the given copyHandlers to the ones being managed by the current form.
     *
     * @param copyHandlers
     *            the collections of copyHandlers to add.
     */
    public void appendCopyHandlers(Collection copyHandlers) {
        // Handlers are added, not replaced. copyForm passes the handlers of the form being copied
        // to its copy.
        this.copyHandlers.addAll(copyHandlers);
    }

    /**
     * Returns an iterator over all of the copy handlers associated with the form currently.
     *
     * @return an iterator over all of the copy handlers associated with the form currently.
     */
    public Iterator getCopyHandlers() {
        return this.copyHandlers.iterator();
    }

    private List<String> aspectsToTrace = Arrays.asList("");

    private void traceAspectChange(String key, Object value) {
        if (aspectsToTrace.contains(key)) {
            new Exception("key=" + key + " / value=" + value).printStackTrace();
        }
    }

    /**
     * Class to keep track of rel associations between forms.
     */
    class Association {

        private String aspect;

        private Form sourceForm;

        public Association(Form sourceForm, String aspect) {
            if (aspect == null) {
                throw new IllegalArgumentException("aspect");
            }
            if (sourceForm == null) {
                throw new IllegalArgumentException("sourceForm");
            }
            this.aspect = aspect;
            this.sourceForm = sourceForm;
        }

        public void setValue(Object object) throws ConstraintFailedException {
            // Goes through addElement, so constraints run, and on a collection aspect the object
            // is appended.
            getSourceForm().addElement(getAspect(), object);
        }

        public Object getValue() {
            return getSourceForm().getElement(getAspect());
        }

        public String getAspect() {
            return aspect;
        }

        public Form getSourceForm() {
            return sourceForm;
        }

        @Override
        public boolean equals(Object object) {
            if (object instanceof Association) {
                Association association = (Association)object;
                // Equality is on aspect and source form, so there is one entry per aspect of a
                // copy however many shared forms it holds.
                return this.aspect.equals(association.aspect) && this.sourceForm.equals(association.sourceForm);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.aspect.hashCode() ^ this.sourceForm.hashCode();
        }

        @Override
        public String toString() {
            return getSourceForm().getClass() + "." + getAspect();
        }

    }
}

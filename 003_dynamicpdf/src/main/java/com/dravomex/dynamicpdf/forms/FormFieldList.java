package com.dravomex.dynamicpdf.forms;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.DocumentWriter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

/**A container class for form fields.  Every form field that implements FormField has one of these.
	 */
/// <summary>
/// A container class for form fields.  Every form field that implements FormField has one of these.
/// </summary>
public class FormFieldList {

    protected FormFieldList(Form form, FormField owner) {
        this.form = form;
        this.owner = owner;
    }

    /**Returns the owner of this FormFieldList.
	 *@return The owner of the FormFieldList
	 */
    /// <summary>
    /// Returns the owner of this FormFieldList.
    /// </summary>
    public FormField getOwner() {
        return owner;
    }

    /**Retrieves a FormField by its name.  A lookup is done on this FormFieldList
	 *based on its name.
	 *@param name A string that contains the name of the desired FormField.
	 *@return The requested FormField, or null if the name is not found.
	 *@see FormField#getName()
	 */
    /// <summary>
    /// Retrieves a FormField by its name.  A lookup is done on this FormFieldList
    /// based on its name.
    /// </summary>
    public FormField getFormField(String name) {

        int delimeter = name.indexOf('.');

        if (delimeter < 0)
            return (FormField) fieldsByName.get(name);

        FormField parent = (FormField) fieldsByName.get(name.substring(0, delimeter));
        if (parent == null || parent.getChildFields() == null)
            return null;

        return parent.getChildFields().getFormField(name.substring(delimeter + 1));
    }

    /**Retrieves a FormField by its position in this FormFieldList.  Fields are added in the
	 *order they are created.
	 *@param index A zero-based integer that contains the index of the desired FormField.
	 *@return The requested FormField.
	 *@see FormField#getName()
	 *@throws IndexOutOfBoundsException if index is less than zero or greater than FormFieldList.getSize() - 1
	 */
    /// <summary>
    /// Retrieves a FormField by its position in this FormFieldList.  Fields are added in the
    /// order they are created.
    /// </summary>
    public FormField getFormField(int index) {
        return (FormField) fields.get(index);
    }

    /**Returns the size of this FormFieldList.
	 *@return An integer that contains the size of this FormFieldList.
	 */
    /// <summary>
    /// Returns the size of this FormFieldList.
    /// </summary>
    public int getSize() {
        return fields.size();
    }

    /**Adds a FormField to this FormFieldList.  The field is added at the end 
	 *of the collection of the fields. This method returns the index of the 
	 *added field.  If a field with the same name has already been added, this
	 *method will append a number to the field that is enclosed in parenthesis.
	 *For example, "Name(2)".
	 *@param field A FormField to add to this FormFieldList.
	 *@return An integer that contains the index of the added FormField.
	 */
    /// <summary>
    /// Adds a FormField to this FormFieldList.  The field is added at the end 
    /// of the collection of the fields. This method returns the index of the 
    /// added field.  If a field with the same name has already been added, this
    /// method will append a number to the field that is enclosed in parenthesis.
    /// For example, "Name(2)".
    /// </summary>
    public int add(FormField field) {

        //Make sure this form field's name is unique
        if (field.getName().equals("") == false) {
            if (fieldsByName.containsKey(field.getName()) == true) {
                boolean uniqueNameFound = false;
                int uniqueness = 2;
                String postFix = "";

                while (uniqueNameFound == false) {
                    if (fieldsByName.containsKey(field.getName() + "(" + postFix + uniqueness + ")") == false) {
                        field.setName(field.getName() + "(" + postFix + uniqueness + ")");
                        uniqueNameFound = true;
                    } else
                        uniqueness++;
                }
            }

            fieldsByName.put(new String(field.getName()), field);
        }

        field.attach(form, owner);

        fields.add(field);

        return fields.indexOf(field);
    }

    /**Returns an Iterator over this FormFieldList.
	 *@return An object that implements java.util.Iterator that contains the list of FormFields
	 */
    /// <summary>
    /// Returns an Iterator over this FormFieldList.
    /// </summary>
    public Iterator getIterator() {
        return fields.iterator();
    }

    public void drawKidReferences(DocumentWriter writer) {
        writer.setDelimiterRequired(false);

        int i = 0;
        while (i < fields.size()) {

            Resource r = (Resource) fields.get(i);
            writer.delimit();
            writer.getResources().add(r, writer);

            writer.setDelimiterRequired(true);

            i++;
        }
    }

    //Moves the field stored under oldKey so that it is stored under newKey.
    void renameKey(String oldKey, String newKey) {
        fieldsByName.put(new String(newKey), fieldsByName.get(oldKey));
        fieldsByName.remove(oldKey);

    }

    private ArrayList fields = new ArrayList();
    private Hashtable fieldsByName = new Hashtable();
    private Form form;
    private FormField owner;

}

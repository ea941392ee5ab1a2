/*
 * Wraps an int bit mask of form field flags: the int constants name single bits, and one shared
 * instance of the class is created for each constant, so callers can pass either the raw value or
 * the object. The class never combines or tests bits itself; getType hands back the stored int so
 * callers can do that.
 */
package com.dravomex.dynamicpdf.forms;

/**
 * The FormFieldFlags class represents the various flags that can be set on form fields.
 */
public class FormFieldFlags{

	/**
	 * Raw bit mask; only the constructor sets it, and nothing in this class changes it afterwards.
	 */
	private int type;

	/**
	 * Every VAR_ value except VAR_NONE and VAR_MODIFIEDTEXT is a distinct power of two, so any set
	 * of them can be OR-ed into one mask; for example, VAR_READONLY | VAR_REQUIRED gives 3.
	 */
	public static final int VAR_NONE = 0;
	public static final int VAR_READONLY = 1;
	public static final int VAR_REQUIRED = 2;
	public static final int VAR_NOEXPORT = 4;
	public static final int VAR_MULTILINE = 4096;
	public static final int VAR_PASSWORD = 8192;
	public static final int VAR_NOTOGGLETOOFF = 16384;
	public static final int VAR_RADIO = 32768;
	public static final int VAR_PUSHBUTTON = 65536;
	public static final int VAR_COMBO = 131072;
	public static final int VAR_EDIT = 262144;
	public static final int VAR_SORT = 524288;
	public static final int VAR_FILESELECT = 1048576;
	public static final int VAR_MULTISELECT = 2097152;
	public static final int VAR_DONOTSPELLCHECK = 4194304;
	public static final int VAR_DONOTSCROLL = 8388608;
	public static final int VAR_COMB = 16777216;
	public static final int VAR_RADIOSINUNISON = 33554432;
	public static final int VAR_COMMITONSELCCHANGE = 67108864;
	public static final int VAR_RICHTEXT = 134217728;
	public static final int VAR_MODIFIEDTEXT = 4198400; //DONOTSPELLCHECK | MULTILINE
	
	/**
	 * Accepts any int without checking, so a combined mask such as 4198400, or a value with no
	 * named constant, is allowed.
	 */
	public FormFieldFlags(int type){
		this.type = type;
	}
	
	/**
	 * Shared instances, one per VAR_ constant; each is built once at class load and holds exactly
	 * that constant as its type.
	 */
	public static final FormFieldFlags NONE = new FormFieldFlags(VAR_NONE);
	public static final FormFieldFlags READONLY = new FormFieldFlags(VAR_READONLY);
	public static final FormFieldFlags REQUIRED= new FormFieldFlags(VAR_REQUIRED);
	public static final FormFieldFlags NOEXPORT = new FormFieldFlags(VAR_NOEXPORT);
	public static final FormFieldFlags MULTILINE = new FormFieldFlags(VAR_MULTILINE);
	public static final FormFieldFlags PASSWORD = new FormFieldFlags(VAR_PASSWORD);
	public static final FormFieldFlags NOTOGGLETOOFF = new FormFieldFlags(VAR_NOTOGGLETOOFF);
	public static final FormFieldFlags RADIO = new FormFieldFlags(VAR_RADIO);
	public static final FormFieldFlags PUSHBUTTON = new FormFieldFlags(VAR_PUSHBUTTON);
	public static final FormFieldFlags COMBO = new FormFieldFlags(VAR_COMBO);
	public static final FormFieldFlags EDIT = new FormFieldFlags(VAR_EDIT);
	public static final FormFieldFlags SORT = new FormFieldFlags(VAR_SORT);
	public static final FormFieldFlags FILESELECT = new FormFieldFlags(VAR_FILESELECT);
	public static final FormFieldFlags MULTISELECT = new FormFieldFlags(VAR_MULTISELECT);
	public static final FormFieldFlags DONOTSPELLCHECK = new FormFieldFlags(VAR_DONOTSPELLCHECK);
	public static final FormFieldFlags DONOTSCROLL = new FormFieldFlags(VAR_DONOTSCROLL);
	public static final FormFieldFlags COMB = new FormFieldFlags(VAR_COMB);
	public static final FormFieldFlags RADIOSINUNISON = new FormFieldFlags(VAR_RADIOSINUNISON);
	public static final FormFieldFlags COMMITONSELCHANGE = new FormFieldFlags(VAR_COMMITONSELCCHANGE);
	public static final FormFieldFlags RICHTEXT = new FormFieldFlags(VAR_RICHTEXT);
	public static final FormFieldFlags MODIFIEDTEXT = new FormFieldFlags(VAR_MODIFIEDTEXT); //DONOTSPELLCHECK | MULTILINE

	public int getType(){
		return type;
	}
	
}

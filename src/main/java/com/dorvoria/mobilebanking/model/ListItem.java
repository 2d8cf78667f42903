/*
 * Row model for list screens. Each item carries an itemType string, normally one of the ItemTypes
 * constants, that readers can switch on, plus an optional title, description, icon, bitmap, span
 * text and free-form fields. Each constructor fills a different subset, and every field it does
 * not set stays null or 0. Only the three-string constructor also copies desc into descCopy, so
 * later setDesc calls leave that copy unchanged.
 */
package com.dorvoria.mobilebanking.model;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

public class ListItem{
	private Bitmap bitmap;

	/**
	 * freeField and freeObject are untyped slots that this class never reads itself; their meaning
	 * depends on itemType and on the code that builds the item.
	 */
	private String freeField, desc, descCopy, itemType, title;
	private SpannableStringBuilder textviewLink;
	private Object freeObject;
	/**
	 * Stays 0 unless the icon constructor or setIcon sets it.
	 */
	private int icon;
		
	/**
	 * Example: new ListItem(ItemTypes.ITEM, "A", "B") sets both desc and descCopy to "B"; a later
	 * setDesc("C") changes only desc.
	 */
	public ListItem(String itemType, String title, String desc){
		this.itemType = itemType;
		this.title = title;
		this.desc = desc;
		this.descCopy = desc;
	}
	/**
	 * Leaves itemType null, so code that switches on the item type must handle null for items
	 * built this way.
	 */
	public ListItem(String title, String desc){
		this.title = title;
		this.desc = desc;
	}
	
	/*To initialize items with icon*/
	public ListItem(int icon, String itemType, String title) {
		this.icon = icon;
		this.itemType = itemType;
		this.title = title;
	}
	
	/**
	 * Stores an arbitrary object for rows whose content is not plain text; desc stays null.
	 */
	public ListItem(String itemType, Object freeObject){
		this.itemType = itemType;
		this.title = title;
		this.freeObject = freeObject;
	}
	/**
	 * Builds a row whose text is a prepared SpannableStringBuilder; title stays null.
	 */
	public ListItem(String itemType, SpannableStringBuilder textviewLink, String desc){
		this.itemType = itemType;
		this.textviewLink = textviewLink;
		this.desc = desc;
	}
	
	public Bitmap getBitmap(){return bitmap;}
	public String getDesc(){return desc;}
	public String getDescCopy(){return descCopy;}
	public String getFreeField(){return freeField;}
	public Object getFreeObject(){return freeObject;}
	public int getIcon(){return icon;}
	public String getItemType(){return itemType;}
	public SpannableStringBuilder getTextviewLink(){return textviewLink;}
	public String getTitle(){return title;}
	public void setBitmap(Bitmap bitmap) {this.bitmap = bitmap;}
	public void setDesc(String desc) {this.desc = desc;}
	public void setDescCopy(String descCopy){this.descCopy = descCopy;}
	public void setFreeField(String freeField) {this.freeField = freeField;}
	public void setFreeObject(Object freeObject) {this.freeObject = freeObject;}
	public void setIcon(int icon) {this.icon = icon;}
	public void setItemType(String itemType) {this.itemType = itemType;}
	public void setTextviewLink(SpannableStringBuilder textviewLink){this.textviewLink = textviewLink;}
	public void setTitle(String title) {this.title = title;}
	
	/**
	 * Each constant has a distinct value, so items of different kinds can be told apart with
	 * equals.
	 */
	public interface ItemTypes {
		String ITEM = "item_type_item";
		String SECTION = "item_type_section";
		String ITEM_NEWLINE = "item_type_item_newline";
		String ITEM_NEWLINE_EDIT = "item_type_item_newline_edit";
		String ITEM_NOTE_ITEM = "item_type_note_item";
		String ITEM_CHECKBOX = "item_type_checkbox";
		String ITEM_TILE = "item_type_tile";
		String ITEM_KYC_DOCUMENT = "item_type_kyc_document";
		String ITEM_BORROWER_PHOTO = "item_type_borrower_photo";

		String ITEM_DETAILS_HEADER_ITEM = "item_type_details_header_item";
		String ITEM_DETAILS_ITEM = "item_type_details_item";
		String ITEM_DETAILS_WITHOUT_SEPARATOR_ITEM = "item_type_details_without_separator_item";
		String ITEM_DETAILS_LINK = "item_type_details_link";
		String ITEM_DETAILS_EMAIL = "item_type_details_email";
		String ITEM_DETAILS_TERMS_AND_CONDITIONS_ITEM = "item_type_details_terms_and_conditions_item";
		String ITEM_DETAILS_CHECKBOX_LINK = "item_type_details_checkbox_link";
		String ITEM_DETAILS_HEADER = "item_type_details_header";
		String ITEM_DETAILS_REQUESTED_SCHEDULE = "item_type_details_requested_schedule";
		String ITEM_DETAILS_CURRENT_SCHEDULE = "item_type_details_current_schedule";
		String ITEM_DETAILS_REASON = "item_type_details_reason";
		String ITEM_DETAILS_FOOTER = "item_type_details_footer";
		String ITEM_DETAILS_SIGNATURE = "item_type_details_signature";
		String ITEM_DETAILS_SELFIE_TIMESTAMP = "item_type_details_selfie_timestamp";
	}
}

/*
 * Exposes palMiles, palMilesQty and palMilesItemCode through index-based KvmSerializable property
 * methods, so a serializer can read, describe and fill them by position. Indexes 0, 1 and 2 mean
 * the same field in getProperty, getPropertyInfo and setProperty.
 */
package com.dorvoria.mobilebanking.model;

import Be.KvmSerializable;
import Be.PropertyInfo;

import java.util.Hashtable;

public class PalMilesRequest implements KvmSerializable
{
	private int palMilesQty;
	private String palMiles, palMilesItemCode;
	
	public PalMilesRequest()
	{}
	public PalMilesRequest(String palMiles, int palMilesQty, String palMilesItemCode)
	{
		this.palMiles = palMiles;
		this.palMilesQty = palMilesQty;
		this.palMilesItemCode = palMilesItemCode;
	}
	@Override
	public Object getProperty(int index)
	{
		// An index outside 0 to 2 returns null here; setProperty and getPropertyInfo ignore it.
		switch (index)
		{
		case 0:
			return palMiles;
		case 1:
			return palMilesQty;
		case 2:
			return palMilesItemCode;
		}
		return null;
	}
	@Override
	public int getPropertyCount()
	{
		// Must equal the number of indexed cases; adding a field means adding a case to all three
		// switches and raising this value.
		return 3;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		switch (index)
		{
		case 0:
			info.name = "palMiles";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 1:
			info.name = "palMilesQty";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 2:
			info.name = "palMilesItemCode";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		}
	}
	@Override
	public void setProperty(int index, Object value)
	{
		switch (index)
		{
		case 0:
			palMiles = value.toString();
			break;
		case 1:
			// Parses the text form, so setProperty(1, "5") stores 5; a non-numeric value throws
			// NumberFormatException.
			palMilesQty = Integer.parseInt(value.toString());
			break;
		case 2:
			palMilesItemCode = value.toString();
			break;
		}
	}
}

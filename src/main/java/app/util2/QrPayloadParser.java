/*
 * Parses, validates, rebuilds and checksums tag-length-value QR payment strings. Each field is a
 * two-character ID, a two-digit length and a value, and some IDs hold further fields inside their
 * value. parseFields turns a string into a TreeMap of QRCodeDataObject keyed by ID, recursing into
 * template IDs. The two validators check that map against a spec map built on each call, and
 * toTransferTransaction copies the fields of a map that passed into a TransferMoneyTransaction.
 * updateQrString goes the other way: it edits a parsed sample, re-serialises it with encodeFields
 * and appends crc16 of the result. Results also flow through static state shared by every caller
 * (lastError, errorFieldPrefix, transactionValues and two CardConstants flags), so the message and
 * flags describe the most recent validator call.
 */
package app.util2;

import app.auth.CardConstants;
import com.dorvoria.mobilebanking.model.QRCodeDataObject;
import com.dorvoria.mobilebanking.model.QRTransaction;
import com.dorvoria.mobilebanking.model.TransferMoneyTransaction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Helper class for handling common functions for both scanned & generated QR
 * string, e.g. parsing nested templates, validating fields, computing/checking
 * CRC.
 */
public abstract class QrPayloadParser {

	/**
	 * Message from the most recent failed check. validateMerchantPayment empties it on entry.
	 * validateP2mPayment keeps any non-blank text already there until one of its own checks fails
	 * and overwrites it. Some failure paths return false without setting it: a null root map, or
	 * ID 28 reaching validateMerchantPayment's switch.
	 */
	public static String lastError;
	/**
	 * Values picked up while validating, under the keys bankCode, accountNo, amount and
	 * accountName. Entries are only ever put here, never removed. A key absent from the current
	 * payload therefore keeps the value from an earlier one, and a value is stored even when a
	 * later check in the same call fails.
	 */
	public static Map transactionValues = new HashMap();
	/**
	 * Compared with template 28's acquirer ID in validateP2mPayment to raise
	 * CardConstants.flagThree. It is eleven characters, the exact length that same check demands,
	 * so it can match.
	 */
	public static String acquirerCode = "AUBKPHMMXXX";
	/**
	 * Width of each field ID in parseFields. Every ID comparison in this class uses two-character
	 * literals, so a different width would stop those matches.
	 */
	public static int tagLength = 2;
	/**
	 * Number of length digits after an ID. parseFields departs from it only for template 80 when
	 * its value opens with the payment-system sub-field, which is read with a three-digit length.
	 */
	public static int lengthDigits = 2;
	/**
	 * Text put before the field ID in the mandatory and blank messages. setErrorPrefix sets it
	 * when a validator enters a template. Being static, it stays set for later messages, including
	 * the root-level checks of the next validator call.
	 */
	public static String errorFieldPrefix = "";

	/**
	 * Template IDs whose values parseFields parses again as field lists, and whose values
	 * encodeFields rebuilds from their child maps.
	 */
	private static final String nestedIds[] = new String[] {
		"27",
		"62",
		"64"
	};

	/**
	 * Second list of template IDs handled the same way in parsing and encoding; 62 and 64 appear
	 * in both lists, so either check matches them.
	 */
	private static final String otherNestedIds[] = new String[] {
		"28",
		"62",
		"64",
		"88",
		"80"
	};
	
	/**
	 * Checks if all required Ids being checked have it's value attribute not blank
	 */
	private static boolean checkRequiredNotBlank(Map Ids, Map params){
		// Walks the spec map, not the parsed one, and for each required spec entry fetches the
		// parsed entry with the same ID. checkMandatoryPresent must run first on the same pair of
		// maps. Otherwise a missing ID makes params.get return null and the getVal call below
		// would throw.
		Iterator iterator = Ids.entrySet().iterator();
		while (iterator.hasNext()){
			Map.Entry paramPair = (Map.Entry) iterator.next();
			QRCodeDataObject dataObj = (QRCodeDataObject) paramPair.getValue();
			if (dataObj.isRequired()){
				QRCodeDataObject param = (QRCodeDataObject) params.get(dataObj.getDataId());
				// A field passes if it has non-blank text or, for a template, at least one parsed
				// child, so a template counts as filled by its children alone.
				if (TextFormatter.isBlank(param.getVal()) &&
						(param.getDataObjectHashMap() == null || param.getDataObjectHashMap().size() == 0)){
					// Example with errorFieldPrefix empty and spec ID 59: the message reads 'Field
					// ID 59 cannot be blank'. The first failing ID in the spec map's order wins,
					// and the remaining IDs are not checked.
					lastError = "Field ID "+ ((!errorFieldPrefix.equals("")) ?  errorFieldPrefix+"-" : "") + dataObj.getDataId() +" cannot be blank";
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Checks if all required Ids being checked are present in Params Map
	 */
	private static boolean checkMandatoryPresent(Map Ids, Map params){
		// Checks presence only, matching each spec entry's own ID against the keys of the parsed
		// map; values are not looked at here. Optional entries are skipped. Extra parsed IDs that
		// the spec does not list are left for the validators' switch defaults.
		Iterator iterator = Ids.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry paramPair = (Map.Entry) iterator.next();
			QRCodeDataObject param = (QRCodeDataObject) paramPair.getValue();
			if (param.isRequired()){
				if(!params.containsKey(param.getDataId())) {
					// Returns at the first missing ID in the spec map's iteration order, which for
					// the TreeMap specs is ascending ID order, so '00' is reported before '27'.
					lastError = "Field ID "+ ((!errorFieldPrefix.equals("")) ?  errorFieldPrefix+"-" : "") + param.getDataId()+" is mandatory";
					return false;
				}
			} 
		}
		return true;
	}
	
	/**
	 * Parse incoming String input and segregate each field ID, returns null if the string is invalid
	 */
	public static TreeMap parseFields(String qrString) {
		// Offset of the next field's ID in qrString; each pass moves it past the ID, the length
		// digits and the value.
		int index = 0;
		TreeMap dataObjectHashMap = new TreeMap();
		// End offset of field 63, kept so the final check can require the CRC field to close the
		// string.
		int crcIndex = 0;
		String tempId;
		
		
		// Left only by break. It succeeds when a stored field ends exactly at the string end. It
		// fails after setting the map to null. An empty string fails at once because even the
		// two-character ID does not fit.
		while (true) {
			// Fewer than two characters left for an ID means trailing text that is not a field, so
			// the whole string is rejected rather than partly parsed.
			if (index + tagLength > qrString.length()) {
				dataObjectHashMap = null;
				break;
			}

			tempId = qrString.substring(index, index + tagLength);
			QRCodeDataObject tempDataObject = new QRCodeDataObject(tempId);

			int indexNewId = 0;
			// Example: '80' at offset 0, followed by '123' and then '0012ph.ppmi.qrph'. The 16
			// characters from offset 5 match, so the length is read as 123. Otherwise the
			// two-digit rule applies and indexNewId drops back by one.
			if (tempId.equals("80")) {
				// template 80 carrying ph.ppmi.qrph uses a 3-digit length
				indexNewId = index + tagLength + 3;
				// Guarded substring: when fewer than 21 characters remain from the ID's offset,
				// temp is empty, the comparison fails and the two-digit length is used.
				String temp = (index + tagLength + 19 <= qrString.length()) ? qrString.substring(indexNewId, index + tagLength + 19) : "";
				DebugLog.logKeyValue("temp", temp);

				if (!temp.equals("0012ph.ppmi.qrph")) {
					indexNewId = index + tagLength + lengthDigits;
				}
			} else {
				indexNewId = index + tagLength + lengthDigits;
			}

			// The length digits must fit inside the string; if not, the string is cut short and
			// rejected.
			if (indexNewId <= qrString.length()) {
				String tempLength = qrString.substring(index + tagLength, indexNewId);
				tempDataObject.setLengthStr(tempLength);
				int tempLengthVal = 0;
				try {
					tempLengthVal = Integer.parseInt(tempLength);
				} catch (Exception exception) {
					// a non-numeric length is treated as 0
				}

				// A length that parsed as zero, or one that did not parse at all and stayed 0,
				// rejects the whole string, so a zero-length value is never stored.
				if (tempLengthVal == 0) {
					dataObjectHashMap = null;
					break;
				}

				tempDataObject.setLength(tempLengthVal);
				// index now points just past the value. Example: '000201' gives ID 00, length text
				// 02 and value '01', and index moves from 0 to 6.
				index = indexNewId + tempLengthVal;
				if (index <= qrString.length()) {
					tempDataObject.setVal(qrString.substring(indexNewId, index));

					// A template's value is parsed recursively as its own field list. A nested
					// failure fails the outer parse, and the nested parse applies the same
					// CRC-last rule to its own fields.
					if (QrPayloadParser.isNestedTemplate(tempDataObject.getDataId())) {
						TreeMap nestedTemplateDataObjectsHashMap = QrPayloadParser.parseFields(tempDataObject.getVal());
						if (nestedTemplateDataObjectsHashMap != null) {
							tempDataObject.setDataObjectHashMap(nestedTemplateDataObjectsHashMap);
						} else {
							dataObjectHashMap = null;
							break;
						}
					}
					
					// IDs listed in both arrays, 62 and 64, go through this second parse too.
					// Parsing the same text again gives an equal child map, which replaces the
					// first.
					if (QrPayloadParser.isOtherNestedTemplate(tempDataObject.getDataId())) {
						TreeMap nestedTemplateDataObjectsHashMap = QrPayloadParser.parseFields(tempDataObject.getVal());
						if (nestedTemplateDataObjectsHashMap != null) {
							tempDataObject.setDataObjectHashMap(nestedTemplateDataObjectsHashMap);
						} else {
							dataObjectHashMap = null;
							break;
						}
					}

					DebugLog.logKeyValue("ADD_DATA", tempDataObject.getDataId() + ", " + tempDataObject.getLength() + ", "
							+ tempDataObject.getVal());
					// Keyed by ID in a TreeMap, so iteration later runs in ascending ID order
					// whatever the input order. A repeated ID replaces the earlier field.
					dataObjectHashMap.put(tempDataObject.getDataId(), tempDataObject);

					// check if CRC field
					if (tempDataObject.getDataId().equals("63")) {
						// Records where field 63 ends; if 63 occurs more than once, the last
						// occurrence's end is kept.
						crcIndex = index;
					}

					// Normal exit: the value just stored ended exactly at the string end, since a
					// value running past the end was rejected above.
					if (index >= qrString.length()) {
						break;
					}
				} else {
					dataObjectHashMap = null;
					break;
				}
			} else {
				dataObjectHashMap = null;
				break;
			}
		}
		
		
		// Field 63 must end the string. Example: in '...6304ABCD' with nothing after it, crcIndex
		// equals the length and the map is returned, while any field after it fails the parse. A
		// string with no 63 skips this test.
		if (crcIndex != qrString.length() && dataObjectHashMap != null && dataObjectHashMap.containsKey("63")) {
			DebugLog.logMessage("CRC NOT LAST ITEM!");
			dataObjectHashMap = null;
		}
		
		if (dataObjectHashMap == null) {
			DebugLog.logMessage("INVALID QR STRING");
		}
		
		// Null for any malformed input. The validators return false when given null, so callers
		// can pass the result straight on.
		return dataObjectHashMap;
		
	}
	
	/**
	 * return CRC-16/CCITT-FALSE of String
	 */
	private static String crc16(String text) {

		// CRC-16/CCITT-FALSE: the register starts at 0xFFFF, the polynomial is 0x1021, bits are
		// fed most-significant first, and there is no final XOR. The standard check input
		// '123456789' yields 29B1.
		int crc = 0xFFFF;

		// getBytes uses the platform default charset, so for non-ASCII text the checksum depends
		// on that charset.
		byte[] bytes = text.getBytes();

		for (byte b : bytes) {
			for (int i = 0; i < 8; ++i) {
				// Bit i of the byte, counted from the top, is compared with the register's bit 15.
				// If they differ, the shifted register is XORed with the polynomial.
				boolean bit = ((b >> (7 - i) & 1) == 1);
				boolean c15 = ((crc >> 15 & 1) == 1);
				crc <<= 1;
				if (c15 ^ bit) {
					crc ^= 0x1021;
				}
			}
		}

		// The left shifts let bits pile up above bit 15 of the int. They never affect the loop,
		// because only bit 15 is tested; this mask keeps the low 16 bits for output.
		crc &= 0xffff;

		// Four uppercase hex digits, zero-padded. For example 0x0A3 becomes '00A3', the
		// four-character form the validators compare against case-insensitively.
		return String.format("%1$04X", crc);
	}

	/**
	 * Fills a sample QR string with the given values and returns it with a recomputed CRC
	 */
	public static String updateQrString(String paymentType,
			String amount, String merchantName,
			String accountNo, String bankCode, String merchantCity, String mobileNo) {
		
		// Starts from a fixed sample payload and overwrites selected fields, so any field not
		// handled below keeps the sample's value. encodeFields writes whatever getLengthStr
		// returns for each field alongside the new values.
		TreeMap dataObjectsHashMap = parseFields("00020101021227960012com.p2pqrpay0111AUBKPHMMXXX020899964403031599800123456789004129161000001360514+63-91234567895204601653036085406100.005802PH5912JUANDELACRUZ6005Pasig63044322");

		// With no amount, field 54 is dropped entirely rather than emitted empty.
		if (TextFormatter.isBlank(amount)) {
			dataObjectsHashMap.remove("54");
		}
		
		Iterator splitQrCodeIterator = dataObjectsHashMap.entrySet().iterator();
		while (splitQrCodeIterator.hasNext()) {
			Map.Entry splitQrCodeDataObjectEntry = (Map.Entry) splitQrCodeIterator.next();
			QRCodeDataObject splitQrCodeDataObject = (QRCodeDataObject) splitQrCodeDataObjectEntry.getValue();
			// Entries are edited in place. setValue puts back the same object, so the map holds
			// the changed values when encodeFields runs.
			switch (splitQrCodeDataObject.getDataId()) {
			case "01":
				// 12 when an amount is given, 11 otherwise
				if (!TextFormatter.isBlank(amount)) {
					splitQrCodeDataObject.setVal("12");
					splitQrCodeDataObjectEntry.setValue(splitQrCodeDataObject);
				} else {
					splitQrCodeDataObject.setVal("11");
					// Removing a key that is already gone leaves the TreeMap unchanged, so this
					// repeat of the earlier removal does not disturb the running iterator.
					dataObjectsHashMap.remove("54");
					splitQrCodeDataObjectEntry.setValue(splitQrCodeDataObject);
				}
				
				break;
			// Fills the sub-fields of template 27 present in the sample: 01 bank code, 02 payment
			// type, 04 account and 05 mobile. Other sub-fields keep the sample's values.
			case "27":
				TreeMap splitQrCodeTemplate27HashMap = splitQrCodeDataObject.getDataObjectHashMap();
				Iterator splitQrCodeTemplate27Iterator = splitQrCodeTemplate27HashMap.entrySet().iterator();
				while (splitQrCodeTemplate27Iterator.hasNext()) {
					Map.Entry splitQrCodeTemplate27DataObjectEntry = (Map.Entry) splitQrCodeTemplate27Iterator.next();
					QRCodeDataObject splitQrCodeTemplate27DataObject =(QRCodeDataObject) splitQrCodeTemplate27DataObjectEntry.getValue();
					switch (splitQrCodeTemplate27DataObject.getDataId()) {
					case "01":
						splitQrCodeTemplate27DataObject.setVal(bankCode);
						splitQrCodeTemplate27DataObjectEntry.setValue(splitQrCodeTemplate27DataObject);
						break;

					case "02":
						splitQrCodeTemplate27DataObject.setVal(paymentType);
						splitQrCodeTemplate27DataObjectEntry.setValue(splitQrCodeTemplate27DataObject);
						break;
						
					case "04":
						splitQrCodeTemplate27DataObject.setVal(accountNo);
						splitQrCodeTemplate27DataObjectEntry.setValue(splitQrCodeTemplate27DataObject);
						break;

					case "05":
						splitQrCodeTemplate27DataObject.setVal(mobileNo);
						splitQrCodeTemplate27DataObjectEntry.setValue(splitQrCodeTemplate27DataObject);
						break;

					default:
						break;
					}

				}
				// Putting the same child map back changes nothing in content; encodeFields later
				// rebuilds the template value from this map.
				splitQrCodeDataObject.setDataObjectHashMap(splitQrCodeTemplate27HashMap);
				splitQrCodeDataObjectEntry.setValue(splitQrCodeDataObject);
				break;

			// Template 28 is edited the same way for bank code and account, but only when the
			// parsed sample contains that ID.
			case "28":
				TreeMap splitQrCodeTemplate28HashMap = splitQrCodeDataObject.getDataObjectHashMap();
				Iterator splitQrCodeTemplate28Iterator = splitQrCodeTemplate28HashMap.entrySet().iterator();
				while (splitQrCodeTemplate28Iterator.hasNext()) {
					Map.Entry splitQrCodeTemplate28DataObjectEntry = (Map.Entry) splitQrCodeTemplate28Iterator.next();
					QRCodeDataObject splitQrCodeTemplate28DataObject =(QRCodeDataObject) splitQrCodeTemplate28DataObjectEntry.getValue();
					switch (splitQrCodeTemplate28DataObject.getDataId()) {					
					case "01":
						splitQrCodeTemplate28DataObject.setVal(bankCode);
						splitQrCodeTemplate28DataObjectEntry.setValue(splitQrCodeTemplate28DataObject);
						break;

					case "04":
						splitQrCodeTemplate28DataObject.setVal(accountNo);
						splitQrCodeTemplate28DataObjectEntry.setValue(splitQrCodeTemplate28DataObject);
						break;

					default:
						break;
					}
					
				}
				splitQrCodeDataObject.setDataObjectHashMap(splitQrCodeTemplate28HashMap);
				splitQrCodeDataObjectEntry.setValue(splitQrCodeDataObject);
				break;
			// With a blank amount, 54 was already removed, so this branch only sets a real amount
			// value.
			case "54":
				if (amount != null && !"".equals(amount.trim())) {
					splitQrCodeDataObject.setVal(amount);
					splitQrCodeDataObjectEntry.setValue(splitQrCodeDataObject);
				}
				break;
			case "59":
				splitQrCodeDataObject.setVal(merchantName);
				splitQrCodeDataObjectEntry.setValue(splitQrCodeDataObject);
				break;
			case "60":
				splitQrCodeDataObject.setVal(merchantCity);
				splitQrCodeDataObjectEntry.setValue(splitQrCodeDataObject);
				break;

			// The postal code is left as the sample has it.
			case "61":
				break;

			default:
				break;
			}

			
		}
		
		// With addCrc false, the text ends with field 63's ID and length but no value. The
		// checksum is then taken over exactly that text and appended, the same span the validators
		// check by way of withoutCrc.
		String stringData = encodeFields(dataObjectsHashMap, false);
		stringData = stringData + crc16(stringData);
		DebugLog.logKeyValue("UPDATED_ENCODED_STR", stringData);
		return stringData;
		
	}

	
	
	/**
	 * Serialises a map including its stored CRC value; used for template values, where a child map
	 * with no entry 63 adds nothing after its fields.
	 */
	public static String encode(Map rootTemplate) {
		return encodeFields(rootTemplate, true);
	}

	/**
	 * Encodes parsed Map rootTemplate and return resulting String, if addCrc is false then skip the CRC value
	 */
	public static String encodeFields(Map rootTemplate, boolean addCrc) {
		// Builds ID, length text and value for each field in the map's order, so a TreeMap gives
		// ascending IDs.
		String encodedString = "";
		String crc ="";
		
		Iterator iterator = rootTemplate.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			QRCodeDataObject dataObject = (QRCodeDataObject) entry.getValue();
			
			// Field 63 is held back and appended after every other field, even though IDs 64, 80
			// and 88 sort after it. This keeps the CRC last, as parseFields requires.
			if ("63".equals(dataObject.getDataId())){
				crc = dataObject.getDataId()+dataObject.getLengthStr();
				if (addCrc) {
					crc += dataObject.getVal();
				}
			} else {
				// A template's value is regenerated from its child map and stored back into the
				// object, so this call changes the objects in the map it is given.
				if (QrPayloadParser.isNestedTemplate(dataObject.getDataId())) {
					dataObject.setVal(encode(dataObject.getDataObjectHashMap()));
				} else if (QrPayloadParser.isOtherNestedTemplate(dataObject.getDataId())) {
					dataObject.setVal(encode(dataObject.getDataObjectHashMap()));
				} 
				encodedString+=dataObject.getDataId()+dataObject.getLengthStr()+dataObject.getVal();
			}
		}
		// Adds nothing when the map has no field 63.
		encodedString += crc;
		
		DebugLog.logKeyValue("ENCODED_STR", encodedString);
		return encodedString;
	}

	/**
	 * Parses and validates the QR string and stores its contents in a TransferMoneyTransaction obj, returns null if invalid
	 */
	public static TransferMoneyTransaction toTransferTransaction(String parsedString) {
		
		
		// Null for malformed input; the combined check below then evaluates to false, because
		// validateP2mPayment returns false on null.
		TreeMap rootTemplate = parseFields(parsedString);
		// Java binds && before ||, so this reads as (non-null and merchant-valid) or P2M-valid.
		// The P2M validator runs whenever the merchant check fails. If P2M then passes, lastError
		// still holds the merchant validator's message.
		boolean validPayment = rootTemplate != null && QrPayloadParser.validateMerchantPayment(rootTemplate, parsedString) || 
					validateP2mPayment(rootTemplate, parsedString);
		
		if (validPayment) {

			
			// Filled only from fields present in the map; anything absent stays at the
			// transaction's defaults.
			TransferMoneyTransaction transaction = new TransferMoneyTransaction();
			
			Iterator rootTemplateIterator = rootTemplate.entrySet().iterator();

			while (rootTemplateIterator.hasNext()) {
				Map.Entry rootTemplateDataObjectEntry = (Map.Entry) rootTemplateIterator
						.next();
				QRCodeDataObject rootTemplateDataObject = (QRCodeDataObject) rootTemplateDataObjectEntry
						.getValue();
				
				switch (rootTemplateDataObject.getDataId()) {

				// Template 27 sub-fields map one to one onto transaction setters, including 02
				// payment type and 05 mobile number.
				case "27":
					TreeMap merchantAccountInfo = rootTemplateDataObject
							.getDataObjectHashMap();
					Iterator merchantAccountInfoIterator = merchantAccountInfo.entrySet()
							.iterator();

					while (merchantAccountInfoIterator.hasNext()) {
						Map.Entry merchantAccountInfoDataObjectEntry = (Map.Entry) merchantAccountInfoIterator
								.next();
						QRCodeDataObject merchantAccountInfoDataObject = (QRCodeDataObject) merchantAccountInfoDataObjectEntry
								.getValue();
						
						switch (merchantAccountInfoDataObject.getDataId()) {
						case "00":
							transaction.setPaymentSystemId(merchantAccountInfoDataObject.getVal());
							break;
							
						case "01":
							transaction.setBankCode(merchantAccountInfoDataObject.getVal());
							break;

						case "02":
							transaction.setPaymentType(merchantAccountInfoDataObject.getVal());
							break;
							
						case "03":
							transaction.setMerchantId(merchantAccountInfoDataObject.getVal());
							break;
							
						case "04":
							transaction.setAccountNo(merchantAccountInfoDataObject.getVal());
							break;
							
						case "05":
							transaction.setMobileNo(merchantAccountInfoDataObject.getVal());
							break;
							
						default:
							break;
						}
							
					}

					break;
					
				// In template 28, sub-field 05 goes to the proxy-notify flag instead of a mobile
				// number, and 02 has no case.
				case "28":
					TreeMap merchantInformation = rootTemplateDataObject
							.getDataObjectHashMap();
					Iterator merchantInformationIterator = merchantInformation.entrySet()
							.iterator();

					while (merchantInformationIterator.hasNext()) {
						Map.Entry merchantInformationDataObjectEntry = (Map.Entry) merchantInformationIterator
								.next();
						QRCodeDataObject merchantInformationDataObject = (QRCodeDataObject) merchantInformationDataObjectEntry
								.getValue();
						
						switch (merchantInformationDataObject.getDataId()) {
						case "00":
							transaction.setPaymentSystemId(merchantInformationDataObject.getVal());
							break;
							
						case "01":
							transaction.setBankCode(merchantInformationDataObject.getVal());
							break;

						case "03":
							transaction.setMerchantId(merchantInformationDataObject.getVal());
							break;
							
						case "04":
							transaction.setAccountNo(merchantInformationDataObject.getVal());
							break;
							
						case "05":
							transaction.setProxyNotifyFlag(merchantInformationDataObject.getVal());
							break;
					
						default:
							break;
						}
							
					}

					break;
				case "52":
					transaction.setMerchantCategoryCode(rootTemplateDataObject.getVal());
					break;

				// The merchant name fills both the merchant name and the account name.
				case "59":
					transaction.setMerchantName(rootTemplateDataObject.getVal());
					transaction.setAccountName(rootTemplateDataObject.getVal());
					break;
				case "60":
					transaction.setMerchantCity(rootTemplateDataObject.getVal());
					break;
				case "61":
					transaction.setPostalCode(rootTemplateDataObject.getVal());
					break;
				case "54":
					transaction.setAmount(rootTemplateDataObject.getVal());
					break;
					
					
				// Additional-data sub-fields are trimmed and copied only when non-blank.
				// Sub-fields 02 and 09 have no case here and are dropped.
				case "62":
					TreeMap additionalData = rootTemplateDataObject
							.getDataObjectHashMap();
					Iterator additionalDataIterator = additionalData.entrySet()
							.iterator();
					while (additionalDataIterator.hasNext()) {
						Map.Entry additionalDataObjectEntry = (Map.Entry) additionalDataIterator
								.next();
						QRCodeDataObject additionalDataObject = (QRCodeDataObject) additionalDataObjectEntry
								.getValue();
						
						String val = additionalDataObject.getVal();
					
						switch (additionalDataObject.getDataId()) {
						case "00":
							if(!TextFormatter.isBlank(val)){
								// GUI
								val = val.trim();
								transaction.setAdditionalFieldGloballyUniqueIdentifier(val);
							}
							break;
							
						case "01":
							if(!TextFormatter.isBlank(val)){
								// billNo
								val = val.trim();
								transaction.setBillNumber(val);
							}
							break;

						case "03":
							if(!TextFormatter.isBlank(val)){
								// storeLabel
								val = val.trim();
								transaction.setStoreLabel(val);
							}
							break;
							
						case "04":
							if(!TextFormatter.isBlank(val)){
								// loyaltyNo
								val = val.trim();
								transaction.setLoyaltyNo(val);
							}
							break;
							
						case "05":
							if(!TextFormatter.isBlank(val)){
								// refLabel
								val = val.trim();
								transaction.setReferenceLabel(val);
							}
							break;
							
						case "06":
							if(!TextFormatter.isBlank(val)){
								// customerLabel
								val = val.trim();
								transaction.setSubscriberName(val);
							}
							break;
							
						case "07":
							if(!TextFormatter.isBlank(val)){
								// terminalLabel
								val = val.trim();
								transaction.setTerminalLabel(val);
							}
							break;
							
						case "08":
							if(!TextFormatter.isBlank(val)){
								// purposeOfTransaction
								val = val.trim();
								transaction.setPurpose(val);
							}
							break;
						}
						
						

					}
					break;

				// The default branch only parses the ID. For a payload that passed
				// validateP2mPayment, every sub-ID of template 80 is digits only, so the parse
				// does not throw there.
				case "80":
					TreeMap merchantAuthenticationHashMap = rootTemplateDataObject.getDataObjectHashMap();
					Iterator merchantAuthenticationIterator = merchantAuthenticationHashMap.entrySet().iterator();
					while (merchantAuthenticationIterator.hasNext()) {
						Map.Entry merchantAuthenticationDataObjectEntry = (Map.Entry) merchantAuthenticationIterator
								.next();
						QRCodeDataObject merchantAuthenticationDataObject = (QRCodeDataObject) merchantAuthenticationDataObjectEntry
								.getValue();
						
						switch (merchantAuthenticationDataObject.getDataId()) {
						case "00":
							transaction.setUnreservedGloballyUniqueID(merchantAuthenticationDataObject.getVal());
							break;

						case "01":
							transaction.setUnreservedContextSpecificData(merchantAuthenticationDataObject.getVal());
							break;
							
						default:
							// throws for a non-numeric field ID
							Integer.parseInt(merchantAuthenticationDataObject.getDataId());
							break;
						}
						
					}
					break;
					
				// Template 88: 00 goes to the globally unique ID and 01 to the acquirer-required
				// information.
				case "88":
					TreeMap merchantAuthenticationFlashCodeHashMap = rootTemplateDataObject.getDataObjectHashMap();
					Iterator merchantAuthenticationFlashCodeIterator = merchantAuthenticationFlashCodeHashMap.entrySet().iterator();
					while (merchantAuthenticationFlashCodeIterator.hasNext()) {
						Map.Entry merchantAuthenticationFlashCodeDataObjectEntry = (Map.Entry) merchantAuthenticationFlashCodeIterator
								.next();
						QRCodeDataObject merchantAuthenticationFlashCodeDataObject = (QRCodeDataObject) merchantAuthenticationFlashCodeDataObjectEntry
								.getValue();
						
						
						switch (merchantAuthenticationFlashCodeDataObject.getDataId()) {
						case "00":
							transaction.setGloballyUniqueID(merchantAuthenticationFlashCodeDataObject.getVal());
							break;
							
						case "01":
							transaction.setAcquirerRequiredInformation(merchantAuthenticationFlashCodeDataObject.getVal());
							break;
							
						default:
							break;
						}
						
					}
					break;

				default:
					break;
				}
			}
			
			return transaction;
		}
		return null;
	}

	/**
	 * Linear scan of otherNestedIds. A null id returns false, because equals is called on the
	 * array element, not on id.
	 */
	private static boolean isOtherNestedTemplate(String id) {
		for (int i = 0; i < otherNestedIds.length; i++) {
			if (otherNestedIds[i].equals(id)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Same scan over nestedIds.
	 */
	private static boolean isNestedTemplate(String id) {
		for (int i = 0; i < nestedIds.length; i++) {
			if (nestedIds[i].equals(id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Case-insensitive, so a lowercase CRC in the payload is accepted even though crc16 always
	 * emits uppercase.
	 */
	private static boolean isCrcValid(String rawString, String crc) {
		return crc16(rawString).equalsIgnoreCase(crc);

	}

	/**
	 * Provides validations for QR strings with template 27 (com.p2pqrpay)
	 */
	public static boolean validateMerchantPayment(TreeMap rootTemplate, String qrString) {
		
		// Cleared so that a passing payload leaves the shared message empty.
		lastError = "";
		
		if (rootTemplate == null) {
			return false;
		}

		// Collects checked values for the cross-field rules after the loop; it is not returned.
		QRTransaction qrTransaction = new QRTransaction();
		
		// QR STRING SPEC
		TreeMap validationTags = new TreeMap();
		
		// Spec of allowed and required IDs for the template-27 layout. Entries built with false
		// are optional, and nested spec maps list the allowed sub-fields of a template.
		validationTags.put("00", new QRCodeDataObject("00"));
		validationTags.put("01", new QRCodeDataObject("01"));
		
		// template27
		QRCodeDataObject QRCodeValidationTemplate_27 = new QRCodeDataObject("27");
		TreeMap dataObjectHashMapTemplate27 = new TreeMap();
		dataObjectHashMapTemplate27.put("00", new QRCodeDataObject("00"));
		dataObjectHashMapTemplate27.put("01", new QRCodeDataObject("01"));
		dataObjectHashMapTemplate27.put("02", new QRCodeDataObject("02"));
		dataObjectHashMapTemplate27.put("03", new QRCodeDataObject("03",false));
		dataObjectHashMapTemplate27.put("04", new QRCodeDataObject("04"));
		dataObjectHashMapTemplate27.put("05", new QRCodeDataObject("05",false));
		QRCodeValidationTemplate_27.setDataObjectHashMap(dataObjectHashMapTemplate27);
		validationTags.put(QRCodeValidationTemplate_27.getDataId(), QRCodeValidationTemplate_27);
		
		validationTags.put("52", new QRCodeDataObject("52"));
		validationTags.put("53", new QRCodeDataObject("53"));
		validationTags.put("54", new QRCodeDataObject("54",false));
		
		validationTags.put("55", new QRCodeDataObject("55",false));
		validationTags.put("56", new QRCodeDataObject("56",false));
		validationTags.put("57", new QRCodeDataObject("57",false));
		validationTags.put("58", new QRCodeDataObject("58"));
		
		validationTags.put("59", new QRCodeDataObject("59"));
		validationTags.put("60", new QRCodeDataObject("60"));
		validationTags.put("61", new QRCodeDataObject("61",false));
		
		// template 64
		validationTags.put("64", new QRCodeDataObject("64",false));
		
		// template62
		QRCodeDataObject QRCodeValidationTemplate_62 = new QRCodeDataObject("62",false);
		TreeMap dataObjectHashMapTemplate62 = new TreeMap();
		// Sub-field 62-00 is required whenever template 62 is present, though 62 itself is
		// optional.
		dataObjectHashMapTemplate62.put("00", new QRCodeDataObject("00", true));
		dataObjectHashMapTemplate62.put("01", new QRCodeDataObject("01",false));
		dataObjectHashMapTemplate62.put("02", new QRCodeDataObject("02",false));
		dataObjectHashMapTemplate62.put("03", new QRCodeDataObject("03",false));
		dataObjectHashMapTemplate62.put("04", new QRCodeDataObject("04",false));
		dataObjectHashMapTemplate62.put("05", new QRCodeDataObject("05",false));
		dataObjectHashMapTemplate62.put("06", new QRCodeDataObject("06", false));
		dataObjectHashMapTemplate62.put("07", new QRCodeDataObject("07"));
		dataObjectHashMapTemplate62.put("08", new QRCodeDataObject("08",false));
		dataObjectHashMapTemplate62.put("09", new QRCodeDataObject("09",false));
		
		QRCodeValidationTemplate_62.setDataObjectHashMap(dataObjectHashMapTemplate62);
		validationTags.put(QRCodeValidationTemplate_62.getDataId(), QRCodeValidationTemplate_62);

		// CRC
		validationTags.put("63", new QRCodeDataObject("63"));
		
		
		// check if valid tags are present
		if(!checkMandatoryPresent(validationTags, rootTemplate)){
			return false;
		}
		
		// check if valid tags are blank
		if(!checkRequiredNotBlank(validationTags, rootTemplate)){
			return false;
		}
		
		// Both root checks have passed; now every parsed root field is checked in ascending ID
		// order, and any ID without a case fails as excess.
		Iterator rootTemplateIterator = rootTemplate.entrySet().iterator();

		while (rootTemplateIterator.hasNext()) {
			Map.Entry rootTemplateDataObjectEntry = (Map.Entry) rootTemplateIterator
					.next();
			QRCodeDataObject rootTemplateDataObject = (QRCodeDataObject) rootTemplateDataObjectEntry
					.getValue();
			String tempId = rootTemplateDataObject.getDataId();
			String tempVal = rootTemplateDataObject.getVal();
			int tempLength = rootTemplateDataObject.getLength();
			DebugLog.logKeyValue("ID,VALUE,LEN", tempId+","+tempVal+","+tempLength);
			
			switch (tempId) {
			
				// Each case checks one field, records it, and returns false with a message at the
				// first problem found.
				case "00":
					if (!"01".equals(tempVal)) {
						lastError = "PayloadFormatIndicator not 01";
						return false;
					}

					qrTransaction.setPayloadFormatIndicator(tempVal);
					break;
					
				case "01":
					if (!"11".equals(tempVal) && !"12".equals(tempVal)) {
						lastError = "PointOfInitiationMethod not 11 nor 12";
						return false;
					}
					
					qrTransaction.setPointOfInitiation(tempVal);
					break;
					
				// Sub-fields of 27 are checked against the nested spec in the same
				// presence-then-blank order as the root.
				case "27":
					// set errorPrefix
					setErrorPrefix(tempId);					
					
					// The spec entry exists because 27 is in validationTags. params is the parsed
					// child map, which parseFields sets for template IDs.
					QRCodeDataObject qrTr27 = (QRCodeDataObject) validationTags.get(tempId);
					TreeMap Ids = qrTr27.getDataObjectHashMap(); 
					Map params = rootTemplateDataObject.getDataObjectHashMap();
					
					// check if mandatory valid tags are present
					if(!checkMandatoryPresent(Ids, params)){
						return false;
					}
					
					// check if mandatory valid tags are blank
					if(!checkRequiredNotBlank(Ids, params)){
						return false;
					}
					
					Iterator templateIterator = params.entrySet().iterator();

					while (templateIterator.hasNext()) {
						Map.Entry templateDataObjectEntry = (Map.Entry) templateIterator
								.next();
						QRCodeDataObject templateDataObject = (QRCodeDataObject) templateDataObjectEntry
								.getValue();
						String temptId = templateDataObject.getDataId();
						String temptVal = templateDataObject.getVal();
						int temptLength = templateDataObject.getLength();
						
						switch (temptId) {
						case "00":
							if (!"com.p2pqrpay".equals(temptVal)) {
								lastError = "PaymentSystemUniqueID not com.p2pqrpay";
								return false;
							}
							qrTransaction.setPaymentSystemUniqueId(temptVal);
							break;
							
						case "01":
							// The length is the parsed length, equal to the value's character
							// count, so the acquirer ID must be exactly 11 characters.
							if (temptLength != 11) {
								lastError = "AcquirerID length != 11";
								return false;
							}

							// Stored before the rest of the payload is checked, so a later failure
							// still leaves it in transactionValues.
							transactionValues.put("bankCode", temptVal); // store bankCode in field
							qrTransaction.setAcquirerId(temptVal);
							break;

						// Only one payment-type literal is accepted. Two other literals get a
						// separate not-supported message, and any other value gets the generic
						// one.
						case "02":
							if (!"99964403".equals(temptVal)) {
								if ("99968403".equals(temptVal)) {
									lastError = "This payment type is not yet supported.";
									return false;
								} else if ("99960005".equals(temptVal)) {
									lastError = "This payment type is not yet supported.";
									return false;
								}
								lastError = "PaymentType not 99964403";
								return false;
							}

							qrTransaction.setPaymentType(temptVal);
							break;
							
						case "03":
							if (temptLength > 25) {
								lastError = "MerchantID length > 25";
								return false;
							}

							qrTransaction.setMerchantId(temptVal);
							break;
						
						case "04":
							if (temptLength > 19) {
								lastError = "MerchantCreditAccount length > 19";
								return false;
							}

							transactionValues.put("accountNo", temptVal); // store accountNo in field
							qrTransaction.setMerchantCreditAccount(temptVal);
							break;

						// Example: '+1-5550100' is 10 characters and matches: a plus, one to three
						// digits, a hyphen, then digits, parentheses, plus signs or hyphens.
						case "05":
							if (temptLength > 15) {
								lastError = "MerchantMobileNo length > 15";
								return false;
							} else if(!temptVal.matches("\\+[0-9]{1,3}-[0-9()+\\-]{1,30}")){
								lastError = "MerchantMobileNo invalid";
								return false;
							}

							qrTransaction.setMerchantMobileNo(temptVal);
							break;

						// Any sub-field outside 00 to 05 fails the whole payload.
						default:
							lastError = "Excess field IDs detected in Template 27";
							return false;
						}	
						
					}
					break;

				// Template 28 belongs to the layout validateP2mPayment handles, so this validator
				// rejects it without setting a message.
				case "28":
					return false;
					
				// The category code must equal this one literal; the P2M validator only limits its
				// length.
				case "52":
					if (!"6016".equals(tempVal)) {
						lastError = "MerchantCategoryCode not 6016";
						return false;
					}

					qrTransaction.setMerchantCategoryCode(tempVal);
					break;
					
				case "53":
					if (!"608".equals(tempVal)) {
						lastError = "TransactionCurrencyCode not 608";
						return false;
					}

					qrTransaction.setTransactionCurrencyCode(tempVal);
					break;
					
				// The amount's format is not checked here; the rules after the loop tie its
				// presence to the initiation method.
				case "54":
					transactionValues.put("amount", tempVal); // store amount in field
					qrTransaction.setTransactionAmount(tempVal);
					break;

				case "55":
					if (!"01".equals(tempVal)
							&& !"02".equals(tempVal)
							&& !"03".equals(tempVal)) {
						lastError = "TipOrConvenienceFeeIndicator not 01 nor 02 nor 03";
						return false;
					}
					
					qrTransaction.setTipOrConvenienceIndicator(tempVal);
					break;
					
				case "56":
					if (tempLength > 13) {
						lastError = "ValueOfConvenienceFeeFixed length > 13";
						return false;
					}
					
					qrTransaction.setConvenienceFeeValueFixed(tempVal);
					break;
					
				case "57":
					if (tempLength > 5) {
						lastError = "ValueOfConvenienceFeePercentage length > 5";
						return false;
					}

					qrTransaction.setConvenienceFeeValuePercentage(tempVal);
					break;

				case "58":
					if (!"PH".equals(tempVal)) {
						lastError = "CountryCode not PH";
						return false;
					}
					qrTransaction.setCountryCode(tempVal);
					break;
					
				case "59":
					if (tempLength > 25) {
						lastError = "MerchantName length > 25";
						return false;
					}

					transactionValues.put("accountName", tempVal); // store accountName in field
					qrTransaction.setMerchantName(tempVal);
					break;

				case "60":
					if (tempLength > 15) {
						lastError = "MerchantCity length > 15";
						return false;
					}

					qrTransaction.setMerchantCity(tempVal);
					break;

				case "61":
					// The postal code must be 4 to 10 characters.
					if (tempLength < 4 || tempLength > 10) {
						lastError = "PostalCode length < 4 or > 10";
						return false;
					}

					qrTransaction.setPostalCode(tempVal);
					break;
				
				// Template 64 is accepted without checking its content.
				case "64":
					break;
					
				// Same pattern for additional data; qrTr27 and the other locals are reused for
				// template 62's spec.
				case "62":
					// set errorPrefix
					setErrorPrefix(tempId);					
					
					qrTr27 = (QRCodeDataObject) validationTags.get(tempId);
					Ids = qrTr27.getDataObjectHashMap(); 
					params = rootTemplateDataObject.getDataObjectHashMap();
					
					// check if mandatory valid tags are present
					if(!checkMandatoryPresent(Ids, params)){
						return false;
					}
					
					// check if mandatory valid tags are blank
					if(!checkRequiredNotBlank(Ids, params)){
						return false;
					}
					
					templateIterator = params.entrySet().iterator();

					while (templateIterator.hasNext()) {
						Map.Entry templateDataObjectEntry = (Map.Entry) templateIterator
								.next();
						QRCodeDataObject templateDataObject = (QRCodeDataObject) templateDataObjectEntry
								.getValue();
						String temptId = templateDataObject.getDataId();
						String temptVal = templateDataObject.getVal();
						int temptLength = templateDataObject.getLength();
						
						switch (temptId) {
						case "00":
							if (temptLength > 14) {
								lastError = "Globally Unique Identifier length > 14";
								return false;
							}

							qrTransaction.setAdditionFieldGloballyUniqueIdentifier(temptVal);
							break;
							
						case "01":
							if (temptLength > 25) {
								lastError = "BillNo length > 25";
								return false;
							}

							qrTransaction.setBillNo(temptVal);
							break;
						
						case "02":
							// Sub-field 02 must be exactly 3 characters here, unlike the P2M
							// validator's upper bound of 15.
							if (temptLength != 3) {
								lastError = "MobileNumber length != 3";
								return false;
							}

							qrTransaction.setMobileNo(temptVal);
							break;

						case "03":
							if (temptLength > 15) {
								lastError = "StoreLabel length > 15";
								return false;
							}

							qrTransaction.setStoreLabel(temptVal);
							break;

						case "04":
							if (temptLength != 3) {
								lastError = "LoyaltyNo length != 3";
								return false;
							}

							qrTransaction.setLoyaltyNo(temptVal);
							break;

						case "05":
							if (temptLength > 25) {
								lastError = "ReferenceLabel length > 25";
								return false;
							}

							qrTransaction.setReferenceLabel(temptVal);
							break;
							
						case "06":
							if (temptLength != 3) {
								lastError = "CustomerLabel length != 3";
								return false;
							}

							qrTransaction.setCustomerLabel(temptVal);
							break;
							
						case "07":
							if (temptLength != 8) {
								lastError = "TerminalLabel length != 8";
								return false;
							}

							qrTransaction.setTerminalLabel(temptVal);
							break;
							
						case "08":
							if (temptLength != 3) {
								lastError = "PurposeOfTransaction length != 3";
								return false;
							}

							qrTransaction.setPurposeOfTransaction(temptVal);
							break;
							
						case "09":
							if (temptLength > 3) {
								lastError = "AdditionalConsumerDataRequest( length > 3";
								return false;
							}

							qrTransaction.setAdditionalConsumerDataRequest(temptVal);
							break;

						default:
							lastError = "Excess field IDs detected in Template 62";
							return false;
						}	
						
					}
					break;
					
				// parseFields has already ensured that 63 ends the string, so with length 4 the
				// last four characters are the CRC value. Example: for '...6304ABCD' the checksum
				// runs on '...6304' and is compared with 'ABCD'.
				case "63":
					
					if (tempLength != 4) {
						lastError = "CRC length != 4";
						return false;
					} 
					
					String crcRawString = withoutCrc(qrString);
					if (!isCrcValid(crcRawString, tempVal)) {
						// The message carries the checksum computed from the payload.
						lastError = "Invalid CRC value: " + crc16(crcRawString);
						return false;
					}

					qrTransaction.setCyclicRedundancyCheck(tempVal);
					break;
				
				
				default:
					lastError = "Excess field IDs detected in root";
					return false;
			}
		}
		

		// VALIDATIONS
		if ("12".equals(qrTransaction.getPointOfInitiation())
				&& TextFormatter.isBlank(qrTransaction.getTransactionAmount())) {
			// Cross-field rules on the collected values: initiation 12 requires an amount and 11
			// forbids one; fee indicator 02 needs field 56 and 03 needs field 57. Only the first
			// failing rule is reported.
			lastError = "PointOfInitiationMethod is 12 but amount is empty or blank";
			return false;

		} else if ("11".equals(qrTransaction.getPointOfInitiation())
				&& !TextFormatter.isBlank(qrTransaction.getTransactionAmount())) {
			lastError = "PointOfInitiationMethod is 11 but amount is " + qrTransaction.getTransactionAmount();
			return false;

		} else if ("02".equals(qrTransaction.getTipOrConvenienceIndicator())
				&& TextFormatter.isBlank(qrTransaction.getConvenienceFeeValueFixed())) {
			lastError = "TipOrConvenienceIndicator is 02 but convenienceFeeValueFixed is empty or blank";
			return false;

		} else if ("03".equals(qrTransaction.getTipOrConvenienceIndicator())
				&& TextFormatter
						.isBlank(qrTransaction.getConvenienceFeeValuePercentage())) {

			lastError = "TipOrConvenienceIndicator is 03 but convenienceFeeValuePercentage is empty or blank";
			return false;
		}
		
		return true;
	}
	
	/**
	 * Provides validations for QR strings with template 28 (P2M)
	 */
	public static boolean validateP2mPayment(TreeMap rootTemplate, String qrString) {
		
		// Both flags start false on every call. flagThree is raised by a matching acquirer ID in
		// 28-01, and flagTwo by sub-field 80-01 after that.
		CardConstants.flagThree = CardConstants.flagTwo =Boolean.FALSE;
		
		// A message left by an earlier call, such as the merchant validator's, is kept while this
		// one passes; only blank text is reset.
		if (TextFormatter.isBlank(lastError)) {				
			lastError = "";
		}
		
		if (rootTemplate == null) {
			return false;
		}

		QRTransaction qrTransaction = new QRTransaction();
		
		// QR STRING SPEC
		TreeMap validationTags = new TreeMap();
		
		validationTags.put("00", new QRCodeDataObject("00"));
		validationTags.put("01", new QRCodeDataObject("01"));
		
		// template28
		QRCodeDataObject QRCodeValidationTemplate_28 = new QRCodeDataObject("28");
		TreeMap dataObjectHashMapTemplate28 = new TreeMap();
		dataObjectHashMapTemplate28.put("00", new QRCodeDataObject("00"));
		dataObjectHashMapTemplate28.put("01", new QRCodeDataObject("01"));
		// 03 and 04 are optional, but one of them must be present
		dataObjectHashMapTemplate28.put("03", new QRCodeDataObject("03",false));
		dataObjectHashMapTemplate28.put("04", new QRCodeDataObject("04",false));
		// Sub-field 05 is required in template 28.
		dataObjectHashMapTemplate28.put("05", new QRCodeDataObject("05"));
		
		QRCodeValidationTemplate_28.setDataObjectHashMap(dataObjectHashMapTemplate28);
		validationTags.put(QRCodeValidationTemplate_28.getDataId(), QRCodeValidationTemplate_28);
		
		validationTags.put("52", new QRCodeDataObject("52"));
		validationTags.put("53", new QRCodeDataObject("53"));
		validationTags.put("54", new QRCodeDataObject("54",false));
		
		validationTags.put("55", new QRCodeDataObject("55",false));
		validationTags.put("58", new QRCodeDataObject("58"));
		
		validationTags.put("59", new QRCodeDataObject("59"));
		validationTags.put("60", new QRCodeDataObject("60"));
		
		// template 64
		validationTags.put("64", new QRCodeDataObject("64",false));
		
		// template62
		QRCodeDataObject QRCodeValidationTemplate_62 = new QRCodeDataObject("62",false);
		TreeMap dataObjectHashMapTemplate62 = new TreeMap();
		dataObjectHashMapTemplate62.put("00", new QRCodeDataObject("00", true));
		dataObjectHashMapTemplate62.put("01", new QRCodeDataObject("01",false));
		dataObjectHashMapTemplate62.put("02", new QRCodeDataObject("02",false));
		dataObjectHashMapTemplate62.put("03", new QRCodeDataObject("03",false));
		dataObjectHashMapTemplate62.put("04", new QRCodeDataObject("04",false));
		dataObjectHashMapTemplate62.put("05", new QRCodeDataObject("05",false));
		dataObjectHashMapTemplate62.put("06", new QRCodeDataObject("06", false));
		// Unlike the merchant spec, 62-07 is optional here and 62-09 is not listed.
		dataObjectHashMapTemplate62.put("07", new QRCodeDataObject("07",false));
		dataObjectHashMapTemplate62.put("08", new QRCodeDataObject("08",false));
		
		QRCodeValidationTemplate_62.setDataObjectHashMap(dataObjectHashMapTemplate62);
		validationTags.put(QRCodeValidationTemplate_62.getDataId(), QRCodeValidationTemplate_62);
		
		// template 88
		QRCodeDataObject QRCodeValidationTemplate_88 = new QRCodeDataObject("88",false);
		TreeMap dataObjectHashMapTemplate88 = new TreeMap();
		// Template 88 is optional, but when present both of its sub-fields are required.
		dataObjectHashMapTemplate88.put("00", new QRCodeDataObject("00",true));
		dataObjectHashMapTemplate88.put("01", new QRCodeDataObject("01",true));
		
		QRCodeValidationTemplate_88.setDataObjectHashMap(dataObjectHashMapTemplate88);
		validationTags.put(QRCodeValidationTemplate_88.getDataId(), QRCodeValidationTemplate_88);		
				
		// template 80
		QRCodeDataObject QRCodeValidationTemplate_80 = new QRCodeDataObject("80",false);
		TreeMap dataObjectHashMapTemplate80 = new TreeMap();
		// Template 80 requires sub-field 00; 01 is optional.
		dataObjectHashMapTemplate80.put("00", new QRCodeDataObject("00"));
		dataObjectHashMapTemplate80.put("01", new QRCodeDataObject("01",false));
		
		QRCodeValidationTemplate_80.setDataObjectHashMap(dataObjectHashMapTemplate80);
		validationTags.put(QRCodeValidationTemplate_80.getDataId(), QRCodeValidationTemplate_80);
		
		// CRC
		validationTags.put("63", new QRCodeDataObject("63"));
		
		
		
		// check if valid tags are present
		if(!checkMandatoryPresent(validationTags, rootTemplate)){
			return false;
		}
		
		// check if valid tags are blank
		if(!checkRequiredNotBlank(validationTags, rootTemplate)){
			return false;
		}
		
		Iterator rootTemplateIterator = rootTemplate.entrySet().iterator();

		while (rootTemplateIterator.hasNext()) {
			Map.Entry rootTemplateDataObjectEntry = (Map.Entry) rootTemplateIterator
					.next();
			QRCodeDataObject rootTemplateDataObject = (QRCodeDataObject) rootTemplateDataObjectEntry
					.getValue();
			String tempId = rootTemplateDataObject.getDataId();
			String tempVal = rootTemplateDataObject.getVal();
			int tempLength = rootTemplateDataObject.getLength();
			DebugLog.logKeyValue("ID,VALUE,LEN", tempId+","+tempVal+","+tempLength);
			

			switch (tempId) {
				
				case "00":
					if (!"01".equals(tempVal)) {
						lastError = "PayloadFormatIndicator not 01";
						return false;
					}

					qrTransaction.setPayloadFormatIndicator(tempVal);
					break;
					
				case "01":
					if (!"11".equals(tempVal) && !"12".equals(tempVal)) {
						lastError = "PointOfInitiationMethod not 11 nor 12";
						return false;
					}
					
					qrTransaction.setPointOfInitiation(tempVal);
					break;
					
				case "28":
					// set errorPrefix
					setErrorPrefix(tempId);					
					
					QRCodeDataObject qrTr28 = (QRCodeDataObject) validationTags.get(tempId);
					TreeMap Ids = qrTr28.getDataObjectHashMap(); 
					Map params = rootTemplateDataObject.getDataObjectHashMap();
					
					// check if valid tags are present
					if(!checkMandatoryPresent(Ids, params)){
						return false;
					}
					
					// check if valid tags are blank
					if(!checkRequiredNotBlank(Ids, params)){
						return false;
					}
					
					Iterator templateIterator = params.entrySet().iterator();
					
					// check validity of Merchant Number/Account Number
					if (!params.containsKey("03") && !params.containsKey("04")){
						lastError = "Field ID 28-03 is mandatory if ID 28-04 is not present or vice-versa";	
						return false;
					}
					while (templateIterator.hasNext()) {
						Map.Entry templateDataObjectEntry = (Map.Entry) templateIterator
								.next();
						QRCodeDataObject templateDataObject = (QRCodeDataObject) templateDataObjectEntry
								.getValue();
						String temptId = templateDataObject.getDataId();
						String temptVal = templateDataObject.getVal();
						int temptLength = templateDataObject.getLength();
						
						switch (temptId) {
						case "00":
							// Any one of three payment-system literals is accepted.
							if (!"ph.ppmi.p2m".equals(temptVal) && 
									!"ph.ppmi.p2micro".equals(temptVal) &&
									!"ph.ppmi.p2b".equals(temptVal)) {
								lastError = "PaymentSystemUniqueID not ph.ppmi.p2mor ph.ppmi.p2microor ph.ppmi.p2b";
								return false;
							}
							qrTransaction.setPaymentSystemUniqueId(temptVal);
							break;
							
						case "01":
							if (temptLength != 11) {
								lastError = "AcquirerID length != 11";
								return false;
							} else if (temptVal.equals(acquirerCode)){
								CardConstants.flagThree =  true;
							}
							
							transactionValues.put("bankCode", temptVal); // store bankCode in field
							qrTransaction.setAcquirerId(temptVal);
							break;

						// The merchant ID has no length limit in this validator.
						case "03":
							qrTransaction.setMerchantId(temptVal);
							break;
						
						case "04":
							if (temptLength > 25) {
								lastError = "MerchantCreditAccount length > 25";
								return false;
							}

							transactionValues.put("accountNo", temptVal); // store accountNo in field
							qrTransaction.setMerchantCreditAccount(temptVal);
							break;

						case "05":
							if (temptLength != 3) {
								lastError = "Proxy-Notify Flag length != 3";
								return false;
							} 

							qrTransaction.setProxyNotifyFlag(temptVal);
							break;

						default:
							lastError = "Excess field IDs detected in Template 27";
							return false;
						}	
						
					}
					
					break;
					
				case "52":
				
					// Only an upper length bound applies here, no fixed value.
					if (tempLength > 4) {
						lastError = "MerchantCategoryCode length > 4 ";
						return false;
					}
					qrTransaction.setMerchantCategoryCode(tempVal);
					break;
					
				case "53":
					if (!"608".equals(tempVal)) {
						lastError = "TransactionCurrencyCode not 608";
						return false;
					}

					qrTransaction.setTransactionCurrencyCode(tempVal);
					break;
					
				case "54":
					// The amount may be at most 13 characters.
					if (tempVal.length() > 13){
						lastError = "TransactionCurrencyCode not 608";
						return false;
					}
					
					qrTransaction.setTransactionAmount(tempVal);
					break;

				case "55":
					// Only the length is checked; the 02 and 03 meanings are left to the rules
					// after the loop.
					if (tempVal.length() != 2){
						lastError = "Tip or Convenience Fee != 2 ";
						return false;
					}
					
					qrTransaction.setTipOrConvenienceIndicator(tempVal);
					break;
					
				case "58":
					if (!"PH".equals(tempVal)) {
						lastError = "CountryCode not PH";
						return false;
					}
					qrTransaction.setCountryCode(tempVal);
					break;
					
				case "59":
					if (tempLength > 25) {
						lastError = "MerchantName length > 25";
						return false;
					}

					transactionValues.put("accountName", tempVal); // store accountName in field
					qrTransaction.setMerchantName(tempVal);
					break;

				case "60":
					if (tempLength > 15) {
						lastError = "MerchantCity length > 15";
						return false;
					}

					qrTransaction.setMerchantCity(tempVal);
					break;

				case "61":
					if (tempLength < 4 || tempLength > 10) {
						lastError = "Postal Code Length > 4 or < 10";
						return false;
					}

					qrTransaction.setPostalCode(tempVal);
					break;
					
				case "64":
					break;
					
				case "62":
					// set errorPrefix
					setErrorPrefix(tempId);					
					
					qrTr28 = (QRCodeDataObject) validationTags.get(tempId);
					Ids = qrTr28.getDataObjectHashMap(); 
					params = rootTemplateDataObject.getDataObjectHashMap();
					
					// check if mandatory valid tags are present
					if(!checkMandatoryPresent(Ids, params)){
						return false;
					}
					
					// check if mandatory valid tags are blank
					if(!checkRequiredNotBlank(Ids, params)){
						return false;
					}
					templateIterator = params.entrySet().iterator();

					while (templateIterator.hasNext()) {
						Map.Entry templateDataObjectEntry = (Map.Entry) templateIterator
								.next();
						QRCodeDataObject templateDataObject = (QRCodeDataObject) templateDataObjectEntry
								.getValue();
						String temptId = templateDataObject.getDataId();
						String temptVal = templateDataObject.getVal();
						int temptLength = templateDataObject.getLength();
						
						switch (temptId) {
						case "00":
							if (temptLength > 14) {
								lastError = "Globally Unique Identifier length > 14";
								return false;
							}

							qrTransaction.setAdditionFieldGloballyUniqueIdentifier(temptVal);
							break;
							
						case "01":
							if (temptLength > 25) {
								lastError = "BillNo length > 25";
								return false;
							}

							qrTransaction.setBillNo(temptVal);
							break;
						
						case "02":
							if (temptLength > 15) {
								lastError = "MobileNumber length > 15";
								return false;
							}

							qrTransaction.setMobileNo(temptVal);
							break;

						case "03":
							if (temptLength > 15) {
								lastError = "Store Label length > 15";
								return false;
							}

							qrTransaction.setStoreLabel(temptVal);
							break;

						case "04":
							if (temptLength < 3 || temptLength > 25) {
								lastError = "Loyalty Number length < 3 or > 25";
								return false;
							}

							qrTransaction.setLoyaltyNo(temptVal);
							break;

						case "05":
							if (temptLength > 25) {
								lastError = "Reference Label length > 25";
								return false;
							}

							qrTransaction.setReferenceLabel(temptVal);
							break;
							
						case "06":
							if (temptLength < 3 || temptLength > 25) {
								lastError = "CustomerLabel length < 3 or > 25";
								return false;
							}

							qrTransaction.setCustomerLabel(temptVal);
							break;
							
						case "07":
							if (temptLength != 8) {
								lastError = "Terminal Label != 3";
								return false;
							}

							qrTransaction.setTerminalLabel(temptVal);
							break;
							
						case "08":
							if (temptLength != 3) {
								lastError = "Purpose Transaction length != 3";
								return false;
							}

							qrTransaction.setPurposeOfTransaction(temptVal);
							break;

						default:
							lastError = "Excess field IDs detected in Template 62";
							return false;
						}	
						
					}
					
					break;

				case "63":
					
					if (tempLength != 4) {
						lastError = "CRC length != 4";
						return false;
					} 
					
					String crcRawString = withoutCrc(qrString);
					if (!isCrcValid(crcRawString, tempVal)) {
						lastError = "Invalid CRC value: " + crc16(crcRawString);
						return false;
					}

					qrTransaction.setCyclicRedundancyCheck(tempVal);
					break;

				// Template 80 accepts sub-IDs beyond 00 and 01 as long as they are digits only.
				case "80":
					// set errorPrefix
					setErrorPrefix(tempId);					
					
					qrTr28 = (QRCodeDataObject) validationTags.get(tempId);
					Ids = qrTr28.getDataObjectHashMap(); 
					params = rootTemplateDataObject.getDataObjectHashMap();
					
					// check if mandatory valid tags are present
					if(!checkMandatoryPresent(Ids, params)){
						return false;
					}
					
					// check if mandatory valid tags are blank
					if(!checkRequiredNotBlank(Ids, params)){
						return false;
					}
					
					Iterator merchantAuthInfoIterator = params.entrySet().iterator();
					
					while (merchantAuthInfoIterator.hasNext()) {
						Map.Entry templateDataObjectEntry = (Map.Entry) merchantAuthInfoIterator
								.next();
						QRCodeDataObject templateDataObject = (QRCodeDataObject) templateDataObjectEntry
								.getValue();
						String temptId = templateDataObject.getDataId();
						String temptVal = templateDataObject.getVal();
						int temptLength = templateDataObject.getLength();
						
						switch (temptId) {
						case "00":
							if (temptLength > 32) {
								lastError = "Unreserved Globally Unique Identifier length > 32";
								return false;
							}
							qrTransaction.setUnreservedGloballyUniqueID(temptVal);
							break;
						
						case "01":
							
							// flagTwo is set only if 28-01 matched acquirerCode earlier in this
							// same call; the TreeMap's order puts 28 before 80.
							if (CardConstants.flagThree){
								CardConstants.flagTwo =  true;
							}							
							
							if (temptLength > 9999) {
								lastError = "Unreserved Context Specific Data length > 9999";
								return false;
							}
							qrTransaction.setUnreservedContextSpecificData(temptVal);
							break;
							
						default:
							// Only ids of one or two digits are accepted here.
							if (!temptId.matches("[0-9]{1,2}")) {
								lastError = "Excess field IDs detected in Template 80";
								return false;
							}
							break;
						}
					}
				
					break;
					
				case "88":
					// set errorPrefix
					setErrorPrefix(tempId);					
					
					qrTr28 = (QRCodeDataObject) validationTags.get(tempId);
					Ids = qrTr28.getDataObjectHashMap(); 
					params = rootTemplateDataObject.getDataObjectHashMap();
					
					// check if mandatory valid tags are present
					if(!checkMandatoryPresent(Ids, params)){
						return false;
					}
					
					// check if mandatory valid tags are blank
					if(!checkRequiredNotBlank(Ids, params)){
						return false;
					}
					
					Iterator merchantAuthInfoIterator2 = params.entrySet().iterator();
					
					while (merchantAuthInfoIterator2.hasNext()) {
						Map.Entry templateDataObjectEntry = (Map.Entry) merchantAuthInfoIterator2
								.next();
						QRCodeDataObject templateDataObject = (QRCodeDataObject) templateDataObjectEntry
								.getValue();
						String temptId = templateDataObject.getDataId();
						String temptVal = templateDataObject.getVal();
						int temptLength = templateDataObject.getLength();

						switch (temptId) {
						
						// The payment-system ID must equal this literal exactly.
						case "00":
							if (temptLength > 19) {
								lastError = "Merchant Auth - Payment System ID length > 19";
								return false;
							} else if (!"ph.ppmi.qrph".equals(temptVal)) {
								lastError = "Merchant Auth - Payment System ID not ph.ppmi.qrph";
								return false;
							}
							qrTransaction.setGloballyUniqueID(temptVal);
							break;
						
						case "01":
							if (temptLength > 99) {
								lastError = "Acquirer Required Info length > 99";
								return false;
							}
							qrTransaction.setAcquirerRequiredInformation(temptVal);
							break;
							
						default:
							lastError = "Excess field IDs detected in Template 88";
							return false;
						}
					}
					
					break;

				
				// Any root ID without a case fails here, among them 27, 56 and 57.
				default:
					DebugLog.logMessage("Excess field IDs: "+ tempId +"| Excess field Val: "+ tempVal);
					lastError = "Excess field IDs detected in root";
					return false;
			}
			DebugLog.logMessage("ID: "+ tempId +"| Val: "+ tempVal);
		}

		// Reached only when every root field passed; the cross-field rules below match the
		// merchant validator's.
		DebugLog.logMessage("P2M loop done");
		
		// P2M VALIDATIONS
		if ("12".equals(qrTransaction.getPointOfInitiation())
				&& TextFormatter.isBlank(qrTransaction.getTransactionAmount())) {
			lastError = "PointOfInitiationMethod is 12 but amount is empty or blank";
			return false;

		} else if ("11".equals(qrTransaction.getPointOfInitiation())
				&& !TextFormatter.isBlank(qrTransaction.getTransactionAmount())) {
			lastError = "PointOfInitiationMethod is 11 but amount is " + qrTransaction.getTransactionAmount();
			return false;

		} else if ("02".equals(qrTransaction.getTipOrConvenienceIndicator())
				&& TextFormatter.isBlank(qrTransaction.getConvenienceFeeValueFixed())) {
			lastError = "TipOrConvenienceIndicator is 02 but convenienceFeeValueFixed is empty or blank";
			return false;

		} else if ("03".equals(qrTransaction.getTipOrConvenienceIndicator())
				&& TextFormatter
						.isBlank(qrTransaction.getConvenienceFeeValuePercentage())) {

			lastError = "TipOrConvenienceIndicator is 03 but convenienceFeeValuePercentage is empty or blank";
			return false;
		}

		return true;
	}

	/**
	 * Strips CRC at end of String
	 */
	private static String withoutCrc(String qrString) {
		// Drops the last four characters. Callers reach it only after a successful parse with a
		// four-character field 63 at the end, so the string is at least eight characters long.
		return qrString.substring(0, qrString.length() - 4);
	}
	
	/**
	 * Modify Variable errorFieldPrefix in order to reflect correct field IDs
	 */
	private static void setErrorPrefix(String tid) {
		// Example: tid '62' sets ' 62-'. The value stays until the next call here, including
		// across validator calls.
		errorFieldPrefix = " "+ tid +  "-";				
	}

	/**
	 * The bank code of this bank's own QR payloads.
	 */
	public static String DEFAULT_CODE = acquirerCode;

	/**
	 * Passes the same arguments in the same order straight to updateQrString.
	 */
	public static String buildPayload(String paymentType, String amount, String merchantName,
			String accountNo, String bankCode, String merchantCity, String mobileNo) {
		return updateQrString(paymentType, amount, merchantName, accountNo, bankCode, merchantCity, mobileNo);
	}
}

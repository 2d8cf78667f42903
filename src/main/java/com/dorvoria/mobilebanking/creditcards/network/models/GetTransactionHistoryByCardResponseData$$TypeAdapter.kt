/*
 * Converts the return element of the card transaction history response between XML and
 * GetTransactionHistoryByCardResponseData. Three plain text children map to string fields. Every
 * tranHistDet child is delegated to the TranHistDet adapter from the TikXmlConfig and collected
 * into a list. fromXml walks attributes, then child elements, letting the binders registered in
 * init fill a ValueHolder, and only then builds the data class; toXml writes the same children
 * back in a fixed order.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetTransactionHistoryByCardResponseData$$TypeAdapter` : TypeAdapter<GetTransactionHistoryByCardResponseData?> {
   /**
    * One binder per accepted child tag; tags missing from this map are skipped or, with
    * exceptionOnUnreadXml, rejected.
    */
   private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder?>?> = HashMap()

   @Throws(IOException::class)
   override fun toXml(writer: XmlWriter?,
         tikxml: TikXmlConfig?, value: GetTransactionHistoryByCardResponseData?, elementName: String?) {
      if (value != null) {
         if (elementName == null) {
            writer!!.beginElement("return")
         } else {
            writer!!.beginElement(elementName)
         }
               // Writing elements
               if (value.errCode != null) {
                  writer!!.beginElement("errCode")
                  if (value.errCode != null) {
                     writer!!.textContent(value.errCode)
                  }
                  writer!!.endElement()
               }

               if (value.errMsg != null) {
                  writer!!.beginElement("errMsg")
                  if (value.errMsg != null) {
                     writer!!.textContent(value.errMsg)
                  }
                  writer!!.endElement()
               }

               // totPurchasesDebit is carried as raw text; no number parsing or formatting happens
               // in either direction.
               if (value.totPurchasesDebit != null) {
                  writer!!.beginElement("totPurchasesDebit")
                  if (value.totPurchasesDebit != null) {
                     writer!!.textContent(value.totPurchasesDebit)
                  }
                  writer!!.endElement()
               }

               // Write data
      if (value.transactionHistoryList != null) {
         val list = value.transactionHistoryList
         val size:Int = list!!.size
         for (i in 0 .. size-1) {
            val objElement: TranHistDet = list.get(i)
            // The name is passed explicitly and matches the key the tranHistDet binder reads back.
            tikxml!!.getTypeAdapter<TranHistDet>(TranHistDet::class.java)!!.toXml(writer!!, tikxml, objElement, "tranHistDet")
         }
      }
         // Closes the return element opened above; each child write has already closed its own
         // element.
         writer!!.endElement()
      }
   }

      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?): GetTransactionHistoryByCardResponseData? {
         // Fields stay null until their element appears, so any child missing from the response
         // reaches the constructor as null.
         val valueHolder = ValueHolder()
         // ATTRIBUTES: none are mapped, so they are skipped
         while (reader!!.hasAttribute()) {
            val attributeName = reader!!.nextAttributeName()
            // Unknown attributes other than namespace declarations fail when exceptionOnUnreadXml is set
            if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
               throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader!!.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader!!.skipAttributeValue()
         }
         // CHILD ELEMENTS: Loop through child elements and assign them to the corresponding fields;
         // text content is not mapped and gets skipped
         while (true) {
            if (reader!!.hasElement()) {
               // beginElement and nextElementName leave the reader on the child's attributes,
               // which is where each binder starts.
               reader!!.beginElement()
               val tagName: String? = reader!!.nextElementName()
               val childElementBinder: ChildElementBinder<ValueHolder?>? = childElementBinders.get(tagName)
               if (childElementBinder != null) {
                  childElementBinder.fromXml(reader, tikXml, valueHolder)
                  // The binders leave the child's end tag unread, so it is consumed here. Without
                  // this, the next hasElement check would still be inside the child.
                  reader!!.endElement()
               } else if (tikXml!!.exceptionOnUnreadXml()) {
                  throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader!!.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
               } else {
                  reader!!.skipRemainingElement()
               }
            } else if (reader!!.hasTextContent()) {
               if (tikXml!!.exceptionOnUnreadXml()) {
                  throw IOException("Could not map the xml element's text content at path '" + reader!!.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
               }
               reader!!.skipTextContent()
            } else {
               break
            }
         }
         // Example: errCode 0 plus two tranHistDet elements yields errCode "0", errMsg and
         // totPurchasesDebit null, and a two-entry list. The constructor's empty-string defaults
         // for errCode and errMsg never apply, because the holder's nulls are passed explicitly.
         return GetTransactionHistoryByCardResponseData(
               valueHolder.errCode,
               valueHolder.errMsg,
               valueHolder.totPurchasesDebit,
               valueHolder.transactionHistoryList)
      }

   internal inner class ValueHolder {
      var errCode: String? = null
      var errMsg: String? = null
      var totPurchasesDebit: String? = null
      /**
       * Created only by the tranHistDet binder, so it stays null, not empty, when no entry is
       * present.
       */
      var transactionHistoryList: MutableList<TranHistDet>? = null
   }

   init {
      childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder?> {
         @Throws(IOException::class)
         override fun fromXml(reader: XmlReader?, xmlAdapter: TikXmlConfig?, holder: ValueHolder?) {
            // Attributes of the property element are skipped; unknown ones fail when exceptionOnUnreadXml is set
            while (reader!!.hasAttribute()) {
               val attributeName = reader!!.nextAttributeName()
               if (xmlAdapter!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader!!.getPath())
               }
               reader!!.skipAttributeValue()
            }
            // Reads the element's text as one string; a repeated errCode element overwrites the
            // earlier value.
            holder!!.errCode = reader!!.nextTextContent()
         }
      })
      childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder?> {
         @Throws(IOException::class)
         override fun fromXml(reader: XmlReader?, xmlAdapter: TikXmlConfig?, holder: ValueHolder?) {
            // Attributes of the property element are skipped; unknown ones fail when exceptionOnUnreadXml is set
            while (reader!!.hasAttribute()) {
               val attributeName = reader!!.nextAttributeName()
               if (xmlAdapter!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader!!.getPath())
               }
               reader!!.skipAttributeValue()
            }
            holder!!.errMsg = reader!!.nextTextContent()
         }
      })
      childElementBinders.put("totPurchasesDebit", object : ChildElementBinder<ValueHolder?> {
         @Throws(IOException::class)
         override fun fromXml(reader: XmlReader?, xmlAdapter: TikXmlConfig?, holder: ValueHolder?) {
            // Attributes of the property element are skipped; unknown ones fail when exceptionOnUnreadXml is set
            while (reader!!.hasAttribute()) {
               val attributeName = reader!!.nextAttributeName()
               if (xmlAdapter!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader!!.getPath())
               }
               reader!!.skipAttributeValue()
            }
            holder!!.totPurchasesDebit = reader!!.nextTextContent()
         }
      })
      childElementBinders.put("tranHistDet", object : ChildElementBinder<ValueHolder?> {
         @Throws(IOException::class)
         override fun fromXml(reader: XmlReader?, xmlAdapter: TikXmlConfig?, holder: ValueHolder?) {
            // The list is created on the first entry and appended to afterwards, keeping document
            // order; repeated entries are all kept.
            if (holder!!.transactionHistoryList == null) {
               holder!!.transactionHistoryList = ArrayList()
            }
            // Unlike the text binders, this one does not walk the child's attributes itself; the
            // TranHistDet adapter's fromXml starts at that same reader position.
            holder!!.transactionHistoryList!!.add(xmlAdapter!!.getTypeAdapter<TranHistDet>(TranHistDet::class.java)!!.fromXml(reader, xmlAdapter))
         }
      })
   }
}

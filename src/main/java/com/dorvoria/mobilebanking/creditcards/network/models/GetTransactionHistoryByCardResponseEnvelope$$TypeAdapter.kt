/*
 * Converts the SOAP envelope of the card transaction history response between XML and
 * GetTransactionHistoryByCardResponseEnvelope. Its single mapped child, S:Body, goes to the body
 * adapter, which hands the ns0 response element on to the wrapper adapter. One call here therefore
 * drives the nested adapters for the rest of the response. Reading collects into a ValueHolder
 * through the binder registered in init; writing declares the S prefix before emitting the body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetTransactionHistoryByCardResponseEnvelope$$TypeAdapter` : TypeAdapter<GetTransactionHistoryByCardResponseEnvelope?> {
   private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder?>?> = HashMap()

   @Throws(IOException::class)
   override fun toXml(writer: XmlWriter?,
         tikxml: TikXmlConfig?, value: GetTransactionHistoryByCardResponseEnvelope?, elementName: String?) {
      if (value != null) {
         if (elementName == null) {
            // Default root tag; the S prefix it uses is declared by the next call.
            writer!!.beginElement("S:Envelope")
         } else {
            writer!!.beginElement(elementName)
         }
         // The prefix declaration belongs on the envelope's start tag, so it comes before any
         // child is written; the body's S:Body tag relies on it.
         writer!!.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
               // Writing elements
               if (value.body != null) {
                  // A null body yields an envelope element carrying only the namespace
                  // declaration.
                  tikxml!!.getTypeAdapter<GetTransactionHistoryByCardResponseBody>(GetTransactionHistoryByCardResponseBody::class.java)!!.toXml(writer!!, tikxml, value.body!!, "S:Body")
               }
         writer!!.endElement()
      }
   }

      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?): GetTransactionHistoryByCardResponseEnvelope? {
         // Only body is collected. A SOAP Header or any other sibling has no binder, so it is
         // skipped, or rejected when exceptionOnUnreadXml is set.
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
               // Tag names come back with their prefix, so only a body written exactly as S:Body
               // is matched.
               reader!!.beginElement()
               val tagName: String? = reader!!.nextElementName()
               val childElementBinder: ChildElementBinder<ValueHolder?>? = childElementBinders.get(tagName)
               if (childElementBinder != null) {
                  childElementBinder.fromXml(reader, tikXml, valueHolder)
                  // Closes the body after its adapter has read the content, since each nested
                  // fromXml here leaves its end tag to the parent.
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
               // Ends at the envelope's close; a second S:Body would have replaced the first in
               // the holder.
               break
            }
         }
         return GetTransactionHistoryByCardResponseEnvelope(
               valueHolder.body
         )
      }

   internal inner class ValueHolder {
      var body: GetTransactionHistoryByCardResponseBody? = null
   }

   init {
      childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder?> {
         override fun fromXml(reader: XmlReader?, tikxml: TikXmlConfig?, holder: ValueHolder?) {
            holder!!.body = tikxml!!.getTypeAdapter<GetTransactionHistoryByCardResponseBody>(GetTransactionHistoryByCardResponseBody::class.java)!!.fromXml(reader, tikxml)
         }
      })
   }
}

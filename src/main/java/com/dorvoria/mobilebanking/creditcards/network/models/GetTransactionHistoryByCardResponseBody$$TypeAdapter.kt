/*
 * Converts the SOAP body of the card transaction history response between XML and
 * GetTransactionHistoryByCardResponseBody using TikXml. Its one mapped child is the ns0-prefixed
 * response element. In both directions that child goes to the
 * GetTransactionHistoryByCardResponseWrapper adapter taken from the TikXmlConfig. Reading fills a
 * ValueHolder through the binder registered once in init, and the data class is built only after
 * every child has been consumed.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetTransactionHistoryByCardResponseBody$$TypeAdapter` : TypeAdapter<GetTransactionHistoryByCardResponseBody?> {
   /**
    * Keys are the literal tag text with the prefix included. The same element under a different
    * prefix finds no binder and is treated like any unknown element.
    */
   private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder?>?> = HashMap()

   @Throws(IOException::class)
   override fun toXml(writer: XmlWriter?,
         tikxml: TikXmlConfig?, value: GetTransactionHistoryByCardResponseBody?, elementName: String?) {
      // A null value writes nothing at all, not even an empty element.
      if (value != null) {
         // With no name from the caller the default S:Body tag is used; the envelope adapter
         // passes that same name explicitly.
         if (elementName == null) {
            writer!!.beginElement("S:Body")
         } else {
            writer!!.beginElement(elementName)
         }
               // Writing elements
               if (value.wrapper != null) {
                  // A null wrapper leaves the body element empty instead of writing an empty
                  // child.
                  tikxml!!.getTypeAdapter<GetTransactionHistoryByCardResponseWrapper>(GetTransactionHistoryByCardResponseWrapper::class.java)!!.toXml(writer!!, tikxml, value.wrapper!!, "ns0:getTransactionHistoryByCardResponse")
               }
         writer!!.endElement()
      }
   }

      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?): GetTransactionHistoryByCardResponseBody? {
         // The holder collects child values while the reader advances, because the data class can
         // only be built once all children are seen.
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
               // The reader is moved into the child and past its name before the binder runs. The
               // binder reads only the child's content, and this loop closes the child afterwards
               // with endElement.
               reader!!.beginElement()
               val tagName: String? = reader!!.nextElementName()
               val childElementBinder: ChildElementBinder<ValueHolder?>? = childElementBinders.get(tagName)
               if (childElementBinder != null) {
                  childElementBinder.fromXml(reader, tikXml, valueHolder)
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
               // No element and no text left means this element's end tag is next, which the
               // caller consumes, as this loop does for its own children.
               break
            }
         }
         // A missing response element gives a body with a null wrapper rather than an error. A
         // repeated one keeps only the last, since the binder overwrites the field.
         return GetTransactionHistoryByCardResponseBody(
               valueHolder.wrapper
         )
      }

   internal inner class ValueHolder {
      var wrapper: GetTransactionHistoryByCardResponseWrapper? = null
   }

   init {
      childElementBinders.put("ns0:getTransactionHistoryByCardResponse", object : ChildElementBinder<ValueHolder?> {
         override fun fromXml(reader: XmlReader?, tikxml: TikXmlConfig?, holder: ValueHolder?) {
            holder!!.wrapper = tikxml!!.getTypeAdapter<GetTransactionHistoryByCardResponseWrapper>(GetTransactionHistoryByCardResponseWrapper::class.java)!!.fromXml(reader, tikxml)
         }
      })
   }
}

/*
 * Reads and writes BankCharge, a pair of nullable strings, with TikXml. The name and amount
 * children go through a tag-to-binder map into a mutable ValueHolder, and the immutable BankCharge
 * is built once the element's contents are exhausted. Writing emits a wrapper plus one child for
 * each non-null field. The exceptionOnUnreadXml setting decides whether unmapped attributes, tags
 * or loose text throw IOException or are skipped.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * Type adapter for [BankCharge]
 */
class `BankCharge$$TypeAdapter` : TypeAdapter<BankCharge> {

     /**
      * Only the tags name and amount are registered, and any other child tag is treated as
      * unmapped.
      */
     private val childElementBinders: MutableMap<String, ChildElementBinder<Any?>> = HashMap()

     init {
          childElementBinders["name"] = object : ChildElementBinder<Any?> {
               @Throws(IOException::class)
               override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                    // Works only with this adapter's ValueHolder; any other parent fails the cast.
                    fromXml(reader, tikXml, parentEntity as ValueHolder)
               }

               @Throws(IOException::class)
               fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                    // Child attributes are consumed before the text is read, and strict mode
                    // rejects all but xmlns-prefixed ones.
                    while (reader.hasAttribute()) {
                         val attributeName = reader.nextAttributeName()
                         if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                              throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                         }
                         reader.skipAttributeValue()
                    }

                    // Raw text; a repeated <name> overwrites the earlier value.
                    valueHolder.name = reader.nextTextContent()

               }

          }

          childElementBinders["amount"] = object : ChildElementBinder<Any?> {
               @Throws(IOException::class)
               override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                    fromXml(reader, tikXml, parentEntity as ValueHolder)
               }

               @Throws(IOException::class)
               fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                    while (reader.hasAttribute()) {
                         val attributeName = reader.nextAttributeName()
                         if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                              throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                         }
                         reader.skipAttributeValue()
                    }

                    // Amount stays a string, with no numeric parsing or validation here.
                    valueHolder.amount = reader.nextTextContent()

               }

          }

     }


     /**
      * Expects the caller to have opened the element and to close it afterwards. Returns once no
      * child element or text remains.
      */
     @Throws(IOException::class)
     override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): BankCharge {

          val valueHolder = ValueHolder()

          while (reader.hasAttribute()) {
               val attributeName = reader.nextAttributeName()
               if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
               }
               reader.skipAttributeValue()
          }

          while (true) {
               if (reader.hasElement()) {
                    reader.beginElement()
                    val key = reader.nextElementName()
                    // Case-sensitive lookup, so <Amount> is unmapped.
                    val binder = childElementBinders[key]

                    if (binder != null) {
                         binder.fromXml(reader, tikXml, valueHolder)
                         reader.endElement()
                    } else {
                         if (tikXml.exceptionOnUnreadXml()) {
                              throw IOException("Could not map the xml element with the tag name <$key> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                         } else {
                              // Consumes the unknown child through its end, which is why no
                              // endElement follows here.
                              reader.skipRemainingElement()
                         }
                    }

               } else if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                         throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                         // In lenient mode, loose text between children is dropped.
                         reader.skipTextContent()
                    }
               } else {
                    break
               }
          }

          // Missing children stay null: lenient input <bankCharge><amount>10</amount></bankCharge>
          // yields name null and amount 10.
          val entity = BankCharge(
               name =  valueHolder.name,

               amount =  valueHolder.amount

          )

          return entity

     }

     /**
      * Null input writes nothing. The wrapper tag defaults to bankCharge when elementName is null.
      */
     override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, bankCharge: BankCharge?, elementName: String?) {
          if (bankCharge == null) {
               return
          }

          if (elementName == null) {
               writer.beginElement("bankCharge")
          } else {
               writer.beginElement(elementName)
          }

          // Null fields are omitted and name is written before amount, so a round trip keeps nulls
          // as nulls.
          if (bankCharge.name != null) {
               writer.beginElement("name")

               if (bankCharge.name != null) {
                    writer.textContent(bankCharge.name)
               }
               writer.endElement()
          }

          if (bankCharge.amount != null) {
               writer.beginElement("amount")

               if (bankCharge.amount != null) {
                    writer.textContent(bankCharge.amount)
               }
               writer.endElement()
          }

          writer.endElement()
     }

     /**
      * Mutable accumulator filled by the binders, needed because BankCharge's vals can't be set
      * one at a time.
      */
     private class ValueHolder constructor() {
          var name: String? = null

          var amount: String? = null

     }

}

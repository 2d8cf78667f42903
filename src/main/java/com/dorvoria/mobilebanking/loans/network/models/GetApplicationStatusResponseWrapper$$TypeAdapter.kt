/*
 * Maps the getApplicationStatusResponse element to and from XML with TikXml, carrying one payload
 * under a child named return. Reading first checks the attributes. It then loops over the content,
 * routes the return child to the payload type's adapter through a per-call ValueHolder, and builds
 * the wrapper once content runs out. Writing emits ns0:getApplicationStatusResponse, declares the
 * ns0 prefix on it, and delegates the payload under return, the same key fromXml uses, so written
 * output reads back.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

class `GetApplicationStatusResponseWrapper$$TypeAdapter` :
  TypeAdapter<GetApplicationStatusResponseWrapper> {
  /**
   * Maps a child tag name to its binder. It is filled once in init and only read afterwards.
   * Lookup is exact, so return must appear unprefixed to be bound.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
    HashMap()

  override fun fromXml(
    reader: XmlReader,
    tikXml: TikXmlConfig
  ): GetApplicationStatusResponseWrapper {
    val valueHolder = ValueHolder()
    // Names starting with xmlns pass in every mode. Any other attribute throws in strict mode and
    // is otherwise skipped along with its value.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
          "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. " +
            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off " +
            "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
      }
      reader.skipAttributeValue()
    }
    // Child elements and text content may alternate until the element ends
    while (true) {
      if (reader.hasElement()) {
        // A bound child's content is read by the binder, and its end tag is consumed right after
        // by endElement. An unbound child either throws in strict mode or is skipped whole.
        reader.beginElement()
        val elementName = reader.nextElementName()
        val adapter = childElementBinders[elementName]
        if (adapter != null) {
          adapter.fromXml(reader, tikXml, valueHolder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
              "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off " +
                "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
          } else {
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Stray text between children, such as a bare word next to return, is an error in strict
        // mode and is discarded otherwise.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
              "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off " +
              "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          )
        } else {
          reader.skipTextContent()
        }
      } else {
        // No element or text remains, which ends the loop. This element's own end tag is left for
        // the caller.
        break
      }
    }
    // Without a return child, data stays null. If return appears twice, the second one overwrites
    // the first.
    return GetApplicationStatusResponseWrapper(valueHolder.data)
  }

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    value: GetApplicationStatusResponseWrapper?,
    typeHint: String?
  ) {
    // A null value writes nothing. typeHint, when given, replaces the default tag name.
    value?.let { item ->
      writer.beginElement(typeHint ?: "ns0:getApplicationStatusResponse")
      writer.namespace("ns0", "http://service.bank.example/")
      // A null payload produces no return element, and reading that output back yields null data
      // again.
      if (item.data != null) {
        tikXml.getTypeAdapter(GetApplicationStatusResponseData::class.java)
          .toXml(writer, tikXml, item.data, "return")
      }
      writer.endElement()
    }
  }

  /**
   * Holds the scratch state for one fromXml call, created fresh on each call.
   */
  class ValueHolder {
    var data: GetApplicationStatusResponseData? = null
  }

  init {
    childElementBinders["return"] = object :
      ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.data =
          tikXml.getTypeAdapter(GetApplicationStatusResponseData::class.java).fromXml(reader, tikXml)
      }
    }
  }
}

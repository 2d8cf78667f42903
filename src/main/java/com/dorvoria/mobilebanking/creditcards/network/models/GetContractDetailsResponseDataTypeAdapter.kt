/*
 * Converts between XML and GetContractDetailsResponseData. fromXml reads the open element's
 * children into a ValueHolder through the per-tag binders registered in init. Once the element has
 * no more children, it builds the immutable model from the holder. toXml writes each non-null
 * field as a child element whose tag matches a binder key, so fromXml can read its own output
 * back. Card details go through the CardDetails adapter that the TikXmlConfig supplies, and
 * exceptionOnUnreadXml decides how unknown attributes, tags and text are treated.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

// Looked up by name, so the class name has to stay "<model>$$TypeAdapter".
class `GetContractDetailsResponseData$$TypeAdapter` : TypeAdapter<GetContractDetailsResponseData> {
  /**
   * Keyed by child tag name and filled in init. This property must stay declared above init,
   * because Kotlin runs property initializers and init blocks in source order.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): GetContractDetailsResponseData {
    val holder: ValueHolder = ValueHolder()
    // Attributes on the element itself map to no field. Any attribute starting with xmlns is
    // always skipped; any other throws when exceptionOnUnreadXml is on and is skipped otherwise.
    while (reader.hasAttribute()) {
      val attributeName: String = reader.nextAttributeName()
      if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " +
            reader.path + " to java class. " +
            "Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with " +
            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Child elements go to their binders; stray text content is skipped or rejected.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName: String = reader.nextElementName()
        // Unknown tags either throw or are skipped, depending on typeAdapters.exceptionOnUnreadXml().
        val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
        if (binder != null) {
          binder.fromXml(reader, typeAdapters, holder)
          // The binder reads only the element's content, so the matching end tag is closed here.
          // In the other branch, skipRemainingElement consumes the end tag itself.
          reader.endElement()
        } else {
          if (typeAdapters.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" +
                reader.path + "' to java class. " +
                "Have you annotated such a field in your java class to map this xml attribute? " +
                "Otherwise you can turn this error message off with " +
                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (typeAdapters.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path +
              " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
              "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        // When there is neither a child nor text, the end tag of this element comes next; it is
        // left for the caller to close.
        break
      }
    }
    val errCode: String? = holder.errCode
    val errMsg: String? = holder.errMsg
    val cardDetList: List<CardDetails>? = holder.cardDetailsList
    // Fields that were never seen stay null and are passed explicitly, so the constructor's
    // empty-string defaults do not apply. For example, a response with only <errMsg>x</errMsg>
    // yields errCode null, errMsg "x" and cardDetailsList null.
    return GetContractDetailsResponseData(errCode = errCode, errMsg = errMsg, cardDetailsList = cardDetList)
  }

  override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, value: GetContractDetailsResponseData?,
      elementName: String?) {
    // A null value writes nothing at all, not even an empty element.
    if (value != null) {
      val returnName: String = if (elementName == null) "return" else elementName
      writer.beginElement(returnName)
      if (value.errCode != null) {
        writer.beginElement("errCode")
        if (value.errCode != null) {
          val errCode: String = value.errCode
          writer.textContent(errCode)
        }
        writer.endElement()
      }
      if (value.errMsg != null) {
        writer.beginElement("errMsg")
        if (value.errMsg != null) {
          val errMsg: String = value.errMsg
          writer.textContent(errMsg)
        }
        writer.endElement()
      }
      if (value.cardDetailsList != null) {
        val cardDetList: List<CardDetails> = value.cardDetailsList
        // For an empty list, 0..-1 is an empty range, so no cardDet element is written. On reading
        // back, that list comes out null rather than empty.
        for (i in 0..cardDetList.size - 1) {
          val item: CardDetails = cardDetList.get(index = i)
          val adapter: TypeAdapter<CardDetails> = typeAdapters.getTypeAdapter(CardDetails::class.java)
          // Items are written as cardDet, which is the key the reading side binds to the list.
          adapter.toXml(writer, typeAdapters, item, "cardDet")
        }
      }
      writer.endElement()
    }
  }

  // Collects parsed child values until the model is built.
  private class ValueHolder {
    public var errCode: String? = null

    public var errMsg: String? = null

    public var cardDetailsList: MutableList<CardDetails>? = null
  }

  init {
    childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder>  {
      override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName: String = reader.nextAttributeName()
          if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          }
          reader.skipAttributeValue()
        }
        // A repeated errCode element overwrites the previous value, so the last one wins.
        holder.errCode = reader.nextTextContent()
      }
    })
    childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder>  {
      override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName: String = reader.nextAttributeName()
          if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          }
          reader.skipAttributeValue()
        }
        holder.errMsg = reader.nextTextContent()
      }
    })
    childElementBinders.put("cardDet", object : ChildElementBinder<ValueHolder>  {
      override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, holder: ValueHolder) {
        // The list is created on the first cardDet only. Three cardDet elements give a list of
        // three in document order, and none leaves the list null.
        if (holder.cardDetailsList == null) {
          holder.cardDetailsList = ArrayList<CardDetails>()
        }
        val adapter: TypeAdapter<CardDetails> = typeAdapters.getTypeAdapter(CardDetails::class.java)
        // The CardDetails adapter reads from the cardDet element that is already open; the outer
        // loop closes it afterwards.
        holder.cardDetailsList!!.add(adapter.fromXml(reader, typeAdapters))
      }
    })
  }
}

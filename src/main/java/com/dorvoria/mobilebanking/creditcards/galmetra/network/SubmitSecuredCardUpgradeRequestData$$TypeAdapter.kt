/*
 * Maps the secured card upgrade request data element to and from XML. In fromXml, each child tag
 * selects a binder from childElementBinders. Four binders read plain text into String fields after
 * screening that child's attributes, and upgradeSecuredCardRequest is handed to the
 * ChangeCLRequest adapter from typeAdapterConfig. The values collect in a ValueHolder and go into
 * SubmitSecuredCardUpgradeRequestData once the element ends. toXml writes the same tags in a fixed
 * order and skips every null field, so its element names match the binders for a round trip.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitSecuredCardUpgradeRequestData$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeRequestData> {
  /**
   * Filled once in init with five entries keyed by tag; lookups in fromXml rely on exact tag
   * equality.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    childElementBinders.put("wsUsername", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        // Text-only children may still carry attributes. Names starting with xmlns are always
        // skipped, and any other attribute throws when exceptionOnUnreadXml() is set, with a
        // shorter message than the outer element uses.
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        val tmpAccountNo = reader.nextTextContent()
        // The text of the wsUsername element is stored in accountNo, and toXml writes accountNo
        // back under wsUsername, so the pairing holds in both directions.
        holder.accountNo = tmpAccountNo
      }
    })
    childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        val tmpWsPassword = reader.nextTextContent()
        // Each text binder only assigns, so a repeated child overwrites the value read earlier.
        holder.wsPassword = tmpWsPassword
      }
    })
    childElementBinders.put("sessionId", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        val tmpSessionId = reader.nextTextContent()
        holder.sessionId = tmpSessionId
      }
    })
    childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        val tmpDeviceId = reader.nextTextContent()
        holder.deviceId = tmpDeviceId
      }
    })
    childElementBinders.put("upgradeSecuredCardRequest", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        // The nested element is parsed by the ChangeCLRequest adapter; the outer loop calls
        // endElement() after this returns.
        holder.changeClRequest = typeAdapterConfig.getTypeAdapter(ChangeCLRequest::class.java).fromXml(reader, typeAdapterConfig)
      }
    })
  }

  override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): SubmitSecuredCardUpgradeRequestData {
    val holder = ValueHolder()
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if(typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Repeats until neither a child element nor text remains, which marks the end of the data
    // element.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val childElementBinder = childElementBinders.get(childElementName)
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapterConfig, holder)
          reader.endElement()
          continue
        }
         else {
          // An unknown child throws when exceptionOnUnreadXml() is set; otherwise
          // skipRemainingElement() skips it whole.
          if(typeAdapterConfig.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside the data element is never stored: it either throws or is
        // skipped.
        if(typeAdapterConfig.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element\'s text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // Fields whose child never appeared stay null. The wsUsername value reaches the constructor's
    // first parameter, accountNo.
    return SubmitSecuredCardUpgradeRequestData(holder.accountNo, holder.wsPassword, holder.sessionId, holder.deviceId, holder.changeClRequest)
  }

  override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: SubmitSecuredCardUpgradeRequestData?, elementName: String?) {
    if(value != null) {
      if(elementName == null) {
        // This default tag is the same key the body adapter uses to find this element.
        writer.beginElement("aub:submitSecuredCardUpgrade")
      } else {
        writer.beginElement(elementName)
      }
      // Each String field becomes one element only when non-null, so a null field is absent from
      // the output rather than written as an empty element.
      if(value.accountNo != null) {
        writer.beginElement("wsUsername")
        if(value.accountNo != null) {writer.textContent(value.accountNo)
        }
        writer.endElement()
      }
      if(value.wsPassword != null) {
        writer.beginElement("wsPassword")
        if(value.wsPassword != null) {writer.textContent(value.wsPassword)
        }
        writer.endElement()
      }
      if(value.sessionId != null) {
        writer.beginElement("sessionId")
        if(value.sessionId != null) {writer.textContent(value.sessionId)
        }
        writer.endElement()
      }
      if(value.deviceId != null) {
        writer.beginElement("deviceId")
        if(value.deviceId != null) {writer.textContent(value.deviceId)
        }
        writer.endElement()
      }
      // The ChangeCLRequest child is written last, after the four text elements, under the same
      // tag the reader binds.
      if(value.changeClRequest != null) {typeAdapterConfig.getTypeAdapter(ChangeCLRequest::class.java).toXml(writer, typeAdapterConfig, value.changeClRequest, "upgradeSecuredCardRequest")
      }
      writer.endElement()
    }
  }

  /**
   * Mutable store for one fromXml call; its values are passed to the immutable data class at the
   * end.
   */
  class ValueHolder{
    var accountNo: String? = null
    var wsPassword: String? = null
    var sessionId: String? = null
    var deviceId: String? = null
    var changeClRequest: ChangeCLRequest? = null
  }
}

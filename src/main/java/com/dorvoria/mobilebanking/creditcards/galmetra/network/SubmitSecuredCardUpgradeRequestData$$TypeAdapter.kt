package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the upgrade request data: four strings as text child elements and changeClRequest as a
 * nested element.
 */
class `SubmitSecuredCardUpgradeRequestData$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeRequestData> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // The wsUsername tag fills accountNo, and toXml writes accountNo back under wsUsername, so
    // both sides must change together.
    childElementBinders.put("wsUsername", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        // Attributes on a text child are checked the same way as on the parent, with a shorter
        // message.
        while(reader.g()) {
          val attributeName = reader.o()
          if(typeAdapterConfig.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        val tmpAccountNo = reader.s()
        holder.accountNo = tmpAccountNo
      }
    })
    childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        while(reader.g()) {
          val attributeName = reader.o()
          if(typeAdapterConfig.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        val tmpWsPassword = reader.s()
        holder.wsPassword = tmpWsPassword
      }
    })
    childElementBinders.put("sessionId", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        while(reader.g()) {
          val attributeName = reader.o()
          if(typeAdapterConfig.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        val tmpSessionId = reader.s()
        holder.sessionId = tmpSessionId
      }
    })
    childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        while(reader.g()) {
          val attributeName = reader.o()
          if(typeAdapterConfig.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        val tmpDeviceId = reader.s()
        holder.deviceId = tmpDeviceId
      }
    })
    // The nested request is bound under upgradeSecuredCardRequest, the same name toXml uses when
    // writing it.
    childElementBinders.put("upgradeSecuredCardRequest", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        holder.changeClRequest = typeAdapterConfig.b(ChangeCLRequest::class.java).fromXml(reader, typeAdapterConfig)
      }
    })
  }

  override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): SubmitSecuredCardUpgradeRequestData {
    val holder = ValueHolder()
    while(reader.g()) {
      val attributeName = reader.o()
      if(typeAdapterConfig.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }
    while(true) {
      if(reader.h()) {
        reader.a()
        val childElementName = reader.p()
        val childElementBinder = childElementBinders.get(childElementName)
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapterConfig, holder)
          reader.d()
          continue
        }
         else {
          if(typeAdapterConfig.a()) {
          throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.g0()
          }
        }
      } else if(reader.j()) {
        if(typeAdapterConfig.a()) {
            throw IOException("Could not map the xml element\'s text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.s0()
        }
      } else {
        break
      }
    }
    // Fields absent from the XML stay null. Arguments go in constructor order: accountNo,
    // wsPassword, sessionId, deviceId, changeClRequest.
    return SubmitSecuredCardUpgradeRequestData(holder.accountNo, holder.wsPassword, holder.sessionId, holder.deviceId, holder.changeClRequest)
  }

  /**
   * A null value writes nothing; a null field is left out entirely rather than written as an empty
   * element.
   */
  override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: SubmitSecuredCardUpgradeRequestData?, elementName: String?) {
    if(value != null) {
      if(elementName == null) {
        writer.b("aub:submitSecuredCardUpgrade")
      } else {
        writer.b(elementName)
      }
      // Children are handled in a fixed order: wsUsername, wsPassword, sessionId, deviceId, then
      // the nested request.
      if(value.accountNo != null) {
        writer.b("wsUsername")
        if(value.accountNo != null) {writer.o(value.accountNo)
        }
        writer.d()
      }
      if(value.wsPassword != null) {
        writer.b("wsPassword")
        if(value.wsPassword != null) {writer.o(value.wsPassword)
        }
        writer.d()
      }
      if(value.sessionId != null) {
        writer.b("sessionId")
        if(value.sessionId != null) {writer.o(value.sessionId)
        }
        writer.d()
      }
      if(value.deviceId != null) {
        writer.b("deviceId")
        if(value.deviceId != null) {writer.o(value.deviceId)
        }
        writer.d()
      }
      if(value.changeClRequest != null) {typeAdapterConfig.b(ChangeCLRequest::class.java).toXml(writer, typeAdapterConfig, value.changeClRequest, "upgradeSecuredCardRequest")
      }
      writer.d()
    }
  }

  class ValueHolder{
    var accountNo: String? = null
    var wsPassword: String? = null
    var sessionId: String? = null
    var deviceId: String? = null
    var changeClRequest: ChangeCLRequest? = null
  }
}

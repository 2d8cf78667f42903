package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes [RcsGetRestructureDetailsResponseData] as XML for the tikxml framework.
 */
public class `RcsGetRestructureDetailsResponseData$$TypeAdapter` : TypeAdapter<RcsGetRestructureDetailsResponseData> {
  /**
   * Keyed by the exact child tag name, which is case-sensitive. A tag with no entry here either
   * aborts parsing or is skipped, depending on tikXml.a(). Each name is registered once, and a
   * second put under the same key would replace the earlier binder.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // All scalar binders follow this pattern. Attributes on the child tag abort parsing when
    // tikXml.a() is true, and the text is then assigned. If a tag repeats, the last occurrence
    // wins, because each one overwrites the holder field.
    childElementBinders.put("errCode", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          // Names starting with "xmlns" pass even in strict mode, so namespace declarations on a
          // child never cause a failure.
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.errCode = reader.s()
      }
    })
    childElementBinders.put("errMsg", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.errMsg = reader.s()
      }
    })
    childElementBinders.put("message", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.message = reader.s()
      }
    })
    childElementBinders.put("name", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.name = reader.s()
      }
    })
    childElementBinders.put("productName", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.productName = reader.s()
      }
    })
    childElementBinders.put("productType", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.productType = reader.s()
      }
    })
    childElementBinders.put("applicationNo", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.applicationNo = reader.s()
      }
    })
    childElementBinders.put("amortization", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.amortization = reader.s()
      }
    })
    childElementBinders.put("loanAmount", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.loanAmount = reader.s()
      }
    })
    childElementBinders.put("maturityDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.maturityDate = reader.s()
      }
    })
    childElementBinders.put("nextRepricingDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.nextRepricingDate = reader.s()
      }
    })
    childElementBinders.put("valueDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.valueDate = reader.s()
      }
    })
    childElementBinders.put("rate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.rate = reader.s()
      }
    })
    childElementBinders.put("loanNo", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.loanNo = reader.s()
      }
    })
    childElementBinders.put("curAmortization", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.curAmortization = reader.s()
      }
    })
    childElementBinders.put("curInterestBalance", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.curInterestBalance = reader.s()
      }
    })
    childElementBinders.put("curPrincipalBalance", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.curPrincipalBalance = reader.s()
      }
    })
    childElementBinders.put("curRate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.curRate = reader.s()
      }
    })
    childElementBinders.put("curBookDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.curBookDate = reader.s()
      }
    })
    childElementBinders.put("curMaturityDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.curMaturityDate = reader.s()
      }
    })
    childElementBinders.put("curNextRepricingDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
          }
          reader.U()
        }
        // Read the elements text content
        holder.curNextRepricingDate = reader.s()
      }
    })
    // Unlike the scalar binders, this one appends. Repeated <amortSchedule> elements build the
    // list in document order; three such elements give a list of size 3.
    childElementBinders.put("amortSchedule", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
         // The list is created only on the first occurrence. With no <amortSchedule> element the
         // field stays null, not empty, and callers must handle null.
         if(holder.amortSchedule == null) {
           holder.amortSchedule = ArrayList()
         }
         // This binder does no attribute check of its own, so attributes on <amortSchedule> are
         // handled only inside the AmortSchedule fromXml call.
         holder.amortSchedule!!.add(tikXml.b(AmortSchedule::class.java).fromXml(reader, tikXml))
      }
    })
  }

  /**
   * Values are gathered in a mutable ValueHolder and the immutable data class is built once at the
   * end. The element order in the input therefore does not matter.
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetRestructureDetailsResponseData {
    val holder : ValueHolder = ValueHolder()

    // Attributes on the root element are rejected under the same rule as on children. When
    // tikXml.a() is false they are passed over and ignored.
    while(reader.g()) {
      val attributeName = reader.o()
      if (tikXml.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }

      reader.U()
    }

    // Read child elements or the elements text content
    while (true) {
      // The loop ends only when neither reader.h() nor reader.j() is true. Each iteration handles
      // exactly one child element or one run of text.
      if (reader.h()) {
        reader.a()
        val tagName = reader.p()

        val binder = childElementBinders.get(tagName)
        if (binder != null) {
          binder.fromXml(reader, tikXml, holder)
          // reader.d() is called only after a matched binder. The unknown-tag branch calls
          // reader.g0() instead, so the two paths must stay distinct.
          reader.d()
        } else {
          // In strict mode a single unexpected tag fails the whole response with an IOException.
          // Otherwise the tag is dropped and parsing continues with the next sibling.
          if (tikXml.a()) {
            throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.g0()
          }
        }
      } else if (reader.j()) {
        // Text sitting directly in the root, between child elements, has no field to go to. It is
        // an error in strict mode and discarded otherwise.
        if (tikXml.a()) {
          throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.s0()
        }
      } else {
        break
      }
    }

    // Any field whose element never appeared is passed as null. An element that appeared with
    // empty text carries whatever reader.s() returned for it.
    return RcsGetRestructureDetailsResponseData(errCode=holder.errCode,errMsg=holder.errMsg,message=holder.message,name=holder.name,productName=holder.productName,productType=holder.productType,applicationNo=holder.applicationNo,amortization=holder.amortization,loanAmount=holder.loanAmount,maturityDate=holder.maturityDate,nextRepricingDate=holder.nextRepricingDate,valueDate=holder.valueDate,rate=holder.rate,loanNo=holder.loanNo,curAmortization=holder.curAmortization,curInterestBalance=holder.curInterestBalance,curPrincipalBalance=holder.curPrincipalBalance,curRate=holder.curRate,curBookDate=holder.curBookDate,curMaturityDate=holder.curMaturityDate,curNextRepricingDate=holder.curNextRepricingDate,amortSchedule=holder.amortSchedule)
  }

  /**
   * A null value writes nothing, not even an empty root element. Elements are always written in
   * this fixed order, whatever order they were parsed in.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsGetRestructureDetailsResponseData?, name: String?) {
    if (value != null) {
    // Without an explicit name, the root element is written as "return".
    if (name == null) {
       writer.b("return")
    } else {
      writer.b(name)
    }

    // elements
    if (value.errCode != null) {
      writer.b("errCode")
      if(value.errCode != null) {
        writer.o(value.errCode)
      }
      writer.d()
    }
    if (value.errMsg != null) {
      writer.b("errMsg")
      if(value.errMsg != null) {
        writer.o(value.errMsg)
      }
      writer.d()
    }
    if (value.message != null) {
      writer.b("message")
      if(value.message != null) {
        writer.o(value.message)
      }
      writer.d()
    }
    if (value.name != null) {
      writer.b("name")
      if(value.name != null) {
        writer.o(value.name)
      }
      writer.d()
    }
    if (value.productName != null) {
      writer.b("productName")
      if(value.productName != null) {
        writer.o(value.productName)
      }
      writer.d()
    }
    if (value.productType != null) {
      writer.b("productType")
      if(value.productType != null) {
        writer.o(value.productType)
      }
      writer.d()
    }
    if (value.applicationNo != null) {
      writer.b("applicationNo")
      if(value.applicationNo != null) {
        writer.o(value.applicationNo)
      }
      writer.d()
    }
    if (value.amortization != null) {
      writer.b("amortization")
      if(value.amortization != null) {
        writer.o(value.amortization)
      }
      writer.d()
    }
    if (value.loanAmount != null) {
      writer.b("loanAmount")
      if(value.loanAmount != null) {
        writer.o(value.loanAmount)
      }
      writer.d()
    }
    if (value.maturityDate != null) {
      writer.b("maturityDate")
      if(value.maturityDate != null) {
        writer.o(value.maturityDate)
      }
      writer.d()
    }
    if (value.nextRepricingDate != null) {
      writer.b("nextRepricingDate")
      if(value.nextRepricingDate != null) {
        writer.o(value.nextRepricingDate)
      }
      writer.d()
    }
    if (value.valueDate != null) {
      writer.b("valueDate")
      if(value.valueDate != null) {
        writer.o(value.valueDate)
      }
      writer.d()
    }
    if (value.rate != null) {
      writer.b("rate")
      if(value.rate != null) {
        writer.o(value.rate)
      }
      writer.d()
    }
    if (value.loanNo != null) {
      writer.b("loanNo")
      if(value.loanNo != null) {
        writer.o(value.loanNo)
      }
      writer.d()
    }
    if (value.curAmortization != null) {
      writer.b("curAmortization")
      if(value.curAmortization != null) {
        writer.o(value.curAmortization)
      }
      writer.d()
    }
    if (value.curInterestBalance != null) {
      writer.b("curInterestBalance")
      if(value.curInterestBalance != null) {
        writer.o(value.curInterestBalance)
      }
      writer.d()
    }
    if (value.curPrincipalBalance != null) {
      writer.b("curPrincipalBalance")
      if(value.curPrincipalBalance != null) {
        writer.o(value.curPrincipalBalance)
      }
      writer.d()
    }
    if (value.curRate != null) {
      writer.b("curRate")
      if(value.curRate != null) {
        writer.o(value.curRate)
      }
      writer.d()
    }
    if (value.curBookDate != null) {
      writer.b("curBookDate")
      if(value.curBookDate != null) {
        writer.o(value.curBookDate)
      }
      writer.d()
    }
    if (value.curMaturityDate != null) {
      writer.b("curMaturityDate")
      if(value.curMaturityDate != null) {
        writer.o(value.curMaturityDate)
      }
      writer.d()
    }
    if (value.curNextRepricingDate != null) {
      writer.b("curNextRepricingDate")
      if(value.curNextRepricingDate != null) {
        writer.o(value.curNextRepricingDate)
      }
      writer.d()
    }
    // Each list item becomes its own sibling element named "amortSchedule". An empty list writes
    // nothing, so after a write and re-read an empty list comes back as null.
    if (value.amortSchedule != null) {
        for (item in value.amortSchedule) {
            // Every item is written under the same tag name. Reading back relies on the
            // "amortSchedule" binder appending, which preserves the item order.
            tikXml.b(AmortSchedule::class.java).toXml(writer, tikXml, item, "amortSchedule")
        }
    }

    // This pairs with the writer.b call that opened the root element. Every writer.b in this
    // method has a matching writer.d, and dropping one would leave the output unbalanced.
    writer.d()
    }
    }

  /**
   * This is mutable staging for fromXml, and every field starts null. amortSchedule is a
   * MutableList so that its binder can append one item per element.
   */
  private class ValueHolder {
    var errCode : String? = null
    var errMsg : String? = null
    var message : String? = null
    var name : String? = null
    var productName : String? = null
    var productType : String? = null
    var applicationNo : String? = null
    var amortization : String? = null
    var loanAmount : String? = null
    var maturityDate : String? = null
    var nextRepricingDate : String? = null
    var valueDate : String? = null
    var rate : String? = null
    var loanNo : String? = null
    var curAmortization : String? = null
    var curInterestBalance : String? = null
    var curPrincipalBalance : String? = null
    var curRate : String? = null
    var curBookDate : String? = null
    var curMaturityDate : String? = null
    var curNextRepricingDate : String? = null
    /**
     * This stays null until the first <amortSchedule> element is read. The binder creates the list
     * lazily rather than here.
     */
    var amortSchedule : MutableList<AmortSchedule>? = null
  }

  }

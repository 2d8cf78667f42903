/*
 * Converts a loan restructure-details response between XML and
 * RcsGetRestructureDetailsResponseData. When the adapter is built, it fills a table that maps each
 * child tag name to a binder. fromXml walks the children of the current element and looks each tag
 * up in that table. The matching binder writes into a fresh ValueHolder, which becomes the
 * immutable data class once the loop ends. Twenty-one tags carry plain text. The amortSchedule tag
 * is handed to the adapter that tikXml supplies for AmortSchedule, and its results are collected
 * into a list. toXml does the reverse: inside one enclosing element, it writes a child for each
 * non-null field in a fixed order.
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
 * Reads and writes [RcsGetRestructureDetailsResponseData] as XML for the tikxml framework.
 */
public class `RcsGetRestructureDetailsResponseData$$TypeAdapter` : TypeAdapter<RcsGetRestructureDetailsResponseData> {
  /**
   * Keyed by the exact child tag name, which is case-sensitive. A tag with no entry here either
   * aborts parsing or is skipped, depending on tikXml.exceptionOnUnreadXml(). Each name is registered once, and a
   * second put under the same key would replace the earlier binder.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * The table is filled once per adapter instance, before any parse, and is only read afterwards.
   * Per-call state lives in ValueHolder, so one adapter can serve many fromXml calls.
   */
  init {
    // All scalar binders follow this pattern. Attributes on the child tag abort parsing when
    // tikXml.exceptionOnUnreadXml() is true, and the text is then assigned. If a tag repeats, the last occurrence
    // wins, because each one overwrites the holder field.
    childElementBinders.put("errCode", object: ChildElementBinder<ValueHolder> {
      // fromXml calls this right after reader.nextElementName(), so the reader is positioned at
      // the tag's attributes. All of them must be consumed before reader.nextTextContent() can
      // reach the text. The text is stored exactly as read, with no trimming or conversion.
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          // Namespace declarations pass even in strict mode. For <errCode xmlns:a="u">, the
          // attribute is skipped, while <errCode id="1"> throws.
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          // The value is consumed and discarded so that the reader moves past this attribute
          // before the next reader.hasAttribute() check.
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.errCode = reader.nextTextContent()
      }
    })
    // errMsg and message are separate tags bound to separate fields, so a single response can fill
    // both.
    childElementBinders.put("errMsg", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.errMsg = reader.nextTextContent()
      }
    })
    childElementBinders.put("message", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.message = reader.nextTextContent()
      }
    })
    // This binds a child <name> tag. It is unrelated to the name parameter of toXml, which only
    // names the enclosing element.
    childElementBinders.put("name", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.name = reader.nextTextContent()
      }
    })
    childElementBinders.put("productName", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.productName = reader.nextTextContent()
      }
    })
    childElementBinders.put("productType", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.productType = reader.nextTextContent()
      }
    })
    // Identifiers stay as text, so leading zeros such as those in "000123" survive parsing.
    childElementBinders.put("applicationNo", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.applicationNo = reader.nextTextContent()
      }
    })
    childElementBinders.put("amortization", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.amortization = reader.nextTextContent()
      }
    })
    // The amount is kept as the raw text of the tag and no number parsing happens here, so text
    // such as "12,3x" is accepted as is.
    childElementBinders.put("loanAmount", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.loanAmount = reader.nextTextContent()
      }
    })
    // Dates are stored as text as well, and no format is checked here.
    childElementBinders.put("maturityDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.maturityDate = reader.nextTextContent()
      }
    })
    childElementBinders.put("nextRepricingDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.nextRepricingDate = reader.nextTextContent()
      }
    })
    childElementBinders.put("valueDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.valueDate = reader.nextTextContent()
      }
    })
    // The rate is not converted either: "5.25" stays the string "5.25".
    childElementBinders.put("rate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.rate = reader.nextTextContent()
      }
    })
    childElementBinders.put("loanNo", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.loanNo = reader.nextTextContent()
      }
    })
    // The cur-prefixed tags from here through curNextRepricingDate each have their own holder
    // field. They are independent of the unprefixed tags above, and both sets can appear in one
    // response.
    childElementBinders.put("curAmortization", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.curAmortization = reader.nextTextContent()
      }
    })
    childElementBinders.put("curInterestBalance", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.curInterestBalance = reader.nextTextContent()
      }
    })
    childElementBinders.put("curPrincipalBalance", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.curPrincipalBalance = reader.nextTextContent()
      }
    })
    childElementBinders.put("curRate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.curRate = reader.nextTextContent()
      }
    })
    childElementBinders.put("curBookDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.curBookDate = reader.nextTextContent()
      }
    })
    childElementBinders.put("curMaturityDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.curMaturityDate = reader.nextTextContent()
      }
    })
    // This is the last text binder. A new tag needs a binder here, a ValueHolder field, an
    // argument in the return statement of fromXml and a block in toXml, or its value is dropped on
    // one side.
    childElementBinders.put("curNextRepricingDate", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Read attributes of tag
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
          }
          reader.skipAttributeValue()
        }
        // Read the elements text content
        holder.curNextRepricingDate = reader.nextTextContent()
      }
    })
    // Unlike the text tags, repeated tags accumulate. Three <amortSchedule> children yield a
    // three-item list in document order. The list is created on the first occurrence, so a
    // response without the tag leaves the field null rather than holding an empty list.
    childElementBinders.put("amortSchedule", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
         if(holder.amortSchedule == null) {
           holder.amortSchedule = ArrayList()
         }
         // The nested adapter reads the element's own attributes and children, and this binder
         // does no attribute check of its own. Control then returns to fromXml, which calls
         // reader.endElement(). The adapter is looked up again for each occurrence.
         holder.amortSchedule!!.add(tikXml.getTypeAdapter(AmortSchedule::class.java).fromXml(reader, tikXml))
      }
    })
  }

  /**
   * Reads the children of the element the reader is currently inside. The enclosing element's
   * start and end tags belong to the caller, just as fromXml itself ends each child after its
   * binder returns.
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetRestructureDetailsResponseData {
    // A new holder per call keeps parses independent, so no value from an earlier response carries
    // over.
    val holder : ValueHolder = ValueHolder()

    // Attributes on the root element are rejected under the same rule as on children. When
    // tikXml.exceptionOnUnreadXml() is false they are passed over and ignored.
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }

      reader.skipAttributeValue()
    }

    // Read child elements or the elements text content
    while (true) {
      // The loop ends only when neither reader.hasElement() nor reader.hasTextContent() is true. Each iteration handles
      // exactly one child element or one run of text.
      if (reader.hasElement()) {
        reader.beginElement()
        // The name is matched exactly against the binder table, so <ErrCode> finds no binder.
        val tagName = reader.nextElementName()

        val binder = childElementBinders.get(tagName)
        if (binder != null) {
          binder.fromXml(reader, tikXml, holder)
          // reader.endElement() is called only after a matched binder. The unknown-tag branch calls
          // reader.skipRemainingElement() instead, so the two paths must stay distinct.
          reader.endElement()
        } else {
          // Strict mode stops at the first unknown tag. Lenient mode drops that tag along with
          // everything nested inside it.
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Loose text directly inside this element has no field to go to, so it is treated like an
        // unknown tag.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // The end tag of this element is left for the caller to consume.
        break
      }
    }

    // Any field whose element never appeared is passed as null. An element that appeared with
    // empty text carries whatever reader.nextTextContent() returned for it.
    return RcsGetRestructureDetailsResponseData(errCode=holder.errCode,errMsg=holder.errMsg,message=holder.message,name=holder.name,productName=holder.productName,productType=holder.productType,applicationNo=holder.applicationNo,amortization=holder.amortization,loanAmount=holder.loanAmount,maturityDate=holder.maturityDate,nextRepricingDate=holder.nextRepricingDate,valueDate=holder.valueDate,rate=holder.rate,loanNo=holder.loanNo,curAmortization=holder.curAmortization,curInterestBalance=holder.curInterestBalance,curPrincipalBalance=holder.curPrincipalBalance,curRate=holder.curRate,curBookDate=holder.curBookDate,curMaturityDate=holder.curMaturityDate,curNextRepricingDate=holder.curNextRepricingDate,amortSchedule=holder.amortSchedule)
  }

  /**
   * Writes value as a single element whose children are its non-null fields. Fields that are null
   * leave no trace in the output.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsGetRestructureDetailsResponseData?, name: String?) {
    // A null value produces no output at all, not even an empty element.
    if (value != null) {
    // The element is named "return" unless the caller supplies a name. For example, name = "data"
    // yields <data>…</data>.
    if (name == null) {
       writer.beginElement("return")
    } else {
      writer.beginElement(name)
    }

    // elements
    if (value.errCode != null) {
      writer.beginElement("errCode")
      if(value.errCode != null) {
        writer.textContent(value.errCode)
      }
      writer.endElement()
    }
    if (value.errMsg != null) {
      writer.beginElement("errMsg")
      if(value.errMsg != null) {
        writer.textContent(value.errMsg)
      }
      writer.endElement()
    }
    if (value.message != null) {
      writer.beginElement("message")
      if(value.message != null) {
        writer.textContent(value.message)
      }
      writer.endElement()
    }
    if (value.name != null) {
      writer.beginElement("name")
      if(value.name != null) {
        writer.textContent(value.name)
      }
      writer.endElement()
    }
    if (value.productName != null) {
      writer.beginElement("productName")
      if(value.productName != null) {
        writer.textContent(value.productName)
      }
      writer.endElement()
    }
    if (value.productType != null) {
      writer.beginElement("productType")
      if(value.productType != null) {
        writer.textContent(value.productType)
      }
      writer.endElement()
    }
    if (value.applicationNo != null) {
      writer.beginElement("applicationNo")
      if(value.applicationNo != null) {
        writer.textContent(value.applicationNo)
      }
      writer.endElement()
    }
    // Children are written in this fixed order, whatever order they arrived in when read.
    if (value.amortization != null) {
      writer.beginElement("amortization")
      if(value.amortization != null) {
        writer.textContent(value.amortization)
      }
      writer.endElement()
    }
    if (value.loanAmount != null) {
      writer.beginElement("loanAmount")
      if(value.loanAmount != null) {
        writer.textContent(value.loanAmount)
      }
      writer.endElement()
    }
    if (value.maturityDate != null) {
      writer.beginElement("maturityDate")
      if(value.maturityDate != null) {
        writer.textContent(value.maturityDate)
      }
      writer.endElement()
    }
    if (value.nextRepricingDate != null) {
      writer.beginElement("nextRepricingDate")
      if(value.nextRepricingDate != null) {
        writer.textContent(value.nextRepricingDate)
      }
      writer.endElement()
    }
    if (value.valueDate != null) {
      writer.beginElement("valueDate")
      if(value.valueDate != null) {
        writer.textContent(value.valueDate)
      }
      writer.endElement()
    }
    if (value.rate != null) {
      writer.beginElement("rate")
      if(value.rate != null) {
        writer.textContent(value.rate)
      }
      writer.endElement()
    }
    if (value.loanNo != null) {
      writer.beginElement("loanNo")
      if(value.loanNo != null) {
        writer.textContent(value.loanNo)
      }
      writer.endElement()
    }
    if (value.curAmortization != null) {
      writer.beginElement("curAmortization")
      if(value.curAmortization != null) {
        writer.textContent(value.curAmortization)
      }
      writer.endElement()
    }
    if (value.curInterestBalance != null) {
      writer.beginElement("curInterestBalance")
      if(value.curInterestBalance != null) {
        writer.textContent(value.curInterestBalance)
      }
      writer.endElement()
    }
    if (value.curPrincipalBalance != null) {
      writer.beginElement("curPrincipalBalance")
      if(value.curPrincipalBalance != null) {
        writer.textContent(value.curPrincipalBalance)
      }
      writer.endElement()
    }
    if (value.curRate != null) {
      writer.beginElement("curRate")
      if(value.curRate != null) {
        writer.textContent(value.curRate)
      }
      writer.endElement()
    }
    if (value.curBookDate != null) {
      writer.beginElement("curBookDate")
      if(value.curBookDate != null) {
        writer.textContent(value.curBookDate)
      }
      writer.endElement()
    }
    if (value.curMaturityDate != null) {
      writer.beginElement("curMaturityDate")
      if(value.curMaturityDate != null) {
        writer.textContent(value.curMaturityDate)
      }
      writer.endElement()
    }
    // This is the last text field written, so any amortSchedule elements come after all the text
    // children.
    if (value.curNextRepricingDate != null) {
      writer.beginElement("curNextRepricingDate")
      if(value.curNextRepricingDate != null) {
        writer.textContent(value.curNextRepricingDate)
      }
      writer.endElement()
    }
    if (value.amortSchedule != null) {
        // Each item becomes its own <amortSchedule> element through the nested adapter. An empty
        // list writes nothing, so reading that output back gives null rather than an empty list.
        for (item in value.amortSchedule) {
            tikXml.getTypeAdapter(AmortSchedule::class.java).toXml(writer, tikXml, item, "amortSchedule")
        }
    }

    // This pairs with the writer.beginElement call that opened the root element. Every writer.beginElement in this
    // method has a matching writer.endElement, and dropping one would leave the output unbalanced.
    writer.endElement()
    }
    }

  /**
   * Mutable staging area for one parse. Binders write into it as tags arrive, and fromXml passes
   * each field to the data class at the end. Every field stays null until its tag is seen.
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
     * Typed as MutableList so the amortSchedule binder can append to it. The same list object is
     * then passed on as the data class's read-only List.
     */
    var amortSchedule : MutableList<AmortSchedule>? = null
  }

  }

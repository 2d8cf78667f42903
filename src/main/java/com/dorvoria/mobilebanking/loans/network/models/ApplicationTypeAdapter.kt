/*
 * Converts Application to and from XML with TikXml's streaming reader and writer. On reading,
 * fromXml first consumes the root element's attributes. It then loops over the child elements and
 * looks up each tag name in childElementBinders. The matching binder copies that child's content
 * into a fresh mutable ValueHolder, and after the loop the holder's fields go by position into the
 * Application constructor. The binder map is filled once in init and is only read afterwards,
 * while each parse gets its own holder. On writing, toXml emits one child element per non-null
 * field in a fixed order and hands mainBorrower to the adapter registered for MainBorrower.
 * Whether an unknown attribute, element or stray text throws IOException or is skipped depends on
 * exceptionOnUnreadXml in the config.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the name "<model class>$$TypeAdapter"
public class `Application$$TypeAdapter` : TypeAdapter<Application> {

  /**
   * Keys are exact, case-sensitive tag names, and init stores 21 of them, one per Application
   * property. fromXml treats a tag missing from this map as unread XML. For example, <Status>
   * would not match the "status" key.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * This scratch copy exists because Application's properties are read-only vals, so every value
   * has to be collected before the constructor runs. Every field starts as null, so an element
   * that never appears yields null in the result. If an element appears twice, the second binder
   * call overwrites the first, so the last value wins.
   */
  internal class ValueHolder {
    public var aging: String? = null
    public var appPurpose: String? = null
    public var applicationNo: String? = null
    public var approverReq: String? = null
    public var approverStage: String? = null
    public var attachment: String? = null
    public var autoEmail: String? = null
    public var branch: String? = null
    public var dateCreate: String? = null
    public var dateModified: String? = null
    public var endorsed: String? = null
    public var fullName: String? = null
    public var loanAmount: String? = null
    public var nextStatus: String? = null
    public var prodID: String? = null
    public var prodName: String? = null
    public var recommendation: String? = null
    public var stageName: String? = null
    public var status: String? = null
    public var term: String? = null
    // Unlike the text fields above, this holds an object that the MainBorrower adapter has already
    // built, not raw text.
    public var mainBorrower: MainBorrower? = null
  }

  /**
   * Registers one binder per child tag. Adding a text property needs four matching edits: a map
   * entry here, a ValueHolder field, a constructor argument in fromXml, and a block in toXml.
   */
  init {
    // All the text binders follow this shape. First they drain the child's own attributes, none of
    // which are mapped. Then they store the element's text unchanged. For example, <aging
    // unit="d">5</aging> throws "Unread attribute 'unit'" when exceptionOnUnreadXml is true. When
    // it is false, the attribute is skipped and aging becomes "5".
    childElementBinders.put("aging", object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
            // Every attribute has to be read or skipped so that the reader is positioned at the
            // element's content before nextTextContent is called.
            while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName();
              // The startsWith check lets both a plain "xmlns" and a prefixed "xmlns:x" namespace
              // declaration pass even in strict mode, because they carry no field data.
              if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Unread attribute '" + attributeName + "' at path " +
                    reader.path)
              } else {
                reader.skipAttributeValue()
              }
            }
            // The text goes into the holder as a String. This adapter does no parsing or
            // validation, so any format rules are left to the code that uses Application.
            val aging = reader.nextTextContent()
            valueHolder.aging = aging
          }
        }
    )

    // Only the map key and the target field differ from the aging binder. The key string must
    // match both the tag the server sends and the tag toXml writes.
    childElementBinders.put("appPurpose", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val appPurpose = reader.nextTextContent()
        valueHolder.appPurpose = appPurpose
      }
    }
    )

    // Kept as text, so an application number with leading zeros or letters passes through this
    // adapter with no conversion.
    childElementBinders.put("applicationNo", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val applicationNo = reader.nextTextContent()
        valueHolder.applicationNo = applicationNo
      }
    }
    )

    // The value stays exactly as read. Nothing here checks it against a fixed set of values.
    childElementBinders.put("approverReq", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val approverReq = reader.nextTextContent()
        valueHolder.approverReq = approverReq
      }
    }
    )

    childElementBinders.put("approverStage", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val approverStage = reader.nextTextContent()
        valueHolder.approverStage = approverStage
      }
    }
    )

    childElementBinders.put("attachment", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val attachment = reader.nextTextContent()
        valueHolder.attachment = attachment
      }
    }
    )

    childElementBinders.put("autoEmail", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val autoEmail = reader.nextTextContent()
        valueHolder.autoEmail = autoEmail
      }
    }
    )

    childElementBinders.put("branch", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val branch = reader.nextTextContent()
        valueHolder.branch = branch
      }
    }
    )

    // The date stays a raw string. No date parsing happens here, so a malformed date cannot make
    // this binder fail.
    childElementBinders.put("dateCreate", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val dateCreate = reader.nextTextContent()
        valueHolder.dateCreate = dateCreate
      }
    }
    )

    childElementBinders.put("dateModified", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val dateModified = reader.nextTextContent()
        valueHolder.dateModified = dateModified
      }
    }
    )

    childElementBinders.put("endorsed", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val endorsed = reader.nextTextContent()
        valueHolder.endorsed = endorsed
      }
    }
    )

    childElementBinders.put("fullName", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val fullName = reader.nextTextContent()
        valueHolder.fullName = fullName
      }
    }
    )

    // The amount stays text. For example, "15000.50" is stored as exactly those characters, with
    // no rounding and no number-format error possible at this step.
    childElementBinders.put("loanAmount", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val loanAmount = reader.nextTextContent()
        valueHolder.loanAmount = loanAmount
      }
    }
    )

    childElementBinders.put("nextStatus", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val nextStatus = reader.nextTextContent()
        valueHolder.nextStatus = nextStatus
      }
    }
    )

    childElementBinders.put("prodID", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val prodID = reader.nextTextContent()
        valueHolder.prodID = prodID
      }
    }
    )

    childElementBinders.put("prodName", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val prodName = reader.nextTextContent()
        valueHolder.prodName = prodName
      }
    }
    )

    childElementBinders.put("recommendation", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val recommendation = reader.nextTextContent()
        valueHolder.recommendation = recommendation
      }
    }
    )

    childElementBinders.put("stageName", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val stageName = reader.nextTextContent()
        valueHolder.stageName = stageName
      }
    }
    )

    // Stored with no mapping to any enum, so any status string the XML carries is accepted as is.
    childElementBinders.put("status", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val status = reader.nextTextContent()
        valueHolder.status = status
      }
    }
    )

    childElementBinders.put("term", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName();
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " +
                reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        val term = reader.nextTextContent()
        valueHolder.term = term
      }
    }
    )

    // Unlike the text binders, this one does not drain attributes itself. The reader, already
    // inside the mainBorrower element, goes straight to the nested adapter, which handles that
    // element's attributes and children.
    childElementBinders.put("mainBorrower", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        // The nested adapter comes from the config for each mainBorrower element it reads. After
        // it returns, the caller's endElement closes the mainBorrower tag.
        val mainBorrower = tikXml.getTypeAdapter(MainBorrower::class.java).fromXml(reader, tikXml)
        valueHolder.mainBorrower = mainBorrower
      }
    }
    )

  }

  /**
   * The reader is expected to be just inside the application start tag, with its attributes not
   * yet read. This method never closes the root element itself and leaves that to its caller. If
   * no child matches, it still returns an Application whose fields are all null.
   */
  @Throws(IOException::class)
  override public fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Application {
    val valueHolder = ValueHolder()
    // No attribute of the application element maps to a field. In strict mode any attribute that
    // does not start with xmlns throws. Otherwise each one is skipped.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName();
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' "
            + "at path " + reader.path + " to java class. Have you annotated such a field in your java "
            + "class to map this xml attribute? Otherwise you can turn this error message off with "
            + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }
    // Consumes the element's children and text in document order until neither remains. The order
    // of the child tags does not matter because each one is looked up by name.
    while (true) {
      if (reader.hasElement()) {
        // The child has to be entered before its name can be read and before any binder can read
        // its attributes or text.
        reader.beginElement()
        val elementName = reader.nextElementName()
        // A null result here means the tag has no binder.
        var childElementBinder = childElementBinders.get(elementName)
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // Moves the reader past the child's closing tag so that the next iteration starts at the
          // following sibling.
          reader.endElement()
        } else {
          //Element is not declared to be bound in Java class to XML
          if (!tikXml.exceptionOnUnreadXml()) {
            // Consumes the whole unknown child, nested content included, so this branch does not
            // call endElement.
            reader.skipRemainingElement()
          } else {
            // Strict mode stops the whole parse at the first unknown child tag. No Application is
            // returned.
            throw IOException("Could not map the xml element with the tag name <" + elementName +
                "> at path '" + reader.path + "' to java class. Have you annotated such a field" +
                " in your java class to map this xml attribute? Otherwise you can turn this " +
                "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
        }
      } else if (reader.hasTextContent()) {
        // Text placed directly inside the application element, outside any child, is never mapped.
        // For example, in <application>abc<status>A</status></application>, strict mode throws at
        // "abc", and lenient mode skips it and still reads status as "A".
        if (!tikXml.exceptionOnUnreadXml()) {
          reader.skipTextContent()
        } else {
          throw IOException("Could not map the xml element's text content at path '" + reader
              .path +
              " to java class. Have you annotated such a field in your java class to map the xml " +
              "element's text content? Otherwise you can turn this error message off with " +
              "TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
      } else {
        // Nothing more is left inside the application element, so the loop ends.
        break;
      }
    }
    // The arguments are positional, and all but the last are String?. Two swapped lines would
    // still compile but would put values into the wrong properties, so this order must follow
    // Application's parameter list.
    val application = Application(valueHolder.aging,
        valueHolder.appPurpose,
        valueHolder.applicationNo,
        valueHolder.approverReq,
        valueHolder.approverStage,
        valueHolder.attachment,
        valueHolder.autoEmail,
        valueHolder.branch,
        valueHolder.dateCreate,
        valueHolder.dateModified,
        valueHolder.endorsed,
        valueHolder.fullName,
        valueHolder.loanAmount,
        valueHolder.nextStatus,
        valueHolder.prodID,
        valueHolder.prodName,
        valueHolder.recommendation,
        valueHolder.stageName,
        valueHolder.status,
        valueHolder.term,
        valueHolder.mainBorrower)

    return application
  }

  /**
   * A null application writes nothing at all, not even an empty element. When elementName is null,
   * the tag defaults to "application", so a parent can nest this record under a different name.
   */
  @Throws(IOException::class)
  override public fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, application: Application?, elementName:
      String?) {
    if (application == null) {
      return
    }
    // The element opened here stays open while every child is written and is closed only by the
    // final endElement.
    if (elementName == null) {
      writer.beginElement("application")
    } else {
      writer.beginElement(elementName)
    }
    // A null field is left out entirely rather than written as an empty element. After a round
    // trip it is therefore absent from the XML and comes back as null. The fields are written in
    // constructor order, but the reader does not rely on that order.
    if (application.aging != null) {
      writer.beginElement("aging")
      if (application.aging != null) {
        writer.textContent(application.aging)
      }
      writer.endElement()
    }
    if (application.appPurpose != null) {
      writer.beginElement("appPurpose")
      if (application.appPurpose != null) {
        writer.textContent(application.appPurpose)
      }
      writer.endElement()
    }
    if (application.applicationNo != null) {
      writer.beginElement("applicationNo")
      if (application.applicationNo != null) {
        writer.textContent(application.applicationNo)
      }
      writer.endElement()
    }
    if (application.approverReq != null) {
      writer.beginElement("approverReq")
      if (application.approverReq != null) {
        writer.textContent(application.approverReq)
      }
      writer.endElement()
    }
    if (application.approverStage != null) {
      writer.beginElement("approverStage")
      if (application.approverStage != null) {
        writer.textContent(application.approverStage)
      }
      writer.endElement()
    }
    if (application.attachment != null) {
      writer.beginElement("attachment")
      if (application.attachment != null) {
        writer.textContent(application.attachment)
      }
      writer.endElement()
    }
    if (application.autoEmail != null) {
      writer.beginElement("autoEmail")
      if (application.autoEmail != null) {
        writer.textContent(application.autoEmail)
      }
      writer.endElement()
    }
    if (application.branch != null) {
      writer.beginElement("branch")
      if (application.branch != null) {
        writer.textContent(application.branch)
      }
      writer.endElement()
    }
    if (application.dateCreate != null) {
      writer.beginElement("dateCreate")
      if (application.dateCreate != null) {
        writer.textContent(application.dateCreate)
      }
      writer.endElement()
    }
    if (application.dateModified != null) {
      writer.beginElement("dateModified")
      if (application.dateModified != null) {
        writer.textContent(application.dateModified)
      }
      writer.endElement()
    }
    if (application.endorsed != null) {
      writer.beginElement("endorsed")
      if (application.endorsed != null) {
        writer.textContent(application.endorsed)
      }
      writer.endElement()
    }
    if (application.fullName != null) {
      writer.beginElement("fullName")
      if (application.fullName != null) {
        writer.textContent(application.fullName)
      }
      writer.endElement()
    }
    // The amount is written as its stored characters, with no number formatting.
    if (application.loanAmount != null) {
      writer.beginElement("loanAmount")
      if (application.loanAmount != null) {
        writer.textContent(application.loanAmount)
      }
      writer.endElement()
    }
    if (application.nextStatus != null) {
      writer.beginElement("nextStatus")
      if (application.nextStatus != null) {
        writer.textContent(application.nextStatus)
      }
      writer.endElement()
    }
    if (application.prodID != null) {
      writer.beginElement("prodID")
      if (application.prodID != null) {
        writer.textContent(application.prodID)
      }
      writer.endElement()
    }
    if (application.prodName != null) {
      writer.beginElement("prodName")
      if (application.prodName != null) {
        writer.textContent(application.prodName)
      }
      writer.endElement()
    }
    if (application.recommendation != null) {
      writer.beginElement("recommendation")
      if (application.recommendation != null) {
        writer.textContent(application.recommendation)
      }
      writer.endElement()
    }
    if (application.stageName != null) {
      writer.beginElement("stageName")
      if (application.stageName != null) {
        writer.textContent(application.stageName)
      }
      writer.endElement()
    }
    if (application.status != null) {
      writer.beginElement("status")
      if (application.status != null) {
        writer.textContent(application.status)
      }
      writer.endElement()
    }
    if (application.term != null) {
      writer.beginElement("term")
      if (application.term != null) {
        writer.textContent(application.term)
      }
      writer.endElement()
    }
    // The tag name passed here must equal the "mainBorrower" binder key in init. Otherwise a
    // borrower written by this method could not be read back by fromXml.
    if (application.mainBorrower != null) {
      tikXml.getTypeAdapter(MainBorrower::class.java).toXml(writer, tikXml, application.mainBorrower,
          "mainBorrower")
    }
    // Closes the application element, or the element named by the caller, opened at the start.
    // Each child above pairs its beginElement with an endElement, so the nesting stays balanced.
    writer.endElement()
  }
}

/*
 * Converts CashOutDetails objects to and from XML using the TikXml reader and writer. toXml writes
 * one wrapper element, then one child element for each non-null property in a fixed order, with
 * the property's string as the child's text. fromXml first drains the wrapper's attributes. It
 * then walks the children and, by tag name, sends each to a binder from childElementBinders, which
 * stores the text in a mutable ValueHolder. The immutable CashOutDetails is built from that holder
 * only after the wrapper has no content left. The binder map is filled once in init and only read
 * afterwards. Unmapped attributes, tags and text either throw IOException or are skipped,
 * depending on tikXml.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * An class that maps XML to an {@link CashOutDetails}.
 */
public class `CashOutDetails$$TypeAdapter` : TypeAdapter<CashOutDetails> {

    /**
     * Maps an exact, case-sensitive child tag name to the binder that fills the matching
     * ValueHolder field, with 15 entries, one per CashOutDetails property. A tag such as <Term>
     * finds no binder and is treated as unknown. This initializer must stay above the init block:
     * Kotlin runs property initializers and init blocks in textual order, so moving it below would
     * make the puts hit a map that does not exist yet.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Writes value as one element whose children mirror its non-null properties. When value is
     * non-null, this method opens and closes exactly one element, so a parent adapter can call it
     * between its own siblings. Example: CashOutDetails(term = "12", purpose = "Tuition") with a
     * null elementName yields
     * <cashOutDetails><purpose>Tuition</purpose><term>12</term></cashOutDetails>, because the
     * purpose block comes before the term block below.
     */
    public override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: CashOutDetails?, elementName: String?) {
        // A null value writes nothing at all, not even an empty wrapper, so the output is the same
        // as if the child were absent.
        if (value == null) {
            return
        }
                // The caller supplies the wrapper name when this object sits under a parent's own
                // tag; otherwise the default cashOutDetails is used.
                if (elementName == null) {
                    writer.beginElement("cashOutDetails")
                } else {
                    writer.beginElement(elementName)
                }
                                            // Null properties are left out entirely rather than
                                            // written as empty elements, so fromXml leaves them
                                            // null when the output is read back. An empty string
                                            // is not null and still produces an addOnInterest
                                            // element.
                                            if (value.addOnInterest != null) {
                            writer.beginElement("addOnInterest")
                                                        if (value.addOnInterest != null) {
                                writer.textContent(value.addOnInterest)
                            }
                            writer.endElement()
                        }
                                            // The output order of children comes only from the
                                            // order of these blocks, not from the constructor.
                                            // fromXml accepts children in any order, so reordering
                                            // the blocks changes the layout of the output and
                                            // nothing else.
                                            if (value.addOnRate != null) {
                            writer.beginElement("addOnRate")
                                                        if (value.addOnRate != null) {
                                writer.textContent(value.addOnRate)
                            }
                            writer.endElement()
                        }
                                            if (value.factorRate != null) {
                            writer.beginElement("factorRate")
                                                        if (value.factorRate != null) {
                                writer.textContent(value.factorRate)
                            }
                            writer.endElement()
                        }
                                            // Amounts are written exactly as stored, with no
                                            // formatting here, so a stored "1,500.00" goes out as
                                            // the text 1,500.00.
                                            if (value.grossAmount != null) {
                            writer.beginElement("grossAmount")
                                                        if (value.grossAmount != null) {
                                writer.textContent(value.grossAmount)
                            }
                            writer.endElement()
                        }
                                            if (value.monthlyAmortization != null) {
                            writer.beginElement("monthlyAmortization")
                                                        if (value.monthlyAmortization != null) {
                                writer.textContent(value.monthlyAmortization)
                            }
                            writer.endElement()
                        }
                                            if (value.acctName != null) {
                            writer.beginElement("acctName")
                                                        if (value.acctName != null) {
                                writer.textContent(value.acctName)
                            }
                            writer.endElement()
                        }
                                            if (value.acctNumber != null) {
                            writer.beginElement("acctNumber")
                                                        if (value.acctNumber != null) {
                                writer.textContent(value.acctNumber)
                            }
                            writer.endElement()
                        }
                                            if (value.branchOfAcct != null) {
                            writer.beginElement("branchOfAcct")
                                                        if (value.branchOfAcct != null) {
                                writer.textContent(value.branchOfAcct)
                            }
                            writer.endElement()
                        }
                                            if (value.cashOutAmount != null) {
                            writer.beginElement("cashOutAmount")
                                                        if (value.cashOutAmount != null) {
                                writer.textContent(value.cashOutAmount)
                            }
                            writer.endElement()
                        }
                                            if (value.modeOfDisbursement != null) {
                            writer.beginElement("modeOfDisbursement")
                                                        if (value.modeOfDisbursement != null) {
                                writer.textContent(value.modeOfDisbursement)
                            }
                            writer.endElement()
                        }
                                            if (value.nameOfBank != null) {
                            writer.beginElement("nameOfBank")
                                                        if (value.nameOfBank != null) {
                                writer.textContent(value.nameOfBank)
                            }
                            writer.endElement()
                        }
                                            if (value.purpose != null) {
                            writer.beginElement("purpose")
                                                        if (value.purpose != null) {
                                writer.textContent(value.purpose)
                            }
                            writer.endElement()
                        }
                                            if (value.purposeOthers != null) {
                            writer.beginElement("purposeOthers")
                                                        if (value.purposeOthers != null) {
                                writer.textContent(value.purposeOthers)
                            }
                            writer.endElement()
                        }
                                            // term is non-nullable in CashOutDetails, so this
                                            // block always writes a term element. It is also the
                                            // one child that fromXml requires on the way back in.
                                            if (value.term != null) {
                            writer.beginElement("term")
                                                        if (value.term != null) {
                                writer.textContent(value.term)
                            }
                            writer.endElement()
                        }
                                            if (value.typeOfAcct != null) {
                            writer.beginElement("typeOfAcct")
                                                        if (value.typeOfAcct != null) {
                                writer.textContent(value.typeOfAcct)
                            }
                            writer.endElement()
                        }
                    // Closes the wrapper opened at the top. Each beginElement in this method has
                    // exactly one matching endElement, which keeps the writer's nesting balanced
                    // for the caller.
                    writer.endElement()
    }

    /**
     * Parses the element the reader is currently inside, which the caller has already opened. It
     * reads attributes, then child elements and stray text, until the element has no more content,
     * and leaves closing the element to the caller, just as the child loop below closes each child
     * after its binder returns.
     */
    public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): CashOutDetails {
        // Every child binder writes into this one holder. A field stays null until its element is
        // seen, so an absent tag and an unset field look the same.
        val valueHolder: ValueHolder = ValueHolder()
        // All of the wrapper's attributes are consumed before any child is read, and none of them
        // maps to a property.
        while (reader.hasAttribute()) {
                                                                val attributeName: String = reader.nextAttributeName()
                        // No attribute of the object element maps to a field. When tikXml.exceptionOnUnreadXml() is
                        // true, any attribute not starting with "xmlns" throws, so xmlns:x="..."
                        // passes while id="7" fails. When it is false, every attribute is
                        // tolerated.
                        if (tikXml.exceptionOnUnreadXml()) {
                            if (!attributeName.startsWith("xmlns")) {
                                        throw IOException(
                                            "Could not map the xml attribute with the name '"
                                                        + attributeName
                                                        + "' at path "
                                                        + reader.path
                                                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                                        + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                                            )
                            }
                        }
                        // The value is consumed even when the attribute is tolerated, so the
                        // reader can advance to the next attribute or to the content.
                        reader.skipAttributeValue()
        }
        // Walks the wrapper's content in document order. Each child element is dispatched and the
        // loop restarts; stray text is rejected or skipped; the loop ends when neither an element
        // nor text remains. Children may come in any order and any number of times.
        while (true) {
                                    if (reader.hasElement()) {
                        // Opens the child before its name is read. The matching endElement for a
                        // mapped child is called here after its binder returns, not inside the
                        // binder.
                        reader.beginElement()
                                    val name: String = reader.nextElementName()
                        // Looks up the binder by the exact tag text. Example: <cashOutAmount>
                        // finds the cashOutAmount binder, while <cashoutamount> gets null and
                        // falls to the unmapped branches below.
                        val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(name)
                                                                                        if (binder != null) {
                                    // The binder reads the child's attributes and text into
                                    // valueHolder. A repeated tag calls the same binder again and
                                    // overwrites the earlier value, so with two <purpose> elements
                                    // the second text wins.
                                    binder.fromXml(reader, tikXml, valueHolder)
                        // Closes the child opened above, so the next hasElement() check looks at
                        // the following sibling.
                        reader.endElement()
                    } else if (tikXml.exceptionOnUnreadXml()) {
                                        // In strict mode the first unknown child aborts the whole
                                        // parse. The values already stored in valueHolder are
                                        // discarded, because no object is returned.
                                        throw IOException(
                                            "Could not map the xml element with the tag name <"
                                                        + name
                                                        + "> at path '"
                                                        + reader.path
                                                        + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                                        + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                                            )
                    } else {
                        // Otherwise the unknown element goes to reader.skipRemainingElement() and the loop moves on,
                        // so unknown tags do not stop parsing.
                        reader.skipRemainingElement()
                    }
            // Restarts the loop, so elements take priority: text is checked only when the current
            // position is not an element.
            continue
        }
        // With no element and no text left, the wrapper's content is used up. This is the loop's
        // only exit that does not throw.
        if (!reader.hasTextContent()) {
            break
        }
                            // Text placed directly inside the object element has no field to go
                            // to. It throws under the same tikXml.exceptionOnUnreadXml() condition as unmapped tags;
                            // otherwise it goes to reader.skipTextContent().
                            if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException(
                                    "Could not map the xml element's text content at path '"
                                            + reader.path
                                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with "
                                            + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
            } else {
            // Stray text is dropped and the loop runs again, because more child elements may
            // follow it.
            reader.skipTextContent()
        }
        }
        // The result is built only after the whole wrapper has been read, so children in any order
        // give the same object. term!! throws a NullPointerException if no <term> child was read,
        // so term is required on input while every other field may be missing. Example:
        // <cashOutDetails><purpose>Tuition</purpose></cashOutDetails> fails, while adding
        // <term>12</term> succeeds, with every field other than purpose and term null.
        return CashOutDetails(
            addOnInterest = valueHolder.addOnInterest,
            addOnRate = valueHolder.addOnRate,
            factorRate = valueHolder.factorRate,
            grossAmount = valueHolder.grossAmount,
            monthlyAmortization = valueHolder.monthlyAmortization,
            acctName = valueHolder.acctName,
            acctNumber = valueHolder.acctNumber,
            branchOfAcct = valueHolder.branchOfAcct,
            cashOutAmount = valueHolder.cashOutAmount,
            modeOfDisbursement = valueHolder.modeOfDisbursement,
            nameOfBank = valueHolder.nameOfBank,
            purpose = valueHolder.purpose,
            purposeOthers = valueHolder.purposeOthers,
            term = valueHolder.term!!,
            typeOfAcct = valueHolder.typeOfAcct
        )
    }

    /**
     * Mutable scratch state for a single fromXml call. Binders fill it one field at a time as
     * children arrive, because CashOutDetails is immutable and can only be built once all values
     * are known. Every field is nullable, term included, since any child may still be missing
     * until the wrapper ends.
     */
    public class ValueHolder {
        /**
         * Each field holds the text of its element as nextTextContent returned it. This class does
         * no parsing or validation.
         */
        public var addOnInterest: String? = null

        public var addOnRate: String? = null

        public var factorRate: String? = null

        public var grossAmount: String? = null

        public var monthlyAmortization: String? = null

        public var acctName: String? = null

        public var acctNumber: String? = null

        public var branchOfAcct: String? = null

        public var cashOutAmount: String? = null

        public var modeOfDisbursement: String? = null

        public var nameOfBank: String? = null

        public var purpose: String? = null

        public var purposeOthers: String? = null

        /**
         * The one field that must be non-null by the time fromXml builds the result.
         */
        public var term: String? = null

        public var typeOfAcct: String? = null
    }

    /**
     * Registers one binder per property. Each binder follows the same steps: it is called with the
     * reader just inside its child element, drains that element's attributes, reads the text into
     * its ValueHolder field, and returns without closing the element, because fromXml does that.
     */
    init {
        this.childElementBinders.put("addOnInterest", object : ChildElementBinder<ValueHolder> {
                                    // Runs once for each <addOnInterest> child. The ValueHolder
                                    // passed in is the one created by the current fromXml call,
                                    // and the binder object holds no fields of its own.
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            // Field elements map no attributes either. The same
                                                            // xmlns exemption and tikXml.exceptionOnUnreadXml() condition apply as
                                                            // on the object element, with a shorter message.
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            // Consumes the value of a tolerated attribute, so the
                                            // reader can move on to the next attribute and then to
                                            // the text.
                                            reader.skipAttributeValue()
                            }
                            // All attributes are consumed before the text is read, in the order
                            // the reader exposes them.
                            valueHolder.addOnInterest = reader.nextTextContent()
            }
        })
        // Binder for <addOnRate>. It has the same shape as the others and differs only in its map
        // key and the field it assigns. Adding a property therefore takes a new entry here, a
        // ValueHolder field, a constructor argument at the end of fromXml and a block in toXml.
        this.childElementBinders.put("addOnRate", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Stored as text, so a rate such as 1.25 is kept as the string "1.25"
                            // with no numeric conversion.
                            valueHolder.addOnRate = reader.nextTextContent()
            }
        })
        // The key must match exactly the tag that toXml writes. If the two strings drift apart, a
        // round trip loses the field, or fails in strict mode.
        this.childElementBinders.put("factorRate", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            valueHolder.factorRate = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("grossAmount", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // A second <grossAmount> child replaces this value rather than adding
                            // to it.
                            valueHolder.grossAmount = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("monthlyAmortization", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Like the amounts, the amortization stays a string, so its precision
                            // and separators are exactly what the XML contained.
                            valueHolder.monthlyAmortization = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("acctName", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Assigned as-is, with nothing checked against acctNumber or the other
                            // account fields.
                            valueHolder.acctName = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("acctNumber", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Kept as a string, so leading zeros, as in 000123, survive where a
                            // numeric type would drop them.
                            valueHolder.acctNumber = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("branchOfAcct", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            valueHolder.branchOfAcct = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("cashOutAmount", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Read on its own, with no comparison to grossAmount or any other
                            // amount.
                            valueHolder.cashOutAmount = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("modeOfDisbursement", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Whatever text the element holds is stored. No check limits it to a
                            // known set of values.
                            valueHolder.modeOfDisbursement = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("nameOfBank", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            valueHolder.nameOfBank = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("purpose", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            valueHolder.purpose = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("purposeOthers", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Read independently of purpose; nothing here requires it or forbids
                            // it based on what purpose holds.
                            valueHolder.purposeOthers = reader.nextTextContent()
            }
        })
        // The only binder whose field is required: if it never runs during a parse, the term!! in
        // fromXml throws.
        this.childElementBinders.put("term", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Overwrites any earlier term, so the last <term> child before the
                            // wrapper ends is the one used.
                            valueHolder.term = reader.nextTextContent()
            }
        })
        // The last entry. The map then holds 15 binders, matching the 15 constructor arguments
        // passed at the end of fromXml.
        this.childElementBinders.put("typeOfAcct", object : ChildElementBinder<ValueHolder> {
                                    public override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                                                            while (reader.hasAttribute()) {
                                            val attributeName: String = reader.nextAttributeName()
                                            if (tikXml.exceptionOnUnreadXml()) {
                                                if (!attributeName.startsWith("xmlns")) {
                                                            throw IOException(
                                                                "Unread attribute '"
                                                                            + attributeName
                                                                            + "' at path "
                                                                            + reader.path,
                                                            )
                                                }
                                            }
                                            reader.skipAttributeValue()
                            }
                            // Fills the last of the ValueHolder fields. Any tag not registered
                            // above is handled by the unmapped branches in fromXml.
                            valueHolder.typeOfAcct = reader.nextTextContent()
            }
        })
    }
}

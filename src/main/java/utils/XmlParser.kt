package utils

import org.w3c.dom.Document
import org.w3c.dom.Node
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.xml.sax.InputSource

/**
 * Reads a SOAP reply into a DOM document. Tag names are matched as written, prefix included.
 */
class XmlParser {

    fun parseDocument(xml: String): Document =
        DocumentBuilderFactory.newInstance().newDocumentBuilder().apply {
            setEntityResolver { _, _ -> InputSource(StringReader("")) }
        }.parse(InputSource(StringReader(xml)))

    /**
     * The text of node, or "" when the element is missing.
     */
    fun getElementValue(node: Node?): String = node?.textContent ?: ""

    /**
     * The text of node, or null when the element is missing.
     */
    fun getNodeText(node: Node?): String? = node?.textContent

    fun parse(xml: String): Document = parseDocument(xml)

    fun text(node: Node?): String = getElementValue(node)
}

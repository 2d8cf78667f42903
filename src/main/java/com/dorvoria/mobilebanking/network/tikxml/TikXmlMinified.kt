package com.dorvoria.mobilebanking.network.tikxml

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter

/*
 * The short member names under which the XML type adapters call tikxml, each handing on to the
 * library member that it stands for.
 */

// TikXmlConfig
fun TikXmlConfig.a(): Boolean = exceptionOnUnreadXml()
fun <T> TikXmlConfig.b(type: Class<T>): TypeAdapter<T> = getTypeAdapter(type)
fun TikXmlConfig.failOnUnreadXml(): Boolean = exceptionOnUnreadXml()
fun <T> TikXmlConfig.adapterFor(type: Class<T>): TypeAdapter<T> = getTypeAdapter(type)
fun <T> TikXmlConfig.typeAdapter(type: Class<T>): TypeAdapter<T> = getTypeAdapter(type)

// XmlReader
fun XmlReader.a() = beginElement()
fun XmlReader.d() = endElement()
fun XmlReader.h(): Boolean = hasElement()
fun XmlReader.p(): String = nextElementName()
fun XmlReader.g0() = skipRemainingElement()
fun XmlReader.g(): Boolean = hasAttribute()
fun XmlReader.o(): String = nextAttributeName()
fun XmlReader.U() = skipAttributeValue()
fun XmlReader.j(): Boolean = hasTextContent()
fun XmlReader.s(): String = nextTextContent()
fun XmlReader.s0() = skipTextContent()
fun XmlReader.u(): Int = nextTextContentAsInt()
fun XmlReader.N0(): String = path
fun XmlReader.currentPath(): String = path

// XmlWriter
fun XmlWriter.b(name: String): XmlWriter = beginElement(name)
fun XmlWriter.d(): XmlWriter = endElement()
fun XmlWriter.o(text: String?): XmlWriter = textContent(text)
fun XmlWriter.n(value: Int): XmlWriter = textContent(value)
fun XmlWriter.e(prefix: String, uri: String): XmlWriter = namespace(prefix, uri)
